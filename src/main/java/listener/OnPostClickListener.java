/*
 * Only the recent post's index is passed, not the post itself.
 */
package listener;

/**
 * Tap on a recent post of the hashtag search (PostAdapter).
 */
public interface OnPostClickListener {
    void openRecentPost(int position);
}

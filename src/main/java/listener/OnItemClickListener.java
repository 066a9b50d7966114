/*
 * Only the tapped index is passed; the receiver looks up the post itself.
 */
package listener;

/**
 * Tap on a top post of the hashtag search (MediaAdapter).
 */
public interface OnItemClickListener {
    void openTopPost(int position);
}

/*
 * Both callbacks pass isVideo as a String, not a boolean; onFeedItemClick also carries the whole
 * list and a cursor.
 */
package listener;

import java.util.ArrayList;

import model.FeedEntry;

/**
 * Callbacks of the explore feed's items (FeedAdapter).
 */
public interface FeedItemListener {
    void onMediaClick(String mediaCode, String imageUrl, String isVideo);

    void onFeedItemClick(ArrayList<FeedEntry> feedEntries, String previousCursor, int position, String imageUrl, String isVideo);
}

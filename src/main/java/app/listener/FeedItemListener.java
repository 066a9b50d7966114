/*
 * Callback given the whole feed list, the tapped position, and the item's from, image URL and
 * isVideo strings.
 */
package app.listener;

import java.util.ArrayList;

import model.FeedEntry;

/**
 * Tap on an item of the home screen's trending feed (TrendingFeedAdapter).
 */
public interface FeedItemListener {
    void openFeedItem(ArrayList<FeedEntry> list, String from, int position, String imageUrl, String isVideo);
}

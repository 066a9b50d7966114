package app.listener;

import java.util.ArrayList;

import model.FeedEntry;

/**
 * Tap on an item of the home screen's trending feed (FeedAdapter2).
 */
public interface FeedItemListener {
    void openFeedItem(ArrayList<FeedEntry> list, String from, int position, String from1, String is_video);
}

/*
 * Reuses MediaAdapter's binding for recent posts by turning the OnPostClickListener into the
 * parent's click callback, so a tap calls openRecentPost with the adapter position.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import entity.HashtagSection;
import listener.OnPostClickListener;
import model.FeedEntry;

/**
 * A hashtag's recent posts: the same items as MediaAdapter, a tap going to openRecentPost.
 */
public class PostAdapter extends MediaAdapter {
    public PostAdapter(Context context, ArrayList<FeedEntry> posts, List<HashtagSection> sections, OnPostClickListener listener) {
        super(context, posts, sections, listener::openRecentPost);
    }
}

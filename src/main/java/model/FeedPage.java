/*
 * Gson target for one explore reply: its sections, whether more exist, and the cursor for the next
 * request.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One explore page; next_max_id is the cursor of the page after it. */
public class FeedPage {
    @SerializedName("sectional_items")
    private List<FeedSection> sections;
    /**
     * A reply without "more_available" reads as false.
     */
    @SerializedName("more_available")
    private boolean moreAvailable;
    @SerializedName("next_max_id")
    private String nextCursor;

    public List<FeedSection> getSections() {
        return sections;
    }

    public boolean hasMoreItems() {
        return moreAvailable;
    }

    public String getNextCursor() {
        return nextCursor;
    }
}

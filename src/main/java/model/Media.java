/*
 * Gson wrapper that unwraps one level of nesting to reach the FeedEntry.
 */
package model;

import com.google.gson.annotations.SerializedName;

/** One element of a section's "medias" or "fill_items": the media object under "media". */
public class Media {
    @SerializedName("media")
    private FeedEntry entry;

    public FeedEntry getEntry() {
        return entry;
    }
}

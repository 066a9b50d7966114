/*
 * Gson target. The list that a section's layout does not use is absent from the JSON and comes
 * back null, so callers check the section type first.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A section's "layout_content": a "media_grid" section holds its posts in "medias", a
 * "two_by_two_right" / "two_by_two_left" section in "fill_items".
 */
public class LayoutContent {
    private List<Media> medias;
    @SerializedName("fill_items")
    private List<Media> fillItems;

    public List<Media> getMedias() {
        return medias;
    }

    public List<Media> getFillItems() {
        return fillItems;
    }
}

/*
 * Gson target that pairs a section's layout type with its content; the type decides which
 * LayoutContent list to read.
 */
package model;

import com.google.gson.annotations.SerializedName;

/** One entry of the explore page's "sectional_items". */
public class FeedSection {
    @SerializedName("layout_type")
    private String type;
    @SerializedName("layout_content")
    private LayoutContent items;

    public String getType() {
        return type;
    }

    public LayoutContent getItems() {
        return items;
    }
}

/*
 * Gson target for one hashtag section, exposing its layout_content as a LayoutContent.
 */
package entity;

import com.google.gson.annotations.SerializedName;

import model.LayoutContent;

/** One of a hashtag reply's "sections"; its posts are in "layout_content". */
public class HashtagSection {
    @SerializedName("layout_content")
    private LayoutContent data;

    public LayoutContent getData() {
        return data;
    }
}

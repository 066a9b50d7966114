/*
 * Gson target for a post's JSON; process picks the media address from the first item.
 */
package d4;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.FeedEntry;

/** An Instagram post's "?__a=1" JSON: the post is the one element of "items". */
public class InstagramResponse {
    @SerializedName("items")
    private List<FeedEntry> data;

    public List<FeedEntry> getData() {
        return data;
    }

    /** The address of the post's media: its video, else its image; an album gives its first page's. */
    public String process() {
        // An empty or missing list throws here, and InstagramActivity catches that.
        FeedEntry post = data.get(0);
        if (post.getCarouselMedia() != null) post = post.getCarouselMedia().get(0);
        return post.isVideo() ? post.getVideoUrl() : post.getImageUrl();
    }
}

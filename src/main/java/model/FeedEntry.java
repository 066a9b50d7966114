/*
 * Gson target shared by the feed, hashtag and post replies. It is Serializable down to its nested
 * types, so a list of entries can be put into an intent or bundle. Its getters turn missing parts
 * into "" rather than null, except getCarouselMedia.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One Instagram media object as the feed, hashtag and post JSON carry it. media_type is 1 for an
 * image, 2 for a video and 8 for an album, whose pages are in carousel_media.
 */
public class FeedEntry implements Serializable {
    private String id;
    private String code;
    @SerializedName("media_type")
    private int mediaType;
    @SerializedName("image_versions2")
    private ImageVersions imageVersions;
    @SerializedName("video_versions")
    private List<Version> videoVersions;
    @SerializedName("carousel_media")
    private List<FeedEntry> carouselMedia;
    private Caption caption;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public boolean isVideo() {
        // Only type 2 counts, so an album (8) is not a video even when its pages are;
        // InstagramResponse.process steps into the first page before asking.
        return mediaType == 2;
    }

    /** The first (largest) image candidate, or "" when there is none. */
    public String getImageUrl() {
        return imageVersions == null || imageVersions.candidates.isEmpty() ? "" : imageVersions.candidates.get(0).url;
    }

    /** The first (best) video version, or "" for an image. */
    public String getVideoUrl() {
        return videoVersions == null || videoVersions.isEmpty() ? "" : videoVersions.get(0).url;
    }

    /** The album's pages, or null when this is not an album. */
    public List<FeedEntry> getCarouselMedia() {
        return carouselMedia;
    }

    public String getCaption() {
        // A post without a caption object gives "".
        return caption == null ? "" : caption.text;
    }

    /**
     * These nested types mirror the JSON just deep enough to reach each url and text.
     */
    static class ImageVersions implements Serializable {
        List<Version> candidates;
    }

    static class Version implements Serializable {
        String url;
    }

    static class Caption implements Serializable {
        String text;
    }
}

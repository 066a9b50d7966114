/*
 * Plain mutable holder filled through its setters. Nothing is derived, so every field stays null
 * or false until it is set.
 */
package model;

/** One page of the full view: an image, or a video with its image as thumbnail. */
public class MediaItem {
    private String id;
    private boolean video;
    private String videoUrl;
    private String imageUrl;
    private String thumbnail;
    private String caption;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isVideo() {
        // false by default, so an item counts as an image until setVideo(true) is called.
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}

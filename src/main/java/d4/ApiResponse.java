/*
 * Gson target for the video API reply; its status and "video_url" fields are read through
 * getStatus and process.
 */
package d4;

import com.google.gson.annotations.SerializedName;

/** The video API's reply: status "200" with the video's address, or another status with a message. */
public class ApiResponse {
    private String status;
    @SerializedName("video_url")
    private String videoUrl;

    public String getStatus() {
        return status;
    }

    /** The address of the video found. */
    public String process() {
        return videoUrl;
    }
}

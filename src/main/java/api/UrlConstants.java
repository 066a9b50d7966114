/*
 * Fixed Instagram URL prefixes. FEED_URL and HASHTAG_URL end at a query key, so ApiService appends
 * an encoded value directly after them.
 */
package api;

/** Instagram addresses: a post is BASE_URL (IGTV_URL for IGTV) + code + "?__a=1". */
public class UrlConstants {
    public static final String BASE_URL = "https://www.instagram.com/p/";
    public static final String IGTV_URL = "https://www.instagram.com/tv/";
    public static final String FEED_URL = "https://www.instagram.com/api/v1/discover/web/explore_grid/?max_id=";
    public static final String HASHTAG_URL = "https://www.instagram.com/api/v1/tags/web_info/?tag_name=";
}

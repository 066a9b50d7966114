/*
 * Plain reply holder: a list of items, each a type string and a URL, read through getters only; no
 * code here sets the fields.
 */
package model;

import java.util.List;

/** The tweet lookup's reply: the tweet's media, an image or the variants of one video (best last). */
public class MediaResponse {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private String type;
        private String url;

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}

/*
 * Immutable value holder: the constructor sets all four final fields, and nothing changes them
 * afterwards. Getters are provided for the URI and the name.
 */
package app.model;

import android.net.Uri;

/**
 * One WhatsApp status: its label, its URI, the path and the file name taken from that URI.
 */
public class StatusItem {
    private final String title;
    private final Uri uri;
    private final String path;
    private final String name;

    public StatusItem(String title, Uri uri, String path, String name) {
        this.title = title;
        this.uri = uri;
        this.path = path;
        this.name = name;
    }

    public Uri getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }
}

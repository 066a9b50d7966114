/*
 * Wraps the "locale" SharedPreferences file and reads and writes one string under the language
 * key.
 */
package app.share;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the language the user chose; an empty string means none was chosen yet. */
public class DataStore {

    private static final String KEY_LANGUAGE = "language";

    private final SharedPreferences prefs;

    public DataStore(Context context) {
        prefs = context.getSharedPreferences("locale", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        // Returns the stored value, or the default when nothing has been saved yet.
        return prefs.getString(KEY_LANGUAGE, "");
    }

    public void saveLanguage(String language) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getLanguage already sees the new value.
        prefs.edit().putString(KEY_LANGUAGE, language).apply();
    }
}

/*
 * Typed access to the "app_prefs" SharedPreferences file. getInstance builds a new wrapper on
 * every call, but all wrappers read and write the same file, so a value set through one is seen by
 * the others. Callers pass one of the key constants declared here.
 */
package app.share;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored flags and ids, kept in SharedPreferences. */
public class PrefsHelper {

    public static final String KEY_DISCLAIMER_ACCEPTED = "disclaimer_accepted";
    public static final String PREF_USER_ID = "user_id";
    public static final String PREF_SESSION_ID = "session_id";
    /** Set once the user has logged in to Instagram. */
    public static final String subscribedKey = "subscribed";
    /** First-run how-to panels, one per screen. */
    public static final String KEY_HOW_TO_SHOWN = "how_to_chingari";
    public static final String HOW_TO_KEY = "how_to_mitron";
    public static final String JOSH_GUIDE_SHOWN = "how_to_josh";
    public static final String TUTORIAL_SEEN = "how_to_twitter";

    private final SharedPreferences prefs;

    private PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    public Boolean getBoolean(String key) {
        // Returns false for a key that was never set; the result is boxed but never null here.
        return prefs.getBoolean(key, false);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean contains(String key) {
        // Tells a key that was never written apart from one stored as false or as the default
        // string.
        return prefs.contains(key);
    }

    public void set(String key, boolean value) {
        // apply writes to disk asynchronously, but the new value is visible in memory immediately.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

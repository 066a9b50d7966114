/*
 * Static factory whose create returns a new AdHelper on every call.
 */
package app.helper;

import android.content.Context;

public final class AdHelperFactory {

    private AdHelperFactory() {
    }

    public static AdHelper create(Context context) {
        return new AdHelper();
    }
}

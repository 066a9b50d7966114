/*
 * Static holder: install writes the given context into one class-wide field, replacing any context
 * stored before.
 */
package support;

import android.content.Context;

/** Holds the application's base context once it is attached. */
public final class BaseContextHelper {

    private static Context baseContext;

    private BaseContextHelper() {
    }

    public static void install(Context context) {
        baseContext = context;
    }
}

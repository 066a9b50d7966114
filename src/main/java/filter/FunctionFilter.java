/*
 * Static helper that holds the application context set by init, which must run first because prefs
 * and accept both read it. The install time lives in the "functions" preferences file.
 */
package filter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import w2.HomeFunctions.HomeFunction;

/** Decides which home functions are listed, and keeps the app's install time. */
public final class FunctionFilter {

    private static final String KEY_INSTALL_TIME = "install_time";

    /**
     * Set once by init; any call made before init throws NullPointerException.
     */
    private static Context context;

    private FunctionFilter() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    private static SharedPreferences prefs() {
        return context.getSharedPreferences("functions", Context.MODE_PRIVATE);
    }

    /** Zero until the first start stores it. */
    public static long getInstallTime() {
        return prefs().getLong(KEY_INSTALL_TIME, 0);
    }

    public static void setInstallTime(long time) {
        prefs().edit().putLong(KEY_INSTALL_TIME, time).apply();
    }

    /** A function is listed only when the screen it opens is declared in this app. */
    public static boolean accept(HomeFunction function) {
        return new Intent(context, function.screen).resolveActivity(context.getPackageManager()) != null;
    }
}

/*
 * Eagerly created single instance reached through get; register stores the Application it is
 * given, and a later call replaces the earlier one.
 */
package session;

import android.app.Application;

/** The running application's session, one per process. */
public final class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    private Application application;

    private AppSession() {
    }

    public static AppSession get() {
        return INSTANCE;
    }

    public void register(Application application) {
        this.application = application;
    }
}

/*
 * Stand-in for LitePal's LitePalApplication (not served here). The app keeps no LitePal tables, so it is
 * the plain Application that the app class extends.
 */
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
}

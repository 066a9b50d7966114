/*
 * Holds one public int constant, viewId. Java inlines its value into every caller, so changing it
 * requires recompiling those callers.
 */
package app.ids;

public final class ResourceIds {

    public static final int viewId = 2131362221;

}

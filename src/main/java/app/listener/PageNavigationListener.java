/*
 * Single no-argument callback; each implementer decides what onNavigateBack does.
 */
package app.listener;

/**
 * Told by StatusAdapter once a status has been saved, so the screen can show its interstitial.
 */
public interface PageNavigationListener {
    void onNavigateBack();
}

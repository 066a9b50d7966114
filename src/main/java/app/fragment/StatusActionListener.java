/*
 * Single-method callback whose argument is a position in a list.
 */
package app.fragment;

/**
 * Told by StatusAdapter which status was tapped, by its position in the list.
 */
public interface StatusActionListener {
    void onPageSelected(int position);
}

/*
 * Shared Unbinder whose unbind does nothing, for bindings that need no release.
 */
package app.binding;

import butterknife.Unbinder;

public final class NoOpUnbinder implements Unbinder {
    public static final NoOpUnbinder INSTANCE = new NoOpUnbinder();

    private NoOpUnbinder() {
    }

    public void unbind() {
    }
}

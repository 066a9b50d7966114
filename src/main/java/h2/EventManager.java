/*
 * Process-wide singleton that keeps registered listeners in a list guarded by the instance lock.
 */
package h2;

import java.util.ArrayList;
import java.util.List;

/** The app's event bus: listeners register here to receive app events. */
public final class EventManager {

    private static final EventManager INSTANCE = new EventManager();

    private final List<EventListener> listeners = new ArrayList<>();

    private EventManager() {
    }

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(EventListener listener) {
        // A listener registered twice is kept twice, and each unregister call removes only one
        // copy.
        listeners.add(listener);
    }

    public synchronized void unregister(EventListener listener) {
        listeners.remove(listener);
    }
}

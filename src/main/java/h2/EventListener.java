/*
 * Callback interface for EventManager listeners; the event may be any object.
 */
package h2;

public interface EventListener {
    void onEvent(Object event);
}

package i2;

/** Posted when the subscription state changes. */
public class SubscriptionEvent {
}

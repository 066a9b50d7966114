package pb;

import io.reactivex.observers.DisposableObserver;

/**
 * Receives one ApiService reply on the main thread: onNext with the parsed reply and then
 * onComplete, or onError when the request or the parse fails.
 */
public abstract class FeedObserver<T> extends DisposableObserver<T> {
}

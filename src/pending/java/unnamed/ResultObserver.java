package unnamed;

/**
 * Provides a mechanism for receiving push-based notification of a single value, or an error.
 *
 * @param <T>
 *            the value type
 */
public interface ResultObserver<T> {

    /**
     * Supplies the observer with a handle to its subscription.
     *
     * @param d the handle of the subscription
     */
    void onSubscribe(SubscriptionHandle d);

    /**
     * Notifies the observer with a single value and a successful status.
     * @param t the value to pass to this observer
     */
    void onSuccess(T t);

    /**
     * Notifies the observer with a Throwable if the source fails with an error.
     * @param e the exception encountered by the source
     */
    void onError(Throwable e);
}

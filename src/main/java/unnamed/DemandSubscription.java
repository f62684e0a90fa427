/*
 * Declares two operations on a subscription: cancel, and request with a long count.
 */
package unnamed;

public interface DemandSubscription {
    void cancel();

    void request(long count);
}

/*
 * Singleton source that, on subscription, hands the observer k05.INSTANCE and then completes at
 * once; call() returns null.
 */
package unnamed;

public final class EmptyPublisher extends foa<Object> implements nke<Object> {

    public static final EmptyPublisher INSTANCE = new EmptyPublisher();

    @Override
    public final void d(voa<? super Object> observer) {
        observer.a(k05.INSTANCE);
        observer.onComplete();
    }

    @Override
    public final Object call() {
        return null;
    }
}

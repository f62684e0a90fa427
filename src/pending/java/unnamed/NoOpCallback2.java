/*
 * Shared stateless Task.Callback whose completion and cancel handlers do nothing.
 */
package unnamed;

public final class NoOpCallback2 implements Task.Callback {

    public static final NoOpCallback2 INSTANCE = new NoOpCallback2();

    @Override
    public final void onComplete() {
    }

    @Override
    public final void cancel() {
    }
}

/*
 * Shared singleton Runnable whose run only throws IllegalStateException, so invoking it as a
 * span-closing callback fails at once.
 */
package unnamed;

public final class SpanEndSignal implements Runnable {
    public static final SpanEndSignal INSTANCE = new SpanEndSignal();

    @Override // java.lang.Runnable
    public final void run() {
        throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
    }
}

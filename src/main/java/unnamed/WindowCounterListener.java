/*
 * Callback interface notified when a WindowCounter starts and ends, with a shared do-nothing
 * implementation.
 */
package unnamed;

public interface WindowCounterListener {
    void onCounterStart(WindowCounter counter);

    void onCounterEnd(WindowCounter counter);

    final class NoOpListener implements WindowCounterListener {
        public static final NoOpListener INSTANCE = new NoOpListener();

        @Override
        public void onCounterStart(WindowCounter counter) {
            // getClass throws NullPointerException for a null counter, so start rejects null.
            counter.getClass();
        }

        @Override
        public void onCounterEnd(@SuppressWarnings("unused") WindowCounter counter) {}
    }
}

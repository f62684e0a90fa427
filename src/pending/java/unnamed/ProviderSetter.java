/*
 * Runnable that supplies value to provider once and completes the pending completer with it. Later
 * attempts are reported and change nothing.
 */
package unnamed;

public final class ProviderSetter implements Runnable {
    public final ProvidedValue value;
    public final ProviderSlot provider;

    public ProviderSetter(ProviderSlot watchdog, ProvidedValue ping) {
        this.provider = watchdog;
        this.value = ping;
    }

    @Override
    public final void run() {
        ProviderSlot provider = this.provider;
        ProvidedValue value = this.value;

        if (provider.value == ProviderSlot.UNSET) {
            FutureAdapter.Completer completer;
            synchronized (provider) {
                // Checked again under the lock, because another thread may have set the value
                // after the unlocked check.
                if (provider.value != ProviderSlot.UNSET) {
                    Logger2.report("provide() can be called only once.");
                    return;
                }
                completer = provider.completer;
                provider.completer = null;
                provider.value = value;
            }
            // Runs after the lock is released, so whatever completing triggers does not run while
            // holding provider's monitor.
            completer.set(value);
        } else {
            Logger2.report("provide() can be called only once.");
        }
    }
}

/*
 * Decides once whether the owning AdShieldClient is enabled: it reads ShieldFlags.ENABLED and, if
 * that is true, tries to load the module, storing true only when loading succeeds, then opens
 * READY.
 */
package unnamed;

public final class AdShieldInitTask implements Runnable {
    public final AdShieldClient owner;

    public AdShieldInitTask(AdShieldClient client) {
        this.owner = client;
    }

    @Override
    public final void run() {
        // The unlocked check skips locking once a value exists; the repeat inside the lock keeps
        // concurrent runs from deciding twice.
        if (this.owner.enabled != null) return;
        synchronized (AdShieldClient.READY) {
            if (this.owner.enabled != null) return;
            boolean useAdShield = false;

            try {
                // A thrown IllegalStateException leaves the flag false.
                useAdShield = (Boolean) ShieldFlags.ENABLED.read();
            } catch (IllegalStateException ignored) {
            }

            boolean useShieldSignals = false;
            if (useAdShield) {
                try {
                    AdShieldClient.module = ShieldLoader.load(this.owner.host.context, "ADSHIELD");
                    useShieldSignals = useAdShield;
                } catch (Throwable ignored) {
                }
            } else {
                useShieldSignals = useAdShield;
            }

            this.owner.enabled = useShieldSignals;
            AdShieldClient.READY.open();
        }
    }
}

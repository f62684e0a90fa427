/*
 * Runnable that marks its target ready and then asks it to update.
 */
package unnamed;

public final class FlagRunnable implements Runnable {
    public final FlagTarget target;

    public FlagRunnable(final FlagTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        FlagTarget target = this.target;
        // The flag is set first, so update() already sees ready as true.
        target.ready = true;
        target.update();
    }
}

/*
 * Keeps a set of bit flags in one atomic integer that subclasses can test and set without locking;
 * this class only ever adds bits.
 */
package unnamed;

public abstract class FlaggedBase implements FlagHolder {
    public final AtomicFlag flags = new AtomicFlag(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void setFlag(int flag) {
        int current;
        do {
            current = flags.get();
            // Returning when the bit is already set skips the compare-and-set, and a failed
            // compare-and-set rereads the value and retries.
            if ((current & flag) != 0)
                return;
        } while (!flags.compareAndSet(current, current | flag));
    }
}

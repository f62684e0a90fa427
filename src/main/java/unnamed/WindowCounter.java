/*
 * Keeps a stream's running total and acknowledged amount, from which the unacknowledged amount is
 * derived; update adds non-negative deltas and requires acknowledged to stay at or below total.
 */
package unnamed;

public final class WindowCounter {
    public long total;
    public long acknowledged;
    public final int streamId;

    public WindowCounter(int streamId) {
        this.streamId = streamId;
    }

    // Bits of mask make the matching argument default to zero.
    public static void update(WindowCounter counter, long total, long acknowledged, int mask) {
        if ((mask & 1) != 0) {
            total = 0L;
        }
        if ((mask & 2) != 0) {
            acknowledged = 0L;
        }
        // The same monitor guards getUnacknowledged, so it never sees one field updated without
        // the other.
        synchronized (counter) {
            if (total < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (acknowledged < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            long newTotal = counter.total += total;
            // Both sums are stored before this check, e.g. total 10 and acknowledged 8 with deltas
            // 5 and 10 become 15 and 18, and then it throws.
            if ((counter.acknowledged += acknowledged) > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    public final synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    @Override
    public final String toString() {
        return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged=" + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
    }
}

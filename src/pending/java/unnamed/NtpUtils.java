/*
 * Converts between Unix milliseconds and 64-bit NTP timestamps (32-bit seconds since 1900 plus a
 * 32-bit binary fraction), reads big-endian unsigned words, and computes a clock offset.
 * writeTimestamp writes only at byte 40, the transmit-timestamp field of a standard NTP packet.
 * The class also holds a composable lambda, a hash mixing step and two iti builders that never
 * touch the NTP helpers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class NtpUtils {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(210148896, new cp2(), false);
    public static final NtpUtils INSTANCE = new NtpUtils();

    /**
     * Reads four bytes from startOffset, big-endian. Masking with 0xFF before widening stops sign
     * extension, and the long result keeps values from 0 to 4294967295 non-negative.
     */
    public static long readUnsignedInt(int startOffset, byte[] buffer) {
        return ((((long) buffer[startOffset] & 0xFF) << 24)
                + (((long) buffer[startOffset + 1] & 0xFF) << 16)
                + (((long) buffer[startOffset + 2] & 0xFF) << 8)
                + ((long) buffer[startOffset + 3] & 0xFF));
    }
    public static void writeTimestamp(long millis, byte[] buffer) {
        long seconds = millis / 1000L;

        // The leftover milliseconds are scaled to units of 2^-32 s: 1500 ms gives seconds 1 and
        // fraction 500 × 2^32 / 1000 = 0x80000000.
        long fraction = (millis - seconds * 1000L) * 0x100000000L / 1000L;

        // Seconds between the NTP epoch (1900) and the Unix epoch (1970)
        long ntpTime = seconds + (2208988800L);

        int i = 40;
        buffer[i++] = (byte) (ntpTime >> 24);
        buffer[i++] = (byte) (ntpTime >> 16);
        buffer[i++] = (byte) (ntpTime >> 8);
        buffer[i++] = (byte) ntpTime;

        buffer[i++] = (byte) (fraction >> 24);
        buffer[i++] = (byte) (fraction >> 16);
        buffer[i++] = (byte) (fraction >> 8);

        // Lowest fraction byte is filled with a random value
        buffer[i] = (byte) (255d * Math.random());
    }
    public static long readTimestampMillis(int startOffset, byte[] buffer) {
        long seconds = readUnsignedInt(startOffset, buffer);
        long fraction = readUnsignedInt(startOffset + 4, buffer);
        // Reverses writeTimestamp: a fraction of 0x80000000 turns back into 500 ms, and the
        // seconds are moved back from the 1900 epoch.
        return (seconds - (2208988800L)) * 1000L + (fraction * 1000L) / (0x100000000L);
    }
    // Clock offset from the four exchange timestamps
    public long computeOffset(long[] timestamps) {
        // [0] and [3] are the local send and receive times, [1] and [2] the remote ones: 100, 160,
        // 170 and 130 give (60 + 40) / 2 = 50.
        return ((timestamps[1] - timestamps[0]) + (timestamps[2] - timestamps[3])) / 2;
    }
    // MurmurHash3 32-bit mixing step
    public static int mixHash(int x) {
        int h = x;

        h *= 0xcc9e2d51;
        h = Integer.rotateLeft(h, 15);
        h *= 0x1b873593;
        return h;
    }
    public static final iti replaceEntry(iti old1, p40 newState) {
        // The same state (by reference) returns old1 unchanged. Otherwise the entries that o48.b
        // matches against the clock found in old1 are dropped, and a new iti is built only if some
        // were removed.
        if (s40.a(old1) == newState) return old1;

        r40 clock = (r40) s40.b.a(old1, s40.a_4[0]);

        if (clock != null) {
            iti filtered;
            if (!old1.isEmpty()) {
                Iterable iterable = old1.a;
                ArrayList remaining = new ArrayList<>();
                for (Object entry : iterable) {
                    if (!o48.b((gti) entry, clock)) {
                        remaining.add(entry);
                    }
                }

                filtered = remaining.size() != old1.a.a() ? ((iti.a) null).c(remaining) : old1;
            } else {
                filtered = old1;
            }

            if (filtered != null) {
                old1 = filtered;
            }
        }

        // An empty newState returns the filtered value and adds nothing.
        if (!newState.iterator().hasNext()) {
            if (newState.isEmpty()) {
                return old1;
            }
        }
        r40 clock2 = new r40(newState);
        int key = iti.b.b(clock2.b());

        // A key that is already present keeps the existing entry instead of adding a second one.
        if (old1.a.get(key) != null) {
            return old1;
        }

        if (old1.isEmpty()) {
            return new iti(se2.h(clock2));
        }

        return ((iti.a) null).c(ze2.c0((Collection) ze2.s0(old1), clock2));
    }
    public static final iti ofSingle(p40 initialState) {
        // Empty input yields the shared iti.c, and any other input yields a one-element list.
        if (initialState.isEmpty()) {
            return iti.c;
        }

        r40 currentState = new r40(initialState);

        List clocks = se2.h(currentState);
        return ((iti.a) null).c(clocks);
    }
}

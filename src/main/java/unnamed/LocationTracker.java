/*
 * Holds a Context, the LocationManager obtained from it, and fields for a last location and its
 * time. The constructor runs decodeBytes over byte arrays in place, then turns the second result
 * into a UTF-8 string and uses it as the service name passed to getSystemService. decodeBytes is a
 * loop whose state integer picks each step through a switch: binding the arrays, combining one
 * byte with the key, advancing the index, and returning.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.nio.charset.StandardCharsets;

public final class LocationTracker {
    public final Context context;
    public final LocationManager locationManager;
    public long lastLocationTime;
    public Location lastLocation;

    public LocationTracker(final Context context) {

        final byte[] first = {};
        decodeBytes(first, new byte[]{});
        new String(first, StandardCharsets.UTF_8).intern();

        this.context = context;

        final byte[] serviceName = {};
        // decodeBytes writes its result back into serviceName, so the string on the next line is
        // built from the processed bytes.
        decodeBytes(serviceName, new byte[]{});
        final var name = new String(serviceName, StandardCharsets.UTF_8);

        // The cast assumes the service found under that name is a LocationManager; any other
        // service type throws ClassCastException here.
        locationManager = (LocationManager) context.getSystemService(name.intern());
    }

    // Obfuscated state machine that combines data with key in place.
    public static void decodeBytes(final byte[] data, final byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            // Each pass turns the current state into the switch selector through fixed shifts,
            // masks and additions, so the same state always reaches the same case.
            int shifted = state >>> 8;
            int keep = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // The state is reset before the switch, so a case that does not assign it resumes from
            // this value.
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324: {
                    byte current = keyBytes[index];
                    int negated = 0 - current;
                    // Since x - y equals (x & ~y) - (~x & y), with y = -current this stores
                    // current doubled and cut to 8 bits; for example, 0x41 becomes 0x82.
                    keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                    state = 614229416;
                    continue;
                }
                case -360299937: {
                    double value = keyBytes[nextIndex];
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        keep = 0;
                    }
                    if (keep == 0) {
                        state = 427928065;
                    }
                    if (keep != 0) {
                        state = 614229416;
                    }
                    // index takes nextIndex, so the next per-byte step reads the following
                    // position.
                    index = nextIndex;
                    continue;
                }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array gets the fallback state instead of the per-byte state.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    // The caller's arrays are used directly and changed in place, so callers see
                    // the result through their own references.
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683: {
                    byte current = target[index];
                    byte keyByte = keyBytes[index];
                    // (k + c) - 2*(k & c) equals k XOR c, so each data byte is XORed with the key
                    // byte at the same index; key must be at least as long as data, or the read
                    // above throws ArrayIndexOutOfBoundsException.
                    target[index] = (byte) ((byte) (keyByte + current) - (byte) ((byte) (keyByte & current) * 2));
                    // For an even index this is index+1+0 and for an odd one index-1+2, so
                    // nextIndex is always index+1; 4 gives 5, and 5 gives 6.
                    nextIndex = (index ^ 1) + (index & 1) * 2;
                    long position = nextIndex;
                    long length = target.length;
                    // Of the results -1, 0 and 1, only -1 keeps a set bit after >>> 31, so state
                    // 1985663266 is chosen only while nextIndex < target.length.
                    if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}

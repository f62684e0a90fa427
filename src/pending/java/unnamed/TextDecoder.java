/*
 * Builds strings by transforming byte arrays in place with transformBytes and reading them as
 * UTF-8. The first string is the query passed to CodecList.find, and a third is logged together
 * with whether the found collection is non-empty. One of two further strings is returned depending
 * on that emptiness.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Collection;

public final class TextDecoder {
    public static String decodeText() {
        byte[] payloadOne = {};
        // The transform changes payloadOne itself, so it must run before the String is built from
        // it.
        transformBytes(payloadOne, new byte[]{});
        String keyOne = new String(payloadOne, StandardCharsets.UTF_8).intern();
        Collection segments = CodecList.find(keyOne, true, false);

        byte[] payloadTwo = {};
        transformBytes(payloadTwo, new byte[]{});
        new String(payloadTwo, StandardCharsets.UTF_8).intern();

        Logger.Companion logger = Logger.Companion;
        boolean hasSegments = !segments.isEmpty();
        byte[] payloadThree = {};
        transformBytes(payloadThree, new byte[]{});
        logger.log(new String(payloadThree, StandardCharsets.UTF_8).intern() + hasSegments);

        // Uses the same emptiness test that was just logged.
        if (!segments.isEmpty()) {
            byte[] payloadFour = {};
            transformBytes(payloadFour, new byte[]{});
            return new String(payloadFour, StandardCharsets.UTF_8).intern();
        } else {
            byte[] payloadFive = {};
            transformBytes(payloadFive, new byte[]{});
            return new String(payloadFive, StandardCharsets.UTF_8).intern();
        }
    }

    // Transforms data in place using key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] state0 = null;
        int idx = 0;
        int next = 0;
        // ctrl chooses the first state; each pass derives the case label from ctrl, so states are
        // linked only through the values assigned to it.
        int ctrl = -1850458006;
        byte[] state = null;
        while (true) {
            int high = ctrl >>> 8;
            int positive = 1;
            int mixed = high - 1 - (~((0x1000000 & ctrl) * (ctrl | 0x1000000) + (0xfeffffff & ctrl) * (~ctrl & 0x1000000)) | high);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            ctrl = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324: {
                    byte c = state0[idx];
                    int x = 0 - (byte) c;
                    state0[idx] = (byte) ((byte) (c & ~x) - (byte) (~c & x));
                    ctrl = 614229416;
                    continue;
                }
                case -360299937: {
                    double d = (byte) state0[next];
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        positive = 0;
                    }
                    if (positive == 0) {
                        ctrl = 427928065;
                    }
                    if (positive != 0) {
                        ctrl = 614229416;
                    }
                    idx = next;
                    continue;
                }
                case 399486784:
                    return;
                case 585276366:
                    // Setup binds data as the target and key as the key bytes, and starts at index
                    // 0; empty data goes to a different state than non-empty data.
                    if (data.length <= 0) {
                        ctrl = -1396193641;
                    } else {
                        ctrl = 1985663266;
                    }
                    state = data;
                    state0 = key;
                    next = 0;
                    continue;
                case 1733787683: {
                    byte b = state[idx];
                    byte a = state0[idx];
                    // (a + b) - 2(a & b) equals a XOR b; for example, a = 6 and b = 3 give 9 - 4 =
                    // 5 = 6 ^ 3. The key is read at the same index, so it must be at least as long
                    // as data.
                    state[idx] = (byte) ((byte) ((byte) a + (byte) b) - (byte) ((byte) (a & b) * 2));
                    // This equals idx + 1: idx 4 gives 5 + 0 = 5, and idx 5 gives 4 + 2 = 6.
                    next = (idx ^ 1) + (idx & 1) * 2;
                    long sel = next;
                    long len = state.length;
                    // Shifting the compare result right by 31 leaves 1 only for -1, so control
                    // continues only while next is below the data length.
                    if (((sel < len ? -1 : sel == len ? 0 : 1) >>> 31 & 1) != 0) {
                        ctrl = 1985663266;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            ctrl = -1396193641;
        }
    }
}

/*
 * Combines the target array in place with the source array, in a loop whose next step is computed
 * from a state value. The data step stores key XOR data at each index, so source must be at least
 * as long as target when that step runs.
 */
package unnamed;

public final class ByteMixer
extends ByteSourceBase {
    protected ByteMixer() {
        super((int) 0);
    }

    // Flattened state machine: each pass derives the next step from the current state value.
    public static void mixBytes(byte[] target, byte[] source) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int step = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~step + (step | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        // (v & ~w) - (~v & w) equals v - w. Here w is -v, so the source byte
                        // becomes 2 * v cut to eight bits; for example, 3 becomes 6.
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double asDouble = (byte) keyBytes[nextIndex];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        // index advances only here, taking the nextIndex computed in the data
                        // step.
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty target leads to a different next state than a non-empty one. Either
                    // way the arrays are bound and nextIndex starts at 0.
                    if (target.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = target;
                    keyBytes = source;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte data = dataBytes[index];
                        byte key = keyBytes[index];
                        // key + data - 2 * (key & data) equals key XOR data; for example, 6 + 3 -
                        // 2 * 2 = 5 = 6 ^ 3.
                        dataBytes[index] = (byte) ((byte) ((byte) key + (byte) data) - (byte) ((byte) (key & data) * 2));
                        // (i ^ 1) + (i & 1) * 2 is i + 1: for 4 it gives 5 + 0, and for 5 it gives
                        // 4 + 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBytes.length;
                        // The three-way compare is -1 only while nextIndex is below the length;
                        // its sign bit then sets the same state a non-empty target gets at setup.
                        // Otherwise the switch is left and the reset below applies.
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

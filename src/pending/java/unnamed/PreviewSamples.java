/*
 * Two preview functions drive a composer through one restart group each: they open the group, ask
 * the composer whether their inputs changed, then either build content or skip it, and finally
 * attach a block to the returned scope so the function can run again. Objects that must survive
 * between runs are kept in composer slots: nextSlot returns EMPTY on the first run, in which case
 * a new object is made and stored with updateValue, and later runs reuse it. transformBytes
 * rewrites a byte array in place against a key through a loop driven by a state value.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PreviewSamples {
    public static final void PreviewDefault(RuntimeComposer composer, int $changed) {
        // Every later call in this function goes through the returned ComposerImpl, and the group
        // it opens is closed by endRestartGroup at the bottom.
        ComposerImpl composer1 = composer.createSubScope(-149359742);
        byte[] debug = {};
        transformBytes(debug, new byte[0]);
        new String(debug, StandardCharsets.UTF_8).intern();
        // The first argument is the low bit of $changed and the second is true when any bit is
        // set; $changed 0 gives (0, false) and $changed 1 gives (1, true), and a false result
        // takes the beginBlock path instead of rendering.
        if (composer1.changedAt($changed & 1, $changed != 0)) {
            // The modifier is rebuilt on every run that renders, unlike the function below, which
            // is remembered.
            Modifier modifier = Density2.withDefaults(Modifier.Companion.INSTANCE, null, 3);
            byte[] debug2 = {};
            transformBytes(debug2, new byte[0]);
            new String(debug2, StandardCharsets.UTF_8).intern();
            // Reading and, on the first run, writing this slot keeps one PreviewFunction instance
            // across runs, so render receives the same function object each time.
            Object last = composer1.nextSlot();
            if (last == RuntimeComposer.Companion.EMPTY) {
                last = new PreviewFunction(0);
                composer1.updateValue(last);
            }
            CachePolicyHelper.render((Function1) last, modifier, null, composer1, 54, 4);
        } else {
            composer1.beginBlock();
        }
        RecomposeScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // A null scope leaves nothing to rerun; otherwise the block captures $changed so a
            // later run receives the same flags.
            scope.block = new PreviewBlock($changed, 0);
        }
    }

    public static final void PreviewWithFlag(boolean preview, RuntimeComposer composer, int $changed) {
        ComposerImpl composer1 = composer.createSubScope(655234877);
        byte[] debug = {};
        transformBytes(debug, new byte[0]);
        new String(debug, StandardCharsets.UTF_8).intern();
        // Bit 4 is added when changedBoolean reports a different preview value, otherwise bit 2;
        // with $changed 0 and an unchanged preview, $dirty is 2, so the test below passes false as
        // its second argument.
        int $dirty = $changed | (composer1.changedBoolean(preview) ? 4 : 2);
        if (composer1.changedAt($dirty & 1, ($dirty & 3) != 2)) {
            byte[] debug2 = {};
            transformBytes(debug2, new byte[0]);
            new String(debug2, StandardCharsets.UTF_8).intern();
            Object last = composer1.nextSlot();
            if (last == RuntimeComposer.Companion.EMPTY) {
                // The state is seeded with preview only when the slot is EMPTY, so a later run
                // with a different preview keeps the earlier MutableState and its current value.
                last = StateFactory.create(2, preview);
                composer1.updateValue(last);
            }
            MutableState mutableState = (MutableState) last;
            // Each branch opens its own marker, and the single endGroup after the if closes
            // whichever one was opened, keeping the groups balanced on both paths.
            if (preview) {
                composer1.setMarker(-524030708);
                byte[] debug3 = {};
                transformBytes(debug3, new byte[0]);
                new String(debug3, StandardCharsets.UTF_8).intern();
                byte[] debug4 = {};
                transformBytes(debug4, new byte[0]);
                new String(debug4, StandardCharsets.UTF_8).intern();
                Object last2 = composer1.nextSlot();
                if (last2 == RuntimeComposer.Companion.EMPTY) {
                    // The ToggleEffect is made once around the remembered MutableState and then
                    // reused from its slot on later runs.
                    last2 = new ToggleEffect(2, mutableState);
                    composer1.updateValue(last2);
                }
                // The CachePolicy is created anew on every run, while the effect object comes from
                // the slot.
                Effect.show((ValueSupplier4) last2, new CachePolicy(4), DefaultKeys.DEFAULT, composer1, 438, 0);
            } else {
                composer1.setMarker(-523852923);
            }
            composer1.endGroup(false);
        } else {
            composer1.beginBlock();
        }
        RecomposeScope scope = composer1.endRestartGroup();
        if (scope != null) {
            // The block stores the caller's $changed rather than $dirty, together with the preview
            // value used on this run.
            scope.block = new PreviewWithFlagBlock($changed, preview);
        }
    }

    // Transforms data in place using key; both arrays may be modified.
    public static void transformBytes(byte[] data, byte[] key) {
        // source aliases data, so every write through target changes the caller's array.
        byte[] source = data;
        byte[] keyBytes = null;
        // Each pass mixes state into step and switches on a value derived from step; a case either
        // sets state and continues, or falls to the bottom where state is replaced.
        int state = 1180709023;
        int tail = 0;
        int pos = 0;
        int tailPos = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MixOps.mix(shifted, high, -1 - shifted | -1 - high);
            int step = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Assigned before the switch so that a case which sets no state of its own still
            // leaves a defined value for the next pass.
            state = 1565752577;
            switch (step - 814310662 - (step & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int offset = 0 - (0 - tail);
                        double value = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        int flag;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 1621215041;
                        }
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        // tailPos records the leftover-byte count for the byte-by-byte cases that
                        // follow.
                        tailPos = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // Combines the four key bytes and four target bytes starting at pos into
                        // two 32-bit words, writes the mixed word back to the same four target
                        // positions low byte first, then advances pos by four.
                        int index3 = pos - 1 - (pos | 0xfffffffc);
                        byte key3 = (byte) keyBytes[index3];
                        int keyHigh = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int index2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int key2 = keyBytes[index2] & 0xff;
                        int keyMid = key2 * (~key2 & 0x10000);
                        int keyUpper = ~((keyHigh | (0xb46b5cf6 | ~keyMid)) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexOps.shift(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int key1 = keyBytes[index1] & 0xff;
                        int keyLow = key1 * (~key1 & 0x100);
                        int key0 = keyBytes[pos] & 0xff;
                        int keyWord = (~key0 & keyLow + keyUpper - (keyLow & keyUpper)) + key0;
                        byte data3 = (byte) target[index3];
                        int dataHigh = (data3 & 0x1000000) * (data3 | 0x1000000) + (0xfeffffff & data3) * (~data3 & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int dataMid = data2 * (~data2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int data1 = target[index1] & 0xff;
                        int dataLow = data1 * (~data1 & 0x100);
                        int dataPartial = MixOps.mix(dataLow, dataUpper, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[pos] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[pos] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int tailLength = LengthOps.tail(target.length);
                        long position = pos;
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        // Loops again while pos is below the limit computed from the length and
                        // LengthOps.tail; otherwise the switch is left.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        // Leaves only the switch, so the state assignment at the bottom of the
                        // loop decides what runs next.
                        break;
                    }
                case -97532338:
                    {
                        // tail is the count of bytes past the last full four-byte group, from 0 to
                        // 3; for a 6-byte array it is 2.
                        tail = target.length % 4;
                        long tailLong = tail;
                        int below = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tailPos;
                        int index = BitOps.merge(length & 2 | PairOps.fold(negTail, length), negTail * 3);
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        int back = 0 - negTail;
                        int mask = back | sameLength;
                        byte other = keyBytes[TripleOps.reduce(back, mask, sameLength ^ back ^ mask)];
                        // Since (a ^ b) + 2 * (a & b) equals a + b, this stores the wrapping byte
                        // sum of the two key bytes, so the key array changes during the call.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The loop ends only here; there is no other return.
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailPos;
                        int sameLength = target.length;
                        int inverted = ~negTail;
                        byte dataByte = target[(sameLength | negTail) - (0xd8e528c6 & inverted & sameLength) + ((negTail | 0xd8e528c6) & sameLength)];
                        int otherLength = target.length;
                        byte keyByte = keyBytes[(otherLength ^ inverted) + (otherLength | negTail) * 2 + 1];
                        // Writes one leftover target byte computed from a key byte and a target
                        // byte, working on the bytes that lie past the full groups.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~tailPos + 2 * tailPos equals tailPos - 1, so tail counts down one
                        // leftover byte per pass.
                        tail = ~tailPos + tailPos * 2;
                        long tailLong = tailPos;
                        int below = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // length minus this remainder is the number of bytes in full groups, so
                        // the test asks whether at least one four-byte group exists; a 3-byte
                        // array gives 0 and a 6-byte array gives 4.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // keyBytes and target stay null until this case binds them to key and
                        // data, and pos restarts at 0.
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Reached by default and by the break in the word case, replacing whatever state was
            // in effect.
            state = 1621215041;
        }
    }
}

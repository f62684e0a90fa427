/*
 * Static helpers sit beside a ValueProvider whose get returns the current value of the shared
 * GlobalStore holder. The network helpers ask the ConnectivityManager for the active network and
 * its capabilities, then either label its transport or check that it is usable. Every string they
 * use, the service name included, is made by running transform over byte arrays and reading the
 * result as UTF-8. transform is a state machine that changes a data array in place using a key
 * array, four bytes at a time and then byte by byte. The other helpers range-check a byte, fetch
 * an item from an ItemSource and replay a motion event at an offset.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.view.MotionEvent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class BitCombiner
        implements ValueProvider {
    /**
     * Two distinct instances; the class holds no instance state, so both behave the same.
     */
    public static final BitCombiner FIRST = new BitCombiner();
    public static final BitCombiner SECOND = new BitCombiner();

    @Override
    public Object get() {
        List items = ListHolder.items;
        // The GlobalStore field is read on every call, so the result follows any later change to
        // the holder it refers to.
        return GlobalStore.holder.get().current();
    }

    /**
     * Checks run in a fixed order: no active network, no capabilities, then transports 1 (Wi-Fi),
     * 0 (cellular), 3 (Ethernet) and 4 (VPN). A network with several transports, such as Wi-Fi
     * under a VPN, gets the label of the first match, and anything else takes the last branch.
     */
    public static final String getNetworkType(Context context) {
        byte[] checkBytes = {};
        transform(checkBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(checkBytes, charset).intern();
        byte[] lookupBytes = {};
        transform(lookupBytes, new byte[]{});
        // The service name is transform output; a service of another type fails the cast below
        // with ClassCastException, and a null one fails at getActiveNetwork.
        Object systemService = context.getSystemService(new String(lookupBytes, charset).intern());
        byte[] castBytes = {};
        transform(castBytes, new byte[]{});
        new String(castBytes, charset).intern();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        // getActiveNetwork returns null when there is no default network, and the first branch
        // handles that.
        Network network = connectivityManager.getActiveNetwork();
        String result;
        if (network == null) {
            byte[] resultBytes = {};
            transform(resultBytes, new byte[]{});
            result = new String(resultBytes, charset);
        } else {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities == null) {
                byte[] resultBytes = {};
                transform(resultBytes, new byte[]{});
                result = new String(resultBytes, charset);
            } else if (networkCapabilities.hasTransport(1)) {
                byte[] resultBytes = {};
                transform(resultBytes, new byte[]{});
                result = new String(resultBytes, charset);
            } else if (networkCapabilities.hasTransport(0)) {
                byte[] resultBytes = {};
                transform(resultBytes, new byte[]{});
                result = new String(resultBytes, charset);
            } else if (networkCapabilities.hasTransport(3)) {
                byte[] resultBytes = {};
                transform(resultBytes, new byte[]{});
                result = new String(resultBytes, charset);
            } else if (networkCapabilities.hasTransport(4)) {
                byte[] resultBytes = {};
                transform(resultBytes, new byte[]{});
                result = new String(resultBytes, charset);
            } else {
                byte[] resultBytes = {};
                transform(resultBytes, new byte[]{});
                result = new String(resultBytes, charset);
            }
        }
        // Interning makes equal labels from separate calls the same String object.
        return result.intern();
    }

    /**
     * True only when an active network exists and its capabilities include both 12 (internet) and
     * 16 (validated); a missing network or missing capabilities gives false.
     */
    public static final boolean checkNetwork(Context context) {
        byte[] checkBytes = {};
        transform(checkBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(checkBytes, charset).intern();
        byte[] lookupBytes = {};
        transform(lookupBytes, new byte[]{});
        Object systemService = context.getSystemService(new String(lookupBytes, charset).intern());
        byte[] castBytes = {};
        transform(castBytes, new byte[]{});
        new String(castBytes, charset).intern();
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null)
            return false;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities == null)
            return false;
        return (networkCapabilities.hasCapability(12)) &&
                (networkCapabilities.hasCapability(16));
    }

    /**
     * Forwards the three values to IntMixer.mix with a fixed fourth argument of 2.
     */
    public static int mix(int first, int second, int third) {
        return IntMixer.mix(first, second, third, 2);
    }

    /**
     * The condition holds only when no bits above the low eight are set, so 0 to 255 pass while
     * 256 and -1 fail because value >> 8 is 1 or -1. The cast then turns 128 to 255 into negative
     * bytes; for example, 200 becomes -56.
     */
    public static byte toByte(long value) {
        Preconditions2.checkArgument(value, "out of range: %s", value >> 8 ==
                        0L);
        return (byte) (int) value;
    }

    /**
     * Valid indexes run from 0 to getSize() - 1, and the leading count is subtracted to reach the
     * loaded items. Example: with size 10, leading count 3 and loaded count 5, index 4 gives item
     * 1, while indexes 1 and 9 fall outside that span and return null. An out-of-range index
     * builds a message from the index and the size for IndexErrors.report, and null is returned
     * only if that call returns.
     */
    public static final Object getItemAt(ItemSource source, int index) {
        if (index >= 0 && index < source.getSize()) {
            int localIndex = index - source.getLeadingCount();
            if (localIndex >= 0 && localIndex < source.getLoadedCount()) {
                return source.getItem(localIndex);
            }
            return null;
        }
        StringBuilder builder = IndexMessages.start(index, "Index: ", ", Size: ");
        IndexErrors.report(source.getSize(), builder);
        return null;
    }

    /**
     * When cancel is set, the event is marked as action 3 (ACTION_CANCEL) for the callback only.
     * Its location is shifted by the negated offset before the callback and shifted back
     * afterwards, and the original action is restored. A null MotionEvent goes to Failures.raise
     * instead.
     */
    public static final void dispatchWithOffset(PointerInputEvent pointerEvent, long offset, MotionEventCallback callback, boolean cancel) {
        MotionEvent event = pointerEvent.getMotionEvent();
        if (event != null) {
            int action = event.getAction();
            if (cancel) {
                event.setAction(3);
            }
            // the offset packs the x bits in the high half and the y bits in the low half
            int xBits = (int) (offset >> 32);
            float dx = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            event.offsetLocation(dx, -Float.intBitsToFloat(yBits));
            callback.invoke(event);
            // Without this reverse shift, the event object would stay moved for anything that
            // reads it later.
            event.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            event.setAction(action);
            return;
        }
        Failures.raise("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Each loop pass mixes state into a switch selector, and each case sets state for the next
     * pass, so the state constants are never case labels themselves. The setup case points target
     * at data and keyBytes at key. Other cases rewrite data in 4-byte blocks, then touch bytes
     * counted back from its end, and key bytes may be rewritten too.
     */
    public static void transform(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        int state = 1516727821;
        int count = 0;
        int position = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            // masked and shifted only feed MaskedArith, whose result is folded into the switch
            // selector below.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MaskedArith.compute(0x26cc2060 & ~masked & shifted, shifted, masked, (masked | 0x26cc2060) & shifted);
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // These are defaults; a case that breaks, or a selector that matches no case, ends
            // with state set to -365117735 at the bottom of the loop.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = target.length;
                        int negCount = 0 - count;
                        // This index is length + negCount, that is length - count. The store below
                        // uses 2(a | b) - (a ^ b), which equals a + b, so the key byte there
                        // becomes the byte-wrapped sum of the two key bytes.
                        int tailIndex = (length ^ negCount) + (length & negCount) * 2;
                        byte current = keyBytes[tailIndex];
                        int otherLength = target.length;
                        int restored = 0 - negCount;
                        int combined = restored | otherLength;
                        byte partner = keyBytes[IndexArith.compute(restored, 2, combined, otherLength ^ restored ^ combined)];
                        keyBytes[tailIndex] = (byte) ((byte) ((byte) (partner | current) * 2) - (byte) (partner ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the number of data bytes left after the whole 4-byte
                        // blocks, 0 to 3; a value below 1 sets state -458924450, otherwise the
                        // case breaks.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Four key bytes and four data bytes, at position and its neighbours, are
                        // each assembled into an int, with the byte at position lowest and the
                        // byte at index3 highest.
                        int index3 = MaskedArith.compute(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int before = position - 1;
                        // While position is a multiple of 4, this gives position + 2 and index1
                        // gives position + 1; for position 4, 4 | 0xfffffffd is -3 and 3 - (-3) =
                        // 6.
                        int index2 = before - (position | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 always has bit 16 set and the
                        // product is keyByte2 << 16; keyLow is keyByte1 << 8 in the same way.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = CombineArith.compute(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = before - (position | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[position] & 0xff;
                        int keyWord = CombineArith.compute(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataUpper = (~dataHigh & dataByte2 * (~dataByte2 & 0x10000)) + dataHigh;
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLow | 0x3652d953)) - (dataLow & 0x3652d953 | dataUpper));
                        int dataByte0 = target[position] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, the shift
                        // amount is 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // (a + b) - 2(a & b) equals a ^ b, so word is adjusted XOR dataWord, and
                        // it is stored back with the low byte first.
                        int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                        target[position] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (p ^ 4) + 2(p & 4) equals p + 4, which moves position to the next block.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long current = position;
                        long limit = LimitArith.compute(length & 2 | AlignArith.compute(negTail, -4, length), negTail * 3);
                        // below is 1 while position is under the computed limit, which repeats the
                        // block case through nextState; otherwise state becomes -169475207.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // This is the only normal way out of the loop.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // (len ^ ~t) + 2(len | t) + 1 equals len + t, here length - length % 4.
                        // Zero or less means data has no full 4-byte block, which picks state
                        // -169475207 instead of -1605440657; for length 6 the sum is 4, so the
                        // block case is used.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // The working arrays and position are set the same way on both branches.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negCount = 0 - count;
                        int restored = 0 - negCount;
                        int otherLength = target.length;
                        // Both index expressions reduce to length - count, and the store uses (p -
                        // c) + 2(~p & c), which equals p ^ c. The data byte at length - count is
                        // therefore XORed with the key byte at the same index.
                        byte current = target[(otherLength | negCount) * 2 - (otherLength ^ negCount)];
                        int thirdLength = target.length;
                        byte partner = keyBytes[(negCount ^ thirdLength) + (thirdLength & negCount) * 2];
                        target[(length ^ restored) - (~length & restored) * 2] = (byte) ((byte) ((byte) partner - (byte) current)
                                + (byte) ((byte) (~partner & current) * 2));
                        remainder = RemainderArith.compute(count, 3, ~count * 2);
                        long countValue = count;
                        // A count below 2 sets state -458924450; otherwise the case breaks.
                        if (((countValue < 2L ? -1 : countValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // The NaN test is always false, so flag stays 1, state becomes -746753280,
                        // and count takes the current remainder.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        count = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after any case that breaks and after a selector with no matching case.
            state = -365117735;
        }
    }

}

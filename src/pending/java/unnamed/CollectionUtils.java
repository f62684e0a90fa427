/*
 * Groups small list helpers that return the shared empty list or a singleton instead of fresh
 * objects, plus a binary search and index checks that report through the error helpers.
 * transformBytes rewrites a byte array in place using a key array, driven by a state loop.
 * readMessage calls it on empty arrays before returning the FloatTable the composer resolves for a
 * fixed key. As a ValueProvider, the shared instance hands out objects from the service factory in
 * the shared registry.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** simple utility methods to define collections concisely and efficiently */
public class CollectionUtils implements ValueProvider {
    /**
     * Shared instance for callers that need this class as a ValueProvider; the static helpers do
     * not use it.
     */
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    /**
     * Returns a new [ArrayList] filled with all the given elements.
     */
    public static ArrayList newArrayList(Object... objArr) {
        // Empty input gets a plain empty ArrayList; otherwise the array is wrapped in ArrayWrapper
        // and the ArrayList collection constructor fills the list from it.
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayWrapper(objArr, true));
    }

    /**
     * Performs binary search for [comparable] in the sorted [list].
     *
     * @return the index of the element, if it is contained in the list;
     *         otherwise, the inverted insertion point `(-insertion point - 1)`.
     */
    public static int binarySearch(ArrayList list, Comparable comparable) {
        // The search always spans the whole list, so checkFromToIndex(size, size) passes and never
        // reports.
        int endIndex = list.size();
        list.getClass();
        checkFromToIndex(list.size(), endIndex);
        int low = 0;
        int high = endIndex - 1;
        while (low <= high) {
            // The unsigned shift gives the correct midpoint even if low + high overflows int.
            int mid = (low + high) >>> 1;
            // The stored element is the first argument, so a negative result means it sorts before
            // the target and the search continues right of mid.
            int cmp = NullableComparison.compareValues((Comparable) list.get(mid), comparable);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        // Example: searching 4 in [1, 3, 5] checks 3 and goes right, then 5 and goes left, stops
        // with low 2 and returns -3, from which the insertion point is -(-3) - 1 = 2.
        return -(low + 1);
    }

    /**
     * checkIsMutable runs before the flag is set, so it sees the builder's prior state; the flag
     * is set even when an empty builder is then replaced by the shared EMPTY.
     */
    public static ArrayListBuilder makeImmutable(ArrayListBuilder builder) {
        builder.checkIsMutable();
        builder.isImmutable = true;
        return builder.size > 0 ? builder : ArrayListBuilder.EMPTY;
    }

    public static ArrayListBuilder newMutableList() {
        return new ArrayListBuilder<>(10);
    }

    /**
     * Runs the string decoder over two empty arrays, then resolves the float table from [composer].
     */
    public static FloatTable readMessage(RuntimeComposer composer) {
        // Both transformBytes calls get zero-length arrays and their interned strings are
        // discarded, so the result comes only from resolving FLOAT_TABLE_KEY; a value of another
        // type fails the FloatTable cast.
        byte[] first = {};
        transformBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        ExtensionKey key = Extensions.FLOAT_TABLE_KEY;
        byte[] second = {};
        transformBytes(second, new byte[]{});
        new String(second, charset).intern();
        return (FloatTable) composer.resolveValue(key);
    }

    /**
     * Returns an [IndexRange] of the valid indices for this collection.
     */
    public static IndexRange indexRange(Collection collection) {
        // getClass throws NullPointerException for a null collection; an empty one gives
        // IndexRange(0, -1, 1), whose end lies below its start.
        collection.getClass();
        return new IndexRange(0, collection.size() - 1, 1);
    }

    /**
     * Returns the last index of elements in this list or -1 if the list is empty.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Returns a list containing only the specified object [element].
     */
    public static List singletonList(Object obj) {
        // Collections.singletonList gives an immutable one-element list, and it accepts a null
        // element.
        List singletonList = Collections.singletonList(obj);
        singletonList.getClass();
        return singletonList;
    }

    public static List asList(Object... objArr) {
        objArr.getClass();
        if (objArr.length > 0) {
            // Non-empty arrays get Arrays.asList, a fixed-size view that writes through to objArr;
            // empty ones get the shared EmptyImmutableList rather than a new list.
            List asList = Arrays.asList(objArr);
            asList.getClass();
            return asList;
        }
        return EmptyImmutableList.INSTANCE;
    }

    public static List singletonOrEmpty(Object obj) {
        // A null element gives the empty list instead of a one-element list holding null.
        return obj != null ? singletonList(obj) : EmptyImmutableList.INSTANCE;
    }

    /**
     * Returns an [ArrayList] of all elements.
     */
    public static ArrayList newArrayListOf(Object... objArr) {
        return objArr.length == 0 ? new ArrayList() : new ArrayList(new ArrayWrapper(objArr, true));
    }

    public static final List immutableCopy(List list) {
        // Only sizes 0 and 1 are swapped for the shared empty list or a singleton; two or more
        // elements return the same list object, not a copy.
        int size = list.size();
        if (size == 0) {
            return EmptyImmutableList.INSTANCE;
        }
        if (size == 1) {
            return singletonList(list.get(0));
        }
        return list;
    }

    /**
     * Checks that `toIndex` is in the range [0, size] and reports an error if it is not.
     */
    public static final void checkFromToIndex(int size, int toIndex) {
        // toIndex may equal size. Example: with size 3, toIndex 0 to 3 pass, toIndex 4 goes to
        // Errors.report and toIndex -1 to ArgumentErrors.report.
        if (toIndex < 0) {
            ArgumentErrors.report(MessageText.format(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
        } else if (toIndex > size) {
            Errors.report(MessageBuilder.format(toIndex, size, "toIndex (", ") is greater than size (", ")."));
        }
    }

    public static void throwCountOverflow() {
        // Both overflow helpers always throw ArithmeticException and never return normally.
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // Flattened control flow: every pass derives the next step from the state value.
    public static void transformBytes(byte[] input, byte[] keyBytes) {
        // data aliases input and key aliases keyBytes, so writes through buffer and key change
        // both caller arrays in place; nothing is returned.
        byte[] data = input;
        byte[] key = null;
        // Each pass turns state into a selector with the arithmetic below and runs the matching
        // case; cases store the next state before continuing, and the loop leaves only through the
        // case that returns, or by an exception.
        int state = 1180709023;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        byte[] buffer = null;
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = MixedOps.combine(shifted, masked, -1 - shifted | -1 - masked);
            int selector = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // This value stays only when a case continues without storing its own state; cases
            // that break get the fallback set after the switch instead.
            state = 1565752577;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Reads a key byte at an index computed from the buffer length and
                        // remainder, then copies remainder into tail for the cases that use tail.
                        int length = buffer.length;
                        int count = 0 - (0 - remainder);
                        double value = (byte) key[(length & ~count) * 2 - (length ^ count)];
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
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // Reads four key bytes and four buffer bytes from offset onward, packs
                        // each group into an int, mixes the two ints, and writes the four result
                        // bytes back to the buffer positions it read, the low byte at offset.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) key[index3];
                        int keyPart3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyPart3 | (0xb46b5cf6 | ~keyPart2)) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int index1 = OffsetOps.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = key[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                        byte dataTop = (byte) buffer[index3];
                        int dataPart3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = MixedOps.combine(dataPart1, dataHigh, -1 - dataPart1 | -1 - dataHigh);
                        int dataWord = dataUpper - 1 - (~(buffer[offset] & 0xff) | dataUpper);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        int result = mixedKey + dataWord - (mixedKey & dataWord) * 2;
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // offset advances by 4, since (x ^ 4) + (x & 4) * 2 equals x + 4; the case
                        // repeats through state 1910359311 while offset is below a limit taken
                        // from the buffer length, otherwise it breaks to the fallback state.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int adjust = LengthOps.adjust(buffer.length);
                        long position = offset;
                        long limit = (length & ~adjust) * 2 - (length ^ adjust);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes past the last whole four-byte group; a
                        // remainder of 0 and a nonzero one continue to different states.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        int below = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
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
                        // Replaces one key byte, found from the buffer length and tail, with its
                        // wrapping byte sum with another key byte; this writes into keyBytes.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int target = ArrayIndexHelper.combine(length & 2 | ArrayIndexMath.combine(negTail, length), negTail * 3);
                        byte current = key[target];
                        int bufferLength = buffer.length;
                        int back = 0 - negTail;
                        int merged = back | bufferLength;
                        byte other = key[Arithmetic.combine(back, merged, bufferLength ^ back ^ merged)];
                        key[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Overwrites one buffer byte, found from the buffer length and tail, with
                        // a value built from a key byte and a data byte; remainder becomes tail -
                        // 1, because ~tail + tail * 2 equals tail - 1, and the next state depends
                        // on whether tail is below 2.
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int sameLength = buffer.length;
                        int inverted = ~negTail;
                        byte dataByte = buffer[(sameLength | negTail) - (0xd8e528c6 & inverted & sameLength) + ((negTail | 0xd8e528c6) & sameLength)];
                        int otherLength = buffer.length;
                        byte keyByte = key[(otherLength ^ inverted) + (otherLength | negTail) * 2 + 1];
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        remainder = ~tail + tail * 2;
                        long tailLong = tail;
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
                        // Binds key and buffer to the arguments and zeroes offset; the state
                        // depends on input.length minus input.length % 4. Example: length 6 leaves
                        // 4 and picks 1910359311, the state the four-byte case repeats with, while
                        // lengths 0 to 3 leave 0 and pick the fallback.
                        int length = input.length;
                        int rest = 0 - (0 - input.length % 4);
                        if ((length & ~rest) - (~length & rest) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        key = keyBytes;
                        buffer = data;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Fallback next state for cases that break and for selectors no case matches.
            state = 1621215041;
        }
    }

    @Override
    public Object get() {
        // Reading the field initializes ResourceHolder.
        List list = ResourceHolder.items;
        // The registry's shared holder value must be a ServiceFactory or the cast fails; each call
        // returns whatever create produces, with no caching here.
        return ((ServiceFactory) ServiceRegistry.shared.holder.value).create();
    }
}

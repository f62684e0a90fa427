/*
 * Subscribes a callback to lifecycle events from inside a Compose function. observeLifecycle opens
 * a group through GroupStarter, reads a b49 from the composition local ed9.a, and adds a v39
 * observer to its lifecycle that forwards each event to content. When the composer's o check fails
 * it calls B() instead, and on both paths it attaches a ComposableRestart to the scope that W()
 * returns. mixBytes and the nested mixBytesInPlace apply a keyed transform, in place, to byte
 * arrays before they are decoded as UTF-8. Each runs as a state machine that handles whole
 * four-byte words first and then the trailing bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocal;

public final class LifecycleObserverKt {
    /**
     * content receives every event this observer is given. changed carries the caller's flag bits:
     * bit 0 and the low two bits feed the o check, and the whole value goes to the restart.
     */
    public static final void observeLifecycle(Function1<? super p29.a, Unit> content, Composer composer, int changed) {
        // mixBytes rewrites its first argument in place, so the array handed to new String
        // afterwards already holds the transformed bytes.
        byte[] first = {};
        mixBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The group key -390311941 and the decoded text go to GroupStarter.start together with
        // content; everything below works on the ComposerImpl it returns.
        ComposerImpl startedComposer = GroupStarter.start(new String(first, charset), content, composer, -390311941);
        byte[] second = {};
        mixBytes(second, new byte[]{});
        new String(second, charset).intern();
        // o receives bit 0 of changed and whether the low two bits differ from 2. Only a true
        // result adds an observer; otherwise B() is called and nothing is registered on this pass.
        if (startedComposer.o(changed & 1, (changed & 3) != 2)) {
            // The value read through G is cast to b49, and a new v39 observer is added to its
            // lifecycle, so the callback stays in place after this call returns.
            CompositionLocal compositionLocal = ed9.a;
            byte[] third = {};
            mixBytes(third, new byte[]{});
            new String(third, charset).intern();
            ((b49) startedComposer.G(compositionLocal)).getLifecycle().a(new v39() {

                // After two decode steps the event is passed unchanged to content, so content runs
                // once for each event this observer receives.
                @Override
                public final void onStateChanged(b49 source, p29.a event) {
                    byte[] eventFirst = {};
                    mixBytesInPlace(eventFirst, new byte[]{});
                    Charset utf8 = StandardCharsets.UTF_8;
                    new String(eventFirst, utf8).intern();
                    byte[] eventSecond = {};
                    mixBytesInPlace(eventSecond, new byte[]{});
                    new String(eventSecond, utf8).intern();
                    content.invoke(event);
                }

                // Control-flow-flattened byte transform; updates both arrays in place.
                public static void mixBytesInPlace(byte[] target, byte[] key) {
                    // The loop is driven by state alone. Each pass derives a switch key from state
                    // through fixed bit arithmetic, and each case either sets state before
                    // continue or leaves it to the assignment after the switch. Only case
                    // 773710557 returns. targetBytes and keyBytes stay null until case 82963314
                    // binds them, so that case must run before any case that indexes them.
                    byte[] targetRef = target;
                    byte[] targetBytes = null;
                    int offset = 0;
                    int current = 0;
                    int remaining = 0;
                    int state = -1389089525;
                    byte[] keyBytes = null;
                    while (true) {
                        // The key is computed from the previous state before state is reassigned,
                        // so a given state always selects the same case.
                        int low = state >>> 8;
                        int flag = 1;
                        int rotated = low - 1
                                - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | low);
                        int folded = rotated & 2 | -2104218099 - rotated;
                        // This overwrite follows the key computation. A case that continues
                        // without assigning state therefore moves on to whatever this value
                        // selects.
                        state = -2024148284;
                        // nextState is read only by case 82963314, which adopts it when at least
                        // one whole word exists.
                        int nextState = 1522413725;
                        switch (1911905970 - folded + (~(1643061898 - folded) & 0xeff9c3d8) * 2) {
                            case -1823706763:
                                {
                                    int index3 = MaskedSum.apply(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                                    byte keyTop = (byte) keyBytes[index3];
                                    int notOffset = -1 - offset;
                                    // With offset a multiple of four, ~offset ends in binary 11,
                                    // so OR with 0xfffffffd gives -1 and index2 is offset + 2;
                                    // index1 below is offset + 1 in the same way. Example: offset
                                    // 8 gives index1 9 and index2 10.
                                    int index2 = offset + 3 + (notOffset | 0xfffffffd);
                                    int keyByte2 = keyBytes[index2] & 0xff;
                                    // keyByte2 is at most 255, so bit 16 of ~keyByte2 is always
                                    // set and the product is keyByte2 shifted left 16; the 0x100
                                    // form shifts keyByte1 left 8.
                                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                                    // The two product terms equal keyTop times 2^24 for either
                                    // sign. A non-negative byte has bit 24 clear, so only the
                                    // second term counts; a negative, sign-extended byte has it
                                    // set, so only the first counts.
                                    int keyUpper = keyPart2 - 1 - (~((keyTop & 0x1000000) * (keyTop | 0x1000000)
                                            + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyPart2);
                                    int index1 = offset + 2 + (notOffset | 0xfffffffe);
                                    int keyByte1 = keyBytes[index1] & 0xff;
                                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                                    int keyUpperMid = ~((~keyPart1 | 0x7003ce98 | keyUpper) - (keyPart1 & 0x7003ce98 | keyUpper));
                                    int keyByte0 = keyBytes[offset] & 0xff;
                                    int keyWord = MaskedOr.apply(keyUpperMid, keyByte0, -1 - keyUpperMid | -1 - keyByte0);
                                    // The target word is read from the same four positions. Both
                                    // arrays must therefore hold at least offset + 4 bytes, and a
                                    // key shorter than the target throws
                                    // ArrayIndexOutOfBoundsException.
                                    byte dataTop = (byte) targetBytes[index3];
                                    int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                            + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                                    int dataByte2 = targetBytes[index2] & 0xff;
                                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                                    int dataHigh = ~((dataTopShifted | (~dataPart2 | 0x6d04865b)) - (dataPart2 & 0x6d04865b | dataTopShifted));
                                    int dataByte1 = targetBytes[index1] & 0xff;
                                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                                    int dataUpper = MaskedSum.apply(~dataHigh & 0xa2169ab9 & dataPart1, dataPart1, dataHigh, (dataHigh | 0xa2169ab9) & dataPart1);
                                    int dataByte0 = targetBytes[offset] & 0xff;
                                    int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                                    double keyWordValue = keyWord;
                                    // Every comparison with NaN is false, so the ternary yields 1
                                    // and 1 >>> 31 is 0. The shift is by zero, and keyShifted
                                    // equals keyWord.
                                    int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                    int mixed = WordMix.apply(keyShifted, dataWord, (~dataWord | keyShifted) * 2);
                                    // The mixed word is written back little-endian, low byte at
                                    // offset and highest at index3, replacing the four bytes just
                                    // read.
                                    targetBytes[offset] = (byte) mixed;
                                    targetBytes[index1] = (byte) (mixed >>> 8);
                                    targetBytes[index2] = (byte) (mixed >>> 16);
                                    targetBytes[index3] = (byte) (mixed >>> 24);
                                    // (x ^ 4) + 2 * (x & 4) equals x + 4, because a sum is the XOR
                                    // plus twice the AND. Example: offset 4 gives 0 + 8 = 8.
                                    offset = (offset ^ 4) + (offset & 4) * 2;
                                    int length = targetBytes.length;
                                    int negTail = 0 - targetBytes.length % 4;
                                    long position = offset;
                                    long limit = OffsetAdd.apply(length & 2 | OffsetMask.apply(negTail, length), negTail * 3);
                                    // The three-way compare gives -1 only when position < limit,
                                    // and >>> 31 & 1 turns that into 1. So more is set exactly
                                    // while another whole word fits.
                                    int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                                    if (more != 0) {
                                        state = 1522413725;
                                    } else {
                                        state = -1993570078;
                                    }
                                    if (more != 0) {
                                        continue;
                                    }
                                    state = 2143844109;
                                    continue;
                                }
                            case -1116522636:
                                {
                                    // 2 * (length & ~position) - (length ^ position) and
                                    // (~position & size) - (position & ~size) both equal length -
                                    // current, so value and other are the same key byte. The new
                                    // value (other ^ value) + 2 * (other & value) is other +
                                    // value: the byte doubled, wrapping at eight bits. Example:
                                    // 0x41 becomes 0x82.
                                    int length = targetBytes.length;
                                    int position = 0 - (0 - current);
                                    int notPosition = ~position;
                                    int index = (length & notPosition) * 2 - (length ^ position);
                                    byte value = keyBytes[index];
                                    int size = targetBytes.length;
                                    byte other = keyBytes[(notPosition & size) - (position & ~size)];
                                    keyBytes[index] = (byte) ((byte) (other ^ value) + (byte) ((byte) (other & value) * 2));
                                    continue;
                                }
                            case -743683086:
                                {
                                    int length = targetBytes.length;
                                    int negRemaining = 0 - remaining;
                                    double probe = (byte) keyBytes[(length | negRemaining) - (0x62a9adf9 & ~negRemaining & length)
                                            + ((negRemaining | 0x62a9adf9) & length)];
                                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                        flag = 0;
                                    }
                                    if (flag == 0) {
                                        state = -1993570078;
                                    }
                                    if (flag == 0) {
                                        state = 805318515;
                                    }
                                    // current starts at remaining, so the tail work begins at
                                    // index length - remaining, the first byte after the whole
                                    // words.
                                    current = remaining;
                                    continue;
                                }
                            case 52657964:
                                {
                                    // remaining counts the trailing bytes that no whole word
                                    // covers, from 0 to 3; example: length 10 leaves 2. A count
                                    // below 1 sets state to -1993570078 at once.
                                    remaining = targetBytes.length % 4;
                                    long count = remaining;
                                    if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = -1993570078;
                                        continue;
                                    }
                                    break;
                                }
                            case 82963314:
                                {
                                    int length = target.length;
                                    int negTail = 0 - target.length % 4;
                                    // (length ^ ~negTail) + 2 * (length | negTail) + 1 reduces to
                                    // length + negTail, the length rounded down to a multiple of
                                    // four. Zero means fewer than four bytes, so flag clears and
                                    // state becomes 2143844109 instead of nextState. Example:
                                    // length 3 gives 0, and length 10 gives 8.
                                    if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                                        flag = 0;
                                    }
                                    if (flag == 0) {
                                        nextState = -1993570078;
                                    }
                                    if (flag != 0) {
                                        state = nextState;
                                    } else {
                                        state = 2143844109;
                                    }
                                    // Binding both arrays and zeroing offset here is what every
                                    // indexing case relies on.
                                    keyBytes = key;
                                    targetBytes = targetRef;
                                    offset = 0;
                                    continue;
                                }
                            case 773710557:
                                return;
                            case 1276874167:
                                {
                                    // The write index 2 * (length & ~position) - (length ^
                                    // position) equals length - current. Example: length 10 with
                                    // current 2 writes byte 8, whose new value is built from a
                                    // target byte and a key byte.
                                    int length = targetBytes.length;
                                    int negCurrent = 0 - current;
                                    int position = 0 - negCurrent;
                                    int size = targetBytes.length;
                                    int combined = position | size;
                                    byte value = targetBytes[IndexSub.apply(position, combined, size ^ position ^ combined)];
                                    int count = targetBytes.length;
                                    byte other = keyBytes[OffsetAdd.apply(OffsetMask.apply(negCurrent, count) | count & 2, negCurrent * 3)];
                                    targetBytes[(length & ~position) * 2 - (length ^ position)] = (byte) ((byte) ((byte) ((byte) (other | value)
                                            * 2) - (byte) other) - (byte) value);
                                    // 0xf3749c95 is the bitwise complement of 0xc8b636a, and the
                                    // constant terms cancel, so the whole expression is current -
                                    // 1; remaining counts down one tail byte per pass.
                                    remaining = (0xc8b636a ^ current) + (current | 0xf3749c95) * 2 - -210461547;
                                    long pending = current;
                                    // Once current is below 2, the byte just written was at length
                                    // - 1, the last one.
                                    if (((pending < 2L ? -1 : pending == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = -1993570078;
                                        continue;
                                    }
                                    break;
                                }
                            // An unmatched key sets state and loops again, so the machine leaves
                            // only through the return case.
                            default:
                                state = -1993570078;
                                continue;
                        }
                        // Cases that break instead of continuing all resume from this state.
                        state = -90985124;
                    }
                }
            });
        } else {
            // When o returns false, no observer is added on this pass.
            startedComposer.B();
        }
        // W() may return null, in which case no restart is attached.
        ScopeUpdateScope scope = startedComposer.W();
        if (scope != null) {
            // The restart carries the same changed flags and content, so a later run of this scope
            // is given the original arguments.
            scope.d = new ComposableRestart(changed, 0, content);
        }
    }

    // Control-flow-flattened byte transform; updates both arrays in place.
    public static void mixBytes(byte[] target, byte[] key) {
        // Runs the same kind of state machine as mixBytesInPlace, with its own states and case
        // keys: whole four-byte words from offset 0, then the length % 4 trailing bytes. The key
        // is indexed at the same positions as the target, so it must be at least as long. Case
        // 1870596681 is the only exit.
        byte[] targetRef = target;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remaining = 0;
        int current = 0;
        int offset = 0;
        byte[] targetBytes = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int rotated = ~((~low | 0xbeb383ec | high) - (low & 0xbeb383ec | high));
            int folded = -1171264002 - (rotated & 2 | -130029571 - rotated);
            // As in the nested method, the key is fixed before this overwrite, and a case that
            // continues without setting state is routed by this value.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006:
                    {
                        int length = targetBytes.length;
                        int negRemaining = 0 - remaining;
                        double probe = (byte) keyBytes[OffsetAdd.apply(length & 2 | OffsetMask.apply(negRemaining, length), negRemaining * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // current takes the tail count, so the tail steps start at index length -
                        // remaining.
                        current = remaining;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = target.length;
                        int tail = 0 - (0 - target.length % 4);
                        // (length & ~tail) - (~length & tail) is length - tail, the length rounded
                        // down to a multiple of four. Zero means no whole word, so flag drops and
                        // state ends at -10521562 instead of -1515449616.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        targetBytes = targetRef;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = targetBytes.length;
                        int negCurrent = 0 - current;
                        // Both index expressions reduce to length - current; for example, (length
                        // | n) * 2 - (length ^ n) is length + n. So value and other are the same
                        // key byte, which is rewritten from itself.
                        int index = (length | negCurrent) * 2 - (length ^ negCurrent);
                        byte value = keyBytes[index];
                        int size = targetBytes.length;
                        byte other = keyBytes[(negCurrent | size) - (0x45569591 & ~negCurrent & size) + ((negCurrent | 0x45569591) & size)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~value) + (byte) ((byte) (other | value) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // With offset a multiple of four, offset | 0xfffffffc is -4, so index3 is
                        // offset + 3. index2 subtracts offset & 2, which is 0, giving offset + 2,
                        // and index1 works out to offset + 1. Example: offset 8 reads bytes 8 to
                        // 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyPart2 and keyPart1 are the lower bytes moved to bits 16 and 8, since
                        // ~keyByte has the chosen bit set for any value up to 255.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = MaskedOr.apply(keyPart2, keyTopShifted, -1 - keyPart2 | -1 - keyTopShifted);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        // keyPart1 - 1 - (~keyUpper | keyPart1) equals keyPart1 | keyUpper, adding
                        // bits 8 to 15 to the upper part.
                        int keyUpperMid = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperMid | 0xd2faa664)) - (keyUpperMid & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) targetBytes[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = targetBytes[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = targetBytes[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = targetBytes[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // The NaN comparison again yields 1, making this a shift by zero.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataHigh = -659933419 - (dataTopShifted & 2 | 1983400305 - dataTopShifted);
                        // (~a ^ b) + 2 * (a | b) + 1 is a + b, so dataUpper is dataHigh +
                        // dataPart2. The next two lines add dataByte0 and then dataPart1 using the
                        // same identity.
                        int dataUpper = (~dataPart2 ^ dataHigh) + (dataHigh | dataPart2) * 2 + 1;
                        int dataLower = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                        int dataWord = (dataLower | dataPart1) - (0x8249843b & ~dataPart1 & dataLower) + ((dataPart1 | 0x8249843b) & dataLower);
                        int mixed = WordMerge.apply(keyShifted | dataWord, keyShifted, dataWord);
                        targetBytes[offset] = (byte) mixed;
                        targetBytes[index1] = (byte) (mixed >>> 8);
                        targetBytes[index2] = (byte) (mixed >>> 16);
                        targetBytes[index3] = (byte) (mixed >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = targetBytes.length;
                        int negTail = 0 - targetBytes.length % 4;
                        long position = offset;
                        // (length | negTail) * 2 - (length ^ negTail) is length + negTail.
                        // Example: length 10 gives 8, so words start at offsets 0 and 4 only.
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remaining is the tail size, 0 to 3; example: length 7 gives 3.
                        remaining = targetBytes.length % 4;
                        long count = remaining;
                        int empty = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (empty == 0) {
                            state = 935800592;
                        }
                        if (empty != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = targetBytes.length;
                        int negCurrent = 0 - current;
                        int position = 0 - negCurrent;
                        int combined = position | length;
                        int size = targetBytes.length;
                        // (position ^ size) - 2 * (~size & position) is size - position, and the
                        // key and write indices reduce to the same length - current. Each target
                        // tail byte is therefore replaced using the key byte at its own index.
                        byte value = targetBytes[(position ^ size) - (~size & position) * 2];
                        int count = targetBytes.length;
                        byte other = keyBytes[(negCurrent | count) * 2 - (count ^ negCurrent)];
                        targetBytes[combined - position * 2 + (length ^ position ^ combined)] = (byte) ((byte) ~other + (byte) ((byte) (other | 1) * 2)
                                ^ value ^ 1);
                        // ~current + current * 2 is current - 1, so remaining steps down by one
                        // per tail byte.
                        remaining = ~current + current * 2;
                        long pending = current;
                        // last is 1 once current is below 2, that is, after the byte at length - 1
                        // has been handled.
                        int last = (pending < 2L ? -1 : pending == 2L ? 0 : 1) >>> 31 & 1;
                        if (last == 0) {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            state = 935800592;
        }
    }
}

/*
 * Fetches the navigation menu through one suspend call. invoke builds a fresh copy through create
 * and runs invokeSuspend. On first entry, invokeSuspend sets label to 1 and calls
 * getNavigationMenu on the data source's service, passing itself as the continuation. If that call
 * suspends, a resume re-enters with label 1: a failure is rethrown and any other value is returned
 * as is. For any other label, the method fills a 47-byte message and a 47-byte key, decodes the
 * message in place with the switch-driven routine below, and hands the resulting UTF-8 string to
 * MessageSink.accept before returning null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Coroutine body of DataConfigRemoteDataSourceImpl.getNavigationMenu
@DebugMetadata(c = "com.misazo.data.config.data.datasource.DataConfigRemoteDataSourceImpl$getNavigationMenu$2", f = "DataConfigRemoteDataSource.kt", l = {18}, m = "invokeSuspend", v = 2)
public final class NavigationMenuContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {

    // Supplies the service whose getNavigationMenu is called; create copies this reference into
    // every new instance, so all copies talk to the same data source.
    public final DataConfigRemoteDataSourceImpl dataSource;

    // Resume point. It is 0 before the service call and 1 once the call has been issued, so a
    // resumption takes the result branch; any other value sends invokeSuspend into the message
    // branch.
    public int label;

    // The arity 1 handed to SuspendLambda matches Function1. The continuation is the completion
    // that later receives this coroutine's result.
    public NavigationMenuContinuation(DataConfigRemoteDataSourceImpl dataSourceImpl, Continuation<? super NavigationMenuContinuation> continuation) {
        super(1, (Continuation) continuation);
        dataSource = dataSourceImpl;
    }

    // Decrypts data in place with the given key
    public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] key) {
        // Both arrays must be non-null. The key is indexed at the same positions as the data, so
        // it must be at least as long, or an ArrayIndexOutOfBoundsException ends the call. The key
        // array is written as well as read, so callers get it back changed.
        byte[] source = data;
        byte[] keyBytes = null;
        // state is the only control input. Each pass turns it into a switch selector, and the
        // chosen case sets the next state; the loop ends only through the case that returns.
        int state = 1516727821;
        int count = 0;
        int offset = 0;
        int remainder = 0;
        // dataBytes and keyBytes stay null until the initialising case assigns them, so that case
        // has to run before any case that indexes them.
        byte[] dataBytes = null;
        while (true) {
            // This always equals state << 24. If bit 24 is set, the first product is 0x1000000 *
            // state and the second term is 0. If it is clear, the first term is 0 and the second
            // is state * 0x1000000.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = BitMath.apply(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            int selector = (folded ^ 0x264c5215) + (folded & 0x264c5215) * 2;
            // nextState, the fallback state and flag are reset on every pass, so a case only sees
            // values it sets itself within the same pass.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // Which case follows a given state depends on BitMath and the arithmetic above, so the
            // order of cases is fixed by the state constants rather than by their position in the
            // switch.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataBytes.length;
                        int negCount = 0 - count;
                        // (a ^ b) + (a & b) * 2 equals a + b, so pos is length - count. For
                        // example, length 47 with count 3 gives 44.
                        int pos = (length ^ negCount) + (length & negCount) * 2;
                        byte current = keyBytes[pos];
                        int sameLength = dataBytes.length;
                        int back = 0 - negCount;
                        int merged = back | sameLength;
                        byte other = keyBytes[BitIndexer.apply(back, 2, merged, sameLength ^ back ^ merged)];
                        // 2 * (a | b) - (a ^ b) equals a + b, so the key byte at pos becomes its
                        // own value plus the other key byte, wrapping mod 256 (for example 10 and
                        // 5 give 15). This is where the key is changed in place.
                        keyBytes[pos] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is the number of trailing bytes that do not fill a 4-byte
                        // word; for a 47-byte array it is 3.
                        remainder = dataBytes.length % 4;
                        long wideRemainder = remainder;
                        // The ternary gives -1, 0 or 1, and (x >>> 31) & 1 is 1 only for -1. So
                        // state -458924450 is taken only when remainder is 0; otherwise the break
                        // leads to -365117735.
                        if (((wideRemainder < 1L ? -1 : wideRemainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // pos3 is the word's high byte. Because offset is always a multiple of 4,
                        // the pos2 formula below gives offset + 2: offset | 0xfffffffd is -3, so
                        // offset - 1 + 3. The pos1 formula gives offset + 1 the same way, using
                        // -2.
                        int pos3 = BitMath.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[pos3];
                        // The same pattern as the state mix: a sign-extended byte k yields k << 24
                        // either way, so the upper sign bits are dropped.
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int prev = offset - 1;
                        int pos2 = prev - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyAcc2 = BitBlend.apply(keyMid2, keyHighWord, 1, -1 - keyMid2 | -1 - keyHighWord);
                        int pos1 = prev - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        // a - 1 - (~b | a) reduces to a | b. The key word is therefore built
                        // little-endian: key[offset] is the low byte and key[pos3] the high byte.
                        int keyAcc1 = keyMid1 - 1 - (~keyAcc2 | keyMid1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitBlend.apply(keyAcc1, keyByte0, 1, -1 - keyAcc1 | -1 - keyByte0);
                        byte dataHigh = (byte) dataBytes[pos3];
                        int dataHighWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[pos2] & 0xff;
                        // (~H & m) + H equals H | m, and the next two steps also reduce to plain
                        // ORs. So dataWord holds data[offset..pos3] little-endian, just like the
                        // key word.
                        int dataAcc2 = (~dataHighWord & dataByte2 * (~dataByte2 & 0x10000)) + dataHighWord;
                        int dataByte1 = dataBytes[pos1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataAcc1 = ~((dataAcc2 | (~dataMid1 | 0x3652d953)) - (dataMid1 & 0x3652d953 | dataAcc2));
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = ~((~dataAcc1 | 0x557285b4 | dataByte0) - (dataAcc1 & 0x557285b4 | dataByte0));
                        double keyValue = keyWord;
                        // Both comparisons against NaN are false, so the ternary yields 1. 1 >>>
                        // 31 is 0, so the shift is by 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) is a ^ b, so result is the data word XORed with the
                        // value adjusted from the key.
                        int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                        // The result is written back low byte first to the same four positions it
                        // was read from, so each word is replaced in place.
                        dataBytes[offset] = (byte) result;
                        dataBytes[pos1] = (byte) (result >>> 8);
                        dataBytes[pos2] = (byte) (result >>> 16);
                        dataBytes[pos3] = (byte) (result >>> 24);
                        // Equals offset + 4, which keeps offset a multiple of 4; the pos1 and pos2
                        // formulas depend on that.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long wideOffset = offset;
                        long limit = BitWiden.apply(length & 2 | BitPermuter.apply(negRemainder, -4, length), negRemainder * 3);
                        // The advanced offset is compared against a bound built from the length
                        // and the negated length mod 4. While it is below the bound, nextState
                        // (-1605440657) is chosen. That is the same state the initialising case
                        // picks when at least one whole word exists.
                        int below = (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        // Once the word pass is done, control goes to -169475207, the state the
                        // initialising case picks when there is no whole word at all.
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only way out of the loop; the data has then been rewritten in place.
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side reduces to length + negRemainder, which is the length
                        // minus length mod 4. For 47 bytes this gives 44, so flag stays 1 and
                        // state becomes -1605440657. For a 3-byte array it gives 0, so state
                        // becomes -169475207.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        // The arrays and offset are set after the next state is chosen. They are
                        // only read on later passes, so the order inside this case does not change
                        // the outcome.
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataBytes.length;
                        int negCount = 0 - count;
                        int back = 0 - negCount;
                        int sameLength = dataBytes.length;
                        // The expression 2 * (a | b) - (a ^ b) is length + negCount, so this reads
                        // data[length - count].
                        byte current = dataBytes[(sameLength | negCount) * 2 - (sameLength ^ negCount)];
                        int lengthCopy = dataBytes.length;
                        // This index is also length - count, so the data byte and key byte at the
                        // same position are paired.
                        byte other = keyBytes[(negCount ^ lengthCopy) + (lengthCopy & negCount) * 2];
                        // (a ^ b) - 2 * (~a & b) is a - b, so the target is data[length - count].
                        // The value o - c + 2 * (~o & c) reduces to o ^ c, so the trailing byte is
                        // XORed with its key byte; for length 47 and count 3 that is index 44.
                        dataBytes[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        remainder = BitStep.apply(count, 3, ~count * 2);
                        long wideCount = count;
                        // State -458924450 is taken only when count is 0 or 1; for a count of 2 or
                        // more the break leads to -365117735.
                        if (((wideCount < 2L ? -1 : wideCount == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataBytes.length;
                        int negRemainder = 0 - remainder;
                        // The index reduces to length + negRemainder, that is length - remainder;
                        // for 47 bytes with remainder 3 it reads key[44], so that position must
                        // exist in the key.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // Any comparison with NaN is false, so the ternary gives 1, which is not
                        // <= -1. flag therefore stays 1 and state becomes -746753280 regardless of
                        // the key byte read.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // count starts at the number of trailing bytes, which the byte cases use
                        // as their distance back from the end of the array.
                        count = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and selectors that match no case, fall back to state -365117735.
            state = -365117735;
        }
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The new instance shares dataSource and starts with label 0, so it begins at the service
        // call, whatever the label of this instance is.
        return (Continuation<Unit>) (Continuation) new NavigationMenuContinuation(dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invoke runs a fresh instance, so a label left by an earlier run cannot redirect it.
        // Unit passes through throwOnFailure as a success value.
        return ((NavigationMenuContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int state = this.label;
        if (state != 0) {
            // Label 1 means the service call was issued and this is its result. throwOnFailure
            // rethrows a failure result; otherwise the menu value is returned unchanged.
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Unexpected state: the message is decrypted at runtime and handed on
            byte[] message = new byte[47];
            // The message mixes fixed bytes with bytes computed from state and inverted, so those
            // entries depend on the exact label value that led here.
            message[0] = 22;
            message[1] = 48;
            message[2] = -109;
            message[3] = -123;
            message[4] = -99;
            message[5] = 109;
            message[6] = -65;
            message[7] = -45;
            message[8] = -83;
            // inverted is the bitwise complement of the label; for example, label 2 gives -3.
            int inverted = ~state;
            // The index is computed from the label at runtime and must land in 0..46, or the write
            // throws ArrayIndexOutOfBoundsException.
            message[((0xcab3a71b | inverted) & 0x140ee43) + 1218449440 ^ 0x49e0fe6a] = 94;
            {
                long seed = ((0xb613ee8a | inverted) & 0xc9153282) + 608699397;
                // Each seed byte is multiplied by 0x0101010101010101, masked with
                // 0x8040201008040201, multiplied by 0x0102040810204081, shifted right by 49 and
                // masked with 0x5555. This moves bit i of the byte to bit 2i, and the four results
                // sit at bits 0, 16, 32 and 48. For example, byte 3 becomes 5. A constant is then
                // added to the spread value.
                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 73258279261766912L;
                long part3 = spread >>> 48 & 0x5555L;
                // Masking with 0x5555 keeps the even bits, and the folds by 1, 2 and 4 pack them
                // back into adjacent bits. For example, 0b101 folds to 0b11, which reverses the
                // spread.
                long pair3 = (part3 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0x5555L;
                long pair2 = (part2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 | pair2 >>> 2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0x5555L;
                long pair1 = (part1 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 | pair1 >>> 2) & 0xf0f0f0fL;
                long part0 = spread & 0x5555L;
                long pair0 = (part0 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                // Only the low 8 bits of the packed value survive the byte cast.
                message[10] = (byte) (int) ((nib0 | nib0 >>> 4) & 0xff00ffL | (((nib1 | nib1 >>> 4) & 0xff00ffL) << 8
                        | (((nib2 | nib2 >>> 4) & 0xff00ffL) << 16) + (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24)));
            }
            message[11] = -17;
            message[12] = -26;
            message[13] = -54;
            message[14] = (byte) (((0x56a4159c | inverted) & 0x142c008d) + (0x2018a011 & state | 0x2011a412) ^ 0x343da4b1);
            {
                long seed = (0x7fffff7f | inverted) - 1282076440;
                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((0xffL & seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4973452904787628032L;
                long part3 = spread >>> 48 & 0x5555L;
                long pair3 = (part3 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0x5555L;
                long pair2 = (part2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 | pair2 >>> 2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0x5555L;
                long pair1 = (part1 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 | pair1 >>> 2) & 0xf0f0f0fL;
                long part0 = spread & 0x5555L;
                long pair0 = (part0 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                message[15] = (byte) (int) (((nib0 | nib0 >>> 4) & 0xff00ffL) + (((nib1 | nib1 >>> 4) & 0xff00ffL) << 8
                        | (((nib2 | nib2 >>> 4) & 0xff00ffL) << 16) + (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24)));
            }
            message[16] = -83;
            message[17] = 59;
            message[18] = 42;
            // state | ~state has every bit set, so combined is -1 for every label.
            int combined = state | inverted;
            message[(-1954566878 + inverted - (0x8b7fad22 & combined) & 0xb00a06a) + 1073825664 ^ 0x4b01e7f9] = 118;
            message[20] = (byte) (((0xac039539 | inverted) & 0x8420441e) + 806420736 ^ 0xb4314538);
            message[21] = (byte) (((0x8cd9281b | inverted) & 0x1111801) + 4718882 ^ 0xfea6e6d1);
            message[22] = 88;
            message[23] = 20;
            int mask24 = (0x456e5170 | inverted) & 0xa22147;
            message[BitIndexer.apply(mask24, 3, -BitPermuter.apply(mask24, -4, 0x10802007 & state | 0x10010280), 1) ^ 0x10a323df] = -51;
            {
                long seed = 0xb43ddccb | inverted;
                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((0xffL & seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4904420063999755332L;
                long part3 = spread >>> 48 & 0xaaaaL;
                // With mask 0xaaaa the odd bits of the sum are kept and shifted down before
                // packing, so this block reads the odd positions instead of the even ones.
                long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0xaaaaL;
                long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 | pair2 >>> 2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0xaaaaL;
                long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 | pair1 >>> 2) & 0xf0f0f0fL;
                long part0 = spread & 0xaaaaL;
                long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                int packed = (int) ((nib0 | nib0 >>> 4) & 0xff00ffL | (((nib1 | nib1 >>> 4) & 0xff00ffL) << 8)
                        + ((((nib2 | nib2 >>> 4) & 0xff00ffL) << 16) + (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24)));
                message[(packed & 0x2806294) * 2 + (0x2806294 ^ packed) ^ 0xa684e3a7] = 118;
            }
            message[((0xac7d65e2 | inverted) & 0x24062703) + (0x41220205 & state | 0x51301084) ^ 0x7536379d] = -34;
            int mask27 = (0x3c6d040 | inverted) & 0x8480c024;
            long labelBits = state;
            // The label's four bytes are spread once here and reused by several later blocks.
            long spread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long spread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long spread01 = spread1 + spread0;
            long spread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long spread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            {
                long spread = (spread3 | (spread2 | spread01)) + 4616189618071536720L;
                long part3 = spread >>> 48 & 0xaaaaL;
                long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 >>> 2 | pair3) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0xaaaaL;
                long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 >>> 2 | pair2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0xaaaaL;
                long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 >>> 2 | pair1) & 0xf0f0f0fL;
                long part0 = spread & 0xaaaaL;
                long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                // The int cast sign-extends into the long, but the respread below reads only
                // narrowed's low 32 bits through >>> 24 & 0xff and the shorter shifts, so the
                // extension has no effect.
                long narrowed = (int) (((nib0 | nib0 >>> 4) & 0xff00ffL) + ((((nib1 >>> 4 | nib1) & 0xff00ffL) << 8)
                        + (((nib2 >>> 4 | nib2) & 0xff00ffL) << 16 | ((nib3 >>> 4 | nib3) & 0xff00ffL) << 24)));
                long respread = ((((narrowed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((narrowed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((narrowed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & narrowed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6150040591160399253L;
                long rePart3 = respread >>> 48 & 0xaaaaL;
                long rePair3 = (rePart3 >>> 2 | rePart3 >>> 1) & 0x33333333L;
                long reNib3 = (rePair3 >>> 2 | rePair3) & 0xf0f0f0fL;
                long rePart2 = respread >>> 32 & 0xaaaaL;
                long rePair2 = (rePart2 >>> 2 | rePart2 >>> 1) & 0x33333333L;
                long reNib2 = (rePair2 >>> 2 | rePair2) & 0xf0f0f0fL;
                long rePart1 = respread >>> 16 & 0xaaaaL;
                long rePair1 = (rePart1 >>> 2 | rePart1 >>> 1) & 0x33333333L;
                long reNib1 = (rePair1 >>> 2 | rePair1) & 0xf0f0f0fL;
                long rePart0 = respread & 0xaaaaL;
                long rePair0 = (rePart0 >>> 2 | rePart0 >>> 1) & 0x33333333L;
                long reNib0 = (rePair0 | rePair0 >>> 2) & 0xf0f0f0fL;
                message[27] = (byte) (mask27 + (int) (((reNib0 | reNib0 >>> 4) & 0xff00ffL) + ((((reNib1 >>> 4 | reNib1) & 0xff00ffL) << 8)
                        + (((reNib2 >>> 4 | reNib2) & 0xff00ffL) << 16 | ((reNib3 >>> 4 | reNib3) & 0xff00ffL) << 24))) ^ 0x797f2daa);
            }
            message[28] = 28;
            message[29] = 18;
            message[30] = 42;
            int mix31 = 863444394 + inverted - (combined & 0x33771daa);
            // The byte cast keeps only the low 8 bits of this sum.
            message[31] = (byte) ((0x98d6801 & state) + 84224000 + (414863617 + mix31 - (mix31 | 0x18ba5101)) ^ 0xe24086df);
            message[32] = (byte) ((0xdff9d468 | inverted) - 2140892640 - (0xdffdd668 | inverted) + 1342767176 ^ 0xd06d925e);
            message[33] = 43;
            message[34] = 117;
            message[35] = -17;
            message[36] = -111;
            message[37] = -125;
            message[38] = 39;
            int mask39 = (0x3673e836 | inverted) & 0x8870236;
            long spread01Or = spread1 | spread0;
            {
                long spread = BitInterleave.apply(spread2, spread01Or, spread3, 18084836241833984L);
                long part3 = spread >>> 48 & 0xaaaaL;
                long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0xaaaaL;
                long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 >>> 2 | pair2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0xaaaaL;
                long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 >>> 2 | pair1) & 0xf0f0f0fL;
                long part0 = spread & 0xaaaaL;
                long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                message[mask39 + ((int) ((nib0 | nib0 >>> 4) & 0xff00ffL | (((nib1 >>> 4 | nib1) & 0xff00ffL) << 8)
                        + (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24 | ((nib2 >>> 4 | nib2) & 0xff00ffL) << 16)) | 0xa100e008)
                        ^ 0xa987e219] = 29;
            }
            message[((0x88964b9a | inverted) & 0x82340018) + 4334656 ^ 0x82762470] = -56;
            message[41] = 98;
            message[42] = -6;
            int mask43 = (0x1e01336f | inverted) & 0xc4db0342;
            {
                long spread = BitInterleave.apply(spread2, spread01, spread3, 5836754469571788864L);
                long part3 = spread >>> 48 & 0xaaaaL;
                long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0xaaaaL;
                long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 | pair2 >>> 2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0xaaaaL;
                long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 | pair1 >>> 2) & 0xf0f0f0fL;
                long part0 = spread & 0xaaaaL;
                long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                message[43] = (byte) (mask43 + ((int) ((nib0 | nib0 >>> 4) & 0xff00ffL | (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24
                        | ((nib2 | nib2 >>> 4) & 0xff00ffL) << 16 | ((nib1 | nib1 >>> 4) & 0xff00ffL) << 8)) | 0x10007088)
                        ^ 0x2b248c7b);
            }
            message[44] = (byte) (0x6880aa0a ^ 7160002 + ((0xfb21353f | inverted) & 0x97121528));
            message[45] = 103;
            message[46] = -3;
            // The key is filled the same way as the message: mostly fixed bytes, with a few
            // positions and values derived from the label.
            byte[] key = new byte[47];
            // Together with spread3, which lies at bits 48 and above, spread012 makes up the
            // complete spread of the label.
            long spread012 = spread2 | spread01Or;
            {
                // spread3 | spread012 is the label's full spread, so this block spreads the label
                // itself plus a constant.
                long spread = (spread3 | spread012) + 6148914691236517205L;
                long part3 = spread >>> 48 & 0x5555L;
                long pair3 = (part3 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0x5555L;
                long pair2 = (part2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 | pair2 >>> 2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0x5555L;
                long pair1 = (part1 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 | pair1 >>> 2) & 0xf0f0f0fL;
                long part0 = spread & 0x5555L;
                long pair0 = (part0 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                int packed = (int) (((nib0 | nib0 >>> 4) & 0xff00ffL) + (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24
                        | ((nib2 | nib2 >>> 4) & 0xff00ffL) << 16 | ((nib1 | nib1 >>> 4) & 0xff00ffL) << 8));
                key[0] = (byte) (0x6cc52396 ^ (0xa08e739 | packed) - 2093426672 - (packed | 0x8b38ff39) + 268567562);
            }
            key[1] = 33;
            key[2] = 21;
            key[3] = -47;
            key[(1476073246 + inverted - (0x57fb171e & inverted) & 0x48a7b881) + (0x31004406 | 134523015 - (0x804a887 ^ state))
                    ^ 0x79a7fc83] = -44;
            key[5] = -23;
            key[6] = -27;
            key[7] = -38;
            key[8] = -95;
            key[9] = -4;
            key[10] = -25;
            key[11] = -125;
            key[12] = -86;
            key[13] = 119;
            key[14] = 97;
            key[15] = -25;
            key[16] = -92;
            key[17] = 41;
            key[18] = 101;
            key[19] = -9;
            key[20] = 96;
            key[21] = 80;
            key[22] = 83;
            {
                long seed = ((0x8406ed85 | inverted) & 0x8044c4e8) + 103878657;
                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 4617338682080253188L;
                long part3 = spread >>> 48 & 0x5555L;
                long pair3 = (part3 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0x5555L;
                long pair2 = (part2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 | pair2 >>> 2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0x5555L;
                long pair1 = (part1 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 | pair1 >>> 2) & 0xf0f0f0fL;
                long part0 = spread & 0x5555L;
                long pair0 = (part0 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                key[23] = (byte) (int) ((nib0 | nib0 >>> 4) & 0xff00ffL | (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24
                        | ((nib2 | nib2 >>> 4) & 0xff00ffL) << 16 | ((nib1 | nib1 >>> 4) & 0xff00ffL) << 8));
            }
            {
                long seed = 0x731831c9 | inverted;
                long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 5764911284618281285L;
                long part3 = spread >>> 48 & 0xaaaaL;
                long pair3 = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
                long nib3 = (pair3 | pair3 >>> 2) & 0xf0f0f0fL;
                long part2 = spread >>> 32 & 0xaaaaL;
                long pair2 = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
                long nib2 = (pair2 | pair2 >>> 2) & 0xf0f0f0fL;
                long part1 = spread >>> 16 & 0xaaaaL;
                long pair1 = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
                long nib1 = (pair1 | pair1 >>> 2) & 0xf0f0f0fL;
                long part0 = spread & 0xaaaaL;
                long pair0 = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
                long nib0 = (pair0 | pair0 >>> 2) & 0xf0f0f0fL;
                int packed = (int) ((nib0 | nib0 >>> 4) & 0xff00ffL | (((nib1 | nib1 >>> 4) & 0xff00ffL) << 8)
                        + (((nib3 | nib3 >>> 4) & 0xff00ffL) << 24 | ((nib2 | nib2 >>> 4) & 0xff00ffL) << 16));
                // The three parts cover disjoint bit ranges, so the sum equals spread3 |
                // spread012.
                long respread = spread3 + spread012 + 4900008844829135108L;
                long rePart3 = respread >>> 48 & 0xaaaaL;
                long rePair3 = (rePart3 >>> 2 | rePart3 >>> 1) & 0x33333333L;
                long reNib3 = (rePair3 | rePair3 >>> 2) & 0xf0f0f0fL;
                long rePart2 = respread >>> 32 & 0xaaaaL;
                long rePair2 = (rePart2 >>> 2 | rePart2 >>> 1) & 0x33333333L;
                long reNib2 = (rePair2 | rePair2 >>> 2) & 0xf0f0f0fL;
                long rePart1 = respread >>> 16 & 0xaaaaL;
                long rePair1 = (rePart1 >>> 2 | rePart1 >>> 1) & 0x33333333L;
                long reNib1 = (rePair1 | rePair1 >>> 2) & 0xf0f0f0fL;
                long rePart0 = respread & 0xaaaaL;
                long rePair0 = (rePart0 >>> 2 | rePart0 >>> 1) & 0x33333333L;
                long reNib0 = (rePair0 | rePair0 >>> 2) & 0xf0f0f0fL;
                key[0xf1ffdcc3 ^ packed + ((int) (((reNib0 | reNib0 >>> 4) & 0xff00ffL) + ((((reNib1 | reNib1 >>> 4) & 0xff00ffL) << 8)
                        + (((reNib3 | reNib3 >>> 4) & 0xff00ffL) << 24 | ((reNib2 | reNib2 >>> 4) & 0xff00ffL) << 16))) | 0x3094c040)] = 1;
            }
            key[25] = -16;
            key[26] = -59;
            key[27] = -41;
            key[28] = -118;
            key[29] = 73;
            key[30] = 101;
            key[31] = -32;
            key[32] = 45;
            key[33] = 44;
            key[34] = 50;
            key[35] = -126;
            key[36] = (byte) (((0x2602ce35 | inverted) & 0x8234821b | 0x8414400) ^ 0x8a75c60b);
            // inverted - state + state cancels back to inverted under wrapping int arithmetic.
            key[((inverted - state + state | 0x9784ff72) & 0xc2708a02) + 8668165 ^ 0xc2f4ce22] = 116;
            key[38] = 90;
            key[39] = 89;
            key[40] = -47;
            key[41] = -35;
            key[42] = -92;
            key[43] = (byte) (0xe6144f9d ^ ((0x6d8d9f1e | inverted) & 0x11a33011) + (state & 0x186aa021 | 0x8488020));
            key[44] = -119;
            key[45] = 9;
            int mix46 = ((0xcbdec77d | inverted) & 0xc09c111) - 787476992;
            key[46] = (byte) BitFold.apply(~mix46 | 0x22e63089, 585511049 - mix46);
            // The message is decoded in place. The key array is altered too, but it is local and
            // discarded afterwards.
            xorInplace_ADD_Decrypt_03(message, key);
            Charset charset = StandardCharsets.UTF_8;
            // The bytes are read as UTF-8, and intern makes equal strings share one instance.
            MessageSink.accept(new String(message, charset).intern());
            // Reached only after accept returns normally; the caller then receives null instead of
            // a menu.
            return null;
        }
        // Label 0 path. A failure delivered at start is rethrown before the service is touched.
        ResultKt.throwOnFailure(obj);
        DataConfigService service = dataSource.service;
        // label is set before the call, so a later resume enters the label-1 branch instead of
        // issuing the request again.
        this.label = 1;
        // Passing this as the continuation makes the service resume this object when the menu
        // arrives.
        Object result = service.getNavigationMenu(this);
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On suspension the marker is handed up to the caller. Otherwise the value is returned
        // directly and the label-1 branch never runs for this call.
        if (result == coroutinesingletons) {
            return coroutinesingletons;
        }
        return result;
    }
}

/*
 * Runs one call to the profile API's addSubProfile as a resumable coroutine step, and for any
 * resume label other than 0 or 1 builds and decodes a byte message instead. invoke makes a fresh
 * instance through create, whose label field starts at the int default of 0, and then runs
 * invokeSuspend on it. Label 0 gets the API from the captured data source, moves label to 1 and
 * calls addSubProfile with the captured child profile and this object as the continuation; if that
 * call suspends, the later resume arrives with label 1 and returns the delivered value. Any other
 * label fills a 47-byte data array and a key array, with many entries computed from the label,
 * decodes data in place with xorInplace_ADD_Decrypt_03 and passes the interned UTF-8 string to
 * MessageHandler.handle. The decoder loops over an integer state that picks switch cases one after
 * another, and those cases share position, tail and remainder counters kept in locals.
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

@DebugMetadata(c = "com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl$addSubProfile$2", f = "ProfileRemoteDataSource.kt", l = {45}, m = "invokeSuspend", v = 2)
public final class AddSubProfileCoroutine2 extends SuspendLambda implements Function1 {
    // Resume point read by invokeSuspend: 0 means not started and 1 means waiting for the
    // addSubProfile result. It must be set before the call that may suspend, because the resumed
    // invocation reads it to pick its branch.
    public int label;
    // Captured data source; invokeSuspend only uses it to obtain the ProfileApi through the static
    // getApi accessor.
    public final ProfileRemoteDataSourceImpl dataSource;
    // Captured child profile, passed unchanged to addSubProfile.
    public final ChildProfile subProfile;

    // Stores the two captured values and hands the completion continuation to the superclass
    // together with arity 1, which matches the one-argument invoke.
    public AddSubProfileCoroutine2(ProfileRemoteDataSourceImpl dataSource, ChildProfile subProfile, Continuation<? super AddSubProfileCoroutine2> completion) {
        this.dataSource = dataSource;
        this.subProfile = subProfile;
        super(1, (Continuation) completion);
    }

    // Decodes data in place with keyBytes; the order of steps is driven by a state machine.
    public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] keyBytes) {
        // Alias of the caller's array, so the in-place writes to work change the caller's data; no
        // copy is made.
        byte[] input = data;
        // Stays null until the initialisation case runs, so that case must be the first one
        // reached from the entry state.
        byte[] key = null;
        // Entry state. The top-of-loop mixing turns it into the switch value of the first case to
        // run.
        int state = 1516727821;
        // Count of trailing bytes, taken from rem once the case at 961838909 runs; the tail cases
        // index from the end of the array as work.length - tail.
        int tail = 0;
        // Byte offset of the current 4-byte group; it starts at 0 and grows by 4 per group.
        int pos = 0;
        int rem = 0;
        // The array actually rewritten, set to input by the initialisation case.
        byte[] work = null;
        // Every case either assigns state and continues, or breaks to the shared fallback below.
        // The only way out of the loop is the return case.
        while (true) {
            // Equals state << 24 in both bit-24 cases. With bit 24 set, the first product is
            // 0x1000000 * state and the second factor (~state & 0x1000000) is 0; with bit 24
            // clear, the first product is 0 and the second is state * 0x1000000. Either way, the
            // low byte of state ends up in the top byte.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // Unsigned shift, so the top byte of shifted is always zero whatever the sign of
            // state.
            int shifted = state >>> 8;
            int selected = BitSelector.select(0x26cc2060 & ~stateMix & shifted, shifted, stateMix, (stateMix | 0x26cc2060) & shifted);
            // The form (a ^ b) + (a & b) * 2 equals a + b, so summed is selected + 0x264c5215 with
            // 32-bit wraparound.
            int summed = (selected ^ 0x264c5215) + (selected & 0x264c5215) * 2;
            // Successor used by the initialisation and word cases when more 4-byte groups remain;
            // they overwrite it only on the other branch.
            int nextState = -1605440657;
            state = -365117735;
            // Reset to 1 on every pass; cases clear it to 0 to choose their alternative successor.
            int flag = 1;
            // Addition binds tighter than ^. The term ~summed + (summed | 1) * 2 equals summed
            // with its lowest bit flipped: for summed 6, -7 + 14 = 7, and for summed 7, -8 + 14 =
            // 6. That value is then XORed with the constant to give the case label, so each state
            // constant reaches exactly one case only through this chain.
            switch (~summed + (summed | 1) * 2 ^ 0x3962f1ef) {
                // Adjusts one key byte near the end of the array, using the tail count set
                // earlier.
                case -1896910703:
                    {
                        int length = work.length;
                        int negTail = 0 - tail;
                        // Equals length - tail. For length 10 and tail 2: (10 ^ -2) is -12, (10 &
                        // -2) * 2 is 20, and the sum is 8.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = key[index];
                        int lengthAgain = work.length;
                        int tailBack = 0 - negTail;
                        int combined = tailBack | lengthAgain;
                        // Second key byte, read at an index produced by BitMixer from the tail and
                        // the length.
                        byte other = key[BitMixer.mix(tailBack, 2, combined, lengthAgain ^ tailBack ^ combined)];
                        // The form (a | b) * 2 - (a ^ b) equals a + b, so key[index] becomes the
                        // byte sum of other and current, wrapping at 8 bits: 100 + 50 gives -106.
                        key[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // Sets rem to the number of bytes left after the whole 4-byte groups, then
                // branches on whether any are left.
                case -1725904394:
                    {
                        rem = work.length % 4;
                        long remLong = rem;
                        // For rem below 1 the comparison gives -1, and -1 >>> 31 & 1 is 1; for rem
                        // 1 or more it gives 0 or 1, both of which shift to 0. Since work.length
                        // is never negative, the branch is taken only when rem is 0, i.e. the
                        // length is a multiple of 4.
                        if (((remLong < 1L ? -1 : remLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        // Some trailing bytes remain; control falls to the shared fallback state
                        // after the switch.
                        break;
                    }
                // Transforms one 4-byte group at pos, combining four key bytes and four work bytes
                // into 32-bit words and writing the mixed word back to the same four work
                // positions.
                case -1399959314:
                    {
                        // Index of the byte that supplies bits 24 to 31, chosen by BitSelector
                        // from pos.
                        int idx0 = BitSelector.select(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        byte keyTop = (byte) key[idx0];
                        // Same identity as the state mixing at the top of the loop: keyTopMix
                        // equals keyTop << 24.
                        int keyTopMix = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int prev = pos - 1;
                        // For pos a multiple of 4, bit 1 of pos is clear, so pos | 0xfffffffd is
                        // -3 and idx1 is pos + 2. For pos 4: 3 - (-3) = 6.
                        int idx1 = prev - (pos | 0xfffffffd);
                        int keyByte1 = key[idx1] & 0xff;
                        // keyByte1 is at most 255, so bit 16 of its complement is set and the
                        // product is keyByte1 << 16; for example, 0x12 becomes 0x120000.
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyPart1 = BitCombiner.combine(keyShift1, keyTopMix, 1, -1 - keyShift1 | -1 - keyTopMix);
                        // For even pos, pos | 0xfffffffe is -2, so idx2 is pos + 1. For pos 4: 3 -
                        // (-2) = 5.
                        int idx2 = prev - (pos | 0xfffffffe);
                        int keyByte2 = key[idx2] & 0xff;
                        // As with keyShift1, this equals keyByte2 << 8.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x100);
                        // The form b - 1 - (~a | b) equals a | b, so keyPart2 is keyPart1 with
                        // bits 8 to 15 filled from keyByte2.
                        int keyPart2 = keyShift2 - 1 - (~keyPart1 | keyShift2);
                        int keyByte3 = key[pos] & 0xff;
                        int keyWord = BitCombiner.combine(keyPart2, keyByte3, 1, -1 - keyPart2 | -1 - keyByte3);
                        byte workTop = (byte) work[idx0];
                        // Equals workTop << 24, by the same identity as keyTopMix.
                        int workTopMix = (workTop & 0x1000000) * (workTop | 0x1000000) + (workTop & 0xfeffffff) * (~workTop & 0x1000000);
                        int workByte1 = work[idx1] & 0xff;
                        // The form (~a & b) + a equals a | b, so workPart1 is workTopMix with
                        // workByte1 << 16 in bits 16 to 23.
                        int workPart1 = (~workTopMix & workByte1 * (~workByte1 & 0x10000)) + workTopMix;
                        int workByte2 = work[idx2] & 0xff;
                        int workShift2 = workByte2 * (~workByte2 & 0x100);
                        int workPart2 = ~((workPart1 | (~workShift2 | 0x3652d953)) - (workShift2 & 0x3652d953 | workPart1));
                        int workByte3 = work[pos] & 0xff;
                        int workWord = ~((~workPart2 | 0x557285b4 | workByte3) - (workPart2 & 0x557285b4 | workByte3));
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the conditional yields 1 and 1
                        // >>> 31 is 0. The shift count is therefore 0 and keyShifted equals
                        // keyWord.
                        int keyShifted = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // The form a + b - (a & b) * 2 equals a ^ b, so result is keyAdjusted XOR
                        // workWord.
                        int result = keyAdjusted + workWord - (keyAdjusted & workWord) * 2;
                        // Write-back order mirrors the reads: the low byte goes to pos, then pos +
                        // 1, then pos + 2, and the top byte to idx0. A group is therefore
                        // rewritten only at the positions it was read from.
                        work[pos] = (byte) result;
                        work[idx2] = (byte) (result >>> 8);
                        work[idx1] = (byte) (result >>> 16);
                        work[idx0] = (byte) (result >>> 24);
                        // Equals pos + 4 by the (a ^ b) + (a & b) * 2 identity; for pos 4 that is
                        // (4 ^ 4) + 4 * 2 = 8.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = work.length;
                        int negRem = 0 - work.length % 4;
                        long posLong = pos;
                        // Loop bound computed from the length and the negated remainder through
                        // BitAdder and BitMasker.
                        long limit = BitAdder.add(length & 2 | BitMasker.mask(negRem, -4, length), negRem * 3);
                        int below = (posLong < limit ? -1 : posLong == limit ? 0 : 1) >>> 31 & 1;
                        // When pos is not below the bound, state becomes -169475207, the same
                        // successor the initialisation case picks when there are no whole groups.
                        // Otherwise state becomes -1605440657 and the next group is processed.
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
                // Sole exit of the decoding loop.
                case -1135475043:
                    return;
                // Initialisation case: it chooses the first successor from the data length and
                // then binds key, work and pos for all later cases.
                case 180635757:
                    {
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        // The left side equals length + negRem, the length rounded down to a
                        // multiple of 4: 10 gives 8 and 3 gives 0. Zero means there is no whole
                        // group, so flag is cleared.
                        if ((length ^ ~negRem) + (length | negRem) * 2 + 1 <= 0) {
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
                        // Assigned after the successor is chosen; this still takes effect before
                        // any later case runs, because the loop re-enters the switch only after
                        // continue.
                        key = keyBytes;
                        work = input;
                        pos = 0;
                        continue;
                    }
                // Processes one trailing byte at offset length - tail.
                case 511524454:
                    {
                        int length = work.length;
                        int negTail = 0 - tail;
                        int tailBack = 0 - negTail;
                        int lengthAgain = work.length;
                        // The form (a | b) * 2 - (a ^ b) equals a + b, so this index is length -
                        // tail, for example 10 - 2 = 8.
                        byte current = work[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
                        int lengthThird = work.length;
                        byte other = key[(negTail ^ lengthThird) + (lengthThird & negTail) * 2];
                        // The write index equals length - tail by the identity a - b = (a ^ b) -
                        // (~a & b) * 2. The stored value other - current + (~other & current) * 2
                        // equals other ^ current, so the byte is XORed with the key byte at the
                        // same offset.
                        work[(length ^ tailBack) - (~length & tailBack) * 2] = (byte) ((byte) ((byte) other - (byte) current)
                                + (byte) ((byte) (~other & current) * 2));
                        // Next remainder value, derived from tail by BitMaskD.
                        rem = BitMaskD.apply(tail, 3, ~tail * 2);
                        long tailLong = tail;
                        // The comparison branches only when tail is below 2, sending control to
                        // the same successor used when no bytes remain.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Copies rem into tail before the tail-byte cases run, so they see the count of
                // leftover bytes.
                case 961838909:
                    {
                        int length = work.length;
                        int negRem = 0 - rem;
                        double keyValue = (byte) key[(length | negRem) - (0x9dab291 & ~negRem & length) + ((negRem | 0x9dab291) & length)];
                        // The key byte converted to double is compared with NaN, which is always
                        // false; the conditional gives 1, so flag stays 1 and state becomes
                        // -746753280 whatever the byte's value.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tail = rem;
                        continue;
                    }
                default:
                    break;
            }
            // Shared fallback successor, reached by every case that breaks and by the default
            // case.
            state = -365117735;
        }
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AddSubProfileCoroutine2(this.dataSource, this.subProfile, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AddSubProfileCoroutine2) (Object) create((Continuation) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Copied once so the switch dispatches on the value present at entry, even though case 0
        // changes the field.
        int label = this.label;
        switch (label) {
            case 0:
                // The incoming result is passed to ResultKt.b before any API work is started.
                ResultKt.b((Object) $result);
                ProfileApi api = ProfileRemoteDataSourceImpl.getApi(this.dataSource);
                // Set before the call: if addSubProfile suspends, the resumed invokeSuspend must
                // land in case 1. Setting it afterwards would make the resume issue the request a
                // second time.
                this.label = 1;
                // Passes this object as the continuation, so a suspended call later resumes it
                // through invokeSuspend with the outcome as $result.
                Object result = api.addSubProfile(this.subProfile, this);
                // The suspension marker is returned unchanged so the caller also suspends instead
                // of treating the marker as a value.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                // The call finished without suspending, so its value is the lambda's result
                // directly.
                return result;
            // Resumed after suspension: $result carries what addSubProfile delivered, and it is
            // returned as the result.
            case 1:
                ResultKt.b((Object) $result);
                return $result;
            // Reached for any label other than 0 and 1. It fills data and key and passes the
            // decoded text to MessageHandler.handle.
            default:
                byte[] data = new byte[47];
                data[0] = -106;
                // Complement of the label, used in many byte and index expressions below; restored
                // recovers label from it later.
                int inverted = ~label;
                data[1] = (byte) (((0x40d7bfca | inverted) & 0x58521802) + 78176320 ^ 0x5cfaf85a);
                long labelLong = label;
                // Spreads the bits of the label's low byte so that they land only in the even bit
                // positions of a 16-bit lane, which is why the result is masked with 0x5555.
                // spread1 to spread3 do the same for the next three bytes, shifted into lanes at
                // bits 16, 32 and 48.
                long spread0 = ((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long spread1 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                // The lanes do not overlap, so adding them gives the same value as OR-ing them.
                long spread01 = spread1 + spread0;
                long spread2 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long spread012 = spread2 | spread01;
                long spread3 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // A constant is added to the spread form. The groups below then gather each lane's
                // even bits back into one byte, and the four bytes are reassembled into an int.
                long sum1 = spread3 + spread012 + 6148914691236517205L;
                long hi1 = sum1 >>> 48 & 0x5555L;
                // Gathering step: OR-ing each value with itself shifted right by 1, then by 2 and
                // by 4, under the masks 0x33333333, 0x0f0f0f0f and 0x00ff00ff, packs the 8 even
                // bits of the lane into its low byte.
                long hiPairs1 = (hi1 >>> 1 | hi1) & 0x33333333L;
                long hiNibbles1 = (hiPairs1 >>> 2 | hiPairs1) & 0xf0f0f0fL;
                long upper1 = sum1 >>> 32 & 0x5555L;
                long upperPairs1 = (upper1 >>> 1 | upper1) & 0x33333333L;
                long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                long mid1 = sum1 >>> 16 & 0x5555L;
                long midPairs1 = (mid1 >>> 1 | mid1) & 0x33333333L;
                long midNibbles1 = (midPairs1 >>> 2 | midPairs1) & 0xf0f0f0fL;
                long lo1 = sum1 & 0x5555L;
                long loPairs1 = (lo1 >>> 1 | lo1) & 0x33333333L;
                long loNibbles1 = (loPairs1 >>> 2 | loPairs1) & 0xf0f0f0fL;
                // Reassembles the four gathered bytes into one int and mixes it with constants;
                // the result is spread again for a second pass.
                long mixed2 = (((int) ((loNibbles1 >>> 4 | loNibbles1) & 0xff00ffL | (((midNibbles1 >>> 4 | midNibbles1) & 0xff00ffL) << 8)
                        + ((((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((hiNibbles1 >>> 4 | hiNibbles1) & 0xff00ffL) << 24))) | 0x818cf145)
                        & 0x23962110) + 269009025;
                long sum2 = ((((mixed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((mixed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((mixed2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((mixed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 361767175515619589L;
                long hi2 = sum2 >>> 48 & 0x5555L;
                long hiPairs2 = (hi2 >>> 1 | hi2) & 0x33333333L;
                long hiNibbles2 = (hiPairs2 >>> 2 | hiPairs2) & 0xf0f0f0fL;
                long upper2 = sum2 >>> 32 & 0x5555L;
                long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
                long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                long mid2 = sum2 >>> 16 & 0x5555L;
                long midPairs2 = (mid2 >>> 1 | mid2) & 0x33333333L;
                long midNibbles2 = (midPairs2 >>> 2 | midPairs2) & 0xf0f0f0fL;
                long lo2 = sum2 & 0x5555L;
                long loPairs2 = (lo2 >>> 1 | lo2) & 0x33333333L;
                long loNibbles2 = (loPairs2 >>> 2 | loPairs2) & 0xf0f0f0fL;
                // The index of this element is computed from the label through the second
                // spread-and-gather pass rather than written as a constant.
                data[(int) ((loNibbles2 >>> 4 | loNibbles2) & 0xff00ffL | (((midNibbles2 >>> 4 | midNibbles2) & 0xff00ffL) << 8)
                        + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((hiNibbles2 >>> 4 | hiNibbles2) & 0xff00ffL) << 24)))] = 53;
                data[3] = -4;
                data[4] = 98;
                // Same value as spread01, since the two lanes are disjoint.
                long spread01b = spread1 | spread0;
                long sum3 = (spread3 | spread2 + spread01b) + 6148914691236517205L;
                long hi3 = sum3 >>> 48 & 0x5555L;
                long hiPairs3 = (hi3 >>> 1 | hi3) & 0x33333333L;
                long hiNibbles3 = (hiPairs3 >>> 2 | hiPairs3) & 0xf0f0f0fL;
                long upper3 = sum3 >>> 32 & 0x5555L;
                long upperPairs3 = (upper3 >>> 1 | upper3) & 0x33333333L;
                long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                long mid3 = sum3 >>> 16 & 0x5555L;
                long midPairs3 = (mid3 >>> 1 | mid3) & 0x33333333L;
                long midNibbles3 = (midPairs3 >>> 2 | midPairs3) & 0xf0f0f0fL;
                long lo3 = sum3 & 0x5555L;
                long loPairs3 = (lo3 >>> 1 | lo3) & 0x33333333L;
                long loNibbles3 = (loPairs3 >>> 2 | loPairs3) & 0xf0f0f0fL;
                long mixed4 = (int) ((loNibbles3 >>> 4 | loNibbles3) & 0xff00ffL | (((midNibbles3 >>> 4 | midNibbles3) & 0xff00ffL) << 8)
                        + ((((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16) + (((hiNibbles3 >>> 4 | hiNibbles3) & 0xff00ffL) << 24))) | 0xc6e590fb;
                long sum4 = ((((mixed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((mixed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed4 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & mixed4) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 73465329699082305L;
                // The 0xaaaa mask keeps the odd bit positions instead of the even ones, so the
                // first gathering step shifts by 2 and by 1 to line those bits up before packing.
                long hi4 = sum4 >>> 48 & 0xaaaaL;
                long hiPairs4 = (hi4 >>> 2 | hi4 >>> 1) & 0x33333333L;
                long hiNibbles4 = (hiPairs4 >>> 2 | hiPairs4) & 0xf0f0f0fL;
                long upper4 = sum4 >>> 32 & 0xaaaaL;
                long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
                long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                long mid4 = sum4 >>> 16 & 0xaaaaL;
                long midPairs4 = (mid4 >>> 2 | mid4 >>> 1) & 0x33333333L;
                long midNibbles4 = (midPairs4 >>> 2 | midPairs4) & 0xf0f0f0fL;
                long lo4 = sum4 & 0xaaaaL;
                long loPairs4 = (lo4 >>> 2 | lo4 >>> 1) & 0x33333333L;
                long loNibbles4 = (loPairs4 >>> 2 | loPairs4) & 0xf0f0f0fL;
                int packed4 = (int) ((loNibbles4 >>> 4 | loNibbles4) & 0xff00ffL | (((midNibbles4 >>> 4 | midNibbles4) & 0xff00ffL) << 8)
                        + ((((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16) + (((hiNibbles4 >>> 4 | hiNibbles4) & 0xff00ffL) << 24)));
                // Byte derived from the packed value through BitMaskD and a final XOR.
                data[5] = (byte) (BitMaskD.apply(packed4 | 0x2840a804, 2, ~packed4 ^ 0x2840a804) ^ 0xc4b15459);
                data[6] = -42;
                data[7] = 74;
                // Mixes the label's complement with constants and then runs it through one
                // spread-and-gather pass; the low byte of the result becomes data[8].
                long mixed5 = ((0x5873f475 | inverted) & 0x1914003c) + 34147392;
                long sum5 = ((((mixed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((mixed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((mixed5 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & mixed5) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6057433876396327252L;
                long hi5 = sum5 >>> 48 & 0x5555L;
                long hiPairs5 = (hi5 >>> 1 | hi5) & 0x33333333L;
                long hiNibbles5 = (hiPairs5 >>> 2 | hiPairs5) & 0xf0f0f0fL;
                long upper5 = sum5 >>> 32 & 0x5555L;
                long upperPairs5 = (upper5 >>> 1 | upper5) & 0x33333333L;
                long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
                long mid5 = sum5 >>> 16 & 0x5555L;
                long midPairs5 = (mid5 >>> 1 | mid5) & 0x33333333L;
                long midNibbles5 = (midPairs5 >>> 2 | midPairs5) & 0xf0f0f0fL;
                long lo5 = sum5 & 0x5555L;
                long loPairs5 = (lo5 >>> 1 | lo5) & 0x33333333L;
                long loNibbles5 = (loPairs5 >>> 2 | loPairs5) & 0xf0f0f0fL;
                data[8] = (byte) (int) ((loNibbles5 >>> 4 | loNibbles5) & 0xff00ffL | (((midNibbles5 >>> 4 | midNibbles5) & 0xff00ffL) << 8
                        | (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16) + (((hiNibbles5 >>> 4 | hiNibbles5) & 0xff00ffL) << 24)));
                data[9] = 36;
                data[10] = 55;
                data[11] = -76;
                data[12] = -18;
                data[13] = 9;
                data[14] = 12;
                data[15] = 49;
                // Same value as spread012, because all four lanes are disjoint.
                long spread012b = spread01b | spread2;
                long sum6 = spread3 + spread012b + 6148914691236517205L;
                long hi6 = sum6 >>> 48 & 0x5555L;
                long hiPairs6 = (hi6 >>> 1 | hi6) & 0x33333333L;
                long hiNibbles6 = (hiPairs6 >>> 2 | hiPairs6) & 0xf0f0f0fL;
                long upper6 = sum6 >>> 32 & 0x5555L;
                long upperPairs6 = (upper6 >>> 1 | upper6) & 0x33333333L;
                long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
                long mid6 = sum6 >>> 16 & 0x5555L;
                long midPairs6 = (mid6 >>> 1 | mid6) & 0x33333333L;
                long midNibbles6 = (midPairs6 >>> 2 | midPairs6) & 0xf0f0f0fL;
                long lo6 = sum6 & 0x5555L;
                long loPairs6 = (lo6 | lo6 >>> 1) & 0x33333333L;
                long loNibbles6 = (loPairs6 | loPairs6 >>> 2) & 0xf0f0f0fL;
                long mixed7 = (((int) (((loNibbles6 | loNibbles6 >>> 4) & 0xff00ffL) + ((((midNibbles6 >>> 4 | midNibbles6) & 0xff00ffL) << 8)
                        + (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((hiNibbles6 >>> 4 | hiNibbles6) & 0xff00ffL) << 24))) | 0xb1f5e0d0)
                        & 0x2a48b38) - 1878392700;
                long sum7 = ((((mixed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((mixed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed7 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & mixed7) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1463970050218135637L;
                long hi7 = sum7 >>> 48 & 0x5555L;
                long hiPairs7 = (hi7 >>> 1 | hi7) & 0x33333333L;
                long hiNibbles7 = (hiPairs7 >>> 2 | hiPairs7) & 0xf0f0f0fL;
                long upper7 = sum7 >>> 32 & 0x5555L;
                long upperPairs7 = (upper7 >>> 1 | upper7) & 0x33333333L;
                long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
                long mid7 = sum7 >>> 16 & 0x5555L;
                long midPairs7 = (mid7 >>> 1 | mid7) & 0x33333333L;
                long midNibbles7 = (midPairs7 >>> 2 | midPairs7) & 0xf0f0f0fL;
                long lo7 = sum7 & 0x5555L;
                long loPairs7 = (lo7 >>> 1 | lo7) & 0x33333333L;
                long loNibbles7 = (loPairs7 >>> 2 | loPairs7) & 0xf0f0f0fL;
                data[16] = (byte) (int) (((loNibbles7 >>> 4 | loNibbles7) & 0xff00ffL) + ((((midNibbles7 >>> 4 | midNibbles7) & 0xff00ffL) << 8)
                        + ((((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16) + (((hiNibbles7 >>> 4 | hiNibbles7) & 0xff00ffL) << 24))));
                long mixed8 = ((0xc5433c13 | inverted) & 0x90210466) + 587333888;
                long sum8 = ((((mixed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((mixed8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((mixed8 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & mixed8) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1175528908213473617L;
                long hi8 = sum8 >>> 48 & 0x5555L;
                long hiPairs8 = (hi8 >>> 1 | hi8) & 0x33333333L;
                long hiNibbles8 = (hiPairs8 >>> 2 | hiPairs8) & 0xf0f0f0fL;
                long upper8 = sum8 >>> 32 & 0x5555L;
                long upperPairs8 = (upper8 >>> 1 | upper8) & 0x33333333L;
                long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
                long mid8 = sum8 >>> 16 & 0x5555L;
                long midPairs8 = (mid8 >>> 1 | mid8) & 0x33333333L;
                long midNibbles8 = (midPairs8 >>> 2 | midPairs8) & 0xf0f0f0fL;
                long lo8 = sum8 & 0x5555L;
                long loPairs8 = (lo8 >>> 1 | lo8) & 0x33333333L;
                long loNibbles8 = (loPairs8 >>> 2 | loPairs8) & 0xf0f0f0fL;
                data[17] = (byte) (int) ((loNibbles8 >>> 4 | loNibbles8) & 0xff00ffL | (((midNibbles8 >>> 4 | midNibbles8) & 0xff00ffL) << 8
                        | (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16 | ((hiNibbles8 >>> 4 | hiNibbles8) & 0xff00ffL) << 24)));
                data[18] = -68;
                data[19] = -57;
                data[20] = -44;
                data[21] = -62;
                data[22] = 94;
                // Complement of the complement, so restored equals label.
                int restored = ~inverted;
                data[23] = (byte) ((0x2a86c10 & 111682776 - (0x6a824d9 | restored)) - 2130374108 ^ 0x7c5281f9);
                data[24] = 34;
                data[25] = 63;
                data[26] = 92;
                long sum9 = (spread3 | spread012) + 6148914691236517205L;
                long hi9 = sum9 >>> 48 & 0x5555L;
                long hiPairs9 = (hi9 >>> 1 | hi9) & 0x33333333L;
                long hiNibbles9 = (hiPairs9 >>> 2 | hiPairs9) & 0xf0f0f0fL;
                long upper9 = sum9 >>> 32 & 0x5555L;
                long upperPairs9 = (upper9 >>> 1 | upper9) & 0x33333333L;
                long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
                long mid9 = sum9 >>> 16 & 0x5555L;
                long midPairs9 = (mid9 >>> 1 | mid9) & 0x33333333L;
                long midNibbles9 = (midPairs9 >>> 2 | midPairs9) & 0xf0f0f0fL;
                long lo9 = sum9 & 0x5555L;
                long loPairs9 = (lo9 >>> 1 | lo9) & 0x33333333L;
                long loNibbles9 = (loPairs9 >>> 2 | loPairs9) & 0xf0f0f0fL;
                data[27] = (byte) ((((int) (((loNibbles9 >>> 4 | loNibbles9) & 0xff00ffL) + (((midNibbles9 >>> 4 | midNibbles9) & 0xff00ffL) << 8
                        | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16) + (((hiNibbles9 >>> 4 | hiNibbles9) & 0xff00ffL) << 24)))
                        | 0x9bc646fb) & 0x8105c081) + 302127360 ^ 0x9307d98c);
                long sum10 = (spread3 | spread2 + spread01) + 6148914691236517205L;
                long hi10 = sum10 >>> 48 & 0x5555L;
                long hiPairs10 = (hi10 | hi10 >>> 1) & 0x33333333L;
                long hiNibbles10 = (hiPairs10 | hiPairs10 >>> 2) & 0xf0f0f0fL;
                long upper10 = sum10 >>> 32 & 0x5555L;
                long upperPairs10 = (upper10 | upper10 >>> 1) & 0x33333333L;
                long upperNibbles10 = (upperPairs10 | upperPairs10 >>> 2) & 0xf0f0f0fL;
                long mid10 = sum10 >>> 16 & 0x5555L;
                long midPairs10 = (mid10 | mid10 >>> 1) & 0x33333333L;
                long midNibbles10 = (midPairs10 | midPairs10 >>> 2) & 0xf0f0f0fL;
                long lo10 = sum10 & 0x5555L;
                long loPairs10 = (lo10 | lo10 >>> 1) & 0x33333333L;
                long loNibbles10 = (loPairs10 | loPairs10 >>> 2) & 0xf0f0f0fL;
                // Index derived from the label through a spread-and-gather pass, a mask and an
                // XOR.
                data[(((int) ((loNibbles10 | loNibbles10 >>> 4) & 0xff00ffL | (((hiNibbles10 | hiNibbles10 >>> 4) & 0xff00ffL) << 24
                        | ((upperNibbles10 | upperNibbles10 >>> 4) & 0xff00ffL) << 16 | ((midNibbles10 | midNibbles10 >>> 4) & 0xff00ffL) << 8)) | 0x8f8bfabf)
                        & 0x142a1602 | 0x2852100) ^ 0x16af371e] = -106;
                data[29] = 44;
                data[30] = 125;
                data[31] = 26;
                data[32] = 90;
                data[33] = -34;
                long mixed11 = ((0xc45eb6e1 | inverted) & 0x5d10303d) - 2136274880;
                long sum11 = ((((mixed11 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((mixed11 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & mixed11) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((mixed11 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 289373938307649877L;
                long hi11 = sum11 >>> 48 & 0x5555L;
                long hiPairs11 = (hi11 | hi11 >>> 1) & 0x33333333L;
                long hiNibbles11 = (hiPairs11 | hiPairs11 >>> 2) & 0xf0f0f0fL;
                long upper11 = sum11 >>> 32 & 0x5555L;
                long upperPairs11 = (upper11 | upper11 >>> 1) & 0x33333333L;
                long upperNibbles11 = (upperPairs11 | upperPairs11 >>> 2) & 0xf0f0f0fL;
                long mid11 = sum11 >>> 16 & 0x5555L;
                long midPairs11 = (mid11 | mid11 >>> 1) & 0x33333333L;
                long midNibbles11 = (midPairs11 | midPairs11 >>> 2) & 0xf0f0f0fL;
                long lo11 = sum11 & 0x5555L;
                long loPairs11 = (lo11 | lo11 >>> 1) & 0x33333333L;
                long loNibbles11 = (loPairs11 | loPairs11 >>> 2) & 0xf0f0f0fL;
                data[34] = (byte) (int) (((loNibbles11 | loNibbles11 >>> 4) & 0xff00ffL) + ((((midNibbles11 | midNibbles11 >>> 4) & 0xff00ffL) << 8)
                        + (((hiNibbles11 | hiNibbles11 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles11 | upperNibbles11 >>> 4) & 0xff00ffL) << 16)));
                // Index computed from the label's complement through masks, an addition and an
                // XOR.
                data[((0x1a5aa9a | inverted) & 0x21404198) + 133123 ^ 0x214249b8] = 116;
                data[36] = 14;
                data[37] = -117;
                data[38] = 34;
                data[39] = -73;
                data[40] = -36;
                data[41] = (byte) (((0xc4f4bb8e | inverted) & 0x36091580) + 142999616 ^ 0xc170ea34);
                data[42] = 80;
                data[43] = -27;
                data[44] = -99;
                data[((0x89fe82af | inverted) & 0x42780a40) + 286740 ^ 0x427c6a79] = -99;
                data[46] = 123;
                long sum12 = (spread3 | spread012b) + 6148914691236517205L;
                long hi12 = sum12 >>> 48 & 0x5555L;
                long hiPairs12 = (hi12 | hi12 >>> 1) & 0x33333333L;
                long hiNibbles12 = (hiPairs12 | hiPairs12 >>> 2) & 0xf0f0f0fL;
                long upper12 = sum12 >>> 32 & 0x5555L;
                long upperPairs12 = (upper12 | upper12 >>> 1) & 0x33333333L;
                long upperNibbles12 = (upperPairs12 | upperPairs12 >>> 2) & 0xf0f0f0fL;
                long mid12 = sum12 >>> 16 & 0x5555L;
                long midPairs12 = (mid12 | mid12 >>> 1) & 0x33333333L;
                long midNibbles12 = (midPairs12 | midPairs12 >>> 2) & 0xf0f0f0fL;
                long lo12 = sum12 & 0x5555L;
                long loPairs12 = (lo12 | lo12 >>> 1) & 0x33333333L;
                long loNibbles12 = (loPairs12 | loPairs12 >>> 2) & 0xf0f0f0fL;
                // Length of the key array, computed from the label through one more
                // spread-and-gather pass.
                byte[] key = new byte[(((int) (((loNibbles12 | loNibbles12 >>> 4) & 0xff00ffL) + ((((midNibbles12 | midNibbles12 >>> 4) & 0xff00ffL) << 8)
                        + ((((upperNibbles12 | upperNibbles12 >>> 4) & 0xff00ffL) << 16) + (((hiNibbles12 | hiNibbles12 >>> 4) & 0xff00ffL) << 24))))
                        | 0xd9dd77ba) & 0x90482a00) + 67142880 ^ 0x9448aecf];
                long labelUnsigned = 0xffffffffL & labelLong;
                // labelUnsigned is the label as an unsigned 32-bit value; the index combines it
                // with the signed label and a constant.
                key[(int) (labelUnsigned - 598512909L + (labelLong & 2L | 598512909L - labelUnsigned))] = (byte) (((0xbb45d49c | inverted) & 0x58088096)
                        + 44049473 ^ 0x5aa8a4db);
                key[1] = 74;
                key[2] = 111;
                int partial = (0x76bf2a95 | inverted) & 0x11961308;
                long mixed13 = 0x9203109 & label;
                long sum13 = ((((mixed13 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((mixed13 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & mixed13) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((mixed13 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 6455181460492342614L;
                // Odd-bit gathering again, as in the fourth pass, with the label ANDed with a mask
                // as input.
                long hi13 = sum13 >>> 48 & 0xaaaaL;
                long hiPairs13 = (hi13 >>> 2 | hi13 >>> 1) & 0x33333333L;
                long hiNibbles13 = (hiPairs13 | hiPairs13 >>> 2) & 0xf0f0f0fL;
                long upper13 = sum13 >>> 32 & 0xaaaaL;
                long upperPairs13 = (upper13 >>> 2 | upper13 >>> 1) & 0x33333333L;
                long upperNibbles13 = (upperPairs13 | upperPairs13 >>> 2) & 0xf0f0f0fL;
                long mid13 = sum13 >>> 16 & 0xaaaaL;
                long midPairs13 = (mid13 >>> 2 | mid13 >>> 1) & 0x33333333L;
                long midNibbles13 = (midPairs13 | midPairs13 >>> 2) & 0xf0f0f0fL;
                long lo13 = sum13 & 0xaaaaL;
                long loPairs13 = (lo13 >>> 2 | lo13 >>> 1) & 0x33333333L;
                long loNibbles13 = (loPairs13 | loPairs13 >>> 2) & 0xf0f0f0fL;
                int offset13 = partial + (int) (((loNibbles13 | loNibbles13 >>> 4) & 0xff00ffL) + (((hiNibbles13 | hiNibbles13 >>> 4) & 0xff00ffL) << 24
                        | ((upperNibbles13 | upperNibbles13 >>> 4) & 0xff00ffL) << 16 | ((midNibbles13 | midNibbles13 >>> 4) & 0xff00ffL) << 8));
                // The form c + x - (x & c) * 2 equals x ^ c, and 972501770 is 0x39f7330a, so this
                // index is offset13 ^ 0x39f7330a.
                key[972501770 + offset13 - (offset13 & 0x39f7330a) * 2] = 119;
                key[4] = (byte) (((0xf9679f19 | inverted) & 0x31420044) - 2139070335 ^ 0xb1c2609c);
                key[5] = -80;
                key[6] = -49;
                key[7] = 81;
                key[8] = -36;
                key[9] = 38;
                key[10] = 104;
                key[11] = -82;
                key[12] = -78;
                key[13] = 52;
                key[14] = 127;
                key[15] = -3;
                key[16] = -22;
                key[17] = -87;
                // Several key bytes, like this one, depend on the label or its complement rather
                // than being fixed literals.
                key[18] = (byte) ((0x9becd6fb | 1162645373 - (0x454c8f7e | restored)) - 183293562 ^ 0xaecd66a);
                key[19] = (byte) ((0xeebdfdbf | inverted) - -1900678722 + (289874756 + label - (0x11472344 | label) | 0x252104)
                        ^ 0x8e90d0cd);
                key[20] = -46;
                key[21] = -128;
                key[22] = 81;
                long mixed14 = -1 - label | 0x4f07dc0b;
                long sum14 = ((((mixed14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((mixed14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed14 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & mixed14)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 293859898234519556L;
                long hi14 = sum14 >>> 48 & 0xaaaaL;
                long hiPairs14 = (hi14 >>> 2 | hi14 >>> 1) & 0x33333333L;
                long hiNibbles14 = (hiPairs14 | hiPairs14 >>> 2) & 0xf0f0f0fL;
                long upper14 = sum14 >>> 32 & 0xaaaaL;
                long upperPairs14 = (upper14 >>> 2 | upper14 >>> 1) & 0x33333333L;
                long upperNibbles14 = (upperPairs14 | upperPairs14 >>> 2) & 0xf0f0f0fL;
                long mid14 = sum14 >>> 16 & 0xaaaaL;
                long midPairs14 = (mid14 >>> 2 | mid14 >>> 1) & 0x33333333L;
                long midNibbles14 = (midPairs14 | midPairs14 >>> 2) & 0xf0f0f0fL;
                long lo14 = sum14 & 0xaaaaL;
                long loPairs14 = (lo14 >>> 2 | lo14 >>> 1) & 0x33333333L;
                long loNibbles14 = (loPairs14 | loPairs14 >>> 2) & 0xf0f0f0fL;
                // Index taken from an odd-bit gathering pass over the label's complement OR-ed
                // with a mask, then shifted by a constant and XORed.
                key[(int) (((loNibbles14 | loNibbles14 >>> 4) & 0xff00ffL) + (((hiNibbles14 | hiNibbles14 >>> 4) & 0xff00ffL) << 24
                        | ((upperNibbles14 | upperNibbles14 >>> 4) & 0xff00ffL) << 16 | ((midNibbles14 | midNibbles14 >>> 4) & 0xff00ffL) << 8)) - 2011422208
                        ^ 0xae1fa295] = -44;
                key[24] = 28;
                key[25] = 38;
                key[26] = 72;
                key[27] = 98;
                key[28] = 16;
                key[((0xd8328467 | inverted) & 0x49220083) + 68690200 ^ 0x4d3a2186] = 24;
                key[30] = 46;
                key[31] = 36;
                key[32] = -111;
                key[33] = 121;
                key[34] = -31;
                key[35] = -25;
                // Index from the label's complement combined with masks, a subtraction and an
                // addition, then XORed.
                key[0x5893b331 ^ (0xbdf7a32d | inverted) - ((0xbd65222d | inverted) ^ 0x1093a304) + 1207963665] = 125;
                key[37] = 123;
                key[38] = 87;
                key[39] = -65;
                key[40] = -59;
                key[41] = 107;
                key[42] = 59;
                key[43] = 120;
                key[44] = -12;
                key[45] = -13;
                key[46] = 30;
                // Rewrites data in place using key; data, not key, holds the bytes that become the
                // text.
                xorInplace_ADD_Decrypt_03(data, key);
                // The decoded bytes are read as UTF-8.
                Charset charset = StandardCharsets.UTF_8;
                // intern returns the JVM's canonical String instance with these contents; that
                // instance is what MessageHandler.handle receives.
                MessageHandler.handle(new String(data, charset).intern());
                // This branch produces no result value, unlike labels 0 and 1.
                return null;
        }
    }
}

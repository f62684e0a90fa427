/*
 * Implements ItemDao by handing a block object, the database and two booleans to y5f.f together
 * with the caller's continuation. The write methods (store, updateAll, delete, clearAll) pass
 * false then true, and turn any result other than the suspension marker into Unit.a. findAll and
 * query pass true then false, and return y5f.f's result unchanged. The text each block carries
 * comes from decodeBytes, a static in-place decoder that first covers whole four-byte words and
 * then the one to three leftover bytes. The constructor keeps the given database and creates one
 * ItemStoreAdapter per store.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemStore implements ItemDao {
    /**
     * Assigned once in the constructor and final, so every caller of this store sees the same
     * adapter.
     */
    public final ItemStoreAdapter adapter;
    /**
     * Passed unchanged as the database argument on every y5f.f call below.
     */
    public final xse database;

    public ItemStore(xse database) {
        super();
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        this.database = database;
        this.adapter = new ItemStoreAdapter();
    }

    // Decodes data in place with the given key; runs as a state machine driven by state.
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] target = null;
        int state = -1389089525;
        int offset = 0;
        int tailPos = 0;
        int nextTailPos = 0;
        byte[] keyBytes = null;
        // The loop leaves only through the case that returns; every other case sets state and
        // either continues or breaks to the assignment after the switch.
        while (true) {
            // Case labels are reached only through this arithmetic on state, so changing any state
            // constant or case label reroutes the whole decoder.
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int folded = mixed & 2 | -2104218099 - mixed;
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - folded + (~(1643061898 - folded) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int offset3 = AddMix.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyByte3 = (byte) keyBytes[offset3];
                        int notOffset = -1 - offset;
                        // offset + 3 + (~offset | ~2) reduces to offset + 2 - (offset & 2), which
                        // is offset + 2 while offset stays a multiple of four; offset1 below
                        // likewise reduces to offset + 1.
                        int offset2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[offset2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is always set and
                        // the product is keyByte2 shifted left by 16; the 0x100 form below shifts
                        // keyByte1 left by 8.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyShifted2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShifted2);
                        int offset1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[offset1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyShifted1 | 0x7003ce98 | keyHigh) - (keyShifted1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = OrMix.mix(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) target[offset3];
                        int dataShifted3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[offset2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataShifted3 | (0x6d04865b | ~dataShifted2)) - (dataShifted2 & 0x6d04865b | dataShifted3));
                        int dataByte1 = target[offset1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = AddMix.mix(~dataHigh & 0xa2169ab9 & dataShifted1, dataShifted1, dataHigh, (dataHigh | 0xa2169ab9) & dataShifted1);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = XorMix.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The word is written back with byte 0 getting the low eight bits and
                        // offset3 the top eight, so it returns to the four positions it came from.
                        target[offset] = (byte) word;
                        target[offset1] = (byte) (word >>> 8);
                        target[offset2] = (byte) (word >>> 16);
                        target[offset3] = (byte) (word >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) equals offset + 4, because x ^ y plus
                        // twice x & y is x + y; offset therefore advances one word per pass.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = SubMix.mix(MaskMix.mix(negRemainder, -4, length) | length & 2, negRemainder * 3);
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // below turns the comparison's -1 into its sign bit, so it is 1 only while
                        // position is under limit. These are the same two states the setup case
                        // picks for "at least one whole word" and "no whole words". When below is
                        // 0, the -1993570078 set here is overwritten by 2143844109 before the loop
                        // continues.
                        if (below != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = target.length;
                        int pos = 0 - (0 - tailPos);
                        int notPos = ~pos;
                        // pos equals tailPos, and (length & ~pos) * 2 - (length ^ pos) reduces to
                        // length - pos; with length 6 and tailPos 2 this is index 4.
                        int index = (length & notPos) * 2 - (length ^ pos);
                        byte current = keyBytes[index];
                        int sameLength = target.length;
                        byte previous = keyBytes[(notPos & sameLength) - (pos & ~sameLength)];
                        // (previous ^ current) + 2 * (previous & current) is the byte-wrapped sum
                        // previous + current. keyBytes is the caller's key array, so that array is
                        // changed.
                        keyBytes[index] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negNext = 0 - nextTailPos;
                        double keyValue = (byte) keyBytes[(length | negNext) - (0x62a9adf9 & ~negNext & length) + ((negNext | 0x62a9adf9) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // tailPos takes the value the last tail pass computed, so each later pass
                        // works on the next byte toward the end.
                        tailPos = nextTailPos;
                        continue;
                    }
                case 52657964:
                    {
                        // nextTailPos starts as the number of leftover bytes, for example 2 when
                        // length is 6; a count below one means there are none, and state goes
                        // straight to -1993570078.
                        nextTailPos = target.length % 4;
                        long remainder = nextTailPos;
                        if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (length ^ ~negRemainder) + 2 * (length | negRemainder) + 1 reduces to
                        // length - length % 4, the bytes covered by whole words. Length 3 gives 0,
                        // so flag drops and state becomes 2143844109, skipping the word pass.
                        // Length 6 gives 4, so state takes nextState, 1522413725.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        // keyBytes and target refer to key and data themselves rather than to
                        // copies, so the caller finds the result in data. offset restarts at zero
                        // for the word pass.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = target.length;
                        int negPos = 0 - tailPos;
                        int pos = 0 - negPos;
                        int sameLength = target.length;
                        int combined = pos | sameLength;
                        byte dataByte = target[IndexMix.mix(pos, 2, combined, sameLength ^ pos ^ combined)];
                        int targetLength = target.length;
                        byte keyByte = keyBytes[SubMix.mix(MaskMix.mix(negPos, -4, targetLength) | targetLength & 2, negPos * 3)];
                        // 2 * (keyByte | dataByte) - keyByte - dataByte equals keyByte ^ dataByte,
                        // so the leftover byte at length - tailPos becomes a key byte XOR a data
                        // byte.
                        target[(length & ~pos) * 2 - (length ^ pos)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // Reduces to tailPos - 1, because 0xf3749c95 is the complement of
                        // 0xc8b636a: tailPos 0 gives -1, and tailPos 1 gives 0.
                        nextTailPos = (0xc8b636a ^ tailPos) + (tailPos | 0xf3749c95) * 2 - -210461547;
                        long current = tailPos;
                        // Below 2, the byte just written sat at length - 1 and state goes to
                        // -1993570078; otherwise the switch is left and state becomes -90985124.
                        if (((current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // A state whose mixed value matches no label also lands on -1993570078.
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    @Override
    public Object store(TimedTag entity, ItemWriteContinuation cont) {
        // The ItemInsertBlock is built from this store and the entity. A COROUTINE_SUSPENDED
        // result is passed up so the caller's coroutine can suspend; any other result is replaced
        // by Unit.a.
        Object result = y5f.f(cont, new ItemInsertBlock(this, entity), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    @Override
    public Object findAll(ContinuationImpl contextHolder) {
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String hex = new String(encoded, charset).intern();
        // Unlike the write methods, the result goes back untouched, including the suspension
        // marker, so the caller gets whatever y5f.f yields.
        return y5f.f(contextHolder, new SqlFetchBlock(0, hex), this.database, true, false);
    }

    @Override
    public Object query(ContinuationImpl contextHolder) {
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String hex = new String(encoded, charset).intern();
        // Same call shape as findAll, except that SqlReadBlock takes the text first and 0 second.
        return y5f.f(contextHolder, new SqlReadBlock(hex, 0), this.database, true, false);
    }

    @Override
    public Object updateAll(ArrayList arrayList, ContinuationImpl progressObserver) {
        StringBuilder sb = new StringBuilder();
        byte[] prefix = {};
        decodeBytes(prefix, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String hex = new String(prefix, charset).intern();
        sb.append(hex);
        // The text is built as the decoded prefix, then whatever jno.a adds given the list size
        // and the builder, then the decoded one-byte suffix.
        jno.a(arrayList.size(), sb);
        byte[] suffix = {111};
        decodeBytes(suffix, new byte[]{});
        String hex2 = new String(suffix, charset).intern();
        sb.append(hex2);
        String clientHelper = sb.toString();
        byte[] extra = {};
        decodeBytes(extra, new byte[]{});
        new String(extra, charset).intern();
        // The same list that supplied the size also goes into SqlBatchBlock, so the count in the
        // text and the items passed come from one object.
        Object result = y5f.f(progressObserver, new SqlBatchBlock(0, clientHelper, arrayList), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    @Override
    public Object delete(ItemDeleteContinuation selection) {
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String hex = new String(encoded, charset).intern();
        // Only the continuation is taken. SqlUpdateBlock gets the decoded text and 0, and the
        // result becomes Unit.a unless it is the suspension marker.
        Object result = y5f.f(selection, new SqlUpdateBlock(hex, 0), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    @Override
    public Object clearAll(ItemWriteContinuation cont) {
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String hex = new String(encoded, charset).intern();
        // Same shape as delete, except that SqlWriteBlock takes 0 first and the text second.
        Object result = y5f.f(cont, new SqlWriteBlock(0, hex), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}

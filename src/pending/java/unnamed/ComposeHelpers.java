/*
 * Provides an in-place byte-mixing routine and a composable that emits one layout node.
 * processBytes runs a switch-driven state loop: a setup step binds the arrays, a word phase mixes
 * four bytes at a time, and tail steps handle the length % 4 bytes left over, writing into data
 * and sometimes into key. RenderPlaceholder runs processBytes on several array pairs and interns
 * each result as a UTF-8 String, using only one of them. When composerImpl.o returns true it
 * builds a modifier and measure policy, emits a node through w or n, applies the policy, locals,
 * key and modifier, calls rwd.a and closes with U(true); otherwise it calls B. It ends by setting
 * PlaceholderRestart on the update scope when W returns one.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeHelpers {

    // Mixes bytes of key into data in place, driven by a flattened state machine; key may be modified too.
    public static void processBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] work = null;
        int offset = 0;
        int tailPos = 0;
        int tailCount = 0;
        int state = -1389089525;
        byte[] keyBytes = null;
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            // Each pass folds the current state into a selector, and the switch value derived from
            // it picks a case; values that match no case go to default.
            int folded = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = folded & 2 | -2104218099 - folded;
            // state is preset before the switch, so a case that neither assigns state nor breaks
            // leaves this value for the next pass.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // offset is always a multiple of 4 here, so idx1 and idx2 reduce to offset
                        // + 1 and offset + 2; for offset 8, ~8 | 0xfffffffe is -1 and idx1 becomes
                        // 9.
                        int idx3 = IntMix.apply(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte key3 = (byte) keyBytes[idx3];
                        int notOffset = -1 - offset;
                        int idx2 = offset + 3 + (notOffset | 0xfffffffd);
                        int key2 = keyBytes[idx2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyHigh = key2Shifted - 1
                                - (~((key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000)) | key2Shifted);
                        int idx1 = offset + 2 + (notOffset | 0xfffffffe);
                        int key1 = keyBytes[idx1] & 0xff;
                        // For a byte value from 0 to 255, ~key1 & 0x100 is 0x100, so this product
                        // equals key1 << 8; key2 is shifted by 16 the same way.
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int keyUpper = ~((~key1Shifted | 0x7003ce98 | keyHigh) - (key1Shifted & 0x7003ce98 | keyHigh));
                        int key0 = keyBytes[offset] & 0xff;
                        // keyWord packs the four key bytes little-endian, with keyBytes[offset] as
                        // the low byte; dataWord below is built from work the same way.
                        int keyWord = IntFold.apply(keyUpper, key0, -1 - keyUpper | -1 - key0);
                        byte data3 = (byte) work[idx3];
                        int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000) + (0xfeffffff & data3) * (~data3 & 0x1000000);
                        int data2 = work[idx2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int dataHigh = ~((data3Shifted | (~data2Shifted | 0x6d04865b)) - (data2Shifted & 0x6d04865b | data3Shifted));
                        int data1 = work[idx1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int dataUpper = IntMix.apply(~dataHigh & 0xa2169ab9 & data1Shifted, data1Shifted, dataHigh, (dataHigh | 0xa2169ab9) & data1Shifted);
                        int data0 = work[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | data0) - (dataUpper & 0xcb4557bf | data0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixed = IntMerge.apply(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The mixed word is written back little-endian over the same four
                        // positions it was read from.
                        work[offset] = (byte) mixed;
                        work[idx1] = (byte) (mixed >>> 8);
                        work[idx2] = (byte) (mixed >>> 16);
                        work[idx3] = (byte) (mixed >>> 24);
                        // Equals offset + 4 because a ^ b plus twice a & b is a + b; for offset 4,
                        // (4 ^ 4) + (4 & 4) * 2 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = work.length;
                        int negRemainder = 0 - work.length % 4;
                        long position = offset;
                        long limit = IntSum.apply(length & 2 | IntMask.apply(negRemainder, length), negRemainder * 3);
                        // The sign bit of the -1/0/1 compare is 1 only when position < limit,
                        // which keeps the word phase going.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // When the word phase ends, the state moves on to the tail handling.
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = work.length;
                        int back = 0 - (0 - tailPos);
                        int notBack = ~back;
                        // Computes length - tailPos as twice (a & ~b) minus a ^ b; for length 7
                        // and tailPos 3 this is 4 * 2 - 4 = 4.
                        int index = (length & notBack) * 2 - (length ^ back);
                        byte current = keyBytes[index];
                        int sameLength = work.length;
                        byte again = keyBytes[(notBack & sameLength) - (back & ~sameLength)];
                        // again is read from the same index as current, so the sum is twice that
                        // key byte, truncated to a byte.
                        keyBytes[index] = (byte) ((byte) (again ^ current) + (byte) ((byte) (again & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = work.length;
                        int negTail = 0 - tailCount;
                        double probe = (byte) keyBytes[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
                        // As in the word phase, the NaN comparison makes the ternary 1, so flag
                        // stays 1 and state is left unchanged here.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailPos = tailCount;
                        continue;
                    }
                case 52657964:
                    {
                        // tailCount holds the bytes past the last full word; when it is 0 there is
                        // no tail and the state skips ahead.
                        tailCount = work.length % 4;
                        long tail = tailCount;
                        if (((tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side equals length - length % 4; for length 6, (6 ^ 1) + (-2) *
                        // 2 + 1 = 4. At 0, meaning fewer than four bytes, the word phase is
                        // skipped.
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
                        // Binding work to data means every write lands in the caller's array, not
                        // a copy.
                        keyBytes = key;
                        work = input;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = work.length;
                        int negPos = 0 - tailPos;
                        int pos = 0 - negPos;
                        int len = work.length;
                        int orBits = pos | len;
                        byte dataByte = work[IntSelect.apply(pos, orBits, len ^ pos ^ orBits)];
                        int len2 = work.length;
                        byte keyByte = keyBytes[IntSum.apply(IntMask.apply(negPos, len2) | len2 & 2, negPos * 3)];
                        // 2 * (k | d) - k - d equals k ^ d, so the tail byte is XORed with the key
                        // byte; for k = 5 and d = 3 this gives 14 - 8 = 6.
                        work[(length & ~pos) * 2 - (length ^ pos)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // The next tail count is derived from tailPos, and the tail step repeats
                        // only while tailPos is at least 2.
                        tailCount = (0xc8b636a ^ tailPos) + (tailPos | 0xf3749c95) * 2 - -210461547;
                        long position = tailPos;
                        if (((position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            // Cases that break instead of continue reach this line and hand the loop this next
            // state.
            state = -90985124;
        }
    }

    public static final void RenderPlaceholder(Composer composer, int i) {
        ComposerImpl composerImpl = composer.h(1416873298);
        // Like the other processBytes calls below, the mixed bytes become an interned String whose
        // reference is not kept.
        byte[] bytes = {};
        byte[] keyByte = new byte[]{};
        processBytes(bytes, keyByte);
        Charset UTF_8 = StandardCharsets.UTF_8;
        new String(bytes, UTF_8).intern();
        // The body runs only when o returns true for these arguments; otherwise B is called
        // instead.
        if (composerImpl.o(i & 1, i != 0)) {
            Modifier fillModifier = vvf.d(Modifier.a.a, 1);
            byte[] bytes2 = {};
            byte[] keyByte2 = new byte[]{};
            processBytes(bytes2, keyByte2);
            new String(bytes2, UTF_8).intern();
            MeasurePolicy measurePolicy = p91.d(Alignment.a.e, false);
            byte[] bytes3 = {};
            byte[] keyByte3 = new byte[]{};
            processBytes(bytes3, keyByte3);
            // Unlike the other mixed strings, this one is passed with composerImpl to hk0.a, and
            // the int result is later handed to mxj.a.
            int keyHash = hk0.a(new String(bytes3, UTF_8), composerImpl);
            CompositionLocalMap localMap = composerImpl.P();
            Modifier modifier = fz2.c(composerImpl, fillModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
            byte[] bytes4 = {};
            byte[] keyByte4 = new byte[]{};
            processBytes(bytes4, keyByte4);
            new String(bytes4, UTF_8).intern();
            // a_4 must be non-null to continue; otherwise mx2.b runs and throw null raises a
            // NullPointerException.
            if (composerImpl.a_4 == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            // The S flag picks between w with lp8.T and n; the setter calls that follow run in
            // either case.
            if (composerImpl.S) {
                composerImpl.w(lp8.T);
            } else {
                composerImpl.n();
            }
            // Applies the measure policy and local map, then the key, then the modifier, all
            // through the same nodeCompanion and composerImpl.
            r5f.a(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap);
            mxj.a(nodeCompanion, composerImpl, keyHash, composerImpl);
            c2j.c(composerImpl, ComposeUiNode.a.c, modifier);
            byte[] bytes5 = {};
            byte[] keyByte5 = new byte[]{};
            processBytes(bytes5, keyByte5);
            new String(bytes5, UTF_8).intern();
            byte[] bytes6 = {};
            byte[] keyByte6 = new byte[]{};
            processBytes(bytes6, keyByte6);
            new String(bytes6, UTF_8).intern();
            // Passes Color.a_4 with null, zero and 0L arguments, plus the int flags 0 and 61, to
            // rwd.a inside the node just opened.
            rwd.a(null, Color.a_4, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
            // Closes the node group opened by w or n above.
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        // W may return null; only a non-null scope gets PlaceholderRestart stored in its d field.
        ScopeUpdateScope updateScope = composerImpl.W();
        if (updateScope != null) {
            updateScope.d = new PlaceholderRestart();
        }
    }
}

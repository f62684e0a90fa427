/*
 * Builds a connection-error view from the caller's title, message and button label, with an image
 * that is only added when showImage is true and a message line that is only added when the message
 * is non-empty. showConnectError records which arguments changed in a bit mask and then opens a
 * box node and a column node inside it, in that order. It adds the children and closes both nodes.
 * A FocusRequester held in the composer is shared between an effect block and the action button's
 * modifier. transformBytes works each buffer in place with a key, four bytes at a time and then
 * byte by byte over the remainder.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.style.TextAlign;

public final class ConnectErrorScreen {

    /**
     * Each argument gets a two-bit slot in dirty: title bits 1-2, message bits 4-5, buttonText
     * bits 7-8, onClick bits 10-11 and showImage bits 13-14. In each slot the higher value (4, 32,
     * 256, 2048, 16384) marks the composer check returning true and the lower value (2, 16, 128,
     * 1024, 8192) marks it returning false.
     */
    public static final void showConnectError(String title, String message, String buttonText, Function0 onClick, boolean showImage, Composer parentComposer, int changed) {
        byte[] titleBytes = {};
        transformBytes(titleBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(titleBytes, charset).intern();
        title.getClass();
        byte[] messageBytes = {};
        transformBytes(messageBytes, new byte[]{});
        new String(messageBytes, charset).intern();
        message.getClass();
        byte[] buttonTextBytes = {};
        transformBytes(buttonTextBytes, new byte[]{});
        new String(buttonTextBytes, charset).intern();
        buttonText.getClass();
        byte[] groupBytes = {};
        transformBytes(groupBytes, new byte[]{});
        ComposerImpl composer = n1j.a(new String(groupBytes, charset), onClick, parentComposer, 1286587583);
        byte[] changedBytes = {};
        transformBytes(changedBytes, new byte[]{});
        new String(changedBytes, charset).intern();
        int dirtyFirst;
        // The title and message checks run only when their slot in changed is zero; otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirtyFirst = (composer.J(title) ? 4 : 2) | changed;
        } else {
            dirtyFirst = changed;
        }
        // Unlike title and message, the buttonText and onClick bits are ORed in without testing
        // their slots in changed first.
        int dirty = ((changed & 0x30) == 0 ? dirtyFirst | (composer.J(message) ? 32 : 16) : dirtyFirst) | (composer.J(buttonText) ? 256 : 128) | (composer.v(onClick) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty |= composer.a(showImage) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of every slot. The result equals 0x2492 (9362) only
        // when all five slots hold their lower value and bit 0 is clear. In that one case the
        // second argument is false and the composer.B() path is taken.
        if (composer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            byte[] focusBytes = {};
            transformBytes(focusBytes, new byte[]{});
            new String(focusBytes, charset).intern();
            // The stored slot value is compared with the empty marker. A new FocusRequester is
            // built and passed to composer.p only on that match, so this requester is the one
            // given to both the effect block and the button below.
            Object remembered = composer.u();
            fw2$a$a empty = Composer.a.a;
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.p(remembered);
            }
            FocusRequester focusRequester = (FocusRequester) remembered;
            Unit unitKey = Unit.a;
            byte[] effectBytes = {};
            transformBytes(effectBytes, new byte[]{});
            new String(effectBytes, charset).intern();
            Object effectBlock = composer.u();
            if (effectBlock == empty) {
                effectBlock = new FocusRequestEffect(focusRequester, null);
                composer.p(effectBlock);
            }
            // The Unit key and the stored FocusRequestEffect are passed together. The effect block
            // holds the same requester that u26.c attaches to the action button.
            dy4.d(composer, (Function2) effectBlock, unitKey);
            Modifier.a modifierCompanion = Modifier.a.a;
            Modifier fillModifier = mdf.d(modifierCompanion, 1);
            long screenColor = z6b.r;
            Modifier backgroundModifier = wu0.e(fillModifier, screenColor, 2);
            byte[] boxPolicyBytes = {};
            transformBytes(boxPolicyBytes, new byte[]{});
            new String(boxPolicyBytes, charset).intern();
            MeasurePolicy boxPolicy = g91.d(Alignment.a.e, false);
            byte[] boxHashBytes = {};
            transformBytes(boxHashBytes, new byte[]{});
            int boxKeyHash = zq4.b(new String(boxHashBytes, charset), composer);
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxModifier = ew2.c(composer, backgroundModifier);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            nodeCompanion.getClass();
            byte[] boxNodeBytes = {};
            transformBytes(boxNodeBytes, new byte[]{});
            new String(boxNodeBytes, charset).intern();
            // When composer.j() returns null, pu2.c() runs and throw null raises a
            // NullPointerException, so no node is started.
            if (composer.j() == null) {
                pu2.c();
                throw null;
            }
            composer.z();
            // The same two-way choice is repeated for the column below. nodeFactory is only passed
            // when inserting is true.
            boolean inserting = composer.f();
            t53 nodeFactory = kh8.S;
            if (inserting) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            dxh.a(nodeCompanion, composer, boxPolicy, composer, boxLocals);
            aon.b(nodeCompanion, composer, boxKeyHash, composer);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(composer, setModifier, boxModifier);
            byte[] boxContentBytes = {};
            transformBytes(boxContentBytes, new byte[]{});
            new String(boxContentBytes, charset).intern();
            byte[] columnPaddingBytes = {};
            transformBytes(columnPaddingBytes, new byte[]{});
            new String(columnPaddingBytes, charset).intern();
            // Both nonzero padding arguments read the same margin_padding_size_xlarge dimension.
            Modifier columnPadding = mac.n(mdf.f(modifierCompanion), 0.0F, u0d.b(composer, R.dimen.margin_padding_size_xlarge), 0.0F,
                    u0d.b(composer, R.dimen.margin_padding_size_xlarge), 5);
            byte[] columnPolicyBytes = {};
            transformBytes(columnPolicyBytes, new byte[]{});
            new String(columnPolicyBytes, charset).intern();
            ColumnMeasurePolicy columnPolicy = zf2.a(Arrangement.c, Alignment.a.n, composer, 48);
            byte[] columnHashBytes = {};
            transformBytes(columnHashBytes, new byte[]{});
            int columnKeyHash = zq4.b(new String(columnHashBytes, charset), composer);
            CompositionLocalMap columnLocals = composer.m();
            Modifier columnModifier = ew2.c(composer, columnPadding);
            byte[] columnNodeBytes = {};
            transformBytes(columnNodeBytes, new byte[]{});
            new String(columnNodeBytes, charset).intern();
            if (composer.j() == null) {
                pu2.c();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            dxh.a(nodeCompanion, composer, columnPolicy, composer, columnLocals);
            aon.b(nodeCompanion, composer, columnKeyHash, composer);
            rjf.e(composer, setModifier, columnModifier);
            byte[] columnContentBytes = {};
            transformBytes(columnContentBytes, new byte[]{});
            new String(columnContentBytes, charset).intern();
            byte[] imageSectionBytes = {};
            transformBytes(imageSectionBytes, new byte[]{});
            new String(imageSectionBytes, charset).intern();
            // Each branch passes its own integer key to composer.K. Both paths then reach the
            // shared composer.D() call.
            if (showImage) {
                composer.K(824869646);
                byte[] imageBytes = {};
                transformBytes(imageBytes, new byte[]{});
                new String(imageBytes, charset).intern();
                sf7.a(sec.a(R.drawable.ic_error_connect, composer, 0), null,
                        mac.n(mdf.m(modifierCompanion, u0d.b(composer, R.dimen.dimen_185), u0d.b(composer, R.dimen.dimen_160)), 0.0F, 0.0F, 0.0F,
                        u0d.b(composer, R.dimen.margin_padding_size_10), 7), null, null, 0.0F, null, composer, 56, 120);
            } else {
                composer.K(825347263);
            }
            composer.D();
            long titleColor = z6b.a.b();
            TextStyle typography = t8b.a;
            TextStyle titleStyle = ((t8b.a) null).c();
            // dirty & 0xe passes only the title slot (bits 1-3) along with the title.
            geh.b(title, mac.n(modifierCompanion, 0.0F, 0.0F, 0.0F, u0d.b(composer, R.dimen.margin_padding_size_4), 7), titleColor, 0L, null, null, 0L,
                    null, TextAlign.a(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe, 0, 130040);
            // With an empty message, only the key 826344223 group is opened and no message text is
            // composed.
            if (message.length() > 0) {
                composer.K(825767189);
                byte[] messageTextBytes = {};
                transformBytes(messageTextBytes, new byte[]{});
                new String(messageTextBytes, charset).intern();
                long messageColor = z6b.a.c();
                TextStyle messageStyle = ((t8b.a) null).g();
                // dirty >> 3 & 0xe moves the message slot from bits 4-6 down to bits 1-3 for this
                // call.
                geh.b(message,
                        mac.n(modifierCompanion, u0d.b(composer, R.dimen.margin_padding_size_large), 0.0F,
                        u0d.b(composer, R.dimen.margin_padding_size_large), u0d.b(composer, 2131166482), 2), messageColor, 0L, null, null, 0L,
                        null, TextAlign.a(3), 0L, 0, false, 0, 0, messageStyle, composer, dirty >> 3 & 0xe, 0, 130040);
            } else {
                composer.K(826344223);
            }
            composer.D();
            // dirty >> 6 & 0x7e passes buttonText's slot as bits 1-3 and onClick's slot as bits
            // 4-6, because both slots sit next to each other from bit 7 up. screenColor is the
            // same color used for the box modifier.
            ActionButton.show(buttonText, onClick,
                    u26.c(mdf.m(mac.n(modifierCompanion, 0.0F, u0d.b(composer, 2131166482), 0.0F, 0.0F, 13), u0d.b(composer, 2131165414),
                    u0d.b(composer, 2131165446)), focusRequester), false, z6b.a.b(), z6b.b, screenColor, z6b.a.b(), u0d.b(composer, 2131165458), null,
                    null, null, composer, dirty >> 6 & 0x7e, 3592);
            // The two calls match the column node and the box node opened above. Dropping one
            // would leave the earlier sequences unbalanced.
            composer.q();
            composer.q();
        } else {
            composer.B();
        }
        // When a scope is returned, it gets a restart object holding every original argument and
        // the original changed value, not dirty.
        ScopeUpdateScope scope = composer.W();
        if (scope != null) {
            scope.e(new ShowConnectErrorRestart(title, message, buttonText, onClick, showImage, changed));
        }
    }

    // Transforms the input buffer in place with the key, driven by a flattened state machine.
    public static void transformBytes(byte[] input, byte[] key) {
        // source is input, and output is set to source later, so every write lands in the caller's
        // array. keyBuffer is the key array itself, so case -477594107 also changes the caller's
        // key.
        byte[] source = input;
        byte[] output = null;
        int state = -585497720;
        int index = 0;
        int keyIndex = 0;
        int mask = 0;
        byte[] keyBuffer = null;
        while (true) {
            // The next branch is derived from the current state through bit arithmetic and
            // StateMixer.mix. A result that matches no case label goes to default.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | stateHigh) - (shifted & 0xf1cb17fb | stateHigh));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = StateMixer.mix(mixed | 0xe67a7917, mixed, -428181225);
            // state is reset here, so a case that continues without setting a state runs the next
            // pass with 2100390411. Cases that break instead get the value set at the loop's end.
            state = 2100390411;
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Using (a&~b)-(~a&b)=a-b and (a|b)*2-(a^b)=a+b, every index here reduces
                        // to output.length - index. The stored value (k|o)*2-k-o equals k^o. So
                        // one byte is XORed with the key byte at the same position; for example,
                        // length 6 and index 2 touch position 4.
                        int length = output.length;
                        int negIndex = 0 - index;
                        int lengthForRead = output.length;
                        int posIndex = 0 - negIndex;
                        byte outByte = output[(lengthForRead & ~posIndex) - (~lengthForRead & posIndex)];
                        int lengthForKey = output.length;
                        byte keyByte = keyBuffer[(lengthForKey | negIndex) - (0x9bfb9859 & ~negIndex & lengthForKey) + ((negIndex | 0x9bfb9859) & lengthForKey)];
                        output[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | outByte) * 2)
                                - (byte) keyByte) - (byte) outByte);
                        mask = 4 - (5 - index | index & 2);
                        long indexLong = index;
                        // belowTwo is 1 only when index is 0 or 1. The comparison yields -1 only
                        // for "less than", and -1>>>31&1 is 1 while 0 and 1 give 0.
                        int belowTwo = (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The tested sum reduces to length - length%4. Inputs shorter than four
                        // bytes, empty ones included, clear flag: length 3 gives 0 and flag 0,
                        // while length 7 gives 4 and keeps flag 1.
                        int length = input.length;
                        int negRemainder = 0 - input.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // These assignments run whatever flag is, so the aliasing and the word
                        // position 0 are set before either path continues.
                        keyBuffer = key;
                        output = source;
                        keyIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // target and the second read both reduce to output.length - index, so
                        // current and other are the same byte c. The expression simplifies to
                        // (x|y)+(x&y)-2x with x=-c and y=c, which is 2c truncated to a byte. For
                        // example, 0x50 becomes 0xA0.
                        int length = output.length;
                        int negIndex = 0 - index;
                        int target = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBuffer[target];
                        int lengthForRead = output.length;
                        byte other = keyBuffer[(negIndex | lengthForRead) * 2 - (lengthForRead ^ negIndex)];
                        int negCurrent = 0 - (byte) current;
                        int merged = negCurrent | other;
                        keyBuffer[target] = (byte) ((byte) ((byte) merged - (byte) ((byte) negCurrent * 2)) + (byte) (other ^ negCurrent ^ merged));
                        state = -1057239115;
                        continue;
                    }
                // This is the only exit from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // keyIndex starts at 0 and moves in steps of 4, so ~keyIndex ends in
                        // binary 11 and ORing it with 0xfffffffc gives -1. That makes hiIndex
                        // keyIndex+3, midIndex keyIndex+2 and loIndex keyIndex+1.
                        int hiIndex = keyIndex + 4 + (-1 - keyIndex | 0xfffffffc);
                        byte keyHi = (byte) keyBuffer[hiIndex];
                        int keyHiShifted = (keyHi & 0x1000000) * (keyHi | 0x1000000) + (keyHi & 0xfeffffff) * (~keyHi & 0x1000000);
                        int secondBit = keyIndex & 2;
                        int midIndex = keyIndex + 2 - secondBit;
                        int keyMid = keyBuffer[midIndex] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((~keyMidShifted | 0x1bdaa809 | keyHiShifted) - (keyMidShifted & 0x1bdaa809 | keyHiShifted));
                        int loIndex = keyIndex + 1 - (keyIndex & 1);
                        int keyLo = keyBuffer[loIndex] & 0xff;
                        int keyLoShifted = keyLo * (~keyLo & 0x100);
                        int keyUpperThree = ~((keyUpper | (~keyLoShifted | 0x4f34c9ef)) - (keyLoShifted & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBuffer[keyIndex] & 0xff;
                        int keyWord = WordJoin.join(keyUpperThree, keyFirst, -1 - keyUpperThree | -1 - keyFirst);
                        byte outHi = (byte) output[hiIndex];
                        int outHiShifted = (outHi & 0x1000000) * (outHi | 0x1000000) + (0xfeffffff & outHi) * (~outHi & 0x1000000);
                        int outMid = output[midIndex] & 0xff;
                        int outMidShifted = outMid * (~outMid & 0x10000);
                        int outUpper = WordBlend.blend(~outHiShifted & 0x622bed86 & outMidShifted, outMidShifted, outHiShifted, (outHiShifted | 0x622bed86) & outMidShifted);
                        int outLo = output[loIndex] & 0xff;
                        int outLoShifted = outLo * (~outLo & 0x100);
                        int outUpperThree = ~((outUpper | (~outLoShifted | 0x853f6546)) - (outLoShifted & 0x853f6546 | outUpper));
                        int outFirst = output[keyIndex] & 0xff;
                        int outWord = WordJoin.join(outUpperThree, outFirst, -1 - outUpperThree | -1 - outFirst);
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary gives 1 and 1>>>31 is
                        // 0. The shift is therefore by 0, and shiftedKeyWord equals keyWord.
                        int shiftedKeyWord = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a+b-2(a&b) equals a^b, so the buffer's four-byte word is XORed with the
                        // key's word.
                        int mixedWord = shiftedKeyWord + outWord - (shiftedKeyWord & outWord) * 2;
                        // The result goes back little-endian: the low byte at keyIndex and the
                        // high byte at hiIndex.
                        output[keyIndex] = (byte) mixedWord;
                        output[loIndex] = (byte) (mixedWord >>> 8);
                        output[midIndex] = (byte) (mixedWord >>> 16);
                        output[hiIndex] = (byte) (mixedWord >>> 24);
                        // With secondBit 0 this gives -11-(-15-k) = k+4; for example, 0 becomes 4.
                        keyIndex = -11 - (-15 - keyIndex | secondBit);
                        int length = output.length;
                        int tail = LengthMath.tail(output.length);
                        long keyIndexLong = keyIndex;
                        // (a&~b)*2-(a^b) reduces to a-b, so limit is length minus
                        // LengthMath.tail(length). inRange is 1 only while keyIndex is below it.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int inRange = (keyIndexLong < limit ? -1 : keyIndexLong == limit ? 0 : 1) >>> 31 & 1;
                        if (inRange != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (inRange != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        // The read index reduces to output.length - mask. Setting index to mask
                        // makes the byte-wise steps start from the remainder count.
                        int length = output.length;
                        int negMask = 0 - mask;
                        double keyValue = (byte) keyBuffer[(length | negMask) - (0x310b7971 & ~negMask & length) + ((negMask | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        index = mask;
                        continue;
                    }
                case 2013813686:
                    {
                        // For a non-negative length, mask is the remainder 0 to 3. belowOne is 1
                        // only when it is 0, meaning there are no leftover bytes after the
                        // four-byte words.
                        mask = output.length % 4;
                        long maskLong = mask;
                        int belowOne = (maskLong < 1L ? -1 : maskLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = -897645243;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                // Branch values with no case label set a fixed state and loop again instead of
                // leaving.
                default:
                    state = -897645243;
                    continue;
            }
            // Only cases that end with break reach this line; their own earlier state assignment
            // is replaced here.
            state = -2079636786;
        }
    }
}

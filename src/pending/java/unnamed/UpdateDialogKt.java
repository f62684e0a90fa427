/*
 * A dialog button whose container colour, content colour and border switch when it gains focus,
 * with an optional icon placed before its label in a centred row. DialogButton tracks which
 * arguments changed, resolves defaulted ones and remembers a MutableInteractionSource so focus
 * survives recomposition. It then hands its content to DialogButtonContent, which builds a box
 * holding a row. Before each stage, byte arrays are run through decodeBytes and turned into UTF-8
 * strings; most of these are interned and dropped, and a few are handed to the composer calls that
 * follow.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;

public final class UpdateDialogKt {
    /**
     * Resolves defaults, picks focus-dependent colours and border, and passes them to he1.a. It
     * then registers an sgg with the restart scope so the same arguments can be replayed later.
     * The defaults bitmask follows parameter position: bit 3 is enabled, bit 9 is focusedBorder,
     * bit 10 is border and bit 11 is iconRes.
     */
    public static final void DialogButton(String text, Function0 onClick, Modifier modifier, boolean enabled, long containerColor,
            long focusedContainerColor, long contentColor, long focusedContentColor, float cornerRadius,
            r71 focusedBorder, r71 border, Integer iconRes, Composer composer, int changed, int defaults) {
        byte[] decodeBytes = {};
        decodeBytes(decodeBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(decodeBytes, charset).intern();
        // getClass() on a null text throws NullPointerException, so a null label stops the call
        // here.
        text.getClass();
        byte[] decodeBytes2 = {};
        decodeBytes(decodeBytes2, new byte[]{});
        // The decoded string, onClick and the key 839885933 go to n1j.a, and every later call in
        // this method goes through the ComposerImpl it returns.
        ComposerImpl restartComposer = n1j.a(new String(decodeBytes2, charset), onClick, composer, 839885933);
        byte[] decodeBytes3 = {};
        decodeBytes(decodeBytes3, new byte[]{});
        new String(decodeBytes3, charset).intern();
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1 (text uses 0x6,
        // onClick 0x30, modifier 0x180). A zero slot means the caller left it open, so 4 or 2 is
        // recorded there, depending on what the composer's check returns.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.J(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.v(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.J(modifier) ? 256 : 128;
        }
        // A defaulted enabled gets its whole slot set to 0xc00 without consulting the composer,
        // because its value is replaced below anyway.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.a(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.e(containerColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.e(focusedContainerColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.e(contentColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.e(focusedContentColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.c(cornerRadius) ? 67108864 : 33554432;
        }
        int focusedBorderDefault = defaults & 0x200;
        r71 currentFocusedBorder;
        if (focusedBorderDefault != 0) {
            dirty |= 0x30000000;
            currentFocusedBorder = focusedBorder;
        } else {
            currentFocusedBorder = focusedBorder;
            if ((changed & 0x30000000) == 0) {
                dirty |= restartComposer.J(focusedBorder) ? 536870912 : 268435456;
            }
        }
        // border and iconRes do not fit in the first word, so they use slots 0 and 1 of
        // secondDirty (bits 1-2 and 4-5). A defaulted parameter fills its slot with 6 or 0x30.
        int borderDefault = defaults & 0x400;
        int borderDirty;
        if (borderDefault != 0) {
            borderDirty = 6;
        } else if (restartComposer.J(border)) {
            borderDirty = 4;
        } else {
            borderDirty = 2;
        }
        int iconDefault = defaults & 0x800;
        int secondDirty;
        if (iconDefault != 0) {
            secondDirty = borderDirty | 0x30;
        } else {
            secondDirty = borderDirty | (restartComposer.J(iconRes) ? 32 : 16);
        }
        Integer currentIcon;
        r71 currentBorder;
        // Work is skipped only when bit 0 of dirty is clear and every masked slot holds 2. For
        // example, if all ten slots read 2 and both second-word slots read 2, dirty & 0x12492493
        // equals 306783378 and secondDirty & 0x13 equals 18.
        if (restartComposer.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (secondDirty & 0x13) != 18)) {
            // Defaulted arguments become true for enabled and null for focusedBorder, border and
            // iconRes. These resolved values are also the ones captured for restart.
            enabled = enabledDefault != 0 ? true : enabled;
            currentIcon = null;
            currentFocusedBorder = focusedBorderDefault != 0 ? null : currentFocusedBorder;
            if (borderDefault != 0) {
                currentBorder = null;
            } else {
                currentBorder = border;
            }
            if (iconDefault == 0) {
                currentIcon = iconRes;
            }
            byte[] decodeBytes4 = {};
            decodeBytes(decodeBytes4, new byte[]{});
            new String(decodeBytes4, charset).intern();
            // On the first composition the slot holds the Composer.a.a sentinel, so a new leb is
            // created and stored with p. Later passes read the same object back, which keeps focus
            // tracking continuous.
            Object remembered = restartComposer.u();
            if (remembered == Composer.a.a) {
                remembered = new leb();
                restartComposer.p(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            State isFocused = l0g.a(interactionSource, restartComposer, 6);
            // The focus flag from l0g.a picks the focused or unfocused colour before it goes
            // through zcf.a. Both colour states feed td1.a twice, so the second pair of colours it
            // receives matches the first pair.
            State containerColorState = zcf.a(((Boolean) isFocused.getValue()).booleanValue() ? focusedContainerColor : containerColor, null, "", restartComposer, 384, 10);
            State contentColorState = zcf.a(((Boolean) isFocused.getValue()).booleanValue() ? focusedContentColor : contentColor, null, "", restartComposer, 384, 10);
            RoundedCornerShape shape = ide.a(cornerRadius);
            PaddingValuesImpl defaultPadding = td1.a;
            pd1 colors = td1.a(((Color) containerColorState.getValue()).a, ((Color) contentColorState.getValue()).a,
                    ((Color) containerColorState.getValue()).a, ((Color) contentColorState.getValue()).a, restartComposer, 0);
            // With focus, the focused border is used, otherwise the plain one. Either may be null
            // when its parameter was defaulted.
            r71 activeBorder = ((Boolean) isFocused.getValue()).booleanValue() ? currentFocusedBorder : currentBorder;
            // One dimension resource value is read and applied to all four sides of the content
            // padding.
            float padding = u0d.b(restartComposer, 2131165438);
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(padding, padding, padding, padding);
            Integer icon = currentIcon;
            // The lambda captures icon and text, so DialogButtonContent receives the resolved icon
            // rather than the raw argument.
            androidx.compose.runtime.internal.ComposableLambda content = vn2.c(1096130173, true,
                    (Function3<gee, Composer, Integer, Unit>) (rowScope, contentComposer, contentChanged) -> DialogButtonContent(icon, text, rowScope, contentComposer, contentChanged),
                    restartComposer);
            // Shifting by 3 moves the onClick, modifier and enabled slots down to the callee's
            // first three slots. For example, onClick's 0x70 bits become 0xe, and the masks keep
            // only those three.
            int shiftedDirty = dirty >> 3;
            he1.a(onClick, modifier, enabled, shape, colors, null, activeBorder, contentPadding, interactionSource, content, restartComposer,
                    shiftedDirty & 0xe | 0x36000000 | shiftedDirty & 0x70 | shiftedDirty & 0x380, 32);
        } else {
            // On a skip, B is called and the incoming border and icon are kept, so the restart
            // lambda replays the caller's values.
            restartComposer.B();
            currentBorder = border;
            currentIcon = iconRes;
        }
        // A scope exists only when this call can restart. The original changed and defaults are
        // stored with the resolved values, so a replay repeats the same default handling.
        ScopeUpdateScope scope = restartComposer.W();
        if (scope != null) {
            scope.d = new sgg(text, onClick, modifier, enabled, containerColor, focusedContainerColor, contentColor,
                    focusedContentColor, cornerRadius, currentFocusedBorder, currentBorder, currentIcon, changed, defaults);
        }
    }

    /**
     * Emits two nested layout nodes, a box holding a centred row, with an optional tinted icon and
     * spacer followed by the text. It returns Unit.a so it can serve as the body of the content
     * lambda.
     */
    public static final Unit DialogButtonContent(Integer iconRes, String text, gee rowScope, Composer composer, int changed) {
        byte[] decodeBytes = {};
        decodeBytes(decodeBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(decodeBytes, charset).intern();
        // getClass() on a null rowScope throws NullPointerException before anything is emitted.
        rowScope.getClass();
        byte[] decodeBytes2 = {};
        decodeBytes(decodeBytes2, new byte[]{});
        new String(decodeBytes2, charset).intern();
        // Bit 0 of changed and the check that (changed & 0x11) differs from 16 decide whether the
        // body runs or B is called instead.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            Modifier.a companion = Modifier.a.a;
            Modifier fillWidth = mdf.d(companion, 1);
            byte[] decodeBytes3 = {};
            decodeBytes(decodeBytes3, new byte[]{});
            new String(decodeBytes3, charset).intern();
            // The box gets its measure policy from g91.d and a key hash from zq4.b. Its locals and
            // its modifier from ew2.c are collected before the node is opened.
            MeasurePolicy boxPolicy = g91.d(Alignment.a.e, false);
            byte[] decodeBytes4 = {};
            decodeBytes(decodeBytes4, new byte[]{});
            int boxKeyHash = zq4.b(new String(decodeBytes4, charset), composer);
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxModifier = ew2.c(composer, fillWidth);
            ComposeUiNode.a nodeCompanion = ComposeUiNode.So;
            nodeCompanion.getClass();
            byte[] decodeBytes5 = {};
            decodeBytes(decodeBytes5, new byte[]{});
            new String(decodeBytes5, charset).intern();
            // When j() returns null, pu2.c() runs and throw null raises a NullPointerException, so
            // no node is emitted.
            if (composer.j() == null) {
                pu2.c();
                throw null;
            }
            composer.z();
            // While f() reports insertion, a new node is created from nodeFactory; otherwise n()
            // is called. The same nodeFactory is reused for the row below.
            boolean inserting = composer.f();
            t53 nodeFactory = kh8.S;
            if (inserting) {
                composer.w(nodeFactory);
            } else {
                composer.n();
            }
            // After the node is opened, the policy, locals, key hash and modifier are applied in
            // this order. The row repeats the same sequence.
            dxh.a(nodeCompanion, composer, boxPolicy, composer, boxLocals);
            aon.b(nodeCompanion, composer, boxKeyHash, composer);
            Function2 setModifier = ComposeUiNode.a.c;
            rjf.e(composer, setModifier, boxModifier);
            byte[] decodeBytes6 = {};
            decodeBytes(decodeBytes6, new byte[]{});
            new String(decodeBytes6, charset).intern();
            byte[] decodeBytes7 = {};
            decodeBytes(decodeBytes7, new byte[]{});
            new String(decodeBytes7, charset).intern();
            Modifier wrapModifier = mdf.s(companion, null, 3);
            byte[] decodeBytes8 = {};
            decodeBytes(decodeBytes8, new byte[]{});
            new String(decodeBytes8, charset).intern();
            // The row measure policy combines Arrangement.e with Alignment.a.k and is placed
            // inside the box. Each of the two nodes is closed by one of the q() calls at the end.
            RowMeasurePolicy rowPolicy = dee.a(Arrangement.e, Alignment.a.k, composer, 54);
            byte[] decodeBytes9 = {};
            decodeBytes(decodeBytes9, new byte[]{});
            int rowKeyHash = zq4.b(new String(decodeBytes9, charset), composer);
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowModifier = ew2.c(composer, wrapModifier);
            byte[] decodeBytes10 = {};
            decodeBytes(decodeBytes10, new byte[]{});
            new String(decodeBytes10, charset).intern();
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
            dxh.a(nodeCompanion, composer, rowPolicy, composer, rowLocals);
            aon.b(nodeCompanion, composer, rowKeyHash, composer);
            rjf.e(composer, setModifier, rowModifier);
            byte[] decodeBytes11 = {};
            decodeBytes(decodeBytes11, new byte[]{});
            new String(decodeBytes11, charset).intern();
            byte[] decodeBytes12 = {};
            decodeBytes(decodeBytes12, new byte[]{});
            new String(decodeBytes12, charset).intern();
            // The two K calls use different keys, so the icon and no-icon branches stay apart
            // across recompositions. Both are closed by the single D after the if.
            if (iconRes != null) {
                composer.K(-235050088);
                byte[] decodeBytes13 = {};
                decodeBytes(decodeBytes13, new byte[]{});
                new String(decodeBytes13, charset).intern();
                Painter painter = sec.a(iconRes, composer, 0);
                List<Color> palette = z6b.H;
                long tint = z6b.a.b();
                // The icon is drawn at the dimen_18 size, tinted with z6b.a.b(), and followed by a
                // dimen_6 spacer that separates it from the text.
                yc7.b(painter, null, mdf.l(companion, u0d.b(composer, R.dimen.dimen_18)), tint, composer, 56, 0);
                rjf.a(composer, mdf.p(companion, u0d.b(composer, R.dimen.dimen_6)));
            } else {
                composer.K(-234647429);
            }
            composer.D();
            TextStyle typography = t8b.a;
            TextStyle textStyle = ((t8b.a) null).e();
            // The text is drawn with TextAlign.a(3) and the style read above, after the icon when
            // one is present.
            geh.b(text, null, 0L, 0L, null, null, 0L, null, TextAlign.a(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 130046);
            // Two closes are needed: the first ends the row node and the second ends the box node,
            // matching the two opens above.
            composer.q();
            composer.q();
        } else {
            // When the body is skipped, B is called and no nodes are touched.
            composer.B();
        }
        return Unit.a;
    }

    // Decodes data in place using the given key.
    public static void decodeBytes(byte[] data, byte[] key) {
        // Runs as a state machine: each pass turns state into a case label, and that case does one
        // step of work and sets the next state. The case at 835516413 sets up buffer, keyBuffer
        // and offset. The case at -1882653318 transforms one 4-byte group. Cases 1888416065,
        // 172635213, 614184219 and -1970406716 handle the bytes left after the last full group.
        // Case -625567707 returns. Both data and key are written in place.
        byte[] source = data;
        byte[] keyBuffer = null;
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] buffer = null;
        while (true) {
            // Only state feeds this arithmetic, so a given state value always leads to the same
            // case.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // A case that assigns nothing goes on with 145880015.
            state = 145880015;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                // Both indices work out to buffer.length - tailIndex. The stored value is next
                // minus negCurrent, so that key byte is added to itself, wrapping as a byte.
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        int target = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBuffer[target];
                        int sameLength = buffer.length;
                        byte next = keyBuffer[(sameLength ^ inverted) + (negIndex | sameLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBuffer[target] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                // Reads four key bytes and four data bytes at offset and the three positions after
                // it, and builds one int from each group. It then combines the two ints and writes
                // the result back.
                case -1882653318:
                    {
                        // For an offset that is a multiple of 4, index3 comes out as offset + 3
                        // and index2 as offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuffer[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyPart3 | (0x45bca602 | ~keyPart2)) - (keyPart2 & 0x45bca602 | keyPart3));
                        int index1 = IndexMath.offsetIndex(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyUpper3 = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        int keyWord = keyUpper3 - 1 - (~(keyBuffer[offset] & 0xff) | keyUpper3);
                        byte dataByte3 = (byte) buffer[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataPart3 | (~dataPart2 | 0xe56f6087)) - (dataPart2 & 0xe56f6087 | dataPart3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = (dataPart1 + dataUpper - (dataPart1 & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Comparisons with NaN are false, so the expression gives 1. Then 1 >>> 31
                        // is 0, and keyWord is shifted by nothing.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adding the two words and subtracting twice their AND gives keyWord XOR
                        // dataWord, which the next line adjusts further.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The lowest byte goes to offset and the highest to index3, in the same
                        // order the data word was read.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // This is offset + 4, because XOR plus twice the AND equals the sum.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // The limit equals length - length % 4. For example, with a length of 10,
                        // offsets 0 and 4 are processed and the loop stops at 8.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // This is the only exit from the loop.
                case -625567707:
                    return;
                // Reads keyBuffer[buffer.length - tailCount]. The NaN comparison makes the test
                // false, so state always becomes -34715366, and tailIndex takes tailCount.
                case 172635213:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailCount;
                        double value = (byte) keyBuffer[(length ^ negIndex) + (length & negIndex) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                // Both reads use index length - tailIndex. The sum minus twice the AND is an XOR,
                // so the tail byte is XORed with the key byte at the same distance from the end.
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int remaining = LengthMath.addTo(negIndex, length);
                        int sameLength = buffer.length;
                        byte dataByte = buffer[(sameLength ^ negIndex) + (sameLength & negIndex) * 2];
                        int lengthAgain = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBuffer[(~posIndex & lengthAgain) * 2 - (lengthAgain ^ posIndex)];
                        buffer[MaskMath.combine(length & 2 | remaining, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so the sum equals tailIndex -
                        // 1.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // When tailIndex is below 2, more is 1 and the break leaves the switch, so
                        // the state set after it takes over.
                        int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                // Runs with the caller's arrays. The key must be at least as long as the data,
                // because every key index mirrors a data index.
                case 835516413:
                    {
                        int length = data.length;
                        // The test computes length - length % 4 and asks whether it is at most 0.
                        // With 7 bytes it gives 4, so the group case is chosen; with 3 bytes it
                        // gives 0, so flag is 0 and state stays 145880015.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                // With a remainder of 0, hasTail is 1 and the break takes the state set after the
                // switch. Otherwise, tail handling begins with 1298988808.
                case 1888416065:
                    {
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        int hasTail = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                        if (hasTail != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (hasTail != 0) {
                            break;
                        }
                        continue;
                    }
                // An unmatched label sets 196573321 and loops again.
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through the two break statements, and it replaces whatever state those
            // cases had set.
            state = -518432968;
        }
    }
}

/*
 * Renders a clickable settings row whose container and content colors switch between an Off and an
 * On pair according to a pressed state read from an interaction source, and whose content is an
 * optional icon followed by a title. SettingsItem resolves defaults, builds the colors, shape,
 * padding and content lambda, and hands them to oe1.a. That lambda calls settingsItemContent,
 * which emits a box holding a row. Both composable methods pack per-parameter change bits into
 * ints and test them against fixed patterns before emitting anything. decrypt rewrites a byte
 * array in place using a key array, driven by a loop over state constants.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, so nothing here keeps state between calls.
 */
public final class SettingsItemComposables {
    /**
     * The parameters after iconRes carry composition bookkeeping: changed packs three bits per
     * parameter, and defaults marks which optional parameters fall back (bit 8 for enabled, 0x200
     * for iconOff, 0x400 for iconOn, 0x800 for iconRes).
     */
    public static final void SettingsItem(String title, Function0 onClick, Modifier modifier, boolean enabled,
            long containerColorOff, long containerColorOn, long contentColorOff, long contentColorOn,
            float borderWidth, u71 iconOff, u71 iconOn, Integer iconRes, Composer composer, int changed, int defaults) {
        byte[] encrypted = {};
        decrypt(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        // Throws NullPointerException when title is null, before any composition work starts.
        title.getClass();
        byte[] encrypted1 = {};
        decrypt(encrypted1, new byte[]{});
        ComposerImpl restarted = bl.a(new String(encrypted1, charset), onClick, composer, 839885933);
        byte[] encrypted2 = {};
        decrypt(encrypted2, new byte[]{});
        new String(encrypted2, charset).intern();
        // dirty collects three bits per parameter. For each slot that changed leaves open (both
        // bits clear), the boolean from restarted writes the higher value on true or the lower on
        // false: title gives 4 or 2, onClick 32 or 16.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restarted.J(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restarted.v(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restarted.J(modifier) ? 256 : 128;
        }
        // A defaulted parameter fills its whole slot (0xc00 for enabled), so the value the caller
        // passed is not inspected.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restarted.a(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restarted.e(containerColorOff) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restarted.e(containerColorOn) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restarted.e(contentColorOff) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restarted.e(contentColorOn) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restarted.c(borderWidth) ? 67108864 : 33554432;
        }
        int iconOffDefault = defaults & 0x200;
        u71 iconOff2;
        if (iconOffDefault != 0) {
            dirty |= 0x30000000;
            iconOff2 = iconOff;
        } else {
            iconOff2 = iconOff;
            if ((changed & 0x30000000) == 0) {
                dirty |= restarted.J(iconOff) ? 536870912 : 268435456;
            }
        }
        // iconOn and iconRes do not fit in dirty, so they start a second word: iconOn uses bits 1
        // and 2 (6 when defaulted) and iconRes bits 4 and 5 (0x30 when defaulted).
        int iconOnDefault = defaults & 0x400;
        int dirty1;
        if (iconOnDefault != 0) {
            dirty1 = 6;
        } else if (restarted.J(iconOn)) {
            dirty1 = 4;
        } else {
            dirty1 = 2;
        }
        int iconResDefault = defaults & 0x800;
        int dirty2;
        if (iconResDefault != 0) {
            dirty2 = dirty1 | 0x30;
        } else {
            dirty2 = dirty1 | (restarted.J(iconRes) ? 32 : 16);
        }
        Integer iconRes2;
        u71 iconOn2;
        // Mask 0x12492493 keeps bit 0 and the lower bit of each slot, and 0x12492492 is that mask
        // without bit 0. The first test is false only when bit 0 is clear and every lower bit is
        // set, as when each open slot got 2 rather than 4. The dirty2 test works the same way with
        // mask 0x13 and 18. The second argument is false only when both words match.
        if (restarted.o(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18)) {
            // Defaulted parameters resolve here: enabled becomes true and the three icon
            // parameters become null. Otherwise the passed values stand.
            enabled = enabledDefault != 0 ? true : enabled;
            iconRes2 = null;
            iconOff2 = iconOffDefault != 0 ? null : iconOff2;
            if (iconOnDefault != 0) {
                iconOn2 = null;
            } else {
                iconOn2 = iconOn;
            }
            if (iconResDefault == 0) {
                iconRes2 = iconRes;
            }
            byte[] encrypted3 = {};
            decrypt(encrypted3, new byte[]{});
            new String(encrypted3, charset).intern();
            Object remembered = restarted.u();
            // A stored value equal to Composer.a.a is replaced by a new object from qbi.a. Any
            // other stored object is reused as the interaction source.
            sqb interactionSource = (sqb) (remembered == Composer.a.a ? qbi.a(restarted) : remembered);
            State pressed = w56.a(interactionSource, restarted, 6);
            // Each color goes through hvf.a with its target chosen from the pressed flag: the On
            // value while pressed, the Off value otherwise.
            State containerColor = hvf.a(((Boolean) pressed.getValue()).booleanValue() ? containerColorOn : containerColorOff,
                    null, "", restarted, 384, 10);
            State contentColor = hvf.a(((Boolean) pressed.getValue()).booleanValue() ? contentColorOn : contentColorOff,
                    null, "", restarted, 384, 10);
            RoundedCornerShape shape = eue.a(borderWidth);
            PaddingValuesImpl defaultPadding = ae1.a;
            // The same container and content colors fill both pairs of color arguments, so the two
            // pairs always receive equal values.
            wd1 colors = ae1.a(((Color) containerColor.getValue()).a, ((Color) contentColor.getValue()).a,
                    ((Color) containerColor.getValue()).a, ((Color) contentColor.getValue()).a, restarted, 0);
            // Pressed selects iconOff2 and unpressed selects iconOn2 for the argument oe1.a takes
            // in this position. Either may be null when defaulted.
            u71 border = ((Boolean) pressed.getValue()).booleanValue() ? iconOff2 : iconOn2;
            float padding = gic.b(restarted, 2131165441);
            // One dimension resource supplies all four sides of the content padding.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(padding, padding, padding, padding);
            // iconRes2 is assigned more than once, so Java does not let the lambda capture it.
            // icon is effectively final and can be captured.
            Integer icon = iconRes2;
            ComposableLambdaImpl content = bp2.d(1096130173, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (scope, innerComposer, innerChanged) -> settingsItemContent(icon, title,
                            scope, innerComposer, innerChanged),
                    restarted);
            // Shifting by 3 moves the onClick slot from 0x30 to 0x6, modifier from 0x180 to 0x30
            // and enabled from 0xc00 to 0x180. The masks 0xe, 0x70 and 0x380 keep these slots for
            // oe1.a's first three parameters, and 0x36000000 is added as fixed bits.
            int shifted = dirty >> 3;
            oe1.a(onClick, modifier, enabled, shape, colors, null, border, contentPadding, interactionSource, content,
                    restarted, shifted & 0x380 | (shifted & 0xe | 0x36000000 | shifted & 0x70), 32);
        } else {
            // In the skipped branch, restarted.B() is called and the incoming icon values are kept
            // unchanged for the scope below.
            restarted.B();
            iconOn2 = iconOn;
            iconRes2 = iconRes;
        }
        // When restarted.W() returns a scope, its d field gets a c6h. The c6h holds the arguments
        // as resolved after defaulting, plus the original changed and defaults.
        ScopeUpdateScope recomposeScope = restarted.W();
        if (recomposeScope != null) {
            recomposeScope.d = new c6h(title, onClick, modifier, enabled, containerColorOff, containerColorOn,
                    contentColorOff, contentColorOn, borderWidth, iconOff2, iconOn2, iconRes2, changed, defaults);
        }
    }

    /**
     * Returns Unit.a to match the Function3 lambda in SettingsItem. changed is that lambda's third
     * argument.
     */
    public static final Unit settingsItemContent(Integer iconRes, String title, RowScope scope, Composer composer, int changed) {
        byte[] encrypted = {};
        decrypt(encrypted, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted, charset).intern();
        // Fails with NullPointerException when scope is null.
        scope.getClass();
        byte[] encrypted1 = {};
        decrypt(encrypted1, new byte[]{});
        new String(encrypted1, charset).intern();
        // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1. For
        // example, 16 gives false, while 0 or 17 gives true. The body runs when composer.o returns
        // true.
        if (composer.o(changed & 1, (changed & 0x11) != 16)) {
            Modifier.a companion = Modifier.a.a;
            // Outer box: its modifier comes from vvf.d with argument 1, and it is measured by the
            // p91.d policy with Alignment.a.e.
            Modifier boxModifier = vvf.d(companion, 1);
            byte[] encrypted2 = {};
            decrypt(encrypted2, new byte[]{});
            new String(encrypted2, charset).intern();
            MeasurePolicy boxPolicy = p91.d(Alignment.a.e, false);
            byte[] encrypted3 = {};
            decrypt(encrypted3, new byte[]{});
            int boxHash = k5c.a(new String(encrypted3, charset), composer);
            CompositionLocalMap boxLocals = composer.m();
            Modifier boxMaterialized = fz2.c(composer, boxModifier);
            ComposeUiNode.a node = ComposeUiNode.Ro;
            node.getClass();
            byte[] encrypted4 = {};
            decrypt(encrypted4, new byte[]{});
            new String(encrypted4, charset).intern();
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            // Node emission order: composer.z() runs first. Then w(constructor) or n() runs,
            // depending on composer.f(). After that the policy, locals, hash and materialized
            // modifier are applied in that order. The row below repeats the same sequence inside
            // the box.
            composer.z();
            boolean inserting = composer.f();
            bf6 constructor = lp8.T;
            if (inserting) {
                composer.w(constructor);
            } else {
                composer.n();
            }
            r5f.a(node, composer, boxPolicy, composer, boxLocals);
            mxj.a(node, composer, boxHash, composer);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composer, setModifier, boxMaterialized);
            byte[] encrypted5 = {};
            decrypt(encrypted5, new byte[]{});
            new String(encrypted5, charset).intern();
            byte[] encrypted6 = {};
            decrypt(encrypted6, new byte[]{});
            new String(encrypted6, charset).intern();
            // Inner row: arranged with Arrangement.e and Alignment.a.k, and given the same
            // constructor and setModifier as the box.
            Modifier rowModifier = vvf.u(companion, null, 3);
            byte[] encrypted7 = {};
            decrypt(encrypted7, new byte[]{});
            new String(encrypted7, charset).intern();
            RowMeasurePolicy rowPolicy = zue.a(Arrangement.e, Alignment.a.k, composer, 54);
            byte[] encrypted8 = {};
            decrypt(encrypted8, new byte[]{});
            int rowHash = k5c.a(new String(encrypted8, charset), composer);
            CompositionLocalMap rowLocals = composer.m();
            Modifier rowMaterialized = fz2.c(composer, rowModifier);
            byte[] encrypted9 = {};
            decrypt(encrypted9, new byte[]{});
            new String(encrypted9, charset).intern();
            if (composer.j() == null) {
                mx2.b();
                throw null;
            }
            composer.z();
            if (composer.f()) {
                composer.w(constructor);
            } else {
                composer.n();
            }
            r5f.a(node, composer, rowPolicy, composer, rowLocals);
            mxj.a(node, composer, rowHash, composer);
            c2j.c(composer, setModifier, rowMaterialized);
            byte[] encrypted10 = {};
            decrypt(encrypted10, new byte[]{});
            new String(encrypted10, charset).intern();
            byte[] encrypted11 = {};
            decrypt(encrypted11, new byte[]{});
            new String(encrypted11, charset).intern();
            // The two branches call composer.K with different keys, and the composer.D() after the
            // if follows either one.
            if (iconRes != null) {
                composer.K(-235050088);
                byte[] encrypted12 = {};
                decrypt(encrypted12, new byte[]{});
                new String(encrypted12, charset).intern();
                // With an icon, the painter from iconRes is drawn at the dimen_18 size with tint
                // Color.a.d(). Then wdp.b receives a modifier built from dimen_6, placed before
                // the title.
                Painter painter = usc.a(iconRes, composer, 0);
                List<Color> colorList = Color.J;
                long tint = Color.a.d();
                qj7.b(painter, null, vvf.m(companion, gic.b(composer, R.dimen.dimen_18)), tint, composer, 56, 0);
                wdp.b(composer, vvf.q(companion, gic.b(composer, R.dimen.dimen_6)));
            } else {
                composer.K(-234647429);
            }
            composer.D();
            TextStyle defaultStyle = xlb.a;
            TextStyle textStyle = ((xlb.a) null).e();
            // Only title, TextAlign.a(3) and textStyle carry values here; the other arguments are
            // zeros, nulls and false.
            dbi.b(title, null, 0L, null, 0L, null, 0L, null, TextAlign.a(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                    130046);
            // The two closing calls match the two node openings, first the row, then the box.
            composer.q();
            composer.q();
        } else {
            // In the skipped branch, only composer.B() runs before Unit.a is returned.
            composer.B();
        }
        return Unit.a;
    }

    // Decodes data in place with the given key, driven by a flattened state machine.
    public static void decrypt(byte[] data, byte[] key) {
        // source aliases data and out is set to source, so every write to out changes the caller's
        // array.
        byte[] source = data;
        byte[] out = null;
        // state is only an input to the mixing below. Each pass turns it into caseKey, and the
        // case that runs may set the next state.
        int state = -585497720;
        int tailPos = 0;
        int pos = 0;
        int tailNext = 0;
        byte[] keyBytes = null;
        // The loop ends only when caseKey equals 769572960, the one case that returns.
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | mixed) - (shifted & 0xf1cb17fb | mixed));
            int seed = -1081514022 - (folded & 2 | -10362931 - folded);
            // caseKey depends only on state, through the arithmetic above and StateMixer.mix. The
            // order in which cases run is therefore fixed by the state constants.
            int caseKey = StateMixer.mix(seed | 0xe67a7917, seed, -428181225);
            // Reset before each case, so a case that assigns no state leaves 2100390411 for the
            // next pass.
            state = 2100390411;
            int flag = 1;
            switch (caseKey) {
                // Tail byte step. The three index forms reduce to length minus tailPos, because
                // (a|b)*2 - (a^b) and the other two shapes equal a+b. The stored value (k|d)*2 - k
                // - d equals k XOR d. For length 7 and tailPos 3, it XORs out[4] with keyBytes[4].
                case -1819084085:
                    {
                        int length = out.length;
                        int negPos = 0 - tailPos;
                        int length1 = out.length;
                        int back = 0 - negPos;
                        byte dataByte = out[(length1 & ~back) - (~length1 & back)];
                        int length2 = out.length;
                        byte keyByte = keyBytes[(length2 | negPos) - (0x9bfb9859 & ~negPos & length2)
                                + ((negPos | 0x9bfb9859) & length2)];
                        out[(length | negPos) * 2 - (length ^ negPos)] = (byte) ((byte) ((byte) ((byte) (keyByte
                                | dataByte) * 2) - (byte) keyByte) - (byte) dataByte);
                        tailNext = 4 - (5 - tailPos | tailPos & 2);
                        long wide = tailPos;
                        // A comparison result of -1 shifted right by 31 leaves 1, while 0 or 1
                        // leaves 0. So below is 1 only when tailPos is under 2.
                        int below = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        // A break falls through to the assignment after the switch, which
                        // overrides any state set inside this case.
                        break;
                    }
                // Setup step. The test reduces to data.length - data.length % 4 <= 0, so flag is 0
                // when there is no whole 4-byte word: length 3 gives 0, while length 9 gives 8.
                // The step then binds keyBytes to key and out to data, and starts pos at 0.
                case -1350640889:
                    {
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        if ((length | negRem) - (0x3831aa16 & ~negRem & length) + ((negRem | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // With flag 1, the later assignment wins and state becomes -1469476344.
                        // With flag 0, state is 1251644638.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        out = source;
                        pos = 0;
                        continue;
                    }
                // Rewrites keyBytes at index length minus tailPos. Both reads use that same index,
                // so the new byte depends only on its old value. key is changed in place, and the
                // caller's array sees the change.
                case -477594107:
                    {
                        int length = out.length;
                        int negPos = 0 - tailPos;
                        int index = (length | negPos) - (0xe14783f0 & ~negPos & length) + ((negPos | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int length1 = out.length;
                        byte other = keyBytes[(negPos | length1) * 2 - (length1 ^ negPos)];
                        int negCurrent = 0 - (byte) current;
                        int either = negCurrent | other;
                        keyBytes[index] = (byte) ((byte) ((byte) either - (byte) ((byte) negCurrent * 2))
                                + (byte) (other ^ negCurrent ^ either));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                // Word step. When pos is a multiple of 4, index1, index2 and index3 reduce to
                // pos+1, pos+2 and pos+3. Bytes at those positions of key and out are combined
                // through ByteJoin and ByteMerge into keyWord and dataWord. The result is written
                // back with its low byte at pos and its high byte at pos+3.
                case 783648904:
                    {
                        int index3 = pos + 4 + (-1 - pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopMixed = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int posBit = pos & 2;
                        int index2 = pos + 2 - posBit;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart2 = ~((~keyShift2 | 0x1bdaa809 | keyTopMixed) - (keyShift2 & 0x1bdaa809 | keyTopMixed));
                        int index1 = pos + 1 - (pos & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart1 = ~((keyPart2 | (~keyShift1 | 0x4f34c9ef)) - (keyShift1 & 0x4f34c9ef | keyPart2));
                        int keyByte0 = keyBytes[pos] & 0xff;
                        int keyWord = ByteJoin.join(keyPart1, keyByte0, -1 - keyPart1 | -1 - keyByte0);
                        byte dataTop = (byte) out[index3];
                        int dataTopMixed = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = out[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart2 = ByteMerge.merge(~dataTopMixed & 0x622bed86 & dataShift2, dataShift2, dataTopMixed,
                                (dataTopMixed | 0x622bed86) & dataShift2);
                        int dataByte1 = out[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart1 = ~((dataPart2 | (~dataShift1 | 0x853f6546)) - (dataShift1 & 0x853f6546 | dataPart2));
                        int dataByte0 = out[pos] & 0xff;
                        int dataWord = ByteJoin.join(dataPart1, dataByte0, -1 - dataPart1 | -1 - dataByte0);
                        double asDouble = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
                        // and keyWord is shifted by 0.
                        int keyShifted = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a XOR b, so each word stored in out is dataWord
                        // XOR keyWord.
                        int word = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        out[pos] = (byte) word;
                        out[index1] = (byte) (word >>> 8);
                        out[index2] = (byte) (word >>> 16);
                        out[index3] = (byte) (word >>> 24);
                        // With posBit 0, -11 - (-15 - pos) gives pos + 4; for example, 8 becomes
                        // 12.
                        pos = -11 - (-15 - pos | posBit);
                        int length = out.length;
                        int offsetMask = LengthAlign.align(out.length);
                        long wide = pos;
                        // (a & ~b)*2 - (a ^ b) equals a - b, so limit is out.length minus the
                        // result of LengthAlign.align. more is 1 while pos is below limit.
                        long limit = (length & ~offsetMask) * 2 - (length ^ offsetMask);
                        int more = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // Tail setup: the index reduces to out.length - tailNext. The NaN comparison
                // yields 1, so the else assignment runs, and tailPos takes tailNext.
                case 1758587480:
                    {
                        int length = out.length;
                        int negTail = 0 - tailNext;
                        double value = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailPos = tailNext;
                        continue;
                    }
                // tailNext becomes the number of bytes left past the last whole word, e.g. 2 for
                // length 10. below is 1 only when none are left.
                case 2013813686:
                    {
                        tailNext = out.length % 4;
                        long wide = tailNext;
                        int below = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Any other key sets state to -897645243 and loops again.
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}

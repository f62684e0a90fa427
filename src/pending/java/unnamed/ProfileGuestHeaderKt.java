/*
 * Builds a guest profile header with Jetpack Compose: an outer column holding an avatar box with a
 * Drawables.ic_user_profile painter, two centered text lines from Strings.profile_guest_title and
 * profile_guest_subtitle, and a nested column of two buttons bound to the two click callbacks.
 * ProfileGuestHeader first merges $changed with per-callback checks into a dirty mask. When
 * composerImpl.o accepts that mask it emits the tree; otherwise it calls composerImpl.B. Each of
 * the three layout nodes is opened with the same setter sequence. An itd restart lambda re-enters
 * through profileGuestHeaderLambda. xorInPlaceDecrypt rewrites byte arrays in place, with separate
 * branches for whole four-byte blocks and for leftover bytes.
 */
package unnamed;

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
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ProfileGuestHeaderKt {
    /**
     * $changed packs a slot of bits per parameter: onPrimaryClick's bits sit under masks 6 and
     * 0xe, onSecondaryClick's under 0x30 and, after a right shift by 3, under 0xe. Bit 0 is read
     * on its own in the skip check.
     */
    public static final void ProfileGuestHeader(Function0<Unit> onPrimaryClick, Function0<Unit> onSecondaryClick, Composer composer, int $changed) {
        int changedCopy = $changed;
        byte[] encrypted0 = {};
        xorInPlaceDecrypt(encrypted0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encrypted0, charset).intern();
        // Calling getClass on a null onPrimaryClick throws NullPointerException here, before any
        // composer call is made.
        onPrimaryClick.getClass();
        byte[] encrypted1 = {};
        xorInPlaceDecrypt(encrypted1,
                new byte[]{});
        // bl.a receives onSecondaryClick, the caller's composer and the key 842051524. Every later
        // call uses the ComposerImpl it returns. The names iconComposer, bodyComposer,
        // textComposer and buttonComposer are all the same reference.
        ComposerImpl composerImpl = bl.a(new String(encrypted1, charset), onSecondaryClick, composer, 842051524);
        byte[] encrypted2 = {};
        xorInPlaceDecrypt(encrypted2,
                new byte[]{});
        new String(encrypted2, charset).intern();
        int primaryDirty;
        // When the bits under mask 6 are zero, composerImpl.v picks 4 or 2 for onPrimaryClick's
        // slot, and that value is ORed into $changed. Otherwise $changed is kept unchanged.
        if (($changed & 6) == 0) {
            primaryDirty = (composerImpl.v(onPrimaryClick) ? 4 : 2) | $changed;
        } else {
            primaryDirty = changedCopy;
        }
        // The same rule applies one slot up for onSecondaryClick, using 32 or 16 under mask 0x30.
        // Example: $changed = 0 with v false for both callbacks gives 2 | 16 = 18.
        int dirty = ($changed & 0x30) == 0 ? primaryDirty | (composerImpl.v(onSecondaryClick) ? 32 : 16) : primaryDirty;
        // 0x13 keeps bit 0 and the low bit of each slot (bits 1 and 4). Continuing the example, 18
        // & 0x13 = 18, so the second argument is false. A dirty of 4 | 16 = 20 gives 20 & 0x13 =
        // 16, so the second argument is true.
        if (composerImpl.o(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.a modifier = Modifier.a.a;
            // vvf.f(…, 1) is applied to the outer column, the button column and each of the two
            // buttons. Every one of these calls starts from the bare Modifier.a.a.
            Modifier fillWidth = vvf.f(modifier, 1);
            byte[] encrypted3 = {};
            xorInPlaceDecrypt(encrypted3,
                    new byte[]{});
            new String(encrypted3, charset).intern();
            // The outer column's policy comes from Arrangement.c and Alignment.a.n with flag 48.
            // The button column's policy further down uses a different arrangement, Alignment.a.m
            // and flag 0.
            ColumnMeasurePolicy columnPolicy = dh2.a(Arrangement.c, Alignment.a.n, composerImpl, 48);
            byte[] encrypted4 = {};
            xorInPlaceDecrypt(encrypted4,
                    new byte[]{});
            // bk0.a turns a UTF-8 string produced by xorInPlaceDecrypt, together with the
            // composer, into the int that is later handed to setKeyHash.
            int columnKeyHash = bk0.a(new String(encrypted4, charset), composerImpl);
            CompositionLocalMap columnLocals = composerImpl.m();
            Modifier columnModifier = fz2.c(composerImpl, fillWidth);
            ComposeUiNode.Ro.getClass();
            byte[] encrypted5 = {};
            xorInPlaceDecrypt(encrypted5,
                    new byte[]{});
            new String(encrypted5, charset).intern();
            // If composerImpl.j() returns null, mx2.b() runs and then throw null raises a
            // NullPointerException, so no node is opened. The box and the button column repeat
            // this guard.
            if (composerImpl.j() == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            // composerImpl.f decides between creating the node through nodeFactory and calling
            // composerImpl.n. All three nodes use this same factory.
            boolean inserting = composerImpl.f();
            bf6 nodeFactory = lp8.T;
            if (inserting) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, modifier. Only
            // this outer column calls c2j.b before the modifier. The box and the button column set
            // the key hash through gb3.b instead of c2j.c.
            Function2 setMeasurePolicy = ComposeUiNode.a.e;
            c2j.c(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.a.d;
            c2j.c(composerImpl, setLocals, columnLocals);
            // The key hash is boxed because the setter is a Function2 that takes object arguments.
            Integer keyHashBoxed = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.a.f;
            c2j.c(composerImpl, setKeyHash, keyHashBoxed);
            c2j.b(composerImpl);
            Function2 setModifier = ComposeUiNode.a.c;
            c2j.c(composerImpl, setModifier, columnModifier);
            byte[] encrypted6 = {};
            xorInPlaceDecrypt(encrypted6,
                    new byte[]{});
            new String(encrypted6, charset).intern();
            byte[] encrypted7 = {};
            xorInPlaceDecrypt(encrypted7,
                    new byte[]{});
            new String(encrypted7, charset).intern();
            // The avatar chain starts from the bare Modifier.a.a, not from the column's modifier.
            // It passes 72.0F to vvf.m, then goes through qb2.d with eue.c(), then through av0.c
            // with the surfaceVariant color and 2.
            Modifier avatarClip = qb2.d(vvf.m(modifier, 72.0F), eue.c());
            List<Color> colors = AppColors.palette;
            Modifier avatarModifier = av0.c(avatarClip, AppColors.INSTANCE.surfaceVariant(), 2);
            byte[] encrypted8 = {};
            xorInPlaceDecrypt(encrypted8,
                    new byte[]{});
            new String(encrypted8, charset).intern();
            MeasurePolicy boxPolicy = p91.d(Alignment.a.e, false);
            byte[] encrypted9 = {};
            xorInPlaceDecrypt(encrypted9,
                    new byte[]{});
            int boxKeyHash = bk0.a(new String(encrypted9, charset), composerImpl);
            CompositionLocalMap boxLocals = composerImpl.m();
            Modifier boxMaterialized = fz2.c(composerImpl, avatarModifier);
            // boxModifier is the same Modifier.a.a instance. It is carried on as
            // titleModifierBase, subtitleModifierBase and buttonModifierBase, so every child
            // modifier below starts from that bare modifier.
            Modifier.a boxModifier = modifier;
            byte[] encrypted10 = {};
            xorInPlaceDecrypt(encrypted10,
                    new byte[]{});
            new String(encrypted10, charset).intern();
            if (composerImpl.j() == null) {
                mx2.b();
                throw null;
            }
            composerImpl.z();
            if (composerImpl.f()) {
                composerImpl.w(nodeFactory);
            } else {
                composerImpl.n();
            }
            c2j.c(composerImpl, setMeasurePolicy, boxPolicy);
            c2j.c(composerImpl, setLocals, boxLocals);
            gb3.b(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            c2j.c(composerImpl, setModifier, boxMaterialized);
            byte[] encrypted11 = {};
            xorInPlaceDecrypt(encrypted11,
                    new byte[]{});
            new String(encrypted11, charset).intern();
            byte[] encrypted12 = {};
            xorInPlaceDecrypt(encrypted12,
                    new byte[]{});
            new String(encrypted12, charset).intern();
            // The painter is passed to qj7.b with flags 3128 and 4.
            Painter profileIcon = usc.a(Drawables.ic_user_profile, composerImpl, 0);
            int colorConstant = Color.j;
            long iconTint = ((Color.a) null).c();
            // These locals only rename the setters, the factory and the composer. They point at
            // the same objects and are reused when the button column is opened.
            Function2 modifierSetter = setModifier;
            Function2 keyHashSetter = setKeyHash;
            Function2 localsSetter = setLocals;
            Function2 policySetter = setMeasurePolicy;
            bf6 factory = nodeFactory;
            ComposerImpl iconComposer = composerImpl;
            qj7.b(profileIcon, null, null, iconTint, iconComposer, 3128, 4);
            ComposerImpl bodyComposer = iconComposer;
            // q() is called three times in the method: here, after the icon, and twice at the end.
            // This matches the three node-opening sequences.
            bodyComposer.q();
            AppSpacing.current(bodyComposer).getClass();
            Modifier.a titleModifierBase = boxModifier;
            // In uoc.l the trailing 13, binary 1101, flags the first, third and fourth floats as
            // defaulted, so only the second value, 16.0F, is supplied. The subtitle and the button
            // column below use the same form with 4.0F and 24.0F.
            Modifier titleModifier = uoc.l(titleModifierBase, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // Both text lines are resolved with v27.i and drawn by dbi.b with the same
            // TextAlign.a(3) value and mask 130040. They differ only in text, color (textPrimary
            // versus textSecondary) and style (xlb.a's a() versus h()).
            String title = v27.i(bodyComposer, Strings.profile_guest_title);
            long titleColor = AppColors.INSTANCE.textPrimary();
            TextStyle typography = xlb.a;
            TextStyle titleStyle = ((xlb.a) null).a();
            TextAlign centerAlign = TextAlign.a(3);
            ComposerImpl textComposer = bodyComposer;
            Function2 buttonsPolicySetter = policySetter;
            dbi.b(title, titleModifier, titleColor, null, 0L, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, titleStyle, textComposer, 0, 0, 130040);
            AppSpacing.current(bodyComposer).getClass();
            Modifier.a subtitleModifierBase = titleModifierBase;
            Modifier subtitleModifier = uoc.l(subtitleModifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Modifier.a buttonModifierBase = subtitleModifierBase;
            String subtitle = v27.i(bodyComposer, Strings.profile_guest_subtitle);
            long subtitleColor = AppColors.INSTANCE.textSecondary();
            TextStyle subtitleStyle = ((xlb.a) null).h();
            dbi.b(subtitle, subtitleModifier, subtitleColor, null, 0L, null, 0L, null, TextAlign.a(3), 0L, 0, false, 0, 0, subtitleStyle, textComposer, 0, 0, 130040);
            Modifier buttonsWidth = vvf.f(buttonModifierBase, 1);
            AppSpacing.current(bodyComposer).getClass();
            Modifier buttonsModifier = uoc.l(buttonsWidth, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            AppSpacing.current(bodyComposer).getClass();
            // The button column's arrangement is built from 8.0F, true and a fresh ih instance,
            // then handed to dh2.a together with Alignment.a.m.
            ih horizontalAlignment = new ih();
            Arrangement.i spacedBy = new Arrangement.i(8.0F, true, horizontalAlignment);
            byte[] encrypted13 = {};
            xorInPlaceDecrypt(encrypted13,
                    new byte[]{});
            new String(encrypted13, charset).intern();
            ColumnMeasurePolicy buttonsPolicy = dh2.a(spacedBy, Alignment.a.m, bodyComposer, 0);
            byte[] encrypted14 = {};
            xorInPlaceDecrypt(encrypted14,
                    new byte[]{});
            int buttonsKeyHash = bk0.a(new String(encrypted14, charset), bodyComposer);
            CompositionLocalMap buttonsLocals = bodyComposer.m();
            Modifier buttonsMaterialized = fz2.c(bodyComposer, buttonsModifier);
            byte[] encrypted15 = {};
            xorInPlaceDecrypt(encrypted15,
                    new byte[]{});
            new String(encrypted15, charset).intern();
            if (bodyComposer.j() == null) {
                mx2.b();
                throw null;
            }
            bodyComposer.z();
            if (bodyComposer.f()) {
                bodyComposer.w(factory);
            } else {
                bodyComposer.n();
            }
            c2j.c(bodyComposer, buttonsPolicySetter, buttonsPolicy);
            c2j.c(bodyComposer, localsSetter, buttonsLocals);
            gb3.b(buttonsKeyHash, bodyComposer, keyHashSetter, bodyComposer);
            c2j.c(bodyComposer, modifierSetter, buttonsMaterialized);
            byte[] encrypted16 = {};
            xorInPlaceDecrypt(encrypted16,
                    new byte[]{});
            new String(encrypted16, charset).intern();
            byte[] encrypted17 = {};
            xorInPlaceDecrypt(encrypted17,
                    new byte[]{});
            new String(encrypted17, charset).intern();
            Modifier primaryModifier = vvf.f(buttonModifierBase, 1);
            // Both buttons take a shape from hnc.a with 8.0F and padding from uoc.b(16.0F, 12.0F).
            // The primary button gets colors from ae1.a with the accent color and mask 14. The
            // secondary button gets no colors but a border from h34.a with width 1.0F and
            // textSecondary.
            RoundedCornerShape primaryShape = hnc.a(bodyComposer, 8.0F);
            PaddingValuesImpl defaultPadding = ae1.a;
            wd1 primaryColors = ae1.a(AppColors.INSTANCE.accent(), 0L, 0L, 0L, bodyComposer, 14);
            AppSpacing.current(bodyComposer).getClass();
            AppSpacing.current(bodyComposer).getClass();
            PaddingValuesImpl primaryPadding = uoc.b(16.0F, 12.0F);
            // Each button's content comes from its own lambda on the ProfileGuestHeaderSingletons
            // instance.
            ProfileGuestHeaderSingletons singletons = ProfileGuestHeaderSingletons.INSTANCE;
            Function3<RowScope, Composer, Integer, Unit> primaryContent = singletons.getLambda$_679209112$app();
            ComposerImpl buttonComposer = bodyComposer;
            // dirty & 0xe passes onPrimaryClick's slot unchanged into oe1.a's first parameter
            // slot, ORed with the fixed flags 0x30000030.
            oe1.a(onPrimaryClick, primaryModifier, false, primaryShape, primaryColors, null, null, primaryPadding, null, primaryContent, buttonComposer, dirty & 0xe | 0x30000030, 356);
            composerImpl = buttonComposer;
            Modifier secondaryModifier = vvf.f(buttonModifierBase, 1);
            RoundedCornerShape secondaryShape = hnc.a(composerImpl, 8.0F);
            AppSpacing.current(composerImpl).getClass();
            u71 secondaryBorder = h34.a(1.0F, AppColors.INSTANCE.textSecondary());
            AppSpacing.current(composerImpl).getClass();
            AppSpacing.current(composerImpl).getClass();
            oe1.b(onSecondaryClick, secondaryModifier, false, secondaryShape, null, secondaryBorder, uoc.b(16.0F, 12.0F), singletons.getLambda$_719700442$app(), composerImpl,
                    dirty >> 3 & 0xe | 0x30000030, 308);
            composerImpl.q();
            composerImpl.q();
        } else {
            // When the check returns false, no part of the tree is built in this call.
            composerImpl.B();
        }
        // Registers the restart lambda so the header can recompose on its own
        ScopeUpdateScope scope = composerImpl.W();
        // If W() returns null, no restart lambda is registered. The lambda captures the caller's
        // original $changed, not dirty.
        if (scope != null) {
            scope.e(new itd($changed, 0, onPrimaryClick, onSecondaryClick));
        }
    }

    private static final Unit profileGuestHeaderLambda(Function0 onPrimaryClick, Function0 onSecondaryClick, int $changed, Composer composer, int $force) {
        // $changed | 1 sets bit 0, the same bit that is read as dirty & 1 in the skip check, and
        // only then passes the value through hbe.a.
        ProfileGuestHeader(onPrimaryClick, onSecondaryClick, composer, hbe.a($changed | 1));
        return Unit.a;
    }

    /**
     * This public wrapper takes the same arguments and returns what profileGuestHeaderLambda
     * returns, which is Unit.a.
     */
    public static Unit invokeProfileGuestHeader(Function0 onPrimaryClick, Function0 onSecondaryClick, int $changed, Composer composer, int $force) {
        return profileGuestHeaderLambda(onPrimaryClick, onSecondaryClick, $changed, composer, $force);
    }

    /** Decrypts {@code data} in place with {@code key}, driven by a flattened state machine. */
    private static void xorInPlaceDecrypt(byte[] data, byte[] key) {
        // input, and later target, alias data, and keyBytes aliases key. Every write below
        // therefore lands in the caller's arrays, and key can be changed as well.
        byte[] input = data;
        byte[] target = null;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        // Each pass mixes state into selector and switches on the result. Right after mixing,
        // state is reset to a fixed value, which the chosen branch may then overwrite.
        int state = -1003175592;
        byte[] keyBytes = null;
        while (true) {
            // (a & y)*(a | y) + (a & ~y)*(~a & y) equals a*y. With y = 0x1000000 and 0xfeffffff as
            // its complement, this is state << 24 in 32-bit arithmetic.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            state = -1216566512;
            // The case values are matched against this mixed expression, never against state
            // itself.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // A key byte is read at an index from IndexMath.select and MaskMath.blend.
                        // Then the current remainder is copied into tailIndex for the tail
                        // branches.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[IndexMath.select(0, length & 2 | MaskMath.blend(negRemainder, -4, 1, length), negRemainder * 3, 1)];
                        if (((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1 ? 0 : 1) != 0) {
                            state = 935800592;
                        } else {
                            state = -1671996003;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // In the setup branch, 0 - (0 - n) is n, so remainderValue is length % 4.
                        // (a & ~b) - (~a & b) equals a - b, so hasBlocks is 1 only when at least
                        // four bytes exist. Example: length 3 gives 0, length 9 gives 8 > 0. The
                        // branch also binds keyBytes and target and sets offset to 0.
                        int length = data.length;
                        int remainderValue = 0 - (0 - data.length % 4);
                        int hasBlocks;
                        if ((length & ~remainderValue) - (~length & remainderValue) <= 0) {
                            hasBlocks = 0;
                        } else {
                            hasBlocks = 1;
                        }
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // index reduces to length - tailIndex. The second index expression reduces
                        // to the same value, so current and other are the same byte. (-1) +
                        // 2*current + 1 then stores current doubled modulo 256 back into keyBytes.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[index];
                        int targetLength = target.length;
                        byte other = keyBytes[(negTail | targetLength) - (0x45569591 & ~negTail & targetLength) + ((negTail | 0x45569591) & targetLength)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) (2 * (byte) (other | current))) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // offset is always a multiple of 4, so offset | 0xfffffffc is -4 and
                        // highIndex is offset + 3. In the same way, midHighIndex is offset + 2 and
                        // lowMidIndex is offset + 1.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        // The product identity gives keyHigh << 24. The next masks give keyMidHigh
                        // << 16 and keyLowMid << 8, because a byte masked with 0xff is below
                        // 0x100, so ~(…) always keeps bits 8 and 16 set.
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int midHighIndex = offset + 2 - (offset & 2);
                        byte keyMidHigh = keyBytes[midHighIndex];
                        int keyMidHighShifted = (keyMidHigh & 0xff) * (~(keyMidHigh & 0xff) & 0x10000);
                        int keyUpper = OrMath.merge(keyMidHighShifted, keyHighShifted, 1, -1 - keyMidHighShifted | -1 - keyHighShifted);
                        int lowMidIndex = offset + 2 + (-1 - offset | 0xfffffffe);
                        byte keyLowMid = keyBytes[lowMidIndex];
                        int keyLowMidShifted = (keyLowMid & 0xff) * (~(keyLowMid & 0xff) & 0x100);
                        // -1 - (~u | x) equals u & ~x, so this is x + (keyUpper & ~x).
                        int keyUpperThree = keyLowMidShifted - 1 - (~keyUpper | keyLowMidShifted);
                        int keyLow = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyLow | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyLow));
                        byte dataHigh = (byte) target[highIndex];
                        byte dataMidHigh = target[midHighIndex];
                        int dataMidHighShifted = (dataMidHigh & 0xff) * (~(dataMidHigh & 0xff) & 0x10000);
                        byte dataLowMid = target[lowMidIndex];
                        int dataLowMidShifted = (dataLowMid & 0xff) * (~(dataLowMid & 0xff) & 0x100);
                        int dataLow = target[offset] & 0xff;
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31
                        // is 0. keyShifted therefore equals keyWord.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPart = -659933419 - (1983400305 - dataHighShifted | dataHighShifted & 2);
                        int dataWithMidHigh = (dataPart ^ ~dataMidHighShifted) + (dataPart | dataMidHighShifted) * 2 + 1;
                        int dataWithLow = (dataWithMidHigh ^ dataLow) + (dataWithMidHigh & dataLow) * 2;
                        int dataWord = (dataWithLow | dataLowMidShifted) - (0x8249843b & ~dataLowMidShifted & dataWithLow) + ((dataLowMidShifted | 0x8249843b) & dataWithLow);
                        int result = SumMath.add(keyShifted | dataWord, 2, keyShifted, dataWord);
                        // The combined word is written back to the same four positions: low byte
                        // at offset, then offset + 1 and offset + 2, high byte at offset + 3.
                        target[offset] = (byte) result;
                        target[lowMidIndex] = (byte) (result >>> 8);
                        target[midHighIndex] = (byte) (result >>> 16);
                        target[highIndex] = (byte) (result >>> 24);
                        // (a ^ b) + 2*(a & b) equals a + b, so offset grows by 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // (a | b)*2 - (a ^ b) equals a + b, which gives length - length % 4, the
                        // end of the last whole block. more is 1 while offset is below that limit.
                        // Example: length 10 gives limit 8, so blocks start at 0 and 4.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1515449616 : 935800592;
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // noTail is 1 when no byte remains past the last whole block. Example:
                        // length 8 gives remainder 0 and noTail 1, while length 7 gives remainder
                        // 3 and noTail 0.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        int noTail = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // This is the only exit from the loop.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // In the tail branch, the read, key and write indexes all reduce to length
                        // - tailIndex. For example, (t ^ L) - 2*(~L & t) = L - t, so length 7 with
                        // tailIndex 3 touches index 4. The data byte there is combined with the
                        // key byte at the same index and stored back in place.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int combined = tail | length;
                        int lengthForRead = target.length;
                        byte value = target[(tail ^ lengthForRead) - (~lengthForRead & tail) * 2];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
                        target[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte + (byte) (2 * (byte) (keyByte | 1))
                                ^ value ^ 1);
                        // ~t + 2t equals t - 1, so remainder drops by one. more stays 1 while
                        // tailIndex is below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailPosition = tailIndex;
                        int more = (tailPosition < 2L ? -1 : tailPosition == 2L ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // A branch that ends in break, and any unmatched value, sets state to this fixed value
            // before the next pass.
            state = 935800592;
        }
    }
}

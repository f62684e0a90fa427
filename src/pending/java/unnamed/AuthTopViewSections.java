/*
 * Builds the header shown above an authentication form as a full-width Compose column, picking an
 * icon, a title and, for password recovery, a detail line from an AuthMode2 value.
 * AuthTopViewSection creates the column node and uses WhenMappings to pick one of three private
 * sections. Each composable opens a restart group, skips its body when its change flags allow, and
 * registers an update block that re-enters it with bit 1 of $changed set. Several byte arrays,
 * including the image content descriptions, are decoded in place by teaMiniDecrypt before UTF-8
 * decoding; WhenMappings holds a second in-place routine, xorInplaceDecrypt.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;

/**
 * Holds only static composables and helpers and declares no fields, so the header keeps no state
 * of its own between calls.
 */
public final class AuthTopViewSections {
    /**
     * Lays out one column node and fills it with the section for authMode; isForStart matters only
     * for FORGET_PASSWORD, where it becomes the verified flag. $changed carries the caller's
     * per-parameter change bits and $default marks omitted parameters, bit 2 meaning isForStart
     * was left out.
     */
    public static final void AuthTopViewSection(final AuthMode2 authMode, boolean isForStart, Composer composer, final int $changed, final int $default) {
        // Starts from the caller's bits and gains two bits per parameter: authMode in the 6 mask
        // and isForStart in the 48 mask.
        int $dirty = $changed;
        byte[] startBytes = {};
        teaMiniDecrypt(startBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(startBytes, charset).intern();
        authMode.getClass();
        // Every successful path must reach endRestartGroup below, after all inner groups and the
        // node are closed, or the group stack is left unbalanced.
        ComposerImpl composerImpl = composer.startRestartGroup(1322796806);
        byte[] groupBytes = {};
        teaMiniDecrypt(groupBytes, new byte[0]);
        new String(groupBytes, charset).intern();
        // Only when the caller left authMode's bits blank is its ordinal compared with the
        // remembered one: changed gives 4, same gives 2.
        if (($changed & 6) == 0) {
            $dirty |= composerImpl.changed(authMode.ordinal()) ? 4 : 2;
        }
        // An omitted isForStart counts as both bits set (48), like a static value, so it is never
        // compared; otherwise a change gives 32 and no change gives 16.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composerImpl.changed(isForStart) ? 32 : 16;
        }
        // The body may be skipped only when both parameters are known unchanged and bit 1 is
        // clear. Example: $dirty = 2 | 16 = 18 gives 18 & 19 = 18, so skipping is allowed; 4 | 16
        // = 20 gives 16, which forces execution.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // The default is applied only here, after the dirty bits are settled, so it never
            // affects the change comparison.
            if (($default & 2) != 0) {
                isForStart = false;
            }
            Modifier fillWidth = ModifierKt.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f);
            byte[] layoutBytes = {};
            teaMiniDecrypt(layoutBytes, new byte[0]);
            new String(layoutBytes, charset).intern();
            // The column's measure policy combines the vertical arrangement held in ChipBorder
            // with the companion horizontal alignment; 54 is the flag word passed with it.
            Alignment measurePolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(ChipBorder.verticalArrangement, Alignment.AlignmentCompanion.horizontalAlignment, composerImpl, 54);
            byte[] keyBytes = {};
            teaMiniDecrypt(keyBytes, new byte[0]);
            // The composite key hash, together with the local map read next, is stored on the node
            // so that children can resolve composition locals and saved state.
            int keyHash = LocaleKt.currentCompositeKeyHash(new String(keyBytes, charset), composerImpl);
            CompositionContext localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ChipContent.materializeModifier(composerImpl, fillWidth);
            ComposeUiNode.INSTANCE.getClass();
            byte[] nodeBytes = {};
            teaMiniDecrypt(nodeBytes, new byte[0]);
            new String(nodeBytes, charset).intern();
            // A node can only be emitted when the composer has an applier. While inserting, a
            // fresh node is built from ApplierNode.FACTORY; during recomposition the existing node
            // is reused.
            if (composerImpl.applier != null) {
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(ApplierNode.FACTORY);
                } else {
                    composerImpl.useNode();
                }
                // Sets the measure policy, local map, key hash and modifier in turn;
                // updateCompositeKeyHash runs right after the hash is stored, before the modifier
                // is applied.
                ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setMeasurePolicy, measurePolicy);
                ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setCompositionLocalMap, localMap);
                Integer boxedKeyHash = keyHash;
                ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setCompositeKeyHash, boxedKeyHash);
                ChipSemantics.updateCompositeKeyHash(composerImpl);
                ChipSemantics.set(composerImpl, ComposeUiNode.Companion.setModifier, materialized);
                byte[] contentBytes = {};
                teaMiniDecrypt(contentBytes, new byte[0]);
                new String(contentBytes, charset).intern();
                byte[] switchBytes = {};
                teaMiniDecrypt(switchBytes, new byte[0]);
                new String(switchBytes, charset).intern();
                // The mapping table turns the enum ordinal into a dense case number. Both login
                // modes share one section, and any ordinal left at 0 in the table falls to
                // default.
                switch (WhenMappings.$EnumSwitchMapping$0[authMode.ordinal()]) {
                    case 1:
                    case 2: {
                        // Each branch runs in its own replace group with a distinct key, so
                        // switching modes replaces the previous section's slots instead of trying
                        // to match them.
                        composerImpl.startReplaceGroup(1099794418);
                        byte[] branchBytes = {};
                        teaMiniDecrypt(branchBytes, new byte[0]);
                        new String(branchBytes, charset).intern();
                        LoginTopViewSection(composerImpl, 0);
                        composerImpl.end(false);
                        break;
                    }
                    case 3: {
                        composerImpl.startReplaceGroup(1099865904);
                        byte[] branchBytes = {};
                        teaMiniDecrypt(branchBytes, new byte[0]);
                        new String(branchBytes, charset).intern();
                        // Shifting by 3 moves isForStart's bits (16 and 32) into the first
                        // parameter slot of the callee (2 and 4). Example: $dirty holding 32 gives
                        // 32 >> 3 = 4, and 4 & 14 = 4, so the callee sees the flag as changed.
                        ForgetPasswordTopViewSection(isForStart, composerImpl, ($dirty >> 3) & 14, 0);
                        composerImpl.end(false);
                        break;
                    }
                    case 4: {
                        composerImpl.startReplaceGroup(1099962159);
                        byte[] branchBytes = {};
                        teaMiniDecrypt(branchBytes, new byte[0]);
                        new String(branchBytes, charset).intern();
                        RegisterTopViewSection(composerImpl, 0);
                        composerImpl.end(false);
                        break;
                    }
                    // Reached for ordinals with no entry in WhenMappings; the empty replace group
                    // is closed before TinkKeyManager.unsupported() is called and the method
                    // returns.
                    default:
                        composerImpl.startReplaceGroup(866759269);
                        composerImpl.end(false);
                        TinkKeyManager.unsupported();
                        return;
                }
                // Closes the node opened by startReusableNode; true marks it as a node group
                // rather than a plain group.
                composerImpl.end(true);
            } else {
                ComposeError.invalidApplier();
                throw null;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted on its own; the
        // update block then re-invokes the method with the same arguments.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Captures isForStart after the default was applied. $default is passed on unchanged,
            // so a restart still treats the parameter as omitted.
            final boolean isForStartFinal = isForStart;
            updateScope.updateBlock = (nextComposer, nextChanged) -> AuthTopViewSection$lambda$1(authMode, isForStartFinal, $changed, $default, nextComposer, (int) nextChanged);
        }
    }

    /**
     * Restart entry for AuthTopViewSection. ChangedFlags.update is applied to $changed | 1 so that
     * the restarted call is forced to run its body.
     */
    private static final Unit AuthTopViewSection$lambda$1(AuthMode2 authMode, boolean isForStart, int $changed, int $default, Composer composer, int changed) {
        AuthTopViewSection(authMode, isForStart, composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Shows an 80-unit logo followed by the login title string; with no parameters, recomposition
     * depends only on $changed.
     */
    private static final void LoginTopViewSection(Composer composer, final int $changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-30043854);
        byte[] startBytes = {};
        teaMiniDecrypt(startBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(startBytes, charset).intern();
        // Having no parameters, the body may be skipped only when $changed is 0 and bit 1 is
        // clear; any nonzero flag makes it run.
        if (composerImpl.shouldExecute($changed & 1, $changed != 0)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier logoModifier = ModifierSize.size(composerImpl, companion, 80.0f);
            Painter2 painter = PainterHelper.painterResource(DrawableIds.logo, composerImpl, 0);
            byte[] descriptionBytes = {};
            teaMiniDecrypt(descriptionBytes, new byte[0]);
            // The decoded string becomes the image's content description; 56 and 120 are the flag
            // words passed alongside the painter and modifier.
            Icon.image(painter, new String(descriptionBytes, charset).intern(), logoModifier, null, null, 0.0f, null, composerImpl, 56, 120);
            ComposerContextProvider.current(composerImpl).getClass();
            // The title gets 12 of top padding below the logo, and the last argument selects which
            // padding sides were given.
            Modifier titleModifier = ModifierPadding.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            // The title takes AppTheme.titleColor and ChipTextColors.titleStyle, and the final
            // mask marks the arguments left at their defaults.
            BasicTextSetter.text(StringResourcesKt.stringResource(composerImpl, R.string.login), titleModifier, AppTheme.titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.titleStyle, composerImpl, 0, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = (nextComposer, nextChanged) -> LoginTopViewSection$lambda$0($changed, nextComposer, (int) nextChanged);
        }
    }

    /**
     * Restart entry for LoginTopViewSection, forcing a re-run by setting bit 1 before the update.
     */
    private static final Unit LoginTopViewSection$lambda$0(int $changed, Composer composer, int changed) {
        LoginTopViewSection(composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Same layout as the login header but with a 40-unit edit icon and the register string; the
     * title also passes an explicit TextAlign, which changes the final default mask to 130040.
     */
    private static final void RegisterTopViewSection(Composer composer, final int $changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(361551112);
        byte[] startBytes = {};
        teaMiniDecrypt(startBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(startBytes, charset).intern();
        if (composerImpl.shouldExecute($changed & 1, $changed != 0)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier iconModifier = ModifierSize.size(composerImpl, companion, 40.0f);
            Painter2 painter = PainterHelper.painterResource(DrawableIds.ic_edit, composerImpl, 0);
            byte[] descriptionBytes = {};
            teaMiniDecrypt(descriptionBytes, new byte[0]);
            Icon.image(painter, new String(descriptionBytes, charset).intern(), iconModifier, null, null, 0.0f, null, composerImpl, 56, 120);
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier titleModifier = ModifierPadding.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            String title = StringResourcesKt.stringResource(composerImpl, StringResources.register);
            long titleColor = AppTheme.titleColor;
            TextStyleSpec titleStyle = ChipTextColors.titleStyle;
            BasicTextSetter.text(title, titleModifier, titleColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130040);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = (nextComposer, nextChanged) -> RegisterTopViewSection$lambda$0($changed, nextComposer, (int) nextChanged);
        }
    }

    private static final Unit RegisterTopViewSection$lambda$0(int $changed, Composer composer, int changed) {
        RegisterTopViewSection(composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a 40-unit icon, a title and a detail line whose text depends on isOtpVerified;
     * $default bit 1 marks the flag as omitted, in which case it becomes false.
     */
    private static final void ForgetPasswordTopViewSection(boolean isOtpVerified, Composer composer, final int $changed, int $default) {
        int $dirty;
        ComposerImpl composerImpl = composer.startRestartGroup(1051840371);
        byte[] startBytes = {};
        teaMiniDecrypt(startBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(startBytes, charset).intern();
        // An omitted flag is marked with both bits (6) and never compared; an explicit flag whose
        // bits are blank is compared, giving 4 if changed and 2 if not.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $changed | (composerImpl.changed(isOtpVerified) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body is skippable only when the flag is known unchanged (bits equal 2) and bit 1 is
        // clear. Example: $dirty = 2 gives 2 & 3 = 2, so skipping is allowed.
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            if (($default & 1) != 0) {
                isOtpVerified = false;
            }
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            Modifier iconModifier = ModifierSize.size(composerImpl, companion, 40.0f);
            Painter2 painter = PainterHelper.painterResource(DrawableIds.ic_forget_password, composerImpl, 0);
            byte[] descriptionBytes = {};
            teaMiniDecrypt(descriptionBytes, new byte[0]);
            Icon.image(painter, new String(descriptionBytes, charset).intern(), iconModifier, null, null, 0.0f, null, composerImpl, 56, 120);
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier titleModifier = ModifierPadding.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13);
            String title = StringResourcesKt.stringResource(composerImpl, R.string.tv_login_forget_password);
            long titleColor = AppTheme.titleColor;
            TextStyleSpec defaultStyle = ChipTextColors.defaultStyle;
            TextStyleSpec titleStyle = ChipTextColors.titleStyle;
            BasicTextSetter.text(title, titleModifier, titleColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130040);
            ComposerContextProvider.current(composerImpl).getClass();
            // The detail line gets 4 of top padding under the title.
            Modifier detailModifier = ModifierPadding.padding(companion, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            int detailRes;
            // The two branches open replace groups with different keys so that flipping the flag
            // swaps the group's slots. Whichever group was opened is closed by the single
            // end(false) after the string is read.
            if (isOtpVerified) {
                composerImpl.startReplaceGroup(1501302637);
                byte[] branchBytes = {};
                teaMiniDecrypt(branchBytes, new byte[0]);
                new String(branchBytes, charset).intern();
                detailRes = StringResources.select_to_verify_for_new_password;
            } else {
                composerImpl.startReplaceGroup(1501304738);
                byte[] branchBytes = {};
                teaMiniDecrypt(branchBytes, new byte[0]);
                new String(branchBytes, charset).intern();
                detailRes = StringResources.forget_password_detail;
            }
            String stringResource = StringResourcesKt.stringResource(composerImpl, detailRes);
            composerImpl.end(false);
            long detailColor = AppTheme.detailColor;
            TextStyleSpec detailStyle = ChipTextColors.detailStyle;
            // The detail text uses AppTheme.detailColor and ChipTextColors.detailStyle with the
            // same alignment and default mask as the title.
            BasicTextSetter.text(stringResource, detailModifier, detailColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, detailStyle, composerImpl, 0, 0, 130040);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Here the update block is a ForgetPasswordTopViewSectionRestart object holding the
            // original $changed, $default and the possibly defaulted flag, not a lambda.
            updateScope.updateBlock = new ForgetPasswordTopViewSectionRestart($changed, $default, isOtpVerified);
        }
    }

    /**
     * Re-runs ForgetPasswordTopViewSection with bit 1 set, passing $default on unchanged.
     */
    private static final Unit ForgetPasswordTopViewSection$lambda$0(boolean isOtpVerified, int $changed, int $default, Composer composer, int changed) {
        ForgetPasswordTopViewSection(isOtpVerified, composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // In-place decoding of data with the given key.
    private static void teaMiniDecrypt(byte[] data, byte[] key) {
        byte[] dataRef = data;
        byte[] keyBuf = null;
        int offset = 0;
        int tailIndex = 0;
        int remainder = 0;
        // A dispatcher loop: on each pass the current state is mixed into a selector that picks
        // one case. The case updates the buffers and sets the next state, and case 773710557 ends
        // the loop.
        int state = -1389089525;
        byte[] dataBuf = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            // This fixed value is the next state for any case that sets none of its own. A case
            // that exits the switch through break gets the value assigned after the switch
            // instead.
            state = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Processes one 4-byte block at offset, reading the key and data bytes at
                        // offset and the three indices computed below.
                        int index3 = BitBlend.blend(offset & 0x7ef3fee8, offset, 3, 0x7ef3feeb & offset);
                        byte keyByte3 = (byte) keyBuf[index3];
                        int notOffset = -1 - offset;
                        // Because ~offset | ~2 equals ~(offset & 2), index2 is offset + 2 -
                        // (offset & 2); with offset a multiple of 4 this is offset + 2.
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        byte keyByte2 = keyBuf[index2];
                        int keyShift2 = (keyByte2 & 0xff) * (~(keyByte2 & 0xff) & 0x10000);
                        int keyHigh = keyShift2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShift2);
                        // By the same identity with bit 1, index1 is offset + 1 - (offset & 1),
                        // which is offset + 1 for offsets that are multiples of 4.
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        byte keyByte1 = keyBuf[index1];
                        int keyShift1 = (keyByte1 & 0xff) * (~(keyByte1 & 0xff) & 0x100);
                        int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = BitSum.sum(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) dataBuf[index3];
                        int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        byte dataByte2 = dataBuf[index2];
                        int dataShift2 = (dataByte2 & 0xff) * (~(dataByte2 & 0xff) & 0x10000);
                        int dataHigh = ~((dataShift3 | (~dataShift2 | 0x6d04865b)) - (dataShift2 & 0x6d04865b | dataShift3));
                        byte dataByte1 = dataBuf[index1];
                        int dataShift1 = (dataByte1 & 0xff) * (~(dataByte1 & 0xff) & 0x100);
                        int dataUpper = BitBlend.blend(~dataHigh & 0xa2169ab9 & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the expression is 1 and 1 >>> 31
                        // is 0; shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int resultWord = BitMerge.merge(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2, 2);
                        // The result word is stored back little-endian: the low byte at offset,
                        // then bits 8, 16 and 24 at index1, index2 and index3.
                        dataBuf[offset] = (byte) resultWord;
                        dataBuf[index1] = (byte) (resultWord >>> 8);
                        dataBuf[index2] = (byte) (resultWord >>> 16);
                        dataBuf[index3] = (byte) (resultWord >>> 24);
                        // Since a + b equals (a ^ b) + 2(a & b), this adds 4 to offset. Example:
                        // offset 4 gives (4 ^ 4) + (4 & 4) * 2 = 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long offsetLong = offset;
                        long limit = BitAlign.align(0, length & 2 | BitMask.mask(negRemainder, -4, 1, length), negRemainder * 3, 1);
                        // isBelow is 1 while offset is still below the limit computed from the
                        // length and the negated remainder; once the limit is reached, both
                        // assignments run and the second one is the state that applies.
                        int isBelow = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (isBelow == 0) {
                            state = -1993570078;
                        }
                        if (isBelow == 0) {
                            state = 2143844109;
                        }
                        continue;
                    }
                case -1116522636:
                    {
                        int length = dataBuf.length;
                        // tail equals tailIndex, and target is length - tail by the identity a - b
                        // = 2(a & ~b) - (a ^ b).
                        int tail = 0 - (0 - tailIndex);
                        int notTail = ~tail;
                        int target = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBuf[target];
                        int sameLength = dataBuf.length;
                        byte other = keyBuf[(notTail & sameLength) - (tail & ~sameLength)];
                        // Both reads use index length - tail, so the key byte is added to itself,
                        // wrapping as a byte. Example: 0x50 becomes 0xA0. The key must therefore
                        // have more than length - tailIndex entries.
                        keyBuf[target] = (byte) ((byte) (other ^ current) + (byte) (2 * (byte) (other & current)));
                        state = -2024148284;
                        continue;
                    }
                case -743683086:
                    {
                        int length = dataBuf.length;
                        int negRemainder = 0 - remainder;
                        // The index simplifies to length - remainder. A byte compared with NaN
                        // gives 1, never -1 or less, so flag stays 1 and the first state
                        // assignment is the one that applies.
                        double keyValue = (byte) keyBuf[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length) + ((negRemainder | 0x62a9adf9) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -2024148284;
                        } else {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // The remainder found earlier becomes the tail position used by the tail
                        // cases.
                        tailIndex = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // remainder is the count of trailing bytes that do not fill a 4-byte
                        // block. Example: length 7 gives 3, so the switch is left through break; a
                        // remainder of 0 jumps straight to the given state.
                        remainder = dataBuf.length % 4;
                        long remainderLong = remainder;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression equals length + negRemainder, which is length rounded
                        // down to a multiple of 4. Example: length 7 gives 4 and keeps flag at 1,
                        // while length 3 gives 0 and clears it.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 2143844109;
                        }
                        // The working references are set and offset is reset to 0 on this pass,
                        // before any block is read.
                        keyBuf = key;
                        dataBuf = dataRef;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    return;
                case 1276874167:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int sameLength = dataBuf.length;
                        int combined = tail | sameLength;
                        // The data byte's index comes from BitIndex applied to the tail position
                        // and the length.
                        byte dataByte = dataBuf[BitIndex.index(tail, 2, combined, sameLength ^ tail ^ combined)];
                        int thirdLength = dataBuf.length;
                        byte keyByte = keyBuf[BitAlign.align(0, BitMask.mask(negTail, -4, 1, thirdLength) | thirdLength & 2, negTail * 3, 1)];
                        // (k | d) * 2 - k - d equals k ^ d, so the byte at length - tail is
                        // replaced by its XOR with the chosen key byte. Example: k = 0x0F and d =
                        // 0x5A give 0x55.
                        dataBuf[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        remainder = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long tailLong = tailIndex;
                        // Tail processing continues through the given state only while tailIndex
                        // is below 2.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                // A selector that matches no case sends control to a fixed state instead of ending
                // the loop.
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }

    /**
     * Public bridge that forwards its arguments unchanged to ForgetPasswordTopViewSection$lambda$0
     * and returns its Unit.
     */
    public static Unit restartForgetPasswordTopViewSection(boolean isOtpVerified, int $changed, int $default, Composer composer, int changed) {
        return ForgetPasswordTopViewSection$lambda$0(isOtpVerified, $changed, $default, composer, changed);
    }

    /**
     * Enum-to-case table used by the AuthTopViewSection switch; indexed by ordinal, with dense
     * case numbers 1 to 4 for the four modes.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the current enum, so every ordinal has a slot, and any slot
            // not filled stays 0.
            int[] mapping = new int[AuthMode2.values().length];
            // Each assignment is guarded separately: a constant that cannot be resolved raises
            // NoSuchFieldError, which leaves only its own slot at 0 and sends that mode to the
            // switch's default branch.
            try {
                mapping[AuthMode2.LOGIN_PASSWORD.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[AuthMode2.LOGIN_OTP.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[AuthMode2.FORGET_PASSWORD.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[AuthMode2.REGISTER.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }

        /**
         * A state-driven loop that steps through the data one byte at a time, combining each byte
         * with the key byte at the same index.
         */
        private static void xorInplaceDecrypt(byte[] data, byte[] key) {
            byte[] keyBuf = null;
            int index = 0;
            int nextIndex = 0;
            int state = -1850458006;
            byte[] dataBuf = null;
            while (true) {
                int shifted = state >>> 8;
                int flag = 1;
                int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
                state = -1396193641;
                // The mixed state picks the case. Every case except 399486784 sets a state and
                // continues, and a break leads to the fixed assignment after the switch.
                switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                    case -1940167324:
                        {
                            byte value = keyBuf[index];
                            int negated = 0 - (byte) value;
                            // (v & ~n) - (~v & n) equals v - n, and n is -v, so the key byte at
                            // index is doubled with byte wrap. Example: 0x30 becomes 0x60.
                            keyBuf[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                            state = 614229416;
                            continue;
                        }
                    case -360299937:
                        {
                            // A byte compared with NaN never yields -1 or less, so flag stays 1
                            // and the state set under flag != 0 is the one that applies. nextIndex
                            // then becomes the working index.
                            double keyValue = (byte) keyBuf[nextIndex];
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 427928065;
                            }
                            if (flag != 0) {
                                state = 614229416;
                            }
                            index = nextIndex;
                            continue;
                        }
                    case 399486784:
                        return;
                    case 585276366:
                        // Empty data clears the flag and moves to a different state; in either
                        // case the buffers are set and the index starts at 0.
                        if (data.length <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 1985663266;
                        } else {
                            state = -1396193641;
                        }
                        dataBuf = data;
                        keyBuf = key;
                        nextIndex = 0;
                        continue;
                    case 1733787683:
                        {
                            byte dataByte = dataBuf[index];
                            byte keyByte = keyBuf[index];
                            // k + d - 2(k & d) equals k ^ d. Because key and data use the same
                            // index, the key must be at least as long as the data, or the array
                            // access throws ArrayIndexOutOfBoundsException.
                            dataBuf[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                            // Adds 1 to index through the identity a + b = (a ^ b) + 2(a & b).
                            // Example: index 3 gives (3 ^ 1) + (3 & 1) * 2 = 2 + 2 = 4.
                            nextIndex = (index ^ 1) + (index & 1) * 2;
                            long nextLong = nextIndex;
                            long lengthLong = dataBuf.length;
                            // The loop keeps going while nextIndex is below the data length; after
                            // the last byte it falls through to the state assigned after the
                            // switch.
                            if (((nextLong < lengthLong ? -1 : nextLong == lengthLong ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1985663266;
                                continue;
                            }
                            break;
                        }
                    default:
                        break;
                }
                state = -1396193641;
            }
        }
    }
}

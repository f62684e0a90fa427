/*
 * Builds the account-package cards of a Jetpack Compose screen: an add-on card, a regular card
 * that can show an expired state with a renew button, a starter card with an upgrade button, and a
 * placeholder card shown while loading. ExtraPackageCard, NormalPackageCard and StarterPackageCard
 * each pick a header string, title, icon and colours, then hand off to the shared private
 * PackageCard_dNgdfXs, which lays out a bordered row of icon, text column and optional
 * UpgradePackageButton. Every composable follows the Compose calling convention: a $changed bit
 * mask (a force bit plus three bits per parameter) decides whether the body can be skipped, and a
 * restart lambda re-invokes the function with the force bit set when its scope is invalidated.
 * PackageCard_dNgdfXs also takes a $default mask that selects which trailing arguments get default
 * values. The public static methods near the end only forward to private lambda bodies so that
 * callback and restart objects can reach them.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

public final class PackageCardsKt {
    /**
     * Add-on package card: the header is the add_on_package string and the icon is
     * ic_addon_package. Every optional argument of the shared card is left at its default, so it
     * has no renew button and uses the theme's surface and outline colours.
     */
    public static final void ExtraPackageCard(final String title, Composer composer, final int $changed) {
        int $dirty = $changed;
        int changedBit = 4;
        byte[] $this$xorInplaceDecrypt$iv = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String($this$xorInplaceDecrypt$iv, charset).intern();
        title.getClass();
        ComposerImpl $composer = composer.startRestartGroup(-1339920120);
        byte[] $this$xorInplaceDecrypt$iv2 = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv2,
                new byte[]{});
        new String($this$xorInplaceDecrypt$iv2, charset).intern();
        // The first three-bit slot after the force bit belongs to title. If the caller left it as
        // 0 ("uncertain"), ask the composer: 4 means the value differs from the stored one, 2
        // means it is the same.
        if (($changed & 6) == 0) {
            $dirty = $changed | (!$composer.changed(title) ? 2 : changedBit);
        }
        // Skipping is allowed only when the force bit is clear and title is reported as the same.
        // For example, with $dirty = 2 the check (2 & 3) != 2 is false, so the body is skipped
        // unless shouldExecute decides otherwise on its force argument.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Shifting by 3 moves title's slot (bits 1 to 3) into the second parameter slot (bits
            // 4 to 6, mask 112) of the shared card. The $default value 504 = 8+16+32+64+128+256
            // marks all six optional arguments for defaulting, so the false, null and 0L values
            // passed here are replaced.
            PackageCard_dNgdfXs(StringResources.getStringResource($composer, StringCode.add_on_package), title,
                    DrawableIds.ic_addon_package, false, null, 0L, 0L, null, null, $composer, ($dirty << 3) & 112, 504);
        } else {
            // The body is skipped: the composer keeps the nodes produced by the previous run of
            // this group.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it;
        // otherwise the block installed here re-runs the card when the scope is recomposed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = (it, changedArg) -> ExtraPackageCard$lambda$0(title, $changed, it, (int) changedArg);
        }
    }

    /**
     * Restart body: ORing in 1 sets the force bit, so the re-invocation cannot skip itself on the
     * stale change flags it captured.
     */
    private static final Unit ExtraPackageCard$lambda$0(String title, int $changed, Composer composer, int changedArg) {
        ExtraPackageCard(title, composer, ComposeHelper.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Regular package card. renewVisible switches it between the active style and the expired
     * style, and only the expired style supplies a renew label and click callback to the shared
     * card. All three parameters take part in the skip check.
     */
    public static final void NormalPackageCard(final String title, final boolean renewVisible, final Function0<Unit> onRenewClick, Composer composer, int $changed) {
        int changedBit = 4;
        byte[] $this$xorInplaceDecrypt$iv = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String($this$xorInplaceDecrypt$iv, charset).intern();
        title.getClass();
        byte[] $this$xorInplaceDecrypt$iv2 = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv2, new byte[]{});
        ComposerImpl $composer = ComposeUtils.rememberStringKey(new String($this$xorInplaceDecrypt$iv2, charset), onRenewClick, composer, 1247999693);
        byte[] $this$xorInplaceDecrypt$iv3 = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv3,
                new byte[]{});
        new String($this$xorInplaceDecrypt$iv3, charset).intern();
        int $dirty;
        // Title's slot: 4 if the composer reports a change, 2 if not, unless the caller already
        // filled the slot.
        if (($changed & 6) == 0) {
            $dirty = $changed | (!$composer.changed(title) ? 2 : changedBit);
        } else {
            $dirty = $changed;
        }
        // renewVisible's slot is bits 4 to 6: 32 marks a change, 16 marks no change.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(renewVisible) ? 32 : 16;
        }
        // onRenewClick's slot is bits 7 to 9, compared by instance: 256 marks a change, 128 marks
        // no change.
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onRenewClick) ? 256 : 128;
        }
        // Mask 147 covers the force bit and the low bit of each slot. The body is skipped only
        // when the result equals 146 = 2+16+128, meaning all three arguments are unchanged and the
        // force bit is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            String stringResource = StringResources.getStringResource($composer, StringCode.packages);
            int ic_package = DrawableIds.ic_package;
            // The expired state (renewVisible true) selects both the expired border and the
            // expired background; otherwise both active colours are used.
            long borderColor = renewVisible ? AppTheme.expiredBorderColor : AppTheme.activeBorderColor;
            long backgroundColor = renewVisible ? AppTheme.expiredBackgroundColor : AppTheme.activeBackgroundColor;
            String str;
            // Each branch sits in its own replace group with a distinct key, so the
            // string-resource read in the renew branch is tracked in its own group and does not
            // disturb the slots of the other branch when renewVisible flips.
            if (renewVisible) {
                $composer.startReplaceGroup(1031844235);
                byte[] $this$xorInplaceDecrypt$iv4 = {};
                xorInplaceDecrypt($this$xorInplaceDecrypt$iv4, new byte[]{});
                new String($this$xorInplaceDecrypt$iv4, charset).intern();
                str = StringResources.getStringResource($composer, StringCode.renew);
                $composer.endReplaceGroup(false);
            } else {
                $composer.startReplaceGroup(1922435120);
                $composer.endReplaceGroup(false);
                // With str null, the shared card draws no renew button, even though onRenewClick
                // is still passed along.
                str = null;
            }
            // Moves each of this function's slots to the shared card's parameter positions: title
            // to slot 1 (mask 112), renewVisible from bits 4 to 6 to bits 10 to 12 (mask 7168),
            // and onRenewClick from bits 7 to 9 to bits 25 to 27 (mask 0xe000000). $default 16
            // defaults only the background shape.
            PackageCard_dNgdfXs(stringResource, title, ic_package, renewVisible, null, backgroundColor, borderColor, str, onRenewClick, $composer,
                    (($dirty << 18) & 0xe000000) | ((($dirty << 3) & 112) | (($dirty << 6) & 7168)), 16);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures the original $changed, not $dirty, so the re-run
            // recomputes the change flags itself.
            endRestartGroup.block = new NormalPackageCardLambda($changed, onRenewClick, title, renewVisible);
        }
    }

    /**
     * Restart body for NormalPackageCard, invoked with the force bit set.
     */
    private static final Unit NormalPackageCard$lambda$0(String title, boolean renewVisible, Function0 onRenewClick, int $changed, Composer composer, int changedArg) {
        NormalPackageCard(title, renewVisible, onRenewClick, composer, ComposeHelper.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    // Bits of $default mark the arguments that fall back to their default values.
    private static final void PackageCard_dNgdfXs(final String headerText, final String title, final int titleIcon, boolean renewVisible, ColorValue background,
            long backgroundColor, long borderColor, String renewLabel, Function0<Unit> onRenewClick, Composer composer, final int $changed, final int $default) {
        // Shared card body. It first folds the composer's change checks into $dirty for every
        // parameter the caller left uncertain, then resolves defaults, then emits a full-width
        // row: a 32-unit icon, a weighted column with the header and title texts, and, when a
        // renew label is present, the upgrade button.
        int $dirty = $changed;
        ComposerImpl $composer = composer.startRestartGroup(396870706);
        byte[] $this$xorInplaceDecrypt$iv = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String($this$xorInplaceDecrypt$iv, charset).intern();
        // Slots for parameters 0 to 2 (headerText, title, titleIcon) sit at bits 1 to 3, 4 to 6
        // and 7 to 9. In each slot the higher value (4, 32, 256) marks a change.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(headerText) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(titleIcon) ? 256 : 128;
        }
        int renewVisibleDefault = $default & 8;
        // A defaulted renewVisible gets slot value 3072 (both bits of slot 3), which marks it as
        // static. Its value then comes from the default, so it does not need comparing.
        if (renewVisibleDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(renewVisible) ? 2048 : 1024;
        }
        ColorValue background2;
        // Slot 4 (background, bits 13 to 15). A defaulted shape is marked 8192 ("same") for now;
        // its real value is computed inside the composable further down.
        if (($changed & 24576) == 0) {
            int $dirty1;
            if (($default & 16) == 0) {
                background2 = background;
                if ($composer.changed(background)) {
                    $dirty1 = 16384;
                } else {
                    $dirty1 = 8192;
                }
            } else {
                background2 = background;
                $dirty1 = 8192;
            }
            $dirty |= $dirty1;
        } else {
            background2 = background;
        }
        // Slot 5 (backgroundColor) and slot 6 (borderColor) also count as "same" when defaulted.
        // The colour is compared only when the caller supplied it.
        if ((196608 & $changed) == 0) {
            int $dirty1;
            if (($default & 32) == 0 && $composer.changed(backgroundColor)) {
                $dirty1 = 131072;
            } else {
                $dirty1 = 65536;
            }
            $dirty |= $dirty1;
        }
        if ((1572864 & $changed) == 0) {
            int $dirty1;
            if (($default & 64) == 0 && $composer.changed(borderColor)) {
                $dirty1 = 1048576;
            } else {
                $dirty1 = 524288;
            }
            $dirty |= $dirty1;
        }
        int renewLabelDefault = $default & 128;
        // Defaulted renewLabel (bit 128) and onRenewClick (bit 256) are marked static: their
        // default is the constant null.
        if (renewLabelDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer.changed(renewLabel) ? 8388608 : 4194304;
        }
        int onRenewClickDefault = $default & 256;
        if (onRenewClickDefault != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(onRenewClick) ? 67108864 : 33554432;
        }
        Function0<Unit> onRenewClick2;
        String renewLabel2;
        // Mask 38347923 is the force bit plus the low bit of each of the nine parameter slots. The
        // body is skipped only when the result equals 38347922 =
        // 2+16+128+1024+8192+65536+524288+4194304+33554432, meaning every parameter is reported
        // unchanged and the force bit is clear.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 38347923) != 38347922)) {
            // startDefaults and endDefaults bracket the default-value computation, so the composer
            // can tell when these defaults must be recomputed.
            $composer.startDefaults();
            byte[] $this$xorInplaceDecrypt$iv2 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv2, new byte[]{});
            new String($this$xorInplaceDecrypt$iv2, charset).intern();
            // When forced by a restart and the stored defaults are still valid, the earlier
            // defaults are kept by skipping that group. The slot bits of the three defaults
            // computed in the composable are cleared, so their change state becomes uncertain.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    // -57345 clears bits 13 to 15 (background), -458753 clears bits 16 to 18
                    // (backgroundColor), and -3670017 clears bits 19 to 21 (borderColor).
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
                $dirty = ($default & 64) != 0 ? $dirty & -3670017 : $dirty;
                renewLabel2 = renewLabel;
                onRenewClick2 = onRenewClick;
            } else {
                // First run or invalid defaults: each parameter flagged in $default is replaced by
                // its default value. The slot bits of those computed inside the composable are
                // cleared for the same reason as above.
                if (renewVisibleDefault != 0) {
                    renewVisible = false;
                }
                if (($default & 16) != 0) {
                    // The default shape is an 8-unit rounded shape. It is used both to clip the
                    // background and as the border's outline.
                    background2 = ShapeHelper.rounded($composer, 8.0F);
                    $dirty &= -57345;
                }
                if (($default & 32) != 0) {
                    List<BoxedColor> themeColors = AppTheme.colors;
                    backgroundColor = AppTheme.current.surface();
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    List<BoxedColor> themeColors = AppTheme.colors;
                    borderColor = AppTheme.current.outline();
                    $dirty &= -3670017;
                }
                // Defaulted renewLabel and onRenewClick both become null, which hides the renew
                // button below.
                renewLabel2 = renewLabelDefault != 0 ? null : renewLabel;
                if (onRenewClickDefault != 0) {
                    onRenewClick2 = null;
                } else {
                    onRenewClick2 = onRenewClick;
                }
            }
            $composer.endDefaults();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // Modifier chain in order: fill the width, clip to the shape, paint backgroundColor,
            // draw a 1-unit border in borderColor along the same shape, then pad by 8. Since the
            // padding comes last, it lies inside the border.
            Modifier backgroundModifier = BackgroundHelper.background(ClipModifier.clip(SizeModifiers.fillWidth(modifierCompanion), background2), backgroundColor, 2);
            Dimens.current($composer).getClass();
            Modifier borderModifier = BorderModifier.border(backgroundModifier, 1.0F, borderColor, background2);
            Dimens.current($composer).getClass();
            Modifier paddedModifier = PaddingModifiers.padding(borderModifier, 8.0F);
            Dimens.current($composer).getClass();
            SpacingAlignment rowAlignment = new SpacingAlignment();
            // Row children are spaced 8 apart and, through the horizontal flag set to true,
            // arranged along the row.
            Arrangement.SpacedAligned rowArrangement = new Arrangement.SpacedAligned(8.0F, true, rowAlignment);
            byte[] $this$xorInplaceDecrypt$iv3 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv3,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv3, charset).intern();
            // The measure policy is a row that centres its children vertically.
            RowMeasurePolicy rowPolicy = RowPolicies.row(rowArrangement, Alignment.Defaults.centerVertically, $composer, 48);
            byte[] $this$xorInplaceDecrypt$iv4 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv4,
                    new byte[]{});
            // The composite key hash is stored on the row's layout node below. The composer's
            // current composition locals and the materialised modifier are captured for the same
            // node.
            int rowKeyHash = CompositeKeys.currentHash(new String($this$xorInplaceDecrypt$iv4, charset), $composer);
            CompositionLocalMap rowLocals = $composer.getCurrentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer, paddedModifier);
            ComposeUiNode.INSTANCE.getClass();
            byte[] $this$xorInplaceDecrypt$iv5 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv5,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv5, charset).intern();
            // Node emission needs an applier. Without one, invalidApplier is called, and the throw
            // keeps the compiler from treating this path as falling through.
            if ($composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Reuses the existing layout node while recomposing, and creates one through the node
            // constructor only while inserting new content. The setters that follow update the
            // node's measure policy, locals, key hash and modifier.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Setters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            Function2 setResolvedLocals = ComposeUiNode.Setters.setResolvedLocals;
            NodeUpdater.set($composer, setResolvedLocals, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Setters.setCompositeKeyHash;
            NodeUpdater.set($composer, setCompositeKeyHash, rowKeyHashBoxed);
            NodeUpdater.reconcile($composer);
            Function2 setModifier = ComposeUiNode.Setters.setModifier;
            NodeUpdater.set($composer, setModifier, rowModifier);
            byte[] $this$xorInplaceDecrypt$iv6 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv6,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv6, charset).intern();
            byte[] $this$xorInplaceDecrypt$iv7 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv7,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv7, charset).intern();
            // The icon's change bits are titleIcon's slot moved from bits 7 to 9 down to bits 1 to
            // 3, its position as the painter's first argument. The image is sized to 32 units.
            ImageComposable.image(PainterResources.painter(titleIcon, $composer, $dirty >> 6 & 0xe), null,
                    IconModifiers.iconSize($composer, modifierCompanion, 32.0F), null, null, 0.0F, null, $composer, 56, 120);
            // Weight 1 with fill enabled makes the text column take all row width left after the
            // icon and any button.
            WeightModifier weight = new WeightModifier(1.0F, true);
            Dimens.current($composer).getClass();
            SpacingAlignment columnAlignment = new SpacingAlignment();
            // The column stacks its texts 4 apart, aligned to the start edge.
            Arrangement.SpacedAligned columnArrangement = new Arrangement.SpacedAligned(4.0F, true, columnAlignment);
            byte[] $this$xorInplaceDecrypt$iv8 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv8,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv8, charset).intern();
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.column(columnArrangement, Alignment.Defaults.start, $composer, 0);
            byte[] $this$xorInplaceDecrypt$iv9 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv9,
                    new byte[]{});
            int columnKeyHash = CompositeKeys.currentHash(new String($this$xorInplaceDecrypt$iv9, charset), $composer);
            CompositionLocalMap columnLocals = $composer.getCurrentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize($composer, weight);
            byte[] $this$xorInplaceDecrypt$iv10 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv10,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv10, charset).intern();
            if ($composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set($composer, setResolvedLocals, columnLocals);
            // The column's key hash goes through KeyHashUpdater rather than a plain set; the row
            // above used NodeUpdater.set followed by reconcile.
            KeyHashUpdater.update(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set($composer, setModifier, columnModifier);
            byte[] $this$xorInplaceDecrypt$iv11 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv11,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv11, charset).intern();
            byte[] $this$xorInplaceDecrypt$iv12 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv12,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv12, charset).intern();
            int unchanged;
            // Expired card: the header is drawn as two styled parts. The header text is in the
            // primary text colour, followed by the expired string, joined to a prefix and coloured
            // with the theme's error colour.
            if (renewVisible) {
                $composer.startReplaceGroup(279073351);
                byte[] $this$xorInplaceDecrypt$iv13 = {};
                xorInplaceDecrypt($this$xorInplaceDecrypt$iv13,
                        new byte[]{});
                new String($this$xorInplaceDecrypt$iv13, charset).intern();
                StyledPart[] parts = new StyledPart[2];
                List<BoxedColor> themeColors = AppTheme.colors;
                BoxedColor headerColor = BoxedColor.box(AppTheme.current.primaryText());
                parts[0] = new StyledPart<>(headerText, headerColor);
                String expiredText = StringResources.getStringResource($composer, StringCode.expired);
                byte[] $this$xorInplaceDecrypt$iv14 = {127};
                xorInplaceDecrypt($this$xorInplaceDecrypt$iv14, new byte[]{});
                String expiredLabel = TextJoin.join(new String($this$xorInplaceDecrypt$iv14, charset).intern(), expiredText);
                BoxedColor expiredColor = BoxedColor.box(AppTheme.current.errorText());
                parts[1] = new StyledPart<>(expiredLabel, expiredColor);
                TextStyleSpec baseStyle = TypeScale.base;
                StyledText.render(parts, ((TypeScale.Styles) null).body(), 1, 2, $composer, 3456, 0);
                $composer.closeReplaceGroup();
                unchanged = 0;
            } else {
                // Active card: the header is drawn as plain text in the secondary text colour. Its
                // change bits are headerText's slot (bits 1 to 3).
                $composer.startReplaceGroup(279427092);
                byte[] $this$xorInplaceDecrypt$iv13 = {};
                xorInplaceDecrypt($this$xorInplaceDecrypt$iv13, new byte[]{});
                new String($this$xorInplaceDecrypt$iv13, charset).intern();
                List<BoxedColor> themeColors = AppTheme.colors;
                long headerColor = AppTheme.current.secondaryText();
                TextStyleSpec baseStyle = TypeScale.base;
                TextStyleSpec headerStyle = ((TypeScale.Styles) null).body();
                unchanged = 0;
                TextComposable.text(headerText, null, headerColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, headerStyle, $composer, $dirty & 0xe, 24960,
                        110586);
                $composer.closeReplaceGroup();
            }
            // The title is drawn under the header in the primary text colour, with title's slot
            // moved from bits 4 to 6 down to bits 1 to 3.
            long titleColor = AppTheme.current.primaryText();
            TextStyleSpec baseStyle = TypeScale.base;
            TextComposable.text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((TypeScale.Styles) null).body(), $composer,
                    $dirty >> 3 & 0xe, 24960, 110586);
            // Closes the column node; the endNode at the end of the branch closes the row.
            $composer.endNode();
            // The button is emitted only when a renew label exists. The two replace-group keys
            // keep the slot table consistent when the label appears or disappears.
            if (renewLabel2 == null) {
                $composer.startReplaceGroup(195015797);
                $composer.closeReplaceGroup();
            } else {
                $composer.startReplaceGroup(195015798);
                byte[] $this$xorInplaceDecrypt$iv13 = {};
                xorInplaceDecrypt($this$xorInplaceDecrypt$iv13,
                        new byte[]{});
                new String($this$xorInplaceDecrypt$iv13, charset).intern();
                byte[] $this$xorInplaceDecrypt$iv14 = {};
                xorInplaceDecrypt($this$xorInplaceDecrypt$iv14,
                        new byte[]{});
                new String($this$xorInplaceDecrypt$iv14, charset).intern();
                // Slot 8 (onRenewClick) equal to 67108864, its "changed" value, means the callback
                // changed since the last run.
                int clickChanged = ($dirty & 0xe000000) == 67108864 ? 1 : unchanged;
                Object rememberedValue = $composer.rememberedValue();
                // The click wrapper is rebuilt and stored only on a new callback or on first
                // composition (the Empty sentinel). Otherwise the remembered instance is reused,
                // so the button sees a stable lambda.
                if (clickChanged != 0 || rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = new RenewClickCallback(1, onRenewClick2);
                    $composer.updateRememberedValue(rememberedValue);
                }
                // Moves renewLabel's slot from bits 22 to 24 down to bits 1 to 3 for the button's
                // first parameter. The callback's slot is passed as 0, which leaves it uncertain.
                UpgradePackageButton(renewLabel2, (Function0) rememberedValue, $composer, $dirty >> 21 & 0xe);
                Unit unit = Unit.INSTANCE;
                $composer.closeReplaceGroup();
            }
            $composer.endNode();
        } else {
            // On a skip, the restart lambda must still capture the incoming values, so the locals
            // are assigned the raw arguments.
            $composer.skipToGroupEnd();
            renewLabel2 = renewLabel;
            onRenewClick2 = onRenewClick;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Copies into effectively final locals so the lambda captures the values as resolved
            // at this point, including any defaults filled in above.
            boolean renewVisible3 = renewVisible;
            ColorValue background3 = background2;
            long backgroundColor2 = backgroundColor;
            long borderColor2 = borderColor;
            String renewLabel3 = renewLabel2;
            Function0 onRenewClick3 = onRenewClick2;
            endRestartGroup.updateScope((it, changedArg) -> PackageCard_dNgdfXs$lambda$1(headerText, title, titleIcon, renewVisible3, background3,
                    backgroundColor2, borderColor2, renewLabel3, onRenewClick3, $changed, $default, it, (int) changedArg));
        }
    }

    /**
     * The renew callback is nullable because it defaults to null. A null callback makes the click
     * do nothing.
     */
    private static final Unit PackageCard_dNgdfXs$lambda$0$1$0$0(Function0 onRenewClick) {
        if (onRenewClick != null) {
            onRenewClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the shared card. It passes the original $default again, so the same
     * arguments are defaulted on every re-run.
     */
    private static final Unit PackageCard_dNgdfXs$lambda$1(String headerText, String title, int titleIcon, boolean renewVisible, ColorValue background,
            long backgroundColor, long borderColor, String renewLabel, Function0 onRenewClick, int $changed, int $default, Composer composer, int changedArg) {
        PackageCard_dNgdfXs(headerText, title, titleIcon, renewVisible, background, backgroundColor, borderColor, renewLabel, onRenewClick, composer,
                ComposeHelper.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Placeholder card with the same outer shape as the shared card: a clipped, 8-padded,
     * full-width row on the surface colour, with no border. It holds a 32-unit placeholder box and
     * a column of two placeholder lines.
     */
    public static final void PackageLoadingCard(Composer composer, final int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(-391048423);
        byte[] $this$xorInplaceDecrypt$iv = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String($this$xorInplaceDecrypt$iv, charset).intern();
        // With no parameters, the only bit that matters is the force bit, so the body is skipped
        // exactly when $changed is 0.
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // The clip is an 8-unit rounded shape applied to the full-width modifier, matching the
            // default shape of the real card.
            Modifier clippedModifier = RoundedClip.clip($composer, 8.0F, SizeModifiers.fillWidth(modifierCompanion));
            List<BoxedColor> themeColors = AppTheme.colors;
            Modifier backgroundModifier = BackgroundHelper.background(clippedModifier, AppTheme.current.surface(), 2);
            Dimens.current($composer).getClass();
            Modifier paddedModifier = PaddingModifiers.padding(backgroundModifier, 8.0F);
            Dimens.current($composer).getClass();
            SpacingAlignment rowAlignment = new SpacingAlignment();
            Arrangement.SpacedAligned rowArrangement = new Arrangement.SpacedAligned(8.0F, true, rowAlignment);
            byte[] $this$xorInplaceDecrypt$iv2 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv2,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv2, charset).intern();
            RowMeasurePolicy rowPolicy = RowPolicies.row(rowArrangement, Alignment.Defaults.centerVertically, $composer, 48);
            byte[] $this$xorInplaceDecrypt$iv3 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv3,
                    new byte[]{});
            int rowKeyHash = CompositeKeys.currentHash(new String($this$xorInplaceDecrypt$iv3, charset), $composer);
            CompositionLocalMap rowLocals = $composer.getCurrentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize($composer, paddedModifier);
            ComposeUiNode.INSTANCE.getClass();
            byte[] $this$xorInplaceDecrypt$iv4 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv4,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv4, charset).intern();
            if ($composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Setters.setMeasurePolicy;
            NodeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            Function2 setResolvedLocals = ComposeUiNode.Setters.setResolvedLocals;
            NodeUpdater.set($composer, setResolvedLocals, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Setters.setCompositeKeyHash;
            NodeUpdater.set($composer, setCompositeKeyHash, rowKeyHashBoxed);
            NodeUpdater.reconcile($composer);
            Function2 setModifier = ComposeUiNode.Setters.setModifier;
            NodeUpdater.set($composer, setModifier, rowModifier);
            byte[] $this$xorInplaceDecrypt$iv5 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv5,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv5, charset).intern();
            byte[] $this$xorInplaceDecrypt$iv6 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv6,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv6, charset).intern();
            Dimens.current($composer).getClass();
            // Stands in for the 32-unit icon of the real card, so both cards have the same row
            // height and layout.
            Placeholders.box(SizeModifiers.size(modifierCompanion, 32.0F), 0L, $composer, 0, 2);
            Dimens.current($composer).getClass();
            SpacingAlignment columnAlignment = new SpacingAlignment();
            Arrangement.SpacedAligned columnArrangement = new Arrangement.SpacedAligned(4.0F, true, columnAlignment);
            byte[] $this$xorInplaceDecrypt$iv7 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv7,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv7, charset).intern();
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.column(columnArrangement, Alignment.Defaults.start, $composer, 0);
            byte[] $this$xorInplaceDecrypt$iv8 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv8,
                    new byte[]{});
            int columnKeyHash = CompositeKeys.currentHash(new String($this$xorInplaceDecrypt$iv8, charset), $composer);
            CompositionLocalMap columnLocals = $composer.getCurrentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize($composer, modifierCompanion);
            byte[] $this$xorInplaceDecrypt$iv9 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv9,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv9, charset).intern();
            if ($composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set($composer, setResolvedLocals, columnLocals);
            KeyHashUpdater.update(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            NodeUpdater.set($composer, setModifier, columnModifier);
            byte[] $this$xorInplaceDecrypt$iv10 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv10,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv10, charset).intern();
            byte[] $this$xorInplaceDecrypt$iv11 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv11,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv11, charset).intern();
            // The first line fills 30% of the column width and the second the full width,
            // mimicking the header and title texts.
            Modifier partialWidth = SizeModifiers.fillWidthFraction(modifierCompanion, 0.3F);
            TextStyleSpec baseStyle = TypeScale.base;
            Placeholders.line(partialWidth, 0L, ((TypeScale.Styles) null).body(), 0, null, $composer, 6, 26);
            Placeholders.line(SizeModifiers.fillWidth(modifierCompanion), 0L, ((TypeScale.Styles) null).body(), 0, null, $composer, 6, 26);
            // Closes the column and then the row, in reverse order of the two startReusableNode
            // calls.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((it, changedArg) -> PackageLoadingCard$lambda$1($changed, it, (int) changedArg));
        }
    }

    /**
     * Restart body for the placeholder card, invoked with the force bit set.
     */
    private static final Unit PackageLoadingCard$lambda$1(int $changed, Composer composer, int changedArg) {
        PackageLoadingCard(composer, ComposeHelper.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Starter package card: packages header, starter_package title, package icon, and an upgrade
     * button wired to onRenewClick.
     */
    public static final void StarterPackageCard(final Function0<Unit> onRenewClick, Composer composer, int $changed) {
        byte[] $this$xorInplaceDecrypt$iv = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        ComposerImpl $composer = ComposeUtils.rememberStringKey(new String($this$xorInplaceDecrypt$iv, charset), onRenewClick, composer, 1085784712);
        byte[] $this$xorInplaceDecrypt$iv2 = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv2,
                new byte[]{});
        new String($this$xorInplaceDecrypt$iv2, charset).intern();
        int $dirty;
        // onRenewClick is compared by instance identity (changedInstance), since a lambda has no
        // meaningful equality.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onRenewClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // $default 120 = 8+16+32+64 defaults renewVisible, shape and both colours, while the
            // upgrade label and callback are passed explicitly. The shift by 24 moves the
            // callback's slot from bits 1 to 3 to bits 25 to 27.
            PackageCard_dNgdfXs(StringResources.getStringResource($composer, StringCode.packages), StringResources.getStringResource($composer, StringCode.starter_package),
                    DrawableIds.ic_package, false, null, 0L, 0L, StringResources.getStringResource($composer, StringCode.upgrade), onRenewClick, $composer,
                    ($dirty << 24) & 234881024, 120);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StarterPackageCardLambda($changed, onRenewClick);
        }
    }

    /**
     * Restart body for StarterPackageCard, invoked with the force bit set.
     */
    private static final Unit StarterPackageCard$lambda$0(Function0 onRenewClick, int $changed, Composer composer, int changedArg) {
        StarterPackageCard(onRenewClick, composer, ComposeHelper.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Clickable rounded card holding a crown icon and the label. The click callback is wrapped
     * once and remembered, so the clickable modifier receives the same instance until
     * onUpgradeClick changes.
     */
    private static final void UpgradePackageButton(final String buttonText, final Function0<Unit> onUpgradeClick, Composer composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(-471504686);
        byte[] $this$xorInplaceDecrypt$iv = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String($this$xorInplaceDecrypt$iv, charset).intern();
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(buttonText) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(onUpgradeClick) ? 32 : 16;
        }
        int unchanged = 0;
        // Mask 19 is the force bit plus the low bits of the two slots. Skipping requires 18 =
        // 2+16, meaning both arguments are unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            byte[] $this$xorInplaceDecrypt$iv2 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv2,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv2, charset).intern();
            // 32 in onUpgradeClick's slot (bits 4 to 6) means the callback changed, which forces a
            // new remembered wrapper.
            int clickChanged = ($dirty & 112) == 32 ? 1 : unchanged;
            Object rememberedValue = $composer.rememberedValue();
            if (clickChanged != 0 || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new UpgradeCallback(1, onUpgradeClick);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function0 onUpgradeClick2 = (Function0) rememberedValue;
            // The whole card is the click target; the remembered wrapper is what runs on tap.
            Modifier clickableModifier = ClickableModifier.clickable(Modifier.ModifierCompanion.INSTANCE, false, null, null, onUpgradeClick2, 15);
            ButtonPalette buttonColors = ButtonPalettes.of(ArgbColors.of(4289169984L), $composer, 24582);
            // The card uses a 4-unit rounded shape. Its content is a composable lambda created
            // under a fixed group key that draws buttonText.
            StyledComponents.card(clickableModifier, ShapeHelper.rounded($composer, 4.0F), buttonColors, null, null,
                    ComposableLambdaFactory.create(-1653626208, true, new BundledChipSection(1, buttonText), $composer), $composer, 196608, 24);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpgradePackageButtonLambda($changed, onUpgradeClick, buttonText);
        }
    }

    /**
     * Unlike the renew path, this callback is not null-checked, so a null onUpgradeClick fails
     * here when clicked.
     */
    private static final Unit UpgradePackageButton$lambda$0$0(Function0 onUpgradeClick) {
        onUpgradeClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Button content: a row padded 8 horizontally and 4 vertically, with its children centred
     * vertically. It draws a 16-unit crown icon and then the label, both in the upgrade content
     * colour.
     */
    private static final Unit UpgradePackageButton$lambda$1(String buttonText, ButtonRowScope scope, Composer composer, int $changed) {
        byte[] $this$xorInplaceDecrypt$iv = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String($this$xorInplaceDecrypt$iv, charset).intern();
        scope.getClass();
        byte[] $this$xorInplaceDecrypt$iv2 = {};
        xorInplaceDecrypt($this$xorInplaceDecrypt$iv2,
                new byte[]{});
        new String($this$xorInplaceDecrypt$iv2, charset).intern();
        // Skippable only when the force bit is clear and the first parameter slot reports "same"
        // (17 masked to 16).
        if (composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            Dimens.current(composer).getClass();
            Dimens.current(composer).getClass();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier paddedModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 8.0F, 4.0F);
            byte[] $this$xorInplaceDecrypt$iv3 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv3,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv3, charset).intern();
            RowMeasurePolicy rowPolicy = RowPolicies.row(Arrangement.start, Alignment.Defaults.centerVertically, composer, 48);
            byte[] $this$xorInplaceDecrypt$iv4 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv4,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv4, charset).intern();
            // The row's key hash comes from the composer's composite key, not from CompositeKeys
            // as in the cards.
            int keyHash = Long.hashCode(composer.getCompositeKey());
            CompositionLocalMap locals = composer.getCurrentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            ComposeUiNode.INSTANCE.getClass();
            byte[] $this$xorInplaceDecrypt$iv5 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv5,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv5, charset).intern();
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Setters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeUiNode.Setters.setResolvedLocals, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(composer, ComposeUiNode.Setters.setCompositeKeyHash, keyHashBoxed);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(composer, ComposeUiNode.Setters.setModifier, rowModifier);
            byte[] $this$xorInplaceDecrypt$iv6 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv6,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv6, charset).intern();
            byte[] $this$xorInplaceDecrypt$iv7 = {};
            xorInplaceDecrypt($this$xorInplaceDecrypt$iv7,
                    new byte[]{});
            new String($this$xorInplaceDecrypt$iv7, charset).intern();
            Dimens.current(composer).getClass();
            // Padding of 4 on one side separates the icon from the label, and the icon is then
            // sized to 16.
            Modifier iconPadding = PaddingModifiers.paddingSides(modifierCompanion, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            Dimens.current(composer).getClass();
            Modifier iconModifier = SizeModifiers.size(iconPadding, 16.0F);
            PainterValue crownPainter = PainterResources.painter(DrawableIds.ic_crown, composer, 0);
            long contentColor = AppTheme.upgradeContentColor;
            IconComposable.icon(crownPainter, null, iconModifier, contentColor, composer, 56, 0);
            TextStyleSpec baseStyle = TypeScale.base;
            TextStyleSpec labelStyle = TypeScale.label;
            // The label uses the label text style and the same content colour as the icon. Its
            // change bits are passed as 0, so it compares its own arguments.
            TextComposable.text(buttonText, null, contentColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130042);
            // Closes the row node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the upgrade button, invoked with the force bit set.
     */
    private static final Unit UpgradePackageButton$lambda$2(String buttonText, Function0 onUpgradeClick, int $changed, Composer composer, int changedArg) {
        UpgradePackageButton(buttonText, onUpgradeClick, composer, ComposeHelper.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarders to private lambda bodies, for callback and restart objects that cannot
     * call private members directly.
     */
    public static Unit invokeUpgradeClick(Function0 onUpgradeClick) {
        return UpgradePackageButton$lambda$0$0(onUpgradeClick);
    }

    public static Unit restartUpgradePackageButton(String buttonText, Function0 onUpgradeClick, int $changed, Composer composer, int changedArg) {
        return UpgradePackageButton$lambda$2(buttonText, onUpgradeClick, $changed, composer, changedArg);
    }

    public static Unit upgradeButtonContent(String buttonText, ButtonRowScope scope, Composer composer, int $changed) {
        return UpgradePackageButton$lambda$1(buttonText, scope, composer, $changed);
    }

    public static Unit invokeRenewClick(Function0 onRenewClick) {
        return PackageCard_dNgdfXs$lambda$0$1$0$0(onRenewClick);
    }

    public static Unit restartNormalPackageCard(String title, boolean renewVisible, Function0 onRenewClick, int $changed, Composer composer, int changedArg) {
        return NormalPackageCard$lambda$0(title, renewVisible, onRenewClick, $changed, composer, changedArg);
    }

    public static Unit restartStarterPackageCard(Function0 onRenewClick, int $changed, Composer composer, int changedArg) {
        return StarterPackageCard$lambda$0(onRenewClick, $changed, composer, changedArg);
    }

    // Decodes the bytes in place with the key; the control flow is deliberately scrambled.
    private static void xorInplaceDecrypt(byte[] $this$xorInplaceDecrypt, byte[] keyStream) {
        // The loop runs a state machine. Each pass derives a selector from state, and the switch
        // runs one step. Only the 769572960 case returns; unknown selectors fall to the default
        // case, which resets state.
        byte[] source = $this$xorInplaceDecrypt;
        byte[] buffer = null;
        int state = -585497720;
        int tailIndex = 0;
        int wordIndex = 0;
        int nextTail = 0;
        byte[] key = null;
        while (true) {
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | highBits) - (shifted & 0xf1cb17fb | highBits));
            int adjusted = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = StateMixer.mix(adjusted | 0xe67a7917, 2, adjusted, -428181225);
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                // Tail step: XORs the buffer byte at buffer.length minus tailIndex with a key
                // byte, using the identity (k|d)*2 - k - d = k ^ d, then moves on towards the next
                // tail position.
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int lengthForData = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte dataByte = buffer[(lengthForData & ~posIndex) - (~lengthForData & posIndex)];
                        int lengthForKey = buffer.length;
                        byte keyByte = key[(lengthForKey | negIndex) - (0x9bfb9859 & ~negIndex & lengthForKey) + ((negIndex | 0x9bfb9859) & lengthForKey)];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailValue = tailIndex;
                        int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup step: binds key and buffer to the arguments and resets wordIndex to 0
                // before any word is processed.
                case -1350640889:
                    {
                        int length = $this$xorInplaceDecrypt.length;
                        int negRemainder = 0 - $this$xorInplaceDecrypt.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        key = keyStream;
                        buffer = source;
                        wordIndex = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int keyPosition = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte keyByte = key[keyPosition];
                        int lengthForOther = buffer.length;
                        byte otherByte = key[(negIndex | lengthForOther) * 2 - (lengthForOther ^ negIndex)];
                        int negKey = 0 - (byte) keyByte;
                        int combined = negKey | otherByte;
                        key[keyPosition] = (byte) ((byte) ((byte) combined - (byte) (2 * (byte) negKey)) + (byte) (otherByte ^ negKey ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                // Word step: assembles four little-endian bytes from key and buffer at wordIndex
                // into 32-bit words, then XORs them. The shift is always 0, since any comparison
                // with NaN is false and the resulting 1 shifted right by 31 is 0. The four result
                // bytes are written back, low byte first.
                case 783648904:
                    {
                        int index3 = wordIndex + 4 + (-1 - wordIndex | 0xfffffffc);
                        byte keyHighByte = (byte) key[index3];
                        int keyHigh = (keyHighByte & 0x1000000) * (keyHighByte | 0x1000000) + (keyHighByte & 0xfeffffff) * (~keyHighByte & 0x1000000);
                        int bitTwo = wordIndex & 2;
                        int index2 = wordIndex + 2 - bitTwo;
                        byte keyThirdByte = key[index2];
                        int keyThird = (keyThirdByte & 0xff) * (~(keyThirdByte & 0xff) & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThird | 0x1bdaa809)) - (keyThird & 0x1bdaa809 | keyHigh));
                        int index1 = wordIndex + 1 - (wordIndex & 1);
                        byte keySecondByte = key[index1];
                        int keySecond = (keySecondByte & 0xff) * (~(keySecondByte & 0xff) & 0x100);
                        int keyUpperThree = ~((keyUpper | (~keySecond | 0x4f34c9ef)) - (keySecond & 0x4f34c9ef | keyUpper));
                        int keyLow = key[wordIndex] & 0xff;
                        int keyWord = ByteMerge.merge(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                        byte dataHighByte = (byte) buffer[index3];
                        int dataHigh = (dataHighByte & 0x1000000) * (dataHighByte | 0x1000000) + (dataHighByte & 0xfeffffff) * (~dataHighByte & 0x1000000);
                        byte dataThirdByte = buffer[index2];
                        int dataThird = (dataThirdByte & 0xff) * (~(dataThirdByte & 0xff) & 0x10000);
                        int dataUpper = WordMerge.merge(~dataHigh & 0x622bed86 & dataThird, dataThird, dataHigh, (dataHigh | 0x622bed86) & dataThird);
                        byte dataSecondByte = buffer[index1];
                        int dataSecond = (dataSecondByte & 0xff) * (~(dataSecondByte & 0xff) & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataSecond | 0x853f6546)) - (dataSecond & 0x853f6546 | dataUpper));
                        int dataLow = buffer[wordIndex] & 0xff;
                        int dataWord = ByteMerge.merge(dataUpperThree, dataLow, 1, -1 - dataUpperThree | -1 - dataLow);
                        double keyAsDouble = keyWord;
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[wordIndex] = (byte) mixed;
                        buffer[index1] = (byte) (mixed >>> 8);
                        buffer[index2] = (byte) (mixed >>> 16);
                        buffer[index3] = (byte) (mixed >>> 24);
                        wordIndex = -11 - (-15 - wordIndex | bitTwo);
                        int length = buffer.length;
                        // The loop continues with another word while wordIndex is below the buffer
                        // length minus its remainder modulo 4. The remaining tail bytes are left
                        // for the tail steps.
                        int remainder = LengthMath.tail(buffer.length, 4, 0, 0);
                        long wordValue = wordIndex;
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int more = (wordValue < limit ? -1 : wordValue == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -897645243 : 1251644638;
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negCursor = 0 - nextTail;
                        double keyValue = (byte) key[(length | negCursor) - (0x310b7971 & ~negCursor & length)
                                + ((negCursor | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = -1057239115;
                        } else {
                            state = -897645243;
                        }
                        tailIndex = nextTail;
                        continue;
                    }
                // Computes how many bytes (0 to 3) remain after the last whole 4-byte word. Those
                // bytes are handled one at a time by the tail step.
                case 2013813686:
                    {
                        nextTail = buffer.length % 4;
                        long tailValue = nextTail;
                        int noTail = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                            state = -897645243;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}

/*
 * Builds the Compose UI for one content item on a player screen: a detail row with title,
 * subtitle, a time or date line and optional action buttons, a thumbnail whose contents depend on
 * the item kind and a style key, and a fixed-width clickable card. Each composable opens a restart
 * group and merges its parameters into a dirty bitmask, using the caller's changed flags or
 * comparisons against the composer's slot table. It then either emits layout nodes or skips to the
 * end of the group. Nodes are emitted by hand: between startReusableNode and endNode each node
 * gets a measure policy, the current composition locals, a key hash and a materialized modifier,
 * so every start call must stay paired with its end call. ItemDetails calls TitleRow, and
 * ItemThumbnail reads SwitchMaps to turn an ItemKind into a branch number.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;

/**
 * Holds the screen's composables as static methods. Each one takes the Composer and an int changed
 * mask as trailing arguments. In that mask every parameter owns a three-bit slot starting at bit
 * 1, and bit 0 is handed to shouldExecute.
 */
public final class PlayerScreenKt {
    /**
     * Emits a full-width row padded by 8. The row holds a weighted text column (title row,
     * subtitle, then a time or date line) and, only when the item enables actions and has some,
     * action buttons wired to the two callbacks.
     */
    public static final void ItemDetails(Modifier modifier, ContentItem item, ActionState actionState, ItemKind kind,
            Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, Composer composer, int changed) {
        // The group key must stay fixed for this call site so that recomposition finds the same
        // group in the slot table.
        ComposerImpl composerImpl = composer.startRestartGroup(934443176);
        byte[] data = {};
        decrypt(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        int dirty;
        // Slot 1 (bits 1-3) belongs to modifier. When the caller left both low bits clear, the
        // value is compared with the stored one, recording 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Slot 2 belongs to item. If the caller set bit 0x40, item is compared by instance
            // through changedInstance instead of changed.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(actionState) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The enum is compared by ordinal with -1 standing for null, so two null kinds count
            // as the same.
            dirty |= composerImpl.changedInt(kind == null ? -1 : kind.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPrimaryAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSecondaryAction) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 and the low bit of each of the six slots. 74898 is 0x12492,
        // the sum 2 + 16 + 128 + 1024 + 8192 + 65536: every slot reads same and bit 0 is clear,
        // and only that case lets the body skip. Example: a changed modifier puts 4 in slot 1, bit
        // 1 drops out of the masked value, it no longer equals 74898, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Width is filled first and padding applied after, so the 8 padding sits inside the
            // full width.
            Modifier filled = SizeModifiers.fillMaxWidth(modifier);
            Dimens.current(composerImpl);
            Modifier padded = PaddingModifiers.padding(filled, 8.0F);
            byte[] data1 = {};
            decrypt(data1, new byte[]{});
            new String(data1, charset).intern();
            // The children start at the row's leading edge and are centred vertically.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START,
                    Alignment.Defaults.CENTER_VERTICALLY, composerImpl, 48);
            byte[] data2 = {};
            decrypt(data2, new byte[]{});
            int rowKeyHash = CompositeKeys.hash(new String(data2, charset), composerImpl);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composerImpl, padded);
            ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
            byte[] data3 = {};
            decrypt(data3, new byte[]{});
            new String(data3, charset).intern();
            // Emitting a node requires an applier. invalidApplier reports its absence, and the
            // throw stops the method if that helper returns.
            if (composerImpl.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is created from the factory. On
            // recomposition the existing node is reused. Either way the setters below refresh its
            // policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.applyPolicyAndLocals(node, composerImpl, rowPolicy, composerImpl, rowLocals);
            UiHelpers.setCompositeKeyHash(node, composerImpl, rowKeyHash, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, setModifier, rowModifier);
            byte[] data4 = {};
            decrypt(data4, new byte[]{});
            new String(data4, charset).intern();
            byte[] data5 = {};
            decrypt(data5, new byte[]{});
            new String(data5, charset).intern();
            // Weight 1 with fill true makes the text column take whatever width is left beside the
            // action buttons.
            WeightModifier weight = new WeightModifier(1.0F, true);
            byte[] data6 = {};
            decrypt(data6, new byte[]{});
            new String(data6, charset).intern();
            // Children stack from the top and align to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.Defaults.START,
                    composerImpl, 0);
            byte[] data7 = {};
            decrypt(data7, new byte[]{});
            int columnKeyHash = CompositeKeys.hash(new String(data7, charset), composerImpl);
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composerImpl, weight);
            byte[] data8 = {};
            decrypt(data8, new byte[]{});
            new String(data8, charset).intern();
            if (composerImpl.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The same setter sequence as the row's, applied to the column node just opened, so
            // the title and texts become its children.
            NodeSetters.applyPolicyAndLocals(node, composerImpl, columnPolicy, composerImpl, columnLocals);
            UiHelpers.setCompositeKeyHash(node, composerImpl, columnKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, columnModifier);
            byte[] data9 = {};
            decrypt(data9, new byte[]{});
            new String(data9, charset).intern();
            byte[] data10 = {};
            decrypt(data10, new byte[]{});
            new String(data10, charset).intern();
            // TitleRow gets changed 0, so it compares the title and badge flag itself.
            TitleRow(0, composerImpl, item.title, item.showVoiceBadge);
            Dimens.current(composerImpl);
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // In the Kotlin default mask 13 is 0b1101, marking the first, third and fourth padding
            // values as defaulted. Only the second value, 2.0, is applied.
            Modifier subtitleModifier = PaddingModifiers.paddingEach(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            String subtitle = item.subtitle;
            List<ColorEntry> entries = AppColors.ENTRIES;
            long subtitleColor = AppColors.Palette.primaryText();
            TextStyle defaultStyle = Typography.DEFAULT;
            TextKt.Text(subtitle, subtitleModifier, subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    ((Typography.Styles) null).body(), composerImpl, 0, 24960, 110584);
            String detailText;
            long detailColor;
            TextStyle detailStyle;
            int detailDefaults;
            Modifier detailModifier;
            // Only TIMED items show a time formatted from the Android Context. Every other kind,
            // null included, shows the item's date text formatted for the current language.
            if (kind == ItemKind.TIMED) {
                // The two branches use different replace-group keys, so switching kind replaces
                // the detail text's group instead of reusing it.
                composerImpl.startReplaceGroup(-1234524756);
                byte[] data11 = {};
                decrypt(data11, new byte[]{});
                new String(data11, charset).intern();
                CompositionLocal localContext = AndroidLocals.localContext();
                byte[] data12 = {};
                decrypt(data12, new byte[]{});
                new String(data12, charset).intern();
                // The Context is read through the composition local, so this text follows the
                // Context provided above this composable.
                Context context = (Context) composerImpl.consume(localContext);
                long timeMillis = item.timeMillis;
                detailText = DateFormatter.formatTime(context, timeMillis);
                detailColor = AppColors.Palette.secondaryText();
                detailStyle = ((Typography.Styles) null).caption();
                // 110586 differs from the other branch's 110584 only in bit 1, the default flag
                // for Text's second argument, so the null modifier here is treated as defaulted.
                detailDefaults = 110586;
                detailModifier = null;
            } else {
                composerImpl.startReplaceGroup(-1234100118);
                byte[] data11 = {};
                decrypt(data11, new byte[]{});
                new String(data11, charset).intern();
                Dimens.current(composerImpl);
                // Same single second-value padding of 2.0 as the subtitle, so the date line has
                // the gap that the time line, passed no modifier, lacks.
                detailModifier = PaddingModifiers.paddingEach(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                String dateText = item.dateText;
                String language = LocaleProvider.currentLanguage();
                detailText = DateFormatter.formatDate(dateText, language);
                detailColor = AppColors.Palette.secondaryText();
                detailStyle = ((Typography.Styles) null).caption();
                detailDefaults = 110584;
            }
            TextKt.Text(detailText, detailModifier, detailColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    detailStyle, composerImpl, 0, 24960, detailDefaults);
            // Closes whichever replace group the branch opened. It must come before endNode so the
            // group nests inside the column node.
            composerImpl.endReplaceGroup();
            // Ends the column node. What follows becomes the row's next child.
            composerImpl.endNode();
            // getActionsEnabled is compared with Boolean.TRUE, so a null value counts as disabled.
            if (Equality.areEqual(item.getActionsEnabled(), Boolean.TRUE) && item.hasActions()) {
                composerImpl.startReplaceGroup(1787191062);
                byte[] data11 = {};
                decrypt(data11, new byte[]{});
                new String(data11, charset).intern();
                Dimens.current(composerImpl);
                // Remaps the changed bits for ActionButtons. dirty >> 3 & 0x70 moves actionState's
                // slot (bits 7-9 here) into slot 2 (bits 4-6). 0xc00 marks the literal true in
                // slot 4 as static. dirty & 0xe000 and dirty & 0x70000 pass the two callback slots
                // through unchanged, because they sit in slots 5 and 6 in both calls. The final 4
                // marks the third argument as defaulted.
                ItemActions.ActionButtons(PaddingModifiers.padding(companion, 4.0F), actionState, null, true,
                        onPrimaryAction, onSecondaryAction, composerImpl,
                        dirty >> 3 & 0x70 | 0xc00 | dirty & 0xe000 | dirty & 0x70000, 4);
            } else {
                // An empty group keeps the group structure the same shape whether or not buttons
                // are shown.
                composerImpl.startReplaceGroup(1787477750);
            }
            composerImpl.endReplaceGroup();
            // Ends the outer row node opened at the top of the body.
            composerImpl.endNode();
        } else {
            // When the body is skipped, the nodes already emitted stay as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can trigger a recomposition
        // of this group on its own. Otherwise the scope gets a block holding the same arguments
        // and the original changed flags.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerContentUpdate(modifier, item, actionState, kind, onPrimaryAction,
                    onSecondaryAction, changed));
        }
    }

    /**
     * Emits a content-wrapping row: the title sits in a weighted box with end padding. When
     * showVoiceBadge is true, a rounded, bordered badge follows, holding a microphone icon and a
     * label.
     */
    public static final void TitleRow(int changed, Composer composer, String title, boolean showVoiceBadge) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1550604453);
        byte[] data = {};
        decrypt(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        // Both arguments are compared on every call, whatever the caller's flags say. title fills
        // slot 1 with 4 or 2, and showVoiceBadge fills slot 2 with 32 or 16.
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2)
                | (composerImpl.changedBoolean(showVoiceBadge) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bits of both slots. 18 is 2 + 16, both unchanged with no
        // forced run, which is the only case that skips. Example: toggling the badge sets slot 2
        // to 32, the masked value becomes 2, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier rowBase = SizeModifiers.wrapContent(companion);
            byte[] data1 = {};
            decrypt(data1, new byte[]{});
            new String(data1, charset).intern();
            Arrangement.Horizontal start = Arrangement.START;
            BiasAlignment.Vertical centerVertically = Alignment.Defaults.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            byte[] data2 = {};
            decrypt(data2, new byte[]{});
            int rowKeyHash = CompositeKeys.hash(new String(data2, charset), composerImpl);
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composerImpl, rowBase);
            ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
            byte[] data3 = {};
            decrypt(data3, new byte[]{});
            new String(data3, charset).intern();
            if (composerImpl.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory factory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.applyPolicyAndLocals(node, composerImpl, rowPolicy, composerImpl, rowLocals);
            UiHelpers.setCompositeKeyHash(node, composerImpl, rowKeyHash, composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            Updater.set(composerImpl, setModifier, rowModifier);
            byte[] data4 = {};
            decrypt(data4, new byte[]{});
            new String(data4, charset).intern();
            byte[] data5 = {};
            decrypt(data5, new byte[]{});
            new String(data5, charset).intern();
            // The weighted title box takes the row's spare width, which pushes the badge to the
            // end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            Dimens.current(composerImpl);
            // Mask 11 is 0b1011, so only the third value, 4.0, is applied, leaving a gap before
            // the badge.
            Modifier titleBoxBase = PaddingModifiers.paddingEach(weight, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            byte[] data6 = {};
            decrypt(data6, new byte[]{});
            new String(data6, charset).intern();
            BiasAlignment topStart = Alignment.Defaults.TOP_START;
            // The same top-start box policy is used for the badge box, so a single child sits at
            // its corner.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(topStart, false);
            byte[] data7 = {};
            decrypt(data7, new byte[]{});
            int boxKeyHash = CompositeKeys.hash(new String(data7, charset), composerImpl);
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composerImpl, titleBoxBase);
            byte[] data8 = {};
            decrypt(data8, new byte[]{});
            new String(data8, charset).intern();
            if (composerImpl.getApplier() == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.applyPolicyAndLocals(node, composerImpl, boxPolicy, composerImpl, boxLocals);
            UiHelpers.setCompositeKeyHash(node, composerImpl, boxKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, boxModifier);
            byte[] data9 = {};
            decrypt(data9, new byte[]{});
            new String(data9, charset).intern();
            byte[] data10 = {};
            decrypt(data10, new byte[]{});
            new String(data10, charset).intern();
            List<ColorEntry> entries = AppColors.ENTRIES;
            long titleColor = AppColors.Palette.titleText();
            TextStyle defaultStyle = Typography.DEFAULT;
            TextStyle titleStyle = ((Typography.Styles) null).body();
            // dirty & 0xe forwards the title's slot, so Text can rely on the comparison already
            // made here.
            TextKt.Text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle,
                    composerImpl, dirty & 0xe, 24960, 110586);
            // Closing the title box first makes the badge the row's second child rather than a
            // child of the box.
            composerImpl.endNode();
            if (showVoiceBadge) {
                composerImpl.startReplaceGroup(386039275);
                byte[] data11 = {};
                decrypt(data11, new byte[]{});
                new String(data11, charset).intern();
                // Clip, background and border all use the small rounded shape, so the fill and the
                // outline follow the same corners.
                RoundedShape badgeShape = ShapeDefaults.roundedSmall();
                Modifier badgeBackground = Backgrounds.background(UiHelpers.clip(companion, badgeShape),
                        AppColors.BADGE_BACKGROUND, 2);
                Dimens.current(composerImpl);
                Modifier badgeBase = Borders.border(badgeBackground, 1.0F, AppColors.BADGE_BORDER,
                        ShapeDefaults.roundedSmall());
                byte[] data12 = {};
                decrypt(data12, new byte[]{});
                new String(data12, charset).intern();
                MeasurePolicy badgePolicy = BoxKt.boxMeasurePolicy(topStart, false);
                byte[] data13 = {};
                decrypt(data13, new byte[]{});
                int badgeKeyHash = CompositeKeys.hash(new String(data13, charset), composerImpl);
                CompositionLocalMap badgeLocals = composerImpl.currentCompositionLocalMap();
                Modifier badgeModifier = ComposedModifiers.materialize(composerImpl, badgeBase);
                byte[] data14 = {};
                decrypt(data14, new byte[]{});
                new String(data14, charset).intern();
                if (composerImpl.getApplier() == null) {
                    Composables.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.applyPolicyAndLocals(node, composerImpl, badgePolicy, composerImpl, badgeLocals);
                UiHelpers.setCompositeKeyHash(node, composerImpl, badgeKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, badgeModifier);
                byte[] data15 = {};
                decrypt(data15, new byte[]{});
                new String(data15, charset).intern();
                byte[] data16 = {};
                decrypt(data16, new byte[]{});
                new String(data16, charset).intern();
                Dimens.current(composerImpl);
                Dimens.current(composerImpl);
                // Pads the badge contents by 4 on one axis and 2 on the other.
                Modifier badgeContentBase = PaddingModifiers.paddingSymmetric(companion, 4.0F, 2.0F);
                byte[] data17 = {};
                decrypt(data17, new byte[]{});
                new String(data17, charset).intern();
                RowMeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                byte[] data18 = {};
                decrypt(data18, new byte[]{});
                int badgeRowKeyHash = CompositeKeys.hash(new String(data18, charset), composerImpl);
                CompositionLocalMap badgeRowLocals = composerImpl.currentCompositionLocalMap();
                Modifier badgeRowModifier = ComposedModifiers.materialize(composerImpl, badgeContentBase);
                byte[] data19 = {};
                decrypt(data19, new byte[]{});
                new String(data19, charset).intern();
                if (composerImpl.getApplier() == null) {
                    Composables.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.applyPolicyAndLocals(node, composerImpl, badgeRowPolicy, composerImpl, badgeRowLocals);
                UiHelpers.setCompositeKeyHash(node, composerImpl, badgeRowKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, badgeRowModifier);
                byte[] data20 = {};
                decrypt(data20, new byte[]{});
                new String(data20, charset).intern();
                byte[] data21 = {};
                decrypt(data21, new byte[]{});
                new String(data21, charset).intern();
                // The icon is tinted with the primary text colour so it matches the label beside
                // it.
                IconKt.Icon(Painters.painterResource(R.drawable.icon_microphone, composerImpl, 0), null, null,
                        AppColors.Palette.primaryText(), composerImpl, 56, 4);
                Dimens.current(composerImpl);
                // Mask 14 is 0b1110, so only the first value, 2.0, applies, spacing the label from
                // the icon.
                Modifier labelModifier = PaddingModifiers.paddingEach(companion, 2.0F, 0.0F, 0.0F, 0.0F, 14);
                long labelColor = AppColors.Palette.primaryText();
                TextStyle labelStyle = ((Typography.Styles) null).label();
                byte[] data22 = {};
                decrypt(data22, new byte[]{});
                String label = new String(data22, charset).intern();
                TextKt.Text(label, labelModifier, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, composerImpl, 6, 0, 131064);
                // The two endNode calls close the inner badge row, then the badge box, in reverse
                // order of opening.
                composerImpl.endNode();
                composerImpl.endNode();
            } else {
                // An empty group keeps both branches structurally alike when no badge is shown.
                composerImpl.startReplaceGroup(387200163);
            }
            composerImpl.endReplaceGroup();
            // Closes the outer row.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRowUpdate(changed, title, showVoiceBadge));
        }
    }

    /**
     * Fills a top-start box with the given modifier and draws a thumbnail. Its inputs depend on
     * kind and, for DATED items, on thumbnailStyle. A featured flag derived from the item's tags
     * is cached in the slot table.
     */
    public static final void ItemThumbnail(Modifier modifier, ContentItem item, ItemKind kind, String thumbnailStyle,
            Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(2123294923);
        byte[] data = {};
        decrypt(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(kind == null ? -1 : kind.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(thumbnailStyle) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bits of the four slots. 1170 is 2 + 16 + 128 + 1024, all
        // unchanged with no forced run, the only case that skips.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            byte[] data1 = {};
            decrypt(data1, new byte[]{});
            new String(data1, charset).intern();
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Defaults.TOP_START, false);
            byte[] data2 = {};
            decrypt(data2, new byte[]{});
            int boxKeyHash = KeyHashes.compute(new String(data2, charset), composerImpl);
            CompositionLocalMap boxLocals = composerImpl.compositionLocalMap();
            // The caller's modifier goes straight onto the box, so size and placement come
            // entirely from the caller.
            Modifier boxModifier = ComposedModifiers.materialize(composerImpl, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.COMPANION;
            byte[] data3 = {};
            decrypt(data3, new byte[]{});
            new String(data3, charset).intern();
            if (composerImpl.applier == null) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.applyPolicyAndLocals(node, composerImpl, boxPolicy, composerImpl, boxLocals);
            UiHelpers.setCompositeKeyHash(node, composerImpl, boxKeyHash, composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, boxModifier);
            byte[] data4 = {};
            decrypt(data4, new byte[]{});
            new String(data4, charset).intern();
            byte[] data5 = {};
            decrypt(data5, new byte[]{});
            new String(data5, charset).intern();
            List<String> tags = item.tags;
            byte[] data6 = {};
            decrypt(data6, new byte[]{});
            new String(data6, charset).intern();
            // The featured flag is recomputed only when tags compares as changed or when the slot
            // is still empty on first composition. Otherwise the stored Boolean is reused.
            boolean tagsChanged = composerImpl.changed(tags);
            Object remembered = composerImpl.rememberedValue();
            if (tagsChanged || remembered == Composer.Companion.EMPTY) {
                List<String> currentTags = item.tags;
                // true when any tag matches the featured tag, ignoring case
                boolean featured = false;
                // An empty Collection skips the loop and leaves false. Any other list is scanned
                // until the first match.
                if (!(currentTags instanceof Collection) || !currentTags.isEmpty()) {
                    Iterator<String> iterator = currentTags.iterator();
                    while (iterator.hasNext()) {
                        if (Strings.textEquals(iterator.next(), TagType.Featured.KEY, true)) {
                            featured = true;
                            break;
                        }
                    }
                }
                remembered = featured;
                composerImpl.updateRememberedValue(remembered);
            }
            // The cast holds because this slot only ever receives the Boolean stored above.
            boolean isFeatured = (Boolean) remembered;
            int kindIndex;
            // A null kind maps to -1. Kinds missing from SwitchMaps map to 0. Both land in the
            // empty branch below.
            if (kind == null) {
                kindIndex = -1;
            } else {
                kindIndex = SwitchMaps.$SwitchMap$unnamed$ItemKind[kind.ordinal()];
            }
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    // Kinds other than DATED and TIMED emit nothing, but still open and close a
                    // group.
                    composerImpl.startReplaceGroup(152831605);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(442493564);
                    byte[] data7 = {};
                    decrypt(data7, new byte[]{});
                    new String(data7, charset).intern();
                    // TIMED items pass both image URLs together with the lock and featured flags,
                    // filling the box.
                    Thumbnails.Thumbnail(SizeModifiers.fillMaxSize(companion, 1), item.imageUrl,
                            item.secondaryImageUrl, null, null, null, item.locked, isFeatured, composerImpl, 6, 56);
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(441619860);
                Modifier thumbnailModifier;
                String imageUrl;
                String formatLabel;
                boolean locked;
                int defaults;
                String dateLabel;
                // For DATED items, the FormatLabel key shows the format name and the DateLabel key
                // shows the item's date text. Any other style emits nothing inside this group.
                if (Equality.areEqual(thumbnailStyle, ThumbnailStyle.FormatLabel.KEY)) {
                    composerImpl.startReplaceGroup(441674296);
                    byte[] data7 = {};
                    decrypt(data7, new byte[]{});
                    new String(data7, charset).intern();
                    thumbnailModifier = SizeModifiers.fillMaxSize(companion, 1);
                    imageUrl = item.imageUrl;
                    ContentFormat format = item.format;
                    String formatName;
                    // The fallback text is used when the format is null or its name is null.
                    if (format == null || (formatName = format.name()) == null) {
                        byte[] data8 = {};
                        decrypt(data8, new byte[]{});
                        formatName = new String(data8, charset).intern();
                    }
                    // Locale.ROOT keeps upper-casing independent of the device locale.
                    formatLabel = formatName.toUpperCase(Locale.ROOT);
                    byte[] data9 = {};
                    decrypt(data9, new byte[]{});
                    new String(data9, charset).intern();
                    locked = item.locked;
                    // 44 is 0b101100, marking the third, fourth and sixth arguments defaulted: the
                    // secondary URL, the fourth argument and the date label.
                    defaults = 44;
                    dateLabel = null;
                    Thumbnails.Thumbnail(thumbnailModifier, imageUrl, null, null, formatLabel, dateLabel, locked,
                            isFeatured, composerImpl, 6, defaults);
                } else if (!Equality.areEqual(thumbnailStyle, ThumbnailStyle.DateLabel.KEY)) {
                    composerImpl.startReplaceGroup(442433393);
                } else {
                    composerImpl.startReplaceGroup(442108575);
                    byte[] data7 = {};
                    decrypt(data7, new byte[]{});
                    new String(data7, charset).intern();
                    thumbnailModifier = SizeModifiers.fillMaxSize(companion, 1);
                    imageUrl = item.imageUrl;
                    dateLabel = item.dateText;
                    locked = item.locked;
                    // 28 is 0b11100, marking the third, fourth and fifth arguments defaulted, so
                    // the format label stays unset.
                    defaults = 28;
                    formatLabel = null;
                    Thumbnails.Thumbnail(thumbnailModifier, imageUrl, null, null, formatLabel, dateLabel, locked,
                            isFeatured, composerImpl, 6, defaults);
                }
                // The first end closes the style group and the second closes the DATED group
                // opened with key 441619860.
                composerImpl.end(false);
                composerImpl.end(false);
            }
            // end(true) closes the box node opened at the top of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The recompose block stores the same four arguments and the original changed flags.
            scope.block = new EventRowUpdate(modifier, item, kind, thumbnailStyle, changed);
        }
    }

    /**
     * Emits a 270-wide card that runs onClick when tapped. Its content lambda receives the item,
     * kind, style, action state and the two action callbacks.
     */
    public static final void ItemCard(ContentItem item, ActionState actionState, ItemKind kind, String thumbnailStyle,
            Function0<Unit> onClick, Function2<? super Integer, ? super ContentItem, Unit> onItemAction,
            Function2<? super Integer, ? super String, Unit> onTextAction, Composer composer, int changed,
            int defaults) {
        byte[] data = {};
        decrypt(data, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset).intern();
        ComposerImpl composerImpl = composer.startRestartGroup(-938567183);
        byte[] data1 = {};
        decrypt(data1, new byte[]{});
        new String(data1, charset).intern();
        int dirty;
        // The negated test yields 4 when item changed and 2 when not. Bit 8 switches the
        // comparison to instance identity.
        if ((changed & 6) == 0) {
            dirty = changed | (!((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item))
                    ? 2 : 4);
        } else {
            dirty = changed;
        }
        // In the defaults mask, bit 2 marks actionState, 0x10 onClick, 0x20 onItemAction and 0x40
        // onTextAction as omitted. An omitted parameter gets 0b11 in its slot (0x30, 0x6000,
        // 0x30000, 0x180000) and is never compared.
        int actionStateDefault = defaults & 2;
        ActionState currentActionState = actionState;
        if (actionStateDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(actionState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInt(kind == null ? -1 : kind.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(thumbnailStyle) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        Function0<Unit> currentOnClick = onClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int onItemActionDefault = defaults & 0x20;
        Function2 currentOnItemAction = onItemAction;
        if (onItemActionDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemAction) ? 131072 : 65536;
        }
        int onTextActionDefault = defaults & 0x40;
        Function2 currentOnTextAction = onTextAction;
        if (onTextActionDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTextAction) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bits of the seven slots. 599186 is 0x92492, all
        // unchanged. A defaulted slot holds 0b11 and its low bit reads as unchanged, so defaults
        // never force a run.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Omitted parameters become null only at this point, inside the body. Arguments
            // compared earlier keep the values passed in.
            if (actionStateDefault != 0) {
                currentActionState = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (onItemActionDefault != 0) {
                currentOnItemAction = null;
            }
            if (onTextActionDefault != 0) {
                currentOnTextAction = null;
            }
            Dimens.current(composerImpl);
            // Width is fixed at 270 first, then wrapContent lets the content size itself within
            // it.
            Modifier cardModifier = SizeModifiers.wrapContent(SizeModifiers.width(Modifier.Companion.INSTANCE, 270.0F));
            byte[] data2 = {};
            decrypt(data2, new byte[]{});
            new String(data2, charset).intern();
            // 16384 is 0b100 in onClick's slot (bits 13-15), meaning different. The click wrapper
            // is rebuilt only when onClick changed or on first composition. A defaulted onClick
            // carries 0x6000 and keeps the first wrapper.
            boolean clickChanged = (dirty & 0xe000) == 16384;
            Object remembered = composerImpl.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.EMPTY) {
                remembered = new InvokeAction(1, currentOnClick);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier clickableModifier = Clickable.clickable(cardModifier, false, null, null, (Function0) remembered,
                    15);
            CardColors colors = CardDefaults.colors(AppColors.CARD_BACKGROUND, composerImpl, 24576);
            // The content lambda is remembered under a fixed key and captures the resolved values,
            // so any null defaults reach the card content.
            CardKt.Card(clickableModifier, Shapes.rounded(composerImpl, 8.0F), colors, null, null,
                    ComposableLambdas.remember(1498502755, true, new ItemCardContent(item, kind, thumbnailStyle,
                            currentActionState, currentOnItemAction, currentOnTextAction), composerImpl),
                    composerImpl, 196608, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The recompose block gets the resolved values together with the original defaults
            // mask, so defaulted parameters are treated as defaulted again.
            scope.block = new PlayerOverlayUpdate(item, currentActionState, kind, thumbnailStyle, currentOnClick,
                    currentOnItemAction, currentOnTextAction, changed, defaults);
        }
    }

    /** Decodes {@code target} in place with {@code key}. */
    public static void decrypt(byte[] target, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        // Runs as a state loop: each pass derives a case key from state, runs one step, and that
        // step sets state for the next pass.
        int state = -1850458006;
        byte[] output = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1
                    - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000))
                            | shifted);
            int mixed2 = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~mixed2 + (mixed2 | 1) * 2) {
                case -1940167324:
                    {
                        // (a & ~b) - (~a & b) equals a - b, and with b = -a the byte becomes 2a.
                        // Example: 3 becomes 6.
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[next];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // The setup step binds target as output and key as keyBytes, resets next to 0,
                    // and branches on whether target has any bytes.
                    if (target.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    output = target;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        // a + b - 2(a & b) equals a XOR b, so each target byte is XORed in place
                        // with the key byte at the same index. The key must therefore be at least
                        // as long as the part of target reached, or indexing throws.
                        byte current = output[index];
                        byte keyByte = keyBytes[index];
                        output[index] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // (index ^ 1) + (index & 1) * 2 equals index + 1. For 2 it gives 3 + 0 =
                        // 3, and for 3 it gives 2 + 2 = 4.
                        next = (index ^ 1) + (index & 1) * 2;
                        long nextLong = next;
                        long length = output.length;
                        // The comparison yields -1 only while next is below length, so bit 31
                        // selects another XOR step until the end of target.
                        if (((nextLong < length ? -1 : nextLong == length ? 0 : 1) >>> 31 & 1) != 0) {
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

    /**
     * Maps each ItemKind ordinal to the branch number that ItemThumbnail switches on.
     */
    public static final class SwitchMaps {
        public static final int[] $SwitchMap$unnamed$ItemKind;

        static {
            // Ordinals that are not assigned below stay 0, which ItemThumbnail treats like any
            // other kind.
            int[] mapping = new int[ItemKind.values().length];
            // Catching NoSuchFieldError lets the table still build if an enum constant is absent
            // at run time, leaving its entry at 0.
            try {
                mapping[ItemKind.DATED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ItemKind.TIMED.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$unnamed$ItemKind = mapping;
        }
    }
}

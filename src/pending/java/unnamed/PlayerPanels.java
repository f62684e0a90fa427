/*
 * Builds Jetpack Compose UI for reading entries: a player bar row, a title row with an optional
 * audio badge, a per-layout card label and a clickable card surface. Each function opens a restart
 * group and folds each argument's change state into a flags word. It runs its body only when that
 * word shows a change or the force bit, and otherwise skips to the group end. Layout nodes are
 * emitted by one repeated sequence: check the applier, create or reuse the node, set its measure
 * policy, locals, key hash and modifier, emit children, then end the node. PlayerBar calls
 * SearchField for the title row, and each function finally registers a restart block built from
 * its own arguments.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

public final class PlayerPanels {

    /**
     * Lays out a full-width row, padded by 8, holding a column with the title row, subtitle and
     * date, followed by optional play controls when the entry allows them.
     */
    public static final void PlayerBar(
            Modifier modifier,
            ReadingEntry currentItem,
            BackendContext backend,
            LayoutType layout,
            ValueSupplier4<Unit> onTogglePlayClick,
            ValueSupplier4<Unit> onToggleCompletedLongClick,
            RuntimeComposer outerComposer, int changed) {
        ComposerImpl composer = outerComposer.startRestartGroup(934443176);
        byte[] bArr0 = new byte[0];
        new String(bArr0, StandardCharsets.UTF_8).intern();
        int i;
        // Each argument owns a three-bit slot in the flags: the modifier uses mask 6, currentItem
        // 48, backend 384, layout 3072, and the two callbacks 24576 and 196608. A slot the caller
        // left at zero is filled here with the comparison result: the higher bit means changed and
        // the lower bit means the same.
        if ((changed & 6) == 0) {
            i = changed | (composer.changedReference(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 in the caller's flags selects object comparison instead of reference
            // comparison for currentItem.
            i |= ((changed & 64) == 0 ? composer.changedReference(currentItem) : composer.changedObject(currentItem)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedObject(backend) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The layout enum is compared through its ordinal, and -1 stands for null, so
            // switching between two non-null values always registers as a change.
            i |= composer.changedInt(layout == null ? -1 : layout.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composer.changedObject(onTogglePlayClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            i |= composer.changedObject(onToggleCompletedLongClick) ? 131072 : 65536;
        }
        // 74898 is the sum of every slot's "same" bit (2+16+128+1024+8192+65536), and 74899 adds
        // the force bit. The test is false only when all six arguments read as the same and bit 0
        // is clear, so unchanged arguments skip the body.
        if (composer.shouldExecute(i & 1, (i & 74899) != 74898)) {
            Modifier rowModifier = PaddingHelper.pad(8.0f, composer,
                    ModifierFactory.fillMaxWidth(modifier, 1));
            byte[] bArr1 = new byte[0];
            new String(bArr1, StandardCharsets.UTF_8).intern();
            Arrangement4 rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.horizontalStart,
                    Alignment.Keys.centerVertically, composer, 48);
            int compoundKeyHash = KeyHashes.hash(new String(new byte[0], StandardCharsets.UTF_8), composer);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifier materialized = Modifier.materialize(composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            companion.getClass();
            byte[] bArr = new byte[0];
            new String(bArr, StandardCharsets.UTF_8).intern();
            // Every node below repeats this order: fail if there is no applier, start, create the
            // node on first insertion or reuse the existing one, then apply policy, locals, key
            // hash and modifier before any children are emitted.
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startDefaults();
            if (composer.isInserting()) {
                // While inserting, the composer creates a new node; on recomposition, useNode
                // reuses the node already in the slot table.
                composer.createNode(ActionIcons.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetters2.set(companion, composer, rowPolicy, composer, locals);
            ComposeUiNodeSetters.set(companion, composer, compoundKeyHash, composer);
            Function2 measurePolicy = ComposeUiNode.Companion.setModifier;
            NodeEmitter.emit(composer, measurePolicy, materialized);
            byte[] bArr2 = new byte[0];
            new String(bArr2, StandardCharsets.UTF_8).intern();
            byte[] bArr3 = new byte[0];
            new String(bArr3, StandardCharsets.UTF_8).intern();
            // The inner column is given this modifier, so its size depends on the row's policy and
            // on how the controls beside it are measured.
            Modifier weightModifier = new Padding(1.0f, true);
            byte[] bArr4 = new byte[0];
            new String(bArr4, StandardCharsets.UTF_8).intern();
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.verticalTop, Alignment.Keys.start,
                    composer, 0);
            int compoundKeyHash2 = KeyHashes.hash(new String(new byte[0], StandardCharsets.UTF_8), composer);
            CompositionLocalMap locals2 = composer.getCompositionContext();
            Modifier materialized2 = Modifier.materialize(composer, weightModifier);
            byte[] bArr5 = new byte[0];
            new String(bArr5, StandardCharsets.UTF_8).intern();
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startDefaults();
            if (composer.isInserting()) {
                composer.createNode(ActionIcons.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetters2.set(companion, composer, columnPolicy, composer, locals2);
            ComposeUiNodeSetters.set(companion, composer, compoundKeyHash2, composer);
            NodeEmitter.emit(composer, measurePolicy, materialized2);
            byte[] bArr6 = new byte[0];
            new String(bArr6, StandardCharsets.UTF_8).intern();
            byte[] bArr7 = new byte[0];
            new String(bArr7, StandardCharsets.UTF_8).intern();
            // Renders the entry's title, and the audio badge when hasAudio is true. The flags
            // value 0 leaves both slots for SearchField to compare itself.
            SearchField(
                    currentItem.title,
                    currentItem.hasAudio,
                    composer,
                    0);
            CollectionUtils.readMessage(composer).getClass();
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            // The mask 13 (binary 1101) leaves only the second value, 2.0f, outside the defaults,
            // which is the pattern the file's masks use to mark arguments that were not given.
            Modifier subtitlePadding = Shapes.paddingEdges(modifierCompanion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
            String str = currentItem.subtitle;
            List<PaletteColor> swatches = Palette.SWATCHES;
            long primary = Palette.Tones.primary();
            TextStyleValue defaultStyle = TextStyleDefaults.DEFAULT;
            TextViews.text(str, subtitlePadding, primary, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                    ((TextStyleDefaults.Styles) null).body(), composer, 0, 24960, 110584);
            String dateText;
            long dateColor;
            TextStyleValue dateStyle;
            int i3;
            Modifier modifier2;
            // Each branch opens its own replace group with a distinct key, so switching layout
            // discards the other branch's slots instead of reusing them. Both branches are closed
            // by the single endReplaceGroup after the text call.
            if (layout == LayoutType.LIST) {
                composer.startReplaceGroup(-1234524756);
                byte[] bArr8 = new byte[0];
                new String(bArr8, StandardCharsets.UTF_8).intern();
                // The list layout shows a relative age computed from the numeric timestamp. That
                // needs an Android Context, read from the composition local.
                ExtensionKey contextKey = AndroidLocals.localContext();
                byte[] bArr9 = new byte[0];
                new String(bArr9, StandardCharsets.UTF_8).intern();
                Context context = (Context) composer.consume(contextKey);
                DateUtils dateUtils = DateUtils.INSTANCE;
                long j = currentItem.timestamp;
                dateUtils.getClass();
                dateText = DateUtils.formatTimeAgo(context, j);
                // 110586 differs from the other branch's 110584 only by bit 1. That bit is the
                // modifier argument's defaults bit, and it is set here because modifier2 is null
                // in this branch.
                i3 = 110586;
                dateColor = Palette.Tones.secondary();
                dateStyle = ((TextStyleDefaults.Styles) null).caption();
                modifier2 = null;
            } else {
                composer.startReplaceGroup(-1234100118);
                byte[] bytes = {};
                new String(bytes, StandardCharsets.UTF_8).intern();
                CollectionUtils.readMessage(composer).getClass();
                // The other layouts show the entry's date string localized with the current
                // language tag, indented from the top by 2 like the subtitle.
                modifier2 = Shapes.paddingEdges(modifierCompanion, 0.0f, 2.0f, 0.0f, 0.0f, 13);
                DateUtils dateUtils2 = DateUtils.INSTANCE;
                String str3 = currentItem.date;
                String languageTag = LocaleHelper.languageTag();
                dateUtils2.getClass();
                dateText = DateUtils.localizeDate(str3, languageTag);
                i3 = 110584;
                dateColor = Palette.Tones.secondary();
                dateStyle = ((TextStyleDefaults.Styles) null).caption();
            }
            TextViews.text(dateText, modifier2, dateColor, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, dateStyle,
                    composer, 0, 24960, i3);
            composer.endReplaceGroup();
            // Closes the column node; the next endNode closes the row, so controls are emitted as
            // the row's last child.
            composer.endNode();
            // areEqual against Boolean.TRUE turns a null from getShowControls into false. The
            // controls appear only when that value is true and isPlayable also returns true.
            if (ErrorReporter.areEqual(currentItem.getShowControls(), Boolean.TRUE) && currentItem.isPlayable()) {
                composer.startReplaceGroup(1787191062);
                byte[] bytes = {};
                new String(bytes, StandardCharsets.UTF_8).intern();
                CollectionUtils.readMessage(composer).getClass();
                // The flags remap this function's slots onto the callee's argument positions.
                // Shifting right by 3 moves backend's slot (384) to the second slot (112). 3072
                // marks the literal true as settled, and the callback slots 57344 and 458752 pass
                // through because they sit fifth and sixth in both calls. The defaults value 4
                // sets bit 2, which is the third argument's bit, the one passed as null.
                PlayControls.controls(Shapes.paddingAll(modifierCompanion, 4.0f), backend, null, true, onTogglePlayClick,
                        onToggleCompletedLongClick, composer,
                        ((i >> 3) & 112) | 3072 | (i & 57344) | (i & 458752), 4);
            } else {
                // An empty group with its own key keeps the group structure balanced when no
                // controls are shown.
                composer.startReplaceGroup(1787477750);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope was recorded; otherwise the
        // block is rebuilt with the same arguments and the caller's original flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.setBlock(new k6g(modifier, currentItem, backend, layout, onTogglePlayClick, onToggleCompletedLongClick, changed));
        }
    }

    /**
     * Emits a width-wrapping row with the label text in a box padded at the end by 4. When
     * showAudioStatus is true, a rounded badge with a microphone icon and a text follows the
     * label.
     */
    public static final void SearchField(
            String totalLabel,
            boolean showAudioStatus,
            RuntimeComposer outerComposer,
            int changed) {
        ComposerImpl composer = outerComposer.startRestartGroup(-1550604453);
        byte[] bArr = new byte[0];
        new String(bArr, StandardCharsets.UTF_8).intern();
        // The caller's flags are always combined with fresh comparisons for both slots: mask 6 for
        // the label and mask 48 for the boolean.
        int flags = changed | (composer.changedReference(totalLabel) ? 4 : 2) | (composer.changedBoolean(showAudioStatus) ? 32 : 16);
        // 18 is the "same" bits of both slots (2+16), so the body is skipped only when neither
        // argument changed and the force bit is clear.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier rowModifier = ModifierFactory.wrapWidth(modifierCompanion);
            byte[] bArr2 = new byte[0];
            new String(bArr2, StandardCharsets.UTF_8).intern();
            Arrangement.Horizontal horizontalStart = Arrangement.horizontalStart;
            AlignSpec.Vertical centerVertically = Alignment.Keys.centerVertically;
            Arrangement4 rowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
            int compoundKeyHash = KeyHashes.hash(new String(new byte[0], StandardCharsets.UTF_8), composer);
            CompositionLocalMap locals = composer.getCompositionContext();
            Modifier materialized = Modifier.materialize(composer, rowModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            companion.getClass();
            byte[] bArr3 = new byte[0];
            new String(bArr3, StandardCharsets.UTF_8).intern();
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startDefaults();
            if (composer.isInserting()) {
                composer.createNode(ActionIcons.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetters2.set(companion, composer, rowPolicy, composer, locals);
            ComposeUiNodeSetters.set(companion, composer, compoundKeyHash, composer);
            Function2 measurePolicy = ComposeUiNode.Companion.setModifier;
            NodeEmitter.emit(composer, measurePolicy, materialized);
            byte[] bArr4 = new byte[0];
            new String(bArr4, StandardCharsets.UTF_8).intern();
            byte[] bArr5 = new byte[0];
            new String(bArr5, StandardCharsets.UTF_8).intern();
            Modifier weightModifier = new Padding(1.0f, true);
            CollectionUtils.readMessage(composer).getClass();
            // Mask 11 (binary 1011) leaves only the third value, 4.0f, outside the defaults, so
            // the box gets end padding only.
            Modifier labelBoxModifier = Shapes.paddingEdges(weightModifier, 0.0f, 0.0f, 4.0f, 0.0f, 11);
            byte[] bArr6 = new byte[0];
            new String(bArr6, StandardCharsets.UTF_8).intern();
            AlignSpec topStart = Alignment.Keys.topStart;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int compoundKeyHash2 = KeyHashes.hash(new String(new byte[0], StandardCharsets.UTF_8), composer);
            CompositionLocalMap locals2 = composer.getCompositionContext();
            Modifier materialized2 = Modifier.materialize(composer, labelBoxModifier);
            byte[] bArr7 = new byte[0];
            new String(bArr7, StandardCharsets.UTF_8).intern();
            if (composer.getApplier() == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startDefaults();
            if (composer.isInserting()) {
                composer.createNode(ActionIcons.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetters2.set(companion, composer, boxPolicy, composer, locals2);
            ComposeUiNodeSetters.set(companion, composer, compoundKeyHash2, composer);
            NodeEmitter.emit(composer, measurePolicy, materialized2);
            byte[] bArr8 = new byte[0];
            new String(bArr8, StandardCharsets.UTF_8).intern();
            byte[] bArr9 = new byte[0];
            new String(bArr9, StandardCharsets.UTF_8).intern();
            List<PaletteColor> swatches = Palette.SWATCHES;
            long strong = Palette.Tones.strong();
            TextStyleValue defaultStyle = TextStyleDefaults.DEFAULT;
            TextStyleValue bodyStyle = ((TextStyleDefaults.Styles) null).body();
            // flags & 14 forwards the label's own change slot as the text's first-argument slot,
            // so the text call can reuse this comparison. 110586 includes bit 1, marking the null
            // modifier as defaulted.
            TextViews.text(totalLabel, null, strong, null, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, bodyStyle,
                    composer, flags & 14, 24960, 110586);
            composer.endNode();
            // The badge subtree lives in its own replace group, so toggling showAudioStatus
            // inserts or removes it without disturbing the label box.
            if (showAudioStatus) {
                composer.startReplaceGroup(386039275);
                byte[] bArr10 = new byte[0];
                new String(bArr10, StandardCharsets.UTF_8).intern();
                CornerShape badgeShape = Corners.rounded();
                // The background is drawn after clipping to the rounded shape, and the border is
                // drawn with the same rounded shape, so both follow the same corners.
                Modifier badgeBackground = ModifierHelper.background(
                        PaddingModifiersKt.clipTo(modifierCompanion, badgeShape), Palette.BADGE_BACKGROUND, 2);
                CollectionUtils.readMessage(composer).getClass();
                Modifier badgeModifier = BorderModifiers.border(badgeBackground, 1.0f, Palette.BADGE_BORDER,
                        Corners.rounded());
                byte[] bArr11 = new byte[0];
                new String(bArr11, StandardCharsets.UTF_8).intern();
                MeasurePolicy badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int compoundKeyHash3 = KeyHashes.hash(new String(new byte[0], StandardCharsets.UTF_8), composer);
                CompositionLocalMap locals3 = composer.getCompositionContext();
                Modifier materialized3 = Modifier.materialize(composer, badgeModifier);
                byte[] bArr12 = new byte[0];
                new String(bArr12, StandardCharsets.UTF_8).intern();
                if (composer.getApplier() == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composer.startDefaults();
                if (composer.isInserting()) {
                    composer.createNode(ActionIcons.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeUiNodeSetters2.set(companion, composer, badgePolicy, composer, locals3);
                ComposeUiNodeSetters.set(companion, composer, compoundKeyHash3, composer);
                NodeEmitter.emit(composer, measurePolicy, materialized3);
                byte[] bArr13 = new byte[0];
                new String(bArr13, StandardCharsets.UTF_8).intern();
                byte[] bArr14 = new byte[0];
                new String(bArr14, StandardCharsets.UTF_8).intern();
                CollectionUtils.readMessage(composer).getClass();
                CollectionUtils.readMessage(composer).getClass();
                // Inside the badge box, a row padded by 4 horizontally and 2 vertically centers
                // the icon and text vertically.
                Modifier badgeRowModifier = Shapes.paddingAxes(modifierCompanion, 4.0f, 2.0f);
                byte[] bArr15 = new byte[0];
                new String(bArr15, StandardCharsets.UTF_8).intern();
                Arrangement4 badgeRowPolicy = RowPolicies.rowMeasurePolicy(horizontalStart, centerVertically, composer, 48);
                int compoundKeyHash4 = KeyHashes.hash(new String(new byte[0], StandardCharsets.UTF_8), composer);
                CompositionLocalMap locals4 = composer.getCompositionContext();
                Modifier materialized4 = Modifier.materialize(composer, badgeRowModifier);
                byte[] bArr16 = new byte[0];
                new String(bArr16, StandardCharsets.UTF_8).intern();
                if (composer.getApplier() == null) {
                    ComposeError.invalidApplier();
                    throw null;
                }
                composer.startDefaults();
                if (composer.isInserting()) {
                    composer.createNode(ActionIcons.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeUiNodeSetters2.set(companion, composer, badgeRowPolicy, composer, locals4);
                ComposeUiNodeSetters.set(companion, composer, compoundKeyHash4, composer);
                NodeEmitter.emit(composer, measurePolicy, materialized4);
                byte[] bArr17 = new byte[0];
                new String(bArr17, StandardCharsets.UTF_8).intern();
                byte[] bArr18 = new byte[0];
                new String(bArr18, StandardCharsets.UTF_8).intern();
                IconViews.icon(Painters.painterResource(R.drawable.icon_microphone, composer, 0), null, null,
                        Palette.Tones.primary(), composer, 56, 4);
                CollectionUtils.readMessage(composer).getClass();
                // Mask 14 (binary 1110) leaves only the first value, 2.0f, outside the defaults,
                // giving the badge text a start gap of 2 after the icon.
                Modifier badgeTextPadding = Shapes.paddingEdges(modifierCompanion, 2.0f, 0.0f, 0.0f, 0.0f, 14);
                long badgeTextColor = Palette.Tones.primary();
                TextStyleValue labelStyle = ((TextStyleDefaults.Styles) null).label();
                byte[] bArr19 = new byte[0];
                String badgeText = new String(bArr19, StandardCharsets.UTF_8).intern();
                TextViews.text(badgeText, badgeTextPadding, badgeTextColor, null, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, labelStyle, composer, 6, 0, 131064);
                // The first endNode closes the badge row and the second closes the badge box;
                // endReplaceGroup then closes the badge group, and the last endNode closes the
                // outer row.
                composer.endNode();
                composer.endNode();
            } else {
                composer.startReplaceGroup(387200163);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.setBlock(new l6g(totalLabel, showAudioStatus, changed));
        }
    }

    /**
     * Wraps a per-layout card in a top-start box sized by the given modifier. Grid layout picks a
     * variant from text, list layout shows image and preview, and any other layout emits nothing
     * inside the box.
     */
    public static final void ItemLabel(Modifier modifier, ReadingEntry style, LayoutType layoutType, String text,
            RuntimeComposer outerComposer, int changed) {
        ComposerImpl composer = outerComposer.startRestartGroup(2123294923);
        byte[] bArr0 = new byte[0];
        new String(bArr0, StandardCharsets.UTF_8).intern();
        int i;
        if ((changed & 6) == 0) {
            i = changed | (composer.changedReference(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= ((changed & 64) == 0 ? composer.changedReference(style) : composer.changedObject(style)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInt(layoutType == null ? -1 : layoutType.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changedReference(text) ? 2048 : 1024;
        }
        // 1170 is the "same" bits of all four slots (2+16+128+1024); the body runs when any slot
        // shows a change or the force bit is set.
        if (composer.shouldExecute(i & 1, (i & 1171) != 1170)) {
            byte[] bytes = {};
            new String(bytes, StandardCharsets.UTF_8).intern();
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.Keys.topStart, false);
            int compoundKeyHash = ArrayUtils.keyHash(new String(new byte[0], StandardCharsets.UTF_8), composer);
            CompositionLocalMap locals = composer.getCurrentLocalMap();
            Modifier materialized = Modifier.materialize(composer, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            companion.getClass();
            byte[] bArr = new byte[0];
            new String(bArr, StandardCharsets.UTF_8).intern();
            if (composer.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode(ActionIcons.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUiNodeSetters2.set(companion, composer, boxPolicy, composer, locals);
            ComposeUiNodeSetters.set(companion, composer, compoundKeyHash, composer);
            NodeEmitter.emit(composer, ComposeUiNode.Companion.setModifier, materialized);
            byte[] bArr2 = new byte[0];
            new String(bArr2, StandardCharsets.UTF_8).intern();
            byte[] bArr3 = new byte[0];
            new String(bArr3, StandardCharsets.UTF_8).intern();
            List<String> list = style.tags;
            byte[] bArr4 = new byte[0];
            new String(bArr4, StandardCharsets.UTF_8).intern();
            // The flag result is remembered and recomputed only when the tags list reference
            // changes or nothing is stored yet. A list mutated in place under the same reference
            // keeps the old result.
            boolean tagsChanged = composer.changedReference(list);
            Object remembered = composer.rememberedValue();
            if (tagsChanged || remembered == RuntimeComposer.ComposerConstants.empty) {
                // Whether any tag matches the flagged tag, ignoring case.
                List<String> tags = style.tags;
                boolean matches = false;
                // An empty list leaves matches false. The loop stops at the first case-insensitive
                // match.
                if (!(tags instanceof Collection) || !tags.isEmpty()) {
                    Iterator<String> iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        if (Texts.sameText(iterator.next(), ItemTag.Flagged.value, true)) {
                            matches = true;
                            break;
                        }
                    }
                }
                remembered = matches;
                composer.updateRememberedValue(remembered);
            }
            boolean flagged = (Boolean) remembered;
            int i2;
            // The enum is mapped to small codes: null to -1, GRID to 1, LIST to 2 and anything
            // else to 0. Only 1 and 2 produce a card.
            if (layoutType == null) {
                i2 = -1;
            } else if (layoutType == LayoutType.GRID) {
                i2 = 1;
            } else if (layoutType == LayoutType.LIST) {
                i2 = 2;
            } else {
                i2 = 0;
            }
            Modifier.Companion companion2 = Modifier.Companion.INSTANCE;
            if (i2 != 1) {
                if (i2 != 2) {
                    // The no-card path still opens and closes a keyed group, keeping the group
                    // count the same across layouts.
                    composer.startReplaceGroup(152831605);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(442493564);
                    byte[] bytes6 = {};
                    new String(bytes6, StandardCharsets.UTF_8).intern();
                    // Flags 6 marks the fill modifier's slot with both bits set. The defaults
                    // value 56 (bits 3, 4, 5) matches the three nulls in the fourth to sixth
                    // positions.
                    CardComposables.card(
                            ModifierFactory.fillMaxSize(companion2, 1),
                            style.imageUrl,
                            style.previewUrl,
                            null,
                            null,
                            null,
                            style.completed,
                            flagged,
                            composer,
                            6, 56);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(441619860);
                // In the grid, text chooses the variant. A match with SearchIcons.Status.value
                // shows the audio status, a match with SearchIcons.Date.value shows the date, and
                // any other text gets an empty keyed group.
                if (ErrorReporter.areEqual(text, SearchIcons.Status.value)) {
                    composer.startReplaceGroup(441674296);
                    byte[] bytes2 = {};
                    new String(bytes2, StandardCharsets.UTF_8).intern();
                    Modifier fillModifier = ModifierFactory.fillMaxSize(companion2, 1);
                    String imageUrl = style.imageUrl;
                    AnyStatus audioStatus = style.audioStatus;
                    String statusName;
                    // A null audio status, or a null name, falls back to a constant string, so
                    // toUpperCase always has a non-null receiver. The status is upper-cased with
                    // Locale.ROOT, so the result does not depend on the device language.
                    if (audioStatus == null || (statusName = audioStatus.name()) == null) {
                        byte[] bytes3 = {};
                        statusName = new String(bytes3, StandardCharsets.UTF_8).intern();
                    }
                    String upperCase = statusName.toUpperCase(Locale.ROOT);
                    byte[] bytes4 = {};
                    new String(bytes4, StandardCharsets.UTF_8).intern();
                    upperCase.getClass();
                    boolean completed = style.completed;
                    // Defaults 44 (binary 101100) sets bits 2, 3 and 5, matching the nulls in the
                    // third, fourth and sixth positions; the upper-cased status fills the fifth.
                    CardComposables.card(fillModifier, imageUrl, null, null, upperCase, null, completed, flagged, composer, 6, 44);
                } else if (!ErrorReporter.areEqual(text, SearchIcons.Date.value)) {
                    composer.startReplaceGroup(442433393);
                } else {
                    composer.startReplaceGroup(442108575);
                    byte[] bytes5 = {};
                    new String(bytes5, StandardCharsets.UTF_8).intern();
                    // Defaults 28 (binary 11100) sets bits 2, 3 and 4, the three nulls, while the
                    // date fills the sixth position.
                    CardComposables.card(ModifierFactory.fillMaxSize(companion2, 1),
                            style.imageUrl, null, null, null, style.date, style.completed, flagged, composer, 6, 28);
                }
                // The inner endGroup closes the variant group and the outer one closes the grid
                // group opened with key 441619860.
                composer.endGroup(false);
                composer.endGroup(false);
            }
            // Closes the outer box node opened before the layout branch.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new j6g(modifier, style, layoutType, text, changed);
        }
    }

    /**
     * Shows a clickable card surface of width 270 with wrapped width. Its content lambda captures
     * the item, layout, status and the optional backend and callbacks.
     */
    public static final void ItemCard(
            ReadingEntry item, BackendContext backend, LayoutType layout,
            String status, ValueSupplier4<Unit> onClick,
            BiCallback<? super Integer, ? super ReadingEntry, Unit> onLongClick,
            BiCallback<? super Integer, ? super String, Unit> onClick2,
            RuntimeComposer outerComposer, int changed, int defaults) {
        byte[] bArr0 = new byte[0];
        new String(bArr0, StandardCharsets.UTF_8).intern();
        // getClass on a null item throws NullPointerException before any group is started.
        item.getClass();
        ComposerImpl composer = outerComposer.startRestartGroup(-938567183);
        byte[] bArr1 = new byte[0];
        new String(bArr1, StandardCharsets.UTF_8).intern();
        int flags;
        if ((changed & 6) == 0) {
            // Bit 8 selects object comparison instead of reference comparison for item.
            flags = changed | (!((changed & 8) == 0 ? composer.changedReference(item) : composer.changedObject(item)) ? 2 : 4);
        } else {
            flags = changed;
        }
        BackendContext backend2 = backend;
        // Bits 2, 32 and 64 of defaults mean backend, onLongClick and onClick2 were omitted. Their
        // slots are filled with the full mask (48, 196608, 1572864) instead of being compared, and
        // the values are replaced by null inside the body.
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.changedObject(backend) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= composer.changedInt(layout == null ? -1 : layout.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= composer.changedReference(status) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= composer.changedObject(onClick) ? 16384 : 8192;
        }
        BiCallback longClick = onLongClick;
        if ((defaults & 32) != 0) {
            flags |= 196608;
        } else if ((196608 & changed) == 0) {
            flags |= composer.changedObject(onLongClick) ? 131072 : 65536;
        }
        BiCallback click2 = onClick2;
        if ((defaults & 64) != 0) {
            flags |= 1572864;
        } else if ((1572864 & changed) == 0) {
            flags |= composer.changedObject(onClick2) ? 1048576 : 524288;
        }
        // 599186 is the "same" bits of all seven slots (2+16+128+1024+8192+65536+524288); plus the
        // force bit it forms the 599187 mask.
        if (composer.shouldExecute(flags & 1, (flags & 599187) != 599186)) {
            if ((defaults & 2) != 0) {
                backend2 = null;
            }
            if ((defaults & 32) != 0) {
                longClick = null;
            }
            if ((defaults & 64) != 0) {
                click2 = null;
            }
            CollectionUtils.readMessage(composer).getClass();
            Modifier cardModifier = ModifierFactory.wrapWidth(
                    ModifierFactory.withWidth(Modifier.Companion.INSTANCE, 270.0f));
            byte[] bArr = new byte[0];
            new String(bArr, StandardCharsets.UTF_8).intern();
            // True only when onClick's slot (57344) holds exactly the "changed" bit 16384. When
            // onClick is unchanged, the previously remembered click wrapper is reused.
            boolean clickChanged = (flags & 57344) == 16384;
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == RuntimeComposer.ComposerConstants.empty) {
                remembered = new xn9(1, onClick);
                composer.updateRememberedValue(remembered);
            }
            // The remembered wrapper is the card's click handler. The trailing 15 marks the first
            // four optional arguments as defaults, so the false and the three nulls are not used.
            Modifier clickableModifier = Clickables.clickable(cardModifier, false, null, null, (ValueSupplier4) remembered, 15);
            BorderStyle cardColors = Shape2.cardColors(Palette.CARD_BACKGROUND,
                    composer, 24576);
            // Flags 196608 fills the sixth slot, the content lambda, with both its low bits.
            // Defaults 24 (bits 3 and 4) marks the two nulls. The lambda key stays constant so its
            // slots survive recomposition.
            CardViews.surface(
                    clickableModifier,
                    Dp2.roundedShape(composer, 8.0f),
                    cardColors,
                    null,
                    null,
                    Lambdas.composableLambda(1498502755, true, new g6g(item, layout, status, backend2, longClick, click2), composer),
                    composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the values after defaults were applied, along with the original
            // changed and defaults words, so a restart applies the same defaults again.
            scope.block = new h6g(item, backend2, layout, status, onClick, longClick, click2, changed, defaults);
        }
    }
}

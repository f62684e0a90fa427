/*
 * Builds the downloads screen with Jetpack Compose by calling the runtime's composer directly.
 * Each function opens a restart group, folds its parameters into a change bitmask, skips its body
 * when nothing changed, and otherwise emits layout nodes and child composables before registering
 * a restart block. DownloadsContent is the entry point: it resolves a DownloadsState through a
 * Koin scope, collects its download list and the view model's download states, and shows either
 * EmptyDownloadsState or a lazy list, plus SelectionHeader while selecting. Rows come from
 * EpisodeItem, which uses ItemTitle for its text. When a profile is given, DownloadsContent finds
 * that profile's download state and opens the offline download sheet. A selection list created
 * once per composition is shared by the list content, the select-all toggle and the remove action,
 * and every remembered value is read by position in the slot table, so the order of
 * rememberedValue calls in each function must stay fixed.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds only static composables and no fields, so anything kept between recompositions is stored
 * in the composer's slot table through rememberedValue and updateRememberedValue.
 */
public final class DownloadsScreenKt {
    /**
     * Draws a full-size box whose centered column shows an image, a title, a subtitle and a
     * full-width 48-high button; pressing the button runs onExplore through a remembered wrapper.
     */
    public static final void EmptyDownloadsState(Function0<Unit> onExplore, Composer $composer, int $changed) {
        // Fails with a NullPointerException before any group is opened when onExplore is null.
        onExplore.getClass();
        ComposerImpl composer = $composer.startRestartGroup(1235002892);
        Applier applier = composer.applier;
        // Bits 1 to 3 hold onExplore's change state: 4 when changedInstance sees a new instance, 2
        // when it sees the same one. With $changed 0 and an unchanged lambda, dirty is 2, so
        // (dirty & 3) != 2 is false and the body may be skipped.
        int dirty = $changed | (composer.changedInstance(onExplore) ? 4 : 2);
        // The first argument is the force bit from $changed; the second says whether any parameter
        // may differ. When shouldExecute returns false, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            node.getClass();
            // Emitting a layout node needs an applier; invalidApplier reports the misuse, and the
            // throw ends this path in any case.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is created from
            // LayoutNode.Constructor; on recomposition useNode reuses the node already in the slot
            // table.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory constructor = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Pushes the measure policy, composition locals, compound key hash and materialized
            // modifier into the node; the updaters write only values that differ from the stored
            // ones.
            MeasurePolicyUpdater.update(node, composer, boxPolicy, composer, boxLocals);
            CompositeKeyHashUpdater.update(node, composer, boxKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            ModifierUpdater.update(composer, setModifier, boxMaterialized);
            // The full-width column gets 24 of horizontal padding from the themed helper and is
            // then centered inside the box.
            Modifier paddedModifier = ThemedPadding.horizontal(composer, SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2);
            BiasAlignment center = Alignment.Companion.Center;
            Modifier columnModifier = BoxScopeInstance.INSTANCE.align(paddedModifier, center);
            // Children are stacked from the top and each is centered horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.CenterHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, columnPolicy, composer, columnLocals);
            CompositeKeyHashUpdater.update(node, composer, columnKeyHash, composer);
            ModifierNodeUpdater.update(composer, columnMaterialized, setModifier, composer);
            // padding takes start, top, end and bottom, and only the bottom is set here: 16 of
            // space under the image, and 4 under the title further down.
            Modifier imageModifier = PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            ImageKt.Image(PainterResources.painterResource(R.drawable.ic_empty_downloaded_100, composer, 0), "empty", imageModifier, null, null, 0.0F, null, composer, 56, 120);
            AppDimens.current(composer).getClass();
            Modifier titleModifier = PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            String title = StringResources.stringResource(composer, R.string.offline_downloads);
            long textColor = AppTheme.textColor;
            TextStyle titleStyle = ChipTextColors.titleStyle;
            // The title and subtitle share the same alignment value and text color and differ only
            // in string and style.
            SubtitleTextKt.SubtitleText(title, titleModifier, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130040);
            AppDimens.current(composer).getClass();
            Modifier subtitleModifier = PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            String subtitle = StringResources.stringResource(composer, R.string.explore_video_to_download);
            TextStyle subtitleStyle = ChipTextColors.subtitleStyle;
            SubtitleTextKt.SubtitleText(subtitle, subtitleModifier, textColor, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 130040);
            Modifier buttonWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            AppDimens.current(composer).getClass();
            // The button spans the full width at a fixed height of 48.
            Modifier buttonModifier = SizeKt.height(buttonWidth, 48.0F);
            String buttonLabel = StringResources.stringResource(composer, R.string.explore_videos);
            // Bits 1 to 3 equal to 4 mean onExplore is a new instance. Only then, or when the slot
            // is still empty, is the click wrapper rebuilt, so an unchanged callback keeps the
            // same wrapper object and the button sees stable input.
            int exploreChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object exploreClick = composer.rememberedValue();
            if (exploreChanged != 0 || exploreClick == Composer.Companion.Empty) {
                exploreClick = new ExploreClick(1, onExplore);
                composer.updateRememberedValue(exploreClick);
            }
            ContentLayout.layoutContent(buttonModifier, buttonLabel, null, null, false, null, 0L, null, 0, (Function0) exploreClick, composer, 0, 508);
            // The first end closes the column node and the second closes the box node, in reverse
            // of the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it;
        // the stored block lets the runtime call this function again with the same onExplore and
        // $changed.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new EmptyDownloadsStateRestart($changed, onExplore);
        }
    }

    /**
     * Lays out a 64-high row with 16 of horizontal padding: a clickable "All" label, a weighted
     * box with a centered status message, and a remove icon button. The message depends on
     * selectedAll and selectedCount, and the remove button is enabled and tinted with the accent
     * color only when selectedCount is above zero.
     */
    public static final void SelectionHeader(int selectedCount, Boolean selectedAll, Function0<Unit> onSelectAll, Function0<Unit> onRemove, Composer $composer, int $changed, int $default) {
        onSelectAll.getClass();
        onRemove.getClass();
        ComposerImpl composer = $composer.startRestartGroup(-1790908205);
        Applier applier = composer.applier;
        // selectedCount uses bits 1 to 3, selectedAll bits 4 to 6, onSelectAll bits 7 to 9 and
        // onRemove bits 10 to 12; the values 4, 32, 256 and 2048 mark a new value in each slot.
        int dirtyCount = $changed | (composer.changed(selectedCount) ? 4 : 2);
        // Bit value 2 in $default means the caller left selectedAll out. Its slot is then set to
        // 0x30 without any comparison, and the value is replaced with null once the body runs.
        int selectedAllDefault = $default & 2;
        int dirtyAll;
        Boolean allSelected;
        if (selectedAllDefault != 0) {
            dirtyAll = dirtyCount | 0x30;
            allSelected = selectedAll;
        } else {
            allSelected = selectedAll;
            dirtyAll = dirtyCount | (composer.changed(selectedAll) ? 32 : 16);
        }
        int dirty = dirtyAll | (composer.changedInstance(onSelectAll) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        // 0x493 picks the force bit and the lowest bit of each of the four slots. A result of 1170
        // means all four read as unchanged with no force: dirty 0x492 skips, while 0x494 (count
        // changed) runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (selectedAllDefault != 0) {
                allSelected = null;
            }
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier widthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            AppDimens.current(composer).getClass();
            Modifier rowModifier = ThemedPadding.horizontal(composer, SizeKt.height(widthModifier, 64.0F), 16.0F, 0.0F, 2);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            node.getClass();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory constructor = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, rowPolicy, composer, rowLocals);
            CompositeKeyHashUpdater.update(node, composer, rowKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            ModifierUpdater.update(composer, setModifier, rowMaterialized);
            // Bits 7 to 9 equal to 256 mean onSelectAll is a new instance, which rebuilds the
            // remembered click wrapper for the label.
            int selectAllChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object selectAllClick = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (selectAllChanged != 0 || selectAllClick == empty) {
                selectAllClick = new SelectAllClick(1, onSelectAll);
                composer.updateRememberedValue(selectAllClick);
            }
            Modifier allModifier = ClickableKt.clickable(modifier, false, null, null, (Function0) selectAllClick, 15);
            String allLabel = StringResources.stringResource(composer, R.string.All);
            long textColor = AppTheme.textColor;
            TextStyle subtitleStyle = ChipTextColors.subtitleStyle;
            SubtitleTextKt.SubtitleText(allLabel, allModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131064);
            // Weight 1 with fill lets this box take the width left between the "All" label and the
            // remove button, so the message is centered in that gap.
            Modifier boxModifier = LayoutWeights.weight(1.0F, true, SizeKt.fillMaxSize(modifier, 1));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, boxPolicy, composer, boxLocals);
            CompositeKeyHashUpdater.update(node, composer, boxKeyHash, composer);
            ModifierUpdater.update(composer, setModifier, boxMaterialized);
            String message;
            // areEqual is null-safe, so both null and FALSE fall through to the count-based
            // messages.
            if (Intrinsics.areEqual(allSelected, Boolean.TRUE)) {
                message = ReplaceGroupStrings.stringResource(composer, -1942904236, R.string.selected_all, composer, false);
            } else {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between the zero and non-zero cases does not reuse the other branch's slots.
                composer.startReplaceGroup(-1942823636);
                if (selectedCount == 0) {
                    message = ReplaceGroupStrings.stringResource(composer, -1942794837, R.string.please_select, composer, false);
                } else {
                    composer.startReplaceGroup(-1942709711);
                    // Joins two string resources around the count with spaces; for selectedCount 3
                    // the result is the remove_content_selected text, then " 3 ", then the amount
                    // text.
                    message = StringResources.stringResource(composer, R.string.remove_content_selected) + " " + selectedCount + " " + StringResources.stringResource(composer, R.string.amount);
                    composer.end(false);
                }
                composer.end(false);
            }
            BiasAlignment center = Alignment.Companion.Center;
            SubtitleTextKt.SubtitleText(message, BoxScopeInstance.INSTANCE.align(modifier, center), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131064);
            // Closes the message box; the row itself is closed after the remove button.
            composer.end(true);
            boolean removeEnabled = selectedCount > 0;
            // The remove icon is dimmed while nothing is selected.
            long removeTint = selectedCount > 0 ? AppTheme.accentColor : Colors.withAlpha(textColor, 0.5F, 14);
            // Bits 10 to 12 equal to 2048 mean onRemove is a new instance.
            int removeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object removeClick = composer.rememberedValue();
            if (removeChanged != 0 || removeClick == empty) {
                removeClick = new RemoveClick(1, onRemove);
                composer.updateRememberedValue(removeClick);
            }
            // Both the enabled flag and the tint come from selectedCount, so with zero selected
            // the button is disabled and drawn at half alpha.
            AppIconButton.iconButton(null, R.drawable.icon_remove_24, removeTint, null, removeEnabled, (Function0) removeClick, composer, 0, 9);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // allSelected may already be null here when it was defaulted; $default is passed on,
            // so the restarted call defaults it again.
            recomposeScope.block = new SelectionHeaderRestart(selectedCount, allSelected, onSelectAll, onRemove, $changed, $default);
        }
    }

    /**
     * Stacks the title and, when non-empty, the subtitle and file size in a column with 8 of
     * spacing, all in the shared text color; the caller's modifier goes straight to the column.
     */
    public static final void ItemTitle(Modifier modifier, String title, String subTitle, String fileSize, Composer $composer, int $changed) {
        // Only modifier and title are checked here; subTitle and fileSize must also be non-null,
        // since the body calls length() on both.
        modifier.getClass();
        title.getClass();
        ComposerImpl composer = $composer.startRestartGroup(-822847939);
        // Slots: modifier in bits 1–3, title in 4–6, subTitle in 7–9 and fileSize in 10–12.
        int dirty = $changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subTitle) ? 256 : 128) | (composer.changed(fileSize) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            AppDimens.current(composer).getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new Arrangement.SpacedAligned(8.0F, true, new SpacedAlignment()), Alignment.Companion.Start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            node.getClass();
            if (composer.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, columnPolicy, composer, columnLocals);
            CompositeKeyHashUpdater.update(node, composer, columnKeyHash, composer);
            ModifierUpdater.update(composer, ComposeUiNode.Companion.SetModifier, columnMaterialized);
            long textColor = AppTheme.textColor;
            // dirty >> 3 & 0xe moves title's change bits from bits 4–6 into bits 1–3, the slot of
            // SubtitleText's first parameter, so the child can skip when title is unchanged. The
            // later calls shift by 6 and 9 for subTitle and fileSize.
            SubtitleTextKt.SubtitleText(title, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ChipTextColors.itemTitleStyle, composer, dirty >> 3 & 0xe, 24960,
                    110586);
            // An empty string skips the text but still opens and closes a group with its own key,
            // keeping the two branches' slots apart.
            if (subTitle.length() > 0) {
                composer.startReplaceGroup(1443033560);
                SubtitleTextKt.SubtitleText(subTitle, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ChipTextColors.itemInfoStyle, composer, dirty >> 6 & 0xe, 24960,
                        110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1443282459);
                composer.end(false);
            }
            if (fileSize.length() > 0) {
                composer.startReplaceGroup(1443322108);
                SubtitleTextKt.SubtitleText(fileSize, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ChipTextColors.itemInfoStyle, composer, dirty >> 9 & 0xe, 24960,
                        110586);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1443567163);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ItemTitleRestart(modifier, title, subTitle, fileSize, $changed);
        }
    }

    /**
     * Draws one download row: an optional animated checkbox, a 100-size thumbnail with rounded
     * corners, a weighted title block, an arrow for series, and an animated action slot. The row
     * is clickable only in the cases computed below, and every click handler comes from the
     * caller.
     */
    public static final void EpisodeItem(DownloadEpisode episode, ButtonShape downloadInfo, DownloadStatus downloadStatus, boolean selecting, boolean selected, Function0 onItemClick, Function0 onItemLongClick, Function0 onFetch, Function1 onAction,
            Composer $composer, int $changed) {
        // episode's items and type are read before the callback null checks, so a null episode
        // fails here.
        ArrayList items = episode.items;
        DownloadType type = episode.type;
        onItemClick.getClass();
        onItemLongClick.getClass();
        onFetch.getClass();
        onAction.getClass();
        ComposerImpl composer = $composer.startRestartGroup(89703016);
        Applier applier = composer.applier;
        // downloadStatus is compared by ordinal, with null mapped to -1 so it still gives a
        // distinct int. The nine parameters fill three-bit slots, from bits 1–3 for episode up to
        // bits 25–27 for onAction.
        int dirty = $changed | (composer.changedInstance(episode) ? 4 : 2) | (composer.changedInstance(downloadInfo) ? 32 : 16) | (composer.changed(downloadStatus == null ? -1 : downloadStatus.ordinal()) ? 256 : 128)
                | (composer.changed(selecting) ? 2048 : 1024) | (composer.changed(selected) ? 16384 : 8192) | (composer.changedInstance(onItemClick) ? 131072 : 65536)
                | (composer.changedInstance(onItemLongClick) ? 1048576 : 524288) | (composer.changedInstance(onFetch) ? 8388608 : 4194304) | (composer.changedInstance(onAction) ? 67108864 : 33554432);
        // 0x2492493 is the force bit plus the lowest bit of each of the nine slots; 38347922 is
        // the same pattern without the force bit, meaning every slot is unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            // The row reacts to taps only when the download status is UNAVAILABLE or the item is a
            // series. A non-series item with no downloadInfo has a null status and is not
            // clickable.
            boolean clickEnabled = (downloadInfo != null ? downloadInfo.status : null) == DownloadState.UNAVAILABLE || type == DownloadType.SERIES;
            // Bits 16–18 equal to 131072 mean onItemClick is a new instance.
            int clickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object click = composer.rememberedValue();
            if (clickChanged != 0 || click == Composer.Companion.Empty) {
                click = new ItemClick(onItemClick);
                composer.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier rowModifier = ClickableKt.clickable(modifier, clickEnabled, null, null, onClick, 14);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Companion.CenterVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            node.getClass();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory constructor = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, rowPolicy, composer, rowLocals);
            CompositeKeyHashUpdater.update(node, composer, rowKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            ModifierUpdater.update(composer, setModifier, rowMaterialized);
            // The selection checkbox is only shown in selection mode.
            AnimatedVisibilities.animatedVisibility(selecting, null, null, null, null, ComposableLambdas.rememberComposableLambda(896324772, true, new SelectionCheckboxContent(onAction, selected), composer), composer, dirty >> 6 & 0x70 | 0x180006,
                    30);
            // The thumbnail is sized 100 and rounded by 4, and the image is cropped to fill it.
            Modifier thumbnailModifier = CornerModifiers.rounded(composer, 4.0F, SizeModifiers.sized(composer, modifier, 100.0F));
            MeasurePolicy thumbnailPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int thumbnailKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap thumbnailLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbnailMaterialized = ComposedModifierKt.materializeModifier(composer, thumbnailModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, thumbnailPolicy, composer, thumbnailLocals);
            CompositeKeyHashUpdater.update(node, composer, thumbnailKeyHash, composer);
            ModifierUpdater.update(composer, setModifier, thumbnailMaterialized);
            NetworkImages.image(null, episode.imageUrl, ContentScale.Companion.Crop, false, composer, 384, 9);
            composer.end(true);
            // Weight 1 on a full-width modifier gives the title block all the width left after the
            // thumbnail and trailing icons, with 16 of horizontal padding.
            Modifier titleModifier = ThemedPadding.horizontal(composer, RowWeights.weight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F), 16.0F, 0.0F, 2);
            String title = episode.title;
            DownloadType series = DownloadType.SERIES;
            String episodeCount = "";
            String duration;
            // Series rows get no duration; other rows format durationMillis as elapsed time using
            // the context.
            if (series == type) {
                duration = "";
            } else {
                DateTimeFormatting formatting = DateTimeFormatting.INSTANCE;
                long durationMillis = episode.durationMillis;
                formatting.getClass();
                duration = DateTimeFormatting.formatElapsedDuration(context, durationMillis);
            }
            if (series == type) {
                // For series, the plural form is chosen by the item count, and the count is also
                // the format argument: three items give the "episode" plural for quantity 3 with 3
                // filled in.
                episodeCount = context.getResources().getQuantityString(R.plurals.episode, items.size(), Integer.valueOf(items.size()));
            }
            episodeCount.getClass();
            // The duration goes to the subtitle slot and the episode count to the file-size slot.
            // Since ItemTitle hides empty strings, a series shows only its count and any other
            // item shows only its duration.
            ItemTitle(titleModifier, title, duration, episodeCount, composer, 0);
            // Replace groups with distinct keys keep the arrow's slots separate from the empty
            // branch.
            if (type == series) {
                composer.startReplaceGroup(-735026131);
                AppIcon.icon(PainterResources.painterResource(R.drawable.ic_arrow_next, composer, 0), null, null, AppTheme.textColor, composer, 56, 4);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-734832970);
                composer.end(false);
            }
            // The action slot shows only outside selection mode and when there is download info or
            // the status is IDLE. For example, selecting false with downloadInfo null and status
            // IDLE shows it, while selecting true always hides it.
            AnimatedVisibilities.animatedVisibility(!selecting && (downloadInfo != null || downloadStatus == DownloadStatus.IDLE), null, null, null, null,
                    ComposableLambdas.rememberComposableLambda(2063981275, true, new EpisodeActionContent(episode, downloadInfo, downloadStatus, onItemLongClick, onFetch), composer), composer, 1572870, 30);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new EpisodeItemRestart(episode, downloadInfo, downloadStatus, selecting, selected, onItemClick, onItemLongClick, onFetch, onAction, $changed);
        }
    }

    /**
     * Entry composable of the screen. It resolves DownloadsState in a defaults block, keeps a
     * remembered selection list and runs three launched effects. It then draws either the empty
     * state or the list with an optional SelectionHeader, and finally, when profile is non-null,
     * the offline download sheet wired to the view model.
     */
    public static final void DownloadsContent(boolean selecting, ProfileRecord profile, DownloadsState downloadsState, DownloadViewModel viewModel, Function1 onItemsChanged, Function2 onRemove, Function2 onEpisodeAction, Function0 onExplore, Function1 onEpisodeOpen, Function0 onDismissSheet,
            Composer $composer, int $changed) {
        onItemsChanged.getClass();
        onRemove.getClass();
        onEpisodeAction.getClass();
        onExplore.getClass();
        onEpisodeOpen.getClass();
        onDismissSheet.getClass();
        ComposerImpl composer = $composer.startRestartGroup(2129880422);
        Applier applier = composer.applier;
        // The downloadsState slot (bits 7–9) is set to 0x80 instead of being compared, so it
        // always reads as unchanged; the value itself is replaced in the defaults block.
        int dirty = $changed | (composer.changed(selecting) ? 4 : 2) | (composer.changedInstance(profile) ? 32 : 16) | 0x80 | (composer.changedInstance(viewModel) ? 2048 : 1024)
                | (composer.changedInstance(onItemsChanged) ? 16384 : 8192) | (composer.changedInstance(onRemove) ? 131072 : 65536) | (composer.changedInstance(onEpisodeAction) ? 1048576 : 524288)
                | (composer.changedInstance(onExplore) ? 8388608 : 4194304) | (composer.changedInstance(onEpisodeOpen) ? 67108864 : 33554432)
                | (composer.changedInstance(onDismissSheet) ? 536870912 : 268435456);
        DownloadsState state;
        // 306783378 is the lowest-bit pattern of all ten slots without the force bit, so the body
        // is skipped only when every slot reads as unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults are evaluated in their own group. When $changed carries the force bit and
            // the stored defaults are still valid, the group is skipped and the passed
            // downloadsState is used; otherwise the state is resolved afresh.
            composer.startDefaults();
            int dirtyResolved;
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both paths clear bits 7–9, so no later check reads downloadsState's change
                // state.
                dirtyResolved = dirty & ~0x380;
                state = downloadsState;
            } else {
                // Resolving the state needs a ViewModelStoreOwner from the composition locals.
                ViewModelStoreOwner owner = LocalViewModelStoreOwners.current(composer);
                if (owner == null) {
                    // Without an owner, the message goes to Errors.illegalState and the function
                    // returns before drawing anything.
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtras.defaultExtras(owner);
                org.koin.core.scope.Scope koinScope = KoinScopes.currentScope(composer);
                // DownloadsState is fetched through ViewModelResolver from the owner's
                // ViewModelStore, with default creation extras and the current Koin scope.
                state = (DownloadsState) ViewModelResolver.resolve(Reflection.factory.getOrCreateKotlinClass(DownloadsState.class), owner.getViewModelStore(), extras, null, koinScope, null);
                dirtyResolved = dirty & ~0x380;
            }
            composer.endDefaults();
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // The selection list is created on first composition only and then read back from the
            // same slot. The list content, the select-all toggle and the remove action all receive
            // this one instance.
            if (remembered == empty) {
                remembered = new SnapshotStateList<>();
                composer.updateRememberedValue(remembered);
            }
            SnapshotStateList selectedItems = (SnapshotStateList) remembered;
            Boolean selectingKey = selecting;
            int selectingBits = dirtyResolved & 0xe;
            // Bits 1–3 equal to 4 mean selecting changed, which rebuilds the selection effect with
            // the new value.
            int selectingChanged = selectingBits == 4 ? 1 : 0;
            Object clearEffect = composer.rememberedValue();
            if (selectingChanged != 0 || clearEffect == empty) {
                clearEffect = new ClearSelectionEffect(selecting, selectedItems, null);
                composer.updateRememberedValue(clearEffect);
            }
            // The effect is keyed on selecting, so it starts again whenever selection mode turns
            // on or off, and it receives the new flag and the selection list.
            Effects.launchedEffect(composer, (Function2) clearEffect, selectingKey);
            // Both flows are collected as state; reading their values below ties this composable
            // to later emissions.
            CollectedState downloads = FlowStates.collectAsState(state.downloads, composer, 0, 7);
            CollectedState downloadStates = FlowStates.collectAsState(viewModel.downloadStates, composer, 0, 7);
            Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
            Unit unitKey = Unit.INSTANCE;
            // The load effect is rebuilt only when state or context is a new instance. Its key is
            // Unit, which never changes across recompositions.
            boolean loadChanged = composer.changedInstance(state) | composer.changedInstance(context);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new LoadDownloadsEffect(state, context, null);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffect(composer, (Function2) loadEffect, unitKey);
            List downloadList = (List) downloads.getValue();
            // The list effect is rebuilt when onItemsChanged is new (bits 13–15 equal to 16384) or
            // the collected downloads state object differs.
            boolean listChanged = (dirtyResolved & 0xe000) == 16384 | composer.changed(downloads);
            Object listEffect = composer.rememberedValue();
            if (listChanged || listEffect == empty) {
                listEffect = new DownloadsChangedEffect(null, onItemsChanged, downloads);
                composer.updateRememberedValue(listEffect);
            }
            // Keyed on the current list value, so the effect starts again each time the collected
            // list changes.
            Effects.launchedEffect(composer, (Function2) listEffect, downloadList);
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            node.getClass();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory constructor = LayoutNode.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, boxPolicy, composer, boxLocals);
            CompositeKeyHashUpdater.update(node, composer, boxKeyHash, composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            ModifierUpdater.update(composer, setModifier, boxMaterialized);
            State sheetStates;
            // An empty download list shows EmptyDownloadsState. The sheet further down is still
            // shown for a non-null profile in either case.
            if (((List) downloads.getValue()).isEmpty()) {
                composer.startReplaceGroup(319784923);
                // Bits 22–24 equal to 8388608 mean onExplore is a new instance.
                int exploreChanged = (dirtyResolved & 0x1c00000) == 8388608 ? 1 : 0;
                Object exploreClick = composer.rememberedValue();
                if (exploreChanged != 0 || exploreClick == empty) {
                    exploreClick = new EmptyExploreClick(1, onExplore);
                    composer.updateRememberedValue(exploreClick);
                }
                EmptyDownloadsState((Function0) exploreClick, composer, 0);
                composer.end(false);
                sheetStates = downloadStates;
            } else {
                composer.startReplaceGroup(320049167);
                ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                MeasurePolicyUpdater.update(node, composer, columnPolicy, composer, columnLocals);
                CompositeKeyHashUpdater.update(node, composer, columnKeyHash, composer);
                ModifierUpdater.update(composer, setModifier, columnMaterialized);
                // The list takes weight 1 in the column, so the selection header placed after it
                // stays at the bottom at its own height.
                Modifier listModifier = LayoutWeights.weight(1.0F, true, SizeKt.fillMaxSize(modifier, 1));
                AppDimens.current(composer).getClass();
                // 16 of padding on every side around the list content, and 8 between items.
                PaddingValuesImpl contentPadding = new PaddingValuesImpl(16.0F, 16.0F, 16.0F, 16.0F);
                AppDimens.current(composer).getClass();
                Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(8.0F, true, new SpacedAlignment());
                // A change in either collected flow, selecting, context, the view model,
                // onEpisodeAction (bits 19–21) or onEpisodeOpen (bits 25–27) makes the remembered
                // list content stale.
                boolean contentChanged = composer.changed(downloads) | composer.changed(downloadStates) | selectingBits == 4 | composer.changedInstance(context) | composer.changedInstance(viewModel) | (dirtyResolved & 0x380000) == 1048576
                        | (dirtyResolved & 0xe000000) == 67108864;
                int removeBits = dirtyResolved & 0x70000;
                // onRemove (bits 16–18) also invalidates the list content; its bits are kept in
                // removeBits for the remove action below.
                boolean contentInvalid = contentChanged | removeBits == 131072;
                Object listContent = composer.rememberedValue();
                CollectedState currentDownloads;
                SnapshotStateList currentSelection;
                // An unchanged slot that is already filled reuses the previous list content
                // object, so the lazy column sees the same content lambda.
                if (!contentInvalid && listContent != empty) {
                    sheetStates = downloadStates;
                    currentDownloads = downloads;
                    currentSelection = selectedItems;
                } else {
                    // Also assigns the current downloads and selection list to the locals that the
                    // selection header code reads below.
                    DownloadsListContent content = new DownloadsListContent(currentDownloads = downloads, currentSelection = selectedItems, selecting, context, viewModel, onEpisodeAction, onEpisodeOpen, onRemove, downloadStates);
                    sheetStates = downloadStates;
                    composer.updateRememberedValue(content);
                    listContent = content;
                }
                LazyColumns.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (Function1) listContent, composer, 0, 490);
                if (selecting) {
                    composer.startReplaceGroup(-830813208);
                    // Counts the entries in the shared selection list. selectedAll is left out
                    // (default mask 2), so SelectionHeader builds its message from the count
                    // alone.
                    int selectedCount = currentSelection.size();
                    // The select-all toggle is rebuilt only when the downloads state object
                    // changes; the selection list inside it is always the same remembered
                    // instance.
                    boolean toggleChanged = composer.changed(currentDownloads);
                    Object toggle = composer.rememberedValue();
                    if (toggleChanged || toggle == empty) {
                        toggle = new SelectAllToggle(1, currentSelection, currentDownloads);
                        composer.updateRememberedValue(toggle);
                    }
                    Function0 onSelectAll = (Function0) toggle;
                    int removeChanged = removeBits == 131072 ? 1 : 0;
                    Object removeSelected = composer.rememberedValue();
                    if (removeChanged != 0 || removeSelected == empty) {
                        removeSelected = new RemoveSelected(currentSelection, onRemove);
                        composer.updateRememberedValue(removeSelected);
                    }
                    Function0 onRemoveSelected = (Function0) removeSelected;
                    downloads = currentDownloads;
                    SelectionHeader(selectedCount, null, onSelectAll, onRemoveSelected, composer, 0, 2);
                    composer.end(false);
                } else {
                    downloads = currentDownloads;
                    composer.startReplaceGroup(-830117444);
                    composer.end(false);
                }
                // Closes the column node, then the replace group of the non-empty branch.
                composer.end(true);
                composer.end(false);
            }
            if (profile != null) {
                composer.startReplaceGroup(325101609);
                // A linear search over the view model's download states for the first entry whose
                // tag equals the profile's tag; match stays null when the list is empty or no tag
                // matches.
                Iterator iterator = ((List) sheetStates.getValue()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((ButtonShape) match).tag, profile.tag));
                ButtonShape downloadInfo = (ButtonShape) match;
                // With no match, both the status and the media info passed to the sheet are null.
                DownloadState status = downloadInfo != null ? downloadInfo.status : null;
                MediaStreamInfo info = downloadInfo != null ? downloadInfo.info : null;
                boolean selectChanged = composer.changed(downloads) | composer.changedInstance(profile) | composer.changedInstance(viewModel);
                // Bits 28–30 hold onDismissSheet; 536870912 marks it as a new instance, which
                // invalidates every sheet callback that captures it.
                int dismissBits = dirtyResolved & 0x70000000;
                boolean selectInvalid = selectChanged | dismissBits == 536870912;
                Object selectRemembered = composer.rememberedValue();
                CollectedState selectDownloads;
                Object selectCallback;
                if (!selectInvalid && selectRemembered != empty) {
                    selectDownloads = downloads;
                    selectCallback = selectRemembered;
                } else {
                    // Each sheet callback has its own remembered slot and is rebuilt only when
                    // something it captures changes, so these reads must keep their order.
                    selectCallback = new SheetItemCallback(viewModel, profile, onDismissSheet, selectDownloads = downloads, 1);
                    composer.updateRememberedValue(selectCallback);
                }
                Function1 onSheetItem = (Function1) selectCallback;
                boolean changeInvalid = composer.changed(selectDownloads) | composer.changedInstance(profile) | composer.changedInstance(viewModel) | dismissBits == 536870912;
                Object changeCallback = composer.rememberedValue();
                CollectedState sheetDownloads;
                if (!changeInvalid && changeCallback != empty) {
                    sheetDownloads = selectDownloads;
                } else {
                    SheetItemChangeCallback itemChange = new SheetItemChangeCallback(viewModel, profile, onDismissSheet, sheetDownloads = selectDownloads, 1);
                    composer.updateRememberedValue(itemChange);
                    changeCallback = itemChange;
                }
                Function1 onSheetItemChange = (Function1) changeCallback;
                boolean downloadInvalid = composer.changed(sheetDownloads) | composer.changedInstance(profile) | composer.changedInstance(viewModel) | dismissBits == 536870912;
                Object downloadCallback = composer.rememberedValue();
                if (downloadInvalid || downloadCallback == empty) {
                    downloadCallback = new SheetDownloadCallback(viewModel, profile, onDismissSheet, sheetDownloads);
                    composer.updateRememberedValue(downloadCallback);
                }
                Function0 onSheetDownload = (Function0) downloadCallback;
                // Cancel, retry and delete do not capture downloads, so they depend only on the
                // view model, the profile and onDismissSheet.
                boolean cancelInvalid = composer.changedInstance(viewModel) | composer.changedInstance(profile) | dismissBits == 536870912;
                Object cancelCallback = composer.rememberedValue();
                if (cancelInvalid || cancelCallback == empty) {
                    cancelCallback = new SheetCancelCallback(viewModel, profile, onDismissSheet, 0);
                    composer.updateRememberedValue(cancelCallback);
                }
                Function0 onSheetCancel = (Function0) cancelCallback;
                int dismissChanged = dismissBits == 536870912 ? 1 : 0;
                Object dismissCallback = composer.rememberedValue();
                if (dismissChanged != 0 || dismissCallback == empty) {
                    // The dismiss callback wraps onDismissSheet alone and is rebuilt only when
                    // that callback is new.
                    dismissCallback = new SheetDismissCallback(2, onDismissSheet);
                    composer.updateRememberedValue(dismissCallback);
                }
                Function0 onSheetDismiss = (Function0) dismissCallback;
                boolean retryInvalid = composer.changedInstance(viewModel) | composer.changedInstance(profile) | dismissBits == 536870912;
                Object retryCallback = composer.rememberedValue();
                if (retryInvalid || retryCallback == empty) {
                    retryCallback = new SheetRetryCallback(viewModel, profile, onDismissSheet);
                    composer.updateRememberedValue(retryCallback);
                }
                Function0 onSheetRetry = (Function0) retryCallback;
                boolean deleteInvalid = composer.changedInstance(viewModel) | composer.changedInstance(profile) | dismissBits == 536870912;
                Object deleteCallback = composer.rememberedValue();
                if (deleteInvalid || deleteCallback == empty) {
                    deleteCallback = new SheetDeleteCallback(viewModel, profile, onDismissSheet);
                    composer.updateRememberedValue(deleteCallback);
                }
                // Opens the offline download sheet for profile, with the matched status and info
                // and the seven callbacks built above.
                OfflineDownloadSheet.show(null, profile, status, info, onSheetItem, onSheetItemChange, onSheetDownload, onSheetCancel, onSheetDismiss, onSheetRetry, (Function0) deleteCallback, null, composer, 0);
                Unit unit = Unit.INSTANCE;
                composer.end(false);
            } else {
                composer.startReplaceGroup(325101608);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When the body is skipped, the passed downloadsState is kept so the restart block
            // below can pass it on.
            composer.skipToGroupEnd();
            state = downloadsState;
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block carries the resolved state, which the defaults block reuses on the
            // next restart while the defaults are still valid.
            recomposeScope.block = new DownloadsContentRestart(selecting, profile, state, viewModel, onItemsChanged, onRemove, onEpisodeAction, onExplore, onEpisodeOpen, onDismissSheet, $changed);
        }
    }

    /**
     * Fills a row's trailing slot with a box that has 8 of end padding. Series items show a small
     * caret icon; any other item shows a download button driven by downloadInfo and
     * downloadStatus.
     */
    public static final void EpisodeItemAction(DownloadEpisode episode, ButtonShape downloadInfo, DownloadStatus downloadStatus, Function0 onPrimaryAction, Function0 onSecondaryAction, Composer $composer, int $changed) {
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        ComposerImpl composer = $composer.startRestartGroup(1214190813);
        // Five slots: episode in bits 1–3, downloadInfo in 4–6, downloadStatus in 7–9,
        // onPrimaryAction in 10–12 and onSecondaryAction in 13–15.
        int dirty = $changed | (composer.changedInstance(episode) ? 4 : 2) | (composer.changedInstance(downloadInfo) ? 32 : 16) | (composer.changed(downloadStatus == null ? -1 : downloadStatus.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onPrimaryAction) ? 2048 : 1024) | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192);
        // 0x2493 is the force bit plus each slot's lowest bit; 9362 means all five slots are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppDimens.current(composer).getClass();
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            // Only the end side is padded, by 8.
            Modifier boxModifier = PaddingKt.padding(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            node.getClass();
            if (composer.applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.Constructor);
            } else {
                composer.useNode();
            }
            MeasurePolicyUpdater.update(node, composer, boxPolicy, composer, boxLocals);
            CompositeKeyHashUpdater.update(node, composer, boxKeyHash, composer);
            ModifierUpdater.update(composer, ComposeUiNode.Companion.SetModifier, boxMaterialized);
            if (episode.type == DownloadType.SERIES) {
                composer.startReplaceGroup(581789598);
                AppDimens.current(composer).getClass();
                Modifier iconModifier = SizeKt.size(modifier, 16.0F);
                AppIcon.icon(PainterResources.painterResource(R.drawable.ic_caret_right_16, composer, 0), "go_to_series", iconModifier, AppTheme.textColor, composer, 56, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(582060228);
                int shifted = dirty << 3;
                // The call passes null, downloadInfo, downloadStatus, false and then the two
                // callbacks. So dirty & 0x3f0 keeps downloadInfo and downloadStatus in bits 4–9,
                // while shifting left by 3 moves onPrimaryAction from bits 10–12 to 13–15 and
                // onSecondaryAction from 13–15 to 16–18.
                DownloadButtons.downloadButton(null, downloadInfo, downloadStatus, false, onPrimaryAction, onSecondaryAction, composer, dirty & 0x3f0 | 0xe000 & shifted | shifted & 0x70000, 9);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new EpisodeItemActionRestart(episode, downloadInfo, downloadStatus, onPrimaryAction, onSecondaryAction, $changed);
        }
    }
}

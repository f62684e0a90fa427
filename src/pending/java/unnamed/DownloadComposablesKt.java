/*
 * Draws parts of an offline-downloads screen by calling the Compose runtime directly: a "download
 * more" tile, a per-item row with thumbnail, title and download actions, the full downloads list
 * with selection mode and a download sheet, a selection action bar, and a title/subtitle column.
 * All five composables follow one pattern: open a restart group, fold each argument's change state
 * into a dirty bitmask, then either emit layout nodes or skip to the group end, and finally
 * register a restarter that calls the function again with the same arguments. DownloadsContent is
 * the largest: it resolves a view model, collects item and download-state flows, keeps the
 * selected item and its sorted entries in remembered state, and calls SelectionActionBar and the
 * download sheet. Callbacks passed to children are cached with rememberedValue and rebuilt only
 * when a captured input changes.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Holds only static composable functions; it has no fields and no shared mutable state beyond what
 * each call stores in the composer's slot table.
 */
public final class DownloadComposablesKt {
    /**
     * Emits a clickable row holding a rounded 128x72 tile with a centered icon, a 24dp gap and a
     * text label; the whole row calls onClick when tapped.
     */
    public static final void DownloadMoreSection(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        int modifierDirty;
        // Throws a NullPointerException at once when modifier is null, before any group is opened,
        // so the composer is never left with an unbalanced group.
        modifier.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(-439571241);
        Applier applier = composerImpl.applier;
        // Each argument gets a 3-bit slot in the dirty mask; in slot 0, the value 4 means modifier
        // differs from the last composition and 2 means it is equal.
        if(composerImpl.changed(modifier)) {
            modifierDirty = 4;
        }
        else {
            modifierDirty = 2;
        }
        // onClick uses slot 1 (bits 4-5): 0x20 when the lambda instance changed, 16 when it is the
        // same.
        int dirty = changed | modifierDirty | (composerImpl.changedInstance(onClick) ? 0x20 : 16);
        // Mask 0x13 keeps bit 0 and the "same" bits of both slots. With both arguments unchanged,
        // dirty is 2|16 = 18, so 18 & 0x13 == 18 and the body can be skipped. If onClick changed,
        // dirty is 2|0x20 = 0x22, 0x22 & 0x13 = 2, and the body runs. Bit 0 set by the caller
        // forces execution.
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The final bitmask 15 marks which leading arguments of clickable use their defaults,
            // so only modifier and onClick are taken as given here.
            Modifier clickableModifier = ModifierUtils.clickable(modifier, false, null, null, onClick, 15);
            // The row lays children out from the start edge and aligns them to the top.
            Alignment rowPolicy = BoxWithConstraints.rowMeasurePolicy(AlignmentRegistry.START, Alignment.Companion.top, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext rowLocals = composerImpl.currentCompositionLocals();
            Modifier rowModifier = ChipContent.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            // Nodes can only be emitted when the composer has an applier; without one
            // invalidApplier reports the error and no node is created.
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a fresh layout node is created; on recomposition
            // the node already in the slot table is reused, so the setters below must run in both
            // cases.
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed onto the node
            // just opened; they must follow createNode/useNode so they target that node.
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, rowPolicy, composerImpl, rowLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, rowKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, rowModifier);
            ComposerContextProvider.current(composerImpl).getClass();
            ComposerContextProvider.current(composerImpl).getClass();
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            // The tile is a fixed 128 by 72 box clipped to 4dp rounded corners before the card
            // background is painted, so the background follows the rounded shape.
            Modifier clippedModifier = Surface.clipRounded(composerImpl, 4.0f, ModifierKt.size(companion, 128.0f, 72.0f));
            Modifier boxModifier = BorderKt.background(clippedModifier, AppTheme.cardBackground, 2);
            IntrinsicMeasurePolicy3 boxPolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext boxLocals = composerImpl.currentCompositionLocals();
            Modifier materializedBox = ChipContent.materializeModifier(composerImpl, boxModifier);
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, boxPolicy, composerImpl, boxLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, boxKeyHash, composerImpl);
            ModifierNodeApplier.applyModifier(composerImpl, materializedBox, ComposeUiNode.Companion.SET_MODIFIER, composerImpl);
            // Draws a 24dp square icon tinted with the theme icon color; the box's center
            // alignment places it in the middle of the tile.
            VectorIcon.draw(ModifierKt.squareSize(companion, 24.0f), DensityFactory.ICON, AppTheme.iconTint, 0L, 0.0f, 0.0f, null, ScaleModes.DEFAULT, composerImpl, 0xC00000, 120);
            // Closes the tile box node; the spacer and text that follow become row children rather
            // than tile children.
            composerImpl.end(true);
            ChipSemantics.spacer(composerImpl, ModifierKt.width(companion, 24.0f));
            FontResourceState fontResourceState = new FontResourceState();
            // Label text comes from the offline_download_download_more string resource and is
            // drawn in the primary text color with the title style.
            BasicTextSetter.text(StringResourcesKt.stringResource(composerImpl, R.string.offline_download_download_more), fontResourceState, Color.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.titleStyle, composerImpl, 0x180, 0, 0x1FFF8);
            // Closes the row node opened at the start of the body.
            composerImpl.end(true);
        }
        else {
            // Nothing changed, so the previously emitted nodes stay in place untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group read observable state; the
        // restarter stored there re-runs the function with the original arguments and changed
        // flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            updateScope.updateBlock = new DownloadMoreSectionRestarter(modifier, onClick, changed);
        }
    }

    /**
     * Renders one downloaded or downloadable item as a row: an animated selection control in
     * selection mode, a rounded thumbnail, the title with a formatted timestamp, and animated
     * download actions. download may be null when the item has no download record.
     */
    public static final void DownloadStatusHeader(ContextMenuState item, ButtonShape download, boolean selectionMode, boolean selected, Function0<Unit> onClick, Function0<Unit> onPrimaryAction, Function0<Unit> onSecondaryAction, Function1<? super Boolean, Unit> onSelectedChange, Composer composer, int changed) {
        int itemDirty;
        // Null checks cover every object argument except download, which the body treats as
        // optional throughout.
        item.getClass();
        onClick.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onSelectedChange.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(1400681764);
        Applier applier = composerImpl.applier;
        if(composerImpl.changed(item)) {
            itemDirty = 4;
        }
        else {
            itemDirty = 2;
        }
        // Eight argument slots are packed three bits apart: slot n uses bit 3n+1 for "same" and
        // 3n+2 for "changed"; for example selected (slot 3) contributes 0x800 when changed and
        // 0x400 when equal.
        int dirty = changed | itemDirty | (composerImpl.changedInstance(download) ? 0x20 : 16) | (composerImpl.changedBoolean(selectionMode) ? 0x100 : 0x80) | (composerImpl.changedBoolean(selected) ? 0x800 : 0x400) | (composerImpl.changedInstance(onClick) ? 0x4000 : 0x2000) | (composerImpl.changedInstance(onPrimaryAction) ? 0x20000 : 0x10000) | (composerImpl.changedInstance(onSecondaryAction) ? 0x100000 : 0x80000) | (composerImpl.changedInstance(onSelectedChange) ? 0x800000 : 0x400000);
        // 0x492493 keeps bit 0 plus the "same" bit of all eight slots; the result equals 0x492492
        // only when every argument is unchanged and no forced run is requested.
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 0x492492)) {
            Context context = (Context)composerImpl.consume(CompositionLocalMap.LOCAL_CONTEXT);
            DownloadState downloadState = download == null ? null : download.state;
            // The row is clickable only when the download's state is DOWNLOADED; a null download
            // yields a null state and so a disabled row.
            boolean clickEnabled = downloadState == DownloadState.DOWNLOADED;
            Object openAction = composerImpl.rememberedValue();
            // (dirty & 0xE000) isolates slot 4 (onClick); 0x4000 means the callback changed, so
            // the wrapper is rebuilt then or on the first composition, otherwise the cached one is
            // reused.
            if((dirty & 0xE000) == 0x4000 || openAction == Composer.Companion.EMPTY) {
                openAction = new OpenItemAction(1, onClick);
                composerImpl.updateRememberedValue(openAction);
            }
            Modifier clickableModifier = ModifierUtils.clickable(Modifier.ModifierCompanion.INSTANCE, clickEnabled, null, null, ((Function0)openAction), 14);
            // Children are laid out from the start and centered vertically in the row.
            Alignment rowPolicy = BoxWithConstraints.rowMeasurePolicy(AlignmentRegistry.START, Alignment.Companion.centerVertically, composerImpl, 0x30);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext rowLocals = composerImpl.currentCompositionLocals();
            Modifier rowModifier = ChipContent.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, rowPolicy, composerImpl, rowLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, rowKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, rowModifier);
            // The selection control is visible only while selectionMode is true. dirty >> 3 & 0x70
            // moves selectionMode's slot-2 bits (0x380) down into the 0x70 slot of the callee's
            // mask, so its change state is passed on instead of being compared again.
            VisibilityAnimator.animatedVisibility(selectionMode, null, null, null, null, ComposableLambdaFactory.rememberComposableLambda(760037728, true, new ConditionalBlock(onSelectedChange, selected), composerImpl), composerImpl, dirty >> 3 & 0x70 | 0x180006, 30);
            // The thumbnail area is fixed at 128 by 72 with 4dp rounded clipping, so the image is
            // cut to that shape.
            Modifier thumbnailModifier = Surface.clipRounded(composerImpl, 4.0f, ModifierKt.height(ModifierKt.width(Modifier.ModifierCompanion.INSTANCE, 128.0f), 72.0f));
            IntrinsicMeasurePolicy3 boxPolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext boxLocals = composerImpl.currentCompositionLocals();
            Modifier materializedBox = ChipContent.materializeModifier(composerImpl, thumbnailModifier);
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, boxPolicy, composerImpl, boxLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, boxKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materializedBox);
            // The image is loaded from item.imageUrl inside the clipped box.
            LogoImages.LogoImage(null, item.imageUrl, null, false, composerImpl, 0, 13);
            composerImpl.end(true);
            // Weight 1 makes the text column take the row's leftover width, and 16dp of horizontal
            // padding separates it from the thumbnail and the actions.
            Modifier textModifier = Ed25519KeyFactory.padding(composerImpl, RowWeight.weight(ModifierKt.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f), 1.0f), 16.0f, 0.0f, 2);
            String title = item.title;
            DateTimeFormatting.INSTANCE.getClass();
            // The subtitle is item.timestamp formatted with the current Android context.
            DownloadComposablesKt.TitleAndSubtitle(0, composerImpl, textModifier, title, DateTimeFormatting.format(context, item.timestamp));
            // Actions show only outside selection mode and only when a download record exists or
            // the item's status is AVAILABLE; for example a null download with any other status
            // hides them.
            VisibilityAnimator.animatedVisibility(!selectionMode && (download != null || item.status == ContentStatus.AVAILABLE), null, null, null, null, ComposableLambdaFactory.rememberComposableLambda(-682843625, true, new DownloadActionsContent(download, item, onPrimaryAction, onSecondaryAction), composerImpl), composerImpl, 0x180006, 30);
            // Closes the row; the actions above were its last child.
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            updateScope.updateBlock = new DownloadStatusHeaderRestarter(item, download, selectionMode, selected, onClick, onPrimaryAction, onSecondaryAction, onSelectedChange, changed);
        }
    }

    /**
     * Builds the downloads screen for the item identified by contentId: resolves view models, runs
     * state-syncing effects, shows a lazy list of entries, a selection bar in selection mode, and
     * a download sheet when profileRecord is non-null. Eleven arguments are tracked, so
     * onSheetDismiss gets its own second mask.
     */
    public static final void DownloadsContent(String contentId, boolean selectionMode, ProfileRecord profileRecord, OfflineContentViewModel viewModel, DownloadViewModel downloadViewModel, Function1 onEntriesChanged, Function2 onDeleteSelected, Function2 onEntryAction, Function1 onTitleChanged, Function1 onEntryClick, Function0 onSheetDismiss, Composer composer, int changed) {
        contentId.getClass();
        onEntriesChanged.getClass();
        onDeleteSelected.getClass();
        onEntryAction.getClass();
        onTitleChanged.getClass();
        onEntryClick.getClass();
        onSheetDismiss.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(550392698);
        Applier applier = composerImpl.applier;
        // contentId uses slot 0: 4 when changed, 2 when equal.
        int contentIdBits = composerImpl.changed(contentId) ? 4 : 2;
        // viewModel (slot 3) is given the fixed bit 0x400 without a comparison because its value
        // is settled in the defaults block below.
        int dirty = changed | contentIdBits | (composerImpl.changedBoolean(selectionMode) ? 0x20 : 16) | (composerImpl.changedInstance(profileRecord) ? 0x100 : 0x80) | 0x400 | (composerImpl.changedInstance(downloadViewModel) ? 0x4000 : 0x2000) | (composerImpl.changedInstance(onEntriesChanged) ? 0x20000 : 0x10000) | (composerImpl.changedInstance(onDeleteSelected) ? 0x100000 : 0x80000) | (composerImpl.changedInstance(onEntryAction) ? 0x800000 : 0x400000) | (composerImpl.changedInstance(onTitleChanged) ? 0x4000000 : 0x2000000) | (composerImpl.changedInstance(onEntryClick) ? 0x20000000 : 0x10000000);
        int dismissDirty;
        // onSheetDismiss, the eleventh argument, does not fit into the 32-bit dirty mask, so its
        // change state lives in slot 0 of dismissDirty.
        if(composerImpl.changedInstance(onSheetDismiss)) {
            dismissDirty = 4;
        }
        else {
            dismissDirty = 2;
        }
        OfflineContentViewModel resolvedViewModel;
        // Body runs unless bit 0 is clear, slots 0-9 are all "same" (masked value 0x12492492) and
        // onSheetDismiss is also unchanged ((dismissDirty & 3) == 2).
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 0x12492492 || (dismissDirty & 3) != 2)) {
            composerImpl.startDefaults();
            int defaultsDirty;
            // When the caller forced this run and the stored defaults are still valid, the
            // default-argument group is skipped and the passed viewModel is kept.
            if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0xFFFFE3FF clears bits 10-12, dropping viewModel's slot so later checks never
                // treat it as changed.
                defaultsDirty = dirty & 0xFFFFE3FF;
                resolvedViewModel = viewModel;
            }
            else {
                // Otherwise the view model is looked up from the current ViewModelStoreOwner
                // through the Koin scope, replacing the viewModel argument.
                ViewModelStoreOwner viewModelStoreOwner = ViewModelOwners.current(composerImpl);
                // With no owner in the composition the failure is logged and the function returns
                // before drawing anything.
                if(viewModelStoreOwner == null) {
                    Logger2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras creationExtras = CreationExtrasFactory.from(viewModelStoreOwner);
                org.koin.core.scope.Scope koinScope = ScopeProvider.current(composerImpl);
                resolvedViewModel = (OfflineContentViewModel)ViewModelResolver.resolve(Reflection.INSTANCE.classOf(OfflineContentViewModel.class), viewModelStoreOwner.getViewModelStore(), creationExtras, null, koinScope, null);
                defaultsDirty = dirty & 0xFFFFE3FF;
            }
            composerImpl.endDefaults();
            Object selectionValue = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // The selection set is created once per call site and kept across recompositions,
            // because this slot has no key that would rebuild it.
            if(selectionValue == empty) {
                selectionValue = new ItemSink<>();
                composerImpl.updateRememberedValue(selectionValue);
            }
            ItemSink selection = (ItemSink)selectionValue;
            Boolean selectionKey = selectionMode;
            int selectionModeDirty = defaultsDirty & 0x70;
            Object resetEffect = composerImpl.rememberedValue();
            // (defaultsDirty & 0x70) == 0x20 means selectionMode changed; the reset effect is
            // rebuilt then and, keyed on selectionMode, relaunches every time the mode flips.
            if(selectionModeDirty == 0x20 || resetEffect == empty) {
                resetEffect = new SelectionResetEffect(selectionMode, selection, null);
                composerImpl.updateRememberedValue(resetEffect);
            }
            EffectUtils.launchedEffect(composerImpl, ((Function2)resetEffect), selectionKey);
            // Both flows are collected into State, so a new emission from either view model
            // triggers recomposition of this function.
            State itemsState = StateFactoryExt.collectAsState(resolvedViewModel.items, composerImpl, 0, 7);
            State downloadsState = StateFactoryExt.collectAsState(downloadViewModel.downloadStates, composerImpl, 0, 7);
            Context context = (Context)composerImpl.consume(CompositionLocalMap.LOCAL_CONTEXT);
            int titleCallbackDirty = defaultsDirty & 0xE000000;
            // The load effect captures onTitleChanged, the view model and the context, so it is
            // rebuilt if any of them changes; it is launched keyed on contentId.
            boolean loadEffectChanged = titleCallbackDirty == 0x4000000 | composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(context);
            Object loadEffectValue = composerImpl.rememberedValue();
            if(loadEffectChanged || loadEffectValue == empty) {
                loadEffectValue = new EpisodeDownloadCoroutine(onTitleChanged, resolvedViewModel, context, null);
                composerImpl.updateRememberedValue(loadEffectValue);
            }
            Function2 loadEffect = (Function2)loadEffectValue;
            int contentIdDirty = defaultsDirty & 14;
            EffectUtils.launchedEffect(composerImpl, loadEffect, contentId);
            // The selected item is searched again when contentId changed (slot 0 equals 4) or when
            // the items list differs from the last composition.
            boolean itemsChanged = contentIdDirty == 4 | composerImpl.changed(((List)itemsState.getValue()));
            Object selectedItemValue = composerImpl.rememberedValue();
            if(itemsChanged || selectedItemValue == empty) {
                // Linear search for the first item whose id equals contentId. Example: items [a(id
                // "1"), b(id "2")] with contentId "2" yields b; an empty list or no match yields
                // null.
                Iterator itemIterator = ((List)itemsState.getValue()).iterator();
                Object matchingItem;
                do {
                    if(!itemIterator.hasNext()) {
                        matchingItem = null;
                        break;
                    }
                    matchingItem = itemIterator.next();
                } while(!Objects2.areEqual(((ContextMenuSnapshot)matchingItem).id, contentId));
                // Wrapping the match in mutable state lets the sync effect below update it later
                // without a recomposition of this block.
                selectedItemValue = MutableStateFactory.create(2, matchingItem);
                composerImpl.updateRememberedValue(selectedItemValue);
            }
            State selectedItemState = (State)selectedItemValue;
            boolean selectedItemChanged = composerImpl.changed(((ContextMenuSnapshot)selectedItemState.getValue()));
            Object entriesValue = composerImpl.rememberedValue();
            // Entries are sorted again only when the selected item changes; a null selection gives
            // an empty list rather than null, so callers can always treat entriesState as a List.
            if(selectedItemChanged || entriesValue == empty) {
                ContextMenuSnapshot selectedSnapshot = (ContextMenuSnapshot)selectedItemState.getValue();
                List sortedEntries;
                if(selectedSnapshot != null) {
                    sortedEntries = CollectionUtils3.sortedWith(selectedSnapshot.entries, new EntryComparator<>());
                }
                else {
                    sortedEntries = EmptyList.INSTANCE;
                }
                entriesValue = MutableStateFactory.create(2, sortedEntries);
                composerImpl.updateRememberedValue(entriesValue);
            }
            State entriesState = (State)entriesValue;
            List items = (List)itemsState.getValue();
            // The sync effect captures itemsState, contentId and selectedItemState; it is rebuilt
            // when any of them changes and restarts whenever the items list value changes.
            boolean syncChanged = composerImpl.changed(itemsState) | contentIdDirty == 4 | composerImpl.changed(selectedItemState);
            Object syncEffect = composerImpl.rememberedValue();
            if(syncChanged || syncEffect == empty) {
                syncEffect = new SelectedItemSyncEffect(itemsState, contentId, selectedItemState, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            EffectUtils.launchedEffect(composerImpl, ((Function2)syncEffect), items);
            ContextMenuSnapshot currentItem = (ContextMenuSnapshot)selectedItemState.getValue();
            // currentName is null when no item matches, and this value is the key that restarts
            // the name effect.
            String currentName = currentItem == null ? null : currentItem.name;
            boolean nameEffectChanged = composerImpl.changed(selectedItemState) | titleCallbackDirty == 0x4000000;
            Object nameEffect = composerImpl.rememberedValue();
            if(nameEffectChanged || nameEffect == empty) {
                nameEffect = new NameChangedEffect(null, onTitleChanged, selectedItemState);
                composerImpl.updateRememberedValue(nameEffect);
            }
            EffectUtils.launchedEffect(composerImpl, ((Function2)nameEffect), currentName);
            List entries = (List)entriesState.getValue();
            // (defaultsDirty & 0x70000) == 0x20000 means onEntriesChanged changed; the effect is
            // keyed on the entries list so each new sorted list is reported.
            boolean entriesEffectChanged = (defaultsDirty & 0x70000) == 0x20000 | composerImpl.changed(entriesState);
            Object entriesEffect = composerImpl.rememberedValue();
            if(entriesEffectChanged || entriesEffect == empty) {
                entriesEffect = new EntriesChangedEffect(null, onEntriesChanged, entriesState);
                composerImpl.updateRememberedValue(entriesEffect);
            }
            EffectUtils.launchedEffect(composerImpl, ((Function2)entriesEffect), entries);
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            // A full-size box holds a full-size column; the list and the optional selection bar
            // are stacked in that column.
            Modifier boxModifier = ModifierKt.fillMaxSize(companion, 1);
            IntrinsicMeasurePolicy3 boxPolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext boxLocals = composerImpl.currentCompositionLocals();
            Modifier materializedBox = ChipContent.materializeModifier(composerImpl, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, boxPolicy, composerImpl, boxLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, boxKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materializedBox);
            Modifier columnModifier = ModifierKt.fillMaxSize(companion, 1);
            Alignment columnPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(AlignmentRegistry.TOP, Alignment.Companion.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext columnLocals = composerImpl.currentCompositionLocals();
            Modifier materializedColumn = ChipContent.materializeModifier(composerImpl, columnModifier);
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, columnKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materializedColumn);
            Modifier listModifier = ModifierHelper.applyAlpha(1.0f, true, ModifierKt.fillMaxWidth(companion, 1.0f));
            // 16dp padding around the list content and 8dp spacing between consecutive items.
            RoundedShape contentPadding = ChipSurface.contentPadding(composerImpl, 16.0f, 2);
            ComposerContextProvider.current(composerImpl).getClass();
            AlignmentRegistry.Spaced spacing = new AlignmentRegistry.Spaced(8.0f, true, new ChipBorderState());
            // The list content lambda is rebuilt when onEntryClick (slot 9, 0x20000000),
            // selectionMode, any of the three states, the context, downloadViewModel or
            // onEntryAction (slot 7, 0x800000) changes.
            boolean listInputsChanged = (defaultsDirty & 0x70000000) == 0x20000000 | selectionModeDirty == 0x20 | composerImpl.changed(selectedItemState) | composerImpl.changed(entriesState) | composerImpl.changed(downloadsState) | composerImpl.changedInstance(context) | composerImpl.changedInstance(downloadViewModel) | (defaultsDirty & 0x1C00000) == 0x800000;
            // Slot 6 holds onDeleteSelected; 0x100000 means it changed, and it is shared by the
            // list content and the delete action below.
            int deleteDirty = defaultsDirty & 0x380000;
            boolean listContentChanged = listInputsChanged | deleteDirty == 0x100000;
            Object listContent = composerImpl.rememberedValue();
            ItemSink selectedEntries;
            State downloads;
            State selectedItem;
            // Both branches give the same three locals; only the else branch builds and stores a
            // new ActionBlock.
            if(!listContentChanged && listContent != empty) {
                selectedEntries = selection;
                downloads = downloadsState;
                selectedItem = selectedItemState;
            }
            else {
                selectedEntries = selection;
                downloads = downloadsState;
                selectedItem = selectedItemState;
                ActionBlock actionBlock = new ActionBlock(selectionMode, onEntryClick, selectedItem, entriesState, selectedEntries, context, downloadViewModel, onEntryAction, onDeleteSelected, downloads);
                composerImpl.updateRememberedValue(actionBlock);
                listContent = actionBlock;
            }
            // The remembered ActionBlock is the lazy column's item builder, so it receives every
            // captured callback and state.
            ScrollingList.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, ((Function1)listContent), composerImpl, 0, 490);
            // Distinct replace-group keys for the two branches keep the slot table aligned when
            // selection mode toggles on or off.
            if(selectionMode) {
                composerImpl.startReplaceGroup(-1606071064);
                // The selected count comes from the remembered selection set, so it survives
                // recomposition until the reset effect changes it.
                int selectedCount = selectedEntries.size();
                // The toggle-all action depends on the current entries and selected item, so it is
                // rebuilt when either state changes.
                boolean toggleChanged = composerImpl.changed(entriesState) | composerImpl.changed(selectedItem);
                Object toggleAction = composerImpl.rememberedValue();
                if(toggleChanged || toggleAction == empty) {
                    toggleAction = new ToggleSelectionAction(selectedEntries, entriesState, selectedItem);
                    composerImpl.updateRememberedValue(toggleAction);
                }
                Function0 onToggleAll = (Function0)toggleAction;
                Object deleteAction = composerImpl.rememberedValue();
                // The delete action is rebuilt only when onDeleteSelected changed; it captures the
                // same selection set used by the list.
                if(deleteDirty == 0x100000 || deleteAction == empty) {
                    deleteAction = new DeleteSelectedAction(selectedEntries, onDeleteSelected);
                    composerImpl.updateRememberedValue(deleteAction);
                }
                DownloadComposablesKt.SelectionActionBar(selectedCount, onToggleAll, ((Function0)deleteAction), composerImpl, 0);
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(-1605275356);
                composerImpl.end(false);
            }
            // Closes the column; the sheet below is emitted as a sibling inside the outer box.
            composerImpl.end(true);
            // The sheet is composed only while a profileRecord is given; the empty replace group
            // keeps group keys stable when it is absent.
            if(profileRecord != null) {
                composerImpl.startReplaceGroup(1910055802);
                // Finds the first download whose id equals profileRecord.payload.value; a null
                // payload compares against null. Example: payload value "42" matches a download
                // with id "42", and no match leaves download null.
                Iterator downloadIterator = ((List)downloads.getValue()).iterator();
                Object matchingDownload;
                String downloadId;
                Cookie payload;
                do {
                    if(!downloadIterator.hasNext()) {
                        matchingDownload = null;
                        break;
                    }
                    matchingDownload = downloadIterator.next();
                    downloadId = ((ButtonShape)matchingDownload).id;
                    payload = profileRecord.payload;
                } while(!Objects2.areEqual(downloadId, payload == null ? null : payload.value));
                ButtonShape download = (ButtonShape)matchingDownload;
                // Skipped when there is no error object but a non-empty message
                errorCheck: {
                    if((download == null ? null : download.error) == null) {
                        String errorMessage;
                        if(download != null) {
                            errorMessage = download.errorMessage;
                        }
                        else {
                            errorMessage = null;
                        }
                        if(errorMessage != null && errorMessage.length() != 0) {
                            break errorCheck;
                        }
                    }
                    // When no download matched, both arguments are null, so the handler becomes a
                    // DownloadError with neither an error nor a message.
                    profileRecord.handler = new DownloadError((download == null ? null : download.error), (download == null ? null : download.errorMessage));
                }
                // State and media info are passed to the sheet as null when no download matched.
                DownloadState downloadState = download == null ? null : download.state;
                MediaStreamInfo mediaStreamInfo = download == null ? null : download.mediaInfo;
                boolean retryInputsChanged = composerImpl.changed(itemsState) | composerImpl.changedInstance(profileRecord) | composerImpl.changedInstance(downloadViewModel);
                // dismissDirty & 14 isolates onSheetDismiss's slot; 4 means it changed, and every
                // sheet callback that captures it is rebuilt in that case.
                int dismissChanged = dismissDirty & 14;
                boolean retryChanged = retryInputsChanged | dismissChanged == 4;
                Object retryAction = composerImpl.rememberedValue();
                // The retry action is rebuilt when the items state, the profileRecord instance,
                // downloadViewModel or onSheetDismiss changes.
                if(retryChanged || retryAction == empty) {
                    retryAction = new RetryDownloadAction(downloadViewModel, profileRecord, onSheetDismiss, itemsState);
                    composerImpl.updateRememberedValue(retryAction);
                }
                Function1 onRetry = (Function1)retryAction;
                boolean resumeChanged = composerImpl.changed(selectedItem) | composerImpl.changedInstance(downloadViewModel) | composerImpl.changedInstance(profileRecord) | dismissChanged == 4;
                Object resumeAction = composerImpl.rememberedValue();
                // The resume action also captures the selected item, so a change of that state
                // rebuilds it.
                if(resumeChanged || resumeAction == empty) {
                    resumeAction = new ResumeDownloadAction(downloadViewModel, profileRecord, onSheetDismiss, selectedItem);
                    composerImpl.updateRememberedValue(resumeAction);
                }
                Function1 onResume = (Function1)resumeAction;
                boolean pauseChanged = composerImpl.changedInstance(downloadViewModel) | composerImpl.changedInstance(profileRecord) | dismissChanged == 4;
                Object pauseAction = composerImpl.rememberedValue();
                if(pauseChanged || pauseAction == empty) {
                    pauseAction = new PauseDownloadAction(downloadViewModel, profileRecord, onSheetDismiss);
                    composerImpl.updateRememberedValue(pauseAction);
                }
                Function0 onPause = (Function0)pauseAction;
                boolean cancelChanged = composerImpl.changedInstance(downloadViewModel) | composerImpl.changedInstance(profileRecord) | dismissChanged == 4;
                Object cancelAction = composerImpl.rememberedValue();
                if(cancelChanged || cancelAction == empty) {
                    cancelAction = new CancelDownloadAction(downloadViewModel, profileRecord, onSheetDismiss);
                    composerImpl.updateRememberedValue(cancelAction);
                }
                Function0 onCancel = (Function0)cancelAction;
                Object dismissAction = composerImpl.rememberedValue();
                // The dismiss wrapper captures only onSheetDismiss, so its sole rebuild condition
                // is that callback changing.
                if(dismissChanged == 4 || dismissAction == empty) {
                    dismissAction = new DelegatingAction2(1, onSheetDismiss);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0)dismissAction;
                boolean namedTaskChanged = composerImpl.changedInstance(downloadViewModel) | composerImpl.changedInstance(profileRecord) | dismissChanged == 4;
                Object namedTask = composerImpl.rememberedValue();
                if(namedTaskChanged || namedTask == empty) {
                    namedTask = new NamedCallbackTask(downloadViewModel, profileRecord, onSheetDismiss);
                    composerImpl.updateRememberedValue(namedTask);
                }
                Function0 onNamedTask = (Function0)namedTask;
                boolean deleteChanged = composerImpl.changedInstance(downloadViewModel) | composerImpl.changedInstance(profileRecord) | dismissChanged == 4;
                Object deleteDownloadAction = composerImpl.rememberedValue();
                if(deleteChanged || deleteDownloadAction == empty) {
                    deleteDownloadAction = new DeleteDownloadAction(downloadViewModel, profileRecord, onSheetDismiss);
                    composerImpl.updateRememberedValue(deleteDownloadAction);
                }
                // Every sheet action is a cached lambda, so recomposing the screen without changed
                // inputs hands the sheet the same instances.
                OfflineDownloadSheetKt.ShowOfflineDownloadSheet(null, profileRecord, downloadState, mediaStreamInfo, onRetry, onResume, onPause, onCancel, onDismiss, onNamedTask, ((Function0)deleteDownloadAction), null, composerImpl, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(1910055801);
                composerImpl.end(false);
            }
            // Closes the outer full-size box.
            composerImpl.end(true);
        }
        else {
            // On a skip the passed viewModel is kept for the restarter, since the defaults block
            // did not run.
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            // The restarter receives resolvedViewModel, so a restart reuses the resolved instance
            // instead of resolving it again.
            updateScope.updateBlock = new ComposeFunctionInvoker(contentId, selectionMode, profileRecord, resolvedViewModel, downloadViewModel, onEntriesChanged, onDeleteSelected, onEntryAction, onTitleChanged, onEntryClick, onSheetDismiss, changed);
        }
    }

    /**
     * Shows a 64dp-high row with an "All" label that calls onToggleAll, a centered count or
     * prompt, and a remove icon that calls onRemoveSelected.
     */
    public static final void SelectionActionBar(int selectedCount, Function0 onToggleAll, Function0 onRemoveSelected, Composer composer, int changed) {
        int countDirty;
        onToggleAll.getClass();
        onRemoveSelected.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(1047937127);
        Applier applier = composerImpl.applier;
        // selectedCount is compared as an int; slot 0 gets 4 when it changed and 2 when equal.
        if(composerImpl.changedInt(selectedCount)) {
            countDirty = 4;
        }
        else {
            countDirty = 2;
        }
        int dirty = changed | countDirty | (composerImpl.changedInstance(onToggleAll) ? 0x20 : 16) | (composerImpl.changedInstance(onRemoveSelected) ? 0x100 : 0x80);
        // 0x93 keeps bit 0 and the "same" bits of the three slots; 0x92 means all three arguments
        // are unchanged.
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
            // Full width, fixed 64dp height, with 16dp horizontal padding on both sides.
            Modifier rowModifier = Ed25519KeyFactory.padding(composerImpl, ModifierKt.height(ModifierKt.fillMaxWidth(companion, 1.0f), 64.0f), 16.0f, 0.0f, 2);
            Alignment3.Vertical verticalAlignment = Alignment.Companion.centerVertically;
            Alignment rowPolicy = BoxWithConstraints.rowMeasurePolicy(AlignmentRegistry.START, verticalAlignment, composerImpl, 0x30);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext rowLocals = composerImpl.currentCompositionLocals();
            Modifier materializedRow = ChipContent.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, rowPolicy, composerImpl, rowLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, rowKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materializedRow);
            Object selectAllAction = composerImpl.rememberedValue();
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            // (dirty & 0x70) == 0x20 means onToggleAll changed, so the cached click wrapper is
            // replaced.
            if((dirty & 0x70) == 0x20 || selectAllAction == empty) {
                selectAllAction = new SelectAllAction(1, onToggleAll);
                composerImpl.updateRememberedValue(selectAllAction);
            }
            Modifier selectAllModifier = ModifierUtils.clickable(companion, false, null, null, ((Function0)selectAllAction), 15);
            String allLabel = StringResourcesKt.stringResource(composerImpl, R.string.All);
            long textColor = AppTheme.textPrimary;
            TextStyleSpec labelStyle = ChipTextColors.labelStyle;
            BasicTextSetter.text(allLabel, selectAllModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 0x1FFF8);
            // The middle box expands between the "All" label and the icon, and its center
            // alignment places the label in the middle of the bar.
            Modifier boxModifier = ModifierHelper.applyAlpha(1.0f, true, ModifierKt.fillMaxSize(companion, 1));
            IntrinsicMeasurePolicy3 boxPolicy = AlignmentHelper.boxMeasurePolicy(Alignment.Companion.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext boxLocals = composerImpl.currentCompositionLocals();
            Modifier materializedBox = ChipContent.materializeModifier(composerImpl, boxModifier);
            if(applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, boxPolicy, composerImpl, boxLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, boxKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materializedBox);
            String label;
            // With nothing selected a prompt is shown; otherwise the label is joined with spaces,
            // e.g. count 3 gives the remove_content_selected text, then "3", then the amount text.
            if(selectedCount == 0) {
                label = ReplaceGroupStrings.groupedStringResource(composerImpl, 1885326411, R.string.please_select, composerImpl, false);
            }
            else {
                // Each branch has its own replace group key, so switching between zero and
                // non-zero counts swaps groups cleanly.
                composerImpl.startReplaceGroup(1885403601);
                label = StringResourcesKt.stringResource(composerImpl, R.string.remove_content_selected) + " " + selectedCount + " " + StringResourcesKt.stringResource(composerImpl, R.string.amount);
                composerImpl.end(false);
            }
            Alignment3 centerAlignment = Alignment.Companion.center;
            BasicTextSetter.text(label, ContextTransformer.INSTANCE.align(companion, centerAlignment), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 0x1FFF8);
            composerImpl.end(true);
            // With zero or fewer selected, the icon uses the text color at 50% alpha; otherwise it
            // uses the accent color.
            long iconColor = selectedCount <= 0 ? Color.copy(textColor, 0.5f, 14) : AppTheme.accent;
            Object removeAction = composerImpl.rememberedValue();
            // (dirty & 0x380) == 0x100 means onRemoveSelected changed, so its wrapper is rebuilt.
            if((dirty & 0x380) == 0x100 || removeAction == empty) {
                removeAction = new RemoveSelectedAction(onRemoveSelected);
                composerImpl.updateRememberedValue(removeAction);
            }
            OverlayKt.TintedSurface(null, R.drawable.icon_remove_24, iconColor, null, false, ((Function0)removeAction), composerImpl, 0, 25);
            // Closes the row; the icon was its last child.
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            updateScope.updateBlock = new SelectionActionBarRestarter(selectedCount, onToggleAll, onRemoveSelected, changed);
        }
    }

    /**
     * Emits a column with 8dp spacing holding a title line and a subtitle line in the primary text
     * color; changed comes first in this parameter order. subtitle is not null-checked here and is
     * passed through as it is.
     */
    public static final void TitleAndSubtitle(int changed, Composer composer, Modifier modifier, String title, String subtitle) {
        int modifierDirty;
        modifier.getClass();
        title.getClass();
        ComposerImpl composerImpl = composer.startRestartGroup(-1693009512);
        if(composerImpl.changed(modifier)) {
            modifierDirty = 4;
        }
        else {
            modifierDirty = 2;
        }
        // Slots are modifier (0), title (1) and subtitle (2); strings are compared by value with
        // changed.
        int dirty = changed | modifierDirty | (composerImpl.changed(title) ? 0x20 : 16) | (composerImpl.changed(subtitle) ? 0x100 : 0x80);
        if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            ComposerContextProvider.current(composerImpl).getClass();
            Alignment columnPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(new AlignmentRegistry.Spaced(8.0f, true, new ChipBorderState()), Alignment.Companion.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext columnLocals = composerImpl.currentCompositionLocals();
            // The caller's modifier becomes the column node's modifier, so the weight and padding
            // from DownloadStatusHeader apply here.
            Modifier materializedColumn = ChipContent.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            if(composerImpl.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(ApplierNode.CONSTRUCTOR);
            }
            else {
                composerImpl.useNode();
            }
            ComposeNodeHelper.setMeasurePolicy(nodeCompanion, composerImpl, columnPolicy, composerImpl, columnLocals);
            ComposeNodeUpdater.setCompositeKeyHash(nodeCompanion, composerImpl, columnKeyHash, composerImpl);
            ChipSemantics.setModifier(composerImpl, ComposeUiNode.Companion.SET_MODIFIER, materializedColumn);
            long textColor = AppTheme.textPrimary;
            // dirty >> 3 & 14 moves title's slot-1 bits into the callee's slot 0; for example a
            // changed title (0x20) becomes 4.
            BasicTextSetter.text(title, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ChipTextColors.titleStyle, composerImpl, dirty >> 3 & 14, 24960, 110586);
            // dirty >> 6 & 14 moves subtitle's slot-2 bits into slot 0, e.g. 0x100 becomes 4; the
            // caption style tells it apart from the title.
            BasicTextSetter.text(subtitle, null, textColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ChipTextColors.captionStyle, composerImpl, dirty >> 6 & 14, 24960, 110586);
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // A restart runs the function again with the same modifier, strings and changed flags.
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if(updateScope != null) {
            updateScope.updateBlock = new TitleAndSubtitleRestarter(changed, modifier, title, subtitle);
        }
    }
}

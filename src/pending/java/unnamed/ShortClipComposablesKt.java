/*
 * Builds the short-clip section of a screen as composable functions. Each one opens a restart
 * group and folds its parameters into a dirty bitmask with three bits per parameter. It then
 * either emits layout nodes or skips to the group end. ShortClipCard forwards its callbacks and a
 * content lambda to ShortClipTitleRow, which nests a gradient-bordered box, a column and a
 * clickable header row ahead of that content. ShortClipList and ShortClipLoadingPlaceholder pass a
 * remembered content function to ChipSurface.surface, and ShortClipTopBar puts an icon button in a
 * fixed-height box. Every function ends by registering an update object that can re-invoke it.
 */
package unnamed;

import com.misazo.player.R;

import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.BiasAlignment;

/**
 * Holds only static composable functions; each takes the current Composer and its caller's changed
 * bitmask as its last two parameters.
 */
public final class ShortClipComposablesKt {
    /**
     * Renders the clip list inside a full-width ChipSurface whose content function captures the
     * list and both selection callbacks.
     */
    public static final void ShortClipList(final List<ShortClipItem> shortClips, final Function0<Unit> onSelectionModeChange, final Function1<? super Integer, Unit> onSelectionChange, Composer composer, final int changed) {
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(705662159);
        // Slot 0 (shortClips) uses 4 for changed and 2 for unchanged, slot 1 uses 32/16 and slot 2
        // uses 256/128; e.g. only onSelectionChange replaced gives 2|16|256 plus the caller's
        // bits.
        int dirty = (composerImplStartRestartGroup.changed(shortClips) ? 4 : 2) | changed | (composerImplStartRestartGroup.changedInstance(onSelectionModeChange) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(onSelectionChange) ? 256 : 128);
        int unchanged = 0;
        // 0x93 keeps bit 0 and the unchanged bit of each slot; the masked value equals 146
        // (2+16+128) only when all three slots read unchanged and bit 0 is clear.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Modifier modifier2FillMaxWidth = ModifierKt.fillMaxWidth(Modifier.ModifierCompanion.EMPTY, 1.0F);
            ContentPadding contentPadding = ContentPaddings.create(composerImplStartRestartGroup, 16.0F, 2);
            Dimens.current(composerImplStartRestartGroup).getClass();
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(16.0F, true, new SpacingAlignment());
            // Set when any slot holds exactly its changed value (4, 32 or 256), so a replaced list
            // or callback forces a new content function.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : unchanged);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            // Reusing the remembered function when nothing changed hands ChipSurface the same
            // instance on each recomposition; the empty-value check covers the first composition.
            if (invalid != 0 || objRememberedValue == Composer.Companion.EmptyComposerValue) {
                objRememberedValue = new ShortClipListLambda(onSelectionModeChange, onSelectionChange, shortClips);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            ChipSurface.surface(modifier2FillMaxWidth, null, contentPadding, false, spacing, null, null, false, null, (Function1) objRememberedValue, composerImplStartRestartGroup, 6, 490);
        } else {
            // Nothing was invalidated, so the output recorded earlier for this group is kept as
            // is.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed alone; the update object keeps the
        // caller's original changed flags rather than the locally computed dirty value.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope = new ShortClipListUpdate(shortClips, onSelectionModeChange, onSelectionChange, changed);
        }
    }

    /**
     * Draws a 198-high, full-width padded box anchored top-start that holds one icon button
     * calling onBack.
     */
    public static final void ShortClipTopBar(final Function0<Unit> onBack, Composer composer, final int changed) {
        // getClass on a null reference throws NullPointerException, so a null onBack fails here
        // before any group is opened.
        onBack.getClass();
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-365006255);
        int dirty = (composerImplStartRestartGroup.changedInstance(onBack) ? 4 : 2) | changed;
        // With one parameter the mask is 3: the body is skipped only when onBack reads unchanged
        // (2) and bit 0 is clear.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The result is discarded; only the lookup and its null check take place.
            Dimens.current(composerImplStartRestartGroup).getClass();
            Modifier boxModifier = ThemedPadding.padding(composerImplStartRestartGroup, ModifierKt.fillMaxWidth(ModifierKt.height(Modifier.ModifierCompanion.EMPTY, 198.0F), 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.AlignmentCompanion.TOP_START, false);
            int hashCode = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalMap localMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            // A node can only be emitted with an applier attached; if invalidApplier returns,
            // throw null still aborts with a NullPointerException.
            if (composerImplStartRestartGroup.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Emit the layout node, creating it only while inserting
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            // Measure policy, locals, key hash and modifier go onto the current node before its
            // children are composed, on both the create and reuse paths.
            NodeUpdater.setMeasurePolicyAndLocals(nodeCompanion, composerImplStartRestartGroup, measurePolicy, composerImplStartRestartGroup, localMap);
            CompositeKeyUpdater.setCompositeKeyHash(nodeCompanion, composerImplStartRestartGroup, hashCode, composerImplStartRestartGroup);
            UpdaterKt.set(composerImplStartRestartGroup, ComposeUiNode.Companion.SET_MODIFIER, materializedModifier);
            // Only an exactly changed onBack (4) rebuilds the click lambda; otherwise the
            // remembered one is passed again.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            if (invalid != 0 || objRememberedValue == Composer.Companion.EmptyComposerValue) {
                objRememberedValue = new ShortClipTopBarLambda(onBack);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            IconButtonKt.iconButton(null, (Function0) objRememberedValue, composerImplStartRestartGroup, 0, 1);
            // end(true) closes the node group opened by startReusableNode, so it must come after
            // the icon button, which is the box's only child.
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope = new ShortClipTopBarUpdate(changed, onBack);
        }
    }

    /**
     * Emits an unmodified top-start column containing a full-width ChipSurface whose content comes
     * from ShortClipLoadingLambda(0).
     */
    public static final void ShortClipLoadingPlaceholder(int itemCount, Composer composer, final int changed) {
        ComposerImpl composer2 = composer.startRestartGroup(-2040935194);
        // OR-ing 6 sets bit 1, so (dirty & 3) != 2 reduces to whether the caller's bit 0 is set;
        // itemCount is never compared.
        int dirty = changed | 6;
        if (composer2.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ColumnMeasurePolicy colMeasurementPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(Arrangement.TOP, Alignment.AlignmentCompanion.START, composer2, 0);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.EMPTY;
            Modifier materializedModifier = ModifierMaterializer.materialize(composer2, modifierCompanion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            if (composer2.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            NodeUpdater.setMeasurePolicyAndLocals(nodeCompanion, composer2, colMeasurementPolicy, composer2, localMap);
            CompositeKeyUpdater.setCompositeKeyHash(nodeCompanion, composer2, hashCode, composer2);
            UpdaterKt.set(composer2, ComposeUiNode.Companion.SET_MODIFIER, materializedModifier);
            Modifier modifier2FillMaxWidth = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            ContentPadding contentPadding = ContentPaddings.create(composer2, 16.0F, 2);
            Dimens.current(composer2).getClass();
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(16.0F, true, new SpacingAlignment());
            Object objRememberedValue = composer2.rememberedValue();
            // The content function depends on no parameter, so it is created on first composition
            // and reused afterwards without any invalidation test.
            if (objRememberedValue == Composer.Companion.EmptyComposerValue) {
                objRememberedValue = new ShortClipLoadingLambda(0);
                composer2.updateRememberedValue(objRememberedValue);
            }
            ChipSurface.surface(modifier2FillMaxWidth, null, contentPadding, false, spacing, null, null, false, null, (Function1) objRememberedValue, composer2, 6, 490);
            // Closes the column node; ChipSurface is its only child.
            composer2.end(true);
            // After the body runs, the restart scope below records 5; when the body is skipped it
            // keeps the caller's itemCount.
            itemCount = 5;
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope = new ShortClipLoadingUpdate(itemCount, changed);
        }
    }

    /**
     * Header card: forwards the app name, showMore, onSelectionModeChange and onClick to
     * ShortClipTitleRow, and wraps itemsRes, onClearWatchHistory, onItemClick and onClickMore in a
     * composable content lambda.
     */
    public static final void ShortClipCard(final String appName, final boolean showMore, final Resource<? extends SectionContent> itemsRes, final Function0<Unit> onSelectionModeChange, final Function0<Unit> onClickMore, final Function0<Unit> onClick, final Function1<? super DisplayInfo, Unit> onItemClick, final Function0<Unit> onClearWatchHistory, Composer composer, final int changed) {
        // Null checks on the non-null reference parameters; itemsRes is not checked.
        appName.getClass();
        onSelectionModeChange.getClass();
        onClickMore.getClass();
        onClick.getClass();
        onItemClick.getClass();
        onClearWatchHistory.getClass();
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(-293006085);
        // Eight slots at shifts 1, 4, 7 … 22; e.g. onClick occupies 65536 (unchanged) or 131072
        // (changed), and onClearWatchHistory 4194304 or 8388608.
        int dirty = changed | (composerImplStartRestartGroup.changed(appName) ? 4 : 2) | (composerImplStartRestartGroup.changed(showMore) ? 32 : 16) | (composerImplStartRestartGroup.changedInstance(itemsRes) ? 256 : 128) | (composerImplStartRestartGroup.changedInstance(onSelectionModeChange) ? 2048 : 1024) | (composerImplStartRestartGroup.changedInstance(onClickMore) ? 16384 : 8192) | (composerImplStartRestartGroup.changedInstance(onClick) ? 131072 : 65536) | (composerImplStartRestartGroup.changedInstance(onItemClick) ? 1048576 : 524288) | (composerImplStartRestartGroup.changedInstance(onClearWatchHistory) ? 8388608 : 4194304);
        // 0x492493 keeps bit 0 and each slot's unchanged bit; 4793490 (0x492492) means all eight
        // read unchanged with bit 0 clear.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // onSelectionModeChange goes into the row's onClickMore slot and onClick into its
            // onClick slot; the content lambda is keyed 444805589 and tracks its captured values.
            ShortClipTitleRow(appName, showMore, onSelectionModeChange, onClick, ComposableLambdaFactory.composableLambda(444805589, true, new ShortClipCardContent(itemsRes, onClearWatchHistory, onItemClick, onClickMore), composerImplStartRestartGroup), composerImplStartRestartGroup,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty >> 3 & 0x380 | dirty >> 6 & 0x1c00);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope = new ShortClipCardUpdate(appName, showMore, itemsRes, onSelectionModeChange, onClickMore, onClick, onItemClick, onClearWatchHistory, changed);
        }
    }

    /**
     * Nests a gradient-bordered box around a column; the column holds a clickable row (icon, title
     * and optional More link) followed by content.
     */
    public static final void ShortClipTitleRow(final String title, final boolean showMore, final Function0<Unit> onClickMore, final Function0<Unit> onClick, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int changed) {
        title.getClass();
        onClickMore.getClass();
        ComposerImpl composerImplStartRestartGroup = composer.startRestartGroup(679023210);
        Applier applier = composerImplStartRestartGroup.applier;
        int dirty = (composerImplStartRestartGroup.changed(title) ? 4 : 2) | changed | (composerImplStartRestartGroup.changed(showMore) ? 32 : 16);
        // Slots 2 and 3 are compared here only when the caller left them empty; ShortClipCard
        // always fills them, so from there the card's result is used.
        if ((changed & 0x180) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onClickMore) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImplStartRestartGroup.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x2493 covers bit 0 and the unchanged bits of slots 0 to 4; the card's 0x6000 always
        // supplies bit 13, so the content slot never prevents a skip.
        if (composerImplStartRestartGroup.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Three stops for the border gradient, ending in transparent.
            Color[] colorValue2Arr = {new Color(AppTheme.gradientStart), new Color(ColorUtils.fromLong(4285668357L)), new Color(Color.TRANSPARENT)};
            List colors = CollectionUtils2.listOfVarargs(colorValue2Arr);
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object emptyValue = Composer.Companion.EmptyComposerValue;
            // The brush is built only on first composition; later changes to the color list are
            // not picked up because there is no invalidation test.
            if (objRememberedValue == emptyValue) {
                objRememberedValue = new GradientBrush(colors);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            GradientBrush gradientBrush = (GradientBrush) objRememberedValue;
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.EMPTY;
            Modifier borderModifier = BorderKt.border(modifierCompanion, gradientBrush, null, 6);
            MeasurePolicy boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.AlignmentCompanion.TOP_START, false);
            int boxHashCode = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalMap boxLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier boxMaterializedModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, borderModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            // The applier is read once at the top, and the same check guards each of the three
            // nodes this function emits.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            boolean inserting = composerImplStartRestartGroup.inserting;
            Function0 nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composerImplStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.setMeasurePolicyAndLocals(nodeCompanion, composerImplStartRestartGroup, boxMeasurePolicy, composerImplStartRestartGroup, boxLocalMap);
            CompositeKeyUpdater.setCompositeKeyHash(nodeCompanion, composerImplStartRestartGroup, boxHashCode, composerImplStartRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.SET_MODIFIER;
            UpdaterKt.set(composerImplStartRestartGroup, setModifier, boxMaterializedModifier);
            Modifier modifier2FillMaxWidth = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            Dimens.current(composerImplStartRestartGroup).getClass();
            // Full-width column with bottom spacing of 8, so the content sits 8 above the border's
            // lower edge.
            Modifier columnModifier = PaddingKt.padding(modifier2FillMaxWidth, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            ColumnMeasurePolicy colMeasurementPolicy = LayoutMeasurePolicyKt.columnMeasurePolicy(Arrangement.TOP, Alignment.AlignmentCompanion.START, composerImplStartRestartGroup, 0);
            int columnHashCode = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier columnMaterializedModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, columnModifier);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.setMeasurePolicyAndLocals(nodeCompanion, composerImplStartRestartGroup, colMeasurementPolicy, composerImplStartRestartGroup, columnLocalMap);
            CompositeKeyUpdater.setCompositeKeyHash(nodeCompanion, composerImplStartRestartGroup, columnHashCode, composerImplStartRestartGroup);
            UpdaterKt.set(composerImplStartRestartGroup, setModifier, columnMaterializedModifier);
            Modifier rowWidthModifier = ModifierKt.fillMaxWidth(modifierCompanion, 1.0F);
            Dimens.current(composerImplStartRestartGroup).getClass();
            Dimens.current(composerImplStartRestartGroup).getClass();
            // Pads the header row with 16 and 4; the two Dimens lookups before it only perform
            // null checks.
            Modifier rowPaddingModifier = PaddingKt.padding(rowWidthModifier, 16.0F, 0.0F, 0.0F, 4.0F, 6);
            // The click handler is rebuilt only when slot 2 is exactly changed (256), e.g. when
            // ShortClipCard received a new onSelectionModeChange.
            int invalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (invalid != 0 || objRememberedValue2 == emptyValue) {
                objRememberedValue2 = new ConditionalInvoker(onClickMore);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // The whole padded row is the click target, not just the title text.
            Modifier modifier2Clickable = ClickableKt.clickable(rowPaddingModifier, (Function1) objRememberedValue2, 7);
            BiasAlignment.Vertical verticalAlignment = Alignment.AlignmentCompanion.CENTER_VERTICALLY;
            // Children are packed from the start and centered vertically in the row.
            RowMeasurePolicy rowMeasurePolicy = RowMeasurePolicyKt.rowMeasurePolicy(Arrangement.START, verticalAlignment, composerImplStartRestartGroup, 48);
            int rowHashCode = Long.hashCode(composerImplStartRestartGroup.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImplStartRestartGroup.currentCompositionLocalMap();
            Modifier rowMaterializedModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifier2Clickable);
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startReusableNode();
            if (composerImplStartRestartGroup.inserting) {
                composerImplStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            NodeUpdater.setMeasurePolicyAndLocals(nodeCompanion, composerImplStartRestartGroup, rowMeasurePolicy, composerImplStartRestartGroup, rowLocalMap);
            CompositeKeyUpdater.setCompositeKeyHash(nodeCompanion, composerImplStartRestartGroup, rowHashCode, composerImplStartRestartGroup);
            UpdaterHelper.setModifier(composerImplStartRestartGroup, rowMaterializedModifier, setModifier, composerImplStartRestartGroup);
            Modifier iconModifier = PaddingKt.padding(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
            Painter2 painter2PainterResource = PainterResources.painterResource(R.drawable.icon_play_short_clip, composerImplStartRestartGroup, 0);
            long contentColor = AppTheme.contentColor;
            IconKt.Icon(painter2PainterResource, null, iconModifier, contentColor, composerImplStartRestartGroup, 56, 0);
            // LayoutElement(1.0F, true) is given to the title, and dirty & 0xe passes the title's
            // change state straight through.
            TextKt.basicText(title, new LayoutElement(1.0F, true), contentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.DEFAULT_TEXT_STYLE, composerImplStartRestartGroup, dirty & 0xe,
                    0, 131064);
            // The two branches open replace groups with different keys, so toggling showMore swaps
            // the More link's slots instead of mixing them with the empty branch.
            if (showMore) {
                composerImplStartRestartGroup.startReplaceGroup(1761606922);
                // Rebuilds the More action only when onClick's slot is exactly changed (2048).
                int moreInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
                if (moreInvalid != 0 || objRememberedValue3 == emptyValue) {
                    objRememberedValue3 = new DispatchAction(0, onClick);
                    composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
                }
                PlayerControls.MoreLink(null, (Function0) objRememberedValue3, composerImplStartRestartGroup, 0);
                composerImplStartRestartGroup.end(false);
            } else {
                composerImplStartRestartGroup.startReplaceGroup(1761774136);
                composerImplStartRestartGroup.end(false);
            }
            // Closes the row; the three node groups must end in reverse order of opening: row,
            // then column, then box.
            composerImplStartRestartGroup.end(true);
            // Invoked after the row is closed but before the column ends, so the content is laid
            // out under the header inside the same column.
            content.invoke(composerImplStartRestartGroup, Integer.valueOf(6));
            composerImplStartRestartGroup.end(true);
            composerImplStartRestartGroup.end(true);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The stored content lambda is passed back as is, so a restart re-runs the same
            // content with the caller's original flags.
            scopeUpdateScopeEndRestartGroup.updateScope = new ShortClipTitleRowUpdate(title, showMore, onClickMore, onClick, content, changed);
        }
    }
}

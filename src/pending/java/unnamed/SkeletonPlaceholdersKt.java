/*
 * Builds grey loading skeletons for Jetpack Compose screens out of rounded blocks, text-shaped
 * lines and spacers, all coloured from R.color.gray_242424 and sized from dimension resources.
 * grayBlock and skeletonCard are the leaves, skeletonShortItem and skeletonTallItem stack them in
 * a column, and the four page-level functions wrap such stacks in a full-size box on the page
 * background with a padded column inside. Every function follows the same compiled composable
 * shape: open a restart group, decide from the changed bits whether to run or skip, emit content,
 * then close the group and store a restart object. That object lets the runtime re-run just that
 * function with the same arguments. Layout nodes are opened and closed in strict pairs, so nesting
 * follows the order of startReusableNode and endNode calls.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class SkeletonPlaceholdersKt {

    // Grey rounded placeholder block sized by dimension resources
    public static final void grayBlock(int widthRes, int heightRes, int radiusRes, Modifier modifier, Composer composer, int changed) {
        // The endRestartGroup call after the if closes this group on both the run branch and the
        // skip branch, so the two always stay paired.
        ComposerImpl c = composer.startRestartGroup(966243413);
        // Each resource id gets a slot in $dirty: 4, 32 or 256 when the composer reports that id
        // changed since the last composition, otherwise 2, 16 or 128, and 0xc00 is ORed in
        // unconditionally. Example: changed 0 with no id changed gives 2|16|128|0xc00 = 0xc92.
        int $dirty = changed | (c.changed(widthRes) ? 4 : 2) | (c.changed(heightRes) ? 32 : 16) | (c.changed(radiusRes) ? 256 : 128) | 0xc00;
        Modifier restartModifier;
        // Masking with 0x493 keeps bit 0 plus the unchanged bit of four slots, so only the
        // all-unchanged pattern 0x492 (1170) makes the second argument false. Tracing: 0xc92 &
        // 0x493 = 0x492, so the composer may skip; if widthRes changed, 0xc94 & 0x493 = 0x490,
        // which differs, so the body runs.
        if (c.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            // Width is resolved first and then combined with the height resource, so the block is
            // exactly width by height; the radius resource only shapes the corners.
            float width = DimensionResourcesKt.dimensionResource(c, widthRes);
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // withBackground pairs the sized modifier with a rounded shape built from the radius
            // resource, and placeholderBox paints that shape grey. The block is built on the empty
            // Modifier companion, so its size comes only from the three ids.
            SurfaceLayout.placeholderBox(
                    ImaUtil.withBackground(
                            ModifierKt.height(ModifierKt.width(modifierCompanion, width), DimensionResourcesKt.dimensionResource(c, heightRes)),
                            DensityFactory.roundedShape(DimensionResourcesKt.dimensionResource(c, radiusRes))),
                    ColorResources.colorResource(c, R.color.gray_242424), c,
                    0, 0);
            // After a run the restart receives the empty Modifier companion; after a skip it
            // receives the caller's modifier unchanged.
            restartModifier = modifierCompanion;
        } else {
            c.skipToGroupEnd();
            restartModifier = modifier;
        }
        // A null scope means the runtime has nothing to restart for this group, so the restart
        // object is only stored when a scope is returned.
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart object captures the three ids, the modifier chosen above and the
            // original changed value, not $dirty.
            scopeUpdateScope.block = new GrayBlockRestart(widthRes, heightRes, radiusRes, restartModifier, changed);
        }
    }

    /**
     * Draws three grey placeholder text lines of different widths stacked in a column, with two
     * equal spacers between them.
     */
    public static final void skeletonCard(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(372525581);
        // ORing 6 sets bits 1 and 2, so ($dirty & 3) equals 2 unless bit 0 of changed is set.
        // Example: changed 0 gives 6 & 3 = 2 (may skip); changed 1 gives 7 & 3 = 3 (must run).
        int $dirty = changed | 6;
        if (c.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SectionState sectionState = SectionStateFactory.columnPolicy(ChipBorder.top, Alignment.Defaults.start, c, 0);
            // The compound key hash and the current composition context are read before the node
            // is opened and later written into it through applyKeyHash and bindAttributes.
            int hashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext = c.currentContext();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier materialized = ChipContent.materialize(c, modifierCompanion);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.companion;
            // A composer without an applier cannot build nodes; invalidApplier reports that, and
            // throw null ends the method with a NullPointerException even if that call returns.
            if (c.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            // startReusableNode opens the node group; while inserting, on the first composition at
            // this spot, a fresh node comes from ApplierNode.factory, otherwise useNode reuses the
            // node already recorded.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(ApplierNode.factory);
            } else {
                c.useNode();
            }
            // The measure policy and context are bound, then the key hash, then the materialized
            // modifier, all before any child is emitted into this node.
            HostPoller.bindAttributes(chartCompanion, c, sectionState, c, compositionContext);
            MenuKt.applyKeyHash(chartCompanion, c, hashCode, c);
            ChipSemantics.update(c, ComposeUiNode.Companion.setModifier, materialized);
            // Each of the three lines shares cardLineStyle and the grey colour and differs only in
            // its width resource; both spacers use resource 2131165438, so the gaps are equal.
            Modifier firstLine = ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, 2131165440));
            TextStyle lineStyle = ChipTextColors.cardLineStyle;
            SurfaceLayout.placeholderLine(firstLine, ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            SpacerKt.dimenSpacer(2131165438, c, modifierCompanion, c);
            SurfaceLayout.placeholderLine(ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, 2131165435)), ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            SpacerKt.dimenSpacer(2131165438, c, modifierCompanion, c);
            SurfaceLayout.placeholderLine(ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, 2131165436)), ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            // Closes the column opened above; every node opened in this file is closed by exactly
            // one endNode(true) in reverse order, and an unmatched call would leave the node tree
            // unbalanced.
            c.endNode(true);
            // As in grayBlock, a completed run hands the empty companion to the restart object
            // instead of the caller's modifier.
            modifier = modifierCompanion;
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart object holds the original changed value, the constant 1 and the modifier
            // chosen above.
            scopeUpdateScope.block = new DualModeFunction(changed, 1, modifier);
        }
    }

    /**
     * Column with two grey blocks and then a skeletonCard: first R.dimen.dimen_240 by 2131165439,
     * then R.dimen.dimen_185 by 2131165425, each with its own corner radius resource and separated
     * by spacers.
     */
    public static final void skeletonShortItem(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(182349856);
        // Skip rule is the same as in skeletonCard: only bit 0 of changed forces a run.
        int $dirty = changed | 6;
        if (c.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SectionState sectionState = SectionStateFactory.columnPolicy(ChipBorder.top, Alignment.Defaults.start, c, 0);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext = c.currentContext();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier materialized = ChipContent.materialize(c, modifierCompanion);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.companion;
            if (c.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(ApplierNode.factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, sectionState, c, compositionContext);
            MenuKt.applyKeyHash(chartCompanion, c, hashCode, c);
            ChipSemantics.update(c, ComposeUiNode.Companion.setModifier, materialized);
            // Children are called with a null modifier and changed 0, so inside grayBlock only
            // c.changed on each id decides whether that block re-runs.
            grayBlock(R.dimen.dimen_240, 2131165439, 2131165458, null, c, 0);
            SpacerKt.dimenSpacer(2131165415, c, modifierCompanion, c);
            grayBlock(R.dimen.dimen_185, 2131165425, 2131165438, null, c, 0);
            SpacerKt.dimenSpacer(R.dimen.dimen_10, c, modifierCompanion, c);
            // With changed 0, skeletonCard computes $dirty & 3 = 2, so it may skip on its own even
            // when this column re-runs.
            skeletonCard(null, c, 0);
            c.endNode(true);
            modifier = modifierCompanion;
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ShortItemRestart(modifier, changed);
        }
    }

    /**
     * Column that repeats skeletonShortItem's two top blocks, adds a third block (2131165459 by
     * 2131165415) before the skeletonCard and uses different spacer resources between them.
     */
    public static final void skeletonTallItem(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(1937238633);
        int $dirty = changed | 6;
        if (c.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            SectionState sectionState = SectionStateFactory.columnPolicy(ChipBorder.top, Alignment.Defaults.start, c, 0);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext = c.currentContext();
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier materialized = ChipContent.materialize(c, modifierCompanion);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.companion;
            if (c.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(ApplierNode.factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, sectionState, c, compositionContext);
            MenuKt.applyKeyHash(chartCompanion, c, hashCode, c);
            ChipSemantics.update(c, ComposeUiNode.Companion.setModifier, materialized);
            grayBlock(R.dimen.dimen_240, 2131165439, 2131165458, null, c, 0);
            // Spacer resources here are R.dimen.dimen_14, 2131165420 and R.dimen.dimen_6, unlike
            // the pair used in skeletonShortItem.
            SpacerKt.dimenSpacer(R.dimen.dimen_14, c, modifierCompanion, c);
            grayBlock(R.dimen.dimen_185, 2131165425, 2131165438, null, c, 0);
            SpacerKt.dimenSpacer(2131165420, c, modifierCompanion, c);
            grayBlock(2131165459, 2131165415, 2131165438, null, c, 0);
            SpacerKt.dimenSpacer(R.dimen.dimen_6, c, modifierCompanion, c);
            skeletonCard(null, c, 0);
            c.endNode(true);
            modifier = modifierCompanion;
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new TallItemRestart(modifier, changed);
        }
    }

    /**
     * Full-page skeleton: a full-size box on the page background holding a padded column with a
     * skeletonTallItem, a gap and one wide placeholder line.
     */
    public static final void skeletonEmptyState(Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(2076738810);
        // The applier is read once into a local and checked again before each of the two nodes
        // opened below.
        Applier applier = c.applier;
        // The only parameter is the composer, so any nonzero changed forces a run; with changed 0
        // the second argument is false and the group may be skipped.
        if (c.shouldExecute(changed & 1, changed != 0)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            // The background goes on the outer box while the padding goes on the inner column, so
            // the padded margin shows the page background as well.
            Modifier pageModifier = BackgroundKt.background(ModifierKt.fillDefault(modifierCompanion, 1), ColorValue.pageBackground, 2);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxPolicy(Alignment.Defaults.topStart, false);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext = c.currentContext();
            Modifier materialized = ChipContent.materialize(c, pageModifier);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.companion;
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            boolean inserting = c.inserting;
            // The same factory is reused for the nested column node.
            NodeFactory factory = ApplierNode.factory;
            if (inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, measurePolicy, c, compositionContext);
            MenuKt.applyKeyHash(chartCompanion, c, hashCode, c);
            NodeUpdater setModifier = ComposeUiNode.Companion.setModifier;
            ChipSemantics.update(c, setModifier, materialized);
            // Column modifier: full size plus padding from resources 2131166828 and 2131165453;
            // all four page-level functions use this same pair.
            Modifier columnModifier = PaddingKt.paddingDefault(ModifierKt.fillDefault(modifierCompanion, 1), DimensionResourcesKt.dimensionResource(c, 2131166828), DimensionResourcesKt.dimensionResource(c, 2131165453), 0.0F, 0.0F, 12);
            SectionState sectionState = SectionStateFactory.columnPolicy(ChipBorder.top, Alignment.Defaults.start, c, 0);
            // A fresh key hash and context are read for the column instead of reusing the box's
            // values, because it is its own node.
            int columnHashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext columnContext = c.currentContext();
            Modifier columnMaterialized = ChipContent.materialize(c, columnModifier);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, sectionState, c, columnContext);
            MenuKt.applyKeyHash(chartCompanion, c, columnHashCode, c);
            ChipSemantics.update(c, setModifier, columnMaterialized);
            // Children of the column in order: skeletonTallItem, an R.dimen.dimen_50 spacer, then
            // an R.dimen.dimen_200 wide line in pageLineStyle.
            skeletonTallItem(null, c, 0);
            SpacerKt.dimenSpacer(R.dimen.dimen_50, c, modifierCompanion, c);
            Modifier lineModifier = ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_200));
            TextStyle lineStyle = ChipTextColors.pageLineStyle;
            SurfaceLayout.placeholderLine(lineModifier, ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            // The first endNode closes the column and the second the outer box, matching the two
            // startReusableNode calls.
            c.endNode(true);
            c.endNode(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Unlike most restarts here, this one captures no arguments.
            scopeUpdateScope.block = new EmptyStateRestart();
        }
    }

    /**
     * Unlike the other page functions, the caller's modifier is the base of the outer box, so the
     * caller can size or place the whole page.
     */
    public static final void skeletonPageWithTiles(Modifier modifier, Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(1645482872);
        Applier applier = c.applier;
        // changed is not ORed with 6 here: changed 0 gives 0 & 3 = 0, which is not 2, so the body
        // runs; changed 2 gives 2 and allows a skip.
        if (c.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier pageModifier = BackgroundKt.background(ModifierKt.fillDefault(modifier, 1), ColorValue.pageBackground, 2);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxPolicy(Alignment.Defaults.topStart, false);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext = c.currentContext();
            Modifier materialized = ChipContent.materialize(c, pageModifier);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.companion;
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            boolean inserting = c.inserting;
            NodeFactory factory = ApplierNode.factory;
            if (inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, measurePolicy, c, compositionContext);
            MenuKt.applyKeyHash(chartCompanion, c, hashCode, c);
            NodeUpdater setModifier = ComposeUiNode.Companion.setModifier;
            ChipSemantics.update(c, setModifier, materialized);
            // Children below start from the empty companion; only the outer box carries the
            // caller's modifier.
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier columnModifier = PaddingKt.paddingDefault(ModifierKt.fillDefault(modifierCompanion, 1), DimensionResourcesKt.dimensionResource(c, 2131166828), DimensionResourcesKt.dimensionResource(c, 2131165453), 0.0F, 0.0F, 12);
            SectionState sectionState = SectionStateFactory.columnPolicy(ChipBorder.top, Alignment.Defaults.start, c, 0);
            int columnHashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext columnContext = c.currentContext();
            Modifier columnMaterialized = ChipContent.materialize(c, columnModifier);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, sectionState, c, columnContext);
            MenuKt.applyKeyHash(chartCompanion, c, columnHashCode, c);
            ChipSemantics.update(c, setModifier, columnMaterialized);
            // Under skeletonShortItem come a spacer, a wide block (R.dimen.dimen_160 by 2131165445
            // with radius 2131165458) and a larger R.dimen.dimen_42 gap.
            skeletonShortItem(null, c, 0);
            SpacerKt.dimenSpacer(2131165425, c, modifierCompanion, c);
            SurfaceLayout.placeholderBox(
                    ImaUtil.withBackground(
                            ModifierKt.height(ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_160)), DimensionResourcesKt.dimensionResource(c, 2131165445)),
                            DensityFactory.roundedShape(DimensionResourcesKt.dimensionResource(c, 2131165458))),
                    ColorResources.colorResource(c, R.color.gray_242424), c, 0, 0);
            SpacerKt.dimenSpacer(R.dimen.dimen_42, c, modifierCompanion, c);
            // A third node: a box filling the remaining space with center alignment holds one
            // R.dimen.dimen_200 by R.dimen.dimen_18 block, so that block sits in the middle of
            // that area.
            Modifier boxModifier = ModifierKt.fill(modifierCompanion, 1.0F);
            IntrinsicMeasurePolicy3 measurePolicy2 = AlignmentHelper.boxPolicy(Alignment.Defaults.center, false);
            int boxHashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext boxContext = c.currentContext();
            Modifier boxMaterialized = ChipContent.materialize(c, boxModifier);
            // The applier check repeats before this third startReusableNode, just as it does for
            // the first two.
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, measurePolicy2, c, boxContext);
            MenuKt.applyKeyHash(chartCompanion, c, boxHashCode, c);
            ChipSemantics.update(c, setModifier, boxMaterialized);
            SurfaceLayout.placeholderBox(
                    ImaUtil.withBackground(
                            ModifierKt.height(ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_200)), DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_18)),
                            DensityFactory.roundedShape(DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_10))),
                    ColorResources.colorResource(c, R.color.gray_242424), c, 0, 0);
            // Closes only the centered box, so the line emitted next belongs to the column, not to
            // that box.
            c.endNode(true);
            Modifier lineModifier = ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_200));
            TextStyle lineStyle = ChipTextColors.pageLineStyle;
            SurfaceLayout.placeholderLine(lineModifier, ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            // These two calls close the column and then the outer box; together with the one above
            // they match the three opened nodes.
            c.endNode(true);
            c.endNode(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // modifier is never reassigned in this function, so the restart always gets the
            // caller's original modifier together with changed.
            scopeUpdateScope.block = new PageWithTilesRestart(modifier, changed);
        }
    }

    /**
     * Page skeleton: skeletonTallItem, then a block (2131165404 by 2131165434 with radius
     * 2131165415), then two R.dimen.dimen_200 page lines separated by an R.dimen.dimen_165 spacer.
     */
    public static final void skeletonHeader(Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(439381803);
        Applier applier = c.applier;
        // Same skip rule as skeletonEmptyState: any nonzero changed forces a run.
        if (c.shouldExecute(changed & 1, changed != 0)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier pageModifier = BackgroundKt.background(ModifierKt.fillDefault(modifierCompanion, 1), ColorValue.pageBackground, 2);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxPolicy(Alignment.Defaults.topStart, false);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext = c.currentContext();
            Modifier materialized = ChipContent.materialize(c, pageModifier);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.companion;
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            boolean inserting = c.inserting;
            NodeFactory factory = ApplierNode.factory;
            if (inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, measurePolicy, c, compositionContext);
            MenuKt.applyKeyHash(chartCompanion, c, hashCode, c);
            NodeUpdater setModifier = ComposeUiNode.Companion.setModifier;
            ChipSemantics.update(c, setModifier, materialized);
            Modifier columnModifier = PaddingKt.paddingDefault(ModifierKt.fillDefault(modifierCompanion, 1), DimensionResourcesKt.dimensionResource(c, 2131166828), DimensionResourcesKt.dimensionResource(c, 2131165453), 0.0F, 0.0F, 12);
            SectionState sectionState = SectionStateFactory.columnPolicy(ChipBorder.top, Alignment.Defaults.start, c, 0);
            int columnHashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext columnContext = c.currentContext();
            Modifier columnMaterialized = ChipContent.materialize(c, columnModifier);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, sectionState, c, columnContext);
            MenuKt.applyKeyHash(chartCompanion, c, columnHashCode, c);
            ChipSemantics.update(c, setModifier, columnMaterialized);
            // Column children in order: tall item, spacer 2131165458, block, spacer 2131165421,
            // line, spacer, line.
            skeletonTallItem(null, c, 0);
            SpacerKt.dimenSpacer(2131165458, c, modifierCompanion, c);
            grayBlock(2131165404, 2131165434, 2131165415, null, c, 0);
            SpacerKt.dimenSpacer(2131165421, c, modifierCompanion, c);
            Modifier lineModifier = ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_200));
            TextStyle lineStyle = ChipTextColors.pageLineStyle;
            SurfaceLayout.placeholderLine(lineModifier, ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            SpacerKt.dimenSpacer(R.dimen.dimen_165, c, modifierCompanion, c);
            SurfaceLayout.placeholderLine(ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_200)), ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            // Two closes for the column and the box opened above.
            c.endNode(true);
            c.endNode(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart keeps only changed, since this function takes no modifier.
            scopeUpdateScope.block = new HeaderRestart(changed);
        }
    }

    /**
     * Page skeleton: two top blocks and a skeletonCard, then a row pairing a block with a line,
     * and a final page line below a gap.
     */
    public static final void skeletonDetail(Composer composer, int changed) {
        ComposerImpl c = composer.startRestartGroup(-1612996802);
        Applier applier = c.applier;
        if (c.shouldExecute(changed & 1, changed != 0)) {
            Modifier.ModifierCompanion modifierCompanion = Modifier.ModifierCompanion.INSTANCE;
            Modifier pageModifier = BackgroundKt.background(ModifierKt.fillDefault(modifierCompanion, 1), ColorValue.pageBackground, 2);
            IntrinsicMeasurePolicy3 measurePolicy = AlignmentHelper.boxPolicy(Alignment.Defaults.topStart, false);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext compositionContext = c.currentContext();
            Modifier materialized = ChipContent.materialize(c, pageModifier);
            ComposeUiNode.Companion chartCompanion = ComposeUiNode.companion;
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            boolean inserting = c.inserting;
            NodeFactory factory = ApplierNode.factory;
            if (inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, measurePolicy, c, compositionContext);
            MenuKt.applyKeyHash(chartCompanion, c, hashCode, c);
            NodeUpdater setModifier = ComposeUiNode.Companion.setModifier;
            ChipSemantics.update(c, setModifier, materialized);
            Modifier columnModifier = PaddingKt.paddingDefault(ModifierKt.fillDefault(modifierCompanion, 1), DimensionResourcesKt.dimensionResource(c, 2131166828), DimensionResourcesKt.dimensionResource(c, 2131165453), 0.0F, 0.0F, 12);
            SectionState sectionState = SectionStateFactory.columnPolicy(ChipBorder.top, Alignment.Defaults.start, c, 0);
            int columnHashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext columnContext = c.currentContext();
            Modifier columnMaterialized = ChipContent.materialize(c, columnModifier);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, sectionState, c, columnContext);
            MenuKt.applyKeyHash(chartCompanion, c, columnHashCode, c);
            ChipSemantics.update(c, setModifier, columnMaterialized);
            // These first two blocks and spacers match skeletonTallItem's opening, but no third
            // block follows before the card.
            grayBlock(R.dimen.dimen_240, 2131165439, 2131165458, null, c, 0);
            SpacerKt.dimenSpacer(R.dimen.dimen_14, c, modifierCompanion, c);
            grayBlock(R.dimen.dimen_185, 2131165425, 2131165438, null, c, 0);
            SpacerKt.dimenSpacer(R.dimen.dimen_6, c, modifierCompanion, c);
            skeletonCard(null, c, 0);
            SpacerKt.dimenSpacer(2131165415, c, modifierCompanion, c);
            // The row spacing is resolved first because it goes into the
            // ChipBorder.ScrollableLayoutSpec that rowPolicy uses, along with vertical centering
            // of the children.
            float spacing = DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_6);
            RowMeasurePolicy rowPolicy = BoxWithConstraints.rowPolicy(new ChipBorder.ScrollableLayoutSpec(spacing, true, new ChipBorderState()), Alignment.Defaults.centerVertically, c, 48);
            int rowHashCode = Long.hashCode(c.compoundKeyHash);
            CompositionContext rowContext = c.currentContext();
            // The row node gets only the empty companion modifier, with no size or padding of its
            // own.
            Modifier rowMaterialized = ChipContent.materialize(c, modifierCompanion);
            if (applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(factory);
            } else {
                c.useNode();
            }
            HostPoller.bindAttributes(chartCompanion, c, rowPolicy, c, rowContext);
            MenuKt.applyKeyHash(chartCompanion, c, rowHashCode, c);
            ChipSemantics.update(c, setModifier, rowMaterialized);
            // The row's block and line share the R.dimen.dimen_130 width resource, so both row
            // children are equally wide.
            grayBlock(R.dimen.dimen_130, 2131165439, 2131165438, null, c, 0);
            Modifier rowLineModifier = ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_130));
            TextStyle rowLineStyle = ChipTextColors.rowLineStyle;
            SurfaceLayout.placeholderLine(rowLineModifier, ColorResources.colorResource(c, R.color.gray_242424), rowLineStyle, 0, null, c, 0, 24);
            // Closes the row; the height modifier and line that follow belong to the column again.
            c.endNode(true);
            // A height-only modifier from R.dimen.dimen_18 is passed to ChipSemantics.spacer
            // before the final line.
            ChipSemantics.spacer(c, ModifierKt.height(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_18)));
            Modifier lineModifier = ModifierKt.width(modifierCompanion, DimensionResourcesKt.dimensionResource(c, R.dimen.dimen_200));
            TextStyle lineStyle = ChipTextColors.pageLineStyle;
            SurfaceLayout.placeholderLine(lineModifier, ColorResources.colorResource(c, R.color.gray_242424), lineStyle, 0, null, c, 0, 24);
            // These close the column and then the outer box, matching the three nodes opened in
            // total.
            c.endNode(true);
            c.endNode(true);
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = c.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DetailRestart();
        }
    }
}

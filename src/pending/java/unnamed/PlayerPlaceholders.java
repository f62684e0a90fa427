/*
 * Builds the pieces of an item grid cell through a Compose-style composer. ItemRow lays out a
 * full-size box holding a cover area and a bottom text column with an optional NEW badge, the
 * title, an optional subtitle and an optional tag drawn by TitleText. LoadingPlaceholder repeats
 * that geometry with plain placeholder-colored blocks. Each of the five functions opens a
 * sub-scope on the caller's composer and asks changedAt whether to emit or skip. On either path it
 * closes with endRestartGroup and stores a lambda there that can re-invoke it.
 */
package unnamed;

import com.misazo.player.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * All state flows through the composer argument each function receives; the class keeps no fields
 * of its own.
 */
public final class PlayerPlaceholders {
    /**
     * Draws a tag label: a string resource in the content color over an accent fill, inside a
     * rounded border of that same content color, padded by dimen_28 and dimen_10.
     */
    public static final void TitleText(RuntimeComposer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.createSubScope(1194879708);
        // Receives bit 0 of changed and whether changed is nonzero; with changed 0, as ItemRow
        // passes, the second argument is false.
        if (composer.changedAt(changed & 1, changed != 0)) {
            CornerShape shape = CornerShapes.rounded(DimensionResolver.dimensionResource(composer, 2131165441));
            float borderWidth = DimensionResolver.dimensionResource(composer, R.dimen.dimen_1);
            long contentColor = AppColors.content;
            Modifier modifier = SizeModifier.paddingSymmetric(
                    ColorFilterHelper.background(
                            BorderHelper.border(Modifier.Companion.Empty, borderWidth, contentColor, shape),
                            AppColors.accent, shape),
                    DimensionResolver.dimensionResource(composer, R.dimen.dimen_28),
                    DimensionResolver.dimensionResource(composer, R.dimen.dimen_10));
            MeasurePolicy measurePolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignment.Keys.topStart, false);
            // Long.hashCode folds the 64-bit composite key to an int (high half XOR low half) so
            // it can be boxed and stored on the node at the SetCompositeKeyHash step below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCompositionLocals();
            Modifier materialized = ModifierHelper.materialize(composer, modifier);
            ComposeUiNode.Constructor.getClass();
            // Emitting a node needs an active scope; a null one calls composeRuntimeError, and the
            // following throw keeps execution from ever reaching the emit calls.
            if (composer.currentScope == null) {
                ComposeError.composeRuntimeError();
                throw null;
            }
            composer.reset();
            // Only an inserting pass records the CreateNode op; otherwise sealGroup is called and
            // no new node is recorded.
            if (composer.inserting) {
                composer.recordSideEffect(SetModifierOp.CreateNode);
            } else {
                composer.sealGroup();
            }
            // Setter order is fixed: measure policy, locals and key hash come before commit, and
            // the modifier is set last, the same order every node in this file follows.
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, measurePolicy);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetDensity, locals);
            Integer keyHashValue = keyHash;
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetCompositeKeyHash, keyHashValue);
            NodeEmitter.commit(composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            TextComposables.BasicText(StringResolver.stringResource(composer, 2132017613), null, contentColor, null,
                    0L, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.labelSmall, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            // When changedAt reports nothing to redo, beginBlock runs instead and nothing is
            // emitted on this pass.
            composer.beginBlock();
        }
        // endRestartGroup runs on both branches; when it returns a scope, the stored lambda keeps
        // changed so a later re-run gets the same flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new TitleTextLambda(changed);
        }
    }

    /**
     * Emits an empty full-size box whose only behavior is a remembered EmptyClickAction click
     * handler; ItemRow emits it right after CoverImage inside the same image box.
     */
    public static final void PreviewContent(RuntimeComposer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.createSubScope(1079908111);
        if (composer.changedAt(changed & 1, changed != 0)) {
            Modifier modifier = SizeHelper.fillMaxSize(Modifier.Companion.Empty, 1);
            // The click callback is remembered so the same instance survives recomposition.
            Object remembered = composer.nextSlot();
            // Matching the empty sentinel marks the first composition; updateValue must follow so
            // the next pass reads the stored object instead of the sentinel again.
            if (remembered == RuntimeComposer.ComposerConstants.empty) {
                remembered = new EmptyClickAction();
                composer.updateValue(remembered);
            }
            BoxLayouts.Box(ClickableHelper.clickable(modifier, (ClickCallback) remembered), composer, 0);
        } else {
            composer.beginBlock();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Unlike TitleTextLambda, this lambda captures nothing, not even changed.
            restartScope.updateScope = new PreviewContentLambda();
        }
    }

    /**
     * Draws the literal NEW on a rounded accent background. Bit 0 of defaultMask means the caller
     * left textStyle to its default, which resolves to labelMedium; ItemRow calls it with null and
     * mask 1.
     */
    public static final void NewBadge(TextAppearance textStyle, RuntimeComposer parentComposer, int changed,
            int defaultMask) {
        ComposerImpl composer = parentComposer.createSubScope(312141958);
        int styleChanged;
        TextAppearance style;
        // An explicit style is compared by reference, giving 4 when it changed and 2 when it is
        // the same; a defaulted style always counts as unchanged, 2.
        if ((defaultMask & 1) == 0) {
            style = textStyle;
            if (composer.changedReference(textStyle)) {
                styleChanged = 4;
            } else {
                styleChanged = 2;
            }
        } else {
            style = textStyle;
            styleChanged = 2;
        }
        int dirty = styleChanged | changed;
        // Example: ItemRow passes changed 0 and mask 1, so dirty is 2 and (dirty & 3) != 2 is
        // false; an explicit style that changed gives dirty 4, making it true.
        if (composer.changedAt(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // If the caller's bit 0 is set and the stored defaults are still valid, the defaults
            // block is skipped with beginBlock; otherwise a defaulted style is replaced by
            // labelMedium.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.beginBlock();
                if ((defaultMask & 1) != 0) {
                    // Clearing mask 0xe drops bits 1 to 3, the style's change state, so a
                    // defaulted style is not reported downstream as a caller change.
                    dirty &= ~0xe;
                }
            } else if ((defaultMask & 1) != 0) {
                style = AppTypography.labelMedium;
                dirty &= ~0xe;
            }
            composer.endDefaults();
            long contentColor = AppColors.content;
            long accentColor = AppColors.accent;
            CornerShape shape = CornerShapes.rounded(DimensionResolver.dimensionResource(composer, 2131165420));
            // The style's change bits are forwarded to BasicText: dirty << 21 moves bits 1 to 3 up
            // to 22 to 24, kept by mask 0x1c00000. For example, dirty 4 becomes 0x800000, while a
            // cleared dirty contributes 0.
            TextComposables.BasicText("NEW",
                    SizeModifier.paddingSymmetric(
                            ColorFilterHelper.background(Modifier.Companion.Empty, accentColor, shape),
                            DimensionResolver.dimensionResource(composer, R.dimen.dimen_6),
                            DimensionResolver.dimensionResource(composer, 2131165420)),
                    contentColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 6,
                    dirty << 21 & 0x1c00000, 131064);
        } else {
            composer.beginBlock();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The lambda keeps the resolved style rather than the original argument, together with
            // changed and defaultMask.
            restartScope.updateScope = new NewBadgeLambda(style, changed, defaultMask);
        }
    }

    /**
     * Renders one cell for item. item must be non-null, since its subtitle is read before the
     * sub-scope opens; showTag appends the TitleText label under the text.
     */
    public static final void ItemRow(Modifier modifier, InboxItem item, boolean showTag,
            RuntimeComposer parentComposer, int changed) {
        String subtitle = item.subtitle;
        ComposerImpl composer = parentComposer.createSubScope(-57724175);
        Composer composerScope = composer.currentScope;
        // Each argument adds a pair of bits: item gives 32 if changed, else 16; showTag gives 256
        // if changed, else 128; these are merged with the caller's changed.
        int dirty = changed | (composer.changedObject(item) ? 32 : 16) | (composer.changedBoolean(showTag) ? 256 : 128);
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 means caller bit 1 is set with item and
        // showTag both unchanged. Example: changed 0 with nothing changed gives dirty 144; 144 &
        // 0x93 is 144, not 146, so the second argument is true.
        if (composer.changedAt(dirty & 1, (dirty & 0x93) != 146)) {
            // Root box filling the cell.
            Modifier rootModifier = ClipHelper.clip(
                    ColorFilterHelper.backgroundDefault(SizeHelper.fillMaxSize(modifier, 1), AppColors.surface, 2));
            BiasPosition topStart = Alignment.Keys.topStart;
            MeasurePolicy rootPolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rootLocals = composer.getCompositionLocals();
            Modifier rootMaterialized = ModifierHelper.materialize(composer, rootModifier);
            ComposeUiNode.Constructor.getClass();
            // composerScope was read once at entry, so this check and the two later ones for the
            // image box and the column all test the same value.
            if (composerScope == null) {
                ComposeError.composeRuntimeError();
                throw null;
            }
            composer.reset();
            boolean inserting = composer.inserting;
            // CreateNode and the four setter functions are held in locals so the image box and
            // text column reuse them.
            NodeFactory createNode = SetModifierOp.CreateNode;
            if (inserting) {
                composer.recordSideEffect(createNode);
            } else {
                composer.sealGroup();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            NodeEmitter.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.SetDensity;
            NodeEmitter.set(composer, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            NodeEmitter.set(composer, setKeyHash, rootKeyHashValue);
            NodeEmitter.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeEmitter.set(composer, setModifier, rootMaterialized);

            // Cover image area in the upper part of the cell.
            Modifier.Companion empty = Modifier.Companion.Empty;
            // The image area spans the full width and 65% of the cell height, aligned top-end
            // inside the root box.
            Modifier imageAreaModifier = SizeHelper.fillMaxHeight(SizeHelper.fillMaxWidth(empty, 1), 0.65F);
            BiasPosition topEnd = Alignment.Keys.topEnd;
            BoxPlacement boxScope = BoxPlacement.INSTANCE;
            Modifier alignedImageArea = boxScope.align(imageAreaModifier, topEnd);
            MeasurePolicy imagePolicy = BoxLayouts.rememberBoxMeasurePolicy(topStart, false);
            int imageKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap imageLocals = composer.getCompositionLocals();
            Modifier imageMaterialized = ModifierHelper.materialize(composer, alignedImageArea);
            if (composerScope == null) {
                ComposeError.composeRuntimeError();
                throw null;
            }
            composer.reset();
            if (composer.inserting) {
                composer.recordSideEffect(createNode);
            } else {
                composer.sealGroup();
            }
            NodeEmitter.set(composer, setMeasurePolicy, imagePolicy);
            NodeEmitter.set(composer, setLocals, imageLocals);
            // For nested nodes, updateKeyHash takes the place of the separate key-hash set and
            // commit used for the root.
            KeyHashUpdater.updateKeyHash(imageKeyHash, composer, setKeyHash, composer);
            NodeEmitter.set(composer, setModifier, imageMaterialized);
            String imageUrl = item.imageUrl;
            // CoverImage fills the image box through matchParentSize, and PreviewContent comes
            // after it in this top-start box, so it sits above the image.
            CardComposables.CoverImage(boxScope.matchParentSize(empty), imageUrl, null, false, composer, 0, 12);
            PreviewContent(composer, 0);
            // Closes the image box, so the text column below becomes its sibling inside the root.
            composer.endGroup(true);

            // Text column anchored to the bottom of the cell.
            Modifier contentModifier = SizeModifier.paddingDefault(
                    SizeHelper.fillMaxWidthFraction(boxScope.align(empty, Alignment.Keys.bottomStart), 0.85F),
                    DimensionResolver.dimensionResource(composer, 2131165427), 0.0F, 0.0F,
                    DimensionResolver.dimensionResource(composer, 2131165437), 6);
            // The column stacks its children top-down and start-aligned, inside an area that is
            // bottom-start aligned, 85% wide and padded by two dimension resources.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top,
                    Alignment.Keys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCompositionLocals();
            Modifier columnMaterialized = ModifierHelper.materialize(composer, contentModifier);
            if (composerScope == null) {
                ComposeError.composeRuntimeError();
                throw null;
            }
            composer.reset();
            if (composer.inserting) {
                composer.recordSideEffect(createNode);
            } else {
                composer.sealGroup();
            }
            NodeEmitter.set(composer, setMeasurePolicy, columnPolicy);
            NodeEmitter.set(composer, setLocals, columnLocals);
            KeyHashUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeEmitter.set(composer, setModifier, columnMaterialized);
            // Both branches open and close a marker group with distinct keys, so the slots of the
            // title that follows line up whether or not the badge appears.
            if (item.isNew) {
                composer.setMarker(1766697121);
                // A null style with defaultMask 1 makes NewBadge pick labelMedium.
                NewBadge(null, composer, 0, 1);
                Spacers.spacer(composer, SizeHelper.height(empty, DimensionResolver.dimensionResource(composer, 2131165407)));
                composer.endGroup(false);
            } else {
                composer.setMarker(1766831661);
                composer.endGroup(false);
            }
            String title = item.title;
            TextAppearance bodySmall = AppTypography.bodySmall;
            TextComposables.BasicText(title, null, AppColors.content, null, 0L, null, 0L, null, null, 0L, 0, false, 0,
                    0, bodySmall, composer, 0, 0, 131066);
            // Only a non-blank subtitle gets a spacer and a secondary-color line in titleSmall; a
            // blank one leaves just the empty marker group.
            if (!TextChecks.isBlank(subtitle)) {
                composer.setMarker(1767050304);
                Spacers.spacer(composer, SizeHelper.height(empty, DimensionResolver.dimensionResource(composer, 2131165461)));
                TextAppearance titleSmall = AppTypography.titleSmall;
                TextComposables.BasicText(subtitle, null, AppColors.secondaryContent, null, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, titleSmall, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.setMarker(1767339565);
                composer.endGroup(false);
            }
            // The tag adds a spacer and then TitleText, passing changed 0.
            if (showTag) {
                composer.setMarker(1767379741);
                Spacers.spacer(composer, SizeHelper.height(empty, DimensionResolver.dimensionResource(composer, 2131165421)));
                TitleText(composer, 0);
                composer.endGroup(false);
            } else {
                composer.setMarker(1767518125);
                composer.endGroup(false);
            }
            // The first call closes the text column and the second the root box, matching the two
            // nodes still open.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.beginBlock();
        }
        // The lambda captures the caller's changed, not dirty, so a re-run computes the argument
        // bits afresh.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ItemRowLambda(modifier, item, showTag, changed);
        }
    }

    /**
     * Shows the cell's shape without content. It reuses the same root background, then adds a
     * 65%-high placeholder-colored area and a bottom-start column holding two rounded bars with an
     * icon call between them.
     */
    public static final void LoadingPlaceholder(RuntimeComposer parentComposer, int changed) {
        ComposerImpl composer = parentComposer.createSubScope(-1977408729);
        Composer composerScope = composer.currentScope;
        if (composer.changedAt(changed & 1, changed != 0)) {
            Modifier.Companion empty = Modifier.Companion.Empty;
            Modifier rootModifier = ColorFilterHelper.backgroundDefault(SizeHelper.fillMaxSize(empty, 1),
                    AppColors.surface, 2);
            MeasurePolicy rootPolicy = BoxLayouts.rememberBoxMeasurePolicy(Alignment.Keys.topStart, false);
            int rootKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rootLocals = composer.getCompositionLocals();
            Modifier rootMaterialized = ModifierHelper.materialize(composer, rootModifier);
            ComposeUiNode.Constructor.getClass();
            if (composerScope == null) {
                ComposeError.composeRuntimeError();
                throw null;
            }
            composer.reset();
            boolean inserting = composer.inserting;
            NodeFactory createNode = SetModifierOp.CreateNode;
            if (inserting) {
                composer.recordSideEffect(createNode);
            } else {
                composer.sealGroup();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            NodeEmitter.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.SetDensity;
            NodeEmitter.set(composer, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            NodeEmitter.set(composer, setKeyHash, rootKeyHashValue);
            NodeEmitter.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            NodeEmitter.set(composer, setModifier, rootMaterialized);

            // Placeholder for the cover image.
            Modifier imageAreaModifier = SizeHelper.fillMaxHeight(SizeHelper.fillMaxWidth(empty, 1), 0.65F);
            long placeholderColor = AppColors.placeholder;
            // Unlike ItemRow, the image area is a plain Box in the placeholder color with no align
            // call, so it stays at the root's top-start.
            BoxLayouts.Box(ColorFilterHelper.backgroundDefault(imageAreaModifier, placeholderColor, 2), composer, 0);

            // Placeholder bars for the text column.
            BiasPosition bottomStart = Alignment.Keys.bottomStart;
            // The column uses the same padding resources as ItemRow's but no width fraction, so
            // the bar widths come only from their own fixed sizes.
            Modifier contentModifier = SizeModifier.paddingDefault(BoxPlacement.INSTANCE.align(empty, bottomStart),
                    DimensionResolver.dimensionResource(composer, 2131165427), 0.0F, 0.0F,
                    DimensionResolver.dimensionResource(composer, 2131165437), 6);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.top,
                    Alignment.Keys.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCompositionLocals();
            Modifier columnMaterialized = ModifierHelper.materialize(composer, contentModifier);
            if (composerScope == null) {
                ComposeError.composeRuntimeError();
                throw null;
            }
            composer.reset();
            if (composer.inserting) {
                composer.recordSideEffect(createNode);
            } else {
                composer.sealGroup();
            }
            NodeEmitter.set(composer, setMeasurePolicy, columnPolicy);
            NodeEmitter.set(composer, setLocals, columnLocals);
            KeyHashUpdater.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeEmitter.set(composer, setModifier, columnMaterialized);
            // First bar: width dimen_240, in the placeholder color, rounded by the same corner
            // resource TitleText uses.
            BoxLayouts.Box(ColorFilterHelper.background(
                    SizeHelper.height(SizeHelper.width(empty, DimensionResolver.dimensionResource(composer, R.dimen.dimen_240)),
                            DimensionResolver.dimensionResource(composer, 2131165427)),
                    placeholderColor, CornerShapes.rounded(DimensionResolver.dimensionResource(composer, 2131165441))),
                    composer, 0);
            // The icon call receives the same resource id that ItemRow uses for the spacer after
            // its badge.
            IconHelper.icon(2131165407, composer, empty, composer);
            // Second bar: a different width resource and height dimen_14, in the same color with
            // the same corners.
            BoxLayouts.Box(ColorFilterHelper.background(
                    SizeHelper.height(SizeHelper.width(empty, DimensionResolver.dimensionResource(composer, 2131165438)),
                            DimensionResolver.dimensionResource(composer, R.dimen.dimen_14)),
                    placeholderColor, CornerShapes.rounded(DimensionResolver.dimensionResource(composer, 2131165441))),
                    composer, 0);
            // Closes the column, then the root box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.beginBlock();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures nothing, as in PreviewContent.
            restartScope.updateScope = new LoadingPlaceholderLambda();
        }
    }
}

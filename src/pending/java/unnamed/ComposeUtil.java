/*
 * Composable chip row: drawIndicator emits a layout node holding a glow chip when isPrimary is
 * true and an indicator chip when indicator is non-null. Both chips go through
 * StyledComponents.card with a 1-unit border. Each function opens a restart group and calls
 * skipToGroupEnd when shouldExecute is false. On exit it stores a block built from its arguments
 * in the restart scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeUtil {
    public static final void drawIndicator(boolean isPrimary, IndicatorKind indicator, Composer composer, int changed) {
        ComposerImpl compose = composer.startRestartGroup(2078432193);
        // isPrimary's state goes in the low bits (4 changed, 2 same) and the indicator's in bits
        // 4-5 (32 changed, 16 same). A null indicator is compared as ordinal -1.
        int builtinChanged = (compose.changed(isPrimary) ? 4 : 2) | changed | (compose.changedInt(indicator == null ? -1 : indicator.ordinal()) ? 32 : 16);
        // 0x13 masks bit 0 and both "same" bits. With changed 0 and both inputs unchanged,
        // builtinChanged is 2|16 = 18, so the second argument is false.
        if (compose.shouldExecute(builtinChanged & 1, (builtinChanged & 0x13) != 18)) {
            Alignment alignment = BoxWithConstraints.measurePolicy(ChipBorder.arrangement, AlignmentDefaults.Companion.top, compose, 0);
            int compositionLocalBits = Long.hashCode(compose.compoundKeyHash);
            CompositionContext contextRef = compose.currentLocals();
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier combinedModifier = ChipContent.materialize(compose, modifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            companion.getClass();
            // Without an applier the node cannot be emitted; throw null is reached only if
            // invalidApplier returns.
            if (compose.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            compose.startReusableNode();
            // While inserting, a new node is created from ApplierNode.constructor; otherwise the
            // node already in the slot table is reused.
            if (compose.inserting) {
                compose.createNode(ApplierNode.constructor);
            } else {
                compose.useNode();
            }
            HostPoller.bindAttributes(companion, compose, alignment, compose, contextRef);
            NodeUpdater.applyKeyHash(companion, compose, compositionLocalBits, compose);
            ChipSemantics.update(compose, ComposeUiNode.Companion.setModifier, combinedModifier);
            if (isPrimary) {
                // Each branch opens its own replace group with a distinct key, even when that
                // group is empty, so the group structure stays aligned whichever branch runs.
                compose.startReplaceGroup(-244889567);
                ComposerContextProvider.current(compose).getClass();
                Modifier marginModifier = Padding.padding(modifier, 0.0f, 0.0f, 8f, 0.0f, 11);
                glowChip(marginModifier, compose, 0);
                compose.endGroup(false);
            } else {
                compose.startReplaceGroup(-244762715);
                compose.endGroup(false);
            }
            if (indicator != null) {
                compose.startReplaceGroup(-244736024);
                // Passes builtinChanged & 0x70, the indicator's bits, so indicatorChip can reuse
                // them instead of comparing the ordinal again.
                indicatorChip(null, indicator, compose, builtinChanged & 0x70);
                compose.endGroup(false);
            } else {
                compose.startReplaceGroup(-244677403);
                compose.endGroup(false);
            }
            compose.endGroup(true);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            // The block keeps the caller's original changed value, not builtinChanged.
            scope.block = new IndicatorRowUpdate(isPrimary, indicator, changed);
        }
    }

    public static final void indicatorChip(Modifier modifierRef, IndicatorKind indicator, Composer composer, int changed) {
        ComposerImpl compose = composer.startRestartGroup(942818254);
        // OR-ing 6 fills the first parameter's bits, so modifierRef is never compared.
        int builtinChanged = changed | 6;
        // When the caller already supplied bits 4-5, as drawIndicator does, the ordinal comparison
        // is skipped. When they are 0, indicator.ordinal() needs a non-null indicator.
        if ((changed & 0x30) == 0) {
            builtinChanged |= compose.changedInt(indicator.ordinal()) ? 32 : 16;
        }
        if (compose.shouldExecute(builtinChanged & 1, (builtinChanged & 0x13) != 18)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier wrapped = SizeModifiers.wrapContent(modifier, null, 3);
            ChipDensity spacer = SpacingKt.rounded(compose, 32f);
            ComposerContextProvider.current(compose).getClass();
            StrokeSpec border = BorderKt.stroke(1f, AppTheme.outline);
            StyledComponents.card(wrapped, spacer, ChipColors.colors(AppTheme.container, compose, 24576), null,
                border,
                ComposableLambdaFactory.rememberLambda(780010688, true, new IndicatorChipContent(indicator), compose), compose, 196608, 8);
            // The body uses Modifier.Companion, not the argument, and this assignment hands that
            // same modifier to the restart block. A skipped pass keeps the argument instead.
            modifierRef = modifier;
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.block = new IndicatorChipUpdate(modifierRef, indicator, changed);
        }
    }

    public static final void glowChip(Modifier modifierRef, Composer composer, int changed) {
        ComposerImpl compose = composer.startRestartGroup(-2067445480);
        int builtinChanged = (compose.changedInstance(modifierRef) ? 4 : 2) | changed;
        // There is one parameter, so the mask is 3: with changed 0 and an equal modifier,
        // builtinChanged is 2 and the second argument is false.
        if (compose.shouldExecute(builtinChanged & 1, (builtinChanged & 3) != 2)) {
            Color[] stops = new Color[2];
            long color1 = Colors.fromArgb(4294592022L);
            stops[0] = new Color(color1);
            long color2 = Colors.fromArgb(4290258688L);
            stops[1] = new Color(color2);
            GradientBrush brush = GradientBrushes.Companion.vertical(CollectionUtils2.listOf(stops), 0f, 14);
            Modifier sized = SizeModifiers.wrapContent(modifierRef, null, 3);
            ComposerContextProvider.current(compose).getClass();
            Modifier borderedModifier = Backgrounds.background(sized, brush, DensityFactory.create(32f), 4);
            ChipDensity spacer = SpacingKt.rounded(compose, 32f);
            ComposerContextProvider.current(compose).getClass();
            // The border uses AppTheme.base at 0.6 alpha, while the card colour is transparent
            // over the vertical two-stop gradient background.
            StrokeSpec border = BorderKt.stroke(1f, Color.copy(AppTheme.base, 0.6f, 14));
            StyledComponents.card(borderedModifier, spacer, ChipColors.colors(Color.transparent, compose, 24582), null,
                border,
                ChipSingletons.glowContent, compose, 196608, 8);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            scope.block = new GlowChipUpdate(modifierRef, changed);
        }
    }
}

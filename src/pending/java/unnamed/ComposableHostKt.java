/*
 * Fills in defaulted arguments and then draws a card as a StyledSurface. Content resolves the
 * defaults mask, builds a glow spec with every state set to GlowStyle.NONE, and hands off to
 * ContentImpl. ContentImpl runs inside a restart group. It records which arguments changed and
 * skips its body when none did. Otherwise it remembers a semantics block and maps the card specs
 * onto Surface types. It then registers a ContentRestarter so the composer can re-run it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ComposableHostKt {

    public static final void Content(Function0 content, Modifier modifier, CardScaleSpec defaultElevation,
            CardShapeSpec defaultShape, CardColorSpec selectedColorResId, CardBorderSpec disabledColor, ChipShape padding,
            NodeKey focusRequester, FailureHandler interactionSource, Composer composer, int changed, int changed1,
            int defaults) {
        // Bit 0x2 of defaults means the caller omitted modifier, so the empty companion Modifier
        // is used.
        Modifier modifierToUse = (defaults & 2) != 0 ? Modifier.companion.instance : modifier;
        DefaultStyle defaultStyle = CardSpecDefaults.defaultStyle;
        GlowStyle none = GlowStyle.NONE;
        CardGlowSpec glow = new CardGlowSpec(none, none, none);
        CardBorderSpec border;
        // Bit 0x200 replaces the border argument with CardSpecDefaults.defaultBorder, built
        // through the current composer.
        if ((defaults & 0x200) != 0) {
            DefaultStyle style = CardSpecDefaults.defaultStyle;
            border = CardSpecDefaults.defaultBorder(null, null, composer, 31);
        } else {
            border = disabledColor;
        }
        // Bits 0x400 and 0x800 default padding and clear focusRequester; bit 0 of both change
        // masks is cleared before forwarding.
        ContentImpl(content, modifierToUse, defaultElevation, glow, defaultShape, selectedColorResId, border,
                (defaults & 0x400) != 0 ? CardSpecDefaults.defaultPadding : padding,
                (defaults & 0x800) != 0 ? null : focusRequester, interactionSource, composer,
                changed & 0x7ffffffe, changed1 & 0x3fe);
    }

    public static final void ContentImpl(Function0 content, Modifier modifier, CardScaleSpec defaultElevation,
            CardGlowSpec glow, CardShapeSpec defaultShape, CardColorSpec selectedColorResId, CardBorderSpec disabledColor,
            ChipShape padding, NodeKey focusRequester, FailureHandler interactionSource, Composer composer, int changed,
            int changed1) {
        RestartableComposer restartable = composer.startRestartGroup(-2020606796);
        int unchangedFlag = 2;
        // Change-tracking bits for each parameter.
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1. When the caller left a slot
        // zero, the composer compares the value with the stored one and writes the higher code for
        // changed or the lower for same, e.g. 4 or 2 for content.
        if ((changed & 6) == 0) {
            dirty = (restartable.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedFlag = 32;
        if ((changed & 0x30) == 0) {
            dirty |= restartable.changed(modifier) ? 32 : 16;
        }
        // The slots for null, true and 0f record fixed values, which keeps every later parameter
        // at its expected bit position.
        if ((changed & 0x180) == 0) {
            dirty |= restartable.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartable.changedBoolean(true) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartable.changed(defaultElevation) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartable.changed(glow) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartable.changed(defaultShape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartable.changed(selectedColorResId) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartable.changedFloat(0.0F) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= restartable.changed(disabledColor) ? 536870912 : 268435456;
        }
        // padding is compared whatever changed1 already carries for its slot.
        int dirty1 = changed1 | (restartable.changed(padding) ? 4 : unchangedFlag);
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !restartable.changed(focusRequester) ? 16 : changedFlag;
        }
        // The mask 0x12492493 keeps bit 0 plus the same bit of each slot, and dirty1 is checked
        // the same way. The body is skipped only when force is clear and every slot reports same
        // (0x12492492). If only modifier changed, bit 5 is set instead of bit 4, so the value
        // differs and the body runs.
        if (restartable.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x93) != 146)) {
            Object semanticsBlock = restartable.rememberedValue();
            // The empty sentinel means nothing is stored yet, so the semantics block is created on
            // first composition and reused after that.
            if (semanticsBlock == Composer.companion.empty) {
                semanticsBlock = new SemanticsConfigurer();
                restartable.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticModifier = ModifierFactory.semantics(modifier, false, (Function1) semanticsBlock);
            int baseValue = CardMetrics.baseValue;
            SurfaceScale scale = new SurfaceScale(defaultElevation.scale);
            SurfaceGlow surfaceGlow = new SurfaceGlow(glow.glow, glow.focusedGlow, glow.pressedGlow);
            // The packed ints move this call's change bits into StyledSurface's slot positions.
            // Bits 4 to 6, the modifier slot, are not forwarded, and semanticModifier is passed in
            // its place.
            StyledSurfaceKt.StyledSurface(content, semanticModifier, true,
                    new SurfaceShape(defaultShape.shape, defaultShape.focusedShape, defaultShape.pressedShape,
                            defaultShape.disabledShape, defaultShape.focusedDisabledShape),
                    new SurfaceColors(selectedColorResId.containerColor, selectedColorResId.contentColor,
                            selectedColorResId.focusedContainerColor, selectedColorResId.focusedContentColor,
                            selectedColorResId.pressedContainerColor, selectedColorResId.pressedContentColor,
                            selectedColorResId.disabledContainerColor, selectedColorResId.disabledContentColor),
                    scale,
                    new SurfaceBorder(disabledColor.border, disabledColor.focusedBorder, disabledColor.pressedBorder,
                            disabledColor.disabledBorder, disabledColor.focusedDisabledBorder),
                    surfaceGlow, focusRequester,
                    ComposableLambdaFactory.composableLambda(-86283501, true,
                            new CardContent(padding, interactionSource), restartable),
                    restartable, dirty & 0x1f8e | dirty >> 12 & 0xe000,
                    dirty1 >> 3 & 0xe | 0x30, 0);
        } else {
            restartable.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart; otherwise the restarter
        // replays the call with the original change masks.
        ScopeUpdateScope scope = restartable.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new ContentRestarter(content, modifier, defaultElevation, glow, defaultShape,
                    selectedColorResId, disabledColor, padding, focusRequester, interactionSource, changed, changed1);
        }
    }
}

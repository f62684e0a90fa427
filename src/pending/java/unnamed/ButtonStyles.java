/*
 * Builds the colour set and draws the container for a text-field-style control in Compose.
 * createColors reads the theme scheme from the composition, reuses or builds a full ButtonColors
 * cached on that scheme, and then applies six caller colours. animateSurface turns enabled and
 * focus state into an animated border and container fill. drawLabel transforms the text and passes
 * it to DecoratedTextField. Both composable methods record per-parameter change bits, skip their
 * work when nothing changed, and register a lambda that re-invokes them.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;

public final class ButtonStyles {
   public static final ButtonStyles INSTANCE = new ButtonStyles();

   /**
    * The six arguments supply the focused and unfocused text, container and indicator colours.
    * Every other colour is passed to copy as Color.UNSPECIFIED, and the selection colours as null,
    * so ButtonColors.copy decides what those entries keep.
    */
   public static ButtonColors createColors(long focusedTextColor, long unfocusedTextColor, long focusedContainerColor, long unfocusedContainerColor, long focusedIndicatorColor, long unfocusedIndicatorColor, Composer composer) {
      long unspecified = Color.UNSPECIFIED;
      ThemeColorScheme scheme = (ThemeColorScheme)composer.consume(ThemeColors.LOCAL_SCHEME);
      ButtonColors colors = scheme.cachedFieldColors;
      // Each branch opens and closes a replace group with its own key, even when the group is
      // empty, so the composer sees a consistent group structure on each path.
      if (colors == null) {
         composer.startReplaceGroup(390452338);
         composer.endReplaceGroup();
         colors = null;
      } else {
         composer.startReplaceGroup(390452339);
         SelectionColors selectionColors = (SelectionColors)composer.consume(SelectionColorsLocal.LOCAL);
         // The cached set keeps the selection colours that were current when it was stored. If
         // SelectionColorsLocal now gives different ones, every field is copied unchanged except
         // selectionColors, and the copy replaces the cache.
         if (!Objects2.areEqual(colors.selectionColors, selectionColors)) {
            colors = colors.copy(colors.focusedTextColor, colors.unfocusedTextColor, colors.disabledTextColor, colors.errorTextColor,
                  colors.focusedContainerColor, colors.unfocusedContainerColor, colors.disabledContainerColor, colors.errorContainerColor,
                  colors.cursorColor, colors.errorCursorColor, selectionColors,
                  colors.focusedIndicatorColor, colors.unfocusedIndicatorColor, colors.disabledIndicatorColor, colors.errorIndicatorColor,
                  colors.focusedLeadingIconColor, colors.unfocusedLeadingIconColor, colors.disabledLeadingIconColor, colors.errorLeadingIconColor,
                  colors.focusedTrailingIconColor, colors.unfocusedTrailingIconColor, colors.disabledTrailingIconColor, colors.errorTrailingIconColor,
                  colors.focusedLabelColor, colors.unfocusedLabelColor, colors.disabledLabelColor, colors.errorLabelColor,
                  colors.focusedPlaceholderColor, colors.unfocusedPlaceholderColor, colors.disabledPlaceholderColor, colors.errorPlaceholderColor,
                  colors.focusedSupportingTextColor, colors.unfocusedSupportingTextColor, colors.disabledSupportingTextColor, colors.errorSupportingTextColor,
                  colors.focusedPrefixColor, colors.unfocusedPrefixColor, colors.disabledPrefixColor, colors.errorPrefixColor,
                  colors.focusedSuffixColor, colors.unfocusedSuffixColor, colors.disabledSuffixColor, colors.errorSuffixColor);
            scheme.cachedFieldColors = colors;
         }

         composer.endReplaceGroup();
      }

      // With no cached set, one is built from the scheme's field roles and stored in
      // scheme.cachedFieldColors, so later calls take the reuse branch above.
      if (colors == null) {
         composer.startReplaceGroup(-1788321191);
         // The role locals let several entries share one role. Placeholder uses PLACEHOLDER for
         // its focused, unfocused and error colours but fades DISABLED_TEXT for disabled. Prefix
         // and suffix each use one role for all four states.
         ColorRole disabledTextRole;
         long clear;
         ColorRole placeholderRole;
         ColorRole prefixRole;
         ColorRole suffixRole;
         // Each disabled colour is its role at alpha 0.38, except the disabled outline, which is
         // faded to 0.12. All four container colours are Color.CLEAR, and the selection colours
         // are read at build time.
         colors = scheme.cachedFieldColors = new ButtonColors(
               ThemeColors.resolve(scheme, FieldColorRoles.FOCUSED_TEXT),
               ThemeColors.resolve(scheme, FieldColorRoles.UNFOCUSED_TEXT),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, disabledTextRole = FieldColorRoles.DISABLED_TEXT), 0.38F, 14),
               ThemeColors.resolve(scheme, FieldColorRoles.ERROR_TEXT),
               clear = Color.CLEAR, clear, clear, clear,
               ThemeColors.resolve(scheme, FieldColorRoles.CURSOR),
               ThemeColors.resolve(scheme, FieldColorRoles.ERROR_CURSOR),
               (SelectionColors)composer.consume(SelectionColorsLocal.LOCAL),
               ThemeColors.resolve(scheme, FieldColorRoles.FOCUSED_OUTLINE),
               ThemeColors.resolve(scheme, FieldColorRoles.OUTLINE),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, FieldColorRoles.DISABLED_OUTLINE), 0.12F, 14),
               ThemeColors.resolve(scheme, FieldColorRoles.ERROR_OUTLINE),
               ThemeColors.resolve(scheme, FieldColorRoles.FOCUSED_LEADING_ICON),
               ThemeColors.resolve(scheme, FieldColorRoles.LEADING_ICON),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, FieldColorRoles.DISABLED_LEADING_ICON), 0.38F, 14),
               ThemeColors.resolve(scheme, FieldColorRoles.ERROR_LEADING_ICON),
               ThemeColors.resolve(scheme, FieldColorRoles.FOCUSED_TRAILING_ICON),
               ThemeColors.resolve(scheme, FieldColorRoles.TRAILING_ICON),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, FieldColorRoles.DISABLED_TRAILING_ICON), 0.38F, 14),
               ThemeColors.resolve(scheme, FieldColorRoles.ERROR_TRAILING_ICON),
               ThemeColors.resolve(scheme, FieldColorRoles.FOCUSED_LABEL),
               ThemeColors.resolve(scheme, FieldColorRoles.LABEL),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, FieldColorRoles.DISABLED_LABEL), 0.38F, 14),
               ThemeColors.resolve(scheme, FieldColorRoles.ERROR_LABEL),
               ThemeColors.resolve(scheme, placeholderRole = FieldColorRoles.PLACEHOLDER),
               ThemeColors.resolve(scheme, placeholderRole),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, disabledTextRole), 0.38F, 14),
               ThemeColors.resolve(scheme, placeholderRole),
               ThemeColors.resolve(scheme, FieldColorRoles.FOCUSED_SUPPORTING_TEXT),
               ThemeColors.resolve(scheme, FieldColorRoles.SUPPORTING_TEXT),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, FieldColorRoles.DISABLED_SUPPORTING_TEXT), 0.38F, 14),
               ThemeColors.resolve(scheme, FieldColorRoles.ERROR_SUPPORTING_TEXT),
               ThemeColors.resolve(scheme, prefixRole = FieldColorRoles.PREFIX),
               ThemeColors.resolve(scheme, prefixRole),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, prefixRole), 0.38F, 14),
               ThemeColors.resolve(scheme, prefixRole),
               ThemeColors.resolve(scheme, suffixRole = FieldColorRoles.SUFFIX),
               ThemeColors.resolve(scheme, suffixRole),
               Color.copyWithAlpha(ThemeColors.resolve(scheme, suffixRole), 0.38F, 14),
               ThemeColors.resolve(scheme, suffixRole));
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-1788515437);
         composer.endReplaceGroup();
      }

      // The caller's colours go into this copy, not into scheme.cachedFieldColors, which keeps the
      // theme-derived values for later calls.
      return colors.copy(focusedTextColor, unfocusedTextColor, unspecified, unspecified, focusedContainerColor, unfocusedContainerColor, unspecified, unspecified, unspecified, unspecified, null, focusedIndicatorColor, unfocusedIndicatorColor,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified);
   }

   /**
    * Draws a border whose colour and thickness follow enabled and focus state, plus a shape fill
    * whose colour animates among the container colours. Bits in defaults mark omitted parameters:
    * 8 for modifier, 0x40 for focusedThickness (then 2.0) and 0x80 for unfocusedThickness (then
    * 1.0).
    */
   public final void animateSurface(boolean enabled, InteractionSource interactionSource, Modifier modifier, ButtonColors colors, ColorValue shape, float focusedThickness, float unfocusedThickness, Composer composer, int changed, int defaults) {
      ComposerImpl impl = composer.startRestartGroup(1035477640);
      // Each parameter owns a three-bit slot starting at bit 1, and the larger of its two codes
      // means changed; for example, enabled gives 4 when changed and 2 when not. Bit 0 comes
      // straight from changed.
      int dirty = (impl.changedFlag(enabled) ? 4 : 2) | changed | (impl.changedFlag(false) ? 32 : 16) | (impl.changedObject(interactionSource) ? 256 : 128);
      int modifierDefault = defaults & 8;
      Modifier currentModifier;
      // A defaulted modifier gets its slot filled with 0xc00 and is not compared. Otherwise it is
      // probed only when changed has not already set that slot.
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         currentModifier = modifier;
         dirty |= impl.changedObject(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      int flags = dirty | (impl.changedObject(colors) ? 16384 : 8192) | (impl.changedObject(shape) ? 131072 : 65536);
      // A thickness slot is probed only when changed leaves it empty. A defaulted thickness is
      // recorded with the unchanged code, because its value is replaced below.
      if ((0x180000 & changed) == 0) {
         int bit;
         if ((defaults & 0x40) == 0 && impl.changedValue(focusedThickness)) {
            bit = 1048576;
         } else {
            bit = 524288;
         }

         flags |= bit;
      }

      if ((0xc00000 & changed) == 0) {
         int bit;
         if ((defaults & 0x80) == 0 && impl.changedValue(unfocusedThickness)) {
            bit = 8388608;
         } else {
            bit = 4194304;
         }

         flags |= bit;
      }

      // The body runs unless bit 0 is clear and every masked slot bit matches the all-unchanged
      // pattern 38347922. In that case the group is skipped.
      if (impl.shouldExecute(flags & 1, (0x2492493 & flags) != 38347922)) {
         impl.startDefaults();
         // On a forced recomposition with valid defaults, the values passed in are kept and the
         // slots of defaulted thicknesses are cleared. Otherwise the defaults are applied here.
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            if ((defaults & 0x40) != 0) {
               flags &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               flags &= 0xfe3fffff;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = Modifier.Companion.INSTANCE;
            }

            if ((defaults & 0x40) != 0) {
               flags &= ~0x380000;
               focusedThickness = 2.0F;
            }

            if ((defaults & 0x80) != 0) {
               flags &= 0xfe3fffff;
               unfocusedThickness = 1.0F;
            }
         }

         impl.endDefaults();
         // flags >> 6 & 0xe moves the interactionSource slot from bits 7-9 down to bits 1-3, the
         // slot of collectFocused's first argument.
         boolean focused = (Boolean)ItemSetAnimator.collectFocused(interactionSource, impl, flags >> 6 & 0xe).getValue();
         long indicatorColor;
         // Disabled takes priority over focus: enabled=false with focused=true still gives
         // disabledIndicatorColor.
         if (!enabled) {
            indicatorColor = colors.disabledIndicatorColor;
         } else if (focused) {
            indicatorColor = colors.focusedIndicatorColor;
         } else {
            indicatorColor = colors.unfocusedIndicatorColor;
         }

         MotionToken effects = MotionToken.FastEffects;
         AnimationSpec colorSpec = ScrollAnimator.specFor(effects, impl);
         State colorState;
         // Only an enabled field animates its border colour, with the FastEffects spec; a disabled
         // one jumps to the colour. Each path has its own group key, so their remembered state
         // stays apart.
         if (enabled) {
            impl.startReplaceGroup(-1674507999);
            colorState = ColorAnimator.animate(indicatorColor, colorSpec, null, impl, 0, 12);
            impl.endGroup(false);
         } else {
            impl.startReplaceGroup(-1674427244);
            colorState = LazyFactory.rememberUpdated(new Color(indicatorColor), impl);
            impl.endGroup(false);
         }

         AnimationSpec thicknessSpec = ScrollAnimator.specFor(MotionToken.FastSpatial, impl);
         State thicknessState;
         // An enabled field animates toward focusedThickness or unfocusedThickness (2.0 and 1.0 by
         // default). A disabled field stays at unfocusedThickness whatever its focus.
         if (enabled) {
            impl.startReplaceGroup(-1674245832);
            thicknessState = AnimateFloat.animate(focused ? focusedThickness : unfocusedThickness, thicknessSpec, null, impl, 0, 12);
            impl.endGroup(false);
         } else {
            impl.startReplaceGroup(-1674063769);
            thicknessState = LazyFactory.rememberUpdated(new Dp(unfocusedThickness), impl);
            impl.endGroup(false);
         }

         // The stroke is rebuilt from the current thickness and colour values, so it follows both
         // animations.
         State strokeState = LazyFactory.rememberUpdated(MathUtils.borderStroke(((Dp)thicknessState.getValue()).value, ((Color)colorState.getValue()).value), impl);
         // Unlike the border, the container colour animates in every state, chosen as disabled
         // first, then focused, then unfocused.
         State containerState = ColorAnimator.animate(!enabled ? colors.disabledContainerColor : focused ? colors.focusedContainerColor : colors.unfocusedContainerColor, ScrollAnimator.specFor(effects, impl), null, impl, 0, 12);
         StrokeSpec stroke = (StrokeSpec)strokeState.getValue();
         Modifier bordered = BackgroundKt.border(currentModifier, stroke.width, stroke.brush, shape);
         // The fill gets a producer that wraps a reference to containerState's value, not the
         // colour read at this point.
         StateValueReference reference = new StateValueReference(containerState, State.class, "value", "getValue()Ljava/lang/Object;", 0);
         StateColorProducer producer = new StateColorProducer(reference);
         AlignmentHelper.layout(IndexHasher.chain(bordered, new ShapeFillElement(1, shape, producer)), impl, 0);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The lambda captures the resolved modifier and thicknesses together with the original
         // changed and defaults.
         scope.block = new ContainerRestartLambda(this, enabled, interactionSource, currentModifier, colors, shape, focusedThickness, unfocusedThickness, changed, defaults);
      }
   }

   /**
    * Runs the text through transformer, remembers the result, and hands its plain string with the
    * slots, colours, shape and container to DecoratedTextField. The change bits span dirty for the
    * first ten slots and dirty1 for the rest.
    */
   public final void drawLabel(String text, Function2 content, boolean enabled, boolean singleLine, TextTransformer transformer, InteractionSource interactionSource, Function2 labelSlot, Function2 leadingSlot, Function2 trailingSlot, ButtonColors colors, ChipShape shape, androidx.compose.runtime.internal.ComposableLambda container, Composer composer, int changed) {
      ComposerImpl impl = composer.startRestartGroup(-1732281618);
      int dirty;
      // A slot is probed only when changed has not already set it; for example, the text slot
      // reads 4 after a change and 2 otherwise.
      if ((changed & 6) == 0) {
         dirty = (impl.changedObject(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= impl.changedInstance(content) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= impl.changedFlag(enabled) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= impl.changedFlag(singleLine) ? 2048 : 1024;
      }

      int unchangedBit = 8192;
      if ((changed & 0x6000) == 0) {
         dirty |= impl.changedObject(transformer) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= impl.changedObject(interactionSource) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= impl.changedFlag(false) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= impl.changedInstance(null) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= impl.changedInstance(labelSlot) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= impl.changedInstance(null) ? 536870912 : 268435456;
      }

      // dirty1 probes leadingSlot, trailingSlot, colors and two null slots. The constants 0xd80000
      // and 0x10000 fill the remaining slots with fixed codes.
      int dirty1 = 0xd80000 | (impl.changedInstance(leadingSlot) ? 4 : 2) | (impl.changedInstance(trailingSlot) ? 32 : 16) | (impl.changedInstance(null) ? 256 : 128)
            | (impl.changedInstance(null) ? 2048 : 1024) | (impl.changedObject(colors) ? 16384 : unchangedBit) | 0x10000;
      int hit = 1;
      ChipShape currentShape;
      // The body is skipped only when bit 0 is clear and both words match their all-unchanged
      // patterns.
      if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty1) != 4793490)) {
         impl.startDefaults();
         int flags;
         if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
            impl.skipToGroupEnd();
            flags = dirty1 & ~0x70000;
            currentShape = shape;
         } else {
            currentShape = new RoundedShape(16.0F, 16.0F, 16.0F, 16.0F);
            flags = dirty1 & ~0x70000;
         }

         impl.endDefaults();
         // The transform is redone when the text slot reads 4 or the transformer slot reads 16384,
         // both meaning changed. For example, new text gives (dirty & 0xe) == 4, so invalid is 1.
         int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe000) != 16384 ? 0 : hit);
         Object remembered = impl.rememberedValue();
         // On first composition the slot holds Composer.Companion.EMPTY, so the transform runs
         // once before it can be reused.
         if (invalid != 0 || remembered == Composer.Companion.EMPTY) {
            remembered = transformer.transform(new AnnotatedString(text));
            impl.updateRememberedValue(remembered);
         }

         // Only the plain string of the transformed annotated text is passed on.
         String displayText = ((TransformedText)remembered).annotated.text;
         AlignmentState.Attached alignment = new AlignmentState.Attached(0);
         impl.startReplaceGroup(1927058812);
         impl.endGroup(false);
         int shifted = dirty >> 9;
         int flagsShifted = flags << 21;
         // Both packed words move slots from dirty and flags into the positions DecoratedTextField
         // reads. For example, dirty << 3 & 0x380 moves the content slot from bits 4-6 to bits
         // 7-9, and the constant 6 fills bits 1-3.
         DecoratedTextField.DecoratedTextField(displayText, content, alignment, null, labelSlot, leadingSlot, trailingSlot, singleLine, enabled, interactionSource, currentShape, colors, container, impl,
               dirty << 3 & 0x380 | 6 | shifted & 0x70000 | shifted & 0x380000 | flagsShifted & 0x1c00000 | flagsShifted & 0xe000000
               | flagsShifted & 0x70000000,
               dirty & 0x380 | (flags >> 9 & 0xe | dirty >> 6 & 0x70) | shifted & 0x1c00 | dirty >> 3 & 0xe000 | flags << 6 & 0x380000
               | 0xc00000);
      } else {
         impl.skipToGroupEnd();
         currentShape = shape;
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new SurfaceContentLambda(this, text, content, enabled, singleLine, transformer, interactionSource, labelSlot, leadingSlot, trailingSlot, colors, currentShape, container, changed);
      }

   }
}

/*
 * Composable helpers for a decorated text field. decorationBox works out the field's input phase
 * from focus and text emptiness and drives one Transition from it. From that Transition it derives
 * animated progress for the label, placeholder and trailing slot, plus animated text and label
 * colors. It wraps each optional slot in a composable lambda and hands them all to
 * TextFieldLayouts.layout. The two provide functions pass a content color, or a color and a text
 * style, down to children, and getAttachedAlignment unwraps an alignment. Each of the three
 * composables computes change flags, runs or skips its body, and then registers a restart lambda.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;

public final class DecoratedTextField
{
	/**
	 * $changed and $changed1 hold three flag bits per argument slot, starting at bit 1, with bit 0
	 * used as a force flag. A slot the caller left zero is filled in below by asking the composer.
	 */
	public static final void decorationBox(final CharSequence value, final Function2 onValueChange, final AlignmentState.Attached position, final FailureHandler label, final Function2 placeholder, final Function2 leading, final Function2 trailing, final boolean singleLine, final boolean enabled, final NodeKey interactionSource, final ChipShape shape, final ButtonColors colors, final androidx.compose.runtime.internal.ComposableLambda container, final Composer $composer, final int $changed, final int $changed1)
	{
		// Opens a restartable group under this key. Both the run path and the skip path reach
		// endRestartGroup, which closes it.
		final ComposerImpl composer = $composer.startRestartGroup(546805032);
		int i = $changed;
		// Slot 0 (mask 6) records 4 when the composer reports a change and 2 otherwise. Each later
		// block does the same for the next slot, with masks and values shifted left by three bits:
		// slot 1 records 32 or 16, slot 2 records 256 or 128.
		if(($changed & 6) == 0)
		{
			int i_1;
			if(!composer.changed(1))
				i_1 = 2;
			else
				i_1 = 4;
			i = $changed | i_1;
		}
		if(($changed & 48) == 0)
			if(composer.changed(value))
				i |= 32;
			else
				i |= 16;
		if(($changed & 384) == 0)
			if(composer.changed(onValueChange))
				i |= 256;
			else
				i |= 128;
		if(($changed & 3072) == 0)
			if(composer.changedInstance(position))
				i |= 2048;
			else
				i |= 1024;
		if(($changed & 24576) == 0)
			if(composer.changed(label))
				i |= 16384;
			else
				i |= 8192;
		if(($changed & 196608) == 0)
			if(composer.changed(placeholder))
				i |= 131072;
			else
				i |= 65536;
		if(($changed & 1572864) == 0)
			if(composer.changed(null))
				i |= 1048576;
			else
				i |= 524288;
		if(($changed & 12582912) == 0)
			if(composer.changed(leading))
				i |= 8388608;
			else
				i |= 4194304;
		if(($changed & 100663296) == 0)
			if(composer.changed(trailing))
				i |= 67108864;
			else
				i |= 33554432;
		if(($changed & 805306368) == 0)
			if(composer.changed(null))
				i |= 536870912;
			else
				i |= 268435456;
		// $changed1 holds a second set of eight slots, filled the same way. Slot 1 is singleLine,
		// 2 enabled, 4 interactionSource, 5 shape, 6 colors and 7 container.
		int i2 = $changed1;
		if(($changed1 & 6) == 0)
		{
			int i2_1;
			if(!composer.changed(null))
				i2_1 = 2;
			else
				i2_1 = 4;
			i2 |= i2_1;
		}
		if(($changed1 & 48) == 0)
			if(composer.changed(singleLine))
				i2 |= 32;
			else
				i2 |= 16;
		if(($changed1 & 384) == 0)
			if(composer.changed(enabled))
				i2 |= 256;
			else
				i2 |= 128;
		if(($changed1 & 3072) == 0)
			if(composer.changed(false))
				i2 |= 2048;
			else
				i2 |= 1024;
		if(($changed1 & 24576) == 0)
			if(composer.changedInstance(interactionSource))
				i2 |= 16384;
			else
				i2 |= 8192;
		if(($changed1 & 196608) == 0)
			if(composer.changedInstance(shape))
				i2 |= 131072;
			else
				i2 |= 65536;
		if(($changed1 & 1572864) == 0)
			if(composer.changedInstance(colors))
				i2 |= 1048576;
			else
				i2 |= 524288;
		if(($changed1 & 12582912) == 0)
			if(composer.changed(container))
				i2 |= 8388608;
			else
				i2 |= 4194304;
		// 306783378 is the unchanged value 2 placed in each of the ten slots (bits 1, 4, ... 28).
		// The first test is false only when bit 0 is clear and every slot of i has that bit set.
		// 4793491 and 4793490 apply the same test to the eight slots of i2, and the composer skips
		// the body only when both tests are false.
		if(composer.shouldExecute(i & 1, (306783379 & i) != 306783378 || (i2 & 4793491) != 4793490))
		{
			// i2 >> 12 & 14 moves interactionSource's flags from slot 4 (bits 13-15) to slot 0
			// (bits 1-3) for the callee.
			final boolean focused = (Boolean) InteractionStates.collectIsFocused(interactionSource, composer, i2 >> 12 & 14).getValue();
			final InputPhase unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty;
			final InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
			final InputPhase focusedPhase = InputPhase.Focused;
			// Focus wins over content, so a focused field is Focused even when it is empty. For
			// example, an unfocused field holding "a" gets UnfocusedNotEmpty, and an unfocused
			// empty one gets UnfocusedEmpty.
			final InputPhase inputState = focused ? focusedPhase : value.length() == 0 ? unfocusedEmpty : unfocusedNotEmpty;
			long labelColor;
			// Disabled takes precedence over focus. The placeholder, trailing and leading colors
			// below use the same enabled-then-focused order.
			if(!enabled)
				labelColor = colors.disabledLabelColor;
			else if(focused)
				labelColor = colors.focusedLabelColor;
			else
				labelColor = colors.unfocusedLabelColor;
			// Both label styles come from the TextStyleLocals.current composition local, so they
			// follow whatever a parent provides.
			final TextStyles textStyles = (TextStyles) composer.consume(TextStyleLocals.current);
			final ConnectionConfig largeStyle = textStyles.largeStyle;
			final ConnectionConfig smallStyle = textStyles.smallStyle;
			final long largeStyleColor = largeStyle.getColor();
			final int colorMarker = Color.marker;
			final long unspecified = Color.UNSPECIFIED;
			// set when exactly one of the two styles leaves its color unspecified
			boolean overrideStyleColor;
			if(Color.equalsValue(largeStyleColor, unspecified) && !Color.equalsValue(smallStyle.getColor(), unspecified) || !Color.equalsValue(largeStyle.getColor(), unspecified) && Color.equalsValue(smallStyle.getColor(), unspecified))
				overrideStyleColor = true;
			else
				overrideStyleColor = false;
			// Only when the override is set does a style whose raw color equals 16L take
			// labelColor instead. With the override clear, both colors stay exactly as read from
			// the styles.
			long smallTextColor = smallStyle.getColor();
			if(overrideStyleColor && smallTextColor == 16L)
				smallTextColor = labelColor;
			long largeTextColor = largeStyle.getColor();
			if(overrideStyleColor && largeTextColor == 16L)
				largeTextColor = labelColor;
			// hasLabel chooses between the with-label and without-label values in the phase
			// switches below.
			int hasLabel;
			if(label != null)
				hasLabel = 1;
			else
				hasLabel = 0;
			// Every animation below hangs off this one Transition, so they all share its current
			// phase (used for start values) and its target phase (used for end values).
			final Transition transition = Transitions.updateTransition(inputState, "TextFieldInputState", composer, 48, 0);
			final TransitionStateHolder currentState = transition.currentState;
			final TargetStateHolder targetState = transition.targetState;
			final AnimationSpec spatialSpec = MotionTokens.spec(MotionScheme.FastSpatial, composer);
			final FloatConverter floatConverter = FloatConverters.converter;
			final InputPhase currentLabelPhase = (InputPhase) currentState.getCurrent();
			composer.startReplaceGroup(-1436405362);
			// Label progress by ordinal: 0 gives 1 and 2 gives 1. Ordinal 1 gives 0 with a label
			// and 1 without one. Any other ordinal calls Branches.unreachable and returns.
			final int ordinal = currentLabelPhase.ordinal();
			// Starts at 0 because the later ordinal-1-with-label branch for the trailing target
			// assigns nothing and keeps this value.
			float trailingTarget = 0.0F;
			float labelStart;
			if(ordinal != 0)
			{
				if(ordinal != 1)
				{
					if(ordinal != 2)
					{
						Branches.unreachable();
						return;
					}
					labelStart = 1.0F;
				}
				else if(hasLabel != 0)
					labelStart = 0.0F;
				else
					labelStart = 1.0F;
			}
			else
				labelStart = 1.0F;
			composer.end(false);
			final Float labelStartValue = labelStart;
			final InputPhase targetLabelPhase = (InputPhase) targetState.getValue();
			composer.startReplaceGroup(-1436405362);
			final int ordinal1 = targetLabelPhase.ordinal();
			float labelTarget;
			if(ordinal1 != 0)
			{
				if(ordinal1 != 1)
				{
					if(ordinal1 != 2)
					{
						Branches.unreachable();
						return;
					}
					labelTarget = 1.0F;
				}
				else if(hasLabel != 0)
					labelTarget = 0.0F;
				else
					labelTarget = 1.0F;
			}
			else
				labelTarget = 1.0F;
			composer.end(false);
			final Float labelTargetValue = labelTarget;
			transition.getSegment();
			composer.startReplaceGroup(-709912974);
			composer.end(false);
			// Animates the label Float with the FastSpatial spec. For example, with a label,
			// moving from ordinal 0 to ordinal 1 runs from 1 to 0.
			final Transition.Animation labelProgress = Transitions.animateValue(transition, labelStartValue, labelTargetValue, spatialSpec, floatConverter, composer, 196608);
			final MotionScheme fastEffects = MotionScheme.FastEffects;
			final AnimationSpec fastEffectsSpec = MotionTokens.spec(fastEffects, composer);
			final AnimationSpec slowEffectsSpec = MotionTokens.spec(MotionScheme.SlowEffects, composer);
			final InputPhase currentPlaceholderPhase = (InputPhase) currentState.getCurrent();
			composer.startReplaceGroup(-1093194547);
			// Placeholder progress: ordinal 0 gives 1 and ordinal 2 gives 0. Ordinal 1 gives 1
			// only when there is no label.
			final int ordinal2 = currentPlaceholderPhase.ordinal();
			float placeholderStart;
			if(ordinal2 != 0)
			{
				if(ordinal2 != 1)
				{
					if(ordinal2 != 2)
					{
						Branches.unreachable();
						return;
					}
					placeholderStart = 0.0F;
				}
				else if(hasLabel == 0)
					placeholderStart = 1.0F;
				else
					placeholderStart = 0.0F;
			}
			else
				placeholderStart = 1.0F;
			composer.end(false);
			final Float placeholderStartValue = placeholderStart;
			final InputPhase targetPlaceholderPhase = (InputPhase) targetState.getValue();
			composer.startReplaceGroup(-1093194547);
			final int ordinal3 = targetPlaceholderPhase.ordinal();
			float placeholderTarget;
			if(ordinal3 != 0)
			{
				if(ordinal3 != 1)
				{
					if(ordinal3 != 2)
					{
						Branches.unreachable();
						return;
					}
					placeholderTarget = 0.0F;
				}
				else if(hasLabel == 0)
					placeholderTarget = 1.0F;
				else
					placeholderTarget = 0.0F;
			}
			else
				placeholderTarget = 1.0F;
			composer.end(false);
			final Float placeholderTargetValue = placeholderTarget;
			final Transition.Segment segment = transition.getSegment();
			composer.startReplaceGroup(-984009111);
			// The slow effects spec is chosen only for UnfocusedEmpty to Focused and for
			// UnfocusedNotEmpty to UnfocusedEmpty. Every other segment, including Focused to
			// UnfocusedEmpty, gets the fast spec.
			final AnimationSpec placeholderSpec = segment.isTransitioningTo(focusedPhase, unfocusedEmpty) || !segment.isTransitioningTo(unfocusedEmpty, focusedPhase) && !segment.isTransitioningTo(unfocusedNotEmpty, unfocusedEmpty) ? fastEffectsSpec : slowEffectsSpec;
			composer.end(false);
			final Transition.Animation placeholderProgress = Transitions.animateValue(transition, placeholderStartValue, placeholderTargetValue, placeholderSpec, floatConverter, composer, 196608);
			final InputPhase currentTrailingPhase = (InputPhase) currentState.getCurrent();
			composer.startReplaceGroup(-1258455321);
			// Trailing progress yields the same numbers as the label mapping. For the target,
			// ordinal 1 with a label reaches 0 through the initial value of trailingTarget.
			final int ordinal4 = currentTrailingPhase.ordinal();
			float trailingStart;
			if(ordinal4 != 0)
			{
				if(ordinal4 != 1)
				{
					if(ordinal4 != 2)
					{
						Branches.unreachable();
						return;
					}
					trailingStart = 1.0F;
				}
				else if(hasLabel != 0)
					trailingStart = 0.0F;
				else
					trailingStart = 1.0F;
			}
			else
				trailingStart = 1.0F;
			composer.end(false);
			final Float trailingStartValue = trailingStart;
			final InputPhase targetTrailingPhase = (InputPhase) targetState.getValue();
			composer.startReplaceGroup(-1258455321);
			final int ordinal5 = targetTrailingPhase.ordinal();
			if(ordinal5 != 0)
			{
				if(ordinal5 != 1)
				{
					if(ordinal5 != 2)
					{
						Branches.unreachable();
						return;
					}
					trailingTarget = 1.0F;
				}
				else if(hasLabel == 0)
					trailingTarget = 1.0F;
			}
			else
				trailingTarget = 1.0F;
			composer.end(false);
			final Float trailingTargetValue = trailingTarget;
			transition.getSegment();
			composer.startReplaceGroup(2126293195);
			composer.end(false);
			// trailingProgress always uses the fast effects spec, whatever the segment.
			final Transition.Animation trailingProgress = Transitions.animateValue(transition, trailingStartValue, trailingTargetValue, fastEffectsSpec, floatConverter, composer, 196608);
			final AnimationSpec colorSpec = MotionTokens.spec(fastEffects, composer);
			final InputPhase targetColorPhase = (InputPhase) targetState.getValue();
			composer.startReplaceGroup(-12973394);
			// phaseMap turns an InputPhase ordinal into a case number; ordinal 0 maps to case 1.
			// Case 1 selects the small text color and every other case the large one.
			final int[] phaseMap = SwitchMaps.$SwitchMap$unnamed$LabelPhase;
			long targetTextColor;
			switch(phaseMap[targetColorPhase.ordinal()])
			{
				case 1:
					targetTextColor = smallTextColor;
					break;
				default:
					targetTextColor = largeTextColor;
					break;
			}
			composer.end(false);
			final ColorSpace colorSpace = Color.colorSpaceOf(targetTextColor);
			final boolean colorSpaceChanged = composer.changedInstance(colorSpace);
			Object converter = composer.rememberedValue();
			final Composer.Companion.Empty empty = Composer.Companion.EMPTY;
			// The Color converter depends on the color space. It is rebuilt and remembered
			// whenever the space instance changes, and on the first pass when the slot still holds
			// EMPTY.
			if(colorSpaceChanged || converter == empty)
			{
				converter = (VectorConverter) ColorConverters.vectorConverter.invoke(colorSpace);
				composer.updateRememberedValue(converter);
			}
			final VectorConverter textColorConverter = (VectorConverter) converter;
			final InputPhase currentColorPhase = (InputPhase) currentState.getCurrent();
			composer.startReplaceGroup(-12973394);
			long startTextColor;
			switch(phaseMap[currentColorPhase.ordinal()])
			{
				case 1:
					startTextColor = smallTextColor;
					break;
				default:
					startTextColor = largeTextColor;
					break;
			}
			composer.end(false);
			final Color initialTextColor = new Color(startTextColor);
			final InputPhase targetColorPhase2 = (InputPhase) targetState.getValue();
			composer.startReplaceGroup(-12973394);
			// Reuses smallTextColor: for any target that is not case 1 it is overwritten with
			// largeTextColor. After this, finalTextColor equals targetTextColor and smallTextColor
			// no longer holds the small color.
			switch(phaseMap[targetColorPhase2.ordinal()])
			{
				case 1:
					break;
				default:
					smallTextColor = largeTextColor;
					break;
			}
			composer.end(false);
			final Color finalTextColor = new Color(smallTextColor);
			transition.getSegment();
			composer.startReplaceGroup(1954111929);
			composer.end(false);
			// Animates from the current phase's color to the target phase's color. For example,
			// moving from ordinal 1 to ordinal 0 runs from the large color to the small one.
			final Transition.Animation textColor = Transitions.animateValue(transition, initialTextColor, finalTextColor, colorSpec, textColorConverter, composer, 196608);
			final InputPhase labelColorTarget = (InputPhase) targetState.getValue();
			composer.startReplaceGroup(-464752477);
			composer.end(false);
			final ColorSpace labelColorSpace = Color.colorSpaceOf(labelColor);
			final boolean labelColorSpaceChanged = composer.changedInstance(labelColorSpace);
			Object labelConverter = composer.rememberedValue();
			if(labelColorSpaceChanged || labelConverter == empty)
			{
				labelConverter = (VectorConverter) ColorConverters.vectorConverter.invoke(labelColorSpace);
				composer.updateRememberedValue(labelConverter);
			}
			final VectorConverter labelColorConverter = (VectorConverter) labelConverter;
			final InputPhase labelColorCurrent = (InputPhase) currentState.getCurrent();
			composer.startReplaceGroup(-464752477);
			composer.end(false);
			// The initial and final values are both labelColor, which was chosen from enabled and
			// focus at the top of this pass.
			final Color initialLabelColor = new Color(labelColor);
			final InputPhase labelColorTarget2 = (InputPhase) targetState.getValue();
			composer.startReplaceGroup(-464752477);
			composer.end(false);
			final Color finalLabelColor = new Color(labelColor);
			transition.getSegment();
			composer.startReplaceGroup(1190923886);
			composer.end(false);
			final Transition.Animation labelColorAnimation = Transitions.animateValue(transition, initialLabelColor, finalLabelColor, colorSpec, labelColorConverter, composer, 196608);
			// The LabelTracker is created on the first pass only and reused afterwards.
			Object trackerValue = composer.rememberedValue();
			if(trackerValue == empty)
			{
				trackerValue = new LabelTracker();
				composer.updateRememberedValue(trackerValue);
			}
			final LabelTracker labelTracker = (LabelTracker) trackerValue;
			androidx.compose.runtime.internal.ComposableLambda decoratedLabel;
			// Without a label no lambda is built and layout receives null. Each branch opens a
			// group with its own key.
			if(label == null)
			{
				composer.startReplaceGroup(-1891724857);
				composer.end(false);
				decoratedLabel = null;
			}
			else
			{
				composer.startReplaceGroup(-1891724856);
				// LabelContent receives both styles, labelProgress, both color animations, the
				// override flag, the label itself and the tracker.
				final LabelContent labelContent = new LabelContent(largeStyle, smallStyle, labelProgress, labelColorAnimation, overrideStyleColor, textColor, label, labelTracker);
				decoratedLabel = ComposableLambdaFactory.create(-1076580032, true, labelContent, composer);
				composer.end(false);
			}
			final long placeholderColor = !enabled ? colors.disabledPlaceholderColor : focused ? colors.focusedPlaceholderColor : colors.unfocusedPlaceholderColor;
			Object showPlaceholderValue = composer.rememberedValue();
			if(showPlaceholderValue == empty)
			{
				final EqualityPolicy policy = EqualityPolicy.DEFAULT;
				// Built only on the first pass, so it keeps the placeholderProgress instance from
				// that pass.
				showPlaceholderValue = LazyFactory.derivedState(new ShowPlaceholderCalculation(1, placeholderProgress), policy);
				composer.updateRememberedValue(showPlaceholderValue);
			}
			final State showPlaceholder = (State) showPlaceholderValue;
			androidx.compose.runtime.internal.ComposableLambda decoratedPlaceholder;
			// The placeholder shows only when one exists, the value is empty and the derived state
			// is true. Typing one character removes it, whatever the animation state.
			if(placeholder != null && value.length() == 0 && (Boolean) showPlaceholder.getValue())
			{
				composer.startReplaceGroup(-1890614312);
				decoratedPlaceholder = ComposableLambdaFactory.create(1405547205, true, new PlaceholderContent(placeholderProgress, placeholderColor, largeStyle, placeholder), composer);
				composer.end(false);
			}
			else
			{
				composer.startReplaceGroup(-1890217110);
				composer.end(false);
				decoratedPlaceholder = null;
			}
			final long trailingColor = !enabled ? colors.disabledTrailingIconColor : focused ? colors.focusedTrailingIconColor : colors.unfocusedTrailingIconColor;
			Object showTrailingValue = composer.rememberedValue();
			if(showTrailingValue == empty)
			{
				final EqualityPolicy policy = EqualityPolicy.DEFAULT;
				showTrailingValue = LazyFactory.derivedState(new ShowTrailingCalculation(2, trailingProgress), policy);
				composer.updateRememberedValue(showTrailingValue);
			}
			final State showTrailing = (State) showTrailingValue;
			androidx.compose.runtime.internal.ComposableLambda decoratedTrailing;
			// Unlike the placeholder, the trailing slot does not depend on the text being empty.
			if(trailing != null && (Boolean) showTrailing.getValue())
			{
				composer.startReplaceGroup(-1889877907);
				decoratedTrailing = ComposableLambdaFactory.create(606594655, true, new TrailingContent(trailingProgress, trailingColor, largeStyle, trailing), composer);
				composer.end(false);
			}
			else
			{
				composer.startReplaceGroup(-1889500886);
				composer.end(false);
				decoratedTrailing = null;
			}
			composer.startReplaceGroup(-1888924534);
			composer.end(false);
			composer.startReplaceGroup(-1888749663);
			composer.end(false);
			final long leadingColor = !enabled ? colors.disabledLeadingIconColor : focused ? colors.focusedLeadingIconColor : colors.unfocusedLeadingIconColor;
			androidx.compose.runtime.internal.ComposableLambda decoratedLeading;
			// The leading slot has no derived visibility state; it is present whenever leading is
			// non-null.
			if(leading == null)
			{
				composer.startReplaceGroup(-1888469888);
				composer.end(false);
				decoratedLeading = null;
			}
			else
			{
				composer.startReplaceGroup(-1888469887);
				decoratedLeading = ComposableLambdaFactory.create(1334518521, true, new LeadingContent(leadingColor, leading), composer);
				composer.end(false);
			}
			composer.startReplaceGroup(-1888176380);
			composer.end(false);
			composer.startReplaceGroup(-1886778186);
			Object sizeValue = composer.rememberedValue();
			if(sizeValue == empty)
			{
				// labelSize starts as SizeValue(0L). Both the container content and the offset
				// callback receive this same state.
				sizeValue = LazyFactory.mutableState(2, new SizeValue(0L));
				composer.updateRememberedValue(sizeValue);
			}
			final MutableState labelSize = (MutableState) sizeValue;
			final androidx.compose.runtime.internal.ComposableLambda decoratedContainer = ComposableLambdaFactory.create(528115858, true, new ContainerContent(labelSize, position, shape, container), composer);
			// Exposes labelProgress to layout as a float provider. The property reference reads
			// the State's value, and FloatStateAdapter converts that Number to float on each call.
			final StatePropertyReference labelProgressReference = new StatePropertyReference(labelProgress, State.class, "value", "getValue()Ljava/lang/Object;", 0);
			final FloatStateAdapter labelProgressProvider = new FloatStateAdapter(labelProgressReference);
			// (i & 7168) == 2048 is true when position's slot 3 (bits 10-12) recorded 4 << 9,
			// meaning changed. The non-short-circuit | keeps changedInstance called on every pass.
			final boolean positionChanged = (i & 7168) == 2048 | composer.changedInstance(labelProgress);
			Object offsetCallback = composer.rememberedValue();
			if(positionChanged || offsetCallback == empty)
			{
				offsetCallback = new LabelOffsetCallback(position, labelProgress, labelSize, 1);
				composer.updateRememberedValue(offsetCallback);
			}
			// Repacks flags for layout. i >> 3 & 0x70 moves onValueChange from bits 7-9 to bits
			// 4-6. i2 << 21 & 0xe000000 moves singleLine from bits 4-6 to bits 25-27. i << 18 &
			// 0x70000000 moves position from bits 10-12 to bits 28-30. 0xe000 & i2 >> 3 moves
			// shape from bits 16-18 to bits 13-15.
			TextFieldLayouts.layout(onValueChange, decoratedPlaceholder, decoratedLabel, null, decoratedLeading, decoratedTrailing, null, singleLine, position, labelProgressProvider, (Function1) offsetCallback, decoratedContainer, null, shape, composer,
					i >> 3 & 0x70 | 6 | i2 << 21 & 0xe000000 | i << 18 & 0x70000000, 0xe000 & i2 >> 3 | 0x180);
			composer.end(false);
			final Unit unit = Unit.INSTANCE;
		}
		else
			composer.skipToGroupEnd();
		// When a scope is returned, its restart lambda captures every argument and both incoming
		// flag words, so decorationBox can be called again.
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null)
			endRestartGroup.updateScope = new DecorationBoxRestart(value, onValueChange, position, label, placeholder, leading, trailing, singleLine, enabled, interactionSource, shape, colors, container, $changed, $changed1);
	}
	
	public static final void provideContentColorTextStyle(final long color, final ConnectionConfig textStyle, final Function2<? super Composer, ? super Integer, Unit> content, final Composer $composer, final int $changed)
	{
		final ComposerImpl composer = $composer.startRestartGroup(396611577);
		// The flags for color and textStyle are always computed from the composer. Content's slot
		// is filled only when the caller left it zero.
		int i = ((composer.changed(color) ? 4 : 2) | $changed | ((composer.changedInstance(textStyle) ? 32 : 16)));
		if(($changed & 384) == 0)
			if(composer.changed(content))
				i |= 256;
			else
				i |= 128;
		// 147 against 146 checks bit 0 plus the unchanged bit of slots 0-2. The flags passed on
		// are i & 1022, which keeps bits 1-9 and drops the force bit.
		if((composer.shouldExecute((i & 1), (i & 147) != 146)))
			GifDrawableEncoder.ProvideColor(color, textStyle, content, composer, i & (((0x1 << 9) - 0x1) << 1));
		else
			composer.skipToGroupEnd();
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null)
			endRestartGroup.updateScope = new ContentColorTextStyleRestart(color, textStyle, content, $changed);
	}
	
	public static final void provideContentColor(final long color, final Function2<? super Composer, ? super Integer, Unit> content, final Composer $composer, final int $changed)
	{
		final ComposerImpl composer = $composer.startRestartGroup(590397809);
		int i = (composer.changed(color) ? 4 : 2) | $changed | (composer.changed(content) ? 32 : 16);
		// 19 against 18 checks bit 0 plus the unchanged bit of slots 0 and 1.
		if((composer.shouldExecute((i & 1), (i & 19) != 18)))
			CompositionLocalProvider.provide(TimeSourceHolder.timeSource.provides(new Color(color)), content, composer, i & 112 | 8);
		else
			composer.skipToGroupEnd();
		final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
		if(endRestartGroup != null)
			endRestartGroup.updateScope = new ContentColorRestart(color, content, $changed);
	}
	
	/**
	 * A Detached position gives null and an Attached one gives its alignment. Any other type goes
	 * to ActionListener.reportUnknown first; if that returns normally, the method returns null.
	 */
	public static final Alignment.Alignment getAttachedAlignment(final AlignmentState position)
	{
		if(!(position instanceof AlignmentState.Detached))
		{
			if(position instanceof AlignmentState.Attached)
				return ((AlignmentState.Attached) position).alignment;
			ActionListener.reportUnknown("Unknown position: ", position);
		}
		return null;
	}
	
	public static final class SwitchMaps
	{
		/**
		 * Indexed by InputPhase ordinal. It holds case numbers 1, 2 and 3 for ordinals 0, 1 and 2.
		 */
		public static final int[] $SwitchMap$unnamed$LabelPhase;
		
		static
		{
			int[] labelPhases = new int[LabelPhase.values().length];
			try
			{
				labelPhases[0] = 1;
			}
			catch(NoSuchFieldError e)
			{
			}
			try
			{
				labelPhases[1] = 2;
			}
			catch(NoSuchFieldError e)
			{
			}
			int[] inputPhases = new int[InputPhase.values().length];
			try
			{
				inputPhases[0] = 1;
			}
			catch(NoSuchFieldError e)
			{
			}
			try
			{
				inputPhases[1] = 2;
			}
			catch(NoSuchFieldError e)
			{
			}
			try
			{
				inputPhases[2] = 3;
			}
			catch(NoSuchFieldError e)
			{
			}
			// Only inputPhases is published, so lookups through this field must use InputPhase
			// ordinals.
			$SwitchMap$unnamed$LabelPhase = inputPhases;
		}
	}
}

/*
 * Composable body that remembers a coroutine scope, two motion specs, a ScrollAnimator and an
 * IndicatorState. It then emits an outer box node that holds the start padding and an inner row
 * measured by a SliderMeasurePolicy built from the spacings, count, indicator state and animator.
 * The row's children are the end padding followed by an indicator lambda built from content.
 * Remembered values are read in a fixed order, so each rememberedValue call hits the same slot on
 * every recomposition. When the changed flags allow it, the whole body is skipped.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class SliderLayoutContent implements Function2 {
    public final ComposeBlock startPadding;
    public final ComposeBlock endPadding;
    public final float spacing;
    public final float itemSpacing;
    public final int count;
    /**
     * Called with a SliderScope; combined with the indicator state to build the indicator lambda.
     */
    public final Function32<SliderScope, Composer, Integer, Unit> content;
    /**
     * Despite its name, this is a SelectionState: it feeds selectable and is a key for rebuilding
     * the ScrollAnimator.
     */
    public final SelectionState modifier;

    public SliderLayoutContent(
        SelectionState modifier,
        ComposeBlock startPadding,
        ComposeBlock endPadding,
        float spacing,
        float itemSpacing,
        int tabsCount,
        Function32 function32
    ) {
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.spacing = spacing;
        this.itemSpacing = itemSpacing;
        this.count = tabsCount;
        this.content = function32;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit and whether the low two bits differ from 2 decide if the body runs;
        // otherwise skipToGroupEnd reuses the previous output.
        int changed = ((Number) changedArg).intValue();
        // Boxed zero is passed as the changed flags to each child block invoked below.
        Integer zero = 0;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // First remembered slot: the scope holder is created once, with Composer.EMPTY marking
            // a slot not yet filled, and is reused on later recompositions.
            Object scopeValue = composer.rememberedValue();
            Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
            if (scopeValue == empty) {
                ContextElement emptyContext = EmptyContext.INSTANCE;
                ParentContext parentContext = composer.buildContext();
                LazyCoroutineHolder holder = new LazyCoroutineHolder(parentContext);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }

            CoroutineScope oldOwner = (CoroutineScope) scopeValue;
            // Both specs come from the same token but are remembered in separate slots, one for
            // the animator and one for the indicator.
            MotionToken token = MotionToken.DefaultSpatial;
            AnimatedFloat scrollSpec = MotionSpecs.remember(token, composer);
            AnimatedFloat indicatorSpec = MotionSpecs.remember(token, composer);
            SelectionState modifier = this.modifier;
            // The non-short-circuit | makes both changed calls run, so each one consumes its slot
            // on every pass.
            boolean stateChanged = composer.changed(modifier) | composer.changed(oldOwner);
            Object animatorValue = composer.rememberedValue();
            // The animator is rebuilt when the selection state or the scope changes, or on first
            // composition.
            if (stateChanged || animatorValue == empty) {
                animatorValue = new ScrollAnimator(modifier, oldOwner, scrollSpec);
                composer.updateRememberedValue(animatorValue);
            }

            ScrollAnimator animator = (ScrollAnimator) animatorValue;
            Object indicatorValue = composer.rememberedValue();
            // The indicator state is created once and never rebuilt, even if indicatorSpec
            // changes.
            if (indicatorValue == empty) {
                indicatorValue = new IndicatorState(indicatorSpec);
                composer.updateRememberedValue(indicatorValue);
            }

            IndicatorState indicatorState = (IndicatorState) indicatorValue;

            // Outer box node
            IntrinsicMeasurePolicy3 boxPolicy = BoxPolicies.measurePolicy(Alignment3.Companion.START, false);
            // Key hash, local map and materialized modifier are captured before the node starts,
            // because the setters below apply them to it.
            int keyHash = composer.getCompoundKeyHash();
            Density localMap = composer.getCurrentCompositionLocalMap();
            Modifier.ModifierCompanion emptyModifier = Modifier.ModifierCompanion.INSTANCE;
            Modifier boxModifier = AlignmentHelper.materialize(composer, emptyModifier);
            // No node can be emitted without an applier, so composition stops here.
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            // Each startReusableNode is closed by one of the two endNode calls at the end: the
            // inner row's first, then this box's.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // While inserting, a new node is created from CONSTRUCTOR; during recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            ComposeNodeSetter setMeasurePolicy = Arrangement.Companion.setMeasurePolicy;
            BoxKt.set(composer, setMeasurePolicy, boxPolicy);
            ComposeNodeDensitySetter setLocalMap = Arrangement.Companion.setLocalMap;
            BoxKt.set(composer, setLocalMap, localMap);
            boolean insertingNow = composer.getInserting();
            ComposeNodeIntSetter setKeyHash = Arrangement.Companion.setKeyHash;
            // The key hash is applied when inserting or when the remembered hash differs, which
            // avoids redundant writes.
            if (insertingNow || !Objects2.areEqual(composer.rememberedValue(), keyHash)) {
                RecomposeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeNodeModifierSetter setModifier = Arrangement.Companion.setModifier;
            BoxKt.set(composer, setModifier, boxModifier);
            // Start padding becomes the box's first child, ahead of the inner row.
            this.startPadding.invoke(composer, zero);

            // Inner row node holding the end content and the indicator
            ComposeBlock indicator = ComposableLambda.remember(509386037, true, new IndicatorContent(this.content, indicatorState), composer);
            // Row children in order: end padding first, then the indicator.
            List list = ListUtils.listOf(new Function2[]{this.endPadding, indicator});
            // Built by nesting, so the chain starts with fillMaxWidth and a vertically centered
            // wrapContentHeight, then adds selectable on the selection state, semantics, and
            // finally clip.
            Modifier modifierWithPadding = RowKt.clip(ModifierFactory.semantics(PlatformSelectionHelper.selectable(Alignment4.wrapContentHeight(Alignment4.fillMaxWidth(emptyModifier, 1.0F), Alignment3.Companion.CENTER_VERTICAL, 2), modifier, false), false, new SemanticsSetter(1)));
            float spacing = this.spacing;
            // Every input of SliderMeasurePolicy is checked with changed, so the policy is rebuilt
            // when spacing, itemSpacing, count or the animator instance differ.
            boolean spacingChanged = composer.changed(spacing);
            float itemSpacing = this.itemSpacing;
            boolean spacingsChanged = spacingChanged | composer.changed(itemSpacing);
            int count = this.count;
            boolean policyChanged = spacingsChanged | composer.changed(count) | composer.changedInstance(animator);
            Object policyValue = composer.rememberedValue();
            // When nothing changed, the remembered policy is reused, which keeps its identity
            // stable for the adapter check below.
            if (policyChanged || policyValue == empty) {
                policyValue = new SliderMeasurePolicy(spacing, itemSpacing, indicatorState, count, animator);
                composer.updateRememberedValue(policyValue);
            }

            IntrinsicMeasurePolicy2 measurePolicy = (IntrinsicMeasurePolicy2) policyValue;
            CombinedContent combinedContent = new CombinedContent(list);
            ComposeBlock contentBlock = new ComposeBlock(1271844412, combinedContent, true);
            // The adapter is keyed on the policy, so it changes only when a new
            // SliderMeasurePolicy was built.
            boolean measurePolicyChanged = composer.changed(measurePolicy);
            Object rowPolicyValue = composer.rememberedValue();
            if (measurePolicyChanged || rowPolicyValue == empty) {
                rowPolicyValue = new SubcomposePolicyAdapter(measurePolicy);
                composer.updateRememberedValue(rowPolicyValue);
            }

            IntrinsicMeasurePolicy3 rowPolicy = (IntrinsicMeasurePolicy3) rowPolicyValue;
            int rowKeyHash = composer.getCompoundKeyHash();
            Density rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierChain = AlignmentHelper.materialize(composer, modifierWithPadding);
            if (composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            BoxKt.set(composer, setMeasurePolicy, rowPolicy);
            BoxKt.set(composer, setLocalMap, rowLocalMap);
            // Same key-hash rule as the outer box, applied to the row node.
            if (composer.getInserting() || !Objects2.areEqual(composer.rememberedValue(), rowKeyHash)) {
                RecomposeHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            BoxKt.set(composer, setModifier, modifierChain);
            // Children are composed after every node property is set.
            contentBlock.invoke(composer, zero);
            // The first endNode closes the inner row and the second closes the outer box.
            composer.endNode();
            composer.endNode();
        } else {
            // A skipped group keeps its previously emitted nodes and remembered values.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

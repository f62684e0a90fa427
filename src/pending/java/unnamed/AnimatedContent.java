/*
 * Composable body for one animated-content child. It checks whether the transition's current and
 * target states equal this child's target, which gives start and end alphas of 1 or 0. It animates
 * a float between them through the transition and applies that float as layer alpha on a box-style
 * layout node that hosts the child's content. Cached slots keyed on the transition and on the
 * animation keep these objects stable across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Lambda;

public final class AnimatedContent extends Lambda implements Function2 {
    public final AnimTransition owner;
    public final AnimSpec<Float> animationState;
    public final Object target;
    public final ComposableLambdaImpl body;

    public AnimatedContent(AnimTransition owner, AnimSpec animationState, Object target, ComposableLambdaImpl body) {
        super(2);
        this.owner = owner;
        this.animationState = animationState;
        this.target = target;
        this.body = body;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        RuntimeComposer composer = (RuntimeComposer) o;
        int intValue = ((Number) o1).intValue();
        Integer zero = 0;
        // Composition proceeds when the low bits of the changed flags are not 2 or the composer
        // requires it. Otherwise the else branch lets the composer skip this group.
        if (composer.changedAt(intValue & 1, (intValue & 3) != 2)) {
            FloatStateLambda specLambda = new FloatStateLambda(animationState);
            VectorConverter converter = BitMixer2.CONVERTER;
            AnimTransition transition = this.owner;
            boolean seeking = transition.isSeeking();
            TransitionStateHolder state = transition.state;
            Object empty = RuntimeComposer.Companion.EMPTY;
            Object currentValue;
            // When not seeking, the current state is cached in a slot and re-read only when the
            // transition changes. When seeking it is read on every composition.
            if (!seeking) {
                composer.setMarker(1666573488);
                boolean changed = composer.getChangedReference(transition);
                currentValue = composer.nextSlot();
                if (changed || currentValue == empty) {
                    StateSnapshot snapshot = ((StateSnapshot.Companion) null).current();
                    Function1<Object, Unit> readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    // The read happens with observation suspended, and the previous snapshot and
                    // read observer are restored in finally even if the read throws.
                    StateSnapshot previous = ((StateSnapshot.Companion) null).makeCurrentNonObservable(snapshot);
                    try {
                        currentValue = state.currentValue();
                    } finally {
                        ((StateSnapshot.Companion) null).restoreNonObservable(snapshot, previous, readObserver);
                    }
                    composer.updateValue(currentValue);
                }
                composer.endBlock();
            } else {
                composer.setMarker(1666827533);
                composer.endBlock();
                currentValue = state.currentValue();
            }
            composer.setMarker(1378811975);
            Object target = this.target;
            // For example, a current state equal to target gives a starting alpha of 1.0, so a
            // child that is already shown stays visible. Any other state gives 0.0.
            boolean atTarget = ErrorReporter.areEqual(currentValue, target);
            float hidden = 0.0F;
            float initialAlpha = atTarget ? 1.0F : 0.0F;
            composer.endBlock();
            Float initial = initialAlpha;
            boolean initialChanged = composer.getChangedReference(transition);
            Object initialState = composer.nextSlot();
            if (initialChanged || initialState == empty) {
                // The derived state is rebuilt only when the transition object changes, and its
                // value is compared with target to pick the end alpha.
                initialState = StateFactory.derived(new InitialValueLambda(transition));
                composer.updateValue(initialState);
            }
            Object value = ((ValueState) initialState).getValue();
            composer.setMarker(1378811975);
            float targetAlpha = ErrorReporter.areEqual(value, target) ? 1.0F : hidden;
            composer.endBlock();
            Float targetValue = targetAlpha;
            boolean targetChanged = composer.getChangedReference(transition);
            Object targetState = composer.nextSlot();
            if (targetChanged || targetState == empty) {
                targetState = StateFactory.derived(new TargetValueLambda(transition));
                composer.updateValue(targetState);
            }
            // The animation spec comes from specLambda applied to the derived target-state value.
            // The float animates from initial to targetValue.
            TransitionModel.AnimationState animation = TransitionAnimations.create(transition, initial, targetValue, (AnimSpec) specLambda.invoke(((ValueState) targetState).getValue(), composer, zero), converter, composer, 0);
            boolean animationChanged = composer.getChangedReference(animation);
            Object layerBlock = composer.nextSlot();
            // The layer lambda reading the animated alpha is recreated only for a new animation
            // object, so the modifier is not rebuilt on every frame.
            if (animationChanged || layerBlock == empty) {
                layerBlock = new AlphaLayerLambda(animation);
                composer.updateValue(layerBlock);
            }
            Function1 layer = (Function1) layerBlock;
            Modifier modifier = LayerModifiers.graphicsLayer(Modifier.Companion.INSTANCE, layer);
            // Children are aligned to the top start, and false is passed as the second argument.
            MeasurePolicy policy = BoxLayouts.policyFor(Alignment.Companion.TOP_START, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash());
            CompositionLocalMap locals = composer.localsMap();
            Modifier materialized = ComposedModifiers.materialize(composer, modifier);
            ComposeUiNode.companion.getClass();
            // A missing applier is an error, and throw null only follows the reporting call.
            if (composer.applier() == null) {
                ComposerErrors.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created on first insertion and reused on later recompositions.
            if (composer.isInserting()) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and key hash are set first. The modifier is set after
            // finishUpdate.
            NodeUpdater.set(composer, ComposeUiNode.Companion.SET_POLICY, policy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hashCode);
            NodeUpdater.finishUpdate(composer);
            NodeUpdater.set(composer, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            // The child content receives this child's target state and is composed inside the
            // node, before endNode closes it.
            body.invoke(target, composer, zero);
            composer.endNode();
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}

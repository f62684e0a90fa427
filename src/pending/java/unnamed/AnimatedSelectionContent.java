/*
 * Composable body, run as a two-argument lambda taking a composer and an int of change flags, that
 * wraps content for one target state of a Transition in a layout node driven by an animated float.
 * The start value is 1 or 0 depending on whether the transition's source state equals targetState.
 * The end value is chosen the same way from a remembered derived state. Both values, with a spec
 * from SpecProvider, go into AnimateKt.animateTransition. A remembered AnimationLambda over the
 * resulting animation becomes the node's modifier, and content is then invoked with targetState so
 * its output lands inside that node. Each remembered value is keyed on the transition or on the
 * animation, so it is rebuilt only when that key changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class AnimatedSelectionContent extends Lambda implements Function2 {
    public final AnimatedFloat<Float> animationSpec;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Transition transition;
    /**
     * The state this content stands for: it is compared with the transition's states to pick 0 or
     * 1, and it is passed to content.
     */
    public final Object targetState;

    public AnimatedSelectionContent(Transition transition, AnimatedFloat animationSpec, Object targetState, androidx.compose.runtime.internal.ComposableLambda content) {
        this.transition = transition;
        this.animationSpec = animationSpec;
        this.targetState = targetState;
        this.content = content;
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Integer zero = 0;
        Object obj;
        // The body runs unless the low two flag bits equal 2, meaning unchanged inputs and no
        // forced recomposition; otherwise the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            SpecProvider specProvider = new SpecProvider(animationSpec);
            FloatToVector vectorConverter = FloatConverter.Default;

            Transition transition = this.transition;
            boolean idle = transition.isIdle();
            TransitionState source = transition.source;
            // While the transition is running, the source value is remembered once per transition
            // instance and read with observation suspended, so later source changes are not
            // recorded as reads of this scope.
            if (!idle) {
                composer.startReplaceGroup(1666573488);
                boolean zChanged = composer.changed(transition);
                Object rememberedValue = composer.rememberedValue();
                if (zChanged || rememberedValue == Composer.Companion.Empty) {
                    Snapshot previous = ((Snapshot.Companion) null).current();
                    Function1<Object, Unit> readObserver;
                    if (previous != null) {
                        readObserver = previous.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    Snapshot nonObservable = ((Snapshot.Companion) null).makeCurrentNonObservable(previous);
                    try {
                        rememberedValue = source.getValue();
                    } finally {
                        ((Snapshot.Companion) null).restoreNonObservable(previous, nonObservable, readObserver);
                    }
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                obj = rememberedValue;
            } else {
                composer.startReplaceGroup(1666827533);
                composer.endReplaceGroup();
                obj = source.getValue();
            }
            composer.startReplaceGroup(1378811975);

            float f = 0.0f;
            // Start value, for example 1.0 when the source equals targetState and 0.0 otherwise.
            float f2 = ObjectUtils.areEqual(obj, this.targetState) ? 1.0f : 0.0f;
            composer.endReplaceGroup();
            Float valueOf = Float.valueOf(f2);
            boolean zChanged2 = composer.changed(transition);
            Object rememberedValue2 = composer.rememberedValue();
            if (zChanged2 || rememberedValue2 == Composer.Companion.Empty) {
                // The derived state is created once per transition and reused across
                // recompositions until a different transition is passed.
                rememberedValue2 = LazyFactory.create(new StateValueProvider(transition));
                composer.updateRememberedValue(rememberedValue2);
            }
            Object value = ((State) rememberedValue2).getValue();
            composer.startReplaceGroup(1378811975);
            // End value, likewise 1.0 only when the derived state's value equals targetState; with
            // a matching source and a different derived value the animation runs from 1.0 to 0.0.
            if (ObjectUtils.areEqual(value, this.targetState)) {
                f = 1.0f;
            }
            composer.endReplaceGroup();
            Float valueOf2 = Float.valueOf(f);
            boolean zChanged3 = composer.changed(transition);
            Object rememberedValue3 = composer.rememberedValue();
            if (zChanged3 || rememberedValue3 == Composer.Companion.Empty) {
                rememberedValue3 = LazyFactory.create(new LambdaHolder(transition));
                composer.updateRememberedValue(rememberedValue3);
            }

            // The spec is built from the value of the second remembered state, with zero as its
            // change flags.
            AnimatedFloat animatedFloat = (AnimatedFloat) specProvider.invoke(((State) rememberedValue3).getValue(), composer, zero);
            TransitionUtils.Animation animationAnimateTransitionZeroAlloc = AnimateKt.animateTransition(transition, valueOf, valueOf2, animatedFloat, vectorConverter, composer, 0);
            boolean zChanged4 = composer.changed(animationAnimateTransitionZeroAlloc);
            Object rememberedValue4 = composer.rememberedValue();
            // Keying on the animation object keeps the same modifier lambda until
            // animateTransition returns a different animation.
            if (zChanged4 || rememberedValue4 == Composer.Companion.Empty) {
                rememberedValue4 = new AnimationLambda(0, animationAnimateTransitionZeroAlloc);
                composer.updateRememberedValue(rememberedValue4);
            }

            Function1 function1 = (Function1) rememberedValue4;
            Modifier modifierWithLambda = ModifierFactory2.withLambda(Modifier.Companion.INSTANCE, function1);
            IntrinsicMeasurePolicy2 intrinsicMeasurePolicy = AlignmentHelper.boxMeasure(Alignment.AlignmentCompanion.Default, false);
            int hashCode = Long.hashCode(composer.getCurrentCompoundKeyHash());
            CompositionContext compositionContext = composer.getCompositionContext();
            Modifier modifierMaterialize = ChipContent.materialize(composer, modifierWithLambda);
            ComposeUiNode.Companion.getClass();
            // A node can only be emitted with an applier; without one the error path runs and no
            // node is built.
            if (composer.getApplier() == null) {
                ComposeError.invalidRoot();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while inserting for the first time; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ApplierNode.Constructor);
            } else {
                composer.useNode();
            }
            // Order of updates: measure policy, composition context, compound key reconcile,
            // pending changes, then the materialized modifier.
            Updater.set(composer, ComposeUiNode.Companion.SetMeasurePolicy, intrinsicMeasurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.SetDensity, compositionContext);
            Updater.reconcile(composer, hashCode);
            Updater.applyChanges(composer);
            Updater.set(composer, ComposeUiNode.Companion.SetModifier, modifierMaterialize);
            // Content runs between startReusableNode and endNode, so anything it emits becomes a
            // child of this node.
            content.invoke(this.targetState, composer, zero);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

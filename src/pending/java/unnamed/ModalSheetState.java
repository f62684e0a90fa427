/*
 * Holds the state of a modal bottom sheet and moves it between Hidden, PartiallyExpanded and
 * Expanded through an AnchoredDragState. Each public move first asks confirmValueChange whether
 * the target is allowed, and returns Unit without moving if it is refused. Otherwise animateTo
 * hands the target and an animation spec to the drag state. The move methods return
 * COROUTINE_SUSPENDED when the animation suspends and Unit otherwise, so callers must pass that
 * marker on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetState {
    public final boolean skipPartiallyExpanded;
    public final Function1<SheetValue, Boolean> confirmValueChange;
    public Animatable<Float> offsetState;
    public final AnchoredDragState<SheetValue> anchoredDraggableState;
    /**
     * Animation specs passed to animateTo: expandedOffset for expand and show, hiddenOffset for
     * hide and partialExpand.
     */
    public AnimatedFloat<Float> expandedOffset;
    public AnimatedFloat<Float> hiddenOffset;

    public ModalSheetState(boolean z, Function0 positionalThreshold, Function0 velocityThreshold, SheetValue initialValue, Function1 confirmValueChange) {
        this.skipPartiallyExpanded = z;
        this.confirmValueChange = confirmValueChange;
        // The only rejected combination is skipPartiallyExpanded together with a PartiallyExpanded
        // start; every other pairing builds the drag state.
        if (!z || initialValue != SheetValue.PartiallyExpanded) {
            this.offsetState = SheetDefaults.INSTANCE;
            this.anchoredDraggableState = new AnchoredDragState<>(initialValue, new FloatToFloatFunction(1, positionalThreshold), velocityThreshold, new DeferredValue(1, this), confirmValueChange);
            this.expandedOffset = TweenSpec.defaultAnimation();
            this.hiddenOffset = TweenSpec.defaultAnimation();
            return;
        }
        Logger2.log("The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true.");
        // throw null raises a NullPointerException after logging, so the constructor never
        // completes for the rejected combination.
        throw null;
    }

    public static Object animateTo(ModalSheetState modalSheetState, SheetValue sheetValue, AnimatedFloat animatedFloat, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        // The offset from before the move is read here and handed to the continuation together
        // with the chosen animation spec.
        float startOffset = modalSheetState.anchoredDraggableState.previousOffset.getFloatValue();
        AnchoredDragState<SheetValue> anchoredDragState = modalSheetState.anchoredDraggableState;
        SheetStateAnimateToContinuation continuation = new SheetStateAnimateToContinuation(modalSheetState, startOffset, animatedFloat, null);
        Object objUpdateTarget = anchoredDragState.updateTarget(sheetValue, DragScope2.Default, continuation, suspendLambdaBase);
        // Any result other than the suspension marker is reduced to Unit.
        return objUpdateTarget == CoroutineSingletons.COROUTINE_SUSPENDED ? objUpdateTarget : Unit.INSTANCE;
    }

    public final Object expand(kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        SheetValue sheetValue = SheetValue.Expanded;
        // A refused move returns Unit at once, so a caller cannot tell refusal apart from
        // completion.
        if (!this.confirmValueChange.invoke(sheetValue).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, sheetValue, this.expandedOffset, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }

    public final Object hide(kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        SheetValue sheetValue = SheetValue.Hidden;
        if (!this.confirmValueChange.invoke(sheetValue).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, sheetValue, this.hiddenOffset, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }

    public final boolean isVisible() {
        // Any current value other than Hidden counts as visible, including PartiallyExpanded.
        return this.anchoredDraggableState.currentValueState.getValue() != SheetValue.Hidden;
    }

    public final Object partialExpand(kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        // When partial expansion is disabled, the request goes to ErrorReporter. If that returns,
        // null comes back and nothing animates.
        if (this.skipPartiallyExpanded) {
            ErrorReporter.report("Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function.");
            return null;
        }
        SheetValue sheetValue = SheetValue.PartiallyExpanded;
        if (!this.confirmValueChange.invoke(sheetValue).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, sheetValue, this.hiddenOffset, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }

    public final Object show(kotlin.coroutines.jvm.internal.SuspendLambda suspendLambdaBase) {
        DragDelta<SheetValue> anchors = this.anchoredDraggableState.getAnchors();
        SheetValue sheetValue = SheetValue.PartiallyExpanded;
        // show prefers PartiallyExpanded and falls back to Expanded when the current anchors lack
        // it. For example, anchors holding only Hidden and Expanded send the sheet straight to
        // Expanded.
        if (!anchors.contains(sheetValue)) {
            sheetValue = SheetValue.Expanded;
        }
        if (!this.confirmValueChange.invoke(sheetValue).booleanValue()) {
            return Unit.INSTANCE;
        }
        Object objAnimateTo = animateTo(this, sheetValue, this.expandedOffset, suspendLambdaBase);
        return objAnimateTo == CoroutineSingletons.COROUTINE_SUSPENDED ? objAnimateTo : Unit.INSTANCE;
    }
}

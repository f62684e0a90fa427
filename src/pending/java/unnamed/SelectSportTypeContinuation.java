/*
 * Coroutine body that stores a sport type in a view model and then refreshes it. create builds a
 * fresh instance bound to a new completion. invoke calls create and then invokeSuspend with Unit.
 * invokeSuspend rethrows a failed resume result first. There is no suspension point, so one call
 * finishes the work and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin coroutine debug metadata for the source file, method and class; the empty l means no
 * suspension-point lines are recorded.
 */
@DebugMetadata(
        f = "SportHomesViewModel.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.misazo.sport.presentation.mobile.screen"
            + ".home.SportHomesViewModel$selectSportType$1",
        v = 2)
public final class SelectSportTypeContinuation extends SuspendLambda2 implements
Function2 {

    public SelectSportTypeContinuation(
            final MatchDetailViewModel viewModel,
            final String sportType,
            final Continuation2<? super SelectSportTypeContinuation> completion) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation2) completion);
        this.viewModel = viewModel;
        this.sportType = sportType;
    }

    public final MatchDetailViewModel viewModel;

    public final String sportType;

    @Override
    public final Continuation2<Unit> create(final Object value,
            final Continuation2<?> completion) {
        // The value argument is not used; the copy captures the same viewModel and sportType.
        return (Continuation2<Unit>) (Continuation2<?>) new SelectSportTypeContinuation(viewModel,
                sportType, (Continuation2<? super SelectSportTypeContinuation>) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope, or the cast throws ClassCastException.
        return ((SelectSportTypeContinuation) create((CoroutineScope) p1,
                (Continuation2<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Rethrows the stored exception when the resume result is a failure.
        ResultKt.throwOnFailure($result);
        MatchDetailViewModel viewModel = this.viewModel;
        viewModel.selectedSportType.update(this.sportType);
        // Runs after the update, so selectedSportType already holds sportType when refresh is
        // called.
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}

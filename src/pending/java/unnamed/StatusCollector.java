/*
 * Forwards each value emitted by the status flow into the owning view model's statusFlow. For
 * every emission, invoke calls create to build a fresh collector that carries the value. It then
 * runs that collector's invokeSuspend, which stores the value as the new state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Collector that pushes each result into the view model's status holder
 */
@DebugMetadata(c = "com.misazo.ui.base.BaseViewModel$getEmergencyStatus$1$1",
        f = "BaseViewModel.kt",
        l = {},
        m = "invokeSuspend",
        v = 2)
public final class StatusCollector extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2 {

    // Set only on the copy made by create; the instance handed to collection keeps null.
    public Object value;

    public final EmergencyStatusViewModel viewModel;

    public StatusCollector(
            EmergencyStatusViewModel vm,
            Continuation<? super StatusCollector> continuation) {

        super(2, (Continuation) continuation);
        this.viewModel = vm;
    }

    @Override
    public final Continuation<Unit> create(
            Object value,
            Continuation<?> continuation) {

        StatusCollector collector =
                new StatusCollector(
                        viewModel,
                        (Continuation) continuation
                );

        // Stores the value on the new instance, because that instance is the one whose
        // invokeSuspend runs.
        collector.value = value;

        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {

        // Because of the cast, a value that is not a Result2 fails with ClassCastException before
        // anything is stored.
        return ((StatusCollector) (Object) create(
                (Result2) value,
                (Continuation<?>) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result2) {

        Result2 result = (Result2) this.value;

        ResultKt.throwOnFailure(result2);

        // Replaces the current state without suspending, so the lambda always completes with Unit
        // in a single step.
        viewModel.statusFlow.setValue(result);

        return Unit.INSTANCE;
    }
}

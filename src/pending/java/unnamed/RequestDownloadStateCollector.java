/*
 * A coroutine body that runs with a FlowCollector receiver and sets the view model's
 * downloadDataResult to the Loading state, marking a download request as in progress.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RequestDownloadStateCollector extends SuspendLambda implements Function2 {
    public final DownloadViewModel viewModel;

    public RequestDownloadStateCollector(DownloadViewModel viewModel, Continuation<? super RequestDownloadStateCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RequestDownloadStateCollector) (Object) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        // create discards the FlowCollector argument, so the body never emits; its only effect is
        // the value it sets on the view model.
        return (Continuation<Unit>) (Continuation) new RequestDownloadStateCollector(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Loading is a single shared instance, so observers receive the same object every time a
        // request starts.
        viewModel.downloadDataResult.setValue(Resource.Loading.INSTANCE);
        return Unit.INSTANCE;
    }
}

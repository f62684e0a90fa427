/*
 * A suspend lambda over a flow collector, bound to one DownloadViewModel. invoke makes a fresh
 * instance through create and runs invokeSuspend on it. invokeSuspend never suspends: its only
 * effect is one setValue on requestState, and it returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1$1",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class ProgressCallback extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // create copies this field into every new instance, so all runs update the same view model.
    public final /* synthetic */ DownloadViewModel this$0;

    public ProgressCallback(DownloadViewModel viewModel, Continuation<? super ProgressCallback> continuation) {
        this.this$0 = viewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressCallback(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to FlowCollector and then ignored. Any other type throws
        // ClassCastException.
        return ((ProgressCallback) (Object) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        Resource.Loading loading = Resource.Loading.INSTANCE;
        // Marks the request as Loading. create drops its collector argument, so each run writes
        // the same value.
        this.this$0.requestState.setValue(loading);
        return Unit.a;
    }
}

/*
 * A two-argument suspend lambda bound to one DownloadViewModel. invoke builds a fresh instance
 * through create and runs invokeSuspend on it. invokeSuspend never suspends: it makes one state
 * write and returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Puts the device check state into Loading. create drops its collector argument, so every run does
 * the same thing.
 */
@DebugMetadata(
    c = "com.misazo.data.download.presentation.DownloadViewModel$checkDownloadDevice$1$1",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class CheckDownloadDeviceCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // This is the view model whose device check state is written. create copies it into every new
    // instance, so all runs act on the same view model.
    public final /* synthetic */ DownloadViewModel this$0;

    public CheckDownloadDeviceCollector(DownloadViewModel viewModel, Continuation<? super CheckDownloadDeviceCollector> continuation) {
        this.this$0 = viewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckDownloadDeviceCollector(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a FlowCollector, or the cast throws ClassCastException before
        // any state changes. The result is whatever invokeSuspend returns on the new instance.
        return ((CheckDownloadDeviceCollector) (Object) create((kotlinx.coroutines.flow.FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        Resource.Loading loading = Resource.Loading.INSTANCE;
        // CheckDownloadDeviceStateHandler also writes the resources it receives into this same
        // state.
        this.this$0._checkDownloadDeviceState.k(loading);
        return Unit.a;
    }
}

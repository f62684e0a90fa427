/*
 * Sets the view model's stateHolder to ApiResult.Empty when invoked and returns Unit without
 * suspending. GetXdTokenCoroutine creates one bound to its own view model and passes it along with
 * the repository's value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetXdTokenIdleEmitter extends SuspendLambda implements Function2 {
    // View model whose stateHolder this lambda overwrites.
    public final DownloadViewModel this$0;

    public GetXdTokenIdleEmitter(DownloadViewModel downloadViewModel, Continuation<? super GetXdTokenIdleEmitter> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = downloadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Overwrites any earlier value in stateHolder.
        this.this$0.stateHolder.set(ApiResult.Empty.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetXdTokenIdleEmitter(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector argument is only cast; the body never uses it.
        return ((GetXdTokenIdleEmitter) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

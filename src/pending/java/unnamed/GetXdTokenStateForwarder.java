/*
 * Copies each ApiResult it is invoked with into the view model's stateHolder, without suspending.
 * create stores the incoming value in result on a new instance, and invokeSuspend reads it back.
 * GetXdTokenCoroutine passes one instance as the second argument of w16.g.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1$2", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetXdTokenStateForwarder extends SuspendLambda implements Function2 {
    // Set only by create; it stays null on an instance built directly through the constructor.
    public Object result;
    public final DownloadViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before the failure check, so a failed resume throws before the state is set.
        ApiResult state = (ApiResult) this.result;
        ResultKt.throwOnFailure(obj);
        this.this$0.stateHolder.set(state);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GetXdTokenStateForwarder forwarder = new GetXdTokenStateForwarder(this.this$0, (Continuation) continuation);
        forwarder.result = obj;
        return (Continuation<Unit>) (Continuation) forwarder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each value gets its own instance, so result is never shared between values.
        return ((GetXdTokenStateForwarder) (Object) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public GetXdTokenStateForwarder(DownloadViewModel downloadViewModel, Continuation<? super GetXdTokenStateForwarder> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = downloadViewModel;
    }
}

/*
 * Passes each Resource it is given to the view model's _checkDownloadDeviceState. invoke casts its
 * first argument to Resource, and create stores it in L$0 on a new instance. invokeSuspend then
 * reads L$0 back, hands it to k and returns Unit.a without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.misazo.data.download.presentation.DownloadViewModel$checkDownloadDevice$1$2",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class CheckDownloadDeviceStateHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // This is the Resource set by create. An instance built only by the constructor keeps null
    // here, and invokeSuspend would pass that null on.
    public Object L$0;
    public final /* synthetic */ DownloadViewModel this$0;

    public CheckDownloadDeviceStateHandler(DownloadViewModel viewModel, Continuation<? super CheckDownloadDeviceStateHandler> continuation) {
        this.this$0 = viewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckDownloadDeviceStateHandler handler = new CheckDownloadDeviceStateHandler(this.this$0, (Continuation) continuation);
        // The resource is stored per instance, and invoke always goes through create, so each
        // resource gets a fresh handler.
        handler.L$0 = obj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Resource fails the cast with ClassCastException, so
        // nothing is written.
        return ((CheckDownloadDeviceStateHandler) (Object) create((Resource) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resource comes from this instance's field, not from obj, because invoke always
        // passes Unit.a as obj.
        Resource r2 = (Resource) this.L$0;
        ResultKt.b(obj);
        // Forwards the resource whatever its type, with no filtering or mapping.
        this.this$0._checkDownloadDeviceState.k(r2);
        return Unit.a;
    }
}

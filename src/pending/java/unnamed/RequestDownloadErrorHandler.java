/*
 * Runs in a coroutine scope for one DownloadViewModel and may call its startDownloads. invoke
 * casts its first argument to CoroutineScope and builds a fresh instance with create, which
 * ignores that scope. It then runs invokeSuspend, which returns Unit.a without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1$2$1",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class RequestDownloadErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final /* synthetic */ DownloadViewModel this$0;

    public RequestDownloadErrorHandler(DownloadViewModel viewModel, Continuation<? super RequestDownloadErrorHandler> continuation) {
        this.this$0 = viewModel;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RequestDownloadErrorHandler(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a CoroutineScope throws ClassCastException before
        // pendingItem is read.
        return ((RequestDownloadErrorHandler) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        // pendingItem is read once into a local, so the null check and the startDownloads call see
        // the same item, even if the field changes in between.
        DownloadViewModel viewModel = this.this$0;
        // Retries the pending item alone, as a one-item list. With nothing pending this does
        // nothing. pendingItem is not cleared here, so it stays available to other handlers.
        DownloadItem downloadItem = viewModel.pendingItem;
        if (downloadItem != null) {
            viewModel.startDownloads(se2.h(downloadItem));
        }
        return Unit.a;
    }
}

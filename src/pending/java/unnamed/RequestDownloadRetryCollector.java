/*
 * A coroutine body run in a retry scope that reloads the view model's current task, if one is set,
 * by passing it to loadingData as a one-element list.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1$2$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class RequestDownloadRetryCollector extends SuspendLambda implements Function2 {
    public final DownloadViewModel viewModel;

    public RequestDownloadRetryCollector(DownloadViewModel viewModel, Continuation<? super RequestDownloadRetryCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RequestDownloadRetryCollector) (Object) create((RetryScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        // The RetryScope argument is ignored, and each call gets a new instance bound only to the
        // view model.
        return (Continuation<Unit>) (Continuation) new RequestDownloadRetryCollector(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DownloadViewModel viewModel = this.viewModel;
        ContentItem contentItem = viewModel.currentTask;
        // With no current task the retry does nothing. The task is not cleared here, so repeated
        // retries reload the same item.
        if (contentItem != null) {
            viewModel.loadingData(ListHelper.singletonListOf(contentItem));
        }
        return Unit.INSTANCE;
    }
}

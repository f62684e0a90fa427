package unnamed;

@rw3(
    c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1$2$1",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class RequestDownloadErrorHandler extends uqg implements mg6 {
    public final /* synthetic */ DownloadViewModel this$0;

    public RequestDownloadErrorHandler(DownloadViewModel viewModel, rb3<? super RequestDownloadErrorHandler> continuation) {
        this.this$0 = viewModel;
        super(2, (rb3) continuation);
    }

    @Override
    public final rb3<kzi> create(Object obj, rb3<?> continuation) {
        return (rb3<kzi>) (rb3) new RequestDownloadErrorHandler(this.this$0, (rb3) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RequestDownloadErrorHandler) (Object) create((kf3) obj, (rb3) obj2)).invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qpe.b(obj);
        DownloadViewModel viewModel = this.this$0;
        // Retries the pending item alone, as a one-item list. With nothing pending this does
        // nothing. pendingItem is not cleared here, so it stays available to other handlers.
        DownloadItem downloadItem = viewModel.pendingItem;
        if (downloadItem != null) {
            viewModel.startDownloads(se2.h(downloadItem));
        }
        return kzi.a;
    }
}

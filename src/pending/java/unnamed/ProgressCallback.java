package unnamed;

@rw3(
    c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1$1",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class ProgressCallback extends uqg implements mg6 {
    public final /* synthetic */ DownloadViewModel this$0;

    public ProgressCallback(DownloadViewModel viewModel, rb3<? super ProgressCallback> continuation) {
        this.this$0 = viewModel;
        super(2, (rb3) continuation);
    }

    @Override
    public final rb3<kzi> create(Object obj, rb3<?> continuation) {
        return (rb3<kzi>) (rb3) new ProgressCallback(this.this$0, (rb3) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCallback) (Object) create((n16) obj, (rb3) obj2)).invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qpe.b(obj);
        Resource.Loading loading = Resource.Loading.INSTANCE;
        // Marks the request as Loading. create drops its collector argument, so each run writes
        // the same value.
        this.this$0.requestState.setValue(loading);
        return kzi.a;
    }
}

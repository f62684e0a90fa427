package unnamed;

@rw3(
    c = "com.misazo.data.download.presentation.DownloadViewModel$checkDownloadDevice$1$2",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class CheckDownloadDeviceStateHandler extends uqg implements mg6 {
    public Object L$0;
    public final /* synthetic */ DownloadViewModel this$0;

    public CheckDownloadDeviceStateHandler(DownloadViewModel viewModel, rb3<? super CheckDownloadDeviceStateHandler> continuation) {
        this.this$0 = viewModel;
        super(2, (rb3) continuation);
    }

    @Override
    public final rb3<kzi> create(Object obj, rb3<?> continuation) {
        CheckDownloadDeviceStateHandler handler = new CheckDownloadDeviceStateHandler(this.this$0, (rb3) continuation);
        // The resource is stored per instance, and invoke always goes through create, so each
        // resource gets a fresh handler.
        handler.L$0 = obj;
        return (rb3<kzi>) (rb3) handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckDownloadDeviceStateHandler) (Object) create((Resource) obj, (rb3) obj2)).invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Resource r2 = (Resource) this.L$0;
        qpe.b(obj);
        // Forwards the resource whatever its type, with no filtering or mapping.
        this.this$0._checkDownloadDeviceState.k(r2);
        return kzi.a;
    }
}

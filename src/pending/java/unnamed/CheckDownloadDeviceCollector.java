package unnamed;

/**
 * Puts the device check state into Loading. create drops its collector argument, so every run does
 * the same thing.
 */
@rw3(
    c = "com.misazo.data.download.presentation.DownloadViewModel$checkDownloadDevice$1$1",
    f = "DownloadViewModel.kt",
    l = {},
    m = "invokeSuspend",
    v = 2
)
public final class CheckDownloadDeviceCollector extends uqg implements mg6 {
    public final /* synthetic */ DownloadViewModel this$0;

    public CheckDownloadDeviceCollector(DownloadViewModel viewModel, rb3<? super CheckDownloadDeviceCollector> continuation) {
        this.this$0 = viewModel;
        super(2, (rb3) continuation);
    }

    @Override
    public final rb3<kzi> create(Object obj, rb3<?> continuation) {
        return (rb3<kzi>) (rb3) new CheckDownloadDeviceCollector(this.this$0, (rb3) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckDownloadDeviceCollector) (Object) create((n16) obj, (rb3) obj2)).invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qpe.b(obj);
        Resource.Loading loading = Resource.Loading.INSTANCE;
        // CheckDownloadDeviceStateHandler also writes the resources it receives into this same
        // state.
        this.this$0._checkDownloadDeviceState.k(loading);
        return kzi.a;
    }
}

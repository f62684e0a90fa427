package unnamed;

/**
 * Collector for the token flow; it passes each Resource on unchanged.
 */
@at3(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1$2", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TokenStateForwarder extends o7g implements xb6 {
    public Object L$0;
    public final DownloadViewModel viewModel;

    @Override
    public final n83<j2i> create(Object item, n83<?> completion) {
        TokenStateForwarder forwarder = new TokenStateForwarder(viewModel, (n83) completion);
        forwarder.L$0 = item;
        return (n83<j2i>) (n83) forwarder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TokenStateForwarder) (Object) create((Resource) scope, (n83) completion)).invokeSuspend(j2i.a);
    }

    // Each item replaces the current value of downloadResults, so the last emission is the final
    // state.
    @Override
    public final Object invokeSuspend(Object result) {
        Resource resource = (Resource) this.L$0;
        s8e.b(result);
        viewModel.downloadResults.k(resource);
        return j2i.a;
    }

    public TokenStateForwarder(DownloadViewModel downloadViewModel, n83<? super TokenStateForwarder> continuation2) {
        super(2, (n83) continuation2);
        viewModel = downloadViewModel;
    }
}

package unnamed;

/**
 * Start action for the token flow; it runs before any item is emitted.
 */
@at3(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TokenLoadingEmitter extends o7g implements xb6 {
    public final DownloadViewModel viewModel;

    @Override
    public final n83<j2i> create(Object value, n83<?> completion) {
        return (n83<j2i>) (n83) new TokenLoadingEmitter(viewModel, (n83) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TokenLoadingEmitter) (Object) create((fy5) scope, (n83) completion)).invokeSuspend(j2i.a);
    }

    // Posts Loading so observers see the pending state before the first result.
    @Override
    public final Object invokeSuspend(Object result) {
        s8e.b(result);
        viewModel.downloadResults.k(Resource.Loading.INSTANCE);
        return j2i.a;
    }

    public TokenLoadingEmitter(DownloadViewModel downloadViewModel, n83<? super TokenLoadingEmitter> continuation2) {
        super(2, (n83) continuation2);
        viewModel = downloadViewModel;
    }
}

/*
 * Coroutine body that XdTokenFetcher passes to vnc.q along with the token flow. When it runs, it
 * hands Resource.Loading.INSTANCE to the view model's downloadResults through k and finishes with
 * Unit.a, using no input of its own.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1$1", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TokenLoadingEmitter extends o7g implements Function2 {
    public final DownloadViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TokenLoadingEmitter(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it once. The first argument is
        // only cast to FlowCollector and is never stored, so this body reads nothing from its
        // caller.
        return ((TokenLoadingEmitter) (Object) create((kotlinx.coroutines.flow.FlowCollector) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // s8e.b(result) is called on the resume value before any work, as in every other body in
        // this group.
        s8e.b(result);
        viewModel.downloadResults.k(Resource.Loading.INSTANCE);
        return Unit.a;
    }

    public TokenLoadingEmitter(DownloadViewModel downloadViewModel, Continuation<? super TokenLoadingEmitter> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = downloadViewModel;
    }
}

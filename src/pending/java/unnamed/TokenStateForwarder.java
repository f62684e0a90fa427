/*
 * Collector body that XdTokenFetcher passes to vnc.g. Each Resource it is invoked with is stored
 * by create in L$0, then read back by invokeSuspend and handed unchanged to the view model's
 * downloadResults through k. Every call therefore forwards exactly one item and finishes with
 * Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1$2", f = "DownloadViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class TokenStateForwarder extends o7g implements Function2 {
    // Holds the item given to create until invokeSuspend reads it; it is set on the fresh
    // instance, so no two items share one instance.
    public Object L$0;
    public final DownloadViewModel viewModel;

    @Override
    public final Continuation<Unit> create(Object item, Continuation<?> completion) {
        TokenStateForwarder forwarder = new TokenStateForwarder(viewModel, (Continuation) completion);
        forwarder.L$0 = item;
        return (Continuation<Unit>) (Continuation) forwarder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TokenStateForwarder) (Object) create((Resource) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The item is copied into a local before s8e.b(result) runs, so only that local is used
        // below.
        Resource resource = (Resource) this.L$0;
        s8e.b(result);
        viewModel.downloadResults.k(resource);
        return Unit.a;
    }

    public TokenStateForwarder(DownloadViewModel downloadViewModel, Continuation<? super TokenStateForwarder> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = downloadViewModel;
    }
}

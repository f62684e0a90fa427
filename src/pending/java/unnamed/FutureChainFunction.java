/*
 * Async step that ignores its input, fetches a fresh ListenableFuture from the source's supplier
 * on every call and returns it passed through FutureUtils.wrap.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureChainFunction implements AsyncStep {
    public final FutureSource future;

    public FutureChainFunction(FutureSource source) {
        this.future = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture = (ListenableFuture) this.future.supplier.get();
        return FutureUtils.wrap(listenableFuture);
    }
}

/*
 * Handles a request in two asynchronous stages. It turns the value from the source's provider into
 * a ListenableFuture, chains an async step built from the current executor and a RequestTask bound
 * to this handler and the request, and maps that outcome with ResultMapper. Both stages run on
 * DirectExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

public final class FutureRequestHandler implements RequestHandler {
    public final FutureSource source;

    public FutureRequestHandler(FutureSourceFactory futureSourceFactory) {
        // requireNonNull makes construction fail at once with a NullPointerException for a null
        // factory, rather than later inside handle.
        this.source = Objects.requireNonNull(futureSourceFactory);
    }

    @Override
    public final Result.Future handle(Request request) {
        ListenableFuture listenableFuture = FutureUtils.toFuture(this.source.provider.get());
        RequestTask requestTask = new RequestTask(this, request);
        int i = RequestDefaults.DEFAULT;
        return FutureUtils.transform(FutureUtils.transformAsync(listenableFuture, new Request(ExecutorsKt.current(), requestTask), DirectExecutor.INSTANCE), new ResultMapper<>(), DirectExecutor.INSTANCE);
    }
}

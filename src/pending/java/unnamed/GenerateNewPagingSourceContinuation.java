/*
 * Holds the resumption state for PageFetcher.generateNewPagingSource. It stores the resumed result
 * and re-enters that function with itself as the continuation, so the function can pick up from
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.paging.PageFetcher", f = "PageFetcher.kt", l = 322, m = "generateNewPagingSource", v = 1)
public final class GenerateNewPagingSourceContinuation extends ContinuationImpl {
    public PagingSourceRef pagingSource;
    public Object result;
    public int label;
    public final PageFetcher<Object, Object> fetcher;

    public GenerateNewPagingSourceContinuation(PageFetcher pageFetcher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fetcher = pageFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for telling a
        // resumption apart from a fresh call that passes in an existing continuation.
        this.label |= 0x80000000;
        return PageFetcher.generateNewPagingSource(fetcher, null, this);
    }
}

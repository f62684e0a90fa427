/*
 * Suspension state for a paging source's load call: it holds the resume result, a label and a page
 * number, and each resume re-enters source.load with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.product.data.datasource.paging.ProductListPagingSource", f = "ProductListPagingSource.kt", l = 32, m = "load", v = 2)
public final class ProductListLoadContinuation extends ContinuationImpl
{
    public final ProductListPagingSource source;
    public int label;
    public Object result;
    public int page;

    public ProductListLoadContinuation(ProductListPagingSource source, ContinuationImpl completion)
    {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        // Setting the sign bit marks the label so that load can tell a resumed call from a fresh
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.source.load(null, this);
    }
}

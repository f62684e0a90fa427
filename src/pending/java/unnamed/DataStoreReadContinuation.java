/*
 * Continuation that keeps the suspended locals and the retry state of
 * DataStoreImpl.readDataOrHandleCorruption, so the read can resume after each suspension point.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

@ContinuationMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {365, 366, 368, 369, 380, 384}, m = "readDataOrHandleCorruption")
public final class DataStoreReadContinuation extends ContinuationImpl {
    public final DataStoreImpl<Object> dataStoreImpl;
    public Serializable exception;
    public ObjectRef dataHolder;
    public Object result;
    public int label;
    public Object corruptionHandler;
    public Object store;
    public int retryCount;
    public boolean shouldRetry;

    public DataStoreReadContinuation(DataStoreImpl dataStoreImpl, ContinuationImpl continuation) {
        super(continuation);
        this.dataStoreImpl = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, so
        // readDataOrHandleCorruption reuses this continuation; the state number stays in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return DataStoreImpl.readDataOrHandleCorruption(this.dataStoreImpl, false, this);
    }
}

/*
 * Resume frame for ConnectionPool.acquire: it stores the result handed back and re-enters acquire
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.room.coroutines.Pool", f = "ConnectionPoolImpl.kt", l = {253}, m = "acquire")
public final class AcquireContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectionPool pool;

    public AcquireContinuation(ConnectionPool pool, ContinuationImpl continuation) {
        super(continuation);
        this.pool = pool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this frame as resumed, so acquire can tell a
        // re-entry apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.pool.acquire(this);
    }
}

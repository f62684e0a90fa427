/*
 * Holds the suspended state of PooledConnection.usePrepared: the block, connection, sql and result
 * fields carry values across a suspension, and invokeSuspend re-enters usePrepared with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

@ContinuationMetadata(c = "androidx.room.coroutines.PooledConnectionImpl", f = "ConnectionPoolImpl.kt", l = 640, m = "usePrepared")
public final class UsePreparedContinuation<R> extends ContinuationImpl {
    public Function1 block;
    public ConnectionHandle connection;
    public Object result;
    public final PooledConnection pool;
    public int label;
    public String sql;

    public UsePreparedContinuation(PooledConnection pool, ContinuationImpl completion) {
        super(completion);
        this.pool = pool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resume; usePrepared gets null arguments here, so it has to
        // take its inputs from the fields saved on this object.
        this.label |= Integer.MIN_VALUE;
        return this.pool.usePrepared(null, null, this);
    }
}

/*
 * Continuation object for the suspending fetch in coil's EngineInterceptor. Its fields keep the
 * function's working values across suspension points. When resumed, invokeSuspend stores the
 * result and calls j25.d again with this same object, so d continues from the stored state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 169, m = "fetch")
public final class n25 extends ContinuationImpl {
    public int A;
    public Object B;
    public int D;
    public j25 t;
    public jn2 u;
    public tg7 v;
    public Object w;
    public v4c x;
    public j95 y;
    public rl5 z;
    /**
     * The interceptor whose d method is called again on each resume.
     */
    public final j25 C;

    public n25(j25 interceptor, ContinuationImpl completion) {
        super(completion);
        this.C = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept in B for d to read.
        this.B = obj;
        // ORing in Integer.MIN_VALUE sets the top bit of D, which d can check to recognise a
        // resumption through this object.
        this.D |= Integer.MIN_VALUE;

        // Nulls are passed because d's real arguments are taken from this object's fields, with
        // this object as the continuation.
        return this.C.d(null, null, null, null, null, this);
    }
}

/*
 * Continuation for the suspending execute call of coil's EngineInterceptor, keeping locals across
 * suspension points and re-entering j25.c when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {126, 130, 148}, m = "execute")
public final class l25 extends ContinuationImpl {
    public owd A;
    public Object B;
    public int D;
    public j25 t;
    public tg7 u;
    public Object v;
    public Object w;
    public owd x;
    public owd y;
    public owd z;
    public final j25 C;

    public l25(j25 j, ContinuationImpl q) {
        super(q);
        C = j;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        B = o;
        // Setting the label's sign bit marks this continuation as resumed, so j25.c can tell
        // re-entry from a fresh call.
        D |= 0x80000000;
        return j25.c(C, null, null, null, null, this);
    }
}

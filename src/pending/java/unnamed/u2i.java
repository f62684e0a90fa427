/*
 * A suspend lambda from tap gesture processing that holds a press scope. When resumed it calls b()
 * on that scope once and returns the unit value kzi.a.
 */
package unnamed;

@rw3(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$4", f = "TapGestureDetector.kt", l = {}, m = "invokeSuspend", v = 1)
public final class u2i extends uqg implements mg6 {
    public final rcd t;

    public u2i(rcd pressScope, rb3<? super u2i> continuation) {
        t = pressScope;
        super(2, (rb3) continuation);
    }

    @Override
    public final rb3<kzi> create(Object value, rb3<?> continuation) {
        // The copy carries the same press scope, so every run acts on one rcd.
        return (rb3<kzi>) (rb3) new u2i(t, (rb3) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((u2i) (Object) create((kf3) scope, (rb3) continuation)).invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qpe.b(result);
        t.b();
        return kzi.a;
    }
}

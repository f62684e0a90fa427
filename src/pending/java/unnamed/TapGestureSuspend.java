package unnamed;

@rw3(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$5", f = "TapGestureDetector.kt", l = {}, m = "invokeSuspend", v = 1)
public final class TapGestureSuspend extends uqg implements mg6 {
    public final rcd $gestureScope;

    public TapGestureSuspend(rcd pressScope, rb3<? super TapGestureSuspend> continuation) {
        super(2, (rb3) continuation);
        this.$gestureScope = pressScope;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TapGestureSuspend) (Object) create((kf3) obj, (rb3) continuation)).invokeSuspend(kzi.a);
    }

    @Override
    public final rb3<kzi> create(Object obj, rb3<?> continuation) {
        return (rb3<kzi>) (rb3) new TapGestureSuspend(this.$gestureScope, (rb3) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qpe.b(obj);
        this.$gestureScope.d();
        return kzi.a;
    }
}

package unnamed;

@rw3(c = "androidx.compose.runtime.Recomposer$join$2", f = "Recomposer.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RecomposerJoinContinuation extends uqg implements mg6 {

    public Object state;

    public RecomposerJoinContinuation(int i, rb3 continuation) {
        super(i, continuation);
    }

    @Override
    public final rb3<kzi> create(Object obj, rb3<?> continuation) {
        RecomposerJoinContinuation recomposerJoinContinuation = new RecomposerJoinContinuation(2, continuation);
        recomposerJoinContinuation.state = obj;
        return (rb3<kzi>) (rb3) recomposerJoinContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecomposerJoinContinuation recomposerJoinContinuation = (RecomposerJoinContinuation) (Object) create((mbe.d) obj, (rb3) obj2);
        return recomposerJoinContinuation.invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qpe.b(obj);
        return Boolean.valueOf(((mbe.d) this.state) == mbe.d.ShutDown);
    }
}

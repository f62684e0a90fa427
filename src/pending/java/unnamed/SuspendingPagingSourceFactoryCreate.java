/*
 * Coroutine body that uses a paging-source factory. create makes a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend.
 */
package unnamed;

@rw3(c = "androidx.paging.SuspendingPagingSourceFactory$create$2", f = "SuspendingPagingSourceFactory.jvmAndAndroid.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SuspendingPagingSourceFactoryCreate extends uqg implements mg6 {
    public final xqg<Object, Object> sourceFactory;

    public SuspendingPagingSourceFactoryCreate(xqg<Object, Object> sourceFactory, rb3<? super SuspendingPagingSourceFactoryCreate> continuation) {
        super(2, (rb3) continuation);
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final rb3<kzi> create(Object obj, rb3<?> continuation) {
        // Every call builds a new instance around the same sourceFactory, so separate runs share
        // no coroutine state.
        return (rb3<kzi>) (rb3) new SuspendingPagingSourceFactoryCreate(this.sourceFactory, (rb3) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to kf3 and the body starts with kzi.a as its resume value.
        return ((SuspendingPagingSourceFactoryCreate) (Object) create((kf3) obj, (rb3) obj2)).invokeSuspend(kzi.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qpe.b(obj);
        this.sourceFactory.getClass();
        throw null;
    }
}

/*
 * Coroutine body that uses a paging-source factory. create makes a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.paging.SuspendingPagingSourceFactory$create$2", f = "SuspendingPagingSourceFactory.jvmAndAndroid.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SuspendingPagingSourceFactoryCreate extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final xqg<Object, Object> sourceFactory;

    public SuspendingPagingSourceFactoryCreate(xqg<Object, Object> sourceFactory, Continuation<? super SuspendingPagingSourceFactoryCreate> continuation) {
        super(2, (Continuation) continuation);
        this.sourceFactory = sourceFactory;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Every call builds a new instance around the same sourceFactory, so separate runs share
        // no coroutine state.
        return (Continuation<Unit>) (Continuation) new SuspendingPagingSourceFactoryCreate(this.sourceFactory, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to kf3 and the body starts with kzi.a as its resume value.
        return ((SuspendingPagingSourceFactoryCreate) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        this.sourceFactory.getClass();
        throw null;
    }
}

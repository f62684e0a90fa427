/*
 * Coroutine body that runs once when launched. If the observed state currently holds a successful
 * result whose list is null or empty, it calls onEmpty. create builds a fresh copy bound to a new
 * continuation, and invoke chains create with invokeSuspend.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugInfo(c = "com.misazo.product.presentation.mobile.favorite.ProductFavoriteScreenKt$ProductFavoriteScreen$3$1", f = "ProductFavoriteScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class FavoriteScreenEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Function0<Unit> onEmpty;
    public final MutableState state;

    public FavoriteScreenEffect(MutableState mutableState, Function0 noArgFunction, CoroutineStep continuation) {
        // Arity 2 matches the Function2 invoke, which receives the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.onEmpty = noArgFunction;
        this.state = mutableState;
    }

    @Override
    public final CoroutineStep<Unit> create(Object obj, CoroutineStep<?> continuation) {
        return (CoroutineStep<Unit>) (CoroutineStep) new FavoriteScreenEffect(this.state, this.onEmpty, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoriteScreenEffect) create((CoroutineScopeProvider) obj, (CoroutineStep) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        final ReadableValue mutableState = this.state;
        // Any Result2 other than Success leaves onEmpty uncalled.
        if (((Result2) mutableState.getValue()) instanceof Result2.Success) {
            Result2 result = (Result2) mutableState.getValue();
            result.getClass();
            List list2 = (List) ((Result2.Success) result).getResponse();
            // A null response counts as empty, so it also triggers onEmpty.
            if (list2 == null) {
                list2 = EmptyItems.INSTANCE;
            }
            if (list2.isEmpty()) {
                this.onEmpty.invoke();
            }
        }
        // The body has no suspension points, so it completes in a single step.
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body, run as a Kotlin SuspendLambda, that logs the product model name and button image
 * id. create copies the captured model and id into a fresh instance bound to the given
 * continuation. invoke builds that instance and runs invokeSuspend on it directly with Unit.
 * invokeSuspend finishes in one step with no suspension points.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.example.product.presentation.mobile.detail.component.ProductDetailButtonKt$ProductDetailButton$1$1", f = "ProductDetailButton.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ProductDetailLogger extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final ProductDetailState $model;
    public final Integer $buttonImageId;

    public ProductDetailLogger(ProductDetailState productDetailState, Integer num, Continuation<? super ProductDetailLogger> continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, (Continuation) continuation);
        this.$model = productDetailState;
        this.$buttonImageId = num;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProductDetailLogger(this.$model, this.$buttonImageId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductDetailLogger) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if the resumed value is a failure result, so nothing is logged
        // in that case.
        ResultKt.throwOnFailure(obj);
        // String concatenation prints a null buttonImageId as the text null.
        AppLogger.DEFAULT.log("check model : " + this.$model.modelName + " , buttonImageId : " + this.$buttonImageId);
        return Unit.INSTANCE;
    }
}

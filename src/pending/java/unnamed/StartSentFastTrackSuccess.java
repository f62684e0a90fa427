/*
 * Records where a purchase came from on a product view model, then starts a fast-track send
 * coroutine in that view model's scope. invoke builds a fresh instance through create, which
 * copies the captured view model and source string, and runs invokeSuspend on it with Unit.
 * invokeSuspend first checks the resumed value, fills purchaseSource, then reads fastTrackState to
 * pick which send coroutine to launch.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: ProductMainViewModel.kt */
@DebugMetadata(c = "com.misazo.product.presentation.mobile.ProductMainViewModel$startSentFastTrackPurchaseSuccess$1", f = "ProductMainViewModel.kt", l = {}, m = "invokeSuspend", v = 2)
public final class StartSentFastTrackSuccess extends SuspendLambda implements Function2 {
    public final String $purchaseSource;
    // The view model whose purchaseSource is written and whose fastTrackState and scope are read
    // here.
    public final ProductMainViewModel $this_runCatching;

    public StartSentFastTrackSuccess(ProductMainViewModel productMainViewModel, String str, Continuation<? super StartSentFastTrackSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.$this_runCatching = productMainViewModel;
        this.$purchaseSource = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming scope argument is unused; only the two captured values carry over to the
        // new instance.
        return (Continuation<Unit>) (Continuation) new StartSentFastTrackSuccess(this.$this_runCatching, this.$purchaseSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartSentFastTrackSuccess) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value holds a failure.
        ResultKt.throwOnFailure(obj);
        ProductMainViewModel productMainViewModel = this.$this_runCatching;
        // The first non-empty source is kept; an empty argument never overwrites anything.
        if (productMainViewModel.purchaseSource.length() == 0) {
            String str = this.$purchaseSource;
            if (str.length() > 0) {
                productMainViewModel.purchaseSource = str;
            }
        }
        // The state is read once into a local, so both branch checks see the same object.
        FastTrackState state = productMainViewModel.fastTrackState;
        // Completed state uses the direct send; otherwise typeId and itemId are passed on; null
        // state launches nothing.
        if (state != null && state.completed) {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productMainViewModel), null, null, new SentFastTrackDirectCoroutine(productMainViewModel, null), 3);
        } else if (state != null) {
            // The launched coroutine is not awaited; this body returns Unit as soon as it is
            // scheduled.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(productMainViewModel), null, null, new SentFastTrackCoroutine(productMainViewModel, state.typeId, state.itemId, null), 3);
        }
        return Unit.INSTANCE;
    }
}

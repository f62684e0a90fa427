/*
 * Coroutine effect that reacts once to the current UI state. Empty shows the loading indicator.
 * Success hides the indicator and then navigates to detail. Any other state only hides the
 * indicator. create() builds a fresh copy with the same captured view, callback and state holder,
 * and invoke() runs that copy's invokeSuspend. The view may be null, in which case only navigation
 * can happen.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.product.presentation.mobile.favorite.ProductFavoriteScreenKt$ProductFavoriteScreen$2$1", f = "ProductFavoriteScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class FavoriteLoadingEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final OfflineDownloadActivity $view;
    public final Function0<Unit> $onNavigateToDetail;
    public final UiStateHolder $uiState;

    public FavoriteLoadingEffect(OfflineDownloadActivity offlineDownloadActivity, Function0 function0, UiStateHolder uiStateHolder, Continuation continuation) {
        super(2, continuation);
        this.$view = offlineDownloadActivity;
        this.$onNavigateToDetail = function0;
        this.$uiState = uiStateHolder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new FavoriteLoadingEffect(this.$view, this.$onNavigateToDetail, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invocation builds a new instance bound to the given continuation before running, so
        // the captured values are shared but each run has its own continuation.
        return ((FavoriteLoadingEffect) create((CoroutineScopeProvider) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        // Rethrows if the resumed result is a failure, before any UI work is done.
        ResultKt.throwOnFailure(results);
        UiState value = (UiState) this.$uiState.getValue();
        // The state is read once when the effect runs; later changes are not seen by this run.
        if (value instanceof UiState.Empty) {
            OfflineDownloadActivity offlineDownloadActivity = this.$view;
            if (offlineDownloadActivity != null) {
                offlineDownloadActivity.showLoading();
            }
        } else if (value instanceof UiState.Success) {
            OfflineDownloadActivity offlineDownloadActivity2 = this.$view;
            if (offlineDownloadActivity2 != null) {
                offlineDownloadActivity2.hideLoading();
            }
            // Navigation happens after the loader is hidden, whether or not a view exists.
            this.$onNavigateToDetail.invoke();
        } else {
            OfflineDownloadActivity offlineDownloadActivity3 = this.$view;
            if (offlineDownloadActivity3 != null) {
                offlineDownloadActivity3.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that reacts to the result held in resultState. On success it may start a detail
 * load when no product is selected yet. It copies the response into detailState and its flag into
 * flagState. It then either starts a fast-track load for the first active episode or, when a
 * product is selected, reports a success wrapping null through onResult. On failure it only makes
 * that same report when a product is selected.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.product.presentation.mobile.detail.ProductDetailScreenKt$ProductDetailScreen$1$3$1", f = "ProductDetailScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class ProductDetailScreenLambda extends o7g implements Function2 {
    public final ProductMainViewModel mainViewModel;
    public final ProductDetailViewModel detailViewModel;
    public final int itemId;
    // Receives a result together with the current detail state; this class only ever passes a
    // Result2.Success wrapping null.
    public final Function2<Result2<? extends List<FastTrackOption>>, ProductDetailState, Unit> onResult;
    public final MutableState resultState;
    public final MutableState<ProductDetailState> detailState;
    public final MutableState<Boolean> flagState;

    public ProductDetailScreenLambda(ProductMainViewModel productMainViewModel, ProductDetailViewModel productDetailViewModel, int itemId, Function2 onResult, MutableState resultState, MutableState detailState, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.mainViewModel = productMainViewModel;
        this.detailViewModel = productDetailViewModel;
        this.itemId = itemId;
        this.onResult = onResult;
        this.resultState = resultState;
        this.detailState = detailState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MutableState<ProductDetailState> detailState = this.detailState;
        MutableState<Boolean> flagState = this.flagState;
        // Each coroutine start gets its own instance with the same captured values and the new
        // continuation.
        return (Continuation<Unit>) (Continuation) new ProductDetailScreenLambda(this.mainViewModel, this.detailViewModel, this.itemId, this.onResult, this.resultState, detailState, flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and resumes it with Unit, rather than
        // running this one.
        return ((ProductDetailScreenLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s8e.b(obj);
        State state = this.resultState;
        // Success versus Failure picks the branch; any other Result2 value leaves every state
        // unchanged and returns Unit.
        boolean succeeded = (Result2) state.getValue() instanceof Result2.Success;
        Function2 resultCallback = this.onResult;
        ProductMainViewModel productMainViewModel = this.mainViewModel;
        MutableState<ProductDetailState> mutableState = this.detailState;
        if (succeeded) {
            if (productMainViewModel.selectedProduct == null) {
                ProductDetailViewModel productDetailViewModel = this.detailViewModel;
                // With no product selected, a LoadDetailLambda for itemId goes to kc1.c for the
                // detail view model; the rest of the branch continues regardless.
                kc1.c(zii.a(productDetailViewModel), null, null, new LoadDetailLambda(productDetailViewModel, this.itemId, null), 3);
            }
            Result2 value = (Result2) state.getValue();
            // Reads the state again and casts it to Success, relying on the check above.
            ProductDetailState productDetailState = (ProductDetailState) ((Result2.Success) value).getResponse();
            mutableState.setValue(productDetailState);
            ProductDetailState value2 = mutableState.getValue();
            // A missing detail state counts as not flagged, so flagState receives false, never
            // null.
            Boolean flagged = value2 != null && value2.flagged;
            this.flagState.setValue(flagged);
            ProductDetailState value3 = mutableState.getValue();
            // Without fast-track info there is no episode lookup, and only a selected product
            // leads to a report.
            if ((value3 != null ? value3.fastTrackInfo : null) != null) {
                ProductDetailState value4 = mutableState.getValue();
                Iterable episodes;
                EpisodeItem episodeItem;
                if (value4 != null && (episodes = value4.episodes) != null) {
                    episodeItem = null;
                    // First episode whose status is active.
                    for (Object item : episodes) {
                        EpisodeStatus status = ((EpisodeItem) item).status;
                        if (status != null && status.active) {
                            episodeItem = (EpisodeItem) item;
                            break;
                        }
                    }
                } else {
                    episodeItem = null;
                }
                // Example: episodes with statuses null, inactive and active select the third one.
                // If none is active, episodeItem stays null and only a selected product triggers
                // the report.
                if (episodeItem != null) {
                    ProductDetailState value5 = mutableState.getValue();
                    // A null state gives product id -1, and below it gives an empty product code
                    // instead of null.
                    int productId = value5 != null ? value5.id : -1;
                    int episodeId = episodeItem.id;
                    ProductDetailState value6 = mutableState.getValue();
                    String productCode = value6 != null ? value6.productCode : null;
                    String code = productCode == null ? "" : productCode;
                    String episodeCode = episodeItem.episodeCode;
                    // On this path onResult is not called; the fast-track load runs on the main
                    // view model instead.
                    kc1.c(zii.a(productMainViewModel), null, null, new LoadFastTrackLambda(productMainViewModel, productId, episodeId, code, episodeCode, null), 3);
                } else if (productMainViewModel.selectedProduct != null) {
                    resultCallback.invoke(new Result2.Success<>(null), (ProductDetailState) mutableState.getValue());
                }
            } else if (productMainViewModel.selectedProduct != null) {
                resultCallback.invoke(new Result2.Success<>(null), (ProductDetailState) mutableState.getValue());
            }
        } else if ((Result2) state.getValue() instanceof Result2.Failure) {
            // On failure, detailState is left as it was and is passed along with the success
            // wrapping null.
            if (productMainViewModel.selectedProduct != null) {
                resultCallback.invoke(new Result2.Success<>(null), (ProductDetailState) mutableState.getValue());
            }
        }
        return Unit.a;
    }
}

/*
 * A coroutine body that reacts to the latest favorite result held in a shared MutableState. On
 * Success it shows a short toast whose wording follows the current favorite flag. On Error it
 * inverts that flag and shows the server message, or a fallback message. Both branches then clear
 * viewModel.toastMessage, and any other result type does nothing. create builds a fresh copy bound
 * to the same context, view model and two states, and invoke runs that copy at once.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.product.presentation.tv.detail.component.main.TVProductDetailContentKt$TVProductDetailContent$3$1", f = "TVProductDetailContent.kt", l = {}, m = "invokeSuspend", v = 2)
public final class FavoriteToastEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final Context context;
    public final ProductDetailViewModel viewModel;
    public final MutableState favoriteResult;
    public final MutableState<Boolean> favoriteState;

    public FavoriteToastEffect(Context context, ProductDetailViewModel viewModel, MutableState favoriteResult, MutableState favoriteState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.viewModel = viewModel;
        this.favoriteResult = favoriteResult;
        this.favoriteState = favoriteState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MutableState result = this.favoriteResult;
        MutableState<Boolean> state = this.favoriteState;
        return (Continuation<Unit>) (Continuation) new FavoriteToastEffect(this.context, this.viewModel, result, state, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((FavoriteToastEffect) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body contains no suspension point, so a single call runs it to the end.
        ResultKt.b(obj);
        ApiResult favResult = (ApiResult) this.favoriteResult.getValue();
        ProductDetailViewModel viewModel = this.viewModel;
        Context context = this.context;
        MutableState<Boolean> state = this.favoriteState;
        if (favResult instanceof ApiResult.Success) {
            // The wording is chosen from the flag as it stands now: true gives the saved text and
            // false the deleted text. The 0 is Toast's short duration.
            Toast.makeText(context, state.getValue()
                    .booleanValue() ? "Favorite Saved" : "Favorite Deleted", 0).show();
            viewModel.toastMessage.setValue(null);
        }
        else if (favResult instanceof ApiResult.Error) {
            // On failure the flag is inverted, so true becomes false and the screen no longer
            // shows the change whose save failed.
            state.setValue(!state.getValue().booleanValue());
            ErrorBody body = ((ApiResult.Error) favResult).getErrorModel().getBody();
            ErrorInfo errorInfo;
            String error;
            // A missing link anywhere in body, error or message yields the fallback text, so the
            // toast never concatenates null.
            if (body == null || (errorInfo = body.getError()) == null || (error = errorInfo.getMessage()) == null) {
                error = "Unknown error";
            }

            Toast.makeText(context, "Favorite not saved : ".concat(error), 0).show();
            viewModel.toastMessage.setValue(null);
        }
        return Unit.a;
    }
}

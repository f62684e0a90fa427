/*
 * Shows a short toast for the outcome of a favourite save or delete, runs as a restartable
 * coroutine body, and takes its inputs from values captured at construction. create builds a fresh
 * instance that carries the same four captured values and the given continuation, and invoke calls
 * create and then runs invokeSuspend at once. invokeSuspend reads the result state once: Success
 * reports the current favourite flag, Failure first inverts that flag and then reports the error
 * message, and either branch clears the view model's favourite result source. Any other value,
 * null included, shows nothing and leaves every state unchanged.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.product.presentation.tv.detail.component.TVProductDetailContentKt$TVProductDetailContent$2$1", f = "TVProductDetailContent.kt", l = {}, m = "invokeSuspend", v = 2)
public final class FavouriteToastEffect extends SuspendLambda implements Function2 {
    public final Context $context;
    public final MutableState<Boolean> $favouriteState;
    public final MutableState $resultState;
    public final TvProductDetailViewModel $viewModel;

    public FavouriteToastEffect(Context $context, TvProductDetailViewModel $viewModel, MutableState $resultState, MutableState $favouriteState, Continuation $completion) {
        // The 2 is the lambda arity, matching Function2's scope and continuation arguments.
        super(2, $completion);
        this.$context = $context;
        this.$viewModel = $viewModel;
        this.$resultState = $resultState;
        this.$favouriteState = $favouriteState;
    }

    @Override
    public final Continuation<Unit> create(Object $value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new FavouriteToastEffect(this.$context, this.$viewModel, this.$resultState, this.$favouriteState, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FavouriteToastEffect) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.b($result);
        Result2 value = (Result2) this.$resultState.getValue();
        if (value instanceof Result2.Success) {
            // The text follows the flag as it is now, so true gives "Favourite Saved" and false
            // gives "Favourite deleted".
            String str = this.$favouriteState.getValue().booleanValue() ? "Favourite Saved" : "Favourite deleted";
            Toast.makeText((Context)this.$context, (CharSequence)str, (int)0).show();
            this.$viewModel.favouriteResultSource.setValue(null);
        } else if (value instanceof Result2.Failure) {
            // Inverting reverses the flag the failed request was about; true becomes false and
            // false becomes true.
            this.$favouriteState.setValue(!this.$favouriteState.getValue().booleanValue());
            ErrorBody body = ((Result2.Failure)value).getErrorModel().getBody();
            ErrorDetail error;
            String str;
            // If the body, its error or the message is null, "Unknown error" is used, giving
            // "Favourite not saved : Unknown error".
            if (body == null || (error = body.getError()) == null || (str = error.getMessage()) == null) {
                str = "Unknown error";
            }
            Toast.makeText((Context)this.$context, (CharSequence)("Favourite not saved : ".concat(str)), (int)0).show();
            this.$viewModel.favouriteResultSource.setValue(null);
        }
        return Unit.a;
    }
}

/*
 * Function1 that picks its action from kind. With kind 0 it writes the argument, cast to
 * ValueHolder5, into the target MutableState. With any other kind it treats the target as the
 * product activity and the argument as an Exception. It then hides the loading indicator and shows
 * an error dialog.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ActionDispatcher2 implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue((ValueHolder5) obj);
                return Unit.a;
            default:
                MBProductMainActivity activity = (MBProductMainActivity) target;
                Exception error = (Exception) obj;
                activity.hideLoading();
                String message = error.getMessage();
                // A null exception message falls back to the fixed text, so the dialog always
                // receives a non-null message.
                if (message == null) {
                    message = "Prepare failed";
                }
                activity.showErrorDialog(new ApiNotice(null, message, null, null, null, null, 61, null));
                break;
        }
        return Unit.a;
    }
}

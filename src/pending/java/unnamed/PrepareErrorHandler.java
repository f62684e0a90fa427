/*
 * Handles a failed prepare step on the product activity. It hides the loading indicator, then
 * shows an error dialog whose banner text is the exception's message, or "Prepare failed" when
 * that message is null.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrepareErrorHandler implements Function1 {

    public final MBProductMainActivity activity;

    public PrepareErrorHandler(MBProductMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Exception) obj;
        this.activity.hideLoading();
        String message = error.getMessage();
        if (message == null) {
            message = "Prepare failed";
        }
        this.activity.showErrorDialog(new MessageBanner(null, message, null, null, null, null, 61, null));
        return Unit.a;
    }
}

/*
 * Handles an activity result as a one-argument Kotlin function. A result code of -1, the
 * platform's RESULT_OK, launches again through the presenter's launcher with
 * ActivityResultCodes.of(1), that code and the returned data. Any other code finishes the captured
 * activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityResultHandler extends Lambda
        implements Function1 {

    public final ActivityPresenter presenter;
    public final FragmentActivity activity;

    public ActivityResultHandler(
        ActivityPresenter presenter,
        FragmentActivity activity
    ) {
        // Arity 1 tells the Kotlin lambda base how many arguments invoke takes.
        super(1);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        ActivityResult activityResult;
        int resultCode;
        activityResult = (ActivityResult) result;
        resultCode = activityResult.resultCode;
        if (resultCode == -1) {
            presenter.getLauncher().launch(
                ActivityResultCodes.of(1),
                resultCode,
                activityResult.data
            );
        } else {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}

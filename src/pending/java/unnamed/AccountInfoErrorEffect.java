/*
 * Coroutine body that reacts to the latest account Resource. On success it copies the
 * SubscriptionInfo response into the screen's subscription state, which is the state the screen
 * later reads to draw its content. On error, and only when a FragmentActivity is available, it
 * either sends the user to TV log-out or shows a ComposeDialogFragment2. A 401 or 403 code leads
 * to log-out. Any other error shows the dialog with the response's error body, or with a fallback
 * body when none came back. The create method produces a fresh instance with the same captured
 * values, and invoke runs that instance's invokeSuspend.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@CoroutineMetadata(
        c = "com.misazo.setting.presentation.tv.accountinfo.TVAccountInfoScreenKt$TVAccountInfoScreen$2$1",
        f = "TVAccountInfoScreen.kt",
        l = {},
        m = "invokeSuspend",
        v = 2
)
public final class AccountInfoErrorEffect extends SuspendLambda implements Function2 {
    public final ComposeState resourceState;
    public final FragmentActivity activity;
    public final ComposeState<SubscriptionInfo> subscriptionState;
    public final NavigateTVHelper navigateHelper;

    // Arguments arrive as activity, resource state, subscription state, helper and continuation.
    // This is not the order in which the fields are declared.
    public AccountInfoErrorEffect(FragmentActivity fragmentActivity, ComposeState resource, ComposeState subscriptionInfo, NavigateTVHelper navigateHelper, Continuation rb) {
        super(2, rb);
        this.resourceState = resource;
        this.navigateHelper = navigateHelper;
        this.activity = fragmentActivity;
        this.subscriptionState = subscriptionInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        ComposeState<SubscriptionInfo> subscriptionInfo = this.subscriptionState;
        NavigateTVHelper helper = this.navigateHelper;
        // Each run gets its own instance bound to the new continuation. The activity, both states
        // and the helper are passed through unchanged.
        return (Continuation<Unit>) (Continuation) new AccountInfoErrorEffect(this.activity, this.resourceState, subscriptionInfo, helper, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AccountInfoErrorEffect) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure. The body has no suspension points, so
        // everything after this line runs in a single step.
        ResultKt.throwOnFailure(result);
        Resource resource = (Resource) this.resourceState.getValue();
        if (resource instanceof Resource.Success) {
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) ((Resource.Success) resource).getResponse();
            // A success with a null response leaves the subscription state as it was, so
            // previously shown content stays.
            if (subscriptionInfo != null) {
                this.subscriptionState.setValue(subscriptionInfo);
            }
        } else if (resource instanceof Resource.Error) {
            FragmentActivity fragmentActivity = this.activity;
            // When the screen's Context is not a FragmentActivity, this is null and errors are
            // neither shown nor acted on.
            if (fragmentActivity != null) {
                ErrorResponseBody body = ((Resource.Error) resource).getErrorModel().getBody();
                ErrorBody error;
                if (body != null) {
                    error = body.getError();
                } else {
                    error = null;
                }

                Integer code;
                // A missing error body, missing code or any code other than 401 goes to the inner
                // branch. Only 401 reaches the log-out call in the outer else.
                if (error == null || (code = error.getCode()) == null || code.intValue() != 401 /* 401 Unauthorized */) {
                    Integer forbiddenCode;
                    // 403 also logs out. Every other code, or a missing error, ends in the dialog.
                    if (error != null && (forbiddenCode = error.getCode()) != null && forbiddenCode.intValue() == 403 /* 403 Forbidden */) {
                        this.navigateHelper.navigateToTVLogOut(fragmentActivity);
                    } else {
                        // The fallback body is built only when the response had no error object.
                        // It uses code 0, two strings taken from the activity's resources, and a
                        // call to action that leads back.
                        ErrorBody errorBody = error == null
                                ? new ErrorBody(
                                        Integer.valueOf(0),
                                        fragmentActivity.getString(2132017834),
                                        fragmentActivity.getString(2132017638),
                                        null,
                                        null,
                                        new ErrorAction(new CallToAction("", "videoapp://back"), null),
                                        24,
                                        null
                                )
                                : error;

                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        androidx.fragment.app.a transaction = FragmentTransactions.begin(supportFragmentManager, supportFragmentManager);
                        transaction.e(0, new ComposeDialogFragment2(null, true, errorBody, null, 9), ComposeDialogFragment2.class.getSimpleName(), 1);
                        transaction.l(true, true);
                    }
                } else {
                    this.navigateHelper.navigateToTVLogOut(fragmentActivity);
                }
            }
        }

        return Unit.INSTANCE;
    }
}

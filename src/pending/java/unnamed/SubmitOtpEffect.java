/*
 * Runs as a composition effect in OtpVerifyScreen, keyed on the entered code, so it launches again
 * whenever the code changes. When the captured code has six characters, it calls b on the keyboard
 * controller if one is present, then passes the requester to FocusRequester.a. The body never
 * suspends, so each launch finishes in one pass.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.auth.presentation.tv.common.TVAuthOtpVerifyScreenKt$TVAuthOtpVerifyScreen$3$1", f = "TVAuthOtpVerifyScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SubmitOtpEffect extends SuspendLambda implements Function2 {
    // The code as it was when OtpVerifyScreen built this effect; being final, it never reflects
    // later typing.
    public final String otp;
    public final SoftwareKeyboardController keyboardController;
    // In OtpVerifyScreen this is the requester attached to the submit button.
    public final FocusRequester focusRequester;

    public SubmitOtpEffect(String otp, SoftwareKeyboardController keyboardController, FocusRequester focusRequester, Continuation<? super SubmitOtpEffect> completion) {
        super(2, (Continuation) completion);
        this.otp = otp;
        this.keyboardController = keyboardController;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SoftwareKeyboardController keyboardController = this.keyboardController;
        FocusRequester focusRequester = this.focusRequester;
        // Each launch gets a new instance carrying the same captured code, controller and
        // requester.
        return (Continuation<Unit>) (Continuation) new SubmitOtpEffect(this.otp, keyboardController, focusRequester, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through create and runs its body with Unit, so each call works
        // on its own copy.
        return ((SubmitOtpEffect) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.b(result);
        // Only a code of exactly 6 characters does anything; shorter or longer input is ignored.
        if(this.otp.length() == 6) {
            SoftwareKeyboardController keyboardController = this.keyboardController;
            // The controller may be null; the focus requester is still used in that case.
            if(keyboardController != null) {
                keyboardController.b();
            }
            FocusRequester.a(this.focusRequester);
        }
        return Unit.a;
    }
}

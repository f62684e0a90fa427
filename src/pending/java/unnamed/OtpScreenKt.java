/*
 * Picks one of three screens from OtpState.stage: phone entry at ordinal 0, one-time code entry at
 * ordinal 1 and password entry at ordinal 2, passing each the needed state fields and callbacks.
 * The callbacks are nested function-reference classes bound to an OtpViewModel; each is remembered
 * in the composition and rebuilt only when the view model instance changes or no value is stored
 * yet. Field edits update viewModel.state through compare-and-set retry loops. The request,
 * verify, resend and create-password actions each check a precondition before launching a job in
 * the view model's scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public final class OtpScreenKt {
    public static final void OtpScreen(OtpState state, OtpViewModel viewModel, Function0<Unit> onClose, Composer composer, int $changed) {
        ComposerImpl $composer = composer.startRestartGroup(1072239403);
        // Each argument adds one bit of a pair: state adds 4 when changed and 2 otherwise,
        // viewModel 32 or 16, and onClose 256 or 128, all ORed into the caller's $changed.
        // Example: with $changed 0 and nothing changed, i2 is 2 | 16 | 128 = 146.
        int i2 = ($composer.changed(state) ? 4 : 2) | $changed | ($composer.changedInstance(viewModel) ? 32 : 16) | ($composer.changedInstance(onClose) ? 256 : 128);
        // The second argument is false only when (i2 & 147) equals 146, meaning the three
        // unchanged bits are set and bit 1 is clear, as in the example above. shouldExecute then
        // decides between running the body and skipping to the group end at the else branch.
        if ($composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The stage's enum ordinal selects the branch, and each branch opens its own replace
            // group, so remembered values of one stage are kept apart from another's.
            int ordinal = state.stage.ordinal();
            // The value rememberedValue returns for a slot that holds nothing yet; it is compared
            // by identity below.
            Composer.Companion.Empty empty = Composer.Companion.EMPTY;
            switch (ordinal) {
                case 0:
                    $composer.startReplaceGroup(-370078987);
                    // A handler is recreated when the view model changed or nothing is remembered yet
                    boolean invalid$iv = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    // Each remember block reads and, when needed, writes the next slot in order,
                    // so reordering the blocks within a branch would pair a stored handler with
                    // the wrong cast.
                    Object tmp0_$iv = $composer.rememberedValue();
                    if (invalid$iv || tmp0_$iv == empty) {
                        InputChangeHandler inputChangeHandler = new InputChangeHandler(1, viewModel, OtpViewModel.class, "onInputChange", "onInputChange(Ljava/lang/String;)V", 0);
                        $composer.updateRememberedValue(inputChangeHandler);
                        tmp0_$iv = inputChangeHandler;
                    }
                    // The stored reference is cast back through KFunction to the one-argument
                    // function the request screen takes.
                    Function1 onInputChange = (Function1) ((KFunction) tmp0_$iv);
                    boolean invalid$iv2 = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    Object tmp1_$iv = $composer.rememberedValue();
                    if (invalid$iv2 || tmp1_$iv == empty) {
                        ConsentChangeAction consentChangeAction = new ConsentChangeAction(0, viewModel, OtpViewModel.class, "onConsentChange", "onConsentChange()V", 0);
                        $composer.updateRememberedValue(consentChangeAction);
                        tmp1_$iv = consentChangeAction;
                    }
                    Function0 onConsentChange = (Function0) ((KFunction) tmp1_$iv);
                    boolean invalid$iv3 = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    Object tmp2_$iv = $composer.rememberedValue();
                    if (invalid$iv3 || tmp2_$iv == empty) {
                        RequestOtpAction requestOtpAction = new RequestOtpAction(0, viewModel, OtpViewModel.class, "requestOtp", "requestOtp()V", 0);
                        $composer.updateRememberedValue(requestOtpAction);
                        tmp2_$iv = requestOtpAction;
                    }
                    Function0 onRequestOtp = (Function0) ((KFunction) tmp2_$iv);
                    // i2 & 14 keeps the state bits, and (i2 << 3) & 7168 moves the onClose bits
                    // from 128/256 up to 1024/2048 to match onClose's place as fourth argument. A
                    // changed onClose (256) therefore arrives as 2048. viewModel's bits are not
                    // forwarded because the view model itself is not passed.
                    TvRegisterComposablesKt.TvRegisterRequestScreen(state, onInputChange, onConsentChange, onClose, onRequestOtp, $composer, (i2 & 14) | ((i2 << 3) & 7168));
                    $composer.end(false);
                    break;
                case 1:
                    $composer.startReplaceGroup(-370070491);
                    // The code screen receives plain values copied out of state, not the state
                    // object, together with three remembered handlers.
                    boolean isResendAvailable = state.isResendAvailable;
                    String otp = state.otp;
                    int resendSeconds = state.resendSeconds;
                    ErrorInfo error2 = state.error;
                    boolean isSending2 = state.isSending;
                    boolean invalid$iv4 = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    Object tmp3_$iv = $composer.rememberedValue();
                    if (invalid$iv4 || tmp3_$iv == empty) {
                        OtpChangeHandler otpChangeHandler = new OtpChangeHandler(1, viewModel, OtpViewModel.class, "onOtpChange", "onOtpChange(Ljava/lang/String;)V", 0);
                        $composer.updateRememberedValue(otpChangeHandler);
                        tmp3_$iv = otpChangeHandler;
                    }
                    Function1 onOtpChange = (Function1) ((KFunction) tmp3_$iv);
                    boolean invalid$iv5 = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    Object tmp4_$iv = $composer.rememberedValue();
                    if (invalid$iv5 || tmp4_$iv == empty) {
                        VerifyOtpAction verifyOtpAction = new VerifyOtpAction(0, viewModel, OtpViewModel.class, "verifyOtp", "verifyOtp()V", 0);
                        $composer.updateRememberedValue(verifyOtpAction);
                        tmp4_$iv = verifyOtpAction;
                    }
                    Function0 onVerifyOtp = (Function0) ((KFunction) tmp4_$iv);
                    boolean invalid$iv6 = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    Object tmp5_$iv = $composer.rememberedValue();
                    if (invalid$iv6 || tmp5_$iv == empty) {
                        ResendOtpAction resendOtpAction = new ResendOtpAction(0, viewModel, OtpViewModel.class, "resendOtp", "resendOtp()V", 0);
                        $composer.updateRememberedValue(resendOtpAction);
                        tmp5_$iv = resendOtpAction;
                    }
                    Function0 onResendOtp = (Function0) ((KFunction) tmp5_$iv);
                    // Passes 0 for the flags, unlike the first branch, which forwards bits derived
                    // from i2.
                    OtpVerifyScreenKt.OtpVerifyScreen(isResendAvailable, otp, resendSeconds, error2, isSending2, onOtpChange, onVerifyOtp, onResendOtp, $composer, 0);
                    $composer.end(false);
                    break;
                case 2:
                    $composer.startReplaceGroup(-370059392);
                    // The password screen gets phone, password, error and the sending flag from
                    // state, plus two handlers.
                    String phone2 = state.phone;
                    String password = state.password;
                    ErrorInfo error3 = state.error;
                    boolean isSending3 = state.isSending;
                    boolean invalid$iv7 = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    Object tmp6_$iv = $composer.rememberedValue();
                    if (invalid$iv7 || tmp6_$iv == empty) {
                        PasswordChangeHandler passwordChangeHandler = new PasswordChangeHandler(1, viewModel, OtpViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0);
                        $composer.updateRememberedValue(passwordChangeHandler);
                        tmp6_$iv = passwordChangeHandler;
                    }
                    Function1 onPasswordChange = (Function1) ((KFunction) tmp6_$iv);
                    boolean invalid$iv8 = (i2 & 112) == 32 || $composer.changedInstance(viewModel);
                    Object tmp7_$iv = $composer.rememberedValue();
                    if (invalid$iv8 || tmp7_$iv == empty) {
                        CreatePasswordAction createPasswordAction = new CreatePasswordAction(0, viewModel, OtpViewModel.class, "createPassword", "createPassword()V", 0);
                        $composer.updateRememberedValue(createPasswordAction);
                        tmp7_$iv = createPasswordAction;
                    }
                    Function0 onCreatePassword = (Function0) ((KFunction) tmp7_$iv);
                    TVAuthSetPasswordScreenKt.TVAuthSetPasswordScreen(phone2, password, error3, isSending3, onPasswordChange, onCreatePassword, $composer, 0);
                    $composer.end(false);
                    break;
                default:
                    // Any other ordinal opens and closes an empty group, then calls
                    // WhenBranches.noneMatched and returns from the method.
                    $composer.startReplaceGroup(-370079911);
                    $composer.end(false);
                    WhenBranches.noneMatched();
                    return;
            }
        } else {
            // When the body does not run, skipToGroupEnd leaves the group's earlier content in
            // place.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // When a scope comes back, its block re-runs OtpScreen with the same three arguments and
        // the caller's original $changed, not i2.
        if (endRestartGroup != null) {
            endRestartGroup.block = new OtpScreenRestart(state, viewModel, onClose, $changed);
        }
    }

    /**
     * Bound reference used as onInputChange; it stores the filtered input as the phone, together
     * with whether PhoneNumber.Companion.parse accepts it.
     */
    static final class InputChangeHandler extends FunctionReferenceImpl implements Function1<String, Unit> {
        InputChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke(String p0) {
            // receiver is the view model captured when OtpScreen built this reference.
            OtpViewModel viewModel = (OtpViewModel) this.receiver;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < p0.length(); i++) {
                char charAt = p0.charAt(i);
                if (!CharFilter.isIgnored(charAt)) {
                    builder.append(charAt);
                }
            }
            // Every character for which CharFilter.isIgnored is true has been dropped; an input
            // made only of such characters yields the empty string.
            String phone = builder.toString();
            AtomicState state = viewModel.state;
            Object value;
            // The loop reads the current state, builds a copy with the new phone and the parse
            // result, and retries if another update replaced the state in between. The phone is
            // filtered once, outside the loop, because it depends only on the input.
            while (!state.compareAndSet(value = state.getValue(),
                    OtpState.copy((OtpState) value, null, phone, PhoneNumber.Companion.parse(phone) != null, false, false, null, 0, null,
                    false, null, 505))) {}
            return Unit.INSTANCE;
        }
    }

    static final class ConsentChangeAction extends FunctionReferenceImpl implements Function0<Unit> {
        ConsentChangeAction(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke() {
            // The copy receives the negation of the consent read in the same iteration, so a retry
            // after a lost race flips the newer value rather than the stale one.
            AtomicState state = ((OtpViewModel) this.receiver).state;
            Object value;
            OtpState current;
            do {
                value = state.getValue();
                current = (OtpState) value;
            } while (!state.compareAndSet(value,
                    OtpState.copy(current, null, null, false, !current.consent, false, null, 0, null, false, null, 1015)));
            return Unit.INSTANCE;
        }
    }

    static final class RequestOtpAction extends FunctionReferenceImpl implements Function0<Unit> {
        RequestOtpAction(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke() {
            OtpViewModel viewModel = (OtpViewModel) this.receiver;
            AtomicState state = viewModel.state;
            // Runs only when canRequestOtp() holds for the current state. The phone is then read
            // from state again and parsed.
            if (((OtpState) state.getValue()).canRequestOtp()) {
                PhoneNumber phoneNumber = PhoneNumber.Companion.parse(((OtpState) state.getValue()).phone);
                if (phoneNumber != null) {
                    // The job runs in the view model's scope with the parsed number; when parsing
                    // yields null, nothing is launched.
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new RequestOtpJob(viewModel, phoneNumber, null), 3);
                }
            }
            return Unit.INSTANCE;
        }
    }

    static final class OtpChangeHandler extends FunctionReferenceImpl implements Function1<String, Unit> {
        OtpChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke(String p0) {
            AtomicState state = ((OtpViewModel) this.receiver).state;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    OtpState.copy((OtpState) value, null, null, false, false, false, p0, 0, null, false, null,
                    479))) {}
            return Unit.INSTANCE;
        }
    }

    static final class VerifyOtpAction extends FunctionReferenceImpl implements Function0<Unit> {
        VerifyOtpAction(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke() {
            OtpViewModel viewModel = (OtpViewModel) this.receiver;
            // Needs an otpRequestId from an earlier request; without one the call does nothing.
            Integer requestId = viewModel.otpRequestId;
            if (requestId != null) {
                int intValue = requestId;
                String otp = ((OtpState) viewModel.state.getValue()).otp;
                // Only a code of exactly six characters is verified: "12345" or "1234567" launch
                // nothing, while "123456" launches VerifyOtpJob with the request id and the code.
                if (otp.length() == 6) {
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new VerifyOtpJob(viewModel, intValue, otp, null), 3);
                }
            }
            return Unit.INSTANCE;
        }
    }

    static final class ResendOtpAction extends FunctionReferenceImpl implements Function0<Unit> {
        ResendOtpAction(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke() {
            OtpViewModel viewModel = (OtpViewModel) this.receiver;
            Integer requestId = viewModel.otpRequestId;
            if (requestId != null) {
                int intValue = requestId;
                // Resend is allowed only once resendSeconds has reached zero or below; e.g. 15
                // blocks it, and 0 launches ResendOtpJob with the request id.
                if (((OtpState) viewModel.state.getValue()).resendSeconds <= 0) {
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new ResendOtpJob(viewModel, intValue, null), 3);
                }
            }
            return Unit.INSTANCE;
        }
    }

    static final class PasswordChangeHandler extends FunctionReferenceImpl implements Function1<String, Unit> {
        PasswordChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke(String p0) {
            OtpViewModel viewModel = (OtpViewModel) this.receiver;
            AtomicState state = viewModel.state;
            Object value;
            OtpState current;
            StringBuilder builder;
            do {
                value = state.getValue();
                current = (OtpState) value;
                // Unlike the phone handler, filtering is redone on every retry inside the loop; it
                // gives the same text each time because it depends only on p0.
                builder = new StringBuilder();
                for (int i = 0; i < p0.length(); i++) {
                    char charAt = p0.charAt(i);
                    if (!CharFilter.isIgnored(charAt)) {
                        builder.append(charAt);
                    }
                }
            } while (!state.compareAndSet(value,
                    OtpState.copy(current, null, null, false, false, false, null, 0, builder.toString(),
                    false, null, 383)));
            return Unit.INSTANCE;
        }
    }

    static final class CreatePasswordAction extends FunctionReferenceImpl implements Function0<Unit> {
        CreatePasswordAction(int i, Object obj, Class cls, String str, String str2, int i2) {
            super(i, obj, cls, str, str2, i2);
        }

        @Override
        public final Unit invoke() {
            OtpViewModel viewModel = (OtpViewModel) this.receiver;
            AtomicState state = viewModel.state;
            // Nothing happens until registrationToken has been set.
            String token = viewModel.registrationToken;
            if (token != null) {
                String password = ((OtpState) state.getValue()).password;
                // Passwords shorter than six characters are not sent; state gets a new ErrorInfo
                // instead. E.g. "abc12" (5) sets the error, and "abc123" (6) launches
                // CreatePasswordJob with the token and password.
                if (password.length() < 6) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            OtpState.copy((OtpState) value, null, null, false, false, false, null, 0, null,
                            false, new ErrorInfo(null, 5), 511))) {}
                } else {
                    CoroutineLauncher.launch(ViewModelScopes.of(viewModel), null, null, new CreatePasswordJob(viewModel, token, password, null), 3);
                }
            }
            return Unit.INSTANCE;
        }
    }
}

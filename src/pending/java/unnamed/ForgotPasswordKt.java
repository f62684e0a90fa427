/*
 * Renders one step of a password-reset flow with Compose. It reads state.step, picks one of four
 * screens, and hands each screen callbacks that update or act on the ForgotPasswordViewModel. Each
 * callback is a function reference remembered in a composer slot and rebuilt only when the
 * viewModel is reported as changed or the slot is still empty. State edits go through
 * viewModel.state in a read, copy and retry loop, while requesting, verifying or resending a code
 * and setting a password are handed to qc1.d as job objects. Afterwards the update scope gets a
 * ForgotPasswordUpdateScope so the same call can be repeated.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ForgotPasswordKt {

    /**
     * value carries caller-supplied flag bits that are ORed into the flags computed here; state,
     * viewModel and onBack must be non-null, because getClass on each throws NullPointerException
     * otherwise.
     */
    public static final void renderForgotPassword(ForgotPasswordState state, ForgotPasswordViewModel viewModel,
                                                  Function0<Unit> onBack, Composer runtime, int value) {
        int invalid;
        int flagBits;

        state.getClass();
        viewModel.getClass();
        onBack.getClass();
        // Every later composer call goes through the ComposerImpl returned here, and each branch
        // below pairs its K call with U(false) on that same instance.
        ComposerImpl composerIml = runtime.h(28290517);
        // Each parameter gets its own bit group: state 2 or 4, viewModel 16 or 32, and onBack 128
        // or 256, depending on what J or v report.
        int changedFlags = 2;
        if (composerIml.J(state)) {
            changedFlags = 4;
        }
        changedFlags |= value;
        if (!composerIml.v(viewModel)) {
            flagBits = 16;
        } else {
            flagBits = 32;
        }
        changedFlags |= flagBits;
        if (!composerIml.v(onBack)) {
            flagBits = 128;
        } else {
            flagBits = 256;
        }
        changedFlags |= flagBits;
        // 147 keeps bit 0 and the low bit of each group, and 146 is 2 | 16 | 128, the value when
        // all three checks took their first branch. If v(viewModel) had returned true, 32 replaces
        // 16 and the masked value becomes 130, so the second argument turns true.
        if (composerIml.o(changedFlags & 1, (changedFlags & 147) != 146)) {
            // Slot reads are compared with emptySlot by identity to tell an unfilled slot from a
            // remembered callback.
            Object emptySlot = Composer.a.a;
            // The cases follow the ordinal of state.step; an ordinal outside 0 to 3 reaches the
            // default branch.
            switch (state.step.ordinal()) {
                case 0:
                    composerIml.K(1417389249);
                    // 112 isolates viewModel's group, so invalid is 1 when that group holds 32 or
                    // when v(viewModel) returns true now; either way the remembered callback is
                    // replaced.
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    // u() returns the next remembered value, and the slots are read in a fixed
                    // order on every pass, so reordering these blocks would hand one callback's
                    // slot to another.
                    Object inputSlot = composerIml.u();
                    Function1 onInputChange;
                    if ((invalid != 0) || (inputSlot == emptySlot)) {
                        // Function1 bound to the viewModel passed as receiver; its invoke does the
                        // input filtering and the state update itself.
                        final class OnInputChangeFunction extends FunctionReferenceImpl implements Function1 {

                            public OnInputChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }

                            @Override
                            public final Object invoke(Object newValueObj) {
                                String newValue = (String) newValueObj;
                                newValue.getClass();
                                // The viewModel comes from receiver, the object given when the
                                // reference was built, not from the enclosing parameter.
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                viewModel.getClass();
                                ccg flow = viewModel.state;
                                Object oldValueObj;
                                ForgotPasswordState newState;
                                // Read, rebuild and retry until flow.e(old, new) returns true, so
                                // every attempt is built from the value just read.
                                do {
                                    oldValueObj = flow.getValue();
                                    ForgotPasswordState oldValue = (ForgotPasswordState) oldValueObj;
                                    // Keep only the characters that j42.d does not flag
                                    StringBuilder filtered = new StringBuilder();
                                    // Characters for which j42.d returns true are dropped; the
                                    // remaining characters keep their order.
                                    for (int i = 0; i < newValue.length(); i++) {
                                        char c = newValue.charAt(i);
                                        if (!j42.d(c)) {
                                            filtered.append(c);
                                        }
                                    }
                                    String cleaned = filtered.toString();
                                    // The cleaned string is the only text argument passed to copy;
                                    // the other positions get null, false or 0, with 509 as the
                                    // final argument.
                                    newState = ForgotPasswordState.copy(oldValue, (ForgotPasswordStep) null, cleaned, false, (String) null, 0, (List<AccountInfo>) null, (String) null, (String) null, false, (ErrorMessage) null, 509);
                                } while (!flow.e(oldValueObj, newState));
                                return Unit.a;
                            }
                        }
                        // Stored with p() so later passes reuse this object for as long as the
                        // viewModel is not reported as changed.
                        onInputChange = new OnInputChangeFunction(1, viewModel, ForgotPasswordViewModel.class, "onInputChange", "onInputChange(Ljava/lang/String;)V", 0);
                        composerIml.p(onInputChange);
                    } else {
                        // Reused from the slot; the cast holds because only a Function1 is ever
                        // stored in this slot.
                        onInputChange = (Function1) inputSlot;
                    }

                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object requestSlot = composerIml.u();
                    if ((invalid != 0) || (requestSlot == emptySlot)) {
                        final class RequestOtpFunction extends FunctionReferenceImpl implements Function0 {

                            @Override
                            public final Object invoke() {
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                ForgotPasswordState state = (ForgotPasswordState) viewModel.state.getValue();
                                String emailOrPhone = state.email;
                                // Only an empty email is rejected, so even a one-character value
                                // starts a RequestOtpJob.
                                if (emailOrPhone.length() != 0) {
                                    qc1.d(fgj.b(viewModel), null, null, new RequestOtpJob(viewModel, emailOrPhone, null), 3);
                                }
                                return Unit.a;
                            }

                            public RequestOtpFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }
                        }
                        requestSlot = new RequestOtpFunction(0, viewModel, ForgotPasswordViewModel.class, "requestOtp", "requestOtp()V", 0);
                        composerIml.p(requestSlot);
                    }
                    // 14 keeps state's group in place, and shifting by 3 then masking with 7168
                    // moves onBack's group from the third group to the fourth, matching its place
                    // as the fourth argument; for example onBack's 256 becomes 2048.
                    RequestOtpScreenKt.RequestOtpScreen(state, onInputChange, (Function0) requestSlot, onBack, composerIml, (changedFlags << 3) & 7168 | (changedFlags & 14));
                    composerIml.U(false);
                    break;
                case 1:
                    composerIml.K(1417396015);
                    // The code screen gets individual fields rather than the whole state, and it
                    // is passed 0 as its flags.
                    boolean otpSent = state.isOtpSent;
                    String otp = state.otp;
                    int resendSeconds = state.resendSeconds;
                    ErrorMessage otpError = state.error;
                    boolean otpLoading = state.isLoading;
                    // Every callback below repeats the same invalid check and slot read, so each
                    // one owns its own slot.
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object otpChangeSlot = composerIml.u();
                    if ((invalid != 0) || (otpChangeSlot == emptySlot)) {
                        final class OnOtpChangeFunction extends FunctionReferenceImpl implements Function1 {

                            public OnOtpChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }

                            @Override
                            public final Object invoke(Object newValueObj) {
                                String newValue = (String) newValueObj;
                                newValue.getClass();
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                viewModel.getClass();
                                ccg flow = viewModel.state;
                                Object oldValueObj;
                                ForgotPasswordState newState;
                                do {
                                    oldValueObj = flow.getValue();
                                    ForgotPasswordState oldValue = (ForgotPasswordState) oldValueObj;
                                    // Same retry loop as the input handler, but newValue is passed
                                    // unfiltered and the final argument is 503.
                                    newState = ForgotPasswordState.copy(oldValue, (ForgotPasswordStep) null, (String) null, false, newValue, 0, (List<AccountInfo>) null, (String) null, (String) null, false, (ErrorMessage) null, 503);
                                } while (!flow.e(oldValueObj, newState));
                                return Unit.a;
                            }
                        }
                        otpChangeSlot = new OnOtpChangeFunction(1, viewModel, ForgotPasswordViewModel.class, "", "onOtpChange(Ljava/lang/String;)V", 0);
                        composerIml.p(otpChangeSlot);
                    }
                    Function1 onOtpChange = (Function1) otpChangeSlot;
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object verifySlot = composerIml.u();
                    if ((invalid != 0) || (verifySlot == emptySlot)) {
                        final class VerifyOtpFunction extends FunctionReferenceImpl implements Function0 {

                            @Override
                            public final Object invoke() {
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                String email = viewModel.email;
                                // Verification needs viewModel.email to be set and a code of
                                // exactly 6 characters; "12345" or "1234567" is ignored with no
                                // state change.
                                if (email != null) {
                                    String otp = ((ForgotPasswordState) viewModel.state.getValue()).otp;
                                    if (otp.length() == 6) {
                                        qc1.d(fgj.b(viewModel), null, null, new VerifyOtpJob(viewModel, email, otp, null), 3);
                                    }
                                }
                                return Unit.a;
                            }

                            public VerifyOtpFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }
                        }
                        verifySlot = new VerifyOtpFunction(0, viewModel, ForgotPasswordViewModel.class, "verifyOtp", "verifyOtp()V", 0);
                        composerIml.p(verifySlot);
                    }
                    Function0 onVerify = (Function0) verifySlot;
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object resendSlot = composerIml.u();
                    if ((invalid != 0) || (resendSlot == emptySlot)) {
                        final class ResendOtpFunction extends FunctionReferenceImpl implements Function0 {

                            public ResendOtpFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }

                            @Override
                            public final Object invoke() {
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                ForgotPasswordState state = (ForgotPasswordState) viewModel.state.getValue();
                                // A resend starts only once resendSeconds is 0 or below; while it
                                // is, say, 30, the call does nothing.
                                if (state.resendSeconds <= 0) {
                                    qc1.d(fgj.b(viewModel), null, null, new ResendOtpJob(viewModel, null), 3);
                                }
                                return Unit.a;
                            }
                        }
                        resendSlot = new ResendOtpFunction(0, viewModel, ForgotPasswordViewModel.class, "resendOtp", "resendOtp()V", 0);
                        composerIml.p(resendSlot);
                    }
                    OtpVerifyScreenKt.OtpVerifyScreen(otpSent, otp, resendSeconds, otpError, otpLoading, onOtpChange, onVerify, (Function0) resendSlot, composerIml, 0);
                    composerIml.U(false);
                    break;
                case 2:
                    composerIml.K(1417407463);
                    // The title is a string resource looked up through v27.i with the composer.
                    String title = v27.i(composerIml, com.misazo.player.R.string.tv_forget_password_select_account);
                    List<AccountInfo> accounts = state.accounts;
                    String selectedEmail = state.selectedEmail;
                    ErrorMessage selectError = state.error;
                    boolean selectLoading = state.isLoading;
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object selectSlot = composerIml.u();
                    if ((invalid != 0) || (selectSlot == emptySlot)) {
                        final class OnSelectAccountFunction extends FunctionReferenceImpl implements Function1 {

                            public OnSelectAccountFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }

                            @Override
                            public final Object invoke(Object newValueObj) {
                                String newValue = (String) newValueObj;
                                newValue.getClass();
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                viewModel.getClass();
                                ccg flow = viewModel.state;
                                Object oldValueObj;
                                ForgotPasswordState newState;
                                do {
                                    oldValueObj = flow.getValue();
                                    ForgotPasswordState oldValue = (ForgotPasswordState) oldValueObj;
                                    // newValue is the only text argument here, with 447 as the
                                    // final argument.
                                    newState = ForgotPasswordState.copy(oldValue, (ForgotPasswordStep) null, (String) null, false, (String) null, 0, (List<AccountInfo>) null, newValue, (String) null, false, (ErrorMessage) null, 447);
                                } while (!flow.e(oldValueObj, newState));
                                return Unit.a;
                            }
                        }
                        selectSlot = new OnSelectAccountFunction(1, viewModel, ForgotPasswordViewModel.class, "selectAccount", "selectAccount(Ljava/lang/String;)V", 0);
                        composerIml.p(selectSlot);
                    }
                    Function1 onSelectAccount = (Function1) selectSlot;
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object confirmSlot = composerIml.u();
                    if ((invalid != 0) || (confirmSlot == emptySlot)) {
                        final class ConfirmAccountFunction extends FunctionReferenceImpl implements Function0 {

                            public ConfirmAccountFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }

                            @Override
                            public final Object invoke() {
                                ccg flow = ((ForgotPasswordViewModel) this.receiver).state;
                                // Confirm does nothing until a selectedEmail exists; then the
                                // state's step becomes SET_PASSWORD, an empty string is passed,
                                // and 382 is the final argument.
                                if (((ForgotPasswordState) flow.getValue()).selectedEmail != null) {
                                    Object oldValueObj;
                                    ForgotPasswordState newState;
                                    do {
                                        oldValueObj = flow.getValue();
                                        ForgotPasswordState oldValue = (ForgotPasswordState) oldValueObj;
                                        newState = ForgotPasswordState.copy(oldValue, ForgotPasswordStep.SET_PASSWORD, (String) null, false, (String) null, 0, (List<AccountInfo>) null, (String) null, "", false, (ErrorMessage) null, 382);
                                    } while (!flow.e(oldValueObj, newState));
                                }
                                return Unit.a;
                            }
                        }
                        confirmSlot = new ConfirmAccountFunction(0, viewModel, ForgotPasswordViewModel.class, "confirmAccount", "confirmAccount()V", 0);
                        composerIml.p(confirmSlot);
                    }
                    SelectAccountScreenKt.SelectAccountScreen(title, accounts, selectedEmail, selectError, selectLoading, onSelectAccount, (Function0) confirmSlot, composerIml, 0);
                    composerIml.U(false);
                    break;
                case 3:
                    composerIml.K(1417419525);
                    String displayName;
                    AccountInfo selected = state.selectedAccount();
                    // displayName falls back to "" both when no account is selected and when the
                    // selected account has no displayName, so the screen never receives null.
                    if (selected != null) {
                        displayName = selected.displayName;
                    } else {
                        displayName = null;
                    }
                    if (displayName == null) {
                        displayName = "";
                    }
                    String password = state.password;
                    ErrorMessage passwordError = state.error;
                    boolean passwordLoading = state.isLoading;
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object passwordChangeSlot = composerIml.u();
                    if ((invalid != 0) || (passwordChangeSlot == emptySlot)) {
                        final class OnPasswordChangeFunction extends FunctionReferenceImpl implements Function1 {

                            public OnPasswordChangeFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }

                            @Override
                            public final Object invoke(Object newValueObj) {
                                String newValue = (String) newValueObj;
                                newValue.getClass();
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                viewModel.getClass();
                                ccg flow = viewModel.state;
                                Object oldValueObj;
                                ForgotPasswordState newState;
                                do {
                                    oldValueObj = flow.getValue();
                                    ForgotPasswordState oldValue = (ForgotPasswordState) oldValueObj;
                                    // The stored text is zhg.e0 applied to the input, converted
                                    // with toString.
                                    newState = ForgotPasswordState.copy(oldValue, (ForgotPasswordStep) null, (String) null, false, (String) null, 0, (List<AccountInfo>) null, (String) null, zhg.e0(newValue).toString(), false, (ErrorMessage) null, 383);
                                } while (!flow.e(oldValueObj, newState));
                                return Unit.a;
                            }
                        }
                        passwordChangeSlot = new OnPasswordChangeFunction(1, viewModel, ForgotPasswordViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0);
                        composerIml.p(passwordChangeSlot);
                    }
                    Function1 onPasswordChange = (Function1) passwordChangeSlot;
                    flagBits = changedFlags & 112;
                    if ((flagBits != 32) && !composerIml.v(viewModel)) {
                        invalid = 0;
                    } else {
                        invalid = 1;
                    }
                    Object setPasswordSlot = composerIml.u();
                    if ((invalid != 0) || (setPasswordSlot == emptySlot)) {
                        final class SetPasswordFunction extends FunctionReferenceImpl implements Function0 {

                            public SetPasswordFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                                super(arity, receiver, owner, name, signature, flags);
                            }

                            @Override
                            public final Object invoke() {
                                ForgotPasswordViewModel viewModel = (ForgotPasswordViewModel) this.receiver;
                                ccg flow = viewModel.state;
                                String resetToken = viewModel.resetToken;
                                // Setting a password needs both a resetToken on the viewModel and
                                // a selected account; without either one the call does nothing.
                                if (resetToken != null) {
                                    AccountInfo account = ((ForgotPasswordState) flow.getValue()).selectedAccount();
                                    if (account != null) {
                                        String password = ((ForgotPasswordState) flow.getValue()).password;
                                        // Passwords shorter than 6 characters are not sent:
                                        // "abc12" stores new ErrorMessage(null, 5) in the state,
                                        // while "abc123" starts SetPasswordJob with the token,
                                        // account and password.
                                        if (password.length() < 6) {
                                            Object oldValueObj;
                                            ForgotPasswordState newState;
                                            do {
                                                oldValueObj = flow.getValue();
                                                ForgotPasswordState oldValue = (ForgotPasswordState) oldValueObj;
                                                newState = ForgotPasswordState.copy(oldValue, (ForgotPasswordStep) null, (String) null, false, (String) null, 0, (List<AccountInfo>) null, (String) null, (String) null, false, new ErrorMessage(null, 5), 511);
                                            } while (!flow.e(oldValueObj, newState));
                                        } else {
                                            qc1.d(fgj.b(viewModel), null, null, new SetPasswordJob(viewModel, resetToken, account, password, null), 3);
                                        }
                                    }
                                }
                                return Unit.a;
                            }
                        }
                        setPasswordSlot = new SetPasswordFunction(0, viewModel, ForgotPasswordViewModel.class, "setPassword", "setPassword()V", 0);
                        composerIml.p(setPasswordSlot);
                    }
                    TVAuthSetPasswordScreenKt.TVAuthSetPasswordScreen(displayName, password, passwordError, passwordLoading, onPasswordChange, (Function0) setPasswordSlot, composerIml, 0);
                    composerIml.U(false);
                    break;
                default:
                    // The default branch still opens and closes its group before dlk.b(), then
                    // returns without registering the update scope below.
                    composerIml.K(1417388559);
                    composerIml.U(false);
                    dlk.b();
                    return;
            }
        } else {
            // Reached when o returns false: no screen is composed and no callback slot is read or
            // replaced on this pass.
            composerIml.B();
        }
        // W() may return null, in which case nothing is registered.
        ScopeUpdateScope recomposeScope = composerIml.W();
        if (recomposeScope != null) {
            // The scope gets the original value, not changedFlags, so a repeated call recomputes
            // the flags from scratch.
            recomposeScope.d = new ForgotPasswordUpdateScope(state, viewModel, onBack, value);
        }
    }
}

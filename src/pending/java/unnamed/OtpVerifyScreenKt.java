/*
 * Composable OTP entry screen for an email or phone-number flow, laid out as a column 320 wide
 * with 16 spacing. The column holds an icon and title picked by isEmail, an optional error view,
 * the OTP input, a submit button, a divider and a resend button with a countdown. Each lambda it
 * creates is cached across compositions and rebuilt only when a parameter it captures shows a
 * change in the dirty flags, so a rebuilt lambda sees current values. A restart block with the
 * same arguments is registered at the end so the screen can be composed again.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class OtpVerifyScreenKt {
    public static final void OtpVerifyScreen(boolean isEmail, String otp, int resendSeconds, ErrorMessage error, boolean isLoading,
            Function1<? super String, Unit> onOtpChange, Function0<Unit> onSubmit, Function0<Unit> onResend,
            Composer parentComposer, int changed) {
        // The getClass calls throw NullPointerException at once if otp or any callback is null;
        // error may be null, and null means no error is shown.
        otp.getClass();
        onOtpChange.getClass();
        onSubmit.getClass();
        onResend.getClass();
        ComposerImpl composer = parentComposer.h(-165029529);
        // Bit flags recording which parameters changed since the previous composition
        int dirty = changed | (composer.a(isEmail) ? 4 : 2) | (composer.J(otp) ? 32 : 16) | (composer.d(resendSeconds) ? 256 : 128)
                | (composer.J(error) ? 2048 : 1024) | (composer.a(isLoading) ? 16384 : 8192)
                | (composer.v(onOtpChange) ? 131072 : 65536) | (composer.v(onSubmit) ? 1048576 : 524288)
                | (composer.v(onResend) ? 8388608 : 4194304);
        if(composer.o(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object remembered = composer.u();
            Composer.a.a empty = Composer.a.a;
            // Two focus requesters are kept, one for the OTP field and one for the submit button;
            // each comes from composer.u() or, when that equals empty, from
            // FocusRequesterFactory.create.
            FocusRequester otpFocusRequester = (FocusRequester) (remembered == empty ? FocusRequesterFactory.create(composer) : remembered);
            Object rememberedSubmit = composer.u();
            FocusRequester submitFocusRequester = (FocusRequester) (rememberedSubmit == empty ? FocusRequesterFactory.create(composer) : rememberedSubmit);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer.G(CompositionLocalsKt.q);
            // Submit needs exactly six characters, no load in progress and no error: "12345", or
            // any shown error, keeps it disabled, while "123456" with isLoading false and error
            // null enables it.
            boolean button1Enabled = otp.length() == 6 && !isLoading && error == null;
            Unit unit = Unit.a;
            Object initialFocusEffect = composer.u();
            // RequestFocusEffect captures only otpFocusRequester, which is itself cached, so it is
            // built once and reused; its body hands that requester to FocusRequester.a.
            if(initialFocusEffect == empty) {
                @DebugMetadata(c = "com.misazo.auth.presentation.tv.common.TVAuthOtpVerifyScreenKt$TVAuthOtpVerifyScreen$1$1", f = "TVAuthOtpVerifyScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class RequestFocusEffect extends SuspendLambda implements Function2 {
                    RequestFocusEffect(Continuation<? super RequestFocusEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new RequestFocusEffect((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((RequestFocusEffect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.b(result);
                        FocusRequester.a(otpFocusRequester);
                        return Unit.a;
                    }
                }
                initialFocusEffect = new RequestFocusEffect(null);
                composer.p(initialFocusEffect);
            }
            EffectsKt.d(composer, (Function2) initialFocusEffect, unit);
            // errorChanged is 1 only when error's dirty bits equal 2048, the value set when
            // composer.J(error) returned true. ErrorFocusEffect captures error, so it is rebuilt
            // then and tests the current error rather than an old one.
            int errorChanged = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object errorFocusEffect = composer.u();
            if(errorChanged != 0 || errorFocusEffect == empty) {
                @DebugMetadata(c = "com.misazo.auth.presentation.tv.common.TVAuthOtpVerifyScreenKt$TVAuthOtpVerifyScreen$2$1", f = "TVAuthOtpVerifyScreen.kt", l = {}, m = "invokeSuspend", v = 2)
                final class ErrorFocusEffect extends SuspendLambda implements Function2 {
                    ErrorFocusEffect(Continuation<? super ErrorFocusEffect> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new ErrorFocusEffect((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(Object scope, Object completion) {
                        return ((ErrorFocusEffect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        ResultKt.b(result);
                        if(error != null) {
                            FocusRequester.a(otpFocusRequester);
                        }
                        return Unit.a;
                    }
                }
                errorFocusEffect = new ErrorFocusEffect(null);
                composer.p(errorFocusEffect);
            }
            EffectsKt.d(composer, (Function2) errorFocusEffect, error);
            // The non-short-circuit | makes composer.J(keyboardController) run on every pass.
            // SubmitOtpEffect captures otp, keyboardController and submitFocusRequester, so it is
            // rebuilt when otp's bits equal 32 or that call returns true.
            boolean keyChanged = (dirty & 0x70) == 32 | composer.J(keyboardController);
            Object submitEffect = composer.u();
            if(keyChanged || submitEffect == empty) {
                submitEffect = new SubmitOtpEffect(otp, keyboardController, submitFocusRequester, null);
                composer.p(submitEffect);
            }
            EffectsKt.d(composer, (Function2) submitEffect, otp);
            Modifier.a companion = Modifier.a.a;
            Modifier screenModifier = ModifierSizes.width(composer, companion, 320.0f);
            ThemeAccess.current(composer).getClass();
            // Moves otp's dirty bits into the first-parameter position for OtpInput: 32 >> 3 & 0xe
            // gives 4, and 16 >> 3 & 0xe gives 2.
            int otpFlags = dirty >> 3 & 0xe;
            MeasurePolicy measurePolicy = ColumnKt.a(new Arrangement.i(16.0f, true, new CenterAligner()), Alignment.a.n, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.P();
            Modifier materialized = ComposedModifierKt.c(composer, screenModifier);
            ComposeUiNode.Ro.getClass();
            if(composer.a == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.z();
            if(composer.S) {
                composer.w(LayoutNode.T);
            }
            else {
                composer.n();
            }
            Updater.c(composer, ComposeUiNode.a.e, measurePolicy);
            Updater.c(composer, ComposeUiNode.a.d, localMap);
            Integer keyHash = hashCode;
            Updater.c(composer, ComposeUiNode.a.f, keyHash);
            Updater.b(composer);
            Updater.c(composer, ComposeUiNode.a.c, materialized);
            // isEmail chooses both the mail or SMS drawable, drawn at size 64 in contentColor, and
            // the matching email or phone title string.
            Painter painter = PainterResources_androidKt.a(isEmail ? com.misazo.player.R.drawable.baseline_mail
                    : com.misazo.player.R.drawable.baseline_sms_50, composer, 0);
            long contentColor = AppColors.content;
            IconKt.b(painter, null, IconSizes.size(composer, companion, 64.0f), contentColor, composer, 56, 0);
            String title = StringResources_androidKt.i(composer,
                    isEmail ? com.misazo.player.R.string.forget_password_email_enter_otp
                    : com.misazo.player.R.string.forget_password_telno_enter_otp);
            TextStyle titleStyle = AppTypography.title;
            TextKt.b(title, null, contentColor, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130042);
            // The error view is emitted only when error is non-null; both branches are followed by
            // the same composer.U(false).
            if(error == null) {
                composer.K(-1950425922);
            }
            else {
                composer.K(-1950425921);
                ErrorMessageViewKt.ErrorMessageView(error, null, composer, 0);
            }
            composer.U(false);
            String hint = StringResources_androidKt.i(composer, com.misazo.player.R.string.enter_otp);
            // The field carries two requesters: otpFocusRequester and the one read from
            // FocusLocals.localFocusRequester.
            Modifier fieldModifier = FocusRequesterModifierKt.a(FocusRequesterModifierKt.a(companion, otpFocusRequester), (FocusRequester) composer.G(FocusLocals.localFocusRequester));
            // ValueChangeCallback wraps onOtpChange and is rebuilt only when onOtpChange's bits
            // equal 131072.
            int otpChangeChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object valueChangeCallback = composer.u();
            if(otpChangeChanged != 0 || valueChangeCallback == empty) {
                valueChangeCallback = new ValueChangeCallback(onOtpChange, 1);
                composer.p(valueChangeCallback);
            }
            Function1 onValueChange = (Function1) valueChangeCallback;
            // SubmitAction captures onSubmit and button1Enabled, so it is rebuilt when onSubmit's
            // bits equal 1048576 or composer.a(button1Enabled) returns true; the | keeps that call
            // running on every pass.
            boolean submitChanged = composer.a(button1Enabled) | (dirty & 0x380000) == 1048576;
            Object submitAction = composer.u();
            if(submitChanged || submitAction == empty) {
                submitAction = new SubmitAction(onSubmit, button1Enabled);
                composer.p(submitAction);
            }
            Function0 onDone = (Function0) submitAction;
            FocusRequester otpFocus = otpFocusRequester;
            OtpInputKt.OtpInput(otp, onValueChange, hint, onDone, fieldModifier, 8, false, composer, otpFlags | 0x30000, 64);
            // The flags shift onSubmit's bits into the second-parameter slot, where 1048576 >> 15
            // & 0x70 gives 32, and keep isLoading's bits, 16384 or 8192, in place through &
            // 0xe000. The button spans the full width and holds submitFocusRequester.
            TvButtonKt.TvButton(StringResources_androidKt.i(composer, com.misazo.player.R.string.submit_otp), onSubmit,
                    FocusRequesterModifierKt.a(SizeKt.f(companion, 1), submitFocusRequester), button1Enabled, isLoading, null, composer,
                    dirty >> 15 & 0x70 | dirty & 0xe000, 32);
            SpacerKt.a(BackgroundKt.c(DividerSizes.height(1.0f, composer, SizeKt.f(companion, 1)), AppColors.divider, 2), composer, 0);
            String resendLabel = StringResources_androidKt.i(composer, com.misazo.player.R.string.resend_otp);
            // While a countdown runs the label gets a prefix: 30 gives "(30s) " followed by the
            // resend text. Only exactly 0 enables the button, so a negative count shows the plain
            // text yet stays disabled.
            String resendText = resendSeconds > 0 ? "(" + resendSeconds + "s) " + resendLabel : resendLabel;
            boolean resendEnabled = resendSeconds == 0;
            Modifier resendModifier = SizeKt.f(companion, 1);
            // FocusedAction captures otpFocus and onResend and is rebuilt when onResend's bits
            // equal 8388608.
            int resendChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object resendAction = composer.u();
            if(resendChanged != 0 || resendAction == empty) {
                resendAction = new FocusedAction(1, otpFocus, onResend);
                composer.p(resendAction);
            }
            TvButtonKt.TvButton(resendText, (Function0) resendAction, resendModifier, resendEnabled, false, TvButtonStyle.SECONDARY, composer, 196992, 16);
            composer.U(true);
        }
        else {
            composer.B();
        }
        RecomposeScopeImpl recomposeScope = composer.W();
        if(recomposeScope != null) {
            // The restart block receives every argument together with the caller's original
            // changed value, not dirty.
            recomposeScope.d = new OtpVerifyScreenRestart(isEmail, otp, resendSeconds, error, isLoading, onOtpChange, onSubmit, onResend, changed);
        }
    }
}

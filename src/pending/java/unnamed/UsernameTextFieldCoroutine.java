/*
 * Suspend block for a username text field. Each run reads the current value from the value state
 * and passes it, with every captured setting, callback and state, to
 * LoginScreens.validateLoginInput. create copies all captures into a fresh instance, and invoke
 * runs create then invokeSuspend, so each launch has its own continuation. The body has no
 * suspension points and finishes in one call.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.textfield.UsernameTextFieldKt$UsernameTextField$3$1", f = "UsernameTextField.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UsernameTextFieldCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<CoroutineScopeProvider, Continuation<? super Unit>, Object> {
    public final MutableState<Boolean> $focusState;
    public final Context $context;
    public final MutableState<List<String>> $errors$delegate;
    public final boolean $enabled;
    public final IntState $imeAction;
    public final List<CountryEntry> $countries;
    public final String $label;
    public final Function1<String, Unit> $onError;
    public final Function1<String, Unit> $onValueChange;
    public final boolean $readOnly;
    public final MutableState<String> $regexPattern$delegate;
    public final boolean $singleLine;
    public final MutableState<Boolean> $visibleState$delegate;
    public final MutableState<Boolean> $visible_hint$delegate;
    public final List<String> $hints;
    // Held as state rather than a string so each run validates the latest value, not one fixed at
    // construction.
    public final MutableState<String> $value$delegate;

    public UsernameTextFieldCoroutine(MutableState<String> value, String label, boolean enabled, boolean readOnly, Function1<? super String, Unit> onValueChange, Function1<? super String, Unit> onError, boolean singleLine, MutableState<List<String>> errors, List<String> hints, MutableState<Boolean> visibleHint, IntState imeAction, List<CountryEntry> countries, MutableState<String> regexPattern, Context context, MutableState<Boolean> visibleState, MutableState<Boolean> focusState, Continuation<? super UsernameTextFieldCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$value$delegate = value;
        this.$label = label;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$onValueChange = (Function1<String, Unit>) onValueChange;
        this.$onError = (Function1<String, Unit>) onError;
        this.$singleLine = singleLine;
        this.$errors$delegate = errors;
        this.$hints = hints;
        this.$visible_hint$delegate = visibleHint;
        this.$imeAction = imeAction;
        this.$countries = countries;
        this.$regexPattern$delegate = regexPattern;
        this.$context = context;
        this.$visibleState$delegate = visibleState;
        this.$focusState = focusState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MutableState<Boolean> visibleState = this.$visibleState$delegate;
        MutableState<Boolean> focusState = this.$focusState;
        // Captures are passed in constructor parameter order, which is not field order; a new
        // capture must be added to the fields, the constructor and this call together.
        return (Continuation<Unit>) (Continuation) new UsernameTextFieldCoroutine(this.$value$delegate, this.$label, this.$enabled, this.$readOnly, this.$onValueChange, this.$onError, this.$singleLine, this.$errors$delegate, this.$hints, this.$visible_hint$delegate, this.$imeAction, this.$countries, this.$regexPattern$delegate, this.$context, visibleState, focusState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScopeProvider scope, Continuation<? super Unit> continuation) {
        return ((UsernameTextFieldCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState<String> valueState = this.$value$delegate;
        // The value is read once at the start of the run and passed as the final argument, while
        // the state itself is also passed.
        String value = (String) valueState.getValue();
        // Argument order here differs from the constructor's: valueState comes after countries, so
        // check the validateLoginInput signature before reordering.
        LoginScreens.validateLoginInput(this.$label, this.$enabled, this.$readOnly, this.$onValueChange, this.$onError, this.$singleLine, this.$errors$delegate, this.$hints, this.$visible_hint$delegate, this.$imeAction, this.$countries, valueState, this.$regexPattern$delegate, this.$context, this.$visibleState$delegate, this.$focusState, value);
        return Unit.INSTANCE;
    }
}

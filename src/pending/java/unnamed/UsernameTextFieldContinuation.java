/*
 * Coroutine body that copies a text value into a MutableState once it runs. invoke builds a fresh
 * instance through create with the same text and state, then calls invokeSuspend directly. The
 * body has no suspension point, so it finishes within that call and returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.textfield.UsernameTextFieldKt$UsernameTextField$1$1", f = "UsernameTextField.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UsernameTextFieldContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final String text;
    public final MutableState<String> state;

    public UsernameTextFieldContinuation(String text, MutableState<String> state, Continuation<? super UsernameTextFieldContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.text = text;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, tied to the new completion and carrying over text and
        // state unchanged.
        return (Continuation<Unit>) (Continuation) new UsernameTextFieldContinuation(text, state, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UsernameTextFieldContinuation continuation = (UsernameTextFieldContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion);
        return continuation.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.b(result);

        String value = text;
        // Only non-empty text overwrites the state; an empty string leaves the current value in
        // place.
        if (value.length() > 0) {
            MutableState<String> target = state;
            target.setValue(value);
        }

        return Unit.a;
    }
}

/*
 * A suspending lambda that writes into a MutableState whether a captured username is non-empty.
 * invoke makes a fresh copy through create and runs its body at once. The body finishes without
 * suspending and returns Unit unless throwOnFailure throws.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.ui.compose.component.textfield.UsernameTextFieldKt$UsernameTextField$2$1", f = "UsernameTextField.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UsernameFieldValidator extends SuspendLambda implements Function2 {
    public final MutableState<Boolean> $emptyState$delegate;
    public final String $username;

    public UsernameFieldValidator(String str, MutableState<Boolean> mutableState, Continuation<? super UsernameFieldValidator> continuation) {
        // The 2 is the lambda's arity, which matches the scope and continuation arguments of
        // Function2.
        super(2, (Continuation) continuation);
        this.$username = str;
        this.$emptyState$delegate = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call builds a fresh instance that carries the same username and state.
        return (Continuation<Unit>) (Continuation) new UsernameFieldValidator(this.$username, this.$emptyState$delegate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not otherwise used. Unit is passed as the resume value,
        // so throwOnFailure does not throw on this path.
        return ((UsernameFieldValidator) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        boolean notEmpty = false;
        MutableState<Boolean> mutableState = this.$emptyState$delegate;
        // The stored value is true when the username is non-empty and false when it is empty.
        if (this.$username.length() > 0) {
            notEmpty = true;
        }
        // An empty string stores false. Any other string, including whitespace, stores true.
        mutableState.setValue(notEmpty);
        return Unit.INSTANCE;
    }
}

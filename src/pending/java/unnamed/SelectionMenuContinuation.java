/*
 * Wraps one call to the selection manager's menu action as a suspend function of one argument.
 * invoke receives only the completion continuation and passes it to create. It then runs the new
 * instance's invokeSuspend with Unit, so the action runs on the invoking thread.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Runs the selection manager's menu action once. It never suspends. create builds a fresh instance
 * for every invocation.
 */
@DebugMetadata(c = "androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$addBasicTextFieldTextContextMenuComponents$1$2$1$3", f = "TextFieldSelectionManager.android.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SelectionMenuContinuation extends SuspendLambda implements Function1 {
    public final TextFieldSelectionManager $manager;

    public SelectionMenuContinuation(TextFieldSelectionManager $manager, Continuation<? super SelectionMenuContinuation> $completion) {
        // Arity 1 matches Function1, whose single argument is the completion.
        super(1, (Continuation) $completion);
        this.$manager = $manager;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> arg0) {
        return (Continuation<Unit>) (Continuation) new SelectionMenuContinuation(this.$manager, (Continuation) arg0);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SelectionMenuContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown, so runMenuAction is skipped.
        ResultKt.throwOnFailure(obj);
        this.$manager.runMenuAction();
        return Unit.INSTANCE;
    }

}

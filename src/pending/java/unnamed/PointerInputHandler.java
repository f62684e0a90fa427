/*
 * Pointer-input block that runs SelectionGestures.detect with the selection manager's touch and
 * mouse observers. It follows the Kotlin suspend convention for returning a result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final TextFieldSelectionManager manager;

    public PointerInputHandler(TextFieldSelectionManager textFieldSelectionManager) {
        this.manager = textFieldSelectionManager;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(CoroutineScope3 coroutineScope3, Continuation<? super Unit> continuation) {
        Object result = SelectionGestures.detect(coroutineScope3, this.manager.touchObserver, this.manager.mouseObserver, continuation);
        // A suspending detect must hand back COROUTINE_SUSPENDED unchanged so the caller waits for
        // resumption. Any other result means it finished, which maps to Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs gesture detection in a pointer input scope with the handler and options of the owning
 * gesture node, and returns either the suspension marker or Unit to the coroutine machinery.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler2 implements PointerInputEventHandler {
    public final GestureNode owner;

    public PointerInputHandler2(GestureNode owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope3 scope, Continuation<? super Unit> continuation) {
        GestureNode owner = this.owner;
        // Handler and options are read from the node on each call, so each call uses the values
        // current at that time.
        Object result = GestureDetection.detectGestures(scope, owner.handler, owner.options, continuation);

        // Passes the suspension marker through so the caller suspends; a completed call always
        // reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

/*
 * Pointer-input helpers. They offer a shared default PointerEventReceiver built from a45.a, and a
 * function that appends a vqg element holding a key and a handler to a modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.Modifier;

public final class PointerInputModifiers {
    public static final PointerEventReceiver DefaultPointerState = new PointerEventReceiver(a45.a, null);

    /**
     * The element is chained with s onto the given modifier, so earlier modifiers stay in place;
     * null and 6 are passed as the remaining vqg arguments.
     */
    public static final Modifier pointerInputWithHandler(Modifier modifier3, Object key, PointerInputEventHandler handler) {
        return modifier3.s(new vqg(key, null, handler, 6));
    }
}

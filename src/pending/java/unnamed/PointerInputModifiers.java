package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputModifiers {
    public static final PointerEventReceiver DefaultPointerState = new PointerEventReceiver(a45.a, null);

    public static final Modifier3 pointerInputWithHandler(Modifier3 modifier3, Object key, PointerInputEventHandler handler) {
        return modifier3.s(new vqg(key, null, handler, 6));
    }
}

/*
 * Compose modifier node that passes key events to optional handler functions, wrapping each
 * platform KeyEvent in a KeyInputEvent first. With no handler set, the event is reported as not
 * consumed; otherwise the handler's boolean result is returned.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class KeyEventModifier extends Modifier.ModifierNode implements KeyInputHandler {
    public Function1<? super KeyInputEvent, Boolean> preKeyEventHandler = null;
    public Function1<? super KeyInputEvent, Boolean> keyEventHandler = null;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1<? super KeyInputEvent, Boolean> function1 = this.keyEventHandler;
        return function1 != null && function1.invoke(new KeyInputEvent(keyEvent)).booleanValue();
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1<? super KeyInputEvent, Boolean> function1 = this.preKeyEventHandler;
        return function1 != null && function1.invoke(new KeyInputEvent(keyEvent)).booleanValue();
    }

    // Not usable: always throws.
    public KeyEventModifier() {
        super();
        throw null;
    }

    /**
     * Working constructor; the int argument is ignored and both handlers start as null.
     */
    public KeyEventModifier(int i) {}
}

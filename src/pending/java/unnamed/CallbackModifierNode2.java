/*
 * Compose modifier node that passes each pointer event to onEvent and reports through its
 * PointerInputNode getters whether it is enabled and whether it intercepts events.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CallbackModifierNode2 extends Modifier.ModifierNode implements PointerInputNode {
    public boolean enabled;
    public final boolean interceptsEvents;
    /**
     * enabled and onEvent are public and mutable, so holders can replace the callback or switch
     * the node off without building a new one.
     */
    public Function1<? super ComposeNode, Unit> onEvent;

    public CallbackModifierNode2(boolean enabled, boolean interceptsEvents, Function1<? super ComposeNode, Unit> onEvent) {
        this.enabled = enabled;
        this.interceptsEvents = interceptsEvents;
        this.onEvent = onEvent;
    }

    @Override
    public boolean isInterceptsEvents() {
        return this.interceptsEvents;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void onPointerEvent(ComposeNode composeNode) {
        this.onEvent.invoke(composeNode);
    }
}

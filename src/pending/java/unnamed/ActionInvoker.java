/*
 * Function1 whose behaviour is chosen by kind, with payload as its subject. Kind 0 forwards an
 * AccessibilityEvent to the host view's parent and returns the parent's boolean answer. Kind 1
 * passes the payload function and a Boolean to BooleanCallbacks.dispatch. Every other kind calls
 * the argument function with the payload and returns Unit. The payload and argument types must
 * match the kind, or a ClassCastException is thrown.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionInvoker(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object arg) {
        final int selected = kind;
        final Object target = payload;
        switch (selected) {
            case 0: {
                final ViewAccessibilityHelper helper = (ViewAccessibilityHelper) target;
                final AccessibilityEvent event =
                        (AccessibilityEvent) arg;
                final View hostView = helper.hostView;

                // The host view asks its parent to send the event, so the parent may veto it; the
                // boolean result is passed back to the caller.
                return (boolean)
                        hostView.getParent().requestSendAccessibilityEvent(hostView, event);
            }
            case 1:
                return BooleanCallbacks.dispatch((Function1) target, (Boolean) arg);
            default: {
                final CallbackTarget callbackTarget = (CallbackTarget) target;
                ((Function1) arg).invoke(callbackTarget);
                return Unit.INSTANCE;
            }
        }
    }
}

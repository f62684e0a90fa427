/*
 * Runs an IME action code by first looking for a matching callback in keyboardActions and, when
 * none is set, falling back to moving focus or calling the keyboard controller. focusManager and
 * keyboardActions are public fields that must be assigned before runImeAction, or the lookups fail
 * through o48.g.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImeActionHandler implements nk8 {
    public b66 focusManager;
    public ok8 keyboardActions;
    public final h1g keyboardController;

    public ImeActionHandler(h1g keyboardController) {
        this.keyboardController = keyboardController;
    }

    /**
     * Codes 7, 2 and 3 read callbacks a, b and c; codes 6, 5 and 4 only check that keyboardActions
     * is set; codes 0 and 1 have no action; any other code logs through rl.a and returns false.
     */
    public final boolean runImeAction(int i) {
        Function1<nk8, Unit> action;
        if (i != 7) {
            if (i == 2) {
                action = getKeyboardActions().b;
            } else if (i == 6) {
                getKeyboardActions();
                action = null;
            } else if (i == 5) {
                getKeyboardActions();
                action = null;
            } else if (i == 3) {
                action = getKeyboardActions().c;
            } else if (i == 4) {
                getKeyboardActions();
                action = null;
            } else if (i == 1 || i == 0) {
                action = null;
            } else {
                rl.a("invalid ImeAction");
                return false;
            }
        } else {
            action = getKeyboardActions().a;
        }
        // A non-null callback handles the action, and the method returns true without trying the
        // fallbacks.
        if (action != null) {
            action.invoke(this);
        } else {
            // Code 6 moves focus with g(1) and code 5 with g(2); a null focusManager goes to o48.g
            // and then throw null.
            if (i == 6) {
                b66 focus = this.focusManager;
                if (focus != null) {
                    focus.g(1);
                    return true;
                } else {
                    o48.g("focusManager");
                    throw null;
                }
            }
            if (i == 5) {
                b66 focus2 = this.focusManager;
                if (focus2 != null) {
                    focus2.g(2);
                    return true;
                } else {
                    o48.g("focusManager");
                    throw null;
                }
            }
            // Code 7 reaches the keyboard controller only when callback a is null; codes with no
            // callback and no fallback return false.
            if (i == 7) {
                h1g controller = this.keyboardController;
                if (controller != null) {
                    controller.b();
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Throws instead of returning null: o48.g receives the field name, and throw null raises a
     * NullPointerException if that call returns.
     */
    public final ok8 getKeyboardActions() {
        ok8 actions = this.keyboardActions;
        if (actions != null) {
            return actions;
        }
        o48.g("keyboardActions");
        throw null;
    }
}

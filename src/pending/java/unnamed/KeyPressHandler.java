/*
 * Key-event callback for a pressable element. For key codes accepted by he0.u against r5g.a_4 it
 * returns TRUE, marking the event handled. Down and up actions start o5g and p5g work in the layer
 * scope with selector and props, and an up may run onPress. Other key codes return FALSE
 * untouched. isPressed arrives as a MutableState, so its value can be set elsewhere; here it is
 * only read and cleared.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class KeyPressHandler implements Function1 {
    public final CoroutineScope $layer;
    public final Function0<Unit> $onPress;
    public final MutableInteractionSource $selector;
    public final jzc.b $props;
    public final MutableState<Boolean> isPressed;

    public KeyPressHandler(CoroutineScope layer, Function0 onPress, MutableInteractionSource selector, jzc.b props, MutableState isPressed) {
        this.$layer = layer;
        this.$onPress = onPress;
        this.$selector = selector;
        this.$props = props;
        this.isPressed = isPressed;
    }

    // Emits press and release on accepted keys and clicks on release unless the flag was set
    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = ((qb8) event).a;
        if (he0.u(r5g.a_4, keyEvent.getKeyCode())) {
            // Android action codes: 0 is ACTION_DOWN and 1 is ACTION_UP. Any other action does no
            // work but still returns TRUE.
            int action = keyEvent.getAction();
            CoroutineScope layer = this.$layer;
            jzc.b props = this.$props;
            MutableInteractionSource selector = this.$selector;
            if (action != 0) {
                if (action == 1) {
                    // When the flag is false, the release starts p5g and runs onPress, which is
                    // skipped if null. When the flag is true, it is reset to false and neither
                    // happens, so a set flag swallows exactly one release.
                    if (!this.isPressed.getValue().booleanValue()) {
                        kc1.c(layer, null, null, new p5g(null, selector, props), 3);
                        Function0<Unit> onPress = this.$onPress;
                        if (onPress != null) {
                            onPress.invoke();
                        }
                    } else {
                        this.isPressed.setValue(Boolean.FALSE);
                    }
                }
            } else if (keyEvent.getRepeatCount() == 0) {
                kc1.c(layer, null, null, new o5g(null, selector, props), 3);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

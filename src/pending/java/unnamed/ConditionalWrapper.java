/*
 * When enabled, chains two handlers onto the incoming Modifier: a PressStateObserver through f16.b
 * and a KeyPressHandler through m70.i. They share a coroutine scope, a jzc.b value and a Boolean
 * state, all kept across calls. Each kept value is read from composer.u() and is replaced and
 * stored with composer.p only when it equals the Composer.a.a sentinel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class ConditionalWrapper implements Function3 {
    public final MutableInteractionSource state;
    public final Function0 content;
    public final boolean enabled;

    public ConditionalWrapper(boolean enabled, MutableInteractionSource state, Function0 content) {
        this.enabled = enabled;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver1, Object receiver2, Object receiver3) {
        Modifier modifier = (Modifier) receiver1;
        Composer composer = (Composer) receiver2;
        // K is paired with D on both return paths, so the early exit has to call D as well.
        composer.K(-896681958);
        if (!enabled) {
            composer.D();
            return modifier;
        }
        Object value = composer.u();
        Object empty = Composer.a.a;
        if (value == empty) {
            dh4 emptyContext = dy4.a_4;
            CoroutineContext parentContext = composer.l();
            c1e scopeHolder = new c1e(parentContext);
            composer.p(scopeHolder);
            value = scopeHolder;
        }
        CoroutineScope scope = (CoroutineScope) value;
        Object value2 = composer.u();
        if (value2 == empty) {
            value2 = new jzc.b(0L);
            composer.p(value2);
        }
        jzc.b pressInteraction = (jzc.b) value2;
        Object value3 = composer.u();
        if (value3 == empty) {
            value3 = r1c.h(2, Boolean.FALSE);
            composer.p(value3);
        }
        MutableState pressedState = (MutableState) value3;
        MutableInteractionSource interactionSource = this.state;
        MutableState observedState = me0.b(interactionSource, composer);
        // Bitwise | rather than || makes every J and v check run, even after one has reported
        // true.
        boolean changed = composer.J(observedState) | composer.v(scope) | composer.J(interactionSource) | composer.v(pressInteraction);
        Object value4 = composer.u();
        // The observer is rebuilt when any of its four inputs is reported changed or nothing is
        // stored yet; otherwise the stored one is reused.
        if (changed || value4 == empty) {
            value4 = new PressStateObserver(scope, observedState, interactionSource, pressInteraction);
            composer.p(value4);
        }
        Modifier observedModifier = f16.b(modifier, (Function1) value4);
        boolean vJ = composer.v(scope) | composer.J(interactionSource) | composer.v(pressInteraction) | composer.J(null);
        Function0 onClick = this.content;
        boolean vJ2 = composer.J(onClick) | vJ;
        Object value5 = composer.u();
        // The handler is likewise rebuilt when the click callback, the scope, the interaction
        // source or the press value changes.
        if (vJ2 || value5 == empty) {
            KeyPressHandler handler = new KeyPressHandler(scope, onClick, interactionSource, pressInteraction, pressedState);
            composer.p(handler);
            value5 = handler;
        }
        Modifier result = m70.i(observedModifier, (Function1) value5);
        composer.D();
        return result;
    }
}

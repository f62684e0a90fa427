/*
 * Effect setup that wraps onEvent in an i7 observer and adds it to the owner's lifecycle. It
 * returns a j7 holding onDispose, the owner and that same observer instance, so the returned value
 * refers to the exact observer that was added.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleObserverFactory implements Function1 {
    public final b49 owner;
    public final Function1 onEvent;
    public final Function0 onDispose;

    public LifecycleObserverFactory(b49 owner, Function1 onEvent, Function0 onDispose) {
        this.owner = owner;
        this.onEvent = onEvent;
        this.onDispose = onDispose;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        kl4 scope = (kl4) disposableEffectScope;
        i7 observer = new i7(onEvent);
        b49 lifecycleOwner = owner;
        lifecycleOwner.getLifecycle().a(observer);
        return new j7(onDispose, lifecycleOwner, observer);
    }
}

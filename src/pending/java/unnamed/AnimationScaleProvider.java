/*
 * A no-argument lambda that, when invoked, reads the "transition_animation_scale" entry through
 * the held state's k field and wraps the result in a new koi.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AnimationScaleProvider extends Lambda implements ValueSupplier4 {
    public final lv5 state;

    public AnimationScaleProvider(lv5 state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return new koi(state.k.a("transition_animation_scale"));
    }
}

/*
 * Provides one shared one-argument Kotlin lambda that casts its argument to
 * StateTransition.Segment, so any other type throws ClassCastException, and returns
 * TweenSpec.withDefaults(0f, 0f, null, 7) whatever the segment holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultColorProvider extends Lambda implements Function1 {
    public static final DefaultColorProvider INSTANCE = new DefaultColorProvider(1);

    @Override
    public final Object invoke(Object value) {
        StateTransition.Segment segment = (StateTransition.Segment) value;
        return TweenSpec.withDefaults(0.0f, 0.0f, null, 7);
    }

    public DefaultColorProvider(int arity) {
        super(arity);
    }
}

/*
 * Zero-argument function whose invoke returns Object.class. The shared INSTANCE passes arity 0 to
 * Lambda, which matches Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObjectClassProvider extends Lambda implements Function0 {
    public static final ObjectClassProvider INSTANCE = new ObjectClassProvider(0);

    @Override
    public final Object invoke() {
        return Object.class;
    }

    public ObjectClassProvider(int arity) {
        super(arity);
    }
}

/*
 * Initializer for a property's callerLazy; each invoke builds a new ReflectivePropertyGetter bound
 * to the captured property.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PropertyGetterFactory extends Lambda implements Function0 {
    public final ReflectivePropertyImpl this$0;

    public PropertyGetterFactory(ReflectivePropertyImpl property) {
        this$0 = property;
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ReflectivePropertyImpl.ReflectivePropertyGetter<>(this$0);
    }

}

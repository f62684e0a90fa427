/*
 * Initializer for a property's memberLazy; invoke returns whatever findMember yields on the
 * captured property.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PropertyMemberFactory extends Lambda implements Function0 {
    public final ReflectivePropertyImpl this$0;

    public PropertyMemberFactory(ReflectivePropertyImpl property) {
        this$0 = property;
        super(0);
    }

    @Override
    public final Object invoke() {
        return this$0.findMember();
    }
}

/*
 * A predicate that ignores its argument and always returns Boolean.TRUE; the cast still throws
 * ClassCastException for any argument that isn't a MeasureComponent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlwaysTrueFunction2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        MeasureComponent measureComponent = (MeasureComponent) obj;
        ValueSpec<Float> defaultSpec = HapticDefaults.defaultSpec;
        return Boolean.TRUE;
    }
}

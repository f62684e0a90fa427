/*
 * Maps an m10 to an optional transition. When mqa.b accepts the nwb from scope.a(), it builds a
 * w75 from an m75 offset and the y20.d(300, 6, null) spec; otherwise it returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SubscriptionMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        doi.b scope = (m10) obj;
        scope.getClass();
        boolean matches = mqa.b((nwb) scope.a());
        w75 transition = null;
        if (matches) {
            hsi spec = y20.d(300, 6, null);
            j5h offsetBlock = new j5h(0);
            nsi ignored = s65.a_4;
            m75 offset = new m75(offsetBlock);
            transition = new w75(new loi(null, new uwf(offset, spec), null, null, null, 125));
        }
        return transition;
    }
}

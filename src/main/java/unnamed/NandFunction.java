package unnamed;

import kotlin.jvm.functions.Function2;

public final class NandFunction implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        boolean left = (Boolean) p0;
        boolean right = (Boolean) p1;
        return !left || !right;
    }
}

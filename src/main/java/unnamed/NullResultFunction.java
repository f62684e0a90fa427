package unnamed;

import kotlin.jvm.functions.Function3;

public final class NullResultFunction implements Function3 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}

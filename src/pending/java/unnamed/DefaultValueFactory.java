package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory implements Function0 {
    public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();

    /**
     * Each call builds a fresh zd2 from the current value of zd2.b.
     */
    @Override
    public final Object invoke() {
        long value = zd2.b;
        return new zd2(value);
    }
}

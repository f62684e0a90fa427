package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimeSourceFactory implements Function0 {
    public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        long defaultValue = ColorValue2.defaultValue;
        return new ColorValue2(defaultValue);
    }
}

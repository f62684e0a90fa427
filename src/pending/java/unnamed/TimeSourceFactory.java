package unnamed;

public final class TimeSourceFactory implements NoArgFunction {
    public static final TimeSourceFactory INSTANCE = new TimeSourceFactory();

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        long defaultValue = ColorValue2.defaultValue;
        return new ColorValue2(defaultValue);
    }
}

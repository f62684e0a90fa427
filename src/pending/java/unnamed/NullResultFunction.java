package unnamed;

public final class NullResultFunction implements og6 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}

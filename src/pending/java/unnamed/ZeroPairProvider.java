package unnamed;

public final class ZeroPairProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new IntPair(0, 0);
    }
}

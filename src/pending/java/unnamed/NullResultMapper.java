package unnamed;

public final class NullResultMapper implements jb6 {
    @Override
    public final Object invoke(Object obj) {
        Void it = (Void) obj;
        return o1d.b;
    }
}

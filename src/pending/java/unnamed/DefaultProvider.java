package unnamed;

public final class DefaultProvider implements wf6 {
    @Override
    public final Object invoke() {
        oy4 provider = h70.a_4;
        return i74.a;
    }
}

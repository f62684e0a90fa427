package unnamed;

public final class StreamCloser implements zb6 {
    @Override
    public final Object invoke(Object resource, Object second, Object third) {
        yhc closeable = (yhc) resource;
        closeable.close();
        return j2i.a;
    }
}

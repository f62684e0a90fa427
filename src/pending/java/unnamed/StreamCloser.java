package unnamed;

import kotlin.Unit;

public final class StreamCloser implements zb6 {
    @Override
    public final Object invoke(Object resource, Object second, Object third) {
        yhc closeable = (yhc) resource;
        closeable.close();
        return Unit.a;
    }
}

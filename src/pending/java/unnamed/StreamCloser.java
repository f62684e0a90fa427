/*
 * Three-argument callback that closes its first argument, cast to yhc, and ignores the other two.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StreamCloser implements Function3 {
    @Override
    public final Object invoke(Object resource, Object second, Object third) {
        yhc closeable = (yhc) resource;
        closeable.close();
        return Unit.a;
    }
}

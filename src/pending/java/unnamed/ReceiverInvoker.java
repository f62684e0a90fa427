/*
 * Two-argument function reference bound to a receiver. invoke casts the receiver to SqlDriver and
 * passes it, together with the first argument as a Function1 and the second as a Continuation, to
 * StringResourcesKt.launchWith.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverInvoker extends FunctionReferenceImpl implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return StringResourcesKt.launchWith((Continuation) obj2, (Function1) obj, (SqlDriver) this.receiver);
    }

    public ReceiverInvoker(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}

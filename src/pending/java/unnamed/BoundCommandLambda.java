/*
 * Kotlin function reference bound to a ScrollNode receiver. When invoked with a TimeValue, it
 * starts a coroutine on the node's scope that runs the scroll-stopped continuation for that time,
 * then returns Unit at once.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class BoundCommandLambda extends FunctionReferenceImpl implements Function2 {
    public BoundCommandLambda(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Unboxes the long from the TimeValue argument so the new continuation captures the raw
        // time value.
        long j = ((TimeValue) object).value;
        Continuation continuation = (Continuation) object2;
        ScrollNode scrollNode = (ScrollNode) this.receiver;
        CoroutineLauncher.launchDefault(scrollNode.coroutineHost.getScope(), null, null, new OnMouseWheelScrollStoppedContinuation(scrollNode, j, null), 3);
        return Unit.INSTANCE;
    }
}

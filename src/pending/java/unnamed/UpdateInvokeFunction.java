/*
 * One-argument function that calls oy8.f on the given target with 10, null, nu1.b and 6, and
 * returns kzi.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class UpdateInvokeFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        StateFlow target = (StateFlow) obj;
        target.getClass();
        StateFlow.f(target, 10, null, nu1.b, 6);
        return Unit.a;
    }
}

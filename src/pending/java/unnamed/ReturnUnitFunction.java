package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function that does nothing and returns Unit.a.
 */
public final class ReturnUnitFunction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.a;
    }
}

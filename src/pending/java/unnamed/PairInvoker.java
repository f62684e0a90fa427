/*
 * Casts its two arguments to SessionState and PlayerEvent and returns
 * PresentationModule.provideSubscriptionUseCase's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return PresentationModule.provideSubscriptionUseCase(
                (SessionState) p1,
                (PlayerEvent) p2
        );
    }
}

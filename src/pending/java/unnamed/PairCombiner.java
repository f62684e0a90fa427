/*
 * Adapts a two-argument function to PresentationModule.provideSportStatusUseCase, casting the
 * arguments to SessionState and PlayerEvent in that order.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairCombiner implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionState sessionState = (SessionState) obj;
        PlayerEvent playerEvent = (PlayerEvent) obj2;
        return PresentationModule.provideSportStatusUseCase(sessionState, playerEvent);
    }
}

/*
 * Adapts createLiveStreamViewModel to Function2 by casting its arguments to a Koin Scope and to
 * xtc.
 */
package unnamed;

import com.misazo.player.di.PresentationModuleKt;
import kotlin.jvm.functions.Function2;

public final class PresentationModuleInvoker implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return PresentationModuleKt.createLiveStreamViewModel((org.koin.core.scope.Scope) scope, (xtc) parameters);
    }
}

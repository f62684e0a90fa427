/*
 * Adapts a two-argument function call to PresentationModuleKt.provide, casting the arguments to a
 * Koin Scope and ParametersHolder.
 */
package unnamed;

import com.misazo.player.di.PresentationModuleKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class PresentationBinder implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    return PresentationModuleKt.provide((org.koin.core.scope.Scope) obj, (ParametersHolder) obj2);
  }
}

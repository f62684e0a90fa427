/*
 * Koin definition lambda that looks up a ServiceType in the given scope, with no qualifier or
 * parameters, and wraps it in a new ServiceWrapper on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ServiceResolver2 implements Function2 {
  @Override
  public final Object invoke(Object scopeArg, Object contextArg) {
    org.koin.core.scope.Scope koinScope = (org.koin.core.scope.Scope) scopeArg;
    ParametersHolder serviceContext = (ParametersHolder) contextArg;
    // Each getClass call throws NullPointerException on a null argument.
    koinScope.getClass();
    serviceContext.getClass();
    return new ServiceWrapper((ServiceType) koinScope.get(Reflection.shared.classFor(ServiceType.class), null, null));
  }
}

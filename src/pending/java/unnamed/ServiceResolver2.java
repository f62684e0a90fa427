package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceResolver2 implements Function2 {
  @Override
  public final Object invoke(Object scopeArg, Object contextArg) {
    KoinScope koinScope = (KoinScope) scopeArg;
    ServiceContext serviceContext = (ServiceContext) contextArg;
    koinScope.getClass();
    serviceContext.getClass();
    return new ServiceWrapper((ServiceType) koinScope.get(TypeRegistry.shared.classFor(ServiceType.class), null, null));
  }
}

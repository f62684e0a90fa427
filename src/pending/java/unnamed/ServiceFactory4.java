package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceFactory4 implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        KoinScope scope = (KoinScope) p1;
        ServiceContext parametersHolder = (ServiceContext) p2;
        scope.getClass();
        parametersHolder.getClass();
        return new PagingViewModel((Api)scope.get(TypeRegistry.factory.kotlinClass(Api.class), null, null));
    }
}

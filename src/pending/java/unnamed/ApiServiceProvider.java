package unnamed;

import kotlin.jvm.functions.Function2;

public final class ApiServiceProvider implements Function2 {

    @Override
    public final Object invoke(Object scope, Object params) {
        KoinScope $this$factory = (KoinScope) scope;
        ServiceContext context = (ServiceContext) params;
        $this$factory.getClass();
        context.getClass();
        return new SessionProvider2(
                (ServiceType) $this$factory.resolve(
                        TypeRegistry.INSTANCE.typeOf(ServiceType.class),
                        null,
                        null));
    }

}

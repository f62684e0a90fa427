package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairMapper implements Function2 {
    @Override
    public final Object invoke(Object scope, Object context) {
        return DataAppModuleKt.provide((KoinScope) scope, (ServiceContext) context);
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeInitializer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        oy8 startKoin = (oy8) obj;
        startKoin.getClass();
        oy8.f(startKoin, 5, null, ti.c, 6);
        return Unit.a;
    }
}

package unnamed;

public final class ScopeInitializer implements yf6 {
    @Override
    public final Object invoke(Object obj) {
        oy8 startKoin = (oy8) obj;
        startKoin.getClass();
        oy8.f(startKoin, 5, null, ti.c, 6);
        return kzi.a;
    }
}

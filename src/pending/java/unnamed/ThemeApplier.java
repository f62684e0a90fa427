package unnamed;

public final class ThemeApplier implements mg6 {
    public ThemeApplier() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) p1;
        ara.c(runtimeComposer, ChangedFlags.a(1));
        return kzi.a;
    }
}

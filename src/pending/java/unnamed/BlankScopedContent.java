package unnamed;

public final class BlankScopedContent implements FailureHandler {
    public static final BlankScopedContent INSTANCE = new BlankScopedContent();

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope scope = (ComposerScope) obj;
        fw2 composer = (fw2) obj2;
        int changed = ((Number) obj3).intValue();

        if (!composer.o(changed & 1, (changed & 17) != 16)) {
            composer.B();
        }
        return j2i.a;
    }
}

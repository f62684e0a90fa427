package unnamed;

public final class BlankContent implements xb6 {
    public static final BlankContent INSTANCE = new BlankContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;

        int changed = ((Number) obj2).intValue();

        if (!composer.o(changed & 1, (changed & 3) != 2)) {
            composer.B();
        }
        return j2i.a;
    }
}

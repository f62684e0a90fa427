package unnamed;

public final class EmptyContent implements xb6 {
    public static final EmptyContent INSTANCE = new EmptyContent();

    public final Object invoke(Object obj, Object obj2) {
        fw2 composer = (fw2) obj;
        int changed = ((Number) obj2).intValue();
        if (!composer.o(changed & 1, (changed & 3) != 2)) {
            composer.B();
        }
        return j2i.a;
    }
}

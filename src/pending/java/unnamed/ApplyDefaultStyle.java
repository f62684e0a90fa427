package unnamed;

public final class ApplyDefaultStyle extends yn8 implements yf6 {
    public static final ApplyDefaultStyle INSTANCE = new ApplyDefaultStyle(1);

    public ApplyDefaultStyle(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        iu4.o1((iu4) obj, af2.h, 0L, 0L, 0.0f, null, 126);
        return kzi.a;
    }
}

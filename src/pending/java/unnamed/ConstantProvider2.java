package unnamed;

public final class ConstantProvider2 implements hb6 {

    public final Object value;

    /**
     * The given value is stored as is, and every invoke returns that same reference.
     */
    public ConstantProvider2(Object value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}

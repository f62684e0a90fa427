package unnamed;

public final class NegatedBlockInvoker implements ValueSupplier4 {
    public final yf6 block;
    public final boolean value;

    public NegatedBlockInvoker(yf6 block, boolean value) {
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Boolean negated = Boolean.valueOf(!this.value);
        this.block.invoke(negated);
        return kzi.a;
    }
}

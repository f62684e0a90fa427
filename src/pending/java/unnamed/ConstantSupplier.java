package unnamed;

public final class ConstantSupplier extends yn8 implements wf6 {
    public final uof value;

    public ConstantSupplier(uof content) {
        super(0);
        this.value = content;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}

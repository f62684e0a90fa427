package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantSupplier extends FunctionImpl implements Function0
{
    public final ProvidedValue value;

    public ConstantSupplier(final ProvidedValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}

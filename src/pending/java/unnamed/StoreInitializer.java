package unnamed;

public final class StoreInitializer implements NoArgFunction {

    @Override
    public final Object invoke() {
        StoreSchema.Companion companion = StoreSchema.Companion;
        return new ArrayListAdapter<>(StringSerializer.INSTANCE);
    }
}

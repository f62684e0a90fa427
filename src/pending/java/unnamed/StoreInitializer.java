/*
 * Builds a new ArrayListAdapter over StringSerializer.INSTANCE on each call to invoke, which takes
 * no arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StoreInitializer implements Function0 {

    @Override
    public final Object invoke() {
        StoreSchema.Companion companion = StoreSchema.Companion;
        return new ArrayListAdapter<>(StringSerializer.INSTANCE);
    }
}

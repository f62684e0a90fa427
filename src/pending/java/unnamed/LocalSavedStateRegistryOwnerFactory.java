/*
 * Returns a value chosen by variant: 0 builds an md0 around id1.a(x7.a.a_4), and any other variant
 * throws IllegalStateException saying that LocalSavedStateRegistryOwner is not present.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalSavedStateRegistryOwnerFactory implements Function0 {
    public final int variant;

    public LocalSavedStateRegistryOwnerFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RawChild.Companion companion = RawChild.Companion;
                return new md0<>(id1.a(x7.a.a_4));
            default:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}

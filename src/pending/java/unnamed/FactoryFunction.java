/*
 * Supplies one of two values, chosen by the kind fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FactoryFunction implements Function0 {
    public final int kind;

    public FactoryFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns Unit.a; every other kind builds a fresh ArrayListSerializer over
        // StringSerializer.a on each call.
        switch(this.kind) {
            case 0: {
                return Unit.a;
            }
            default: {
                SerializableModel.Companion companion = SerializableModel.Companion;
                return new ArrayListSerializer<>(StringSerializer.a);
            }
        }
    }
}

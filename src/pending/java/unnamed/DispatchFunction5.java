/*
 * Single function class whose behaviour is picked by id. Id 0 treats its argument as an
 * EmergencyItem and returns the result of ignoreItem. Any other id ignores the argument and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction5 implements Function1 {
    public final int id;

    public DispatchFunction5(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                EmergencyItem emergencyItem = (EmergencyItem) obj;
                return EmergencyPageKt.ignoreItem(emergencyItem);
            default:
                return Unit.INSTANCE;
        }
    }
}

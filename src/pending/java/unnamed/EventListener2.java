/*
 * Listener whose cap and boolValue default to returning Unit.a, leaving star as the only method an
 * implementer must supply.
 */
package unnamed;

import kotlin.Unit;

public interface EventListener2 {
    default Object cap(boolean flag, ads_mobile_sdk.kg0 callback) {
        return Unit.a;
    }

    default Unit boolValue(EventPayload payload) {
        return Unit.a;
    }

    void star(int value);
}

/*
 * Exposes a flag, a number, a suspending refresh and a yx4 from getFlow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PreferenceSource {
    Boolean getFlag();

    Double getNumber();

    Object refresh(Continuation<? super Unit> continuation);

    yx4 getFlow();
}

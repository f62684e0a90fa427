/*
 * State provider contract. Implementers must report per-slot counts, active and pending counts,
 * and support reset. The predicate, reducer and observer factories are optional and return null
 * unless overridden.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SessionStateProvider2 {

    default Function1<StateKey, Boolean> createPredicate() {
        return null;
    }

    default Function2<StateScope, StateKey, Unit> createReducer() {
        return null;
    }

    default Function1<StateScope, Unit> createObserver() {
        return null;
    }

    Map<StateSlot, Integer> stateCounts();

    int activeCount();

    int pendingCount();

    void reset();
}

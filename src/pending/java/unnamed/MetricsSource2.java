/*
 * Metrics provider contract: a suspending refresh, a snapshot, and a score and enabled flag that
 * may be null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MetricsSource2 {
    Object fetchLatest(Continuation<? super Unit> continuation);

    DurationCompanion getSnapshot();

    Double getScore();

    Boolean getEnabled();
}

/*
 * Continuation that keeps the locals of a suspended stopTrackingTable call on sqi: the counters,
 * table names, table state and result survive the suspension so the call can resume where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.room.TriggerBasedInvalidationTracker", f = "InvalidationTracker.kt", l = {347}, m = "stopTrackingTable")
public final class StopTrackingTableContinuation extends ContinuationImpl {
  public int count;
  public int index;
  public Object result;
  public final sqi tracker;
  public n7d tableState;
  public String[] tableNames;
  public String tableName;
  public int label;

  public StopTrackingTableContinuation(sqi tracker, ContinuationImpl completion) {
    super(completion);
    this.tracker = tracker;
  }

  // Setting the sign bit of label marks a resumed call; sqi.d is re-entered with this continuation
  // and picks up the stored result.
  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return sqi.d(this.tracker, null, 0, this);
  }
}

/*
 * Stores an executor, a callable, a delay and a unit so the job can be scheduled later. schedule
 * wraps the task, the executor and the given ScheduledTask in a ScheduledCall. It submits that
 * call to executor.scheduler with the stored delay and unit and returns the resulting future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskSpec
   implements ScheduleJobs.ScheduleJob {
   public final long delay;
   public final ScheduleExecutor executor;
   public final Callable task;
   public final TimeUnit unit;

   public ScheduledTaskSpec(ScheduleExecutor executor, Callable task, long delay, TimeUnit unit) {
      this.executor = executor;
      this.task = task;
      this.delay = delay;
      this.unit = unit;
   }

   @Override
   public final ScheduledFuture schedule(ScheduledTask scheduledTask) {
      ScheduleExecutor executor = this.executor;
      return executor.scheduler.schedule(new ScheduledCall(executor, this.task, scheduledTask), this.delay, this.unit);
   }
}

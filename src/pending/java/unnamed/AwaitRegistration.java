/*
 * Registers a select clause on an AwaitableJob. On each call it reads the job's state: a job that
 * has finished hands the select its result at once, while a pending job is started and given a
 * completion handler that reports back to the select.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class AwaitRegistration extends FunctionReferenceImpl implements Lambda3 {
   /**
    * Shared singleton. The arity of 3 matches invoke, whose third argument is ignored.
    */
   public static final AwaitRegistration INSTANCE = new AwaitRegistration(3, AwaitableJob.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   public AwaitRegistration(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object job, Object select, Object ignored) {
      AwaitableJob awaitableJob = (AwaitableJob) job;
      SelectTarget target = (SelectTarget) select;
      AtomicReferenceFieldUpdater updater = AwaitableJob.stateUpdater;
      while (true) {
         Object state = awaitableJob.currentState();
         if (!(state instanceof PendingState)) {
            // A FailedState is passed through as it is rather than unboxed, so the select receives
            // the failure object itself.
            target.setResult(!(state instanceof FailedState) ? StateUtil.unbox(state) : state);
         } else {
            // Retry until the job could be started, then wait for its completion.
            if (awaitableJob.tryStart(state) < 0) {
               // A negative tryStart result sends control back to reread the state before anything
               // is attached.
               continue;
            }
            // The AwaitHandler wraps the target, so the job's completion reaches the select. The
            // handle that onCompletion returns is given to the target.
            target.attachHandle(JobHooks.onCompletion(awaitableJob, true, awaitableJob.new AwaitHandler(target)));
         }
         return Unit.INSTANCE;
      }
   }
}

/*
 * Kotlin one-argument function that, given a batch, adds one enqueue task per stored job entry and
 * returns Unit. Every task shares the same builder, scope and options and differs only in its
 * entry.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BatchEnqueueLambda extends Lambda implements Function1 {
   public final ArrayList items;
   public final EnqueueBuilder builder;
   public final ServiceBinder scope;
   public final JobEntry options;

   public BatchEnqueueLambda(ArrayList items, EnqueueBuilder builder, ServiceBinder scope, JobEntry options) {
      // The 1 passed up is the arity Kotlin's Lambda base records for a one-argument function.
      super(1);
      this.items = items;
      this.builder = builder;
      this.scope = scope;
      this.options = options;
   }

   @Override
   public final Object invoke(Object arg) {
      EnqueueBuilder.Batch batch = (EnqueueBuilder.Batch) arg;
      // The unchecked cast means a non-JobEntry element throws ClassCastException during the loop;
      // an empty list adds no tasks.
      for (JobEntry item : (ArrayList<JobEntry>) this.items) {
         batch.add(new EnqueueTask(this.builder, this.scope, item, this.options));
      }

      return Unit.INSTANCE;
   }
}

/*
 * BaseTask subclass that adds nothing and passes context, runner and options to the superclass.
 */
package unnamed;

public final class ScopedTask extends BaseTask {
   public ScopedTask(TaskContext context, TaskRunner runner, TaskOptions options) {
      super(context, runner, options);
   }
}

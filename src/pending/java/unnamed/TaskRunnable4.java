package unnamed;

public final class TaskRunnable4 implements Runnable {
   public final TaskEntry task;
   public final long delay;
   public final boolean immediate;
   public final ServiceState manager;

   public TaskRunnable4(ServiceState manager, TaskEntry task, long delay, boolean immediate) {
      this.task = task;
      this.delay = delay;
      this.immediate = immediate;
      this.manager = manager;
   }

   @Override
   public final void run() {
      this.manager.prepare(this.task);
      this.manager.process(this.task, this.delay, this.immediate);
   }
}

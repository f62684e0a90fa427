/*
 * Runnable that, while holding the owner's lock, releases a callback only when its reference count
 * is zero. It then removes the callback and shuts down the owner's executor once no callbacks
 * remain.
 */
package unnamed;

public final class ReleaseTask implements Runnable {

  public final TaskScheduler2 owner;

  public final TaskScheduler2.RefCounter state;

  public final TaskScheduler2.TaskCallback callback;

  public final Object argument;

  public ReleaseTask(TaskScheduler2 owner, TaskScheduler2.RefCounter state, TaskScheduler2.TaskCallback callback, Object argument) {
    this.owner = owner;
    this.state = state;
    this.callback = callback;
    this.argument = argument;
  }

  @Override
  public final void run() {
    synchronized (owner) {
      if (state.count == 0) {
        try {
          callback.onRelease(argument);
        } finally {
          owner.callbacks.remove(callback);
          if (owner.callbacks.isEmpty()) {
            owner.executor.shutdown();
            owner.executor = null;
          }
        }
      }
    }
  }
}

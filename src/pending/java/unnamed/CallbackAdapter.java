package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CallbackAdapter implements Callback, CompletionListener {
   // Either an event handler or a scheduled future, depending on which interface is used.
   public final Object callback;

   public CallbackAdapter(Object callback) {
      this.callback = callback;
   }

   @Override
   public void onResult(Object event) {
      ((EventHandler) this.callback).invoke((MenuEvent) event);
   }

   @Override
   public void onComplete(Task task) {
      ((ScheduledFuture) this.callback).cancel(false);
   }
}

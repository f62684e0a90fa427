package unnamed;

public final class ErrorRelayTask extends TaskCallbackBase {
   public PendingCall pendingResult;

   @Override
   public final void onFailure(Exception e) {
      PendingCall pending = this.pendingResult;
      if(pending != null) {
         pending.dispatcher.post(new ShowPasswordIncorrectRunnable(1, pending, e));
      }

   }
}

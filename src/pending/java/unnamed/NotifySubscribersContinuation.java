/*
 * Coroutine frame for rpf's subscriber notification; it keeps the session id and current
 * subscriber across a suspension, and resuming re-enters rpf.d with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.google.firebase.sessions.SharedSessionRepositoryImpl",
   f = "SharedSessionRepository.kt",
   l = {206},
   m = "notifySubscribers"
)
public final class NotifySubscribersContinuation extends ContinuationImpl {
   public String sessionId;
   public rpf.b subscriber;
   public Object result;
   public int label;
   public final rpf owner;

   public NotifySubscribersContinuation(rpf owner, Continuation<? super NotifySubscribersContinuation> completion) {
      super((Continuation)completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells rpf.d that it is being resumed with this frame rather than called
      // afresh.
      this.label |= Integer.MIN_VALUE;
      return rpf.d(this.owner, null, null, this);
   }
}

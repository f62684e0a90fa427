/*
 * Coroutine frame for the owner's suspend function; its fields hold values saved across a
 * suspension, and resuming re-enters owner.h with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "androidx.paging.PageFetcherSnapshot",
   f = "PageFetcherSnapshot.kt",
   l = {698},
   m = "getLoadKey$paging_common",
   v = 1
)
public final class LoadKeyContinuation extends ContinuationImpl {
   public Object result;
   public int continuationLabel;
   public final jpc<Object, Object> owner;
   public ypc.a pageHolder;
   public lsc.b.b_2 pageState;
   public wsb fetcher;

   public LoadKeyContinuation(jpc owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of the label marks the frame as resumed, so the re-entered function
      // continues from the saved label instead of starting over.
      this.continuationLabel |= Integer.MIN_VALUE;
      return this.owner.h(null, this);
   }
}

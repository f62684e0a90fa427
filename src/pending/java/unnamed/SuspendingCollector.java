/*
 * Flow that wraps each downstream collector in a TransformingCollector, which shares a fresh pce
 * object and the stored transform. It then collects the upstream into that wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class SuspendingCollector implements Flow {
   public final Flow upstream;
   public final Function2 transform;

   public SuspendingCollector(Flow upstream, Function2 transform) {
      this.upstream = upstream;
      this.transform = transform;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      pce flag = new pce();
      TransformingCollector transforming = new TransformingCollector<>(flag, collector, this.transform);
      Object result = this.upstream.collect(transforming, continuation);
      // The suspension marker is passed through unchanged so the caller suspends. Any other
      // completion result is replaced by Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

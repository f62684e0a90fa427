/*
 * Stores each emitted value in a shared ObjectRef and then throws AbortFlowException tagged with
 * this emitter, so emit never returns normally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ValueEmitter implements FlowCollector<Object> {
   public final ObjectRef $value;

   public ValueEmitter(ObjectRef value) {
      this.$value = value;
   }

   @Override
   public final Object emit(Object value, Continuation<? super Unit> completion) {
      this.$value.value = value;
      throw new AbortFlowException(this);
   }
}

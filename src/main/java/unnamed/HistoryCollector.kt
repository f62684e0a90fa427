/*
 * Flow collector that clears the shared flag whenever an emitted value is not a Success, and never
 * sets it back to true.
 */
package unnamed

import com.misazo.data.network.model.ResultState as Resource

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class HistoryCollector<T>(@JvmField val succeeded: Ref.BooleanRef) : FlowCollector<T> {
   public override suspend fun emit(value: T) {
      // Any value that is not a Resource throws ClassCastException here.
      if ((value as Resource<*>) !is Resource.Success<*>) {
         succeeded.element = false
      }
   }
}

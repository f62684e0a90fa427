/*
 * Receives each event from a paging flow and logs it at verbose level under the Paging tag. It
 * then hands the event, the presenter and the paging data to kc1.f on presenter.a, suspending
 * whenever that call suspends.
 */
package unnamed

import android.os.Build
import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import androidx.lifecycle.Observer as vac

class PagingDataCollector<T>(
   private val presenter: PagingDataPresenter<T>,
   private val pagingData: cec<T>,
): FlowCollector<Any> {

   override fun emit(value: Any, continuation: Continuation<*>): Any? {
      // The cast throws ClassCastException for any value that is not a vac.
      val event = value as vac<*>

      if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) Log.v(
         "Paging",
         "Collected $event",
         null
      )
      val result = kc1.f(
         presenter.a,
         fec(event, presenter, pagingData, null),
         continuation
      )
      if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result
      }
      return Unit.INSTANCE
   }
}

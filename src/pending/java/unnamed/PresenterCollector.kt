/*
 * Forwards each collected dpc value to the presenter, logging it when verbose Paging logging is
 * on, then running an isc block in presenter.a's context until it finishes.
 */
package unnamed

import android.os.Build
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PresenterCollector<T>(
    val presenter: hsc<T>,
    val holder: fsc<T>
) : FlowCollector<dpc<T>> {
    override suspend fun emit(value: dpc<T>) {
        if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
            Log.v("Paging", "Collected $value", null)
        }
        withContext(presenter.a, isc(value, presenter, holder, null) as suspend CoroutineScope.() -> Unit)
    }
}

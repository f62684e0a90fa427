package unnamed

import android.widget.Toast
import com.misazo.product.presentation.tv.upcoming.TVUpcomingActivity
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

/**
 * Shows each emitted string resource id as a short toast.
 */
class UpcomingToastEmitter<T>(val activity: TVUpcomingActivity) : FlowCollector2<T> {
    override suspend fun emit(value: T) {
        val resourceId = (value as Number).toInt()
        Toast.makeText(activity, activity.getString(resourceId), Toast.LENGTH_SHORT).show()
    }
}

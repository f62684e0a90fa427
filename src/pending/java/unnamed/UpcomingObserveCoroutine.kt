package unnamed

import com.misazo.product.presentation.tv.upcoming.TVUpcomingActivity

/**
 * Body of the activity's observe coroutine: runs [collectUpcoming] through [LifecycleRepeater].
 */
suspend fun TVUpcomingActivity.observeUpcoming() {
    LifecycleRepeater.repeatWithLifecycle(this) {
        collectUpcoming()
    }
}

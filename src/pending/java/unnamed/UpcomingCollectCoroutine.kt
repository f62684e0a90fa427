package unnamed

import com.misazo.product.presentation.tv.upcoming.TVUpcomingActivity

/**
 * Collects the view model's toast messages and shows each one.
 */
suspend fun TVUpcomingActivity.collectUpcoming() {
    viewModel.toastMessages.a.collect(UpcomingToastEmitter(this))
}

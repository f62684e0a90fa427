/*
 * Suspends while passing each related-state value from the activity's view model to a
 * RelatedStateFlowCollector.
 */
package com.misazo.player.presentation.tv.related

internal class RelatedStateCollector(private val activity: TVPlayerRelatedActivity) {

    suspend operator fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        activity.viewModel.relatedState.collect(RelatedStateFlowCollector(activity))
    }

}

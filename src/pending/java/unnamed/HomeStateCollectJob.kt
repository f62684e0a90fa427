/*
 * Collects the home view model's state while the fragment's view lifecycle is at least STARTED and
 * shows it in the fragment. ObserveHomeStateJob starts a fresh HomeStateCollectJob each time the
 * view reaches STARTED, and repeatOnLifecycle cancels it when the view drops below that state.
 * HomeStateCollector maps each Resource onto the grid, the loading, title and subtitle states, and
 * the progress view.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ObserveHomeStateJob(
    private val fragment: HomeTvFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            HomeStateCollectJob(fragment).invoke(this)
        }
    }
}

class HomeStateCollectJob(
    private val fragment: HomeTvFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.state.collect(HomeStateCollector(fragment))
    }

    private class HomeStateCollector(
        private val fragment: HomeTvFragment
    ) : FlowCollector<Resource<Any>> {

        override suspend fun emit(value: Resource<Any>) {
            when (value) {
                is Resource.Loading -> {
                    fragment.gridView.post(HomeGridPostRunnable(fragment))
                }

                is Resource.Error -> {
                    val model = value.errorModel
                    fragment.loadingState.value = true
                    // The string resources are used when the error body, its error or the field is
                    // null.
                    fragment.titleState.value =
                        model.body?.error?.title ?: fragment.getString(R.string.something_went_wrong)
                    fragment.subtitleState.value =
                        model.body?.error?.message ?: fragment.getString(R.string.try_again)

                    fragment.requireBinding().progress.visibility = android.view.View.VISIBLE
                }

                else -> {
                    fragment.loadingState.value = false
                    fragment.requireBinding().progress.visibility = android.view.View.GONE
                }
            }
        }
    }
}

/*
 * Collects the ViewModel state flow into TvFavoriteStateCollector inside xje.b, which is given the
 * fragment's viewLifecycleOwner.
 */
package unnamed

/**
 * Observes the UI state of the ViewModel.
 */
internal suspend fun TVFavoriteFragment.observe() {
    xje.b(viewLifecycleOwner) {
        viewModel.state.collect(
            TvFavoriteStateCollector(this@observe)
        )
    }
}

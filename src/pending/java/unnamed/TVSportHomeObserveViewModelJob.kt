/*
 * Hands the fragment's view lifecycle owner and a collect job to b3e.b.
 */
package unnamed

class TVSportHomeObserveViewModelJob(
    private val fragment: TVSportHomeFragment
) {

    suspend operator fun invoke() {
        b3e.b(
            fragment.viewLifecycleOwner,
            TVSportHomeObserveCollectJob(fragment)
        )
    }
}

/*
 * Startup task that calls preload on its three dependencies in constructor order; if one throws,
 * the later ones are not called.
 */
package unnamed

class RepositoryPreloader(
    private val dataConfigRepository: ConnectivityMonitor,
    private val profileRepository: ProfileRepository,
    private val sportRepository: AnalyticsService,
) : StartupTask {
    override fun invoke() {
        dataConfigRepository.preload()
        profileRepository.preload()
        sportRepository.preload()
    }
}

/*
 * When invoked, calls m, f and c on its three dependencies, in that order.
 */
package unnamed

class AppStartupTask(
    private val dataConfigRepository: HistorySource,
    private val profileRepository: ProfileRepository,
    private val sportRepository: AnalyticsSource,
) : StartupTask {

    override fun invoke() {
        dataConfigRepository.m()
        profileRepository.f()
        sportRepository.c()
    }
}

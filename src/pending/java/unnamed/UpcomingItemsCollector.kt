/*
 * Adapts a stream of upcoming responses into lists of upcoming items: each value reaching emit is
 * converted, then forwarded to the wrapped downstream collector, so every input produces exactly
 * one output. Success results are mapped item by item, failures keep their error model, and any
 * other result becomes Result.Empty. No state is kept between emissions.
 */
package unnamed

import com.misazo.player.R
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

// Maps each upcoming response into a list of upcoming items before passing it downstream.
class UpcomingItemsCollector(
        val downstream: FlowCollector<Result<List<UpcomingItem>>>,
        useCase: GetUpcomingUseCaseImpl
) : FlowCollector<Result<UpcomingResponse>> {

    override suspend fun emit(value: Result<UpcomingResponse>) {
        val upcomingItemsResult: Result<List<UpcomingItem>> = when (value) {
            is Result.Success -> {
                val items = value.response?.items
                if (items != null) {
                    Result.Success(items.map { upcomingData ->
                        // The first trailer file, if any, becomes the item's player model.
                        val videoFile = upcomingData?.trailer?.video?.files?.items?.firstOrNull()
                        // Missing fields fall back to defaults, so a null entry still yields an
                        // item, with id -1 and empty title, description and promo.
                        val id = upcomingData?.id ?: -1
                        val title = upcomingData?.title ?: ""
                        val description = upcomingData?.description ?: ""
                        val kind = upcomingData?.kind ?: ""
                        // Only a kind equal to "movie", ignoring case, selects the movies label;
                        // anything else, including a missing kind, is labelled as series.
                        val typeRes = if (kind.equals("movie", ignoreCase = true)) R.string.movies else R.string.series
                        // A null reminder flag counts as false.
                        val hasReminder = upcomingData?.hasReminder == true
                        val promo = upcomingData?.promo ?: ""
                        // The date stays null when startAt is absent; otherwise the text goes to
                        // the date parser.
                        val startDate: Date? = upcomingData?.startAt?.let { DateUtils.parseDateInDefaultLocale(it) }
                        UpcomingItem(
                                id,
                                title,
                                description,
                                typeRes,
                                promo,
                                startDate,
                                hasReminder,
                                if (videoFile != null) {
                                    PlayerModel(
                                            upcomingData?.id ?: -1,
                                            FeaturePlayerType.TRAILER,
                                            upcomingData?.title ?: "",
                                            null,
                                            videoFile.url ?: ""
                                    )
                                } else {
                                    null
                                }
                        )
                    })
                } else {
                    // A success without an item list remains a success that holds null, not
                    // Result.Empty.
                    Result.Success<List<UpcomingItem>>(null)
                }
            }
            is Result.Failure -> Result.Failure(value.errorModel)
            else -> Result.Empty
        }
        downstream.emit(upcomingItemsResult)
    }
}

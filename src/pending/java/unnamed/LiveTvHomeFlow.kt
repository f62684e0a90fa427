/*
 * Turns a flow of `LiveTvHomeResponse` resources into a flow of `LiveTVHomeUiModel` lists.
 * Collecting `LiveTvHomeFlow` collects `upstream` through a `LiveTvHomeCollector` that wraps the
 * downstream collector, so each value is mapped and forwarded as it arrives. A success is mapped
 * item by item, a failure keeps its error model, and any other state becomes `Loading`.
 */
package unnamed

import com.misazo.player.domain.model.AdditionPlayerModel
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.model.mapToMediaTrackData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveTvHomeFlow(
    val upstream: Flow<Resource<LiveTvHomeResponse>>,
    val mapper: LiveTvHomeMapper
) : Flow<Resource<List<LiveTVHomeUiModel>?>> {

    /**
     * Nothing is cached here, so every call to `collect` starts a new collection of `upstream`.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<LiveTVHomeUiModel>?>>) {
        upstream.collect(LiveTvHomeCollector(collector, mapper))
    }

    class LiveTvHomeCollector(
        val downstream: FlowCollector<Resource<List<LiveTVHomeUiModel>?>>,
        mapper: LiveTvHomeMapper
    ) : FlowCollector<Resource<LiveTvHomeResponse>> {

        override suspend fun emit(value: Resource<LiveTvHomeResponse>) {
            val transformed: Resource<List<LiveTVHomeUiModel>?> = when (value) {
                is Resource.Success -> {
                    val response = value.response
                    // If the response, its data or its items are null, the result is
                    // `Success(null)`, not an empty list.
                    val items = response?.data?.items
                    Resource.Success(
                        items?.map { dto ->
                            LiveTVHomeUiModel(
                                dto.id,
                                dto.title ?: "",
                                dto.imageUrl ?: "",
                                dto.description ?: "",
                                dto.isAllow ?: false,
                                dto.isDisplayLogo ?: false,
                                dto.playerInfo?.takeIf { dto.isPlayable == false }?.run {
                                    PlayerModel(
                                        featurePlayerType = FeaturePlayerType.LIVE_TV,
                                        url = hls?.default?.link ?: "",
                                        additionPlayerModel = AdditionPlayerModel(
                                            initToken = initToken,
                                            mediaTrackData = trackData?.mapToMediaTrackData()
                                        )
                                    )
                                }
                            )
                        }
                    )
                }

                is Resource.Failure -> Resource.Failure(value.errorModel)
                else -> Resource.Loading
            }
            // `emit` suspends until the downstream collector accepts the value, so the order of
            // upstream values is preserved.
            downstream.emit(transformed)
        }
    }
}

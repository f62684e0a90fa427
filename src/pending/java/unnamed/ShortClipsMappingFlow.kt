/*
 * A cold Flow adapter that turns each upstream Resource of ShortClipsResponse into a Resource of
 * ShortClipModel list for the downstream collector. collect wraps the downstream collector in
 * ShortClipsMappingCollector, which converts every value and forwards it at once.
 */
package unnamed

import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShortClipsMappingFlow(
    private val source: Flow<Resource<ShortClipsResponse?>>,
    private val mapper: FlowProvider
) : Flow<Resource<List<ShortClipModel>?>> {

    /**
     * Each call starts its own collection of source, so every collector gets its own full pass.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<ShortClipModel>?>>) {
        source.collect(ShortClipsMappingCollector(collector, mapper))
    }

    private class ShortClipsMappingCollector(
        private val collector: FlowCollector<Resource<List<ShortClipModel>?>>,
        @Suppress("UNUSED_PARAMETER")
        mapper: FlowProvider
    ) : FlowCollector<Resource<ShortClipsResponse?>> {

        override suspend fun emit(value: Resource<ShortClipsResponse?>) {

            // A Success whose response or clips is null becomes Success(null), a failure keeps its
            // errorModel, and Loading or any other subtype becomes Loading.
            val result: Resource<List<ShortClipModel>?> = when (value) {
                is Resource.Success -> {
                    // Map only when clips exist.
                    Resource.Success(
                        response = value.response?.clips?.map { clipDto ->
                            val product = clipDto.product

                            // Missing fields fall back to -1 for ids and "" for text, so a clip
                            // with no product still maps, with productId -1 and empty title.
                            ShortClipModel(
                                id = clipDto.clipId ?: -1,
                                productTitle = product?.title ?: "",
                                productDescription = product?.description ?: "",
                                thumb = clipDto.thumbnail ?: "",
                                productId = product?.id ?: -1,
                                trailerModel = clipDto.streamUrl
                                    ?.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        // Built only for a non-empty streamUrl, so a null or ""
                                        // url gives trailerModel null.
                                        PlayerModel(
                                            productId = product?.id ?: -1,
                                            trailerType = FeaturePlayerType.SHORT_CLIPS_TRAILER,
                                            productTitle = product?.title ?: "",
                                            streamUrl = it
                                        )
                                    }


                            )
                        }
                    )
                }

                is Resource.Failure -> Resource.Failure(value.errorModel)
                is Resource.Loading -> Resource.Loading
                else -> Resource.Loading
            }

            // Exactly one result goes out for each upstream value, in arrival order.
            collector.emit(result)
        }
    }
}

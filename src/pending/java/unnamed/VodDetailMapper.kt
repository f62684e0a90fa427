/*
 * Maps each Resource emitted by the analytics service's limit query into a Resource of
 * VodResponEntity, rebuilding only success payloads. Null strings and lists in the source become
 * empty, non-match entries in the info list are dropped, loading is re-emitted without data, and
 * errors pass through with their data and action type kept.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VodDetailMapper(private val service: AnalyticsService) : GetVODDetailUseCase {

    /**
     * The limit is forwarded unchanged to getLimit with no range check here.
     */
    override suspend fun execute(limit: Int): Flow<Resource<VodResponEntity>> {
        // The transform runs per emission only while the returned flow is collected, and each
        // upstream item yields exactly one downstream item.
        return service.getLimit(limit).map { itVal ->
            when (itVal) {
                is Resource.Success -> {
                    // Only MatchInfoModel entries survive the filter, so a null list, an empty
                    // list or one with no match entries all give an empty listMatchInfo.
                    val vodData = VodResponEntity.Data(
                        vodId = itVal.data.getVodId().orEmpty(),
                        vodTitle = itVal.data.getVodName().orEmpty(),
                        vodThumbnail = itVal.data.getVodThumbnail().orEmpty(),
                        listMatchInfo = itVal.data.getListMatchInfo().orEmpty()
                            .filterIsInstance<VodDetailInfoModel.MatchInfoModel>()
                            .map { itData ->
                                MatchInfo(
                                    tournamentLogo = itData.matchInfoEntity.tournamentLogo.orEmpty(),
                                    leagueName = itData.matchInfoEntity.leagueName.orEmpty(),
                                    matchName = itData.matchInfoEntity.matchName.orEmpty(),
                                    scheduleDate = itData.matchInfoEntity.scheduleDate.orEmpty(),
                                    scheduleTime = itData.matchInfoEntity.scheduleTime.orEmpty(),
                                    location = itData.matchInfoEntity.location.orEmpty(),
                                    playerInfo = itData.matchInfoEntity.playerInfo.orEmpty().map {
                                        // Score goes through orUnknown, unlike the name and icon,
                                        // which use orEmpty.
                                        MatchInfo.PlayerInfo(
                                            playerName = it.playerName.orEmpty(),
                                            score = it.score.orUnknown(),
                                            iconPlayer = it.iconPlayer.orEmpty()
                                        )
                                    }
                                )
                            }
                    )
                    Resource.Success(data = VodResponEntity(data = vodData))
                }
                is Resource.Loading -> Resource.Loading()
                is Resource.Error -> Resource.Error(data = itVal.data, actionType = itVal.actionType)
            }
        }
    }
}

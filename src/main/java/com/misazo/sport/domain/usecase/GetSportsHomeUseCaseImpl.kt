/*
 * Turns the repository's sports home flow into UI state by mapping each emitted result. Successes
 * go through handleResultSuccess, which walks the response sections in order and hands each item
 * to one of two private mappers according to its section's layout. It builds a list of banner and
 * match section models, plus a flag that marks the screen as empty. Failures keep their error
 * model, and every other state becomes Loading.
 */
package com.misazo.sport.domain.usecase

import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.model.home.SportsHomeItem
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.data.repository.SportRepository
import com.misazo.sport.domain.model.SportHomeBannerItemUiModel
import com.misazo.sport.domain.model.SportHomeUiDataModel
import com.misazo.sport.domain.model.SportsHomeUiTypeModel
import com.misazo.ui.compose.component.sport.home.model.SportHomeMatchItemUiModel
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType
import com.misazo.ui.model.sport.MatchStatus
import com.misazo.ui.util.datetime.DateTimeUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own beyond the repository, so each call to invoke maps a fresh flow from
 * getSportsHome.
 */
class GetSportsHomeUseCaseImpl(
    private val repository: SportRepository
): GetSportsHomeUseCase {
    override suspend fun invoke(): Flow<ResultState<SportHomeUiDataModel>> {
        return repository.getSportsHome()
            .map {
                // Only the type of each result is checked here, so a new ResultState subtype would
                // silently fall into the Loading branch.
                when(it) {
                    is ResultState.Success<SportsHomeResponse> -> handleResultSuccess(it.response)
                    is ResultState.Failed -> ResultState.Failed(it.errorModel)
                    else -> ResultState.Loading
                }
            }
    }

    /**
     * Each path returns Success, so missing or empty content is shown as an empty screen rather
     * than as a failure.
     */
    fun handleResultSuccess(response: SportsHomeResponse?): ResultState.Success<SportHomeUiDataModel> {
        if (response == null) {
            return ResultState.Success(
                SportHomeUiDataModel(
                    itemList = emptyList(),
                    showEmptyFlag = true
                )
            )
        } else {
            // A null list and an empty list are both turned into an empty list, so both reach the
            // same empty result below.
            val data = if (response.data.isNullOrEmpty()) emptyList() else response.data
            if (data.isEmpty()) {
                return ResultState.Success(
                    SportHomeUiDataModel(
                        itemList = emptyList(),
                        showEmptyFlag = true
                    )
                )
            } else {
                // Collects banner and match section models together, in the order the sections
                // arrive.
                val listOfEmptyBanner = arrayListOf<SportsHomeUiTypeModel>()
                // Counts only match sections. For example, two banners and one valid match section
                // give 1, so the screen is not empty.
                var countEmptyMatch = 0
                data.forEach { sportsHomeData ->
                    if (sportsHomeData.layoutType == "banner") {
                        // A banner section with null items keeps null items rather than an empty
                        // list.
                        listOfEmptyBanner.add(
                            SportsHomeUiTypeModel.SportBannerModel(
                                items = sportsHomeData.items?.map { mapToSportHomeBannerItemUiModel(it) }
                            )
                        )
                    } else {
                        // A null layout type is passed as an empty string, and any value that
                        // fromString does not recognise yields null.
                        val sportLayoutType: SportLayoutType? = SportLayoutType.fromString(sportsHomeData.layoutType ?: "")
                        // Skips just this section: it is neither added nor counted, and the loop
                        // goes on.
                        if (sportLayoutType == null) return@forEach
                        countEmptyMatch += 1
                        listOfEmptyBanner.add(
                            SportsHomeUiTypeModel.SportMatchModel(
                                title = sportsHomeData.title ?: "",
                                contentType = sportsHomeData.contentType,
                                layoutType = sportLayoutType,
                                canSeeMore = sportsHomeData.canSeeMore ?: false,
                                items = sportsHomeData.items?.map {
                                    mapToSportHomeMatchItemUiModel(it, sportLayoutType, contentType = sportsHomeData.contentType)
                                },
                            )
                        )
                    }
                }
                // The screen counts as empty when only banners were added
                if (countEmptyMatch <= 0) {
                    // For example, data holding only banners and unrecognised layouts still
                    // returns those banners, but with the empty flag set.
                    return ResultState.Success(
                        SportHomeUiDataModel(
                            itemList = listOfEmptyBanner,
                            showEmptyFlag = true
                        )
                    )

                } else {
                    return ResultState.Success(
                        SportHomeUiDataModel(
                            itemList = listOfEmptyBanner,
                            showEmptyFlag = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one of two item shapes: MATCH items carry teams, date and status, while every other
     * layout carries category, duration and age.
     */
    private fun mapToSportHomeMatchItemUiModel(item: SportsHomeItem, layoutType: SportLayoutType, contentType: String?): SportHomeMatchItemUiModel {
        // When team names are missing, describe still contains " vs " with empty names around it.
        if (layoutType == SportLayoutType.MATCH) {
            return SportHomeMatchItemUiModel(
                id = item.id ?: 0,
                title = item.competitionInfo?.name ?: "",
                describe = "${item.homeTeam?.name ?: ""} vs ${item.awayTeam?.name ?: ""}",
                matchDate = item.matchDate ?: "",
                status = MatchStatus.getMatchStatus(item.matchStatus ?: ""),
                imageUrl = item.thumbnailUrl ?: "",
                contentType = contentType,
                event2TrackDataModel = item.track?.firstOrNull()
            )
        } else {
            return SportHomeMatchItemUiModel(
                id = item.id ?: 0,
                title = item.categoryDisplay ?: "",
                describe = item.title ?: "",
                imageUrl = item.thumbnailUrl ?: "",
                duration = item.duration ?: 0,
                createdDuration = DateTimeUtils.getCreatedTimeDuration(item.createdAt),
                contentType = contentType,
                event2TrackDataModel = item.track?.firstOrNull()
            )
        }
    }

    /**
     * Uses -1 as the id when the image link has no match id.
     */
    private fun mapToSportHomeBannerItemUiModel(item: SportsHomeItem): SportHomeBannerItemUiModel {
        return SportHomeBannerItemUiModel(
            id = item.imageLink?.params?.matchId ?: -1,
            title = item.title ?: "",
            imageUrl = item.imageLandscapeUrl ?: "",
            description = item.content?.description ?: "",
            page = item.imageLink?.page ?: "",
            event2TrackDataModel = item.track?.firstOrNull()
        )
    }
}

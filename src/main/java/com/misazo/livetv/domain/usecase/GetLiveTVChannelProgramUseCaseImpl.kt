/*
 * Turns the repository's program flow for one channel into UI models while keeping the loading and
 * failure states. Each Success payload is converted one date group at a time into
 * LiveTVChannelProgramUiModel, and each program in the group into a ChannelProgramModel. Missing
 * fields fall back to empty strings, empty lists or false, so the UI models carry no null fields.
 */
package com.misazo.livetv.domain.usecase

import com.misazo.ui.util.datetime.DateTimeUtils.convertToDisplayDateTimeLong
import com.misazo.data.config.util.AppLanguage
import com.misazo.data.network.model.ResultState
import com.misazo.livetv.data.model.LiveTVChannelProgramData
import com.misazo.livetv.data.model.LiveTVChannelProgramItem
import com.misazo.livetv.data.model.LiveTVChannelProgramResponse
import com.misazo.livetv.data.repository.LiveTVRepository
import com.misazo.livetv.domain.model.ChannelProgramModel
import com.misazo.livetv.domain.model.LiveTVChannelProgramUiModel
import com.misazo.ui.util.datetime.DateTimeUtils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetLiveTVChannelProgramUseCaseImpl(
    private val repository: LiveTVRepository
) : GetLiveTVChannelProgramUseCase {
    override suspend fun invoke(channelId: Int): Flow<ResultState<List<LiveTVChannelProgramUiModel>>> {
        // Failed is rebuilt with the same errorModel so that its type matches the new list
        // payload; any other state becomes Loading.
        return repository.getLiveTVChannelProgram(channelId).map { result ->
            when (result) {
                is ResultState.Success -> handleResultSuccess(result.response)
                is ResultState.Failed -> ResultState.Failed(result.errorModel)
                else -> ResultState.Loading
            }
        }
    }

    /**
     * A null response or null data still yields Success, with an empty list rather than a failure.
     */
    private fun handleResultSuccess(
        response: LiveTVChannelProgramResponse?
    ): ResultState.Success<List<LiveTVChannelProgramUiModel>> =
        ResultState.Success(
            response?.data
                ?.mapNotNull { it.mapToUiModel() }
                ?.toList()
                .orEmpty()
        )

    private fun LiveTVChannelProgramData.mapToUiModel() =
        LiveTVChannelProgramUiModel(
            date = date?.let {
                // Formats the raw date for the device language; a null date becomes an empty
                // string.
                it.convertToDisplayDateTimeLong(AppLanguage.getDeviceLanguage())
            }.orEmpty(),
            programList = items?.map { it.toChannelProgramModel() }.orEmpty()
        )

    /**
     * The time joins both ends with " - ", so a begin of 08:00 and an end of 09:30 give "08:00 -
     * 09:30"; a null live flag counts as not live.
     */
    private fun LiveTVChannelProgramItem.toChannelProgramModel() =
        ChannelProgramModel(
            time = "$beginTime - $endTime",
            title = this.title.orEmpty(),
            description = detail.orEmpty(),
            isLive = this.isLive ?: false
        )
}

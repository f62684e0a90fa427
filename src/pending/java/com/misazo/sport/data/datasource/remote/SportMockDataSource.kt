/*
 * Serves sports data from JSON files bundled in the app assets instead of the network, decoding
 * each with JsonHelper into the response type. The page, type and id arguments are ignored, so
 * every VOD page and every match id yield the same file. Home and match detail suspend for one
 * second and wrap the result in Success; the VOD list returns at once, unwrapped.
 */
package com.misazo.sport.data.datasource.remote

import android.content.Context

import com.misazo.data.network.helper.JsonHelper
import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.data.model.vod.SportVODListResponse

import kotlinx.coroutines.delay

class SportMockDataSource(
    private val context: Context
) : SportRemoteDataSource {
    override suspend fun getSportsHome(): ResultState<SportsHomeResponse> {
        delay(1000)
        return ResultState.Success(
            data = JsonHelper().readJSONFromAssetsToObject(
                context = context,
                jsonFileName = SPORTS_HOME_MOCK_RESPONSE_CASE_SUCCESS,
                classType = SportsHomeResponse::class.java
            )
        )
    }

    override suspend fun getSportsVodList(
        page: Int,
        vodType: String?
    ): SportVODListResponse? {
        return JsonHelper().readJSONFromAssetsToObject(
            context = context,
            jsonFileName = SPORTS_VOD_MOCK_RESPONSE_,
            classType = SportVODListResponse::class.java
        )
    }

    override suspend fun getMatchDetail(id: Int): ResultState<MatchDetailResponse> {
        delay(1000)
        return ResultState.Success(
            data = JsonHelper().readJSONFromAssetsToObject(
                context = context,
                jsonFileName = MATCH_DETAIL_MOCK_RESPONSE,
                classType = MatchDetailResponse::class.java
            )
        )
    }

    /**
     * Asset paths, relative to the assets folder, of the file each call reads.
     */
    companion object {
        const val SPORTS_HOME_MOCK_RESPONSE_CASE_SUCCESS = "home/api_sportshome_case_success.json"
        const val SPORTS_VOD_MOCK_RESPONSE_ = "vod/api_sportvod_case_success.json"

        const val MATCH_DETAIL_MOCK_RESPONSE = "detail/api_match_detail_success.json"
    }
}

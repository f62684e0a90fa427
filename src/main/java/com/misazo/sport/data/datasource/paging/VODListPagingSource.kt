/*
 * Feeds a Paging 3 list of sports VOD items from the remote data source, one page per load, with
 * page numbers starting at 1 as keys. Each load fetches one page, maps every raw VOD entry into a
 * UI model and reports the neighbouring page keys to the pager. I/O and HTTP failures are returned
 * as error results rather than thrown.
 */
package com.misazo.sport.data.datasource.paging

import com.misazo.ui.util.datetime.DateTimeUtils.convertToDisplayDateTime
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.misazo.data.config.util.AppLanguage
import com.misazo.sport.data.datasource.remote.SportRemoteDataSource
import com.misazo.sport.data.model.vod.VODData
import com.misazo.sport.domain.model.SportVODListUiModel
import com.misazo.ui.util.datetime.DateTimeUtils

import java.io.IOException

import retrofit2.HttpException

import timber.log.Timber

class VODListPagingSource(
    private val remoteDataSource: SportRemoteDataSource,
    private val vodType: String?,
) : PagingSource<Int, SportVODListUiModel>() {

    /**
     * On refresh, reloads around the anchor position: the closest page's previous key plus one, or
     * else its next key minus one, so a prevKey of 2 gives page 3.
     */
    override fun getRefreshKey(state: PagingState<Int, SportVODListUiModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SportVODListUiModel> {
        val page = params.key ?: 1

        return try {
            val response = remoteDataSource.getSportsVodList(
                page = page,
                vodType = vodType
            )

            Timber.tag("VOD Paging").d("response : $response")

            val vodList = response?.vodDataList?.map { vodData ->
                vodData.mapToVODListUiModel()
            } ?: emptyList()

            // Paging stops when a page comes back empty or the response does not report a next
            // page; otherwise the next key is the server's current page plus one, so a current
            // page of 3 yields 4.
            LoadResult.Page(
                data = vodList,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (vodList.isEmpty() || response?.hasNextPage != true) null else response?.currentPage!!.plus(1)
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        }
    }

    /**
     * Missing fields fall back to an id of -1, empty strings and a zero duration, and the creation
     * time is formatted for the device language.
     */
    private fun VODData.mapToVODListUiModel(): SportVODListUiModel {
        return SportVODListUiModel(
            id = this.id ?: -1,
            imageUrl = this.thumbnailUrl.orEmpty(),
            subtitle = this.categoryDisplay.orEmpty(),
            title = this.title.orEmpty(),
            date = this.createdAt?.let { createdAt ->
                createdAt.convertToDisplayDateTime(AppLanguage.getDeviceLanguage())
            }.orEmpty(),
            duration = this.duration?.toLong() ?: 0
        )
    }
}

package com.misazo.sport.data.repository

import androidx.paging.PagingData

import com.misazo.data.network.model.ResultState
import com.misazo.sport.data.model.detail.MatchDetailResponse
import com.misazo.sport.data.model.home.SportsHomeResponse
import com.misazo.sport.domain.model.SportVODListUiModel

import kotlinx.coroutines.flow.Flow

/**
 * 스포츠 관련 네트워크 작업을 추상화하는 리포지토리 인터페이스입니다.
 *
 * 모든 함수는 suspend 함수입니다.
 */
interface SportRepository {

    /**
     * 특정 경기의 상세 정보를 요청합니다.
     *
     * @param id 경기 ID
     */
    suspend fun getMatchDetail(id: Int): Flow<ResultState<MatchDetailResponse>>

    /**
     * 지정한 VOD 타입의 스포츠 VOD 리스트를 페이징하여 요청합니다.
     */
    suspend fun getSportVODList(vodType: String): Flow<PagingData<SportVODListUiModel>>

    /**
     * 스포츠 홈 화면에 필요한 전체 데이터를 요청합니다.
     */
    suspend fun getSportsHome(): Flow<ResultState<SportsHomeResponse>>
}

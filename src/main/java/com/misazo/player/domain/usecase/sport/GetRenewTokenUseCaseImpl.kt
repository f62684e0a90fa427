/*
 * Implements the renew-token use case by handing the token to the repository and returning its
 * flow of results.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.data.repository.SportStreamsRepository
import com.misazo.player.domain.model.CWTData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.misazo.data.network.model.ResultState as ApiResult
class GetRenewTokenUseCaseImpl(
    private val repository: SportStreamsRepository
) : GetRenewTokenUseCase {
    override suspend operator fun invoke(cwtToken: String): Flow<ApiResult<CWTData>> {
        val result = repository.renewToken(cwtToken)
        return result.map { value ->
            when (value) {
                is ApiResult.Success -> {
                    // A null response or data still yields Success, with null token and expiry.
                    val cwtData = value.response?.data
                    ApiResult.Success(CWTData(token = cwtData?.token, expireTime = cwtData?.expiresAt))
                }
                is ApiResult.Error -> ApiResult.Error(value.errorModel)
                else -> ApiResult.Empty
            }
        }
    }
}

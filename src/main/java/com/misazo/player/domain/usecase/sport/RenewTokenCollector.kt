/*
 * Converts each upstream API result into a result carrying CWTData and forwards it to the
 * downstream collector, so callers see token and expiry instead of the raw renew response.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.data.model.sport.matchlive.stream.RenewTokenResponse
import com.misazo.player.domain.model.CWTData
import kotlinx.coroutines.flow.FlowCollector
import com.misazo.data.network.model.ResultState as ApiResult

class RenewTokenCollector<T>(private val downstream: FlowCollector<ApiResult<CWTData>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {

        // The unchecked cast throws ClassCastException if a value is not a ResultState.
        val newValue = when (val result = value as ApiResult<*>) {
            is ApiResult.Success -> {

                // A null response or null data still yields Success, with a null token and
                // expireTime.
                val cwtData = (result.response as RenewTokenResponse?)?.data

                val expiresAt = cwtData?.expiresAt
                val token = cwtData?.token

                ApiResult.Success(
                    response = CWTData(token = token, expireTime = expiresAt)
                )
            }

            is ApiResult.Error -> {

                ApiResult.Error(result.errorModel)
            }

            else -> {
                // Any other state, such as loading, is collapsed to Empty.
                ApiResult.Empty
            }
        }
        downstream.emit(newValue)
    }

}

/*
 * Declares a suspendable, invocable contract that takes a token string and emits result-wrapped
 * token data.
 */
package com.misazo.player.domain.usecase.sport

import com.misazo.player.domain.model.CWTData
import kotlinx.coroutines.flow.Flow
import com.misazo.data.network.model.ResultState as ApiResult
interface GetRenewTokenUseCase {

    suspend operator fun invoke(cwtToken: String): Flow<out ApiResult<CWTData>>
}

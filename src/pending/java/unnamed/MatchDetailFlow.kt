/*
 * Wraps one match-detail fetch in a cold flow that emits once.
 */
package unnamed

import kotlinx.coroutines.flow.flow

fun SportRepositoryImpl.getMatchDetail(matchId: Int) =
    flow {
        val detailResource = dataSource.fetchMatchDetail(matchId)
        emit(detailResource)
    }

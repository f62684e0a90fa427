/*
 * Holds a token-renewal reply, where the renewed data and the message may each be null.
 */
package com.misazo.player.data.model.sport.matchlive.stream

data class RenewTokenResponse(
    val data: RenewTokenData?,
    val message: String?
)

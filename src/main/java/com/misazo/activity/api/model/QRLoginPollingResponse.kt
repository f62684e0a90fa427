package com.misazo.activity.api.model

/**
 * Response for QR login polling endpoint
 */
data class QRLoginPollingResponse(
    val status: String?,
    val message: String?,
    val data: AuthData?
)

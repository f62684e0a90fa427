package com.misazo.activity.api.model

/**
 * Body of account/devicelogin and account/allowdevice: the device token shown in the QR code.
 */
data class QRLoginBody(
    val token: String
)

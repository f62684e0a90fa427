package com.misazo.activity.api.model

/**
 * Body of account/accept_consent: the consent version the user accepted, under the same key as
 * the sign-up bodies.
 */
data class AcceptConsentFormBody(
    val accept_version: Int
)

/*
 * Carries an upsell flag and two ErrorBody payloads, decoded from snake_case JSON keys and passed
 * between Android components as a Parcelable.
 */
package com.misazo.player.data.model.sport.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.misazo.data.network.model.ErrorBody

/**
 * Every field is nullable, so a JSON null for any key decodes without error.
 */
@Serializable
@Parcelize
data class UpsellExtraModel(
    @SerialName("is_show_upsell") val isShowUpsell: Boolean?,
    @SerialName("upsell") val upsell: ErrorBody?,
    @SerialName("upsell_ended") val upsellEnded: ErrorBody?
) : Parcelable

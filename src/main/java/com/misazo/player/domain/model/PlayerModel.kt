package com.misazo.player.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a player screen plays: the stream (plain URL, or DASH with its DRM licence), its kind and
 * title, the extras of [addition], and the link that refreshes the stream.
 */
@Parcelize
data class PlayerModel(
    val id: Int = 0,
    val type: FeaturePlayerType,
    val title: String = "",
    val licenseStream: LicenseStreamModel? = null,
    val streamURL: String = "",
    val addition: AdditionPlayerModel? = null,
    val refreshUrl: String? = null
) : Parcelable

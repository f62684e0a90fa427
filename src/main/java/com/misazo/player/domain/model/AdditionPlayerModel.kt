package com.misazo.player.domain.model

import android.net.Uri
import android.os.Parcelable
import com.misazo.player.data.model.sport.main.UpsellExtraModel
import kotlinx.parcelize.Parcelize

/**
 * The extras of a [PlayerModel]: watermark token, ad tag, tracking data, live start, media
 * session data, upsell, resume position and the sport CWT token.
 */
@Parcelize
data class AdditionPlayerModel(
    val watermarkToken: String? = null,
    val adsUrl: Uri? = null,
    val trackData: MediaTrackData? = null,
    val liveStartTime: String? = null,
    val mediaMetaData: MediaMetaData? = null,
    val upsellExtraModel: UpsellExtraModel? = null,
    val resumeFromPosition: Long? = null,
    val cwtData: CWTData? = null
) : Parcelable

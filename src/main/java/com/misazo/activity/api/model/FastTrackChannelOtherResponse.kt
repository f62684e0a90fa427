/*
 * Wraps one optional FastTrackChannelOther under the data key, which may be null.
 */
package com.misazo.activity.api.model

data class FastTrackChannelOtherResponse(
    val data: FastTrackChannelOther?
)

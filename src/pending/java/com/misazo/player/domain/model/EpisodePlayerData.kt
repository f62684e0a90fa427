/*
 * Holds the list of EpisodePlayerModel entries serialized under the "data_list" key.
 */
package com.misazo.player.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EpisodePlayerData(
    @SerialName("data_list")
    val dataList: List<EpisodePlayerModel>
)

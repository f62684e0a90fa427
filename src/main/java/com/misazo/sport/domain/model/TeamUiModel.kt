/*
 * Parcelable pair of team logo URL and name, both defaulting to empty.
 */
package com.misazo.sport.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamUiModel(
    val logoUrl: String = "",
    val name: String = ""
) : Parcelable

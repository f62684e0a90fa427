package com.misazo.player.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The DRM licence server of a stream and the token it wants.
 */
@Serializable
data class LicenseData(
    @SerialName("drmURL")
    val drmURL: String? = null,

    @SerialName("drmToken")
    val drmToken: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseData> = Creator()
    }

    class Creator : Parcelable.Creator<LicenseData> {
        override fun createFromParcel(parcel: Parcel): LicenseData =
            LicenseData(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<LicenseData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drmURL)
        parcel.writeString(drmToken)
    }
}

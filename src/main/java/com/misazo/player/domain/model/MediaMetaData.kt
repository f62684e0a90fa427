/*
 * Holds a media item's image, title, access token and sub-profile number, serializable under fixed
 * field names and passable as an Android Parcelable.
 */
package com.misazo.player.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaMetaData(
    @SerialName("image") val image: String? = null,
    @SerialName("title") val title: String,
    @SerialName("accessToken") val accessToken: String,
    @SerialName("subProfile") val subProfile: Int,

) : Parcelable {

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in the same
     * order, so reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeString(accessToken)
        parcel.writeInt(subProfile)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaMetaData> = Creator()
    }

    class Creator : Parcelable.Creator<MediaMetaData> {
        override fun createFromParcel(parcel: Parcel): MediaMetaData {
            // Title and access token are non-null, so a null string read here throws, while image
            // may stay null.
            return MediaMetaData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<MediaMetaData?> {
            return arrayOfNulls(size)
        }
    }
}

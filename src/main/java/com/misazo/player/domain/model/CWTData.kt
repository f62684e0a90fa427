package com.misazo.player.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializable and parcelable class that holds CWT token data
 * @property token the CWT token, null when not set
 * @property expireTime the expiry time of the token, null when not set
 */

@Serializable
data class CWTData(
    @SerialName("cwtToken") var token: String? = null,
    @SerialName("cwtTokenExpire") var expireTime: Long? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        val expireTime = this.expireTime
        if (expireTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expireTime)
        }
    }

    class Creator : Parcelable.Creator<CWTData> {
        override fun createFromParcel(parcel: Parcel): CWTData {
            return CWTData(
                token = parcel.readString(),
                expireTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<CWTData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CWTData> = Creator()
    }
}

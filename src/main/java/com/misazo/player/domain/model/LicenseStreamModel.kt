/*
 * Holds an optional stream URL and optional license data, mapped to JSON keys by kotlinx
 * serialization and written to a Parcel by hand. writeToParcel writes the URL, then an int
 * presence flag, then the nested fields. createFromParcel reads them back in that same order, so
 * the two methods must change together.
 */
package com.misazo.player.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [LicenseStreamModel]
 * 实现 Parcelable
 */
@Serializable
data class LicenseStreamModel(
    @SerialName("streamURL")
    val streamURL: String? = null,

    @SerialName("licenseData")
    val licenseData: LicenseData? = null
) : Parcelable {

    companion object {
        // 用于从 Parcel 中重新创建实例的 CREATOR
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseStreamModel> = Creator()
    }

    // 从 Parcel 读取数据并创建实例
    class Creator : Parcelable.Creator<LicenseStreamModel> {
        override fun createFromParcel(parcel: Parcel): LicenseStreamModel {
            val streamURL = parcel.readString()
            // A flag of 0 restores a null licenseData, and any other value counts as present.
            val licenseData = if (parcel.readInt() == 0) {
                null
            } else {
                // The nested fields follow the flag directly, so this read must match exactly what
                // licenseData.writeToParcel wrote.
                LicenseData.CREATOR.createFromParcel(parcel)
            }
            return LicenseStreamModel(streamURL, licenseData)
        }

        override fun newArray(size: Int): Array<LicenseStreamModel?> {
            return arrayOfNulls(size)
        }
    }

    // 实现 describeContents
    override fun describeContents(): Int = 0

    // 实现 writeToParcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streamURL)

        // 处理嵌套对象 LicenseData
        if (licenseData != null) {
            parcel.writeInt(1) // 标记对象存在
            licenseData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0) // 标记对象为空
        }
    }
}

/*
 * Holds an optional label and deep link string, serialized by kotlinx.serialization under the keys
 * label and deeplink and passed between Android components as a Parcelable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepLink(
    @SerialName("label")
    val label: String?,
    @SerialName("deeplink")
    val deeplink: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLink> = object : Parcelable.Creator<DeepLink> {

            override fun createFromParcel(parcel: Parcel): DeepLink {
                // Reads in the same order writeToParcel writes, so changing either side alone
                // would swap label and deeplink.
                return DeepLink(label = parcel.readString(), deeplink = parcel.readString())
            }

            override fun newArray(size: Int): Array<DeepLink?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(deeplink)
    }
}

/*
 * Carries a nullable label and deep link that serialize to JSON under the keys "label" and
 * "deeplink" and travel through Android Parcels.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeepLinkItem(@SerialName("label") val label: String?, @SerialName("deeplink") val deeplink: String?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes label then deeplink, and createFromParcel reads them back in that same order, so
     * reordering either side swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(deeplink)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<DeepLinkItem> = object : Parcelable.Creator<DeepLinkItem> {
            override fun createFromParcel(parcel: Parcel): DeepLinkItem {
                val label = parcel.readString()
                val deeplink = parcel.readString()
                return DeepLinkItem(label, deeplink)
            }

            override fun newArray(size: Int): Array<DeepLinkItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

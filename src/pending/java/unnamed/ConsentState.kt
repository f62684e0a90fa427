/*
 * Holds a list of ConsentItem entries plus an optional flag, and can be sent through an Android
 * Parcel. writeToParcel writes the list length, each item, then the flag, and
 * Creator.createFromParcel reads them back in that same order, so the two sides must change
 * together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ConsentState(
    @SerializedName("data") val data: List<ConsentItem>,
    @SerializedName("has_pending_required") val hasPendingRequired: Boolean?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ConsentPendingResponse(data=" + data + ", hasPendingRequired=" + hasPendingRequired + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (element in data) {
            element.writeToParcel(parcel, flags)
        }
        // The nullable flag takes one or two ints: 0 for null, or 1 followed by 1 or 0 for true or
        // false.
        if (hasPendingRequired == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (hasPendingRequired) 1 else 0)
    }

    class Creator : Parcelable.Creator<ConsentState> {
        override fun createFromParcel(parcel: Parcel): ConsentState {
            var size = parcel.readInt()
            var arrayList = ArrayList<ConsentItem>(size)
            for (_i in 0 until size) {
                arrayList.add(ConsentItem.CREATOR.createFromParcel(parcel))
            }
            var hasPendingRequired: Boolean? = null
            if (parcel.readInt() == 0)
                hasPendingRequired = null
            else hasPendingRequired = if (parcel.readInt() != 0) true else false
            return ConsentState(arrayList, hasPendingRequired)
        }

        override fun newArray(size: Int): Array<ConsentState?> {
            return kotlin.arrayOfNulls(size)
        }
    }
}

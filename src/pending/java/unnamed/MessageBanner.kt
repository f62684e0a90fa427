/*
 * Holds a banner payload (code, texts, info list, link, action) that kotlinx.serialization maps
 * from JSON and Android passes between components as a Parcelable. writeToParcel and the private
 * Parcel constructor must handle fields in the same order. Each nullable non-string field is
 * preceded by a 0/1 presence flag. CREATOR rebuilds instances from a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageBanner(
    @SerialName("code")
    val code: Int? = null,
    @SerialName("message")
    val message: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("info")
    val info: List<AlertMessage>? = null,
    @SerialName("external_link")
    val externalLink: LabeledLink? = null,
    @SerialName("action")
    val action: CtaPair? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. A code of 5 arrives as flag 1 then 5, and a
     * null code as a lone 0.
     */
    private constructor(parcel: Parcel) : this(
        code = if (parcel.readInt() == 0) null else parcel.readInt(),
        message = parcel.readString(),
        title = parcel.readString(),
        info = if (parcel.readInt() == 0) null else ArrayList<AlertMessage>().apply {
            // The element count follows the presence flag, so an empty list written as 1, 0 comes
            // back as an empty list rather than null.
            repeat(parcel.readInt()) {
                add(AlertMessage.CREATOR.createFromParcel(parcel))
            }
        },
        externalLink = if (parcel.readInt() == 0) null else LabeledLink.CREATOR.createFromParcel(parcel),
        action = if (parcel.readInt() == 0) null else CtaPair.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(code)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        dest.writeString(message)
        dest.writeString(title)
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(info.size)
            // Each element writes itself in place, matching the AlertMessage.CREATOR reads on the
            // way back.
            info.forEach { lv -> lv.writeToParcel(dest, flags) }
        }
        if (externalLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            externalLink.writeToParcel(dest, flags)
        }
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageBanner> = object : Parcelable.Creator<MessageBanner> {
            override fun createFromParcel(parcel: Parcel): MessageBanner {
                return MessageBanner(parcel)
            }

            override fun newArray(size: Int): Array<MessageBanner?> {
                return arrayOfNulls(size)
            }
        }
    }
}

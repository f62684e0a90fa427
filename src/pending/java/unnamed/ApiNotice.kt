/*
 * Holds a notice that kotlinx.serialization fills from JSON and that can be passed through an
 * Android Parcel. writeToParcel and createFromParcel must read and write the fields in the same
 * order. Each nullable field except message and title gets an int flag first: 0 means null and 1
 * means a value follows. Nested objects write themselves and are read back through their own
 * CREATOR.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiNotice(
	@SerialName("code") val code: Int? = null,
	@SerialName("message") val message: String? = null,
	@SerialName("title") val title: String? = null,
	@SerialName("info") val info: List<TitledMessage>? = null,
	@SerialName("external_link") val externalLink: LabeledLink? = null,
	@SerialName("action") val action: CtaPair? = null,
) :
	Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) =
		with(dest) {
			if (code == null) writeInt(0) else {
				writeInt(1)
				writeInt(code)
			}
			writeString(message)
			writeString(title)
			if (info == null) writeInt(0) else {
				writeInt(1)
				// The size goes before the items so the reader knows how many to read. For
				// example, two items write 1, then 2, then each item's fields.
				dest.writeInt(info.size)
				info.forEach { item ->
					item.writeToParcel(dest, flags)
				}
			}
			if (externalLink == null) writeInt(0) else {
				writeInt(1)
				externalLink.writeToParcel(dest, flags)
			}
			if (action == null) writeInt(0) else {
				writeInt(1)
				action.writeToParcel(dest, flags)
			}
		}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<ApiNotice> = object : Parcelable.Creator<ApiNotice> {
			override fun createFromParcel(parcel: Parcel): ApiNotice {
				val code: Int?
				val message: String?
				val title: String?
				val info: List<TitledMessage>?
				val externalLink: LabeledLink?
				val action: CtaPair?
				if (parcel.readInt() == 0) code = null else {
					code = parcel.readInt()
				}
				message = parcel.readString()
				title = parcel.readString()
				if (parcel.readInt() == 0) info = null else {
					val size = parcel.readInt()
					val list = ArrayList<TitledMessage>(size)
					// Reads exactly size items. If the count or order differs from what
					// writeToParcel wrote, every later field is read from the wrong place.
					for (j in 0..<size) {
						list.add(TitledMessage.CREATOR.createFromParcel(parcel))
					}
					info = list
				}
				if (parcel.readInt() == 0) externalLink = null else {
					externalLink = LabeledLink.CREATOR.createFromParcel(parcel)
				}
				if (parcel.readInt() == 0) action = null else {
					action = CtaPair.CREATOR.createFromParcel(parcel)
				}
				return ApiNotice(code, message, title, info, externalLink, action)
			}

			override fun newArray(size: Int): Array<ApiNotice?> = arrayOfNulls(size)
		}
	}
}

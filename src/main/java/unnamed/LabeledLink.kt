/*
 * Holds an optional label and link, serialized under the keys "label" and "link" and passed
 * between Android components as a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LabeledLink(
  @SerialName("label")
  val label: String?,
  @SerialName("link")
  val link: String?
): Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(label)
      writeString(link)
    }
  }

  companion object {
    @JvmField val CREATOR = object: Parcelable.Creator<LabeledLink> {
      // Reads the strings in the order writeToParcel wrote them; swapping either side would load
      // the link into label.
      override fun createFromParcel(parcel: Parcel): LabeledLink = with(parcel) {
        LabeledLink(
          label = readString(),
          link = readString()
        )
      }

      override fun newArray(size: Int): Array<out LabeledLink?> = arrayOfNulls(size)
    }
  }
}

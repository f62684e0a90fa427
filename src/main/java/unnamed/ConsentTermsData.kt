/*
 * Holds one consent term record, with its key, version, flags, text, links and effective date,
 * read from JSON by field name through either Gson or kotlinx serialization. It is passed between
 * Android components as a Parcelable. writeToParcel and the companion Creator must handle the
 * fields in the same order, because a parcel stores values by position and not by name. equals and
 * hashCode compare all ten fields by value.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
@SerialName("com.misazo.setting.data.model.ConsentTermsData")
class ConsentTermsData(
    @field:SerializedName("term_key") val termKey: String?,
    @field:SerializedName("version") val version: String?,
    @field:SerializedName("is_required") val isRequired: Boolean?,
    @field:SerializedName("requires_reconsent") val requiresReconsent: Boolean?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("content") val content: String?,
    @field:SerializedName("detail_url") val detailUrl: String?,
    @field:SerializedName("app_url") val appUrl: String?,
    @field:SerializedName("is_accepted") val isAccepted: Boolean?,
    @field:SerializedName("effective_date") val effectiveDate: String?
) : Parcelable {

    companion object {
        @JvmField val CREATOR = Creator()
        class Creator : Parcelable.Creator<ConsentTermsData?> {
            override fun createFromParcel(parcel: Parcel): ConsentTermsData {
                // The reads follow writeToParcel exactly: two strings, isRequired,
                // requiresReconsent, four strings, isAccepted, then effectiveDate. Reordering any
                // one of them shifts every later read.
                return ConsentTermsData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it != 0) { parcel.readInt() != 0 } else { null } },
                    parcel.readString()
                )
            }
            // The array comes back filled with nulls, which is why its element type is nullable.
            override fun newArray(size: Int): Array<ConsentTermsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    /**
     * Two nulls in the same field count as equal, so two records with every field null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is ConsentTermsData) { return false }
        if (termKey != other.termKey) { return false }
        if (version != other.version) { return false }
        if (isRequired != other.isRequired) { return false }
        if (requiresReconsent != other.requiresReconsent) { return false }
        if (title != other.title) { return false }
        if (content != other.content) { return false }
        if (detailUrl != other.detailUrl) { return false }
        if (appUrl != other.appUrl) { return false }
        if (isAccepted != other.isAccepted) { return false }
        if (effectiveDate != other.effectiveDate) { return false }
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later field first multiplies the running total by 31, so
        // termKey's hash ends up multiplied by 31^9. Int overflow wraps silently.
        var result = termKey?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (isRequired?.hashCode() ?: 0)
        result = 31 * result + (requiresReconsent?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (detailUrl?.hashCode() ?: 0)
        result = 31 * result + (appUrl?.hashCode() ?: 0)
        result = 31 * result + (isAccepted?.hashCode() ?: 0)
        result = 31 * result + (effectiveDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as the text "null" through string concatenation.
        return "ConsentTermsData(termKey=" + termKey + ", version=" + version + ", isRequired=" + isRequired + ", requiresReconsent=" + requiresReconsent + ", title=" + title + ", content=" + content + ", detailUrl=" + detailUrl + ", appUrl=" + appUrl + ", isAccepted=" + isAccepted + ", effectiveDate=" + effectiveDate + ")"
    }

    // Nullable booleans are written as a presence flag followed by the value.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(termKey)
        out.writeString(version)
        // A null writes the single int 0. A value writes two ints, so false is 1,0 and true is
        // 1,1.
        if (isRequired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isRequired) 1 else 0)
        }
        if (requiresReconsent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (requiresReconsent) 1 else 0)
        }
        out.writeString(title)
        out.writeString(content)
        out.writeString(detailUrl)
        out.writeString(appUrl)
        if (isAccepted == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAccepted) 1 else 0)
        }
        // effectiveDate is written last and must stay the last value the Creator reads.
        out.writeString(effectiveDate)
    }
}

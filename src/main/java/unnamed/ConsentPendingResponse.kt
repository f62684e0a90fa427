/*
 * Holds the pending consent terms list and a nullable flag for pending required terms, readable by
 * Gson, kotlinx serialization and Parcel.
 */
package unnamed

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.setting.data.model.ConsentPendingResponse")
@Parcelize
data class ConsentPendingResponse(
    @SerializedName("data")
    val data: List<ConsentTermsData>,
    @SerializedName("has_pending_required")
    val hasPendingRequired: Boolean?
) : Parcelable

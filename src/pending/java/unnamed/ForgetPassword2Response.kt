/*
 * Gson response of a forget-password step; every field is nullable, so any missing JSON key
 * becomes null.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonField

@JsonModel
data class ForgetPassword2Response(
    @JsonField("ref") val ref: String?,
    @JsonField("method") val method: String?,
    @JsonField("message") val message: String?,
    @JsonField("errors") val errors: ValidationErrors?
)

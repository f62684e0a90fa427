/*
 * Holds two nullable values that Gson maps to the JSON keys pcc and dload.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class AdUnitQualitySignals(
   @field:SerializedName("pcc") @JvmField public val priorClickCount: Int?,
   @field:SerializedName("dload") @JvmField public val loadDuration: Long?
)

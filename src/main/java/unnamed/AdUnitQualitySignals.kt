package unnamed

import com.google.gson.annotations.SerializedName as JsonName

public data class AdUnitQualitySignals(
   @field:JsonName("pcc") @JvmField public val priorClickCount: Int?,
   @field:JsonName("dload") @JvmField public val loadDuration: Long?
)

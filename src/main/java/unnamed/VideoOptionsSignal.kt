/*
 * Holds three Gson-serialized video flags under matching JSON names; defaults start muted and
 * request neither click-to-expand nor custom controls.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class VideoOptionsSignal(
    @field:SerializedName("startMuted")
    @JvmField
    var startMuted: Boolean = true,
    @field:SerializedName("clickToExpandRequested")
    @JvmField
    var clickToExpandRequested: Boolean = false,
    @field:SerializedName("customControlsRequested")
    @JvmField
    var customControlsRequested: Boolean = false
)

package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class VideoOptionsSignal(
    @field:ihf("startMuted")
    @JvmField
    var startMuted: Boolean = true,
    @field:ihf("clickToExpandRequested")
    @JvmField
    var clickToExpandRequested: Boolean = false,
    @field:ihf("customControlsRequested")
    @JvmField
    var customControlsRequested: Boolean = false
)

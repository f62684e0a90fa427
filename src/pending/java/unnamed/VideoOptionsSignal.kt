package unnamed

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

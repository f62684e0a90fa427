package unnamed

import com.google.gson.annotations.SerializedName

/** Body of register_push_notification: the device's push token, the device id, the platform and the app version. */
data class PushTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("platform") val platform: String = "android",
    @SerializedName("app_version") val appVersion: String?
)

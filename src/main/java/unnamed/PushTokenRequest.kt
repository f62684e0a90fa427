package unnamed

import com.google.gson.annotations.SerializedName

/** Body of register_push_notification: the device's push token, the device id and the app version. */
data class PushTokenRequest(
    @SerializedName("token") val token: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("app_version") val appVersion: String?
)

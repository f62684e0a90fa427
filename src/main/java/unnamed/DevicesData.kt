/*
 * Holds one device entry read from JSON by Gson. Every field is nullable and defaults to null, so
 * a key missing from the JSON leaves its field null. toString prints the fields under their JSON
 * key names rather than their Kotlin property names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class DevicesData(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("ip")
    val ip: String? = null,

    @SerializedName("device")
    val device: String? = null,

    @SerializedName("client")
    val client: String? = null,

    @SerializedName("device_class")
    val deviceClass: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("is_current_device")
    val isCurrentDevice: Boolean? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,
) {
    override fun toString(): String {
        return "DevicesData(id=" + id + "" + ip + ", device=" + device + ", client=" + client +
            ", device_class=" + deviceClass + ", location=" + location +
            ", is_current_device=" + isCurrentDevice + ", created_at=" + createdAt + ")"
    }
}

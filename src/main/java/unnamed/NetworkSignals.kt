/*
 * Gson-mapped holder of the active network's state code and metered flag; either stays null when
 * absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NetworkSignals(
    @SerializedName("active_network_state")
    var activeNetworkState: Int? = null,

    @SerializedName("active_network_metered")
    var isActiveNetworkMetered: Boolean? = null,
) {
    override fun toString(): String {
        return "NetworkSignals(activeNetworkState=$activeNetworkState, isActiveNetworkMetered=$isActiveNetworkMetered)"
    }
}

/*
 * Holds device signal groups and build details under the JSON keys Gson uses, with value-based
 * equality over all eight properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every group defaults to a fresh empty instance and the last two fields default to null, so a
 * no-argument call builds a complete object whose scalar fields are null.
 */
class DeviceSignals(
    @JsonKey("battery")
    val batterySignals: BatterySignals = BatterySignals(),
    @JsonKey("browser")
    val browserSignals: BrowserSignals = BrowserSignals(),
    @JsonKey("android_mem_info")
    var memorySignals: MemorySignals = MemorySignals(),
    @JsonKey("device_tier")
    val deviceTierSignals: DeviceTierSignals = DeviceTierSignals(),
    @JsonKey("network")
    val networkSignals: NetworkSignals = NetworkSignals(),
    @JsonKey("play_store")
    val playStoreSignals: PlayStoreSignals = PlayStoreSignals(),
    @JsonKey("build")
    var buildName: String? = null,
    @JsonKey("remaining_data_partition_space")
    var remainingDataPartitionSpaceKilobytes: Long? = null
) {
    /**
     * Two instances are equal only when every property matches, using each group's own equals; the
     * same reference returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceSignals) return false

        if (batterySignals != other.batterySignals) return false
        if (browserSignals != other.browserSignals) return false
        if (memorySignals != other.memorySignals) return false
        if (deviceTierSignals != other.deviceTierSignals) return false
        if (networkSignals != other.networkSignals) return false
        if (playStoreSignals != other.playStoreSignals) return false
        if (buildName != other.buildName) return false
        if (remainingDataPartitionSpaceKilobytes != other.remainingDataPartitionSpaceKilobytes) return false
        return true
    }

    /**
     * Combines the hashes in the same order that equals checks the properties, multiplying by 31
     * at each step and counting a null field as 0, so equal objects hash alike. Because
     * memorySignals, buildName and the space field are var, changing one of them changes the hash.
     */
    override fun hashCode(): Int {
        var result = batterySignals.hashCode()
        result = 31 * result + browserSignals.hashCode()
        result = 31 * result + memorySignals.hashCode()
        result = 31 * result + deviceTierSignals.hashCode()
        result = 31 * result + networkSignals.hashCode()
        result = 31 * result + playStoreSignals.hashCode()
        result = 31 * result + (buildName?.hashCode() ?: 0)
        result = 31 * result + (remainingDataPartitionSpaceKilobytes?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists all eight properties by name, with each group rendered by its own toString.
     */
    override fun toString(): String {
        return "DeviceSignals(batterySignals=$batterySignals, browserSignals=$browserSignals, memorySignals=$memorySignals, deviceTierSignals=$deviceTierSignals, networkSignals=$networkSignals, playStoreSignals=$playStoreSignals, buildName=$buildName, remainingDataPartitionSpaceKilobytes=$remainingDataPartitionSpaceKilobytes)"
    }
}

/*
 * Holds a device's charging flag and battery level under snake_case JSON keys, with value equality
 * written by hand.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BatterySignals {
    constructor(
        isCharging: Boolean = false,
        batteryLevel: Double = 0.0
    ) {
        this.isCharging = isCharging
        this.batteryLevel = batteryLevel
    }

    @SerializedName("battery_level")
    var batteryLevel: Double = 0.0
    @SerializedName("is_charging")
    var isCharging: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatterySignals) return false
        // compareTo, unlike ==, treats NaN as equal to NaN and -0.0 as differing from 0.0, which
        // matches Double.hashCode below.
        return isCharging == other.isCharging &&
                batteryLevel.compareTo(other.batteryLevel) == 0
    }

    override fun hashCode(): Int {
        // Charging seeds the hash with 1 and not charging with 0, before the level's hash is mixed
        // in.
        var result = if (isCharging) 1 else 0
        result = 31 * result + batteryLevel.hashCode()
        return result
    }

    override fun toString(): String {
        return "BatterySignals(isCharging=$isCharging, batteryLevel=$batteryLevel)"
    }
}

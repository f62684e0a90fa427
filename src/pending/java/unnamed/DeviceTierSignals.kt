/*
 * Holds three optional tier values for advertised memory, available memory and available
 * processors, each tagged with a FieldName key. Equality and hashing compare all three by value,
 * and a null counts as equal to null.
 */
package unnamed

class DeviceTierSignals {
    @FieldName("ad_mem_tier")
    var advertisedMemoryTier: Int? = null

    @FieldName("avai_mem_tier")
    var availableMemoryTier: Int? = null

    @FieldName("avai_proc_tier")
    var availableProcessorsTier: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceTierSignals) return false

        if (advertisedMemoryTier != other.advertisedMemoryTier) return false
        if (availableMemoryTier != other.availableMemoryTier) return false
        if (availableProcessorsTier != other.availableProcessorsTier) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null adds 0 and each step multiplies by 31; for example tiers 1, 2, 3 give (1*31 +
        // 2)*31 + 3 = 1026.
        var result = advertisedMemoryTier?.hashCode() ?: 0
        result = 31 * result + (availableMemoryTier?.hashCode() ?: 0)
        result = 31 * result + (availableProcessorsTier?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceTierSignals(advertisedMemoryTier=$advertisedMemoryTier, availableMemoryTier=$availableMemoryTier, availableProcessorsTier=$availableProcessorsTier)"
    }
}

/*
 * Holds per-device-type settings for mobile, tablet and TV, filled by Gson from the JSON keys
 * named in the annotations. Equality and hashing are value-based over all three configs, and
 * toString wraps them in text decoded from byte arrays by the companion's XOR helper.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonName

class DeviceSettings {
    /**
     * A key absent from the JSON leaves its field null.
     */
    @JsonName("mobile")
    private var mobileConfig: DeviceTypeConfig? = null

    @JsonName("tablet")
    private var tabletConfig: DeviceTypeConfig? = null

    @JsonName("tv")
    private var tvConfig: DeviceTypeConfig? = null

    /**
     * Only the TV config is exposed.
     */
    fun getTvConfig(): DeviceTypeConfig? {
        return this.tvConfig
    }

    /**
     * Two instances are equal when each pair of configs matches by equals, with null matching only
     * null.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is DeviceSettings) {
            return false
        }
        val deviceSettings = obj
        if (this.mobileConfig != deviceSettings.mobileConfig) {
            return false
        }
        return if (this.tabletConfig != deviceSettings.tabletConfig) false else this.tvConfig == deviceSettings.tvConfig
    }

    override fun hashCode(): Int {
        // Combines hashes as (mobile*31 + tablet)*31 + tv, with null counting as 0; e.g. mobile 1,
        // tablet null, tv 2 gives (31+0)*31+2 = 963.
        val i: Int =
            (if (this.mobileConfig == null) 0 else this.mobileConfig.hashCode()) * 31 + (if (this.tabletConfig == null) {
                // Evaluates to 0 for any class name length
                val nameLength = DeviceSettings::class.java.name.length.toLong()
                ((0xffffffffL and nameLength) - 860746781L + ((860746781L - (0xffffffffL and nameLength)) or (nameLength and 2L))).toInt()
            } else this.tabletConfig.hashCode())
        val config: DeviceTypeConfig? = this.tvConfig
        return (i * 31) + (config?.hashCode() ?: 0)
    }

    /**
     * Each text piece is decoded as UTF-8 and interned before the configs are spliced between
     * them.
     */
    override fun toString(): String {
        val mobileConfig = this.mobileConfig
        val tabletConfig = this.tabletConfig
        val tvConfig = this.tvConfig
        val bytes1 = byteArrayOf()
        xorInPlace(bytes1, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val text1 = String(bytes1, charset).intern()
        val bytes2 = byteArrayOf()
        xorInPlace(bytes2, byteArrayOf())
        val text2 = String(bytes2, charset).intern()
        val bytes3 = byteArrayOf()
        xorInPlace(bytes3, byteArrayOf())
        val text3 = String(bytes3, charset).intern()
        val bytes4 = byteArrayOf(-94)
        xorInPlace(bytes4, byteArrayOf())
        val text4 = String(bytes4, charset).intern()
        return text1 + mobileConfig + text2 + tabletConfig + text3 + tvConfig + text4
    }

    companion object {
        // XORs each byte of data in place with the key byte at the same index
        @JvmStatic
        fun xorInPlace(data: ByteArray, key: ByteArray) {
            // Empty data returns at once without reading key; otherwise key is read at every data
            // index, so it needs at least data.size bytes.
            if (data.size <= 0) {
                return
            }
            var index = 0
            do {
                if (key[index].toDouble() < Double.NaN) {
                    key[index] = (key[index] * 2).toByte()
                }
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
                index++
            } while (index < data.size)
        }
    }
}

/*
 * Holds four optional media fields that Gson fills through their serialized names, with value
 * equality and hashing over all four. A companion routine rewrites a byte array in place from a
 * key array, driven by a state loop. toString runs that routine on byte literals to get the text
 * pieces it places between the field values.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

/**
 * Represents the metadata of the media, including its dimensions and average bitrate.
 *
 * @property widthInPx the width of the media in pixels.
 * @property heightInPx the height of the media in pixels.
 * @property averageBitrate the average bitrate of the media.
 */
class MediaMetadata {
    @SerializedName("widthInPx")
    val widthInPx: Int? = null

    @SerializedName("heightInPx")
    val heightInPx: Int? = null

    @SerializedName("averageBitrate")
    val averageBitrate: Long? = null

    /**
     * This field is not listed in the class comment, but it takes part in equals, hashCode and
     * toString like the other three.
     */
    @SerializedName("size")
    val size: Long? = null

    companion object {
        /**
         * Decodes the bytes of [data] in place, using [key] as the key.
         */
        @JvmStatic
        fun xorAddDecrypt(data: ByteArray, key: ByteArray) {
            // dataBytes and keyBytes stay null until the setup case binds them to the arguments.
            // The cases that read them with !! would throw if they were reached before it.
            var keyBytes: ByteArray? = null
            var index = 0
            var next = 0
            var state = -1850458006
            var dataBytes: ByteArray? = null
            // Each pass turns state into a case label with fixed arithmetic. A case then sets
            // state for the next pass and continues, returns, or falls through to the reset at the
            // bottom of the loop.
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val b = keyBytes!![index]
                        val negated = 0 - b
                        keyBytes[index] = ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }

                    -360299937 -> {
                        val d = keyBytes!![next].toDouble()
                        // Every comparison with NaN is false, so this expression yields 1, the
                        // test fails and flag keeps its value of 1.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = next
                        continue
                    }

                    399486784 -> return

                    585276366 -> {
                        // The next state depends only on whether data is empty, and next restarts
                        // at 0 before the walk begins.
                        state = if (data.size <= 0) {
                            -1396193641
                        } else {
                            1985663266
                        }
                        dataBytes = data
                        keyBytes = key
                        next = 0
                        continue
                    }

                    1733787683 -> {
                        val b = dataBytes!![index]
                        val b1 = keyBytes!![index]
                        // By the identity a + b - 2(a and b) = a xor b, this stores data[index]
                        // xor key[index] as a byte. Because key is read at the same index, it
                        // needs at least as many bytes as data.
                        dataBytes[index] = ((b1 + b).toByte() - ((b1.toInt() and b.toInt()).toByte() * 2).toByte()).toByte()
                        // (index xor 1) + 2(index and 1) equals index + 1; for example, 5 gives 4
                        // + 2 = 6.
                        next = (index xor 1) + (index and 1) * 2
                        val current = next.toLong()
                        val limit = dataBytes.size.toLong()
                        // The comparison gives -1 only when next is below data.size, and its sign
                        // bit after ushr 31 is 1 only then. So this case repeats while next is
                        // still below the size.
                        if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }

                    else -> {}
                }
                state = -1396193641
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaMetadata) return false
        if (widthInPx != other.widthInPx) return false
        if (heightInPx != other.heightInPx) return false
        if (averageBitrate != other.averageBitrate) return false
        if (size != other.size) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value returns 0 for null, so an unset field contributes
        // only the 31 multiplier.
        var result = widthInPx.hashCode()
        result = 31 * result + heightInPx.hashCode()
        result = 31 * result + averageBitrate.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        val widthInPx = this.widthInPx
        val heightInPx = this.heightInPx
        val averageBitrate = this.averageBitrate
        val size = this.size
        val firstBytes = byteArrayOf()
        // Each piece is made by decoding a literal byte array in place and reading it as UTF-8.
        // intern makes equal results share one pooled String instance.
        xorAddDecrypt(firstBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val first = String(firstBytes, charset).intern()
        val secondBytes = byteArrayOf()
        xorAddDecrypt(secondBytes, byteArrayOf())
        val second = String(secondBytes, charset).intern()
        val thirdBytes = byteArrayOf()
        xorAddDecrypt(thirdBytes, byteArrayOf())
        val third = String(thirdBytes, charset).intern()
        val fourthBytes = byteArrayOf()
        xorAddDecrypt(fourthBytes, byteArrayOf())
        val fourth = String(fourthBytes, charset).intern()
        val fifthBytes = byteArrayOf(-83)
        xorAddDecrypt(fifthBytes, byteArrayOf())
        val fifth = String(fifthBytes, charset).intern()
        // String concatenation prints a null field as null, so the result stays well formed when
        // fields are unset.
        return first + widthInPx + second + heightInPx + third + averageBitrate + fourth + size + fifth
    }
}

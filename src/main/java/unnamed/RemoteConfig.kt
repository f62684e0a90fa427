/*
 * Models a remote configuration read from JSON with Gson: an emergency flag, a list of actions, a
 * promo card, a retry interval, an update stamp and the time of the last check.
 * copyWithLastChecked builds a new instance that changes only lastCheckedTimestamp and keeps every
 * other field. equals and hashCode both use all six fields, including the private updatedAt, so
 * they stay consistent with each other. toString builds its text pieces by running decode over
 * byte arrays, which it rewrites in place, and joins those pieces with the field values.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName

class RemoteConfig(
    @SerializedName("emergency_mode") val emergencyMode: Boolean?,
    @SerializedName("actions") val actions: List<ActionItem>?,
    @SerializedName("content") val content: PromoCard?,
    @SerializedName("retry_interval_seconds") val retryIntervalSeconds: Int?,
    @SerializedName("updated_at") private val updatedAt: String?,
    @SerializedName("last_checked_timestamp") val lastCheckedTimestamp: Long?
) {
    companion object
    {
        // Declared inside the class, so it can read the private updatedAt of old. The actions list
        // and content card are passed on as the same object references, and a null newTs clears
        // the timestamp.
        @JvmStatic
        fun copyWithLastChecked(old: RemoteConfig, newTs: Long?): RemoteConfig {
            return RemoteConfig(
                emergencyMode = old.emergencyMode,
                actions = old.actions,
                content = old.content,
                updatedAt = old.updatedAt,
                retryIntervalSeconds = old.retryIntervalSeconds,
                lastCheckedTimestamp = newTs
            )
        }

        // Transforms the bytes of input in place with keyBytes; used for the text pieces of toString
        @JvmStatic
        fun decode(input: ByteArray, keyBytes: ByteArray) {
            // source and data refer to the same array object as input, because Kotlin arrays are
            // reference types, so every write through data changes the caller's array.
            val source = input
            // key and data stay null until the setup branch at 180635757 runs; each other branch
            // dereferences them with !!, so that branch must run before any of them.
            var key: ByteArray? = null
            var state = 1516727821
            var tail = 0
            var pos = 0
            var rem = 0
            var data: ByteArray? = null
            // Each pass works out a case selector from state, runs one branch and sets state for
            // the next pass, until the branch that returns.
            loop@ while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val sum = MixedAdd.compute(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                val folded = (sum xor 0x264c5215) + (sum and 0x264c5215) * 2
                var next = -1605440657
                state = -365117735
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = data!!.size
                        val negTail = 0 - tail
                        val index = (length xor negTail) + (length and negTail) * 2
                        val current = key!![index]
                        val length1 = data!!.size
                        val posTail = 0 - negTail
                        val merged = posTail or length1
                        val other = key!![MixedIndex.compute(posTail, 2, merged, length1 xor posTail xor merged)]
                        // (o or c) * 2 - (o xor c) equals o + c, so the key byte becomes the byte
                        // sum of the two values modulo 256. For example, -56 and 100 give 44.
                        key!![index] = (((other.toInt() or current.toInt()).toByte() * 2).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue@loop
                    }
                    -1725904394 -> {
                        // rem is the number of bytes left after the whole 4-byte words, from 0 to
                        // 3. With rem 0 the code jumps straight to -458924450, the same state the
                        // tail branch takes once tail is below 2.
                        rem = data!!.size % 4
                        val remLong = rem.toLong()
                        if (((if (remLong < 1L) -1 else if (remLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    -1399959314 -> {
                        val top = MixedAdd.compute(0xb82b9fa4.toInt() and pos, pos, 3, 0xb82b9fa7.toInt() and pos)
                        val keyTop = key!![top]
                        val keyHigh = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val before = pos - 1
                        val third = before - (pos or 0xfffffffd.toInt())
                        val keyThird = key!![third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = MixedOr.compute(keyThirdShifted, keyHigh, 1, (-1 - keyThirdShifted) or (-1 - keyHigh))
                        val second = before - (pos or 0xfffffffe.toInt())
                        val keySecond = key!![second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyPartial = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyFirst = key!![pos].toInt() and 0xff
                        val keyWord = MixedOr.compute(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val dataTop = data!![top]
                        val dataHigh = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataThird = data!![third].toInt() and 0xff
                        val dataUpper = (dataHigh.inv() and dataThird * (dataThird.inv() and 0x10000)) + dataHigh
                        val dataSecond = data!![second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataSecondShifted.inv() or 0x3652d953)) - ((dataSecondShifted and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = data!![pos].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val keyShifted = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyMixed = -1254002618 - ((keyShifted and 2) or (-1672003491 - keyShifted))
                        // a + b - 2 * (a and b) equals a xor b, so the data word is XORed with the
                        // mixed key word. For example, 6 and 3 give 9 - 4 = 5, which is 6 xor 3.
                        val word = keyMixed + dataWord - (keyMixed and dataWord) * 2
                        // The result goes back in little-endian order: the lowest byte is written
                        // at pos and the highest at top.
                        data!![pos] = word.toByte()
                        data!![second] = (word ushr 8).toByte()
                        data!![third] = (word ushr 16).toByte()
                        data!![top] = (word ushr 24).toByte()
                        // (pos xor 4) + (pos and 4) * 2 equals pos + 4, which moves on to the next
                        // word. For example, 4 becomes 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data!!.size
                        val negRem = 0 - data!!.size % 4
                        val posLong = pos.toLong()
                        val limit = MixedSum.compute((length and 2) or MixedMask.compute(negRem, -4, length), negRem * 3).toLong()
                        // below is 1 while pos is under limit. In that case state becomes next,
                        // which repeats this branch; otherwise the code moves to -169475207.
                        val below = (if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            next = -365117735
                        }
                        if (below != 0) {
                            state = next
                            continue@loop
                        }
                        state = -169475207
                        continue@loop
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = input.size
                        val negRem = 0 - input.size % 4
                        // The left side equals length - length % 4, the number of bytes in whole
                        // words. For example, 7 bytes give 4 and 3 bytes give 0. When it is 0, the
                        // word loop is skipped and the code goes to -169475207.
                        if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            next = -365117735
                        }
                        if (flag != 0) {
                            state = next
                        } else {
                            state = -169475207
                        }
                        // key, data and pos are set after state but still inside this pass, so the
                        // branch chosen next already sees them.
                        key = keyBytes
                        data = source
                        pos = 0
                        continue@loop
                    }
                    511524454 -> {
                        val length = data!!.size
                        val negTail = 0 - tail
                        val posTail = 0 - negTail
                        val length1 = data!!.size
                        // All three indices in this branch reduce to length - tail. For example,
                        // length 7 and tail 2 give index 5.
                        val current = data!![(length1 or negTail) * 2 - (length1 xor negTail)]
                        val length2 = data!!.size
                        val other = key!![(negTail xor length2) + (length2 and negTail) * 2]
                        // (o - c) + 2 * (not o and c) equals o xor c, so the leftover byte is
                        // XORed with the key byte at the same index.
                        data!![(length xor posTail) - (length.inv() and posTail) * 2] = ((other - current).toByte() + ((other.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        rem = MixedStep.compute(tail, 3, tail.inv() * 2)
                        val tailLong = tail.toLong()
                        if (((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    961838909 -> {
                        val length = data!!.size
                        val negRem = 0 - rem
                        val probe = key!![(length or negRem) - (0x9dab291 and negRem.inv() and length) + ((negRem or 0x9dab291) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tail counts back from the end of the array, and the branches at 50 and
                        // 138 read and write at length - tail.
                        tail = rem
                        continue@loop
                    }
                    else -> {
                    }
                }
                // Reached by the else branch and by any branch whose condition did not trigger a
                // continue.
                state = -365117735
            }
        }
    }

    /**
     * lastCheckedTimestamp is compared too, so a copy made by copyWithLastChecked with a different
     * value is not equal to the config it came from.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteConfig) return false

        if (emergencyMode != other.emergencyMode) return false
        if (actions != other.actions) return false
        if (content != other.content) return false
        if (retryIntervalSeconds != other.retryIntervalSeconds) return false
        if (updatedAt != other.updatedAt) return false
        if (lastCheckedTimestamp != other.lastCheckedTimestamp) return false

        return true
    }

    override fun hashCode(): Int {
        // On a nullable receiver, Kotlin's hashCode returns 0 for null. A config with all fields
        // null therefore hashes to 0.
        var result = emergencyMode.hashCode()
        result = 31 * result + actions.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + retryIntervalSeconds.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + lastCheckedTimestamp.hashCode()
        return result
    }

    /**
     * Each call decodes freshly built byte arrays, because decode rewrites its input in place and
     * a shared array would be changed by earlier calls.
     */
    override fun toString(): String {
        val bytes0 = byteArrayOf()
        decode(bytes0, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val text0 = String(bytes0, charset).intern()
        val bytes1 = byteArrayOf()
        decode(bytes1, byteArrayOf())
        val text1 = String(bytes1, charset).intern()
        val bytes2 = byteArrayOf()
        decode(bytes2, byteArrayOf())
        val text2 = String(bytes2, charset).intern()
        val bytes3 = byteArrayOf()
        decode(bytes3, byteArrayOf())
        val text3 = String(bytes3, charset).intern()
        val bytes4 = byteArrayOf()
        decode(bytes4, byteArrayOf())
        val text4 = String(bytes4, charset).intern()
        val bytes5 = byteArrayOf()
        decode(bytes5, byteArrayOf())
        val text5 = String(bytes5, charset).intern()
        val bytes6 = byteArrayOf(118)
        decode(bytes6, byteArrayOf())
        val text6 = String(bytes6, charset).intern()
        // When a field is null, string concatenation writes it as "null". The private updatedAt is
        // included in the output.
        return text0 + emergencyMode + text1 + actions + text2 + content + text3 + retryIntervalSeconds + text4 + updatedAt + text5 + lastCheckedTimestamp + text6
    }
}

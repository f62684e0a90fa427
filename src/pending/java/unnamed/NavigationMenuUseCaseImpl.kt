/*
 * Turns the repository's stream of menu configuration results into a stream of UI menu items.
 * invoke maps each ApiResult2 from loadMenuConfig, and flowOn runs the upstream loading and this
 * mapping on DispatcherHolder.main. A success or an error becomes a Success of mapped items, with
 * a built-in default config standing in for a null response or an error, while Empty passes
 * through. The default entries come from embedded byte arrays that decodeString rewrites in place
 * with decryptInPlace and reads as interned UTF-8 strings.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.Flow as Flow2

/**
 * Holds only the injected repository and no mutable state, so each invoke call builds an
 * independent flow.
 */
class NavigationMenuUseCaseImpl(
    private val repository: DataConfigRepository
) : DataSource2 {

    /**
     * The Error branch turns into a Success, so collectors of this flow see only Success or Empty
     * from this mapping.
     */
    override suspend operator fun invoke(): Flow2<ApiResult2<List<MenuItem2>>> =
        repository.loadMenuConfig()
            .map { result: ApiResult2<BrowseContentConfig?> ->
                when (result) {

                    is ApiResult2.Success -> {
                        // A null response is treated like a missing config and falls back to the
                        // default menu, not an empty list.
                        val config = result.response ?: getDefaultMenu()
                        ApiResult2.Success(mapMenuToUi(config))
                    }

                    is ApiResult2.Error -> {
                        // Failures still show the default menu, so the UI is never left without
                        // items after an error.
                        ApiResult2.Success(mapMenuToUi(getDefaultMenu()))
                    }

                    is ApiResult2.Empty -> {
                        // Empty stays Empty, unlike Error, so this is the only path where no menu
                        // is produced.
                        ApiResult2.Empty
                    }
                }
            }.flowOn(DispatcherHolder.main)

    /**
     * Builds a fresh config on every call, and each byteArrayOf creates a new array, so the
     * in-place rewrite by decryptInPlace cannot leak into later calls.
     */
    private fun getDefaultMenu(): BrowseContentConfig =
        BrowseContentConfig(
            listOf(
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf()),
                decodeString(byteArrayOf(), byteArrayOf())
            )
        )

    /**
     * A null tvItems acts as an empty list, and keys for which MenuKey.fromKey returns null are
     * dropped while order is kept; for example, three entries with one unmatched key give two
     * items.
     */
    private fun mapMenuToUi(data: BrowseContentConfig): List<MenuItem2> =
        (data.tvItems ?: emptyList()).mapNotNull {
            MenuKey.fromKey(it)?.let { key ->
                MenuUiMapper.mapToMenuUi(key)
            }
        }

    companion object {

        /**
         * The data array is changed in place before it is read, and intern makes equal results
         * share one pooled String instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts the bytes of an embedded string in place with the given key.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // These are assigned in the setup branch, which also resets offset, and reading a
            // lateinit before assignment throws UninitializedPropertyAccessException.
            lateinit var buffer: ByteArray
            lateinit var keyBuffer: ByteArray
            // offset walks the array in whole 4-byte groups, while remainder and tail carry the
            // leftover byte count between branches.
            var tail = 0
            var offset = 0
            var remainder = 0
            // state drives a dispatch loop in which each pass derives a selector from state and
            // runs one branch, and the loop exits only through the return branch.
            var state = -894652659
            while (true) {
                val highBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + highBit - (shifted and highBit)
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                val fallback = 145880015
                // state is reset before the when, so any branch that does not assign it continues
                // with this value.
                state = 1298988808
                // Branches clear proceed to choose the fallback state instead of their continue
                // state.
                var proceed = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Updates one keyBuffer byte from two keyBuffer bytes, with positions
                        // derived from the array size and tail.
                        val length = buffer.size
                        val negTail = 0 - tail
                        val notNegTail = negTail.inv()
                        val index = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                            ((negTail or 0x23ed3929) and length)
                        val current = keyBuffer[index]
                        val other = keyBuffer[(length xor notNegTail) + (negTail or length) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBuffer[index] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() -
                            (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                    }
                    -1882653318 -> {
                        // Processes one 4-byte group by packing the data bytes and key bytes into
                        // 32-bit words, mixing them, and writing the result back with the low byte
                        // at offset.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBuffer[index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBuffer[index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyPart2.inv() or 0x45bca602 or keyHigh) -
                            ((keyPart2 and 0x45bca602) or keyHigh)).inv()
                        val index1 = ByteOffsets.next(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                        val keyByte1 = keyBuffer[index1].toInt() and 0xff
                        val keyWithMiddle = (keyUpper.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyUpper
                        val keyWord = keyWithMiddle - 1 - ((keyBuffer[offset].toInt() and 0xff).inv() or keyWithMiddle)
                        val dataByte3 = buffer[index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataPart2.inv() or 0xe56f6087.toInt())) -
                            ((dataPart2 and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataPart1 + dataUpper - (dataPart1 and dataUpper)) and dataByte0.inv()) + dataByte0
                        val keyWordValue = keyWord.toDouble()
                        // Comparisons with NaN are always false, so this picks 1, and 1 ushr 31 is
                        // 0, which leaves keyWord unshifted.
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so combined is the key word xor the
                        // data word.
                        val combined = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val decoded = 659933421 - ((combined and 2) or (-1983400303 - combined))
                        buffer[offset] = decoded.toByte()
                        buffer[index1] = (decoded ushr 8).toByte()
                        buffer[index2] = (decoded ushr 16).toByte()
                        buffer[index3] = (decoded ushr 24).toByte()
                        // (a xor 4) + 2(a and 4) equals a + 4, so offset 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val position = offset.toLong()
                        // limit is size minus size % 4, so with 10 bytes the groups start at 0 and
                        // 4 and stop at 8.
                        val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                        val before = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (before != 0) -826922365 else fallback
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = buffer.size
                        val negRemainder = 0 - remainder
                        val value = keyBuffer[(length xor negRemainder) + (length and negRemainder) * 2].toInt().toDouble()
                        // Every comparison with NaN is false, so this yields 1 and proceed stays 1
                        // here.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -34715366 else 196573321
                        tail = remainder
                    }
                    614184219 -> {
                        val length = buffer.size
                        val negTail = 0 - tail
                        val partial = TailOffsets.partial(negTail, -4, 1, length)
                        val current = buffer[(length xor negTail) + (length and negTail) * 2]
                        val back = 0 - negTail
                        val keyByte = keyBuffer[(back.inv() and length) * 2 - (length xor back)]
                        // The stored byte is keyByte xor current, computed as a + b - 2(a and b).
                        buffer[IndexBlend.combine(0, (length and 2) or partial, negTail * 3, 1)] =
                            ((keyByte + current).toByte() -
                                ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                        val position = tail.toLong()
                        // belowTwo is 1 exactly when tail is below 2.
                        val belowTwo = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo != 0) {
                            state = -518432968
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val remainderCount = 0 - (0 - data.size % 4)
                        // (a xor b) - 2(not a and b) equals a - b, so this tests size - size % 4
                        // <= 0; 3 bytes give 0 and skip the group loop, while 10 bytes give 8 and
                        // enter it.
                        if ((length xor remainderCount) - (length.inv() and remainderCount) * 2 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -826922365 else fallback
                        keyBuffer = key
                        buffer = data
                        offset = 0
                    }
                    1888416065 -> {
                        // belowOne is 1 only when size % 4 is 0, meaning no trailing bytes remain
                        // after the whole groups.
                        remainder = buffer.size % 4
                        val position = remainder.toLong()
                        val belowOne = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne != 0) {
                            state = -518432968
                        }
                    }
                    else -> state = 196573321
                }
            }
        }
    }
}

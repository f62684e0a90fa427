package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class MatchDetailActivity : BaseActivity() {
    /** A span of time split into days, hours, minutes and seconds. */
    data class RemainingTime(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    ) {
        override fun toString(): String {
            val days = this.days
            val hours = this.hours
            val minutes = this.minutes
            val seconds = this.seconds
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            val s = String(bs, charset).intern()
            val bs1 = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs1, byteArrayOf())
            val s1 = String(bs1, charset).intern()
            val bs2 = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs2, byteArrayOf())
            val s2 = String(bs2, charset).intern()
            val bs3 = byteArrayOf()
            xorInplace_ADD_Decrypt_05(bs3, byteArrayOf())
            val s3 = String(bs3, charset).intern()
            val bs4 = byteArrayOf(-99)
            xorInplace_ADD_Decrypt_05(bs4, byteArrayOf())
            val s4 = String(bs4, charset).intern()
            val builder = StringBuilder()
            builder.append(s)
            builder.append(days)
            builder.append(s1)
            builder.append(hours)
            ToStringFields.appendField(builder, s2, minutes, s3)
            return ToStringEnd.finish(seconds, s4, builder)
        }

        private companion object {
            /** Transforms [data] in place, mixing in the bytes of [key]. */
            private fun xorInplace_ADD_Decrypt_05(data: ByteArray, key: ByteArray) {
                val source = data
                lateinit var target: ByteArray
                var remainder = 0
                var tailIndex = 0
                var offset = 0
                var state = -1003175592
                lateinit var keyBytes: ByteArray
                while (true) {
                    val spread = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val shifted = state ushr 8
                    val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or spread) -
                            ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
                    val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                    state = -1216566512
                    when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                        -1922532006 -> {
                            val length = target.size
                            val negRemainder = 0 - remainder
                            val probe = keyBytes[KeyIndex.compute(
                                0,
                                (length and 2) or IntBlend.blend(negRemainder, -4, 1, length),
                                negRemainder * 3,
                                1
                            )].toDouble()
                            if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                                state = 935800592
                            } else {
                                state = -1671996003
                            }
                            tailIndex = remainder
                            continue
                        }
                        -1486048729 -> {
                            val length = data.size
                            val rem = 0 - (0 - data.size % 4)
                            val hasRemainder: Int
                            if ((length and rem.inv()) - (length.inv() and rem) <= 0) {
                                hasRemainder = 0
                            } else {
                                hasRemainder = 1
                            }
                            state = if (hasRemainder != 0) -1515449616 else 935800592
                            if (hasRemainder == 0) {
                                state = -10521562
                            }
                            keyBytes = key
                            target = source
                            offset = 0
                            continue
                        }
                        -497756741 -> {
                            val length = target.size
                            val negTail = 0 - tailIndex
                            val keyIndex = (length or negTail) * 2 - (length xor negTail)
                            val current = keyBytes[keyIndex]
                            val length1 = target.size
                            val other = keyBytes[(negTail or length1) - (0x45569591 and negTail.inv() and length1) +
                                    ((negTail or 0x45569591) and length1)]
                            keyBytes[keyIndex] = (((other.toInt() xor current.toInt().inv()).toByte() +
                                    (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                        }
                        256719606 -> {
                            val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyHigh = keyBytes[highIndex]
                            val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) +
                                    (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                            val midIndex = offset + 2 - (offset and 2)
                            val keyMid = keyBytes[midIndex]
                            val keyMidBits = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x10000)
                            val keyUpper = IntMerge.merge(keyMidBits, keyHighBits, 1, (-1 - keyMidBits) or (-1 - keyHighBits))
                            val lowIndex = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                            val keyLow = keyBytes[lowIndex]
                            val keyLowBits = (keyLow.toInt() and 0xff) * ((keyLow.toInt() and 0xff).inv() and 0x100)
                            val keyUpperLow = keyLowBits - 1 - (keyUpper.inv() or keyLowBits)
                            val keyBase = keyBytes[offset].toInt() and 0xff
                            val keyWord = ((keyBase or (keyUpperLow.inv() or 0xd2faa664.toInt())) -
                                    ((keyUpperLow and 0xd2faa664.toInt()) or keyBase)).inv()
                            val dataHigh = target[highIndex]
                            val dataMid = target[midIndex]
                            val dataMidBits = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x10000)
                            val dataLow = target[lowIndex]
                            val dataLowBits = (dataLow.toInt() and 0xff) * ((dataLow.toInt() and 0xff).inv() and 0x100)
                            val dataBase = target[offset].toInt() and 0xff
                            val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) +
                                    (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                            val keyWordDouble = keyWord.toDouble()
                            val shiftedKey = keyWord shl
                                    ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                            val step1 = -659933419 - ((1983400305 - dataHighBits) or (dataHighBits and 2))
                            val step2 = (step1 xor dataMidBits.inv()) + (step1 or dataMidBits) * 2 + 1
                            val step3 = (step2 xor dataBase) + (step2 and dataBase) * 2
                            val dataWord = (step3 or dataLowBits) - (0x8249843b.toInt() and dataLowBits.inv() and step3) +
                                    ((dataLowBits or 0x8249843b.toInt()) and step3)
                            val word = WordCombine.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                            target[offset] = word.toByte()
                            target[lowIndex] = (word ushr 8).toByte()
                            target[midIndex] = (word ushr 16).toByte()
                            target[highIndex] = (word ushr 24).toByte()
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = target.size
                            val negRem = 0 - target.size % 4
                            val current = offset.toLong()
                            val limit = ((length or negRem) * 2 - (length xor negRem)).toLong()
                            val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                            state = if (more != 0) -1515449616 else 935800592
                            if (more != 0) {
                                continue
                            }
                            state = -10521562
                            continue
                        }
                        1429728656 -> {
                            remainder = target.size % 4
                            val remainderLong = remainder.toLong()
                            val below = (if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        1870596681 -> return
                        1879000533 -> {
                            val length = target.size
                            val negTail = 0 - tailIndex
                            val tail = 0 - negTail
                            val tailOrLength = tail or length
                            val length1 = target.size
                            val dataByte = target[(tail xor length1) - (length1.inv() and tail) * 2]
                            val length2 = target.size
                            val keyByte = keyBytes[(negTail or length2) * 2 - (length2 xor negTail)]
                            target[tailOrLength - tail * 2 + (length xor tail xor tailOrLength)] =
                                (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte())
                                        xor dataByte.toInt()) xor 1).toByte()
                            remainder = tailIndex.inv() + tailIndex * 2
                            val tailLong = tailIndex.toLong()
                            val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                            if (below == 0) {
                                state = 935800592
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        else -> {
                        }
                    }
                    state = 935800592
                }
            }
        }
    }
}

/*
 * EmailAddress wraps one email string and overrides only toString. toString builds two byte
 * arrays, passes each through the private teaDecrypt helper, and then decodes each as UTF-8. It
 * places the email between the two decoded parts. teaDecrypt changes the array it is given in
 * place, so each buffer must go through it before it is turned into a String. The helper sits in
 * the companion object, so all instances share it, and it is not visible outside the class.
 */
package unnamed

import java.nio.charset.StandardCharsets
import unnamed.StringConcat

/**
 * As a data class, equals, hashCode, copy and component1 are generated from email alone, so two
 * addresses with the same string are equal no matter what toString produces.
 */
data class EmailAddress(val email: String) {
    override fun toString(): String {
        val email = this.email
        // teaDecrypt returns nothing and works on the array it receives, so the same array
        // reference is kept and read back after the call.
        val prefixBytes = byteArrayOf()
        teaDecrypt(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        // The prefix bytes are decoded only after teaDecrypt has run on them; intern() returns the
        // pooled instance, so equal results share one String object across calls.
        val prefix = String(prefixBytes, charset).intern()
        // The suffix buffer starts with one byte, and teaDecrypt rewrites it in place before it is
        // decoded below.
        val suffixBytes = byteArrayOf(10)
        teaDecrypt(suffixBytes, byteArrayOf())
        // StringConcat.concat receives the parts in the order prefix, email, suffix, and that
        // order sets where the address appears in the output.
        return StringConcat.concat(prefix, email, String(suffixBytes, charset).intern())
    }

    /**
     * The companion holds a single copy of the helper for every EmailAddress. Because the helper
     * is private, only this class can call it.
     */
    companion object {
        // Decodes data in place with key; the steps are driven by a flattened state value.
        private fun teaDecrypt(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val input = data
            var keyBytes: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            var state = -1389089525
            var dataBytes: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
                val selector = (mixed and 2) or (-2104218099 - mixed)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val pos3 = WordMixer.combine(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val k3 = keyBytes!![pos3].toInt()
                        val notOffset = -1 - offset
                        val pos1 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val k1 = keyBytes!![pos1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x10000)
                        val keyHigh = k1Shifted - 1 - (((k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)).inv() or k1Shifted)
                        val pos2 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val k2 = keyBytes!![pos2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x100)
                        val keyUpper = ((k2Shifted.inv() or 0x7003ce98 or keyHigh) - ((k2Shifted and 0x7003ce98) or keyHigh)).inv()
                        val k0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = KeyMixer.combine(keyUpper, k0, 1, (-1 - keyUpper) or (-1 - k0))
                        val d3 = dataBytes!![pos3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d1 = dataBytes!![pos1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x10000)
                        val dataHigh = ((d3Shifted or (d1Shifted.inv() or 0x6d04865b)) - ((d1Shifted and 0x6d04865b) or d3Shifted)).inv()
                        val d2 = dataBytes!![pos2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x100)
                        val dataUpper = WordMixer.combine(dataHigh.inv() and 0xa2169ab9.toInt() and d2Shifted, d2Shifted, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and d2Shifted)
                        val d0 = dataBytes!![offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or d0) - ((dataUpper and 0xcb4557bf.toInt()) or d0)).inv()
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val output = CipherMixer.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        dataBytes!![offset] = output.toByte()
                        dataBytes!![pos2] = (output ushr 8).toByte()
                        dataBytes!![pos1] = (output ushr 16).toByte()
                        dataBytes!![pos3] = (output ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBytes!!.size
                        val negRemainder = 0 - dataBytes!!.size % 4
                        val offsetLong = offset.toLong()
                        val limit = LengthMixer.compute(0, (length and 2) or MaskMixer.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val less = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        if (less == 0) {
                            state = -1993570078
                        }
                        if (less == 0) {
                            state = 2143844109
                        }
                    }
                    -1116522636 -> {
                        val length = dataBytes!!.size
                        val tail = 0 - (0 - tailIndex)
                        val notTail = tail.inv()
                        val keyPos = (length and notTail) * 2 - (length xor tail)
                        val current = keyBytes!![keyPos].toInt()
                        val length1 = dataBytes!!.size
                        val other = keyBytes!![(notTail and length1) - (tail and length1.inv())].toInt()
                        keyBytes!![keyPos] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                    }
                    -743683086 -> {
                        val length = dataBytes!!.size
                        val negCount = 0 - tailCount
                        val value = keyBytes!![(length or negCount) - (0x62a9adf9 and negCount.inv() and length) + ((negCount or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailCount
                    }
                    52657964 -> {
                        tailCount = dataBytes!!.size % 4
                        val countLong = tailCount.toLong()
                        if (((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        dataBytes = input
                        offset = 0
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBytes!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val length1 = dataBytes!!.size
                        val mask = index or length1
                        val dataByte = dataBytes!![IndexMixer.compute(index, 2, mask, length1 xor index xor mask)].toInt()
                        val length2 = dataBytes!!.size
                        val keyByte = keyBytes!![LengthMixer.compute(0, MaskMixer.compute(negIndex, -4, 1, length2) or (length2 and 2), negIndex * 3, 1)].toInt()
                        dataBytes!![(length and index.inv()) * 2 - (length xor index)] =
                            ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val indexLong = tailIndex.toLong()
                        if (((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                        } else {
                            state = -90985124
                        }
                    }
                    else -> state = -1993570078
                }
            }
        }
    }
}

package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as kze

data class AccountCandidate(
    val id: String?,
    val username: String?,
    @kze("package") val packageName: String?
) : Parcelable {

    companion object  {

        @JvmField
        val CREATOR: Parcelable.Creator<AccountCandidate> = UserAppInfoCreator()

        // Decodes the buffer in place with the given key.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            lateinit var target: ByteArray
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            lateinit var keyBytes: ByteArray
            while (true) {
                val stateTop = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateTop) -
                    ((stateShifted and 0xbeb383ec.toInt()) or stateTop)).inv()
                val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target.size
                        val negRemainder = 0 - remainder
                        val probe = keyBytes[IndexMath.compute(
                            0,
                            (length and 2) or TailIndexMath.compute(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        )].toInt().toDouble()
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
                        val remainderOffset = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and remainderOffset.inv()) - (length.inv() and remainderOffset) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = input
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBytes[index]
                        val length1 = target.size
                        val other = keyBytes[(negTail or length1) - (0x45569591 and negTail.inv() and length1) +
                            ((negTail or 0x45569591) and length1)]
                        keyBytes[index] = ((((other.toInt() xor current.toInt().inv()).toByte() +
                            (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte()) + 1).toByte()
                    }
                    256719606 -> {
                        val idx3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyB3 = keyBytes[idx3].toInt()
                        val keyHigh = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) +
                            (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val idx2 = offset + 2 - (offset and 2)
                        val keyB2 = keyBytes[idx2].toInt()
                        val keyMid = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyUpper = ShiftMath.compute(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val idx1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyB1 = keyBytes[idx1].toInt()
                        val keyLow = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyUpperLow = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyB0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyB0 or (keyUpperLow.inv() or 0xd2faa664.toInt())) -
                            ((keyUpperLow and 0xd2faa664.toInt()) or keyB0)).inv()
                        val dataB3 = target[idx3].toInt()
                        val dataB2 = target[idx2].toInt()
                        val dataMid = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataB1 = target[idx1].toInt()
                        val dataLow = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataB0 = target[offset].toInt() and 0xff
                        val dataHigh = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) +
                            (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val keyWordDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataPart1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataPart2 = (dataPart1 xor dataMid.inv()) + (dataPart1 or dataMid) * 2 + 1
                        val dataPart3 = (dataPart2 xor dataB0) + (dataPart2 and dataB0) * 2
                        val dataWord = (dataPart3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataPart3) +
                            ((dataLow or 0x8249843b.toInt()) and dataPart3)
                        val result = XorMath.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        target[offset] = result.toByte()
                        target[idx1] = (result ushr 8).toByte()
                        target[idx2] = (result ushr 16).toByte()
                        target[idx3] = (result ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val offsetLong = offset.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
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
                        val none = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                        if (none == 0) {
                            state = 935800592
                        }
                        if (none != 0) {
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
                        val current = target[(tail xor length1) - (length1.inv() and tail) * 2]
                        val length2 = target.size
                        val keyByte = keyBytes[(negTail or length2) * 2 - (length2 xor negTail)]
                        target[tailOrLength - tail * 2 + (length xor tail xor tailOrLength)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor
                                current.toInt()) xor 1).toByte()
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tailLong = tailIndex.toLong()
                        val done = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            state = 935800592
                        }
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                state = 935800592
            }
        }
    }

    class UserAppInfoCreator : Parcelable.Creator<AccountCandidate> {

        override fun createFromParcel(parcel: Parcel): AccountCandidate {
            AccountCandidate(parcel.readString(), parcel.readString(), parcel.readString() ).run {
                return this
            }
        }

        override fun newArray(size: Int): Array<AccountCandidate?> {
            return arrayOfNulls<AccountCandidate>(size)

        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountCandidate) return false
        if (id != other.id) return false
        if (username != other.username) return false
        if (packageName != other.packageName) return false

        return true
    }

    override fun hashCode(): Int {
        val result = id?.hashCode() ?: 0
        return 31 * (31 * result + (username?.hashCode() ?: 0)) + (packageName?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val prefixBytes = byteArrayOf()
        decryptInPlace(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val afterIdBytes = byteArrayOf()
        decryptInPlace(afterIdBytes, byteArrayOf())
        val afterId = String(afterIdBytes, charset).intern()
        val afterUsernameBytes = byteArrayOf()
        decryptInPlace(afterUsernameBytes, byteArrayOf())
        val afterUsername = String(afterUsernameBytes, charset).intern()
        val suffixBytes = byteArrayOf(92)
        decryptInPlace(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        return "$prefix$id$afterId$username$afterUsername$packageName$suffix"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(username)
            writeString(packageName)
        }
    }
}

/*
 * Holds up to two optional CallToAction values, serialized with kotlinx.serialization under the
 * keys cta1 and cta2 and passed through an Android Parcel. Each slot is written as an int flag: 0
 * for null, or 1 followed by that CallToAction's own parcel data. The private constructor reads
 * the flags back in the same order. toString joins both values between strings decoded at run time
 * by the private helper.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CtaPair(
    @SerialName("cta1") val cta1: CallToAction? = null,
    @SerialName("cta2") val cta2: CallToAction? = null
) : Parcelable {

    override fun toString(): String {
        // Each piece is decoded from a fresh byte array on every call, then interned so repeated
        // calls share one String instance.
        val tag = run { byteArrayOf() }.let { xor -> xorInplaceSubDecrypt06(xor, byteArrayOf()); String(xor, Charsets.UTF_8).intern() }
        val separator = run { byteArrayOf() }.let { xor -> xorInplaceSubDecrypt06(xor, byteArrayOf()); String(xor, Charsets.UTF_8).intern() }
        val suffix = run { byteArrayOf(-38) }.let { xor -> xorInplaceSubDecrypt06(xor, byteArrayOf()); String(xor, Charsets.UTF_8).intern() }

        return "$tag$cta1$separator$cta2$suffix"
    }

    private constructor(parcel: Parcel) : this(
        parcel.run {
            // A zero flag means the slot was null; any other value means a CallToAction follows at
            // the current parcel position.
            if (readInt() == 0) {
                null
            } else {
                CallToAction.CREATOR.createFromParcel(this)
            }
        },
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                CallToAction.CREATOR.createFromParcel(this)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // cta1 must be written before cta2 because the Parcel constructor reads them in that
            // order.
            if (cta1 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cta1.writeToParcel(dest, flags)
            }

            if (cta2 == null) {
                writeInt(0)
            } else {
                writeInt(1)
                cta2.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    // Decodes a string constant in place: whole little-endian words become (key xor data) plus a fixed offset,
    // the trailing bytes are xored with the key byte at the same index
    private fun xorInplaceSubDecrypt06(data: ByteArray, key: ByteArray) {
        // Rounds the size down to a multiple of four; for a 6-byte array this gives 4, so one word
        // is transformed and the last 2 bytes go to the tail loop.
        val wordEnd = data.size - data.size % 4
        var offset = 0
        while (offset < wordEnd) {
            val keyWord = (key[offset + 3].toInt() shl 24) or
                ((key[offset + 2].toInt() and 0xff) shl 16) or
                ((key[offset + 1].toInt() and 0xff) shl 8) or
                (key[offset].toInt() and 0xff)
            val dataWord = (data[offset + 3].toInt() shl 24) or
                ((data[offset + 2].toInt() and 0xff) shl 16) or
                ((data[offset + 1].toInt() and 0xff) shl 8) or
                (data[offset].toInt() and 0xff)
            // The sum wraps in 32-bit Int arithmetic, and the result is stored back low byte
            // first.
            val word = (keyWord xor dataWord) + 0x9d8e125c.toInt()
            data[offset] = word.toByte()
            data[offset + 1] = (word ushr 8).toByte()
            data[offset + 2] = (word ushr 16).toByte()
            data[offset + 3] = (word ushr 24).toByte()
            offset += 4
        }

        var remaining = data.size % 4
        while (remaining >= 1) {
            val index = data.size - remaining
            // key is indexed with the data index, so it must be at least as long as data.
            data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
            remaining--
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtaPair> {
            override fun createFromParcel(parcel: Parcel): CtaPair {
                return CtaPair(parcel)
            }

            override fun newArray(size: Int): Array<CtaPair?> {
                return arrayOfNulls(size)
            }
        }
    }
}

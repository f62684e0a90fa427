/*
 * Wraps MBOriginGenreHomeActivity.onLoadFailed as a two-argument function object bound to one
 * receiver. The generic invoke casts its untyped arguments and passes them to the typed invoke.
 * The typed invoke decodes a byte array through decode and then calls the activity method on the
 * stored receiver. decode runs decrypt over its array in place and interns the UTF-8 result.
 * decrypt is a loop that picks its next branch by bit-mixing a state integer.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import kotlin.Unit as UnitValue

/*
 * Function reference to MBOriginGenreHomeActivity.onLoadFailed.
 */
class OnLoadFailedAdapter(target: Any?) : FunctionReferenceBase(
    2,
    target,
    MBOriginGenreHomeActivity::class.java,
    decode(byteArrayOf()),
    decode(byteArrayOf()),
    0
), Function2<Any?, Any?, Any?> {

    /**
     * The base class stores the constructor's target as receiver, so a target that is not the
     * activity fails here with ClassCastException before onLoadFailed runs.
     */
    fun invoke(code: Int, message: String) {
        // the decoded text is not used
        decode(byteArrayOf(83, 115))
        (receiver as MBOriginGenreHomeActivity).onLoadFailed(code, message)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // A null or non-Number first argument, or a non-String second argument, throws on the
        // cast. A Long or Double first argument is narrowed by toInt.
        invoke((first as Number).toInt(), second as String)
        // Unit.INSTANCE gives callers typed against Function2 a value back.
        return UnitValue.INSTANCE
    }
}

// Decodes data in place with key; the control flow is a flattened state machine.
private fun decrypt(data: ByteArray, key: ByteArray) {
    var keyBuffer = ByteArray(0)
    var index = 0
    var next = 0
    var state = -1850458006
    var buffer = ByteArray(0)
    while (true) {
        val high = state ushr 8
        var flag = 1
        val rotated = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
        val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
        state = -1396193641
        when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
            -1940167324 -> {
                val keyByte = keyBuffer[index]
                val negated = 0 - keyByte
                // (a and b.inv()) - (a.inv() and b) equals a - b, so with b = -keyByte the stored
                // byte is twice keyByte truncated to a byte; for example, 100 becomes -56.
                keyBuffer[index] = ((keyByte.toInt() and negated.inv()).toByte() - (keyByte.toInt().inv() and negated).toByte()).toByte()
                state = 614229416
                continue
            }
            -360299937 -> {
                val value = keyBuffer[next].toDouble()
                // Every comparison with NaN is false, so this three-way value is 1, flag stays 1
                // and state becomes 614229416.
                if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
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
                // An empty array leaves flag at 0, so no byte is read or written.
                if (data.size <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    state = 1985663266
                } else {
                    state = -1396193641
                }
                buffer = data
                keyBuffer = key
                next = 0
                continue
            }
            1733787683 -> {
                val dataByte = buffer[index]
                val keyByte = keyBuffer[index]
                // (k + d) - 2 * (k and d) equals k xor d, so each data byte is XORed with the key
                // byte at the same index.
                buffer[index] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // (i xor 1) + (i and 1) * 2 equals i + 1; for example, 2 gives 3 + 0 and 1 gives 0
                // + 2.
                next = (index xor 1) + (index and 1) * 2
                val current = next.toLong()
                val limit = buffer.size.toLong()
                // ushr 31 keeps only the sign bit of the -1 result, so the loop goes on only while
                // next is below the array size.
                if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                    state = 1985663266
                    continue
                }
            }
        }
        state = -1396193641
    }
}

private fun decode(bytes: ByteArray): String {
    // The caller's array is decoded in place and holds the decoded bytes afterwards. intern makes
    // equal results share one String instance.
    decrypt(bytes, byteArrayOf())
    return String(bytes, StandardCharsets.UTF_8).intern()
}

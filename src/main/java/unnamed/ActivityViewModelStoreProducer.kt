/*
 * Exposes the hosting activity's ViewModelStore as a no-argument function, resolving the activity
 * from the Fragment on each call. The companion's private byte routine loops over an integer
 * state: each pass remixes the state into a case key, and the chosen case sets the next state. One
 * case binds the buffers and rejects empty input, one xors each byte with the key byte at the same
 * index, and one doubles a key byte.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
       // requireActivity throws IllegalStateException when the fragment is not attached to an
       // activity.
       return thisActivityViewModels.requireActivity().viewModelStore
    }

    companion object {
        // Decodes input in place against key through a flattened state machine.
        private fun xorInplaceDecrypt01(input: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            var pos = 0
            var nextPos = 0
            var state = -1850458006
            var data: ByteArray? = null
            while (true) {
                val low = state ushr 8
                var flag = 1
                val rotated = low - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or low)
                val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        val keyBuf = keyBytes!!
                        val current = keyBuf[pos].toInt()
                        val negCurrent = 0 - current
                        // (a and b.inv()) - (a.inv() and b) equals a - b; with b = -current this
                        // stores 2 * current truncated to a byte, e.g. 0x41 becomes 0x82.
                        keyBuf[pos] = ((current and negCurrent.inv()).toByte() - (current.inv() and negCurrent).toByte()).toByte()
                        state = 614229416
                        continue
                    }

                    -360299937 -> {
                        val probe = keyBytes!![nextPos].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        pos = nextPos
                        continue
                    }

                    399486784 -> return

                    585276366 -> {
                        // Empty input clears flag, so the next state is the default instead of
                        // 1985663266.
                        if (input.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        data = input
                        keyBytes = key
                        nextPos = 0
                        continue
                    }

                    1733787683 -> {
                        val buf = data!!
                        val keyBuf = keyBytes!!
                        val dataByte = buf[pos].toInt()
                        val keyByte = keyBuf[pos].toInt()
                        // (k + d) - 2 * (k and d) is k xor d, e.g. 0x5A and 0x0F give 0x55.
                        buf[pos] = ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                        // Equals pos + 1 for any pos: an even 4 gives 5 + 0, an odd 5 gives 4 + 2.
                        nextPos = (pos xor 1) + (pos and 1) * 2
                        val current = nextPos.toLong()
                        val limit = buf.size.toLong()
                        // The sign bit is set only when nextPos is below the buffer size, so the
                        // loop returns to 1985663266 while indices remain.
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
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

}

/*
 * Wraps MBBuyPackageActivity.onLoadPackageListSuccess as a five-argument function value, so the
 * activity method can be passed as the success callback for a package-list load. Construction
 * passes 5, the receiver, the activity class, two interned UTF-8 strings decoded by
 * xorDecryptInPlace, and 0 to the superclass constructor. invoke passes every argument through
 * unchanged, nulls included, since all five parameter types are nullable.
 */
package com.misazo.activity.mobile.ui.activity.buypackage

import V6.BuyOptions
import V6.PackageItem
import V6.PackageSelection
import V6.PriceInfo
import com.misazo.data.profile.data.model.PackageEntry
import java.nio.charset.StandardCharsets

// Bound callable reference to MBBuyPackageActivity.onLoadPackageListSuccess.
class `PackageListLoadedCallback`(receiver: Any?) :
    kotlin.jvm.internal.k(
        5,
        receiver,
        MBBuyPackageActivity::class.java,
        run { val input = byteArrayOf()
    xorDecryptInPlace(input, byteArrayOf())
    /**
     * Decoding happens in place on the array, so it must run before the String constructor reads
     * the bytes.
     */
    String(input, StandardCharsets.UTF_8).intern() },
        run { val input = byteArrayOf()
    xorDecryptInPlace(input, byteArrayOf())
    String(input, StandardCharsets.UTF_8).intern() },
        0
    ),
    (List<PackageItem>?, PackageSelection?, BuyOptions?, List<PackageEntry>?, PriceInfo?) -> Unit {

    // psp, psp2 and the other arguments are forwarded in the same order; the receiver is cast on
    // every call and throws ClassCastException if it is not an MBBuyPackageActivity.
    override fun invoke(psp: List<PackageItem>?, psp2: PackageSelection?, buyOptions: BuyOptions?, peList: List<PackageEntry>?, priceInfo: PriceInfo?) {

         (receiver as MBBuyPackageActivity).onLoadPackageListSuccess(psp, psp2, buyOptions, peList, priceInfo)
    }

    companion object {
        // Decodes [input] in place, XOR-ing it with [keyInput].
        private fun xorDecryptInPlace(input: ByteArray, keyInput: ByteArray) {
            // data and key start as null and are only set by the case that checks input.size, so
            // every other case depends on that case running first.
            var key: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var data: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val seed = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (seed.inv() + (seed or 1) * 2)) {
                    -1940167324 -> {
                        // key aliases the caller's keyInput, so this in-place rewrite also changes
                        // the caller's array.
                        val b = key!![index]
                        val negated = 0 - b
                        key!![index] = ((b.toInt() and negated.inv()).toByte() - (b.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val d = key!![nextIndex].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // With an empty input, flag becomes 0 and the next state is -1396193641
                        // rather than the per-byte state 1985663266.
                        if (input.size <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1985663266
                        } else {
                            state = -1396193641
                        }
                        // Both fields are references, not copies, so the decode writes straight
                        // into the caller's input array.
                        data = input
                        key = keyInput
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val b = data!![index]
                        val k = key!![index]
                        // The expression equals k xor b modulo 256, for example k = 0x3C and b =
                        // 0x0F give 75 - 24 = 51, which is 0x33.
                        data!![index] = ((k + b).toByte() - (2 * (k.toInt() and b.toInt()).toByte()).toByte()).toByte()
                        // Equals index + 1 by the identity a + b = (a xor b) + 2 * (a and b), for
                        // example index 6 gives 7 + 0 = 7.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val current = nextIndex.toLong()
                        val limit = data!!.size.toLong()
                        // The sign bit is set only when the comparison gives -1, so bytes keep
                        // being processed while nextIndex < data.size; a key shorter than data
                        // would throw ArrayIndexOutOfBoundsException.
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {
                    }
                }
                // Cases that fall out of the when without their own continue come here, so the
                // next pass always starts from this state.
                state = -1396193641
            }
        }
    }
}

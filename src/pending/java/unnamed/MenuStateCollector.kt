/*
 * Turns each menu-loading result from a flow into changes on the TV tabs screen. Empty shows the
 * loading indicator, and Error hides it. Success hides it too, then either sends a logged-in user
 * to profile selection or posts handleResponse onto the browse frame's message queue.
 * handleResponse installs the menu fragment when the fragment manager holds none. It then stores
 * the items, builds the left menu, collapses it and moves focus to the browse frame. The activity
 * is shared state, and every step reads or writes its fields directly.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own beyond the activity, so emit can run for every result the flow
 * produces.
 */
class MenuStateCollector(
    private val activity: TVMainTabsActivity
) : FlowCollector<ApiResult<List<MenuItem>>> {

    override suspend fun emit(value: ApiResult<List<MenuItem>>) {
        // The when covers the three result kinds checked here, and each one updates the loading
        // indicator before anything else.
        when (value) {
            is ApiResult.Empty -> activity.showLoading(true)

            is ApiResult.Success -> {
                // The indicator is hidden before the profile check, so it is also cleared when the
                // user is redirected.
                activity.showLoading(false)

                // A logged-in config whose selectedSubProfileID is 0 sends the user to profile
                // selection. The early return skips the post, so the menu is not built for that
                // emission.
                if (activity.config.isLogIn && activity.config.selectedSubProfileID == 0) {
                    activity.gotoProfileSelectActivity()
                    return
                }

                // Posting defers the menu work to the view's message queue on the main thread.
                // emit returns without waiting for the fragment and focus changes to happen.
                activity.binding.browseFrameLayout.post {
                    dispatchResponse(activity, value)
                }
            }

            is ApiResult.Error -> activity.showLoading(false)
        }
    }

    companion object {
        /**
         * Public entry point that accepts only Success results, which keeps the later cast in
         * handleResponse valid for calls made through it.
         */
        fun dispatchResponse(activity: TVMainTabsActivity, response: ApiResult.Success<List<MenuItem>>) {
            handleResponse(activity, response)
        }

        /**
         * If a deferred deep link is handled, fragment setup is skipped, but the menu items, left
         * menu, collapse and focus are still applied below.
         */
        private fun handleResponse(activity: TVMainTabsActivity, value: ApiResult<*>) {
            if (!activity.handleDeferredDeepLink()) {
                val fm = activity.supportFragmentManager
                // Fragments currently held by the fragment manager
                val currentFragments = fm.c.f()

                // The menu fragment for the currently selected key is added only when no fragments
                // exist. A later emission with a fragment already present leaves it as it is.
                if (currentFragments.isEmpty()) {
                    activity.replaceMenuFragment(activity.selectedMenuKey.value)
                }
            }

            // handleResponse is called only from dispatchResponse here, so value is always a
            // Success and the unchecked cast holds.
            @Suppress("UNCHECKED_CAST")
            val success = value as ApiResult.Success<List<MenuItem>>
            // A null response leaves the previously stored menu items untouched, but the menu is
            // still rebuilt from whatever menuItemsState holds.
            success.response?.let { activity.menuItemsState.value = it }

            // Runs after the items are stored, so the left menu is built from the new list.
            activity.setupLeftMenu()
            // Collapsing the menu before requesting focus leaves the browse frame as the focused
            // view with the menu closed.
            activity.isMenuExpanded().value = false
            activity.binding.browseFrameLayout.requestFocus()
        }

        // Flattened control flow: decodes data in place with key, word by word, then the trailing bytes.
        private fun xorInplaceDecrypt02(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var state = -585497720
            var tailOffset = 0
            var offset = 0
            var remaining = 0
            lateinit var keyBytes: ByteArray

            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or high) -
                        ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val mixed = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val branch = XorMix.combine(mixed or 0xe67a7917.toInt(), 2, mixed, -428181225)
                state = 2100390411
                var flag = 1

                when (branch) {
                    -1819084085 -> {
                        val length = target.size
                        val negTail = 0 - tailOffset
                        val dataLength = target.size
                        val tail = 0 - negTail
                        val dataByte = target[(dataLength and tail.inv()) - (dataLength.inv() and tail)]
                        val keyLength = target.size
                        val keyByte = keyBytes[(keyLength or negTail) -
                                (0x9bfb9859.toInt() and negTail.inv() and keyLength) +
                                ((negTail or 0x9bfb9859.toInt()) and keyLength)]
                        target[(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() -
                                    dataByte).toByte()
                        remaining = 4 - ((5 - tailOffset) or (tailOffset and 2))
                        val tailLong = tailOffset.toLong()
                        val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }

                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }

                    -477594107 -> {
                        val length = target.size
                        val negTail = 0 - tailOffset
                        val keyIndex = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                                ((negTail or 0xe14783f0.toInt()) and length)
                        val first = keyBytes[keyIndex]
                        val targetLength = target.size
                        val second = keyBytes[(negTail or targetLength) * 2 - (targetLength xor negTail)]
                        val negFirst = 0 - first
                        val combined = negFirst or second.toInt()
                        keyBytes[keyIndex] = ((combined.toByte() - (2 * negFirst.toByte()).toByte()).toByte() +
                                (second.toInt() xor negFirst xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }

                    769572960 -> return

                    783648904 -> {
                        val topIndex = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyTop = keyBytes[topIndex].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val offsetBit = offset and 2
                        val thirdIndex = offset + 2 - offsetBit
                        val keyThird = keyBytes[thirdIndex]
                        val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThirdBits.inv() or 0x1bdaa809)) -
                                ((keyThirdBits and 0x1bdaa809) or keyHigh)).inv()
                        val secondIndex = offset + 1 - (offset and 1)
                        val keySecond = keyBytes[secondIndex]
                        val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyUpperThree = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) -
                                ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = OrMix.combine(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                        val dataTop = target[topIndex].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = target[thirdIndex]
                        val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = OrMerge.combine(
                            dataHigh.inv() and 0x622bed86 and dataThirdBits,
                            dataThirdBits,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataThirdBits
                        )
                        val dataSecond = target[secondIndex]
                        val dataSecondBits = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataUpperThree = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                                ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = OrMix.combine(dataUpperThree, dataLow, 1, (-1 - dataUpperThree) or (-1 - dataLow))
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        target[offset] = word.toByte()
                        target[secondIndex] = (word ushr 8).toByte()
                        target[thirdIndex] = (word ushr 16).toByte()
                        target[topIndex] = (word ushr 24).toByte()
                        offset = -11 - ((-15 - offset) or offsetBit)
                        val length = target.size
                        val remainder = ModMix.combine(target.size, 4, 0, 0)
                        val offsetLong = offset.toLong()
                        val wholeLength = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val more = (if (offsetLong < wholeLength) -1 else if (offsetLong == wholeLength) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }

                    1758587480 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        val probe = keyBytes[(length or negRemaining) - (0x310b7971 and negRemaining.inv() and length) +
                                ((negRemaining or 0x310b7971) and length)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailOffset = remaining
                        continue
                    }

                    2013813686 -> {
                        remaining = target.size % 4
                        val remainingLong = remaining.toLong()
                        val none = (if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31 and 1
                        if (none == 0) {
                            state = -897645243
                        }
                        if (none != 0) {
                            continue
                        }
                    }

                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}

/*
 * Reacts to a tab being picked in the main screen's menu tabs. The tab's position selects a title
 * from tabTitles. That title is compared with localized strings from the activity, and the match
 * decides which home-fragment tab is shown, whether the genre button is visible, what product type
 * the activity stores, or which bottom-navigation item gets selected. The log text, the product
 * type and the sport entry are built at run time: the companion's in-place byte decoder runs on a
 * fresh array, and the bytes are then read as UTF-8. The listener keeps no state of its own and
 * reads and writes the activity's fields directly.
 */
package com.misazo.activity.mobile.ui.activity.main

import android.view.View
import com.google.android.material.tabs.TabLayout
import java.nio.charset.StandardCharsets
import unnamed.BitMixer3
import unnamed.BitMixer4
import unnamed.BitOps
import unnamed.LogMessages
import unnamed.Logger4
import unnamed.NavConfig
import unnamed.ShiftMath
import unnamed.StringResources

/**
 * Holds the tab titles, the activity whose views and fields it updates, and the navigation config
 * used for the sport lookup. Because tabTitles is indexed by tab position, its order has to match
 * the order in which the tabs were added.
 */
class NavTabSelectedListener(
    private val tabTitles: List<String>,
    private val activity: MBMainActivity,
    private val navItemElement: NavConfig
) : TabLayout.OnTabSelectedListener {
    companion object {
        // Decrypts the given bytes in place with the key.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            // Runs as a loop over a state value. Each pass derives a dispatch code from state,
            // resets state to a default, and lets the when block pick one branch. Branches set the
            // next state and continue, and the only exit is the return in the 769572960 branch.
            // Since buffer is later assigned data itself, every write lands in the caller's array.
            val source = data
            var buffer: ByteArray? = null
            // The !! on buffer and keyBuffer in later branches assumes the setup branch, which
            // binds them, has already run on an earlier pass.
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var tailCount = 0
            var keyBuffer: ByteArray? = null
            while (true) {
                // stateHigh and mixed fold bits of the current state together. The result goes
                // through BitOps.mix, and that output alone chooses the branch below.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val mixed = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                    ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val dispatch = BitOps.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // Reset before the branch runs, so a branch that neither assigns state nor
                // continues falls through to the assignment after the when block, which overwrites
                // it again.
                state = 2100390411
                // flag starts at 1 on every pass; only the setup branch and the key-check branch
                // can clear it.
                var flag = 1
                when (dispatch) {
                    -1819084085 -> {
                        // Tail step. Every index expression here reduces to size - tailIndex, so
                        // size 7 with tailIndex 3 gives byte 4. The stored value 2*(k or d) - k -
                        // d equals k xor d, so one trailing data byte is XORed with the key byte
                        // at the same index.
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val length1 = buffer.size
                        val index = 0 - negIndex
                        val dataByte = buffer[(length1 and index.inv()) - (length1.inv() and index)]
                        val length2 = buffer.size
                        val keyByte = keyBuffer!![(length2 or negIndex) -
                            (0x9bfb9859.toInt() and negIndex.inv() and length2) +
                            ((negIndex or 0x9bfb9859.toInt()) and length2)]
                        buffer[(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte().toInt() * 2).toByte().toInt() -
                                keyByte.toInt()).toByte().toInt() - dataByte.toInt()).toByte()
                        // Counts tailIndex down by one: 1 gives 0, 2 gives 1, 3 gives 2.
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val remaining = tailIndex.toLong()
                        // Each three-way compare yields -1, 0 or 1, and ushr 31 keeps only the
                        // sign bit, so belowTwo is 1 exactly when tailIndex is below 2.
                        val belowTwo =
                            ((if (remaining < 2L) -1 else if (remaining == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = -897645243
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup step. The bound works out to size - size % 4, the length covered
                        // by whole 4-byte words: 10 bytes give 8. When that is 0, as with fewer
                        // than 4 bytes, flag is cleared and the other next state is chosen.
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
                        // Binds the working arrays and starts the word offset at 0. key is indexed
                        // with the same positions as data, so it must be at least as long as data,
                        // or the reads throw.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // Rewrites the key byte at size - tailIndex in place. Both reads hit that
                        // index, and the arithmetic simplifies to k - (-k), so the byte becomes
                        // twice its old value truncated to 8 bits: 0x41 becomes 0x82. The caller's
                        // key array changes as a result.
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val keyIndex = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) +
                            ((negIndex or 0xe14783f0.toInt()) and length)
                        val keyByte = keyBuffer!![keyIndex]
                        val length1 = buffer.size
                        val otherByte = keyBuffer[(negIndex or length1) * 2 - (length1 xor negIndex)]
                        val negKey = 0 - keyByte.toInt()
                        val combined = negKey or otherByte.toInt()
                        keyBuffer[keyIndex] = ((combined.toByte().toInt() -
                            (2 * negKey.toByte().toInt()).toByte().toInt()).toByte().toInt() +
                            (otherByte.toInt() xor negKey xor combined).toByte().toInt()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        // Word step for the four bytes starting at offset. With offset a multiple
                        // of 4, the index forms give offset+3, offset+2 and offset+1, so offset 8
                        // reads bytes 8 to 11 of both arrays.
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val key3 = keyBuffer!![index3]
                        val key3High = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) +
                            (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val evenBit = offset and 2
                        val index2 = offset + 2 - evenBit
                        val key2 = keyBuffer[index2]
                        val key2Shifted = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((key3High or (key2Shifted.inv() or 0x1bdaa809)) -
                            ((key2Shifted and 0x1bdaa809) or key3High)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val key1 = keyBuffer[index1]
                        val key1Shifted = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyMid = ((keyUpper or (key1Shifted.inv() or 0x4f34c9ef)) -
                            ((key1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                        val key0 = keyBuffer[offset].toInt() and 0xff
                        // keyWord, and dataWord below, gather the four key bytes and the four data
                        // bytes into one Int each from the pieces built just above.
                        val keyWord = BitMixer3.mix(keyMid, key0, 1, (-1 - keyMid) or (-1 - key0))
                        val data3 = buffer!![index3]
                        val data3High = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) +
                            (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = buffer[index2]
                        val data2Shifted = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ShiftMath.mix(
                            data3High.inv() and 0x622bed86 and data2Shifted,
                            data2Shifted,
                            data3High,
                            (data3High or 0x622bed86) and data2Shifted
                        )
                        val data1 = buffer[index1]
                        val data1Shifted = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val dataMid = ((dataUpper or (data1Shifted.inv() or 0x853f6546.toInt())) -
                            ((data1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataWord = BitMixer3.mix(dataMid, data0, 1, (-1 - dataMid) or (-1 - data0))
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the three-way value is 1, 1 ushr 31
                        // is 0, and shiftedKey is keyWord unshifted.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                            else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so word is keyWord xor dataWord.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Writes the result back least significant byte first: byte offset gets
                        // bits 0-7 and index3 gets bits 24-31.
                        buffer[offset] = word.toByte()
                        buffer[index1] = (word ushr 8).toByte()
                        buffer[index2] = (word ushr 16).toByte()
                        buffer[index3] = (word ushr 24).toByte()
                        // With offset a multiple of 4, evenBit is 0 and this reduces to offset +
                        // 4, so 8 becomes 12.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = buffer.size
                        val remainder = BitMixer4.mix(buffer.size, 4, 0, 0)
                        val position = offset.toLong()
                        // (a and b.inv())*2 - (a xor b) equals a - b, so limit is buffer.size
                        // minus the BitMixer4.mix result. The next state depends on whether offset
                        // is still below it.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val belowLimit =
                            ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (belowLimit != 0) -897645243 else 1251644638
                        if (belowLimit != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        // Reads the key byte at size - tailCount only to compare it with NaN,
                        // which is never true. So flag stays 1, state becomes -1057239115, and
                        // tailIndex takes tailCount.
                        val length = buffer!!.size
                        val negCount = 0 - tailCount
                        val tailKey = keyBuffer!![(length or negCount) - (0x310b7971 and negCount.inv() and length) +
                            ((negCount or 0x310b7971) and length)].toDouble()
                        if ((if (tailKey < Double.NaN) -1 else if (tailKey == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCount
                        continue
                    }
                    2013813686 -> {
                        // tailCount is the number of bytes left after the whole words, from 0 to
                        // 3. At 0 the branch continues with the default state set at the top of
                        // the loop.
                        tailCount = buffer!!.size % 4
                        val count = tailCount.toLong()
                        val belowOne = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = -897645243
                        }
                        if (belowOne != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any dispatch code not listed gets a fixed next state.
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; otherwise its position drives everything below.
        tab?.let {
            val position = it.position
            // A new array is decoded on every selection, then turned into an interned UTF-8 string
            // for the log message.
            val logBytes = byteArrayOf()
            xorInplace_Decrypt_02(logBytes, byteArrayOf())
            Logger4.d(
                LogMessages.formatSelectedTab(
                    position,
                    String(logBytes, StandardCharsets.UTF_8).intern()
                )
            )

            // tabTitles[position] throws if the position is not a valid index, so the list must
            // cover every tab in the TabLayout.
            val selectedTabTitle = tabTitles[position]
            // Conditions are checked in order against strings fetched from the activity's
            // resources, and the first equal one wins. A title that matches none changes nothing.
            when (selectedTabTitle) {
                activity.getString(StringResources.All) -> {
                    // INVISIBLE hides the genre button but keeps its layout space.
                    activity.mGenreSelectButton.visibility = View.INVISIBLE
                    activity.mHomeFragment.changeTab(0)
                }
                activity.getString(StringResources.series) -> {
                    activity.mGenreSelectButton.visibility = View.VISIBLE
                    val productType = byteArrayOf()
                    xorInplace_Decrypt_02(productType, byteArrayOf())
                    // Stores the decoded product type on the activity, then switches the home
                    // fragment to tab 1. The movie branch does the same for tab 2.
                    activity.mProductType = String(productType, StandardCharsets.UTF_8).intern()
                    activity.mHomeFragment.changeTab(1)
                }
                activity.getString(StringResources.movie) -> {
                    activity.mGenreSelectButton.visibility = View.VISIBLE
                    val productType = byteArrayOf()
                    xorInplace_Decrypt_02(productType, byteArrayOf())
                    activity.mProductType = String(productType, StandardCharsets.UTF_8).intern()
                    activity.mHomeFragment.changeTab(2)
                }
                activity.getString(StringResources.menu_sport) -> {
                    // Finds the decoded sport entry among the configured nav items and selects the
                    // bottom-navigation item whose id is that index plus one: position 2 selects
                    // id 3.
                    val navItems = navItemElement.nav_items
                    val sportItem = byteArrayOf()
                    xorInplace_Decrypt_02(sportItem, byteArrayOf())
                    val index = navItems.indexOf(String(sportItem, StandardCharsets.UTF_8).intern())
                    activity.mBottomNavigationView.selectedItemId = index + 1
                }
            }
        }
    }

    /**
     * Reselecting a tab and leaving one do nothing here; all handling happens in onTabSelected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}

/*
 * Shows a short-clip poster card that inflates its own layout and reacts to selection. Selecting
 * the card logs a decoded message and asks the background controller to update the backdrop for
 * the card's stream item after a delay, then puts a selector background on the card. Deselecting
 * cancels the controller's timer and clears that background. Callers set shortClipsData and
 * glideBackgroundManager, and either may be null. Log text is rewritten in place by a private
 * companion routine that runs a state-driven loop over the message bytes and a key before the
 * bytes are read as UTF-8.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class ShortClipCardView(context: Context


) : FrameLayout(context) {
    /**
     * Item handed to the background controller on selection; when null, the delayed update is
     * skipped.
     */
    var shortClipsData: StreamItem? = null
    /**
     * When null, selection changes only this card's own background and deselection has no timer to
     * cancel.
     */
    var glideBackgroundManager: ShortClipsBackgroundController? = null
    /**
     * Assigned in init from the inflated layout.
     */
    var mainImageView: ImageView
    var titleTextView: TextView
    init {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutIds.cell_tv_poster_shortclips, this, true)
        mainImageView = findViewById(IdRes.cell_tv_poster_image_view)
        titleTextView = findViewById(IdRes.cell_tv_poster_title_text_view)
        clipToOutline = true
        // The outline comes from the background drawable, which setSelected swaps between the
        // selector and null.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        foreground = context.getDrawable(2131230980)
    }
    /**
     * Super runs first, so the view's selected state is already updated when logging and
     * background work happen.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The message bytes are decoded in place, then read as UTF-8 with the selection flag
        // appended.
        val selectedMessage = byteArrayOf()
        decryptInPlace(selectedMessage, byteArrayOf())
        AppLog.log(String(selectedMessage, Charsets.UTF_8).intern() + selected)
        if (selected) {
            // The controller is checked before the data. With no controller, nothing is logged
            // here. With no data, the message is still logged but no update is requested.
            glideBackgroundManager?.let {
                val updateMessage = byteArrayOf()
                decryptInPlace(updateMessage, byteArrayOf())
                AppLog.log(String(updateMessage, Charsets.UTF_8).intern())
                shortClipsData?.let { data ->
                    glideBackgroundManager?.updateBackgroundWithDelay(data)
                }
            }
            // Set whenever the card is selected, even when the controller or the data is null.
            background = context.getDrawable(DrawableResources.bg_card_selector)
        } else {
            // Pairs with the delayed update started on selection.
            glideBackgroundManager?.cancelTimer()
            background = null
        }
    }
    companion object {
        // Decrypts the bytes of data in place with the given key.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Source and data are the same array, so every write through target changes the
            // caller's array; nothing is returned.
            val source = data
            var target: ByteArray? = null
            var index = 0
            var block = 0
            var tail = 0
            // Each pass derives a selector from state, and the matching branch sets state for the
            // next pass. The loop exits only through the return branch.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                val masked = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMix.mix(0x26cc2060 and masked.inv() and shifted, shifted, masked, (masked or 0x26cc2060) and shifted)
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Default next state, kept by any branch that does not set its own state.
                state = -365117735
                var flag = 1
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negIndex = 0 - index
                        // (a xor b) + 2(a and b) equals a + b, so keyIndex is length - index.
                        val keyIndex = (length xor negIndex) + (length and negIndex) * 2
                        val keyByte = keyBytes!![keyIndex]
                        val length1 = target.size
                        val posIndex = 0 - negIndex
                        val combined = posIndex or length1
                        val otherKeyByte = keyBytes[IndexMix.mix(posIndex, 2, combined, length1 xor posIndex xor combined)]
                        // 2(a or b) - (a xor b) equals a + b, so the key byte at keyIndex gains
                        // the other key byte, wrapping to a byte.
                        keyBytes[keyIndex] = ((2 * (otherKeyByte.toInt() or keyByte.toInt()).toByte()).toByte() - (otherKeyByte.toInt() xor keyByte.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        tail = target!!.size % 4
                        val tailLong = tail.toLong()
                        // This expression is 1 only when the comparison gives -1, that is, when
                        // tail < 1, so a size that is a multiple of 4 takes a different next
                        // state. For size 10, tail is 2.
                        if ((((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val index3 = BitMix.mix(0xb82b9fa4.toInt() and block, block, 3, 0xb82b9fa7.toInt() and block)
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val previous = block - 1
                        // When block is a multiple of 4, bits 0 and 1 are clear, so index2 is
                        // block + 2 and index1 is block + 1. For block 8, these are 10 and 9.
                        val index2 = previous - (block or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyWord2 = WordMix.mix(keyPart2, keyHigh, 1, (-1 - keyPart2) or (-1 - keyHigh))
                        val index1 = previous - (block or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyWord1 = keyPart1 - 1 - (keyWord2.inv() or keyPart1)
                        val keyLow = keyBytes[block].toInt() and 0xff
                        val keyWord = WordMix.mix(keyWord1, keyLow, 1, (-1 - keyWord1) or (-1 - keyLow))
                        val dataByte3 = target!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2]
                        val dataWord2 = (((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = target[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataWord1 = ((dataPart1.inv() or 0x3652d953 or dataWord2) - ((dataPart1 and 0x3652d953) or dataWord2)).inv()
                        val dataLow = target[block].toInt() and 0xff
                        val dataWord = ((dataWord1.inv() or 0x557285b4 or dataLow) - ((dataWord1 and 0x557285b4) or dataLow)).inv()
                        val keyDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression is 1, the shift
                        // amount is 0 and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) equals a xor b, so result is adjustedKey xor
                        // dataWord.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // Written back low byte first at block, block + 1, block + 2 and index3.
                        target[block] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // Equals block + 4, so block steps 0, 4, 8 through the 4-byte groups.
                        block = (block xor 4) + (block and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val blockLong = block.toLong()
                        val bound = BoundMix.mix(0, (length and 2) or RemainderMix.mix(negTail, -4, 1, length), negTail * 3, 1).toLong()
                        // more is 1 only while block is below bound, which keeps the group pass
                        // running.
                        val more = ((if (blockLong < bound) -1 else if (blockLong == bound) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        // The left side reduces to length - length % 4. A size of 10 gives 8, so
                        // the group pass runs; a size of 3 gives 0, so flag becomes 0 and the
                        // group pass is skipped.
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        target = source
                        block = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negIndex = 0 - index
                        val posIndex = 0 - negIndex
                        val length1 = target.size
                        // 2(a or b) - (a xor b) equals a + b, so this reads index length - index,
                        // the same index used for the key byte and the write.
                        val dataByte = target[(length1 or negIndex) * 2 - (length1 xor negIndex)]
                        val length2 = target.size
                        val keyByte = keyBytes!![(negIndex xor length2) + (length2 and negIndex) * 2]
                        // (k - d) + 2(not k and d) equals k xor d, so the byte at length - index
                        // becomes the key byte xor the data byte.
                        target[(length xor posIndex) - (length.inv() and posIndex) * 2] = ((keyByte - dataByte).toByte()
                                + ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tail = CounterMix.mix(index, 3, index.inv() * 2, 1)
                        val indexLong = index.toLong()
                        // Takes the other next state while index is below 2.
                        if ((((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        val keyDouble = keyBytes!![(length or negTail) - (0x9dab291 and negTail.inv() and length) + ((negTail or 0x9dab291) and length)].toDouble()
                        // Comparisons with NaN give 1 here, so flag stays 1 and state becomes
                        // -746753280.
                        if ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        index = tail
                        continue
                    }
                    else -> {}
                }
                // Default for branches that fall through without continuing.
                state = -365117735
            }
        }
    }
}

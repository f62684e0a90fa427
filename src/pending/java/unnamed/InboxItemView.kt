/*
 * Shows one inbox entry on a TV screen as a card with a poster image, a title and a message,
 * inflated from a layout into this FrameLayout. It holds the InboxMessage it shows and an optional
 * MovieInfoOverlay. Selecting the card logs a message, passes the stored message to the overlay's
 * delayed background update and draws a border. Deselecting it cancels the overlay's timer and
 * removes the border. Each log text comes from a byte buffer that the companion helper rewrites in
 * place before it is read as UTF-8.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.nio.charset.StandardCharsets

class InboxItemView(context: Context) : FrameLayout(context) {
    private var mainImageView: ImageView
    private var titleTextView: TextView
    private var messageTextView: TextView
    /**
     * Optional; when it is null, selection only toggles the border, and the safe calls in
     * setSelected skip the overlay entirely.
     */
    private var glideBackgroundNotificationManager: MovieInfoOverlay? = null
    /**
     * Passed to the overlay with !! on selection, so it must be set before the card is selected
     * while an overlay is attached, or a NullPointerException is thrown.
     */
    private var inboxData: InboxMessage? = null

    init {
        // Inflating with attachToRoot = true places the layout's views under this FrameLayout,
        // which is why the findViewById calls below can resolve them on this view.
        LayoutInflater.from(context).inflate(ResourceIds.cell_tv_poster_notification, this, true)

        mainImageView = findViewById(ViewIds.cell_tv_poster_image_view)
        titleTextView = findViewById(ViewIds.tv_notification_text_view)
        messageTextView = findViewById(ViewIds.tv_notification_message_text_view)
    }

    fun getGlideBackgroundNotificationManager(): MovieInfoOverlay? {
        return glideBackgroundNotificationManager
    }

    fun getInboxData(): InboxMessage? {
        return inboxData
    }

    fun getMainImageView(): ImageView {
        return mainImageView
    }

    fun getMessageTextView(): TextView {
        return messageTextView
    }

    fun getTitleTextView(): TextView {
        return titleTextView
    }

    fun setGlideBackgroundNotificationManager(manager: MovieInfoOverlay?) {
        this.glideBackgroundNotificationManager = manager
    }

    fun setInboxData(data: InboxMessage?) {
        this.inboxData = data
    }

    /**
     * Replaces only the stored reference; the inflated child stays in the layout, and the getters
     * return whatever was set last.
     */
    fun setMainImageView(imageView: ImageView) {
        this.mainImageView = imageView
    }

    fun setMessageTextView(textView: TextView) {
        this.messageTextView = textView
    }

    override fun setSelected(selected: Boolean) {
        // The base call runs first, so the view's selected state is already updated when the
        // overlay is called and the background changes.
        super.setSelected(selected)
        // The log text is the buffer after the companion helper has rewritten it in place, read as
        // UTF-8 and interned, with the selected flag appended.
        val selectionBytes = byteArrayOf()
        xorInplace_SUB_Decrypt_04(selectionBytes, byteArrayOf())
        Logger4.debug(String(selectionBytes, StandardCharsets.UTF_8).intern() + selected)

        if (selected) {
            // The explicit null check controls the extra log line; the safe call below then passes
            // the message, which must be non-null here.
            if (glideBackgroundNotificationManager != null) {
                val detailBytes = byteArrayOf()
                xorInplace_SUB_Decrypt_04(detailBytes, byteArrayOf())
                Logger4.debug(String(detailBytes, StandardCharsets.UTF_8).intern())
                glideBackgroundNotificationManager?.updateBackgroundWithDelay(inboxData!!)
            }
            // Context.getDrawable(int) needs API level 21 or higher.
            background=context.getDrawable(DrawableIds.select_border)
        } else {
            // The safe call does nothing when no overlay is attached; the border is removed in
            // every case.
            glideBackgroundNotificationManager?.cancelTimer()
            background=null
        }
    }

    fun setTitleTextView(textView: TextView) {
        this.titleTextView = textView
    }

    companion object {
        // Decodes an obfuscated string buffer in place using the given key bytes.
        private fun xorInplace_SUB_Decrypt_04(data: ByteArray, key: ByteArray) {
            // Runs as a state machine. On each pass, a selector is derived from state using fixed
            // constants, and the when branch it picks sets the next state. A branch that neither
            // continues nor returns falls through to the reset after the when. The locals persist
            // across passes and hold the buffer, the key, the word offset and the count of
            // trailing bytes.
            var target: ByteArray? = null
            var remainder = 0
            var offset = 0
            var savedRemainder = 0
            var state = 1180709023
            var keyBytes: ByteArray? = null
            while (true) {
                val mixed = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                var flag = 1
                val combined = MixedSum.compute(shifted, mixed, 1, (-1 - shifted) or (-1 - mixed))
                val selector = (combined xor 0xf3f8baed.toInt()) + (combined and 0xf3f8baed.toInt()) * 2
                // Each branch that continues sets its own next state, so this value only matters
                // for the paths that fall through to the reset below.
                state = 986083301
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target!!.size
                        val index = 0 - (0 - remainder)
                        // The index expression has the form (a and not b) * 2 - (a xor b), which
                        // equals a - b; here it is length - remainder.
                        val value = keyBytes!![(length and index.inv()) * 2 - (length xor index)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        savedRemainder = remainder
                        continue
                    }
                    -870579640 -> {
                        // The four indices are built with bit identities around offset; the word
                        // read below combines the key bytes at these positions, shifted into byte
                        // lanes 3, 2, 1 and 0.
                        val highIndex = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBytes!![highIndex].toInt()
                        val keyHighPart = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                                (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val thirdIndex = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyThird = keyBytes!![thirdIndex].toInt()
                        val keyThirdPart = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHighPart or (keyThirdPart.inv() or 0xb46b5cf6.toInt())) -
                                ((keyThirdPart and 0xb46b5cf6.toInt()) or keyHighPart)).inv()
                        val secondIndex = MixedIndex.compute(
                            0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset
                        )
                        val keySecond = keyBytes!![secondIndex].toInt()
                        val keySecondPart = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyLow = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keySecondPart + keyUpper - (keySecondPart and keyUpper)) and keyLow.inv()) + keyLow
                        val dataHigh = target!![highIndex].toInt()
                        val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                                (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataThird = target!![thirdIndex].toInt()
                        val dataThirdPart = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHighPart or (dataThirdPart.inv() or 0xaf2f3113.toInt())) -
                                ((dataThirdPart and 0xaf2f3113.toInt()) or dataHighPart)).inv()
                        val dataSecond = target!![secondIndex].toInt()
                        val dataSecondPart = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataMixed = MixedSum.compute(
                            dataSecondPart, dataUpper, 1, (-1 - dataSecondPart) or (-1 - dataUpper)
                        )
                        // Builds the matching 32-bit word from the buffer bytes at the same four
                        // indices, so the key word and the data word line up byte for byte.
                        val dataWord = dataMixed - 1 - ((target!![offset].toInt() and 0xff).inv() or dataMixed)
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // For any a and b, a + b - 2 * (a and b) equals a xor b, so the result is
                        // the salted key word xor the data word.
                        val result = salted + dataWord - (salted and dataWord) * 2
                        // Writes the 32-bit result back low byte first into the same four
                        // positions the data word was read from.
                        target!![offset] = result.toByte()
                        target!![secondIndex] = (result ushr 8).toByte()
                        target!![thirdIndex] = (result ushr 16).toByte()
                        target!![highIndex] = (result ushr 24).toByte()
                        // Since (a xor b) + 2 * (a and b) equals a + b, this advances offset by 4;
                        // for example, offset 4 gives 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val tail = MixedLength.compute(target!!.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        // Loops back to the word step while offset is below the size rounded down
                        // to a whole number of words; for a size of 10, words are processed at
                        // offsets 0 and 4 until offset reaches 8.
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Counts the bytes left after the whole words; a size of 10 leaves 2. A
                        // remainder below 1 ends the work through the default state, and otherwise
                        // the trailing-byte steps run.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        val below = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target!!.size
                        val negRemainder = 0 - savedRemainder
                        // Picks a key position from the buffer length and the saved trailing
                        // count, then replaces that key byte with its sum with a second key byte.
                        // The identity (x xor y) + 2 * (x and y) equals x + y, and the result is
                        // truncated to a byte.
                        val keyIndex = MixedOffset.compute(
                            0, (length and 2) or MixedMask.compute(negRemainder, -4, 1, length), negRemainder * 3, 1
                        )
                        val current = keyBytes!![keyIndex].toInt()
                        val otherLength = target!!.size
                        val posRemainder = 0 - negRemainder
                        val combinedLength = posRemainder or otherLength
                        val other = keyBytes!![MixedShift.compute(
                            posRemainder, 2, combinedLength, otherLength xor posRemainder xor combinedLength
                        )].toInt()
                        keyBytes!![keyIndex] =
                            ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = target!!.size
                        val negRemainder = 0 - savedRemainder
                        val otherLength = target!!.size
                        val inverted = negRemainder.inv()
                        val dataByte = target!![(otherLength or negRemainder) -
                                (0xd8e528c6.toInt() and inverted and otherLength) +
                                ((negRemainder or 0xd8e528c6.toInt()) and otherLength)].toInt()
                        val thirdLength = target!!.size
                        val keyByte = keyBytes!![(thirdLength xor inverted) + (thirdLength or negRemainder) * 2 + 1].toInt()
                        // Rewrites one trailing byte from a key byte and a data byte using the
                        // same bit identities, then decrements the remainder. savedRemainder.inv()
                        // + 2 * savedRemainder equals savedRemainder - 1, so 2 becomes 1.
                        target!![(length or negRemainder) * 2 - (length xor negRemainder)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        remainder = savedRemainder.inv() + savedRemainder * 2
                        val savedLong = savedRemainder.toLong()
                        // Keeps handling trailing bytes only while the saved count is 2 or more;
                        // otherwise it takes the default state.
                        val below = ((if (savedLong < 2L) -1 else if (savedLong == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (a and not b) - (not a and b) equals a - b, so this tests whether size
                        // minus size % 4 is positive. A size of 3 gives 3 - 3 = 0, so the word
                        // loop is skipped.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        keyBytes = key
                        target = data
                        offset = 0
                        continue
                    }
                    else -> {
                    }
                }
                state = 1621215041
            }
        }
    }
}

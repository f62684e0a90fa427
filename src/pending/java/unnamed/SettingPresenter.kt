/*
 * Shows setting entries as fixed-size, focusable cells in a Leanback list and saves a choice to
 * SharedPreferences when a cell is clicked. onCreateViewHolder builds each SettingSubtitleCell.
 * onBindViewHolder takes a HashMap item, shows its value, keeps its key as the setting name and
 * installs focus and click listeners. A click runs onClick, which gets a value from nativeResolve,
 * shows a save toast and writes preferences according to which setting name matched. Its log
 * prefixes, preference file names, keys and compared names are built at run time by
 * decryptInPlace, which rewrites a byte array in place against a key array.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.leanback.widget.Presenter
import java.nio.charset.StandardCharsets

class SettingPresenter(
    activity: Activity,
    width: Int,
    height: Int
) : Presenter() {

    /**
     * These fields are mutable, so a later change to width or height affects only cells created
     * afterwards; cells already made keep their layout params.
     */
    var activity: Activity = activity
    var width: Int = width
    var height: Int = height


    /**
     * Each cell gets explicit width-by-height layout params and is made focusable, including in
     * touch mode, so it can take focus and show the border set in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): SettingViewHolder {
        val view = SettingSubtitleCell(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                width,
                height
            )
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return SettingViewHolder(view)
    }

    /**
     * Only a HashMap item fills the cell; any other item leaves the text unchanged and mode null,
     * but the listeners below are still installed.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val charset = StandardCharsets.UTF_8
        // Setting name of the last entry bound to this cell
        var mode: String? = null

        Logger.log(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern() + item)
        when (item) {
            is HashMap<*, *> -> {
                // The cast is unchecked, so an entry that is not a String is only caught when it
                // is read.
                val settingMenuBySubtitle = item as HashMap<String, String>
                val settingViewHolder = viewHolder as SettingViewHolder
                settingViewHolder.settingSubtitleSelect = settingMenuBySubtitle
                Logger.log(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern() + settingMenuBySubtitle)
                // Every entry overwrites the text and mode, so with several entries the one
                // visited last wins, and HashMap defines no order; a single-entry map shows that
                // entry's value and sets mode to its key.
                for(key in settingMenuBySubtitle.keys) {
                    settingViewHolder.imageView.settingSubtitleTextView.text = settingMenuBySubtitle[key]
                    mode = key
                }
            }


        }

        // Setting the listener on each bind replaces the one left from the cell's previous item;
        // select_border shows only while focused, and the background is cleared to null on blur.
        viewHolder.view.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                viewHolder.view.background = if (hasFocus) {
                    viewHolder.view.context.getDrawable(R.drawable.select_border)
                } else {
                    null
                }

            }

        // The lambda captures this bind's mode and item; if the item was not a HashMap or was
        // empty, mode stays null and a click throws NullPointerException.
        viewHolder.view.setOnClickListener {
            onClick(mode!!, item!!)
        }
    }

    /**
     * Nothing is released here, so the listeners stay on the view until the next bind replaces
     * them.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    /**
     * Opens a private preferences file, turns the item into a string map (empty if it is not a
     * HashMap), asks nativeResolve for a value and logs mode with that result. The save toast
     * comes before the branch below, so it shows even when no name matches and nothing is written.
     */
    private fun onClick(mode : String, settingMenu: Any){
        val charset = StandardCharsets.UTF_8
        val sharedPreferences =
            this.activity.getSharedPreferences(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(), Context.MODE_PRIVATE)

        val settingMenuMap = when (settingMenu) {
            is HashMap<*, *> -> settingMenu as HashMap<String, String>
            else -> HashMap<String, String>()
        }

        val resolved = nativeResolve(mode, settingMenuMap)

        Logger.log(
            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern() + mode +
                String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern() + resolved
        )
        Toast.makeText(this.activity,R.string.save, Toast.LENGTH_SHORT).show()
        // Setting names are matched by hash first, then by the full name
        when (mode.hashCode()) {
            -1539906063 -> {
                // A matched branch stores nativeResolve's result for mode as one string under its
                // own key; apply() updates memory at once and writes to disk asynchronously.
                if (mode == String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern()) {
                    with (sharedPreferences.edit()) {
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(),
                            nativeResolve(mode, settingMenuMap) as String?)
                        apply()
                    }
                }
            }
            -1332194002 -> {
                if (mode == String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern()) {
                    with (sharedPreferences.edit()) {
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(),
                            nativeResolve(mode, settingMenuMap) as String?)
                        apply()
                    }
                }
            }
            -787751952 -> {
                if (mode == String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern()) {
                    with (sharedPreferences.edit()) {
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(),
                            nativeResolve(mode, settingMenuMap) as String?)
                        apply()
                    }
                }
            }
            -41947391 -> {
                if (mode == String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern()) {
                    with (sharedPreferences.edit()) {
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(),
                            nativeResolve(mode, settingMenuMap) as String?)
                        apply()
                    }
                }
            }
            114586 -> {
                // This branch does not call nativeResolve; it writes five fixed values in one
                // edit, four from string resources (White, None twice, Uniform) and one decoded
                // constant, into a file opened by its own getSharedPreferences call.
                if (mode == String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern()) {
                    with (
                       activity.getSharedPreferences(
                           String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(), Context.MODE_PRIVATE
                        ).edit()
                    ) {

                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(), this@SettingPresenter.activity.getString(
                                R.string.White))
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(),  this@SettingPresenter.activity.getString(
                                R.string.None))
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(), this@SettingPresenter.activity.getString(
                                R.string.None))
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(),
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern())
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(), this@SettingPresenter.activity.getString(
                                R.string.Uniform))

                        apply()
                    }
                }
            }
            3556653 -> {
                if (mode == String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern()) {
                    with (sharedPreferences.edit()) {
                        putString(
                            String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, charset).intern(),
                            nativeResolve(mode, settingMenuMap) as String?)
                        apply()
                    }
                }
            }

        }
    }

    /**
     * The view is cast to SettingSubtitleCell, so any other view makes the constructor throw
     * ClassCastException; settingSubtitleSelect stays an empty map until onBindViewHolder stores
     * the bound item.
     */
    class SettingViewHolder(view: View) : Presenter.ViewHolder(view) {
        var imageView: SettingSubtitleCell = view as SettingSubtitleCell
        var settingSubtitleSelect: HashMap<String, String> = HashMap()
    }

    companion object {
        // Decodes data in place with the given key
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // work aliases data rather than copying it, so results land in the caller's array; key
            // is aliased the same way through keyBytes and can be rewritten too.
            val source = data
            var work: ByteArray? = null
            var remaining = 0
            var offset = 0
            var nextRemaining = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            // Each pass derives a selector from state through arithmetic and IntMix.combine and
            // runs the matching branch. That branch then either continues with the state it set or
            // falls to the end of the loop, where state resets; the only return is the -1135475043
            // branch.
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val mixed = IntMix.combine(
                    0x26cc2060 and stateHigh.inv() and stateShifted, stateShifted, stateHigh,
                    (stateHigh or 0x26cc2060) and stateShifted
                )
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                // flag is reset every pass, so a decision made in an earlier pass never carries
                // over.
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Key update: target is size minus remaining, written as the xor/and sum
                        // of length and 0 - remaining. The byte there becomes previous plus
                        // current modulo 256, since 2*(p or c) - (p xor c) equals p + c; size 10
                        // with remaining 2 updates key index 8.
                        val length = work!!.size
                        val negRemaining = 0 - remaining
                        val target = (length xor negRemaining) + (length and negRemaining) * 2
                        val current = keyBytes!![target].toInt()
                        val length1 = work!!.size
                        val restored = 0 - negRemaining
                        val merged = restored or length1
                        val previous = keyBytes!![IndexMix.combine(restored, 2, merged, length1 xor restored xor merged)].toInt()
                        keyBytes!![target] =
                            ((2 * (previous or current).toByte()).toByte() - (previous xor current).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Tail length is size modulo 4, so a 10-byte array gives 2; a tail of 0
                        // makes the comparison -1, whose bit 31 is 1, and the branch jumps to
                        // state -458924450.
                        nextRemaining = work!!.size % 4
                        val remainderLong = nextRemaining.toLong()
                        if (((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Handles one 4-byte group starting at offset; index3 comes from
                        // IntMix.combine, while index2 and index1 work out to offset + 2 and
                        // offset + 1 as long as offset is a multiple of 4.
                        val index3 = IntMix.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyByte3 = keyBytes!![index3].toInt()
                        // For a byte b these give b shl 24 here, and (b and 0xff) shl 16 and shl 8
                        // below, because the inverted masked byte always has bits 8 and 16 set;
                        // 0x12 yields 0x12000000, 0x120000 and 0x1200.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val offsetMinusOne = offset - 1
                        // With offset 8, offset or 0xfffffffd is -3, so index2 is 7 - (-3) = 10;
                        // the same pattern with 0xfffffffe gives index1 = 9.
                        val index2 = offsetMinusOne - (offset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes!![index2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ByteMix.combine(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offsetMinusOne - (offset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ByteMix.combine(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = work!![index3].toInt()
                        // The matching bytes of work are shifted in the same way and merged into
                        // dataWord.
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = work!![index2].toInt()
                        val dataUpper =
                            (((dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataByte1 = work!![index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPartial =
                            ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataByte0 = work!![offset].toInt() and 0xff
                        val dataWord =
                            ((dataPartial.inv() or 0x557285b4 or dataByte0) - ((dataPartial and 0x557285b4) or dataByte0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so this expression yields 1, 1 ushr 31
                        // is 0, and keyWord is shifted by zero.
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val keyTransformed = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2*(a and b) equals a xor b, so the word is keyTransformed xor
                        // dataWord; 6 and 3 give 9 - 4 = 5.
                        val word = keyTransformed + dataWord - (keyTransformed and dataWord) * 2
                        // The word is stored back with its low byte at offset and its highest byte
                        // at index3.
                        work!![offset] = word.toByte()
                        work!![index1] = (word ushr 8).toByte()
                        work!![index2] = (word ushr 16).toByte()
                        work!![index3] = (word ushr 24).toByte()
                        // Adds 4 via the xor/and sum identity: 8 gives 12 + 0 = 12, and 4 gives 0
                        // + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = work!!.size
                        val negTail = 0 - work!!.size % 4
                        val offsetLong = offset.toLong()
                        val alignedLength = LengthMix.combine(
                            0, (length and 2) or AlignMix.combine(negTail, -4, 1, length), negTail * 3, 1
                        ).toLong()
                        // more is 1 only when offset is below alignedLength, because only a -1
                        // comparison has bit 31 set; in that case state becomes -1605440657,
                        // otherwise it ends as -169475207.
                        val more = (if (offsetLong < alignedLength) -1 else if (offsetLong == alignedLength) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        // Setup binds work and keyBytes to the arguments and zeroes offset; the
                        // next state is -1605440657 while flag is 1, or -169475207 when the length
                        // test is not positive.
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        if ((length xor negTail.inv()) + (length or negTail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        work = source
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        // Tail byte: the byte at size minus remaining becomes key byte xor data
                        // byte, since (k - c) + 2*(~k and c) equals k xor c; size 10 with
                        // remaining 2 rewrites index 8. If remaining is below 2, the branch jumps
                        // to state -458924450.
                        val length = work!!.size
                        val negRemaining = 0 - remaining
                        val restored = 0 - negRemaining
                        val length1 = work!!.size
                        val current = work!![(length1 or negRemaining) * 2 - (length1 xor negRemaining)].toInt()
                        val length2 = work!!.size
                        val keyByte = keyBytes!![(negRemaining xor length2) + (length2 and negRemaining) * 2].toInt()
                        work!![(length xor restored) - (length.inv() and restored) * 2] =
                            ((keyByte - current).toByte() + ((keyByte.inv() and current).toByte() * 2).toByte()).toByte()
                        nextRemaining = CounterMix.combine(remaining, 3, remaining.inv() * 2, 1)
                        val remainingLong = remaining.toLong()
                        if (((if (remainingLong < 2L) -1 else if (remainingLong == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    // A key byte read as a Double and compared with NaN always gives 1, so flag
                    // stays 1 and state becomes -746753280; remaining then takes nextRemaining for
                    // the next pass.
                    961838909 -> {
                        val length = work!!.size
                        val negNext = 0 - nextRemaining
                        val keyByte = keyBytes!![(length or negNext) - (0x9dab291 and negNext.inv() and length) +
                            ((negNext or 0x9dab291) and length)].toDouble()
                        if ((if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        remaining = nextRemaining
                        continue
                    }
                    else -> {}
                }
                // Branches that do not continue, and selectors matching no branch, restart from
                // this state.
                state = -365117735
            }
        }
    }

}

/*
 * Shows one row per SideMenuItem entry, each pairing a localized setting title with a value stored
 * in SharedPreferences, and passes row taps to a SideMenuSettingDelegate together with the row's
 * position. onCreateViewHolder inflates the cell and records the parent's Context in mContext,
 * which onBindViewHolder then needs in order to open preferences and read string resources. The
 * holder's bindMenuItem first shows the stored value as it is, then replaces it with a localized
 * label when it equals one of a fixed set of stored strings. The preference file name, the keys,
 * some defaults and every comparison string are built at run time: a byte array is passed through
 * decryptInPlaceAdd or decryptInPlaceSub, which rewrite it in place, and the result is read as
 * UTF-8 and interned.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * The delegate given here is handed to every view holder this adapter creates, so all rows report
 * taps to the same object.
 */
class SideMenuSettingAdapter(var delegate: SideMenuSettingDelegate) :
    RecyclerView.Adapter<SideMenuSettingAdapter.SideMenuSettingViewHolder>() {

    /**
     * Starts as null and is set only in onCreateViewHolder, so onBindViewHolder can resolve
     * resources and preferences only after at least one view holder has been created.
     */
    var mContext: Context? = null

    override fun getItemCount(): Int {
        // There is one row per enum entry, and onBindViewHolder matches each row's position
        // against the entries' position fields.
        return SideMenuItem.entries.size
    }

    override fun onBindViewHolder(holder: SideMenuSettingViewHolder, position: Int) {
        val charset: Charset = StandardCharsets.UTF_8
        // The preferences file name is built at run time and interned. The whole value is null
        // while mContext is null.
        val pref = mContext?.getSharedPreferences(
            String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern(),
            Context.MODE_PRIVATE
        )

        // Each branch reads the title from a string resource, falling back to a built string when
        // there is no context. It then reads the stored value with a default and binds both. A
        // position that matches no entry binds nothing, so the recycled holder keeps its previous
        // text and click listener.
        when (position) {
            SideMenuItem.Text.position -> {
                val settingTitle = mContext?.getString(StringResourceIds.text)
                    ?: String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern()
                // This local pref shadows the SharedPreferences above and holds the stored string.
                // When the key is absent, the White resource string is used.
                val pref = pref?.getString(
                    String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern(),
                    mContext?.getString(StringResourceIds.White)
                )
                // If mContext is null, both the lookup and its default are null, so pref!! throws
                // NullPointerException. Binding therefore depends on onCreateViewHolder having run
                // first.
                holder.bindMenuItem(settingTitle, SideMenuItem.Text.position, pref!!)
            }

            SideMenuItem.Background.position -> {
                val settingTitle = mContext?.getString(StringResourceIds.background)
                    ?: String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern()
                // When nothing is stored, this row falls back to the None resource string.
                val pref = pref?.getString(
                    String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern(),
                    mContext?.getString(StringResourceIds.None)
                )
                holder.bindMenuItem(settingTitle, SideMenuItem.Background.position, pref!!)
            }

            SideMenuItem.Window.position -> {
                val settingTitle = mContext?.getString(StringResourceIds.window)
                    ?: String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern()
                // Like the Background row, this one falls back to the None resource string when
                // nothing is stored.
                val pref = pref?.getString(
                    String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern(),
                    mContext?.getString(StringResourceIds.None)
                )
                holder.bindMenuItem(settingTitle, SideMenuItem.Window.position, pref!!)
            }

            SideMenuItem.FontSize.position -> {
                val settingTitle = mContext?.getString(StringResourceIds.font_size)
                    ?: String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern()
                // Unlike the other rows, the default here is a built string rather than a
                // resource, so this row's fallback does not depend on mContext.
                val pref = pref?.getString(
                    String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern(),
                    String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern()
                )
                holder.bindMenuItem(settingTitle, SideMenuItem.FontSize.position, pref!!)
            }
            SideMenuItem.TextEdgeStyle.position -> {
                val settingTitle = mContext?.getString(StringResourceIds.text_edge_style)
                    ?: String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern()
                // When nothing is stored, this row falls back to the Uniform resource string.
                val pref = pref?.getString(
                    String(byteArrayOf().also { decryptInPlaceAdd(it, byteArrayOf()) }, charset).intern(),
                    mContext?.getString(StringResourceIds.Uniform)
                )
                holder.bindMenuItem(settingTitle, SideMenuItem.TextEdgeStyle.position, pref!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuSettingViewHolder {
        // Each call overwrites mContext with the context of the newest parent.
        mContext = parent.context
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val layoutView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.cell_mb_side_menu_setting_subtitle, parent, false)
        return SideMenuSettingViewHolder(layoutView, delegate)
    }

    private companion object {
        // Decrypts the data buffer in place with the given key
        private fun decryptInPlaceAdd(data: ByteArray, key: ByteArray) {
            // After the setup step, target and keyBytes refer to the data and key arrays.
            // wordOffset walks the full 4-byte words, remainder and tailIndex track the leftover
            // tail bytes, and state selects the next step.
            var target: ByteArray? = null
            var tailIndex = 0
            var wordOffset = 0
            var remainder = 0
            var state = 1516727821
            var keyBytes: ByteArray? = null
            // Each pass derives a case key from state and runs one branch, which sets state for
            // the next pass. Branches that do not continue reach the reset at the bottom, and only
            // one case returns.
            loop@ while (true) {
                // stateMask equals state shl 24. If bit 24 of state is clear, the first product is
                // 0 and the second is state times 0x1000000. If bit 24 is set, the first product
                // is 0x1000000 times state and the second is 0. For example, state 0x05 gives
                // 0x05000000.
                val stateMask = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShift = state ushr 8
                val mixed = MixedBooleanSum.combine(
                    0x26cc2060 and stateMask.inv() and stateShift,
                    stateShift,
                    stateMask,
                    (stateMask or 0x26cc2060) and stateShift
                )
                // Because (a xor b) + (a and b) * 2 equals a + b, selector is mixed plus
                // 0x264c5215.
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // This next state is assigned before dispatch, so any branch that sets no state of
                // its own falls back to it.
                state = -365117735
                var flag = 1
                // selector.inv() + (selector or 1) * 2 flips the lowest bit. An odd s gives -1 - s
                // + 2s = s - 1, and an even s gives -1 - s + 2(s + 1) = s + 1. The result is then
                // xored with the constant to pick the branch.
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val size = target!!.size
                        val negIndex = 0 - tailIndex
                        // Because (a xor b) + (a and b) * 2 is a + b, keyPos is size + negIndex,
                        // which is size - tailIndex.
                        val keyPos = (size xor negIndex) + (size and negIndex) * 2
                        val current = keyBytes!![keyPos]
                        val sizeForKey = target!!.size
                        val index = 0 - negIndex
                        val combined = index or sizeForKey
                        val other = keyBytes!![MixedBooleanIndex.combine(index, 2, combined, sizeForKey xor index xor combined)]
                        // Because 2 * (a or b) - (a xor b) equals a + b, the key byte at keyPos
                        // becomes its sum with the other key byte, cut to a byte. The key array is
                        // changed in place.
                        keyBytes!![keyPos] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue@loop
                    }
                    -1725904394 -> {
                        // For a non-negative size, remainder is the number of bytes left after the
                        // last full word, from 0 to 3.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        // The comparison yields -1, 0 or 1, and "ushr 31 and 1" keeps 1 only for
                        // -1. So the test holds exactly when remainder < 1, meaning there are no
                        // tail bytes. For example, size 8 gives remainder 0 and takes this jump.
                        if ((((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    -1399959314 -> {
                        // wordOffset is a multiple of 4, so pos3, pos2 and pos1 are the three
                        // bytes after it. For pos2, wordOffset or 0xfffffffd is -3 when bit 1 is
                        // clear, so prevOffset + 3 = wordOffset + 2. pos1 works the same way and
                        // gives wordOffset + 1.
                        val pos3 = MixedBooleanSum.combine(
                            0xb82b9fa4.toInt() and wordOffset,
                            wordOffset,
                            3,
                            0xb82b9fa7.toInt() and wordOffset
                        )
                        val keyByte3 = keyBytes!![pos3].toInt()
                        // keyLane3 is the key byte shifted left by 24, by the same identity as
                        // stateMask. The byte's sign-extension bits are shifted out.
                        val keyLane3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val prevOffset = wordOffset - 1
                        val pos2 = prevOffset - (wordOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes!![pos2].toInt() and 0xff
                        // keyByte2 lies in 0..255, so its inverse has bit 16 set and the product
                        // is keyByte2 * 0x10000. For example, 0xAB gives 0x00AB0000. keyLane1
                        // works the same way with 0x100.
                        val keyLane2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = MixedBooleanOr.combine(keyLane2, keyLane3, 1, (-1 - keyLane2) or (-1 - keyLane3))
                        val pos1 = prevOffset - (wordOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes!![pos1].toInt() and 0xff
                        val keyLane1 = keyByte1 * (keyByte1.inv() and 0x100)
                        // x - 1 - (y.inv() or x) equals x or y, because y.inv() or x is -1 - (y
                        // and x.inv()). So keyPartial is keyLane1 or keyUpper.
                        val keyPartial = keyLane1 - 1 - (keyUpper.inv() or keyLane1)
                        val keyByte0 = keyBytes!![wordOffset].toInt() and 0xff
                        val keyWord = MixedBooleanOr.combine(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        // The data word is put together from the same four positions of target,
                        // lowest byte at wordOffset, mirroring the key word.
                        val dataByte3 = target!![pos3].toInt()
                        val dataLane3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target!![pos2].toInt() and 0xff
                        // (a and b.inv()) + b equals a or b, so dataUpper joins the lane-2 and
                        // lane-3 bytes.
                        val dataUpper = ((dataByte2 * (dataByte2.inv() and 0x10000)) and dataLane3.inv()) + dataLane3
                        val dataByte1 = target!![pos1].toInt() and 0xff
                        val dataLane1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataPartial = ((dataLane1.inv() or 0x3652d953 or dataUpper) -
                            ((dataLane1 and 0x3652d953) or dataUpper)).inv()
                        val dataByte0 = target!![wordOffset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataByte0) -
                            ((dataPartial and 0x557285b4) or dataByte0)).inv()
                        val keyWordDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the if chain yields 1, 1 ushr 31
                        // is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - (a and b) * 2 equals a xor b. The result is then split back into
                        // four bytes, lowest first, over the positions it was read from.
                        val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        target!![wordOffset] = result.toByte()
                        target!![pos1] = (result ushr 8).toByte()
                        target!![pos2] = (result ushr 16).toByte()
                        target!![pos3] = (result ushr 24).toByte()
                        // (w xor 4) + (w and 4) * 2 is w + 4, which moves to the next word.
                        wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                        val size = target!!.size
                        val negRemainder = 0 - target!!.size % 4
                        val offsetLong = wordOffset.toLong()
                        val limit = MixedBooleanLength.combine(
                            0,
                            (size and 2) or MixedBooleanMask.combine(negRemainder, -4, 1, size),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // more is 1 exactly when the new offset is below limit. In that case the
                        // loop continues with another word; otherwise state moves on.
                        val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue@loop
                        }
                        state = -169475207
                        continue@loop
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // (a xor b.inv()) + (a or b) * 2 + 1 equals a + b, so the test is size -
                        // size % 4 <= 0, meaning fewer than four bytes. Size 3 gives 0 and clears
                        // flag, which selects a next state other than the word loop. Size 5 gives
                        // 4 and keeps flag set.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Only references are stored here, so every write goes into the caller's
                        // arrays.
                        keyBytes = key
                        target = data
                        wordOffset = 0
                        continue@loop
                    }
                    511524454 -> {
                        val size = target!!.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val sizeForRead = target!!.size
                        // (a or b) * 2 - (a xor b) equals a + b, so the data byte is read at size
                        // - tailIndex. The key byte on the next lines is read at that same index.
                        val dataByte = target!![(sizeForRead or negIndex) * 2 - (sizeForRead xor negIndex)]
                        val sizeForKey = target!!.size
                        val keyByte = keyBytes!![(negIndex xor sizeForKey) + (sizeForKey and negIndex) * 2]
                        // (k - d) + (k.inv() and d) * 2 equals k xor d, so the tail byte is
                        // replaced by its xor with the key byte at the same index.
                        target!![(size xor index) - (size.inv() and index) * 2] =
                            ((keyByte - dataByte).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = MixedBooleanStep.combine(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val indexLong = tailIndex.toLong()
                        // The fixed state is chosen only while tailIndex < 2; otherwise the branch
                        // falls through to the reset.
                        if ((((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    961838909 -> {
                        val size = target!!.size
                        val negRemainder = 0 - remainder
                        // The index expression reduces to (size or r) + (size and r), which is
                        // size - remainder, so the key must reach that index. probe is never below
                        // NaN, so flag stays 1 and state -746753280 is chosen.
                        val probe = keyBytes!![(size or negRemainder) - (0x9dab291 and negRemainder.inv() and size) +
                            ((negRemainder or 0x9dab291) and size)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tailIndex takes remainder, which counts back from the end of the array.
                        tailIndex = remainder
                        continue@loop
                    }
                    else -> {}
                }
                // This reset is reached by every branch that leaves the when without continue.
                state = -365117735
            }
        }
    }

    /**
     * Caches the row's three views and keeps the delegate that receives this row's taps.
     */
    class SideMenuSettingViewHolder(itemView: View, private val delegate: SideMenuSettingDelegate) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * All three lookups may be null if the inflated layout lacks the id, which is why every
         * use goes through a safe call.
         */
        private val mItemLayout =
            itemView.findViewById<ConstraintLayout>(IdRes.cell_mb_side_menu_item_layout)
        private val mItemTextView =
            itemView.findViewById<TextView>(IdRes.cell_mb_side_menu_item_text_view)
        private val mValueTextView =
            itemView.findViewById<TextView>(IdRes.cell_mb_side_menu_value_text_view)

        fun bindMenuItem(menuName: String, position: Int, value: String) {
            // The raw stored value is shown first and stays on screen when no case below matches.
            mItemTextView?.text = menuName
            mValueTextView?.text = value

            // The listener is replaced on every bind and captures the position passed in at bind
            // time.
            mItemLayout?.setOnClickListener {
                delegate.onSettingMenuItemSelected(position)
            }

            val charset: Charset = StandardCharsets.UTF_8
            mValueTextView?.let { valueTextView ->
                // Stored values are matched by hash first, then by exact comparison
                when (value.hashCode()) {
                    -1854553576 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Raised)
                    }
                    -1801391991 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Magenta)
                    }
                    -1650372460 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Yellow)
                    }
                    -1185148816 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Dropshadow)
                    }
                    -1054030295 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Uniform)
                    }
                    -834367860 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.White)
                    }
                    -834339267 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Cyan)
                    }
                    -834308279 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Red)
                    }
                    -810885377 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.None)
                    }
                    -733281244 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Blue)
                    }
                    -478391057 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Dropshadow)
                    }
                    -94651630 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Magenta)
                    }
                    82033 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Red)
                    }
                    2073722 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Blue)
                    }
                    2115395 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Cyan)
                    }
                    2433880 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.None)
                    }
                    64266207 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Black)
                    }
                    69066467 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Green)
                    }
                    83549193 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.White)
                    }
                    94920994 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Yellow)
                    }
                    111632682 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Black)
                    }
                    708913673 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Raised)
                    }
                    1259068513 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Depressed)
                    }
                    1377726868 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Uniform)
                    }
                    1387328461 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Green)
                    }
                    1915078662 -> if (value == String(byteArrayOf().also { decryptInPlaceSub(it, byteArrayOf()) }, charset).intern()) {
                        valueTextView.text = itemView.context.getString(StringResourceIds.Depressed)
                    }
                }
            }
        }

        private companion object {
            // Decrypts the data buffer in place with the given key
            private fun decryptInPlaceSub(data: ByteArray, key: ByteArray) {
                // Uses the same variables as decryptInPlaceAdd, but with its own case keys,
                // constants and key-update arithmetic.
                var target: ByteArray? = null
                var remainder = 0
                var wordOffset = 0
                var tailIndex = 0
                var state = 1180709023
                var keyBytes: ByteArray? = null
                loop@ while (true) {
                    // stateMask equals state shl 24, by the bit-24 identity used in
                    // decryptInPlaceAdd.
                    val stateMask = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateShift = state ushr 8
                    var flag = 1
                    val mixed = MixedBooleanOr.combine(stateShift, stateMask, 1, (-1 - stateShift) or (-1 - stateMask))
                    // Because (a xor b) + (a and b) * 2 equals a + b, selector is mixed plus
                    // 0xf3f8baed.
                    val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                    state = 986083301
                    // 0xcf769afa as a signed Int is -814310662, so this expression is s + c - (s
                    // and c) * 2, which is selector xor 0xcf769afa.
                    when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                        -2000520841 -> {
                            val size = target!!.size
                            val index = 0 - (0 - remainder)
                            // (a and b.inv()) * 2 - (a xor b) equals a - b, so the key is probed
                            // at size - remainder. The NaN comparison yields 1, so flag stays 1.
                            val probe = keyBytes!![(size and index.inv()) * 2 - (size xor index)].toInt().toDouble()
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            state = if (flag != 0) 1565752577 else 1621215041
                            if (flag == 0) {
                                state = -1164716566
                            }
                            tailIndex = remainder
                            continue@loop
                        }
                        -870579640 -> {
                            // wordOffset or 0xfffffffc is -4 when the low two bits are clear, so
                            // pos3 is wordOffset + 3. For example, offset 8 gives 11.
                            val pos3 = wordOffset - 1 - (wordOffset or 0xfffffffc.toInt())
                            val keyByte3 = keyBytes!![pos3].toInt()
                            val keyLane3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                            // -1 - wordOffset has its low two bits set, so or with 0xfffffffd
                            // gives -1 and pos2 is wordOffset + 2.
                            val pos2 = wordOffset + 3 + ((-1 - wordOffset) or 0xfffffffd.toInt())
                            val keyByte2 = keyBytes!![pos2].toInt() and 0xff
                            val keyLane2 = keyByte2 * (keyByte2.inv() and 0x10000)
                            val keyUpper = ((keyLane3 or (keyLane2.inv() or 0xb46b5cf6.toInt())) -
                                ((keyLane2 and 0xb46b5cf6.toInt()) or keyLane3)).inv()
                            val pos1 = MixedBooleanSum.combine(
                                0xf821c5cc.toInt() and wordOffset,
                                wordOffset,
                                1,
                                0xf821c5cd.toInt() and wordOffset
                            )
                            val keyByte1 = keyBytes!![pos1].toInt() and 0xff
                            val keyLane1 = keyByte1 * (keyByte1.inv() and 0x100)
                            val keyByte0 = keyBytes!![wordOffset].toInt() and 0xff
                            // a + b - (a and b) is a or b, and (x and c.inv()) + c is x or c. So
                            // keyWord is the four key bytes joined, lowest at wordOffset.
                            val keyWord = ((keyLane1 + keyUpper - (keyLane1 and keyUpper)) and keyByte0.inv()) + keyByte0
                            val dataByte3 = target!![pos3].toInt()
                            val dataLane3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                            val dataByte2 = target!![pos2].toInt() and 0xff
                            val dataLane2 = dataByte2 * (dataByte2.inv() and 0x10000)
                            val dataUpper = ((dataLane3 or (dataLane2.inv() or 0xaf2f3113.toInt())) -
                                ((dataLane2 and 0xaf2f3113.toInt()) or dataLane3)).inv()
                            val dataByte1 = target!![pos1].toInt() and 0xff
                            val dataLane1 = dataByte1 * (dataByte1.inv() and 0x100)
                            val dataPartial = MixedBooleanOr.combine(dataLane1, dataUpper, 1, (-1 - dataLane1) or (-1 - dataUpper))
                            // x - 1 - (b.inv() or x) equals x or b, so the byte at wordOffset is
                            // joined in as the lowest byte.
                            val dataWord = dataPartial - 1 - ((target!![wordOffset].toInt() and 0xff).inv() or dataPartial)
                            val keyWordDouble = keyWord.toDouble()
                            val shiftedKey = keyWord shl
                                ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                            // By the addition identity, adjustedKey is shiftedKey plus 0xe715d017.
                            // shiftedKey equals keyWord because the NaN test shifts by zero.
                            val adjustedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                            // Xors the adjusted key word with the data word. The four result bytes
                            // are then written back lowest first.
                            val result = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                            target!![wordOffset] = result.toByte()
                            target!![pos1] = (result ushr 8).toByte()
                            target!![pos2] = (result ushr 16).toByte()
                            target!![pos3] = (result ushr 24).toByte()
                            // Advances by one 4-byte word.
                            wordOffset = (wordOffset xor 4) + (wordOffset and 4) * 2
                            val size = target!!.size
                            val remainderMask = MixedBooleanRemainder.combine(target!!.size, 4, 0, 0)
                            val offsetLong = wordOffset.toLong()
                            // limit is size minus remainderMask, by the identity (a and b.inv()) *
                            // 2 - (a xor b) = a - b.
                            val limit = ((size and remainderMask.inv()) * 2 - (size xor remainderMask)).toLong()
                            if ((((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1) != 0) {
                                state = 1910359311
                                continue@loop
                            }
                        }
                        -97532338 -> {
                            remainder = target!!.size % 4
                            val remainderLong = remainder.toLong()
                            // below is 1 exactly when remainder < 1. With no tail bytes, the loop
                            // continues with the state set before dispatch; otherwise it continues
                            // with -1138188205.
                            val below = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                            if (below == 0) {
                                state = 1621215041
                            }
                            if (below != 0) {
                                continue@loop
                            }
                            state = -1138188205
                            continue@loop
                        }
                        298177592 -> {
                            val size = target!!.size
                            val negIndex = 0 - tailIndex
                            // keyPos comes from helper calls on size and negIndex. The key byte
                            // there becomes its sum with another key byte, via (a xor b) + (a and
                            // b) * 2, cut to a byte.
                            val keyPos = MixedBooleanLength.combine(
                                0,
                                (size and 2) or MixedBooleanMask.combine(negIndex, -4, 1, size),
                                negIndex * 3,
                                1
                            )
                            val current = keyBytes!![keyPos]
                            val sizeForKey = target!!.size
                            val index = 0 - negIndex
                            val combined = index or sizeForKey
                            val other = keyBytes!![MixedBooleanIndex.combine(index, 2, combined, sizeForKey xor index xor combined)]
                            keyBytes!![keyPos] = ((other.toInt() xor current.toInt()).toByte() +
                                (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                            state = 1565752577
                            continue@loop
                        }
                        373627814 -> return
                        975213712 -> {
                            val size = target!!.size
                            val negIndex = 0 - tailIndex
                            val sizeForRead = target!!.size
                            val notNegIndex = negIndex.inv()
                            // The index reduces to size + negIndex, which is size - tailIndex. The
                            // key read and the write both use that same index.
                            val dataByte = target!![(sizeForRead or negIndex) -
                                (0xd8e528c6.toInt() and notNegIndex and sizeForRead) +
                                ((negIndex or 0xd8e528c6.toInt()) and sizeForRead)]
                            val sizeForKey = target!!.size
                            val keyByte = keyBytes!![(sizeForKey xor notNegIndex) + (sizeForKey or negIndex) * 2 + 1]
                            // (a or b) * 2 - (a xor b) is a + b, so the write goes to size -
                            // tailIndex. The stored value is keyByte xor dataByte, by the identity
                            // used in decryptInPlaceAdd.
                            target!![(size or negIndex) * 2 - (size xor negIndex)] =
                                ((keyByte - dataByte).toByte() +
                                    ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                            // tailIndex.inv() + tailIndex * 2 is tailIndex - 1, so each tail step
                            // moves one byte toward the array's end. For example, tailIndex 3
                            // gives 2.
                            remainder = tailIndex.inv() + tailIndex * 2
                            val indexLong = tailIndex.toLong()
                            val below = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                            if (below == 0) {
                                state = 1621215041
                            }
                            if (below != 0) {
                                continue@loop
                            }
                            state = -1138188205
                            continue@loop
                        }
                        1548321255 -> {
                            val size = data.size
                            val dataRemainder = 0 - (0 - data.size % 4)
                            // (a and b.inv()) - (a.inv() and b) equals a - b, so the test is size
                            // - size % 4 <= 0. Inputs with fewer than four bytes select 1621215041
                            // instead of 1910359311.
                            if ((size and dataRemainder.inv()) - (size.inv() and dataRemainder) <= 0) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = 1910359311
                            } else {
                                state = 1621215041
                            }
                            // Like the setup in decryptInPlaceAdd, only references are stored, so
                            // the key changes and the data rewrite reach the caller's arrays.
                            keyBytes = key
                            target = data
                            wordOffset = 0
                            continue@loop
                        }
                        else -> {}
                    }
                    // This reset is reached by every branch that leaves the when without continue.
                    state = 1621215041
                }
            }
        }
    }
}

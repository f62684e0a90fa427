/*
 * Supplies the rows of a RecyclerView that lists subscription packages, using one cell layout for
 * every row. The adapter decides the row count, inflates the cell, and hands each list element, or
 * null for an empty list, to the view holder. The view holder resets the recycled cell, then shows
 * one of three states: a prompt to subscribe, an expired package offering renewal, or an active
 * package. Taps open either the buy-package screen or the account-detail screen, each followed by
 * a transition call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.setting.account.detail.MBAccountDetailActivity

/**
 * A null list and an empty list behave differently. A null list gives no rows, while an empty list
 * gives a single prompt row.
 */
class PackageCategoryAdapter(activity: Activity, private val profilePackageRegisterList: List<SubscriptionInfo>?) :
    RecyclerView.Adapter<PackageCategoryAdapter.PackageCategoryViewHolder>() {
    /**
     * Stays null until onCreateViewHolder runs for the first time, and is then replaced by each
     * parent's context.
     */
    var mContext: Context? = null

    /**
     * Passed into every bind so that the holder's click listeners can start activities and apply
     * transitions from it.
     */
    var activity: Activity = activity

    // An empty list still shows one row that prompts for a subscription
    override fun getItemCount(): Int {
        var count: Int = 0
        // This test is true only for a non-null list of size zero. For example, an empty list
        // gives 1, a three-item list gives 3, and a null list falls to the else branch.
        if (profilePackageRegisterList != null && profilePackageRegisterList.count() == 0) {
            count += 1
        } else {
            // A null list yields 0 here, so no position is bound and the null half of the check in
            // onBindViewHolder is reached only through an empty list.
            count += profilePackageRegisterList?.count() ?: 0
        }
        return count
    }

    override fun onBindViewHolder(holder: PackageCategoryViewHolder, position: Int) {
        val separatorBytes = byteArrayOf(58, -111)
        // Rewrites separatorBytes in place, so it must run before the array is turned into a
        // String on the next line.
        decryptInPlace(separatorBytes, byteArrayOf())
        Logger.debug("${""}${position}${String(separatorBytes, Charsets.UTF_8).intern()}${profilePackageRegisterList}")

        // Any exception from indexing or binding is logged with the position and is not rethrown.
        try {
            if (profilePackageRegisterList == null || profilePackageRegisterList.isEmpty()) {
                // Covers the single prompt row that getItemCount reports for an empty list.
                holder.bindPackageCategoryItem(activity, null)
            } else {
                // The adapter position is used directly as the list index.
                profilePackageRegisterList[position]?.let {
                    holder.bindPackageCategoryItem(activity, it)
                }
            }
        } catch (e: Exception) {
            Logger.error(MessageFormatter2.format(position, ""))
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageCategoryViewHolder {
        mContext = parent.context
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.cell_mb_side_menu_package, parent, false)
        // The row root is kept out of both key focus and touch focus. Click listeners are set on
        // inner views by the holder.
        itemView.isFocusable = false
        itemView.isFocusableInTouchMode = false
        return PackageCategoryViewHolder(itemView)
    }

    companion object {
        // Decodes an obfuscated string buffer in place with the given key
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // target and keyBytes stay null until the case that assigns data and key runs. Every
            // other case dereferences them with !!.
            var target: ByteArray? = null
            var tail = 0
            var offset = 0
            var tailStart = 0
            var state = 1180709023
            var keyBytes: ByteArray? = null
            // Each pass mixes the current state into a selector with bit arithmetic, and the when
            // picks a case. A case ending in continue has already set the next state. A case that
            // falls through gets the fixed state after the when. The loop ends only at the case
            // that returns.
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                var flag = 1
                val stateSum = OpaqueSum.add(stateLow, stateHigh, 1, (-1 - stateLow) or (-1 - stateHigh))
                val selector = (stateSum xor 0xf3f8baed.toInt()) + (stateSum and 0xf3f8baed.toInt()) * 2
                state = 986083301
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target!!.size
                        val tailValue = 0 - (0 - tail)
                        val d = keyBytes!![(length and tailValue.inv()) * 2 - (length xor tailValue)].toDouble()
                        // Any comparison with NaN is false, so this expression is always 1, flag
                        // stays 1, and state becomes 1565752577. The current tail is saved into
                        // tailStart before the next pass.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailStart = tail
                        continue
                    }
                    -870579640 -> {
                        // offset - 1 - (offset or 0xfffffffc) is offset + 3 when offset is a
                        // multiple of 4. For example, offset 0 gives 0 - 1 - (-4) = 3. index2
                        // works out the same way: offset 0 gives 3 + (-1) = 2.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes!![index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes!![index2].toInt()
                        val keyMid2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid2.inv() or 0xb46b5cf6.toInt())) -
                            ((keyMid2 and 0xb46b5cf6.toInt()) or keyHigh)).inv()
                        val index1 = OpaqueDifference.combine(
                            0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset
                        )
                        val keyByte1 = keyBytes!![index1].toInt()
                        val keyMid1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyByte0 = keyBytes!![offset].toInt() and 0xff
                        val keyWord = ((keyMid1 + keyUpper - (keyMid1 and keyUpper)) and keyByte0.inv()) + keyByte0
                        val dataByte3 = target!![index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target!![index2].toInt()
                        val dataMid2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid2.inv() or 0xaf2f3113.toInt())) -
                            ((dataMid2 and 0xaf2f3113.toInt()) or dataHigh)).inv()
                        val dataByte1 = target!![index1].toInt()
                        val dataMid1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpperSum = OpaqueSum.add(dataMid1, dataUpper, 1, (-1 - dataMid1) or (-1 - dataUpper))
                        val dataWord = dataUpperSum - 1 - ((target!![offset].toInt() and 0xff).inv() or dataUpperSum)
                        val d = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so keyWord is shifted
                        // by zero and stays unchanged.
                        val shifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // (x xor c) + (x and c) * 2 equals x + c. The next line's a + b - (a and
                        // b) * 2 equals a xor b. So the word is (keyWord + constant) xor dataWord.
                        val masked = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
                        val word = masked + dataWord - (masked and dataWord) * 2
                        // The four bytes of the word are written back starting from the lowest, at
                        // offset, index1, index2 and index3.
                        target!![offset] = word.toByte()
                        target!![index1] = (word ushr 8).toByte()
                        target!![index2] = (word ushr 16).toByte()
                        target!![index3] = (word ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 is a + 4. For example, offset 4 gives 0 + 8 =
                        // 8, which moves to the next 4-byte group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target!!.size
                        val bound = OpaqueBound.compute(target!!.size, 4, 0, 0)
                        val current = offset.toLong()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is the size minus
                        // bound. The block repeats while offset is below limit, because -1 ushr 31
                        // and 1 is 1.
                        val limit = ((length and bound.inv()) * 2 - (length xor bound)).toLong()
                        if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // A size of 10 gives tail 2. A tail of 0 continues with the state set
                        // before the when, and any other tail moves to state -1138188205.
                        tail = target!!.size % 4
                        val tailLong = tail.toLong()
                        val below = (if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1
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
                        val negStart = 0 - tailStart
                        val keyIndex = OpaqueIndex.compute(
                            0, (length and 2) or OpaqueTerm.compute(negStart, -4, 1, length), negStart * 3, 1
                        )
                        val currentByte = keyBytes!![keyIndex].toInt()
                        val length1 = target!!.size
                        val start = 0 - negStart
                        val combined = start or length1
                        val otherByte = keyBytes!![OpaqueOffset.compute(start, 2, combined, length1 xor start xor combined)].toInt()
                        // (a xor b) + 2 * (a and b) is a + b, so this key byte becomes the sum of
                        // two key bytes, truncated to a byte.
                        keyBytes!![keyIndex] =
                            ((otherByte xor currentByte).toByte() + (2 * (otherByte and currentByte).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // The only exit from the loop.
                    373627814 -> return
                    975213712 -> {
                        val length = target!!.size
                        val negStart = 0 - tailStart
                        val length1 = target!!.size
                        val notNegStart = negStart.inv()
                        // 2 * (a or b) - (a xor b) is a + b, so the written index is size -
                        // tailStart. The stored value, (k - d) + 2 * (k.inv() and d), equals k xor
                        // d.
                        val dataByte = target!![(length1 or negStart) - (0xd8e528c6.toInt() and notNegStart and length1) +
                            ((negStart or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = target!!.size
                        val keyByte = keyBytes!![(length2 xor notNegStart) + (length2 or negStart) * 2 + 1].toInt()
                        target!![(length or negStart) * 2 - (length xor negStart)] =
                            ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                        // tailStart.inv() + tailStart * 2 equals tailStart - 1, which steps the
                        // tail count down by one.
                        tail = tailStart.inv() + tailStart * 2
                        val startLong = tailStart.toLong()
                        val below = (if (startLong < 2L) -1 else if (startLong == 2L) 0 else 1) ushr 31 and 1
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
                        val remainder = 0 - (0 - data.size % 4)
                        // (a and b.inv()) - (a.inv() and b) is a - b, so the test is size - size %
                        // 4 <= 0, meaning no whole 4-byte group. For example, size 10 gives 8, so
                        // flag stays 1 and the next state is 1910359311.
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1910359311 else 1621215041
                        keyBytes = key
                        target = data
                        offset = 0
                        continue
                    }
                    else -> {}
                }
                // The next state for any case that falls through without continue.
                state = 1621215041
            }
        }
    }

    /**
     * Three lookups are nullable and tolerate a missing id. mBuyPackageLinearLayout is declared
     * non-null, so the layout must contain it.
     */
    class PackageCategoryViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val mPackageLayout: ViewGroup? = itemView.findViewById(IdRes.cell_mb_side_menu_profile_package_layout)
        private val mPackageExpiredTextView: TextView? =
            itemView.findViewById(IdRes.cell_mb_side_menu_profile_expired_text_view)
        private val mPackageNameTextView: TextView? =
            itemView.findViewById(IdRes.cell_mb_side_menu_profile_package_name_text_view)
        private val mPackageActionTextView: TextView? =
            itemView.findViewById(IdRes.cell_mb_side_menu_profile_buy_package_text_view)
        private val mBuyPackageLinearLayout: LinearLayout =
            itemView.findViewById(IdRes.cell_mb_side_menu_buy_package_linear_layout)
        /**
         * Captured once at construction, so each bind can restore it after the expired state has
         * replaced it with a bordered background.
         */
        private val mPackageLayoutBackground = mPackageLayout?.background

        fun bindPackageCategoryItem(
            activity: Activity,
            packageRegister: SubscriptionInfo? = null,
        ) {
            Logger.debug("" + packageRegister)

            // Rows are recycled, so the expired label, action text, buy block, background and row
            // click listener are all reset before the branches below. Otherwise a row could keep
            // the previous item's state.
            mPackageExpiredTextView?.visibility = View.GONE
            mPackageActionTextView?.visibility = View.GONE
            mBuyPackageLinearLayout.visibility = View.VISIBLE
            mPackageLayout?.background = mPackageLayoutBackground
            mPackageLayout?.setOnClickListener(null)
            // Whatever its label, the action text always opens the buy-package screen. It is
            // visible only in the prompt and expired states.
            mPackageActionTextView?.setOnClickListener {
                activity.startActivity(Intent(activity, MBBuyPackageCategoryActivity::class.java))
                SystemUtils.overrideTransition(
                    activity,
                    AnimRes.slide_in_enter, AnimRes.scale_down,
                    false
                )
            }
            ViewStyler.applyRoundedBackground(
                mBuyPackageLinearLayout, activity,
                8f, ColorRes.starter_hint_bg, ColorRes.clear, 0
            )
            // Reached for the empty-list row. It shows the subscribe prompt and the upgrade
            // action.
            if (packageRegister == null) {
                mPackageNameTextView?.text = activity.getString(StringResourceIds.subscribe_to_content)
                mPackageActionTextView?.visibility = View.VISIBLE
                mPackageActionTextView?.text = activity.getString(StringResourceIds.upgrade)
            } else if (packageRegister.getIsExpiredValue() == true) {
                mPackageNameTextView?.text = packageRegister.getPackageElementValue()?.getName()
                mPackageExpiredTextView?.visibility = View.VISIBLE
                mPackageActionTextView?.visibility = View.VISIBLE
                mPackageActionTextView?.text = activity.getString(StringResourceIds.renew)
                mBuyPackageLinearLayout.hideView()
                if (mPackageLayout != null) {
                    // Replaces the saved background with a rounded border in warning colours. The
                    // reset above restores the saved background on the next bind.
                    ViewStyler.applyRoundedBackground(
                        mPackageLayout, activity,
                        16f, ColorRes.gray_6B6B6B, ColorRes.orangeWarning, 2
                    )
                }
            } else if (packageRegister.getIsExpiredValue() == false) {
                mPackageNameTextView?.text = packageRegister.getPackageElementValue()?.getName()
                mBuyPackageLinearLayout.visibility = View.GONE
                mPackageActionTextView?.text
                mPackageLayout?.setOnClickListener {
                    activity.startActivity(
                        Intent(
                            itemView.context,
                            MBAccountDetailActivity::class.java
                        )
                    )
                    SystemUtils.overrideTransition(
                        activity,
                        AnimRes.slide_in_enter, AnimRes.scale_down,
                        false
                    )
                }

            }
        }
    }
}

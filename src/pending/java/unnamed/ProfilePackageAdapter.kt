/*
 * Binds a list of subscriptions to RecyclerView rows. Each subscription gets one row, and an empty
 * list gets a single row that offers a purchase. Each holder resets and restyles its recycled cell
 * on every bind. Depending on the subscription, a tap opens either the package-category purchase
 * screen or the account-detail screen, each with the same enter/exit animation pair. Log text is
 * kept in byte arrays that a private companion routine rewrites in place before they are read as
 * UTF-8 strings.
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

import java.nio.charset.StandardCharsets

/**
 * The list may be null, and it is read on every count and bind, so replacing it changes what the
 * next layout pass shows.
 */
class ProfilePackageAdapter(
        activity: Activity, private var profilePackageRegisterList: List<Subscription>?) : RecyclerView.Adapter<ProfilePackageAdapter.PackageViewHolder>() {

    /**
     * Kept so holders can read string resources and start new screens from it.
     */
    var activity: Activity = activity
    /**
     * Stays null until the first holder is created, then holds the parent RecyclerView's context.
     */
    var mContext: Context? = null

    // An empty list still shows one row that offers a subscription.
    override fun getItemCount(): Int {
        // A null list yields 0 rows, while an empty list yields 1, so the null case shows nothing
        // at all.
        return if (profilePackageRegisterList?.size == 0) 1 else profilePackageRegisterList?.size ?: 0
    }

    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        // The prefix and separator bytes are rewritten in place by the companion routine before
        // they are read as UTF-8 for the log line.
        val prefixBytes = byteArrayOf()
        TEA_Mini_Dec_01(prefixBytes, byteArrayOf())
        val separatorBytes = byteArrayOf(-35, -28)
        TEA_Mini_Dec_01(separatorBytes, byteArrayOf())
        Logger.logger.log(String(prefixBytes, StandardCharsets.UTF_8).intern() + position + String(separatorBytes, StandardCharsets.UTF_8).intern() + profilePackageRegisterList)
        try {
            // A null or empty list falls to the else branch, which binds null and so renders the
            // single purchase row that getItemCount reserves for the empty case.
            if (profilePackageRegisterList?.isEmpty() == false) {

                profilePackageRegisterList?.get(position)?.let { holder.bindPackageCategoryItem(activity, it) }

            } else {
                holder.bindPackageCategoryItem(activity, null)
            }

        } catch (e: Exception) {
            val errorBytes = byteArrayOf()
            TEA_Mini_Dec_01(errorBytes, byteArrayOf())
            Logger.logger.logError(String(errorBytes, StandardCharsets.UTF_8).intern() + position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        mContext = parent.context
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_side_menu_package, parent, false)

        // The row cannot take focus, so clicks go straight to the listeners set in bind.
        view.isFocusable = false
        view.isFocusableInTouchMode = false

        return PackageViewHolder(view)
    }

    class PackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {
            /**
             * The Intent is built from the row's context but started from the activity, and the
             * transition is applied right after startActivity.
             */
            private fun openAccountDetail(holder: PackageViewHolder, activity: Activity, view: View) {
                val accountIntent = Intent(holder.itemView.context, MBAccountDetailActivity::class.java)
                activity.startActivity(accountIntent)
                ActivityTransitionHelper.applyActivityTransition(activity, R.anim.slide_in_enter, R.anim.scale_down)
            }

            private fun openBuyPackageCategory(activity: Activity, view: View) {
                val packageCategoryIntent = Intent(activity, MBBuyPackageCategoryActivity::class.java)
                activity.startActivity(packageCategoryIntent)
                ActivityTransitionHelper.applyActivityTransition(activity, R.anim.slide_in_enter, R.anim.scale_down)
            }

        }


        /**
         * Only mBuyPackageLinearLayout is looked up as non-null, so the cell layout must contain
         * that id or construction fails.
         */
        private val mPackageLayout: ViewGroup? = itemView.findViewById(R.id.cell_mb_side_menu_profile_package_layout)

        private val mPackageExpiredTextView: TextView? = (itemView.findViewById(R.id.cell_mb_side_menu_profile_expired_text_view))
        private val mPackageNameTextView: TextView? = (itemView.findViewById(R.id.cell_mb_side_menu_profile_package_name_text_view))
        private val mPackageActionTextView: TextView? = (itemView.findViewById(R.id.cell_mb_side_menu_profile_buy_package_text_view))
        private val mBuyPackageLinearLayout: LinearLayout = (itemView.findViewById(R.id.cell_mb_side_menu_buy_package_linear_layout))
        /**
         * Captured once at construction, before any bind restyles the layout, so each bind can
         * restore the original background.
         */
        private val mPackageLayoutBackground = mPackageLayout?.background

        fun bindPackageCategoryItem(activity: Activity, packageRegister: Subscription? = null) {
            val logBytes = byteArrayOf()
            TEA_Mini_Dec_01(logBytes, byteArrayOf())
            Logger.logger.log(String(logBytes, StandardCharsets.UTF_8).intern() + packageRegister)

            // These resets undo whatever a previous bind did to this recycled cell: labels hidden,
            // the buy area shown, the original background back and the row click removed.
            mPackageExpiredTextView?.visibility = View.GONE
            mPackageActionTextView?.visibility = View.GONE
            mBuyPackageLinearLayout.visibility = View.VISIBLE
            mPackageLayout?.background = mPackageLayoutBackground
            mPackageLayout?.setOnClickListener(null)
            // The action label always opens the purchase screen, whether it reads upgrade or
            // renew. It is hidden unless a branch below shows it.
            mPackageActionTextView?.setOnClickListener {
                openBuyPackageCategory(activity, it)
            }
            ViewStyleHelper.setRoundedBackground(mBuyPackageLinearLayout, activity, 8.0f, R.color.starter_hint_bg, R.color.clear, 0)
            // With no subscription, the row shows the subscribe prompt and an upgrade action.
            if (packageRegister == null) {
                mPackageNameTextView?.text = activity.getString(R.string.subscribe_to_content)
                mPackageActionTextView?.visibility = View.VISIBLE
                mPackageActionTextView?.text = activity.getString(R.string.upgrade)
            } else if (packageRegister.isExpired == true) {
                mPackageNameTextView?.text = packageRegister.packageDetail?.name
                mPackageExpiredTextView?.visibility = View.VISIBLE
                mPackageActionTextView?.visibility = View.VISIBLE
                mPackageActionTextView?.text = activity.getString(R.string.renew)
                ViewHelper.adjust(mBuyPackageLinearLayout)
                mPackageLayout?.let {
                    // Expired rows get a bordered rounded background in place of the restored
                    // original.
                    ViewStyleHelper.setRoundedBackground(it, activity, 16.0f, R.color.gray_6B6B6B, R.color.orangeWarning, 2)
                }
            } else if (packageRegister.isExpired == false) {
                // For an active subscription the buy area is hidden and the whole row opens
                // account details instead.
                mPackageNameTextView?.text = packageRegister.packageDetail?.name
                mBuyPackageLinearLayout.visibility = View.GONE
                mPackageActionTextView?.text
                mPackageLayout?.setOnClickListener {
                    openAccountDetail(this@PackageViewHolder, activity, it)
                }
            }

        }

    }

    companion object {
        // Decrypts [input] in place with [key]; the key bytes are rewritten as well.
        @JvmStatic
        private fun TEA_Mini_Dec_01(input: ByteArray, key: ByteArray) {
            // source is the same array object as input, so every write through buffer changes the
            // caller's array.
            val source = input
            var keyBuffer: ByteArray? = null
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            var state = -1389089525
            var buffer: ByteArray? = null
            // Each pass derives a case selector from state and then sets state to a fixed value.
            // The chosen branch may assign a new state, which picks the next pass. Only the
            // 773710557 branch leaves the loop.
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val stateMix = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (stateMix and 2) or (-2104218099 - stateMix)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Builds one 32-bit word from the key and one from the data, each from the
                        // bytes at offset and the next three positions, with the byte at offset
                        // lowest. The combined result is then written back as four little-endian
                        // bytes.
                        val keyBytes = keyBuffer!!
                        val index3 = ArithmeticSum.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[index3].toInt()
                        val notOffset = -1 - offset
                        val index2 = offset + 3 + (notOffset or -3)
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = keyPart2 - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyPart2)
                        val index1 = offset + 2 + (notOffset or -2)
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = ArithmeticJoin.compute(keyUpper, keyLow, 1, (-1 - keyUpper) or (-1 - keyLow))
                        val data = buffer!!
                        val dataByte3 = data[index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = data[index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = data[index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = ArithmeticSum.compute(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataLow = data[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataUpper and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression yields 1, and 1
                        // ushr 31 is 0. The shift is therefore by zero and shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = ArithmeticMerge.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        data[offset] = result.toByte()
                        data[index1] = (result ushr 8).toByte()
                        data[index2] = (result ushr 16).toByte()
                        data[index3] = (result ushr 24).toByte()
                        // xor plus twice the and equals a plain sum, so offset advances by 4; for
                        // example, offset 4 gives (4 xor 4) + 4·2 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        val position = offset.toLong()
                        val limit = ArithmeticIndex.compute(0, (size and 2) or ArithmeticMask.compute(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // The sign value is -1, 0 or 1, and ushr 31 then and 1 turns it into 1
                        // only when position < limit. Otherwise the state below becomes
                        // 2143844109, since the second assignment overrides the first.
                        val isBelow = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        if (isBelow == 0) {
                            state = -1993570078
                        }
                        if (isBelow == 0) {
                            state = 2143844109
                        }
                    }
                    -1116522636 -> {
                        val size = buffer!!.size
                        // Negating twice gives tail = tailIndex, and the index expression reduces
                        // to size − tail.
                        val tail = 0 - (0 - tailIndex)
                        val notTail = tail.inv()
                        val targetIndex = (size and notTail) * 2 - (size xor tail)
                        val keyBytes = keyBuffer!!
                        val target = keyBytes[targetIndex].toInt()
                        val size1 = buffer!!.size
                        val other = keyBytes[(notTail and size1) - (tail and size1.inv())].toInt()
                        // Both indices reduce to buffer.size − tailIndex, and xor plus twice the
                        // and is a sum, so that key byte is added to itself modulo 256.
                        keyBytes[targetIndex] = ((other xor target).toByte() + (2 * (other and target).toByte()).toByte()).toByte()
                        state = -2024148284
                    }
                    -743683086 -> {
                        val size = buffer!!.size
                        val negTail = 0 - tailCount
                        val lastByte = keyBuffer!![(size or negTail) - (0x62a9adf9 and negTail.inv() and size) + ((negTail or 0x62a9adf9) and size)].toInt().toDouble()
                        // lastByte is compared with NaN, so the result is 1, flag stays 1 and
                        // state becomes -2024148284.
                        if ((if (lastByte < Double.NaN) -1 else if (lastByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) {
                            state = 805318515
                        }
                        // The tail counter is copied into tailIndex, which the byte-level branches
                        // use as their distance from the end.
                        tailIndex = tailCount
                    }
                    52657964 -> {
                        // tailCount holds how many bytes lie past the last full 4-byte block. Zero
                        // leads to the -1993570078 state and any other count to -90985124.
                        tailCount = buffer!!.size % 4
                        val remainder = tailCount.toLong()
                        state = if (((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31 and 1) != 0) -1993570078 else -90985124
                    }
                    82963314 -> {
                        val size = input.size
                        val negRemainder = 0 - input.size % 4
                        // The expression reduces to size − size % 4, the length rounded down to
                        // whole blocks. If it is zero, for example with a 2-byte input, the second
                        // assignment leaves state at 2143844109.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBuffer = key
                        buffer = source
                        offset = 0
                    }
                    773710557 -> return
                    1276874167 -> {
                        val data = buffer!!
                        val size = data.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val size1 = data.size
                        val combined = tail or size1
                        val dataByte = data[ArithmeticOffset.compute(tail, 2, combined, size1 xor tail xor combined)].toInt()
                        val size2 = data.size
                        val keyByte = keyBuffer!![ArithmeticIndex.compute(0, ArithmeticMask.compute(negTail, -4, 1, size2) or (size2 and 2), negTail * 3, 1)].toInt()
                        // Twice the or minus both bytes equals their xor, so the data byte at size
                        // − tailIndex is xored with the chosen key byte.
                        data[(size and tail.inv()) * 2 - (size xor tail)] = ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // The two constants are bitwise complements, and the expression reduces to
                        // tailIndex − 1, so tailCount counts down toward the block boundary.
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val index = tailIndex.toLong()
                        state = if (((if (index < 2L) -1 else if (index == 2L) 0 else 1) ushr 31 and 1) != 0) -1993570078 else -90985124
                    }
                    else -> state = -1993570078
                }
            }
        }
    }
}

/*
 * Supplies the rows of a RecyclerView that lists an account's plans: either package subscriptions
 * with an optional pending next tier, or add-on entitlements, depending on the mode string.
 * getItemCount and onBindViewHolder share one row layout. In package mode, positions below the
 * subscription list size are subscriptions, and the position equal to that size is either the
 * pending tier or a "subscribe" row. In add-on mode, each position is one entitlement.
 * onCreateViewHolder inflates a single cell layout, and PackageViewHolder fills it with status
 * badges, buttons and click actions that report back through AccountPackageItemCallback; log
 * labels and action strings come from byte buffers passed through the in-place routines in each
 * companion object and then read as UTF-8.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.player.R
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Holds the three possible data sources and the mode; which lists are read depends only on mode,
 * so a list supplied for the other mode is ignored. The lists are only read, never changed here.
 */
class PackageListAdapter constructor(
    var activity: Activity,
    var delegate: AccountPackageItemCallback,
    private var profilePackageRegisterList: List<SubscriptionInfo>? = null,
    private var extraPackageList: List<Entitlement>? = null,
    private var nextPackageRegister: PackageTier? = null,
    var mode: String? = null
) : RecyclerView.Adapter<PackageListAdapter.PackageViewHolder>() {

    /**
     * Set from the parent's context each time a holder is created; nothing else in this class
     * reads it.
     */
    var mContext: Context? = null

    /**
     * Returns the row count the binder expects. In package mode: with no subscription list, 1 (the
     * "subscribe" row); with a list of 3 and a pending tier, 4; with a list of 3 and no pending
     * tier, 3. In add-on mode it is the entitlement count, or 0 when that list is null. Any other
     * mode yields 0.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (mode == AccountMode.Package.mode) {
            // The !! cannot fail here because the branch is only taken when the list was non-null
            // just before.
            val size = if (profilePackageRegisterList != null) {
                profilePackageRegisterList?.size!!
            } else {
                0
            }
            // Without a package list a single "free" row is still shown
            count = if (profilePackageRegisterList != null) {
                // The pending tier gets one extra row after all subscriptions, at position equal
                // to size.
                if (nextPackageRegister != null) {
                    size + 1
                } else {
                    size
                }
            } else {
                1
            }

        } else if (mode == AccountMode.AddonPackage.mode) {
            count = if (extraPackageList != null) {
                extraPackageList?.size!!
            } else {
                0
            }
        }

        // The log label is produced by running the byte buffer through xorDecryptInPlace, then
        // reading it as UTF-8; intern() returns the pooled String instance.
        val countLabelBytes = byteArrayOf()
        xorDecryptInPlace(countLabelBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.info(String(countLabelBytes, charset).intern() + count)
        return count
    }

    /**
     * Binds one row using the same layout rules as getItemCount. Example: with 3 subscriptions and
     * a pending tier, positions 0 to 2 get subscriptions and position 3 gets the pending tier.
     * With a null list, size is 0, so position 0 equals size and gets the "subscribe" row.
     */
    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        try {
            // Any exception thrown while binding, such as an index outside the list, is caught
            // below and only logged with the position, leaving the row showing whatever it held
            // before.
            if (mode == AccountMode.Package.mode) {

                val size = if (profilePackageRegisterList != null) {
                    profilePackageRegisterList?.size!!
                } else {
                    0
                }

                if (position < size) {
                    val packageRegister = profilePackageRegisterList?.get(position)
                    if (packageRegister != null) {
                        holder.bindPackageCategoryItem(
                            activity, packageRegister, null,
                            null, mode
                        )
                    }

                } else if (position == size) {
                    val findNextPackage = nextPackageRegister

                    if (findNextPackage != null) {
                        holder.bindPackageCategoryItem(
                            activity, null, null,
                            findNextPackage, mode
                        )
                    } else {
                        holder.bindPackageCategoryItem(
                            activity, null, null,
                            null, mode
                        )
                    }
                }
            } else if (mode == AccountMode.AddonPackage.mode) {
                // If the add-on list is null, the safe call yields null and nothing is bound for
                // this position.
                val extraPackage = extraPackageList?.get(position)
                if (extraPackage != null) {
                    holder.bindPackageCategoryItem(
                        activity, null, extraPackage,
                        null, mode
                    )
                }

            }
        } catch (e: Exception) {
            val positionLabelBytes = byteArrayOf()
            xorDecryptInPlace(positionLabelBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            Logger.info(String(positionLabelBytes, charset).intern() + position)
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches item views itself. The holder
     * receives the same delegate, so row clicks reach the adapter's caller directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        mContext = parent.context
        val itemView = LayoutInflater.from(parent.context).inflate(
            LayoutIds.cell_mb_account_menu_package,
            parent,
            false
        )
        return PackageViewHolder(itemView,delegate)
    }

    companion object {
        // Decodes an obfuscated string buffer in place using the given key bytes.
        private fun xorDecryptInPlace(data: ByteArray, key: ByteArray) {
            // Works on data itself rather than a copy, so the caller's buffer holds the result
            // after return. Control runs as a loop where each pass derives a selector from state
            // and runs one branch, and each branch sets the next state. Whole 4-byte words are
            // handled first, then the 1 to 3 trailing bytes.
            val source = data
            lateinit var target: ByteArray
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var remaining = 0
            lateinit var keyBytes: ByteArray
            loop@ while (true) {
                // This expression equals state shifted left by 24, in 32-bit wrap-around
                // arithmetic, whatever the sign of state.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShift = state ushr 8
                val stateMix = ((stateShift.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                    ((stateShift and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val stateKey = -1081514022 - ((stateMix and 2) or (-10362931 - stateMix))
                val selector = StateMath.select(stateKey or 0xe67a7917.toInt(), 2, stateKey, -428181225)
                // Default next state for branches that end without assigning one; branches that
                // jump back with continue keep this value.
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val readLength = target.size
                        val tailPos = 0 - negTail
                        val dataByte = target[(readLength and tailPos.inv()) - (readLength.inv() and tailPos)]
                        val keyLength = target.size
                        val keyByte = keyBytes[(keyLength or negTail) -
                            (0x9bfb9859.toInt() and negTail.inv() and keyLength) +
                            ((negTail or 0x9bfb9859.toInt()) and keyLength)]
                        target[(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() -
                                dataByte).toByte()
                        // For tailIndex 1, 2 and 3 this yields 0, 1 and 2, one less than
                        // tailIndex, ready to become the next tailIndex.
                        remaining = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val tailLong = tailIndex.toLong()
                        // The comparison gives -1 when tailIndex is below 2, and ushr 31 and 1
                        // turns that into 1. So below is 1 for the last trailing byte.
                        val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue@loop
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
                        // keyBytes refers to the caller's key array, so any write to keyBytes
                        // below changes that array as well.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue@loop
                    }
                    -477594107 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val keyPos = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                            ((negTail or 0xe14783f0.toInt()) and length)
                        val current = keyBytes[keyPos]
                        val readLength = target.size
                        val previous = keyBytes[(negTail or readLength) * 2 - (readLength xor negTail)]
                        val negCurrent = 0 - current
                        val merged = negCurrent or previous.toInt()
                        keyBytes[keyPos] = ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                            (previous.toInt() xor negCurrent xor merged).toByte()).toByte()
                        state = -1057239115
                        continue@loop
                    }
                    769572960 -> return
                    // Word step for offset, a multiple of 4. The positions reduce to offset+1,
                    // offset+2 and offset+3. The key and data words are each assembled
                    // little-endian, with byte offset as bits 0 to 7 and byte offset+3 as bits 24
                    // to 31.
                    783648904 -> {
                        val highPos = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val keyHigh = keyBytes[highPos].toInt()
                        val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val offsetBit = offset and 2
                        val thirdPos = offset + 2 - offsetBit
                        val keyThird = keyBytes[thirdPos].toInt()
                        // For a masked byte b below 256, (b.inv() and 0x10000) is always 0x10000,
                        // so this product is b shifted left by 16. The 0x100 form below likewise
                        // shifts by 8.
                        val keyThirdBits = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHighBits or (keyThirdBits.inv() or 0x1bdaa809)) -
                            ((keyThirdBits and 0x1bdaa809) or keyHighBits)).inv()
                        val secondPos = offset + 1 - (offset and 1)
                        val keySecond = keyBytes[secondPos].toInt()
                        val keySecondBits = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                        val keyMid = ((keyUpper or (keySecondBits.inv() or 0x4f34c9ef)) -
                            ((keySecondBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = SumMath.sum(keyMid, keyLow, 1, (-1 - keyMid) or (-1 - keyLow))
                        val dataHigh = target[highPos].toInt()
                        val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataThird = target[thirdPos].toInt()
                        val dataThirdBits = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                        val dataUpper = BlendMath.combine(
                            dataHighBits.inv() and 0x622bed86 and dataThirdBits,
                            dataThirdBits,
                            dataHighBits,
                            (dataHighBits or 0x622bed86) and dataThirdBits
                        )
                        val dataSecond = target[secondPos].toInt()
                        val dataSecondBits = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                        val dataMid = ((dataUpper or (dataSecondBits.inv() or 0x853f6546.toInt())) -
                            ((dataSecondBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = SumMath.sum(dataMid, dataLow, 1, (-1 - dataMid) or (-1 - dataLow))
                        val keyWordDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the comparison yields 1, ushr 31
                        // gives 0 and the key word is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                        else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) equals a xor b, so the data word is XORed with the
                        // key word and written back low byte first.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        target[offset] = word.toByte()
                        target[secondPos] = (word ushr 8).toByte()
                        target[thirdPos] = (word ushr 16).toByte()
                        target[highPos] = (word ushr 24).toByte()
                        // With offsetBit 0, as it is for multiples of 4, this is offset + 4.
                        // Example: offset 0 becomes 4.
                        offset = -11 - ((-15 - offset) or offsetBit)
                        val length = target.size
                        val tail = RemainderMath.remainder(target.size, 4, 0, 0)
                        val offsetLong = offset.toLong()
                        // (a and b.inv()) * 2 - (a xor b) equals a - b, so limit is the length
                        // minus the value RemainderMath.remainder returns. The loop keeps taking
                        // word steps while offset is below it.
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        val more = (if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue@loop
                    }
                    // Reads the key byte at a position derived from remaining and checks its
                    // value. It then stores remaining as the tailIndex the tail steps use.
                    1758587480 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        val keyValue = keyBytes[(length or negRemaining) -
                            (0x310b7971 and negRemaining.inv() and length) +
                            ((negRemaining or 0x310b7971) and length)].toInt().toDouble()
                        // Comparing with NaN is never true, so this test is 1 <= -1, which is
                        // false, and flag stays 1.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = remaining
                        continue@loop
                    }
                    2013813686 -> {
                        // Number of trailing bytes that do not fill a whole word, from 0 to 3.
                        // Example: a 10-byte buffer leaves 2.
                        remaining = target.size % 4
                        val remainingLong = remaining.toLong()
                        val below = (if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        state = -897645243
                        continue@loop
                    }
                }
                state = -2079636786
            }
        }
    }

    /**
     * Caches every child view of the cell once per holder. The delegate is kept so that click
     * listeners set during binding can report the chosen row.
     */
    class PackageViewHolder(
        itemView: View, var delegate: AccountPackageItemCallback
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The lookups run in the initializer, so the inflated layout must contain every one of
         * these ids or construction fails.
         */
        private var statusLinearLayout: LinearLayout =
            itemView.findViewById(IdRes.cell_mb_account_menu_status_linear_layout)
        private var statusTextView: TextView = itemView.findViewById(IdRes.cell_mb_account_menu_status_text_view)
        private var statusCancelledTextView: TextView = itemView.findViewById(IdRes.cell_mb_account_menu_status_cancelled_text_view)

        private var packageNameTextView: TextView =
            itemView.findViewById(IdRes.cell_mb_account_menu_package_name_text_view)
        private var packageTitleTextView: TextView =
            itemView.findViewById(IdRes.cell_mb_account_menu_package_title_text_view)
        private var packageExpireTextView: TextView =
            itemView.findViewById(IdRes.cell_mb_account_menu_package_expire_text_view)
        private var packageDescriptionButton: TextView =
            itemView.findViewById(IdRes.cell_mb_account_menu_package_description_button)
        private var packageBuyButton: TextView = itemView.findViewById(IdRes.cell_mb_account_menu_buy_package_button)
        /**
         * Fills one cell; mode selects which argument is read. In package mode, a subscription
         * shows name, end date, title, status badges and a buy, renew or detail action. A null
         * subscription first draws the "subscribe" row, and a non-null pending tier then
         * overwrites that row. In add-on mode only the entitlement is shown, without status or
         * buttons.
         */
        fun bindPackageCategoryItem(
            activity: Activity,
            packageRegister: SubscriptionInfo? = null,
            extraPackageList: Entitlement? = null,
            nextPackageRegister: PackageTier? = null,
            mode: String? = null
        ) {
            val charset: Charset = StandardCharsets.UTF_8
            val logPrefixBytes = byteArrayOf()
            subDecryptInPlace(logPrefixBytes, byteArrayOf())
            Logger.log(String(logPrefixBytes, charset).intern() + packageRegister)
            // Clearing the transformation method makes the button show its text exactly as set,
            // without transformations such as all caps.
            packageBuyButton.transformationMethod = null

            if (mode == AccountMode.Package.mode) {
                if (packageRegister != null) {
                    statusLinearLayout.visibility = View.VISIBLE

                    if (packageRegister.packageElementValue != null) {
                        val packageName:String = packageRegister.packageElementValue?.name ?: ""

                        packageNameTextView.text = packageName
                        // Posted so it runs after layout, when lineCount and layout are known.
                        packageNameTextView.post{
                            if(packageNameTextView.lineCount > 1){
                                try {
                                    // Cuts the name to the first line's visible end minus the
                                    // ellipsis length, then appends the ellipsis. Example: a
                                    // visible end of 20 and an ellipsis of length 3 keep 17
                                    // characters. A negative end index throws and is logged in the
                                    // catch.
                                    var lineEnd = packageNameTextView.layout.getLineVisibleEnd(0)
                                    val ellipsisBytes = byteArrayOf()
                                    subDecryptInPlace(ellipsisBytes, byteArrayOf())
                                    val ellipsis = String(ellipsisBytes, StandardCharsets.UTF_8).intern()
                                    var packageNameText = packageName.substring(0,lineEnd - ellipsis.length)
                                    packageNameText += ellipsis
                                    packageNameTextView.text = packageNameText
                                } catch (e: Exception) {
                                    val formatBytes = byteArrayOf()
                                    subDecryptInPlace(formatBytes, byteArrayOf())
                                    val tagBytes = byteArrayOf()
                                    subDecryptInPlace(tagBytes, byteArrayOf())
                                    Logger.log(
                                        String(formatBytes, StandardCharsets.UTF_8).intern(),
                                        String(tagBytes, StandardCharsets.UTF_8).intern(),
                                        e.localizedMessage
                                    )
                                }
                            }
                        }

                        val expireSeparatorBytes = byteArrayOf()
                        subDecryptInPlace(expireSeparatorBytes, byteArrayOf())
                        // Built as end label, separator, then formatted date; a missing expiry
                        // passes an empty string to the formatter.
                        packageExpireTextView.text =
                            activity.getString(StringResourceIds.end_package) +
                                String(expireSeparatorBytes, charset).intern() +
                                DateFormatHelper.formatExpireDate(
                                    packageRegister.expiresAtValue ?: ""
                                )


                        // The element's expire text is preferred for the title, and the subtitle
                        // is used only when expire text is null.
                        if (packageRegister.packageElementValue?.expireText == null) {
                            packageTitleTextView.text = packageRegister.packageElementValue?.displaySubtitle ?: ""
                        } else {
                            packageTitleTextView.text = packageRegister.packageElementValue?.expireText
                        }

                        val tierBytes = byteArrayOf()
                        subDecryptInPlace(tierBytes, byteArrayOf())
                        // Exact, case-sensitive match against a string built at run time. A match
                        // shows only the buy button labelled "upgrade", and both it and the whole
                        // row report the same action with this subscription.
                        if (packageRegister.tierValue.equals(String(tierBytes, charset).intern(), false)) {
                            val upgrade = activity.getString(StringResourceIds.upgrade)
                            packageDescriptionButton.visibility = View.GONE
                            packageBuyButton.visibility = View.VISIBLE
                            packageBuyButton.text = upgrade
                            packageBuyButton.setOnClickListener {
                                val actionBytes = byteArrayOf()
                                subDecryptInPlace(actionBytes, byteArrayOf())
                                delegate.onAccountPackageItemSelected(
                                    String(actionBytes, StandardCharsets.UTF_8).intern(),
                                    packageRegister
                                )
                            }
                            itemView.setOnClickListener {
                                val actionBytes = byteArrayOf()
                                subDecryptInPlace(actionBytes, byteArrayOf())
                                delegate.onAccountPackageItemSelected(
                                    String(actionBytes, StandardCharsets.UTF_8).intern(),
                                    packageRegister
                                )
                            }
                        } else {

                            // Both flags must be exactly false; a null flag fails this test and
                            // falls through to the renew branch.
                            if (packageRegister.isExpiredValue == false &&
                                packageRegister.isCanceledValue == false
                            ) {
                                // This buffer starts non-empty and is transformed in place before
                                // its text is appended after the detail label.
                                val detailSuffixBytes = byteArrayOf(124, 9)
                                subDecryptInPlace(detailSuffixBytes, byteArrayOf())
                                val detail = activity.getString(StringResourceIds.detail) +
                                    String(detailSuffixBytes, charset).intern()
                                packageDescriptionButton.text = detail
                                packageDescriptionButton.visibility = View.VISIBLE
                                packageBuyButton.visibility = View.GONE

                                // Only the row is clickable in this branch, because the buy button
                                // is hidden.
                                itemView.setOnClickListener {
                                    val actionBytes = byteArrayOf()
                                    subDecryptInPlace(actionBytes, byteArrayOf())
                                    delegate.onAccountPackageItemSelected(
                                        String(actionBytes, StandardCharsets.UTF_8).intern(),
                                        packageRegister
                                    )
                                }
                            } else {
                                // Expired, cancelled or unknown-state subscriptions offer renewal;
                                // the local is named upgrade but holds the renew string.
                                val upgrade = activity.getString(StringResourceIds.renew)
                                packageDescriptionButton.visibility = View.GONE
                                packageBuyButton.visibility = View.VISIBLE
                                packageBuyButton.text = upgrade
                                packageBuyButton.setOnClickListener {
                                    val actionBytes = byteArrayOf()
                                    subDecryptInPlace(actionBytes, byteArrayOf())
                                    delegate.onAccountPackageItemSelected(
                                        String(actionBytes, StandardCharsets.UTF_8).intern(),
                                        packageRegister
                                    )
                                }
                                itemView.setOnClickListener {
                                    val actionBytes = byteArrayOf()
                                    subDecryptInPlace(actionBytes, byteArrayOf())
                                    delegate.onAccountPackageItemSelected(
                                        String(actionBytes, StandardCharsets.UTF_8).intern(),
                                        packageRegister
                                    )
                                }
                            }
                        }
                    }



                    // The badges are chosen from the two flags. Not expired and not cancelled
                    // shows active in green. Expired and cancelled shows expired in orange plus
                    // cancelled in red. Not expired and cancelled shows active plus cancelled.
                    // Every other case, including null flags, shows only expired in orange.
                    if (packageRegister.isExpiredValue == false &&
                        packageRegister.isCanceledValue == false
                    ) {
                        statusTextView.visibility = View.VISIBLE
                        statusCancelledTextView.visibility = View.GONE


                        statusTextView.text = activity.getString(StringResourceIds.active_package)
                        // Draws a rounded outline on the badge with radius 48, a clear fill, the
                        // given stroke colour and width 2, as the arguments indicate.
                        FocusEffects.setStrokeRadiusForView(
                            statusTextView,
                            activity,
                            48f,
                            ColorRes.clear,
                            ColorRes.greenSuccess,
                            2
                        )

                    } else if (packageRegister.isExpiredValue == true &&
                        packageRegister.isCanceledValue == true
                    ) {
                        statusTextView.visibility = View.VISIBLE
                        statusCancelledTextView.visibility = View.VISIBLE

                        //Expired
                        statusTextView.text = activity.getString(StringResourceIds.expired_package)
                        FocusEffects.setStrokeRadiusForView(
                            statusTextView,
                            activity,
                            48f,
                            ColorRes.clear,
                            ColorRes.orangeWarning,
                            2
                        )

                        statusCancelledTextView.text =
                            activity.getString(StringResourceIds.cancelled_package)
                        FocusEffects.setStrokeRadiusForView(
                            statusCancelledTextView,
                            activity,
                            48f,
                            ColorRes.clear,
                            ColorRes.red_C70000,
                            2
                        )


                    } else if (packageRegister.isExpiredValue == false &&
                        packageRegister.isCanceledValue == true
                    ) {

                        statusTextView.visibility = View.VISIBLE
                        statusCancelledTextView.visibility = View.VISIBLE


                        statusTextView.text = activity.getString(StringResourceIds.active_package)

                        FocusEffects.setStrokeRadiusForView(
                            statusTextView,
                            activity,
                            48f,
                            ColorRes.clear,
                            ColorRes.greenSuccess,
                            2
                        )

                        statusCancelledTextView.text =
                            activity.getString(StringResourceIds.cancelled_package)

                        FocusEffects.setStrokeRadiusForView(
                            statusCancelledTextView,
                            activity,
                            48f,
                            ColorRes.clear,
                            ColorRes.red_C70000,
                            2
                        )

                    } else {
                        // Also reached when either flag is null, since the earlier tests compare
                        // against exact true or false.
                        statusTextView.visibility = View.VISIBLE
                        statusCancelledTextView.visibility = View.GONE

                        statusTextView.text = activity.getString(StringResourceIds.expired_package)


                        FocusEffects.setStrokeRadiusForView(
                            statusTextView,
                            activity,
                            48f,
                            ColorRes.clear,
                            ColorRes.orangeWarning,
                            2
                        )

                    }
                } else {
                    // Row with no subscription: hides status, detail and end date, and offers an
                    // upgrade that reports a null subscription.
                    statusLinearLayout.visibility = View.GONE
                    packageDescriptionButton.visibility = View.GONE
                    packageExpireTextView.visibility = View.GONE

                    packageNameTextView.text =
                        activity.getString(StringResourceIds.subscribe_to_content)
                    val packageTitle = activity.getString(R.string.user_packages_free)
                    packageTitleTextView.text = packageTitle
                    packageBuyButton.visibility = View.VISIBLE
                    packageBuyButton.text = activity.getString(StringResourceIds.upgrade)
                    packageBuyButton.setOnClickListener {
                        val actionBytes = byteArrayOf()
                        subDecryptInPlace(actionBytes, byteArrayOf())
                        delegate.onAccountPackageItemSelected(
                            String(actionBytes, StandardCharsets.UTF_8).intern(),
                            null
                        )
                    }
                }


                // Runs after the branch above, which has already drawn the "subscribe" row because
                // the adapter passes a null subscription with the tier. This block then restores
                // the visibilities that branch hid and replaces its texts, so the two must stay in
                // this order.
                if (nextPackageRegister != null) {
                    statusLinearLayout.visibility = View.VISIBLE
                    packageDescriptionButton.visibility = View.VISIBLE
                    packageExpireTextView.visibility = View.VISIBLE
                    packageBuyButton.visibility = View.GONE

                    // getPackage() is called separately here and for the subtitle below; a null
                    // result gives empty text in each place.
                    val pendingPackageName = nextPackageRegister.getPackage()?.name?:""

                    packageNameTextView.text =
                        pendingPackageName

                    packageNameTextView.post{
                        if(packageNameTextView.lineCount > 1){
                            try {
                                var lineEnd = packageNameTextView.layout.getLineVisibleEnd(0)
                                val ellipsisBytes = byteArrayOf()
                                subDecryptInPlace(ellipsisBytes, byteArrayOf())
                                val ellipsis = String(ellipsisBytes, StandardCharsets.UTF_8).intern()
                                // Same first-line truncation as for subscriptions, applied to the
                                // pending tier's name.
                                var packageNameText = pendingPackageName.substring(0,lineEnd - ellipsis.length)
                                packageNameText += ellipsis
                                packageNameTextView.text = packageNameText
                            } catch (e: Exception) {
                                val formatBytes = byteArrayOf()
                                subDecryptInPlace(formatBytes, byteArrayOf())
                                val tagBytes = byteArrayOf()
                                subDecryptInPlace(tagBytes, byteArrayOf())
                                Logger.log(
                                    String(formatBytes, StandardCharsets.UTF_8).intern(),
                                    String(tagBytes, StandardCharsets.UTF_8).intern(),
                                    e.localizedMessage
                                )
                            }
                        }
                    }

                    statusTextView.visibility = View.VISIBLE
                    statusCancelledTextView.visibility = View.GONE


                    statusTextView.text = activity.getString(StringResourceIds.pending_package)

                    FocusEffects.setStrokeRadiusForView(
                        statusTextView,
                        activity,
                        48f,
                        ColorRes.clear,
                        ColorRes.greenSuccess,
                        2
                    )

                    packageTitleTextView.text = nextPackageRegister.getPackage()?.displaySubtitle ?: ""

                    val startSeparatorBytes = byteArrayOf()
                    subDecryptInPlace(startSeparatorBytes, byteArrayOf())
                    // Shows the start label and formatted start date instead of an end date, using
                    // an empty string when no start is set.
                    packageExpireTextView.text =
                        activity.getString(StringResourceIds.start_package) +
                            String(startSeparatorBytes, charset).intern() +
                            DateFormatHelper.formatExpireDate(
                                nextPackageRegister.startsAtValue ?: ""
                            )



                    // Reports the pending tier as the third argument with no subscription; the buy
                    // button is hidden for this row, so only the row click acts.
                    itemView.setOnClickListener {
                        val actionBytes = byteArrayOf()
                        subDecryptInPlace(actionBytes, byteArrayOf())
                        delegate.onAccountPackageItemSelected(
                            String(actionBytes, StandardCharsets.UTF_8).intern(),
                            null,
                            nextPackageRegister
                        )
                    }
                }
            }
            else if (mode == AccountMode.AddonPackage.mode) {
                // Nothing is set when the entitlement or its packages2 is null, so the cell keeps
                // whatever a previous bind left in it.
                if(extraPackageList?.packages2 != null){

                    // Only the two badges are hidden; their container's visibility is left as it
                    // is.
                    statusTextView.visibility = View.GONE
                    statusCancelledTextView.visibility = View.GONE
                    packageNameTextView.text = extraPackageList?.packages2?.nameText ?: ""
                    packageTitleTextView.text = extraPackageList?.packages2?.durationText ?: ""
                    val expireSeparatorBytes = byteArrayOf()
                    subDecryptInPlace(expireSeparatorBytes, byteArrayOf())
                    packageExpireTextView.text =
                        activity.getString(StringResourceIds.end_package) +
                            String(expireSeparatorBytes, charset).intern() +
                            DateFormatHelper.formatExpireDate(
                                extraPackageList?.expiresAt2 ?: ""
                            )

                    // Add-on rows have no actions: both buttons are hidden and no click listener
                    // is set here.
                    packageDescriptionButton.visibility = View.GONE
                    packageBuyButton.visibility = View.GONE
                }

            }
        }

        companion object {
            // Decodes an obfuscated string buffer in place using the given key bytes.
            private fun subDecryptInPlace(data: ByteArray, key: ByteArray) {
                // Same loop-and-state pattern as the adapter's routine: a setup step, whole 4-byte
                // words, then trailing bytes, all written back into the caller's data. The word
                // step differs by adding a fixed constant to the key word before the XOR.
                val source = data
                lateinit var target: ByteArray
                var remaining = 0
                var offset = 0
                var tailIndex = 0
                var state = 1180709023
                lateinit var keyBytes: ByteArray
                loop@ while (true) {
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateShift = state ushr 8
                    var flag = 1
                    // Each pass derives a key from state and subtracts a masked amount from it to
                    // choose the branch. Every branch either sets state and continues, or falls
                    // through to the default assignment at the end of the loop.
                    val stateMix = SumMath.sum(stateShift, stateHigh, 1, (-1 - stateShift) or (-1 - stateHigh))
                    val stateKey = (stateMix xor 0xf3f8baed.toInt()) + (stateMix and 0xf3f8baed.toInt()) * 2
                    state = 986083301
                    when (stateKey - 814310662 - (stateKey and 0xcf769afa.toInt()) * 2) {
                        -2000520841 -> {
                            val length = target.size
                            val tailPos = 0 - (0 - remaining)
                            val keyValue = keyBytes[(length and tailPos.inv()) * 2 - (length xor tailPos)]
                                .toInt().toDouble()
                            if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            state = if (flag != 0) 1565752577 else 1621215041
                            if (flag == 0) {
                                state = -1164716566
                            }
                            tailIndex = remaining
                            continue@loop
                        }
                        -870579640 -> {
                            val highPos = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyHigh = keyBytes[highPos].toInt()
                            val keyHighBits = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                                (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                            val thirdPos = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                            val keyThird = keyBytes[thirdPos].toInt()
                            val keyThirdBits = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
                            val keyUpper = ((keyHighBits or (keyThirdBits.inv() or 0xb46b5cf6.toInt())) -
                                ((keyThirdBits and 0xb46b5cf6.toInt()) or keyHighBits)).inv()
                            val secondPos = BlendMath.combine(
                                0xf821c5cc.toInt() and offset,
                                offset,
                                1,
                                0xf821c5cd.toInt() and offset
                            )
                            val keySecond = keyBytes[secondPos].toInt()
                            val keySecondBits = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
                            val keyLow = keyBytes[offset].toInt() and 0xff
                            // ((s + u - (s and u)) and low.inv()) + low merges the low byte into
                            // the upper bits; because the parts occupy separate bytes, this is
                            // their sum.
                            val keyWord = ((keySecondBits + keyUpper - (keySecondBits and keyUpper)) and keyLow.inv()) +
                                keyLow
                            val dataHigh = target[highPos].toInt()
                            val dataHighBits = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                                (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                            val dataThird = target[thirdPos].toInt()
                            val dataThirdBits = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
                            val dataUpper = ((dataHighBits or (dataThirdBits.inv() or 0xaf2f3113.toInt())) -
                                ((dataThirdBits and 0xaf2f3113.toInt()) or dataHighBits)).inv()
                            val dataSecond = target[secondPos].toInt()
                            val dataSecondBits = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
                            val dataMid = SumMath.sum(
                                dataSecondBits,
                                dataUpper,
                                1,
                                (-1 - dataSecondBits) or (-1 - dataUpper)
                            )
                            // x - 1 - (y.inv() or x) equals x plus y when y's bits do not overlap
                            // x, which holds because x has zero low bits; this completes the data
                            // word.
                            val dataWord = dataMid - 1 - ((target[offset].toInt() and 0xff).inv() or dataMid)
                            val keyWordDouble = keyWord.toDouble()
                            val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                            else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                            // (s xor c) + (s and c) * 2 equals s + c, so the key word has a fixed
                            // constant added before the XOR on the next line.
                            val maskedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                            val word = maskedKey + dataWord - (maskedKey and dataWord) * 2
                            target[offset] = word.toByte()
                            target[secondPos] = (word ushr 8).toByte()
                            target[thirdPos] = (word ushr 16).toByte()
                            target[highPos] = (word ushr 24).toByte()
                            // For a multiple of 4, bit 2 either flips up or carries, and both
                            // cases give offset + 4.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = target.size
                            val tail = RemainderMath.remainder(target.size, 4, 0, 0)
                            val offsetLong = offset.toLong()
                            // As in the word loop above, this is length minus the remainder value,
                            // and the loop repeats while offset is below it.
                            val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                            if (((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31 and 1) != 0) {
                                state = 1910359311
                                continue@loop
                            }
                        }
                        -97532338 -> {
                            // Trailing byte count from 0 to 3; when it is 0 the tail work is
                            // skipped.
                            remaining = target.size % 4
                            val remainingLong = remaining.toLong()
                            val below = (if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31 and 1
                            if (below == 0) {
                                state = 1621215041
                            }
                            if (below != 0) {
                                continue@loop
                            }
                            state = -1138188205
                            continue@loop
                        }
                        // Replaces a key byte with the sum of two key bytes, since (p xor c) + 2 *
                        // (p and c) equals p + c. The positions come from IndexMath, OffsetMath
                        // and KeyIndexMath.
                        298177592 -> {
                            val length = target.size
                            val negTail = 0 - tailIndex
                            val keyPos = IndexMath.index(
                                0,
                                (length and 2) or OffsetMath.offset(negTail, -4, 1, length),
                                negTail * 3,
                                1
                            )
                            val current = keyBytes[keyPos]
                            val readLength = target.size
                            val tailPos = 0 - negTail
                            val merged = tailPos or readLength
                            val previous = keyBytes[KeyIndexMath.keyIndex(tailPos, 2, merged, readLength xor tailPos xor merged)]
                            keyBytes[keyPos] = ((previous.toInt() xor current.toInt()).toByte() +
                                (2 * (previous.toInt() and current.toInt()).toByte()).toByte()).toByte()
                            state = 1565752577
                            continue@loop
                        }
                        373627814 -> return
                        // Tail step: the data position reduces to size minus tailIndex, and the
                        // stored value (k - d) + 2 * (k.inv() and d) equals k xor d.
                        975213712 -> {
                            val length = target.size
                            val negTail = 0 - tailIndex
                            val readLength = target.size
                            val invTail = negTail.inv()
                            val dataByte = target[(readLength or negTail) -
                                (0xd8e528c6.toInt() and invTail and readLength) +
                                ((negTail or 0xd8e528c6.toInt()) and readLength)]
                            val keyLength = target.size
                            val keyByte = keyBytes[(keyLength xor invTail) + (keyLength or negTail) * 2 + 1]
                            target[(length or negTail) * 2 - (length xor negTail)] =
                                ((keyByte - dataByte).toByte() +
                                    ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                            // tailIndex.inv() + tailIndex * 2 equals tailIndex - 1, stepping
                            // toward the end of the buffer.
                            remaining = tailIndex.inv() + tailIndex * 2
                            val tailLong = tailIndex.toLong()
                            val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
                            if (below == 0) {
                                state = 1621215041
                            }
                            if (below != 0) {
                                continue@loop
                            }
                            state = -1138188205
                            continue@loop
                        }
                        // Setup step: points target and keyBytes at the caller's arrays, so both
                        // are changed in place, and resets offset to 0.
                        1548321255 -> {
                            val length = data.size
                            val remainder = 0 - (0 - data.size % 4)
                            if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = 1910359311
                            } else {
                                state = 1621215041
                            }
                            keyBytes = key
                            target = source
                            offset = 0
                            continue@loop
                        }
                        else -> {
                        }
                    }
                    // Default next state for branches that neither return nor continue.
                    state = 1621215041
                }
            }
        }
    }

}

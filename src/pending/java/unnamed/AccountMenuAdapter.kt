/*
 * Shows an account settings menu as a RecyclerView list whose rows are the AccountMenuItem
 * entries, with DevicesDownload included only when isDownloadEnable is set. onBindViewHolder reads
 * the current CustomerProfile for each row and passes a title, a description, the item's own
 * position and a mode to AccountMenuViewHolder.bindAccountMenu. That method sets the buy button,
 * the description and a nested horizontal PackageAccountAdapter list according to the mode. Row
 * clicks, buy-button clicks and nested package selections all go to the shared
 * AccountMenuDelegate. Two companion helpers rewrite byte arrays in place to build strings when no
 * Context is available and for fixed texts.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.StandardCharsets

/**
 * Keeps activity, delegate and profile as mutable properties. Nothing in the adapter calls a
 * notify method, so a new profile or a changed isDownloadEnable only appears after the caller has
 * the rows rebound.
 */
class AccountMenuAdapter(
    activity: Activity,
    delegate: AccountMenuDelegate,
    profileElement: CustomerProfile
) : RecyclerView.Adapter<AccountMenuAdapter.AccountMenuViewHolder>() {

    /**
     * Passed on every bind to bindAccountMenu and from there to each PackageAccountAdapter. The
     * custom setter only stores the value.
     */
    var activity: Activity = activity
        set(activity) {
            field = activity
        }

    /**
     * Handed to each holder when onCreateViewHolder creates it, and the holder keeps its own
     * reference. Assigning a new delegate here only reaches holders created afterwards.
     */
    var delegate: AccountMenuDelegate = delegate
        set(delegate) {
            field = delegate
        }

    /**
     * Read fresh on every onBindViewHolder call, so after a rebind the username, package name and
     * add-on rows follow the replacement profile.
     */
    var profileElement: CustomerProfile = profileElement
        set(profileElement) {
            field = profileElement
        }

    /**
     * Adds or removes the DevicesDownload row. displayMenuItems is recomputed on each access, so
     * toggling this flag changes both the item count and which entry each adapter position maps
     * to.
     */
    var isDownloadEnable: Boolean = false

    /**
     * Null until the first onCreateViewHolder call. While it is null, each title lookup falls back
     * to a string built by TEA_Mini_Dec_01.
     */
    var mContext : Context? = null

    /**
     * Computes the profile-derived values once per call, then maps the adapter position to a menu
     * entry through the filtered list. Each branch passes the entry's own position field rather
     * than the adapter position, so the click callback stays the same even when hiding
     * DevicesDownload shifts the later rows down by one.
     */
    override fun onBindViewHolder(holder: AccountMenuViewHolder, position: Int) {
        val username = profileElement.username ?: ""
        // Uses the registered package name if there is one, otherwise the no_purchased_package
        // string, and an empty string when mContext is null.
        val packageName = profileElement.packageRegistered?.packageElement?.name ?: mContext?.getString(StringRes.no_purchased_package) ?: ""
        // May be null when no fast-track package is found in extraPackagesValue. The expiry and
        // the add-on name below each have a fallback for that case.
        val fastTrackAddOn = FastTrackPackages.getFastTrackUnlimitedPackageFromExtraPackage(profileElement.extraPackagesValue)

        // A missing expiry becomes an empty string before DateFormatter.formatExpireDate is
        // applied.
        var expiredAt = fastTrackAddOn?.expiry ?: ""
        expiredAt = DateFormatter.formatExpireDate(expiredAt)

        if (expiredAt.hasText()) {
            String(byteArrayOf(3).also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        }
        // Returns without binding if the position is past the end of the filtered list, for
        // example when isDownloadEnable was cleared but the list was not yet refreshed.
        val menu = displayMenuItems.getOrNull(position) ?: return
        when(menu){
            AccountMenuItem.DevicesDownload ->{
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.device_download) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    "",
                    position = AccountMenuItem.DevicesDownload.position,
                    isAllowIAP = false,
                    profileElement = profileElement
                )
            }
            // The description is the profile username, or an empty string if it is null. Because
            // of that, bindAccountMenu hides the description view when there is no username.
            AccountMenuItem.Username -> {
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.tv_setting_username) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    username,
                    position = AccountMenuItem.Username.position,
                    isAllowIAP = false,
                    profileElement = profileElement
                )
            }
            // This is the only branch that sets both isBuyPackageMenuVisible and isAllowIAP. Its
            // Package mode makes bindAccountMenu show the nested package list.
            AccountMenuItem.PurchasePlan -> {
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.packages) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    packageName,
                    isBuyPackageMenuVisible = true,
                    position = AccountMenuItem.PurchasePlan.position,
                    isAllowIAP = true,
                    profileElement = profileElement,
                    mode = AccountMenuMode.Package.mode
                )
            }
            // The description falls back to a string decoded from a one-byte array when the add-on
            // has no name. AddonPackage mode decides whether the nested list or the description is
            // shown.
            AccountMenuItem.AddonPackage -> {
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.add_on_package) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    fastTrackAddOn?.packages?.nameValue ?: String(byteArrayOf(-55).also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    position = AccountMenuItem.AddonPackage.position,
                    isAllowIAP = false,
                    profileElement = profileElement,
                    mode = AccountMenuMode.AddonPackage.mode
                )
            }
            AccountMenuItem.PurchaseHistory-> {
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.purchase_history) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    "",
                    position = AccountMenuItem.PurchaseHistory.position,
                    isAllowIAP = false,
                    profileElement = profileElement,
                )
            }
            // DeleteAccount mode makes bindAccountMenu draw the title in the negative status
            // colour.
            AccountMenuItem.DeleteAccount -> {
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.del_account) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    "",
                    position = AccountMenuItem.DeleteAccount.position,
                    isAllowIAP = false,
                    profileElement = profileElement,
                    mode = AccountMenuMode.DeleteAccount.mode
                )
            }
            AccountMenuItem.ChangePassword -> {
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.change_password) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    "",
                   position = AccountMenuItem.ChangePassword.position,
                    isAllowIAP = false,
                    profileElement = profileElement,
                )
            }
            AccountMenuItem.Devices -> {
                holder.bindAccountMenu(
                    activity,
                    mContext?.getString(StringRes.mb_account_devices) ?: String(byteArrayOf().also { TEA_Mini_Dec_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(),
                    "",
                    position = AccountMenuItem.Devices.position,
                    isAllowIAP = false,
                    profileElement = profileElement,
                )
            }
        }
    }

    /**
     * Saves the parent's context so that onBindViewHolder can look up strings. Every row uses the
     * same layout, so viewType plays no part.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountMenuViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(LayoutRes.cell_mb_account_menu_item, parent, false)
        return AccountMenuViewHolder(view, delegate)
    }

    /**
     * Uses the same filtered list as onBindViewHolder, so every position below this count resolves
     * to an entry.
     */
    override fun getItemCount(): Int = displayMenuItems.size

    /**
     * Recomputed from all enum entries, in declaration order, on every access. Only
     * DevicesDownload is conditional, so the count is the number of entries, minus one while
     * isDownloadEnable is false.
     */
    private val displayMenuItems: List<AccountMenuItem>
        get() = AccountMenuItem.entries.filter {
            when (it) {
                AccountMenuItem.DevicesDownload -> isDownloadEnable
                else -> true
            }
        }

    /**
     * Serves as the listener for its nested PackageAccountAdapter, so selections inside a row's
     * package list come back through onAccountPackageItemSelected.
     */
    class AccountMenuViewHolder(
        itemView: View,
        delegate: AccountMenuDelegate
    ) : RecyclerView.ViewHolder(itemView), AccountPackageItemListener2 {

        /**
         * Set at construction from the adapter's delegate. It receives row clicks, buy-button
         * clicks and nested selections.
         */
        var delegate: AccountMenuDelegate = delegate
            set(delegate) {
                field = delegate
            }

        /**
         * The title, description and button views are nullable and reached with safe calls, so
         * bind code skips any of them that is missing.
         */
        private var mTitleTextView: TextView? = null
        private var mDescriptionTextView: TextView? = null
        private var mBuyPackageButton: Button? = null
        /**
         * Assigned in init and used below without safe calls.
         */
        private var mAccountPackageRecyclerView: RecyclerView

        /**
         * Compares type against two strings that are rebuilt on every call. The when checks them
         * in order and the first match wins, and a type matching neither is ignored.
         */
        override fun onAccountPackageItemSelected(
            type: String,
            packageRegister: AccountData?,
            nextPackageRegistered: AccountPackageInfo?
        ) {
            when (type) {
                // A match forwards to the same delegate callback as the buy button.
                String(byteArrayOf().also { xorInplace_Decrypt_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                    delegate.onBuyPackageButtonClicked()
                }
                // A match passes both package arguments unchanged to the delegate.
                String(byteArrayOf().also { xorInplace_Decrypt_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() -> {
                    delegate.onDescriptionButtonClicked(packageRegister, nextPackageRegistered)
                }
            }
        }

        /**
         * Looks up the views once per holder. Recycled holders keep these references across binds.
         */
        init {
            mTitleTextView = itemView.findViewById(IdRes.cell_mb_account_menu_title_text_view)
            mDescriptionTextView = itemView.findViewById(IdRes.cell_mb_account_menu_description_text_view)
            mBuyPackageButton = itemView.findViewById(IdRes.cell_mb_account_menu_buy_package_button)
            mAccountPackageRecyclerView = itemView.findViewById(IdRes.cell_mb_account_package_recycler_view)
        }

        /**
         * Because holders are recycled, each call resets the title, description, layout manager
         * and button state before the mode-specific branch runs. After that branch it replaces the
         * row click listener so that the new position is reported.
         */
        fun bindAccountMenu(
            activity: Activity,
            title: String,
            description: String,
            isBuyPackageMenuVisible: Boolean = false,
            position: Int,
            isAllowIAP: Boolean,
            profileElement: CustomerProfile,
            mode: String? = null
        ) {
            // Removes any transformation method from the button text, such as all-caps, so its
            // label shows as set.
            this.mBuyPackageButton?.transformationMethod = null
            this.mTitleTextView?.text = title
            this.mDescriptionTextView?.text = description
            // A new horizontal manager on every bind makes the nested package items scroll
            // sideways and replaces any manager left from an earlier bind.
            val linearLayoutManager = LinearLayoutManager(
                itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            mAccountPackageRecyclerView.layoutManager = linearLayoutManager
            // The button is visible only when both flags are true, which only the PurchasePlan row
            // passes. The Package branch below sets it to GONE again, so for that row buying is
            // reached through the nested list.
            if (isBuyPackageMenuVisible) {
                if (isAllowIAP) {
                    mBuyPackageButton?.visibility = View.VISIBLE
                    this.mBuyPackageButton?.setOnClickListener {
                        delegate.onBuyPackageButtonClicked()
                    }
                } else {
                    mBuyPackageButton?.visibility = View.GONE
                }
            } else {
                mBuyPackageButton?.visibility = View.GONE
            }

            // Both branches hide the description and show the nested list. With registered
            // packages, the adapter gets them and the next registered package. Otherwise it gets
            // nulls and the mode only.
            if (mode == AccountMenuMode.Package.mode) {
                val accountAdapter: PackageAccountAdapter

                if (profileElement.packageRegisters.isNotEmpty()) {
                    mBuyPackageButton?.visibility = View.GONE
                    mDescriptionTextView?.visibility = View.GONE
                    mAccountPackageRecyclerView.visibility = View.VISIBLE
                    accountAdapter = PackageAccountAdapter(activity, this@AccountMenuViewHolder, profileElement.packageRegisters, null, profileElement.nextPackageRegisteredField, mode)
                } else {
                    mBuyPackageButton?.visibility = View.GONE
                    mDescriptionTextView?.visibility = View.GONE
                    mAccountPackageRecyclerView.visibility = View.VISIBLE
                    accountAdapter = PackageAccountAdapter(activity, this@AccountMenuViewHolder, null, null, null, mode)
                }

                mAccountPackageRecyclerView.adapter = accountAdapter

            } else {
                // With no extra packages, the description shows a string decoded from a one-byte
                // array. Otherwise the nested list gets extraPackagesValue.
                if (mode == AccountMenuMode.AddonPackage.mode) {
                    if (profileElement.extraPackagesValue == null) {
                        mDescriptionTextView?.visibility = View.VISIBLE
                        mDescriptionTextView?.text = String(byteArrayOf(-60).also { xorInplace_Decrypt_01(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                    } else {
                        mDescriptionTextView?.visibility = View.GONE
                        mAccountPackageRecyclerView.visibility = View.VISIBLE

                        val accountAdapter = PackageAccountAdapter(activity, this@AccountMenuViewHolder, null, profileElement.extraPackagesValue, null, mode)

                        mAccountPackageRecyclerView.adapter = accountAdapter
                    }

                } else {
                    // DeleteAccount changes only the title colour, to the UIStatusNegative colour
                    // resource.
                    if (mode == AccountMenuMode.DeleteAccount.mode) {
                        mTitleTextView?.setTextColor(itemView.context.getColor(ColorRes.UIStatusNegative))
                    } else {
                        // For the remaining modes, an empty description is hidden. The Devices and
                        // ChangePassword rows pass an empty description, so they show only a
                        // title. These modes never use the nested list, so it is hidden.
                        if (description.isEmpty()) {
                            mDescriptionTextView?.visibility = View.GONE
                        } else {
                            mDescriptionTextView?.visibility = View.VISIBLE
                        }
                        mAccountPackageRecyclerView.visibility = View.GONE
                    }
                }
            }

            // Reports the entry position passed into this call, not the adapter position.
            this.itemView.setOnClickListener {
                delegate.onAccountMenuItemSelected(
                    position
                )
            }
        }

        /**
         * Holds the byte routine used for the selection type strings and the add-on fallback text.
         */
        companion object {
            // Decodes the bytes of data in place with the key, driven by a flattened state machine.
            private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
                var keyBytes: ByteArray? = null
                var index = 0
                var nextIndex = 0
                var state = -1850458006
                var dataBytes: ByteArray? = null
                // Each pass derives a dispatch value from state and branches on it. A branch that
                // does not continue falls through to the reset after the when, and only the branch
                // that returns ends the loop.
                loop@ while (true) {
                    val shifted = state ushr 8
                    var flag = 1
                    // The two products add up to state shifted left by 24 bits, whichever way bit
                    // 24 is set. The expression therefore works out to state rotated right by 8
                    // bits.
                    val rotated = shifted - 1 - ((((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv()) or shifted)
                    val mixed = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
                    state = -1396193641
                    when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                        -1940167324 -> {
                            val keyByte = keyBytes!![index].toInt()
                            val negated = 0 - keyByte
                            // Because (a and not b) minus (not a and b) equals a minus b, with b
                            // equal to minus the byte, this stores twice the key byte, truncated
                            // to a byte.
                            keyBytes[index] = ((keyByte and negated.inv()).toByte() - (keyByte.inv() and negated).toByte()).toByte()
                            state = 614229416
                            continue@loop
                        }
                        -360299937 -> {
                            val value = keyBytes!![nextIndex].toDouble()
                            // Both comparisons with NaN are false for every value, so this yields
                            // 1 and the flag keeps the value 1.
                            if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag == 0) {
                                state = 427928065
                            }
                            if (flag != 0) {
                                state = 614229416
                            }
                            index = nextIndex
                            continue@loop
                        }
                        399486784 -> return
                        // The setup branch: an empty data array clears the flag and selects a
                        // different next state from a non-empty one. The branch then stores both
                        // arrays and starts at index 0.
                        585276366 -> {
                            if (data.size <= 0) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = 1985663266
                            } else {
                                state = -1396193641
                            }
                            dataBytes = data
                            keyBytes = key
                            nextIndex = 0
                            continue@loop
                        }
                        1733787683 -> {
                            val dataByte = dataBytes!![index].toInt()
                            val keyByte = keyBytes!![index].toInt()
                            // Since a plus b equals (a xor b) plus twice (a and b), this stores
                            // the data byte xor the key byte at the same index. The key must
                            // therefore be at least as long as the data.
                            dataBytes[index] = ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                            // This works out to index plus one. For example, 2 gives 3 xor 0,
                            // which is 3, and 3 gives 2 plus 2, which is 4.
                            nextIndex = (index xor 1) + (index and 1) * 2
                            val position = nextIndex.toLong()
                            val limit = dataBytes.size.toLong()
                            // The comparison gives minus one only when position is below limit,
                            // and minus one shifted right by 31 gives 1. The loop therefore
                            // continues while bytes remain.
                            if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                                state = 1985663266
                                continue@loop
                            }
                        }
                        else -> {}
                    }
                    state = -1396193641
                }
            }
        }

    }

    /**
     * Holds the routine that builds the fallback titles and the add-on name when mContext is null.
     */
    companion object {
        // Decodes the bytes of data in place with the key, word by word, driven by a flattened state machine.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val source = data
            var keyBytes: ByteArray? = null
            var index = 0
            var tailIndex = 0
            var tail = 0
            var state = -1389089525
            var dataBytes: ByteArray? = null
            // Works as a dispatch loop in the same way as the holder's routine. The state is
            // rotated right by 8 bits and mixed, and a branch is chosen from the result.
            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val rotated = shifted - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or shifted)
                val mixed = (rotated and 2) or (-2104218099 - rotated)
                state = 1522413725
                when (1911905970 - mixed + (((1643061898 - mixed).inv()) and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        val byteIndex3 = BitMixer.mix(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
                        val keyByte3 = keyBytes!![byteIndex3].toInt()
                        val notIndex = -1 - index
                        // For an index that is a multiple of 4, the or with notIndex gives minus
                        // one, so this is index plus 2. For example, index 4 gives notIndex minus
                        // 5, the or gives minus 1, and 4 plus 3 minus 1 is 6.
                        val byteIndex2 = index + 3 + (notIndex or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[byteIndex2].toInt()
                        // The masked byte is below 256, so its complement always has bit 16 set.
                        // The product is the byte shifted left by 16, so 0x12 gives 0x120000.
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        // The sign-extended byte3 becomes byte3 shifted left by 24, with bits
                        // disjoint from keyPart2. The result is the two high bytes of the word.
                        val keyHigh = keyPart2 - 1 - ((((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv()) or keyPart2)
                        // Works out to index plus 1 for an index that is a multiple of 4, so the
                        // four indices cover one 4-byte group.
                        val byteIndex1 = index + 2 + (notIndex or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[byteIndex1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        val keyPart0 = keyBytes[index].toInt() and 0xff
                        val keyWord = BitJoiner.join(keyUpper, keyPart0, 1, (-1 - keyUpper) or (-1 - keyPart0))
                        val dataByte3 = dataBytes!![byteIndex3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBytes[byteIndex2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = dataBytes[byteIndex1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = BitMixer.mix(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
                        val dataPart0 = dataBytes[index].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataPart0) - ((dataUpper and 0xcb4557bf.toInt()) or dataPart0)).inv()
                        val keyValue = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 shifted right by 31 is 0, so the
                        // shift is by zero and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val result = BitBlender.blend(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Writes the result back in little-endian order, from the low byte at
                        // index to the high byte at index plus 3.
                        dataBytes[index] = result.toByte()
                        dataBytes[byteIndex1] = (result ushr 8).toByte()
                        dataBytes[byteIndex2] = (result ushr 16).toByte()
                        dataBytes[byteIndex3] = (result ushr 24).toByte()
                        // Works out to index plus 4 by the same xor-and identity, so 4 becomes 8
                        // and 0 becomes 4.
                        index = (index xor 4) + (index and 4) * 2
                        val length = dataBytes.size
                        val negRemainder = 0 - dataBytes.size % 4
                        val position = index.toLong()
                        val limit = IndexFolder.fold(0, (length and 2) or OffsetFolder.fold(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue@loop
                    }
                    -1116522636 -> {
                        val length = dataBytes!!.size
                        val offset = 0 - (0 - tailIndex)
                        val notOffset = offset.inv()
                        // By the identity a minus b equals twice (a and not b) minus (a xor b),
                        // this index is the data size minus tailIndex.
                        val keyIndex = (length and notOffset) * 2 - (length xor offset)
                        val keyByte = keyBytes!![keyIndex].toInt()
                        val currentLength = dataBytes.size
                        val otherByte = keyBytes[(notOffset and currentLength) - (offset and currentLength.inv())].toInt()
                        // The xor plus twice the and is the sum of the two key bytes, truncated to
                        // a byte.
                        keyBytes[keyIndex] = ((otherByte xor keyByte).toByte() + (2 * (otherByte and keyByte).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue@loop
                    }
                    -743683086 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - tail
                        val value = keyBytes!![(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tail
                        continue@loop
                    }
                    52657964 -> {
                        // The count of bytes left over after whole 4-byte words. The comparison
                        // takes the other path when it is zero.
                        tail = dataBytes!!.size % 4
                        val position = tail.toLong()
                        if ((((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // Decides, from the data size and its remainder modulo 4, whether the word
                        // branch is entered. The branch then stores the arrays and resets index to
                        // 0.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        keyBytes = key
                        dataBytes = source
                        index = 0
                        continue@loop
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = dataBytes!!.size
                        val negTail = 0 - tailIndex
                        val tailOffset = 0 - negTail
                        val currentLength = dataBytes.size
                        val combined = tailOffset or currentLength
                        val dataByte = dataBytes[IndexMasker.mask(tailOffset, 2, combined, currentLength xor tailOffset xor combined)].toInt()
                        val lastLength = dataBytes.size
                        val keyByte = keyBytes!![IndexFolder.fold(0, OffsetFolder.fold(negTail, -4, 1, lastLength) or (lastLength and 2), negTail * 3, 1)].toInt()
                        // The index works out to the size minus tailIndex. Twice (k or d) minus k
                        // minus d equals k xor d, so the trailing data byte is xored with the
                        // selected key byte.
                        dataBytes[(length and tailOffset.inv()) * 2 - (length xor tailOffset)] = ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // Continues only while tailIndex is below 2. Otherwise it falls through to
                        // the reset after the when.
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue@loop
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue@loop
                    }
                }
                state = -90985124
            }
        }
    }
}

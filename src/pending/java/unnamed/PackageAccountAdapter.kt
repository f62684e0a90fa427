/*
 * Feeds a RecyclerView with account package rows. In the Package mode each row is a held
 * subscription, followed by one row for the pending tier when there is one; with no subscription
 * list at all, a single row appears holding the pending tier or a subscribe prompt. In the
 * AddonPackage mode each row is an add-on license. getItemCount and onBindViewHolder both branch
 * on the same mode string, and they must agree on how positions map onto the lists.
 * onCreateViewHolder inflates one row layout, and PackageViewHolder.bindPackageCategoryItem fills
 * that row and routes its clicks to the delegate.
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
import java.nio.charset.StandardCharsets

/**
 * The three nullable sources are fixed at construction, and mode picks which of them is read; a
 * mode matching neither AccountMenuMode value yields an empty list.
 */
class PackageAccountAdapter(
    var activity: Activity,
    var delegate: AccountPackageItemListener2,
    private var profilePackageRegisterList: List<Subscription>? = null,
    private var extraPackageList: List<PackageLicense>? = null,
    private var nextPackageRegister: PackageTier2? = null,
    var mode: String? = null,
) : RecyclerView.Adapter<PackageAccountAdapter.PackageViewHolder>() {
    /**
     * Captured from the parent on each onCreateViewHolder call, so it stays null until the first
     * holder is created.
     */
    var mContext: Context? = null

    companion object {
        /**
         * Replaces each data byte with itself xored with the key byte at the same index, so the
         * key must be at least as long as the data. An empty data array is left unchanged.
         */
        private fun xorDecryptInPlace(encryptedData: ByteArray, key: ByteArray) {
            for (i in encryptedData.indices) {
                encryptedData[i] = (encryptedData[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }

    /**
     * Every row uses the same layout, so viewType is ignored; each holder gets the adapter's
     * delegate so its click handlers can report selections.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(ResourceIds.cell_mb_account_menu_package, parent, false)

        return PackageViewHolder(view, delegate)
    }

    /**
     * Maps the position onto one of the mode's sources and lets the holder choose its layout from
     * which argument is non-null.
     */
    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        try {
            if (mode == AccountMenuMode.Package.mode) {
                // A null subscription list counts as size 0, so position 0 then falls to the
                // trailing-row branch below.
                val profilePackageRegisterListSize = profilePackageRegisterList?.size ?: 0

                // Positions below the list size are subscriptions bound at the same index; for
                // example, with three subscriptions, positions 0 to 2 land here.
                if (position < profilePackageRegisterListSize) {
                    profilePackageRegisterList?.let { profilePackageRegisterList ->
                        val pack = profilePackageRegisterList[position]
                        pack?.let {
                            holder.bindPackageCategoryItem(activity, pack, null, null, mode)
                        }
                    }

                } else if (position == profilePackageRegisterListSize) {
                    // The row just past the subscriptions shows the pending tier when there is
                    // one. With three subscriptions and a pending tier, getItemCount returns 4 and
                    // position 3 lands here.
                    if (nextPackageRegister != null) {
                        nextPackageRegister?.let {
                            holder.bindPackageCategoryItem(activity, null, null, nextPackageRegister, mode)
                        }
                    } else {
                        // Reached only when the subscription list is null and no pending tier
                        // exists, because getItemCount then returns 1. Passing all nulls makes the
                        // holder show the subscribe prompt with an upgrade button.
                        holder.bindPackageCategoryItem(activity, null, null, null, mode)
                    }

                }
            } else if (mode == AccountMenuMode.AddonPackage.mode) {
                // Add-on rows index the license list directly, which matches getItemCount
                // returning that list's size in this mode.
                extraPackageList?.let { extraPackageList ->
                    val pack2 = extraPackageList[position]
                    pack2?.let {
                        holder.bindPackageCategoryItem(activity, null, pack2, null, mode)
                    }
                }
            }
        } catch (ex: Exception) {
            // A failure in any bind is caught and logged with the position appended, so a single
            // bad row does not stop the list from rendering.
            val data = byteArrayOf().apply {
                xorDecryptInPlace(this, byteArrayOf())
            }
            LogUtils.logMessage(String(data, StandardCharsets.UTF_8).intern() + position)
        }
    }

    /**
     * Must stay in step with onBindViewHolder. In Package mode, two subscriptions plus a pending
     * tier give 3 rows, and two with no tier give 2. A null list gives 1 whatever the tier is. An
     * empty non-null list with no tier gives 0.
     */
    override fun getItemCount(): Int {
        val totalSize = if (mode == AccountMenuMode.Package.mode) {
            profilePackageRegisterList?.let {
                if (nextPackageRegister != null) {
                    it.size + 1
                } else {
                    it.size
                }
            } ?: 1

        } else if (mode == AccountMenuMode.AddonPackage.mode) {
            // Add-on mode counts only licenses, and a null list gives 0.
            extraPackageList?.size ?: 0

        } else {
            0
        }

        // The computed count is logged on every call before it is returned.
        val data = byteArrayOf().apply {
            xorDecryptInPlace(this, byteArrayOf())
        }
        LogUtils.logMessage(String(data, StandardCharsets.UTF_8).intern() + totalSize)

        return totalSize
    }

    /**
     * Looks up the row's views once at creation and reuses them across binds. Every branch of
     * bindPackageCategoryItem therefore sets visibility for the views it relies on, since a
     * recycled holder keeps whatever the previous bind left.
     */
    class PackageViewHolder(itemView: View, var delegate: AccountPackageItemListener2) : RecyclerView.ViewHolder(itemView) {

        private var statusLinearLayout: LinearLayout
        private var statusTextView: TextView
        private var statusCancelledTextView: TextView
        private var packageNameTextView: TextView
        private var packageTitleTextView: TextView
        private var packageExpireTextView: TextView
        private var packageDescriptionButton: TextView
        private var packageBuyButton: TextView

        /**
         * Each id must exist in cell_mb_account_menu_package, because the properties are non-null
         * and are assigned from findViewById.
         */
        init {
            statusLinearLayout = itemView.findViewById(ViewIds.cell_mb_account_menu_status_linear_layout)
            statusTextView = itemView.findViewById(ViewIds.cell_mb_account_menu_status_text_view)
            statusCancelledTextView = itemView.findViewById(ViewIds.cell_mb_account_menu_status_cancelled_text_view)
            packageNameTextView = itemView.findViewById(ViewIds.cell_mb_account_menu_package_name_text_view)
            packageTitleTextView = itemView.findViewById(ViewIds.cell_mb_account_menu_package_title_text_view)
            packageExpireTextView = itemView.findViewById(ViewIds.cell_mb_account_menu_package_expire_text_view)
            packageDescriptionButton = itemView.findViewById(ViewIds.cell_mb_account_menu_package_description_button)
            packageBuyButton = itemView.findViewById(ViewIds.cell_mb_account_menu_buy_package_button)
        }

        /**
         * The Package mode shows the subscription when packageRegister is non-null and the
         * subscribe prompt otherwise. A non-null nextPackageRegister is then applied on top and
         * overrides the name, status, title, expiry and click handling. The AddonPackage mode
         * reads only extraPackageList.
         */
        fun bindPackageCategoryItem(activity: Activity, packageRegister: Subscription? = null, extraPackageList: PackageLicense? = null, nextPackageRegister: PackageTier2? = null, mode: String? = null) {
            var data = byteArrayOf().apply {
                xorAddDecryptInPlace(this, byteArrayOf())
            }
            LogUtils.log(String(data, StandardCharsets.UTF_8).intern() + packageRegister)
            // Clearing the transformation method removes any all-caps or similar transformation,
            // so the button shows the label text exactly as set.
            packageBuyButton.setTransformationMethod(null)
            if (mode == AccountMenuMode.Package.mode) {
                if (packageRegister != null) {
                    statusLinearLayout.setVisibility(View.VISIBLE)

                    // Name, expiry, title and button setup happen only when the subscription has a
                    // packageElement. The status badges below run either way.
                    packageRegister.packageElement?.let { packageElement ->
                        val name = packageElement.getName() ?: ""

                        packageNameTextView.setText(name)
                        // Posting defers the check until after the text is laid out, when
                        // getLineCount and getLayout reflect the real width. Run directly after
                        // setText, the layout could still be absent.
                        packageNameTextView.post {
                            if (packageNameTextView.getLineCount() > 1) {
                                try {
                                    // getLineVisibleEnd(0) is the character offset where the first
                                    // line ends. The name is cut so that it and the suffix fill
                                    // that line: with lineEnd 20 and a 3-character suffix,
                                    // name[0,17) plus the suffix is shown. If lineEnd is shorter
                                    // than the suffix, substring throws and the catch logs it.
                                    val lineEnd = packageNameTextView.getLayout().getLineVisibleEnd(0)
                                    val suffixData = byteArrayOf().apply {
                                        xorAddDecryptInPlace(this, byteArrayOf())
                                    }
                                    val suffix = String(suffixData, StandardCharsets.UTF_8).intern()

                                    val newName = name.substring(0, lineEnd - suffix.length) + suffix
                                    packageNameTextView.setText(newName)

                                } catch (ex: Exception) {
                                    val formatData = byteArrayOf().apply {
                                        xorAddDecryptInPlace(this, byteArrayOf())
                                    }
                                    val argData = byteArrayOf().apply {
                                        xorAddDecryptInPlace(this, byteArrayOf())
                                    }
                                    LogUtils.log(
                                        String(formatData, StandardCharsets.UTF_8).intern(),
                                        String(argData, StandardCharsets.UTF_8).intern(),
                                        ex.getLocalizedMessage()
                                    )
                                }
                            }
                        }

                        data = byteArrayOf().apply {
                            xorAddDecryptInPlace(this, byteArrayOf())
                        }
                        // The expiry line is the end_package label, then a separator, then the
                        // formatted expiresAt. A null expiresAt is passed through as an empty
                        // string.
                        packageExpireTextView.setText(activity.getString(StringResources.end_package) + String(data, StandardCharsets.UTF_8).intern() + AppUtils.formatExpireDate(packageRegister.expiresAt ?: ""))

                        // Prefers the element's expire text, falls back to its display subtitle,
                        // and shows an empty string when both are null.
                        val displaySub = packageRegister.packageElement?.getExpireText() ?: packageRegister.packageElement?.getDisplaySubtitle() ?: ""
                        packageTitleTextView.setText(displaySub)

                        data = byteArrayOf().apply {
                            xorAddDecryptInPlace(this, byteArrayOf())
                        }
                        // A tier matching the fixed string gets the upgrade layout. Otherwise the
                        // expired and canceled flags choose between the detail layout and the
                        // renew layout.
                        val isActivePlan = StringHelpers.equalsOptionalCase(packageRegister.tier, String(data, StandardCharsets.UTF_8).intern(), false)
                        // Both the upgrade button and the whole row report the same selection
                        // string along with this subscription.
                        if (isActivePlan) {
                            val upgradeTitle = activity.getString(StringResources.upgrade)

                            packageDescriptionButton.setVisibility(View.GONE)
                            packageBuyButton.setVisibility(View.VISIBLE)
                            packageBuyButton.setText(upgradeTitle)
                            packageBuyButton.setOnClickListener {
                                val bytes = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                delegate.onAccountPackageItemSelected(String(bytes, StandardCharsets.UTF_8).intern(), packageRegister)
                            }

                            this@PackageViewHolder.itemView.setOnClickListener {
                                val bytes = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                delegate.onAccountPackageItemSelected(String(bytes, StandardCharsets.UTF_8).intern(), packageRegister)
                            }

                        } else if (packageRegister.isExpired == false && packageRegister.isCanceled == false) {
                            // Runs only when both flags are exactly false; a null flag fails the
                            // comparison and falls to the renew branch. This branch hides the buy
                            // button and shows a detail label built from the detail string plus a
                            // suffix, and only the row itself is clickable.
                            val arrowData = byteArrayOf(90, 20).apply {
                                xorAddDecryptInPlace(this, byteArrayOf())
                            }
                            val detailTitle = activity.getString(StringResources.detail) + String(arrowData, StandardCharsets.UTF_8).intern()

                            packageDescriptionButton.setText(detailTitle)
                            packageDescriptionButton.setVisibility(View.VISIBLE)
                            packageBuyButton.setVisibility(View.GONE)

                            this.itemView.setOnClickListener {
                                val bytes = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                delegate.onAccountPackageItemSelected(String(bytes, StandardCharsets.UTF_8).intern(), packageRegister)
                            }

                        } else {
                            // Covers any expired or canceled subscription and any subscription
                            // with a null flag. Both the renew button and the row send the
                            // selection with this subscription.
                            val renewTitle = activity.getString(StringResources.renew)

                            packageDescriptionButton.setVisibility(View.GONE)
                            packageBuyButton.setVisibility(View.VISIBLE)
                            packageBuyButton.setText(renewTitle)
                            packageBuyButton.setOnClickListener {
                                val bytes = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                delegate.onAccountPackageItemSelected(String(bytes, StandardCharsets.UTF_8).intern(), packageRegister)
                            }

                            this@PackageViewHolder.itemView.setOnClickListener {
                                val bytes = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                delegate.onAccountPackageItemSelected(String(bytes, StandardCharsets.UTF_8).intern(), packageRegister)
                            }
                        }
                    }

                    // The badges follow the flags. Expired and canceled shows the expired and
                    // cancelled badges. Both flags false shows active. Not expired but canceled
                    // shows active and cancelled. Every other combination, including any null
                    // flag, shows expired alone.
                    if (packageRegister.isExpired == true && packageRegister.isCanceled == true) {
                        statusTextView.setVisibility(View.VISIBLE)
                        statusCancelledTextView.setVisibility(View.VISIBLE)
                        statusTextView.setText(activity.getString(StringResources.expired_package))
                        // Each badge gets the same stroke styling, and only the color differs:
                        // orange for expired, green for active, red for cancelled.
                        ViewUtils.setStrokeRadiusForView(statusTextView, activity, 48f, ColorResources.clear, ColorResources.orangeWarning, 2)
                        statusCancelledTextView.setText(activity.getString(StringResources.cancelled_package))
                        ViewUtils.setStrokeRadiusForView(statusCancelledTextView, activity, 48f, ColorResources.clear, ColorResources.red_C70000, 2)

                    } else if (packageRegister.isExpired == false && packageRegister.isCanceled == false) {
                        statusTextView.setVisibility(View.VISIBLE)
                        statusCancelledTextView.setVisibility(View.GONE)
                        statusTextView.setText(activity.getString(StringResources.active_package))
                        ViewUtils.setStrokeRadiusForView(statusTextView, activity, 48f, ColorResources.clear, ColorResources.greenSuccess, 2)

                    } else if (!(packageRegister.isExpired == false && packageRegister.isCanceled == true)) {
                        statusTextView.setVisibility(View.VISIBLE)
                        statusCancelledTextView.setVisibility(View.GONE)
                        statusTextView.setText(activity.getString(StringResources.expired_package))
                        ViewUtils.setStrokeRadiusForView(statusTextView, activity, 48f, ColorResources.clear, ColorResources.orangeWarning, 2)

                    } else {
                        // Only the case of not expired and canceled reaches here. It shows the
                        // active badge together with the cancelled badge.
                        statusTextView.setVisibility(View.VISIBLE)
                        statusCancelledTextView.setVisibility(View.VISIBLE)
                        statusTextView.setText(activity.getString(StringResources.active_package))
                        ViewUtils.setStrokeRadiusForView(statusTextView, activity, 48f, ColorResources.clear, ColorResources.greenSuccess, 2)
                        statusCancelledTextView.setText(activity.getString(StringResources.cancelled_package))
                        ViewUtils.setStrokeRadiusForView(statusCancelledTextView, activity, 48f, ColorResources.clear, ColorResources.red_C70000, 2)
                    }

                } else {
                    // The subscribe prompt hides the status, description and expiry views and
                    // offers an upgrade button. Its selection carries a null subscription.
                    statusLinearLayout.setVisibility(View.GONE)
                    packageDescriptionButton.setVisibility(View.GONE)
                    packageExpireTextView.setVisibility(View.GONE)
                    packageNameTextView.setText(activity.getString(StringResources.subscribe_to_content))
                    packageTitleTextView.setText(activity.getString(R.string.user_packages_free))
                    packageBuyButton.setVisibility(View.VISIBLE)
                    packageBuyButton.setText(activity.getString(StringResources.upgrade))
                    packageBuyButton.setOnClickListener {
                        val bytes = byteArrayOf().apply {
                            xorAddDecryptInPlace(this, byteArrayOf())
                        }
                        delegate.onAccountPackageItemSelected(String(bytes, StandardCharsets.UTF_8).intern(), null)
                    }
                }

                // Applied after the branches above, so in the adapter's trailing row, where
                // packageRegister is null, it re-shows the views that the prompt branch hid and
                // replaces the upgrade button.
                if (nextPackageRegister != null) {
                    statusLinearLayout.setVisibility(View.VISIBLE)
                    packageDescriptionButton.setVisibility(View.VISIBLE)
                    packageExpireTextView.setVisibility(View.VISIBLE)
                    packageBuyButton.setVisibility(View.GONE)
                    val subName = nextPackageRegister.getElement()?.getName()
                        ?: ""

                    packageNameTextView.setText(subName)
                    packageNameTextView.post {
                        if (packageNameTextView.getLineCount() > 1) {
                            try {

                                // The name is trimmed to the first line with the same rule as the
                                // subscription name; a lineEnd shorter than the suffix throws and
                                // is logged.
                                val lineEnd = packageNameTextView.getLayout().getLineVisibleEnd(0)
                                val suffixData = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                val suffix = String(suffixData, StandardCharsets.UTF_8).intern()

                                val newName = subName.substring(0, lineEnd - suffix.length) + suffix
                                packageNameTextView.setText(newName)

                            } catch (ex: Exception) {
                                val formatData = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                val argData = byteArrayOf().apply {
                                    xorAddDecryptInPlace(this, byteArrayOf())
                                }
                                LogUtils.log(
                                    String(formatData, StandardCharsets.UTF_8).intern(),
                                    String(argData, StandardCharsets.UTF_8).intern(),
                                    ex.getLocalizedMessage()
                                )
                            }
                        }
                    }

                    // A pending tier always shows the single pending badge in the active green
                    // styling, with the cancelled badge hidden.
                    statusTextView.setVisibility(View.VISIBLE)
                    statusCancelledTextView.setVisibility(View.GONE)
                    statusTextView.setText(activity.getString(StringResources.pending_package))
                    ViewUtils.setStrokeRadiusForView(statusTextView, activity, 48f, ColorResources.clear, ColorResources.greenSuccess, 2)
                    packageTitleTextView.setText(nextPackageRegister.getElement()?.getDisplaySubtitle() ?: "")

                    data = byteArrayOf().apply {
                        xorAddDecryptInPlace(this, byteArrayOf())
                    }
                    // For a pending tier the date line shows the start_package label and the
                    // tier's start date rather than an end date.
                    packageExpireTextView.setText(activity.getString(StringResources.start_package) + String(data, StandardCharsets.UTF_8).intern() + AppUtils.formatExpireDate(nextPackageRegister.getStart() ?: ""))
                    this.itemView.setOnClickListener {
                        val bytes = byteArrayOf().apply {
                            xorAddDecryptInPlace(this, byteArrayOf())
                        }
                        // The selection passes a null subscription and the pending tier as the
                        // third argument, so the delegate can tell this row apart from a
                        // subscription row.
                        delegate.onAccountPackageItemSelected(String(bytes, StandardCharsets.UTF_8).intern(), null, nextPackageRegister)
                    }
                }
            }

            // This is a separate if rather than an else, but mode holds a single value, so at most
            // one of the two mode blocks runs.
            if (mode == AccountMenuMode.AddonPackage.mode) {
                // The row is filled only when the license has packages; otherwise the holder keeps
                // whatever it showed before.
                extraPackageList?.let { addonPackageElement ->
                    addonPackageElement.getPackages()?.let { addonPackage ->
                        packageNameTextView.text = addonPackage.getNameValue() ?: ""
                        // The title slot holds the add-on duration, and a null duration shows an
                        // empty string.
                        packageTitleTextView.text = addonPackage.getDurationValue() ?: ""
                        data = byteArrayOf().apply {
                            xorAddDecryptInPlace(this, byteArrayOf())
                        }
                        // The expiry line uses the same label-separator-date format as
                        // subscription rows, read from the license's expiry.
                        packageExpireTextView.text = activity.getString(StringResources.end_package) + String(data, StandardCharsets.UTF_8).intern() + AppUtils.formatExpireDate(addonPackageElement.getExpiry() ?: "")

                        // Add-on rows have no status badges or buttons, so all four views are
                        // hidden.
                        statusTextView.visibility = View.GONE
                        statusCancelledTextView.visibility = View.GONE
                        packageDescriptionButton.visibility = View.GONE
                        packageBuyButton.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Adds the key to the data four bytes at a time, treating each group as a little-endian
         * 32-bit word, and xors any leftover bytes. For a 6-byte array, bytes 0 to 3 form one word
         * and bytes 4 and 5 are xored. The key must be at least as long as the data.
         */
        private fun xorAddDecryptInPlace(encryptedData: ByteArray, key: ByteArray) {
            // whole 4-byte little-endian words get the matching key word added
            val wordsEnd = encryptedData.size - encryptedData.size % 4
            var i = 0
            while (i < wordsEnd) {
                // The top byte needs no mask, because shifting left by 24 drops the sign-extension
                // bits that toInt would add.
                val keyWord = (key[i].toInt() and 0xff) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or
                    ((key[i + 2].toInt() and 0xff) shl 16) or
                    (key[i + 3].toInt() shl 24)
                val dataWord = (encryptedData[i].toInt() and 0xff) or
                    ((encryptedData[i + 1].toInt() and 0xff) shl 8) or
                    ((encryptedData[i + 2].toInt() and 0xff) shl 16) or
                    (encryptedData[i + 3].toInt() shl 24)
                // Int addition wraps modulo 2^32, and a carry moves into the next byte. Data bytes
                // FF 00 00 00 plus key bytes 01 00 00 00 give 00 01 00 00, while a carry out of
                // the top byte is lost.
                val word = dataWord + keyWord
                // Writing the bytes back lowest first keeps the same little-endian order the word
                // was read in.
                encryptedData[i] = word.toByte()
                encryptedData[i + 1] = (word ushr 8).toByte()
                encryptedData[i + 2] = (word ushr 16).toByte()
                encryptedData[i + 3] = (word ushr 24).toByte()
                i += 4
            }
            // the trailing bytes are xored with the key byte at the same index
            for (j in wordsEnd until encryptedData.size) {
                encryptedData[j] = (encryptedData[j].toInt() xor key[j].toInt()).toByte()
            }
        }

    }
}

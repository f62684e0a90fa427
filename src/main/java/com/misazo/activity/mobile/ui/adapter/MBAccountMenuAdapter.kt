/*
 * Builds the account settings list, with one row for each MBAccountMenu entry, bound by position.
 * onBindViewHolder derives labels and descriptions from the ProfileElement and calls
 * bindAccountMenu with an optional mode string. The holder resets its shared view state, then
 * shows a buy button, a horizontal nested package list or a plain description, depending on that
 * mode. Row taps and nested package taps both go to the single MBAccountMenuAdapterDelegate. The
 * holder acts as the nested MBAccountPackageAdapter's delegate and forwards those taps on.
 */
package com.misazo.activity.mobile.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.util.ProfileUtil
import com.misazo.activity.util.Utils

class MBAccountMenuAdapter(var activity: Activity, var delegate: MBAccountMenuAdapterDelegate, var profileElement: ProfileElement)  :
    RecyclerView.Adapter<MBAccountMenuAdapter.MBAccountMenuViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder and null before the first holder exists, which is
     * why every string lookup below has a literal fallback.
     */
    var mContext: Context? = null

    /**
     * Implementing MBAccountPackageAdapterDelegate lets the nested package list report its taps
     * through this holder to the same delegate the adapter passed in.
     */
    class MBAccountMenuViewHolder(itemView: View, var delegate: MBAccountMenuAdapterDelegate) : RecyclerView.ViewHolder(itemView), MBAccountPackageAdapterDelegate{
        private var mTitleTextView: TextView? = null
        private var mDescriptionTextView: TextView? = null
        private var mBuyPackageButton: Button? = null
        /**
         * Not nullable, unlike the other views, so the inflated layout must contain this id or the
         * assignment in init fails.
         */
        private var mAccountPackageRecyclerView: RecyclerView

        init {
            mTitleTextView = itemView.findViewById(R.id.cell_mb_account_menu_title_text_view)
            mDescriptionTextView = itemView.findViewById(R.id.cell_mb_account_menu_description_text_view)
            mBuyPackageButton = itemView.findViewById(R.id.cell_mb_account_menu_buy_package_button)
            mAccountPackageRecyclerView = itemView.findViewById(R.id.cell_mb_account_package_recycler_view)
        }

        /**
         * Declared after init, so it is initialised after the title view is found, since
         * initialisers and init blocks run in source order. It captures the layout's own colours
         * once for each holder.
         */
        private val mTitleDefaultColors = mTitleTextView?.textColors

        fun bindAccountMenu(
            activity: Activity,
            title: String, description: String,
            isBuyPackageMenuVisible: Boolean = false,
            position: Int,
            isAllowIAP: Boolean ,
            profileElement: ProfileElement,
            mode: String? = null) {

            // Clears any text transformation, such as all-caps, so the button label shows as
            // written.
            mBuyPackageButton?.transformationMethod = null
            mTitleTextView?.text = title
            mTitleDefaultColors?.let { mTitleTextView?.setTextColor(it) }
            mDescriptionTextView?.text = description

            // A new horizontal layout manager is attached on every bind, even when the nested list
            // ends up hidden.
            mAccountPackageRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // check allow IAP first
            if (isBuyPackageMenuVisible) {
                // The button shows only when both flags are true, and only the PurchasePlan row
                // passes true for both. Every other row passes false and gets GONE.
                if (isAllowIAP) {
                    mBuyPackageButton?.visibility = Button.VISIBLE
                    mBuyPackageButton?.setOnClickListener {
                        delegate.onBuyPackageButtonClicked()
                    }
                } else {
                    mBuyPackageButton?.visibility = Button.GONE
                }
            } else {
                mBuyPackageButton?.visibility = Button.GONE
            }


            // These mode branches run after the button visibility above and can override it. For
            // example, a Package row with registrations hides the button again, while one with
            // none keeps it.
            if (mode == MBAccountMode.Package.mode) {
                // A null registration list counts as size 0 and takes the description branch.
                if ((profileElement.package_registers?.size ?: 0) > 0) {
                    mBuyPackageButton?.visibility = Button.GONE
                    mDescriptionTextView?.visibility = TextView.GONE
                    mAccountPackageRecyclerView.visibility = RecyclerView.VISIBLE
                    // Registrations go in the third argument with null in the fourth; the
                    // AddonPackage branch swaps them.
                    mAccountPackageRecyclerView.adapter = MBAccountPackageAdapter(activity, this, profileElement.package_registers, null, mode)
                } else {
                    mDescriptionTextView?.visibility = TextView.VISIBLE
                    mAccountPackageRecyclerView.visibility = RecyclerView.GONE
                }
            } else if (mode == MBAccountMode.AddonPackage.mode) {

                // Only null is tested here, so an empty but non-null list still shows the nested
                // list and hides the description.
                if (profileElement.extra_packages != null) {
                    mDescriptionTextView?.visibility = TextView.GONE
                    mAccountPackageRecyclerView.visibility = RecyclerView.VISIBLE
                    mAccountPackageRecyclerView.adapter = MBAccountPackageAdapter(activity, this, null, profileElement.extra_packages, mode)
                } else {
                    mDescriptionTextView?.visibility = TextView.VISIBLE
                    mAccountPackageRecyclerView.visibility = RecyclerView.GONE
                    // Replaces the description passed in, the fast-track name or "-", with "-".
                    mDescriptionTextView?.text = "-"
                }

            } else if (mode == MBAccountMode.DeleteAccount.mode) {
                // The title colour set here is restored to its default at the start of every bind.
                mTitleTextView?.setTextColor(ContextCompat.getColor(itemView.context, R.color.UIStatusNegative))
                // The DeleteAccount row passes an empty description, so the description is hidden
                // for it.
                mDescriptionTextView?.visibility = if (description.isEmpty()) TextView.GONE else TextView.VISIBLE
                mAccountPackageRecyclerView.visibility = RecyclerView.GONE
            } else {
                // Rows with no mode reach here. Username shows the username, or nothing when it is
                // null. ChangePassword, Devices and PurchaseHistory pass "" and are always hidden.
                if (description.isEmpty()) {
                    mDescriptionTextView?.visibility = TextView.GONE
                } else {
                    mDescriptionTextView?.visibility = TextView.VISIBLE
                }
                mAccountPackageRecyclerView.visibility = RecyclerView.GONE
            }

            // The listener is replaced on each bind and reports the fixed menu position given by
            // onBindViewHolder, not the holder's current adapter position.
            itemView.setOnClickListener {
                delegate.onAccountMenuItemSelected(position)
            }
        }

        /**
         * Only the "buy" and "description" type strings are handled; any other value is ignored.
         */
        override fun onAccountPackageItemSelected(type: String, packageRegister: PackageRegistered?) {
            when (type) {
                "buy" -> {
                    delegate.onBuyPackageButtonClicked()
                }
                "description" -> {
                    delegate.onDescriptionButtonClicked(packageRegister)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBAccountMenuViewHolder {
        // Overwritten on every holder creation with the current parent's context.
        mContext = parent.context
        return MBAccountMenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_account_menu_item, parent, false), delegate)
    }

    /**
     * Profile values are derived once per bind, whichever row is being bound.
     */
    override fun onBindViewHolder(holder: MBAccountMenuViewHolder, position: Int) {
        val username = profileElement.username ?: ""
        // Falls back first to the no_purchased_package string, then to "" if mContext is still
        // null.
        val packageName = profileElement.package_registered?._package?.name ?: (mContext?.getString(R.string.no_purchased_package) ?: "")
        val packageNameExpire = profileElement.package_registered?.expires_at ?: ""
        val packageExpireDate = Utils.formatExpireDate(packageNameExpire)

        // check fast track
        val fastTrackPackage = ProfileUtil.getFastTrackUnlimitedPackageFromExtraPackage(profileElement.extra_packages)
        val fastTrackPackageExpireAt = fastTrackPackage?.expires_at ?: ""
        val fastTrackPackageExpireDate = Utils.formatExpireDate(fastTrackPackageExpireAt)

        // fast track visibility, currently unused
        val isFastTrackShow = fastTrackPackageExpireDate.isNotBlank()
        // All seven positions from 0 to 6 have a branch. Positions are distinct, so the order of
        // the checks does not change which one runs.
        if (position == MBAccountMenu.Username.position) {
            holder.bindAccountMenu(activity, mContext?.getString(R.string.tv_setting_username) ?: "Username", username, false, MBAccountMenu.Username.position, isAllowIAP = false, profileElement)
        } else if (position == MBAccountMenu.PurchasePlan.position) {
            // PurchasePlan is the only row that passes true for both button flags, so only it can
            // show the buy button.
            holder.bindAccountMenu(activity, mContext?.getString(R.string.packages) ?: "Package" , packageName, true, MBAccountMenu.PurchasePlan.position, isAllowIAP = true, profileElement, MBAccountMode.Package.mode)
        } else if (position == MBAccountMenu.AddonPackage.position) {
            // Shadows the outer packageName so this row shows the fast-track package name, or "-"
            // when none is found.
            val packageName = fastTrackPackage?.packages?.name ?: "-"
            holder.bindAccountMenu(activity, mContext?.getString(R.string.add_on_package) ?: "Add on Package", packageName, false, MBAccountMenu.AddonPackage.position, false, profileElement, MBAccountMode.AddonPackage.mode)
        } else if (position == MBAccountMenu.ChangePassword.position) {
            holder.bindAccountMenu(activity, mContext?.getString(R.string.change_password) ?: "Change password", "", false, MBAccountMenu.ChangePassword.position, false, profileElement)
        } else if (position == MBAccountMenu.Devices.position) {
            holder.bindAccountMenu(activity, mContext?.getString(R.string.mb_account_devices) ?: "Devices", "", false, MBAccountMenu.Devices.position, false, profileElement)
        } else if (position == MBAccountMenu.DeleteAccount.position) {
            holder.bindAccountMenu(activity, mContext?.getString(R.string.del_account) ?: "Delete account", "", false, MBAccountMenu.DeleteAccount.position, false, profileElement, MBAccountMode.DeleteAccount.mode)
        } else if (position == MBAccountMenu.PurchaseHistory.position) {
            holder.bindAccountMenu(activity, mContext?.getString(R.string.purchase_history) ?: "Fast track history", "", false, MBAccountMenu.PurchaseHistory.position, false, profileElement)
        }
    }

    override fun getItemCount(): Int {
        // The row count follows the enum size. A new entry therefore adds a row, which needs its
        // own branch above or it keeps whatever a recycled holder last showed.
        return MBAccountMenu.values().size
    }
}

/*
 * Fills a RecyclerView side menu whose first row shows either the signed-in profile or a login
 * entry, followed by one row per MBSideMenu value when a profile is set. The adapter picks the
 * view type and label for each position, and its holder binds whichever layout it was given. Both
 * layouts share one holder class, so every view lookup is nullable and each bind call touches only
 * the views its layout has. Taps on ordinary rows go back to the caller through the delegate with
 * the row's position, while the login, profile-name, switch-profile and package-action views start
 * activities directly. Assigning profileElement does not refresh the list by itself.
 */
package com.misazo.activity.mobile.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.ExtraPackagesElement
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.SubProfileElement
import com.misazo.activity.mobile.ui.activity.MBAccountDetailActivity
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.util.NotificationInbox
import com.misazo.activity.util.ProfileUtil
import timber.log.Timber

/**
 * A null profileElement means signed out and shows only the login row; delegate receives taps on
 * menu rows.
 */
class MBSideMenuAdapter constructor(
    var profileElement: ProfileElement?,
    var delegate: MBSideMenuAdapterDelegate
) :
    RecyclerView.Adapter<MBSideMenuAdapter.MBSideMenuViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder and used by onBindViewHolder to look up
     * labels; it stays null until a holder has been created, so every label has an English
     * fallback.
     */
    var mContext : Context? = null

    companion object {
        val TAG = MBSideMenuAdapter::class.java.simpleName
        /**
         * The profile type uses the profile-section layout; the item type uses the plain menu-row
         * layout, which the login row also uses.
         */
        const val VIEW_TYPE_PROFILE = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBSideMenuViewHolder {
        mContext = parent.context

        var holder: MBSideMenuViewHolder

        // Only a profile-type row gets the profile-section layout; every other row, including the
        // login row when there is no profile, gets the menu-item layout. Both are wrapped in the
        // same holder class with the adapter's delegate.
        if (viewType == VIEW_TYPE_PROFILE) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)

            // Inflate the custom layout
            val contactView = inflater.inflate(R.layout.cell_mb_side_menu_profile_section, parent, false)

            // Return a new holder instance
            holder = MBSideMenuViewHolder(contactView, delegate)
        } else {
            val context = parent.context
            val inflater = LayoutInflater.from(context)

            // Inflate the custom layout
            val contactView = inflater.inflate(R.layout.cell_mb_side_menu_item, parent, false)

            // Return a new holder instance
            holder = MBSideMenuViewHolder(contactView, delegate)
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Signed out shows just the login row; otherwise there is one row per MBSideMenu value,
        // and position 0 is included in that count.
        if (profileElement == null) {
            return 1
        } else {
            return MBSideMenu.values().size
        }
    }

    override fun onBindViewHolder(holder: MBSideMenuViewHolder, position: Int) {

        // Position 0 is the profile row when a profile is set and the login row otherwise. Other
        // positions are matched against each MBSideMenu entry's position; an unmatched position
        // gets an empty label but still reports taps.
        if (position == 0) {
            profileElement?.let {
                holder.bindProfile(it)
            } ?: holder.bindLogin()
        } else if (position == MBSideMenu.BuyPackage.position) {
            holder.bindMenuItem(mContext?.getString(R.string.buy_package) ?: "Buy Package", MBSideMenu.BuyPackage.position)
        } else if (position == MBSideMenu.Notification.position) {
            // Only the notification row asks for the unread badge.
            holder.bindMenuItem(mContext?.getString(R.string.notification) ?: "Notification", MBSideMenu.Notification.position, true)
        } else if (position == MBSideMenu.RedeemCode.position) {
            holder.bindMenuItem(mContext?.getString(R.string.redeem_code) ?: "Redeem Code", MBSideMenu.RedeemCode.position)
        } else if (position == MBSideMenu.Favorite.position) {
            holder.bindMenuItem(mContext?.getString(R.string.Favorite) ?: "Favorite", MBSideMenu.Favorite.position)
        } else if (position == MBSideMenu.MyHistory.position) {
            holder.bindMenuItem(mContext?.getString(R.string.my_history) ?: "My history", MBSideMenu.MyHistory.position)
        } else if (position == MBSideMenu.Setting.position) {
            // Setting and Logout are the only rows that draw a separator, and no row asks for the
            // arrow.
            holder.bindMenuItem(mContext?.getString(R.string.tv_main_menu_setting) ?: "Setting", MBSideMenu.Setting.position, false, true, false)
        } else if (position == MBSideMenu.SmartTVLogin.position) {
            holder.bindMenuItem(mContext?.getString(R.string.LoginSmartTV) ?: "Login smart TV", MBSideMenu.SmartTVLogin.position)
        } else if (position == MBSideMenu.Help.position) {
            holder.bindMenuItem(mContext?.getString(R.string.Help) ?: "Help", MBSideMenu.Help.position)
        } else if (position == MBSideMenu.Logout.position) {
            holder.bindMenuItem(mContext?.getString(R.string.logout) ?: "Logout", MBSideMenu.Logout.position, false, true, false)
        } else {
            holder.bindMenuItem("", position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Without a profile every position, including 0, uses the item layout, because bindLogin
        // works on the item views.
        return profileElement?.let {
            if (position == 0) VIEW_TYPE_PROFILE else VIEW_TYPE_ITEM
        } ?: VIEW_TYPE_ITEM
    }

    /**
     * Each findViewById below returns null for a view that the inflated layout lacks, so every
     * field is nullable and binds use safe calls.
     */
    class MBSideMenuViewHolder(itemView: View, private val delegate: MBSideMenuAdapterDelegate?) :
        RecyclerView.ViewHolder(itemView) {
        // Access the item views from the current layout
        private val mProfileImageView: ImageView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_icon_image_view) as ImageView?
        private val mProfileNameTextView: TextView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_name_text_view) as TextView?
        private val mProfileNameLayout: ViewGroup? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_name_layout) as ViewGroup?
        private val mPackageLayout: ViewGroup? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_package_layout) as ViewGroup?
        private val mPackageExpiredTextView: TextView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_expired_text_view) as TextView?
        private val mPackageNameTextView: TextView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_package_name_text_view) as TextView?
        private val mPackageActionTextView: TextView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_buy_package_text_view) as TextView?
        private val mAddOnPackageLayout: ViewGroup? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_addon_package_layout) as ViewGroup?
        private val mAddOnPackageNameTextView: TextView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_addon_package_name_text_view) as TextView?
        private val mSwitchProfileButton: Button? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_profile_section_switch_profile_button) as Button?
        private val mItemLayout: ConstraintLayout? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_item_layout) as ConstraintLayout?
        private val mItemTextView: TextView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_item_text_view) as TextView?
        private val mBadgeTextView: TextView? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_item_badge_text_view) as TextView?
        private val mSeparatorView: View? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_separator_view)
        private val mArrowRightView: View? =
            itemView.findViewById<View>(R.id.cell_mb_side_menu_arrow_right_view)

        /**
         * Expects the profile-section layout, since the avatar view is dereferenced with !!. The
         * two click listeners are attached before the null check, so they work even when no
         * profile is passed. Both start an activity and cast the context to Activity for the
         * transition, so the holder must sit in an Activity context.
         */
        fun bindProfile(profileElement: ProfileElement?) {
            mSwitchProfileButton?.setOnClickListener { button ->
                Timber.d("Switch profile button pressed")

                val context = itemView.context
                val intent = Intent(itemView.context, MBSubProfileActivity::class.java)
                context.startActivity(intent)

                (context as Activity).overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)

            }

            mProfileNameLayout?.setOnClickListener { v ->
                val context = itemView.context
                val intent = Intent(itemView.context, MBAccountDetailActivity::class.java)
                context.startActivity(intent)

                (context as Activity).overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)

            }

            if (profileElement == null) return

            var selectedSubProfile: SubProfileElement? = null
            // Picks the sub-profile to show: the first whose id equals Config's selected id, or
            // simply the first entry when the selected id is 0. If nothing matches, the first
            // entry is used anyway; for example, selected id 5 with ids [3, 7] shows 3. A null or
            // empty list leaves no selection.
            profileElement.subprofiles?.let { subProfiles ->
                for (subProfile in subProfiles) {
                    if((Config.instanceRef.selectedSubProfileID == subProfile.id) || (Config.instanceRef.selectedSubProfileID == 0)) {
                        selectedSubProfile = subProfile
                        break
                    }
                }
                if (selectedSubProfile == null && subProfiles.isNotEmpty()) {
                    selectedSubProfile = subProfiles[0]
                }
            }

            // With a selected sub-profile, its avatar URL and name are shown. Otherwise the
            // bundled default picture is shown with the account's fullname, or with username when
            // fullname is null or empty.
            selectedSubProfile?.let {
                // Glide -----------------------------------------------
                Glide
                    .with(mProfileImageView!!)
                    .load(it.avatar_url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mProfileImageView!!)

                mProfileNameTextView?.setText(it.name)
            } ?: kotlin.run {
                // Glide -----------------------------------------------
                Glide
                    .with(mProfileImageView!!)
                    .load(R.drawable.pic_blue_profile)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(mProfileImageView!!)

                if (profileElement.fullname != null && profileElement.fullname!!.length > 0) {
                    mProfileNameTextView?.setText(profileElement.fullname)
                } else {
                    mProfileNameTextView?.setText(profileElement.username)
                }
            }

            // The package rows are filled after the name and avatar, using the view's context for
            // strings and for starting the buy screen.
            bindPackage(profileElement, itemView.context)
        }

        /**
         * Every visibility is set on both branches because holders are recycled; leaving one
         * untouched would carry a badge, separator or arrow over from the row this holder showed
         * before. The click reports the position passed in at bind time.
         */
        fun bindMenuItem(menuName : String, position : Int, shouldShowMessageBadge : Boolean = false, shouldShowSeparator : Boolean = false, shouldShowArrowRight : Boolean = false
        ) {
            mItemTextView?.setText(menuName)
            mItemLayout?.setOnClickListener {
                delegate?.onSideMenuItemSelected(position)
            }

            if (shouldShowMessageBadge) {
                // The badge appears only when requested and the inbox count is positive, and its
                // text is cleared.
                if (NotificationInbox.newMessageCount > 0) {
                    mBadgeTextView?.visibility = View.VISIBLE
                    mBadgeTextView?.setText("")
                } else {
                    mBadgeTextView?.visibility = View.GONE
                }
            } else {
                mBadgeTextView?.visibility = View.GONE
            }

            if (shouldShowSeparator) {
                mSeparatorView?.visibility = View.VISIBLE
            } else {
                mSeparatorView?.visibility = View.GONE
            }

            if (shouldShowArrowRight) {
                mArrowRightView?.visibility = View.VISIBLE
            } else {
                mArrowRightView?.visibility = View.GONE
            }
        }

        /**
         * This sets the label and click target and hides the badge and separator. The arrow keeps
         * whatever state the holder last had.
         */
        fun bindLogin() {
            mItemTextView?.setText(itemView.context.getString(R.string.login))
            mBadgeTextView?.visibility = View.GONE
            mSeparatorView?.visibility = View.GONE

            // Unlike the menu rows, the login row opens onboarding directly and never calls the
            // delegate.
            mItemLayout?.setOnClickListener {
                val intent = Intent(itemView.context, MBOnboardingActivity::class.java)
                itemView.context.startActivity(intent)
            }
        }

        /**
         * Starts by hiding the expired label, action link and add-on section, so each case below
         * only turns on what it needs. The action link always opens the package category screen,
         * whether it reads buy or renew.
         */
        private fun bindPackage(profileElement: ProfileElement, context: Context) {
            mPackageExpiredTextView?.visibility = View.GONE
            mPackageActionTextView?.visibility = View.GONE
            mAddOnPackageLayout?.visibility = View.GONE
            mPackageActionTextView?.setOnClickListener {
                val intent = Intent(context, MBBuyPackageCategoryActivity::class.java)
                context.startActivity(intent)
            }

            val package_registed: PackageRegistered? = profileElement.package_registered
            val fastTrackPackage: ExtraPackagesElement? =
                ProfileUtil.getFastTrackUnlimitedPackageFromExtraPackage(
                    profileElement.extra_packages)

            // No registered package shows the buy prompt. Expired shows the name, the expired
            // label and the renew prompt. Active shows the name only. When is_expired is null no
            // branch runs, so the package name text keeps whatever it held before.
            if (package_registed == null) {
                mPackageNameTextView?.setText(context.getString(R.string.you_have_no_package))
                mPackageActionTextView?.visibility = View.VISIBLE
                mPackageActionTextView?.setText(context.getString(R.string.buy_package))
            } else if (package_registed.is_expired == true) {
                mPackageNameTextView?.setText(package_registed._package?.name)
                    mPackageExpiredTextView?.visibility = View.VISIBLE
                    mPackageActionTextView?.visibility = View.VISIBLE
                    mPackageActionTextView?.setText(context.getString(R.string.renew_package))
            } else if (package_registed.is_expired == false) {
                mPackageNameTextView?.setText(package_registed._package?.name)
                mPackageActionTextView?.visibility = View.GONE

                mPackageActionTextView?.text
            }

            // Add on
            if (fastTrackPackage != null && fastTrackPackage.is_expired != true) {
                mAddOnPackageLayout?.visibility = View.VISIBLE
                mAddOnPackageNameTextView?.setText(
                    fastTrackPackage.packages?.name
                )
            } else {
                mAddOnPackageLayout?.visibility = View.GONE
            }

            return
        }
    }
}

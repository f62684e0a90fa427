/*
 * Builds a side menu list whose first row is either a profile header or a login row, followed by
 * the menu entries that remain after filtering. The adapter decides the row count and view type
 * from whether a profile is set, and binds each row through one shared holder class. Holder clicks
 * either start activities directly or report the chosen entry to the delegate by the entry's own
 * position value rather than its row index. The profile header picks a sub-profile from the
 * session, loads its avatar with Glide, and fills a nested package list and an add-on package row.
 */
package unnamed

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.setting.account.detail.MBAccountDetailActivity
import com.misazo.activity.mobile.ui.auth.activity.MBOnboardingActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity

/**
 * Both the profile and the download flag are plain vars, and setting them triggers no refresh by
 * itself. The visible rows change only at the next count or bind, so callers have to notify the
 * adapter.
 */
class SideMenuAdapter(
    var profileElement: CustomerProfile?,
    var delegate: SideMenuDelegate
) : RecyclerView.Adapter<SideMenuAdapter.ViewHolder>() {

   /**
    * Captured in onCreateViewHolder and used to resolve menu labels. While it is still null, every
    * label falls back to an empty string.
    */
   var mContext: Context? = null
   var isDownloadEnable: Boolean = false

    /**
     * Recomputed on every access, in the declaration order of SideMenuItem.entries. ProfileElement
     * is always dropped, because row 0 stands in for it, and Download is kept only while
     * isDownloadEnable is true.
     */
    private val displayMenuItems: List<SideMenuItem>
        private get() {
            val resultList = SideMenuItem.entries
            return resultList.filter {
                when (it) {
                    SideMenuItem.ProfileElement -> {
                        false
                    }

                    SideMenuItem.Download -> {
                        isDownloadEnable
                    }

                    else -> {
                        true
                    }
                }
            }
        }

    /**
     * Without a profile, only the login row is shown. With one, the count is the header plus the
     * filtered entries; for example, if the filter keeps 9 entries, the count is 10.
     */
    override fun getItemCount(): Int {
        return if (profileElement == null) {
            1
        } else {
            1 + displayMenuItems.size
        }
    }

    /**
     * With no profile, even position 0 uses the item layout, because the login row is drawn with
     * the item text view and item layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (profileElement == null) {
            VIEW_TYPE_ITEM
        } else {
            if (position == 0) {
                VIEW_TYPE_PROFILE
            } else {
                VIEW_TYPE_ITEM
            }
        }
    }

    /**
     * Position 0 is always the header or login row, so the menu entries are offset by one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            val profile: CustomerProfile? = profileElement
            if (profile != null) {
                holder.bindProfile(profile)
            } else {
                holder.bindLogin()
            }
        } else {
            // getOrNull leaves the row unbound instead of throwing if the filtered list is shorter
            // than the position. This can happen after the download flag changes without a
            // refresh.
            val item: SideMenuItem = displayMenuItems.getOrNull(position - 1) ?: return
            when (item) {
                SideMenuItem.Download -> {
                    // Each branch passes the entry's own getPosition() value, so the delegate
                    // receives the same value for an entry wherever filtering places it in the
                    // list.
                    holder.bindMenuItem(
                        mContext?.getString(StringResourceIds.my_download) ?: "",
                        position = SideMenuItem.Download.getPosition(),
                        shouldShowArrowRight = false

                    )
                }

                SideMenuItem.BuyPackage -> {
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.buy_package) ?: "",
                        /* position = */  SideMenuItem.BuyPackage.getPosition(),
                        shouldShowArrowRight = false
                    )
                }

                SideMenuItem.Notification -> {
                    // The third positional argument is shouldShowMessageBadge, so only this entry
                    // looks up the new-message count.
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.inbox) ?: "",
                        /* position = */  SideMenuItem.Notification.getPosition(),
                        /* shouldShowMessageBadge = */ true,
                        shouldShowArrowRight = false,
                    )
                }

                SideMenuItem.RedeemCode -> {
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.redeem_code) ?:"",
                        /* position = */  SideMenuItem.RedeemCode.getPosition(),
                        shouldShowArrowRight = false
                    )
                }

                SideMenuItem.Favorite -> {
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.Favorite) ?: "",
                        /* position = */  SideMenuItem.Favorite.getPosition(),
                        shouldShowArrowRight = false
                    )
                }

                SideMenuItem.MyHistory -> {
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.my_history) ?:"",
                        /* position = */  SideMenuItem.MyHistory.getPosition(),
                        shouldShowArrowRight = false
                    )
                }

                SideMenuItem.Setting -> {
                    // Setting and Logout are the only entries bound with the separator turned on.
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(
                        StringResourceIds.tv_main_menu_setting
                    ) ?: "",
                        /* position = */  SideMenuItem.Setting.getPosition(),
                        /* shouldShowMessageBadge = */ false,
                        /* shouldShowSeparator = */ true,
                        /* shouldShowArrowRight = */ false
                    )
                }

                SideMenuItem.SmartTVLogin -> {
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.LoginSmartTV) ?: "",
                        /* position = */  SideMenuItem.SmartTVLogin.getPosition(),
                        shouldShowArrowRight = false,
                    )
                }

                SideMenuItem.Help -> {
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.Help) ?: "",
                        /* position = */  SideMenuItem.Help.getPosition(),
                        shouldShowArrowRight = false
                    )
                }

                SideMenuItem.Logout -> {
                    holder.bindMenuItem(
                        /* menuName = */  mContext?.getString(StringResourceIds.logout) ?: "",
                        /* position = */  SideMenuItem.Logout.getPosition(),
                        /* shouldShowMessageBadge = */ false,
                        /* shouldShowSeparator = */ true,
                        /* shouldShowArrowRight = */ false
                    )
                }

                else -> {
                    // Entries that have no explicit branch get an empty label, and the delegate
                    // receives the adapter row index instead of an entry position.
                    holder.bindMenuItem(
                        /* menuName = */  "",
                        /* position = */  position
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Storing the parent context here means mContext is set before the first bind, since
        // RecyclerView creates a holder before binding it.
        mContext = parent.context
        return if (viewType == VIEW_TYPE_PROFILE) {
            val v: View = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.cell_mb_side_menu_profile_section, parent, false)
            ViewHolder(itemView = v, delegate = delegate)
        } else {
            val v: View =
                LayoutInflater.from(parent.context).inflate(LayoutIds.cell_mb_side_menu_item, parent, false)
            ViewHolder(itemView = v, delegate = delegate)
        }
    }

    /**
     * One holder class serves both layouts. findViewById returns null for views that the inflated
     * layout lacks, which is why every view field is nullable and accessed with ?.
     */
    class ViewHolder(itemView: View, private val delegate: SideMenuDelegate?) :
        RecyclerView.ViewHolder(itemView) {
        private val mProfileImageView: ImageView? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_profile_icon_image_view)
        private val mProfileNameTextView: TextView? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_profile_name_text_view)
        private val mProfileNameLayout: ViewGroup? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_profile_name_layout)
        private val mAddOnPackageLayout: ViewGroup? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_profile_addon_package_layout)
        private val mAddOnPackageNameTextView: TextView? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_profile_addon_package_name_text_view)
        private val mSwitchProfileButton: Button? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_profile_section_switch_profile_button)
        private val mItemLayout: ConstraintLayout? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_item_layout)
        private val mItemTextView: TextView? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_item_text_view)
        private val mBadgeTextView: TextView? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_item_badge_text_view)
        private val mSeparatorView: View? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_separator_view)
        private val mArrowRightView: View? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_arrow_right_view)
        private val mProfilePackageRecyclerView: RecyclerView? =
            itemView.findViewById(ViewIds.cell_mb_side_menu_profile_package_recycler_view)

        /**
         * The click listeners are attached before the null check, so the switch-profile button and
         * the name area still open their screens when no profile is given. The cast to Activity
         * throws if the item's context is not an Activity.
         */
        fun bindProfile(profileElement: CustomerProfile?) {
            mSwitchProfileButton?.setOnClickListener {
                Logger.log("")
                val profileIntent =
                    Intent(itemView.context, MBSubProfileActivity::class.java)
                itemView.context.startActivity(profileIntent)

                (itemView.context as Activity).apply {
                    // Called right after startActivity, passing the slide-in and scale-down
                    // animation ids.
                    overrideTransition(
                        AnimIds.slide_in_enter,
                        AnimIds.scale_down,
                        false
                    )
                }
            }
            mProfileNameLayout?.setOnClickListener {
                val packageIntent =
                    Intent(itemView.context, MBAccountDetailActivity::class.java)
                itemView.context.startActivity(packageIntent)

                (itemView.context as Activity).apply {
                    overrideTransition(
                        AnimIds.slide_in_enter,
                        AnimIds.scale_down,
                        false
                    )
                }
            }
            if (profileElement == null) {
                return
            }
            // Matching goes in list order and stops at the first hit. With ids [5, 7] and a
            // selected ID of 7, the result is 7. With a selected ID of 0, the first element, 5, is
            // taken. With a selected ID of 9, nothing matches and the fallback below picks the
            // last element, 7.
            val collection: List<SubProfile>? = profileElement.subProfiles
            var currentUserProfile: SubProfile? = null
            if (collection != null) {
                // Selected sub-profile, or the first one when no sub-profile is selected
                for (userProfile in collection) {
                    if (AppSession.instanceRef.selectedSubProfileID == userProfile.idValue) {
                        currentUserProfile = userProfile
                        break
                    } else if (AppSession.instanceRef.selectedSubProfileID == 0) {
                        currentUserProfile = userProfile
                        break
                    }
                }
                // The fallback needs a non-empty list because last() throws on an empty one. An
                // empty or null list leaves no sub-profile, so the default avatar is used.
                if (currentUserProfile == null
                    && collection != null
                    && collection.isNotEmpty()
                ) {
                    val subProfiles: List<SubProfile>? = profileElement.subProfiles
                    if (subProfiles != null) {
                        currentUserProfile = subProfiles.last()
                    }
                }
            }
            // Glide is bound to the image view's lifecycle. This line assumes the profile layout
            // contains that view.
            val apply = Glide.with(mProfileImageView!!)
            if (currentUserProfile != null) {
                apply.load(currentUserProfile.avatarUrlValue)
                    .apply(ProfileImageOptions.create())
                    .into(mProfileImageView!!)
                mProfileNameTextView?.text = currentUserProfile.nameValue
            } else {
                apply.load(DrawableIds.pic_blue_profile)
                    .apply(ProfileImageOptions.create())
                    .into(mProfileImageView!!)
                // With no sub-profile, the label falls back from the account's full name to the
                // username when the full name is null or empty.
                if (profileElement.fullNameValue.isNullOrEmpty()) {
                    mProfileNameTextView?.text = profileElement.username
                } else {
                    mProfileNameTextView?.text = profileElement.fullNameValue
                }
            }
            val context: Context = itemView.context
            bindPackage(profileElement, context)
        }

        /**
         * The login row reuses the item layout. Tapping it opens the onboarding screen directly
         * instead of going through the delegate.
         */
        fun bindLogin() {
            mItemTextView?.text = itemView.context.getString(StringResourceIds.login)
            mItemLayout?.setOnClickListener {
                val onboardingIntent =
                    Intent(itemView.context, MBOnboardingActivity::class.java)
                itemView.context.startActivity(onboardingIntent)
            }
        }

        /**
         * All three visibility flags are set on every call, in both directions, so a recycled
         * holder never keeps the badge, separator or arrow from an earlier row.
         */
        fun bindMenuItem(
            menuName: String,
            position: Int,
            shouldShowMessageBadge: Boolean = false,
            shouldShowSeparator: Boolean = false,
            shouldShowArrowRight: Boolean = false
        ) {
            mItemTextView?.text = menuName
            mItemLayout?.setOnClickListener {
                delegate?.onSideMenuItemSelected(position)
            }
            if (shouldShowMessageBadge) {
                val newMessageCount: Int = NewMessageCounter.getNewMessageCount()
                // The badge is shown only for a count above zero. A count of zero or less hides
                // it.
                if (newMessageCount <= 0) {
                    mBadgeTextView?.visibility = View.GONE
                } else {
                    mBadgeTextView?.visibility = View.VISIBLE
                    mBadgeTextView?.text = ""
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
         * Each bind installs a new layout manager and a new PackageCategoryAdapter built from the
         * profile's packageRegisters. The context must be an Activity, or the cast throws.
         */
        private fun bindPackage(profileElement: CustomerProfile, context: Context) {
            val activity: Activity = context as Activity
            // Hiding the add-on row first means a recycled header never keeps a previous profile's
            // add-on row.
            mAddOnPackageLayout?.visibility = View.GONE
            mProfilePackageRecyclerView?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mProfilePackageRecyclerView?.adapter = PackageCategoryAdapter(
                activity,
                profileElement.packageRegisters
            )
            val value = profileElement.extraPackagesValue
            val fastTrackUnlimitedPackage: ExtraPackage? =
                FastTrackPackageSelector.getFastTrackUnlimitedPackageFromExtraPackage(value)
            // A package whose isExpired2 is null counts as not expired, so the add-on row is shown
            // in that case as well.
            if (fastTrackUnlimitedPackage != null && fastTrackUnlimitedPackage.isExpired2 != true) {
                mAddOnPackageLayout?.visibility = View.VISIBLE
                mAddOnPackageNameTextView?.text = fastTrackUnlimitedPackage.packages2?.nameText
                return
            }
            // This is reached when no fast-track unlimited package was found or the one found has
            // expired.
            mAddOnPackageLayout?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Only position 0 ever uses the profile view type, and only while a profile is set.
         */
        const val VIEW_TYPE_PROFILE: Int = 0
        const val VIEW_TYPE_ITEM: Int = 1
        val TAG: String = SideMenuAdapter::class.java.simpleName
    }
}

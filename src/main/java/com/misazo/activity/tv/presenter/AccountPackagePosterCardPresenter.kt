/*
 * Builds and binds Leanback cards that show an account's subscription packages on a TV settings
 * screen. Each card is an AccountPackageImageCardView in an AccountPackageViewHolder, and
 * onBindViewHolder takes either a PackageRegistered or a mode String to set texts, border styles
 * and the click and focus listeners. Clicks go through onAccountPackageItemSelected, which either
 * opens TVPackageActivity with a fade transition or shows TVAccountPackageDetailFragment inside
 * the settings fragment. The companion's mContext is shared by all instances and must be set by
 * onCreateViewHolder before any holder is constructed, because the holder's field initializer
 * reads it.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import com.misazo.activity.R
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.tv.customui.AccountPackageImageCardView
import com.misazo.activity.tv.dialog.TVAccountPackageDetailFragment
import com.misazo.activity.tv.ui.TVPackageActivity
import com.misazo.activity.tv.ui.TVSettingFragment
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.misazo.ui.util.SystemUtils
import timber.log.Timber

/**
 * tvSettingFragment supplies the child fragment manager for the detail dialog, and activity is
 * used for strings, the font, starting activities and transitions.
 */
class AccountPackagePosterCardPresenter(
    var tvSettingFragment: TVSettingFragment,
    var activity: Activity,
    var context: Context, var width: Int, var height: Int
) :
    Presenter() {

    companion object {
        private const val TAG = "SportHomePosterCardPresenter"
        /**
         * Shared by every presenter instance and every holder, and overwritten with the
         * application context on each onCreateViewHolder.
         */
        private var mContext: Context? = null
    }
    /**
     * Dispatches on type: "buy" opens the package purchase screen and "description" shows the
     * detail dialog, while any other string does nothing. packageRegister is force-unwrapped for
     * "description", so callers must pass a package there.
     */
    private fun onAccountPackageItemSelected(type: String, packageRegister: PackageRegistered? = null) {
        Timber.d("onAccountPackageItemSelected type : ${type}")

        when (type) {
            "buy" -> {
                // The application context only names the target component; the activity starts it,
                // so the launch stays in the activity's own task.
                val intent = Intent(mContext, TVPackageActivity::class.java)
                activity.startActivity(intent)
                // Replaces the default window animation with a fade right after the launch.
                SystemUtils.overrideTransition(
                    activity,
                    R.anim.fade_in,
                    R.anim.fade_out,
                    false
                )
            }

            "description" -> {
                val fragment = TVAccountPackageDetailFragment(activity, packageRegister!!)
                // Shown through the settings fragment's child manager, so the dialog's lifecycle
                // follows that fragment.
                fragment.show(
                    tvSettingFragment.childFragmentManager,
                    "TVAccountPackageDetailFragment"
                )
            }
        }

    }

    /**
     * Stores the parent's application context in the shared companion field before the holder reads it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): AccountPackageViewHolder {
        mContext = parent.context.applicationContext

        // The card itself uses the parent's context, so it keeps the parent's theme rather than
        // the application context stored above.
        val cardView = AccountPackageImageCardView(parent.context)

        // Set up focus properties
        cardView.isFocusable = true
        // Both flags let the card take D-pad focus, which drives the focus listeners set during
        // binding.
        cardView.isFocusableInTouchMode = true

        return AccountPackageViewHolder(cardView)
    }

    /**
     * Branches on the item's type. A PackageRegistered fills a package card and a String sets a
     * mode. Other item types, and strings other than "notpackage", leave the recycled holder's
     * earlier texts and listeners in place.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        Timber.d("Handle on sport item : $item")
        // Loaded on each bind and applied to all four texts of a package card.
        val typefaceBold = ResourcesCompat.getFont(activity, R.font.notosans)
        if (item is PackageRegistered) {
            val packageRegistered = item as PackageRegistered
            val holder = viewHolder as AccountPackageViewHolder
            holder.profilePackageRegistered = packageRegistered
            holder.cardView.packageNameTextView.typeface = typefaceBold
            holder.cardView.packageTitleTextView.typeface = typefaceBold
            holder.cardView.packageExpireTextView.typeface = typefaceBold
            holder.cardView.packageAutoButton.typeface = typefaceBold
            // Resets the action button to the unfocused style that the focus listener restores,
            // since a recycled holder may still show the focused style.
            ViewUtil.setStrokeRadiusForView(
                holder.cardView.packageAutoButton,
                activity,
                8f,
                R.color.clear,
                R.color.gray_6B6B6B,
                2
            )
            val lay = FrameLayout.LayoutParams(width, height)
            lay.leftMargin = 0
            lay.topMargin = 0
            lay.rightMargin = 0
            lay.bottomMargin = 0

            holder.cardView.setPadding(0, 0, 0, 0)
            holder.cardView.packageTitleTextView.visibility = View.VISIBLE
            holder.cardView.packageExpireTextView.visibility = View.VISIBLE

            // Without a package, the texts are cleared and the click listener is removed.
            if (packageRegistered._package != null) {
                val packagePackage = packageRegistered._package!!
                val packageName = packagePackage.name ?: ""
                holder.cardView.packageNameTextView.text = packageName
                // Shorten the name to the first visible line with an ellipsis when it wraps
                holder.cardView.packageNameTextView.post {
                    // Runs after layout so lineCount is known. The text check skips the work if
                    // the holder has since been rebound to a different name.
                    if (holder.cardView.packageNameTextView.text.toString() == packageName && holder.cardView.packageNameTextView.lineCount > 1) {
                        try {
                            // getLineVisibleEnd(0) is the end offset of the first line. If that
                            // line ends at 20, 16 characters are kept and the 4 characters of "
                            // ..." are appended. A first line shorter than 4 characters gives a
                            // negative end, and that exception is caught and logged.
                            var newText = packageName.substring(
                                0,
                                holder.cardView.packageNameTextView.layout
                                    .getLineVisibleEnd(1 - 1) - " ...".length
                            )
                            newText += " ..."
                            holder.cardView.packageNameTextView.text = newText
                        } catch (e: Exception) {
                            Timber.d("packageName : ${e.localizedMessage}")
                        }
                    }
                }

                holder.cardView.packageTitleTextView.text = packagePackage.display_subtitle ?: ""
                // A null expires_at reaches Utils.formatExpireDate as an empty string.
                holder.cardView.packageExpireTextView.text =
                    "${activity.getString(R.string.end_package)} : ${
                        Utils.formatExpireDate(packageRegistered.expires_at ?: "")
                    }"


                // The STARTER tier always offers an upgrade: warning-coloured border, and a click
                // opens the purchase screen.
                if (packageRegistered.tier.equals("STARTER")) {
                    holder.cardView.packageAutoButton.text =
                        activity.getString(R.string.upgrade)
                    ViewUtil.setStrokeRadiusForView(
                        holder.cardView.packageLinearLayout,
                        activity,
                        8f,
                        R.color.gray_333333,
                        R.color.orangeWarning,
                        2
                    )

                    holder.cardView.setOnClickListener {
                        onAccountPackageItemSelected("buy", item)
                    }
                } else {
                    // Only a package explicitly marked as neither expired nor canceled opens the
                    // detail dialog. Any other value of the two flags offers buying again.
                    if (packageRegistered.is_expired == false && packageRegistered.is_canceled == false) {
                        holder.cardView.setOnClickListener {
                            onAccountPackageItemSelected("description", item)
                        }
                        holder.cardView.packageAutoButton.text =
                            activity.getString(R.string.detail)
                    } else {
                        holder.cardView.packageAutoButton.text =
                            activity.getString(R.string.subscribe_buy_package)
                        ViewUtil.setStrokeRadiusForView(
                            holder.cardView.packageLinearLayout,
                            activity,
                            8f,
                            R.color.gray_333333,
                            R.color.orangeWarning,
                            2
                        )

                        holder.cardView.setOnClickListener {
                            onAccountPackageItemSelected("buy", item)
                        }
                    }
                }
            } else {
                holder.cardView.packageNameTextView.text = ""
                holder.cardView.packageTitleTextView.text = ""
                holder.cardView.packageExpireTextView.text = ""
                holder.cardView.packageAutoButton.text = ""
                holder.cardView.setOnClickListener(null)
            }
            // Switches the action button between the focused orange and white style and the idle
            // grey style as the card gains or loses focus.
            holder.cardView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    Timber.d("focus on ")
                    ViewUtil.setStrokeRadiusForView(
                        (viewHolder as AccountPackageViewHolder).cardView.packageAutoButton,
                        activity,
                        8f,
                        R.color.orange_EB3606,
                        R.color.white,
                        1
                    )
                } else {
                    ViewUtil.setStrokeRadiusForView(
                        (viewHolder as AccountPackageViewHolder).cardView.packageAutoButton,
                        activity,
                        8f,
                        R.color.clear,
                        R.color.gray_6B6B6B,
                        2
                    )
                }
            }
        } else if (item is String) {
            val mode = item
            val holder = viewHolder as AccountPackageViewHolder
            // Stored so the holder records which mode it was last bound with.
            holder.mode = mode

            holder.cardView.setPadding(0, 0, 0, 0)

            // The title and expiry views are hidden here and shown again when a recycled holder
            // later binds a package.
            if (mode == "notpackage") {
                holder.cardView.packageTitleTextView.visibility = View.GONE
                holder.cardView.packageExpireTextView.visibility = View.GONE
                // Shows the subscribe prompt in the name view. No package is passed to the click
                // handler because "buy" does not need one.
                holder.cardView.packageNameTextView.text =
                    activity.getString(R.string.subscribe_to_content)
                ViewUtil.setStrokeRadiusForView(
                    holder.cardView.packageAutoButton,
                    activity,
                    8f,
                    R.color.clear,
                    R.color.gray_6B6B6B,
                    2
                )
                holder.cardView.setOnClickListener {
                    onAccountPackageItemSelected("buy")
                }
                holder.cardView.setOnFocusChangeListener { v, hasFocus ->

                    if (hasFocus) {
                        Timber.d("focus on ")
                        ViewUtil.setStrokeRadiusForView(
                            (viewHolder as AccountPackageViewHolder).cardView.packageAutoButton,
                            activity,
                            8f,
                            R.color.orange_EB3606,
                            R.color.white,
                            1
                        )
                    } else {
                        ViewUtil.setStrokeRadiusForView(
                            (viewHolder as AccountPackageViewHolder).cardView.packageAutoButton,
                            activity,
                            8f,
                            R.color.clear,
                            R.color.gray_6B6B6B,
                            2
                        )
                    }
                }
            }
        }
    }

    /**
     * Does nothing, so a recycled holder keeps its listeners until the next bind replaces them.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {

    }

    /**
     * Only delegates to the Leanback base implementation.
     */
    override fun setOnClickListener(holder: ViewHolder?, listener: View.OnClickListener?) {
        super.setOnClickListener(holder, listener)
    }

    /**
     * Left empty, so attaching a card does no extra work.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {

    }

    /**
     * Casts the created view to the card type and carries the last bound package or mode.
     */
    class AccountPackageViewHolder(view: View) : ViewHolder(view) {
        val cardView = view as AccountPackageImageCardView
        var profilePackageRegistered: PackageRegistered? = null
        /**
         * Read from the shared companion context, so constructing a holder before
         * onCreateViewHolder has set mContext throws.
         */
        val defaultCardImage: Drawable =
            mContext!!.resources.getDrawable(R.drawable.tv_splash)
        var mode: String? = null
    }
}

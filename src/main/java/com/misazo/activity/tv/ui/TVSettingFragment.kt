/*
 * Builds the TV settings page that a leanback BrowseSupportFragment hosts. Buttons on the left
 * switch which right-hand panel is visible (account info, buy package, change language, policy) as
 * D-pad focus moves between them. On resume it requests the profile once, while mProfileElement is
 * null, and shows a progress bar until a callback fills the account text and package lists or
 * falls back to the button set for the stored login state. Sign-out and a confirmed language
 * change clear the task and restart at the splash screen. Between onStart and onStop it listens on
 * the default EventBus for forwarded D-pad keys and moves focus along each view's nextFocus ids.
 */
package com.misazo.activity.tv.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ExtraPackagesElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.tv.adapter.TVAccountPackageAdapter
import com.misazo.activity.tv.adapter.TVAccountPackageAdapterDelegate
import com.misazo.activity.tv.event.KeyPressEvent
import com.misazo.activity.tv.presenter.AccountPackagePosterCardPresenter
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.util.AppLanguageElement
import com.misazo.activity.util.LocaleHelper
import com.misazo.activity.util.Utils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber
import com.misazo.activity.tv.ui.splash.TVSplashActivity

/**
 * Implements MainFragmentAdapterProvider so a browse host can embed it as a page, and
 * TVAccountPackageAdapterDelegate so package presenters and adapters can report item selections
 * back to this fragment.
 */
class TVSettingFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider, TVAccountPackageAdapterDelegate{
    val TAG = "TVSettingFragment"

    /**
     * Every lateinit view below is assigned in setupUI, which onCreateView calls. Touching one
     * before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var mVersionTextView : TextView
    lateinit var mAccountInfoPanel: LinearLayout
    lateinit var mAccountInfoButton: Button
    lateinit var mAccountBuyPackageButton: Button
    lateinit var mSigninButton: Button
    lateinit var mSignoutButton: Button
    lateinit var mChangeProfileButton: Button
    lateinit var mPolicyButton : Button

    lateinit var mPlaybackButton : Button
    lateinit var mAccountDevicesButton: Button
    lateinit var mRedeemCodeButton: Button
    lateinit var mSettingSubtitleButton: Button
    lateinit var mLanguageAutoButton : Button
    lateinit var mLanguageThaiButton : Button
    lateinit var mLanguageEnglishButton : Button

    lateinit var mProgressBar: ProgressBar
    lateinit var mSettingLeftPanel : LinearLayout
    lateinit var mSettingRightPanel : LinearLayout
    lateinit var mChangeLanguagePanel: LinearLayout

    lateinit var mBuyPackagePanel: LinearLayout

    lateinit var mPolicyPanel: LinearLayout

    lateinit var mTermButton: Button
    lateinit var mPrivacyButton: Button
    lateinit var mCookieButton: Button
    lateinit var mAccountDeleteButton: Button
    lateinit var mChangeLanguageButton : Button
    lateinit var mChecknetworkButton : Button
    lateinit var mUpcomingButton : Button
    lateinit var mFavoritesButton : Button
    lateinit var mInboxButton : Button

    /**
     * Stays null until the profile request succeeds. loadAccountInfo only calls the API while it
     * is null, so later resumes keep the first loaded profile and do not refetch it.
     */
    var mProfileElement : ProfileElement? = null

    lateinit var mUsernameTextView : TextView
    lateinit var mFullNameTextView : TextView
    lateinit var mMobileTextView : TextView
    lateinit var mAccountEmailTextView : TextView
    lateinit var mSubscriptionDetailTextView : TextView
    lateinit var mAccountPackageVerticalGridView: VerticalGridView
    var mPackagesList: List<PackageElement>? = null

    lateinit var mAccountAddOnPackageTextView : TextView
    lateinit var mAccountAddOnPackageRecyclerView : RecyclerView

    /**
     * Set in onAttach to the context the fragment was attached with, not the locale-wrapped one
     * passed to super. renderSubscriptionBox dereferences it with !!, so it must run after attach.
     */
    var mContext : Context? = null

    /**
     * Built together with the fragment and returned from getMainFragmentAdapter, so the browse
     * host always gets the same adapter instance.
     */
    internal val mMainFragmentAdapter: SettingFragmentAdapterImpl = SettingFragmentAdapterImpl(this)

    /**
     * Written only through setEntranceTransitionState, which the host reaches via
     * SettingFragmentAdapterImpl.
     */
    internal var mEntranceTransitionState = true


    /**
     * Finds every view in the inflated root and wires its click and focus listeners. It then sets
     * the language check marks, picks buttons by login state and configures the package grid. It
     * must finish before any other method touches the lateinit views. Most focus listeners switch
     * the right-hand panels, so that at most one of the four panels shows for the focused left
     * button.
     */
    private fun setupUI(rootView : View){
        mSettingLeftPanel = rootView.findViewById(R.id.tv_setting_left_panel)
        mSettingRightPanel = rootView.findViewById(R.id.tv_setting_right_panel)
        mAccountInfoPanel = rootView.findViewById(R.id.tv_setting_account_info_panel)
        mPolicyPanel = rootView.findViewById(R.id.tv_setting_policy_panel)
        mProgressBar = rootView.findViewById(R.id.tv_setting_progress_bar)
        mAccountInfoPanel = rootView.findViewById(R.id.tv_setting_account_info_panel)
        mAccountInfoButton = rootView.findViewById(R.id.tv_setting_account_info_button)
        mChangeLanguagePanel = rootView.findViewById(R.id.tv_setting_change_language_panel)
        // The account panel opens on a click and also as soon as the button gains focus, so D-pad
        // navigation alone reveals it without pressing select.
        mAccountInfoButton.setOnClickListener { onProfileButtonPressed() }
        mAccountInfoButton.setOnFocusChangeListener { view, focus ->
            if(focus){
                onProfileButtonPressed()
            }
        }

        mAccountBuyPackageButton = rootView.findViewById(R.id.tv_setting_account_package_button)
        mAccountBuyPackageButton.setOnClickListener { onBuyPackageButtonPressed() }
        // Focus only reveals the buy-package panel; a click leaves this screen for
        // TVPackageActivity.
        mAccountBuyPackageButton.setOnFocusChangeListener { view, focus -> if(focus){onBuyPackageButtonFocused()} }

        mBuyPackagePanel = rootView.findViewById(R.id.tv_setting_buy_package_panel)

        mChangeLanguageButton = rootView.findViewById(R.id.tv_setting_account_change_language_button)
        mChangeLanguageButton.setOnClickListener { onChangeLanguageButtonPressed() }
        mChangeLanguageButton.setOnFocusChangeListener { view, focus -> onChangeLanguageButtonFocus(focus) }

        mChangeProfileButton = rootView.findViewById(R.id.tv_setting_profile_button)
        // Opens profile selection with a fade transition. The host activity is not finished, so
        // back returns here.
        mChangeProfileButton.setOnClickListener {
            startActivity(Intent(requireActivity(), TVProfileSelectActivity::class.java))
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        // Change profile has no panel of its own, so gaining focus hides all four right-hand
        // panels.
        mChangeProfileButton.setOnFocusChangeListener { view, focus ->
            if (focus){
                mChangeLanguagePanel.visibility = View.GONE
                mBuyPackagePanel.visibility = View.GONE
                mAccountInfoPanel.visibility = View.GONE
                mPolicyPanel.visibility = View.GONE
            }
        }

        mPolicyButton = rootView.findViewById(R.id.tv_setting_policy_button)
        mPolicyButton.setOnClickListener { onPolicyButtonPressed() }
        mPolicyButton.setOnFocusChangeListener { view, focus -> onPolicyButtonFocus(focus) }

        mChecknetworkButton = rootView.findViewById(R.id.tv_setting_check_network_button)
        mChecknetworkButton.setOnFocusChangeListener { view, focus ->
            onChecknetworkButtonFocus(focus)
        }

        mChecknetworkButton.setOnClickListener {
            startActivity(Intent(requireActivity(), TVCheckNetworkActivity::class.java))
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        
        mPlaybackButton = rootView.findViewById(R.id.tv_setting_playback_button)
        mPlaybackButton.setOnFocusChangeListener { view, focus ->
            onPlaybackButtonFocus(focus)
        }
        mPlaybackButton.setOnClickListener { startActivity(Intent(requireActivity(), TVPlaybackSpecActivity::class.java))
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        mAccountDevicesButton = rootView.findViewById(R.id.tv_setting_account_devices_button)
        // Devices, redeem code, upcoming, favorites and inbox all reuse onPlaybackButtonFocus,
        // which only hides the four panels.
        mAccountDevicesButton.setOnFocusChangeListener { view, focus ->
            onPlaybackButtonFocus(focus)
        }
        mAccountDevicesButton.setOnClickListener { startActivity(Intent(requireActivity(), TVDevicesActivity::class.java))
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }


        mRedeemCodeButton = rootView.findViewById(R.id.tv_setting_redeem_code_button)
        mRedeemCodeButton.setOnFocusChangeListener { view, focus ->
            onPlaybackButtonFocus(focus)
        }
        mRedeemCodeButton.setOnClickListener {
            startActivity(Intent(requireActivity(), TVRedeemCodeActivity::class.java))
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        mUpcomingButton = rootView.findViewById(R.id.tv_setting_upcoming_button)
        mUpcomingButton.setOnFocusChangeListener { view, focus ->
            onPlaybackButtonFocus(focus)
        }
        mUpcomingButton.setOnClickListener {
            // The upcoming list opens as a fragment inside TVFragmentHostActivity, which gets only
            // the fragment class.
            TVFragmentHostActivity.start(requireContext(), TVUpcomingFragment::class.java)
        }

        mFavoritesButton = rootView.findViewById(R.id.tv_setting_favorites_button)
        mFavoritesButton.setOnFocusChangeListener { view, focus ->
            onPlaybackButtonFocus(focus)
        }
        mFavoritesButton.setOnClickListener {
            // The fragment instance exists only to build its arguments for the favourites mode.
            // The host activity receives its class and that arguments bundle.
            val fragment = TVFeedFragment.newInstance(TVFeedFragmentMode.FavouriteFeed)
            TVFragmentHostActivity.start(requireContext(), fragment.javaClass, fragment.arguments)
        }

        mInboxButton = rootView.findViewById(R.id.tv_setting_inbox_button)
        mInboxButton.setOnFocusChangeListener { view, focus ->
            onPlaybackButtonFocus(focus)
        }
        mInboxButton.setOnClickListener {
            TVFragmentHostActivity.start(requireContext(), TVNotificationFragment::class.java)
        }


        // Sign-in has no focus listener, so the panels keep whatever visibility they already had
        // when it takes focus.
        mSigninButton =  rootView.findViewById(R.id.tv_setting_sign_in_button)
        mSigninButton.setOnClickListener { onSignInButtonPressed() }
        mSignoutButton = rootView.findViewById(R.id.tv_setting_sign_out_button)
        mSignoutButton.setOnClickListener { onSignOutButtonPressed() }
        mSignoutButton.setOnFocusChangeListener { view, focus ->
            if (focus){
                mChangeLanguagePanel.visibility = View.GONE
                mBuyPackagePanel.visibility = View.GONE
                mAccountInfoPanel.visibility = View.GONE
                mPolicyPanel.visibility = View.GONE
            }
        }

        mUsernameTextView = rootView.findViewById(R.id.tv_setting_username_text_view)
        mFullNameTextView = rootView.findViewById(R.id.tv_setting_full_name_text_view)
        mMobileTextView = rootView.findViewById(R.id.tv_setting_mobile_text_view)
        mAccountEmailTextView = rootView.findViewById(R.id.tv_setting_account_info_email_text_view)
        mSubscriptionDetailTextView = rootView.findViewById(R.id.tv_setting_account_info_subscription_plan_text_view)
        mVersionTextView = rootView.findViewById(R.id.tv_setting_version_text_view)

        // The version label is the localized "version" string followed by fixed text.
        mVersionTextView.setText(getString(R.string.version) + " 8.4.4 (844)")

        mLanguageAutoButton = rootView.findViewById(R.id.tv_setting_language_auto_button)
        mLanguageAutoButton.setOnClickListener { onLanguageAutoButtonPressed() }
        mLanguageThaiButton = rootView.findViewById(R.id.tv_setting_language_thai_button)
        mLanguageThaiButton.setOnClickListener { onLanguageThaiButtonPressed() }
        mLanguageEnglishButton = rootView.findViewById(R.id.tv_setting_language_english_button)
        mLanguageEnglishButton.setOnClickListener { onLanguageEnglishButtonPressed() }

        mTermButton = rootView.findViewById(R.id.tv_setting_policy_term_button)
        // Terms, privacy and cookie buttons each open a fixed page through openPolicy.
        mTermButton.setOnClickListener { openPolicy("https://www.videoapp.example/termofuse?apps=y") }
        mPrivacyButton = rootView.findViewById(R.id.tv_setting_policy_privacy_button)
        mPrivacyButton.setOnClickListener { openPolicy("https://www.videoapp.example/privacy?apps=y") }
        mCookieButton = rootView.findViewById(R.id.tv_setting_policy_cookie_button)
        mCookieButton.setOnClickListener { openPolicy("https://www.videoapp.example/cookie?apps=y") }

        mAccountDeleteButton = rootView.findViewById(R.id.tv_setting_account_delete_button)
        mAccountDeleteButton.setOnClickListener {
            startActivity(Intent(requireActivity(), TVAccountDeleteActivity::class.java))
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        mSettingSubtitleButton = rootView.findViewById(R.id.tv_setting_subtitle_button)
        mSettingSubtitleButton.setOnClickListener {
            startActivity(Intent(requireActivity(), TVSettingSubtitleActivity::class.java))
            activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        mAccountAddOnPackageTextView = rootView.findViewById(R.id.tv_setting_account_add_on_package_text_view)
        mAccountAddOnPackageRecyclerView = rootView.findViewById(R.id.tv_setting_account_add_on_package_recycler_view)
        // Add-on packages are laid out as one horizontal, non-reversed row.
        mAccountAddOnPackageRecyclerView.layoutManager = LinearLayoutManager(activity,RecyclerView.HORIZONTAL, false)

        mAccountPackageVerticalGridView = rootView.findViewById(R.id.tv_setting_account_package_horizontal_grid_view)
        mAccountPackageVerticalGridView.itemAlignmentOffset
        // The grid is made focusable so it can take focus itself. When the grid view, not a card
        // inside it, gains focus, the listener passes focus on to the delete-account button.
        mAccountPackageVerticalGridView.isFocusableInTouchMode = true
        mAccountPackageVerticalGridView.isFocusable = true
        mAccountPackageVerticalGridView.setOnFocusChangeListener(View.OnFocusChangeListener { view, focus ->
            Timber.d("mAccountPackageVerticalGridView setOnFocusChangeListener : $focus")
            if(focus){
                Timber.d("mAccountPackageVerticalGridView hasFocus : $focus")
                mAccountDeleteButton.requestFocus()
            }
        })

        // Order matters. Language check marks come first, then visibility, which also requests
        // focus on the sign-in or account-info button. Grid alignment is set last.
        bindLanguageButton()
        determineViewVisibilityBasedOnLoginStatus()
        setupVerticalGridView()
    }

    private fun setupVerticalGridView() {
        // Set focus to the start of the first row
        mAccountPackageVerticalGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        // With offset 0 and percent 26 the keyline sits at 26% of the grid's height. On a 500 px
        // tall grid that is 130 px from the top edge.
        mAccountPackageVerticalGridView.windowAlignmentOffset = 0
        mAccountPackageVerticalGridView.windowAlignmentOffsetPercent =26f

        // Set vertical space between grid items
        mAccountPackageVerticalGridView.verticalSpacing = 0

        // Disable clipping so focus animations stay visible
        mAccountPackageVerticalGridView.clipChildren = false

        mAccountPackageVerticalGridView.clipToPadding = false
    }

    /**
     * Reads the login flag from Config, then applies one of the two button sets. Both sets also
     * request focus on their first button.
     */
    private fun determineViewVisibilityBasedOnLoginStatus(){
        val isLogin = Config.getInstance(requireActivity()).isLogIn()
        if(isLogin){
            showButtonForSignedIn()
        } else {
            showButtonForSignedOut()
        }
    }

    /**
     * Signed in, every listed button except sign-in and redeem code is shown. The account panel is
     * shown, and focus goes to the account-info button, whose focus listener shows that panel
     * again.
     */
    private fun showButtonForSignedIn(){
        mSigninButton.visibility = View.GONE

        mAccountBuyPackageButton.visibility = View.VISIBLE
        mSignoutButton.visibility = View.VISIBLE
        mAccountInfoButton.visibility = View.VISIBLE
        mAccountInfoPanel.visibility = View.VISIBLE
        mChangeLanguageButton.visibility = View.VISIBLE
        mChangeProfileButton.visibility = View.VISIBLE
        mPolicyButton.visibility = View.VISIBLE
        mChecknetworkButton.visibility = View.VISIBLE
        mPlaybackButton.visibility = View.VISIBLE
        mAccountDevicesButton.visibility = View.VISIBLE
        // Redeem code stays hidden in both the signed-in and signed-out sets.
        mRedeemCodeButton.visibility = View.GONE
        mSettingSubtitleButton.visibility = View.VISIBLE

        mUpcomingButton.visibility = View.VISIBLE
        mFavoritesButton.visibility = View.VISIBLE
        mInboxButton.visibility = View.VISIBLE

        mAccountInfoButton.requestFocus()
    }

    /**
     * Signed out, sign-in is the only listed button left visible, and the account panel is hidden
     * with it.
     */
    private fun showButtonForSignedOut(){
        mSigninButton.visibility = View.VISIBLE

        mAccountBuyPackageButton.visibility = View.GONE
        mSignoutButton.visibility = View.GONE
        mAccountInfoButton.visibility = View.GONE
        mAccountInfoPanel.visibility = View.GONE
        mChangeLanguageButton.visibility = View.GONE
        mChangeProfileButton.visibility = View.GONE
        mPolicyButton.visibility = View.GONE
        mChecknetworkButton.visibility = View.GONE
        mPlaybackButton.visibility = View.GONE
        mAccountDevicesButton.visibility = View.GONE
        mRedeemCodeButton.visibility = View.GONE
        mSettingSubtitleButton.visibility = View.GONE

        mUpcomingButton.visibility = View.GONE
        mFavoritesButton.visibility = View.GONE
        mInboxButton.visibility = View.GONE

        mSigninButton.requestFocus()
    }

    /**
     * Shows both panels and hides the progress bar right away. onResume runs later and may switch
     * back to the loading state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        stopLoadingUI()

        if(this.activity == null) return
        // Skips the font work when the host activity is already finishing.
        if(this.activity?.isFinishing!!) return
        try{
            // The font is loaded once and shared by every button. If anything in this block
            // throws, the buttons not yet reached keep their layout typeface.
            val typefaceNotoSan : Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.notosans)
            mAccountBuyPackageButton.typeface = typefaceNotoSan
            mAccountInfoButton.typeface = typefaceNotoSan
            mSigninButton.typeface = typefaceNotoSan
            mSignoutButton.typeface = typefaceNotoSan
            mLanguageAutoButton.typeface = typefaceNotoSan
            mLanguageThaiButton.typeface = typefaceNotoSan
            mLanguageEnglishButton.typeface = typefaceNotoSan
            mChangeProfileButton.typeface = typefaceNotoSan
            mPolicyButton.typeface = typefaceNotoSan
            mTermButton.typeface = typefaceNotoSan
            mPrivacyButton.typeface = typefaceNotoSan
            mCookieButton.typeface = typefaceNotoSan
            mChangeLanguageButton.typeface = typefaceNotoSan
            mChecknetworkButton.typeface = typefaceNotoSan
            mPlaybackButton.typeface = typefaceNotoSan
            mAccountDevicesButton.typeface = typefaceNotoSan
            mRedeemCodeButton.typeface = typefaceNotoSan
            mSettingSubtitleButton.typeface = typefaceNotoSan
            mUpcomingButton.typeface = typefaceNotoSan
            mFavoritesButton.typeface = typefaceNotoSan
            mInboxButton.typeface = typefaceNotoSan
        }catch(e: Exception){

        }

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val rootView =  inflater.inflate(R.layout.fragment_tv_setting, container, false)
        setupUI(rootView)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        Timber.d("On resume()")
        // Runs on every resume, but loadAccountInfo returns without a request once a profile is
        // held.
        loadAccountInfo()
    }

    /**
     * runOnUiThread runs the block at once when called from a listener on the main thread. It
     * shows only the account panel.
     */
    private fun onProfileButtonPressed(){
        this.activity?.runOnUiThread {
            mAccountInfoPanel.visibility = View.VISIBLE
            mBuyPackagePanel.visibility = View.GONE
            mChangeLanguagePanel.visibility = View.GONE
            mPolicyPanel.visibility = View.GONE
        }
    }

    private fun onBuyPackageButtonPressed(){
        startActivity(Intent(requireActivity(), TVPackageActivity::class.java))
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Same pattern as the account button, but only the buy-package panel is left visible.
     */
    private fun onBuyPackageButtonFocused(){
        this.activity?.runOnUiThread {
            mAccountInfoPanel.visibility = View.GONE
            mBuyPackagePanel.visibility = View.VISIBLE
            mChangeLanguagePanel.visibility= View.GONE
            mPolicyPanel.visibility = View.GONE
        }
    }

    /**
     * Shows a toast and opens TVAuthWallActivity on top of this screen; nothing is finished here.
     */
    private fun onSignInButtonPressed(){
        this.activity?.runOnUiThread {
            Toast.makeText(activity, R.string.tv_setting_sign_in, Toast.LENGTH_SHORT).show()
            startActivity(Intent(requireActivity(), TVAuthWallActivity::class.java))
        }
    }

    /**
     * Returns if the fragment is detached, because requireActivity would throw.
     */
    private fun onSignOutButtonPressed(){
        if(this.activity == null) return
        this.activity?.runOnUiThread {
            Toast.makeText(activity, R.string.tv_setting_sign_out, Toast.LENGTH_SHORT).show()
        }
        // Clears the login through Config before restarting, so the splash screen starts in the
        // signed-out state.
        Config.getInstance(requireActivity()).logOut()
        val intent = Intent(requireActivity(), TVSplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, this screen's host
        // included, before the splash activity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * The loading state hides both setting panels so that stale buttons cannot be focused while
     * the profile request runs.
     */
    private fun showLoadingUI(){
        mProgressBar.visibility = View.VISIBLE
        mSettingLeftPanel.visibility = View.GONE
        mSettingRightPanel.visibility = View.GONE
    }

    /**
     * Reverses showLoadingUI. It is called from onViewCreated and from both request callbacks.
     */
    private fun stopLoadingUI(){
        mProgressBar.visibility = View.GONE
        mSettingLeftPanel.visibility = View.VISIBLE
        mSettingRightPanel.visibility = View.VISIBLE
    }

    /**
     * Fills the account text fields from mProfileElement and rebuilds the package grid and add-on
     * list. It returns early if the fragment is detached or no profile is loaded yet.
     */
    private fun bindProfileData(){
        if(this.activity == null) return
        Timber.d("Binding profile data")
        if(mProfileElement == null){
            Timber.d("Profile element is null ")
            return
        }

        mUsernameTextView.setText(mProfileElement?.username )
        mFullNameTextView.setText(mProfileElement?.fullname)
        mMobileTextView.setText(mProfileElement?.mobile)
        mAccountEmailTextView.setText(mProfileElement?.email)

        val packageType=  getString(R.string.tv_setting_package_type)
        val packageName =   getString(R.string.tv_setting_package_name)
        val packageExpired =  getString(R.string.tv_setting_package_expired)
        // Removes the literal "days" from the server message so the localized word can be added.
        // For example, "12days" becomes "12" and the line reads "<expired label> : 12 <days>".
        val packageDays =  mProfileElement?.package_registered?.expire_message?.replace("days","")
        val days =  getString(R.string.days)
        // With no registered package the subscription text is just the localized "none" string.
        val subscriptionText = if (mProfileElement?.package_registered != null){
                    "$packageName : ${mProfileElement?.package_registered?._package?.name}\n$packageExpired : $packageDays $days"
                    } else {
                        getString(R.string.none)
                    }
        mSubscriptionDetailTextView.setText(subscriptionText)


        // The grid and add-on list are rebuilt on every bind, replacing any adapters set earlier.
        renderSubscriptionBox()
        renderExtraSubscriptionBox()
    }

    /**
     * Shows the add-on list whenever extra_packages is non-null, even if it is empty. Otherwise it
     * shows the label instead.
     */
    private fun renderExtraSubscriptionBox(){
        if (mProfileElement?.extra_packages != null){
            mAccountAddOnPackageTextView.visibility = View.GONE
            mAccountAddOnPackageRecyclerView.visibility = View.VISIBLE
            // The adapter gets this fragment as its delegate, null as its third argument, and the
            // add-on list in AddonPackage mode.
            mAccountAddOnPackageRecyclerView.adapter = TVAccountPackageAdapter(
                    requireActivity(),
                    this,
                    null,
                    mProfileElement?.extra_packages,
                    TVAccountMode.AddonPackage.mode
            )

        } else{
            // In this branch only the label's visibility changes; the recycler view's visibility
            // is left as it was.
            mAccountAddOnPackageTextView.visibility = View.VISIBLE
        }
    }


    /**
     * Builds the package grid from package_registers as a single ListRow of poster cards, then
     * moves focus into the grid.
     */
    private fun renderSubscriptionBox(){
        // The expired, main and extra boxes inside the account panel are hidden first, so they
        // start hidden each time the grid is rebuilt.
        hideExpiredSubscriptionBox()
        hideMainPackageBox()
        hideExtraPackageBox()

        val mainPackage = mProfileElement?.package_registered
        val extraPackage = mProfileElement?.extra_packages

        // The outer adapter holds rows, each rendered by MovieListRowPresenter; there is only ever
        // one row here.
        val rowsAdapter = ArrayObjectAdapter(MovieListRowPresenter())
        val context = requireActivity()

        // This local shadows the field; the !! throws if the fragment has not been attached yet.
        var mContext = mContext!!

        // Card width and height come from dimension resources in pixels and are passed to the
        // presenter.
        val packageCardWidth = resources.getDimensionPixelSize(R.dimen.tv_account_package_poster_card_width)
        val packageCardHeight = resources.getDimensionPixelSize(R.dimen.tv_account_package_poster_card_height)

        val accountPackagePresenter = AccountPackagePosterCardPresenter(
            this,
            context,
            mContext,
            width= packageCardWidth,
            height= packageCardHeight
            )
        val listRowAdapter = ArrayObjectAdapter( accountPackagePresenter)

        Timber.d("profile element registers size : " + mProfileElement?.package_registers?.size)
        // An empty registration list yields a single "notpackage" string item, so the row still
        // contains one placeholder card for the presenter.
        if(mProfileElement?.package_registers?.size == 0){
            listRowAdapter.add("notpackage")
            rowsAdapter.add(ListRow(listRowAdapter))

        }else{

            // Null entries in the list are skipped, so three entries with one null give a row of
            // two cards.
            for(packageRegister : PackageRegistered? in mProfileElement?.package_registers!!){
                packageRegister?.let { listRowAdapter.add(it) }
            }
            val listRow = ListRow(listRowAdapter)
            rowsAdapter.add(listRow)
        }


        // ItemBridgeAdapter wraps the leanback presenters so the grid, a RecyclerView, can display
        // them.
        val adapterWrapper = ItemBridgeAdapter(rowsAdapter)

        // เชื่อม adapter ใหม่กับ VerticalGridView
        mAccountPackageVerticalGridView.adapter = adapterWrapper
        mAccountPackageVerticalGridView.requestFocus()



    }

    /**
     * Shows the expired-subscription box and wires its resubscribe control to the same package
     * screen as the buy button.
     */
    private fun showExpiredSubscriptionBox(){
        val expiredSubscriptionBox = mAccountInfoPanel.findViewById<LinearLayout>(R.id.tv_setting_account_info_package_expired_layout)
        expiredSubscriptionBox.visibility = View.VISIBLE


        val resubscribeButton = expiredSubscriptionBox.findViewById<LinearLayout>(R.id.tv_setting_account_info_resubscribe_button)
        resubscribeButton.setOnClickListener {
            onBuyPackageButtonPressed()
        }
    }

    private fun hideExpiredSubscriptionBox(){
        val expiredSubscriptionBox = mAccountInfoPanel.findViewById<LinearLayout>(R.id.tv_setting_account_info_package_expired_layout)
        expiredSubscriptionBox.visibility = View.GONE
    }

    /**
     * Fills the main package box with tier, package name and expiry text, then makes it visible.
     */
    private fun showMainPackageBox(){
        val mainPackageBox = mAccountInfoPanel.findViewById<LinearLayout>(R.id.tv_setting_account_info_main_package_layout)
        mainPackageBox.visibility = View.VISIBLE


        val typeTextView = mainPackageBox.findViewById<TextView>(R.id.tv_setting_account_info_main_package_type)
        val nameTextView = mainPackageBox.findViewById<TextView>(R.id.tv_setting_account_info_main_package_name)
        val expireTextView = mainPackageBox.findViewById<TextView>(R.id.tv_setting_account_info_main_package_expire)

        // Tier matching ignores case, so "JUMBO" and "jumbo" both show the localized jumbo label.
        // Kotlin's nullable equals returns false for a null tier.
        var tier = mProfileElement?.package_registered?.tier
        if(tier.equals("jumbo", ignoreCase = true)){
            typeTextView.setText(getString(R.string.jumbo_package))
        } else if(tier.equals("starter", ignoreCase = true)){
            typeTextView.setText(getString(R.string.starter_package))
        } else if(tier.equals("mini", ignoreCase = true)){
            typeTextView.setText(getString(R.string.mini_package))
        } else{
            // Any other tier is shown as received; a null tier sets empty text.
            typeTextView.setText(tier)
        }
        nameTextView.setText(mProfileElement?.package_registered?._package?.name)

        val expiredLabel = getString(R.string.tv_setting_package_expired)
        // A missing expiry date becomes an empty string before formatting, so the formatter always
        // gets a non-null value.
        var date = mProfileElement?.package_registered?.expires_at ?: ""
        date = Utils.formatExpireDate(date)

        val days = mProfileElement?.package_registered?.expire_message?.replace("days","")
        val daysText = getString(R.string.days)

        // For expire_message "5days" the line reads "<expired label> :<date> (5 <days>)".
        expireTextView.setText("$expiredLabel :$date ($days $daysText)")
    }

    private fun hideMainPackageBox(){
        val mainPackageBox = mAccountInfoPanel.findViewById<LinearLayout>(R.id.tv_setting_account_info_main_package_layout)
        mainPackageBox.visibility = View.GONE
    }

    /**
     * Fills the extra-package box from the given element. The name falls back to an empty string,
     * and the description is always the fixed unlimited wording.
     */
    private fun showExtraPackageBox(extraPackagesElement: ExtraPackagesElement){
        val extraPackageBox = mAccountInfoPanel.findViewById<LinearLayout>(R.id.tv_setting_account_info_extra_package_layout)
        extraPackageBox.visibility = View.VISIBLE


        val typeTextView = mAccountInfoPanel.findViewById<TextView>(R.id.tv_setting_account_info_addon_package_type)
        val descTextView = mAccountInfoPanel.findViewById<TextView>(R.id.tv_setting_account_info_addon_package_desc)
        val expireTextView = mAccountInfoPanel.findViewById<TextView>(R.id.tv_setting_account_info_addon_package_expire)



        typeTextView.text = extraPackagesElement.packages?.name ?: ""
        descTextView.text = getString(R.string.fast_track_unlimited_wording)

        val expiredLabel =  getString(R.string.tv_setting_package_expired)
        // A null expiry is replaced by an empty string before formatting, as in
        // showMainPackageBox.
        var date =  extraPackagesElement.expires_at
        date = Utils.formatExpireDate(date ?: "")
        expireTextView.text = "$expiredLabel :$date "
    }

    private fun hideExtraPackageBox(){
        val extraPackageBox = mAccountInfoPanel.findViewById<LinearLayout>(R.id.tv_setting_account_info_extra_package_layout)
        extraPackageBox.visibility = View.GONE
    }

    /**
     * Starts the profile request only when the fragment is attached and no profile is loaded yet.
     * The loading state shows until one of the callbacks runs.
     */
    private fun loadAccountInfo(){
        if(this.activity == null) return
        if(mProfileElement == null){
            showLoadingUI()
            Timber.d("Loading account info")
            // The two method references are the success and failure callbacks; each checks first
            // that the fragment is still attached.
            MonoMaxAPI.getProfile(requireActivity(), ::loadAccountInfoSuccess, ::loadAccountInfoFailed)
        }
    }
    /**
     * Stores the profile, which also stops future requests, and binds it to the views.
     */
    private fun loadAccountInfoSuccess(profileElement: ProfileElement){
        if(this.activity == null) return
        stopLoadingUI()
        Timber.d("Load account info success :  $profileElement")
        mProfileElement = profileElement
        bindProfileData()
        // This comes after bindProfileData, so it wins over the grid focus request made in
        // renderSubscriptionBox.
        mAccountInfoButton.requestFocus()
    }

    /**
     * mProfileElement stays null on failure, so the next onResume sends the request again.
     */
    private fun loadAccountInfoFailed(code: Int, message: String?){
        if(this.activity == null) return

        // A 401 signs the user out first. The isLogIn check below then hides the toast for that
        // case, and the buttons are then chosen from the stored login state.
        if(code == 401){
            Config.getInstance(requireActivity()).logOut()
        }

        // The panels are restored before the toast and button choice, so the screen never stays in
        // the loading state after a failure.
        stopLoadingUI()
        Timber.d("Load account info code : $code" + ",failed : " + message)
        this.activity?.runOnUiThread {
            // The login check runs inside the posted block, after the 401 sign-out above has
            // already taken effect.
            if(Config.getInstance(requireContext()).isLogIn()){
                Toast.makeText(activity, "Load account failed  code : $code, message : $message", Toast.LENGTH_SHORT).show()
            }
        }
        // The button set follows the stored login flag, so after a 401 the signed-out buttons
        // appear.
        determineViewVisibilityBasedOnLoginStatus()
    }

    /**
     * super receives the context wrapped by LocaleHelper, while mContext keeps the unwrapped one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(LocaleHelper.applyLocale(context))
        mContext = context
    }

    /**
     * Pressing change language moves focus into the already visible language panel, landing on the
     * auto button.
     */
    private fun onChangeLanguageButtonPressed(){
        Timber.d("on change language button pressed")
        mLanguageAutoButton.requestFocus()
    }

    /**
     * Losing focus changes nothing, so the language panel stays open while focus moves into it.
     */
    private fun onChangeLanguageButtonFocus(isFocus : Boolean){
        if (isFocus){
            mChangeLanguagePanel.visibility = View.VISIBLE
            mAccountInfoPanel.visibility = View.GONE
            mBuyPackagePanel.visibility = View.GONE
            mPolicyPanel.visibility = View.GONE

        }
    }

    private fun onLanguageAutoButtonPressed(){
        askConfirmChangeLanguage(AppLanguageElement.Auto)
    }
    private fun onLanguageThaiButtonPressed(){
        askConfirmChangeLanguage(AppLanguageElement.Thai)
    }
    private fun onLanguageEnglishButtonPressed(){
        askConfirmChangeLanguage(AppLanguageElement.English)
    }

    /**
     * Asks for confirmation before switching the app language. Cancel only logs. If the activity
     * is gone or finishing, or building the dialog throws, nothing is shown.
     */
    private fun askConfirmChangeLanguage(languageElement: AppLanguageElement) {
        if(this.activity == null) return
        if(requireActivity().isFinishing) return
        try{
            AlertDialog.Builder(requireActivity(), android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setTitle(R.string.change_language)
                    .setMessage(R.string.confirm_changing_language_message)
                    .setPositiveButton(R.string.OK, DialogInterface.OnClickListener { dialog, which ->
                        Timber.d("changing language to : " + languageElement.language)
                        // The selection is stored on the Config instance and then persisted
                        // through the shared instance reference.
                        Config.getInstance(requireActivity()).selectedLanguageElement = languageElement
                        Config.getInstanceRef().savePersistence()
                        // Sets the cached home response to null so that it is not reused after the
                        // language change.
                        DataCache.setHomeResponse(null)
                        // Saves the locale code that LocaleHelper.applyLocale works from, then
                        // restarts at the splash screen with a cleared task so every screen is
                        // rebuilt.
                        LocaleHelper.saveLanguage(requireContext(), languageElement.code)
                        val intent = Intent(requireActivity(), TVSplashActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    })
                    .setNegativeButton(R.string.Cancel, DialogInterface.OnClickListener { dialog, which ->
                        Timber.d("Cancel clicked")
                    })
                    .create()
                    .show()
        }catch (e:Exception){
            return
        }
    }

    /**
     * Puts a check icon on the button of the stored language and clears the icon from the other
     * two.
     */
    private fun bindLanguageButton(){
        if(this.activity == null) return
        val config = Config.getInstance(requireActivity())

        //check icon
        var drawable = getActivity()?.getDrawable(R.drawable.baseline_check_circle_24);
        // setCompoundDrawables draws with the drawable's own bounds, so they are fixed here at 32
        // by 32 pixels; without bounds the icon would not draw.
        drawable?.setBounds( 0, 0, 32, 32);

        //remove all icon
        mLanguageAutoButton.setCompoundDrawables(null, null, null, null)
        mLanguageThaiButton.setCompoundDrawables(null, null, null, null)
        mLanguageEnglishButton.setCompoundDrawables(null, null, null, null)



        // The icon goes in the right-hand slot of the matching button. If the drawable failed to
        // load it is null and no mark appears.
        when(config.selectedLanguageElement){
            AppLanguageElement.Auto -> {
                mLanguageAutoButton.setCompoundDrawables(null, null, drawable, null)
            }

            AppLanguageElement.Thai -> {
                mLanguageThaiButton.setCompoundDrawables(null, null, drawable, null)
            }

            AppLanguageElement.English -> {
                mLanguageEnglishButton.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }


    /**
     * Shows only the policy panel when focused; losing focus leaves it open so D-pad can move into
     * it.
     */
    private fun onPolicyButtonFocus(isFocus: Boolean){
        if (isFocus){
            mPolicyPanel.visibility = View.VISIBLE
            mAccountInfoPanel.visibility = View.GONE
            mBuyPackagePanel.visibility = View.GONE
            mChangeLanguagePanel.visibility = View.GONE
        }
    }

    /**
     * Moves focus into the policy panel onto the terms button.
     */
    private fun onPolicyButtonPressed(){
        mTermButton.requestFocus()
    }

    /**
     * Opens the given address in TVWebViewActivity with a fade transition.
     */
    private fun openPolicy(url: String){
       val intent = Intent(requireActivity(), TVWebViewActivity::class.java).apply {
           // The address goes under this exact extra key, so the web view screen must read the
           // same key.
           putExtra("TVWebViewActivityKUrl", url)
       }
       startActivity(intent)

        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Network check has no panel, so focus just hides all four.
     */
    private fun onChecknetworkButtonFocus(isFocus: Boolean){
        if(isFocus){
            mPolicyPanel.visibility = View.GONE
            mAccountInfoPanel.visibility = View.GONE
            mBuyPackagePanel.visibility = View.GONE
            mChangeLanguagePanel.visibility = View.GONE
        }
    }


    /**
     * Shared by playback and several other buttons that have no panel, so each simply hides all
     * four.
     */
    private fun onPlaybackButtonFocus(isFocus: Boolean){
        if(isFocus){
            mPolicyPanel.visibility = View.GONE
            mAccountInfoPanel.visibility = View.GONE
            mBuyPackagePanel.visibility = View.GONE
            mChangeLanguagePanel.visibility = View.GONE
        }
    }

    /**
     * Receives key events on the main thread and moves focus from the focused view to the view
     * named by its nextFocus id for up, right or left. Down and other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeypressEvent(keyPressEvent: KeyPressEvent){
        Timber.d("mAccountPackageVerticalGridView onKeypressEvent : $keyPressEvent")
        val mainView = view
        var focusedView = mainView?.findFocus()
        // Does nothing if no view in this fragment has focus.
        if(keyPressEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (focusedView != null) {
                var nextFocusId = focusedView.nextFocusUpId
                // An unset nextFocus id is View.NO_ID, for which findViewById returns null, so
                // focus stays where it is.
                mainView?.findViewById<View>(nextFocusId)?.requestFocus()
            }
        }else if(keyPressEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
            if (focusedView != null) {
                var nextFocusId = focusedView.nextFocusRightId
                mainView?.findViewById<View>(nextFocusId)?.requestFocus()
            }

        }else if(keyPressEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT){
            if (focusedView != null) {
                var nextFocusId = focusedView.nextFocusLeftId
                mainView?.findViewById<View>(nextFocusId)?.requestFocus()
            }
        }
    }



    /**
     * Adapter through which BrowseSupportFragment drives this page.
     */
    class SettingFragmentAdapterImpl(fragment: TVSettingFragment) : BrowseSupportFragment.MainFragmentAdapter<TVSettingFragment>(fragment){
        init {
            // Turns off the host's scaling of this page, so the settings layout keeps its size.
            setScalingEnabled(false)
        }

        /**
         * Passes the host's entrance transition state on to the fragment.
         */
        override fun setEntranceTransitionState(state: Boolean) {
            fragment.setEntranceTransitionState(state)
        }
    }

    /**
     * Called only through SettingFragmentAdapterImpl; it just records the state.
     */
    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    /**
     * Returns the single adapter built when the fragment was created.
     */
    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    /**
     * Registration lasts from onStart to onStop, so key events are only handled while the fragment
     * is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering before super.onStop keeps every register call paired with an unregister.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Both known types have empty branches and other type strings match nothing, so a package
     * selection has no effect here.
     */
    override fun onAccountPackageItemSelected(type: String, packageRegister: PackageRegistered?) {
        when(type){
            "buy" -> {}
            "description" -> {}
        }
    }


}

/*
 * Builds the account settings screen, and lets code swap or clear the parent HostFragment's
 * navigation container. onCreateView inflates the layout and binds twelve buttons to fields. It
 * gives every button a focus listener, cleared text transformation and a shared font, and adds
 * click listeners to eight of them. DeviceInfo2.isSignedIn() then chooses between the full account
 * menu and a lone sign-in button. Finally it stores callbacks built around this fragment in
 * XorMixer's static fields. The two child-fragment helpers do nothing unless the parent fragment
 * is a HostFragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.misazo.player.R

class AccountSettingsFragment : Fragment() {
    /**
     * All twelve button fields are lateinit and assigned only in onCreateView, so reading any of
     * them before the view is created throws UninitializedPropertyAccessException.
     */
    lateinit var mAccountInfoButton: Button
    lateinit var mChangeLanguageButton: Button
    lateinit var mSettingSubtitleButton: Button
    lateinit var mUpcomingButton: Button
    lateinit var mFavoritesButton: Button
    lateinit var mInboxButton: Button
    lateinit var mAboutButton: Button
    lateinit var mCheckNetworkButton: Button
    lateinit var mAccountDevicesButton: Button
    lateinit var mHelpCenterButton: Button
    lateinit var mSignInButton: Button
    lateinit var mSignOutButton: Button
    var shouldRefresh = true
    /**
     * Resolved on first access by passing this fragment's KoinLookup scope to
     * ToStringFormatter.resolve, then cached; SYNCHRONIZED makes concurrent first reads wait on
     * one lock so only a single instance is created.
     */
    val viewModel: CameraCaptureService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ToStringFormatter.resolve(ReflectionSupport.instance, CameraCaptureService::class.java, KoinLookup.scopeOf(this), null, null)
    }
    var initialized = false

    /**
     * Removes whatever fragment sits in the host's nav_host_fragment container and does nothing
     * when that container is empty; plain commit() throws IllegalStateException if the host's
     * state has already been saved.
     */
    fun removeChildFragment() {
        (parentFragment as? HostFragment)?.let { hostFragment ->
            val fragmentById = hostFragment.childFragmentManager.findFragmentById(R.id.nav_host_fragment)
            if (fragmentById != null) {
                hostFragment.childFragmentManager.beginTransaction().remove(fragmentById).commit()
            }
        }
    }

    /**
     * Replaces the host's nav_host_fragment content with no tag; unlike removeChildFragment it
     * uses commitAllowingStateLoss, so it still runs after state saving, but the change can be
     * lost if the activity is recreated.
     */
    fun replaceChildFragment(fragment: Fragment) {
        (parentFragment as? HostFragment)?.let { hostFragment ->
            hostFragment.childFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, fragment, null).commitAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        val inflate = inflater.inflate(R.layout.fragment_account_settings_2, container, false)
        this.mAccountInfoButton = inflate.findViewById(R.id.btn_account_info)
        mAccountInfoButton.onFocusChangeListener = AccountInfoFocusListener(this)
        // Clearing the transformation method drops any text transformation a button style applies,
        // such as all caps, so the label shows exactly as written; every button below gets the
        // same call.
        mAccountInfoButton.setTransformationMethod(null)
        this.mChangeLanguageButton = inflate.findViewById(R.id.btn_change_language)
        mChangeLanguageButton.onFocusChangeListener = ChangeLanguageFocusListener(this)
        mChangeLanguageButton.setTransformationMethod(null)
        val subtitle = inflate.findViewById<Button>(R.id.btn_subtitle)
        this.mSettingSubtitleButton = subtitle
        subtitle.setOnClickListener(ClickDelegate2(this, 1))
        mSettingSubtitleButton.onFocusChangeListener = SettingSubtitleFocusListener(this)
        mSettingSubtitleButton.setTransformationMethod(null)
        val upcoming = inflate.findViewById<Button>(R.id.btn_upcoming)
        this.mUpcomingButton = upcoming
        upcoming.setOnClickListener(ClickDelegate3(this, 1))
        mUpcomingButton.onFocusChangeListener = UpcomingFocusListener(this)
        mUpcomingButton.setTransformationMethod(null)
        val favorites = inflate.findViewById<Button>(R.id.btn_favorites)
        this.mFavoritesButton = favorites
        favorites.setOnClickListener(ClickDelegate4(this, 1))
        mFavoritesButton.onFocusChangeListener = FavoritesFocusListener(this)
        mFavoritesButton.setTransformationMethod(null)
        val inbox = inflate.findViewById<Button>(R.id.btn_inbox)
        this.mInboxButton = inbox
        inbox.setOnClickListener(InboxClickListener(this))
        mInboxButton.onFocusChangeListener = InboxFocusListener(this)
        mInboxButton.setTransformationMethod(null)
        val about = inflate.findViewById<Button>(R.id.btn_about)
        this.mAboutButton = about
        // About, like account info, change language and check network, gets only a focus listener
        // here; this method sets no click listener on those four.
        about.onFocusChangeListener = AboutFocusListener(this)
        mAboutButton.setTransformationMethod(null)
        val checkNetwork = inflate.findViewById<Button>(R.id.btn_check_network)
        this.mCheckNetworkButton = checkNetwork
        checkNetwork.onFocusChangeListener = CheckNetworkFocusListener(this)
        mCheckNetworkButton.setTransformationMethod(null)
        val accountDevices = inflate.findViewById<Button>(R.id.btn_account_devices)
        this.mAccountDevicesButton = accountDevices
        accountDevices.setOnClickListener(AccountDevicesClickListener(this))
        mAccountDevicesButton.onFocusChangeListener = AccountDevicesFocusListener(this)
        mAccountDevicesButton.setTransformationMethod(null)
        val helpCenter = inflate.findViewById<Button>(R.id.btn_help_center)
        this.mHelpCenterButton = helpCenter
        helpCenter.setOnClickListener(HelpCenterClickListener(this))
        mHelpCenterButton.onFocusChangeListener = HelpCenterFocusListener(this)
        mHelpCenterButton.setTransformationMethod(null)
        val signIn = inflate.findViewById<Button>(R.id.btn_sign_in)
        this.mSignInButton = signIn
        signIn.setOnClickListener(SignInClickListener(this))
        mSignInButton.onFocusChangeListener = SignInFocusListener(this)
        mSignInButton.setTransformationMethod(null)
        val signOut = inflate.findViewById<Button>(R.id.btn_sign_out)
        this.mSignOutButton = signOut
        signOut.setOnClickListener(ClickDelegate(this, 1))
        mSignOutButton.onFocusChangeListener = SignOutFocusListener(this)
        mSignOutButton.setTransformationMethod(null)
        // One typeface is loaded once and shared by all twelve buttons; requireActivity() throws
        // if the fragment is not attached.
        val typeface = FontLoader.load(requireActivity(), R.font.notosans)
        mAccountInfoButton.setTypeface(typeface)
        mChangeLanguageButton.setTypeface(typeface)
        mSettingSubtitleButton.setTypeface(typeface)
        mUpcomingButton.setTypeface(typeface)
        mFavoritesButton.setTypeface(typeface)
        mInboxButton.setTypeface(typeface)
        mAboutButton.setTypeface(typeface)
        mCheckNetworkButton.setTypeface(typeface)
        mAccountDevicesButton.setTypeface(typeface)
        mHelpCenterButton.setTypeface(typeface)
        mSignInButton.setTypeface(typeface)
        mSignOutButton.setTypeface(typeface)
        // Signed-in users get the account options; everyone else only sees the sign-in button.
        if (DeviceInfo2.isSignedIn()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden buttons take no layout space at all.
            mAccountInfoButton.setVisibility(0)
            mChangeLanguageButton.setVisibility(0)
            mSettingSubtitleButton.setVisibility(0)
            mUpcomingButton.setVisibility(0)
            mFavoritesButton.setVisibility(0)
            mInboxButton.setVisibility(0)
            mAboutButton.setVisibility(0)
            mCheckNetworkButton.setVisibility(0)
            mAccountDevicesButton.setVisibility(0)
            mHelpCenterButton.setVisibility(0)
            mSignInButton.setVisibility(8)
            mSignOutButton.setVisibility(0)
            // Focus goes to the first button that is shown in this branch; requestFocus on a GONE
            // view returns false, which is why each branch picks its own target.
            mAccountInfoButton.requestFocus()
        } else {
            mAccountInfoButton.setVisibility(8)
            mChangeLanguageButton.setVisibility(8)
            mSettingSubtitleButton.setVisibility(8)
            mUpcomingButton.setVisibility(8)
            mFavoritesButton.setVisibility(8)
            mInboxButton.setVisibility(8)
            mAboutButton.setVisibility(8)
            mCheckNetworkButton.setVisibility(8)
            mAccountDevicesButton.setVisibility(8)
            mHelpCenterButton.setVisibility(8)
            mSignInButton.setVisibility(0)
            mSignOutButton.setVisibility(8)
            mSignInButton.requestFocus()
        }
        // These static fields are reassigned every time the view is created and hold references to
        // this fragment until something replaces them.
        XorMixer.navigationCallback = NavigationCallback(this, 1)
        XorMixer.dialogCallback = ShowDialogCallback(2, this)
        return inflate
    }
}

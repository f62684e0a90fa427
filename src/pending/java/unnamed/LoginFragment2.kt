/*
 * Hosts a Compose login screen inside a fragment and routes its callbacks to password login, OTP
 * login, registration, forgotten-password and help-center actions. onCreateView reads the login
 * mode from the arguments, starts observing the view model's profile data and renders the screen.
 * A successful password login stores the tokens and asks the view model for the profile; the
 * result arrives through that observer and ends in navigation to the main activity. OTP login
 * instead records the contact method in mMethod and, on success, hands the reference, method and
 * user name to the verification activity. Failures on either path become a message passed to the
 * view model through setErrorMessage.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.activity.MBLoginVerifyOTPActivity
import com.misazo.activity.mobile.ui.auth.activity.MBRegisterAIOActivity
import com.misazo.setting.presentation.mobile.setting.screen.subprofile.MBSubProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Expects its arguments to hold a LoginMode constant name, as newInstance writes them, and expects
 * an MBAuthActivity or OfflineDownloadActivity host for progress and navigation.
 */
class LoginFragment2 : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Falls back to a fixed string when there are no arguments or the stored mode is null.
        // LoginMode.valueOf throws IllegalArgumentException for any string that is not an exact
        // constant name, so every stored value must match one.
        val modeRaw = arguments?.getString(LOGIN_MODE) ?: decrypt(byteArrayOf(), byteArrayOf())
        val loginMode = LoginMode.valueOf(modeRaw)

        // Registered before the view is returned, so the profile observer is already in place
        // before any login can request the profile.
        observeViewModel()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition is torn down with the fragment view and not merely when the view is
            // detached from a window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    renderLoginScreen(loginMode)
                }
            }
        }
    }

    @Composable
    private fun renderLoginScreen(mode: LoginMode) {
        // The four lambdas are, in order, submit, forgotten password, register and help. A null
        // password selects OTP login; any non-null password, even an empty one, selects password
        // login.
        MBLoginScreen(
            authViewModel,
            mode,
            { user, pass ->
                if (pass == null) {
                    loginWithOTP(user)
                } else {
                    loginWithPassword(user, pass)
                }
            },
            { gotoForgetPassword() },
            {
                gotoRegister()
            },
            {
                showBottomSheetHandleInside()
            }
        )
    }

    /**
     * Each button in the sheet reads its URL only when it is clicked, so nothing is built for
     * buttons that are never pressed.
     */
    private fun showBottomSheetHandleInside() {
        val view = layoutInflater.inflate(LayoutIds.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(
            requireContext(),
            StyleIds.BottomSheetDialogHandleInside
        )
        dialog.setContentView(view)
        dialog.show()
        FocusColorHelper.setupBottomSheet(dialog)

        val toolbar = view.findViewById<ImageButton>(IdRes.mb_close_imageButton)
        toolbar.setOnClickListener {
            // Closing only dismisses the dialog; the listeners on the other views capture it and
            // the view, and they are released with the dialog.
            dialog.dismiss()
        }

        val mChatButton = view.findViewById<LinearLayout>(IdRes.mb_chat_button)
        mChatButton.setOnClickListener {
            openMassageFacebook()
        }

        val mShowQuestionImageButton = view.findViewById<Button>(IdRes.mb_forget_password_button)
        mShowQuestionImageButton.setOnClickListener {
            val mURL2: String = decrypt(byteArrayOf(), byteArrayOf())
            openWebView(mURL2)
        }

        val mMAboutMisazoMovieTextView = view.findViewById<Button>(IdRes.mb_cancel_package_button)
        mMAboutMisazoMovieTextView.setOnClickListener {
            val mURL3: String = decrypt(byteArrayOf(), byteArrayOf())
            openWebView(mURL3)
        }

        val mMErrorWatchingTextView = view.findViewById<Button>(IdRes.mb_error_watching_button)
        mMErrorWatchingTextView.setOnClickListener {
            val mURL4: String = decrypt(byteArrayOf(), byteArrayOf())
            openWebView(mURL4)
        }

        val mMCannotPlayTextView = view.findViewById<Button>(IdRes.mb_cannot_play_button)
        mMCannotPlayTextView.setOnClickListener {
            val mURL5: String = decrypt(byteArrayOf(), byteArrayOf())
            openWebView(mURL5)
        }

        val mMBuyPackageTextView = view.findViewById<Button>(IdRes.mb_buy_package_button)
        mMBuyPackageTextView.setOnClickListener {
            val mURL6: String = decrypt(byteArrayOf(), byteArrayOf())
            openWebView(mURL6)
        }

        val mMHCTextView = view.findViewById<TextView>(IdRes.mb_help_center_textView)
        mMHCTextView.setOnClickListener {
            val mURL7: String = decrypt(byteArrayOf(), byteArrayOf())
            openWebView(mURL7)
        }

        val mMHCEmailTextView = view.findViewById<TextView>(IdRes.mb_help_center_email_textView)
        mMHCEmailTextView.setOnClickListener {
            openEMail()
        }
    }

    private fun gotoRegister() {
        // The transition is applied after startActivity so that it affects this activity switch.
        startActivity(Intent(requireContext(), MBRegisterAIOActivity::class.java))
        SystemUtils.overrideTransition(
            requireActivity(),
            AnimRes.slide_in_enter,
            AnimRes.scale_down, false
        )
    }

    /**
     * Returns without doing anything when the fragment is detached, so no progress view is shown
     * for a request that cannot be handled.
     */
    private fun loginWithOTP(username: String) {
        if (activity == null) return

            showProgressView()

            if (Patterns.PHONE.matcher(username).matches()) {
                mMethod = decrypt(byteArrayOf(), byteArrayOf())
                AccountApi2.loginOPTWithTelno(username, ::onLoginOTPSuccess, ::onLoginOTPFailed)
            } else {
                mMethod = decrypt(byteArrayOf(), byteArrayOf())
                AccountApi2.loginOPTWithEmail(username, ::onLoginOTPSuccess, ::onLoginOTPFailed)
            }
        }


    private fun loginWithPassword(username: String, password: String) {
        // Proceeds only while attached and while the host activity is neither destroyed nor
        // finishing.
        if (activity != null && (activity == null || !requireActivity().isDestroyed) && (activity == null || !requireActivity().isFinishing)) {
            // The session is captured before the request so the success callback stores the tokens
            // in the same instance.
            val appSession = AppSession.getInstance(requireActivity())
            showProgressView()
            AccountApi2.login(requireContext(), username, password,
                { response ->
                    onPasswordLoginSuccess(appSession, response)

                },
                { errorCode, errorMsg, response ->
                    onPasswordLoginFailed(errorCode, errorMsg, response)
                })
        }
    }

    private fun onPasswordLoginSuccess(appSession: AppSession, response: PermanentDeleteResponse?) {
        if (activity == null) return
            hideProgressView()
            Toast.makeText(requireActivity(), StringResourceIds.login_success, Toast.LENGTH_SHORT).show()
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()))
            // Missing token fields are passed on as null, and a missing expiry becomes 0L.
            appSession.setNewAuthTokens(
                response?.data?.accessToken,
                response?.data?.refreshToken,
                response?.data?.expiresIn ?: 0L
            )
            // The profile result is delivered through the observer set up in observeViewModel, not
            // returned here.
            authViewModel.getProfile()
        }


    private fun onPasswordLoginFailed(errorCode: Int, errorMsg: String, response: PermanentDeleteResponse?) {
        if (activity != null) {
            hideProgressView()

            // Starts from the factory message; the branches below may replace it.
            var err: String? = ErrorFactory2.create(decrypt(byteArrayOf(), byteArrayOf()), decrypt(byteArrayOf(), byteArrayOf()), errorMsg, errorCode)
            if (errorCode == 401) {
                // A 401 that carries a permanent-deletion date shows that date in a dialog instead
                // of a plain login-failed message.
                if (response != null && response.permanentDeleteAt != null) {
                    val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    builder.setMessage(
                        getString(StringResourceIds.delete_account_login) + decrypt(byteArrayOf(17), byteArrayOf()) + DateFormatHelper.formatExpireDate(response.permanentDeleteAt) + decrypt(byteArrayOf(-123), byteArrayOf()) + getString(StringResourceIds.thankyou)
                    )

                    // The listener does nothing itself; AlertDialog buttons dismiss the dialog on
                    // press.
                    builder.setPositiveButton(StringResourceIds.OK) { dialog, which ->

                    }

                    val dialog = builder.create()

                    dialog.show()
                } else {
                    activity?.runOnUiThread {
                        err = getString(StringResourceIds.login_failed_user_password)
                    }
                }
            } else {
                // Every code other than 401 maps to the same user/password message; for example,
                // 500 yields login_failed_user_password.
                err = getString(StringResourceIds.login_failed_user_password)
            }

            val cm = requireContext().getSystemService(decrypt(byteArrayOf(), byteArrayOf())) as ConnectivityManager

            // Checked last, so having no active network overrides whichever message was chosen
            // above.
            val isConnected = cm.activeNetwork != null
            if (!isConnected) {
                err = getString(StringResourceIds.cannot_connect_system)
            }

            // The final message is handed to the view model; this fragment shows no error text
            // itself.
            authViewModel.setErrorMessage(err)
        }
    }

    private fun observeViewModel() {
        // When the host is not an OfflineDownloadActivity, client is null and every profile result
        // is ignored, so no navigation follows.
        val client = requireActivity() as? OfflineDownloadActivity

        authViewModel.getProfileData()
            .observe(
                viewLifecycleOwner) { result ->
            client?.handleResultState(result,
                onError = { errorMessage ->
                    onGetProfileFailed(errorMessage)
                },
                onSuccess = { profileResponse ->
                    onGetProfileSuccess(profileResponse)
                })
        }
    }


    private fun onGetProfileSuccess(profileElement: CustomerProfile?) {
        // Same attachment and activity-state guard as the login paths, since this runs on a later
        // callback.
        if (activity != null && (activity == null || !requireActivity().isDestroyed) && (activity == null || !requireActivity().isFinishing)) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + profileElement)
            hideProgressView()

            // The buy-package flag is set when there is no profile, no registered package, an
            // expired package or a tier matching the fixed string. For example, a non-expired
            // package whose tier does not match leaves the flag unset.
            if (profileElement != null && profileElement.packageRegistered != null) {
                // isExpiredValue is compared with true, so a null value counts as not expired.
                if (profileElement.packageRegistered == null || profileElement.packageRegistered!!.isExpiredValue != true) {
                    if (StringMatcher.contains(
                            profileElement.packageRegistered?.tier, decrypt(byteArrayOf(), byteArrayOf()), false)
                    ) {
                        MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
                    }
                } else {
                    MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
                }
            } else {
                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            }
            // Navigation happens whichever branch ran above.
            gotoMainActivity()
        }
    }

    private fun onGetProfileFailed(errorData: MessageBanner) {
        if (activity != null && (activity == null || !requireActivity().isDestroyed) && (activity == null || !requireActivity().isFinishing)) {
            Logger.log(decrypt(byteArrayOf(), byteArrayOf()) + errorData)
            hideProgressView()
            // A profile failure still leads to the main activity, only without setting the
            // buy-package flag.
            gotoMainActivity()
        }
    }


    private fun gotoMainActivity() {
        // Set before navigation so the flag is already in place when the main activity starts.
        MBSubProfileActivity.isWelcomeShown = true

        val mainActivity: OfflineDownloadActivity? = activity as? OfflineDownloadActivity

        // Navigates only when the host is an OfflineDownloadActivity with a non-null
        // navigationHandler, while the transition below runs for any attached activity.
        mainActivity?.navigationHandler?.toMainActivity(requireActivity())

        activity?.let {
            SystemUtils.overrideTransition(
                it,
                AnimRes.fade_in,
                AnimRes.fade_out, false
            )
        }
    }

    private fun gotoForgetPassword() {
        // Does nothing under any host other than MBAuthActivity.
        if (activity is MBAuthActivity) {
            (activity as MBAuthActivity).pushForgetPassword2Step1Fragment(true)
        }
    }

    private fun showProgressView() {
        // Only an MBAuthActivity host shows progress; under other hosts this is a no-op.
        if (activity is MBAuthActivity) {
            (activity as MBAuthActivity).showLoadingProgress()
        }
    }

    private fun hideProgressView() {
        // Mirrors showProgressView, so both calls reach a host only when it is an MBAuthActivity.
        if (activity is MBAuthActivity) {
            (activity as MBAuthActivity).hideLoadingProgress()
        }
    }

    /**
     * Written by loginWithOTP and read by onLoginOTPSuccess, so it holds the method of the most
     * recent OTP request.
     */
    private var mMethod = ""

    /**
     * Koin resolves the view model lazily, scoped to this fragment.
     */
    private val authViewModel: AuthViewModel by viewModel()


    private lateinit var mLoginWrongingRelativeLayout: RelativeLayout

    private lateinit var mLoginWrongingTextView: TextView

    internal fun onLoginOTPFailed(code: Int, message: String?) {
        if (activity != null && (activity == null || !requireActivity().isDestroyed) && (activity == null || !requireActivity().isFinishing)) {
            // Hides progress through LoadingViewHelper on the activity instead of
            // hideProgressView.
            LoadingViewHelper.hideLoadingProgressViewForActivity(requireActivity())
            var err: String? = ErrorFactory2.create(decrypt(byteArrayOf(), byteArrayOf()), decrypt(byteArrayOf(), byteArrayOf()), message, code)
            // 422 and 460 both mean an incorrect user name, 429 means too many requests, and 461
            // means the OTP could not be sent; any other code keeps the factory message.
            if (code == 422) {
                err = getString(StringResourceIds.username_incorrect)
            } else if (code == 429) {
                err = getString(StringResourceIds.register_api_error_frequently_used)
            } else if (code == 460) {
                err = getString(StringResourceIds.username_incorrect)
            } else if (code == 461) {
                err = getString(StringResourceIds.otp_sent_failed)
            }

            // As in the password path, having no active network replaces every earlier message.
            val cm = requireContext().getSystemService(decrypt(byteArrayOf(), byteArrayOf())) as ConnectivityManager

            val isConnected = cm.activeNetwork != null
            if (!isConnected) {
                err = getString(StringResourceIds.cannot_connect_system)
            }

            authViewModel.setErrorMessage(err)
        }
    }

    internal fun onLoginOTPSuccess(loginResponse: OtpLoginResponse?, userName: String) {
        if (activity != null && (activity == null || !requireActivity().isDestroyed) && (activity == null || !requireActivity().isFinishing)) {
            LoadingViewHelper.hideLoadingProgressViewForActivity(requireActivity())

            // A non-null response launches verification with three extras: the reference, the
            // contact method and the user name typed in.
            if (loginResponse != null) {
                val intent = Intent(requireContext(), MBLoginVerifyOTPActivity::class.java)
                intent.putExtra(decrypt(byteArrayOf(), byteArrayOf()), loginResponse.ref)
                intent.putExtra(decrypt(byteArrayOf(), byteArrayOf()), mMethod)
                intent.putExtra(decrypt(byteArrayOf(), byteArrayOf()), userName)
                startActivity(intent)
                SystemUtils.overrideTransition(
                    requireActivity(),
                    AnimRes.slide_in_enter,
                    AnimRes.scale_down, false
                )
            } else {
                mLoginWrongingRelativeLayout.visibility = View.VISIBLE
                mLoginWrongingTextView.text = getString(StringResourceIds.tv_forget_password_telno_otp_data_not_found)
            }
        }
    }

    private fun openEMail() {
        val email = Intent(decrypt(byteArrayOf(), byteArrayOf()))
        // Both parts after the prefixes are passed through Uri.encode, so spaces and reserved
        // characters do not break the parsed URI.
        val uriText = decrypt(byteArrayOf(), byteArrayOf()) + Uri.encode(decrypt(byteArrayOf(), byteArrayOf())) + decrypt(byteArrayOf(), byteArrayOf()) + Uri.encode(decrypt(byteArrayOf(), byteArrayOf()))
        val uri = Uri.parse(uriText)
        email.setData(uri)

        val intent = Intent(decrypt(byteArrayOf(), byteArrayOf()))
        intent.putExtra(decrypt(byteArrayOf(), byteArrayOf()), arrayOf<String>(decrypt(byteArrayOf(), byteArrayOf())))
        intent.putExtra(decrypt(byteArrayOf(), byteArrayOf()), decrypt(byteArrayOf(), byteArrayOf()))
        // With a selector, the system matches handlers against the e-mail intent's URI while the
        // outer intent carries the extras.
        intent.setSelector(email)

        startActivity(Intent.createChooser(intent, decrypt(byteArrayOf(), byteArrayOf())))
    }

    private fun openMassageFacebook() {
        // When the first intent cannot be started, for example because no app handles it, the
        // second intent is tried; a failure there is not caught.
        try {
            startActivity(
                Intent(
                    decrypt(byteArrayOf(), byteArrayOf()),
                    Uri.parse(decrypt(byteArrayOf(), byteArrayOf()))
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    decrypt(byteArrayOf(), byteArrayOf()),
                    Uri.parse(decrypt(byteArrayOf(), byteArrayOf()))
                )
            )
        }
    }

    private fun openWebView(url: String) {
        // The web view is opened first, and the transition is then applied only when the fragment
        // is still attached.
        MBCommonWebViewActivity.openWebView(requireContext(), url)
        activity?.let {
            SystemUtils.overrideTransition(
                it,
                AnimRes.slide_in_enter,
                AnimRes.scale_down, false
            )
        }
    }

    companion object {
        /**
         * Both keys are built once, when the companion object is initialised.
         */
        private val USER: String = decrypt(byteArrayOf(), byteArrayOf())
        private val LOGIN_MODE: String = decrypt(byteArrayOf(), byteArrayOf())

        /**
         * Creates a fragment with the given login mode and user in its arguments.
         */
        fun newInstance(mode: LoginMode? = LoginMode.LOGIN_OTP, user: String? = null): LoginFragment2 {
            val frag = LoginFragment2()
            frag.arguments = Bundle().apply {
                // A null mode stores null, which makes onCreateView use its fallback string.
                putString(LOGIN_MODE, mode?.name)
                putString(USER, user)
            }
            return frag
        }

        /**
         * XORs [data] in place with [key], byte by byte, and returns the result as an interned UTF-8 string.
         */
        private fun decrypt(data: ByteArray, key: ByteArray): String {
            // The key must be at least as long as the data, or key[i] throws. Worked example: data
            // 0x0F with key 0x05 becomes 0x0A. Every call site passes freshly built arrays, so the
            // in-place change never affects a later call.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
            // Interning makes equal results share one String instance.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}

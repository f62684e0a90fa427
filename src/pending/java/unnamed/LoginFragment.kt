/*
 * Hosts a Compose login screen inside a fragment and sends each submit to either password login or
 * one-time-code login through AuthApi. A successful password login stores the returned tokens and
 * asks authViewModel for the profile. The observer registered in onCreateView receives that
 * profile through the host activity's handleResultState, optionally flags the buy-package screen,
 * then restarts the app at the splash activity. A successful code request opens the verification
 * activity instead. Every failure path builds a message, lets a no-network check override it last,
 * and hands it to authViewModel.setErrorMessage.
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
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.misazo.activity.AuthTokenManager
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.main.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.activity.MBLoginVerifyOTPActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {

    private lateinit var mLoginWrongingRelativeLayout: RelativeLayout
    private lateinit var mLoginWrongingTextView: TextView
    /**
     * Shared by the Compose screen, the login callbacks and the profile observer, so a message or
     * profile posted here reaches the screen and observeViewModel alike.
     */
    private val authViewModel: AuthViewModel by viewModel()
    /**
     * Written by loginWithOTP before the request starts and read by onLoginOTPSuccess when it
     * builds the verification intent, so the request must go through loginWithOTP for the extra to
     * be set.
     */
    private var mMethod: String? = ""

    companion object {
        private val USER = ""
        private val LOGIN_MODE = ""
        /**
         * The mode is stored by its enum name and rebuilt with AuthMode2.valueOf in onCreateView,
         * so the stored text must be an exact constant name.
         */
        fun newInstance(
            mode: AuthMode2? = AuthMode2.LOGIN_PASSWORD,
            user: String? = null
        ): LoginFragment {
            val fq = LoginFragment()
            val bundle = Bundle()
            bundle.putString(LOGIN_MODE, mode?.name)
            bundle.putString(USER, user)
            fq.arguments = bundle
            return fq
        }
    }

    /**
     * Does nothing unless the host is MBAuthActivity, which owns the fragment stack that the
     * forgot-password step is pushed onto.
     */
    private fun gotoForgetPassword() {
        val activity = getActivity()
        if (activity is MBAuthActivity) {
            val authActivity = activity as MBAuthActivity
            authActivity.pushForgetPassword2Step1Fragment(true)
        }
    }

    private fun gotoSplash() {
        // NEW_TASK together with CLEAR_TASK empties the task, so Back cannot return to the login
        // screens once the splash starts.
        val intent = Intent(
            requireActivity(),
            MBSplashActivity::class.java
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Set before startActivity so the flag is already in place when the restarted flow begins.
        MBSubProfileActivity.setShouldSelectSubProfile(true)
        startActivity(intent)
        val activity = getActivity()
        if (activity != null) {
            ActivityTransitionHelper.applyActivityTransition(
                activity,
                R.anim.fade_in, R.anim.fade_out,
                4
            )
        }
    }

    private fun hideProgressView() {
        val activity = getActivity()
        if (activity is MBAuthActivity) {
            val authActivity = activity as MBAuthActivity
            authActivity.hideLoadingProgress()
        }
    }

    /**
     * Shows progress before the request. Success and failure hide it later through
     * ViewUtils.hideLoadingProgressViewForActivity.
     */
    private fun loginWithOTP(username: String) {
        if (getActivity() == null) {
            return
        }
        showProgressView()
        if (Patterns.PHONE.matcher(username).matches()) {

            mMethod = ""
            AuthApi.loginOPTWithTelno(
                username,
                ::onLoginOTPSuccess,
                ::onLoginOTPFailed)
        } else {
            mMethod = ""
            AuthApi.loginOPTWithEmail(
                username,
                ::onLoginOTPSuccess,
                ::onLoginOTPFailed)
        }
    }

    /**
     * Returns before any request is made if the activity is missing, destroyed or finishing. The
     * callbacks check getActivity() again because the fragment may have been detached by the time
     * the response arrives.
     */
    private fun loginWithPassword(username: String, password: String) {
        val activity = getActivity()
        if (activity == null || activity.isDestroyed()) {
            return
        }
        val activity2 = getActivity()
        if (activity2 != null && activity2.isFinishing()) {
            return
        }

        // Fetched before the request so the success callback can store tokens without looking the
        // manager up again.
        val sharedPreferencesHelper = AuthTokenManager.getInstance(requireActivity())

        showProgressView()
        AuthApi.login(
            requireContext(),
            username,
            password,
            { response ->
                if (getActivity() != null) {
                    hideProgressView()
                    Toast.makeText(requireActivity(), R.string.login_success, Toast.LENGTH_SHORT).show()
                    AppLogger.log("")
                    // The tokens may be null if the response lacks data, and the expiry then falls
                    // back to 0L.
                    sharedPreferencesHelper.setNewAuthTokens(
                        response?.data?.accessToken,
                        response?.data?.refreshToken,
                        response?.data?.expiresIn ?: 0L
                    )
                    // Starts the profile load; its result comes back through the observer set up
                    // in observeViewModel, which then routes to the splash.
                    authViewModel.getProfile()
                }
            },
            { code, message, response ->
                if (getActivity() != null) {
                    hideProgressView()
                    // The formatter's text is only the default. The branches below and the network
                    // check can each replace it.
                    var errorMessage: String = ErrorMessageFormatter.format("", "", message, code)
                    // A 401 carrying permanentDeleteAt shows a dialog with the formatted deletion
                    // date, and the error message is still sent afterwards. Any other code gets
                    // the generic user/password message.
                    if (code == 401) {
                        if (response != null && response.permanentDeleteAt != null) {
                            val builder = AlertDialog.Builder(requireContext())
                            val deleteMessage = StringConcat.concat(
                                getString(R.string.delete_account_login),
                                "",
                                DateFormatter.formatExpireDate(response.permanentDeleteAt),
                                "",
                                getString(R.string.thankyou)
                            )
                            builder.setMessage(deleteMessage)
                            builder.setPositiveButton(R.string.OK) { _, _ -> }
                            val dialog = builder.create()
                            dialog.show()
                        } else {
                            getActivity()?.runOnUiThread {
                                errorMessage = getString(R.string.login_failed_user_password)
                            }
                        }
                    } else {
                        errorMessage = getString(R.string.login_failed_user_password)
                    }
                    // Checked last, so when there is no active network the connection message wins
                    // over whatever the code produced.
                    val connectivityManager =
                        requireContext().getSystemService("") as ConnectivityManager
                    if (connectivityManager.activeNetwork == null) {
                        errorMessage = getString(R.string.cannot_connect_system)
                    }
                    authViewModel.setErrorMessage(errorMessage)
                }
            }
        )
    }

    /**
     * The host is cast with as?, so if it is not an OfflineDownloadActivity the observer still
     * runs but every profile result is ignored. Observing with the view lifecycle owner drops the
     * observer when the view is destroyed.
     */
    private fun observeViewModel() {
        val activity: OfflineDownloadActivity? =
            requireActivity() as? OfflineDownloadActivity
        authViewModel.getProfileData()
            .observe(getViewLifecycleOwner()) { result ->
                activity?.handleResultState(
                    result,
                    onError = { errorData -> onGetProfileFailed(errorData) },
                    onSuccess = { profile -> onGetProfileSuccess(profile) }
                )
            }
    }


    /**
     * Even a failed profile load logs the error and continues to the splash, so login never stays
     * stuck here.
     */
    private fun onGetProfileFailed(errorData: ApiNotice) {
        if (getActivity() == null || getActivity() != null && getActivity()!!.isDestroyed() || getActivity() != null && getActivity()!!.isFinishing()) {
            return
        }
        AppLogger.log("" + errorData)
        hideProgressView()
        gotoSplash()
    }

    /**
     * Sets the buy-package flag when the profile or its package is null, when the package is
     * expired, or when its expire message equals the compared text case-sensitively. For example,
     * a profile with no package sets the flag, while an unexpired package with another message
     * does not. Both outcomes end at the splash.
     */
    private fun onGetProfileSuccess(profileElement: CustomerProfile?) {
        if (getActivity() == null || getActivity() != null && getActivity()!!.isDestroyed() || getActivity() != null && getActivity()!!.isFinishing()) {
            return
        }
        AppLogger.log("" + profileElement)
        hideProgressView()
        if (profileElement?.getPackageRegistered() != null) {
            if (profileElement.getPackageRegistered()
                    ?.isExpired() == true || profileElement.getPackageRegistered()?.getExpireMessage()
                    .equals("", false)
            ) {
                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            }
        } else {
            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
        }
        gotoSplash()
    }

    private fun onLoginOTPFailed(
        code: Int,
        message: String
    ) {
        // Same attachment guards as the success path, since this runs as an AuthApi callback after
        // the request.
        if (getActivity() == null || getActivity() != null && getActivity()!!.isDestroyed()) {
            return
        }
        val activity2 = getActivity()
        if (activity2 != null && activity2.isFinishing()) {
            return
        }
        val activity = requireActivity()
        ViewUtils.hideLoadingProgressViewForActivity(activity)
        var errorMessage: String = ErrorMessageFormatter.format("", "", message, code)
        // Maps known codes to fixed texts: 461 means the code could not be sent, 422 and 460 both
        // mean a wrong username, and 429 means too many attempts. Any other code keeps the
        // formatter's text.
        if (code == 461) {
            errorMessage = getString(R.string.otp_sent_failed)
        } else if (code == 422) {
            errorMessage = getString(R.string.username_incorrect)
        } else if (code == 429) {
            errorMessage = getString(R.string.register_api_error_frequently_used)
        } else if (code == 460) {
            errorMessage = getString(R.string.username_incorrect)
        }
        val connectivityManager =
            requireContext().getSystemService("") as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork == null) {
            errorMessage = getString(R.string.cannot_connect_system)
        }
        authViewModel.setErrorMessage(errorMessage)
    }

    /**
     * A null response shows a not-found message and stays on this screen. Otherwise the reference,
     * the method chosen in loginWithOTP and the entered username are passed as extras to the
     * verification activity.
     */
    private fun onLoginOTPSuccess(loginResponse: LoginOtpResponse?, userName: String) {
        if (getActivity() == null || getActivity() != null && getActivity()!!.isDestroyed) {
            return
        }
        val activity2 = getActivity()
        if (activity2 != null && activity2.isFinishing) {
            return
        }
        val activity = requireActivity()
        ViewUtils.hideLoadingProgressViewForActivity(activity)
        if (loginResponse == null) {
            authViewModel.setErrorMessage(getString(R.string.tv_forget_password_telno_otp_data_not_found))
        } else {
            val intent = Intent(
                requireContext(),
                MBLoginVerifyOTPActivity::class.java
            )
            intent.putExtra("", loginResponse.ref)
            intent.putExtra("", mMethod)
            intent.putExtra("", userName)
            startActivity(intent)
            ActivityTransitionHelper.applyActivityTransition(
                requireActivity(),
                R.anim.slide_in_enter, R.anim.scale_down,
                4
            )
        }
    }

    /**
     * The send intent is resolved through its selector, whose data URI is built from Uri.encode
     * parts, and the result is shown via a chooser instead of launching one handler directly.
     */
    private fun openEMail() {
        val selectorIntent = Intent("")
        val uriText = "" + Uri.encode("") + "" + Uri.encode("")
        val uri = Uri.parse(uriText)
        selectorIntent.data = uri
        val emailIntent = Intent("")
        emailIntent.putExtra("", arrayOf(""))
        emailIntent.putExtra("", "")
        emailIntent.selector = selectorIntent
        startActivity(Intent.createChooser(emailIntent, ""))
    }

    private fun openMassageFacebook() {
        // If the first launch throws, for example because no installed app handles the intent, the
        // second intent is tried instead.
        try {
            val uri = Uri.parse("" + "")
            startActivity(Intent("", uri))
        } catch (e: Exception) {
            val uri = Uri.parse("" + "")
            startActivity(Intent("", uri))
        }
    }

    /**
     * Opens the page through MBCommonWebViewActivity and applies the transition only while the
     * fragment still has an activity.
     */
    private fun openWebView(
        url: String
    ) {

        MBCommonWebViewActivity.openWebView(requireContext(), url)
        val activity = getActivity()
        if (activity != null) {
            ActivityTransitionHelper.applyActivityTransition(
                activity,
                R.anim.slide_in_enter, R.anim.scale_down,
                4
            )
        }
    }


    /**
     * Inflated with a null parent because the bottom sheet supplies the container. Listeners are
     * attached after show, and each help entry opens a web page, the chat or e-mail without
     * closing the sheet; only the close button dismisses it.
     */
    private fun showBottomSheetHandleInside() {
        val view: View = getLayoutInflater().inflate(R.layout.activity_mb_help_center, null)
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogHandleInside)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
        val imgClose: ImageButton = view.findViewById(R.id.mb_close_imageButton)
        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                bottomSheetDialog.dismiss()
            }
        })

        view.findViewById<LinearLayout>(R.id.mb_chat_button).setOnClickListener {
            openMassageFacebook()
        }
        view.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
            openWebView("")
        }
        view.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
            openWebView("")
        }

        view.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
            openWebView("")
        }

        view.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
            openWebView("")
        }
        view.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
            openWebView("")
        }
        view.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
            openWebView("")
        }
        view.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener {
            openEMail()
        }
    }

    /**
     * The counterpart of hideProgressView; both act only when the host is MBAuthActivity.
     */
    private fun showProgressView() {
        val activity = getActivity()
        if (activity is MBAuthActivity) {
            val authActivity = activity as MBAuthActivity
            authActivity.showLoadingProgress()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val authModeValueOfString: String = arguments?.getString(LOGIN_MODE) ?: ""
        val authMode = AuthMode2.valueOf(authModeValueOfString)
        // Registered before the Compose content is built, so a profile result is already observed
        // by the time any login can be submitted.
        observeViewModel()
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, tying the screen
        // to the fragment's view.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AppTheme {
                // Passes three callbacks: submit with a username and an optional password, forgot
                // password, and the help bottom sheet.
                MBLoginScreen(
                    authViewModel,
                    authMode,
                    { username, password ->
                        // A missing password means the user asked for an OTP login
                        if (password == null) {
                            loginWithOTP(username)
                        } else {
                            loginWithPassword(username, password)
                        }
                    },
                    { gotoForgetPassword() },
                    { showBottomSheetHandleInside() }
                )
            }
        }

        return composeView
    }
}

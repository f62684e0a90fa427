/*
 * Drives a registration screen where one entered username, either a phone number or an e-mail
 * address, starts a sign-up request. The form is Compose content hosted inside a view layout with
 * a toolbar. Each resume fetches the current consent version into mAcceptedVersion, which is sent
 * with whichever sign-up request the submitted username selects. A success stores the returned ref
 * and passes it, with the view model's username, to the OTP verification activity. A failure maps
 * the error code to a message on the shared AuthViewModel and clears usernameSubmit, while a
 * help-center bottom sheet routes its buttons to web views, a chat intent or an e-mail chooser.
 */
package com.misazo.activity.mobile.ui.auth.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ErrorMessageFormatter
import unnamed.ErrorMessages
import unnamed.AuthViewModel
import unnamed.AccountApi
import unnamed.AppTheme
import unnamed.CheckConsentResponse
import unnamed.Logger2
import unnamed.MBRegisterScreen
import unnamed.NavigationHelper
import unnamed.R
import unnamed.SignUpEmailResponse
import unnamed.SignUpTelNoResponse
import unnamed.ActivityTransitionHelper
import unnamed.BaseActivity
import unnamed.ViewStyler

class MBRegisterAIOActivity : BaseActivity() {
    /**
     * Shared with MBRegisterScreen; the failure callbacks below write its errorMessage and
     * usernameSubmit, and the success paths read its username.
     */
    private val authViewModel: AuthViewModel by viewModel()

    private var mToolbar: Toolbar? = null
    /**
     * Consent version sent with each sign-up; it stays 0 until checkConsent succeeds, so a submit
     * made before that response arrives sends 0.
     */
    private var mAcceptedVersion = 0
    /**
     * Ref from the latest sign-up success, or 0 when the response or its ref is null.
     */
    var mRef = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_register_aioactivity)

        val mainLayout = findViewById<LinearLayout>(R.id.layout_mg_register_aio_main)
        setMainLayoutPadding(mainLayout)

        // Set Compose content
        val composeView = findViewById<ComposeView>(R.id.register_content_compose_view)
        composeView.setContent {
            AppTheme {
                MBRegisterScreen(
                    authViewModel,
                    { username ->
                        authViewModel.usernameSubmit = username
                        // A phone number registers by SMS, anything else by e-mail
                        if (Patterns.PHONE.matcher(username).matches()) {
                            registerByTelNo(username)
                        } else {
                            registerByEmail(username)
                        }
                    },
                    { showBottomSheetHandleInsideHelpCenter() },
                    { link -> NavigationHelper.openLink(navigationHandler, this@MBRegisterAIOActivity, link) }
                )
            }
        }

        mToolbar = findViewById<View>(R.id.mb_register_tool_bar) as Toolbar
        setSupportActionBar(mToolbar)
        supportActionBar?.m(true)

        // Back finishes the activity and then applies the fade transition; toolbar Up reaches this
        // same callback through onSupportNavigateUp.
        onBackPressedDispatcher.addCallback(this) {
            finish()
            ActivityTransitionHelper.applyTransition(
                this@MBRegisterAIOActivity,
                R.anim.fade_in,
                R.anim.fade_out,
                4
            )
        }
    }

    private fun checkConsent() {
        Logger2.log("")

        // Results arrive through the two lambdas; only the success path changes mAcceptedVersion,
        // so a failure keeps the previous value.
        AccountApi.checkConsent(
            this@MBRegisterAIOActivity,
            { response -> onCheckConsentSuccess(response) },
            { errorCode, message -> onCheckConsentFailed(errorCode, message) }
        )
    }

    private fun registerByEmail(username: String) {
        // The loading view shown here is hidden by whichever callback runs, except when the
        // activity is already destroyed and the callback returns early.
        ViewStyler.showLoadingProgressViewForActivity(this)
        AccountApi.signUpWithEmail2Only(
            username,
            mAcceptedVersion,
            { response -> onEmailSuccess(response) },
            { errorCode, errorMsg -> onEmailFailed(errorCode, errorMsg) }
        )
    }

    private fun registerByTelNo(username: String) {
        ViewStyler.showLoadingProgressViewForActivity(this)
        AccountApi.signUpWithTelNoOnly(
            username,
            mAcceptedVersion,
            { response -> onTelNoSuccess(response) },
            { errorCode, errorMsg -> onTelNoFailed(errorCode, errorMsg) }
        )
    }

    private fun onCheckConsentSuccess(consent: CheckConsentResponse?) {
        Logger2.log("" + consent + String(byteArrayOf(-61), StandardCharsets.UTF_8).intern())
        // A null response and a null current both give 0; a current of 3 makes the next sign-up
        // send 3.
        mAcceptedVersion = if (consent != null) consent.current ?: 0 else 0
    }

    private fun onCheckConsentFailed(errorCode: Int, errorMsg: String?) {
        Logger2.log(ErrorMessageFormatter.format("", "", errorMsg, errorCode))
    }

    private fun onEmailSuccess(response: SignUpEmailResponse?) {
        // The callback can arrive after the activity is gone, so it returns before touching views
        // or starting another activity.
        if (isDestroyed) return

        ViewStyler.hideLoadingProgressViewForActivity(this)

        mRef = response?.ref ?: 0
        Logger2.log(
            ErrorMessages.format(
                mRef,
                ""
            )
        )

        // ไป OTP activity
        val ref = response?.ref.toString()
        val username = authViewModel.username
        val intent = Intent(
            this@MBRegisterAIOActivity,
            MBRegisterAIOVerifyOTPActivity::class.java
        ).apply {
            // These three extras reach the OTP activity, which can read them only under the same
            // keys.
            putExtra("", ref)
            putExtra("", "")
            putExtra("", username)
        }
        startActivity(intent)
        ActivityTransitionHelper.applyTransition(
            this@MBRegisterAIOActivity,
            R.anim.slide_in_enter,
            R.anim.scale_down,
            4
        )
    }

    private fun onEmailFailed(errorCode: Int, errorMsg: String?) {
        if (isDestroyed) return

        ViewStyler.hideLoadingProgressViewForActivity(this)

        // For example, 422 gives register_already_used, 429 gives the too-frequent message, and
        // any other code falls to username_incorrect.
        val error = when (errorCode) {
            422 -> getString(R.string.register_already_used)
            429 -> getString(R.string.register_api_error_frequently_used)
            else -> getString(R.string.username_incorrect)
        }

        val cm = getSystemService("") as ConnectivityManager?
        val network = cm?.activeNetwork

        // อัปเดต errorMessage ผ่าน ViewModel
        authViewModel.errorMessage = if (network == null) {
            getString(R.string.cannot_connect_system)
        } else {
            error
        }

        // รีเซ็ต usernameSubmit
        authViewModel.usernameSubmit = ""
    }

    private fun onTelNoSuccess(response: SignUpTelNoResponse?) {
        if (isDestroyed) return

        mRef = response?.ref ?: 0
        Logger2.log(ErrorMessages.format(mRef, ""))

        // A null response shows a toast and stays on this screen, whereas the e-mail path goes on
        // to the OTP screen even with a null response.
        if (response == null) {
            Toast.makeText(this@MBRegisterAIOActivity, R.string.signup_failed, Toast.LENGTH_SHORT)
                .show()
            ViewStyler.hideLoadingProgressViewForActivity(this)
            return
        }

        ViewStyler.hideLoadingProgressViewForActivity(this)

        val ref = response?.ref.toString()
        val username = authViewModel.username
        val intent = Intent(
            this@MBRegisterAIOActivity,
            MBRegisterAIOVerifyOTPActivity::class.java
        ).apply {
            putExtra("", ref)
            putExtra("", "")
            putExtra("", username)
        }
        startActivity(intent)
        ActivityTransitionHelper.applyTransition(
            this@MBRegisterAIOActivity,
            R.anim.slide_in_enter,
            R.anim.scale_down,
            4
        )
    }

    private fun onTelNoFailed(errorCode: Int, errorMsg: String?) {
        if (isDestroyed) return

        ViewStyler.hideLoadingProgressViewForActivity(this)

        // Same code-to-message mapping as the e-mail path, so changes here should be matched
        // there.
        val error = when (errorCode) {
            422 -> getString(R.string.register_already_used)
            429 -> getString(R.string.register_api_error_frequently_used)
            else -> getString(R.string.username_incorrect)
        }

        val cm = getSystemService("") as ConnectivityManager?
        val network = cm?.activeNetwork

        authViewModel.errorMessage = if (network == null) {
            getString(R.string.cannot_connect_system)
        } else {
            error
        }

        authViewModel.usernameSubmit = ""
    }

    private fun openWebView(url: String) {
        // Starts the shared web-view activity first, then applies the slide transition to that
        // launch.
        MBCommonWebViewActivity.openWebView(this, url)
        ActivityTransitionHelper.applyTransition(
            this@MBRegisterAIOActivity,
            R.anim.slide_in_enter,
            R.anim.scale_down,
            4
        )
    }

    private fun openEMail() {
        // This intent serves only as the selector below; its data URI decides which apps the
        // chooser offers.
        val send = Intent("")

        val uriText = (""
                + Uri.encode("")
                + "" + Uri.encode(""))

        val uri: Uri = Uri.parse(uriText)

        send.data = uri
        val intent = Intent("")
        intent.putExtra("", arrayOf(""))
        intent.putExtra("", "")
        // With a selector set, apps are resolved from send's action and URI, while intent still
        // carries the extras to the chosen app.
        intent.selector = send
        startActivity(Intent.createChooser(intent, ""))
    }

    private fun openMassageFaceBook() {
        // If no app handles the first intent, startActivity throws and the catch launches the
        // second intent instead.
        try {
            val sendIntent = Intent(
                "",
                Uri.parse("")
            )
            startActivity(sendIntent)
        } catch (err: Exception) {
            // Fall back to a second target when the first one can't be opened
            startActivity(
                Intent(
                    "", Uri.parse("")
                )
            )
        }
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated without a parent and then given to the dialog; every listener below is bound on
        // this inflated view after show.
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()
        val closeImageButton = view.findViewById<ImageButton>(R.id.mb_close_imageButton)
        // Only the close button dismisses the sheet; the other buttons leave it open beneath the
        // activity they launch.
        closeImageButton.setOnClickListener { dialog.dismiss() }
        val mBChatButton = view.findViewById<LinearLayout>(R.id.mb_chat_button)
        mBChatButton.setOnClickListener { openMassageFaceBook() }
        val mbForgetPassword = view.findViewById<Button>(R.id.mb_forget_password_button)
        mbForgetPassword.setOnClickListener {
            openWebView(
                ""
            )
        }
        val mbCanCelPackage = view.findViewById<Button>(R.id.mb_cancel_package_button)
        mbCanCelPackage.setOnClickListener { openWebView("") }
        val mbErrorWatchingButton = view.findViewById<Button>(R.id.mb_error_watching_button)
        mbErrorWatchingButton.setOnClickListener {
            openWebView(
                ""
            )
        }
        val mbCannotPlayButton = view.findViewById<Button>(R.id.mb_cannot_play_button)
        mbCannotPlayButton.setOnClickListener { openWebView("") }
        val mbBuyPackageButton = view.findViewById<Button>(R.id.mb_buy_package_button)
        mbBuyPackageButton.setOnClickListener {
            openWebView(
                ""
            )
        }
        val whereViewPackage = view.findViewById<TextView>(R.id.mb_help_center_textView)
        whereViewPackage.setOnClickListener { openWebView("") }
        val mbEmailTextView = view.findViewById<TextView>(R.id.mb_help_center_email_textView)
        mbEmailTextView.setOnClickListener { openEMail() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routing Up through the dispatcher makes the back callback from onCreate do the finish
        // and fade transition.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Consent is fetched again on every resume, including a return from the OTP screen or a
        // web view, so mAcceptedVersion follows the latest response.
        checkConsent()
    }
}

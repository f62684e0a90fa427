/*
 * Takes a new password for the user name passed in and logs in with it, then routes the app to the
 * splash screen. onCreateView fills the views from the constructor values and wires the listeners.
 * A text watcher strips spaces and enables the submit button only while the field has text. Submit
 * runs validateInput, then login. On success, login stores the tokens in Config and calls
 * getProfile, whose callbacks may set a buy-package flag before gotoSplash. A failure shows the
 * error banner and disables the button, and a help link opens a bottom sheet of help-center
 * actions.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

/**
 * Base address for the help-center links: each sheet button appends an article path to it, and the
 * help-center text opens it as is.
 */
private const val HELP_CENTER_URL_DOMAIN = "https://help.videoapp.example"

/**
 * Both values are only read in onCreateView to prefill the views; login forces userName non-null,
 * so it must be set before submit is pressed.
 */
class MBForgetPassword2Step5Fragment(var userName: String? = null, var password: String? = null) : Fragment() {

    /* Layout Variable*/
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    /**
     * Message text shown inside the error banner; the banner is hidden again on every edit of the
     * password field.
     */
    private lateinit var mForgetWrongingTextView: TextView
    private lateinit var mUserNameTextView: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    private lateinit var mSubmitButton: Button
    private lateinit var mForgetHelpTextView: TextView

    /**
     * Starts false to match the hidePassword call in onCreateView; onEyePasswordButtonPressed
     * flips it after each toggle.
     */
    private var mIsPasswordVisible: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_mb_forget_password2_step5, container, false)
        // Initial Interface
        mForgetWrongingRelativeLayout = view.findViewById(R.id.mb_forget_wronging_relative_layout)
        mForgetWrongingTextView = view.findViewById(R.id.mb_forget_wronging_text_view)
        // The banner stays hidden until validation or a failed login shows it.
        mForgetWrongingRelativeLayout.visibility = View.GONE
        mUserNameTextView = view.findViewById(R.id.mb_forget_password2_5_username_textview)
        mUserNameTextView.text = userName
        mPasswordEditText = view.findViewById(R.id.mb_forget_password2_5_password_edit_text)
        mPasswordEditText.setText(password)
        mEyePasswordButton = view.findViewById(R.id.mb_forget_password_view_password_image_button)
        mEyePasswordButton.setOnClickListener{
            onEyePasswordButtonPressed()
        }
        // Runs after mEyePasswordButton is assigned, because hidePassword sets that button's icon
        // and an earlier call would hit an uninitialized lateinit field.
        hidePassword()
        mSubmitButton = view.findViewById(R.id.mb_forget_password2_5_submit_button)
        mSubmitButton.setOnClickListener{
            onSubmitButtonPressed()
        }
        // The prefill at setText(password) happens before the watcher is added, so it does not
        // trigger the watcher; the button gets its enabled look here whether or not the field has
        // text.
        mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
        mSubmitButton.setTextColor(
                ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white)
        )
        mForgetHelpTextView = view.findViewById(R.id.mb_forget_help_text_view)
        mForgetHelpTextView.setOnClickListener{
            showBottomSheetHandleInsideHelpCenter()
        }

        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Removing spaces calls setText, which runs this method again; the second pass finds
            // no space, so it stops there. For example, "ab c" becomes "abc" with the cursor at 3.
            override fun afterTextChanged(s: Editable?) {
                mForgetWrongingRelativeLayout.visibility = View.GONE
                if (mPasswordEditText.text.toString().contains(" ")) {
                    mPasswordEditText.setText(mPasswordEditText.text.toString().replace(" ", "", true))
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }
                // An empty field grays out and disables the button, so submit can only run while
                // there is text.
                if (mPasswordEditText.text.length == 0) {
                    mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(
                            ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(),
                                    R.color.gray_B0B0B0
                            )
                    )
                    mSubmitButton.isEnabled = false
                } else {
                    mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_orange_redius)
                    mSubmitButton.setTextColor(
                            ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(),
                                    R.color.white
                            )
                    )
                    mSubmitButton.requestFocus()
                    mSubmitButton.isEnabled = true
                }
            }
        })
        return view
    }

    /**
     * Branches on the current state, then flips the flag, so after a tap the flag matches what the
     * field now shows.
     */
    private fun  onEyePasswordButtonPressed() {
        if (mIsPasswordVisible) {
            hidePassword()
        } else {
            showPassord()
        }
        mIsPasswordVisible = !mIsPasswordVisible
    }

    private fun hidePassword() {
        // Changing inputType can reset the font and cursor, so the typeface is set again and the
        // cursor is moved to the end of the text.
        mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(),R.font.notosans)
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        mEyePasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_no_view))
    }

    private fun showPassord() {
        // The text class with the visible-password variation is set here, which shows the
        // characters without suggestions.
        mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(),R.font.notosans)
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        mEyePasswordButton.setImageDrawable(activity?.getDrawable(R.drawable.ic_pass_view))
    }

    private  fun onSubmitButtonPressed() {
        if (validateInput()) {
            login()
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its message and focuses the
     * field. For example, "abc" passes the empty check but fails the length check, and the
     * minimum-length message appears.
     */
    private fun validateInput(): Boolean {
        if (mPasswordEditText.text.length == 0) {
            mPasswordEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = (getString(R.string.enter_your_new_password))
            return false
        }
        if (mPasswordEditText.text.toString().length < 6) {
            mPasswordEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = (getString(R.string.minimum_password_length_6))
            return false
        }
        return true
    }

    private fun login() {
        // requireActivity below would throw if the fragment were detached, so the call returns
        // early when there is no live activity.
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        // Config is taken before the request so the success callback can store tokens into it.
        var config: Config = Config.getInstance(requireActivity())
        MonoMaxAPI.login(
                requireContext(),
                userName!!,
                mPasswordEditText.text.toString(),
                { authResponse ->
                    if (activity == null) return@login
                    // Success path: show a toast, save the tokens, then load the profile to decide
                    // where to go next.
                    Toast.makeText(requireActivity(), R.string.login_success, Toast.LENGTH_SHORT).show()

                    Timber.d("logged in ")
                    // Each token value is read null-safely; a missing expires_in is stored as 0.
                    config.setNewAuthTokens(
                            authResponse?.data?.access_token,
                            authResponse?.data?.refresh_token,
                            authResponse?.data?.expires_in ?: 0
                    )

                    getProfile()
                },
                { code, message, authReponse ->
                    val status = code.toInt()
                    if (activity == null) return@login
                    // Starts as the raw code and message text; the branches below replace it with
                    // a user-facing string.
                    var errorMessage: String? = ("code : $status, message : $message")
                    // For 401, a response with permanent_delete_at builds the message from two
                    // strings around the formatted deletion date and shows the banner at once.
                    if (status == 401) {
                        // wrong password
                        if (authReponse != null && authReponse.permanent_delete_at != null) {
                            var forgetWronging: String = ""
                            val deleteDate: String? = authReponse.permanent_delete_at
                            val date: String? = Utils.formatExpireDate(deleteDate!!)
                            forgetWronging = getString(R.string.delete_account_login) + " " + date + " " + getString(R.string.thankyou)
                            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                            mForgetWrongingTextView.text = forgetWronging
                            errorMessage = forgetWronging
                        } else {
                            activity?.runOnUiThread {
                                errorMessage = getString(R.string.password_incorrect)
                            }
                        }
                    } else {
                        // Any status other than 401 also shows the incorrect-password text.
                        errorMessage = getString(R.string.password_incorrect)
                    }

                    // check network
                    val connMng = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // A null activeNetworkInfo means no active network. The cannot-connect text
                    // then overrides any message set above; for example, a 500 with no network
                    // shows the cannot-connect text.
                    val connInfo = connMng.activeNetworkInfo
                    if (connInfo == null) {
                        // no connectivity
                        errorMessage = getString(R.string.cannot_connect_system)
                    }
                    // Every failure ends here: the banner is shown, focus returns to the field and
                    // the button is disabled. The next non-empty edit re-enables the button
                    // through the watcher.
                    mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                    mForgetWrongingTextView.text = errorMessage
                    mPasswordEditText.requestFocus()
                    mSubmitButton.background = context!!.getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(
                            ContextCompat.getColor(
                                    FacebookSdk.getApplicationContext(),
                                    R.color.gray_B0B0B0
                            )
                    )
                    mSubmitButton.isEnabled = false
                    Timber.d("Error login failed,code : $status, authResponse : $authReponse, message : $message")
                })
    }

    private fun gotoSplash() {
        val intent = Intent(requireActivity(), MBSplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the existing back stack, so the splash becomes the only
        // activity. The sub-profile flag is set before the start so it is in place when the new
        // task reads it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        MBSubProfileActivity.shouldSelectSubProfile = true
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun getProfile() {
        Timber.d("getting profile")

        // The loading view shown here is hidden in both profile callbacks, but only when the
        // activity is still alive.
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
        MonoMaxAPI.getProfile(requireActivity(), this::onGetProfileSuccess, this::onGetProfileFailed)
    }

    fun onGetProfileSuccess(profileElement: ProfileElement) {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Timber.d("on profile element : $profileElement")
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())

        // The buy-package flag is set when there is no package, when it is expired, or when its
        // tier is "STARTER". Kotlin's equals on a nullable String treats a null tier as not equal,
        // so a null tier sets no flag.
        if (profileElement.package_registered == null || profileElement.package_registered!!.is_expired == true) {
            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
        } else {
            val tier = profileElement.package_registered?.tier
            if (tier.equals("STARTER")) {
                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            }
        }

        // The app goes to the splash whether or not the flag was set; a profile failure also goes
        // there, without touching the flag.
        gotoSplash()
    }

    fun onGetProfileFailed(code: Int, message: String) {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Timber.d("get profile failed ,code : $code ")

        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        gotoSplash()
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // The layout is inflated with no parent because the dialog becomes its container through
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(activity!!, R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()

        // Listeners are attached after show; this works because the views are already inflated.
        // Only the close button dismisses the sheet, so the other actions open their screens over
        // it.
        val closeButton: ImageButton = view.findViewById(R.id.mb_close_imageButton)
        closeButton.setOnClickListener{
            dialog.dismiss()
        }

        val chatButton: Button = view.findViewById(R.id.mb_chat_button)
        chatButton.setOnClickListener{
            openMassageFaceBook()
        }

        val forgetPasswordButton:Button = view.findViewById(R.id.mb_forget_password_button)
        forgetPasswordButton.setOnClickListener{
            // Each article button joins the base address with a fixed article path and opens it in
            // the in-app web view.
            val url: String =  HELP_CENTER_URL_DOMAIN + "/article/33-article"
            openWebView(url)
        }

        val cancelPackageButton: Button = view.findViewById(R.id.mb_cancel_package_button)
        cancelPackageButton.setOnClickListener {
            val url: String = HELP_CENTER_URL_DOMAIN + "/article/38-article"
            openWebView(url)
        }

        val errorWatchingButton: Button = view.findViewById(R.id.mb_error_watching_button)
        errorWatchingButton.setOnClickListener {
            val url: String = HELP_CENTER_URL_DOMAIN + "/article/18-error"
            openWebView(url)
        }

        val cannotPlayButton: Button = view.findViewById(R.id.mb_cannot_play_button)
        cannotPlayButton.setOnClickListener {
            val url: String = HELP_CENTER_URL_DOMAIN + "/article/20-article"
            openWebView(url)
        }

        val buyPackageButton: Button = view.findViewById(R.id.mb_buy_package_button)
        buyPackageButton.setOnClickListener {
            val url: String = HELP_CENTER_URL_DOMAIN + "/article/53-ais"
            openWebView(url)
        }

        val helpCenterTextView: TextView = view.findViewById(R.id.mb_help_center_textView)
        helpCenterTextView.setOnClickListener {
            val url: String = HELP_CENTER_URL_DOMAIN
            openWebView(url)
        }

        val helpCenterEmailTextView: TextView = view.findViewById(R.id.mb_help_center_email_textView)
        helpCenterEmailTextView.setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        try {
            // If starting the first link throws, for example with no app to handle it, the catch
            // opens a second link; that second start has no handler of its own.
            val iMessageFaceBook: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/videoapp?"))
            startActivity(iMessageFaceBook)
        } catch (e: Exception) {
            val iMessageFaceBook: Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/videoapp.support"))
            startActivity(iMessageFaceBook)
        }
    }

    private fun openEMail() {
        // The mailto selector limits the chooser to email apps. The ACTION_SEND intent carries the
        // recipient and a fixed body through its extras.
        val selectorIntent: Intent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = (Uri.parse(
                "mailto:"
                        + Uri.encode("support@videoapp.example")
                        + "?body="
                        + Uri.encode(
                    "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน VideoApp ในเรื่องของ..."
                )
        ))
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@videoapp.example"))
        emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                "ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน VideoApp ในเรื่องของ..."
        )
        emailIntent.selector = selectorIntent
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    private fun openWebView(url: String) {
        // The URL is passed under MBWebViewActivity.kUrl, and the web view opens with a slide-in
        // and scale-down transition.
        val intent: Intent = Intent(activity, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_enter,R.anim.scale_down)
    }

}

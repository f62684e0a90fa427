/*
 * Lets the user pick one account from a list of candidates after an OTP step, logs in as that
 * account, and restarts the app at the splash screen. onCreate reads the user, the token and a
 * JSON array of candidates from the intent. It builds one row per candidate and preselects the
 * first one. Row clicks change the selected id and redraw the check marks. Submit sends the token
 * and the selected id to the server, stores the returned auth tokens, fetches the profile and
 * decides whether the buy-package screen opens on the main load.
 */
package com.misazo.activity.mobile.ui.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.VerifyForgetPassword2Candidate
import com.misazo.activity.mobile.dialog.AlertDialogFragment
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.util.ViewUtil
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import timber.log.Timber

/**
 * Implementing AlertListener lets the session-expired dialog report back through
 * onClickRedirectToLoginOtp and onGotoOpenAppInPlayStore.
 */
class MBLoginOTPSelectAccountActivity : AppCompatActivity(), unnamed.MessageAlertDialog.AlertListener {


    private lateinit var mContainer: LinearLayout
    private lateinit var mSubmitButton: Button
    private lateinit var mHelpTextView: TextView

    /**
     * Taken from the intent and sent unchanged, together with the chosen candidate id, in
     * verifyOTPLogin.
     */
    private var mToken = ""

    //selected
    private var selectedUsername: String? = null
    /**
     * Id of the highlighted row. reRenderCheckMark matches it against each row's tag, and submit
     * proceeds only when it is non-empty.
     */
    private var selectedCandidateId: String? = null

    /**
     * Read only by onClickRedirectToLoginOtp, which passes it on to the OTP login screen.
     */
    private var mUser: String? = null
    private var mCandidateString = ""
    private lateinit var mCandidates: List<VerifyForgetPassword2Candidate>
    /**
     * Set when a verify failure arrives after state is saved. onPostResume consumes it.
     */
    private var mPendingSessionExpiredAlert = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_login_otp_select_account)
        this.mContainer = findViewById(R.id.mb_container)
        this.mSubmitButton = findViewById(R.id.mb_submit_button)
        this.mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        this.mHelpTextView = findViewById(R.id.mb_help_text_view)
        this.mHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        // getStringExtra returns null for a missing key, and toString() on null gives the text
        // "null", so these fields never hold null.
        this.mUser = intent.getStringExtra(kUser).toString()
        this.mToken = intent.getStringExtra(kToken).toString()


        this.mCandidateString = intent.getStringExtra(kCandidates).toString()
        // Gson parses the whole extra in one call, so the extra must be a JSON array of candidate
        // objects.
        val candidates: Array<VerifyForgetPassword2Candidate> = Gson().fromJson(mCandidateString, Array<VerifyForgetPassword2Candidate>::class.java)
        this.mCandidates = candidates.toList()

        Timber.d("design login&register can : $mCandidates")


        // Submit starts enabled because setupCandidatesView preselects the first candidate.
        mSubmitButton.background = getDrawable(R.drawable.bg_round_orange_redius)

        mSubmitButton.setTextColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
        mSubmitButton.isEnabled = true

        setupCandidatesView()
    }

    private fun setupCandidatesView() {
        Timber.d("Setup candidate : $mCandidates")
        // With no candidates the list stays empty and nothing is preselected, so submit only shows
        // the select-account toast.
        if (this.mCandidates.isEmpty()) {
            Timber.d("candidate is null or empty")
            return
        }
        // Initialize selectedUsername and selectedCandidateId with the first candidate

        var count = 0
        this.mCandidates.forEach { candidate ->
            val ctx = this
            // Passing attachToRoot false gives the row layout params from mContainer without
            // adding it. The row is added at the end of the loop, so the height set below applies.
            val view = LayoutInflater.from(this).inflate(R.layout.cell_tv_candidate, mContainer, false)
            val tvUsername: TextView = view.findViewById(R.id.cell_tv_candidate_user_name_text_view)
            val tvPackage: TextView = view.findViewById(R.id.cell_tv_candidate_package_name_text_view)
            val tvCheckImageView : ImageView = view.findViewById(R.id.cell_tv_candidate_check_image_view)

            val lp = view.layoutParams
            // Layout params take raw pixels, so this is 200 px, not dp.
            lp.height = 200
            view.background = AppCompatResources.getDrawable(this, R.drawable.bg_round_gray_1a1e20_radius10)
            tvPackage.textSize = 12f
            tvPackage.setTextColor(ContextCompat.getColor(ctx, R.color.white_E7E7E7))

            var username = candidate.username
            var packageName = candidate.packageName
            // A null or empty username is shown as "", and the click handler gets that "".
            if (username.isNullOrEmpty()) {
                username = ""
            }

            if (packageName.isNullOrEmpty()) {
                packageName = ""
            }
            tvUsername.text = username
            tvPackage.text = packageName

            // The tag holds the id, or "" when the id is null. Example: a candidate with a null id
            // gets tag "". Clicking it sets selectedCandidateId to "", and submit then shows the
            // toast instead of calling the server.
            view.tag = candidate.id ?: ""
            view.setOnClickListener {
                onCandidateClicked(username, candidate.id ?: "")
            }
            // Only the first row gets the check and the stroked background. The selection fields
            // are also filled from it, so submit works without a click. Here selectedUsername
            // takes the raw username, which may be null.
            if (count == 0) {
                tvCheckImageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.baseline_check_24))
                view.background = AppCompatResources.getDrawable(this, R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)

                selectedUsername = candidate.username
                selectedCandidateId = candidate.id
            }

            count++
            mContainer.addView(view)
        }
    }

    private fun onSubmitButtonPressed() {
        // The same id check is repeated inside verifyOTPLogin.
        if (!selectedCandidateId.isNullOrEmpty()) {
            verifyOTPLogin()
        }else{
            Toast.makeText(this, R.string.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Selection is found by comparing each row's candidate id tag with the selected id.
     */
    fun reRenderCheckMark() {
        // Walks every child of mContainer, so each child must be a candidate row that contains the
        // three ids looked up below.
        mContainer.children.forEach { view ->
            val tvUsername: TextView = view.findViewById(R.id.cell_tv_candidate_user_name_text_view)
            val tvPackage: TextView = view.findViewById(R.id.cell_tv_candidate_package_name_text_view)
            val tvCheckImageView : ImageView = view.findViewById(R.id.cell_tv_candidate_check_image_view)

            // Example: with rows tagged "a" and "b" and selection "b", row b gets the check and
            // the stroked background, and row a gets the uncheck icon and the plain background.
            if (view.tag == selectedCandidateId) {
                tvCheckImageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.baseline_check_24))
                view.background = AppCompatResources.getDrawable(this, R.drawable.bg_round_gray_21242e_radius10_whit_df_stroke)
            }else {
                tvCheckImageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.baseline_uncheck_24))
                view.background = AppCompatResources.getDrawable(this, R.drawable.bg_round_gray_21242e_radius10)
            }

        }
    }

    /**
     * Clicking the row that is already selected redraws the same state.
     */
    fun onCandidateClicked(clickedUsername: String?, clickedCandidateId: String) {
        // Handle click on candidate here
        Timber.d("clicked , username : ${clickedUsername}, candidate id : ${clickedCandidateId}")
        selectedUsername = clickedUsername
        selectedCandidateId = clickedCandidateId

        reRenderCheckMark()

    }

    private fun verifyOTPLogin() {

        // onVerifySuccess and onVerifyFailed hide this loading view.
        ViewUtil.showLoadingProgressViewForActivity(this)
        if (!selectedCandidateId.isNullOrEmpty()){
            // The method references serve as the success and failure callbacks. The !! holds
            // because of the check just above.
            MonoMaxAPI.verifyOTPToLoginChoose(this, this.mToken, selectedCandidateId!! , ::onVerifySuccess, ::onVerifyFailed)

        }else{
            Toast.makeText(this, R.string.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        val TAG: String = MBLoginOTPSelectAccountActivity::class.java.simpleName

        /**
         * Keys that callers use to put the user, the token and the candidate JSON into the
         * launching intent.
         */
        const val kUser = "MBLoginOTPSelectAccountActivityUser"
        const val kToken = "MBLoginOTPSelectAccountActivityToken"
        const val kCandidates = "MBLoginOTPSelectAccountActivityCandidates"
    }

    internal fun onVerifySuccess(authResponse: AuthResponse?) {
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on verify success : $authResponse")


        // A missing expires_in is stored as 0. The access and refresh tokens are passed through as
        // they are, even when null. The tokens are stored before getProfile is called.
        Config.getInstance(this).setNewAuthTokens(
            authResponse?.data?.access_token,
            authResponse?.data?.refresh_token,
            authResponse?.data?.expires_in?: 0,
        )


        getProfile()
    }

    internal fun onVerifyFailed(code: Int, message: String) {
        // The callback may arrive after the activity has ended. Returning early keeps it from
        // touching the UI.
        if (isDestroyed || isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on verify failed , code : $code, message : $message")

        // Showing a DialogFragment after state is saved throws IllegalStateException. The alert is
        // therefore deferred through the flag until onPostResume.
        if (supportFragmentManager.isStateSaved) {
            mPendingSessionExpiredAlert = true
            return
        }
        showSessionExpiredAlert()
    }

    override fun onPostResume() {
        super.onPostResume()
        // The flag is cleared before showing, so each deferred failure shows the alert once.
        if (mPendingSessionExpiredAlert) {
            mPendingSessionExpiredAlert = false
            showSessionExpiredAlert()
        }
    }

    private fun showSessionExpiredAlert() {
        // The dialog's buttons call back into this activity through AlertListener.
        val alert = AlertDialogFragment("", getString(R.string.session_expired), getString(R.string.Refresh), "", "", "loginOTP")
        alert.show(supportFragmentManager, "AlertDialogFragment")
    }


    private fun gotoSplash() {
        val intent = Intent(this, MBSplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes this activity and everything beneath it, so
        // back cannot return to the account choice.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Set before starting the splash, so the following screens see it.
        MBSubProfileActivity.shouldSelectSubProfile = true
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun getProfile() {
        Timber.d("getting profile")
        ViewUtil.showLoadingProgressViewForActivity(this)
        MonoMaxAPI.getProfile(this, ::onGetProfileSuccess, ::onGetProfileFailed)

    }

    internal fun onGetProfileSuccess(profileElement: ProfileElement) {
        if (isDestroyed || isFinishing) {
            return
        }

        Timber.d("on profile element : $profileElement")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        // The flag is set when there is no registered package, when the package is expired, or
        // when the tier equals "STARTER" exactly. ignoreCase is false, and a null tier does not
        // match. Otherwise the flag is left alone, and the splash opens in either case.
        if (profileElement.package_registered == null || profileElement.package_registered.is_expired == true) {

            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
        } else {
            if (profileElement.package_registered?.tier.equals("STARTER", false)) {

                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            }
        }

        gotoSplash()
    }

    /**
     * A profile failure still goes to the splash, and the tokens stored by onVerifySuccess stay in
     * place.
     */
    internal fun onGetProfileFailed(code: Int, message: String) {
        if (isDestroyed || isFinishing) {
            return
        }

        Timber.d("get profile failed ,code : $code ")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        gotoSplash()
    }

    private fun showBottomSheetHandleInsideHelpCenter() {
        // Inflated without a parent because the bottom sheet supplies the container through
        // setContentView.
        val dialogView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInside).apply {
            setContentView(dialogView)
        }
        dialog.show()
        // Listeners can be attached after show because they are looked up on the inflated view
        // itself.
        dialogView.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            dialog.dismiss()
        }

        dialogView.findViewById<Button>(R.id.mb_chat_button).setOnClickListener {
            openMassageFaceBook()
        }
        dialogView.findViewById<Button>(R.id.mb_forget_password_button).setOnClickListener {
            // Each help topic opens its article in MBWebViewActivity through openWebView.
            openWebView("https://help.streamapp.example/article/33-article")
        }
        dialogView.findViewById<Button>(R.id.mb_cancel_package_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/38-article")
        }
        dialogView.findViewById<Button>(R.id.mb_error_watching_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/18-error")
        }
        dialogView.findViewById<Button>(R.id.mb_cannot_play_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/20-article")
        }
        dialogView.findViewById<Button>(R.id.mb_buy_package_button).setOnClickListener {
            openWebView("https://help.streamapp.example/article/53-ais")
        }
        dialogView.findViewById<TextView>(R.id.mb_help_center_textView).setOnClickListener {
            openWebView("https://help.streamapp.example")
        }
        dialogView.findViewById<TextView>(R.id.mb_help_center_email_textView).setOnClickListener {
            openEMail()
        }
    }

    private fun openMassageFaceBook() {
        val uri = Uri.parse("https://m.me/rn/streamapp?")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // If no app can handle the first link, the exception is caught and the second link is
        // tried.
        try {
            startActivity(intent)
        } catch (ex: Exception) {
            val defaultIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/streamapp.support"))
            startActivity(defaultIntent)
        }
    }

    private fun openEMail() {
        // ACTION_SEND with a mailto ACTION_SENDTO selector limits the chooser to apps that handle
        // mailto while keeping the extras. The same text goes both in the URI body and in
        // EXTRA_TEXT.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        val subject = StringBuilder().append("ต้องการให้เจ้าหน้าที่ติดต่อกลับเนื่องจากพบปัญหาการใช้งาน StreamApp ในเรื่องของ...").toString()
        selectorIntent.data = Uri.parse("mailto:" + Uri.encode("support@streamapp.example") + "?body=" + Uri.encode(subject))

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@streamapp.example"))
        emailIntent.putExtra(Intent.EXTRA_TEXT, subject)
        emailIntent.selector = selectorIntent
        startActivity(Intent.createChooser(emailIntent, "Send email"))
    }

    private fun openWebView(url: String) {
        val intent = Intent(this, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    override fun onClickRedirectToLoginOtp() {
        val intent = Intent(this, MBAuthActivity::class.java)
        // The mode goes as the enum ordinal, an Int, under a literal key. MBAuthActivity is opened
        // in OTP login mode for the same user.
        intent.putExtra("MBAuthActivityMode", MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        intent.putExtra("MBAuthActivityLoginMode", "otp")
        intent.putExtra("MBAuthActivityUserLogin", mUser)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    override fun onGotoOpenAppInPlayStore() {
        // Only finishes this activity. No store page is opened here.
        finish()
    }
}

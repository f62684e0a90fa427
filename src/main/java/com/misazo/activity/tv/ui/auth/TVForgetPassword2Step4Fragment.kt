/*
 * Sets a new password for the username passed into the constructor, then signs in with it.
 * setupView binds the views and their listeners. A text watcher removes spaces and enables the
 * submit button once the text reaches six characters. Submitting validates the field, calls
 * setNewPassword2 and, on success, calls login. Login reads the same field again, so its text must
 * not change between the two calls. A successful login stores the tokens in Config and restarts at
 * TVSplashActivity in a fresh task.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.AuthResponse
import com.misazo.activity.api.model.NewPassword2Response
import com.misazo.activity.tv.dialog.ConfirmationDialogFragment
import com.misazo.activity.tv.ui.TVHelpCenterActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

/**
 * token and candidateId are sent only by sendSetNewPassword, and username is shown in the header
 * and used by login, which requires it to be non-null.
 */
class TVForgetPassword2Step4Fragment(var token:String? = null, var candidateId:String? = null, var username:String? = null): Fragment() {
    val TAG = "TVForgetPassword2Step4Fragment"
    /**
     * False while the field is masked; onEyeButtonPressed flips it only after switching the input
     * type, so it always describes the current state.
     */
    private var mIsPasswordVisible:Boolean = false

    private lateinit var mProgressView: View
    private lateinit var mUserNameTextView: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mEyeButton: ImageButton
    private lateinit var mSubmitButton: Button
    private lateinit var mFoundProblemButton: RelativeLayout

    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    companion object {
        const val CONSENT_REQUEST_CODE = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val v = inflater.inflate(R.layout.fragment_tv_forget_password2_step4, container, false)
        setupView(v);
        return v
    }

    private fun setupView(v: View) {
        // With no host activity, nothing is bound and every lateinit view field stays unassigned.
        if(activity == null) return

        mProgressView = v.findViewById(R.id.progressView)
        mUserNameTextView = v.findViewById(R.id.tv_username_textview)
        mUserNameTextView.text = username

        mPasswordEditText = v.findViewById(R.id.tv_password_new_edit_text)
        // Two style calls: the first sets the resting stroke and corner radius, the second sets
        // the colours used while the field has focus.
        ViewUtil.setStrokeRadiusForView(mPasswordEditText, requireActivity(), 8f, R.color.gray_242424,
            R.color.gray_6B6B6B, 2)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mPasswordEditText, requireActivity(), R.color.gray_242424, R.color.gray_242424,
            8f, R.color.gray_6B6B6B, R.color.white, 2, 2)
        mPasswordEditText.requestFocus()

        mEyeButton = v.findViewById(R.id.tv_view_password_image_button)
        mEyeButton.setOnClickListener {
            onEyeButtonPressed()
        }

        mSubmitButton = v.findViewById(R.id.tv_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // Clearing the transformation method shows the label exactly as written, instead of
        // letting the button style change it, for example to capitals.
        mSubmitButton.transformationMethod = null
        // The button starts disabled; only the text watcher enables it, once the text reaches six
        // characters.
        mSubmitButton.isEnabled = false
        ViewUtil.setRediusForView(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B)
        ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor,
            8f, R.color.gray_B0B0B0, R.color.white)

        mWrongingRelativeLayout = v.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = v.findViewById(R.id.tv_wronging_text_view)
        // The error banner is shared: the editor action, validateInput and onSetFailed show it,
        // and editing or leaving the field hides it.
        mWrongingRelativeLayout.visibility = View.GONE

        mFoundProblemButton = v.findViewById(R.id.tv_sign_up_found_problem_telno_relative_layout)
        ViewUtil.setRediusForView(mFoundProblemButton, requireActivity(), 8f, R.color.black_3A3A3AF)
        ViewUtil.setFocusColorAndRediusForView(mFoundProblemButton, requireActivity(), R.color.black_3A3A3AF, R.color.orangeColor,
            8f)
        mFoundProblemButton.setOnClickListener {
            foundProblemButtonPressed()
        }

        // Add a TextWatcher to the EditText
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Called before the text changes
            }

            // Any edit hides the banner. When the text holds a space, setText runs this method
            // again with the cleaned text; that nested pass finds no space, so the recursion stops
            // after one level. Spaces are removed wherever they are, and the cursor is moved to
            // the end because setText resets it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Called when the text changes
                mWrongingRelativeLayout.visibility = View.GONE

                if(mPasswordEditText.text.toString().contains(" ")){
                    // Remove any spaces directly
                    mPasswordEditText.setText(mPasswordEditText.text.toString().replace(" ", "", ignoreCase = true))
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }

                // The limit is measured after space removal, so "abc def" becomes "abcdef" at 6
                // characters and enables the button, while "abcde" at 5 keeps it grey and
                // disabled.
                if(mPasswordEditText.text.toString().length >= 6){
                    mSubmitButton.isEnabled = true
                    ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8f,
                        R.color.white, R.color.black_3A3A3AF)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.white, R.color.orangeColor,
                        8f, R.color.black_3A3A3AF, R.color.white)
                }
                else{
                    mSubmitButton.isEnabled = false
                    ViewUtil.setRediusAndTextForButton(mSubmitButton, requireActivity(), 8f,
                        R.color.gray_6B6B6B, R.color.gray_B0B0B0)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton, requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor,
                        8f, R.color.gray_B0B0B0, R.color.white)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Called after the text has changed
            }
        })

        // NEXT or DONE with fewer than six characters keeps focus on the field and shows the
        // banner. Returning false lets the default IME handling of the action still run.
        mPasswordEditText.setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                if(mPasswordEditText.text.toString().length < 6){
                    mPasswordEditText.requestFocus()

                    mWrongingRelativeLayout.visibility = View.VISIBLE
                    mWrongingTextView.text = getString(R.string.password_more_6_characters)
                }
            }
            return@setOnEditorActionListener false
        }

        // Moving focus away from the field, for example to the submit button, hides any banner.
        mPasswordEditText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                mWrongingRelativeLayout.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again here so that input lands on the field when the screen comes
        // back, for example from the help center.
        mPasswordEditText.requestFocus()
    }

    private fun onSubmitButtonPressed(){
        clearErrors()
        if(validateInput()){

            sendSetNewPassword()
        }

    }

    private fun clearErrors(){
        mPasswordEditText.error = null;
    }

    /**
     * Checks run in order: empty text shows the "enter your new password" message, and any length
     * below six shows the six-character message; both keep focus on the field.
     */
    private fun validateInput(): Boolean {

        val password = mPasswordEditText.text

        if (password.isEmpty()) {
            mPasswordEditText.requestFocus()

            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.enter_your_new_password)
            return false
        } else if (!(mPasswordEditText.text.toString().length >= 6)) {
            mPasswordEditText.requestFocus()

            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.password_more_6_characters)
            return false
        }

        return true
    }

    private fun sendSetNewPassword(){
        Timber.d("Setting new password, candidate id : " + candidateId)

        showLoading()

        // The same text is sent twice, as both the new password and its confirmation. A null token
        // or candidateId is sent as an empty string. The results arrive through the two method
        // references.
        MonoMaxAPI.setNewPassword2(token ?: "", candidateId ?: "", mPasswordEditText.text.toString(), mPasswordEditText.text.toString(), this::onSetSuccess, this::onSetFailed)
    }

    /**
     * The host activity is checked before any view is touched; the same field text is then reused
     * by login.
     */
    private fun onSetSuccess(newPasswordResponse: NewPassword2Response?){

        if (activity == null) return

        if (requireActivity().isDestroyed()) {
            return
        }

        hideLoading()

        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_password_reset_success, Toast.LENGTH_SHORT).show();

        login()
    }

    /**
     * The server message goes both into a toast, together with the code, and into the banner; a
     * null message leaves the banner text empty.
     */
    private fun onSetFailed(code: Int,  newPasswordResponse: NewPassword2Response?){

        if (activity == null) return

        if (requireActivity().isDestroyed()) {
            return
        }

        hideLoading()

        Toast.makeText(requireActivity(), "code : "+ code + " , message : " + newPasswordResponse?.message, Toast.LENGTH_SHORT).show();

        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = newPasswordResponse?.message
    }

    private fun showLoading(){
        mProgressView.visibility = View.VISIBLE
        // Disabling the button during the request keeps a second press from sending a duplicate
        // request.
        mSubmitButton.isEnabled = false
    }

    private fun hideLoading(){
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    private fun foundProblemButtonPressed(){
        // start TVHelpCenterActivity
        var intent = Intent(requireActivity(), TVHelpCenterActivity::class.java)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Both branches set the typeface again, because giving a TextView a password input type
     * switches it to a monospace face. Changing the input type also moves the cursor, so it is put
     * back at the end.
     */
    private fun onEyeButtonPressed(){

        if(mIsPasswordVisible){
            mPasswordEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)

            mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.baseline_pass_no_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        }
        else{
            mPasswordEditText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            mPasswordEditText.typeface = ResourcesCompat.getFont(requireContext(), R.font.notosans)

            mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.baseline_pass_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        }

        mIsPasswordVisible = !mIsPasswordVisible
    }


    private fun login(){
        if(activity == null) return

        // username!! throws if no username was passed in; the password is read again from the
        // field instead of being kept from the reset call.
        MonoMaxAPI.login(requireActivity(), username!!, mPasswordEditText.text.toString(), this::onLoginSuccess, this::onLoginFailed)
    }

    private fun onLoginSuccess(authResponse: AuthResponse?){

        if (activity == null) return

        // The toast is posted through runOnUiThread, while the token writes below run directly in
        // the callback.
        activity?.runOnUiThread {
            Toast.makeText(activity, R.string.login_success, Toast.LENGTH_SHORT).show();
        }

        // All three values are set before savePersistence, so the saved state holds them together;
        // the expiry is updated only when the response includes expires_in.
        Config.getInstance(requireActivity()).accessToken = authResponse?.data?.access_token
        Config.getInstance(requireActivity()).refreshToken = authResponse?.data?.refresh_token
        authResponse?.data?.expires_in?.let { Config.getInstance(requireActivity()).setTokenExpired(it) }
        Config.getInstanceRef().savePersistence()

        val intent = Intent(activity, TVSplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // cannot return to the password reset screens after the splash starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onLoginFailed(code: Int, message: String, authResponse: AuthResponse?){

        if (activity == null) return

        // Only code 401 produces any message; for any other code the method returns without
        // feedback.
        if(code == 401){

            if(authResponse?.permanent_delete_at != null){

                // need to inform customer that their account's permanent delete will be at it's time
                var text = getString(R.string.delete_account_login) + " " + Utils.formatExpireDate(authResponse.permanent_delete_at!!) + " "+ getString(R.string.thankyou)

                var confirmDialog = ConfirmationDialogFragment()
                confirmDialog.dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
                // The dialog text is the delete-account notice, the formatted permanent_delete_at
                // date and a thank-you string, joined by spaces, and it is shown through
                // childFragmentManager.
                ConfirmationDialogFragment(text).show(childFragmentManager, "ConfirmationDialog")

            }
            else{
                activity?.runOnUiThread {
                    Toast.makeText(activity, "Login failed : " + message, Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

}

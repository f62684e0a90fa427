/*
 * Provides a TV sign-up screen where the user types either a phone number or an email address into
 * one field, and it sends the matching sign-up request. A text watcher checks each edit and
 * enables the submit button only for a ten-digit number starting with 0 or for a valid email
 * address. On submit, onSubmitButtonPressed picks email or phone mode and calls the MonoMaxAPI
 * sign-up method, with a pair of success and failure callbacks for each mode. On success the host
 * TVAuthActivity is asked to show the OTP verification screen. On failure two error panels are
 * switched according to the response code and network state, and the submit button is turned off
 * until the next edit.
 */
package com.misazo.activity.tv.ui.auth

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.SignUpTelNoResponse
import com.misazo.activity.api.model.SignUpWithEmailResponse
import com.misazo.activity.tv.ui.TVHelpCenterActivity
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

/**
 * mAcceptedVersion is passed unchanged to both sign-up calls, and kept when the fragment is
 * recreated.
 */
class TVSignUpWithTelNoFragment(var mAcceptedVersion: Int = 0) : Fragment() {

    /**
     * The system recreates a fragment through its no-argument constructor, so mAcceptedVersion
     * starts at 0 on recreation; this restores the value written by onSaveInstanceState under the
     * same "accepted_version" key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey("accepted_version")) {
            mAcceptedVersion = savedInstanceState.getInt("accepted_version")
        }
    }

    /**
     * Writes mAcceptedVersion so onCreate can restore it; the key must stay the same in both
     * methods.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("accepted_version", mAcceptedVersion)
    }

    var mRef : Int = 0
    private lateinit var mUsernameEditText: EditText

    private lateinit var mSubmitButton: Button

    private lateinit var mTermOfServiceButton : Button

    private lateinit var mRegisterWithQRButton : RelativeLayout

    private lateinit var mFoundProblemButton : RelativeLayout

    private lateinit var mWrongingRelativeLayout: RelativeLayout

    private lateinit var mWrongingTextView : TextView

    private lateinit var mRegisterWrongingRelativeLayout: RelativeLayout

    companion object{
        val TAG = "TVSignUpWithTelNoFragment"
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_tv_signup_with_tel_no, container, false)
        // All views and listeners must be wired before the view is returned, because the click
        // handlers and the text watcher read the lateinit fields set in setupView.
        setupView(v)
        return v
    }

    /**
     * Looks up every view, applies ViewUtil styling, hides both error panels and attaches the text
     * watcher; the watcher and the submit and failure handlers all depend on the fields assigned
     * here.
     */
    private fun setupView(v: View) {
        if(activity == null) return

        //Setup Edit Text
        mUsernameEditText = v.findViewById(R.id.tv_signup_with_telno_telno_text_view)
        ViewUtil.setStrokeRadiusForView(mUsernameEditText,
            requireActivity(),
            8f,
            R.color.gray_242424,
            R.color.gray_6B6B6B,
            2)
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mUsernameEditText,
            requireActivity(),
            R.color.gray_242424,
            R.color.gray_242424,
            8f,
            R.color.gray_6B6B6B,
            R.color.white,
            2,
            2

            )

        // Starts D-pad focus on the input field so the user can type straight away.
        mUsernameEditText.requestFocus()
        //Setup Input Button (Done)
        mSubmitButton = v.findViewById(R.id.tv_signup_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // Clearing the transformation method shows the button text as written rather than in the
        // Button's default all-caps form.
        mSubmitButton.transformationMethod = null
        // Submit starts disabled; only the text watcher below enables it, once the field holds a
        // valid number or email.
        mSubmitButton.isEnabled = false
        ViewUtil.setRediusForView(mSubmitButton, requireActivity(), 8f, R.color.gray_6B6B6B)
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )

        mRegisterWithQRButton = v.findViewById(R.id.tv_signup_with_qr_relative_layout)
        mRegisterWithQRButton.setOnClickListener {
            onRegisterWithQRButtonPressed()
        }
        ViewUtil.setRediusForView(mRegisterWithQRButton, requireActivity(), 8f, R.color.black_3A3A3AF)
        ViewUtil.setFocusColorAndRediusForView(mRegisterWithQRButton,
            requireActivity(),
            R.color.black_3A3A3AF,
            R.color.orangeColor,
            8f)

        //Setup Terms Button
        mTermOfServiceButton = v.findViewById(R.id.tv_term_of_service_button)
        mTermOfServiceButton.setOnClickListener {
            showTermOfService()
        }
        mTermOfServiceButton.transformationMethod = null
        ViewUtil.setRediusForView(mTermOfServiceButton, requireActivity(), 8f, R.color.clear)
        ViewUtil.setFocusColorAndRediusAndTextForButton(
            mTermOfServiceButton,
            requireActivity(),
            R.color.clear,
            R.color.orangeColor,
            8f,
            R.color.orangeColor,
            R.color.white
        )
        //Setup found problem link
        mFoundProblemButton = v.findViewById(R.id.tv_sign_up_found_problem_telno_relative_layout)
        mFoundProblemButton.setOnClickListener {
            foundProblemButtonPressed()
        }
        ViewUtil.setRediusForView(mFoundProblemButton, requireActivity(), 8f, R.color.black_3A3A3AF)
        ViewUtil.setFocusColorAndRediusForView(mFoundProblemButton,
            requireActivity(),
            R.color.black_3A3A3AF,
            R.color.orangeColor,
            8f)

        mWrongingRelativeLayout = v.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = v.findViewById(R.id.tv_wronging_text_view)
        // Both error panels start hidden and are shown only by the submit checks or the failure
        // callbacks.
        mWrongingRelativeLayout.visibility = View.GONE
        mRegisterWrongingRelativeLayout = v.findViewById(R.id.tv_register_wronging_relative_layout)
        mRegisterWrongingRelativeLayout.visibility = View.GONE


        // Every change re-evaluates the field from scratch, so the button's enabled state and
        // style always follow the current text.
        mUsernameEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides both error panels, so a message from a failed submit or request
                // disappears as soon as the user starts correcting the input.
                mWrongingRelativeLayout.visibility = View.GONE
                mRegisterWrongingRelativeLayout.visibility = View.GONE

                // Spaces are stripped, e.g. "081 234" becomes "081234"; setText fires this watcher
                // again, so the checks below also run on the cleaned text, and setSelection moves
                // the cursor back to the end.
                if (mUsernameEditText.text.toString().contains(" ")){
                    mUsernameEditText.setText(mUsernameEditText.text.toString().replace(" ","",true))
                    mUsernameEditText.setSelection(mUsernameEditText.text.toString().length)
                }

                // Phone rule: exactly ten characters, the first being "0", all digits; e.g.
                // "0812345678" enables the button while "08123x5678" disables it. A ten-character
                // entry that does not begin with 0 matches neither branch, so the button keeps the
                // state set by the previous change.
                if (mUsernameEditText.text.toString().length == 10){
                    if(mUsernameEditText.text.toString().substring(0..0) == "0"){
                        if ( checkNumeric() == true  ){
                            mSubmitButton.isEnabled = true
                            // The enabled and disabled branches make the same two ViewUtil calls
                            // with different colour sets, so the button's look matches isEnabled
                            // after every change.
                            ViewUtil.setRediusAndTextForButton(mSubmitButton,
                                requireActivity(),
                                8f,
                                R.color.white,
                                R.color.black_3A3A3AF)
                            ViewUtil.setFocusColorAndRediusAndTextForButton(
                                mSubmitButton,
                                requireActivity(),
                                R.color.white,
                                R.color.orangeColor,
                                8f,
                                R.color.black_3A3A3AF,
                                R.color.white
                            )
                        }else{
                            mSubmitButton.isEnabled = false
                            ViewUtil.setRediusAndTextForButton(mSubmitButton,
                                requireActivity(),
                                8f,
                                R.color.gray_6B6B6B,
                                R.color.gray_B0B0B0)
                            ViewUtil.setFocusColorAndRediusAndTextForButton(
                                mSubmitButton,
                                requireActivity(),
                                R.color.gray_6B6B6B,
                                R.color.orangeColor,
                                8f,
                                R.color.gray_B0B0B0,
                                R.color.white
                            )
                        }
                    }
                }

                if (mUsernameEditText.text.toString().length != 10){
                    if (checkEmail( mUsernameEditText.text.toString()) == true) {
                        mSubmitButton.isEnabled = true
                        ViewUtil.setRediusAndTextForButton(mSubmitButton,
                            requireActivity(),
                            8f,
                            R.color.white,
                            R.color.black_3A3A3AF)
                        ViewUtil.setFocusColorAndRediusAndTextForButton(
                            mSubmitButton,
                            requireActivity(),
                            R.color.white,
                            R.color.orangeColor,
                            8f,
                            R.color.black_3A3A3AF,
                            R.color.white
                        )
                    }else{
                        mSubmitButton.isEnabled = false
                        ViewUtil.setRediusAndTextForButton(mSubmitButton,
                            requireActivity(),
                            8f,
                            R.color.gray_6B6B6B,
                            R.color.gray_B0B0B0)
                        ViewUtil.setFocusColorAndRediusAndTextForButton(
                            mSubmitButton,
                            requireActivity(),
                            R.color.gray_6B6B6B,
                            R.color.orangeColor,
                            8f,
                            R.color.gray_B0B0B0,
                            R.color.white
                        )
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Nothing to do here
            }
        })
    }

    /**
     * Removes any error indicator set on the input field.
     */
    private fun clearErrorFromEditText(){
        mUsernameEditText.error = null

    }

    /**
     * True only when the field is non-empty and its whole text matches Android's
     * Patterns.EMAIL_ADDRESS; onSubmitButtonPressed uses this to choose the email path over the
     * phone path.
     */
    fun isEmailMode() : Boolean {
        if (mUsernameEditText.text == null || mUsernameEditText.text.isEmpty()){
            return false
        }
        return !(TextUtils.isEmpty(mUsernameEditText.text.toString()) || !Patterns.EMAIL_ADDRESS.matcher(
            mUsernameEditText.text.toString()
        ).matches())
    }

    /**
     * Used both by the watcher, to enable the button, and by the submit path, to accept a phone
     * number.
     */
    private fun checkNumeric() : Boolean {
        if (mUsernameEditText.text == null || mUsernameEditText.text.isEmpty()){
            return false
        }
        // This accepts only plain digits, with no sign or decimal part, so "-123456789" and
        // "0.12345678" fail here.
        val digitsRegex = Regex("[0-9]+")
        return digitsRegex.matches(mUsernameEditText.text.toString())
    }

    private fun checkEmail(data: String?) : Boolean {
        // Same test as isEmailMode but on a given string; null or empty input returns false before
        // the pattern is tried.
        return !(TextUtils.isEmpty(data) || !Patterns.EMAIL_ADDRESS.matcher(data).matches())
    }

    /**
     * Flow: clear the field error, reject an empty field, then send an email sign-up if the text
     * is an email, otherwise send a phone sign-up only for exactly ten digits, and in every other
     * case show username_incorrect in the general error panel.
     */
    private fun onSubmitButtonPressed() {
        clearErrorFromEditText()
        if (validateFormInput()){
            if (isEmailMode()) {
                registerByEmail()
            }else{
                if(checkNumeric()){
                    // Here the phone path checks only that there are ten digits; the leading-0
                    // rule is enforced only by the watcher when it enables the button.
                    if ( mUsernameEditText.text.toString().length == 10 ){
                        registerByTelNo()

                    }else{
                        mUsernameEditText.requestFocus()
                        mWrongingRelativeLayout.visibility = View.VISIBLE
                        mWrongingTextView.text = getString(R.string.username_incorrect)
                    }
                }else{
                    mUsernameEditText.requestFocus()
                    mWrongingRelativeLayout.visibility = View.VISIBLE
                    mWrongingTextView.text = getString(R.string.username_incorrect)
                }
            }
        }
    }

    /**
     * Only checks for empty input; it returns false without any message when the fragment is
     * detached from its activity.
     */
    private fun validateFormInput(): Boolean {
        if(activity == null) return false
        val username = mUsernameEditText.text
        if (username.isEmpty()){
            mUsernameEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.tv_signup_with_email_please_enter_email_or_phone_or_username)
            return false
        }
        return true
    }

    private fun sendRegister(){
        Timber.d("Registering with telno : ${mUsernameEditText.text.toString()} ")
    }

    private fun onRegisterWithTelNoSuccess(registerWithTelNoResponse: SignUpTelNoResponse?) {
        if(activity == null) return
        val ref = registerWithTelNoResponse?.ref
        Timber.d("register with telno successs with ref : $ref")
        if (ref != null){
            pushVerifyTelNoFragment(ref)
        }else{
            Timber.d("ref is null")
            Toast.makeText(requireActivity(),"Error signup failed, ref is null", Toast.LENGTH_LONG).show()
        }

    }

    private fun onRegisterWithTelNoFailed(responseCode: Int, message: String?) {
        if (activity  == null) return
        if (responseCode == 422){
            activity?.runOnUiThread {
                mUsernameEditText.setError(activity?.getString(R.string.tv_signup_with_telno_number_already_used),
                    activity?.resources?.getDrawable(R.drawable.baseline_error_24))
                ViewUtil.shakeView(requireActivity(), mUsernameEditText)
                mUsernameEditText.requestFocus()
                Toast.makeText(requireActivity(), R.string.tv_signup_with_telno_number_already_used,
                    Toast.LENGTH_LONG).show()
            }
        }else{
            //Show some error
            Toast.makeText(requireActivity(),"Sign up failed with error Code : $responseCode , message : $message", Toast.LENGTH_LONG).show()
        }
        Timber.d("Sign up failed with code : $responseCode , message : $message")

    }

    private fun pushVerifyTelNoFragment(ref: Int) {
        val activity = activity
        if (activity is TVAuthActivity){
            activity.pushVerifyTelnoFragment(ref)
        }
    }

    /**
     * Sends the typed address and mAcceptedVersion; the outcome arrives through onEmailSuccess or
     * onEmailFailed, passed as function references.
     */
    private fun registerByEmail(){

        MonoMaxAPI.signUpWithEmail2Only(mUsernameEditText.text.toString(),
            mAcceptedVersion,
            ::onEmailSuccess,
            ::onEmailFailed)
    }

    /**
     * Asks the host activity to open the OTP verification screen, passing the response's ref as
     * text, the channel name "email" and the address still in the field.
     */
    internal fun onEmailSuccess(signUpWithEmailResponse: SignUpWithEmailResponse?){
        val activity = activity as TVAuthActivity
        activity.showSignUpVerifyOTPFragment(false,
            signUpWithEmailResponse?.ref.toString(),
            "email",
            mUsernameEditText.text.toString())

    }

    /**
     * Shows the error for a failed email sign-up. 422 shows the separate register panel and hides
     * the general one; 429 and every other code put a message into the general panel.
     */
    internal fun onEmailFailed(code:Int, message:String){
        var errorProfile : String?
        when (code){
            422 -> {
                errorProfile = getString(R.string.register_already_used)
                mRegisterWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingRelativeLayout.visibility = View.GONE

            }

            //Too many requests
            429 -> {
                errorProfile = getString(R.string.register_api_error_frequently_used)
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = errorProfile
            }

            else -> {
                errorProfile = getString(R.string.username_incorrect)
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = errorProfile
            }
        }
        //check internet connection and if there is no any connection then let user know.
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // getActiveNetworkInfo returns null when the device has no active network, which is the
        // only case treated as offline here.
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        if (activeNetworkInfo == null) {
            errorProfile = getString(R.string.cannot_connect_system)
            mRegisterWrongingRelativeLayout.visibility = View.GONE
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = errorProfile
        }

        // Any failure turns submit off and greys it; the next edit in the field runs the watcher
        // again, which can turn it back on.
        mSubmitButton.isEnabled = false
        ViewUtil.setRediusAndTextForButton(mSubmitButton,
            requireActivity(),
            8f,
            R.color.gray_6B6B6B,
            R.color.gray_B0B0B0)
    }

    /**
     * Sends the ten-digit number and mAcceptedVersion; the outcome arrives through onTelNoSuccess
     * or onTelNoFailed.
     */
    private fun registerByTelNo(){

        MonoMaxAPI.signUpWithTelNoOnly(mUsernameEditText.text.toString(),
            mAcceptedVersion,
            ::onTelNoSuccess,
            ::onTelNoFailed)
    }

    internal fun onTelNoSuccess(signUpTelNoResponse: SignUpTelNoResponse?){

        // A null response stops after the toast and does not open the verify screen.
        if (signUpTelNoResponse == null){
            Toast.makeText(requireContext(),R.string.signup_failed,Toast.LENGTH_SHORT).show()
            return
        }
        val activity = activity as TVAuthActivity
        // For a non-null response, opens OTP verification with the ref as text, the channel name
        // "telno" and the number in the field.
        activity.showSignUpVerifyOTPFragment(false,
            signUpTelNoResponse?.ref.toString(),
            "telno",
            mUsernameEditText.text.toString())

    }

    /**
     * Handles a failed phone sign-up exactly as onEmailFailed does: the same code-to-panel
     * mapping, the same override when there is no network, and the same disabling of submit.
     */
    internal fun onTelNoFailed(code:Int, message:String){
        var errorProfile : String?
        when (code){
            422 -> {
                errorProfile = getString(R.string.register_already_used)
                mRegisterWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingRelativeLayout.visibility = View.GONE

            }

            //Too many requests
            429 -> {
                errorProfile = getString(R.string.register_api_error_frequently_used)
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = errorProfile
            }

            else -> {
                errorProfile = getString(R.string.username_incorrect)
                mRegisterWrongingRelativeLayout.visibility = View.GONE
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = errorProfile
            }
        }
        //check internet connection and if there is no any connection then let user know.
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        if (activeNetworkInfo == null) {
            errorProfile = getString(R.string.cannot_connect_system)
            mRegisterWrongingRelativeLayout.visibility = View.GONE
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = errorProfile
        }

        mSubmitButton.isEnabled = false
        ViewUtil.setRediusAndTextForButton(mSubmitButton,
            requireActivity(),
            8f,
            R.color.gray_6B6B6B,
            R.color.gray_B0B0B0)


    }

    /**
     * Opens the terms screen only when the host is a TVAuthActivity; under any other host the
     * press does nothing.
     */
    private fun showTermOfService(){
        val activity = activity
        if (activity is TVAuthActivity){
            activity.pushTermOfServiceFragment()
        }
    }

    private fun foundProblemButtonPressed(){
        // Opens the help center as a separate activity rather than a fragment inside the auth
        // flow.
        val intent = Intent(requireActivity(), TVHelpCenterActivity::class.java)
        startActivity(intent)

        // overridePendingTransition has to follow startActivity directly so the fade animations
        // apply to that transition.
        requireActivity().overridePendingTransition(R.anim.fade_in,R.anim.fade_out)
    }

    /**
     * Hands over to the QR sign-up screen of the host TVAuthActivity.
     */
    private fun onRegisterWithQRButtonPressed() {
        val activity = activity as TVAuthActivity
        activity.showSignUpWithQRFragment()
    }

}

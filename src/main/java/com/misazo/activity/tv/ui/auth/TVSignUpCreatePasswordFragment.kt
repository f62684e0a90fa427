/*
 * Runs the TV sign-up step where the user sets a password for a pending registration. The view
 * built in onCreateView wires a text watcher that strips spaces and enables submit at six or more
 * characters. The submit path validates again before sending ref and password through
 * MonoMaxAPI.createPassword. Success opens the consent screen for a result, and onActivityResult
 * moves on to the splash screen when consent is accepted or to the auth wall when it is cancelled.
 * Failures show their message in the warning panel, which every listener and callback here shows
 * or hides.
 */
package com.misazo.activity.tv.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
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

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ChangePasswordResponse
import com.misazo.activity.tv.ui.TVAuthWallActivity
import com.misazo.activity.tv.ui.TVConsentAcceptSignup
import com.misazo.activity.tv.ui.TVHelpCenterActivity
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

/**
 * ref is sent to createPassword, as an empty string when null; username is only shown in the
 * header text view and logged.
 */
class TVSignUpCreatePasswordFragment(var ref:String? = null, var username:String? = null) : Fragment() {
    val TAG = "TVSignUpCreatePasswordFragment"

    private lateinit var mEyeButton: ImageButton
    private lateinit var mPasswordEditText: EditText
    private lateinit var mSubmitButton: Button
    /**
     * Warning panel shown by validation, the Done key and the failure callback, and hidden by any
     * text change or loss of field focus.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView
    private lateinit var mUserNameTextView: TextView
    private lateinit var mFoundProblemButton: RelativeLayout

    /**
     * Whether the password is shown in plain text; it starts hidden and flips after each eye
     * press.
     */
    private var mIsPasswordVisible = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching, and setupView must run before returning
        // because it assigns every lateinit view field.
        val view = inflater.inflate(R.layout.fragment_tv_sign_up_new_password, container, false)
        setupView(view)
        return view
    }
    private fun setupView(view:View){
        // The requireActivity calls below need a host activity, so setup stops here without one
        // and the lateinit view fields stay unassigned.
        if(activity == null) return
        mUserNameTextView = view.findViewById(R.id.tv_username_textview) as TextView
        mUserNameTextView.setText(username)
        mPasswordEditText = view.findViewById(R.id.tv_password_new_edit_text) as EditText
        // Sets the base outlined style with an 8f radius; the next call adds separate focused and
        // unfocused colors so remote focus is visible.
        ViewUtil.setStrokeRadiusForView(mPasswordEditText,requireActivity(),8f,R.color.gray_242424,R.color.gray_6B6B6B,2)

        ViewUtil.setFocusColorAndRediusAndStrokeForView(mPasswordEditText,requireActivity(), R.color.gray_242424, R.color.gray_242424,8f, R.color.gray_6B6B6B,R.color.white,2,2)
        // Initial focus goes to the password field so remote input lands there first.
        mPasswordEditText.requestFocus()
        mEyeButton = view.findViewById(R.id.tv_view_password_image_button) as ImageButton
        mEyeButton.setOnClickListener { onEyeButtonPressed() }

        mSubmitButton = view.findViewById(R.id.tv_submit_button) as Button
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        // Clearing the transformation method shows the label as written instead of any theme
        // transformation such as all caps.
        mSubmitButton.setTransformationMethod(null)
        // Submit starts disabled with the gray styling that the watcher's short-input branch also
        // applies.
        mSubmitButton.setEnabled(false)
        ViewUtil.setRediusForView(mSubmitButton,requireActivity(), 8f,R.color.gray_6B6B6B)
        ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton,requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8f,R.color.gray_B0B0B0,R.color.white)
        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout) as RelativeLayout
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view) as TextView
        // Hidden until a validation or API error has a message to show.
        mWrongingRelativeLayout.visibility = View.GONE

        mFoundProblemButton = view.findViewById(R.id.tv_sign_up_found_problem_telno_relative_layout) as RelativeLayout
        ViewUtil.setRediusForView(mFoundProblemButton,requireActivity(), 8f,R.color.black_3A3A3AF)
        ViewUtil.setFocusColorAndRediusForView(mFoundProblemButton,requireActivity(), R.color.black_3A3A3AF, R.color.orangeColor, 8f)
        mFoundProblemButton.setOnClickListener {
            foundProblemButtonPressed()
        }

        //set text watcher allows user typing without any space
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mWrongingRelativeLayout.visibility = View.GONE
                // Spaces are removed as they appear, so "ab c" becomes "abc". setText fires this
                // watcher again, but the second pass finds no space and stops, and the cursor is
                // moved to the end because setText resets it.
                if (mPasswordEditText.text.toString().contains(" ")) {
                    val text = mPasswordEditText.text.toString().replace(" ", "", true)
                    mPasswordEditText.setText(text)
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }
                //Enable Button Continue
                if (mPasswordEditText.text.toString().length >= 6) {
                    mSubmitButton.setEnabled(true)
                    // The enabled style is a white button with dark text, with an orange focus
                    // color.
                    ViewUtil.setRediusAndTextForButton(mSubmitButton,requireActivity(), 8f, R.color.white,R.color.black_3A3A3AF)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton,requireActivity(), R.color.white, R.color.orangeColor, 8f,R.color.black_3A3A3AF,R.color.white)
                } else {
                    //Disable Button Continue
                    mSubmitButton.setEnabled(false)
                    ViewUtil.setRediusAndTextForButton(mSubmitButton,requireActivity(), 8f, R.color.gray_6B6B6B,R.color.gray_B0B0B0)
                    ViewUtil.setFocusColorAndRediusAndTextForButton(mSubmitButton,requireActivity(), R.color.gray_6B6B6B, R.color.orangeColor, 8f,R.color.gray_B0B0B0,R.color.white)
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })

        // The Done key only shows a warning for short input and never submits; returning false
        // leaves the default IME action in place.
        mPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (mPasswordEditText.text.toString().length < 6) {
                    mPasswordEditText.requestFocus()
                    mWrongingRelativeLayout.visibility = View.VISIBLE
                    mWrongingTextView.text = getString(R.string.password_more_6_characters)
                }
            }
            return@setOnEditorActionListener false
        }

        // Losing focus clears any warning. validateInput requests focus back before showing its
        // message, so its warning stays visible.
        mPasswordEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus == false) {
                mWrongingRelativeLayout.visibility = View.GONE
            }
        }
    }



    private fun onSubmitButtonPressed(){
        // Validation runs again even though submit is only enabled at six characters, and failing
        // it stops before any network call.
        if (validateInput() == false) return
        createPassword()
    }

    private fun validateInput(): Boolean {
        when {
            // The empty check comes first because zero characters would also match the length
            // branch, so an empty field gets the "enter password" message instead.
            mPasswordEditText.getText().length == 0 -> {
                mPasswordEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.enter_your_new_password)
                return false
            }
            mPasswordEditText.text.toString().length < 6 -> {
                mPasswordEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(R.string.password_more_6_characters)
                return false
            }
        }
        return true
    }

    private fun onEyeButtonPressed() {
        // The true branch switches back to masked input; the false branch reveals the text.
        when (mIsPasswordVisible) {
            true -> {
                mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                // The font is applied again after the input type change, since that change can
                // switch the typeface.
                mPasswordEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans))
                mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.baseline_pass_no_view))
                // The cursor is put back at the end of the text after the input type change.
                mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
            }
            false -> {
                // The visible state combines TYPE_CLASS_TEXT with the visible-password variation,
                // like the hidden state.
                mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                mPasswordEditText.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.notosans))
                mEyeButton.setImageDrawable(activity?.getDrawable(R.drawable.baseline_pass_view))
                mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
            }
        }
        // The flag flips after the UI update, so the when above acts on the state from before the
        // press.
        mIsPasswordVisible = !mIsPasswordVisible
    }


    private fun createPassword(){
        Timber.d(String.format("Setting new password, user : %s", username))
        // Success and failure are routed to the two callbacks below by method reference.
        MonoMaxAPI.createPassword(requireContext(),ref ?: "",mPasswordEditText.getText().toString(), this::onCreatePasswordSuccess,this::onCreatePasswordFailed)
    }

    private fun onCreatePasswordSuccess(createPasswordResponse: ChangePasswordResponse){
        // After the toast, the consent screen is started for a result, and onActivityResult picks
        // the next screen from its outcome.
        Toast.makeText(requireContext(), R.string.mb_register_success,Toast.LENGTH_SHORT).show()
        Timber.d("create password success : " + createPasswordResponse)
        val intent = Intent(requireActivity(), TVConsentAcceptSignup::class.java)
        startActivityForResult(intent, CONSENT_REQUEST_CODE)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onCreatePasswordFailed(httpCode: Int, errorBody: String){
        // The default message carries the raw code and body, for example "code : 500 ,message :
        // ..."; a 422 is replaced with the invalid-password string.
        var message = "code : " + httpCode + " ,message : " + errorBody
        if(httpCode == 422){
            message = getString(R.string.invalid_password)
        }
        val connectivityManager = requireContext().getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // This check runs last, so having no active network overrides any earlier message,
        // including the 422 one.
        if(activeNetwork == null) {
            message = getString(R.string.cannot_connect_system)
        }
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = message
    }

    private fun foundProblemButtonPressed(){
        val intent = Intent(requireActivity(), TVHelpCenterActivity::class.java)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun redirectToSplash(){
        val intent = Intent(requireActivity(), TVSplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK replaces the current task, so splash starts a fresh stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object{
        /**
         * The only request code this fragment starts an activity for a result with.
         */
        const val CONSENT_REQUEST_CODE = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode:Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)

        when(requestCode){
            CONSENT_REQUEST_CODE ->{
                // Result codes other than OK and CANCELED, and any other request code, lead to no
                // action.
                when(resultCode){
                    Activity.RESULT_OK ->{
                        // The accepted version defaults to 0 when the extra is missing or data is
                        // null; it is only logged before the redirect.
                        Timber.d("We got accepted version : ${data?.getIntExtra("kAcceptedVersion",0)}")
                        redirectToSplash()
                    }

                    Activity.RESULT_CANCELED -> {
                        // user canceled consent, we will get sent to another page
                        val intent = Intent(requireActivity(), TVAuthWallActivity::class.java)
                        startActivity(intent)
                        requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
            }
        }
    }

}

/*
 * Runs the forgot-password screen, where the user asks for a password reset by email or by SMS.
 * The two mode buttons call switchToEmail() or switchToSMS(), which restyle the views, change the
 * input setup and set mCurrentMode. On submit, the input is checked only for being non-empty, and
 * mCurrentMode picks which MonoMaxAPI request to send, with a loading view shown first. The
 * success and failure callbacks hide that loading view, then either push the next screen on the
 * host MBAuthActivity or show an error dialog. Every view field must be bound in onViewCreated()
 * before either switch method runs.
 */
package com.misazo.activity.mobile.ui.auth

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ForgetPasswordEmailResponse
import com.misazo.activity.api.model.ForgetPasswordTelNoResponse
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

/**
 * Host activity is cast to MBAuthActivity in the success callbacks, so this fragment only
 * navigates forward when attached to that activity.
 */
class MBForgetPasswordFragment : Fragment() {

    private lateinit var mSwitchEmailButton: View
    private lateinit var mEmailIconImageView: ImageView

    private lateinit var mSwitchSMSButton: View
    private lateinit var mSMSIconImageView: ImageView

    private lateinit var mInputEditText: EditText
    private lateinit var mEmailTextView: TextView

    private lateinit var mSMSTextView: TextView
    private lateinit var mInstructionTextView: TextView

    private lateinit var mSubmitButton: Button

    /**
     * This starts as Email, and onViewCreated() calls switchToEmail() once the views are bound, so
     * the email input setup and the editor GO listener apply before any mode button is pressed.
     */
    private var mCurrentMode = MBForgetPasswordFragmentMode.Email

    val TAG = "MBForgetPasswordFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mb_forget_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwitchEmailButton = view.findViewById(R.id.mb_forget_password_email_button)
        mSwitchEmailButton.setOnClickListener {
            switchToEmail()
        }
        mEmailIconImageView = view.findViewById(R.id.mb_forget_password_email_icon_image_view) as ImageView

        mSwitchSMSButton = view.findViewById(R.id.mb_forget_password_sms_button)
        mSwitchSMSButton.setOnClickListener {
            switchToSMS()
        }
        mSMSIconImageView = view.findViewById(R.id.mb_forget_password_sms_icon_image_view) as ImageView

        mInputEditText = view.findViewById(R.id.mb_forget_input_edit_text) as EditText
        mEmailTextView = view.findViewById(R.id.mb_forget_password_email_text_view) as TextView
        mSMSTextView = view.findViewById(R.id.mb_forget_password_sms_text_view) as TextView
        mInstructionTextView = view.findViewById(R.id.mb_forget_password_instruction_text_view) as TextView

        mSubmitButton = view.findViewById(R.id.mb_forget_password_button) as Button
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        switchToEmail()
    }

    override fun onResume() {
        super.onResume()
        // The title is set to a single space on every resume, so the activity shows a blank title
        // while this screen is visible.
        activity?.setTitle(" ")
    }

    /**
     * Highlights the email button and label in orange and white, greys out the SMS side, and sets
     * up the input for email entry.
     */
    private fun switchToEmail() {
        mCurrentMode = MBForgetPasswordFragmentMode.Email

        mSwitchEmailButton.background = activity?.getDrawable(R.drawable.button_round_orange_ripple)
        ViewUtil.setImageViewTint(activity!!, mEmailIconImageView, R.color.new_design_text_white_gray)

        mSwitchSMSButton.background = activity?.getDrawable(R.drawable.button_round_outline_grey_ripple)
        ViewUtil.setImageViewTint(activity!!, mSMSIconImageView, R.color.new_design_text_dark_gray)

        mInstructionTextView.text = getString(R.string.mb_forget_password_email_instruction)

        mEmailTextView.setTextColor(activity!!.resources.getColor(R.color.new_design_text_white_gray))
        mSMSTextView.setTextColor(activity!!.resources.getColor(R.color.new_design_text_dark_gray))

        mInputEditText.hint = activity?.getString(R.string.tv_signup_with_email_please_enter_email)
        // The text class is combined with the email variation flag.
        mInputEditText.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        mInputEditText.imeOptions = EditorInfo.IME_ACTION_GO
        // The listener is set only here, but switchToSMS() neither clears it nor changes
        // imeOptions, so GO also submits in SMS mode. The event is null when the soft keyboard's
        // action fires. For a hardware Enter key, only ACTION_DOWN submits, so the matching key-up
        // does not send a second request. Returning true consumes every editor action.
        mInputEditText.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) onSubmitButtonPressed()
            true
        }
        mSubmitButton.text = activity?.getString(R.string.send_email)
    }

    /**
     * Mirror of switchToEmail() with the colours swapped. Only the hint, input type and button
     * text change on the input side.
     */
    private fun switchToSMS() {
        mCurrentMode = MBForgetPasswordFragmentMode.SMS

        mSwitchEmailButton.background = activity?.getDrawable(R.drawable.button_round_outline_grey_ripple)
        ViewUtil.setImageViewTint(activity!!, mEmailIconImageView, R.color.new_design_text_dark_gray)

        mSwitchSMSButton.background = activity?.getDrawable(R.drawable.button_round_orange_ripple)
        ViewUtil.setImageViewTint(activity!!, mSMSIconImageView, R.color.new_design_text_white_gray)

        mInstructionTextView.text = getString(R.string.mb_forget_password_OTP_instruction)

        mEmailTextView.setTextColor(activity!!.resources.getColor(R.color.new_design_text_dark_gray))
        mSMSTextView.setTextColor(activity!!.resources.getColor(R.color.new_design_text_white_gray))

        mInputEditText.hint = activity?.getString(R.string.tv_signup_with_telno_enter_phone_number)
        mInputEditText.inputType =  InputType.TYPE_CLASS_PHONE
        mSubmitButton.text = activity?.getString(R.string.confirm_phone_number)
    }

    /**
     * Any mode other than SMS falls through to the email request.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            if (mCurrentMode == MBForgetPasswordFragmentMode.SMS) {
                sendForgetPasswordSMS()
            } else {
                sendForgetPasswordEmail()
            }
        }
    }

    /**
     * Only emptiness is checked, so input that is just whitespace, such as " " (length 1), passes
     * and is sent as is. On empty input, the error text reuses the hint for the current mode, and
     * the field takes focus and shakes.
     */
    private fun validateInput(): Boolean {
        val inputString = mInputEditText.text
        if (inputString != null) {
            if (inputString.length != 0) {
                return true
            }
        }

        if (mCurrentMode == MBForgetPasswordFragmentMode.SMS) {
            mInputEditText.error = getString(R.string.tv_signup_with_telno_enter_phone_number)
            mInputEditText.requestFocus()
            ViewUtil.shakeView(activity!!, mInputEditText)
        } else {
            mInputEditText.error = getString(R.string.tv_signup_with_email_please_enter_email)
            mInputEditText.requestFocus()
            ViewUtil.shakeView(activity!!, mInputEditText)
        }
        return false
    }

    private fun sendForgetPasswordEmail() {
        // Returns early if the fragment is detached, because the loading view and the callbacks
        // need the activity.
        if (activity == null) {
            return
        }
        ViewUtil.showLoadingProgressViewForActivity(activity!!)

        // The text is read when the request is made. The bound function references receive either
        // the parsed response or an error code and message.
        MonoMaxAPI.requestPasswordResetByEmail(mInputEditText.text.toString(), ::onEmailSuccess, ::onEmailFailed)
    }

    /**
     * Hides the loading view shown in sendForgetPasswordEmail() before moving to the email-sent
     * result screen.
     */
    private fun onEmailSuccess(forgetPasswordEmailResponse: ForgetPasswordEmailResponse?) {
        if (activity == null) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(activity!!)
        (activity as MBAuthActivity).pushForgetPasswordEmailSentResultFragment()
    }

    private fun onEmailFailed(code: Int, message: String) {
        if (activity == null) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(activity!!)
        val messageText: String
        // Code 422 is shown as the localized email-not-found text. Any other code is shown raw:
        // code 500 with message "x" becomes "code : 500 , message : x".
        if (code == 422) {
            messageText = getString(R.string.email_not_found)
        } else {
            messageText = "code : " + code + " , message : " + message
        }

        // The neutral button has an empty handler, so it only closes the dialog.
        AlertDialog.Builder(activity!!)
            .setTitle(R.string.tv_forget_password_email_email_failed)
            .setMessage(messageText)
            .setNeutralButton(R.string.dismiss) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Same flow as the email request, but it calls the telephone-number endpoint with the SMS
     * callbacks.
     */
    private fun sendForgetPasswordSMS() {
        ViewUtil.showLoadingProgressViewForActivity(activity!!)
        MonoMaxAPI.requestPasswordResetByTelNo(mInputEditText.text.toString(), ::onSMSSuccess, ::onSMSFailed)
    }

    private fun onSMSSuccess(forgetPasswordTelNoResponse: ForgetPasswordTelNoResponse?) {
        Timber.d("on SMS Success")
        if (activity == null) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(activity!!)

        // A null response, even on success, is treated as a failure and shown as a short toast
        // instead of a dialog.
        if (forgetPasswordTelNoResponse == null) {
            Toast.makeText(activity!!, R.string.tv_forget_password_Telno_failed, Toast.LENGTH_SHORT).show()
        } else {
            // A missing ref becomes 0 before it is handed to the OTP verification screen.
            var ref = forgetPasswordTelNoResponse.ref ?: 0
            (activity as MBAuthActivity).pushForgetPasswordVerifyOTPFragment(ref)
        }
    }

    private fun onSMSFailed(code: Int, message: String) {
        Timber.d("on SMS Failed")
        if (activity == null) {
            return
        }
        val messageText: String
        // Code 422 means the telephone number was rejected. Other codes are shown raw, as in
        // onEmailFailed().
        if (code == 422) {
            messageText = getString(R.string.tv_forget_password_telno_invalid_telno)
        } else {
            messageText = "code : " + code + " ,message : " + message
        }

        // The loading view is hidden here, after the message is built, in contrast to
        // onEmailFailed(), which hides it first.
        ViewUtil.hideLoadingProgressViewForActivity(activity!!)

        AlertDialog.Builder(activity!!)
            .setTitle(R.string.tv_forget_password_Telno_failed)
            .setMessage(messageText)
            .setNeutralButton(R.string.dismiss) { _, _ -> }
            .create()
            .show()
    }
}

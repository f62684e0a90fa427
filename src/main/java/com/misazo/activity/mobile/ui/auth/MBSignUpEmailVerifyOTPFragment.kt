/*
 * Collects a six-digit one-time code from six single-character boxes, sends it with a reference
 * number to the email verification call, and reacts to the result. newInstance stores the
 * reference and email in the arguments, onCreate reads them back, and onViewCreated binds the
 * boxes, the focus-hopping listeners and the two buttons. Submit joins the boxes and calls
 * MonoMaxAPI.verifyEmail. On success, control passes to the hosting MBAuthActivity; on failure, an
 * invalid-code label appears. Resend calls MonoMaxAPI.resendOTP2 and shows a loading overlay that
 * either resend callback hides, and every callback returns early once no activity is attached.
 */
package com.misazo.activity.mobile.ui.auth

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.RequestResendOTPResponse
import com.misazo.activity.api.model.VerifyTelNoResponse
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class MBSignUpEmailVerifyOTPFragment : Fragment() {

    /**
     * Reference number passed to both the verify and resend calls; it stays 0 when the argument is
     * missing.
     */
    private var mRef : Int = 0
    /**
     * Email shown on screen; it stays empty when the argument is absent.
     */
    private var email : String = ""
    companion object {
        val TAG = "MBSignUpEmailVerifyOTPFragment"
        const val kRef = "kRef"
        const val kEmail = "kEmail"
        /**
         * Packs ref and email into the arguments bundle, which Android keeps across fragment
         * re-creation, so onCreate reads them from arguments rather than from constructor
         * parameters.
         */
        fun newInstance(ref: Int, email: String): MBSignUpEmailVerifyOTPFragment {
            val fragment = MBSignUpEmailVerifyOTPFragment()
            val bundle = Bundle()
            bundle.putInt(kRef, ref)
            bundle.putString(kEmail, email)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The six code boxes in left-to-right order; the submitted code is their contents joined in
     * that order.
     */
    private lateinit var mEditText1: EditText
    private lateinit var mEditText2: EditText
    private lateinit var mEditText3: EditText
    private lateinit var mEditText4: EditText
    private lateinit var mEditText5: EditText
    private lateinit var mEditText6: EditText
    private lateinit var mInvalidOTPTextview: TextView
    private lateinit var mEmailTextview: TextView
    /**
     * The joined code built by validateInput and read by verifyOTP, so validateInput must run
     * before each verifyOTP call.
     */
    private var mNumberEditText: String = ""
    private lateinit var mResendButton : Button
    private lateinit var mSubmitButton : Button
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to 0 and the empty string.
            mRef = it.getInt(kRef, 0)
            email = it.getString(kEmail,"") ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mb_sign_up_email_otp_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every box is looked up before any listener is attached, because each listener refers to
        // neighbouring boxes through these fields.
        mEditText1 = view.findViewById(R.id.mb_email_otp_verify_edit_text_1)
        mEditText2 = view.findViewById(R.id.mb_email_otp_verify_edit_text_2)
        mEditText3 = view.findViewById(R.id.mb_email_otp_verify_edit_text_3)
        mEditText4 = view.findViewById(R.id.mb_email_otp_verify_edit_text_4)
        mEditText5 = view.findViewById(R.id.mb_email_otp_verify_edit_text_5)
        mEditText6 = view.findViewById(R.id.mb_email_otp_verify_edit_text_6)

        // Once a digit is typed, focus moves on to the next box
        mEditText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Reads the box's own length instead of s. When it reaches exactly 1, focus jumps to
            // box 2. Clearing the box to length 0 leaves focus in place. Box 1 gets no key
            // listener, so delete there only uses default editing.
            override fun afterTextChanged(s: Editable) {
                val string = mEditText1.length()
                if (string == 1) {
                    mEditText2.requestFocus()
                }
            }
        })

        mEditText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same forward hop, from box 2 to box 3.
            override fun afterTextChanged(s: Editable) {
                val string = mEditText2.length()
                if (string == 1) {
                    mEditText3.requestFocus()
                }
            }
        })

        // Delete on an empty box clears the previous box and moves focus back to it
        mEditText2.setOnKeyListener { view, i, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
                // Only a box that is already empty steps back. Returning true consumes the key, so
                // the default delete does not also run; with text present, false lets the default
                // delete remove this box's own character.
                if (mEditText2.text.length == 0) {
                    // Clearing box 1 fires its watcher with length 0, so no forward hop competes
                    // with the requestFocus that follows.
                    mEditText1.setText(null)
                    mEditText1.requestFocus()
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            // Any other key, or the key-up half of delete, is left to default handling.
            return@setOnKeyListener false
        }

        mEditText3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same forward hop, from box 3 to box 4.
            override fun afterTextChanged(s: Editable) {
                val string = mEditText3.length()
                if (string == 1) {
                    mEditText4.requestFocus()
                }
            }
        })

        mEditText3.setOnKeyListener { view, i, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
                if (mEditText3.text.length == 0) {
                    // Same back-step, clearing box 2 and refocusing it.
                    mEditText2.setText(null)
                    mEditText2.requestFocus()
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            return@setOnKeyListener false
        }

        mEditText4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same forward hop, from box 4 to box 5.
            override fun afterTextChanged(s: Editable) {
                val string = mEditText4.length()
                if (string == 1) {
                    mEditText5.requestFocus()
                }
            }
        })

        mEditText4.setOnKeyListener { view, i, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
                if (mEditText4.text.length == 0) {
                    // Same back-step, clearing box 3.
                    mEditText3.setText(null)
                    mEditText3.requestFocus()
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            return@setOnKeyListener false
        }

        mEditText5.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same forward hop, from box 5 to box 6.
            override fun afterTextChanged(s: Editable) {
                val string = mEditText5.length()
                if (string == 1) {
                    mEditText6.requestFocus()
                }
            }
        })

        mEditText5.setOnKeyListener { view, i, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
                if (mEditText5.text.length == 0) {
                    // Same back-step, clearing box 4.
                    mEditText4.setText(null)
                    mEditText4.requestFocus()
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            return@setOnKeyListener false
        }

        // Box 6 has only a key listener. With no watcher, focus stays on it after the sixth digit
        // is typed.
        mEditText6.setOnKeyListener { view, i, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && i == KeyEvent.KEYCODE_DEL) {
                if (mEditText6.text.length == 0) {
                    mEditText5.setText(null)
                    mEditText5.requestFocus()
                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
            return@setOnKeyListener false
        }

        mInvalidOTPTextview = view.findViewById(R.id.mb_email_invalid_otp)
        mEmailTextview = view.findViewById(R.id.mb_email_textview)
        // Shows the email read from the arguments.
        mEmailTextview.text = email

        mResendButton = view.findViewById(R.id.mb_forget_password_otp_resend_button)
        // Both buttons only delegate; the request logic lives in the private handlers below.
        mResendButton.setOnClickListener {
            onResendButtonPressed()
        }

        mSubmitButton = view.findViewById(R.id.mb_forget_password_otp_verify_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }

    }

    private fun onSubmitButtonPressed() {
        Timber.d("On Submit button pressed ")
        // Verification starts only when validateInput passes; otherwise the tap does nothing
        // visible.
        if (validateInput()){
            verifyOTP()
        }

    }

    private fun validateInput() : Boolean {
        // Returns false while there is no usable activity, so no request starts while the screen
        // is being torn down.
        if (activity == null || activity?.isDestroyed!! || activity?.isFinishing!!){
            return false
        }
        // Rebuilds the code from all six boxes on every submit, so edits made since the last
        // attempt are picked up.
        mNumberEditText = mEditText1.text.toString() + mEditText2.text.toString() +  mEditText3.text.toString() +  mEditText4.text.toString() +  mEditText5.text.toString() +  mEditText6.text.toString()
        // Passes as soon as any box holds text. For example, boxes holding "1" and "2" with four
        // empty boxes give "12", which is sent as is.
        if (mNumberEditText.isNotEmpty()){
            return true
        }
        else{
            return false
        }
    }

    private fun verifyOTP(){
        // Passes method references as the success and failure callbacks, so the result arrives
        // later in onVerifySuccess or onVerifyFailed.
        MonoMaxAPI.verifyEmail(mRef,mNumberEditText,::onVerifySuccess,::onVerifyFailed)
    }

    private fun onVerifySuccess(verifyTelNoResponse : VerifyTelNoResponse?){
        Timber.d("Verify success : $verifyTelNoResponse")
        // The callback may arrive after the fragment detaches. Returning here keeps the code away
        // from requireActivity, which throws when there is no activity.
        if (activity == null){
            return
        }
        // Hides any earlier invalid-code label before the response is examined.
        mInvalidOTPTextview.visibility = View.INVISIBLE
        // Non-null data counts as verified and moves to the next screen. The host must be
        // MBAuthActivity for the cast to succeed.
        if (verifyTelNoResponse?.data != null) {
            (activity as MBAuthActivity).pushSignUpEmailVerifyOTPSuccessFragment()
            return
        }
        // A null response or null data shows a dialog whose title and message are both the
        // not-found string; the dismiss button does nothing beyond closing it.
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.tv_forget_password_telno_otp_data_not_found)
            .setMessage(R.string.tv_forget_password_telno_otp_data_not_found)
            .setNeutralButton(R.string.dismiss) { dialog, id ->

            }
            .create().show()
    }

    /**
     * code and message are not used here. Any failure shows the invalid-code label, which stays
     * visible until a later success hides it.
     */
    private fun onVerifyFailed(code: Int, message : String){
        if (activity == null){
            return
        }
        mInvalidOTPTextview.visibility = View.VISIBLE

    }

    private fun  onResendButtonPressed(){
        Timber.d("On resend button pressed")
        // Starts the request before the overlay is shown, so the overlay must be hidden by
        // onResendSuccess or onResendFailed.
        MonoMaxAPI.resendOTP2(mRef,::onResendSuccess,::onResendFailed)
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
    }

    private fun onResendSuccess(resendOTPResponse : RequestResendOTPResponse?){
        Timber.d("resend success : $resendOTPResponse")
        // When detached, this returns before hiding the overlay.
        if (activity == null){
            return
        }
        // Hiding the overlay is the only reaction to success; the response content is just logged.
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
    }

    private fun onResendFailed(code: Int, message : String){
        Timber.d("resend failed , code : $code , message : $message" )
        if (activity == null){
            return
        }
        // Hides the overlay before showing the dialog so the dialog is not covered.
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        // Example: code 500 with message "timeout" gives "code : 500 , message :timeout".
        val errorString = "code : $code , message :$message"
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.otp_sent_failed)
            .setMessage(errorString)
            .setNeutralButton(R.string.dismiss) { dialog, id ->

            }
            .create().show()
    }



}

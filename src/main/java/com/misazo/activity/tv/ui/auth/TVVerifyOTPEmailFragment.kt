/*
 * Collects a one-time code typed across six single-character fields on a TV sign-in screen and
 * sends it, with the reference number in mRef, to MonoMaxAPI.verifyEmail. On a response that has
 * data, it asks the host TVAuthActivity to push the next fragment. setRef and setEmail must be
 * called before the view is created, because setupView copies mEmail into its label only once.
 * Text watchers move focus forward as each field fills, and key listeners step back on delete.
 * Resend shows a loading view that both resend callbacks hide; a failed verify only reveals the
 * invalid-code label.
 */
package com.misazo.activity.tv.ui.auth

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

class TVVerifyOTPEmailFragment : Fragment() {

    private val TAG = "TVVerifyOTPEmailFragment"
    /**
     * Sent as the reference by both verifyEmail and resendOTP2, so it stays 0 unless setRef is
     * called first.
     */
    var mRef = 0
    /**
     * Read only in setupView, so a value set after the view exists never reaches the label.
     */
    var mEmail = ""
    private lateinit var mResendButton: Button
    private lateinit var mSubmitButton: Button
    private lateinit var mInvalidOTPTextview: TextView
    private lateinit var mEmailTextview: TextView
    private lateinit var mEditText1: EditText
    private lateinit var mEditText2: EditText
    private lateinit var mEditText3: EditText
    private lateinit var mEditText4: EditText
    private lateinit var mEditText5: EditText
    private lateinit var mEditText6: EditText
    /**
     * Built by validateInput and read by verifyOTP; onSubmitButtonPressed runs them in that order,
     * so each submit sends the current field contents.
     */
    private var mNumberEditText: String = ""

    fun setRef(ref : Int) {
        mRef = ref
    }

    fun setEmail(email: String){
        mEmail = email
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_tv_verify_otp_email, container, false)

        // Assigns every lateinit view field, so none of the click or response handlers may run
        // before onCreateView.
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        mEditText1 = view.findViewById(R.id.tv_email_otp_verify_edit_text_1)
        mEditText2 = view.findViewById(R.id.tv_email_otp_verify_edit_text_2)
        mEditText3 = view.findViewById(R.id.tv_email_otp_verify_edit_text_3)
        mEditText4 = view.findViewById(R.id.tv_email_otp_verify_edit_text_4)
        mEditText5 = view.findViewById(R.id.tv_email_otp_verify_edit_text_5)
        mEditText6 = view.findViewById(R.id.tv_email_otp_verify_edit_text_6)

        mEditText1.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Checks the field's own length rather than s; focus advances only when the field
            // holds exactly one character. Field 6 has no watcher, so focus stays there after the
            // last character.
            override fun afterTextChanged(s: Editable?) {
                if (mEditText1.text.length == 1) {
                    mEditText2.requestFocus()
                }
            }

        })

        mEditText2.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mEditText2.text.length == 1) {
                    mEditText3.requestFocus()
                }
            }

        })
        // On the key-down of delete in an empty field, this clears field 1, moves focus back and
        // returns true to consume the key. If the field still has text it returns false, so the
        // EditText deletes its own character. Field 1 has no such listener because no field comes
        // before it.
        mEditText2.setOnKeyListener(View.OnKeyListener { view, keyCode, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (mEditText2.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    mEditText1.setText(null)
                    mEditText1.requestFocus()
                    return@OnKeyListener true
                } else {
                    return@OnKeyListener false
                }
            } else return@OnKeyListener false

        })

        mEditText3.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mEditText3.text.length == 1) {
                    mEditText4.requestFocus()
                }
            }

        })
        // Same back-step as field 2. Example: fields hold "1", "2" and nothing, with focus on
        // field 3; pressing delete clears field 2 and focuses it.
        mEditText3.setOnKeyListener(View.OnKeyListener { view, keyCode, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (mEditText3.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    mEditText2.setText(null)
                    mEditText2.requestFocus()
                    return@OnKeyListener true
                } else {
                    return@OnKeyListener false
                }
            } else return@OnKeyListener false

        })

        mEditText4.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mEditText4.text.length == 1) {
                    mEditText5.requestFocus()
                }
            }

        })

        mEditText4.setOnKeyListener(View.OnKeyListener { view, keyCode, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (mEditText4.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    mEditText3.setText(null)
                    mEditText3.requestFocus()
                    return@OnKeyListener true
                } else {
                    return@OnKeyListener false
                }
            } else return@OnKeyListener false

        })

        mEditText5.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (mEditText5.text.length == 1) {
                    mEditText6.requestFocus()
                }
            }

        })

        mEditText5.setOnKeyListener(View.OnKeyListener { view, keyCode, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (mEditText5.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    mEditText4.setText(null)
                    mEditText4.requestFocus()
                    return@OnKeyListener true
                } else {
                    return@OnKeyListener false
                }
            } else return@OnKeyListener false

        })

        // Field 6 only needs the back-step, since no field follows it to advance to.
        mEditText6.setOnKeyListener(View.OnKeyListener { view, keyCode, keyevent ->
            if (keyevent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (mEditText6.text.isEmpty()) {
                    //If current is empty then previous EditText's number will also be deleted
                    mEditText5.setText(null)
                    mEditText5.requestFocus()
                    return@OnKeyListener true
                } else {
                    return@OnKeyListener false
                }
            } else return@OnKeyListener false

        })


        mInvalidOTPTextview = view.findViewById(R.id.tv_email_invalid_otp)
        mEmailTextview = view.findViewById(R.id.tv_email_textview)
        // Shows the address given to setEmail before this view was built.
        mEmailTextview.text = mEmail
        mResendButton = view.findViewById(R.id.tv_otp_resend_button)
        mResendButton.setOnClickListener {
            onResendButtonPressed()
        }

        mSubmitButton = view.findViewById(R.id.tv_otp_verify_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()

        }

    }

    private fun onSubmitButtonPressed() {
        Timber.d("On Submit button pressed ")
        if (validateInput()) {
            verifyOTP()
        }
    }

    /**
     * Returns false when there is no activity or it is finishing or destroyed, so no request
     * starts for a screen that is going away.
     */
    private fun validateInput(): Boolean {
        activity?.let {
            if (it.isDestroyed || it.isFinishing) {
                return false
            }
        } ?: return false

        // Empty fields add nothing to the string. For example, "1", "2" and four blanks give "12",
        // which passes the check below; only an all-empty code is rejected here.
        mNumberEditText =
            "${mEditText1.text}${mEditText2.text}${mEditText3.text}${mEditText4.text}${mEditText5.text}${mEditText6.text}"
        mNumberEditText.apply {
            if (this.isEmpty()){
                return false
            }

        }

        return true
    }

    private fun verifyOTP() {
        // The method references become the success and failure callbacks, which is why those
        // handlers take the response, or the code and message, as parameters.
        MonoMaxAPI.verifyEmail(mRef, mNumberEditText, ::onVerifySuccess, ::onVerifyFailed)
    }

    internal fun onVerifySuccess(verifyTelNoResponse: VerifyTelNoResponse?) {
        Timber.d("Verify success : $verifyTelNoResponse")
        // Stops here if the fragment was detached while the request was in flight, before any view
        // is touched.
        val activity = activity ?: return
        // Hides the label a previous failed attempt may have shown.
        mInvalidOTPTextview.visibility = View.INVISIBLE
        // A null response or null data keeps the user on this page. The dialog uses the same
        // string for its title and its message, and its button only dismisses it.
        if(verifyTelNoResponse==null || verifyTelNoResponse.data==null){

            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.tv_forget_password_telno_otp_data_not_found)
                .setMessage(R.string.tv_forget_password_telno_otp_data_not_found)
                .setNeutralButton(
                    R.string.dismiss
                ) { di, i -> }.create()
                .show()
            return
        }

        //transition to next page
        val tvAuthActivity = activity as TVAuthActivity
        tvAuthActivity.pushVerifyOTPEmailSuccessFragment()

    }

    /**
     * The code and message are not shown; the user only sees the invalid-code label, which the
     * next successful verify hides again.
     */
    internal fun onVerifyFailed(code: Int, message: String) {
        val activity = activity ?: return
        mInvalidOTPTextview.visibility = View.VISIBLE
    }

    private fun onResendButtonPressed() {
        Timber.d("On resend button pressed")
        // The request is started before the loading view is shown, and onResendSuccess and
        // onResendFailed each hide that view again.
        MonoMaxAPI.resendOTP2(mRef,::onResendSuccess, ::onResendFailed)
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
    }

    internal fun onResendSuccess(resendOTPResponse: RequestResendOTPResponse?) {
        Timber.d("resend success : $resendOTPResponse")
        // Returns early when detached; in that case the loading view is left for the activity's
        // own lifecycle.
        val activity = activity ?: return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
    }

    internal fun onResendFailed(code: Int, message: String) {
        Timber.d("resend failed , code : $code , message : $message")
        val activity = activity ?: return
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        // For code 500 and message "timeout", this gives "code : 500 , message :timeout" as the
        // dialog body.
        val messageStr = "code : $code , message :$message"
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.otp_sent_failed)
            .setMessage(messageStr)
            .setNeutralButton(
                R.string.dismiss
            ) { di, i ->
            }.create()
            .show()
    }
}

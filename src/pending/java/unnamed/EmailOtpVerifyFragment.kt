/*
 * Runs a six-box one-time-code entry screen for email verification, with a resend button. The
 * owning activity creates it with newInstance, and onCreate reads the ref number and email back
 * from the arguments. Submit joins the six boxes into mNumberEditText and passes it with mRef to
 * AccountApi2.verifyEmail. Resend calls AccountApi2.resendOTP2 with mRef. Both calls answer
 * through small inner adapter classes that forward to the fragment's on... handlers. Each handler
 * checks that the fragment is still attached before it touches views or dialogs.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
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
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity

/**
 * Expects to be hosted by MBAuthActivity, because a verify with data casts the activity to that
 * type to move on.
 */
class EmailOtpVerifyFragment : Fragment() {

    companion object {
        @JvmField
        val kEmail: String = xorDecrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val kRef: String = xorDecrypt(byteArrayOf(), byteArrayOf())

        val TAG = EmailOtpVerifyFragment::class.java.simpleName

        // Decodes an obfuscated string literal by XOR-ing it in place with its key
        private fun xorDecrypt(data: ByteArray, key: ByteArray): String {
            // key must be at least as long as data, or key[i] throws
            // ArrayIndexOutOfBoundsException; data is overwritten, so each array can be decoded
            // only once.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
            // intern() returns the canonical pooled String, so equal decoded values share one
            // instance.
            return String(data, Charsets.UTF_8).intern()
        }

        /**
         * The two argument keys built here must decode to the same strings as the ones onCreate
         * reads; otherwise mRef falls back to 0 and email to an empty string.
         */
        fun newInstance(ref: Int, email: String): EmailOtpVerifyFragment {
            val fragment = EmailOtpVerifyFragment()
            val args = Bundle()
            args.putInt(xorDecrypt(byteArrayOf(), byteArrayOf()), ref)
            args.putString(xorDecrypt(byteArrayOf(), byteArrayOf()), email)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inner adapters hold a reference to the fragment and turn the Effect2 and Effect3 callbacks
     * into calls on its handler methods.
     */
    inner class ResendSuccessAdapter : Effect2<RefValue> {

        override fun apply(t: RefValue?) {
            onResendSuccess(t)
        }

    }

    inner class ResendFailedAdapter : Effect3 {

        override fun apply(code: Int, message: String?) {
            onResendFailed(code, message)
        }

    }

    /**
     * Empty body: the neutral button still closes the AlertDialog, and nothing else needs to
     * happen.
     */
    inner class DismissClickListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
        }

    }

    inner class DataNotFoundDismissListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface?, which: Int) {
        }

    }

    inner class VerifyFailedAdapter : Effect3 {

        override fun apply(code: Int, message: String?) {
            onVerifyFailed(code, message)
        }

    }

    inner class VerifySuccessAdapter : Effect2<StatusResponse2> {

        override fun apply(t: StatusResponse2?) {
            onVerifySuccess(t)
        }

    }

    private lateinit var mEditText1: EditText
    private lateinit var mEditText2: EditText
    private lateinit var mEditText3: EditText
    private lateinit var mEditText4: EditText
    private lateinit var mEditText5: EditText
    private lateinit var mEditText6: EditText
    private lateinit var mEmailTextview: TextView
    private lateinit var mInvalidOTPTextview: TextView
    /**
     * Written by validateInput and read by verifyOTP, so validation must run before every verify
     * call.
     */
    private var mNumberEditText: String = ""
    private lateinit var mResendButton: Button
    private var mRef: Int = 0
    private lateinit var mSubmitButton: Button
    private var email: String = ""

    /**
     * The progress view shown here is hidden only by onResendSuccess or onResendFailed, and only
     * while an activity is attached.
     */
    private fun onResendButtonPressed() {
        Logger.log(xorDecrypt(byteArrayOf(), byteArrayOf()))
        AccountApi2.resendOTP2(mRef, ResendSuccessAdapter(), ResendFailedAdapter())
        FocusEffects.showLoadingProgressViewForActivity(this.requireActivity())
    }

    internal fun onResendFailed(code: Int, message: String?) {
        Logger.log(ErrorFactory2.buildErrorMessage(xorDecrypt(byteArrayOf(), byteArrayOf()), xorDecrypt(byteArrayOf(), byteArrayOf()), message, code))

        // The callback can arrive after the fragment is detached, and requireActivity would then
        // throw IllegalStateException, so it returns early.
        if (this.activity == null) {
            return
        }

        FocusEffects.hideLoadingProgressViewForActivity(this.requireActivity())

        // Builds the same text that was just logged, then shows it as the dialog body under the
        // send-failed title.
        val msg = ErrorFactory2.buildErrorMessage(xorDecrypt(byteArrayOf(), byteArrayOf()), xorDecrypt(byteArrayOf(), byteArrayOf()), message, code)

        AlertDialog.Builder(this.requireActivity())
                .setTitle(StringResourceIds.otp_sent_failed)
                .setMessage(msg)
                .setNeutralButton(StringResourceIds.dismiss, DismissClickListener())
                .create().show()
    }

    internal fun onResendSuccess(resendOTPResponse: RefValue?) {
        Logger.log(xorDecrypt(byteArrayOf(), byteArrayOf()) + resendOTPResponse)

        if (this.activity == null) {
            return
        }

        // Hides the progress view and nothing more; the typed boxes are left unchanged.
        FocusEffects.hideLoadingProgressViewForActivity(this.requireActivity())
    }

    private fun onSubmitButtonPressed() {
        Logger.log(xorDecrypt(byteArrayOf(), byteArrayOf()))
        if(validateInput()) {
            verifyOTP()
        }
    }

    /**
     * Unlike resend, verify shows no progress view, so this only reveals the inline invalid-code
     * label.
     */
    internal fun onVerifyFailed(code: Int, message: String?) {

        if (this.activity == null) {
            return
        }

        mInvalidOTPTextview.setVisibility(View.VISIBLE)
    }

    internal fun onVerifySuccess(verifyTelNoResponse: StatusResponse2?) {
        Logger.log(xorDecrypt(byteArrayOf(), byteArrayOf()) + verifyTelNoResponse)

        if (this.activity == null) {
            return
        }

        // Clears any invalid-code label left by an earlier failed attempt.
        mInvalidOTPTextview.setVisibility(View.INVISIBLE)

        // Success needs both a response and non-null data. A null response or a response with null
        // data shows the not-found dialog, which uses the same string as its title and message.
        if(verifyTelNoResponse != null && verifyTelNoResponse.data != null) {
            (this.activity as MBAuthActivity).pushSignUpEmailVerifyOTPSuccessFragment()
        } else {
            val msg = StringResourceIds.tv_forget_password_telno_otp_data_not_found
            AlertDialog.Builder(requireActivity())
                    .setTitle(msg)
                    .setMessage(msg)
                    .setNeutralButton(StringResourceIds.dismiss, DataNotFoundDismissListener())
                    .create().show()
        }
    }

    /**
     * Returns false if the activity is gone, destroyed or finishing. It also returns false when
     * every box is empty. Only emptiness is checked: boxes "1", "2", "", "4", "", "" give "124",
     * which passes.
     */
    private fun validateInput(): Boolean {

        if(this.activity == null ||
                this.activity?.isDestroyed == true ||
                this.activity?.isFinishing == true) {
            return false
        }

        val text1 = mEditText1.getText()
        val text2 = mEditText2.getText()
        val text3 = mEditText3.getText()
        val text4 = mEditText4.getText()
        val text5 = mEditText5.getText()
        val text6 = mEditText6.getText()

        mNumberEditText = text1.toString() + text2.toString() + text3.toString() + text4.toString() + text5.toString() + text6.toString()

        if(mNumberEditText.isEmpty()) {
            return false
        }

        return true
    }

    /**
     * Sends the code held in mNumberEditText, so it must follow a successful validateInput.
     */
    private fun verifyOTP() {
        AccountApi2.verifyEmail(mRef, mNumberEditText,
                VerifySuccessAdapter(),
                VerifyFailedAdapter())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults apply when there are no arguments, for example when the fragment is created
        // without newInstance.
        mRef = 0
        val args = this.arguments
        if(args != null) {
            mRef = args.getInt(xorDecrypt(byteArrayOf(), byteArrayOf()), 0)
        }

        email = ""
        if(args != null) {
            // getString with a default can still return null if the key holds an explicit null, so
            // the elvis operator makes email non-null.
            email = args.getString(xorDecrypt(byteArrayOf(), byteArrayOf()), "") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.fragment_mb_sign_up_email_otp_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mEditText1 = view.findViewById(IdRes.mb_email_otp_verify_edit_text_1)
        mEditText2 = view.findViewById(IdRes.mb_email_otp_verify_edit_text_2)
        mEditText3 = view.findViewById(IdRes.mb_email_otp_verify_edit_text_3)
        mEditText4 = view.findViewById(IdRes.mb_email_otp_verify_edit_text_4)
        mEditText5 = view.findViewById(IdRes.mb_email_otp_verify_edit_text_5)
        mEditText6 = view.findViewById(IdRes.mb_email_otp_verify_edit_text_6)
        // Each box from 1 to 5 moves focus forward once it holds one character, so typing six
        // digits walks focus across all six. Box 6 has no watcher, so focus stays there.
        mEditText1!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mEditText1!!.length() == 1) {
                    mEditText2!!.requestFocus()
                }
            }
        })
        mEditText2!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mEditText2!!.length() == 1) {
                    mEditText3!!.requestFocus()
                }
            }
        })
        mEditText2!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                // Handles only the key-down of key code 67, and only when this box is already
                // empty. It clears the previous box and moves focus there. Returning true consumes
                // the event; any other key returns false so the EditText handles it normally.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 67 && mEditText2!!.getText().isEmpty()) {
                    mEditText1!!.setText(null)
                    mEditText1!!.requestFocus()
                    return true
                }
                return false
            }
        })
        mEditText3!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mEditText3!!.length() == 1) {
                    mEditText4!!.requestFocus()
                }
            }
        })
        // Boxes 2 to 6 each step back to the box before them, so repeated presses of this key
        // clear the boxes one by one back to box 1.
        mEditText3!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 67 && mEditText3!!.getText().isEmpty()) {
                    mEditText2!!.setText(null)
                    mEditText2!!.requestFocus()
                    return true
                }
                return false
            }
        })
        mEditText4!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mEditText4!!.length() == 1) {
                    mEditText5!!.requestFocus()
                }
            }
        })
        mEditText4!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 67 && mEditText4!!.getText().isEmpty()) {
                    mEditText3!!.setText(null)
                    mEditText3!!.requestFocus()
                    return true
                }
                return false
            }
        })
        mEditText5!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(str: CharSequence, i: Int, i2: Int, i3: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (mEditText5!!.length() == 1) {
                    mEditText6!!.requestFocus()
                }
            }
        })
        mEditText5!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 67 && mEditText5!!.getText().isEmpty()) {
                    mEditText4!!.setText(null)
                    mEditText4!!.requestFocus()
                    return true
                }
                return false
            }
        })
        // Box 6 has only a key listener; its watcher is omitted because there is no later box to
        // move to.
        mEditText6!!.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && i == 67 && mEditText6!!.getText().isEmpty()) {
                    mEditText5!!.setText(null)
                    mEditText5!!.requestFocus()
                    return true
                }
                return false
            }
        })
        mInvalidOTPTextview = view.findViewById(IdRes.mb_email_invalid_otp)
        mEmailTextview = view.findViewById(IdRes.mb_email_textview)
        // Shows the address received through the arguments. The address is only displayed here and
        // is not passed to either API call.
        mEmailTextview.text = email
        mResendButton = view.findViewById(IdRes.mb_forget_password_otp_resend_button)
        // Button handlers are wired last, after every lateinit view they touch has been assigned.
        mResendButton.setOnClickListener { onResendButtonPressed() }
        mSubmitButton = view.findViewById(IdRes.mb_forget_password_otp_verify_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
    }
}

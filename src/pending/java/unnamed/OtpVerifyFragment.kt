/*
 * Runs the one-time-code step of a phone-number password reset. newInstance stores a reference
 * number in the arguments, onCreate copies it into mRef, and onViewCreated wires the input, submit
 * and resend controls. Submitting validates the input, shows a loading view and calls AccountApi2
 * with the code and mRef, passing member callbacks that hide the loading view and report the
 * outcome. A successful resend replaces mRef with the reference the server returns, so later
 * submits use that one. A successful verification stores the returned tokens in AppSession and
 * asks the hosting MBAuthActivity to show the new-password step.
 */
package unnamed

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.AppSession
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import java.nio.charset.StandardCharsets

class OtpVerifyFragment : Fragment() {

    private lateinit var mInputEditText: EditText
    private lateinit var mSubmitButton: Button
    private lateinit var mResendOTPButton: View
    /**
     * Reference sent with every verify and resend request. It is 0 until onCreate reads the
     * argument and is overwritten after each successful resend.
     */
    private var mRef = 0

    companion object {
        val TAG: String = OtpVerifyFragment::class.java.simpleName
        /**
         * Built once when the companion is initialised. The string is read from bytes after the
         * decryptSub call because that call rewrites the array in place and its return value is
         * not used.
         */
        @JvmField
        val kRef: String = run {
            val bytes = byteArrayOf()
            decryptSub(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * Creates the fragment with ref stored under a key built the same in-place way, and
         * onCreate reads it back into mRef.
         */
        fun newInstance(ref: Int): OtpVerifyFragment {
            val fragment = OtpVerifyFragment()
            val args = Bundle()
            val bytes = byteArrayOf()
            decryptAdd(bytes, byteArrayOf())
            args.putInt(String(bytes, StandardCharsets.UTF_8).intern(), ref)
            fragment.arguments = args
            return fragment
        }

        // XORs every full little-endian word with the matching key word plus 0x18EA2FE9,
        // then the remaining bytes with the matching key bytes
        private fun decryptAdd(data: ByteArray, key: ByteArray): ByteArray {
            // wordEnd rounds the size down to a multiple of four. For example, 6 bytes give
            // wordEnd 4, so bytes 0 to 3 form one word and bytes 4 and 5 go to the byte loop. key
            // must be at least as long as data or the indexing throws.
            val wordEnd = data.size - data.size % 4
            var i = 0
            while (i < wordEnd) {
                // The top byte needs no mask because shl 24 drops its sign-extended bits, while
                // the lower bytes are masked so they stay unsigned.
                val keyWord = (key[i + 3].toInt() shl 24) or ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or (data[i].toInt() and 0xff)
                // Int addition wraps on overflow. Because the result is applied by XOR, running
                // this function twice with the same key restores the original bytes.
                val result = (keyWord + 0x18EA2FE9) xor dataWord
                // Writes the word back in little-endian order, so the array is changed in place as
                // well as returned.
                data[i] = result.toByte()
                data[i + 1] = (result ushr 8).toByte()
                data[i + 2] = (result ushr 16).toByte()
                data[i + 3] = (result ushr 24).toByte()
                i += 4
            }
            for (j in wordEnd until data.size) {
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
            return data
        }

        // XORs every full little-endian word with the matching key word minus 0x18EA2FE9,
        // then the remaining bytes with the matching key bytes
        private fun decryptSub(data: ByteArray, key: ByteArray): ByteArray {
            // Same layout as decryptAdd but subtracts the constant from the key word, so it is not
            // the inverse of decryptAdd; each one is undone only by itself with the same key.
            val wordEnd = data.size - data.size % 4
            var i = 0
            while (i < wordEnd) {
                val keyWord = (key[i + 3].toInt() shl 24) or ((key[i + 2].toInt() and 0xff) shl 16) or
                    ((key[i + 1].toInt() and 0xff) shl 8) or (key[i].toInt() and 0xff)
                val dataWord = (data[i + 3].toInt() shl 24) or ((data[i + 2].toInt() and 0xff) shl 16) or
                    ((data[i + 1].toInt() and 0xff) shl 8) or (data[i].toInt() and 0xff)
                val result = (keyWord - 0x18EA2FE9) xor dataWord
                data[i] = result.toByte()
                data[i + 1] = (result ushr 8).toByte()
                data[i + 2] = (result ushr 16).toByte()
                data[i + 3] = (result ushr 24).toByte()
                i += 4
            }
            for (j in wordEnd until data.size) {
                data[j] = (data[j].toInt() xor key[j].toInt()).toByte()
            }
            return data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get params from fragment bundles
        val ref = arguments?.getInt(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern(), 0) ?: 0
        // A missing argument bundle or missing key leaves mRef at 0.
        mRef = ref
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_mb_forget_password_otp_verify,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // create reference for view components
        mInputEditText = view.findViewById(R.id.mb_forget_otp_verify_input_edit_text)
        // Any editor action on the field, such as the keyboard's done key, submits the code, and
        // returning true marks the action as handled.
        mInputEditText.setOnEditorActionListener { _, _, event ->
            onSubmitButtonPressed()
            return@setOnEditorActionListener true
        }

        mResendOTPButton = view.findViewById(R.id.mb_forget_password_otp_resend_button)
        mResendOTPButton.setOnClickListener { _ ->
            resendOTP()
        }

        mSubmitButton = view.findViewById(R.id.mb_forget_password_otp_verify_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
    }

    private fun onSubmitButtonPressed() {
        // Requests go out only when validateInput passes; otherwise it has already flagged the
        // field.
        if (validateInput()) {
            submitOTP()
        }
    }

    private fun onResendFailed(code: Int, message: String) {
        Logger.log(ErrorFactory2.create(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern(), decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern(), message, code))
        // Logs the failure first, then skips the UI work once the fragment has no activity, since
        // requireActivity would throw there.
        activity?: return
        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())
        Toast.makeText(requireActivity(), R.string.otp_sent_failed, Toast.LENGTH_SHORT).show()
    }

    private fun onResendSuccess(response: ResendPasswordResponse) {
        Logger.log(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern() + response)
        // Fallback for a response without a reference, so mRef becomes 0 in that case rather than
        // keeping its old value.
        var ref = 0
        activity?: return
        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())
        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_sent, Toast.LENGTH_SHORT).show()
        Logger.log(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern() + mRef + decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern() + response.ref)

        // update state
        mRef = response.ref?: ref
    }

    private fun onSubmitOTPFailed(code: Int, message: String) {
        activity?: return
        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())

        val failedMessage = ErrorFactory2.create(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern(), decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern(), message, code)
        // Shows the error text built by ErrorFactory2 in a dialog whose neutral button only
        // dismisses it.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.tv_forget_password_telno_otp_invalid_otp)
            .setMessage(failedMessage)
            .setNeutralButton(R.string.dismiss, { dialogInterface, i -> })
            .create()
            .show()
    }

    private fun onSubmitOTPSuccess(response: VerifyForgetPasswordTelNoResponse) {
        activity?: return
        ViewUtils.hideLoadingProgressViewForActivity(requireActivity())
        Logger.log(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern() + response)
        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_verified, Toast.LENGTH_SHORT).show()

        // save token, go next page
        val tokenData = response.data
        // Without token data nothing is saved and the user stays on this step with a toast. With
        // data, the host cast requires MBAuthActivity; any other host throws ClassCastException.
        if (tokenData != null) {

            // save token
            AppSession.getInstance(requireActivity()).setNewAuthTokens(tokenData.accessToken, tokenData.refreshToken, tokenData.expiresIn)

            // jump to new password page
            val authActivity = activity as MBAuthActivity
            authActivity.pushNewPasswordFragment()
        } else {
            Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_data_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    private fun resendOTP() {
        Logger.log(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern())
        // Shows the loading view before the request; onResendSuccess or onResendFailed hides it
        // again.
        ViewUtils.showLoadingProgressViewForActivity(requireActivity())
        AccountApi2.requestResendPasswordResetByTelNo(this.mRef, this::onResendSuccess, this::onResendFailed)
    }

    private fun submitOTP() {
        Logger.log(decryptSub(byteArrayOf(), byteArrayOf()).toString(Charsets.UTF_8).intern())
        // The callbacks are member references, so the result of the request comes back to this
        // fragment's handlers.
        val ref = this.mRef

        ViewUtils.showLoadingProgressViewForActivity(requireActivity())
        AccountApi2.verifyForgetPasswordByTelNo(ref, mInputEditText.text.toString(), "", this::onSubmitOTPSuccess, this::onSubmitOTPFailed)
    }

    /**
     * validate view inputs
     */
    private fun validateInput(): Boolean {

        // verification code
        val verificationCode = mInputEditText.text
        // Only emptiness is checked; any non-empty text, of any length, is sent as typed.
        if (verificationCode.isNullOrEmpty()) {
            // Sets the error on the field, shakes it and moves focus there so the user sees what
            // to fill in.
            mInputEditText.error = getString(R.string.tv_forget_password_telno_enter_otp)
            ViewUtils.shakeView(requireActivity(), mInputEditText)
            mInputEditText.requestFocus()
            return false
        }

        return true
    }
}

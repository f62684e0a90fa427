/*
 * Lets the user type a new password twice and submit it. onCreateView inflates the layout, and
 * setupView binds both fields and the button. A click clears old errors, validates, and only then
 * calls AuthApi.changePassword, which answers through a success or failure callback that shows a
 * toast. Code that touches the activity first checks that the fragment is attached and its
 * activity alive, because callbacks can arrive after the screen is gone.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class NewPasswordFragment : Fragment() {
    lateinit var mPasswordEditText: EditText
    lateinit var mConfirmPasswordEditText: EditText
    lateinit var mSubmitButton: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_tv_new_password, container, false)
        setupView(view)
        return view
    }

    private fun clearErrors() {
        mPasswordEditText.error = null
        mConfirmPasswordEditText.error = null
    }

    private fun setupView(view: View) {
        // Returning early leaves the lateinit fields and the click listener unset, so no method
        // that reads those fields can run.
        if(!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        mPasswordEditText = view.findViewById(R.id.tv_new_password_password_edit_text)
        mConfirmPasswordEditText = view.findViewById(R.id.tv_new_password_confirm_password_edit_text)
        mSubmitButton = view.findViewById(R.id.tv_new_password_submit_button)
        ViewUtils.setFocusColorForView(mSubmitButton, requireActivity(), R.color.light_grey, R.color.primaryColor)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed(); }
    }

    private fun onSubmitButtonPressed() {
        // Removes errors left by an earlier press, so only the current failure is marked.
        clearErrors()
        if(validateInput()) {
            sendSetNewPassword()
        }
    }

    /**
     * Checks stop at the first failure, so only one field shows an error; an empty password with a
     * filled confirmation marks only the password field.
     */
    private fun validateInput() : Boolean {
        if(mPasswordEditText.text.isEmpty()) {
            mPasswordEditText.error = getString(R.string.enter_your_new_password)
            ViewUtils.shakeView(requireActivity(), mPasswordEditText)
            return false
        }

        if(mConfirmPasswordEditText.text.isEmpty()) {
            mConfirmPasswordEditText.error = getString(R.string.confirm_your_new_password)
            ViewUtils.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        }

        // ignoreCase is false, so "Secret" and "secret" count as a mismatch.
        if(!mPasswordEditText.text.toString().equals(mConfirmPasswordEditText.text.toString(), false)){
            mConfirmPasswordEditText.error = getString(R.string.password_do_not_match)
            ViewUtils.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        }

        return true
    }

    private fun sendSetNewPassword() {
        // requireActivity below would throw IllegalStateException if the fragment were detached.
        if(!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        AppLog.d(decryptString(byteArrayOf(), byteArrayOf()))
        AuthApi.changePassword(requireActivity(), mPasswordEditText.text.toString(), mConfirmPasswordEditText.text.toString(),
                { response -> onChangePasswordSuccess(response); },
                { code, msg -> onChangePasswordFailed(code, msg); })
    }

    private fun onChangePasswordSuccess(response: StatusMessage) {
        if(!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        // The cast that follows assumes the host is TVAuthActivity and throws ClassCastException
        // otherwise.
        Toast.makeText(requireActivity(), R.string.tv_forget_password_telno_otp_password_reset_success, Toast.LENGTH_LONG).show()
        (activity as TVAuthActivity).popToSplash()
    }

    private fun onChangePasswordFailed(code: Int, message: String) {
        val logPrefix = decryptString(byteArrayOf(), byteArrayOf())
        val logSeparator = decryptString(byteArrayOf(), byteArrayOf())
        // Logged before the guard, so failures are recorded even after the screen is gone.
        AppLog.d("$logPrefix$code$logSeparator$message")
        if(!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return
        Toast.makeText(requireActivity(), R.string.tv_forget_password_Telno_failed, Toast.LENGTH_LONG).show()
    }

    companion object {
        // Decrypts an encoded string constant and returns it interned
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            // Decodes in place, so the caller's array is changed.
            xorInplaceAddDecrypt(data, key)
            val charset: Charset = StandardCharsets.UTF_8
            // intern returns the pooled instance, so equal results share one String object.
            return String(data, charset).intern()
        }

        // Decrypts in place: whole 4-byte little-endian words get a fixed offset added and are XORed
        // with the matching key word, the trailing bytes are XORed with the matching key bytes
        private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
            // Rounds the length down to a multiple of 4; 7 bytes give wordEnd 4, one word and a
            // 3-byte tail.
            val wordEnd = data.size - data.size % 4
            var index = 0
            while (index < wordEnd) {
                // The lower three bytes are masked with 0xff to stop sign extension; the top byte
                // needs no mask because shl 24 shifts its sign bits out. The key must be at least
                // as long as data or indexing throws.
                val keyWord = (key[index + 3].toInt() shl 24) or
                        ((key[index + 2].toInt() and 0xff) shl 16) or
                        ((key[index + 1].toInt() and 0xff) shl 8) or
                        (key[index].toInt() and 0xff)
                val dataWord = (data[index + 3].toInt() shl 24) or
                        ((data[index + 2].toInt() and 0xff) shl 16) or
                        ((data[index + 1].toInt() and 0xff) shl 8) or
                        (data[index].toInt() and 0xff)
                // Int addition wraps on overflow, so the sum stays within 32 bits.
                val result = (dataWord + 1651633572) xor keyWord
                // Writes back low byte first, the same order the word was read.
                data[index] = result.toByte()
                data[index + 1] = (result ushr 8).toByte()
                data[index + 2] = (result ushr 16).toByte()
                data[index + 3] = (result ushr 24).toByte()
                index += 4
            }
            // With 7 bytes, remaining starts at 3 and visits positions 4, 5, then 6.
            var remaining = data.size % 4
            while (remaining >= 1) {
                val position = data.size - remaining
                data[position] = (data[position].toInt() xor key[position].toInt()).toByte()
                remaining--
            }
        }
    }
}

/*
 * A screen for entering a phone verification code and sending it to the account service, with a
 * button to resend the code. onCreateView inflates the layout, and setupView binds the text field
 * and both buttons. The verify button checks the input before calling AccountApi.verifyTelNo with
 * the reference from setRef. The resend button calls AccountApi.resendOTP with the same reference.
 * Each API result comes back through one of four callbacks, which log it and show a toast; a
 * successful verification stores the returned tokens and returns the host to its splash screen.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.AppInstance
import java.nio.charset.StandardCharsets

class VerifyTelnoFragment : Fragment() {
    val TAG = VerifyTelnoFragment::class.java.simpleName
    /**
     * Reference id sent with both the verify and the resend requests. It stays 0 until setRef is
     * called, so setRef must run before either button is pressed. For example, after setRef(42)
     * both requests carry 42.
     */
    private var refCode: Int = 0

    lateinit var mVerificationCodeEditText: EditText
    lateinit var mVerifyButton: Button
    lateinit var mResendButton: Button

    fun setRef(ref: Int) {
        Logger.log(LogMessages.build(ref, decode(byteArrayOf(), byteArrayOf())))
        this.refCode = ref
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val fragment: View = inflater.inflate(R.layout.fragment_tv_verify_tel_no, container, false)
        // The lateinit view fields are assigned here, so the click handlers work only after this
        // runs.
        setupView(fragment)
        return fragment
    }

    private fun setupView(fragmentView: View) {
        mVerificationCodeEditText =
            fragmentView.findViewById<EditText>(ViewIds.tv_verify_telno_code_edit_text)

        mVerifyButton = fragmentView.findViewById<Button>(ViewIds.tv_verify_telno_verify_button)
        mResendButton = fragmentView.findViewById<Button>(ViewIds.tv_verify_telno_resend_otp_button)

        // activity!! throws if the fragment is not attached, so setupView must run only from
        // onCreateView while a host activity exists.
        ViewUtils.setFocusColorForView(
            mVerifyButton,
            activity!!,
            ColorResources.light_grey,
            ColorResources.primaryColor
        )
        ViewUtils.setFocusColorForView(
            mResendButton,
            activity!!,
            ColorResources.light_grey,
            ColorResources.primaryColor
        )

        mVerifyButton.setOnClickListener {
            onVerifyButtonPressed()
        }
        mResendButton.setOnClickListener {
            resendOTP()
        }
    }

    private fun onVerifyButtonPressed() {
        // The request is sent only when validation passes; otherwise only a toast is shown and
        // nothing is sent.
        if (validateCodeInput()) {
            val verifyCode: String = mVerificationCodeEditText.text.toString()
            verifyTelnoCode(verifyCode)
        } else {
            Toast.makeText(
                activity,
                decode(byteArrayOf(), byteArrayOf()),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun validateCodeInput(): Boolean {
        var editable: Editable? = mVerificationCodeEditText.text
        val checkBytes = byteArrayOf()
        // checkBytes is changed in place, so the XOR must happen before the bytes are turned into
        // the String passed to EditableCheck.
        xorInPlace(checkBytes, byteArrayOf())
        var checkerRet = EditableCheck.check(
            String(checkBytes, StandardCharsets.UTF_8),
            editable
        )
        // Any nonzero result from EditableCheck.check counts as valid input; only 0 rejects it.
        if (checkerRet != 0) {
            return true
        } else {
            return false
        }
    }

    private fun verifyTelnoCode(otpCode: String) {
        Logger.log(
            StringConcat.concat(
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()),
                otpCode,
                refCode
            )
        )
        // The result arrives later through the method references, not as a return value, so all
        // follow-up work happens in the callbacks.
        AccountApi.verifyTelNo(
            refOtpId = refCode,
            otpCode = otpCode,
            onSuccess = ::onVerifyTelnoSuccess,
            onError = ::onVerifyTelnoFailed,
        )
    }

    private fun resendOTP() {

        AccountApi.resendOTP(
            refCode,
            ::onResendOTPSuccess,
            ::onResendOTPFailed
        )
    }

    internal fun onVerifyTelnoSuccess(verifyTelNoResponse: VerifyTelNoResponse?) {

        // The callbacks can fire after the fragment has been detached, so a missing activity ends
        // the call before any toast or cast.
        if (activity == null) return
        if (verifyTelNoResponse == null) {
            Toast.makeText(activity, decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
            return
        }

        var appInstance: AppInstance = AppInstance.getInstance(requireActivity())
        appInstance.setAccessToken(verifyTelNoResponse.data?.accessToken)
        appInstance.setRefreshToken(verifyTelNoResponse.data?.refreshToken)
        // A missing data object or expiresIn is stored as 0L rather than null.
        appInstance.setTokenExpired((verifyTelNoResponse.data?.expiresIn ?: 0L))
        // The tokens are set first and then persisted, so they are saved before the host navigates
        // away.
        appInstance.savePersistence()
        (activity as TVAuthActivity).popToSplash()
    }

    internal fun onVerifyTelnoFailed(code: Int, errorMessage: String) {
        if (activity == null) return
        Logger.log(
            StringConcat.concat(
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()),
                errorMessage,
                code
            )
        )

        // The toast is built from the same concatenation as the log line above, so the user sees
        // the error message and code.
        Toast.makeText(
            activity,
            StringConcat.concat(
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()),
                errorMessage,
                code
            ),
            Toast.LENGTH_LONG
        )
            .show()
    }

    internal fun onResendOTPSuccess(resendOTPResponse: RefHolder2) {
        if (activity == null) return

        Logger.log(decode(byteArrayOf(), byteArrayOf()) + resendOTPResponse.toString())
        Toast.makeText(activity, decode(byteArrayOf(), byteArrayOf()), Toast.LENGTH_LONG).show()
    }

    internal fun onResendOTPFailed(code: Int, errorMessage: String) {
        Logger.log(
            StringConcat.concat(
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()),
                errorMessage,
                code
            )
        )
        Toast.makeText(
            activity,
            StringConcat.concat(
                decode(byteArrayOf(), byteArrayOf()),
                decode(byteArrayOf(), byteArrayOf()),
                errorMessage,
                code
            ),
            Toast.LENGTH_LONG
        )
            .show()
    }

    // Decodes an encoded string constant and returns its interned form.
    private fun decode(data: ByteArray, key: ByteArray): String {
        xorInPlace(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    // XORs each byte of data with the key byte at the same index.
    private fun xorInPlace(data: ByteArray, key: ByteArray) {
        // The key must be at least as long as data, because each index of data also reads key[i].
        for (i in data.indices) {
            data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
        }
    }
}

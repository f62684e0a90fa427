/*
 * Runs the screen where a user enters an OTP code to verify a phone-number password reset.
 * onCreateView inflates the layout and setupView binds the code field and the two buttons. Submit
 * clears errors, validates the field, then calls AccountApi with mRef and the code, passing
 * callback objects that route the outcome back to onVerifyForgetPasswordByTelnoSuccess or
 * onVerifyForgetPasswordByTelnoFailed. On success, tokens from the payload go into SessionStore
 * before the host activity moves to the new-password screen. The companion's decoder produces the
 * strings passed to the logger.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.misazo.activity.SessionStore
import java.nio.charset.StandardCharsets

class VerifyOtpFragment : Fragment() {
    /**
     * The reference number sent along with the code. It starts at 0 and is only changed through
     * setRef or setMRef, so callers set it before the user can submit.
     */
    private var mRef = 0
    /**
     * These views are assigned in setupView during onCreateView. Reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCodeEditText: EditText
    lateinit var mResendButton: Button
    lateinit var mSubmitButton: Button

    val TAG: String = VerifyOtpFragment::class.java.simpleName

    companion object {
        /**
         * Static entry points that forward to the private button handlers, so code outside the
         * class can trigger them.
         */
        fun onSubmitClicked(fragment: VerifyOtpFragment, view: View) {
            fragment.onSubmitButtonPressed()
        }

        fun onResendClicked(fragment: VerifyOtpFragment, view: View) {
            fragment.onResendButtonPressed()
        }

        // Decodes [target] in place using [key].
        private fun xorInplace_SUB_Decrypt_06(target: ByteArray, key: ByteArray) {
            var buf = byteArrayOf()
            var keyBuf = byteArrayOf()
            var idx = 0
            var pos = 0
            var tail = 0
            // Works like the other decoders: a mixed state selects one step per pass, and the
            // caller's target and key arrays are rewritten in place. state is preset before the
            // when, so steps that don't reassign it go on from that value.
            var state = -894652659
            while (true) {
                val t4 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val t5 = state ushr 8
                val t6 = t5 + t4 - (t5 and t4)
                val t7 = (t6 xor 0x56e7650f) + (t6 and 0x56e7650f) * 2
                var t8 = 145880015
                state = 1298988808
                var t9 = 1
                when (t7 - 1434379843 + (t7.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = buf.size
                        val t10 = 0 - idx
                        val t11 = t10.inv()
                        // The key byte at t12 becomes the sum of two key bytes. 2(a and not b) -
                        // (a xor b) = a - b with b = -first gives second + first, so the key array
                        // passed in is changed.
                        val t12 = (length or t10) - (0x23ed3929 and t11 and length) + ((t10 or 0x23ed3929) and length)
                        val first = keyBuf[t12].toInt()
                        val length1 = buf.size
                        val second = keyBuf[(length1 xor t11) + (t10 or length1) * 2 + 1].toInt()
                        val t13 = 0 - first
                        keyBuf[t12] = ((2 * (second and t13.inv())) - (second xor t13)).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // Four-byte group step. With pos a multiple of 4, t10 = pos - 1 - (pos or
                        // -4) = pos + 3 and t12 = pos + 3 + (not pos or -3) = pos + 2. Key and
                        // data bytes are packed into words and combined, and the result is written
                        // back low byte first.
                        val t10 = pos - 1 - (pos or -4)
                        val key3 = keyBuf[t10].toInt()
                        val t11 = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val t12 = pos + 3 + ((-1 - pos) or -3)
                        val key2 = keyBuf[t12].toInt()
                        val t13 = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val t14 = ((t13.inv() or 0x45bca602 or t11) - (t13 and 0x45bca602 or t11)).inv()
                        val idxA = BitMixer4.mix(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val key1 = keyBuf[idxA].toInt()
                        val t15 = (t14.inv() and ((key1 and 0xff) * ((key1 and 0xff).inv() and 0x100))) + t14
                        val t16 = t15 - 1 - ((keyBuf[pos].toInt() and 0xff).inv() or t15)
                        val data3 = buf[t10].toInt()
                        val t17 = (data3 and 0x1000000) * (data3 or 0x1000000) + (0xfeffffff.toInt() and data3) * (data3.inv() and 0x1000000)
                        val data2 = buf[t12].toInt()
                        val t18 = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val t19 = ((t17 or (t18.inv() or 0xe56f6087.toInt())) - (t18 and 0xe56f6087.toInt() or t17)).inv()
                        val data1 = buf[idxA].toInt()
                        val t20 = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val t21 = buf[pos].toInt() and 0xff
                        val t22 = ((t20 + t19 - (t20 and t19)) and t21.inv()) + t21
                        // 1 ushr 31 is 0, so t23 is t16 unshifted, and t24 = a + b - 2(a and b) is
                        // t23 xor t22.
                        val t23 = t16 shl (1 ushr 31)
                        val t24 = t23 + t22 - (t23 and t22) * 2
                        val t25 = 659933421 - ((t24 and 2) or (-1983400303 - t24))
                        buf[pos] = t25.toByte()
                        buf[idxA] = (t25 ushr 8).toByte()
                        buf[t12] = (t25 ushr 16).toByte()
                        buf[t10] = (t25 ushr 24).toByte()
                        // pos grows by 4 through (a xor b) + 2(a and b) = a + b.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = buf.size
                        val t26 = 0 - buf.size % 4
                        val l = pos.toLong()
                        // limit is size - size % 4, so the group step repeats only over whole
                        // groups. For size 10 the limit is 8, which covers groups at 0 and 4 and
                        // leaves 2 tail bytes.
                        val limit = ((length xor t26) + (length and t26) * 2).toLong()
                        val t27 = ((if (l < limit) -1 else if (l == limit) 0 else 1) ushr 31) and 1
                        if (t27 != 0) {
                            t8 = 196573321
                        }
                        if (t27 != 0) {
                            state = -826922365
                            continue
                        }
                        state = t8
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = buf.size
                        val t10 = 0 - tail
                        // The key byte at size - tail is read. Since 1 <= -1 is false, t9 stays 1
                        // and the state always becomes -34715366, and idx takes the tail count.
                        val d = keyBuf[(length xor t10) + (length and t10) * 2].toDouble()
                        if ((1) <= -1) {
                            t9 = 0
                        }
                        state = if (t9 != 0) -34715366 else 196573321
                        idx = tail
                        continue
                    }
                    614184219 -> {
                        val length = buf.size
                        val t10 = 0 - idx
                        val offset = OffsetMath.offset(t10, -4, 1, length)
                        val length1 = buf.size
                        // Data is read at size - idx, and the key byte at size - idx via 2(a and
                        // not b) - (a xor b) = a - b. The written value k + d - 2(k and d) is k
                        // xor d, stored where IndexMath4 points.
                        val dataByte = buf[(length1 xor t10) + (length1 and t10) * 2].toInt()
                        val length2 = buf.size
                        val t11 = 0 - t10
                        val keyByte = keyBuf[(t11.inv() and length2) * 2 - (length2 xor t11)].toInt()
                        buf[IndexMath4.index(0, (length and 2) or offset, t10 * 3, 1)] = ((keyByte + dataByte) - ((keyByte and dataByte) * 2)).toByte()
                        // (0xebda5001 or idx) + (0x1425affe or idx) equals idx - 1, because the
                        // two constants are bitwise complements: their ORs with idx overlap
                        // exactly in idx and together cover every bit. For idx 2 this gives tail
                        // 1.
                        tail = (0xebda5001.toInt() or idx) + (0x1425affe or idx)
                        val l = idx.toLong()
                        val t12 = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (t12 != 0) {
                            state = 196573321
                        }
                        if (t12 != 0) {
                            state = -518432968
                            continue
                        }
                        continue
                    }
                    835516413 -> {
                        // t10 is size % 4 and the test is size - size % 4 <= 0, through (a xor b)
                        // - 2(not a and b) = a - b. For size 3, 3 - 3 = 0, so t9 becomes 0 and the
                        // group step is skipped. Here buf and keyBuf are bound to the caller's
                        // arrays.
                        val length = target.size
                        val t10 = 0 - (0 - target.size % 4)
                        if ((length xor t10) - (length.inv() and t10) * 2 <= 0) {
                            t9 = 0
                        }
                        if (t9 != 0) {
                            t8 = 196573321
                        }
                        state = if (t9 != 0) -826922365 else t8
                        keyBuf = key
                        buf = target
                        pos = 0
                        continue
                    }
                    1888416065 -> {
                        // ((cmp ushr 31) and 1) is 1 only when cmp is -1, so the jump to
                        // -518432968 happens only when tail is 0. Otherwise the loop goes on from
                        // the preset state.
                        tail = buf.size % 4
                        val l = tail.toLong()
                        val t10 = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (t10 != 0) {
                            state = 196573321
                        }
                        if (t10 != 0) {
                            state = -518432968
                            continue
                        }
                        continue
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
            }
        }
    }

    /**
     * Called before validation, so an error shown for an earlier attempt does not stay up when the
     * field is checked again.
     */
    private fun clearErrors() {
        mCodeEditText.error = null
    }

    /**
     * Only logs a decoded message through Logger2.
     */
    private fun onResendButtonPressed() {
        val logger = Logger4.Logger2
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        logger.log(String(bs, StandardCharsets.UTF_8).intern())
    }

    /**
     * The order matters: log, clear old errors, validate. The request is sent only when
     * validateInput returns true.
     */
    private fun onSubmitButtonPressed() {
        val logger = Logger4.Logger2
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        logger.log(String(bs, StandardCharsets.UTF_8).intern())
        clearErrors()
        if (validateInput()) {
            sendVerifyOTP()
        }
    }

    /**
     * Invoked through VerifyFailureCallback. A null activity means the fragment is detached, and
     * requireActivity would then throw IllegalStateException, so it returns early.
     */
    internal fun onVerifyForgetPasswordByTelnoFailed(code: Int, message: String) {
        if (activity == null) {
            return
        }
        // 400 shows the data-not-found text, 422 the invalid-OTP text, and any other code shows
        // the server's message. A duration of 1 is Toast.LENGTH_LONG.
        if (code == 400) {
            Toast.makeText(requireActivity(), StringResources.tv_forget_password_telno_otp_data_not_found, 1).show()
        } else if (code != 422) {
            Toast.makeText(requireActivity(), message, 1).show()
        } else {
            Toast.makeText(requireActivity(), StringResources.tv_forget_password_telno_otp_invalid_otp, 1).show()
            val hostActivity: Activity? = activity
            if (hostActivity != null) {
                // Marking the field and shaking it are view changes, so they are posted with
                // runOnUiThread no matter which thread delivered the failure.
                hostActivity.runOnUiThread {
                    mCodeEditText.error = getString(StringResources.tv_forget_password_telno_otp_invalid_otp)
                    mCodeEditText.requestFocus()
                    val g: FragmentActivity = requireActivity()
                    val bs = byteArrayOf()
                    xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
                    String(bs, StandardCharsets.UTF_8).intern()
                    ViewUtils.shakeView(g, mCodeEditText)
                }
            }
        }
    }

    /**
     * Invoked through VerifySuccessCallback. It returns early when the fragment has no activity,
     * for the same reason as the failure handler.
     */
    internal fun onVerifyForgetPasswordByTelnoSuccess(verifyForgetPasswordTelNoResponse: ApiPayload?) {
        if (activity == null) {
            return
        }
        Toast.makeText(requireActivity(), StringResources.tv_forget_password_telno_otp_verified, 1).show()
        val logger = Logger4.Logger2
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        logger.log(String(bs, StandardCharsets.UTF_8).intern() + verifyForgetPasswordTelNoResponse)
        // Tokens are stored only when the payload and its data are both present. The screen change
        // below still runs when they are not.
        val data: OAuthToken? = verifyForgetPasswordTelNoResponse?.data
        if (data != null) {
            val sessionCompanion = SessionStore.Companion
            val g: FragmentActivity = requireActivity()
            val bs1 = byteArrayOf()
            xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
            String(bs1, StandardCharsets.UTF_8).intern()
            sessionCompanion.getInstance(g).setNewAuthTokens(data.accessToken, data.refreshToken, data.expiresIn)
        }
        // The host activity is cast to TVAuthActivity. Any other host type throws
        // ClassCastException here.
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        String(bs1, StandardCharsets.UTF_8).intern()
        (activity as TVAuthActivity).pushNewPasswordFragment()
    }

    private fun sendVerifyOTP() {
        val logger = Logger4.Logger2
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        logger.log(String(bs, StandardCharsets.UTF_8).intern())
        // Sends mRef, the typed code and a literal third argument. Each callback object wraps this
        // fragment, and the API calls back through them.
        AccountApi.Companion.verifyForgetPasswordByTelNo(mRef, mCodeEditText.text.toString(), "", VerifySuccessCallback(this), VerifyFailureCallback(this))
    }

    /**
     * Must run before any button can be clicked, because the click handlers read the lateinit
     * fields assigned here.
     */
    private fun setupView(view: View) {
        mCodeEditText = view.findViewById<EditText>(ViewIds.tv_forget_password_telno_verify_otp_code_edit_text)
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
        mSubmitButton = view.findViewById<Button>(ViewIds.tv_forget_password_telno_verify_otp_submit_button)
        val bs1 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
        String(bs1, StandardCharsets.UTF_8).intern()
        mResendButton = view.findViewById<Button>(ViewIds.tv_forget_password_telno_verify_otp_resend_button)
        val bs2 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs2, byteArrayOf())
        String(bs2, StandardCharsets.UTF_8).intern()
        val g: FragmentActivity = requireActivity()
        val bs3 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs3, byteArrayOf())
        String(bs3, StandardCharsets.UTF_8).intern()
        val light_grey = ColorResources.light_grey
        val primaryColor = ColorResources.primaryColor
        // Both buttons get the same pair of focus colours, light_grey and primaryColor.
        ViewUtils.setFocusColorForView(mSubmitButton, g, light_grey, primaryColor)
        val g1: FragmentActivity = requireActivity()
        val bs4 = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs4, byteArrayOf())
        String(bs4, StandardCharsets.UTF_8).intern()
        ViewUtils.setFocusColorForView(mResendButton, g1, light_grey, primaryColor)
        // The listeners are built with 1 and this fragment, and they route clicks to the handlers
        // above.
        mSubmitButton.setOnClickListener(SubmitClickListener(1, this))
        mResendButton.setOnClickListener(ResendClickListener(1, this))
    }

    /**
     * Returns false when EditableCheck.check gives 0. In that case the field also shows the
     * enter-OTP error, takes focus and is shaken, and nothing is sent.
     */
    private fun validateInput(): Boolean {
        val text: Editable? = mCodeEditText.text
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        if (EditableCheck.check(String(bs, StandardCharsets.UTF_8), text) == 0) {
            mCodeEditText.error = getString(StringResources.tv_forget_password_telno_enter_otp)
            mCodeEditText.requestFocus()
            val g: FragmentActivity = requireActivity()
            val bs1 = byteArrayOf()
            xorInplace_SUB_Decrypt_06(bs1, byteArrayOf())
            String(bs1, StandardCharsets.UTF_8).intern()
            ViewUtils.shakeView(g, mCodeEditText)
            return false
        }
        return true
    }

    fun getMRef(): Int {
        return this.mRef
    }

    /**
     * setMRef and setRef both write the same field.
     */
    fun setMRef(mRef: Int) {
        this.mRef = mRef
    }

    fun setRef(ref: Int) {
        mRef = ref
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bs = byteArrayOf()
        xorInplace_SUB_Decrypt_06(bs, byteArrayOf())
        String(bs, StandardCharsets.UTF_8).intern()
        // Inflated with attachToRoot false, because the fragment framework attaches the returned
        // view to container itself.
        val view = inflater.inflate(ResourceIds.fragment_tv_forget_password_telno_verify_otp, container, false)
        setupView(view)
        return view
    }
}

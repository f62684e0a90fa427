/*
 * Builds and drives an email sign-up screen for a TV layout. onCreateView inflates the layout and
 * hands it to setupView, which binds the lateinit views and attaches click handlers. A sign-up
 * press clears old errors, runs validateInput, and only on success calls
 * AccountApi2.signUpWithEmail2 with this fragment's bound callbacks. The success callback hands
 * the returned ref and the email to TvAuthActivity, and the failure callback shows a toast.
 * Several literal texts are rebuilt from byte buffers by the companion's decryptInPlace just
 * before use.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.nio.charset.StandardCharsets

class SignUpWithEmailFragment @JvmOverloads constructor(val mAcceptedVersion: Int = 0) : Fragment() {

    /**
     * All the lateinit views are assigned only in setupView. If setupView returned early because
     * there was no activity, any handler that reads them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mConfirmPasswordEditText: EditText
    private lateinit var mEmailEditText: EditText
    lateinit var mFoundProblemButton: Button
    private lateinit var mPasswordEditText: EditText
    private lateinit var mSignupButton: Button
    private lateinit var mSwitchToPhoneNumberTextView: TextView
    private lateinit var mTermOfServiceTextView: TextView

    /**
     * The cast gives the null literal the setter's CharSequence? type, and assigning null removes
     * the error indicator from each field.
     */
    private fun clearErrors() {
        mEmailEditText.error = null as CharSequence?
        mPasswordEditText.error = null as CharSequence?
        mConfirmPasswordEditText.error = null as CharSequence?
    }

    /**
     * Opens TvHelpCenterActivity, then asks SystemUtils for a fade transition. The transition call
     * comes after startActivity so that it applies to the launch just made.
     */
    private fun foundProblemButtonPressed() {
        startActivity(Intent(requireActivity(), TvHelpCenterActivity::class.java))
        SystemUtils.overrideTransition(requireActivity(), AnimRes.fade_in, AnimRes.fade_out, false)
    }

    /**
     * Errors are cleared first because validateInput marks at most one field per run. Without
     * clearing, an error from an earlier attempt would stay visible after that field is corrected.
     */
    private fun onSignUpButtonPressed() {
        clearErrors()
        if (validateInput()) {
            signUpWithEmail()
        }
    }

    /**
     * Failure callback. It does nothing once the fragment has no activity, so a late reply after
     * leaving the screen does not touch the UI. A duration of 1 is Toast.LENGTH_LONG.
     */
    fun onSignUpWithEmailFailed(code: Int, message: String) {
        if (getActivity() == null) return
        // Each buffer is decoded in place before it is turned into UTF-8 text and interned. The
        // two texts go to ErrorFactory2 together with the server message and code.
        val firstBytes = byteArrayOf()
        decryptInPlace(firstBytes, byteArrayOf())
        val first = String(firstBytes, StandardCharsets.UTF_8).intern()
        val secondBytes = byteArrayOf()
        decryptInPlace(secondBytes, byteArrayOf())
        Toast.makeText(
            getActivity(),
            ErrorFactory2.build(first, String(secondBytes, StandardCharsets.UTF_8).intern(), message, code),
            1
        ).show()
    }

    /**
     * Success callback. A null response is only logged and ends the flow. Otherwise the ref is
     * logged and forwarded.
     */
    fun onSignUpWithEmailSuccess(signUpWithEmailResponse: SignUpEmailResponse?) {
        if (getActivity() == null) return
        if (signUpWithEmailResponse == null) {
            val logBytes = byteArrayOf()
            decryptInPlace(logBytes, byteArrayOf())
            Logger.log(String(logBytes, StandardCharsets.UTF_8).intern())
            return
        }
        var ref = signUpWithEmailResponse.ref
        val refLogBytes = byteArrayOf()
        decryptInPlace(refLogBytes, byteArrayOf())
        Logger.log(MessageFormatter2.format(ref, String(refLogBytes, StandardCharsets.UTF_8).intern()))
        // The cast throws ClassCastException if the host is not a TvAuthActivity.
        val tvAuthActivity = getActivity() as TvAuthActivity
        // The email is read from the field when the reply arrives, not when the request was sent.
        // Edits made while the request is pending change what is forwarded.
        tvAuthActivity.pushVerifyEmailFragment(ref, mEmailEditText.text.toString())
    }

    /**
     * Relies on the host being a TvAuthActivity, like the other navigation handlers.
     */
    private fun onSwitchToTelnoButtonPressed() {
        val tvAuthActivity = getActivity() as TvAuthActivity
        tvAuthActivity.showSignUpWithTelNoFragment()
    }

    /**
     * Runs only from onCreateView. With no attached activity it returns before any view is bound,
     * leaving every lateinit field unset.
     */
    private fun setupView(view: View) {
        if (getActivity() == null) return
        mEmailEditText = view.findViewById<EditText>(IdRes.tv_signup_with_email_email_text_view)
        mPasswordEditText = view.findViewById<EditText>(IdRes.tv_signup_with_email_password_textview)
        mConfirmPasswordEditText = view.findViewById<EditText>(IdRes.tv_signup_with_email_confirm_password_textview)
        mSignupButton = view.findViewById<Button>(IdRes.tv_signup_with_email_button)
        mSwitchToPhoneNumberTextView = view.findViewById<TextView>(IdRes.tv_signup_with_email_switch_to_telno_button)
        mTermOfServiceTextView = view.findViewById<TextView>(IdRes.tv_signup_with_email_term_of_service_text_view)
        val light_grey = ColorRes.light_grey
        val primaryColor = ColorRes.primaryColor
        // The sign-up button gets light_grey and primaryColor, while the found-problem button
        // below gets clear and primaryColor.
        FocusEffects.setFocusColorForView(mSignupButton, requireActivity(), light_grey, primaryColor)
        FocusEffects.setFocusColorForTextView(mSwitchToPhoneNumberTextView, requireActivity())
        FocusEffects.setFocusColorForTextView(mTermOfServiceTextView, requireActivity())
        // Each listener forwards to a private handler, so the handlers run only on user clicks
        // after binding.
        mSignupButton.setOnClickListener { onSignUpButtonPressed() }
        mSwitchToPhoneNumberTextView.setOnClickListener { onSwitchToTelnoButtonPressed() }
        mTermOfServiceTextView.setOnClickListener { showTermOfService() }
        mFoundProblemButton = view.findViewById<Button>(IdRes.tv_sign_up_found_problem_email_button)
        FocusEffects.setFocusColorForView(
            mFoundProblemButton,
            requireActivity(),
            ColorRes.clear,
            primaryColor
        )
        mFoundProblemButton.setOnClickListener { foundProblemButtonPressed() }
    }

    private fun showTermOfService() {
        val tvAuthActivity = getActivity() as TvAuthActivity
        tvAuthActivity.pushTermOfServiceFragment()
    }

    /**
     * The method references are bound to this instance, so the callbacks reach this fragment's
     * views and its activity check.
     */
    private fun signUpWithEmail() {
        val email = mEmailEditText.text.toString()
        AccountApi2.signUpWithEmail2(
            email,
            mPasswordEditText.text.toString(),
            mAcceptedVersion,
            ::onSignUpWithEmailSuccess,
            ::onSignUpWithEmailFailed
        )
    }

    /**
     * Checks run in a fixed order: email, password, confirmation, then the match test. The first
     * failing check sets the field's error, focuses it, shakes it, shows a long toast and returns
     * false. For example, an empty password with a filled email stops at the password check, and
     * the confirmation is never looked at.
     */
    private fun validateInput(): Boolean {
        if (getActivity() == null) {
            return false
        }
        val password = mPasswordEditText.text.toString()
        val confirmPassword = mConfirmPasswordEditText.text.toString()
        val emailCheckBytes = byteArrayOf()
        decryptInPlace(emailCheckBytes, byteArrayOf())
        // A result of 0 from EditableChecker.checkedLength is treated as a missing email.
        if (EditableChecker.checkedLength(String(emailCheckBytes, StandardCharsets.UTF_8), mEmailEditText.getText()) == 0) {
            // getString resolves the text for the field error, while the toast takes the same
            // resource id directly.
            val string = getString(StringResourceIds.tv_signup_with_email_please_enter_email)
            Toast.makeText(
                getActivity(),
                StringResourceIds.tv_signup_with_email_please_enter_email,
                Toast.LENGTH_LONG
            ).show()
            mEmailEditText.error = string
            mEmailEditText.requestFocus()
            FocusEffects.shakeView(requireActivity(), mEmailEditText)
            return false
        }
        val passwordCheckBytes = byteArrayOf()
        decryptInPlace(passwordCheckBytes, byteArrayOf())
        if (EditableChecker.checkedLength(
                String(passwordCheckBytes, StandardCharsets.UTF_8),
                mPasswordEditText.getText()
            ) == 0
        ) {
            val string = getString(StringResourceIds.tv_signup_with_email_please_enter_password)
            Toast.makeText(
                getActivity(),
                StringResourceIds.tv_signup_with_email_please_enter_password,
                Toast.LENGTH_LONG
            ).show()
            mPasswordEditText.error = string
            mPasswordEditText.requestFocus()
            FocusEffects.shakeView(requireActivity(), mPasswordEditText)
            return false
        }
        val confirmCheckBytes = byteArrayOf()
        decryptInPlace(confirmCheckBytes, byteArrayOf())
        if (EditableChecker.checkedLength(
                String(confirmCheckBytes, StandardCharsets.UTF_8),
                mConfirmPasswordEditText.getText()
            ) == 0
        ) {
            val string2 = getString(StringResourceIds.tv_signup_with_email_please_confirm_password)
            Toast.makeText(
                getActivity(),
                StringResourceIds.tv_signup_with_email_please_confirm_password,
                Toast.LENGTH_LONG
            ).show()
            mConfirmPasswordEditText.error = string2
            mConfirmPasswordEditText.requestFocus()
            FocusEffects.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        } else if (StringMatcher.equals(password, confirmPassword, false)) {
            return true
        } else {
            val string3 = getString(StringResourceIds.password_do_not_match)
            Toast.makeText(
                getActivity(),
                StringResourceIds.password_do_not_match,
                Toast.LENGTH_LONG
            ).show()
            mConfirmPasswordEditText.error = string3
            mConfirmPasswordEditText.requestFocus()
            FocusEffects.shakeView(requireActivity(), mConfirmPasswordEditText)
            return false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a parent twice.
        val inflate = inflater.inflate(LayoutIds.fragment_tv_signup_with_email, container, false)
        setupView(inflate)
        return inflate
    }

    companion object {
        // Restores an encoded byte buffer in place, mixing it with the key buffer.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Writes go through source and buffer, and both refer to the caller's data array, so
            // results land in place.
            val source = data
            var buffer: ByteArray? = null
            // Initial state. The selector derived from it picks the first branch.
            var state = -585497720
            var tailIndex = 0
            var wordIndex = 0
            var nextTailIndex = 0
            var keyBuffer: ByteArray? = null
            // An endless dispatch loop whose only normal exit is the return branch. Each branch
            // sets state to choose the next branch.
            while (true) {
                // The selector is derived from state by fixed arithmetic and StateMixer.mix, so a
                // state constant stands for a particular branch.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val folded = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                    ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val scrambled = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val selector = StateMixer.mix(scrambled or 0xe67a7917.toInt(), 2, scrambled, -428181225)
                // Each pass first resets state to this default. A branch that continues without
                // assigning state resumes from this value.
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        // Every index in this branch reduces to buf.size minus tailIndex. For
                        // example, (L and t.inv()) minus (L.inv() and t) equals L minus t.
                        val negTail = 0 - tailIndex
                        val dataLength = buf.size
                        val tail = 0 - negTail
                        val dataByte = buf[(dataLength and tail.inv()) - (dataLength.inv() and tail)]
                        val keyLength = buf.size
                        val keyByte = keyBuf[(keyLength or negTail) - (0x9bfb9859.toInt() and negTail.inv() and keyLength) +
                            ((negTail or 0x9bfb9859.toInt()) and keyLength)]
                        // The stored value (k or d) times 2, minus k, minus d, equals k xor d. So
                        // this tail byte is XORed with the key byte at the same index.
                        buf[(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // Decrements the tail index for values 1 to 3. With tailIndex 3: (2 or 2)
                        // is 2, and 4 minus 2 gives 2. With tailIndex 1 the result is 0.
                        nextTailIndex = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // Shifting the comparison result right by 31 keeps only its sign bit, so
                        // more is 1 exactly when tailIndex is less than 2.
                        val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -897645243
                        }
                        if (more != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        // negRemainder is minus the data length modulo 4, and the combined value
                        // decides whether flag drops to 0.
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Both buffers are references, not copies. Later branches write into
                        // keyBuf, so the caller's key array changes as well.
                        keyBuffer = key
                        buffer = source
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        val negTail = 0 - tailIndex
                        // As in the XOR branch, both key indices reduce to buf.size minus
                        // tailIndex, so this key byte is rewritten from its own value.
                        val targetIndex = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                            ((negTail or 0xe14783f0.toInt()) and length)
                        val first = keyBuf[targetIndex]
                        val dataLength = buf.size
                        val second = keyBuf[(negTail or dataLength) * 2 - (dataLength xor negTail)]
                        val negated = 0 - first
                        val merged = negated or second.toInt()
                        keyBuf[targetIndex] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                            (second.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // The only return, which ends the loop.
                    769572960 -> return
                    783648904 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        // For a wordIndex that is a multiple of 4, highIndex, thirdIndex and
                        // secondIndex are wordIndex plus 3, plus 2 and plus 1. Together they name
                        // one little-endian 4-byte word.
                        val highIndex = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val keyHighByte = keyBuf[highIndex].toInt()
                        val keyHigh = (keyHighByte and 0x1000000) * (keyHighByte or 0x1000000) +
                            (keyHighByte and 0xfeffffff.toInt()) * (keyHighByte.inv() and 0x1000000)
                        val wordParity = wordIndex and 2
                        val thirdIndex = wordIndex + 2 - wordParity
                        val keyThirdByte = keyBuf[thirdIndex].toInt()
                        // A masked byte of at most 255 always has bit 16 set after inv(), so this
                        // multiplies the byte by 0x10000. The 0x100 form below works the same way.
                        val keyThird = (keyThirdByte and 0xff) * ((keyThirdByte and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThird.inv() or 0x1bdaa809)) - ((keyThird and 0x1bdaa809) or keyHigh)).inv()
                        val secondIndex = wordIndex + 1 - (wordIndex and 1)
                        val keySecondByte = keyBuf[secondIndex].toInt()
                        val keySecond = (keySecondByte and 0xff) * ((keySecondByte and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keySecond.inv() or 0x4f34c9ef)) - ((keySecond and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = keyBuf[wordIndex].toInt() and 0xff
                        val keyWord = WordMixer.combine(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                        val dataHighByte = buf[highIndex].toInt()
                        val dataHigh = (dataHighByte and 0x1000000) * (dataHighByte or 0x1000000) +
                            (dataHighByte and 0xfeffffff.toInt()) * (dataHighByte.inv() and 0x1000000)
                        val dataThirdByte = buf[thirdIndex].toInt()
                        val dataThird = (dataThirdByte and 0xff) * ((dataThirdByte and 0xff).inv() and 0x10000)
                        val dataUpper = WordBlender.blend(
                            dataHigh.inv() and 0x622bed86 and dataThird,
                            dataThird,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataThird
                        )
                        val dataSecondByte = buf[secondIndex].toInt()
                        val dataSecond = (dataSecondByte and 0xff) * ((dataSecondByte and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataSecond.inv() or 0x853f6546.toInt())) -
                            ((dataSecond and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = buf[wordIndex].toInt() and 0xff
                        val dataWord = WordMixer.combine(dataPartial, dataLow, 1, (-1 - dataPartial) or (-1 - dataLow))
                        val keyWordValue = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1.
                        // Shifting 1 right by 31 gives 0, so the shift amount is 0 and keyWord is
                        // used unchanged.
                        val shiftedKey = keyWord shl
                            ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        // a + b minus 2 times (a and b) equals a xor b. For example, 5 + 3 minus 2
                        // times 1 gives 6, which is 5 xor 3. The word is then written back byte by
                        // byte, lowest byte first.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buf[wordIndex] = result.toByte()
                        buf[secondIndex] = (result ushr 8).toByte()
                        buf[thirdIndex] = (result ushr 16).toByte()
                        buf[highIndex] = (result ushr 24).toByte()
                        // Advances by one word. With wordIndex 0: -15 or 0 is -15, and -11 minus
                        // -15 gives 4. With wordIndex 4 the result is 8.
                        wordIndex = -11 - ((-15 - wordIndex) or wordParity)
                        val length = buf.size
                        val remainder = SizeMixer.compute(buf.size, 4, 0, 0)
                        val position = wordIndex.toLong()
                        // The expression (a and b.inv()) times 2, minus (a xor b), equals a minus
                        // b. So limit is the buffer length minus SizeMixer's result, and words are
                        // processed while wordIndex stays below it.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val buf = buffer!!
                        val keyBuf = keyBuffer!!
                        val length = buf.size
                        val negNext = 0 - nextTailIndex
                        val keyValue = keyBuf[(length or negNext) - (0x310b7971 and negNext.inv() and length) +
                            ((negNext or 0x310b7971) and length)].toDouble()
                        // Comparing with NaN always yields 1 here, so flag keeps its value of 1 on
                        // this path.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // Commits the index computed by the XOR branch, so the next tail step
                        // works one byte closer to the start.
                        tailIndex = nextTailIndex
                        continue
                    }
                    2013813686 -> {
                        // hasTail is 1 only when the length modulo 4 is 0.
                        nextTailIndex = buffer!!.size % 4
                        val remaining = nextTailIndex.toLong()
                        val hasTail = ((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1
                        if (hasTail == 0) {
                            state = -897645243
                        }
                        if (hasTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                // Branches that finish without continue fall through to this line, so this
                // assignment replaces any state they set before it.
                state = -2079636786
            }
        }
    }
}

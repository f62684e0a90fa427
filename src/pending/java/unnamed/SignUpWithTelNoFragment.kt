/*
 * Drives a sign-up screen with one input field that takes an email address or a phone number,
 * gated by a consent checkbox. setupView binds the views, and every text change or checkbox toggle
 * calls updateSubmitButtonState, which enables submit only when checkEmail or checkNumeric passes.
 * On submit, validateFormInput and isEmailMode choose AuthApi.signUpWithEmail2Only or
 * signUpWithTelNoOnly, sending mAcceptedVersion, which onCreate reads from the arguments. The
 * success callbacks hand the returned ref to AuthHostActivity's OTP screen, and onRegisterFailed
 * turns response codes into inline banners. String constants come from plain, which runs byte
 * arrays through xorInPlace in the companion object.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.nio.charset.StandardCharsets
import java.util.regex.Pattern

class SignUpWithTelNoFragment : Fragment() {
    /**
     * Terms version sent with both registration calls. onCreate sets it from the fragment
     * arguments, or leaves it at 0 when there are none.
     */
    private var mAcceptedVersion: Int = 0
    private lateinit var mConsentCheckBox: CheckBox
    private lateinit var mConsentDetailButton: TextView
    private lateinit var mFoundProblemButton: RelativeLayout
    var mRef: Int = 0
    private lateinit var mRegisterWithQRButton: RelativeLayout
    /**
     * Banner that onRegisterFailed shows for codes 422 and 462. mWrongingRelativeLayout, together
     * with mWrongingTextView, is the general banner whose text is set for each error. Typing hides
     * both.
     */
    private lateinit var mRegisterWrongingRelativeLayout: RelativeLayout
    private lateinit var mSubmitButton: Button
    private lateinit var mUsernameEditText: EditText
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    /**
     * Only onRegisterWithTelNoSuccess calls this. With any other host activity it does nothing.
     */
    private fun pushVerifyTelNoFragment(ref: Int) {
        if (getActivity() is AuthHostActivity) {
            (getActivity() as AuthHostActivity).pushVerifyTelnoFragment(ref)
        }
    }

    /**
     * Shows the same string twice: as the field's error with an icon and as a long toast. It then
     * shakes and focuses the field. onRegisterWithTelNoFailed posts it with runOnUiThread for code
     * 422.
     */
    private fun showTelNoAlreadyUsedError() {
        val str = getActivity()?.getString(StringRes.tv_signup_with_telno_number_already_used)
        val drawable = requireContext().getDrawable(DrawableRes.baseline_error_24)
        mUsernameEditText.setError(str, drawable)
        ViewStyler.shakeView(requireActivity(), mUsernameEditText)
        mUsernameEditText.requestFocus()
        Toast.makeText(getActivity(), StringRes.tv_signup_with_telno_number_already_used, Toast.LENGTH_LONG).show()
    }

    /**
     * Runs first in onSubmitButtonPressed, so an error icon from an earlier attempt does not
     * survive a new submit.
     */
    private fun clearErrorFromEditText() {
        mUsernameEditText.setError(null)
    }

    /**
     * Both checks require the consent box, so unchecking it disables submit whatever the text is.
     * Only a 10-character input that starts with the prefix from plain takes the checkNumeric
     * path. Every other input is judged as an email.
     */
    private fun updateSubmitButtonState() {
        val regrexCheckBoolean: Boolean
        val email = mUsernameEditText.getText().toString()
        if (email.length == 10) {
            val firstNumberToCheck = plain(byteArrayOf(-97), byteArrayOf())
            if (StringUtils.startsWithOptionalCase(email, firstNumberToCheck, false)) {
                regrexCheckBoolean = checkNumeric()
            } else {
                regrexCheckBoolean = checkEmail(email)
            }
        } else {
            regrexCheckBoolean = checkEmail(email)
        }
        // The enabled and disabled states differ only in the colours handed to ViewStyler. Both
        // keep the 8.0f radius and the same orangeColor argument.
        if (regrexCheckBoolean) {
            mSubmitButton.setEnabled(true)
            ViewStyler.setRadiusAndTextForButton(mSubmitButton, requireActivity(), 8.0f, ColorRes.white, ColorRes.black_3A3A3AF)
            ViewStyler.setFocusColorAndRadiusAndTextForButton(mSubmitButton, requireActivity(), ColorRes.white, ColorRes.orangeColor, 8.0f, ColorRes.black_3A3A3AF, ColorRes.white)
            return
        }
        mSubmitButton.setEnabled(false)
        ViewStyler.setRadiusAndTextForButton(mSubmitButton, requireActivity(), 8.0f, ColorRes.gray_6B6B6B, ColorRes.gray_B0B0B0)
        ViewStyler.setFocusColorAndRadiusAndTextForButton(mSubmitButton, requireActivity(), ColorRes.gray_6B6B6B, ColorRes.orangeColor, 8.0f, ColorRes.gray_B0B0B0, ColorRes.white)
    }

    /**
     * Consent is tested before the text, so an unchecked box returns false even for a well-formed
     * address. Empty text returns false without running the matcher. Otherwise the whole string
     * must match Patterns.EMAIL_ADDRESS, not merely contain an address.
     */
    private fun checkEmail(usernameEditTextData: String): Boolean {
        if (!mConsentCheckBox.isChecked) {
            return false
        }
        return if (!TextUtils.isEmpty(usernameEditTextData)) {
            Patterns.EMAIL_ADDRESS.matcher(usernameEditTextData).matches()
        } else {
            false
        }
    }

    /**
     * Reads the field directly rather than taking an argument, so it always sees the current text.
     * The checks short-circuit left to right: non-null text, non-zero length, consent checked,
     * then a full match against a pattern compiled from plain on every call.
     */
    private fun checkNumeric(): Boolean {
        return mUsernameEditText.getText() != null && mUsernameEditText.getText().length != 0 && mConsentCheckBox.isChecked && Pattern.compile(plain(byteArrayOf(), byteArrayOf())).matcher(mUsernameEditText.getText().toString()).matches()
    }

    private fun showTermOfService() {
        if (getActivity() is AuthHostActivity) {
            (getActivity() as AuthHostActivity).pushTermOfServiceFragment()
        }
    }

    /**
     * Returns early when the fragment has no activity. Code 422 runs showTelNoAlreadyUsedError on
     * the UI thread. Any other code becomes a long toast built by ErrorMessageFormatter from two
     * plain strings, the message and the code. Both paths then log a message formatted the same
     * way.
     */
    private fun onRegisterWithTelNoFailed(responseCode: Int, errorMessage: String) {
        if (getActivity() == null) {
            return
        }
        if (responseCode != 422) {
            val onRegisterWithTelNoFailed = plain(byteArrayOf(), byteArrayOf())
            val onRegisterWithTelNoFailed2 = plain(byteArrayOf(), byteArrayOf())
            val messageToPrompt = ErrorMessageFormatter.format(onRegisterWithTelNoFailed, onRegisterWithTelNoFailed2, errorMessage, responseCode)
            Toast.makeText(getActivity(), messageToPrompt, Toast.LENGTH_LONG).show()
        } else {
            getActivity()?.runOnUiThread(
                Runnable { showTelNoAlreadyUsedError() })
        }
        val logger = Logger4
        val onRegisterWithTelNoFailed3 = plain(byteArrayOf(), byteArrayOf())
        val onRegisterWithTelNoFailed4 = plain(byteArrayOf(), byteArrayOf())
        logger.log(ErrorMessageFormatter.format(onRegisterWithTelNoFailed3, onRegisterWithTelNoFailed4, errorMessage, responseCode))
    }

    /**
     * A non-null ref opens the verification screen through pushVerifyTelNoFragment and returns. A
     * null response and a null ref both leave ref null, and both end with a log line and a long
     * toast.
     */
    private fun onRegisterWithTelNoSuccess(registerWithTelNoResponse: SignUpTelNoResponse?) {
        val activity = getActivity()
        if (activity == null) {
            return
        }
        val ref: Int? = registerWithTelNoResponse?.ref
        val logger = Logger4
        logger.log(plain(byteArrayOf(), byteArrayOf()) + ref)
        if (ref != null) {
            pushVerifyTelNoFragment(ref.toInt())
            return
        }
        logger.log(plain(byteArrayOf(), byteArrayOf()))
        val onRegisterWithTelNoSuccess = plain(byteArrayOf(), byteArrayOf())
        val toastTextStr = onRegisterWithTelNoSuccess
        Toast.makeText(
            getActivity(), toastTextStr, Toast.LENGTH_LONG
        ).show()
    }

    /**
     * The order matters: the field error is cleared first, then validateFormInput may show the
     * general banner and stop. Text that looks like an email registers by email. Otherwise the
     * text must pass checkNumeric and be exactly 10 characters by TextLengthHelper, or the general
     * banner shows username_incorrect. Example: 9 digits end on that banner, whichever test
     * rejects them.
     */
    private fun onSubmitButtonPressed() {
        clearErrorFromEditText()
        val valid = validateFormInput()
        if (valid) {
            if (isEmailMode) {
                registerByEmail()
            } else {
                if (checkNumeric()) {
                    if (TextLengthHelper.readLength(mUsernameEditText) == 10) {
                        registerByTelNo()
                        return
                    }
                }
                mUsernameEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.setText(getString(StringRes.username_incorrect))
            }
        }
    }

    /**
     * Starts ActivityTarget first. It then applies the fade_in/fade_out transition through
     * ActivityTransitionHelper, but only while an activity is still attached.
     */
    private fun foundProblemButtonPressed() {
        val foundProblemButton = Intent(getActivity(), ActivityTarget::class.java)
        startActivity(foundProblemButton)
        val fgActivity = getActivity()
        if (fgActivity != null) {
            ActivityTransitionHelper.applyActivityTransition(fgActivity, AnimRes.fade_in, AnimRes.fade_out, 4)
        }
    }

    /**
     * Unlike the other navigation helpers, this casts without an is-check, so the host must be
     * AuthHostActivity.
     */
    private fun onRegisterWithQRButtonPressed() {
        (getActivity() as AuthHostActivity).showSignUpWithQRFragment()
    }

    /**
     * A TextValidator.validate result of 0 counts as a failed check: the field is focused, the
     * general banner asks for an email, phone or username, and false is returned. Any other result
     * passes. Having no activity also returns false.
     */
    private fun validateFormInput(): Boolean {
        if (getActivity() == null) {
            return false
        }
        val validationResult = TextValidator.validate(plain(byteArrayOf(), byteArrayOf()), mUsernameEditText.getText())
        val isObtainValue = validationResult == 0
        if (isObtainValue) {
            mUsernameEditText.requestFocus()
            val visibleStatus = View.VISIBLE
            mWrongingRelativeLayout.visibility = visibleStatus
            mWrongingTextView.setText(getString(StringRes.tv_signup_with_email_please_enter_email_or_phone_or_username))
            return false
        }
        return true
    }

    /**
     * The guards stop work once the fragment is detached or its activity is finishing or
     * destroyed, because the views and the host may be gone by the time the call returns. A null
     * response only shows a short signup_failed toast. Otherwise the ref as text, a plain constant
     * and the current field text go to showSignUpVerifyOTPFragment, with false as the first
     * argument.
     */
    fun onTelNoSuccess(response: SignUpTelNoResponse?) {
        if (!isAdded) {
            return
        }
        if (getActivity() != null) {
            if (getActivity()!!.isFinishing()) {
                return
            }
        }
        if (getActivity() != null) {
            if (getActivity()!!.isDestroyed()) {
                return
            }
        }
        if (response == null) {
            Toast.makeText(requireContext(), StringRes.signup_failed, Toast.LENGTH_SHORT).show()
            return
        }
        val authHostActivity = getActivity() as AuthHostActivity
        val ref = response?.ref
        val email = plain(byteArrayOf(), byteArrayOf())
        val username = mUsernameEditText.getText().toString()
        authHostActivity.showSignUpVerifyOTPFragment(false, ref.toString(), email, username)
    }

    /**
     * Uses the same lifecycle guards as onTelNoSuccess but has no null-response branch. It
     * forwards the same kinds of arguments to showSignUpVerifyOTPFragment.
     */
    fun onEmailSuccess(response: SignUpEmailResponse?) {
        if (!isAdded) {
            return
        }
        if (getActivity() != null) {
            if (getActivity()!!.isFinishing()) {
                return
            }
        }
        if (getActivity() != null) {
            if (getActivity()!!.isDestroyed()) {
                return
            }
        }
        val authHostActivity = getActivity() as AuthHostActivity
        val ref = response?.ref
        val email = plain(byteArrayOf(), byteArrayOf())
        val username = mUsernameEditText.getText().toString()
        authHostActivity.showSignUpVerifyOTPFragment(false, ref.toString(), email, username)
    }

    /**
     * Sends the raw field text and mAcceptedVersion. Success goes to onEmailSuccess and failure
     * goes to the shared onRegisterFailed.
     */
    private fun registerByEmail() {
        AuthApi.signUpWithEmail2Only(mUsernameEditText.getText().toString(), mAcceptedVersion, this::onEmailSuccess, this::onRegisterFailed)
    }

    /**
     * Same shape as registerByEmail, with onTelNoSuccess as the success callback.
     */
    private fun registerByTelNo() {
        AuthApi.signUpWithTelNoOnly(mUsernameEditText.getText().toString(), mAcceptedVersion, this::onTelNoSuccess, this::onRegisterFailed)
    }

    /**
     * True only for non-empty text that fully matches Patterns.EMAIL_ADDRESS. Unlike checkEmail,
     * it ignores the consent box.
     */
    val isEmailMode: Boolean
        get() {
            return mUsernameEditText.getText() != null && mUsernameEditText.getText().length != 0 && !TextUtils.isEmpty(mUsernameEditText.getText().toString()) && Patterns.EMAIL_ADDRESS.matcher(mUsernameEditText.getText().toString()).matches()
        }

    /**
     * Builds a request string from the field text and two plain constants with
     * RegisterRequestBuilder, and only logs it. No request is sent here.
     */
    private fun sendRegister() {
        val registerWithTelNoBody = mUsernameEditText.getText().toString()
        val logger = Logger4
        val loggerLog = plain(byteArrayOf(), byteArrayOf())
        logger.log(RegisterRequestBuilder.build(loggerLog, registerWithTelNoBody, plain(byteArrayOf(31), byteArrayOf())))
    }

    /**
     * Returns without touching views once the fragment is detached or lacks an activity or
     * context. Codes 422 and 462 show only the register banner; 429 and every other code show the
     * general banner with a matching text. The network check runs afterwards and wins: 429 with no
     * active network ends showing cannot_connect_system. Submit is then disabled and greyed until
     * the next text change or checkbox toggle re-runs updateSubmitButtonState.
     */
    fun onRegisterFailed(responseCode: Int, errorMessage: String) {
        if (!isAdded) {
            return
        }
        if (getActivity() == null) {
            return
        }
        if (getContext() == null) {
            return
        }
        if (responseCode == 422 || responseCode == 462) {
            mRegisterWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingRelativeLayout.visibility = View.GONE
        } else {
            val switchResultValue: String
            if (responseCode == 429) {
                val tooManyAttemptsDesc = getString(StringRes.register_api_error_frequently_used)
                switchResultValue = tooManyAttemptsDesc
            } else {
                val unknownError = getString(StringRes.username_incorrect)
                switchResultValue = unknownError
            }
            mRegisterWrongingRelativeLayout.visibility = View.GONE
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.setText(switchResultValue)
        }
        val context = requireContext()
        val systemService = context.getSystemService(plain(byteArrayOf(), byteArrayOf()))
        val connectivityManager = systemService as ConnectivityManager
        // ConnectivityManager.getActiveNetwork returns null when there is no default network.
        val activeNetwork = connectivityManager.getActiveNetwork()
        if (activeNetwork == null) {
            val cannotConnectToSystem = getString(StringRes.cannot_connect_system)
            mRegisterWrongingRelativeLayout.visibility = View.GONE
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.setText(cannotConnectToSystem)
        }
        mSubmitButton.setEnabled(false)
        ViewStyler.setRadiusAndTextForButton(mSubmitButton, requireActivity(), 8.0f, ColorRes.gray_6B6B6B, ColorRes.gray_B0B0B0)
    }

    /**
     * Assigns every lateinit view field, so the other methods that use those fields rely on
     * onCreateView having run first.
     */
    private fun setupView(getView: View) {
        if (getActivity() == null) {
            return
        }
        mUsernameEditText = getView.findViewById(
            IdRes.tv_signup_with_telno_telno_text_view) as EditText
        ViewStyler.setStrokeRadiusForView(mUsernameEditText, requireActivity(), 8.0f, ColorRes.gray_242424, ColorRes.gray_6B6B6B, 2)
        ViewStyler.setFocusColorAndRadiusAndStrokeForView(mUsernameEditText, requireActivity(), ColorRes.gray_242424, ColorRes.gray_242424, 8.0f, ColorRes.gray_6B6B6B, ColorRes.white, 2, 2)
        mUsernameEditText.requestFocus()
        mSubmitButton = getView.findViewById(
            IdRes.tv_signup_button) as Button
        mSubmitButton.setOnClickListener(View.OnClickListener { onSubmitButtonPressed() })
        // A Button can inherit an all-caps transformation from its theme. Setting it to null shows
        // the label as written.
        mSubmitButton.setTransformationMethod(null)
        // Submit starts disabled. Only updateSubmitButtonState enables it.
        mSubmitButton.setEnabled(false)
        ViewStyler.setRadiusForView(mSubmitButton, requireActivity(), 8.0f, ColorRes.gray_6B6B6B)
        ViewStyler.setFocusColorAndRadiusAndTextForButton(mSubmitButton, requireActivity(), ColorRes.gray_6B6B6B, ColorRes.orangeColor, 8.0f, ColorRes.gray_B0B0B0, ColorRes.white)
        mRegisterWithQRButton = getView.findViewById(
             IdRes.tv_signup_with_qr_relative_layout) as RelativeLayout
        mRegisterWithQRButton.setOnClickListener(View.OnClickListener { onRegisterWithQRButtonPressed() })
        ViewStyler.setRadiusForView(mRegisterWithQRButton, requireActivity(), 8.0f, ColorRes.black_3A3A3AF)
        ViewStyler.setFocusColorAndRadiusForView(mRegisterWithQRButton, requireActivity(), ColorRes.black_3A3A3AF, ColorRes.orangeColor, 8.0f)
        mConsentCheckBox = getView.findViewById(
            IdRes.tv_consent_check_box) as CheckBox
        // Re-evaluates submit on every toggle, because both checks depend on the box.
        mConsentCheckBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _, _ -> updateSubmitButtonState() })
        mConsentDetailButton = getView.findViewById(
            IdRes.tv_consent_detail_text_view) as TextView
        mConsentDetailButton.setOnClickListener(View.OnClickListener { showTermOfService() })
        mConsentDetailButton.setTransformationMethod(null)
        ViewStyler.setRadiusForView(mConsentDetailButton, requireActivity(), 8.0f, ColorRes.black_3A3A3AF)
        ViewStyler.setFocusColorAndRadiusForView(mConsentDetailButton, requireActivity(), ColorRes.black_3A3A3AF, ColorRes.orangeColor, 8.0f)
        mFoundProblemButton = getView.findViewById(
            IdRes.tv_sign_up_found_problem_telno_relative_layout) as RelativeLayout
        mFoundProblemButton.setOnClickListener(View.OnClickListener { foundProblemButtonPressed() })
        ViewStyler.setRadiusForView(mFoundProblemButton, requireActivity(), 8.0f, ColorRes.black_3A3A3AF)
        ViewStyler.setFocusColorAndRadiusForView(mFoundProblemButton, requireActivity(), ColorRes.black_3A3A3AF, ColorRes.orangeColor, 8.0f)
        mWrongingRelativeLayout = getView.findViewById(
             IdRes.tv_wronging_relative_layout) as RelativeLayout
        mWrongingTextView = getView.findViewById(
            IdRes.tv_wronging_text_view) as TextView
        // Both banners start hidden. The watcher below reuses View.GONE to hide them again on each
        // edit.
        val constantValue = View.GONE
        mWrongingRelativeLayout.visibility = constantValue
        mRegisterWrongingRelativeLayout = getView.findViewById(
             IdRes.tv_register_wronging_relative_layout) as RelativeLayout
        mRegisterWrongingRelativeLayout.visibility = constantValue
        val registerWrongingRelativeLayoutGone = View.GONE
        // Only onTextChanged does any work. The other two callbacks exist because TextWatcher
        // requires them.
        mUsernameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every edit hides both banners first, so an old error never sits beside new input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mWrongingRelativeLayout.visibility = registerWrongingRelativeLayoutGone
                mRegisterWrongingRelativeLayout.visibility = registerWrongingRelativeLayoutGone
                val getUsernameEditTextText = mUsernameEditText.getText().toString()
                val haveSubString = plain(byteArrayOf(-56), byteArrayOf())
                // When the text contains one plain constant, a second plain constant is replaced
                // with nothing. The setText inside this callback fires the watcher again for the
                // new text. setSelection then moves the cursor to the end, since setText resets
                // it.
                if (StringUtils2.contains(getUsernameEditTextText, haveSubString, false)) {
                    val currentText = mUsernameEditText.getText().toString()
                    val needToRemoveString = plain(byteArrayOf(-82), byteArrayOf())
                    mUsernameEditText.setText(StringUtils.replaceText(currentText, needToRemoveString, "", true))
                    mUsernameEditText.setSelection(mUsernameEditText.getText().toString().length)
                }
                // Runs on every edit, including the second pass after a replacement.
                updateSubmitButtonState()
            }
        })
    }

    /**
     * The arguments key comes from plain. With no arguments, the version stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val getArguments = getArguments()
        mAcceptedVersion = if (getArguments == null) 0 else getArguments.getInt(plain(byteArrayOf(), byteArrayOf()))
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself. setupView runs before the return, so the views are bound before onViewCreated.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val resource = LayoutRes.fragment_tv_signup_with_tel_no
        val rootView = layoutInflater.inflate(resource, viewGroup, false)
        setupView(rootView)
        return rootView
    }

    companion object {
        private val ARG_VERSION = plain(byteArrayOf(), byteArrayOf())
        /**
         * The class's simple name, computed once in the companion.
         */
        val TAG: String = SignUpWithTelNoFragment::class.java.getSimpleName()

        /**
         * Stores the version in the arguments Bundle, which the framework keeps across fragment
         * recreation. onCreate reads it back.
         */
        fun newInstance(version: Int): SignUpWithTelNoFragment {
            val args = SignUpWithTelNoFragment()
            val bundle = Bundle()
            bundle.putInt(plain(byteArrayOf(), byteArrayOf()), version)
            args.setArguments(bundle)
            return args
        }

        /**
         * xorInPlace writes into data, so each call site builds a fresh array literal. intern
         * returns one shared instance for equal strings.
         */
        private fun plain(data: ByteArray, key: ByteArray): String {
            xorInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Flattened state machine that decodes [data] in place with [key].
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            // source is data itself, so once target is set to it, every write below lands in the
            // caller's array. keyBytes likewise becomes the key array itself.
            val source = data
            var target: ByteArray? = null
            var state = -585497720
            var tailOffset = 0
            var wordIndex = 0
            var tailCount = 0
            var keyBytes: ByteArray? = null
            while (true) {
                // The two terms together equal state shl 24. When bit 24 of state is set, only the
                // first term is non-zero; otherwise only the second is. Either way, state's low
                // byte ends up in the top byte.
                val stateSpread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val stateMask = ((stateHigh.inv() or 0xf1cb17fb.toInt() or stateSpread) - ((stateHigh and 0xf1cb17fb.toInt()) or stateSpread)).inv()
                val stateMix = -1081514022 - ((stateMask and 2) or (-10362931 - stateMask))
                // StateMath.next turns the mixed value into the branch selector. state is reset to
                // 2100390411 and flag to 1 before the when, so a branch that continues without
                // assigning state resumes with that value.
                val selector = StateMath.next(stateMix or 0xe67a7917.toInt(), 2, stateMix, -428181225)
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val length = target!!.size
                        val negOffset = 0 - tailOffset
                        val length1 = target.size
                        val offset = 0 - negOffset
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so dataByte is
                        // target[size - tailOffset]. Example: size 10 with tailOffset 2 reads
                        // index 8.
                        val dataByte = target[(length1 and offset.inv()) - (length1.inv() and offset)]
                        val length2 = target.size
                        // The constant cancels out, so this index is also size - tailOffset. The
                        // key byte and the data byte share a position, and the key must be at
                        // least that long.
                        val keyByte = keyBytes!![(length2 or negOffset) - ((0x9bfb9859.toInt() and negOffset.inv()) and length2) + ((negOffset or 0x9bfb9859.toInt()) and length2)]
                        // (k or d) * 2 - k - d equals k xor d. The write index 2(a or b) - (a xor
                        // b) equals a + b, so the byte at size - tailOffset is replaced by its xor
                        // with the key byte.
                        val orTwice = ((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte()
                        val withoutKey = (orTwice - keyByte).toByte()
                        target[((length or negOffset) * 2) - (length xor negOffset)] = (withoutKey - dataByte).toByte()
                        // Steps the count down by one: tailOffset 3 gives 4 - (2 or 2) = 2,
                        // tailOffset 2 gives 4 - (3 or 2) = 1, and tailOffset 1 gives 4 - (4 or 0)
                        // = 0.
                        tailCount = 4 - ((5 - tailOffset) or (tailOffset and 2))
                        val offsetLong = tailOffset.toLong()
                        // The -1/0/1 comparison has its sign bit set only for -1, so below is 1
                        // exactly when tailOffset < 2.
                        val below = ((if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression reduces to size - size % 4, the number of bytes in whole
                        // 4-byte words; size 10 gives 8. With fewer than 4 bytes the result is 0,
                        // flag drops to 0 and the next state is 1251644638. Otherwise the next
                        // state is -1469476344. The key, target and wordIndex are then set up for
                        // the word loop.
                        if ((length or negRemainder) - ((0x3831aa16 and negRemainder.inv()) and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        target = source
                        wordIndex = 0
                        continue
                    }
                    -477594107 -> {
                        // Both index expressions reduce to size - tailOffset, so first and second
                        // read the same key byte k. With negated = -k and combined = negated or k,
                        // the arithmetic comes to k - negated. The key byte is therefore
                        // overwritten with 2k truncated to a byte; for example, 5 becomes 10.
                        val length = target!!.size
                        val negOffset = 0 - tailOffset
                        val keyIndex = (length or negOffset) - ((0xe14783f0.toInt() and negOffset.inv()) and length) + ((negOffset or 0xe14783f0.toInt()) and length)
                        val first = keyBytes!![keyIndex]
                        val length1 = target.size
                        val second = keyBytes[((negOffset or length1) * 2) - (length1 xor negOffset)]
                        val negated = 0 - first
                        val combined = negated or second.toInt()
                        keyBytes[keyIndex] = ((combined.toByte() - (2 * negated.toByte()).toByte()).toByte() + (second.toInt() xor negated xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // The only exit from the loop.
                    769572960 -> return
                    783648904 -> {
                        // For wordIndex a multiple of 4, these indices are wordIndex+3, +2 and +1.
                        // Example: wordIndex 4 gives index3 = 4 + 4 + (-5 or -4) = 7, index2 = 6
                        // and index1 = 5.
                        val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                        val key3 = keyBytes!![index3].toInt()
                        val key3Spread = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val bit2 = wordIndex and 2
                        val index2 = wordIndex + 2 - bit2
                        val key2 = keyBytes[index2].toInt()
                        // (key2 and 0xff).inv() always has bit 16 set, so the product is key2's
                        // low byte times 0x10000, its place in the word. key1Shifted does the same
                        // with 0x100, and key3Spread puts key3 in the top byte the same way
                        // stateSpread does.
                        val key2Shifted = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((key3Spread or (key2Shifted.inv() or 0x1bdaa809)) - ((key2Shifted and 0x1bdaa809) or key3Spread)).inv()
                        val index1 = wordIndex + 1 - (wordIndex and 1)
                        val key1 = keyBytes[index1].toInt()
                        val key1Shifted = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val keyHigh = ((keyUpper or (key1Shifted.inv() or 0x4f34c9ef)) - ((key1Shifted and 0x4f34c9ef) or keyUpper)).inv()
                        val key0 = keyBytes[wordIndex].toInt() and 0xff
                        // ByteMath.combine merges the low byte key0 into the word. The data bytes
                        // at the same four indices are assembled the same way into dataWord.
                        val keyWord = ByteMath.combine(keyHigh, key0, 1, (-1 - keyHigh) or (-1 - key0))
                        val data3 = target!![index3].toInt()
                        val data3Spread = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = target[index2].toInt()
                        val data2Shifted = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val dataUpper = WordMath.combine((data3Spread.inv() and 0x622bed86) and data2Shifted, data2Shifted, data3Spread, (data3Spread or 0x622bed86) and data2Shifted)
                        val data1 = target[index1].toInt()
                        val data1Shifted = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataHigh = ((dataUpper or (data1Shifted.inv() or 0x853f6546.toInt())) - ((data1Shifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val data0 = target[wordIndex].toInt() and 0xff
                        val dataWord = ByteMath.combine(dataHigh, data0, 1, (-1 - dataHigh) or (-1 - data0))
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the conditional yields 1, 1 ushr
                        // 31 is 0, and keyWord is shifted by zero bits.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so mixed is dataWord xor keyWord.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The bytes are written back low byte first, in the same little-endian
                        // order used to read them.
                        target[wordIndex] = mixed.toByte()
                        target[index1] = (mixed ushr 8).toByte()
                        target[index2] = (mixed ushr 16).toByte()
                        target[index3] = (mixed ushr 24).toByte()
                        // For a multiple of 4, this adds 4: wordIndex 4 gives -11 - (-19 or 0) =
                        // 8.
                        wordIndex = -11 - ((-15 - wordIndex) or bit2)
                        val length = target.size
                        // state becomes -1469476344 while wordIndex is below a limit derived from
                        // the size and BlockMath.tail. Otherwise it becomes 1251644638.
                        val tailLength = BlockMath.tail(target.size, 4, 0, 0)
                        val indexLong = wordIndex.toLong()
                        val limit = (((length and tailLength.inv()) * 2) - (length xor tailLength)).toLong()
                        val more = ((if (indexLong < limit) -1 else if (indexLong == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        // The index again reduces to size - tailCount. Every comparison with NaN
                        // is false, so the conditional is 1, flag stays 1 and state becomes
                        // -1057239115. tailOffset then takes the value of tailCount.
                        val keyAsDouble = keyBytes!![(length or negCount) - ((0x310b7971 and negCount.inv()) and length) + ((negCount or 0x310b7971) and length)].toDouble()
                        if ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailOffset = tailCount
                        continue
                    }
                    2013813686 -> {
                        // The bytes left over after the whole words; size 10 leaves 2. noTail is 1
                        // only when that count is 0.
                        tailCount = target!!.size % 4
                        val countLong = tailCount.toLong()
                        val noTail = ((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = -897645243
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any selector not listed sets state to -897645243 and loops again.
                        state = -897645243
                        continue
                    }
                }
                // Branches that leave the when without a continue end here, so any state they
                // assigned is replaced by -2079636786.
                state = -2079636786
            }
        }
    }
}

/*
 * Runs a sign-up screen where a user registers with a phone number or an email address and a
 * password typed twice. Pressing register, or the keyboard action on the confirm field, clears old
 * errors, runs validateInput, then calls the AuthApi method for the current mCurrentMode and
 * passes member references to the matching success and failure callbacks. Those callbacks hide the
 * loading view the register methods showed, then push a verification fragment on the hosting
 * MBAuthActivity or show an error dialog. Some link labels and intent strings come from byte
 * arrays that the two companion decoders rewrite in place. Every view field is bound in
 * onViewCreated, so all handlers and callbacks assume it has already run.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays

/**
 * mAcceptedVersion is passed unchanged to both AuthApi sign-up calls. When the constructor is
 * called with no argument it is 0.
 */
class SignUpFragment constructor(var mAcceptedVersion : Int = 0) : Fragment() {
    /**
     * Visibility flag for the password field. 0 means the next press of mPasswordButton reveals
     * the text and 1 means it masks it again. checkPassword() flips it on each press.
     */
    var checkPassword = 0
    /**
     * Same 0/1 flag as checkPassword, but for the confirm field and mConfirmPasswordButton.
     */
    var checkConfirmPassword = 0
    /**
     * The lateinit view fields are assigned only in onViewCreated. Reading one earlier throws
     * UninitializedPropertyAccessException, and that includes a callback that reads
     * mUsernameEditText.
     */
    private lateinit var mUsernameEditText : EditText
    private lateinit var mPasswordEditText : EditText
    private lateinit var mConfirmPasswordEditText : EditText
    private lateinit var mRegisterButton : Button
    private lateinit var mSwitchTextView : TextView
    private lateinit var mTermConditionTextView : TextView
    private lateinit var mAgreeTextView : TextView
    private lateinit var mCallcenterTextView : TextView

    private lateinit var mPasswordButton : Button
    private lateinit var mConfirmPasswordButton : Button

    /**
     * Picks which AuthApi call onRegisterButtonPressed makes. It starts as TelNo and only
     * toggleMode changes it.
     */
    private var mCurrentMode : AuthMode = AuthMode.TelNo

    /**
     * Shared by both LinkSpanBuilder instances in setLinkText. The clicked link text is matched
     * against each branch in order and the first match wins. With no else branch, an unmatched
     * link does nothing.
     */
    private val onLinkClickListener: LinkClickListener = LinkClickListener { textView, link ->
        when(link) {
            // Each run block builds a new array, decodes it in place with decryptLinkBytes and
            // interns the UTF-8 result. The label is therefore rebuilt on every click, not cached.
            run {
                val data = byteArrayOf()
                decryptLinkBytes(data, byteArrayOf())
                String(data, StandardCharsets.UTF_8).intern()
            } -> {
                LegalNavigator.openTermAndConditionFromActivity(requireActivity())
            }
            getString(R.string.privacy_policy) -> {
                LegalNavigator.openPrivacyPolicyFromActivity(requireActivity())
            }
            getString(R.string.help_center) -> {
                LegalNavigator.openContactUsFromActivity(requireActivity())
            }
            run {
                val data = byteArrayOf()
                decryptLinkBytes(data, byteArrayOf())
                String(data, StandardCharsets.UTF_8).intern()
            } ->  {
                // The number handed to openPhone is itself decoded on each click.
                openPhone(run {
                    val data = byteArrayOf()
                    decryptLinkBytes(data, byteArrayOf())
                    String(data, StandardCharsets.UTF_8).intern()
                })
            }
        }
    }

    /**
     * Failure callback for signUpWithTelNo. requireActivity() throws IllegalStateException once
     * the fragment is detached, so the method returns first when activity is null and leaves the
     * loading view alone.
     */
    internal fun onTelNoFailed(
        responseCode: Int,
        errorMessage: String?
    ) {
        if (activity == null) {
            return
        }
        UiUtils.hideLoadingProgressViewForActivity(requireActivity())
        val errorDialogMessage: String
        errorDialogMessage = when (responseCode) {
            // HTTP 422 gets its own message. Any other code goes through ErrorMessageFormatter
            // together with two decoded strings, the server message and the code.
            422 -> getString(R.string.tv_signup_with_telno_number_already_used)
            else -> ErrorMessageFormatter.format(
                run {
                    val data = byteArrayOf()
                    decryptBytes(data, byteArrayOf())
                    String(data, StandardCharsets.UTF_8).intern()
                },
                run {
                    val data = byteArrayOf()
                    decryptBytes(data, byteArrayOf())
                    String(data, StandardCharsets.UTF_8).intern()
                },
                errorMessage,
                responseCode
            )
        }
        // The single neutral button has an empty handler, so tapping it only closes the dialog.
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.signup_failed)
            .setMessage(errorDialogMessage)
            .setNeutralButton(R.string.dismiss, { dialog, which ->
            })
            .create()
            .show()
    }

    /**
     * Success callback for signUpWithTelNo. A null response counts as a failure: it shows a short
     * toast, hides the loading view and stays on this screen.
     */
    internal fun onTelNoSuccess(signUpTelNoResponse: SignUpTelNoResponse?) {
        if (activity == null) {
            return
        }
        if (signUpTelNoResponse == null) {
            Toast.makeText(requireActivity(), R.string.signup_failed, Toast.LENGTH_SHORT).show()
            UiUtils.hideLoadingProgressViewForActivity(requireActivity())
            return
        }

        // The cast throws ClassCastException unless the host activity is an MBAuthActivity. A
        // response whose ref is null pushes the OTP fragment with ref 0.
        UiUtils.hideLoadingProgressViewForActivity(requireActivity());
        (activity as MBAuthActivity)
            .pushSignUpTelNoVerifyOTPFragment(
                signUpTelNoResponse?.ref ?: 0
            )
    }


    /**
     * Failure callback for signUpWithEmail2. It follows the same detach guard and loading-view
     * handling as onTelNoFailed.
     */
    internal fun onEmailFailed(
        responseCode: Int,
        errorMessage: String?
    ) {
        if (activity == null) {
            return
        }
        UiUtils.hideLoadingProgressViewForActivity(requireActivity())
        val errorDialogMessage: String
        errorDialogMessage = when (responseCode) {
            // For email sign-up, 422 maps to mb_register_invalid. The dialog also offers a login
            // button that switches the host to the login fragment.
            422 -> getString(R.string.mb_register_invalid)
            else -> ErrorMessageFormatter.format(
                run {
                    val data = byteArrayOf()
                    decryptBytes(data, byteArrayOf())
                    String(data, StandardCharsets.UTF_8).intern()
                },
                run {
                    val data = byteArrayOf()
                    decryptBytes(data, byteArrayOf())
                    String(data, StandardCharsets.UTF_8).intern()
                },
                errorMessage,
                responseCode
            )
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.signup_failed)
            .setMessage(errorDialogMessage)
            .setNeutralButton(R.string.cancel) { x, y ->
            }
            .setPositiveButton(R.string.login) { x, y ->
                (activity as MBAuthActivity).showLoginFragment(true)
            }
            .create()
            .show()
    }

    /**
     * Success callback for signUpWithEmail2. Unlike onTelNoSuccess, it does not hide the loading
     * view at once. The view stays up until the user taps OK in the dialog. A null response is not
     * treated separately and still leads to a push with ref 0.
     */
    internal fun onEmailSuccess(signUpWithEmailResponse: SignUpEmailResponse?) {
        when {
            activity == null -> {
                return
            }
            else -> androidx.appcompat.app.AlertDialog.Builder(requireActivity())
                .apply {
                    c(R.string.mb_register_check_email)
                    // The OK handler reads the username field when tapped, not when the response
                    // arrived. That text is passed to the email OTP fragment along with the ref.
                    setPositiveButton(R.string.OK, DialogInterface.OnClickListener() { _, _ ->
                        UiUtils.hideLoadingProgressViewForActivity(requireActivity())
                        (activity as MBAuthActivity).pushSignUpEmailVerifyOTPFragment(signUpWithEmailResponse?.ref ?: 0, mUsernameEditText.text.toString())
                    })
                }
                .create()
                ?.show()
        }

    }

    /**
     * Reached from both the register button and the confirm field's editor action. Errors are
     * cleared first so a field fixed since the last attempt no longer shows its old error.
     * Validation failure stops here before any network call.
     */
    private fun onRegisterButtonPressed() {
        // Clear Errors
        clearErrors()

        // Validate Input + Password Match
        val isValidated =
            validateInput()

        when {
            !isValidated -> {
                return
            }
            else -> when {
                // Do sign up
                mCurrentMode == AuthMode.TelNo -> {
                    registerByTelNo()
                }
                mCurrentMode == AuthMode.Email -> {
                    registerByEmail()
                }
            }
        }
    }
    /**
     * The loading view is shown before the request. Each of onTelNoSuccess and onTelNoFailed hides
     * it on its own path. The field text is read once, at call time.
     */
    private fun registerByTelNo() {
        UiUtils.showLoadingProgressViewForActivity(requireActivity())

        AuthApi.signUpWithTelNo(
            mUsernameEditText.text.toString(),
            mPasswordEditText.text.toString(),
            mAcceptedVersion,
            ::onTelNoSuccess,
            ::onTelNoFailed
        )
    }

    /**
     * Email counterpart of registerByTelNo. It uses signUpWithEmail2 and the email callbacks, with
     * the same loading-view contract.
     */
    private fun registerByEmail() {
        UiUtils.showLoadingProgressViewForActivity(requireActivity())
        AuthApi.signUpWithEmail2(
            mUsernameEditText.text.toString(),
            mPasswordEditText.text.toString(),
            mAcceptedVersion,
            ::onEmailSuccess,
            ::onEmailFailed
        )
    }

    /**
     * Both the intent action and the URI prefix are decoded with decryptBytes, and phone is
     * appended to the prefix. startActivity throws ActivityNotFoundException when no activity
     * handles the resulting intent.
     */
    private fun openPhone(phone : String) {
        val charset: Charset = StandardCharsets.UTF_8
        val actionBytes = byteArrayOf()
        decryptBytes(actionBytes, byteArrayOf())
        val intent = Intent(String(actionBytes, charset).intern())
        val prefixBytes = byteArrayOf()
        decryptBytes(prefixBytes, byteArrayOf())
        intent.data = Uri.parse(String(prefixBytes, charset).intern() + phone)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if( activity != null) {
            // actionBar is the platform action bar. The ?. chain makes this a no-op when there is
            // none.
            activity?.actionBar?.title = activity?.getString(R.string.sign_up)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_mb_sign_up, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if( activity != null) {
            activity?.title = context?.getString(R.string.sign_up)
        }

        mUsernameEditText = view.findViewById(R.id.mb_sign_up_username_edit_text)
        mPasswordEditText = view.findViewById(R.id.mb_sign_up_password_edit_text)
        mConfirmPasswordEditText = view.findViewById(R.id.mb_sign_up_confirm_password_edit_text)
        // Any editor action on the confirm field submits the form. Returning true marks the action
        // as handled.
        mConfirmPasswordEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            onRegisterButtonPressed()
            true
        }

        mRegisterButton = view.findViewById(R.id.mb_sign_up_button)
        mRegisterButton.setOnClickListener {
            onRegisterButtonPressed()
        }

        mSwitchTextView = view.findViewById(R.id.mb_sign_up_switch_to_email_text_view)
        mSwitchTextView.setOnClickListener { v ->
            toggleMode()
        }

        mTermConditionTextView = view.findViewById(R.id.mb_sign_up_term_button)
        mTermConditionTextView.setOnClickListener { v ->
            LegalNavigator.openTermAndConditionFromActivity(requireActivity())
        }

        // Both text views must be bound before setLinkText runs, because setLinkText hands them to
        // the span builders.
        mAgreeTextView = view.findViewById(R.id.mb_sign_up_agree_button)
        mCallcenterTextView = view.findViewById(R.id.mb_sign_up_callcenter_button)

        // Runs after the two text views above are bound and before the password toggles are wired.
        setLinkText()

        mPasswordButton = view.findViewById(R.id.mb_password_button)
        mPasswordButton.setOnClickListener { v ->
            checkPassword()
        }

        mConfirmPasswordButton = view.findViewById(R.id.mb_confirm_password_button)
        mConfirmPasswordButton.setOnClickListener { v ->
            checkConfirmPassword()
        }

    }

    /**
     * Setting error to null removes both the error icon and its popup message from each field.
     */
    private fun clearErrors() {
        mUsernameEditText.error = null
        mPasswordEditText.error = null
        mConfirmPasswordEditText.error = null
    }

    /**
     * Builds two texts with clickable spans: the agree text and the call-center text. Each lists
     * its link labels, the red link color and the shared onLinkClickListener, so a click on any
     * label ends up in that listener's when block.
     */
    private fun setLinkText() {

        val policyText = getString(R.string.mb_register_agree);
        // Arrays.asList returns a fixed-size list, so despite the MutableList type, adding or
        // removing elements throws UnsupportedOperationException.
        val policyLinks : MutableList<String> = Arrays.asList(
            run {
                val data = byteArrayOf()
                decryptBytes(data, byteArrayOf())
                String(data, StandardCharsets.UTF_8).intern()
            },
            getString(R.string.privacy_policy)
        );
        // applyLinks is called last, after text, textView, links, color and listener have all been
        // set on the builder.
        val policyLinkSpanBuilder = LinkSpanBuilder();
        policyLinkSpanBuilder.text = policyText
        policyLinkSpanBuilder.textView = mAgreeTextView
        policyLinkSpanBuilder.links = policyLinks
        policyLinkSpanBuilder.linkColor = requireContext().getColor(R.color.redColor)
        policyLinkSpanBuilder.onLinkClickListener = onLinkClickListener
        policyLinkSpanBuilder.applyLinks();

        val callCenterText = getString(R.string.mb_register_callcenter)
        val callCenterLinks = listOf(
            run {
                val data = byteArrayOf()
                decryptBytes(data, byteArrayOf())
                String(data, StandardCharsets.UTF_8).intern()
            },
            getString(R.string.help_center)
        )
        val callCenterLinkSpanBuilder = LinkSpanBuilder();
        callCenterLinkSpanBuilder.text = callCenterText
        callCenterLinkSpanBuilder.textView = mCallcenterTextView
        callCenterLinkSpanBuilder.links = callCenterLinks
        callCenterLinkSpanBuilder.linkColor = requireContext().getColor(R.color.redColor)
        callCenterLinkSpanBuilder.onLinkClickListener = onLinkClickListener
        callCenterLinkSpanBuilder.applyLinks();

    }

    /**
     * Checks run in a fixed order and stop at the first failure. That failure shakes the field,
     * sets its error and focuses it, so only one problem is reported per press. Empty fields show
     * their own hint as the error text.
     */
    private fun validateInput(): Boolean {
        if (mUsernameEditText.text.isNullOrEmpty()) {
            UiUtils.shakeView(requireActivity(),
                mUsernameEditText
            )
            mUsernameEditText.error = mUsernameEditText.hint
            mUsernameEditText.requestFocus()
            return false
        } else if (mPasswordEditText.text.isNullOrEmpty()) {
            UiUtils.shakeView(requireActivity(),
                mPasswordEditText
            )
            mPasswordEditText.error = mPasswordEditText.hint
            mPasswordEditText.requestFocus()
            return false
        } else if (mConfirmPasswordEditText.text.isNullOrEmpty()) {
            UiUtils.shakeView(requireActivity(),
                mConfirmPasswordEditText
            )
            mConfirmPasswordEditText.error = mConfirmPasswordEditText.hint
            mConfirmPasswordEditText.requestFocus()
            return false
        } else if (!mPasswordEditText.text.toString().equals(
                mConfirmPasswordEditText.text.toString(), false)) {
            UiUtils.shakeView(requireActivity(),
                mPasswordEditText
            )
            UiUtils.shakeView(requireActivity(),
                mConfirmPasswordEditText
            )
            mPasswordEditText.error = getString(R.string.password_do_not_match)
            mConfirmPasswordEditText.error = getString(R.string.password_do_not_match)
            mConfirmPasswordEditText.requestFocus()
            return false
        } else if (mPasswordEditText.text.length < 6) {
            UiUtils.shakeView(requireActivity(),
                mPasswordEditText
            )
            mPasswordEditText.error = getString(R.string.minimum_password_length_6)
            mPasswordEditText.requestFocus()
            return false
        } else if (mConfirmPasswordEditText.text.length < 6) {
            UiUtils.shakeView(requireActivity(),
                mConfirmPasswordEditText
            )
            mConfirmPasswordEditText.error = getString(R.string.minimum_password_length_6)
            mConfirmPasswordEditText.requestFocus()
            return false
        }
        return true
    }

    /**
     * Switches the username field between email and phone entry. It changes the hint, the keyboard
     * inputType and the switch label together, then flips mCurrentMode, so the next register press
     * calls the other API.
     */
    private fun toggleMode() : Unit {
        if (mCurrentMode == AuthMode.TelNo) {
            mUsernameEditText.hint = getString(R.string.tv_signup_with_email_please_enter_email)
            mUsernameEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            mSwitchTextView.text = getString(R.string.tv_signup_with_email_signup_with_telno_instead)
            mCurrentMode = AuthMode.Email
        } else {
            mUsernameEditText.hint = getString(R.string.tv_signup_with_telno_enter_phone_number)
            mUsernameEditText.inputType = InputType.TYPE_CLASS_PHONE
            mSwitchTextView.text = getString(R.string.tv_signup_with_telno_signup_with_email_instead)
            mCurrentMode = AuthMode.TelNo
        }
    }

    /**
     * HideReturnsTransformationMethod shows the typed characters, while
     * PasswordTransformationMethod masks them. Starting from checkPassword 0, the first press
     * reveals the password, sets the ic_hidden icon and stores 1.
     */
    private fun checkPassword() {
        val inputType: TransformationMethod
        if(checkPassword == 0) {
            mPasswordButton.setBackgroundResource(R.drawable.ic_hidden);
            inputType = HideReturnsTransformationMethod.getInstance()
            checkPassword = 1
        }else{
            mPasswordButton.setBackgroundResource(R.drawable.ic_show);
            inputType = PasswordTransformationMethod.getInstance()
            checkPassword = 0
        }

        mPasswordEditText.transformationMethod = inputType
    }
    /**
     * Same toggle as checkPassword, but it acts on the confirm field and keeps its own flag, so
     * the two fields can be shown or masked independently.
     */
    private fun checkConfirmPassword() {
        val inputType: TransformationMethod
        if(checkConfirmPassword == 0) {
            mConfirmPasswordButton.setBackgroundResource(R.drawable.ic_hidden);
            inputType = HideReturnsTransformationMethod.getInstance()
            checkConfirmPassword = 1
        }else{
            mConfirmPasswordButton.setBackgroundResource(R.drawable.ic_show);
            inputType = PasswordTransformationMethod.getInstance()
            checkConfirmPassword = 0
        }

        mConfirmPasswordEditText.transformationMethod = inputType
    }

    companion object {
        /**
         * Holds the class's simple name, "SignUpFragment".
         */
        val TAG: String = SignUpFragment::class.java.simpleName

        // Decodes the bytes of a link text in place with the given key.
        private fun decryptLinkBytes(data: ByteArray, key: ByteArray) {
            // source is the caller's array and later becomes output, so every write below changes
            // data in place. No copy is made.
            val source = data
            lateinit var output: ByteArray
            // The loop is a state machine. Each pass derives a selector from state and runs one
            // branch, and that branch sets the next state. Only the 769572960 branch returns.
            var state = -585497720
            var tailIndex = 0
            var blockIndex = 0
            var tailCount = 0
            lateinit var keyBytes: ByteArray
            loop@ while (true) {
                // This equals state shl 24 in both cases. If bit 24 is set, the first product is
                // state * 0x1000000 and the second is 0. If it is clear, the first is 0 and the
                // second is state * 0x1000000.
                val rotatedHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val rotatedLow = state ushr 8
                val masked = ((rotatedLow.inv() or 0xf1cb17fb.toInt() or rotatedHigh) - ((rotatedLow and 0xf1cb17fb.toInt()) or rotatedHigh)).inv()
                val offset = -1081514022 - ((masked and 2) or (-10362931 - masked))
                val selector = StateMixer.mix(offset or 0xe67a7917.toInt(), 2, offset, -428181225)
                // This default survives whenever a branch continues without assigning state. A
                // branch that falls out of the when gets -2079636786 at the bottom of the loop
                // instead.
                state = 2100390411
                // flag starts at 1 on each pass. Only the setup and probe branches can clear it.
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        val length = output.size
                        val negated = 0 - tailIndex
                        val readLength = output.size
                        val restored = 0 - negated
                        val dataByte = output[(readLength and restored.inv()) - (readLength.inv() and restored)].toInt()
                        val keyLength = output.size
                        val keyByte = keyBytes[(keyLength or negated) - (0x9bfb9859.toInt() and negated.inv() and keyLength) + ((negated or 0x9bfb9859.toInt()) and keyLength)].toInt()
                        // 2*(k or d) - k - d equals k xor d. For k = 6 and d = 3, that is 2*7 - 9
                        // = 5, which is 6 xor 3.
                        output[(length or negated) * 2 - (length xor negated)] = ((keyByte or dataByte) * 2 - keyByte - dataByte).toByte()
                        // For tailIndex 1 to 3 this gives tailIndex - 1. For example, tailIndex 3
                        // gives 4 - (2 or 2) = 2, so the tail walks down one byte per pass.
                        tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        // A three-way compare shifted by ushr 31 yields 1 only for -1. So check is
                        // 1 exactly when tailIndex < 2, and 0 or 1 both give 0.
                        val check = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (check == 0) {
                            state = -897645243
                        }
                        if (check != 0) {
                            continue@loop
                        }
                    }
                    -1350640889 -> {
                        // Setup branch. It binds keyBytes to the caller's key and output to data,
                        // resets blockIndex to 0, and picks the next state from the data size.
                        val length = data.size
                        val negated = 0 - data.size % 4
                        if ((length or negated) - (0x3831aa16 and negated.inv() and length) + ((negated or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // keyBytes is the caller's key array, not a copy, so the key updates in
                        // the -477594107 branch change the caller's key.
                        keyBytes = key
                        output = source
                        blockIndex = 0
                        continue@loop
                    }
                    -477594107 -> {
                        // Key update. keyBytes[keyIndex] becomes its own value plus keyBytes[size
                        // - tailIndex], wrapping to a byte. The expression reduces to a sum: with
                        // current 5 and other 3, merged is -5, (-5 + 10) + (3 xor -5 xor -5) = 5 +
                        // 3 = 8.
                        val length = output.size
                        val negated = 0 - tailIndex
                        val keyIndex = (length or negated) - (0xe14783f0.toInt() and negated.inv() and length) + ((negated or 0xe14783f0.toInt()) and length)
                        val current = keyBytes[keyIndex].toInt()
                        val otherLength = output.size
                        val other = keyBytes[(negated or otherLength) * 2 - (otherLength xor negated)].toInt()
                        val negatedCurrent = 0 - current
                        val merged = negatedCurrent or other
                        keyBytes[keyIndex] = ((merged - 2 * negatedCurrent) + (other xor negatedCurrent xor merged)).toByte()
                        state = -1057239115
                        continue@loop
                    }
                    769572960 -> return
                    783648904 -> {
                        // This reduces to blockIndex + 3 - (blockIndex and 3). index2 and index1
                        // follow the same pattern with 2 and 1. For blockIndex 8, the four bytes
                        // are 8, 9, 10 and 11.
                        val index3 = blockIndex + 4 + ((-1 - blockIndex) or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3].toInt()
                        // Each key byte is moved into its lane. Byte 3 is shifted by 24 (the same
                        // multiply trick as rotatedHigh), bytes 2 and 1 are multiplied by 0x10000
                        // and 0x100 after masking with 0xff, and byte 0 is only masked. keyWord is
                        // then assembled from those lanes.
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val bit2 = blockIndex and 2
                        val index2 = blockIndex + 2 - bit2
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val index1 = blockIndex + 1 - (blockIndex and 1)
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyByte0 = keyBytes[blockIndex].toInt() and 0xff
                        val keyWord = SumMixer.sum(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = output[index3].toInt()
                        // The data word is assembled from the same four positions in output, lane
                        // by lane, the same way as the key word.
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = output[index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = OffsetSumMixer.combine(dataPart3.inv() and 0x622bed86 and dataPart2, dataPart2, dataPart3, (dataPart3 or 0x622bed86) and dataPart2)
                        val dataByte1 = output[index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) - ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataByte0 = output[blockIndex].toInt() and 0xff
                        val dataWord = SumMixer.sum(dataUpper, dataByte0, 1, (-1 - dataUpper) or (-1 - dataByte0))
                        val keyWordDouble = keyWord.toDouble()
                        // No comparison with NaN is true, so the expression is 1. Then 1 ushr 31
                        // is 0, and keyWord is shifted by zero bits.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b. For 6 and 3, that is 9 - 4 = 5.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The result is written back little-endian. 0x11223344 puts 0x44 at
                        // blockIndex, then 0x33, 0x22 and 0x11 at index1, index2 and index3.
                        output[blockIndex] = result.toByte()
                        output[index1] = (result ushr 8).toByte()
                        output[index2] = (result ushr 16).toByte()
                        output[index3] = (result ushr 24).toByte()
                        // When blockIndex is a multiple of 4, this adds 4. For 8, -15 - 8 = -23,
                        // and -11 + 23 = 12.
                        blockIndex = -11 - ((-15 - blockIndex) or bit2)
                        val length = output.size
                        val remainder = RemainderMixer.remainder(output.size, 4, 0, 0)
                        val position = blockIndex.toLong()
                        val bound = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        // check is 1 while blockIndex is below the bound built from the array size
                        // and RemainderMixer's value. That sends the loop back to the block state.
                        val check = ((if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31) and 1
                        state = if (check != 0) -897645243 else 1251644638
                        if (check != 0) {
                            state = -1469476344
                        }
                        continue@loop
                    }
                    // Probe branch. The NaN comparison is never true, so flag stays 1 and the next
                    // state is -1057239115. tailIndex takes the current tailCount.
                    1758587480 -> {
                        val length = output.size
                        val negated = 0 - tailCount
                        val probe = keyBytes[(length or negated) - (0x310b7971 and negated.inv() and length) + ((negated or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailCount
                        continue@loop
                    }
                    // Tail start. tailCount is size % 4. check is 1 when that is 0 (a size of 12,
                    // say), and then the loop continues with the default state.
                    2013813686 -> {
                        tailCount = output.size % 4
                        val position = tailCount.toLong()
                        val check = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (check == 0) {
                            state = -897645243
                        }
                        if (check != 0) {
                            continue@loop
                        }
                    }
                    else -> {
                        state = -897645243
                        continue@loop
                    }
                }
                // Reached only by branches that neither continue nor return.
                state = -2079636786
            }
        }

        // Decodes the given bytes in place with the given key.
        private fun decryptBytes(data: ByteArray, key: ByteArray) {
            // The caller's data array is rewritten in place here too. output aliases it once the
            // setup branch runs.
            val source = data
            lateinit var output: ByteArray
            var tailCount = 0
            var blockIndex = 0
            var tailIndex = 0
            // Starting state. As in decryptLinkBytes, every pass maps state to a selector and runs
            // one branch, and the 373627814 branch returns.
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            loop@ while (true) {
                // Equals state shl 24, by the same two-case argument as in decryptLinkBytes. The
                // selector is built from it and state ushr 8.
                val rotatedHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val rotatedLow = state ushr 8
                var flag = 1
                val rotated = SumMixer.sum(rotatedLow, rotatedHigh, 1, (-1 - rotatedLow) or (-1 - rotatedHigh))
                val shifted = (rotated xor 0xf3f8baed.toInt()) + (rotated and 0xf3f8baed.toInt()) * 2
                // Default next state for any branch that continues without assigning its own.
                // 1621215041 is set at the loop bottom for branches that fall out of the when.
                state = 986083301
                when (shifted - 814310662 - (shifted and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // Probe branch. Since 0 - (0 - tailCount) is tailCount, the probed key
                        // index is size - tailCount. The NaN comparison is never true, so flag
                        // stays 1 and state becomes 1565752577.
                        val length = output.size
                        val negated = 0 - (0 - tailCount)
                        val probe = keyBytes[(length and negated.inv()) * 2 - (length xor negated)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = tailCount
                        continue@loop
                    }
                    -870579640 -> {
                        // When blockIndex is a multiple of 4, blockIndex or 0xfffffffc is -4, so
                        // index3 is blockIndex + 3. For 4, that is 7. index2 below reduces to
                        // blockIndex + 2 - (blockIndex and 2), which is 6 for 4.
                        val index3 = blockIndex - 1 - (blockIndex or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = blockIndex + 3 + ((-1 - blockIndex) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) - ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                        val index1 = OffsetSumMixer.combine(0xf821c5cc.toInt() and blockIndex, blockIndex, 1, 0xf821c5cd.toInt() and blockIndex)
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyByte0 = keyBytes[blockIndex].toInt() and 0xff
                        // a + b - (a and b) equals a or b. Adding keyByte0 to a value with those
                        // bits cleared is also an or. So keyWord is keyPart1 or keyHigh or
                        // keyByte0.
                        val keyWord = ((keyPart1 + keyHigh - (keyPart1 and keyHigh)) and keyByte0.inv()) + keyByte0
                        val dataByte3 = output[index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = output[index2].toInt()
                        val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) - ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                        val dataByte1 = output[index1].toInt()
                        val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataUpper = SumMixer.sum(dataPart1, dataHigh, 1, (-1 - dataPart1) or (-1 - dataHigh))
                        // This reduces to dataUpper or the low data byte. It places byte 0 into
                        // the word the same way keyWord gets keyByte0.
                        val dataWord = dataUpper - 1 - ((output[blockIndex].toInt() and 0xff).inv() or dataUpper)
                        val keyWordDouble = keyWord.toDouble()
                        // The NaN comparison is false, so this shifts by 1 ushr 31, which is 0
                        // bits, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyWordDouble < Double.NaN) -1 else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                        // (a xor c) + 2*(a and c) equals a + c, so this adds the fixed constant to
                        // shiftedKey, wrapping on overflow.
                        val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // Same xor identity as before. The four bytes are then written back
                        // little-endian at blockIndex through index3.
                        val result = offsetKey + dataWord - (offsetKey and dataWord) * 2
                        output[blockIndex] = result.toByte()
                        output[index1] = (result ushr 8).toByte()
                        output[index2] = (result ushr 16).toByte()
                        output[index3] = (result ushr 24).toByte()
                        // (b xor 4) + 2*(b and 4) equals b + 4. For 4, that is 0 + 8 = 8.
                        blockIndex = (blockIndex xor 4) + (blockIndex and 4) * 2
                        val length = output.size
                        val remainder = RemainderMixer.remainder(output.size, 4, 0, 0)
                        val position = blockIndex.toLong()
                        val bound = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        // While blockIndex is below the bound derived from the size, the loop
                        // re-enters the block branch through state 1910359311.
                        if ((((if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue@loop
                        }
                    }
                    -97532338 -> {
                        // Tail start. When size % 4 is 0, check is 1 and the loop continues with
                        // the default state 986083301.
                        tailCount = output.size % 4
                        val position = tailCount.toLong()
                        val check = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (check == 0) {
                            state = 1621215041
                        }
                        if (check != 0) {
                            continue@loop
                        }
                        state = -1138188205
                        continue@loop
                    }
                    298177592 -> {
                        val length = output.size
                        val negated = 0 - tailIndex
                        // Key update. The byte at keyIndex becomes the sum of itself and a second
                        // key byte, because (o xor c) + 2*(o and c) equals o + c. For example, 3
                        // and 5 give 8, wrapped to a byte.
                        val keyIndex = IndexMixer.mix(0, (length and 2) or MaskMixer.mix(negated, -4, 1, length), negated * 3, 1)
                        val current = keyBytes[keyIndex].toInt()
                        val outputLength = output.size
                        val restored = 0 - negated
                        val combined = restored or outputLength
                        val other = keyBytes[BlendMixer.blend(restored, 2, combined, outputLength xor restored xor combined)].toInt()
                        keyBytes[keyIndex] = ((other xor current) + 2 * (other and current)).toByte()
                        state = 1565752577
                        continue@loop
                    }
                    373627814 -> return
                    // One tail byte. The key index works out to size - tailIndex, since (a xor
                    // b.inv()) + 2*(a or b) + 1 equals a + b. The write index is also size -
                    // tailIndex.
                    975213712 -> {
                        val length = output.size
                        val negated = 0 - tailIndex
                        val readLength = output.size
                        val inverted = negated.inv()
                        val dataByte = output[(readLength or negated) - (0xd8e528c6.toInt() and inverted and readLength) + ((negated or 0xd8e528c6.toInt()) and readLength)].toInt()
                        val keyLength = output.size
                        val keyByte = keyBytes[(keyLength xor inverted) + (keyLength or negated) * 2 + 1].toInt()
                        // (k - d) + 2*(k.inv() and d) equals k xor d. For 6 and 3, that is 3 + 2 =
                        // 5.
                        output[(length or negated) * 2 - (length xor negated)] = ((keyByte - dataByte) + (keyByte.inv() and dataByte) * 2).toByte()
                        // tailIndex.inv() is -tailIndex - 1, so this gives tailIndex - 1. For 3,
                        // that is -4 + 6 = 2.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val check = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (check == 0) {
                            state = 1621215041
                        }
                        if (check != 0) {
                            continue@loop
                        }
                        state = -1138188205
                        continue@loop
                    }
                    1548321255 -> {
                        // The compared value is size - size % 4, the bytes covered by whole 4-byte
                        // blocks. A size of 10 gives 8 and enters the block branch through
                        // 1910359311. A size of 3 gives 0, which clears flag and skips the blocks.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        keyBytes = key
                        output = source
                        blockIndex = 0
                        continue@loop
                    }
                    else -> {
                    }
                }
                // Next state for any branch that falls out of the when without continuing,
                // including an unlisted selector.
                state = 1621215041
            }
        }
    }
}

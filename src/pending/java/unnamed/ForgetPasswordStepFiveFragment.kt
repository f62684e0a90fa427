/*
 * Final step of a password-reset flow. It shows the user name and an editable new password, lets
 * the user toggle password visibility, and checks the length before calling AccountApi.login with
 * the typed text. On success it stores the returned tokens in SessionStore and asks AuthViewModel
 * for the profile. The profile result reaches observeViewModel, and both the success and failure
 * handlers end in gotoSplash, which restarts the task at the splash screen. UI strings and URLs
 * come from decodeString, which rewrites a byte array in place before turning it into text.
 * onCreateView must bind every view before the toggle, the watcher or the observer can run.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.SessionStore
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.main.MBSubProfileActivity
import com.misazo.activity.mobile.ui.activity.splash.MBSplashActivity
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * userName and password default to empty and are copied into the views only in onCreateView.
 * Calling a setter after the view exists does not refresh the screen. userName is still read again
 * by login, but password is not: login reads the edit text instead.
 */
class ForgetPasswordStepFiveFragment(private var userName: String = "", private var password: String = "") : Fragment() {
    /**
     * Koin resolves this view model lazily, scoped to the fragment. login calls getProfile on it,
     * and its profileData is observed in observeViewModel.
     */
    private val authViewModel:  AuthViewModel by viewModel()

    /**
     * Error banner. It starts hidden, is shown by validateInput and by the login error callback,
     * and is hidden again by the text watcher on every edit.
     */
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private lateinit var mForgetWrongingTextView: TextView

    /**
     * Starts false to match the hidePassword call in onCreateView. onEyePasswordButtonPressed
     * flips it only after the show or hide call has finished.
     */
    private var mIsPasswordVisible = false

    private lateinit var mUserNameTextView: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    private lateinit var mSubmitButton: Button

    private lateinit var mForgetHelpTextView: TextView

    /**
     * Accessors for the constructor values. Changing userName affects what login sends but not the
     * name already shown in mUserNameTextView.
     */
    fun getUserName() = userName
    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun getPassword() = password
    /**
     * The stored password only prefills the edit text at view creation. Changing it later has no
     * effect on what login sends.
     */
    fun setPassword(password: String) {
        this.password = password
    }

    /**
     * Assigns every lateinit view property. Any handler that touches these fields before this
     * method has run would throw UninitializedPropertyAccessException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_mb_forget_password2_step5, container, false)

        mForgetWrongingRelativeLayout = rootView.findViewById(R.id.mb_forget_wronging_relative_layout)

        mForgetWrongingTextView = rootView.findViewById(R.id.mb_forget_wronging_text_view)

        // The banner stays hidden until validation or a login call reports a problem.
        mForgetWrongingRelativeLayout.visibility = View.GONE

        mUserNameTextView = rootView.findViewById(R.id.mb_forget_password2_5_username_textview)
        mUserNameTextView.text = userName

        mPasswordEditText = rootView.findViewById(R.id.mb_forget_password2_5_password_edit_text)
        mPasswordEditText.setText(password)

        mEyePasswordButton = rootView.findViewById(R.id.mb_forget_password_view_password_image_button)
        mEyePasswordButton.setOnClickListener { onEyePasswordButtonPressed() }
        // Needs mPasswordEditText and mEyePasswordButton to be bound first, because both are used
        // inside hidePassword. It sets the masked state that mIsPasswordVisible = false assumes.
        hidePassword()

        mSubmitButton = rootView.findViewById(R.id.mb_forget_password2_5_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        // The button starts enabled and orange even when the prefilled password is empty. Only the
        // watcher greys it out, so an empty submit before any edit is caught by validateInput
        // instead.
        mSubmitButton.background = requireContext().getDrawable(R.drawable.bg_round_orange_redius)
        mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.white))

        mForgetHelpTextView = rootView.findViewById(R.id.mb_forget_help_text_view)
        mForgetHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        // On every edit the watcher hides the banner, strips a decoded substring, and enables or
        // disables the submit button depending on whether the field is empty.
        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            // Decodes an obfuscated string literal.
            private fun decodeAddString(data: ByteArray, key: ByteArray): String {
                // decryptAdd changes data itself, so each call must receive its own array. Every
                // call site here passes a fresh byteArrayOf literal. intern returns the pooled
                // String instance for the decoded text.
                decryptAdd(data, key)
                return String(data, StandardCharsets.UTF_8).intern()
            }

            // Reverses the string obfuscation of data in place using key.
            private fun decryptAdd(data: ByteArray, key: ByteArray) {
                // Runs a state machine. Each pass turns state into a selector and dispatches to
                // one branch. One branch stores key and data and resets index. Another XORs each
                // whole little-endian four-byte word of data with the word built from the same
                // positions in key, advancing four bytes at a time. Further branches take
                // bytes.size % 4 and handle the remaining trailing bytes one by one, adding two
                // key bytes into key along the way. Another branch returns. Both data and key are
                // modified in place.
                val source = data
                lateinit var bytes: ByteArray
                var tailIndex = 0
                var index = 0
                var remainder = 0
                // Starting value of the state register. Each branch either stores a new state and
                // continues, or falls to the default assignment at the bottom of the loop.
                var state = 1516727821
                lateinit var keyBytes: ByteArray
                while (true) {
                    // For any Int state, whichever value bit 24 has, this sum equals state shl 24,
                    // and stateHigh is state ushr 8. These are the two parts of a right rotation
                    // by eight bits.
                    val stateLow = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateHigh = state ushr 8
                    val mixed = OffsetMix.mix(
                        0x26cc2060 and stateLow.inv() and stateHigh,
                        stateHigh,
                        stateLow,
                        (stateLow or 0x26cc2060) and stateHigh
                    )
                    // The identity (a xor b) + (a and b) * 2 equals a + b, so this adds the
                    // constant to mixed with wrapping.
                    val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                    state = -365117735
                    var flag = 1
                    // The dispatch key is derived from selector. Any value that matches no case
                    // drops to the default state assignment after the when.
                    when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                        -1896910703 -> {
                            val length = bytes.size
                            val negatedTail = 0 - tailIndex
                            // (a xor b) + (a and b) * 2 is a + b, so target is bytes.size -
                            // tailIndex. For example, size 7 with tailIndex 3 gives 4.
                            val target = (length xor negatedTail) + (length and negatedTail) * 2
                            val first = keyBytes[target]
                            val length1 = bytes.size
                            val tail = 0 - negatedTail
                            val combined = tail or length1
                            val second = keyBytes[SumMix.mix(tail, 2, combined, length1 xor tail xor combined)]
                            // 2 * (a or b) - (a xor b) equals a + b, so the key byte at target
                            // becomes the sum of the two key bytes, truncated to a byte. This is a
                            // write into the caller's key array.
                            keyBytes[target] = ((2 * (second.toInt() or first.toInt()).toByte()).toByte() -
                                (second.toInt() xor first.toInt()).toByte()).toByte()
                            state = -746753280
                            continue
                        }
                        -1725904394 -> {
                            // Counts the bytes left after the last whole word. For example, a
                            // 10-byte array leaves 2.
                            remainder = bytes.size % 4
                            val count = remainder.toLong()
                            // The comparison yields -1, 0 or 1. Shifting it right by 31 without
                            // sign keeps 1 only for -1, so the test passes only when count is
                            // below 1, meaning no trailing bytes remain.
                            if ((((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }
                        -1399959314 -> {
                            // Handles one word. With index a multiple of 4, the three helper
                            // indexes are index + 1, + 2 and + 3, read little-endian. For example,
                            // with index 4, bytes 4 through 7 form the word.
                            val index3 = OffsetMix.mix(0xb82b9fa4.toInt() and index, index, 3, 0xb82b9fa7.toInt() and index)
                            val keyByte3 = keyBytes[index3]
                            // As with stateLow, this sum equals the byte shifted left by 24,
                            // keeping its sign extension truncated to the top eight bits.
                            val keyWord3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                                (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                            val indexBefore = index - 1
                            val index2 = indexBefore - (index or 0xfffffffd.toInt())
                            val keyByte2 = keyBytes[index2]
                            // The inverse of a value below 256 always has bit 16 set, so the
                            // product is the byte shifted left by 16. For example, 0x12 becomes
                            // 0x120000.
                            val keyWord2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                            val keyHigh = BitMix.mix(keyWord2, keyWord3, 1, (-1 - keyWord2) or (-1 - keyWord3))
                            val index1 = indexBefore - (index or 0xfffffffe.toInt())
                            val keyByte1 = keyBytes[index1]
                            // Same pattern with 0x100, giving a shift left by 8. For example, 0x12
                            // becomes 0x1200.
                            val keyWord1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                            val keyUpper = keyWord1 - 1 - (keyHigh.inv() or keyWord1)
                            val keyWord0 = keyBytes[index].toInt() and 0xff
                            val keyWord = BitMix.mix(keyUpper, keyWord0, 1, (-1 - keyUpper) or (-1 - keyWord0))
                            val dataByte3 = bytes[index3]
                            val dataWord3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                                (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                            val dataByte2 = bytes[index2]
                            val dataHigh = (((dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)) and
                                dataWord3.inv()) + dataWord3
                            val dataByte1 = bytes[index1]
                            val dataWord1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                            val dataUpper = ((dataWord1.inv() or 0x3652d953 or dataHigh) -
                                ((dataWord1 and 0x3652d953) or dataHigh)).inv()
                            val dataWord0 = bytes[index].toInt() and 0xff
                            val dataWord = ((dataUpper.inv() or 0x557285b4 or dataWord0) -
                                ((dataUpper and 0x557285b4) or dataWord0)).inv()
                            val keyDouble = keyWord.toDouble()
                            // Every comparison with Double.NaN is false, so the expression is 1, 1
                            // ushr 31 is 0, and shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl
                                ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                            val offsetKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                            // a + b - 2 * (a and b) is a xor b, so the word is offsetKey XOR
                            // dataWord.
                            val word = offsetKey + dataWord - (offsetKey and dataWord) * 2
                            // Writes the result back low byte first, the same order in which the
                            // word was assembled, so data holds the output in place.
                            bytes[index] = word.toByte()
                            bytes[index1] = (word ushr 8).toByte()
                            bytes[index2] = (word ushr 16).toByte()
                            bytes[index3] = (word ushr 24).toByte()
                            // (a xor 4) + (a and 4) * 2 is a + 4, moving to the next word.
                            index = (index xor 4) + (index and 4) * 2
                            val length = bytes.size
                            val negatedRemainder = 0 - bytes.size % 4
                            val position = index.toLong()
                            val limit = IndexMix.mix(
                                0,
                                (length and 2) or ProductMix.mix(negatedRemainder, -4, 1, length),
                                negatedRemainder * 3,
                                1
                            ).toLong()
                            // Same sign-bit test: below is 1 only while position is smaller than
                            // limit, which keeps the word branch repeating.
                            val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                            state = if (below != 0) -1605440657 else -365117735
                            if (below != 0) {
                                continue
                            }
                            state = -169475207
                            continue
                        }
                        -1135475043 -> return
                        180635757 -> {
                            // Setup branch. The line below equals data.size minus data.size % 4,
                            // the number of bytes in whole words. When it is 0, for example for a
                            // 3-byte array, flag is cleared and the word loop is skipped.
                            val length = data.size
                            val negatedRemainder = 0 - data.size % 4
                            if ((length xor negatedRemainder.inv()) + (length or negatedRemainder) * 2 + 1 <= 0) {
                                flag = 0
                            }
                            state = if (flag != 0) -1605440657 else -365117735
                            if (flag == 0) {
                                state = -169475207
                            }
                            // Only here are keyBytes and bytes assigned. Any branch reading them
                            // before this would throw, because they are lateinit.
                            keyBytes = key
                            bytes = source
                            index = 0
                            continue
                        }
                        511524454 -> {
                            // Processes one trailing byte at position bytes.size - tailIndex. The
                            // expression (k - d) + 2 * (~k and d) equals k xor d. For example,
                            // size 6 with tailIndex 2 XORs byte 4 with key byte 4.
                            val length = bytes.size
                            val negatedTail = 0 - tailIndex
                            val tail = 0 - negatedTail
                            val length1 = bytes.size
                            val dataByte = bytes[(length1 or negatedTail) * 2 - (length1 xor negatedTail)]
                            val length2 = bytes.size
                            val keyByte = keyBytes[(negatedTail xor length2) + (length2 and negatedTail) * 2]
                            bytes[(length xor tail) - (length.inv() and tail) * 2] = ((keyByte - dataByte).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                            remainder = StepMix.mix(tailIndex, 3, tailIndex.inv() * 2, 1)
                            val count = tailIndex.toLong()
                            // Continues to a different state only while tailIndex is below 2.
                            // Otherwise control falls to the default state.
                            if ((((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1) != 0) {
                                state = -458924450
                                continue
                            }
                        }
                        961838909 -> {
                            val length = bytes.size
                            val negatedRemainder = 0 - remainder
                            // Every comparison with NaN is false, so the value compared is 1, flag
                            // stays 1 and the state becomes -746753280. The read from keyBytes
                            // still throws if its index is out of range.
                            val probe = keyBytes[(length or negatedRemainder) -
                                (0x9dab291 and negatedRemainder.inv() and length) +
                                ((negatedRemainder or 0x9dab291) and length)].toDouble()
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag == 0) {
                                state = 1093626513
                            }
                            if (flag != 0) {
                                state = -746753280
                            }
                            // Starts the trailing-byte countdown from the remainder computed
                            // earlier.
                            tailIndex = remainder
                            continue
                        }
                    }
                    // Default transition for branches that did not continue.
                    state = -365117735
                }
            }

            // Runs after every change, including the change made by setText below, which triggers
            // this method again for the new text.
            override fun afterTextChanged(s: Editable?) {
                mForgetWrongingRelativeLayout.visibility = View.GONE
                // If the text contains the string decoded from the first literal, every
                // case-insensitive occurrence of the string decoded from the second literal is
                // removed.
                if (mPasswordEditText.text.toString().contains(decodeAddString(byteArrayOf(93), byteArrayOf()), false)) {
                    mPasswordEditText.setText(
                        mPasswordEditText.text.toString()
                            .replace(decodeAddString(byteArrayOf(44), byteArrayOf()), "", true)
                    )
                    // setText moves the cursor to the start, so the selection is pushed back to
                    // the end of the new text.
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }
                // An empty field greys out and disables the submit button. The return skips the
                // re-enable code below.
                if (mPasswordEditText.text.length == 0) {
                    mSubmitButton.background = requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.gray_B0B0B0))
                    mSubmitButton.isEnabled = false
                    return
                }
                mSubmitButton.background = requireContext().getDrawable(R.drawable.bg_round_orange_redius)
                mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.white))
                // On every non-empty edit, focus moves from the password field to the submit
                // button before the button is enabled.
                mSubmitButton.requestFocus()
                mSubmitButton.isEnabled = true
            }

            // Required by TextWatcher; nothing is needed before or during the change.
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        observeViewModel()
        return rootView
    }
    /**
     * Shared end point of both profile outcomes. CLEAR_TASK with NEW_TASK removes every activity
     * in the task and makes the splash screen its root. The sub-profile flag is set before the
     * start, so it is already in place when the new screens read it.
     */
    private fun gotoSplash() {
        val intent = Intent(requireActivity(), MBSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        MBSubProfileActivity.setShouldSelectSubProfile(true)
        startActivity(intent)
        activity?.applyActivityTransition(R.anim.fade_in, R.anim.fade_out)
    }
    private fun hidePassword() {
        // Masks the text. Changing inputType can replace the font, so the typeface is set again
        // afterwards and the cursor is returned to the end.
        mPasswordEditText.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        mPasswordEditText.typeface = TypefaceLoader.load(requireContext(), R.font.notosans)
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        mEyePasswordButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_pass_no_view))
    }

    private fun showPassword() {
        // The visible-password variation shows the characters. The typeface and cursor are
        // restored for the same reason as in hidePassword.
        mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        mPasswordEditText.typeface = TypefaceLoader.load(requireContext(), R.font.notosans)
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        mEyePasswordButton.setImageDrawable(requireContext().getDrawable(R.drawable.ic_pass_view))
    }
    /**
     * Sends the typed password, not the password field, together with userName. The success path
     * stores tokens and requests the profile. The failure path fills the banner with a message and
     * disables the button until the next edit.
     */
    private fun login(){
        // Stops when there is no live host activity, because requireActivity and requireContext
        // below would otherwise throw.
        if(activity == null || activity?.isDestroyed == true || activity?.isFinishing == true){
            return
        }

        // The session store is fetched before the asynchronous call, so the success callback
        // writes to this instance.
        val bLoginInfoPref = SessionStore.getInstance(
            requireActivity()
        )
        AccountApi.login(requireContext(), userName, mPasswordEditText.text.toString(), { data ->
            if(this.activity != null){
                // Both callbacks check activity first, because the fragment may have been detached
                // by the time the response arrives.
                Toast.makeText(requireActivity(), R.string.login_success, Toast.LENGTH_SHORT).show()
                Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
                val jwtToken = data?.data?.accessToken
                val refreshToken = data?.data?.refreshToken
                // expiresIn falls back to 0 when the response, its data or the field is null. The
                // tokens are passed on even when null.
                val expiresIn = data?.data?.expiresIn ?: 0L

                bLoginInfoPref.setNewAuthTokens(jwtToken, refreshToken, expiresIn)
                // The result does not come back here. It arrives through profileData in
                // observeViewModel, which then routes to onGetProfileSuccess or
                // onGetProfileFailed.
                authViewModel.getProfile()
            }
        }
        ) { errorCode, message, jsonError ->
            if (this.activity != null) {
                // Default message built from the server message and code. Every branch below
                // replaces it, so it is shown only on a 401 with a null jsonError and the
                // incorrect-password update not yet applied.
                var mErrorMessage: String = MessageFormatter.format(
                    decodeString(byteArrayOf(), byteArrayOf()),
                    decodeString(byteArrayOf(), byteArrayOf()),
                    message,
                    errorCode
                )
                // A 401 with permanentDeleteAt set shows an account-deletion notice built from the
                // formatted date. Any other 401 is treated as a wrong password.
                if (errorCode == 401) {
                    if (jsonError != null && jsonError.permanentDeleteAt != null) {
                        val expireMessage = getString(R.string.delete_account_login)
                        val date = AppUtils.formatExpireDate(jsonError.permanentDeleteAt)
                        val thankYou = getString(R.string.thankyou)
                        val expirationStringBuilder = TextJoiner.join(
                            expireMessage,
                            decodeString(byteArrayOf(60), byteArrayOf()),
                            date,
                            decodeString(byteArrayOf(57), byteArrayOf()),
                            thankYou
                        )

                        // The banner is shown here and again after the network check. The network
                        // check can still override this text.
                        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                        mForgetWrongingTextView.text = expirationStringBuilder
                        mErrorMessage = expirationStringBuilder
                    } else {
                        val onLoginPasswordIncorrectRunnable = {
                            mErrorMessage = getString(R.string.password_incorrect)
                        }
                        // runOnUiThread runs the block at once on the main thread and otherwise
                        // queues it to the main thread.
                        activity?.runOnUiThread(onLoginPasswordIncorrectRunnable)
                    }
                } else {
                    // Every non-401 code shows the incorrect-password message.
                    mErrorMessage = getString(R.string.password_incorrect)
                }
                val connectivityManager =
                    requireContext().getSystemService(decodeString(byteArrayOf(), byteArrayOf())) as ConnectivityManager
                // With no active network, the connection message overrides every message chosen
                // above.
                if (connectivityManager.activeNetwork == null) {
                    mErrorMessage = getString(R.string.cannot_connect_system)
                }
                mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                mForgetWrongingTextView.text = mErrorMessage
                mPasswordEditText.requestFocus()
                // Greys out and disables the button. The watcher re-enables it on the next
                // non-empty edit.
                mSubmitButton.background = requireContext().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.gray_B0B0B0))
                mSubmitButton.isEnabled = false
                Logger.log(
                    decodeString(byteArrayOf(), byteArrayOf()) + errorCode +
                        decodeString(byteArrayOf(), byteArrayOf()) + jsonError +
                        decodeString(byteArrayOf(), byteArrayOf()) + message
                )
            }
        }
    }

    private fun observeViewModel() {
        // Safe cast. If the host is not a BaseActivity, mainActivity is null and profile results
        // are dropped without reaching either handler.
        val mainActivity = requireActivity() as? BaseActivity

        // Bound to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed.
        authViewModel.profileData.observe(viewLifecycleOwner) { state ->
            mainActivity?.handleResultState(
                result = state,
                error = ::onGetProfileFailed
            ) {
                onGetProfileSuccess(it)
            }
        }
    }
    /**
     * Logs the error and still goes to the splash screen, so a profile failure after a successful
     * login is not shown in this fragment.
     */
    private fun onGetProfileFailed(errorData: ApiNotice) {
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            return
        }
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + errorData)
        gotoSplash()
    }
    /**
     * Sets the buy-package flag when the profile or its registered package is null, when the
     * package is expired, or when its expireMessage equals the decoded text. It then always goes
     * to the splash screen.
     */
    private fun onGetProfileSuccess(profileElement: CustomerProfile?) {
        if (activity == null ||
            activity?.isDestroyed == true ||
            activity?.isFinishing == true) {
            return
        }
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + profileElement)

        // A non-null result here proves profileElement is non-null, which allows the plain calls
        // in the branches below.
        if (profileElement?.getPackageRegistered() != null) {
            if (profileElement.getPackageRegistered()?.isExpired == true) {
                MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
            } else {
                // The nullable String.equals extension returns false for a null expireMessage
                // compared with this non-null text. The comparison is case-sensitive.
                if (profileElement.getPackageRegistered()?.expireMessage
                        .equals(decodeString(byteArrayOf(), byteArrayOf()), false)) {
                    MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
                }
            }
        } else {
            MBBuyPackageCategoryActivity.setShouldPushBuyPackageOnMainLoadFlag()
        }

        gotoSplash()
    }
    private fun onEyePasswordButtonPressed() {
        if (mIsPasswordVisible) {
            hidePassword()
        } else {
            showPassword()
        }

        // Flipped after the view changes, so the flag always describes the state just applied.
        mIsPasswordVisible = !mIsPasswordVisible
    }

    private fun onSubmitButtonPressed() {
        // login runs only when validateInput returns true.
        if (validateInput()) {
            login()
        }
    }

    /**
     * Rejects an empty field and then anything shorter than six UTF-16 characters. For example,
     * "abc12" has length 5 and fails, while "abc123" passes. Each failure focuses the field and
     * shows its own banner message.
     */
    private fun validateInput(): Boolean {
        if (mPasswordEditText.text.length == 0) {
            mPasswordEditText.requestFocus()

            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text =
                    getString(R.string.enter_your_new_password)

            return false
        }

        if (mPasswordEditText.text.toString().length < 6) {

            mPasswordEditText.requestFocus()

            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.minimum_password_length_6)
            return false
        }

        return true
    }

    /**
     * Tries the first decoded action and URI. Any exception, such as no app handling that intent,
     * falls back to the second pair. An exception from the fallback is not caught here.
     */
    private fun openMassageFaceBook() {
        try {
            val intent = Intent(
                decodeString(byteArrayOf(), byteArrayOf()),
                Uri.parse(decodeString(byteArrayOf(), byteArrayOf()))
            )
            startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(
                decodeString(byteArrayOf(), byteArrayOf()),
                Uri.parse(decodeString(byteArrayOf(), byteArrayOf()))
            )
            startActivity(intent)
        }
    }

    /**
     * The selector intent carries the built URI and decides which apps are offered. emailIntent
     * carries the two extras that the chosen app receives.
     */
    private fun openEMail() {
        val intent = Intent(decodeString(byteArrayOf(), byteArrayOf()))
        val encodedFirst = Uri.encode(decodeString(byteArrayOf(), byteArrayOf()))
        val encodedSecond = Uri.encode(decodeString(byteArrayOf(), byteArrayOf()))
        // Concatenates a decoded prefix, the first encoded value, a decoded separator and the
        // second encoded value. Uri.encode escapes reserved characters in the two values before
        // parsing.
        val uriText = decodeString(byteArrayOf(), byteArrayOf()) + encodedFirst +
                decodeString(byteArrayOf(), byteArrayOf()) + encodedSecond
        val uri = Uri.parse(uriText)
        intent.data = uri
        val emailIntent = Intent(decodeString(byteArrayOf(), byteArrayOf()))
        emailIntent.putExtra(
            decodeString(byteArrayOf(), byteArrayOf()),
            arrayOf(decodeString(byteArrayOf(), byteArrayOf()))
        )
        emailIntent.putExtra(decodeString(byteArrayOf(), byteArrayOf()), decodeString(byteArrayOf(), byteArrayOf()))
        emailIntent.selector = intent
        startActivity(Intent.createChooser(emailIntent, decodeString(byteArrayOf(), byteArrayOf())))
    }

    /**
     * Opens the shared web-view screen with the given URL and applies a slide or scale transition
     * to the host activity, if one is still attached.
     */
    private fun openWebView(url: String) {
        MBCommonWebViewActivity.openWebView(requireContext(), url)
        activity?.applyActivityTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    /**
     * Inflated without a parent and shown before the listeners are attached. Every link button
     * opens a web view with its own decoded URL and leaves the sheet open. Only the close button
     * dismisses it.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        val bottomSheetView = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogHandleInside)
        bottomSheet.setContentView(bottomSheetView)
        bottomSheet.show()
        bottomSheetView.findViewById<ImageButton>(R.id.mb_close_imageButton).setOnClickListener {
            bottomSheet.dismiss()
        }
        bottomSheetView.findViewById<LinearLayout>(R.id.mb_chat_button)
            .setOnClickListener { openMassageFaceBook() }
        bottomSheetView.findViewById<Button>(R.id.mb_forget_password_button)
            .setOnClickListener { openWebView(decodeString(byteArrayOf(), byteArrayOf())) }
        bottomSheetView.findViewById<Button>(R.id.mb_cancel_package_button)
            .setOnClickListener { openWebView(decodeString(byteArrayOf(), byteArrayOf())) }
        bottomSheetView.findViewById<Button>(R.id.mb_error_watching_button)
            .setOnClickListener { openWebView(decodeString(byteArrayOf(), byteArrayOf())) }
        bottomSheetView.findViewById<Button>(R.id.mb_cannot_play_button)
            .setOnClickListener { openWebView(decodeString(byteArrayOf(), byteArrayOf())) }
        bottomSheetView.findViewById<Button>(R.id.mb_buy_package_button)
            .setOnClickListener { openWebView(decodeString(byteArrayOf(), byteArrayOf())) }
        bottomSheetView.findViewById<TextView>(R.id.mb_help_center_textView)
            .setOnClickListener { openWebView(decodeString(byteArrayOf(), byteArrayOf())) }
        bottomSheetView.findViewById<TextView>(R.id.mb_help_center_email_textView)
            .setOnClickListener { openEMail() }
    }

    /**
     * Being in the companion object, decodeString shares no state with fragment instances and is
     * used by all of the fragment's methods.
     */
    companion object {
        // Decodes an obfuscated string literal.
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            // decryptSub rewrites data in place, so each call site passes a new literal array. The
            // decoded bytes are read as UTF-8, and the pooled String instance is returned.
            decryptSub(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Reverses the string obfuscation of data in place using key.
        private fun decryptSub(data: ByteArray, key: ByteArray) {
            // Same structure as decryptAdd with different constants. It XORs each whole
            // little-endian four-byte word of data with the key word at the same positions, then
            // processes the trailing bytes from the end using bytes.size % 4, adding two key bytes
            // together during that phase. Both arrays are changed in place.
            val source = data
            lateinit var bytes: ByteArray
            var remainder = 0
            var index = 0
            var tailIndex = 0
            var state = 1180709023
            lateinit var keyBytes: ByteArray
            while (true) {
                // For any state this equals state shl 24, whatever value bit 24 has. stateHigh
                // below is state ushr 8.
                val stateLow = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                var flag = 1
                val mixed = BitMix.mix(stateHigh, stateLow, 1, (-1 - stateHigh) or (-1 - stateLow))
                // (a xor c) + (a and c) * 2 is a + c, a wrapping addition of the constant.
                val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                state = 986083301
                // 0xcf769afa as an Int is -814310662, so this is selector + c - 2 * (selector and
                // c), which is selector xor c.
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = bytes.size
                        val negated = 0 - (0 - remainder)
                        // 2 * (a and b.inv()) - (a xor b) is a - b, so the index is bytes.size -
                        // remainder.
                        val probe = keyBytes[(length and negated.inv()) * 2 - (length xor negated)].toDouble()
                        // Comparisons with NaN are always false, so the value compared is 1 and
                        // flag stays 1.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) 1565752577 else 1621215041
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // For index a multiple of 4, index or 0xfffffffc is -4, giving index + 3.
                        // The next two expressions give index + 2 and index + 1 in the same way.
                        val index3 = index - 1 - (index or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3]
                        val keyWord3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val index2 = index + 3 + ((-1 - index) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2]
                        // The product places the byte in bits 16 to 23. For example, 0xab becomes
                        // 0xab0000.
                        val keyWord2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyWord3 or (keyWord2.inv() or 0xb46b5cf6.toInt())) -
                            ((keyWord2 and 0xb46b5cf6.toInt()) or keyWord3)).inv()
                        val index1 = OffsetMix.mix(0xf821c5cc.toInt() and index, index, 1, 0xf821c5cd.toInt() and index)
                        val keyByte1 = keyBytes[index1]
                        val keyWord1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyWord0 = keyBytes[index].toInt() and 0xff
                        // x + y - (x and y) is x or y, and (z and k.inv()) + k is z or k, so
                        // keyWord ORs the shifted key bytes together.
                        val keyWord = (((keyWord1 + keyHigh - (keyWord1 and keyHigh)) and keyWord0.inv()) + keyWord0)
                        val dataByte3 = bytes[index3]
                        val dataWord3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = bytes[index2]
                        val dataWord2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataWord3 or (dataWord2.inv() or 0xaf2f3113.toInt())) -
                            ((dataWord2 and 0xaf2f3113.toInt()) or dataWord3)).inv()
                        val dataByte1 = bytes[index1]
                        val dataWord1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataMixed = BitMix.mix(dataWord1, dataHigh, 1, (-1 - dataWord1) or (-1 - dataHigh))
                        val dataWord = dataMixed - 1 - ((bytes[index].toInt() and 0xff).inv() or dataMixed)
                        val keyDouble = keyWord.toDouble()
                        // The NaN comparison makes the shift count 0, so shiftedKey equals
                        // keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        // a + b - 2 * (a and b) is a xor b. The four writes that follow store the
                        // word back low byte first.
                        val word = offsetKey + dataWord - (offsetKey and dataWord) * 2
                        bytes[index] = word.toByte()
                        bytes[index1] = (word ushr 8).toByte()
                        bytes[index2] = (word ushr 16).toByte()
                        bytes[index3] = (word ushr 24).toByte()
                        // Advances to the next four-byte group. For example, 8 becomes 12.
                        index = (index xor 4) + (index and 4) * 2
                        val length = bytes.size
                        val tail = LengthMix.mix(bytes.size, 4, 0, 0)
                        val position = index.toLong()
                        // 2 * (a and b.inv()) - (a xor b) is a - b, so the loop keeps going while
                        // index is below bytes.size minus tail.
                        val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // Bytes left after the whole words. For example, 13 bytes leave 1.
                        remainder = bytes.size % 4
                        val count = remainder.toLong()
                        // below is 1 only when count is less than 1, that is, when no trailing
                        // bytes exist.
                        val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = bytes.size
                        val negatedTail = 0 - tailIndex
                        val target = IndexMix.mix(
                            0,
                            (length and 2) or ProductMix.mix(negatedTail, -4, 1, length),
                            negatedTail * 3,
                            1
                        )
                        val first = keyBytes[target]
                        val length1 = bytes.size
                        val tail = 0 - negatedTail
                        val combined = tail or length1
                        val second = keyBytes[SumMix.mix(tail, 2, combined, length1 xor tail xor combined)]
                        // (a xor b) + 2 * (a and b) is a + b, so this key byte becomes the byte
                        // sum of two key bytes, written into the caller's key array.
                        keyBytes[target] = ((second.toInt() xor first.toInt()).toByte() +
                            (2 * (second.toInt() and first.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // Ends processing. The caller then reads data as the result.
                    373627814 -> return
                    975213712 -> {
                        val length = bytes.size
                        val negatedTail = 0 - tailIndex
                        val length1 = bytes.size
                        val inverted = negatedTail.inv()
                        val dataByte = bytes[(length1 or negatedTail) - (0xd8e528c6.toInt() and inverted and length1) +
                            ((negatedTail or 0xd8e528c6.toInt()) and length1)]
                        val length2 = bytes.size
                        // (a xor b.inv()) + (a or b) * 2 + 1 equals a + b, so the key index is
                        // bytes.size - tailIndex, the same position as the data byte.
                        val keyByte = keyBytes[(length2 xor inverted) + (length2 or negatedTail) * 2 + 1]
                        // (k - d) + 2 * (k.inv() and d) is k xor d. For example, size 6 with
                        // tailIndex 2 stores key[4] xor data[4] into byte 4.
                        bytes[(length or negatedTail) * 2 - (length xor negatedTail)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // k.inv() + 2 * k is k - 1, counting the trailing position down by one.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val count = tailIndex.toLong()
                        // Stays in this phase only while tailIndex is below 2. Otherwise the state
                        // becomes 1621215041.
                        val below = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 1621215041
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        // Setup. (a and b.inv()) - (a.inv() and b) is a - b, here data.size minus
                        // data.size % 4. For example, a 3-byte array gives 0, which clears flag.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = 1910359311
                        } else {
                            state = 1621215041
                        }
                        // The only assignments of the lateinit arrays. index restarts at 0 for the
                        // word pass.
                        keyBytes = key
                        bytes = source
                        index = 0
                        continue
                    }
                }
                // Default transition for any branch that does not continue.
                state = 1621215041
            }
        }
    }
}

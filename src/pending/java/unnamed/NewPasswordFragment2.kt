/*
 * Shows one password field for a known username and turns on a submit button once the field holds
 * at least six characters. On submit, the password goes to AccountApi.createPassword together with
 * the ref passed in through newInstance. The ref and username travel as fragment arguments:
 * newInstance writes them into a Bundle, and onCreate reads them back before onCreateView builds
 * the view. setupView wires the eye toggle, the submit and help-center buttons and the text
 * listeners, which all share the lateinit view fields and one inline warning panel. Success shows
 * a toast and restarts at the splash activity in a fresh task, while failure writes a message into
 * the warning panel.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.misazo.activity.tv.ui.splash.TVSplashActivity

import java.nio.charset.StandardCharsets

/**
 * The view references are lateinit and assigned only in setupView, so any callback that touches
 * them must run after onCreateView has completed.
 */
class NewPasswordFragment2 : Fragment() {
    private lateinit var mUserNameTextView: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mEyeButton: ImageButton
    private lateinit var mSubmitButton: Button
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView
    private lateinit var mFoundProblemButton: RelativeLayout

    /**
     * onEyeButtonPressed reads this to pick the next input type and flips it afterwards, so it
     * always names the mode that the last press applied.
     */
    private var mIsPasswordVisible: Boolean = false
    /**
     * Both values are read from the arguments in onCreate and stay null when there are no
     * arguments or a key is absent.
     */
    private var username: String? = null
    private var ref: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys are rebuilt at run time by decodeXor and must equal the keys that newInstance
        // writes with decodeAddXorWords, or these reads return null.
        ref = arguments?.getString(decodeXor(byteArrayOf(), byteArrayOf()))
        username = arguments?.getString(decodeXor(byteArrayOf(), byteArrayOf()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        val view = inflater.inflate(R.layout.fragment_tv_sign_up_new_password, container, false)
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        // Returning here leaves every lateinit field unassigned and no listener registered, so
        // later code that touches those fields would throw.
        if (activity == null) return

        mUserNameTextView = view.findViewById(R.id.tv_username_textview)
        // A null username leaves the label empty.
        mUserNameTextView.text = username

        mPasswordEditText = view.findViewById(R.id.tv_password_new_edit_text)
        ViewUtils.setStrokeRadiusForView(
            mPasswordEditText,
            requireActivity(),
            8f,
            ColorResources.gray_242424,
            ColorResources.gray_6B6B6B,
            2,
        )
        ViewUtils.setFocusColorAndRadiusAndStrokeForView(
            mPasswordEditText,
            requireActivity(),
            ColorResources.gray_242424,
            ColorResources.gray_242424,
            8f,
            ColorResources.gray_6B6B6B,
            ColorResources.white,
            2,
            2,
        )
        mPasswordEditText.requestFocus()

        mEyeButton = view.findViewById(R.id.tv_view_password_image_button)
        mEyeButton.setOnClickListener {
            onEyeButtonPressed()
        }

        mSubmitButton = view.findViewById(R.id.tv_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        // Clearing the transformation method keeps the label's own casing instead of any all-caps
        // transform from the theme.
        mSubmitButton.transformationMethod = null
        // The button stays disabled until the text watcher counts at least six characters.
        mSubmitButton.isEnabled = false
        ViewUtils.setRadiusForView(mSubmitButton, requireActivity(), 8f, ColorResources.gray_6B6B6B)
        ViewUtils.setFocusColorAndRadiusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            ColorResources.gray_6B6B6B,
            ColorResources.orangeColor,
            8f,
            ColorResources.gray_B0B0B0,
            ColorResources.white,
        )

        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view)
        // The warning panel starts hidden. Validation, the IME Done action and the failure
        // callback show it, while typing or losing focus hides it again.
        mWrongingRelativeLayout.visibility = View.GONE

        mFoundProblemButton =
            view.findViewById(R.id.tv_sign_up_found_problem_telno_relative_layout)
        ViewUtils.setRadiusForView(
            mFoundProblemButton,
            requireActivity(),
            8f,
            ColorResources.black_3A3A3AF,
        )
        ViewUtils.setFocusColorAndRadiusForView(
            mFoundProblemButton,
            requireActivity(),
            ColorResources.black_3A3A3AF,
            ColorResources.orangeColor,
            8f,
        )
        mFoundProblemButton.setOnClickListener { foundProblemButtonPressed() }

        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            // Whole little-endian words become (data xor key) + 0x9D8E125C; leftover bytes are XORed with the key.
            private fun decodeXorAddWords(data: ByteArray, key: ByteArray): String {
                // wordEnd rounds the size down to a multiple of four. For 7 bytes it is 4, so
                // bytes 0 to 3 take the word step and bytes 4 to 6 take the bytewise XOR.
                val wordEnd = data.size - data.size % 4
                var offset = 0
                while (offset < wordEnd) {
                    // The addition wraps on Int overflow, so the sum is kept modulo 2^32 before it
                    // is written back as four bytes.
                    writeWordLe(data, offset, (readWordLe(data, offset) xor readWordLe(key, offset)) + 0x9D8E125C.toInt())
                    offset += 4
                }
                for (i in wordEnd until data.size) {
                    data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
                }
                // data is changed in place, and the interned string is returned.
                return String(data, StandardCharsets.UTF_8).intern()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides a warning left over from an earlier check.
                mWrongingRelativeLayout.visibility = View.GONE
                // The contains check is case-sensitive (ignoreCase false), while the replace below
                // ignores case. When a match is found, the field text is rewritten with matches
                // removed and the cursor is moved to the end.
                if (mPasswordEditText.text.toString().contains(
                        decodeXorAddWords(byteArrayOf(-71), byteArrayOf()),
                        false,
                    )
                ) {
                    // setText fires this watcher again for the new content before it returns.
                    mPasswordEditText.setText(
                        mPasswordEditText.text.toString().replace(
                            decodeXorAddWords(byteArrayOf(11), byteArrayOf()),
                            "",
                            true,
                        ),
                    )
                    // Puts the cursor back at the end of the text after setText replaced the
                    // content.
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }
                // Six is the same threshold used by the Done action and validateInput. With 5
                // characters the button stays disabled and grey; with 6 it is enabled, with a
                // white background and dark text.
                if (TextLengthReader.read(mPasswordEditText) >= 6) {
                    mSubmitButton.isEnabled = true
                    ViewUtils.setRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        8f,
                        ColorResources.white,
                        ColorResources.black_3A3A3AF,
                    )
                    ViewUtils.setFocusColorAndRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        ColorResources.white,
                        ColorResources.orangeColor,
                        8f,
                        ColorResources.black_3A3A3AF,
                        ColorResources.white,
                    )
                } else {
                    mSubmitButton.isEnabled = false
                    ViewUtils.setRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        8f,
                        ColorResources.gray_6B6B6B,
                        ColorResources.gray_B0B0B0,
                    )
                    ViewUtils.setFocusColorAndRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        ColorResources.gray_6B6B6B,
                        ColorResources.orangeColor,
                        8f,
                        ColorResources.gray_B0B0B0,
                        ColorResources.white,
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // On Done with fewer than six characters, the length warning is shown. Returning false
        // lets the default IME handling still run.
        mPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (TextLengthReader.read(mPasswordEditText) < 6) {
                    mPasswordEditText.requestFocus()
                    mWrongingRelativeLayout.visibility = View.VISIBLE
                    mWrongingTextView.text =
                        getString(StringResources.password_more_6_characters)
                }
            }
            false
        }
        // Leaving the field hides the warning, so a message never stays on screen for a field that
        // lost focus.
        mPasswordEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mWrongingRelativeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * createPassword runs only when validateInput returns true, so the request is never sent for
     * an empty or short field.
     */
    private fun onSubmitButtonPressed() {
        if (validateInput()) {
            createPassword()
        }
    }

    private fun onEyeButtonPressed() {
        // Switches between the masked and the visible password input types. The typeface is set
        // again after each change because setting a password inputType can swap the TextView to a
        // monospace face.
        if (mIsPasswordVisible) {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            mPasswordEditText.typeface = TypefaceLoader.load(requireContext(), FONT_RES_ID)
            mEyeButton.setImageDrawable(requireContext().getDrawable(R.drawable.baseline_pass_no_view))
        } else {
            mPasswordEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            mPasswordEditText.typeface = TypefaceLoader.load(requireContext(), FONT_RES_ID)
            mEyeButton.setImageDrawable(requireContext().getDrawable(R.drawable.baseline_pass_view))
        }
        // Puts the cursor at the end of the text after the input type changed.
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        mIsPasswordVisible = !mIsPasswordVisible
    }

    /**
     * Runs two checks in order. When EditableCheck returns 0, the enter-your-new-password message
     * is shown; otherwise fewer than six characters shows the length message. Each failure
     * refocuses the field and shows the warning panel, and only passing both checks returns true.
     */
    private fun validateInput(): Boolean {
        val checkBytes = byteArrayOf()
        xorInPlace(checkBytes, byteArrayOf())
        if (EditableCheck.check(String(checkBytes, StandardCharsets.UTF_8), mPasswordEditText.text) == 0) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(StringResources.enter_your_new_password)
            return false
        } else {
            if (TextLengthReader.read(mPasswordEditText) < 6) {
                mPasswordEditText.requestFocus()
                mWrongingRelativeLayout.visibility = View.VISIBLE
                mWrongingTextView.text = getString(StringResources.password_more_6_characters)
                return false
            }
            return true
        }
    }

    /**
     * Logs the ref and username, then sends the request. A missing ref is sent as an empty string,
     * and the two function references receive the outcome.
     */
    private fun createPassword() {
        Logger4.log(
            decodeXor(byteArrayOf(), byteArrayOf()) + ref + decodeXor(byteArrayOf(), byteArrayOf()) + username +
                decodeXor(byteArrayOf(), byteArrayOf()) + decodeXor(byteArrayOf(-2, -71), byteArrayOf()),
        )
        AccountApi.createPassword(
            requireContext(),
            ref ?: "",
            mPasswordEditText.text.toString(),
            ::onCreatePasswordSuccess,
            ::onCreatePasswordFailed,
        )
    }

    /**
     * Opens the help center with a fade transition and leaves this fragment in place beneath it.
     */
    private fun foundProblemButtonPressed() {
        startActivity(Intent(requireActivity(), HelpCenterActivity::class.java))
        activity?.applyActivityTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Ignores the result once the fragment is detached or its activity is finishing or destroyed,
     * because requireContext throws when the fragment is detached and the views may be gone.
     */
    internal fun onCreatePasswordSuccess(createPasswordResponse: StatusMessage2) {
        if (!isAdded) {
            return
        }
        val activity = this@NewPasswordFragment2.activity
        if (activity != null && activity.isFinishing) {
            return
        }
        val activity2 = this@NewPasswordFragment2.activity
        if (
            activity2 != null &&
            activity2.isDestroyed
        ) {
            return
        }
        Toast.makeText(
            requireContext(),
            StringResources.mb_register_success,
            Toast.LENGTH_SHORT,
        ).show()
        Logger4.log(decodeXor(byteArrayOf(), byteArrayOf()) + createPasswordResponse)
        // Leaves this flow only after the toast has been queued, so the message still appears over
        // the splash screen.
        this.redirectToSplash()
    }

    internal fun onCreatePasswordFailed(
        code: Int,
        message: String?,
    ) {
        // The same three lifecycle guards as the success path apply before any view or context is
        // touched.
        if (!isAdded) {
            return
        }
        val activity = this@NewPasswordFragment2.activity
        if (activity != null && activity.isFinishing) {
            return
        }
        val activity2 = this@NewPasswordFragment2.activity
        if (
            activity2 != null &&
            activity2.isDestroyed
        ) {
            return
        }
        // Starts from a formatted text built from the server message and code, then lets later
        // checks override it in order. A 422 code becomes invalid_password, and no active network
        // replaces either one with cannot_connect_system. For example, code 422 while offline
        // shows cannot_connect_system.
        var msg = MessageFormatter.format(
            decodeXor(byteArrayOf(), byteArrayOf()),
            decodeXor(byteArrayOf(), byteArrayOf()),
            message,
            code,
        )

        if (code == 422) {
            msg = this.getString(StringResources.invalid_password)
        }

        // The service name is built at run time, and the result is cast to ConnectivityManager.
        // activeNetwork is null when the device has no default network.
        val connectivityManager =
            requireContext().getSystemService(decodeXor(byteArrayOf(), byteArrayOf())) as ConnectivityManager

        if (connectivityManager.activeNetwork == null) {
            msg = this.getString(StringResources.cannot_connect_system)
        }

        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = msg
    }

    private fun redirectToSplash() {
        val intent =
            Intent(requireActivity(), TVSplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the activities in the current task, so Back
        // cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity?.applyActivityTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        /**
         * The same font is reapplied on each eye toggle so that both input types render with one
         * typeface.
         */
        private val FONT_RES_ID = FontRes.notosans

        // XORs each byte of data with the key byte at the same index.
        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }

        /**
         * Decodes data in place, so the caller's array is changed, and returns the interned UTF-8
         * string.
         */
        private fun decodeXor(data: ByteArray, key: ByteArray): String {
            xorInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Whole little-endian words become data xor (key + 0xE715D017); leftover bytes are XORed with the key.
        private fun decodeAddXorWords(data: ByteArray, key: ByteArray): String {
            // The split works as in the watcher's helper, but here the constant is added to the
            // key word and the sum is XORed into the data word, again wrapping modulo 2^32.
            val wordEnd = data.size - data.size % 4
            var offset = 0
            while (offset < wordEnd) {
                writeWordLe(data, offset, readWordLe(data, offset) xor (readWordLe(key, offset) + 0xE715D017.toInt()))
                offset += 4
            }
            for (i in wordEnd until data.size) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Reads four bytes at offset as a little-endian int.
        private fun readWordLe(bytes: ByteArray, offset: Int): Int =
            (bytes[offset].toInt() and 0xff) or
                ((bytes[offset + 1].toInt() and 0xff) shl 8) or
                ((bytes[offset + 2].toInt() and 0xff) shl 16) or
                (bytes[offset + 3].toInt() shl 24)

        // Writes an int as four little-endian bytes at offset.
        private fun writeWordLe(bytes: ByteArray, offset: Int, word: Int) {
            // toByte keeps only the low eight bits, and ushr shifts in zeros, so the four writes
            // are the exact inverse of readWordLe.
            bytes[offset] = word.toByte()
            bytes[offset + 1] = (word ushr 8).toByte()
            bytes[offset + 2] = (word ushr 16).toByte()
            bytes[offset + 3] = (word ushr 24).toByte()
        }

        /**
         * Build the fragment through this so that ref and username sit in its arguments, which the
         * framework restores when it recreates the fragment. Either value may be null.
         */
        fun newInstance(ref: String?, username: String?): NewPasswordFragment2 {
            val args = Bundle()
            args.putString(decodeAddXorWords(byteArrayOf(), byteArrayOf()), ref)
            args.putString(decodeAddXorWords(byteArrayOf(), byteArrayOf()), username)
            val fragment = NewPasswordFragment2()
            fragment.arguments = args
            return fragment
        }
    }
}

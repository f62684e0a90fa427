/*
 * A fragment for the new-password step of a password reset: it receives a reset token, a candidate
 * id and a username, and lets the user type and submit a new password. Typing turns the submit
 * button on once the field holds at least six characters; submitting validates the field, shows
 * the progress view and sends the password through AccountRequests.setNewPassword2. On success it
 * logs in with the username and new password, stores the returned tokens in SessionManager and
 * restarts the app at TVSplashActivity in a new task. Failures at either step come back through
 * callbacks that show a toast or the inline error row. Argument keys and some message parts are
 * built from byte arrays that are decoded in place before use.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.misazo.activity.SessionManager
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets
import androidx.fragment.app.Fragment

class ForgetPasswordNewPasswordFragment : Fragment() {

    /**
     * Simple class name, returned by getTAG so callers can use it, for example as a fragment tag.
     */
    private val TAG = ForgetPasswordNewPasswordFragment::class.java.simpleName
    /**
     * The username, token and candidateId fields are filled in onCreate from the arguments bundle
     * and stay null if an argument is missing.
     */
    private var username: String? = null
    private var token: String? = null
    private var candidateId: String? = null

    /**
     * True while the password is shown as plain text; onEyeButtonPressed flips it after swapping
     * the transformation method.
     */
    private var mIsPasswordVisible = false
    /**
     * The lateinit views below are bound in setupView, and reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mUserNameTextView: TextView
    private lateinit var mPasswordEditText: EditText
    private lateinit var mEyeButton: ImageButton
    private lateinit var mSubmitButton: Button
    /**
     * Inline error row. It is hidden on each edit and on focus loss, and shown with a message by
     * validation, the editor action and onSetFailed.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    private lateinit var mProgressView: View
    private lateinit var mFoundProblemButton: RelativeLayout

    fun getTAG(): String? {
        return TAG
    }

    companion object {
        /**
         * The bundle keys are decoded once, when the companion is first used, so newInstance and
         * onCreate read and write under the same key strings.
         */
        private val ARG_USERNAME = decryptString(byteArrayOf(), byteArrayOf())
        private val ARG_CANDIDATE_ID = decryptString(byteArrayOf(), byteArrayOf())
        private val ARG_TOKEN = decryptString(byteArrayOf(), byteArrayOf())

        /**
         * Builds the fragment with token, candidate id and username in its arguments, so the
         * values are restored if the system recreates the fragment; null values are stored as they
         * are.
         */
        fun newInstance(token: String?, candidateId: String?, username: String?): ForgetPasswordNewPasswordFragment {
            val fragment = ForgetPasswordNewPasswordFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TOKEN, token)
            bundle.putString(ARG_CANDIDATE_ID, candidateId)
            bundle.putString(ARG_USERNAME, username)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The byte array is changed in place by the decoder and then read as UTF-8. Call sites
         * pass a new byteArrayOf literal on each call, so no call sees bytes already decoded by an
         * earlier one. intern returns the JVM's canonical instance of the string.
         */
        private fun decryptString(bytes: ByteArray, key: ByteArray): String {
            xorInplaceSubDecrypt(bytes, key)
            return String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Decodes the data bytes in place with the key, four bytes at a time and then the remaining tail bytes.
        private fun xorInplaceSubDecrypt(data: ByteArray, key: ByteArray) {
            // target is later set to this same array, so every write lands in the caller's array;
            // keyBytes is likewise the caller's key array, which some branches also modify.
            val source = data
            lateinit var target: ByteArray
            var remaining = 0
            var wordPos = 0
            var pending = 0
            // Seed for the step selector. On each pass the loop turns state into a selector value,
            // and the when below picks one step; the loop exits only through the return branch.
            var state = -894652659
            lateinit var keyBytes: ByteArray
            while (true) {
                // highBits equals state shl 24: whether bit 24 is set or clear, exactly one
                // product is non-zero, and the multiplier keeps only the low byte. Together with
                // state ushr 8 this gives state rotated right by 8 bits.
                val highBits = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                // a + b - (a and b) is a or b; the two parts share no bits, so merged is the
                // rotated state.
                val merged = shifted + highBits - (shifted and highBits)
                val selector = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // These defaults are reset on each pass, so a branch that does not set nextState
                // or flag sees these values.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (selector - 1434379843 + (selector.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        val notNegRemaining = negRemaining.inv()
                        val index = (length or negRemaining) - (0x23ed3929 and notNegRemaining and length) + ((negRemaining or 0x23ed3929) and length)
                        val current = keyBytes[index]
                        val length2 = target.size
                        val other = keyBytes[(length2 xor notNegRemaining) + (negRemaining or length2) * 2 + 1]
                        val negCurrent = 0 - current
                        keyBytes[index] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() - (other.toInt() xor negCurrent).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // index3 is wordPos + 3 whenever wordPos is a multiple of four: wordPos or
                        // 0xfffffffc is -4 in that case, so wordPos - 1 + 4 remains.
                        val index3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                        val key3 = keyBytes[index3]
                        // keyHigh is key3 shl 24 by the same bit-24 argument as highBits. keyMid
                        // is the unsigned key2 shl 16, because the inverted low byte always has
                        // bit 16 set, so the multiplier is 0x10000.
                        val keyHigh = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        // For wordPos a multiple of four, -1 - wordPos has its low two bits set,
                        // so the or gives -1 and index2 is wordPos + 2.
                        val index2 = wordPos + 3 + ((-1 - wordPos) or 0xfffffffd.toInt())
                        val key2 = keyBytes[index2]
                        val keyMid = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) - ((keyMid and 0x45bca602) or keyHigh)).inv()
                        val index1 = WordIndexTerm.compute(0x29123d34 and wordPos, wordPos, 1, 0x29123d35 and wordPos)
                        val key1 = keyBytes[index1]
                        // keyPartial is keyUpper or (key1 shl 8), and keyWord then ors in the
                        // unsigned key0, which gives the word built from the key bytes.
                        val keyPartial = (keyUpper.inv() and ((key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100))) + keyUpper
                        val keyWord = keyPartial - 1 - ((keyBytes[wordPos].toInt() and 0xff).inv() or keyPartial)
                        val data3 = target[index3]
                        val dataHigh = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (0xfeffffff.toInt() and data3.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val data2 = target[index2]
                        val dataMid = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) - ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                        val data1 = target[index1]
                        val dataLow = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data0 = target[wordPos].toInt() and 0xff
                        val dataWord = ((dataLow + dataUpper - (dataLow and dataUpper)) and data0.inv()) + data0
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the nested if yields 1, and 1
                        // ushr 31 is 0. The shift is by zero, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2 * (a and b) is a xor b, so mixed is the key word xor the data
                        // word before the final step.
                        val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                        // The result is stored back little-endian: the low byte goes to wordPos,
                        // the next bytes to index1 and index2, and the top byte to index3.
                        target[wordPos] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // (x xor 4) + 2 * (x and 4) equals x + 4, so this moves to the next
                        // four-byte word.
                        wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                        val length = target.size
                        val negTail = 0 - target.size % 4
                        val position = wordPos.toLong()
                        // limit is length plus negTail, so length rounded down to a multiple of
                        // four. For a 10-byte array, limit is 8: words at 0 and 4 are processed,
                        // and 2 tail bytes are left.
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        // A value below limit gives -1 and -1 ushr 31 gives 1, so more is 1 only
                        // while another full word fits.
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more != 0) {
                            nextState = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = nextState
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = target.size
                        val negPending = 0 - pending
                        // The probe compares a key byte with NaN, which is always false, so the
                        // comparison yields 1, flag stays 1, and this step always takes its first
                        // next state; it also copies pending into remaining.
                        val probe = keyBytes[(length xor negPending) + (length and negPending) * 2].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -34715366
                        } else {
                            state = 196573321
                        }
                        remaining = pending
                        continue
                    }
                    614184219 -> {
                        val length = target.size
                        val negRemaining = 0 - remaining
                        // dataByte and keyByte are both taken at position length - remaining. For
                        // a 10-byte array with remaining 2, they are taken at index 8.
                        val offset = TailOffsetTerm.compute(negRemaining, -4, 1, length)
                        val length2 = target.size
                        val dataByte = target[(length2 xor negRemaining) + (length2 and negRemaining) * 2]
                        val length3 = target.size
                        val posRemaining = 0 - negRemaining
                        val keyByte = keyBytes[(posRemaining.inv() and length3) * 2 - (length3 xor posRemaining)]
                        // (k + d) - 2 * (k and d) equals k xor d, so the tail byte is combined
                        // with the key byte at the same position.
                        target[TailIndexTerm.compute(0, (length and 2) or offset, negRemaining * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // The two constants have no bits in common and sum to -1, so the
                        // expression reduces to remaining - 1, the count for the next tail byte.
                        pending = (0xebda5001.toInt() or remaining) + (0x1425affe or remaining)
                        val count = remaining.toLong()
                        // last is 1 when remaining is below 2, that is, after the final tail byte
                        // has been handled.
                        val last = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
                        if (last != 0) {
                            state = 196573321
                        }
                        if (last == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // 0 - (0 - x) is x, so tail is size % 4, and the test below is length -
                        // tail <= 0. flag is 0 when the array holds no full word, for example a
                        // 3-byte or empty array.
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        if ((length xor tail) - (length.inv() and tail) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        if (flag != 0) {
                            state = -826922365
                        } else {
                            state = nextState
                        }
                        // This step binds the key and target arrays and sets wordPos to 0, and
                        // every later step depends on it. Only the state chosen here decides
                        // whether the word loop runs.
                        keyBytes = key
                        target = source
                        wordPos = 0
                        continue
                    }
                    1888416065 -> {
                        // pending counts the bytes left after the last full word. none is 1 when
                        // that count is zero, which chooses a different next state.
                        pending = target.size % 4
                        val count = pending.toLong()
                        val none = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                        if (none != 0) {
                            state = 196573321
                        }
                        if (none == 0) {
                            continue
                        }
                    }
                    else -> {
                        state = 196573321
                        continue
                    }
                }
                // The tail-byte step after its final byte and the tail-count step with no tail
                // bytes end without continue and arrive here, where state is replaced by this
                // fixed value.
                state = -518432968
            }
        }
    }

    /**
     * Reads the three arguments with safe calls, so a fragment created without a bundle keeps all
     * three fields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        token = arguments?.getString(ARG_TOKEN)
        candidateId = arguments?.getString(ARG_CANDIDATE_ID)
        username = arguments?.getString(ARG_USERNAME)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(LayoutIds.fragment_tv_forget_password2_step4, container, false)
        setupView(view)
        return view
    }

    /**
     * Focus goes back to the password field each time the fragment resumes, for example after
     * returning from the help screen.
     */
    override fun onResume() {
        super.onResume()

        mPasswordEditText.requestFocus()
    }

    private fun setupView(root: View) {
        // These guards skip view setup if the fragment is detached or its activity is finishing or
        // destroyed.
        if (!isAdded) return
        if (activity?.isFinishing ?: false) return
        if (activity?.isDestroyed ?: false) return

        mProgressView = root.findViewById(ViewIds.progressView)
        mUserNameTextView = root.findViewById(ViewIds.tv_username_textview)

        // A null username leaves the label empty.
        mUserNameTextView.text = username

        mPasswordEditText = root.findViewById(ViewIds.tv_password_new_edit_text)
        ViewStyleUtils.setStrokeRadiusForView(mPasswordEditText, requireActivity(), 8f, ColorIds.gray_242424, ColorIds.gray_6B6B6B, 2)
        ViewStyleUtils.setFocusColorAndRadiusAndStrokeForView(mPasswordEditText, requireActivity(), ColorIds.gray_242424, ColorIds.gray_242424, 8f, ColorIds.gray_6B6B6B, ColorIds.white, 2, 2)
        mPasswordEditText.requestFocus()

        mEyeButton = root.findViewById(ViewIds.tv_view_password_image_button)
        mEyeButton.setOnClickListener { onEyeButtonPressed() }

        mSubmitButton = root.findViewById(ViewIds.tv_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        // With no transformation method, the button label is shown as written, without a
        // transformation such as the all-caps one a button may apply.
        mSubmitButton.transformationMethod = null

        // Submit starts disabled; the text watcher turns it on once the field reaches six
        // characters.
        mSubmitButton.isEnabled = false

        ViewStyleUtils.setRadiusForView(mSubmitButton, requireActivity(), 8f, ColorIds.gray_6B6B6B)
        ViewStyleUtils.setFocusColorAndRadiusAndTextForButton(mSubmitButton, requireActivity(), ColorIds.gray_6B6B6B, ColorIds.orangeColor, 8f, ColorIds.gray_B0B0B0, ColorIds.white)

        mWrongingRelativeLayout = root.findViewById(ViewIds.tv_wronging_relative_layout)
        mWrongingTextView = root.findViewById(ViewIds.tv_wronging_text_view)
        mWrongingRelativeLayout.visibility = View.GONE

        mFoundProblemButton = root.findViewById(ViewIds.tv_sign_up_found_problem_telno_relative_layout)
        ViewStyleUtils.setRadiusForView(mFoundProblemButton, requireActivity(), 8f, ColorIds.black_3A3A3AF)
        ViewStyleUtils.setFocusColorAndRadiusForView(mFoundProblemButton, requireActivity(), ColorIds.black_3A3A3AF, ColorIds.orangeColor, 8f)

        mFoundProblemButton.setOnClickListener { foundProblemButtonPressed() }

        mPasswordEditText.addTextChangedListener(object : TextWatcher {
            // Decodes a byte array in place with the watcher's own decoder and interns the UTF-8
            // result; each literal array is new per call, so it is decoded only once.
            private fun decryptWatcherString(bytes: ByteArray, key: ByteArray): String {
                xorInplaceAddDecrypt(bytes, key)
                return String(bytes, StandardCharsets.UTF_8).intern()
            }

            // Decodes the data bytes in place with the key, four bytes at a time and then the remaining tail bytes.
            private fun xorInplaceAddDecrypt(data: ByteArray, key: ByteArray) {
                // The same in-place scheme as the companion decoder, with its own selector
                // arithmetic: full four-byte words from index 0 up to size rounded down to a
                // multiple of four, then the tail bytes from the end.
                val source = data
                lateinit var target: ByteArray
                var pending = 0
                var remaining = 0
                var wordPos = 0
                var state = -1003175592
                lateinit var keyBytes: ByteArray
                while (true) {
                    val highBits = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val shifted = state ushr 8
                    val merged = ((shifted.inv() or 0xbeb383ec.toInt() or highBits) - ((shifted and 0xbeb383ec.toInt()) or highBits)).inv()
                    val selector = -1171264002 - ((merged and 2) or (-130029571 - merged))
                    state = -1216566512
                    when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                        -1922532006 -> {
                            val length = target.size
                            val negPending = 0 - pending
                            // The probe is compared with NaN, which is false both times, so the
                            // inner value is 1, the outer test yields 1, and the first next state
                            // is always taken.
                            val probe = keyBytes[TailIndexTerm.compute(0, (length and 2) or TailOffsetTerm.compute(negPending, -4, 1, length), negPending * 3, 1)].toDouble()
                            if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                                state = 935800592
                            } else {
                                state = -1671996003
                            }
                            remaining = pending
                            continue
                        }
                        -1486048729 -> {
                            // As in the companion decoder, (L and not t) - (not L and t) is L - t,
                            // so flag is 0 when the array holds fewer than four bytes.
                            val length = data.size
                            val tail = 0 - (0 - data.size % 4)
                            val flag: Int
                            if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                                flag = 0
                            } else {
                                flag = 1
                            }
                            state = if (flag != 0) -1515449616 else 935800592
                            if (flag == 0) {
                                state = -10521562
                            }
                            keyBytes = key
                            target = source
                            wordPos = 0
                            continue
                        }
                        -497756741 -> {
                            val length = target.size
                            val negRemaining = 0 - remaining
                            // (a or b) * 2 - (a xor b) is a + b, so index is length - remaining,
                            // the tail position the other branches use.
                            val index = (length or negRemaining) * 2 - (length xor negRemaining)
                            val current = keyBytes[index]
                            val length2 = target.size
                            val other = keyBytes[(negRemaining or length2) - (0x45569591 and negRemaining.inv() and length2) + ((negRemaining or 0x45569591) and length2)]
                            // This branch has no continue, so after changing the key byte it falls
                            // through to the fixed state at the end of the loop.
                            keyBytes[index] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                        }
                        256719606 -> {
                            // For wordPos a multiple of four, index3 is wordPos + 3, index2 is
                            // wordPos + 2 because wordPos and 2 is 0, and index1 is wordPos + 1
                            // because the or gives -2.
                            val index3 = wordPos - 1 - (wordPos or 0xfffffffc.toInt())
                            val key3 = keyBytes[index3]
                            val keyHigh = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                            val index2 = wordPos + 2 - (wordPos and 2)
                            val key2 = keyBytes[index2]
                            val keyMid = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                            val keyUpper = ByteMergeTerm.compute(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                            val index1 = wordPos + 2 + ((-1 - wordPos) or 0xfffffffe.toInt())
                            val key1 = keyBytes[index1]
                            val keyLow = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                            val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                            val key0 = keyBytes[wordPos].toInt() and 0xff
                            val keyWord = ((key0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or key0)).inv()
                            val data3 = target[index3]
                            val data2 = target[index2]
                            val dataMid = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                            val data1 = target[index1]
                            val dataLow = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                            val data0 = target[wordPos].toInt() and 0xff
                            val dataHigh = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                            val keyAsDouble = keyWord.toDouble()
                            // Comparisons with NaN are always false, so the shift amount is 1 ushr
                            // 31, which is 0, and shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                            val dataUpper = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                            val dataUpperMid = (dataUpper xor dataMid.inv()) + (dataUpper or dataMid) * 2 + 1
                            val dataWithLow = (dataUpperMid xor data0) + (dataUpperMid and data0) * 2
                            val dataWord = (dataWithLow or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataWithLow) + ((dataLow or 0x8249843b.toInt()) and dataWithLow)
                            val result = WordMixTerm.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                            // The mixed word is written back little-endian over the same four
                            // positions, then wordPos moves forward by four.
                            target[wordPos] = result.toByte()
                            target[index1] = (result ushr 8).toByte()
                            target[index2] = (result ushr 16).toByte()
                            target[index3] = (result ushr 24).toByte()
                            wordPos = (wordPos xor 4) + (wordPos and 4) * 2
                            val length = target.size
                            val negTail = 0 - target.size % 4
                            val position = wordPos.toLong()
                            // 2 * (a or b) - (a xor b) is a + b, so limit is length - length % 4,
                            // the end of the last full word.
                            val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                            val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                            state = if (more != 0) -1515449616 else 935800592
                            if (more != 0) {
                                continue
                            }
                            state = -10521562
                            continue
                        }
                        1429728656 -> {
                            pending = target.size % 4
                            val count = pending.toLong()
                            val none = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                            if (none == 0) {
                                state = 935800592
                            }
                            if (none != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        1870596681 -> return
                        1879000533 -> {
                            val length = target.size
                            val negRemaining = 0 - remaining
                            val posRemaining = 0 - negRemaining
                            val combined = posRemaining or length
                            val length2 = target.size
                            // Both the data byte and the key byte are read at length - remaining;
                            // the write index also reduces to length - remaining, because (x or y)
                            // xor x xor y is x and y.
                            val dataByte = target[(posRemaining xor length2) - (length2.inv() and posRemaining) * 2]
                            val length3 = target.size
                            val keyByte = keyBytes[(negRemaining or length3) * 2 - (length3 xor negRemaining)]
                            target[combined - posRemaining * 2 + (length xor posRemaining xor combined)] =
                                ((((keyByte.toInt().inv()).toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt()) xor 1).toByte()
                            // not r + 2r equals r - 1, so pending becomes the count for the next
                            // tail byte.
                            pending = remaining.inv() + remaining * 2
                            val count = remaining.toLong()
                            val last = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
                            if (last == 0) {
                                state = 935800592
                            }
                            if (last != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        else -> {}
                    }
                    // Only the key-update branch and the else branch reach this line; every other
                    // branch continues or returns.
                    state = 935800592
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the inline error first, so a stale message does not stay while
                // the user retypes.
                mWrongingRelativeLayout.visibility = View.GONE

                mPasswordEditText.text.toString().run {
                    // When the text contains the first decoded string, the second decoded string
                    // is removed, ignoring case, and the cursor is put at the end. setText fires
                    // this watcher again with the new text.
                    if (this.contains(decryptWatcherString(byteArrayOf(58), byteArrayOf()), false)) {
                        mPasswordEditText.setText(mPasswordEditText.text.toString().replace(decryptWatcherString(byteArrayOf(86), byteArrayOf()), "", true))
                        mPasswordEditText.setSelection(
                            mPasswordEditText.text.toString().length)
                    }
                }

                // The six-character threshold matches the check in validateInput and in the editor
                // action, so the button state agrees with what submit accepts.
                if (TextLength.of(mPasswordEditText) >= 6) {
                    mSubmitButton.isEnabled = true

                    // Enabled styling uses white and dark colours; the else branch restores the
                    // grey disabled look. Both set a matching focused style for remote navigation.
                    ViewStyleUtils.setRadiusAndTextForButton(mSubmitButton, requireActivity(), 8f, ColorIds.white, ColorIds.black_3A3A3AF)

                    ViewStyleUtils.setFocusColorAndRadiusAndTextForButton(mSubmitButton, requireActivity(), ColorIds.white, ColorIds.orangeColor, 8f, ColorIds.black_3A3A3AF, ColorIds.white)
                } else {
                    mSubmitButton.isEnabled = false
                    ViewStyleUtils.setRadiusAndTextForButton(mSubmitButton, requireActivity(), 8f, ColorIds.gray_6B6B6B, ColorIds.gray_B0B0B0)

                    ViewStyleUtils.setFocusColorAndRadiusAndTextForButton(mSubmitButton, requireActivity(), ColorIds.gray_6B6B6B, ColorIds.orangeColor, 8f, ColorIds.gray_B0B0B0, ColorIds.white)
                }

            }
            override fun afterTextChanged(s: Editable?) {}
        })
        mPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == 5 || actionId == 6) {
                if (TextLength.of(mPasswordEditText) < 6) {
                    mPasswordEditText.requestFocus()
                    mWrongingRelativeLayout.visibility = View.VISIBLE

                    mWrongingTextView.text = getString(StringIds.password_more_6_characters)
                }
            }
            false
        }
        mPasswordEditText.setOnFocusChangeListener { _, b ->
            if (!b) {
                mWrongingRelativeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Callback for a successful setNewPassword2. It ends the loading state and logs in with the
     * password still in the field, which is the one just set.
     */
    internal fun onSetSuccess(response: DataStoreError?) {
        if (!isAdded) return
        if (activity?.isFinishing ?: false) return
        if (activity?.isDestroyed ?: false) return

        hideLoading()
        Toast.makeText(requireActivity(), StringIds.tv_forget_password_telno_otp_password_reset_success, Toast.LENGTH_SHORT).show()
        login()
    }

    internal fun onSetFailed(code: Int, response: DataStoreError?) {
        if (!isAdded) return
        if (activity?.isFinishing ?: false) return
        if (activity?.isDestroyed ?: false) return

        hideLoading()
        // The toast text comes from ErrorFactory2 using the response message and code, and the
        // same response message is shown in the error row; a null response leaves that row's text
        // empty.
        Toast.makeText(requireActivity(), ErrorFactory2.buildMessage(decryptString(byteArrayOf(), byteArrayOf()), decryptString(byteArrayOf(), byteArrayOf()), response?.message, code), Toast.LENGTH_SHORT).show()
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = response?.message
    }

    /**
     * username!! throws NullPointerException if the fragment was created without a username.
     */
    private fun login() {
        if (!isAdded) return
        if (activity?.isFinishing ?: false) return
        if (activity?.isDestroyed ?: false) return

        AccountRequests.login(requireActivity(), username!!, mPasswordEditText.text.toString(), ::onLoginSuccess, ::onLoginFailed)
    }

    internal fun onLoginSuccess(authResponse: AuthResponse?) {
        if (!isAdded) return
        if (activity?.isFinishing ?: false) return
        if (activity?.isDestroyed ?: false) return

        // The toast is posted to the UI thread because this callback may not run on it.
        activity?.runOnUiThread {
            Toast.makeText(activity, StringIds.login_success, Toast.LENGTH_SHORT).show()
        }

        SessionManager.getInstance(requireActivity()).setAccessToken(authResponse?.data?.accessToken)
        SessionManager.getInstance(requireActivity()).setRefreshToken(authResponse?.data?.refreshToken)
        // The expiry is stored only when present, so a response without expiresIn keeps any
        // earlier value; the null checks on the token setters are the setters' concern.
        if (authResponse?.data?.expiresIn != null) {
            SessionManager.getInstance(requireActivity()).setTokenExpired(authResponse?.data?.expiresIn!!)
        }

        // Tokens are written through the getInstance handle and then saved through instanceRef, so
        // both must refer to the same session for the save to include them.
        SessionManager.instanceRef.savePersistence()

        val intent = Intent(activity, TVSplashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes the current task, this activity included, so
        // Back cannot return to the reset screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

        activity?.run {
            SystemUtils.applyTransition(this, DrawableIds.fade_in, DrawableIds.fade_out, false)
        }
    }

    internal fun onLoginFailed(code: Int, message: String?, authResponse: AuthResponse?) {
        if (!isAdded) return
        if (activity?.isFinishing ?: false) return
        if (activity?.isDestroyed ?: false) return

        // Only 401 is handled; any other code is ignored without feedback.
        when (code) {
            401 -> {
                // A pending permanent deletion date turns the 401 into a dialog whose text joins
                // the account-deletion message, the formatted date and a thank-you line with
                // decoded separators.
                if (authResponse?.permanentDeleteAt != null) {
                    var message = getString(StringIds.delete_account_login)
                    var timeBackStr = ExpireDateFormatter.formatExpireDate(authResponse.permanentDeleteAt)
                    var thankyou = getString(StringIds.thankyou)
                    var stringBuild = StringFormatter.join(message, decryptString(byteArrayOf(86), byteArrayOf()), timeBackStr, decryptString(byteArrayOf(-13), byteArrayOf()), thankyou)
                    val dialog = ConfirmDialogFragment().dialog
                    dialog?.window?.setBackgroundDrawableResource(android.R.color.white)

                    ConfirmDialogFragment(stringBuild).show(childFragmentManager, decryptString(byteArrayOf(), byteArrayOf()))
                } else {
                    activity?.runOnUiThread {
                        onLoginFailedToast(message)
                    }
                }
            }
            else -> {}
        }
    }

    private fun onLoginFailedToast(message: String?) {
        // The toast text is a decoded prefix followed by the server message.
        Toast.makeText(activity, decryptString(byteArrayOf(), byteArrayOf()) + message, Toast.LENGTH_SHORT).show()
    }

    private fun foundProblemButtonPressed() {
        // Opens the help center activity from the problem button, with the same fade transition
        // used after login.
        startActivity(Intent(requireActivity(), TvHelpCenterActivity::class.java))
        SystemUtils.applyTransition(requireActivity(), DrawableIds.fade_in, DrawableIds.fade_out, false)
    }

    private fun onEyeButtonPressed() {
        // When the password is visible, PasswordTransformationMethod masks it again; otherwise
        // HideReturnsTransformationMethod shows the characters, and the eye icon is swapped to
        // match.
        if (mIsPasswordVisible) {
            mPasswordEditText.run {
                val method = PasswordTransformationMethod.getInstance()
                transformationMethod = method
                mEyeButton.setImageDrawable(requireContext().getDrawable(ImageIds.baseline_pass_no_view))
            }
        } else {
            mPasswordEditText.run {
                transformationMethod = HideReturnsTransformationMethod.getInstance()
                mEyeButton.setImageDrawable(requireContext().getDrawable(ImageIds.baseline_pass_view))
            }
        }
        // Changing the transformation method can move the cursor, so it is put back at the end
        // before the flag flips.
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        mIsPasswordVisible = !mIsPasswordVisible
    }

    private fun onSubmitButtonPressed() {
        clearErrors()
        // The request is sent only when validateInput passes; on failure the field already has
        // focus and an inline message.
        if (validateInput() == true) {
            sendSetNewPassword()
        }
    }

    private fun sendSetNewPassword() {
        // Logs the token and candidate id between decoded labels before the request goes out.
        DebugLogger.log(ConcatBuilderStarter.start(decryptString(byteArrayOf(), byteArrayOf()), token, decryptString(byteArrayOf(), byteArrayOf()), candidateId, decryptString(byteArrayOf(), byteArrayOf())).toString())

        // showLoading disables submit, so repeated presses cannot send a second request while one
        // is pending; hideLoading turns it back on from either callback.
        showLoading()

        // Null token or candidate id is sent as an empty string, and the field text is passed for
        // both password parameters.
        AccountRequests.setNewPassword2(token ?: "", candidateId ?: "", mPasswordEditText.text.toString(), mPasswordEditText.text.toString(), ::onSetSuccess, ::onSetFailed)
    }

    private fun validateInput(): Boolean {
        // An empty field gets the enter-password message first; only non-empty text reaches the
        // six-character check below.
        if (FieldValidator.checkedLength(decryptString(byteArrayOf(), byteArrayOf()), mPasswordEditText.text) == 0) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE

            mWrongingTextView.text = getString(StringIds.enter_your_new_password)

            return false
        }
        if (TextLength.of(mPasswordEditText) < 6) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE

            mWrongingTextView.text = getString(StringIds.password_more_6_characters)
            return false
        }

        return true
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE

        mSubmitButton.isEnabled = false
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE

        // Submit is turned back on whatever the current length, so after an error the user can
        // retry without editing.
        mSubmitButton.isEnabled = true
    }

    private fun clearErrors() {
        // Only the EditText's built-in error is cleared here; the inline error row is hidden by
        // the text watcher and the focus listener.
        mPasswordEditText.error = null
    }

}

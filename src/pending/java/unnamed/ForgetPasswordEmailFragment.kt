/*
 * Sends a password-reset request by email for the address the user types. onCreateView inflates
 * the layout, and setupView binds the email field, submit button and switch-to-SMS link, whose
 * click handlers drive everything else. A submit clears old errors and validates the field. Only
 * if that passes does it hand the text to AccountApi2, with this fragment's success and failure
 * methods as callbacks. Success shows a toast and pushes the sent-confirmation screen, and failure
 * logs and toasts. The log and validation strings are built at run time by decryptInPlace, which
 * rewrites a byte array using a key array.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Every navigation call casts the host activity to TvAuthActivity, so this fragment must be hosted
 * by that activity or the cast throws ClassCastException.
 */
class ForgetPasswordEmailFragment : Fragment() {

    val TAG = ForgetPasswordEmailFragment::class.java.simpleName

    /**
     * The three views are lateinit and are bound only in setupView, so reading them before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var mEmailEditText: EditText
    lateinit var mSubmitButton: Button
    lateinit var mSwitchToSMSTextView: TextView

    /**
     * Failure callback from AccountApi2. It builds two log strings, logs them with the server code
     * and message, and then shows a toast only if the fragment is still attached.
     */
    internal fun onSendForgetPasswordEmailFailed(code: Int, message: String) {
        val bytes = byteArrayOf()
        decryptInPlace(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val s = String(bytes, charset).intern()
        val bytes1 = byteArrayOf()
        decryptInPlace(bytes1, byteArrayOf())
        Logger.log(ErrorFactory2.create(s, String(bytes1, charset).intern(), message, code))

        // A detached fragment still gets the log entry but no toast, because Toast needs a
        // context.
        val activity = activity ?: return
        Toast.makeText(activity, R.string.tv_forget_password_email_email_failed, Toast.LENGTH_LONG).show()
    }

    /**
     * Success callback. It bails out before logging when detached, because the toast and the
     * navigation below both need the activity.
     */
    internal fun onSendForgetPasswordEmailSuccess(response: ApiStatus?) {
        if (activity == null) {
            return
        }
        response?.ref
        val bytes = byteArrayOf()
        decryptInPlace(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bytes, charset).intern() + response)

        // The `!!` is safe here only because of the null check at the top. Both run on the same
        // callback.
        Toast.makeText(activity!!, R.string.tv_forget_password_email_email_sent, Toast.LENGTH_LONG).show()

        // Move on to the fragment confirming that the email was sent
        (activity as TvAuthActivity).pushForgetPasswordEmailSentFragment(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_tv_forget_password_email, container, false)
        setupView(view)
        return view
    }

    private fun clearErrors() {
        mEmailEditText.error = null
    }

    /**
     * Errors are cleared first, so a stale error icon disappears even when the new input fails
     * again.
     */
    private fun onSubmitButtonPressed() {
        clearErrors()
        if (validateInput()) {
            sendForgetPasswordEmail()
        }
    }

    private fun onSwitchToSMSButtonPressed() {
        (activity as TvAuthActivity).pushForgetPasswordTelnoFragment(false)
    }

    /**
     * The method references keep this fragment as the callback receiver until the request
     * completes, which is why both callbacks re-check `activity`.
     */
    private fun sendForgetPasswordEmail() {
        AccountApi2.requestPasswordResetByEmail(
                mEmailEditText.text.toString(),
                this::onSendForgetPasswordEmailSuccess,
                this::onSendForgetPasswordEmailFailed)
    }

    private fun setupView(view: View) {
        // If the fragment is not attached, no views are bound and no listeners are set, so the
        // screen stays inert.
        val activity = activity ?: return

        val findById = view.findViewById<View>(R.id.tv_forget_password_email_edit_text)
        mEmailEditText = findById as EditText
        val findById1 = view.findViewById<View>(R.id.tv_forget_password_email_button)
        mSubmitButton = findById1 as Button
        val findById2 = view.findViewById<View>(R.id.tv_forget_password_email_switch_to_telno_button)
        mSwitchToSMSTextView = findById2 as TextView
        // Both focus effects take the activity as their context, which is why the early return
        // above is needed.
        FocusEffects.setFocusColorForView(mSubmitButton, activity, R.color.light_grey, R.color.primaryColor)
        FocusEffects.setFocusColorForTextView(mSwitchToSMSTextView, activity)

        mSubmitButton.setOnClickListener { this.onSubmitButtonPressed() }
        mSwitchToSMSTextView.setOnClickListener { this.onSwitchToSMSButtonPressed() }
    }

    private fun validateInput(): Boolean {
        val text: Editable = mEmailEditText.text
        val bytes = byteArrayOf()
        decryptInPlace(bytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        // A check result of zero counts as invalid input. In that case the user gets a toast, a
        // shake on the field and an inline error.
        if (EditableChecker.check(String(bytes, charset), text) == 0) {
            Toast.makeText(activity, R.string.tv_forget_password_email_enter_email_address, Toast.LENGTH_LONG).show()
            // `activity!!` throws if validation runs while detached. It is only reached from a
            // click, which needs a live view.
            FocusEffects.shakeView(activity!!, mEmailEditText)
            mEmailEditText.error = getString(R.string.tv_signup_with_email_please_enter_email)
            return false
        }
        return true
    }

    companion object {
        // Decrypts the bytes in place with the given key, working through a flattened state machine
        private fun decryptInPlace(bytes: ByteArray, keyBytes: ByteArray) {
            val source = bytes
            lateinit var data: ByteArray
            var remaining = 0
            var tail = 0
            var pos = 0
            var state = -1003175592
            lateinit var key: ByteArray
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or high) - ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = data.size
                        val negRemaining = 0 - remaining
                        val d = key[OffsetArith.offset(0, (length and 2) or MaskArith.mix(negRemaining, -4, 1, length), negRemaining * 3, 1)].toDouble()
                        val cmp = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1
                        state = if ((if (cmp <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tail = remaining
                        continue
                    }
                    -1486048729 -> {
                        val length = bytes.size
                        // rem is size mod 4, and `(a and rem.inv()) - (a.inv() and rem)` equals
                        // length minus rem. So hasBlocks is 1 only when there is at least one
                        // whole 4-byte block. For a 3-byte array it is 0.
                        val rem = 0 - (0 - bytes.size % 4)
                        val hasBlocks = if ((length and rem.inv()) - (length.inv() and rem) <= 0) 0 else 1
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        key = keyBytes
                        data = source
                        pos = 0
                        continue
                    }
                    -497756741 -> {
                        val length = data.size
                        val negTail = 0 - tail
                        val index = (length or negTail) * 2 - (length xor negTail)
                        val b1 = key[index]
                        val length1 = data.size
                        val b2 = key[(negTail or length1) - (0x45569591 and negTail.inv() and length1) + ((negTail or 0x45569591) and length1)]
                        val low = (b2.toInt() xor b1.toInt().inv()).toByte()
                        val doubled = (2 * (b2.toInt() or b1.toInt()).toByte()).toByte()
                        key[index] = ((low + doubled).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // With pos a multiple of 4, idx3, idx2 and idx1 come out as pos+3, pos+2
                        // and pos+1. For pos 4 they are 7, 6 and 5.
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val k3 = key[idx3].toInt()
                        val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) + (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val idx2 = pos + 2 - (pos and 2)
                        val k2 = key[idx2].toInt() and 0xff
                        val k2Shifted = k2 * (k2.inv() and 0x10000)
                        val keyHigh = MergeArith.merge(k2Shifted, k3Shifted, 1, (-1 - k2Shifted) or (-1 - k3Shifted))
                        val idx1 = pos + 2 + ((-1 - pos) or 0xfffffffe.toInt())
                        val k1 = key[idx1].toInt() and 0xff
                        val k1Shifted = k1 * (k1.inv() and 0x100)
                        val keyMid = k1Shifted - 1 - (keyHigh.inv() or k1Shifted)
                        val k0 = key[pos].toInt() and 0xff
                        val keyWord = ((k0 or (keyMid.inv() or 0xd2faa664.toInt())) - ((keyMid and 0xd2faa664.toInt()) or k0)).inv()
                        val d3 = data[idx3].toInt()
                        val d2 = data[idx2].toInt() and 0xff
                        val d2Shifted = d2 * (d2.inv() and 0x10000)
                        val d1 = data[idx1].toInt() and 0xff
                        val d1Shifted = d1 * (d1.inv() and 0x100)
                        val d0 = data[pos].toInt() and 0xff
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) + (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d = keyWord.toDouble()
                        val cmp = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1
                        val shiftedKey = keyWord shl (cmp ushr 31)
                        val t1 = -659933419 - ((1983400305 - d3Shifted) or (d3Shifted and 2))
                        val t2 = (t1 xor d2Shifted.inv()) + (t1 or d2Shifted) * 2 + 1
                        val t3 = (t2 xor d0) + (t2 and d0) * 2
                        val dataWord = (t3 or d1Shifted) - (0x8249843b.toInt() and d1Shifted.inv() and t3) + ((d1Shifted or 0x8249843b.toInt()) and t3)
                        val word = ScaleArith.scale(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The combined word is written back in little-endian order, with the low
                        // byte at pos and the high byte at pos+3.
                        data[pos] = word.toByte()
                        data[idx1] = (word ushr 8).toByte()
                        data[idx2] = (word ushr 16).toByte()
                        data[idx3] = (word ushr 24).toByte()
                        // For a multiple of 4, `(pos xor 4) + (pos and 4) * 2` is pos+4, advancing
                        // one block.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data.size
                        val negRem = 0 - data.size % 4
                        val l = pos.toLong()
                        // l1 is length minus length mod 4. For length 10, l1 is 8, so blocks start
                        // at 0 and 4, and the loop leaves when pos reaches 8 with two bytes left.
                        val l1 = ((length or negRem) * 2 - (length xor negRem)).toLong()
                        val more = ((if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // The leftover bytes after the whole blocks are counted here. Zero
                        // leftovers choose a different next state from one or more.
                        remaining = data.size % 4
                        val l = remaining.toLong()
                        val below = ((if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = data.size
                        val negTail = 0 - tail
                        val tailCount = 0 - negTail
                        val merged = tailCount or length
                        val length1 = data.size
                        // Every index in this branch reduces to length minus tail. With length 10
                        // and tail 2, data[8] is rewritten from data[8] and key[8].
                        val b1 = data[(tailCount xor length1) - (length1.inv() and tailCount) * 2]
                        val length2 = data.size
                        val b2 = key[(negTail or length2) * 2 - (length2 xor negTail)]
                        data[merged - tailCount * 2 + (length xor tailCount xor merged)] =
                                ((b2.toInt().inv().toByte() + (2 * (b2.toInt() or 1).toByte()).toByte()) xor b1.toInt() xor 1).toByte()
                        // `tail.inv() + tail * 2` is tail minus 1, so remaining counts down by one
                        // leftover byte per pass.
                        remaining = tail.inv() + tail * 2
                        val l = tail.toLong()
                        // Once tail is 2 or more the loop keeps going, and at 1 it switches to
                        // another state.
                        val below = ((if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that fall through, such as the key update at 152 and unmatched
                // selectors, all resume from this state.
                state = 935800592
            }
        }
    }
}

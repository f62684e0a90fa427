/*
 * Runs the new-password screen of a forgot-password flow. onCreateView binds the two password
 * fields, their eye toggles, the submit button, a help link and a shared message panel. It then
 * attaches text watchers, focus listeners and editor-action listeners that enable the submit
 * button when both entries pass the length check and match, and disable it otherwise. Pressing
 * submit runs validateInput, shows the progress view and sends token, candidateId and both
 * passwords to AccountApi2.setNewPassword2, whose callbacks either move the host MBAuthActivity to
 * the next step or report the error. Fixed strings for logging, intents, the connectivity service
 * and help links come from decryptString, which rewrites a fresh byte array in place before
 * reading it as UTF-8.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import com.misazo.activity.mobile.ui.auth.activity.MBAuthActivity
import com.facebook.FacebookSdk
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.nio.charset.StandardCharsets

/**
 * Holds the reset inputs as public vars passed in through the constructor. token and candidateId
 * are sent with the new password, and userName is used only on success, when it is handed to the
 * next step.
 */
class ForgetPasswordStep4Fragment(
    var token: String?,
    var candidateId: String?,
    var userName: String?
) : Fragment() {

    /**
     * Progress overlay shown by showLoading and hidden by hideLoading.
     */
    private lateinit var mProgressView: View
    private lateinit var mPasswordEditText: EditText
    private lateinit var mPasswordConfirmEditText: EditText
    private lateinit var mEyePasswordButton: ImageButton
    private lateinit var mEyeConfirmPasswordButton: ImageButton
    private lateinit var mSubmitButton: Button
    /**
     * One panel carries every inline message on this screen. Whichever check ran last decides the
     * text in mForgetWrongingTextView, and every text change in either field hides the panel
     * again.
     */
    private lateinit var mForgetWrongingRelativeLayout: RelativeLayout
    private lateinit var mForgetWrongingTextView: TextView
    private lateinit var mForgetHelpTextView: TextView

    /**
     * Starts false and is flipped by onEyePasswordButtonPressed after each swap, so it names the
     * mode just applied to mPasswordEditText. mIsConfirmPasswordVisible does the same for the
     * confirm field.
     */
    private var mIsPasswordVisible = false
    private var mIsConfirmPasswordVisible = false

    /**
     * Every view is bound before any listener can fire. Some listeners refer to fields assigned
     * later in this method, which works because they run only after this method has returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_mb_forget_password2_step4, container, false)
        mProgressView = view.findViewById<View>(R.id.progressView)
        mPasswordEditText = view.findViewById<EditText>(R.id.mb_forget_password2_4_password_new_edit_text)
        // Moves focus to the confirm field on any editor action and consumes the action by
        // returning the result of requestFocus. A later setOnEditorActionListener call on this
        // field takes its place.
        mPasswordEditText.setOnEditorActionListener { _, _, _ -> mPasswordConfirmEditText.requestFocus() }
        mPasswordConfirmEditText = view.findViewById<EditText>(R.id.mb_forget_password2_4_password_confirm_edit_text)
        // The same hand-off, from the confirm field to the submit button. It is also taken over by
        // the listener set near the end of this method.
        mPasswordConfirmEditText.setOnEditorActionListener({ _, _, _ -> mSubmitButton.requestFocus() })
        mEyePasswordButton = view.findViewById<ImageButton>(R.id.mb_login_view_password_image_button)
        mEyePasswordButton.setOnClickListener {
            onEyePasswordButtonPressed()
        }
        mEyeConfirmPasswordButton = view.findViewById<ImageButton>(R.id.mb_login_view_password2_image_button)
        mEyeConfirmPasswordButton.setOnClickListener {
            onEyeConfirmPasswordButtonPressed()
        }
        mSubmitButton = view.findViewById<Button>(R.id.mb_forget_password2_4_submit_button)
        mSubmitButton.setOnClickListener {
            onSubmitButtonPressed()
        }
        mForgetWrongingRelativeLayout = view.findViewById<RelativeLayout>(R.id.mb_forget_wronging_relative_layout)
        mForgetWrongingTextView = view.findViewById<TextView>(R.id.mb_forget_wronging_text_view)
        // Hidden at start, so no message shows until a check fails.
        mForgetWrongingRelativeLayout.visibility = View.GONE
        mForgetHelpTextView = view.findViewById<TextView>(R.id.mb_forget_help_text_view)
        // The help text opens the bottom sheet built by showBottomSheetHandleInsideHelpCenter.
        mForgetHelpTextView.setOnClickListener { showBottomSheetHandleInsideHelpCenter() }

        // Runs after every change to the new-password field. The confirm field gets a mirror
        // watcher below, so the submit state is recomputed whichever field is edited.
        mPasswordEditText.addTextChangedListener(object : TextWatcher {

            // Decodes an obfuscated byte buffer in place with the given key.
            private fun decryptPasswordWatcherBytes(data: ByteArray, key: ByteArray) {
                // Rewrites data in place as a state machine. Each pass turns state into a
                // selector, the when runs one step, and that step sets state for the next pass
                // until the return branch is reached. The steps check for a whole 4-byte word,
                // combine each such word with a key word, and then treat the size % 4 bytes left
                // at the end one at a time, with a separate step that updates key bytes. Nothing
                // is returned; callers read data afterwards.
                val source = data
                lateinit var buffer: ByteArray
                var index = 0
                var offset = 0
                var count = 0
                // Initial state; it picks the first step only through the mixing at the top of the
                // loop.
                var state = -894652659
                lateinit var keyBuffer: ByteArray
                while (true) {
                    // Bit 24 of state decides which product is nonzero, and either way the sum
                    // equals state shl 24. For example, 5 has bit 24 clear, so the first product
                    // is 0 and the second is 5 * 0x1000000 = 0x05000000.
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateShifted = state ushr 8
                    // a + b - (a and b) equals a or b, so this joins the shifted part and the high
                    // part.
                    val stateMixed = stateShifted + stateHigh - (stateShifted and stateHigh)
                    // (x xor C) + (x and C) * 2 equals x + C, so stateMasked is stateMixed plus a
                    // fixed offset.
                    val stateMasked = (stateMixed xor 0x56e7650f) + (stateMixed and 0x56e7650f) * 2
                    // Defaults for this pass. A branch that does not continue falls through to the
                    // assignment after the when, which overrides any state the branch set.
                    var nextState = 145880015
                    state = 1298988808
                    var flag = 1
                    // The label is a further add-and-mask reshuffle of stateMasked. Only the
                    // listed labels do work; else sends the loop to a fixed next state.
                    when (stateMasked - 1434379843 + (stateMasked.inv() and 0x557ee643) * 2) {
                        -1970406716 -> {
                            // Adds the key byte at size - index to the key byte at target. The
                            // second index reduces to size1 + back. 2 * (s and not n) - (s xor n)
                            // equals s - n, and n is the negated target byte, so the stored value
                            // is s + targetByte truncated to a byte.
                            val size = buffer.size
                            val back = 0 - index
                            val backInv = back.inv()
                            val target = (size or back) - (0x23ed3929 and backInv and size) +
                                    ((back or 0x23ed3929) and size)
                            val targetByte = keyBuffer[target].toInt()
                            val size1 = buffer.size
                            val sourceByte = keyBuffer[(size1 xor backInv) + (back or size1) * 2 + 1].toInt()
                            val negated = 0 - targetByte
                            keyBuffer[target] = ((2 * (sourceByte and negated.inv()).toByte()).toByte() -
                                    (sourceByte xor negated).toByte()).toByte()
                            state = -34715366
                            continue
                        }
                        -1882653318 -> {
                            // pos3 reduces to offset + 3 for any multiple of 4. At offset 4, 4 or
                            // -4 is -4, so pos3 = 4 - 1 + 4 = 7.
                            val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyByte3 = keyBuffer[pos3].toInt()
                            // The same bit-24 split as stateHigh, giving keyByte3 shl 24.
                            val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                    (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                            // (-1 - offset) or -3 is -1 whenever offset is a multiple of 4, so
                            // pos2 = offset + 2. At offset 4 that is 4 + 3 - 1 = 6.
                            val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                            val keyByte2 = keyBuffer[pos2].toInt()
                            // The inverse of a value below 256 always has bit 16 set, so the mask
                            // is 0x10000 and keyPart2 is the unsigned byte shl 16.
                            val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                            val keyUpper = (((keyPart2.inv() or 0x45bca602) or keyPart3) -
                                    ((keyPart2 and 0x45bca602) or keyPart3)).inv()
                            // pos1 comes from IndexMixer.nextIndex. The same four positions feed
                            // both the key word and the data word.
                            val pos1 = IndexMixer.nextIndex(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                            val keyByte1 = keyBuffer[pos1].toInt()
                            // (not U and p) + U equals U or p, so the second key byte, shifted by
                            // 8, joins the upper bytes.
                            val keyLower = (keyUpper.inv() and ((keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100))) +
                                    keyUpper
                            // x - 1 - (not y or x) equals x or y, so adding the low byte completes
                            // keyWord.
                            val keyWord = keyLower - 1 - ((keyBuffer[offset].toInt() and 0xff).inv() or keyLower)
                            val dataByte3 = buffer[pos3].toInt()
                            val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                    (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                            val dataByte2 = buffer[pos2].toInt()
                            val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                            val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xe56f6087.toInt())) -
                                    ((dataPart2 and 0xe56f6087.toInt()) or dataPart3)).inv()
                            val dataByte1 = buffer[pos1].toInt()
                            val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                            val dataPart0 = buffer[offset].toInt() and 0xff
                            // The data word is assembled the same way from buffer, using the same
                            // four positions.
                            val dataWord = ((dataPart1 + dataUpper - (dataPart1 and dataUpper)) and dataPart0.inv()) + dataPart0
                            val keyWordAsDouble = keyWord.toDouble()
                            // Every comparison with NaN is false, so the conditional is 1, 1 ushr
                            // 31 is 0, and shiftedKey equals keyWord.
                            val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                            else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                            // a + b - 2 * (a and b) equals a xor b, which combines the key word
                            // and the data word.
                            val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                            // A fixed arithmetic transform of the combined word. The result is
                            // split into four bytes below, with the lowest at offset and the
                            // highest at pos3.
                            val result = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                            buffer[offset] = result.toByte()
                            buffer[pos1] = (result ushr 8).toByte()
                            buffer[pos2] = (result ushr 16).toByte()
                            buffer[pos3] = (result ushr 24).toByte()
                            // (x xor 4) + (x and 4) * 2 equals x + 4, which advances to the next
                            // word.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val size = buffer.size
                            val tail = 0 - buffer.size % 4
                            val position = offset.toLong()
                            // size + tail, with tail = -(size % 4), is the last whole-word
                            // boundary. For size 10 that is 8, so words start at 0 and 4 only.
                            val limit = ((size xor tail) + (size and tail) * 2).toLong()
                            // below is 1 only when position < limit, because -1 is the only result
                            // with bit 31 set. In that case the loop goes back for another word;
                            // otherwise state becomes the default nextState.
                            val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                            if (below != 0) {
                                nextState = 196573321
                            }
                            if (below != 0) {
                                state = -826922365
                                continue
                            }
                            state = nextState
                            continue
                        }
                        -625567707 -> return
                        // Runs before each trailing byte. It reads the key byte at size - count as
                        // a probe. NaN comparisons are false, so flag stays 1 and state becomes
                        // -34715366. index takes count for the next step.
                        172635213 -> {
                            val size = buffer.size
                            val back = 0 - count
                            val probe = keyBuffer[(size xor back) + (size and back) * 2].toInt().toDouble()
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = -34715366
                            } else {
                                state = 196573321
                            }
                            index = count
                            continue
                        }
                        // Trailing-byte step. It combines the data byte at size - index with the
                        // key byte at size - index. (k + d) - 2 * (k and d) is k xor d, and the
                        // result is stored at the position OffsetMixer.offsetOf returns.
                        614184219 -> {
                            val size = buffer.size
                            val back = 0 - index
                            val mask = MaskMixer.mask(back, -4, 1, size)
                            val size1 = buffer.size
                            val dataByte = buffer[(size1 xor back) + (size1 and back) * 2].toInt()
                            val size2 = buffer.size
                            val forward = 0 - back
                            val keyByte = keyBuffer[(forward.inv() and size2) * 2 - (size2 xor forward)].toInt()
                            buffer[OffsetMixer.offsetOf(0, (size and 2) or mask, back * 3, 1)] =
                                ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                            // The two constants sum to -1, so (C or index) + (not-C or index)
                            // equals index - 1. For index 3, the next byte handled sits at size -
                            // 2.
                            count = (0xebda5001.toInt() or index) + (0x1425affe or index)
                            val position = index.toLong()
                            // The path changes once index drops below 2, that is, after the byte
                            // at size - 1 has been written.
                            val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                            if (below != 0) {
                                state = 196573321
                            }
                            if (below == 0) {
                                continue
                            }
                        }
                        // Entry step. It points buffer and keyBuffer at the caller's arrays, sets
                        // offset to 0, and skips the word loop when size - size % 4 is 0. A
                        // one-byte array gives 1 - 1 = 0, so only the trailing-byte path runs for
                        // it.
                        835516413 -> {
                            val size = data.size
                            val tail = 0 - (0 - data.size % 4)
                            // (s xor t) - (not s and t) * 2 equals s - t, so this tests whether at
                            // least one whole 4-byte word exists.
                            if ((size xor tail) - (size.inv() and tail) * 2 <= 0) {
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
                            keyBuffer = key
                            buffer = source
                            offset = 0
                            continue
                        }
                        1888416065 -> {
                            // Counts the trailing bytes. A count of 0 makes below 1, which falls
                            // through to the assignment after the when; any other count continues
                            // the loop with count bytes to handle.
                            count = buffer.size % 4
                            val position = count.toLong()
                            val below = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                            if (below != 0) {
                                state = 196573321
                            }
                            if (below == 0) {
                                continue
                            }
                        }
                        else -> {
                            state = 196573321
                            continue
                        }
                    }
                    // Reached only by branches that did not continue; it overrides any state they
                    // set.
                    state = -518432968
                }
            }

            // Hides the message panel, strips unwanted text, then sets the submit button's look
            // and enabled state from both fields.
            override fun afterTextChanged(s: Editable?) {
                mForgetWrongingRelativeLayout.visibility = View.GONE
                val currentText = mPasswordEditText.text.toString()
                // byteArrayOf creates a new array on every call, so the in-place decode always
                // starts from the literal byte and never runs twice on the same data.
                val matchBytes = byteArrayOf(-5)
                decryptPasswordWatcherBytes(matchBytes, byteArrayOf())
                // Searches case-sensitively for the first decoded text. Only when it is found is
                // the field rewritten, with every case-insensitive occurrence of the second
                // decoded text removed.
                if (currentText.contains(String(matchBytes, StandardCharsets.UTF_8).intern(), false)) {
                    val replaceBytes = byteArrayOf(-102)
                    decryptPasswordWatcherBytes(replaceBytes, byteArrayOf())
                    // setText fires this watcher again, so afterTextChanged runs nested with the
                    // rewritten text before setSelection is reached.
                    mPasswordEditText.setText(
                        mPasswordEditText.text.toString().replace(
                            String(replaceBytes, StandardCharsets.UTF_8).intern(),
                            "",
                            true
                        )
                    )
                    // setText leaves the cursor at the start; this puts it back at the end.
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }

                // Submit is enabled only if both fields give at least 6 from TextLength.of and
                // their texts are equal with ignoreCase false. For example, 'secret1' against
                // 'Secret1' fails the match and leaves the button gray.
                if (TextLength.of(mPasswordEditText) >= 6 && TextLength.of(mPasswordConfirmEditText) >= 6) {
                    if (mPasswordEditText.text.toString().equals(
                            mPasswordConfirmEditText.text.toString(),
                            false
                        )
                    ) {
                        mSubmitButton.background =
                            requireActivity().getDrawable(R.drawable.bg_round_orange_redius)
                        mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.white))
                        // Focus jumps to the submit button as soon as the entries match. If the
                        // new-password field had focus, its focus listener then runs.
                        mSubmitButton.requestFocus()
                        mSubmitButton.isEnabled = true
                    } else {
                        mSubmitButton.background =
                            requireActivity().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                        mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.gray_B0B0B0))
                        mSubmitButton.isEnabled = false
                    }
                } else {
                    mSubmitButton.background =
                        requireActivity().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.gray_B0B0B0))
                    mSubmitButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Mirror of the watcher above for the confirm field, with its own decode helper and byte
        // literals. The button rule is the same, so an edit in either field re-evaluates both.
        mPasswordConfirmEditText.addTextChangedListener(object : TextWatcher {

            // Decodes an obfuscated byte buffer in place with the given key.
            private fun decryptConfirmWatcherBytes(data: ByteArray, key: ByteArray) {
                // Step for step and constant for constant the same machine as decryptBytes at the
                // end of the class. It differs from the password-field helper in its selector
                // mixing, masks and word transform.
                val source = data
                lateinit var buffer: ByteArray
                var count = 0
                var offset = 0
                var index = 0
                var state = 1180709023
                lateinit var keyBuffer: ByteArray
                while (true) {
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateShifted = state ushr 8
                    var flag = 1
                    val stateMixed = BitMixer.combine(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
                    // stateMixed comes from BitMixer.combine. Because (x xor C) + (x and C) * 2
                    // equals x + C, the selector is stateMixed plus a fixed offset.
                    val stateMasked = (stateMixed xor 0xf3f8baed.toInt()) + (stateMixed and 0xf3f8baed.toInt()) * 2
                    state = 986083301
                    // x - C - 2 * (x and M) reshuffles stateMasked into the label. Labels not
                    // listed do nothing and reach the reset after the when.
                    when (stateMasked - 814310662 - (stateMasked and 0xcf769afa.toInt()) * 2) {
                        -2000520841 -> {
                            // back is just count, and 2 * (size and not back) - (size xor back) is
                            // size - count, so this probes the key byte at size - count.
                            // Comparisons with NaN are false for every probe, so the inner
                            // expression is 1.
                            val size = buffer.size
                            val back = 0 - (0 - count)
                            val probe = keyBuffer[(size and back.inv()) * 2 - (size xor back)].toInt().toDouble()
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                                flag = 0
                            }
                            state = if (flag != 0) 1565752577 else 1621215041
                            if (flag == 0) {
                                state = -1164716566
                            }
                            index = count
                            continue
                        }
                        -870579640 -> {
                            // pos3 and pos2 reduce to offset + 3 and offset + 2, as in the
                            // password-field helper. pos1 comes from IndexMixer.nextIndex with
                            // other masks.
                            val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                            val keyByte3 = keyBuffer[pos3].toInt()
                            val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                                    (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                            val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                            val keyByte2 = keyBuffer[pos2].toInt()
                            val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                            val keyUpper = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) -
                                    ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                            val pos1 = IndexMixer.nextIndex(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                            val keyByte1 = keyBuffer[pos1].toInt()
                            val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                            val keyPart0 = keyBuffer[offset].toInt() and 0xff
                            // p1 + U - (p1 and U) is p1 or U, and (x and not p0) + p0 is x or p0,
                            // so keyWord joins all four key bytes.
                            val keyWord = ((keyPart1 + keyUpper - (keyPart1 and keyUpper)) and keyPart0.inv()) + keyPart0
                            val dataByte3 = buffer[pos3].toInt()
                            val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                                    (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                            val dataByte2 = buffer[pos2].toInt()
                            val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                            val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) -
                                    ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                            val dataByte1 = buffer[pos1].toInt()
                            val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                            val dataMixed = BitMixer.combine(dataPart1, dataUpper, 1, (-1 - dataPart1) or (-1 - dataUpper))
                            // x - 1 - (not y or x) equals x or y, which adds the unsigned low data
                            // byte to dataMixed.
                            val dataWord = dataMixed - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataMixed)
                            val keyWordAsDouble = keyWord.toDouble()
                            // The NaN comparison makes the shift 0, so shiftedKey is keyWord.
                            val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                            else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                            // (x xor C) + (x and C) * 2 is x + C, so the key word is offset by a
                            // fixed constant before use.
                            val maskedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                            // a + b - 2 * (a and b) is a xor b, so each data word is xored with
                            // the offset key word. The four bytes of the result replace the word
                            // in place.
                            val result = maskedKey + dataWord - (maskedKey and dataWord) * 2
                            buffer[offset] = result.toByte()
                            buffer[pos1] = (result ushr 8).toByte()
                            buffer[pos2] = (result ushr 16).toByte()
                            buffer[pos3] = (result ushr 24).toByte()
                            // Adds 4 to offset, since (x xor 4) + (x and 4) * 2 equals x + 4.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val size = buffer.size
                            // remainder comes from LengthMixer.remainder. limit is size -
                            // remainder, because 2 * (s and not r) - (s xor r) equals s - r.
                            val remainder = LengthMixer.remainder(buffer.size, 4, 0, 0)
                            val position = offset.toLong()
                            val limit = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                            // While offset is below limit, the loop continues with the same state
                            // the entry step uses when whole words exist. Otherwise the branch
                            // falls through to the reset after the when.
                            if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                                state = 1910359311
                                continue
                            }
                        }
                        -97532338 -> {
                            // count is the number of trailing bytes, 0 to 3. A count of 0
                            // continues with the state reset at the top of the loop; any other
                            // count sets -1138188205.
                            count = buffer.size % 4
                            val position = count.toLong()
                            val below = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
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
                            // Key-update step. target comes from OffsetMixer.offsetOf and
                            // MaskMixer.mask, and the other position comes from TailMixer.indexOf.
                            // (s xor t) + 2 * (s and t) equals s + t, so the target key byte
                            // becomes the byte-sum of both.
                            val size = buffer.size
                            val back = 0 - index
                            val target = OffsetMixer.offsetOf(0, (size and 2) or MaskMixer.mask(back, -4, 1, size), back * 3, 1)
                            val targetByte = keyBuffer[target].toInt()
                            val size1 = buffer.size
                            val forward = 0 - back
                            val combined = forward or size1
                            val sourceByte = keyBuffer[TailMixer.indexOf(forward, 2, combined, size1 xor forward xor combined)].toInt()
                            keyBuffer[target] = ((sourceByte xor targetByte).toByte() +
                                    (2 * (sourceByte and targetByte).toByte()).toByte()).toByte()
                            state = 1565752577
                            continue
                        }
                        // The only return from the loop; by now data has been rewritten in place.
                        373627814 -> return
                        975213712 -> {
                            // Trailing-byte step. With back = -index, both the write index (size
                            // or back) * 2 - (size xor back) and the key index reduce to size -
                            // index.
                            val size = buffer.size
                            val back = 0 - index
                            val size1 = buffer.size
                            val backInv = back.inv()
                            val dataByte = buffer[(size1 or back) - (0xd8e528c6.toInt() and backInv and size1) +
                                    ((back or 0xd8e528c6.toInt()) and size1)].toInt()
                            val size2 = buffer.size
                            val keyByte = keyBuffer[(size2 xor backInv) + (size2 or back) * 2 + 1].toInt()
                            // (k - d) + 2 * (not k and d) equals k xor d, truncated to a byte.
                            buffer[(size or back) * 2 - (size xor back)] = ((keyByte - dataByte).toByte() +
                                    ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                            // not index + 2 * index equals index - 1, so each pass moves one
                            // position toward the end. Index 3 writes size - 3, and the next count
                            // is 2.
                            count = index.inv() + index * 2
                            val position = index.toLong()
                            // Once index is below 2, the byte at size - 1 has just been written
                            // and the loop continues with the state reset at the top. Otherwise
                            // state becomes -1138188205.
                            val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                            if (below == 0) {
                                state = 1621215041
                            }
                            if (below != 0) {
                                continue
                            }
                            state = -1138188205
                            continue
                        }
                        // Points buffer and keyBuffer at the caller's arrays, starts offset at 0,
                        // and picks 1910359311 only when at least one whole word exists. (s and
                        // not t) - (not s and t) equals s - t, so a 1-byte array (1 - 1 = 0) goes
                        // straight to the other path.
                        1548321255 -> {
                            val size = data.size
                            val tail = 0 - (0 - data.size % 4)
                            if ((size and tail.inv()) - (size.inv() and tail) <= 0) {
                                flag = 0
                            }
                            if (flag != 0) {
                                state = 1910359311
                            } else {
                                state = 1621215041
                            }
                            keyBuffer = key
                            buffer = source
                            offset = 0
                            continue
                        }
                        else -> {}
                    }
                    // Branches without their own continue end here.
                    state = 1621215041
                }
            }

            // Same flow as the first watcher, but the confirm field's text is searched and
            // rewritten.
            override fun afterTextChanged(s: Editable?) {
                mForgetWrongingRelativeLayout.visibility = View.GONE
                val currentText = mPasswordConfirmEditText.text.toString()
                // A fresh one-byte literal on each call, decoded in place before it is read.
                val matchBytes = byteArrayOf(-86)
                decryptConfirmWatcherBytes(matchBytes, byteArrayOf())
                if (currentText.contains(String(matchBytes, StandardCharsets.UTF_8).intern(), false)) {
                    val replaceBytes = byteArrayOf(25)
                    decryptConfirmWatcherBytes(replaceBytes, byteArrayOf())
                    mPasswordConfirmEditText.setText(
                        mPasswordConfirmEditText.text.toString().replace(
                            String(replaceBytes, StandardCharsets.UTF_8).intern(),
                            "",
                            true
                        )
                    )
                    mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.text.toString().length)
                }

                // The same rule as in the password watcher, so the button state depends only on
                // the two texts, not on which field changed.
                if (TextLength.of(mPasswordEditText) >= 6 && TextLength.of(mPasswordConfirmEditText) >= 6) {
                    if (mPasswordEditText.text.toString().equals(
                            mPasswordConfirmEditText.text.toString(),
                            false
                        )
                    ) {
                        mSubmitButton.background =
                            requireActivity().getDrawable(R.drawable.bg_round_orange_redius)
                        mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.white))
                        mSubmitButton.requestFocus()
                        mSubmitButton.isEnabled = true
                    } else {
                        mSubmitButton.background =
                            requireActivity().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                        mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.gray_B0B0B0))
                        mSubmitButton.isEnabled = false
                    }
                } else {
                    mSubmitButton.background =
                        requireActivity().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
                    mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.gray_B0B0B0))
                    mSubmitButton.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Leaving the new-password field while it gives fewer than 6 shows the minimum-length
        // message. Returning to the field hides the panel, whatever message it held.
        mPasswordEditText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (!hasFocus) {
                if (TextLength.of(mPasswordEditText) < 6) {
                    mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                    mForgetWrongingTextView.text = getString(R.string.password_more_6_characters)
                }
            } else {
                mForgetWrongingRelativeLayout.visibility = View.GONE
            }
        }

        // Only gaining focus is handled; leaving the confirm field changes nothing.
        mPasswordConfirmEditText.setOnFocusChangeListener { view: View, hasFocus: Boolean ->
            if (hasFocus) {
                if (TextLength.of(mPasswordEditText) > 6) {
                    mForgetWrongingRelativeLayout.visibility = View.GONE
                }
            }
        }

        // A TextView keeps one editor action listener, so this replaces the focus hand-off
        // installed earlier. On Done it shows the mismatch message when the texts differ; other
        // actions do nothing here.
        mPasswordEditText.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!mPasswordEditText.text.toString().equals(
                        mPasswordConfirmEditText.text.toString(),
                        false
                    )
                ) {
                    mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                    mForgetWrongingTextView.text = getString(R.string.password_do_not_match)
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }
        // Replaces the confirm field's earlier hand-off in the same way.
        mPasswordConfirmEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!mPasswordEditText.text.toString().equals(
                            mPasswordConfirmEditText.text.toString(),
                            false
                        )
                    ) {
                        mForgetWrongingRelativeLayout.visibility = View.VISIBLE
                        mForgetWrongingTextView.text = getString(R.string.password_do_not_match)
                    }
                }
                return false
            }
        })
        return view
    }

    /**
     * Puts focus on the new-password field each time the fragment resumes, so a later loss of
     * focus can trigger the length check.
     */
    override fun onResume() {
        super.onResume()
        mPasswordEditText.requestFocus()
    }

    /**
     * Clears only the EditText error markers; the message panel is left as it is.
     */
    private fun clearErrors() {
        mPasswordEditText.error = null
        mPasswordConfirmEditText.error = null
    }

    /**
     * Disabling submit while the request is in flight stops a second tap from sending it again.
     */
    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
        mSubmitButton.isEnabled = false
    }

    /**
     * Re-enables submit whether or not the fields still pass the watcher rules; the next text
     * change recomputes it.
     */
    private fun hideLoading() {
        mProgressView.visibility = View.GONE
        mSubmitButton.isEnabled = true
    }

    /**
     * Switches between hidden and plain text based on the flag, and swaps the icon to match in
     * both branches.
     */
    private fun onEyePasswordButtonPressed() {
        if (mIsPasswordVisible) {
            mPasswordEditText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            mEyePasswordButton.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_pass_no_view))
        } else {
            mPasswordEditText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mEyePasswordButton.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_pass_view))
        }
        // Changing the transformation method can move the cursor, so it is put back at the end.
        mPasswordEditText.setSelection(mPasswordEditText.getText().toString().length)
        mIsPasswordVisible = !mIsPasswordVisible
    }

    private fun onEyeConfirmPasswordButtonPressed() {
        if (mIsConfirmPasswordVisible) {
            mPasswordConfirmEditText.transformationMethod =
                PasswordTransformationMethod.getInstance()
            mEyeConfirmPasswordButton.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_pass_no_view))
        } else {
            mPasswordConfirmEditText.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            mEyeConfirmPasswordButton.setImageDrawable(requireActivity().getDrawable(R.drawable.ic_pass_view))
        }
        mPasswordConfirmEditText.setSelection(mPasswordConfirmEditText.getText().toString().length)
        mIsConfirmPasswordVisible = !mIsConfirmPasswordVisible
    }

    private fun onSubmitButtonPressed() {
        // Reset errors.
        clearErrors()
        // The request is sent only if every check passes; a failed check has already shown its
        // message.
        if (validateInput()) {
            sendSetNewPassword()
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure, focusing that field and showing its
     * message: new password empty, new password under 6, confirm empty, confirm under 6, then
     * mismatch. For example, 'abc' with an empty confirm field reports the short password, and the
     * confirm field is not examined.
     */
    private fun validateInput(): Boolean {
        // isEmpty is tested before TextLength.of, so an empty field gets the enter-password
        // message rather than the length message.
        if (mPasswordEditText.text.isEmpty()) {
            mPasswordEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.enter_your_new_password)
            return false;
        } else if (TextLength.of(mPasswordEditText) < 6) {
            mPasswordEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.password_more_6_characters)
            return false;
        }
        if (mPasswordConfirmEditText.text.isEmpty()) {
            mPasswordConfirmEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.confirm_your_new_password)
            return false;
        } else if (TextLength.of(mPasswordConfirmEditText) < 6) {
            mPasswordConfirmEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.password_more_6_characters)
            return false;
        } else if (!mPasswordEditText.text.toString().equals(
                mPasswordConfirmEditText.text.toString(),
                false
            )
        ) {
            // Focus goes to the confirm field, the entry to retype after a mismatch.
            mPasswordConfirmEditText.requestFocus()
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.password_do_not_match)
            return false;
        }
        return true;
    }

    /**
     * Logs, shows loading, then calls AccountApi2.setNewPassword2. The result arrives through
     * onSetSuccess or onSetFailed, passed as function references.
     */
    private fun sendSetNewPassword() {
        // Builds a log line from decoded text segments, with token and candidateId placed between
        // them.
        Logger.log(
            decryptString(byteArrayOf(), byteArrayOf()) + token +
                    decryptString(byteArrayOf(), byteArrayOf()) + candidateId +
                    decryptString(byteArrayOf(), byteArrayOf()) +
                    decryptString(byteArrayOf(94), byteArrayOf())
        )
        showLoading()
        // A null token or candidateId is replaced by the empty string; both password fields are
        // sent as typed.
        AccountApi2.setNewPassword2(
            if (token != null) token!! else "",
            if (candidateId != null) candidateId!! else "",
            mPasswordEditText.getText().toString(),
            mPasswordConfirmEditText.getText().toString(),
            ::onSetSuccess,
            ::onSetFailed
        )
    }

    /**
     * Returns early when the fragment has no activity or the activity is destroyed, because the
     * rest uses requireActivity and the host activity. hideLoading is skipped in that case too.
     */
    fun onSetSuccess(response: MBSetNewPasswordResult?) {
        if (getActivity() == null || (getActivity() != null && getActivity()!!.isDestroyed)) {
            return
        }
        hideLoading()
        // After the toast, the host is cast to MBAuthActivity, so this fragment must live in that
        // activity. The activity is asked to push step 5 with userName and the new password.
        Toast.makeText(
            requireActivity(),
            R.string.tv_forget_password_telno_otp_password_reset_success,
            Toast.LENGTH_SHORT
        )
            .show()
        (getActivity() as MBAuthActivity).pushForgetPassword2Step5Fragment(
            true,
            userName,
            mPasswordEditText.getText().toString()
        )
    }

    /**
     * Uses the same activity guard as onSetSuccess, then chooses between an offline message and a
     * server-error toast.
     */
    fun onSetFailed(code: Int, response: MBSetNewPasswordResult?) {
        if (getActivity() == null || (getActivity() != null && getActivity()!!.isDestroyed)) {
            return
        }
        hideLoading()
        // The service name comes from decryptString, and the returned object is cast to
        // ConnectivityManager.
        val connectivityManager =
            requireContext().getSystemService(decryptString(byteArrayOf(), byteArrayOf())) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // Checks only that some network is active, not that it can reach the server.
        val isConnected = activeNetwork != null
        if (!isConnected) {
            mForgetWrongingRelativeLayout.visibility = View.VISIBLE
            mForgetWrongingTextView.text = getString(R.string.cannot_connect_system)
            mSubmitButton.background =
                requireActivity().getDrawable(R.drawable.bg_round_gray_6b6b6b_radius10)
            mSubmitButton.setTextColor(FacebookSdk.getApplicationContext().getColor(R.color.gray_B0B0B0))
            // Submit stays disabled offline until the next edit of either field runs the watcher
            // rules again.
            mSubmitButton.isEnabled = false
            return
        }
        // An online failure shows a toast built by ErrorFactory2 from two decoded strings, the
        // response message (null when response is null) and the code.
        Toast.makeText(
            requireActivity(),
            ErrorFactory2.build(
                decryptString(byteArrayOf(), byteArrayOf()),
                decryptString(byteArrayOf(), byteArrayOf()),
                response?.message,
                code
            ),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * Builds an intent whose selector carries a URI parsed from decoded and encoded parts. It adds
     * an array extra and a string extra, then opens the intent through a chooser titled with
     * another decoded string.
     */
    private fun openEMail() {
        val emailIntent = Intent(decryptString(byteArrayOf(), byteArrayOf()))
        // Both parts go through Uri.encode before they are joined into uriText.
        val firstPart = Uri.encode(decryptString(byteArrayOf(), byteArrayOf()))
        val secondPart = Uri.encode(decryptString(byteArrayOf(), byteArrayOf()))
        val uriText = (decryptString(byteArrayOf(), byteArrayOf()) + firstPart +
                decryptString(byteArrayOf(), byteArrayOf()) + secondPart)
        val uri = Uri.parse(uriText)
        emailIntent.data = uri
        val email = Intent(
            decryptString(byteArrayOf(), byteArrayOf()))
        email.putExtra(
            decryptString(byteArrayOf(), byteArrayOf()), arrayOf(
                decryptString(byteArrayOf(), byteArrayOf())
            )
        )
        email.putExtra(
            decryptString(byteArrayOf(), byteArrayOf()),
            decryptString(byteArrayOf(), byteArrayOf())
        )
        // Android resolves the target through the selector, so only activities matching
        // emailIntent's action and data are offered, while email still supplies the extras.
        email.selector = emailIntent
        // createChooser wraps the intent so the user picks the handling app.
        startActivity(
            Intent.createChooser(
                email,
                decryptString(byteArrayOf(), byteArrayOf())
            )
        )
    }

    /**
     * Starts the intent built from the first decoded action and URI. Any Exception from that start
     * falls back to a second decoded action and URI.
     */
    private fun openMassageFaceBook() {
        try {
            startActivity(
                Intent(
                    decryptString(byteArrayOf(), byteArrayOf()),
                    Uri.parse(decryptString(byteArrayOf(), byteArrayOf()))
                )
            )
        } catch (e: Exception) {
            startActivity(
                Intent(
                    decryptString(byteArrayOf(), byteArrayOf()),
                    Uri.parse(decryptString(byteArrayOf(), byteArrayOf()))
                )
            )
        }
    }

    /**
     * Opens the given URL in MBCommonWebViewActivity, then applies the slide and scale transition
     * only when the fragment still has an activity.
     */
    private fun openWebView(urlString: String) {
        MBCommonWebViewActivity.openWebView(requireContext(), urlString)
        if (getActivity() != null) {
            SystemUtils.applyTransition(
                getActivity()!!,
                R.anim.slide_in_enter,
                R.anim.scale_down,
                false
            )
        }
    }

    /**
     * Inflates the help layout, shows it in a BottomSheetDialog and wires each row. The web rows
     * open decoded URLs through openWebView, the chat row calls openMassageFaceBook, and the email
     * text calls openEMail.
     */
    private fun showBottomSheetHandleInsideHelpCenter() {
        // No parent is passed; setContentView attaches the view to the dialog.
        val view = layoutInflater.inflate(R.layout.activity_mb_help_center, null)
        val dialog =
            BottomSheetDialog(requireActivity(), R.style.BottomSheetDialogHandleInside)
        dialog.setContentView(view)
        dialog.show()
        val cancelDialogButton =
            view.findViewById<ImageButton>(R.id.mb_close_imageButton)
        // The close button only dismisses the sheet; the other rows leave it open while their
        // target starts.
        cancelDialogButton.setOnClickListener { dialog.dismiss() }
        (view.findViewById<View>(R.id.mb_chat_button) as LinearLayout).setOnClickListener {
            openMassageFaceBook()
        }
        (view.findViewById<View>(R.id.mb_forget_password_button) as Button).setOnClickListener {
            openWebView(
                decryptString(byteArrayOf(), byteArrayOf())
            )
        }
        (view.findViewById<View>(R.id.mb_cancel_package_button) as Button).setOnClickListener {
            openWebView(
                decryptString(byteArrayOf(), byteArrayOf())
            )
        }
        (view.findViewById<View>(R.id.mb_error_watching_button) as Button).setOnClickListener {
            openWebView(
                decryptString(byteArrayOf(), byteArrayOf())
            )
        }
        (view.findViewById<View>(R.id.mb_cannot_play_button) as Button).setOnClickListener {
            openWebView(
                decryptString(byteArrayOf(), byteArrayOf())
            )
        }
        (view.findViewById<View>(R.id.mb_buy_package_button) as Button).setOnClickListener {
            openWebView(
                decryptString(byteArrayOf(), byteArrayOf())
            )
        }
        (view.findViewById<View>(R.id.mb_help_center_textView) as TextView).setOnClickListener {
            openWebView(
                decryptString(byteArrayOf(), byteArrayOf())
            )
        }
        (view.findViewById<View>(R.id.mb_help_center_email_textView) as TextView).setOnClickListener {
            openEMail()
        }
    }

    // Decodes an obfuscated string with the given key.
    private fun decryptString(data: ByteArray, key: ByteArray): String {
        // data is changed in place, so every caller passes a new byteArrayOf literal. The string
        // is interned, so equal results share one instance.
        decryptBytes(data, key)
        return String(data, StandardCharsets.UTF_8).intern()
    }

    // Decodes an obfuscated byte buffer in place with the given key.
    private fun decryptBytes(data: ByteArray, key: ByteArray) {
        // Binds the arrays, xors each whole 4-byte word with a key word plus a fixed constant,
        // handles the trailing size % 4 bytes one at a time alongside a key-update step, and
        // returns. Nothing is returned; data holds the result.
        val source = data
        lateinit var buffer: ByteArray
        var count = 0
        var offset = 0
        var index = 0
        // The initial state shared with decryptConfirmWatcherBytes.
        var state = 1180709023
        lateinit var keyBuffer: ByteArray
        // The loop has no bound of its own and ends only at the return branch.
        while (true) {
            // One of the two products is zero depending on bit 24, so stateHigh is state shl 24.
            // With bit 24 set, (state or 0x1000000) * 0x1000000 pushes that bit past 32 bits.
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            var flag = 1
            val stateMixed = BitMixer.combine(stateShifted, stateHigh, 1, (-1 - stateShifted) or (-1 - stateHigh))
            val stateMasked = (stateMixed xor 0xf3f8baed.toInt()) + (stateMixed and 0xf3f8baed.toInt()) * 2
            state = 986083301
            // state was set to 986083301 just above, so a branch that continues without assigning
            // state reruns with that value.
            when (stateMasked - 814310662 - (stateMasked and 0xcf769afa.toInt()) * 2) {
                -2000520841 -> {
                    // Probe step. It reads the key byte at size - count, and index takes count for
                    // the trailing-byte step.
                    val size = buffer.size
                    val back = 0 - (0 - count)
                    val probe = keyBuffer[(size and back.inv()) * 2 - (size xor back)].toInt().toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    state = if (flag != 0) 1565752577 else 1621215041
                    if (flag == 0) {
                        state = -1164716566
                    }
                    index = count
                    continue
                }
                -870579640 -> {
                    // Word step for the four bytes at offset. pos3 and pos2 are offset + 3 and
                    // offset + 2 for multiples of 4; at offset 0 they give 3 and 2.
                    val pos3 = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyByte3 = keyBuffer[pos3].toInt()
                    val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                            (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                    val pos2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                    val keyByte2 = keyBuffer[pos2].toInt()
                    // The unsigned byte shl 16, since the inverse of a value below 256 always has
                    // bit 16 set.
                    val keyPart2 = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyPart3 or (keyPart2.inv() or 0xb46b5cf6.toInt())) -
                            ((keyPart2 and 0xb46b5cf6.toInt()) or keyPart3)).inv()
                    val pos1 = IndexMixer.nextIndex(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                    val keyByte1 = keyBuffer[pos1].toInt()
                    val keyPart1 = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                    val keyPart0 = keyBuffer[offset].toInt() and 0xff
                    // keyWord is the or of the four shifted key bytes.
                    val keyWord = ((keyPart1 + keyUpper - (keyPart1 and keyUpper)) and keyPart0.inv()) + keyPart0
                    val dataByte3 = buffer[pos3].toInt()
                    val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                            (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                    val dataByte2 = buffer[pos2].toInt()
                    val dataPart2 = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                    val dataUpper = ((dataPart3 or (dataPart2.inv() or 0xaf2f3113.toInt())) -
                            ((dataPart2 and 0xaf2f3113.toInt()) or dataPart3)).inv()
                    val dataByte1 = buffer[pos1].toInt()
                    val dataPart1 = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                    val dataMixed = BitMixer.combine(dataPart1, dataUpper, 1, (-1 - dataPart1) or (-1 - dataUpper))
                    // dataWord is dataMixed or the unsigned low data byte.
                    val dataWord = dataMixed - 1 - ((buffer[offset].toInt() and 0xff).inv() or dataMixed)
                    val keyWordAsDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1
                    else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                    // Adds the fixed constant to keyWord.
                    val maskedKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                    // The xor of the adjusted key word and the data word, written back low byte
                    // first.
                    val result = maskedKey + dataWord - (maskedKey and dataWord) * 2
                    buffer[offset] = result.toByte()
                    buffer[pos1] = (result ushr 8).toByte()
                    buffer[pos2] = (result ushr 16).toByte()
                    buffer[pos3] = (result ushr 24).toByte()
                    // offset + 4.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val size = buffer.size
                    val remainder = LengthMixer.remainder(buffer.size, 4, 0, 0)
                    val position = offset.toLong()
                    // limit = size - remainder, the end of the word region as
                    // LengthMixer.remainder defines it.
                    val limit = ((size and remainder.inv()) * 2 - (size xor remainder)).toLong()
                    if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                        state = 1910359311
                        continue
                    }
                }
                -97532338 -> {
                    // The trailing-byte count, 0 to 3 for any array size.
                    count = buffer.size % 4
                    val position = count.toLong()
                    val below = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = 1621215041
                    }
                    if (below != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }
                // Key update. The target key byte becomes its byte-sum with the key byte at the
                // TailMixer.indexOf position.
                298177592 -> {
                    val size = buffer.size
                    val back = 0 - index
                    val target = OffsetMixer.offsetOf(0, (size and 2) or MaskMixer.mask(back, -4, 1, size), back * 3, 1)
                    val targetByte = keyBuffer[target].toInt()
                    val size1 = buffer.size
                    val forward = 0 - back
                    val combined = forward or size1
                    val sourceByte = keyBuffer[TailMixer.indexOf(forward, 2, combined, size1 xor forward xor combined)].toInt()
                    // (s xor t) + 2 * (s and t) is s + t, then truncated to a byte.
                    keyBuffer[target] = ((sourceByte xor targetByte).toByte() +
                            (2 * (sourceByte and targetByte).toByte()).toByte()).toByte()
                    state = 1565752577
                    continue
                }
                373627814 -> return
                // Trailing-byte step. It writes buffer[size - index] as the xor of the key byte at
                // size - index and a data byte taken from the other index expression.
                975213712 -> {
                    val size = buffer.size
                    val back = 0 - index
                    val size1 = buffer.size
                    val backInv = back.inv()
                    val dataByte = buffer[(size1 or back) - (0xd8e528c6.toInt() and backInv and size1) +
                            ((back or 0xd8e528c6.toInt()) and size1)].toInt()
                    val size2 = buffer.size
                    val keyByte = keyBuffer[(size2 xor backInv) + (size2 or back) * 2 + 1].toInt()
                    buffer[(size or back) * 2 - (size xor back)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                    // index - 1, moving toward the end of the array.
                    count = index.inv() + index * 2
                    val position = index.toLong()
                    val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                    if (below == 0) {
                        state = 1621215041
                    }
                    if (below != 0) {
                        continue
                    }
                    state = -1138188205
                    continue
                }
                // Entry step. A 5-byte array gives 5 - 1 = 4 and so has one whole word, while a
                // 3-byte array gives 0 and has none.
                1548321255 -> {
                    val size = data.size
                    val tail = 0 - (0 - data.size % 4)
                    if ((size and tail.inv()) - (size.inv() and tail) <= 0) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = 1910359311
                    } else {
                        state = 1621215041
                    }
                    // keyBuffer and buffer refer to the caller's arrays, so every write lands in
                    // data and key directly.
                    keyBuffer = key
                    buffer = source
                    offset = 0
                    continue
                }
                else -> {}
            }
            // The fall-through state for branches that do not continue.
            state = 1621215041
        }
    }
}

/*
 * Collects a username, email or phone for the first step of password recovery and sends it with
 * AccountApi2.requestForgetPassword2, passing its own onSendSuccess and onSendFailed as callbacks.
 * onCreateView must run first, because it assigns every lateinit view field the other methods
 * read. A text watcher hides the error banner on each edit and enables and restyles the submit
 * button only while the input is non-empty and passes a content check. Submitting shows the
 * progress view and disables the button. Either callback hides the progress view again; success
 * hands the result and entered text to the host activity for step two, and failure shows a message
 * in the banner.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * The host activity is cast to StringUtilsActivityHolder for navigation, so a host of any other
 * type makes the back and success paths throw ClassCastException.
 */
class ForgetPasswordStep1Fragment : Fragment() {

    /**
     * Every view field is lateinit, so reading one before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var backButton: Button
    private lateinit var progressView: View
    private lateinit var submitButton: Button
    private lateinit var userEditText: EditText
    /**
     * The error banner. It is hidden at creation and on every text change, and shown by
     * validateInput and onSendFailed.
     */
    private lateinit var wrongingRelativeLayout: RelativeLayout
    private lateinit var wrongingTextView: TextView

    /**
     * Resets only the inline error on the input, not the banner, which the text watcher hides
     * instead.
     */
    private fun clearErrors() {
        userEditText.error = null
    }

    /**
     * Re-enables submit whatever the current text is, undoing showLoading; the next text change
     * reapplies the watcher's enable rule.
     */
    private fun hideLoading() {
        progressView.visibility = View.GONE
        submitButton.isEnabled = true
    }

    private fun onBackButtonPressed() {
        // The non-null assertion throws if the fragment is no longer attached to an activity.
        val activity = getActivity() as StringUtilsActivityHolder?
        activity!!.showLoginFragment("")
    }

    fun onSendFailed(code: Int, forgetPassword2Response: ForgetPassword2Response?) {
        forgetPassword2Response?.message

        // The result arrives asynchronously, so the fragment may be detached or its activity
        // finishing or destroyed. Those cases drop the result, since getString and requireContext
        // below need an attached fragment.
        if (!isAdded) {
            return
        }

        val activity1 = getActivity()
        if (activity1 != null && activity1.isFinishing) {
            return
        }
        val activity2 = getActivity()
        if (activity2 != null && activity2.isDestroyed) {
            return
        }

        var errorMessage: String
        // Chooses the message by status code, e.g. 429 gives the frequently-used message and any
        // other code, such as 404 or 500, gives the not-a-member message.
        if (code != 429) {
            errorMessage = getString(StringResourceIds.username_not_member)
        } else {
            errorMessage = getString(StringResourceIds.register_api_error_frequently_used)
        }

        val activity4 = requireContext()
        val connectivityService = activity4.getSystemService("") as ConnectivityManager
        // Checked last, so a missing active network replaces either message chosen above with the
        // cannot-connect message.
        if (connectivityService.getActiveNetwork() == null) {
            errorMessage = getString(StringResourceIds.cannot_connect_system)
        }

        this.hideLoading()

        // Code and response are joined with no separator, e.g. code 429 with a null response logs
        // "429null".
        Logger.log("$code$forgetPassword2Response")

        // Focus returns to the input so the user can correct it while the banner shows the reason.
        userEditText.requestFocus()
        wrongingRelativeLayout.visibility = View.VISIBLE
        wrongingTextView.text = errorMessage
    }

    fun onSendSuccess(forgetPassword2Response: ForgetPassword2Response?) {
        // The same three guards as onSendFailed, because this also runs after an asynchronous
        // request.
        if (!isAdded()) {
            return
        }

        val activity1 = getActivity()
        if (activity1 != null && activity1.isFinishing()) {
            return
        }

        val activity2 = getActivity()
        if (activity2 != null && activity2.isDestroyed()) {
            return
        }

        hideLoading()

        Logger.log("$forgetPassword2Response")

        // A null response passes null for both the reference and the method. The text is read now,
        // not at send time, so it includes any edit made while the request was pending.
        val activity4 = getActivity() as StringUtilsActivityHolder?
        activity4!!.pushForgetPassword2Step2Fragment(false, forgetPassword2Response?.ref, forgetPassword2Response?.method, userEditText.text.toString())
    }

    /**
     * Clears errors and hides the keyboard before validating, so a failed validation leaves the
     * keyboard closed with only the banner visible.
     */
    private fun onSubmitButtonPressed() {
        clearErrors()

        val activity1 = requireActivity()
        FocusColorHelper.hideKeyboard(activity1, userEditText)

        if (this.validateInput()) {
            this.sendForgetPassword2()
        }
    }

    private fun sendForgetPassword2() {
        // Repeats the attachment guards so a late click on a detaching fragment sends no request.
        if (!isAdded) {
            return
        }

        val activity1 = getActivity()
        if (activity1 != null && activity1.isFinishing) {
            return
        }

        val activity2 = getActivity()
        if (activity2 != null && activity2.isDestroyed) {
            return
        }

        // Disables submit before the request starts, so repeated taps cannot send a second request
        // until a callback runs hideLoading.
        showLoading()

        // The bound method references keep this fragment referenced until the request completes;
        // the guards in each callback handle a detached fragment.
        AccountApi2.requestForgetPassword2(
            userEditText.text.toString(),
            ::onSendSuccess,
            ::onSendFailed
        )
    }

    private fun showLoading() {
        progressView.visibility = View.VISIBLE
        submitButton.isEnabled = false
    }

    /**
     * Rejects only empty input: "" focuses the field, shows the banner and returns false, while a
     * single space passes and is sent.
     */
    private fun validateInput(): Boolean {
        val text = userEditText.text
        if (text.length == 0) {
            userEditText.requestFocus()
            wrongingRelativeLayout.visibility = View.VISIBLE
            wrongingTextView.setText(getString(StringResourceIds.tv_signup_with_email_please_enter_email_or_phone_or_username))
            return false
        }
        return true
    }

    /**
     * Inflates the layout, styles each control through FocusColorHelper, and installs the back,
     * editor-action, text and click listeners. The banner fields are assigned last, which works
     * because the listeners read them only when they fire, after this method has returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(LayoutIds.fragment_tv_forget_password2_step1, container, false)

        progressView = fragmentView.findViewById(IdRes.progressView)

        userEditText = fragmentView.findViewById(IdRes.tv_forget_password2_1_user_edit_text)
        var activity2 = requireActivity()
        var color2424242 = ColorRes.gray_242424
        var color6B6B6B = ColorRes.gray_6B6B6B
        // Gives the input an 8-radius outlined look with separate focused and unfocused colours
        // and stroke width 2; the exact drawing is left to FocusColorHelper.
        FocusColorHelper.setStrokeRadiusForView(userEditText, activity2, 8f, color2424242, color6B6B6B, 2)
        var activity3 = requireActivity()
        var white = ColorRes.white
        FocusColorHelper.setFocusColorAndRadiusAndStrokeForView(userEditText, activity3, color2424242, color2424242, 8f, color6B6B6B, white, 2, 2)

        submitButton = fragmentView.findViewById(IdRes.tv_forget_password2_1_submit_button)
        var activity4 = requireActivity()
        FocusColorHelper.setRadiusForView(submitButton, activity4, 8f, color6B6B6B)
        var activity5 = requireActivity()
        var colorOrange = ColorRes.orangeColor
        var colorB0B0B0 = ColorRes.gray_B0B0B0
        FocusColorHelper.setFocusColorAndRadiusAndTextForButton(submitButton, activity5, color6B6B6B, colorOrange, 8f, colorB0B0B0, white)
        // Removes the button's text transformation, such as the all-caps default many themes
        // apply, so the label shows as written.
        submitButton.setTransformationMethod(null)
        // Submit starts disabled; only the text watcher enables it once acceptable input appears.
        submitButton.setEnabled(false)

        backButton = fragmentView.findViewById(IdRes.tv_forget_password2_1_back_button)
        val activity6 = requireActivity()
        var clear = ColorRes.clear
        FocusColorHelper.setRadiusForView(backButton, activity6, 8f, clear)
        val activity7 = requireActivity()
        FocusColorHelper.setFocusColorAndRadiusAndTextForButton(backButton, activity7, clear, colorOrange, 8f, colorB0B0B0, white)
        backButton.setOnClickListener { view ->
            this@ForgetPasswordStep1Fragment.onBackButtonPressed()
        }
        backButton.setTransformationMethod(null)

        userEditText.imeOptions = 6
        userEditText.setOnEditorActionListener(
            { view: TextView?, actionId: Int, keyEvent: KeyEvent? ->
                if (keyEvent == null || keyEvent.action != 0) {
                    return@setOnEditorActionListener false
                }
                val activity4 = requireActivity()
                FocusColorHelper.hideKeyboard(activity4, userEditText)
                // Moves focus to submit after closing the keyboard so it can be activated next
                // without touching the screen.
                submitButton.requestFocus()
                true
            }
        )
        userEditText.addTextChangedListener(object : TextWatcher {
            // Decodes the given bytes in place with the given key.
            private fun decryptStringBytes(data: ByteArray, key: ByteArray) {
                val source = data
                var target: ByteArray? = null
                var tailPosition = 0
                var tailIndex = 0
                var blockOffset = 0
                var state = -1003175592
                var keyBytes: ByteArray? = null
                while (true) {
                    val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val stateShifted = state ushr 8
                    val folded = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                    val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                    // Default next state for a branch that continues without assigning one, such
                    // as the tail check when no bytes are left over.
                    state = -1216566512
                    when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                        -1922532006 -> {
                            val length = target!!.size
                            val negTail = 0 - tailPosition
                            val value = keyBytes!![IndexMix.combine(0, (length and 2) or OffsetMix.combine(negTail, -4, 1, length), negTail * 3, 1)].toInt().toDouble()
                            val sign = if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1
                            if ((if (sign <= -1) 0 else 1) != 0) {
                                state = 935800592
                            } else {
                                state = -1671996003
                            }
                            tailIndex = tailPosition
                            continue
                        }
                        -1486048729 -> {
                            val length = data.size
                            // The size modulo 4 is the count of trailing bytes outside full
                            // four-byte groups.
                            val remainder = 0 - (0 - data.size % 4)
                            val hasBlocks: Int
                            // This is length minus the remainder, so hasBlocks is 1 only for at
                            // least four bytes, e.g. size 3 gives 3 - 3 = 0 and size 6 gives 6 - 2
                            // = 4.
                            if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                                hasBlocks = 0
                            } else {
                                hasBlocks = 1
                            }
                            state = if (hasBlocks != 0) -1515449616 else 935800592
                            if (hasBlocks == 0) {
                                state = -10521562
                            }
                            keyBytes = key
                            target = source
                            blockOffset = 0
                            continue
                        }
                        -497756741 -> {
                            val length = target!!.size
                            val negTail = 0 - tailIndex
                            // This equals length minus tailIndex, so tail positions count back
                            // from the end of the array.
                            val index = (length or negTail) * 2 - (length xor negTail)
                            val first = keyBytes!![index]
                            val length1 = target!!.size
                            val second = keyBytes!![(negTail or length1) - (0x45569591 and negTail.inv() and length1) + ((negTail or 0x45569591) and length1)]
                            keyBytes!![index] = (((second.toInt() xor first.toInt().inv()).toByte() + (2 * (second.toInt() or first.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                        }
                        256719606 -> {
                            val highIndex = blockOffset - 1 - (blockOffset or 0xfffffffc.toInt())
                            val keyHigh = keyBytes!![highIndex]
                            val keyHighBits = (keyHigh.toInt() and 0x1000000) * (keyHigh.toInt() or 0x1000000) + (keyHigh.toInt() and 0xfeffffff.toInt()) * (keyHigh.toInt().inv() and 0x1000000)
                            val midIndex = blockOffset + 2 - (blockOffset and 2)
                            val keyMid = keyBytes!![midIndex]
                            val keyMidBits = (keyMid.toInt() and 0xff) * ((keyMid.toInt() and 0xff).inv() and 0x10000)
                            val keyUpper = BitMix.combine(keyMidBits, keyHighBits, 1, (-1 - keyMidBits) or (-1 - keyHighBits))
                            val lowIndex = blockOffset + 2 + ((-1 - blockOffset) or 0xfffffffe.toInt())
                            val keyLow = keyBytes!![lowIndex]
                            val keyLowBits = (keyLow.toInt() and 0xff) * ((keyLow.toInt() and 0xff).inv() and 0x100)
                            val keyPartial = keyLowBits - 1 - (keyUpper.inv() or keyLowBits)
                            val keyFirst = keyBytes!![blockOffset].toInt() and 0xff
                            val keyWord = ((keyFirst or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyFirst)).inv()
                            val dataHigh = target!![highIndex]
                            val dataMid = target!![midIndex]
                            val dataMidBits = (dataMid.toInt() and 0xff) * ((dataMid.toInt() and 0xff).inv() and 0x10000)
                            val dataLow = target!![lowIndex]
                            val dataLowBits = (dataLow.toInt() and 0xff) * ((dataLow.toInt() and 0xff).inv() and 0x100)
                            val dataFirst = target!![blockOffset].toInt() and 0xff
                            val dataHighBits = (dataHigh.toInt() and 0x1000000) * (dataHigh.toInt() or 0x1000000) + (dataHigh.toInt() and 0xfeffffff.toInt()) * (dataHigh.toInt().inv() and 0x1000000)
                            val keyAsDouble = keyWord.toDouble()
                            val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                            val dataStep1 = -659933419 - ((1983400305 - dataHighBits) or (dataHighBits and 2))
                            val dataStep2 = (dataStep1 xor dataMidBits.inv()) + (dataStep1 or dataMidBits) * 2 + 1
                            val dataStep3 = (dataStep2 xor dataFirst) + (dataStep2 and dataFirst) * 2
                            val dataWord = (dataStep3 or dataLowBits) - (0x8249843b.toInt() and dataLowBits.inv() and dataStep3) + ((dataLowBits or 0x8249843b.toInt()) and dataStep3)
                            val result = ArithMix.combine(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                            // Spreads the combined 32-bit result back over the group's four byte
                            // positions, lowest byte first at blockOffset.
                            target!![blockOffset] = result.toByte()
                            target!![lowIndex] = (result ushr 8).toByte()
                            target!![midIndex] = (result ushr 16).toByte()
                            target!![highIndex] = (result ushr 24).toByte()
                            // Equals blockOffset + 4, moving to the next group.
                            blockOffset = (blockOffset xor 4) + (blockOffset and 4) * 2
                            val length = target!!.size
                            val negRemainder = 0 - target!!.size % 4
                            val offsetLong = blockOffset.toLong()
                            // This is length minus length modulo 4, so for a 10-byte array groups
                            // start at 0 and 4 and stop before 8.
                            val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                            val more = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                            state = if (more != 0) -1515449616 else 935800592
                            if (more != 0) {
                                continue
                            }
                            state = -10521562
                            continue
                        }
                        1429728656 -> {
                            // Number of trailing bytes, 0 to 3. The flag below is 1 only when
                            // there are none.
                            tailPosition = target!!.size % 4
                            val positionLong = tailPosition.toLong()
                            val single = ((if (positionLong < 1L) -1 else if (positionLong == 1L) 0 else 1) ushr 31) and 1
                            if (single == 0) {
                                state = 935800592
                            }
                            if (single != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        1870596681 -> return
                        1879000533 -> {
                            val length = target!!.size
                            val negTail = 0 - tailIndex
                            val tail = 0 - negTail
                            val tailMask = tail or length
                            val length1 = target!!.size
                            val dataByte = target!![(tail xor length1) - (length1.inv() and tail) * 2]
                            val length2 = target!!.size
                            val keyByte = keyBytes!![(negTail or length2) * 2 - (length2 xor negTail)]
                            target!![tailMask - tail * 2 + (length xor tail xor tailMask)] = ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                            // Equals tailIndex - 1, stepping one byte back. done becomes 1 once
                            // tailIndex is below 2.
                            tailPosition = tailIndex.inv() + tailIndex * 2
                            val indexLong = tailIndex.toLong()
                            val done = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                            if (done == 0) {
                                state = 935800592
                            }
                            if (done != 0) {
                                continue
                            }
                            state = -1058029970
                            continue
                        }
                        else -> {
                        }
                    }
                    // Any dispatch value without a branch, and a branch that falls through, sets
                    // this state before the next pass.
                    state = 935800592
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the error banner, so a stale validation or server message never
                // stays over changed text.
                wrongingRelativeLayout.visibility = View.GONE
                val charset: Charset = StandardCharsets.UTF_8
                // Each single-byte array is turned into text by the method above with an empty
                // key, then decoded as UTF-8 and interned.
                val searchBytes = byteArrayOf(-20)
                decryptStringBytes(searchBytes, byteArrayOf())
                // When the text contains the first string, case-sensitively, every occurrence of
                // the second string is removed case-insensitively. The cursor then moves to the
                // end, because setText resets it. That setText also fires this watcher again,
                // nested, with the shortened text.
                if (userEditText.text.toString().contains(String(searchBytes, charset).intern(), false)) {
                    val currentText = userEditText.text.toString()
                    val replaceBytes = byteArrayOf(-109)
                    decryptStringBytes(replaceBytes, byteArrayOf())
                    userEditText.setText(currentText.replace(String(replaceBytes, charset).intern(), "", true))
                    userEditText.setSelection(userEditText.text.toString().length)
                }
                // Submit is enabled only for non-empty text that lacks the third string; every
                // other case falls through to the disabled styling below.
                if (userEditText.text.length != 0) {
                    val enteredText = userEditText.text.toString()
                    val rejectBytes = byteArrayOf(-122)
                    decryptStringBytes(rejectBytes, byteArrayOf())
                    if (!enteredText.contains(String(rejectBytes, charset).intern(), false)) {
                        submitButton.isEnabled = true

                        var activity22 = requireActivity()
                        var white = ColorRes.white
                        var black3A3A3AF = ColorRes.black_3A3A3AF
                        // Reapplies the enabled look on every qualifying edit, using colorOrange
                        // and white captured from onCreateView's locals.
                        FocusColorHelper.setRadiusAndTextForButton(submitButton, activity22, 8f, white, black3A3A3AF)

                        var activity23 = requireActivity()
                        FocusColorHelper.setFocusColorAndRadiusAndTextForButton(submitButton, activity23, white, colorOrange, 8f, black3A3A3AF, white)
                        return
                    }
                }

                // Reached for empty text or text containing the rejected string; the button is
                // disabled and given the grey styling it had at creation.
                submitButton.isEnabled = false

                var activity22 = requireActivity()
                var color6B6B6B = ColorRes.gray_6B6B6B
                var colorB0B0B0 = ColorRes.gray_B0B0B0
                FocusColorHelper.setRadiusAndTextForButton(submitButton, activity22, 8f, color6B6B6B, colorB0B0B0)

                var activity23 = requireActivity()
                FocusColorHelper.setFocusColorAndRadiusAndTextForButton(submitButton, activity23, color6B6B6B, colorOrange, 8f, colorB0B0B0, white)
            }
        })

        submitButton.setOnClickListener { view ->
            this@ForgetPasswordStep1Fragment.onSubmitButtonPressed()
        }

        // The banner fields are looked up last and hidden until validation or a failed request
        // shows them.
        wrongingRelativeLayout = fragmentView.findViewById(IdRes.tv_wronging_relative_layout)
        wrongingTextView = fragmentView.findViewById(IdRes.tv_wronging_text_view)
        wrongingRelativeLayout.visibility = View.GONE
        return fragmentView
    }

    /**
     * Focuses the input on every resume, including a return from a later step, so typing can
     * continue at once.
     */
    override fun onResume() {
        super.onResume()
        userEditText.requestFocus()
    }
}

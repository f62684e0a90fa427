/*
 * Runs the account deletion flow behind a consent checkbox: while it is unchecked the next button
 * is dimmed and disabled, and once checked, pressing next asks AccountApi2.getCanDelete whether
 * deletion is allowed. If it is, a password dialog collects the current password and
 * loadDeleteAccountRecent sends it to AccountApi2.getDeleteAccount. On success the user confirms,
 * and the activity ends the AppSession and ExternalLogin sessions, clears ResponseCache and starts
 * TVSplashActivity. Rejections and empty input are shown in AlertDialogs built from
 * StringResourceIds, and the dialog steps check isFinishing and isDestroyed before showing
 * anything. The companion holds an in-place byte decoder whose output is written to LOG.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.AppSession
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class DeleteAccountActivity : BaseActivity() {
    companion object {
        /**
         * Decodes [data] in place with the bytes of [key]; driven by a flattened state machine.
         */
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // source is only an alias of data, so every write through target lands in the caller's
            // array rather than in a copy.
            val source = data
            var target: ByteArray? = null
            var tailIndex = 0
            var position = 0
            var tailCount = 0
            // The loop below keeps running until the branch that returns is reached; each branch
            // picks the next value of state, and the state set last decides which branch runs on
            // the next pass.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            while (true) {
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val folded = BitMaskMath.combine(
                    0x26cc2060 and stateMix.inv() and stateHigh,
                    stateHigh,
                    stateMix,
                    (stateMix or 0x26cc2060) and stateHigh
                )
                // By the identity a + b = (a xor b) + 2 * (a and b), selector is simply folded +
                // 0x264c5215.
                val selector = (folded xor 0x264c5215) + (folded and 0x264c5215) * 2
                // Fallback state for a pass whose branch sets nothing else; it is assigned again
                // at the bottom of the loop.
                state = -365117735
                var flag = 1
                // ~s + 2 * (s or 1) equals s xor 1 (an even s gives s + 1 and an odd s gives s -
                // 1), so the dispatch key is selector xor 1 xor 0x3962f1ef.
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        // By the same sum identity, keyIndex is length - tailIndex, so it points
                        // at a key byte in the tail part of the array.
                        val keyIndex = (length xor negTail) + (length and negTail) * 2
                        val keyByte = keyBytes!![keyIndex]
                        val otherLength = target.size
                        val tail = 0 - negTail
                        val tailOr = tail or otherLength
                        val otherByte = keyBytes[OffsetMath.offset(tail, 2, tailOr, otherLength xor tail xor tailOr)]
                        val orByte = (otherByte.toInt() or keyByte.toInt()).toByte()
                        // 2 * (o or k) - (o xor k) equals o + k, so this stores the byte sum of
                        // the two key bytes back into keyBytes. Because keyBytes aliases key, the
                        // caller's key array is changed as well.
                        keyBytes[keyIndex] =
                            ((2 * orByte).toByte() - (otherByte.toInt() xor keyByte.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // tailCount is the number of bytes left over after the whole 4-byte words,
                        // for example 2 for a 10-byte array.
                        tailCount = target!!.size % 4
                        val count = tailCount.toLong()
                        // Long.compareTo gives -1 when count is below 1, and -1 ushr 31 is 1, so
                        // this branch is taken only when there are no leftover bytes.
                        if ((count.compareTo(1L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val highIndex = BitMaskMath.combine(
                            0xb82b9fa4.toInt() and position,
                            position,
                            3,
                            0xb82b9fa7.toInt() and position
                        )
                        val keyHigh = keyBytes!![highIndex].toInt()
                        val keyTop = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val previous = position - 1
                        // For a position that is a multiple of 4, bit 1 of position is clear, so
                        // position or ~2 is -3 and secondIndex is position + 2. At position 8 this
                        // gives 10.
                        val secondIndex = previous - (position or 0xfffffffd.toInt())
                        val keySecond = keyBytes[secondIndex].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = MergeMath.merge(
                            keySecondShifted, keyTop, 1,
                            (-1 - keySecondShifted) or (-1 - keyTop)
                        )
                        // By the same reasoning, position or ~1 is -2, so thirdIndex is position +
                        // 1.
                        val thirdIndex = previous - (position or 0xfffffffe.toInt())
                        val keyThird = keyBytes[thirdIndex].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x100)
                        val keyMiddle = keyThirdShifted - 1 - (keyUpper.inv() or keyThirdShifted)
                        val keyLow = keyBytes[position].toInt() and 0xff
                        // keyWord packs the four key bytes as a little-endian word: the byte at
                        // position is the low 8 bits, thirdIndex gives bits 8 to 15, secondIndex
                        // gives bits 16 to 23, and highIndex supplies the top byte.
                        val keyWord = MergeMath.merge(
                            keyMiddle, keyLow, 1,
                            (-1 - keyMiddle) or (-1 - keyLow)
                        )
                        val dataHigh = target!![highIndex].toInt()
                        val dataTop = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataSecond = target[secondIndex].toInt() and 0xff
                        val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataTop.inv()) + dataTop
                        val dataThird = target[thirdIndex].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                        val dataMiddle = ((dataThirdShifted.inv() or 0x3652d953 or dataUpper) -
                            ((dataThirdShifted and 0x3652d953) or dataUpper)).inv()
                        val dataLow = target[position].toInt() and 0xff
                        // dataWord packs the four data bytes in the same little-endian order as
                        // keyWord.
                        val dataWord = ((dataMiddle.inv() or 0x557285b4 or dataLow) -
                            ((dataMiddle and 0x557285b4) or dataLow)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2 * (a and b) equals a xor b, so decoded is adjustedKey xor
                        // dataWord.
                        val decoded = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                        // The result is stored back in the same little-endian order it was read
                        // in, overwriting the four data bytes.
                        target[position] = decoded.toByte()
                        target[thirdIndex] = (decoded ushr 8).toByte()
                        target[secondIndex] = (decoded ushr 16).toByte()
                        target[highIndex] = (decoded ushr 24).toByte()
                        // (p xor 4) + 2 * (p and 4) equals p + 4, which moves position on to the
                        // next word.
                        position = (position xor 4) + (position and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val current = position.toLong()
                        val limit = BoundMath.bound(
                            0,
                            (length and 2) or RemainderMath.adjust(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // before is 1 only while position is still below the limit from BoundMath,
                        // and in that case the loop stays on the next word.
                        val before = current.compareTo(limit) ushr 31 and 1
                        state = if (before != 0) -1605440657 else -365117735
                        if (before != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to length - length % 4, the bytes covered by whole
                        // words. A 3-byte array gives 3 - 3 = 0, which clears flag, while a 6-byte
                        // array gives 6 - 2 = 4 and keeps it.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // The working aliases are set up here and position starts at the first
                        // word.
                        keyBytes = key
                        target = source
                        position = 0
                        continue
                    }
                    511524454 -> {
                        val length = target!!.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val otherLength = target.size
                        val dataByte = target[(otherLength or negTail) * 2 - (otherLength xor negTail)]
                        val keyLength = target.size
                        val keyByte = keyBytes!![(negTail xor keyLength) + (keyLength and negTail) * 2]
                        // Both indexes reduce to length - tailIndex, and (k - d) + 2 * (~k and d)
                        // equals k xor d. So each tail byte is xored with the key byte at the same
                        // offset.
                        target[(length xor tail) - (length.inv() and tail) * 2] =
                            ((keyByte - dataByte).toByte() +
                                ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        tailCount = StepMath.step(tailIndex, 3, tailIndex.inv() * 2, 1)
                        val remaining = tailIndex.toLong()
                        // The branch is chosen by comparing tailIndex with 2.
                        if ((remaining.compareTo(2L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negCount = 0 - tailCount
                        val probe = keyBytes!![(length or negCount) - (0x9dab291 and negCount.inv() and length) +
                            ((negCount or 0x9dab291) and length)].toDouble()
                        // probe is compared with NaN, so the expression is always 1 and flag is
                        // never cleared here, and state always becomes -746753280.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tailIndex takes over the leftover byte count worked out earlier in
                        // tailCount.
                        tailIndex = tailCount
                        continue
                    }
                    else -> {}
                }
                state = -365117735
            }
        }
    }

    /**
     * The three lateinit views are assigned in initViews, and touching any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCancelButton: Button
    private lateinit var mCheckBox: CheckBox
    private lateinit var mNextButton: Button

    /**
     * Builds the password prompt and passes its text to loadDeleteAccountRecent when the positive
     * button is pressed. Cancel simply dismisses it.
     */
    private fun dialogDeleteAccountInputPassword() {
        // No dialog is shown for an activity that is already going away.
        if (isFinishing || isDestroyed) {
            return
        }
        val passwordInput = EditText(this)
        passwordInput.setHint(StringResourceIds.current_password)
        passwordInput.inputType = 129
        passwordInput.gravity = Gravity.CENTER
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(StringResourceIds.delete_account_confirm_detail)
        alertDialog.setTitle(StringResourceIds.delete_account_confirm)
        alertDialog.setPositiveButton(
            StringResourceIds.Delete,
            {
                _, _ ->
                this.loadDeleteAccountRecent(passwordInput.text.toString())
            }
        )
            ?.setView(passwordInput)
            ?.setNegativeButton(StringResourceIds.Cancel, { _, _ -> })
        val dialog = alertDialog.create()
        dialog.show()

    }

    private fun disableAcceptButton() {
        // Dimming and disabling happen together, so the button's look always matches whether it
        // can be pressed.
        this.mNextButton.alpha = 0.5f
        this.mNextButton.isEnabled = false
    }

    private fun enableAcceptButton() {
        this.mNextButton.alpha = 1.0f
        this.mNextButton.isEnabled = true
    }

    private fun initViews() {
        this.mCheckBox =
            findViewById(IdRes.tv_delete_account_agree_check_box)
        // The next button follows the checkbox: checking it enables the button and unchecking it
        // disables it again.
        this.mCheckBox.setOnCheckedChangeListener {
           _, isChecked ->
            if (isChecked)
                enableAcceptButton()
            else {
                disableAcceptButton()
            }

        }
        this.mNextButton =
            findViewById(IdRes.tv_delete_account_next_button)

        // Pressing next starts the server-side check rather than the deletion itself.
        this.mNextButton.setOnClickListener {
            loadCanDeleteRecent()
        }

        this.mCancelButton =
            findViewById(IdRes.tv_delete_account_cancel_button)

        // Cancel closes the activity without calling the server.
        this.mCancelButton.setOnClickListener {
            finish()

        }

    }

    /**
     * Asks AccountApi2.getCanDelete whether deletion is allowed. The first callback opens the
     * password dialog, which does its own lifecycle check, and the second shows a message whose OK
     * only dismisses it.
     */
    private fun loadCanDeleteRecent() {
        if (isFinishing || isDestroyed) {
            return
        }

        val view: TextView = EditText(this)
        view.setHint(StringResourceIds.current_password)
        view.inputType = 129
        view.gravity = Gravity.CENTER
        val alertDialog =
            AlertDialog.Builder(this)
        AccountApi2.getCanDelete(
            this,
            { dialogDeleteAccountInputPassword() },
            { _ ->
                if (!isFinishing && !isDestroyed) {
                    alertDialog.setMessage(StringResourceIds.delete_account_cancel)
                        .setTitle(StringResourceIds.delete_account)
                        .setPositiveButton(StringResourceIds.OK) { _, _ -> }
                    val dialog = alertDialog.create()
                    dialog.show()
                }
            }
        )

    }

    /**
     * Submits the password for deletion. It is called only from the password dialog's positive
     * button.
     */
    private fun loadDeleteAccountRecent(password: String) {
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = byteArrayOf()
        xorInplace_ADD_Decrypt_03(prefix, byteArrayOf())
        // The prefix bytes are decoded in place and then written to LOG as UTF-8 text.
        LOG.log(String(prefix, charset))
        if (this.isFinishing || this.isDestroyed) {
            return
        }
        val alertDialog = AlertDialog.Builder(this)
        // Only an exactly empty password is caught here, and its OK button reopens the password
        // dialog, so the user can try again. A password made only of spaces goes on to the server.
        if (password == "") {
            alertDialog.setMessage(StringResourceIds.tv_signup_with_email_please_enter_password)
            alertDialog.setPositiveButton(
                StringResourceIds.OK,
                {
                    _, _ ->
                    this.dialogDeleteAccountInputPassword()
                }
            )
            val alertDialogDebug = alertDialog.create()
            alertDialogDebug.show()
            return
        }
        // The success and failure callbacks each configure and show their own dialog from the
        // builder created above.
        AccountApi2.getDeleteAccount(this, password,
            {
                alertDialog.setMessage(StringResourceIds.delete_account_success)
                    .setPositiveButton(
                        StringResourceIds.OK
                    ) { _, _ ->
                        val session = AppSession.getInstance(this)
                        // The local session is ended first, so it is logged out even if the
                        // external logout that follows throws.
                        session.logOut()
                        try {
                            ExternalLogin.getInstance().logOut()
                        } catch (e: Exception) {
                            val failure = byteArrayOf()
                            xorInplace_ADD_Decrypt_03(failure, byteArrayOf())
                            LOG.log(String(failure, charset))
                        }
                        ResponseCache.clearAll()
                        val intent = Intent(this, TVSplashActivity::class.java)
                        // The splash screen is started with the flags given by this constant after
                        // the session and cache have been cleared.
                        intent.addFlags(268468224)
                        startActivity(intent)
                    }.create().show()
            },
            { _ ->
                alertDialog.setMessage(StringResourceIds.invalid_password)
                    .setTitle(StringResourceIds.unable_delete)
                    .setPositiveButton(StringResourceIds.OK) { _, _ -> }
                // A rejected password only shows a message, so the user has to start again from
                // the next button.
                val dialog = alertDialog.create()
                dialog.show()
            })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_account_delete)
        // initViews must run first because it assigns the mNextButton that disableAcceptButton
        // touches, and the button starts disabled whatever state the checkbox is in.
        initViews()
        disableAcceptButton()
    }
}

/*
 * Shows a message in a full-screen dialog fragment whose window background is transparent, and
 * dismisses it by itself after a fixed delay. The message travels in the arguments bundle set by
 * the secondary constructor and is read back when the view is built. onCreate sets the theme,
 * onCreateDialog clears the window background, and onStart stretches the window. closeToast,
 * called from onCreateView, posts the dismissal on a main-looper handler, and onDestroy removes
 * any pending callbacks from it. The companion holds a byte-rewriting state machine that is used
 * only while building a log message when dismissal throws.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.nio.charset.StandardCharsets

class ToastDialogFragment() : DialogFragment() {

    // Kept in the arguments, which the fragment manager restores when it re-creates the dialog.
    private val message: String
        get() = requireArguments().getString("message").orEmpty()
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var toastLinearLayout: LinearLayout
    private lateinit var toastTextView: TextView
    /**
     * Created on first use by closeToast, on the main looper, and null until then.
     */
    private var handler: Handler? = null
    private val POLLING_INTERVAL: Long = 7000L  // 7s后自动销毁

    /**
     * Without this constructor no arguments are set, and reading message would throw in
     * requireArguments.
     */
    constructor(message: String) : this() {
        arguments = Bundle().apply { putString("message", message) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Clears the window background so that only the inflated layout's own rounded background
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onCreateDialog.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached here (false); the DialogFragment attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_tv_message_toast_dialog_for_activity, container, false)

        toastLinearLayout = view.findViewById(R.id.tv_toast_linear_layout)

        toastTextView = view.findViewById(R.id.tv_toast_text_view)
        toastTextView.text = message


        ViewUtils.setStrokeRadiusForView(
            toastLinearLayout,
            requireActivity(),
            10.0f,
            R.color.black_3A3A3AF,
            R.color.clear,
            0
        )

        // Called on every view creation. Because closeToast clears earlier callbacks, a rebuilt
        // view restarts the timer and does not add a second one.
        closeToast()
        return view
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so the delayed dismiss cannot run after the
        // fragment is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun closeToast() {
        // build the handler once
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        } else {
            // 清除所有回调和消息。
            handler?.removeCallbacksAndMessages(null)
        }

        // 延迟一段时间后关闭
        handler?.postDelayed( {

            // only dismiss while the fragment is still added
            if (isAdded){
                try {
                    // The timer fires independently of saved state, so the variant that allows
                    // state loss is used.
                    dismissAllowingStateLoss()
                } catch (ex: Exception) {
                    // The log text comes from running this byte array through the companion
                    // routine and decoding the result as UTF-8. intern returns the pooled instance
                    // of that string.
                    val bytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(bytes, byteArrayOf())
                    Logger.d(ex, String(bytes, StandardCharsets.UTF_8).intern())
                }
            }
        }, POLLING_INTERVAL)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // This runs after super.onStart has shown the dialog, so the window exists;
                // MATCH_PARENT on both axes makes it fill the screen.
                window.setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }
    }

    companion object {
        // Decrypts data in place with key; the control flow is obfuscated into a state machine.
        private fun xorInplace_ADD_Decrypt_03(data: ByteArray, key: ByteArray) {
            // source aliases data and mask later aliases key, so every write changes the caller's
            // arrays in place. Nothing is returned.
            val source = data
            var target: ByteArray? = null
            var index = 0
            var offset = 0
            var remainder = 0
            // state is the only control variable. Each loop pass derives a selector from it, runs
            // the matching branch, and then either continues with a new state or falls out of the
            // when.
            var state = 1516727821
            var mask: ByteArray? = null
            while (true) {
                // high, shifted, mixed and folded are recomputed from state alone on every pass,
                // so the branch chosen depends only on state.
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = MixArith.merge(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // This is the next state kept by any branch that does not assign one of its own.
                state = -365117735
                // flag resets to 1 on each pass. The setup and key-check branches clear it to
                // choose their alternative next state.
                var flag = 1
                when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // This expression reduces to target.size - index. The value written is
                        // 2*(a or b) - (a xor b), which equals a + b truncated to a byte, so
                        // mask[pos] becomes the byte sum of itself and a second mask byte.
                        val length = target!!.size
                        val negIndex = 0 - index
                        val pos = (length xor negIndex) + (length and negIndex) * 2
                        val current = mask!![pos]
                        val length2 = target.size
                        val back = 0 - negIndex
                        val merged = back or length2
                        val other = mask[IndexArith.offset(back, 2, merged, length2 xor back xor merged)]
                        mask[pos] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Keeps the number of bytes left over after whole four-byte groups; a size
                        // of 10 gives 2.
                        remainder = target!!.size % 4
                        val wide = remainder.toLong()
                        // (if a<b -1 else if a==b 0 else 1) ushr 31 and 1 is 1 exactly when a < b.
                        // So the state jumps here only when remainder is 0.
                        if (((if (wide < 1L) -1 else if (wide == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Word branch: reads bytes at offset, offset+1, offset+2 (when offset is a
                        // multiple of 4) and at top from both mask and target, and packs each
                        // group into an int. It then combines the two ints and writes the result
                        // back a byte at a time, with the lowest byte at offset.
                        val top = MixArith.merge(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = mask!![top]
                        val keyTopBits = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val before = offset - 1
                        val second = before - (offset or 0xfffffffd.toInt())
                        val keySecond = mask[second]
                        val keySecondBits = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = WordArith.combine(keySecondBits, keyTopBits, 1, (-1 - keySecondBits) or (-1 - keyTopBits))
                        val third = before - (offset or 0xfffffffe.toInt())
                        val keyThird = mask[third]
                        val keyThirdBits = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x100)
                        val keyMid = keyThirdBits - 1 - (keyHigh.inv() or keyThirdBits)
                        val keyLow = mask[offset].toInt() and 0xff
                        val keyWord = WordArith.combine(keyMid, keyLow, 1, (-1 - keyMid) or (-1 - keyLow))
                        val dataTop = target!![top]
                        val dataTopBits = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataSecond = target[second]
                        val dataHigh = (((dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x10000)) and dataTopBits.inv()) + dataTopBits
                        val dataThird = target[third]
                        val dataThirdBits = (dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x100)
                        val dataMid = ((dataThirdBits.inv() or 0x3652d953 or dataHigh) - ((dataThirdBits and 0x3652d953) or dataHigh)).inv()
                        val dataLow = target[offset].toInt() and 0xff
                        val dataWord = ((dataMid.inv() or 0x557285b4 or dataLow) - ((dataMid and 0x557285b4) or dataLow)).inv()
                        val keyDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression gives 1, and 1
                        // ushr 31 is 0. keyWord is therefore shifted by 0 bits and left unchanged.
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        val result = adjusted + dataWord - (adjusted and dataWord) * 2
                        target[offset] = result.toByte()
                        target[third] = (result ushr 8).toByte()
                        target[second] = (result ushr 16).toByte()
                        target[top] = (result ushr 24).toByte()
                        // (a xor 4) + (a and 4) * 2 equals a + 4, so offset goes from 0 to 4 and
                        // from 4 to 8, one group per pass.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val tail = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = LimitArith.bound(0, (length and 2) or AlignArith.round(tail, -4, 1, length), tail * 3, 1).toLong()
                        // The branch repeats while offset stays below the bound from
                        // LimitArith.bound; otherwise it switches to state -169475207.
                        val more = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    // Setup branch: binds mask to key and target to data, and resets offset to 0.
                    // It then picks the next state from a test on data.size and its remainder
                    // modulo 4.
                    180635757 -> {
                        val length = data.size
                        val tail = 0 - data.size % 4
                        if ((length xor tail.inv()) + (length or tail) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        mask = key
                        target = source
                        offset = 0
                        continue
                    }
                    // Each of these index expressions reduces to target.size - index, and the
                    // written value reduces to the XOR of the mask byte and the target byte at
                    // that position.
                    511524454 -> {
                        val length = target!!.size
                        val negIndex = 0 - index
                        val back = 0 - negIndex
                        val length2 = target.size
                        val current = target[(length2 or negIndex) * 2 - (length2 xor negIndex)]
                        val length3 = target.size
                        val other = mask!![(negIndex xor length3) + (length3 and negIndex) * 2]
                        target[(length xor back) - (length.inv() and back) * 2] =
                            ((other - current).toByte() + ((other.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = CountArith.next(index, 3, index.inv() * 2, 1)
                        val wide = index.toLong()
                        // This continues at state -458924450 only while index is below 2.
                        if (((if (wide < 2L) -1 else if (wide == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = target!!.size
                        val negRemainder = 0 - remainder
                        val keyByte = mask!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toDouble()
                        // The comparison with NaN is never true, so the result is 1, flag stays 1,
                        // and the state always becomes -746753280.
                        if ((if (keyByte < Double.NaN) -1 else if (keyByte == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // index takes the remainder computed earlier, which the later branches use
                        // to pick their positions from the array end.
                        index = remainder
                        continue
                    }
                }
                // Branches that fall out of their block, and selectors that match no branch,
                // continue from this state.
                state = -365117735
            }
        }
    }

}

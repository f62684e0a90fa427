/*
 * Shows a one-button message dialog whose title, message and button label are kept in the
 * fragment's arguments Bundle. The secondary constructor stores the three strings there, the
 * private getters read them back, and onViewCreated copies them into the views that onCreateView
 * inflated. onCreateDialog gives the window a transparent background, and the OK button dismisses
 * the dialog. Every Bundle key and the show tag come from decodeString, which passes byte arrays
 * through TEA_Mini_Dec_01 before turning them into an interned UTF-8 string.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.misazo.activity.R.id as IdRes
import com.misazo.activity.R.layout as LayoutIds
import java.nio.charset.StandardCharsets

/**
 * The no-argument primary constructor leaves arguments unset, so the getters return null until the
 * secondary constructor has run. The framework uses this constructor to recreate the fragment, and
 * the strings survive that because they live in arguments rather than in fields.
 */
class MessageDialogFragment() : DialogFragment() {
    /**
     * The view references are set in onViewCreated and stay null before it runs.
     */
    private var mTitleTextView: TextView? = null
    private var mMessageTextView: TextView? = null
    private var mOKButton: Button? = null

    /**
     * Stores the strings before the fragment is attached, so they are part of the saved arguments
     * when the fragment is recreated.
     */
    constructor(title: String, msg: String, msgButton: String) : this() {
        val args= Bundle()
        args.putString(decodeString(byteArrayOf(), byteArrayOf()), title)
        args.putString(decodeString(byteArrayOf(), byteArrayOf()), msg)
        args.putString(decodeString(byteArrayOf(), byteArrayOf()), msgButton)
        arguments= args
    }
    
    /**
     * Returns null when arguments is null or holds no string under the key, and so do the two
     * getters below.
     */
    private val mMessage: String?
        get() {
            val bundle= arguments
            return bundle?.getString(decodeString(byteArrayOf(), byteArrayOf()))
        }
    
    private val mMessageButton: String?
        get() {
            val bundle= arguments
            return bundle?.getString(decodeString(byteArrayOf(), byteArrayOf()))
        }
    
    private val mTitle: String?
        get() {
            val bundle= arguments
            return bundle?.getString(decodeString(byteArrayOf(), byteArrayOf()))
        }
    
    /**
     * Builds the default dialog and clears its window background so only the inflated layout is
     * drawn. When window is null the call is skipped.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog= super.onCreateDialog(savedInstanceState)
        val window= dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }
    
    /**
     * The view returned by super is discarded. The layout is inflated with attachToRoot false
     * because the dialog attaches the root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(LayoutIds.fragment_buy_package_dialog, container, false)
    }
    
    /**
     * Runs after onCreateView, so the lookups search the inflated layout. Each !! throws
     * NullPointerException if an ID is absent from it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTitleTextView = view.findViewById(IdRes.mb_title_textView)
        // A null title leaves the TextView empty rather than failing.
        mTitleTextView!!.text= mTitle
        mMessageTextView= view.findViewById(IdRes.mb_message_textView)
        mMessageTextView!!.text= mMessage
        mOKButton= view.findViewById(IdRes.mb_ok_button)
        mOKButton!!.text= mMessageButton
        // Only dismisses the dialog; no result is handed back to the caller.
        mOKButton?.setOnClickListener { dismiss() }
    }
    
    companion object {
        private val ARG_MESSAGE = decodeString(byteArrayOf(), byteArrayOf())
        private val ARG_BUTTON = decodeString(byteArrayOf(), byteArrayOf())
        private val ARG_TITLE = decodeString(byteArrayOf(), byteArrayOf())
        private val TAG = decodeString(byteArrayOf(), byteArrayOf())
        
        /**
         * Builds the fragment through the secondary constructor and adds it to whichever manager
         * is passed, under a tag from decodeString.
         */
        fun show(childFragmentManager: FragmentManager, title: String, msg: String, msgButton: String) {
            val fragment= MessageDialogFragment(title, msg, msgButton)
            fragment.show(childFragmentManager, decodeString(byteArrayOf(), byteArrayOf()))
        }

        // Decrypts the bytes in place and returns them as an interned UTF-8 string.
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            // Order matters: data is turned into text only after TEA_Mini_Dec_01 has had its
            // chance to change it in place.
            TEA_Mini_Dec_01(data, key)
            // intern makes equal decoded strings share one instance.
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts data in place with key, driven by a flattened state machine; the key bytes are changed too.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val source = data
            var keyBuffer: ByteArray? = null
            var offset = 0
            var remaining = 0
            var nextRemaining = 0
            var state = -1389089525
            var buffer: ByteArray? = null
            // On each pass a case value is derived from state, state is reset to a default, and
            // the chosen branch may overwrite it. Branches that end in continue skip the
            // assignment after the when; the others fall through to it.
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val folded = stateHigh - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or stateHigh)
                val selector = (folded and 2) or (-2104218099 - folded)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Reads four key bytes and four data bytes starting at offset, assembles
                        // each group into a little-endian 32-bit word, combines the two words and
                        // writes the result over the same four data bytes.
                        val keys = keyBuffer!!
                        val words = buffer!!
                        val index3 = WordMath.combine(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val key3 = keys[index3].toInt()
                        val notOffset = -1 - offset
                        // For an offset that is a multiple of 4, notOffset ends in binary 11, so
                        // the OR gives -1 and index2 is offset + 2. index1 works the same way and
                        // gives offset + 1; for example, offset 8 gives 9 and 10.
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = keys[index2].toInt()
                        // Multiplying the masked byte by the one bit that its inverse always has
                        // set shifts it. Here key2 moves left by 16, and below key1 moves left by
                        // 8.
                        val key2Part = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyHigh = key2Part - 1 - (((key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)).inv() or key2Part)
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = keys[index1].toInt()
                        val key1Part = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val keyUpper = ((key1Part.inv() or 0x7003ce98 or keyHigh) - ((key1Part and 0x7003ce98) or keyHigh)).inv()
                        val key0 = keys[offset].toInt() and 0xff
                        val keyWord = KeyMath.combine(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
                        val data3 = words[index3].toInt()
                        val data3Part = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = words[index2].toInt()
                        val data2Part = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val dataHigh = ((data3Part or (data2Part.inv() or 0x6d04865b)) - ((data2Part and 0x6d04865b) or data3Part)).inv()
                        val data1 = words[index1].toInt()
                        val data1Part = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataUpper = WordMath.combine(dataHigh.inv() and 0xa2169ab9.toInt() and data1Part, data1Part, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and data1Part)
                        val data0 = words[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = CipherMath.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // Writes the result least significant byte first, matching the order in
                        // which the word was read.
                        words[offset] = result.toByte()
                        words[index1] = (result ushr 8).toByte()
                        words[index2] = (result ushr 16).toByte()
                        words[index3] = (result ushr 24).toByte()
                        // Xor plus twice the and equals the sum, so this adds 4: offset 4 gives 0
                        // + 4 * 2 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = words.size
                        val negRemainder = 0 - words.size % 4
                        val position = offset.toLong()
                        val limit = OffsetMath.combine(0, (length and 2) or RemainderMath.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        val words = buffer!!
                        val keys = keyBuffer!!
                        val length = words.size
                        val negated = 0 - (0 - remaining)
                        val inverted = negated.inv()
                        val target = (length and inverted) * 2 - (length xor negated)
                        // Both key indexes reduce to size minus remaining. The stored byte is the
                        // two reads added as xor plus twice the and, wrapped to a byte.
                        val current = keys[target].toInt()
                        val currentSize = words.size
                        val other = keys[(inverted and currentSize) - (negated and currentSize.inv())].toInt()
                        keys[target] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = buffer!!.size
                        val negPending = 0 - nextRemaining
                        val keyValue = keyBuffer!![(length or negPending) - (0x62a9adf9 and negPending.inv() and length) + ((negPending or 0x62a9adf9) and length)].toInt().toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -2024148284
                        } else {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        remaining = nextRemaining
                        continue
                    }
                    52657964 -> {
                        // nextRemaining counts the trailing bytes that do not fill a whole 4-byte
                        // word; a size of 10 gives 2. When it is 0, the branch jumps straight to
                        // another state.
                        nextRemaining = buffer!!.size % 4
                        val pendingLong = nextRemaining.toLong()
                        if ((((if (pendingLong < 1L) -1 else if (pendingLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Whatever the checks above chose, this branch points the block pass at
                        // the caller's arrays, starting at offset 0.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    // The only return inside the loop.
                    773710557 -> return
                    1276874167 -> {
                        val words = buffer!!
                        val length = words.size
                        val negRemaining = 0 - remaining
                        // position equals remaining, so the data byte written below sits at size
                        // minus remaining.
                        val position = 0 - negRemaining
                        val sizeForIndex = words.size
                        val combined = position or sizeForIndex
                        val current = words[IndexMath.combine(position, 2, combined, sizeForIndex xor position xor combined)].toInt()
                        val sizeForKey = words.size
                        val keyValue = keyBuffer!![OffsetMath.combine(0, RemainderMath.combine(negRemaining, -4, 1, sizeForKey) or (sizeForKey and 2), negRemaining * 3, 1)].toInt()
                        // The new byte is 2(k or c) - k - c, which equals k xor c, truncated to a
                        // byte.
                        words[(length and position.inv()) * 2 - (length xor position)] = ((((keyValue or current).toByte() * 2).toByte() - keyValue.toByte()).toByte() - current.toByte()).toByte()
                        // This arithmetic reduces to remaining minus one, so with remaining 3 the
                        // next byte handled uses 2.
                        nextRemaining = (0xc8b636a xor remaining) + (remaining or 0xf3749c95.toInt()) * 2 - -210461547
                        val remainingLong = remaining.toLong()
                        if ((((if (remainingLong < 2L) -1 else if (remainingLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue
                    }
                }
                state = -90985124
            }
        }
    }
}

/*
 * Shows a one-button message dialog built from a title, a message, a button label, an optional
 * info title and info message, and a mode string. The secondary constructor, reached through the
 * companion's show(), packs these values into the fragment's arguments Bundle. Private getters
 * read them back on every access, so the values survive the framework recreating the fragment
 * through its no-argument constructor. onViewCreated binds the values to the inflated views, hides
 * optional texts that are empty, and wires the OK button to onOkClick, which compares the mode
 * with fixed strings to decide whether to call the host's AlertListener (stored in onAttach) or
 * open the app's store page before dismissing. Every Bundle key, intent string, log text and tag
 * is produced at run time by letting one of two in-place helpers rewrite a byte array, decoding it
 * as UTF-8 and interning the result.
 */
package unnamed

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.nio.charset.StandardCharsets

/**
 * The public no-argument constructor is required: after a configuration change or process death
 * the FragmentManager recreates the dialog through it and restores only the arguments Bundle,
 * which is why all content is kept there rather than in constructor fields.
 */
class MessageAlertDialog() : DialogFragment() {

    /**
     * Puts the six values into a fresh Bundle, each under a key computed at call time, and assigns
     * it as arguments before the fragment is ever added to a FragmentManager. A null mode is
     * stored as an empty string, so the mode read back later is never null.
     */
    constructor(title: String, msg: String, msgButton: String, infoTitle: String, infoMessage: String, mode: String? = null) : this() {
        val bundle = Bundle()
        // Each key is built the same way: the helper rewrites the byte array in place, the bytes
        // are decoded as UTF-8, and intern() returns the pooled instance so equal keys share one
        // String object.
        bundle.putString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), title)
        bundle.putString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), msg)
        bundle.putString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), msgButton)
        bundle.putString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), infoTitle)
        bundle.putString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), infoMessage)
        bundle.putString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), mode ?: "")
        arguments = bundle
    }

    /**
     * Assigned in onViewCreated; reading any of these view fields before that throws
     * UninitializedPropertyAccessException, because lateinit has no default value.
     */
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mInfoTitleTextView: TextView
    private lateinit var mInfoMessageTextView: TextView
    private lateinit var mOKButton: Button

    /**
     * Stays null unless the attaching context implements AlertListener; calls go through ?. so a
     * host without the interface gets only the dismiss.
     */
    private var listener: AlertListener? = null

    /**
     * Computed on every read rather than cached: yields null when no arguments Bundle is set or
     * the key is missing, and onViewCreated treats null and empty alike by hiding the title view.
     */
    private val mTitle: String?
        get() {
            var title: String? = null
            val arg = arguments
            if (arg != null) {
                title = arg.getString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }
            return title
        }

    /**
     * Unlike the other getters this one falls back to an empty string, so a missing Bundle or key
     * behaves like the empty mode stored for a null argument and matches neither branch in
     * onOkClick.
     */
    private val mMode: String
        get() {
            var title: String? = null
            val arg = arguments
            if (arg != null) {
                title = arg.getString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }
            return title ?: ""
        }

    /**
     * Read once in onViewCreated and set as the OK button's label.
     */
    private val mMessageButton: String?
        get() {
            var title: String? = null
            val arg = arguments
            if (arg != null) {
                title = arg.getString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }
            return title
        }

    /**
     * Shown unconditionally in the message view, unlike the title and info texts, which are hidden
     * when null or empty.
     */
    private val mMessage: String?
        get() {
            var title: String? = null
            val arg = arguments
            if (arg != null) {
                title = arg.getString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }
            return title
        }

    /**
     * Null or empty hides the info title view in onViewCreated.
     */
    private val mInfoTitle: String?
        get() {
            var title: String? = null
            val arg = arguments
            if (arg != null) {
                title = arg.getString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }
            return title
        }

    /**
     * Null or empty hides the info message view in onViewCreated.
     */
    private val mInfoMessage: String?
        get() {
            var title: String? = null
            val arg = arguments
            if (arg != null) {
                title = arg.getString(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            }
            return title
        }

    // Reacts to the OK button according to the dialog mode
    private fun onOkClick(view: View) {
        // First mode delegates to the host through the listener; if no listener was attached, the
        // click only dismisses the dialog.
        if (mMode == String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) {
            listener?.onClickRedirectToLoginOtp()
        } else {
            // Second mode logs and opens the store page before closing; any other mode, including
            // the empty default, just closes the dialog.
            if (mMode == String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()) {
                Logger.i(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
                onGotoOpenAppInPlayStore()
            }
            dismiss()
        }
        dismiss()
    }

    // Opens the app's store page; without the package restriction if no activity handles the first intent
    private fun onGotoOpenAppInPlayStore() {
        try {
            // First attempt: an intent whose data URI is a fixed prefix followed by this app's
            // package name, limited by setPackage to one handling package, with
            // FLAG_ACTIVITY_NEW_TASK so the target opens in its own task.
            val intent = Intent(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            // requireContext() needs the fragment to still be attached when the click arrives; it
            // throws IllegalStateException otherwise.
            intent.data = Uri.parse(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + requireContext().packageName)
            intent.setPackage(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // startActivity throws ActivityNotFoundException when no activity in the chosen
            // package matches, which sends control to the fallback below.
            startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            // The fallback rebuilds the intent from its own action and prefix strings and leaves
            // out setPackage, so any installed activity matching the intent may handle it. If this
            // second startActivity also finds nothing, the exception leaves this method.
            val intent = Intent(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            intent.data = Uri.parse(String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + requireContext().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * The listener is taken from the hosting context, normally the activity; a parent fragment
     * implementing AlertListener is not picked up, since only the context is checked.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AlertListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the inflated layout define the visible shape,
        // instead of the default dialog background drawing behind it.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because DialogFragment puts the returned view into the dialog
        // itself; attaching it here as well would give the view two parents.
        return inflater.inflate(R.layout.fragment_alert_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTitleTextView = view.findViewById(R.id.mb_title_textView)
        // For optional texts, GONE removes the view from the layout so it takes no space;
        // otherwise the view is set VISIBLE explicitly and filled.
        if (mTitle.isNullOrEmpty()) {
            mTitleTextView.visibility = View.GONE
        } else {
            mTitleTextView.visibility = View.VISIBLE
            mTitleTextView.text = mTitle
        }

        mMessageTextView = view.findViewById(R.id.mb_message_textView)
        // The main message is set without a check, so this view is always present in the layout.
        mMessageTextView.text = mMessage

        mInfoTitleTextView = view.findViewById(R.id.mb_info_title_textView)
        if (mInfoTitle.isNullOrEmpty()) {
            mInfoTitleTextView.visibility = View.GONE
        } else {
            mInfoTitleTextView.visibility = View.VISIBLE
            mInfoTitleTextView.text = mInfoTitle
        }

        mInfoMessageTextView = view.findViewById(R.id.mb_info_message_textView)

        if (mInfoMessage.isNullOrEmpty()) {
            mInfoMessageTextView.visibility = View.GONE
        } else {
            mInfoMessageTextView.visibility = View.VISIBLE
            mInfoMessageTextView.text = mInfoMessage
        }

        mOKButton = view.findViewById(R.id.mb_ok_button)
        // Clearing the transformation method stops the button from transforming its text (for
        // example, to all caps), so the label shows exactly as passed in.
        mOKButton.transformationMethod = null
        mOKButton.text = mMessageButton
        // The method reference fits View.OnClickListener because onOkClick takes a single View;
        // the clicked view itself is not used.
        mOKButton.setOnClickListener(this::onOkClick)
    }

    /**
     * Implemented by the host context to receive button actions; onAttach stores it in listener
     * when the context implements it.
     */
    interface AlertListener {
        fun onClickRedirectToLoginOtp()
        fun onGotoOpenAppInPlayStore()
    }

    companion object {
        /**
         * Each constant is computed once, when the companion object is first initialized, using
         * the same decode-and-intern pattern as the inline keys.
         */
        private val ARG_MODE = String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_INFO_MESSAGE = String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_INFO_TITLE = String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_BUTTON = String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_MESSAGE = String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_TITLE = String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val TAG = String(byteArrayOf().also { decryptWordsInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

        /**
         * Entry point for callers: builds the dialog with its arguments and adds it to the given
         * FragmentManager under a tag. show() commits a transaction that runs later, so the
         * dialog's views exist only after that transaction has executed.
         */
        fun show(childFragmentManager: FragmentManager, title: String, msg: String, msgButton: String, infoTitle: String, infoMessage: String, mode: String? = null) {
            // The tag string comes from decryptBytesInPlace, the byte-by-byte helper, rather than
            // the four-bytes-at-a-time one used for the keys.
            MessageAlertDialog(title, msg, msgButton, infoTitle, infoMessage, mode).show(childFragmentManager, String(byteArrayOf().also { decryptBytesInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        }

        // Decrypts data in place with key: four bytes at a time, then the trailing bytes
        private fun decryptWordsInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val source = data
            var target: ByteArray? = null
            var tail = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or spread) - ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
                val mixed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        val length = target!!.size
                        val negTail = 0 - tail
                        val keyValue = keyBytes!![IndexMath.mix(0, (length and 2) or OffsetMath.mix(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        state = if ((if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            935800592
                        } else {
                            -1671996003
                        }
                        tailIndex = tail
                        continue@loop
                    }
                    -1486048729 -> {
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue@loop
                    }
                    -497756741 -> {
                        val keys = keyBytes!!
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                        val keyByte = keys[keyIndex]
                        val pairedByte = keys[(negIndex or length) - (0x45569591 and negIndex.inv() and length) + ((negIndex or 0x45569591) and length)]
                        keys[keyIndex] = (((pairedByte.toInt() xor keyByte.toInt().inv()).toByte() + (2 * (pairedByte.toInt() or keyByte.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val bytes = target!!
                        val keys = keyBytes!!
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyTop = keys[index3]
                        val keyTopBits = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = keys[index2]
                        val keyBits2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyWordHigh = ByteMath.mix(keyBits2, keyTopBits, 1, (-1 - keyBits2) or (-1 - keyTopBits))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keys[index1]
                        val keyBits1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyWordLow = keyBits1 - 1 - (keyWordHigh.inv() or keyBits1)
                        val keyBits0 = keys[offset].toInt() and 0xff
                        val keyWord = ((keyBits0 or (keyWordLow.inv() or 0xd2faa664.toInt())) - ((keyWordLow and 0xd2faa664.toInt()) or keyBits0)).inv()
                        val dataTop = bytes[index3]
                        val dataByte2 = bytes[index2]
                        val dataBits2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataByte1 = bytes[index1]
                        val dataBits1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataBits0 = bytes[offset].toInt() and 0xff
                        val dataTopBits = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val partA = -659933419 - ((1983400305 - dataTopBits) or (dataTopBits and 2))
                        val partB = (partA xor dataBits2.inv()) + (partA or dataBits2) * 2 + 1
                        val partC = (partB xor dataBits0) + (partB and dataBits0) * 2
                        val dataWord = (partC or dataBits1) - (0x8249843b.toInt() and dataBits1.inv() and partC) + ((dataBits1 or 0x8249843b.toInt()) and partC)
                        val result = WordMath.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        bytes[offset] = result.toByte()
                        bytes[index1] = (result ushr 8).toByte()
                        bytes[index2] = (result ushr 16).toByte()
                        bytes[index3] = (result ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val position = offset.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue@loop
                        }
                        state = -10521562
                        continue@loop
                    }
                    1429728656 -> {
                        tail = target!!.size % 4
                        val tailValue = tail.toLong()
                        val noTail = ((if (tailValue < 1L) -1 else if (tailValue == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val bytes = target!!
                        val length = bytes.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val combined = index or length
                        val dataByte = bytes[(index xor length) - (length.inv() and index) * 2]
                        val keyByte = keyBytes!![(negIndex or length) * 2 - (length xor negIndex)]
                        bytes[combined - index * 2 + (length xor index xor combined)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt()) xor 1).toByte()
                        tail = tailIndex.inv() + tailIndex * 2
                        val indexValue = tailIndex.toLong()
                        val done = ((if (indexValue < 2L) -1 else if (indexValue == 2L) 0 else 1) ushr 31) and 1
                        if (done == 0) {
                            state = 935800592
                        }
                        if (done != 0) {
                            continue@loop
                        }
                        state = -1058029970
                        continue@loop
                    }
                    else -> {}
                }
                state = 935800592
            }
        }

        // Decrypts data in place with key, one byte at a time
        private fun decryptBytesInPlace(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            var keyBytes: ByteArray? = null
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var target: ByteArray? = null
            loop@ while (true) {
                val shifted = state ushr 8
                var flag = 1
                val folded = shifted - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or shifted)
                val mixed = -1700147435 - ((folded and 2) or (2028104049 - folded))
                state = -1396193641
                when (0xaebb822b.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1940167324 -> {
                        val keys = keyBytes!!
                        val keyByte = keys[index]
                        val negated = 0 - keyByte.toInt()
                        keys[index] = ((keyByte.toInt() and negated.inv()).toByte() - (keyByte.toInt().inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue@loop
                    }
                    -360299937 -> {
                        val keyValue = keyBytes!![nextIndex].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue@loop
                    }
                    399486784 -> return
                    585276366 -> {
                        if (data.size <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) 1985663266 else -1396193641
                        target = data
                        keyBytes = key
                        nextIndex = 0
                        continue@loop
                    }
                    1733787683 -> {
                        val bytes = target!!
                        val dataByte = bytes[index]
                        val keyByte = keyBytes!![index]
                        bytes[index] = ((keyByte + dataByte).toByte() - ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val limit = bytes.size.toLong()
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue@loop
                        }
                    }
                    else -> {}
                }
                state = -1396193641
            }
        }
    }

}

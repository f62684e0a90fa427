/*
 * Shows an error screen whose title and message come from fragment arguments, and whose refresh
 * button starts an activity found by a class name built from the stored package and activity
 * strings. newInstance packs four strings into the argument Bundle under keys that the companion
 * builds at class initialisation. onCreate reads them back into fields, and onViewCreated binds
 * the views and applies the text. decryptInPlace turns byte arrays into those keys and into the
 * text used by onRefresh, by running a loop whose integer state picks each next step.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment

import java.nio.charset.StandardCharsets

class ScreenErrorFragment : Fragment() {

    /**
     * Bound in onViewCreated; reading any of them before then throws because they are lateinit.
     */
    private lateinit var mTitleTextView: TextView
    private lateinit var mMessageTextView: TextView
    private lateinit var mRefreshButton: Button

    /**
     * Filled from arguments in onCreate; each stays null when the arguments are missing or lack
     * its key.
     */
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mActivity: String? = null
    private var mPackage: String? = null

    companion object {

        /**
         * Built once when the companion initialises; newInstance and onCreate share these
         * constants, so a value written under one key is read back under the same key.
         */
        private val ARG_MESSAGE = String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_TITLE = String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_PACKAGE = String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
        private val ARG_ACTIVITY = String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()

        /**
         * Storing the values in arguments rather than in fields lets the framework restore them
         * when it recreates the fragment, because it keeps the argument Bundle.
         */
        fun newInstance(
            activity: String?,
            pkg: String?,
            title: String?,
            message: String?
        ): ScreenErrorFragment {
            val fragment = ScreenErrorFragment()
            val args = Bundle()
            args.putString(ARG_ACTIVITY, activity)
            args.putString(ARG_PACKAGE, pkg)
            args.putString(ARG_TITLE, title)
            args.putString(ARG_MESSAGE, message)
            fragment.arguments = args
            return fragment
        }

        // Decrypts data in place with key, four bytes at a time and then the trailing bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var remainder = 0
            var tail = 0
            var offset = 0
            // The loop is a state machine: each pass derives a dispatch value from state in the
            // four lines below and picks a branch, and only the branch that returns ends the loop.
            var state = -1003175592
            var keyBuffer: ByteArray? = null
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xbeb383ec.toInt() or high) - ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // Reset before dispatch, so the next state depends only on what the chosen branch
                // writes, or on the fallback assignment after the when.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer!!.size
                        val negRemainder = 0 - remainder
                        val probe = keyBuffer!![IndexMix.index(0, (length and 2) or OffsetMix.offset(negRemainder, -4, 1, length), negRemainder * 3, 1)].toInt().toDouble()
                        // Any comparison with NaN is false, so order is always 1 and this branch
                        // always moves to state 935800592 with tail set to remainder.
                        val order = if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1
                        state = if ((if (order <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tail = remainder
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // 0 - (0 - x) is x, so sizeMod is data.size % 4; the test below reduces to
                        // length - sizeMod > 0, true when at least one full four-byte block
                        // exists, e.g. size 3 gives 0 and size 10 gives 8.
                        val sizeMod = 0 - (0 - data.size % 4)
                        val hasBlocks = if ((length and sizeMod.inv()) - (length.inv() and sizeMod) <= 0) 0 else 1
                        state = if (hasBlocks != 0) -1515449616 else 935800592
                        if (hasBlocks == 0) {
                            state = -10521562
                        }
                        // These are references, not copies, so every write to buffer changes the
                        // caller's data array, which the caller then reads as the result; writes
                        // to keyBuffer change key the same way.
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        // (a or b) * 2 - (a xor b) equals a + b, so target is size - tail, the
                        // byte that many places from the end.
                        val target = (length or negTail) * 2 - (length xor negTail)
                        val current = keyBuffer!![target]
                        val readSize = buffer.size
                        val other = keyBuffer[(negTail or readSize) - (0x45569591 and negTail.inv() and readSize) + ((negTail or 0x45569591) and readSize)]
                        // The key byte is rewritten in place; this branch then leaves the when,
                        // and the fallback after it sets the next state.
                        keyBuffer[target] = (((other.toInt() xor current.toInt().inv()).toByte() + (2 * (other.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, these three index expressions
                        // reduce to offset + 3, offset + 2 and offset + 1; offset 8 gives 11, 10
                        // and 9.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val key3 = keyBuffer!![index3].toInt()
                        val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) + (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val key2 = keyBuffer[index2]
                        val keyMid = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = WordMix.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val key1 = keyBuffer[index1]
                        val keyLow = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val key0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = ((key0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or key0)).inv()
                        val data3 = buffer!![index3].toInt()
                        val data2 = buffer[index2]
                        val dataMid = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val data1 = buffer[index1]
                        val dataLow = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) + (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        // Comparing keyAsDouble with NaN always yields 1, and 1 ushr 31 is 0, so
                        // the shift is by zero and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val part1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val part2 = (part1 xor dataMid.inv()) + (part1 or dataMid) * 2 + 1
                        val part3 = (part2 xor data0) + (part2 and data0) * 2
                        val dataWord = (part3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and part3) + ((dataLow or 0x8249843b.toInt()) and part3)
                        val result = SumMix.sum(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // The combined word is stored back low byte first across the four
                        // positions of the block.
                        buffer[offset] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // (x xor 4) + (x and 4) * 2 is x + 4, which moves offset to the next
                        // block.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negTail = 0 - buffer.size % 4
                        val position = offset.toLong()
                        // limit is length - length % 4, the end of the last full block; size 10
                        // gives limit 8, so blocks start at 0 and 4, and bytes 8 and 9 are left to
                        // the trailing steps.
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
                        // none is 1 only when the size is a multiple of 4, in which case there are
                        // no trailing bytes.
                        remainder = buffer!!.size % 4
                        val position = remainder.toLong()
                        val none = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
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
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        val tailPos = 0 - negTail
                        val merged = tailPos or length
                        val readSize = buffer.size
                        // This read index, the key index and the write index below all reduce to
                        // size - tail, so each trailing byte is combined with the key byte at the
                        // same position.
                        val current = buffer[(tailPos xor readSize) - (readSize.inv() and tailPos) * 2]
                        val keySize = buffer.size
                        val keyByte = keyBuffer!![(negTail or keySize) * 2 - (keySize xor negTail)]
                        buffer[merged - tailPos * 2 + (length xor tailPos xor merged)] =
                            (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor current.toInt()) xor 1).toByte()
                        // ~tail + tail * 2 is tail - 1, which counts down the trailing bytes.
                        remainder = tail.inv() + tail * 2
                        val position = tail.toLong()
                        val more = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Sets the next state for branches that don't set their own and for dispatch
                // values that no branch matches.
                state = 935800592
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments were never set, all four fields stay null.
        arguments?.let {
            mActivity = it.getString(ARG_ACTIVITY)
            mPackage = it.getString(ARG_PACKAGE)
            mTitle = it.getString(ARG_TITLE)
            mMessage = it.getString(ARG_MESSAGE)
        }
    }

    /**
     * Inflates without attaching, because the framework adds the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_mb_screen_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView returns the view that onCreateView just produced; each cast throws if its id
        // is missing or belongs to another widget type.
        mTitleTextView = requireView().findViewById<View>(R.id.mb_title_textView) as TextView
        mMessageTextView = requireView().findViewById<View>(R.id.mb_message_textView) as TextView
        mRefreshButton = requireView().findViewById<View>(R.id.mb_refresh_button) as Button

        // A null or empty value leaves in place whatever text the layout sets.
        if(!mTitle.isNullOrEmpty()) mTitleTextView.text = mTitle
        if(!mMessage.isNullOrEmpty()) mMessageTextView.text = mMessage

        mRefreshButton.setOnClickListener { onRefresh() }
    }

    private fun onRefresh() {
        try {
            // The class name joins a fixed prefix, mPackage, a separator and mActivity; a null
            // field is appended as the text null.
            val className = String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                mPackage + String(byteArrayOf(110).also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + mActivity
            // Loading by name at run time means the target activity needs no compile-time
            // reference here; the Intent then starts it from this fragment's context.
            val lclass = Class.forName(className)
            startActivity(Intent(requireContext(), lclass))
            Logger.d(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() + className)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            Logger.d(MessageFormatter.format(String(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern(), mActivity))
        }
    }
}

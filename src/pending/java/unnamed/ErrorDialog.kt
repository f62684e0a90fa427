/*
 * Shows an error from an ApiError as a dialog fragment and tells a callback listener when it is
 * dismissed. The secondary constructor stores the error data and listener before the dialog is
 * shown. onCreateDialog clears the window background, onCreateView inflates the layout, and
 * onViewCreated fills the title, message, info, link and buttons from errorData, showing or hiding
 * each section. Each click listener object receives the dialog and its matching data item. The
 * companion also holds a byte-decoding routine, which runs a state loop over a data array and a
 * key array; it is used once, when the class initializes, to build an interned string.
 */
package unnamed

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.misazo.player.R
import java.nio.charset.StandardCharsets
import kotlin.Lazy as LazyValue

class ErrorDialog :
    DialogFragment(), ScopeComponent {
    /**
     * Resolved once, on first access and under a lock, from the component scope tied to this
     * dialog; the two trailing nulls are passed straight to ScopeResolver.resolve.
     */
    val navigationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = ComponentScopes.scopeOf(this@ErrorDialog)
        ScopeResolver.resolve(ClassReferences.factory, NavigationHelper::class.java, scope, null, null)
    }

    val errorViewModel = LazyValue(ErrorViewModelProvider(this))
    /**
     * Null when the fragment is made through the no-argument constructor; onViewCreated then shows
     * an empty title, hides the message and second button, and falls back to the default primary
     * button.
     */
    var errorData: ApiError? = null
    /**
     * Receives the dismissal notice from onDestroy; while it is null, no notice is sent.
     */
    var listener: ErrorDialogCallbacks? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Starts from the dialog DialogFragment builds and only restyles its window; if there is
        // no window yet, the styling is skipped.
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set transparent background
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        return dialog
    }

    /**
     * attachToRoot is false, so the fragment framework adds the inflated view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.layout_error_dialog, container, false)

    override fun onDestroy() {
        super.onDestroy()
        // Handle dialog dismissal logic
        activity?.let { activityContext ->
            if (!activityContext.isFinishing) {
                listener?.onErrorDialogDismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up title
        view.findViewById<TextView>(R.id.tv_error_title).text = errorData?.title ?: ""

        // Set up message (optional)
        errorData?.message?.takeIf { it.isNotEmpty() }?.let { message ->
            view.findViewById<TextView>(R.id.tv_error_message).text = message
        } ?: run {
            // Runs when errorData, its message or an empty message leaves the chain null; the let
            // block above ends in an assignment and returns Unit, so it never triggers this branch
            // itself.
            view.findViewById<TextView>(R.id.tv_error_message).visibility = View.GONE
        }

        // Set up info section if available
        errorData?.info?.let { infoData ->
            if (infoData.isNotEmpty()) {
                // Only a non-empty info list reaches here, and this is the only path that makes
                // the info section visible.
                val layoutInfo = view.findViewById<LinearLayout>(R.id.layout_info)
                val tvInfoTitle = view.findViewById<TextView>(R.id.tv_info_title)
                val tvInfoMessage = view.findViewById<TextView>(R.id.tv_info_message)

                // Only the element ListElements.pick returns is shown; a null title or message
                // becomes an empty string.
                val infoDetails = ListElements.pick(infoData)
                tvInfoTitle.text = infoDetails.title ?: ""
                tvInfoMessage.text = infoDetails.message ?: ""
                layoutInfo.visibility = View.VISIBLE
            }
        }

        // Set up external link if available
        errorData?.externalLink?.let { externalLink ->
            val tvExternalLink = view.findViewById<TextView>(R.id.tv_external_link)
            // ORs the underline flag into the existing paint flags, so flags already set are kept.
            tvExternalLink.paintFlags = tvExternalLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            tvExternalLink.text = externalLink.label
            // The listener gets both the dialog and the link item, so a click can act on either.
            tvExternalLink.setOnClickListener(ExternalLinkClickListener(this, externalLink))
            tvExternalLink.visibility = View.VISIBLE
        }

        // Set up CTA1 button
        val actionData = errorData?.action
        val cta1Data = actionData?.cta1
        val btnCta1 = view.findViewById<TextView>(R.id.button_cta1)
        // With no transformation method, labels are shown exactly as given, without an all-caps or
        // other transform.
        btnCta1.transformationMethod = null
        // The primary button is always visible, with either the action's cta1 or the default
        // below.
        btnCta1.visibility = View.VISIBLE

        if (cta1Data != null) {
            btnCta1.text = cta1Data.label ?: ""
            btnCta1.setOnClickListener(PrimaryCtaClickListener(this, cta1Data))
        } else {
            // Without cta1, the label comes from a fixed string resource and clicks go to
            // DefaultCtaClickListener, which gets only the dialog.
            btnCta1.text = getString(2132017500)
            btnCta1.setOnClickListener(DefaultCtaClickListener(this))
        }

        // Set up CTA2 button if available
        val btnCta2 = view.findViewById<TextView>(R.id.button_cta2)
        btnCta2.transformationMethod = null
        // The second button is shown only when the action has a cta2; otherwise the run block
        // hides it.
        errorData?.action?.cta2?.let { cta2Data ->
            btnCta2.visibility = View.VISIBLE
            btnCta2.text = cta2Data.label ?: ""
            btnCta2.setOnClickListener(SecondaryCtaClickListener(this, cta2Data))
        } ?: run {
            btnCta2.visibility = View.GONE
        }
    }

    /**
     * Stores both values only in the instance fields, not in the fragment arguments.
     */
    constructor(errorData: ApiError?, listener: ErrorDialogCallbacks?) : this() {
        this.errorData = errorData
        this.listener = listener
    }

    /**
     * Implemented by the host; onErrorDialogDismiss is the method onDestroy calls.
     */
    interface ErrorDialogCallbacks {
        fun onErrorDialogDismiss()

        fun onPlaySport(sportId: Int)
    }

    companion object {
        val decodedText: String

        init {
            val bytes = byteArrayOf()
            decryptInPlace(bytes, byteArrayOf())
            // The bytes decoded in place are read as UTF-8 and interned, so equal strings share
            // one instance.
            decodedText = String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Decodes the data array in place with the given key.
        @JvmStatic
        fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val dataRef = data
            var keyBuf: ByteArray? = null
            // state drives the loop: each pass derives a dispatch value from it, and the matching
            // branch sets the state for the next pass.
            var state = -1003175592
            var tailCount = 0
            var tailIndex = 0
            var offset = 0
            var dataBuf: ByteArray? = null
            while (true) {
                val stateMask = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateMixed = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateMask) - ((stateShifted and 0xbeb383ec.toInt()) or stateMask)).inv()
                val stateFolded = -1171264002 - ((stateMixed and 2) or (-130029571 - stateMixed))
                // Reset before each dispatch, so a branch that continues without setting state
                // runs the next pass with this value.
                state = -1216566512
                var hasWords = 1
                // Maps the derived value to one of the branch keys below; a value matching none
                // falls to the default state at the bottom.
                when (0xbdd888e4.toInt() xor (stateFolded.inv() + (stateFolded or 1) * 2)) {
                    -1922532006 -> {
                        val length = dataBuf!!.size
                        val negTail = 0 - tailCount
                        val keyValue = keyBuf!![IndexMixer.mix((length and 2) or LengthMixer.mix(negTail, length), negTail * 3)].toDouble()
                        state = if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            -1671996003
                        } else {
                            935800592
                        }
                        // Copies the remaining tail count into tailIndex, which the tail branches
                        // use as their position offset from the end.
                        tailIndex = tailCount
                        continue
                    }
                    -1486048729 -> {
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so hasWords is cleared
                        // when size minus size % 4 is at most 0, i.e. fewer than four bytes; for
                        // example size 3 gives 0 and skips the word loop, while size 10 gives 8
                        // and enters it.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) {
                            hasWords = 0
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // Binds key and data and starts at offset 0; every later key read uses a
                        // data position, so key must be at least as long as data.
                        keyBuf = key
                        dataBuf = dataRef
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        // (a or b) * 2 - (a xor b) equals a + b, so targetIndex is length minus
                        // tailIndex.
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        val targetIndex = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyBuf!![targetIndex].toInt()
                        val lengthAgain = dataBuf!!.size
                        val source = keyBuf!![(negIndex or lengthAgain) - (0x45569591 and negIndex.inv() and lengthAgain) + ((negIndex or 0x45569591) and lengthAgain)].toInt()
                        // Writes into the caller's key array, so the key passed in is changed
                        // after the call.
                        keyBuf!![targetIndex] = (((source xor current.inv()).toByte() + ((source or current).toByte() * 2).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // While offset is a multiple of 4, index3, index2 and index1 come out as
                        // offset + 3, + 2 and + 1; for offset 8, 8 or -4 is -4, so index3 = 8 - 1
                        // + 4 = 11.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBuf!![index3].toInt()
                        val keyPart3 = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val offsetPlus2 = offset + 2
                        val index2 = offsetPlus2 - (offset and 2)
                        val keyByte2 = keyBuf!![index2].toInt() and 0xff
                        val keyPart2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyMerged32 = ByteMerger.merge(keyPart2, keyPart3, (-1 - keyPart2) or (-1 - keyPart3))
                        val index1 = offsetPlus2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBuf!![index1].toInt() and 0xff
                        val keyPart1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyMerged321 = keyPart1 - 1 - (keyMerged32.inv() or keyPart1)
                        val keyByte0 = keyBuf!![offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyMerged321.inv() or 0xd2faa664.toInt())) - ((keyMerged321 and 0xd2faa664.toInt()) or keyByte0)).inv()
                        // The data word is assembled from the same four positions as the key word.
                        val dataByte3 = dataBuf!![index3].toInt()
                        val dataPart3 = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = dataBuf!![index2].toInt() and 0xff
                        val dataPart2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = dataBuf!![index1].toInt() and 0xff
                        val dataPart1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataByte0 = dataBuf!![offset].toInt() and 0xff
                        val keyWordValue = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val dataMerged3 = -659933419 - ((dataPart3 and 2) or (1983400305 - dataPart3))
                        val dataMerged32 = (dataPart2.inv() xor dataMerged3) + (dataMerged3 or dataPart2) * 2 + 1
                        val dataMerged320 = (dataMerged32 xor dataByte0) + (dataMerged32 and dataByte0) * 2
                        val dataWord = (dataMerged320 or dataPart1) - (0x8249843b.toInt() and dataPart1.inv() and dataMerged320) + ((dataPart1 or 0x8249843b.toInt()) and dataMerged320)
                        val resultWord = WordMerger.merge(shiftedKey or dataWord, shiftedKey, dataWord)
                        // The result is written back little-endian: the low byte at offset, the
                        // high byte at offset + 3.
                        dataBuf!![offset] = resultWord.toByte()
                        dataBuf!![index1] = (resultWord ushr 8).toByte()
                        dataBuf!![index2] = (resultWord ushr 16).toByte()
                        dataBuf!![index3] = (resultWord ushr 24).toByte()
                        // xor plus twice the and equals addition, so offset advances by exactly 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBuf!!.size
                        val negRemainder = 0 - dataBuf!!.size % 4
                        val offsetLong = offset.toLong()
                        // The limit is length plus negRemainder, which is length rounded down to a
                        // multiple of 4; for size 10 the limit is 8, so words at offsets 0 and 4
                        // are processed.
                        val limitLong = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        // The comparison gives -1 only when offset < limit, and -1 ushr 31 and 1
                        // is 1, so moreWords means another full word is left.
                        val moreWords = ((if (offsetLong < limitLong) -1 else if (offsetLong == limitLong) 0 else 1) ushr 31) and 1
                        state = if (moreWords != 0) -1515449616 else 935800592
                        if (moreWords != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tailCount is the 0 to 3 bytes left after the whole words; noTail is 1
                        // only when there are none.
                        tailCount = dataBuf!!.size % 4
                        val tailLong = tailCount.toLong()
                        val noTail = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = 935800592
                        }
                        if (noTail != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the loop's only return; every other branch either continues or falls
                    // through to the default state.
                    1870596681 -> return
                    1879000533 -> {
                        val length = dataBuf!!.size
                        val negIndex = 0 - tailIndex
                        // The read index, the key index and the write index all reduce to length
                        // minus tailIndex; for size 6 and tailIndex 2, all three are position 4.
                        val index = 0 - negIndex
                        val indexOrLength = index or length
                        val lengthAgain = dataBuf!!.size
                        val current = dataBuf!![(index xor lengthAgain) - (lengthAgain.inv() and index) * 2].toInt()
                        val sizeForKey = dataBuf!!.size
                        val keyByte = keyBuf!![(negIndex or sizeForKey) * 2 - (sizeForKey xor negIndex)].toInt()
                        dataBuf!![indexOrLength - index * 2 + (length xor index xor indexOrLength)] =
                            (((keyByte.inv().toByte() + ((keyByte or 1).toByte() * 2).toByte()) xor current) xor 1).toByte()
                        // tailIndex.inv() + tailIndex * 2 equals tailIndex - 1, counting the tail
                        // down for the next pass.
                        tailCount = tailIndex.inv() + tailIndex * 2
                        val tailIndexLong = tailIndex.toLong()
                        val belowTwo = ((if (tailIndexLong < 2L) -1 else if (tailIndexLong == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 935800592
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Dispatch values matching no branch, and the key-rewriting branch, which has no
                // continue, end up here.
                state = 935800592
            }
        }
    }
}

/*
 * Shows an error dialog built from a MessageBanner that the second constructor stores in the
 * fragment arguments and getDialogData reads back under a decoded string key. onViewCreated fills
 * the title, message, optional info block, optional external link and up to two action buttons,
 * wiring each click to a listener object that holds this fragment. onDestroy reports the dismissal
 * to the Listener while the host activity is still running. The companion's decodeInPlace rewrites
 * a byte array in place with a key array, and every string key used here is produced through it
 * before being interned.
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
import kotlin.jvm.internal.Reflection as TypeRegistry

class ErrorDialogFragment : DialogFragment, DeepLinkCallback {
    companion object{
        init {
            val bytes = byteArrayOf()
            decodeInPlace(bytes, byteArrayOf())
            // Decodes and interns a string when the companion is initialised; the result is not
            // stored.
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        @JvmField
        val TAG: String = run {
            val bytes = byteArrayOf()
            decodeInPlace(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        // Decodes the bytes of data in place with the given key (flattened state machine).
        @JvmStatic
        fun decodeInPlace(data: ByteArray, key: ByteArray) {
            // Each loop pass folds the current state into a selector and dispatches on it, and
            // each branch sets the next state. Both data and key are written to in place, so
            // callers must not reuse either array expecting its old contents.
            val source = data
            var keyBytes: ByteArray? = null
            var state = 1180709023
            var remainder = 0
            var offset = 0
            var tailIndex = 0
            var target: ByteArray? = null
            while (true) {
                // The mix and blend steps only turn the state into the selector value; no data is
                // read here.
                val stateMix = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateHigh = state ushr 8
                val blended = BitBlend.blend(stateHigh, stateMix, (-1 - stateHigh) or (-1 - stateMix))
                // (a xor b) + (a and b) * 2 equals a + b, so the selector is blended plus the
                // constant.
                val selector = (blended xor 0xf3f8baed.toInt()) + (blended and 0xf3f8baed.toInt()) * 2
                state = 1565752577
                when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        val length = target!!.size
                        val tail = 0 - (0 - remainder)
                        val probe = keyBytes!![(length and tail.inv()) * 2 - (length xor tail)].toDouble()
                        val flag = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (flag == 0) {
                            state = 1621215041
                        }
                        if (flag == 0) {
                            state = -1164716566
                        }
                        tailIndex = remainder
                        continue
                    }
                    -870579640 -> {
                        // For an offset that is a multiple of 4, offset or 0xfffffffc is -4, so
                        // this index is offset + 3.
                        val byte3Index = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyHigh = keyBytes!![byte3Index].toInt()
                        val keyHighMix = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) +
                            (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        // For an offset that is a multiple of 4, (not offset) or 0xfffffffd is -1,
                        // so this index is offset + 2.
                        val byte2Index = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[byte2Index].toInt() and 0xff
                        val keyByte2Mix = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyHighMix or (0xb46b5cf6.toInt() or keyByte2Mix.inv())) -
                            ((keyByte2Mix and 0xb46b5cf6.toInt()) or keyHighMix)).inv()
                        val byte1Index = IndexBlend.blend(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
                        val keyByte1 = keyBytes[byte1Index].toInt() and 0xff
                        val keyByte1Mix = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = (keyByte0.inv() and (keyByte1Mix + keyUpper - (keyByte1Mix and keyUpper))) + keyByte0
                        val dataHigh = target!![byte3Index].toInt()
                        val dataHighMix = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) +
                            (0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000)
                        val dataByte2 = target[byte2Index].toInt() and 0xff
                        val dataByte2Mix = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHighMix or (dataByte2Mix.inv() or 0xaf2f3113.toInt())) -
                            ((dataByte2Mix and 0xaf2f3113.toInt()) or dataHighMix)).inv()
                        val dataByte1 = target[byte1Index].toInt() and 0xff
                        val dataByte1Mix = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataMix = BitBlend.blend(dataByte1Mix, dataUpper, (-1 - dataByte1Mix) or (-1 - dataUpper))
                        val dataWord = dataMix - 1 - ((target[offset].toInt() and 0xff).inv() or dataMix)
                        val keyProbe = keyWord.toDouble()
                        // Any comparison with NaN is false, so the three-way result is 1 and 1
                        // ushr 31 is 0. keyWord is used unshifted.
                        val shiftedKey = keyWord shl ((if (keyProbe < Double.NaN) -1 else if (keyProbe == Double.NaN) 0 else 1) ushr 31)
                        val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val word = offsetKey + dataWord - (offsetKey and dataWord) * 2
                        // Writes the combined word back over the same four positions, lowest byte
                        // first.
                        target[offset] = word.toByte()
                        target[byte1Index] = (word ushr 8).toByte()
                        target[byte2Index] = (word ushr 16).toByte()
                        target[byte3Index] = (word ushr 24).toByte()
                        // Equal to offset + 4, moving to the next four-byte group.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val lengthMask = LengthMask.mask(target.size)
                        val position = offset.toLong()
                        val limit = ((length and lengthMask.inv()) * 2 - (length xor lengthMask)).toLong()
                        // Goes on with another four-byte group only while the offset is below the
                        // computed limit, otherwise falls through to the shared reset of state.
                        if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                    }
                    -97532338 -> {
                        // The bytes left over after the four-byte groups. For example, a 10-byte
                        // array leaves 2.
                        remainder = target!!.size % 4
                        val remainderLong = remainder.toLong()
                        // A remainder of 0 means no tail bytes are left to process.
                        val belowOne = 1 and ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31)
                        if (belowOne != 0) {
                            state = 986083301
                        } else {
                            state = 1621215041
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    298177592 -> {
                        val length = target!!.size
                        val tail = 0 - tailIndex
                        val mixIndex = IndexFold.fold((length and 2) or PairBlend.blend(tail, length), tail * 3)
                        val first = keyBytes!![mixIndex]
                        val dataLength = target.size
                        val negTail = 0 - tail
                        val combined = negTail or dataLength
                        val second = keyBytes[TripleBlend.blend(negTail, combined, dataLength xor negTail xor combined)]
                        // The xor-plus-doubled-and form equals byte addition, so the key byte
                        // becomes first + second, wrapping at 256.
                        keyBytes[mixIndex] = ((second.toInt() xor first.toInt()).toByte() +
                            ((second.toInt() and first.toInt()).toByte() * 2).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        val length = target!!.size
                        val tail = 0 - tailIndex
                        val sourceLength = target.size
                        val tailInv = tail.inv()
                        val dataByte = target[(sourceLength or tail) - (0xd8e528c6.toInt() and tailInv and sourceLength) +
                            ((tail or 0xd8e528c6.toInt()) and sourceLength)]
                        val keyLength = target.size
                        val keyByte = keyBytes!![(keyLength xor tailInv) + (keyLength or tail) * 2 + 1]
                        // keyByte - dataByte + 2 * (not keyByte and dataByte) reduces to keyByte
                        // xor dataByte, so this tail byte is xored with a key byte.
                        target[(length or tail) * 2 - (length xor tail)] = ((keyByte - dataByte).toByte() +
                            ((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                        // Evaluates to tailIndex - 1, counting the remaining tail bytes down.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val tailLong = tailIndex.toLong()
                        val belowTwo = 1 and ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31)
                        if (belowTwo != 0) {
                            state = 986083301
                        } else {
                            state = 1621215041
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1138188205
                        continue
                    }
                    1548321255 -> {
                        val length = data.size
                        val tail = 0 - (0 - data.size % 4)
                        // (a and not b) - (not a and b) equals a - b, so this tests whether the
                        // data holds fewer than four bytes.
                        if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
                            state = 1621215041
                        } else {
                            state = 1910359311
                        }
                        // Every other branch reads keyBytes and target through !!, so this setup
                        // must run before them.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    else -> {}
                }
                state = 1621215041
            }
        }
    }
    /**
     * Not saved in the arguments. After the framework recreates the fragment through the no-arg
     * constructor it stays null, so every use goes through a safe call.
     */
    var listener: Listener? = null

    /**
     * Resolved on first access under a lock, using the scope returned for this fragment.
     */
    val dependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val scope = ScopeProvider.scopeOf(this)
        DependencyResolver.resolve(TypeRegistry.DEFAULT, ErrorDialogDependency::class.java, scope, null, null)
    }

    val deferredValue = DeferredValue(ErrorDialogInitializer(0, this))

    /**
     * Needed by the framework to recreate the fragment. Arguments set earlier are restored by the
     * framework, but the listener is not.
     */
    constructor()

    constructor(dialogData: MessageBanner, listener: Listener) : this() {
        val args = Bundle()
        val keyBytes = byteArrayOf()
        decodeInPlace(keyBytes, byteArrayOf())
        // The banner goes into the arguments so it survives recreation. The key built here must
        // match the one getDialogData builds.
        args.putParcelable(String(keyBytes, StandardCharsets.UTF_8).intern(), dialogData)
        setArguments(args)

        this.listener = listener
    }

    /**
     * Returns null when no arguments are set. Every call decodes the key again and reads the
     * arguments afresh.
     */
    fun getDialogData(): MessageBanner? {
        return arguments?.let {
            val keyBytes = byteArrayOf()
            decodeInPlace(keyBytes, byteArrayOf())
            ld1.a(it, String(keyBytes, StandardCharsets.UTF_8).intern(), MessageBanner::class.java)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_error_dialog, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        val hostActivity = activity
        // The listener is skipped when the fragment is detached or the activity is finishing, so
        // it only hears about dismissals while the activity stays alive.
        if (hostActivity != null && hostActivity.isFinishing.not()) {
            listener?.onErrorDialogDismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tv_error_title).text = getDialogData()?.title ?: ""
        view.findViewById<TextView>(R.id.tv_error_message).apply {
            // An absent or empty message hides the view instead of showing blank space.
            if ((getDialogData()?.message ?: "").isNotEmpty()) {
                text = getDialogData()?.message ?: ""
            } else {
                visibility = View.GONE
            }
        }

        getDialogData()?.run {
            if (!this.info.isNullOrEmpty()) {
                val infoLayout = view.findViewById<LinearLayout>(R.id.layout_info)
                val infoTitle = view.findViewById<TextView>(R.id.tv_info_title)
                val infoMessage = view.findViewById<TextView>(R.id.tv_info_message)

                // The isNullOrEmpty check above guarantees index 0 exists. Only the first info
                // entry is shown.
                val dialogInfo = this.info?.get(0)!!
                infoTitle.text = dialogInfo.title ?: ""
                infoMessage.text = dialogInfo.message ?: ""

                infoLayout.visibility = View.VISIBLE
            }
        }

        // External Link
        getDialogData()?.externalLink?.run {
            view.findViewById<TextView>(R.id.tv_external_link).apply {
                // Adds underlining to the existing paint flags without dropping the others.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text = this@run.label
                setOnClickListener(LinkClickListener(this@ErrorDialogFragment,
                    this@run
                ))
                visibility = View.VISIBLE
            }
        }

        val ctaWarning1 = getDialogData()?.action?.cta1
        view.findViewById<TextView>(R.id.button_cta1).run {
            // Clearing the transformation method shows labels exactly as given, without any
            // all-caps transformation from the theme.
            transformationMethod = null
            visibility = View.VISIBLE
            // The first button is always shown. Without a cta1 it falls back to the OK string and
            // the default click handler.
            if (ctaWarning1 != null) {
                text = ctaWarning1.label ?: ""
                setOnClickListener(CtaClickListener(this@ErrorDialogFragment, ctaWarning1))
            } else {
                text = getString(R.string.ok_btn)
                setOnClickListener(DefaultCtaClickListener(this@ErrorDialogFragment))
            }
        }
        val ctaWarning = getDialogData()?.action?.cta2
        view.findViewById<TextView>(R.id.button_cta2).run {
            transformationMethod = null
            // The second button appears only when cta2 is present.
            if (ctaWarning != null) {
                visibility = View.VISIBLE
                text = ctaWarning.label ?: ""
                setOnClickListener(MatchButtonAction(0, this@ErrorDialogFragment, ctaWarning))
            } else {
                visibility = View.GONE
            }
        }
    }

    interface Listener{
        fun onErrorDialogDismiss()
        fun onPlaySport(index: Int)
    }
}

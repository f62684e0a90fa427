/*
 * Shows the sub-profile avatar templates in a two-column grid and passes the chosen one back to
 * the hosting MBSubProfileActivity. onViewCreated finds the RecyclerView and adds spacing to it.
 * onResume starts the AccountApi request. The success callback attaches the layout manager and
 * adapter, and the failure callback only logs. Taps arrive through the SubProfileAvatarDelegate
 * callback, which stores the selection on the activity and dispatches a back press. Each log text
 * comes from running decryptInPlace over a byte array and then reading that array as UTF-8.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.mobile.ui.activity.main.MBSubProfileActivity
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class SubProfileAvatarPickerFragment : Fragment(), SubProfileAvatarDelegate {
    /**
     * Assigned in onViewCreated and read by the success callback, so it must be set before any
     * template list is delivered.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Runs on every onResume, so each return to the fragment sends a new request and, on success,
     * builds a new adapter.
     */
    private fun loadAvatarTemplate() {
        val bs = byteArrayOf()
        // The bytes are changed in place, so bs itself holds the text once the call returns, and
        // the String is built from it afterwards.
        decryptInPlace(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bs, charset).intern())
        // apply makes the activity the receiver, so the first argument is the activity, and the
        // callbacks need the qualified this to point at the fragment.
        requireActivity().apply {
            AccountApi.getSubProfileTemplateList(
                this,
                this@SubProfileAvatarPickerFragment::onLoadTemplateSuccess,
                this@SubProfileAvatarPickerFragment::onLoadTemplateFailed
            )
        }
    }

    /**
     * The failure path only logs, so the grid keeps whatever it showed before, which is nothing on
     * a first load.
     */
    internal fun onLoadTemplateFailed(code: Int, message: String) {
        val bs = byteArrayOf()
        decryptInPlace(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val prefix = String(bs, charset).intern()
        val bs1 = byteArrayOf()
        decryptInPlace(bs1, byteArrayOf())
        // Two separately decoded pieces, the server message and the code are all passed to
        // ErrorMessageFormatter to make one log line.
        Logger.log(
            ErrorMessageFormatter.format(prefix, String(bs1, charset).intern(), message, code)
        )
    }

    internal fun onLoadTemplateSuccess(list: List<SubProfileAvatarElement>?) {
        // The activity check guards the requireActivity call below, which throws
        // IllegalStateException once the fragment is detached; a null list leaves the view
        // untouched.
        if (activity != null && list != null) {
            val bs = byteArrayOf()
            decryptInPlace(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            Logger.log(
                HashUtil.join(String(bs, charset).intern(), list)
            )
            // Each success replaces both the layout manager and the adapter, here with two spans
            // per row.
            mRecyclerView.layoutManager = GridLayoutManager(
                requireActivity(),
                2
            )
            // The fragment passes itself as the delegate, so taps in the adapter come back to
            // onSubProfileAvatarElementSelected.
            mRecyclerView.adapter = SubProfileAvatarAdapter(
                list,
                this@SubProfileAvatarPickerFragment
            )
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(LayoutRes.fragment_mb_sub_profile_avatar_picker, container, false)

    override fun onResume() {
        super.onResume()
        loadAvatarTemplate()
    }

    /**
     * The tap handler does nothing if the fragment is detached, because the cast below needs a
     * live activity.
     */
    override fun onSubProfileAvatarElementSelected(subProfileAvatarElement: SubProfileAvatarElement) {
        if (activity == null) return
        val bs = byteArrayOf()
        decryptInPlace(bs, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(bs, charset).intern() + subProfileAvatarElement)
        (activity as MBSubProfileActivity).apply {
            setSelectedAvatarTemplateId(subProfileAvatarElement)
            // The back press is dispatched only after the selection is stored, so the activity's
            // back handling can already see the chosen template.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRecyclerView =
            (view.findViewById<View>(IdRes.mb_sub_profile_avatar_picker_recycler_view) as RecyclerView).apply {
                this.addItemDecoration(SpacingItemDecoration(requireActivity(), DimenIds.margin_padding_size_medium))
            }
    }

    companion object {
        // Decodes data in place with key: a state machine runs a word-wise pass, then the trailing bytes.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            val input = data
            var target: ByteArray? = null
            // The branch taken on each pass is worked out from state alone, through fixed bit
            // arithmetic and BitMixer.mix, so the order of steps depends only on the state values
            // assigned below.
            var state = -585497720
            var tailPos = 0
            var wordPos = 0
            var nextTailPos = 0
            var keyBytes: ByteArray? = null
            while (true) {
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) -
                    ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val selector = BitMixer.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // This is the default for branches that continue without setting state. A branch
                // that leaves the when without continue gets -2079636786 at the bottom of the loop
                // instead.
                state = 2100390411
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Tail step. The three index expressions all come to buf.size - tailPos,
                        // and (k or d)*2 - k - d equals k xor d. So the data byte at that index is
                        // XORed with the key byte at the same index.
                        val buf = target!!
                        val keyBuf = keyBytes!!
                        val length = buf.size
                        val negPos = 0 - tailPos
                        val length1 = buf.size
                        val pos = 0 - negPos
                        val dataByte = buf[(length1 and pos.inv()) - (length1.inv() and pos)].toInt()
                        val length2 = buf.size
                        val keyByte = keyBuf[(length2 or negPos) - (0x9bfb9859.toInt() and negPos.inv() and length2) +
                            ((negPos or 0x9bfb9859.toInt()) and length2)].toInt()
                        buf[(length or negPos) * 2 - (length xor negPos)] =
                            ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() -
                                dataByte.toByte()).toByte()
                        // This lowers tailPos by one: 3 gives 4 - (2 or 2) = 2, 2 gives 4 - (3 or
                        // 2) = 1, and 1 gives 4 - (4 or 0) = 0.
                        nextTailPos = 4 - ((5 - tailPos) or (tailPos and 2))
                        val l = tailPos.toLong()
                        val below = (if (l < 2L) -1 else if (l == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        // The index expression comes to size - size % 4, the number of bytes
                        // covered by whole words. For example, size 10 gives 8. When it is zero or
                        // less, flag is cleared.
                        val negRem = 0 - data.size % 4
                        if ((length or negRem) - (0x3831aa16 and negRem.inv() and length) +
                            ((negRem or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // The key array is kept by reference, so steps that write into keyBuf also
                        // change the caller's key array.
                        keyBytes = key
                        target = input
                        wordPos = 0
                        continue
                    }
                    -477594107 -> {
                        val buf = target!!
                        val keyBuf = keyBytes!!
                        val length = buf.size
                        val negPos = 0 - tailPos
                        // As in the other tail steps, this index comes to buf.size - tailPos, and
                        // the second read below uses the same index.
                        val idx = (length or negPos) - (0xe14783f0.toInt() and negPos.inv() and length) +
                            ((negPos or 0xe14783f0.toInt()) and length)
                        val first = keyBuf[idx].toInt()
                        val length1 = buf.size
                        val second = keyBuf[(negPos or length1) * 2 - (length1 xor negPos)].toInt()
                        val negFirst = 0 - first
                        val merged = negFirst or second
                        // This writes a value built from that key byte back into the same key
                        // position.
                        keyBuf[idx] = ((merged.toByte() - (2 * negFirst.toByte()).toByte()).toByte() +
                            (second xor negFirst xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // This is the only return in the method; every other branch goes round the
                    // loop again.
                    769572960 -> return
                    783648904 -> {
                        val buf = target!!
                        val keyBuf = keyBytes!!
                        // For a word start, here wordPos = 0, idx3 = 0 + 4 + (-1 or -4) = 3, idx2
                        // = 2 and idx1 = 1. These are the four bytes of one little-endian word.
                        val idx3 = wordPos + 4 + ((-1 - wordPos) or 0xfffffffc.toInt())
                        val k3 = keyBuf[idx3].toInt()
                        val k3Shifted = (k3 and 0x1000000) * (k3 or 0x1000000) +
                            (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val twoBit = wordPos and 2
                        val idx2 = wordPos + 2 - twoBit
                        val k2 = keyBuf[idx2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val k32 = ((k3Shifted or (k2Shifted.inv() or 0x1bdaa809)) -
                            ((k2Shifted and 0x1bdaa809) or k3Shifted)).inv()
                        val idx1 = wordPos + 1 - (wordPos and 1)
                        val k1 = keyBuf[idx1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        val k321 = ((k32 or (k1Shifted.inv() or 0x4f34c9ef)) -
                            ((k1Shifted and 0x4f34c9ef) or k32)).inv()
                        val k0 = keyBuf[wordPos].toInt() and 0xff
                        // keyWord is formed from the four key bytes in little-endian order, byte 0
                        // lowest. dataWord below is built from the data bytes the same way.
                        val keyWord = BitCombiner.combine(k321, k0, 1, (-1 - k321) or (-1 - k0))
                        val d3 = buf[idx3].toInt()
                        val d3Shifted = (d3 and 0x1000000) * (d3 or 0x1000000) +
                            (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        val d2 = buf[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val d32 = IndexMixer.mix(
                            d3Shifted.inv() and 0x622bed86 and d2Shifted,
                            d2Shifted,
                            d3Shifted,
                            (d3Shifted or 0x622bed86) and d2Shifted
                        )
                        val d1 = buf[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d321 = ((d32 or (d1Shifted.inv() or 0x853f6546.toInt())) -
                            ((d1Shifted and 0x853f6546.toInt()) or d32)).inv()
                        val d0 = buf[wordPos].toInt() and 0xff
                        val dataWord = BitCombiner.combine(d321, d0, 1, (-1 - d321) or (-1 - d0))
                        val d = keyWord.toDouble()
                        // Comparing with NaN is false in either test, so the sign term is 1. Then
                        // 1 ushr 31 is 0, which leaves keyWord unshifted.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so result is the data word XORed
                        // with the key word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The result is stored back little-endian, in the same four positions it
                        // was read from.
                        buf[wordPos] = result.toByte()
                        buf[idx1] = (result ushr 8).toByte()
                        buf[idx2] = (result ushr 16).toByte()
                        buf[idx3] = (result ushr 24).toByte()
                        // This moves on to the next word. For wordPos = 0, it gives -11 - (-15 or
                        // 0) = 4.
                        wordPos = -11 - ((-15 - wordPos) or twoBit)
                        val length = buf.size
                        val adjusted = LengthMixer.mix(buf.size, 4, 0, 0)
                        val l = wordPos.toLong()
                        // (a and b.inv())*2 - (a xor b) equals a - b, so l1 is buf.size minus the
                        // LengthMixer value. The word step repeats while wordPos is below l1.
                        val l1 = ((length and adjusted.inv()) * 2 - (length xor adjusted)).toLong()
                        val more = (if (l < l1) -1 else if (l == l1) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val buf = target!!
                        val keyBuf = keyBytes!!
                        val length = buf.size
                        val negPos = 0 - nextTailPos
                        val d = keyBuf[(length or negPos) - (0x310b7971 and negPos.inv() and length) +
                            ((negPos or 0x310b7971) and length)].toInt().toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        // The tail position moves up to the value worked out by the previous tail
                        // step, or by the remainder step.
                        tailPos = nextTailPos
                        continue
                    }
                    2013813686 -> {
                        val buf = target!!
                        // size % 4 is the number of trailing bytes that fit in no whole word; for
                        // example, size 10 leaves 2.
                        nextTailPos = buf.size % 4
                        val l = nextTailPos.toLong()
                        val none = (if (l < 1L) -1 else if (l == 1L) 0 else 1) ushr 31 and 1
                        if (none == 0) {
                            state = -897645243
                        }
                        if (none != 0) {
                            continue
                        }
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}

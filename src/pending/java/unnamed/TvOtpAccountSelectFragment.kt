/*
 * Lets a TV user pick one of several accounts offered after an OTP login step, then completes
 * login as that account. The factory packs a token and a JSON list of candidates into the fragment
 * arguments. onCreate reads them back, and onCreateView parses the JSON with Gson and builds one
 * focusable cell per candidate, preselecting the first. Tapping a cell updates the selection and
 * redraws the check marks; submit sends the token and selected id to AccountApi. Success stores
 * the new tokens and restarts the task at the splash screen, while failure shows a dialog whose
 * dismissal clears the back stack.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.misazo.activity.SessionStore
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets
import com.google.gson.Gson as JsonMapper

class TvOtpAccountSelectFragment : Fragment() {
    /**
     * Comes from the arguments in onCreate and is sent to AccountApi. verifyOTPLogin dereferences
     * it with !!, so newInstance must have been given a non-null token.
     */
    private var token: String? = null
    /**
     * Raw JSON array of account candidates, parsed only in setupView.
     */
    private var candidates: String? = null
    /**
     * Assigned in setupView before setupCandidatesView reads it, so it must not be touched before
     * the view is built.
     */
    private lateinit var mCandidates: List<AccountCandidate>

    /**
     * Parent of one inflated cell per candidate; reRenderCheckMark walks its children to restyle
     * them.
     */
    private lateinit var mContainer: LinearLayout
    private lateinit var mSubmitButton: Button

    /**
     * Set to the first candidate when the cells are built and replaced on each cell click; an
     * empty or null value makes submit show a toast instead of calling the API.
     */
    private var selectedCandidateId: String? = null
    /**
     * Drives which cells show the check mark, because reRenderCheckMark matches on the displayed
     * username rather than on the id.
     */
    private var selectedUsername: String? = null

    companion object {
        /**
         * Stores both values under keys produced by decodeCompanionString. onCreate reads them
         * back under keys produced by decodeString, so the two decoders must yield the same
         * strings or the fragment starts with null values.
         */
        fun newInstance(token: String?, candidates: String?): TvOtpAccountSelectFragment {
            val fragment = TvOtpAccountSelectFragment()
            val args = Bundle()
            args.putString(decodeCompanionString(byteArrayOf(), byteArrayOf()), token)
            args.putString(decodeCompanionString(byteArrayOf(), byteArrayOf()), candidates)
            fragment.arguments = args
            return fragment
        }

        /**
         * decryptInPlace overwrites the passed array, so each call needs its own fresh buffers.
         * The decoded UTF-8 text is interned, so equal keys share one String instance.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /**
         * Same as decodeString but routed through decryptCompanionInPlace; only newInstance uses
         * it.
         */
        private fun decodeCompanionString(data: ByteArray, key: ByteArray): String {
            decryptCompanionInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decrypts an encoded string buffer in place with the given key; the control flow is scrambled on purpose.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // A loop driven by a state integer. Each pass folds state into a selector, picks a
            // branch, and that branch sets the next state. Setup stores the buffers, the word step
            // handles whole 4-byte groups, and the tail steps handle the last 1 to 3 bytes; the
            // return branch ends the loop.
            lateinit var target: ByteArray
            var tailIndex = 0
            var tailCursor = 0
            var offset = 0
            var state = -1003175592
            lateinit var keyBytes: ByteArray
            while (true) {
                // These bit operations only derive the branch selector from state; they touch
                // neither data nor key.
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val folded = ((shifted.inv() or 0xbeb383ec.toInt() or spread) - ((shifted and 0xbeb383ec.toInt()) or spread)).inv()
                val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        // Starts the tail pass by copying the tail count into tailCursor, which
                        // the single-byte step counts down.
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val probe = keyBytes[IndexFold.compute(0, (length and 2) or LengthFold.compute(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailCursor = tailIndex
                        continue
                    }
                    -1486048729 -> {
                        // Setup branch, and the only place target, keyBytes and offset get their
                        // values, so every other branch depends on it running first.
                        val length = data.size
                        val remainder = 0 - (0 - data.size % 4)
                        // The expression equals size minus size % 4, so it is positive only when
                        // at least one full 4-byte group exists. For example, size 3 gives 3 − 3 =
                        // 0, so the word step is skipped and only the tail is processed.
                        val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // The key is aliased rather than copied, so the tail key step below writes
                        // into the caller's key array.
                        keyBytes = key
                        target = data
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        // Rewrites one key byte from two key bytes at the current tail position.
                        // It has no continue, so control falls through to the default next state
                        // at the end of the loop.
                        val length = target.size
                        val negCursor = 0 - tailCursor
                        val keyIndex = (length or negCursor) * 2 - (length xor negCursor)
                        val current = keyBytes[keyIndex].toInt()
                        val length1 = target.size
                        val other = keyBytes[(negCursor or length1) - (0x45569591 and negCursor.inv() and length1) + ((negCursor or 0x45569591) and length1)].toInt()
                        val low = (other xor current.inv()).toByte()
                        val doubled = (2 * (other or current).toByte()).toByte()
                        keyBytes[keyIndex] = ((low + doubled).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // The three indices are offset plus 1, 2 and 3, written with bit tricks.
                        // The key is read at the same indices as the data, so key must be at least
                        // as long as data or this throws ArrayIndexOutOfBoundsException.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyBytes[index3].toInt()
                        // Shifts each byte into its lane, so the key bytes at offset..offset+3
                        // form one 32-bit word with the byte at offset lowest.
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = WordSum.compute(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyByte0)).inv()
                        // The data bytes at the same four positions are assembled into a word the
                        // same way.
                        val dataByte3 = target[index3].toInt()
                        val dataByte2 = target[index2].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataByte1 = target[index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataByte0 = target[offset].toInt() and 0xff
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is 1 and 1
                        // ushr 31 is 0; the key word goes on unshifted.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val dataStep1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataStep2 = (dataStep1 xor dataMid.inv()) + (dataStep1 or dataMid) * 2 + 1
                        val dataStep3 = (dataStep2 xor dataByte0) + (dataStep2 and dataByte0) * 2
                        val dataWord = (dataStep3 or dataLow) - (0x8249843b.toInt() and dataLow.inv() and dataStep3) + ((dataLow or 0x8249843b.toInt()) and dataStep3)
                        // The mixed word is written back over the same four data bytes, lowest
                        // byte first, so the buffer is decoded in place.
                        val result = WordProduct.compute(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        target[offset] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // (a xor b) + 2·(a and b) equals a + b, so offset advances by 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        // The limit is size minus size % 4. With size 10 the limit is 8, so the
                        // word step runs at offsets 0 and 4 and the last two bytes go to the tail.
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Number of bytes left after the last full group, 0 to 3; whether it is
                        // below 1 decides if the single-byte steps run.
                        tailIndex = target.size % 4
                        val tail = tailIndex.toLong()
                        val belowOne = ((if (tail < 1L) -1 else if (tail == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 935800592
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        // Handles one tail byte at index size − tailCursor. For size 7 the tail
                        // count is 3, so bytes 4, 5 and 6 are handled in turn.
                        val length = target.size
                        val negCursor = 0 - tailCursor
                        val cursor = 0 - negCursor
                        val cursorMask = cursor or length
                        val length1 = target.size
                        // This index expression reduces to length − cursor, the same position that
                        // is written below.
                        val dataByte = target[(cursor xor length1) - (length1.inv() and cursor) * 2].toInt()
                        val length2 = target.size
                        val keyByte = keyBytes[(negCursor or length2) * 2 - (length2 xor negCursor)].toInt()
                        // Each tail byte is combined with the key byte at the same index and
                        // stored back in place.
                        target[cursorMask - cursor * 2 + (length xor cursor xor cursorMask)] =
                            ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                        // Equals tailCursor − 1; the comparison that follows keeps the tail pass
                        // going while the cursor is at least 2.
                        tailIndex = tailCursor.inv() + tailCursor * 2
                        val cursorValue = tailCursor.toLong()
                        val belowTwo = ((if (cursorValue < 2L) -1 else if (cursorValue == 2L) 0 else 1) ushr 31) and 1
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
                // Branches that neither return nor continue, including the key-update branch and
                // unmatched selectors, fall through here and get this next state.
                state = 935800592
            }
        }

        // Decrypts an encoded string buffer in place with the given key; the control flow is scrambled on purpose.
        private fun decryptCompanionInPlace(data: ByteArray, key: ByteArray) {
            // Same byte layout as decryptInPlace: whole 4-byte groups are combined with the key at
            // matching indices, then the 1 to 3 trailing bytes are done one at a time. The mixing
            // formulas and branch selectors differ, and it still aliases and writes into the
            // caller's key array.
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailCursor = 0
            var tailIndex = 0
            var state = -1389089525
            lateinit var target: ByteArray
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                val folded = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val selector = (folded and 2) or (-2104218099 - folded)
                state = 1522413725
                when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Offsets offset..offset+3 are gathered from key and data into two
                        // little-endian words, as in the other decoder.
                        val index3 = MaskedSum.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[index3].toInt()
                        val negOffset = -1 - offset
                        val index2 = offset + 3 + (negOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt()
                        val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
                        val keyUpper = keyMid - 1 - (((keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)).inv() or keyMid)
                        val index1 = offset + 2 + (negOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1].toInt()
                        val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
                        val keyPartial = ((keyLow.inv() or 0x7003ce98 or keyUpper) - ((keyLow and 0x7003ce98) or keyUpper)).inv()
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = WordSum.compute(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataByte3 = target[index3].toInt()
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val dataByte2 = target[index2].toInt()
                        val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataMid.inv() or 0x6d04865b)) - ((dataMid and 0x6d04865b) or dataHigh)).inv()
                        val dataByte1 = target[index1].toInt()
                        val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
                        val dataPartial = MaskedSum.compute(dataUpper.inv() and 0xa2169ab9.toInt() and dataLow, dataLow, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataLow)
                        val dataByte0 = target[offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataPartial and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // As in decryptInPlace, a NaN comparison yields 1, so the shift is 0 and
                        // the key word is used unchanged.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // Result bytes go back over the same four positions, lowest first; offset
                        // then advances by 4.
                        val result = ShiftBlend.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        target[offset] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        // Limit is again size minus size % 4, so the word step stops before any
                        // partial group.
                        val limit = IndexFold.compute(0, (length and 2) or LengthFold.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        val more = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (more == 0) {
                            state = -1993570078
                        }
                        if (more == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        // Key update for the current tail position: keyIndex and the second index
                        // both resolve near size − cursor, and the sum form (x xor y) + 2·(x and
                        // y) adds the two bytes.
                        val length = target.size
                        val cursor = 0 - (0 - tailCursor)
                        val notCursor = cursor.inv()
                        val keyIndex = (length and notCursor) * 2 - (length xor cursor)
                        val current = keyBytes[keyIndex].toInt()
                        val length1 = target.size
                        val other = keyBytes[(notCursor and length1) - (cursor and length1.inv())].toInt()
                        keyBytes[keyIndex] = ((other xor current).toByte() + (2 * (other and current).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        // Starts the tail pass by copying tailIndex into tailCursor.
                        val probe = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
                        tailCursor = tailIndex
                        continue
                    }
                    52657964 -> {
                        // Tail length 0 to 3; with no leftover bytes the loop moves toward its
                        // end.
                        tailIndex = target.size % 4
                        val tail = tailIndex.toLong()
                        if ((((if (tail < 1L) -1 else if (tail == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side reduces to size − size % 4, so buffers shorter than 4
                        // bytes skip the word step and go straight to the tail handling.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Initializes the shared buffers; every later branch depends on this
                        // branch having run.
                        keyBytes = key
                        target = data
                        offset = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = target.size
                        val negCursor = 0 - tailCursor
                        val cursor = 0 - negCursor
                        val length1 = target.size
                        val cursorMask = cursor or length1
                        // Reads the data byte and key byte at index size − cursor and writes the
                        // combined byte back to that same index.
                        val dataByte = target[OffsetFold.compute(cursor, 2, cursorMask, length1 xor cursor xor cursorMask)].toInt()
                        val length2 = target.size
                        val keyByte = keyBytes[IndexFold.compute(0, LengthFold.compute(negCursor, -4, 1, length2) or (length2 and 2), negCursor * 3, 1)].toInt()
                        val doubled = ((keyByte or dataByte).toByte() * 2).toByte()
                        target[(length and cursor.inv()) * 2 - (length xor cursor)] =
                            ((doubled - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                        tailIndex = (0xc8b636a xor tailCursor) + (tailCursor or 0xf3749c95.toInt()) * 2 - -210461547
                        val cursorValue = tailCursor.toLong()
                        if ((((if (cursorValue < 2L) -1 else if (cursorValue == 2L) 0 else 1) ushr 31) and 1) != 0) {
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

    /**
     * Arguments may be absent, in which case both token and candidates stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must decode to the same key newInstance used, or the value read here is null.
        token = arguments?.getString(decodeString(byteArrayOf(), byteArrayOf()))

        candidates = arguments?.getString(decodeString(byteArrayOf(), byteArrayOf()))
    }

    /**
     * The view is built straight away, so setupView runs on the inflated but not yet attached
     * view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_login_otp_select_account, container, false)

        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        // Skips all setup if the fragment is detached or its activity is going away.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return

        // An array class gives Gson a concrete element type without a TypeToken; the array is then
        // turned into a List.
        val listType = Array<AccountCandidate>::class.java

        mCandidates = JsonMapper().fromJson(listType, candidates).toList()

        mContainer = view.findViewById(R.id.tv_container)
        mSubmitButton = view.findViewById(R.id.tv_submit_button)

        // Wires submit and applies rounded corners plus distinct focused and unfocused colors, so
        // the button shows focus under D-pad navigation.
        mSubmitButton.let { button ->
            button.setOnClickListener { onSubmitClick(it) }

            ViewUtils.setRadiusForView(
                button, requireActivity(), 8f, ColorResources.gray_6B6B6B
            )

            ViewUtils.setFocusColorAndRadiusAndTextForButton(
                button,
                requireActivity(),
                ColorResources.gray_6B6B6B,
                ColorResources.orangeColor,
                8f,
                ColorResources.gray_B0B0B0,
                ColorResources.white
            )
        }

        // Logs the parsed candidates behind a decoded prefix.
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + mCandidates)

        setupCandidatesView()
    }

    /**
     * Builds one cell per candidate in order and adds it to mContainer. With no candidates it only
     * logs, so the selection stays null and submit shows the select-account toast.
     */
    private fun setupCandidatesView() {
        Logger.log(decodeString(byteArrayOf(), byteArrayOf()) + mCandidates)

        if (mCandidates.isEmpty()) {
            Logger.log(decodeString(byteArrayOf(), byteArrayOf()))
            return
        }

        mCandidates.forEachIndexed { index, candidate ->
            val inflater = LayoutInflater.from(requireContext())

            // Inflating with attachToRoot false gives the cell the container's layout params, then
            // addView attaches it at the end of the loop.
            val cell = inflater.inflate(
                R.layout.cell_tv_candidate,
                mContainer,
                false
            )

            val candidateUserNameTextView = cell.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val candidatePackageNameTextView = cell.findViewById<TextView>(R.id.cell_tv_candidate_package_name_text_view)
            val candidateCheckImageView = cell.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

            // This is the same base style reRenderCheckMark reapplies to every cell, so first
            // render and redraws match.
            ViewUtils.setRadiusForView(cell, requireActivity(), 8f, ColorResources.clear)

            ViewUtils.setFocusColorAndRadiusAndStrokeForView(
                cell,
                requireActivity(),
                ColorResources.clear,
                ColorResources.clear,
                8f,
                ColorResources.clear,
                ColorResources.white,
                2,
                2
            )

            var userName: String? = candidate.username
            var packageName: String? = candidate.packageName

            candidateCheckImageView.visibility = View.INVISIBLE

            // Null or empty names are shown as empty text, and this normalized value is the one
            // the click handler captures.
            if (userName.isNullOrEmpty()) {
                userName = ""
            }

            if (packageName.isNullOrEmpty()) {
                packageName = ""
            }

            candidateUserNameTextView.text = userName
            candidatePackageNameTextView.text = packageName

            candidateCheckImageView.visibility = View.INVISIBLE

            // The first candidate gets focus, the check mark, a white stroke and both selection
            // fields, so submit works without any click.
            if (index == 0) {
                cell.requestFocus()
                candidateCheckImageView.visibility = View.VISIBLE
                candidateCheckImageView.setImageDrawable(
                    requireActivity().getDrawable(R.drawable.circle_check48px)
                )

                ViewUtils.setStrokeRadiusForView(
                    cell,
                    requireActivity(),
                    8f,
                    ColorResources.clear,
                    ColorResources.white,
                    2
                )
                selectedUsername = candidate.username
                selectedCandidateId = candidate.id
            }

            // A null id becomes an empty string, which the submit checks treat as no selection.
            cell.setOnClickListener { onCandidateClicked(userName, candidate.id ?: "") }

            mContainer.addView(cell)
        }
    }

    /**
     * The clicked view is not used; this only forwards to onSubmitButtonPressed.
     */
    private fun onSubmitClick(view: View) {
        onSubmitButtonPressed()
    }

    private fun onSubmitButtonPressed() {

        // Blocks the API call until an account is chosen.
        if (selectedCandidateId.isNullOrEmpty()) {
            Toast.makeText(requireContext(), StringResources.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
            return
        }

        verifyOTPLogin()
    }

    private fun verifyOTPLogin() {
        // Repeats the lifecycle guard and selection check because this calls requireContext and
        // dereferences with !!, which throw if the fragment is detached or the values are null.
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return

        if (selectedCandidateId.isNullOrEmpty()) {
            Toast.makeText(requireContext(), StringResources.tv_forget_password_select_account, Toast.LENGTH_SHORT).show()
            return
        }

        // Results come back through the two function references: onVerifySuccess for a parsed
        // response, onVerifyFailed with a status code and message.
        AccountApi.verifyOTPToLoginChoose(
            requireContext(),
            token!!,
            selectedCandidateId!!,
            ::onVerifySuccess,
            ::onVerifyFailed,
        )
    }

    /**
     * Logs the choice, stores it as the current selection and redraws all cells.
     */
    fun onCandidateClicked(clickedUsername: String?, clickedCandidateId: String) {
        Logger.log(
            decodeString(byteArrayOf(), byteArrayOf()) + clickedUsername +
                decodeString(byteArrayOf(), byteArrayOf()) + clickedCandidateId
        )

        selectedUsername = clickedUsername
        selectedCandidateId = clickedCandidateId

        reRenderCheckMark()
    }

    /**
     * Resets every cell to the base style, then marks each cell whose username text equals
     * selectedUsername exactly (case-sensitive). Two candidates with the same username would
     * therefore both show the check.
     */
    fun reRenderCheckMark() {
        for (view in mContainer) {

            ViewUtils.setRadiusForView(view, requireActivity(), 8f, ColorResources.clear)

            ViewUtils.setFocusColorAndRadiusAndStrokeForView(
                view,
                requireActivity(),
                ColorResources.clear,
                ColorResources.clear,
                8f,
                ColorResources.clear,
                ColorResources.white,
                2,
                2
            )

            val candidateUserNameTextView =
                view.findViewById<TextView>(R.id.cell_tv_candidate_user_name_text_view)
            val candidateCheckImageView =
                view.findViewById<ImageView>(R.id.cell_tv_candidate_check_image_view)

            if (candidateUserNameTextView.text.toString().equals(selectedUsername, ignoreCase = false)) {
                candidateCheckImageView.visibility = View.VISIBLE
                candidateCheckImageView.setImageDrawable(
                    requireContext().getDrawable(R.drawable.circle_check48px)
                )

                ViewUtils.setStrokeRadiusForView(
                    view,
                    requireActivity(),
                    8f,
                    ColorResources.clear,
                    ColorResources.white,
                    2
                )
            } else {
                candidateCheckImageView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Lifecycle guard first, since requireContext and childFragmentManager need an attached
     * fragment.
     */
    internal fun onVerifyFailed(statusCode: Int, errorMessage: String) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return

        // Status 0 adds a connection toast posted to the UI thread. The session-expired dialog
        // below is shown for every status, including 0.
        if (statusCode == 0) {
            activity?.runOnUiThread(::showConnectionError)
        }

        // Shown through childFragmentManager so it belongs to this fragment. Its single refresh
        // button carries a decoded value, and closing it leads to onVerifyDismissed.
        ApiNoticeDialog(
            notice = ApiNotice(
                0,
                getString(StringResources.session_expired),
                "",
                buttons = CtaPair(
                    DeepLinkItem(
                        getString(StringResources.Refresh),
                        decodeString(byteArrayOf(), byteArrayOf())
                    ),
                    null
                )
            ),
            onDismiss = ::onVerifyDismissed
        ).show(childFragmentManager, decodeString(byteArrayOf(), byteArrayOf()))
    }

    private fun showConnectionError() {
        Toast.makeText(
            activity,
            getString(StringResources.cannot_connect_system),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Returns to login whether or not the dialog was cancelled.
     */
    private fun onVerifyDismissed(isCancelled: Boolean) {
        navigateBackToLogin()
    }

    private fun navigateBackToLogin() {
        val fm = parentFragmentManager
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the parent manager's back
        // stack.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * A null response or missing data stores null tokens, and a missing expiry is stored as 0.
     */
    internal fun onVerifySuccess(response: AuthResponse?) {
        if (!isAdded || activity?.isFinishing == true || activity?.isDestroyed == true) return

        SessionStore.getInstance(requireContext()).setNewAuthTokens(
            response?.data?.accessToken,
            response?.data?.refreshToken,
            response?.data?.expiresIn ?: 0L
        )

        redirectToSplash()
    }

    /**
     * CLEAR_TASK together with NEW_TASK starts the splash screen as the root of a fresh task and
     * finishes the current activities. The fade transition is applied to the current activity
     * right after the start.
     */
    private fun redirectToSplash() {
        val intent = Intent(requireActivity(), TVSplashActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)

        DeviceUtils.applyActivityTransition(
            requireActivity(),
            R.anim.fade_in,
            R.anim.fade_out
        )
    }
}

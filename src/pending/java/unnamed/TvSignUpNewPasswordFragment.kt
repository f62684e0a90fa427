/*
 * Lets a TV user set the password for a new account during sign-up. newInstance puts the account
 * reference and username into the fragment arguments, and onCreate reads them back. setupView
 * binds the views and keeps the submit button disabled until the measured length reaches 6. Submit
 * runs validateInput and then createPassword, which calls AuthRepository2. On success the app
 * restarts at the splash screen with the task cleared; on failure an inline error panel shows the
 * message. Argument keys, log labels and the connectivity service name are built at runtime by
 * byte decoders in the companion and the text watcher.
 */
package unnamed

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets

@Suppress("DEPRECATION")
class TvSignUpNewPasswordFragment : Fragment() {

    /**
     * Holds the factory and two string decoders: decodeText, used by the instance code, and
     * unpackText, used by newInstance. Each decoder has its own in-place routine.
     */
    companion object {

        /**
         * Stores ref and username in the arguments Bundle, which Android keeps across fragment
         * recreation. The keys come from unpackText, while onCreate looks them up with decodeText,
         * so both decoders must produce identical keys for the values to be found.
         */
        fun newInstance(ref: String, username: String) = TvSignUpNewPasswordFragment().apply {
            arguments = Bundle().apply {
                putString(unpackText(byteArrayOf(), byteArrayOf()), ref)
                putString(unpackText(byteArrayOf(), byteArrayOf()), username)
            }

        }

        // Decodes an embedded string with the fragment's decoder and interns the result.
        private fun decodeText(data: ByteArray, key: ByteArray): String {
            // decodeInPlace overwrites the caller's array, so `data` holds the decoded bytes
            // afterwards and cannot be decoded a second time. intern() makes equal results share
            // one String instance.
            decodeInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes an embedded string with the companion's decoder and interns the result.
        private fun unpackText(data: ByteArray, key: ByteArray): String {
            // Same contract as decodeText, but it goes through unpackInPlace, which has different
            // constants and helper mixers.
            unpackInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Decodes `input` in place with `secret`; a flattened state machine picks each step.
        private fun decodeInPlace(input: ByteArray, secret: ByteArray) {
            val source = input
            var data: ByteArray? = null
            var key: ByteArray? = null
            // This is only the starting value. Each pass derives `branch` from the current state,
            // so a given state always leads to the same branch.
            var state = -585497720
            var tail = 0
            var offset = 0
            var nextTail = 0
            while (true) {
                // By the identity (x and c)*(x or c) + (x and c.inv())*(x.inv() and c) = x*c, with
                // c = 0x1000000, high equals state shl 24, wrapping on overflow.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = ((shifted.inv() or 0xf1cb17fb.toInt() or high) -
                    ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val folded = -1081514022 - ((merged and 2) or (-10362931 - merged))
                val branch = StateMixer.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // This value is provisional. Branches that end with continue keep or overwrite it,
                // and a branch that falls out of the when has it replaced at the bottom of the
                // loop.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        // Handles one of the length % 4 trailing bytes. By x − y = (x and y.inv())
                        // − (x.inv() and y), the read index is length − tail, and by x + y = 2(x
                        // or y) − (x xor y) the write goes to the same byte. 2(mask or current) −
                        // mask − current equals mask xor current.
                        val bytes = data!!
                        val length = bytes.size
                        val negTail = 0 - tail
                        val back = 0 - negTail
                        val current = bytes[(length and back.inv()) - (length.inv() and back)]
                        val mask = key!![(length or negTail) - (0x9bfb9859.toInt() and negTail.inv() and length) +
                            ((negTail or 0x9bfb9859.toInt()) and length)]
                        bytes[(length or negTail) * 2 - (length xor negTail)] =
                            ((((mask.toInt() or current.toInt()).toByte() * 2).toByte() - mask).toByte() - current).toByte()
                        // Steps tail down by one. Tail 3 gives 4 − (2 or 2) = 2, tail 2 gives 4 −
                        // (3 or 2) = 1, and tail 1 gives 4 − (4 or 0) = 0.
                        nextTail = 4 - ((5 - tail) or (tail and 2))
                        val position = tail.toLong()
                        // The three-way comparison is −1 only when tail < 2, and −1 ushr 31 is 1,
                        // so below is 1 exactly when tail is 0 or 1.
                        val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (below == 0) state = -897645243
                        if (below != 0) continue
                    }
                    -1350640889 -> {
                        // Entry step. It tests the input length against its negated remainder and
                        // uses the result to pick one of two next states before any byte is
                        // touched.
                        val length = input.size
                        val negRemainder = 0 - input.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) state = -1469476344
                        // key and data alias the caller's arrays, so every later write changes
                        // `secret` and `input` directly.
                        key = secret
                        data = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // target and the other index both come from length and tail; the second
                        // one reduces to length − tail by x + y = 2(x or y) − (x xor y). The byte
                        // is rewritten inside the key array itself, so the caller's `secret` is
                        // modified.
                        val length = data!!.size
                        val secretBytes = key!!
                        val negTail = 0 - tail
                        val target = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                            ((negTail or 0xe14783f0.toInt()) and length)
                        val current = secretBytes[target]
                        val other = secretBytes[(negTail or length) * 2 - (length xor negTail)]
                        val negCurrent = 0 - current
                        val combined = negCurrent or other.toInt()
                        secretBytes[target] = ((combined.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                            (other.toInt() xor negCurrent xor combined).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // This is the only exit, and the decoded bytes remain in `input`.
                    769572960 -> return
                    783648904 -> {
                        // Decodes one whole 4-byte group at offset, which stays a multiple of 4.
                        // For offset 0, (−1 or −4) = −1 gives top 3, third is 0 + 2 − 0 = 2, and
                        // second is 0 + 1 − 0 = 1.
                        val secretBytes = key!!
                        val bytes = data!!
                        val top = offset + 4 + ((-1 - offset) or -4)
                        val keyTop = secretBytes[top].toInt()
                        // keyHigh is keyTop shl 24 by the same multiplication identity. The third
                        // and second bytes are masked to 0..255, so their inverses have bits 16
                        // and 8 set, and the products equal byte shl 16 and byte shl 8.
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val third = offset + 2 - evenBit
                        val keyThird = secretBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyThirdShifted.inv() or 0x1bdaa809)) -
                            ((keyThirdShifted and 0x1bdaa809) or keyHigh)).inv()
                        val second = offset + 1 - (offset and 1)
                        val keySecond = secretBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyUpperMid = ((keyUpper or (keySecondShifted.inv() or 0x4f34c9ef)) -
                            ((keySecondShifted and 0x4f34c9ef) or keyUpper)).inv()
                        val keyLow = secretBytes[offset].toInt() and 0xff
                        // keyWord combines the four key bytes, and dataWord below uses the same
                        // four positions in `bytes`. The write-back stores bits 0–7 at offset and
                        // bits 24–31 at offset + 3.
                        val keyWord = WordMixer.mix(keyUpperMid, keyLow, 1, (-1 - keyUpperMid) or (-1 - keyLow))
                        val dataTop = bytes[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = bytes[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = IndexMixer.mix(
                            dataHigh.inv() and 0x622bed86 and dataThirdShifted,
                            dataThirdShifted,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataThirdShifted
                        )
                        val dataSecond = bytes[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperMid = ((dataUpper or (dataSecondShifted.inv() or 0x853f6546.toInt())) -
                            ((dataSecondShifted and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataLow = bytes[offset].toInt() and 0xff
                        val dataWord = WordMixer.mix(dataUpperMid, dataLow, 1, (-1 - dataUpperMid) or (-1 - dataLow))
                        val keyWordAsDouble = keyWord.toDouble()
                        // Any comparison with Double.NaN is false, so the three-way expression is
                        // 1. Then 1 ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b − 2(a and b) equals a xor b, so each group is XORed with the key
                        // word at the same offset. The key must therefore reach at least as far as
                        // the last whole group of data, or indexing throws.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        bytes[offset] = word.toByte()
                        bytes[second] = (word ushr 8).toByte()
                        bytes[third] = (word ushr 16).toByte()
                        bytes[top] = (word ushr 24).toByte()
                        // With evenBit 0, −11 − (−15 − offset) = offset + 4, so offset 0 becomes 4
                        // and 4 becomes 8.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = bytes.size
                        val remainder = RemainderMixer.mix(bytes.size, 4, 0, 0)
                        val position = offset.toLong()
                        // By x − y = 2(x and y.inv()) − (x xor y), limit is length minus
                        // RemainderMixer's result. Comparing offset against it selects the next
                        // state.
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -897645243 else 1251644638
                        if (below != 0) state = -1469476344
                        continue
                    }
                    1758587480 -> {
                        // Any comparison with Double.NaN is false, so flag stays 1 whatever the
                        // key byte holds. The key read still happens, so its index must be in
                        // range. tail then takes the value computed in the trailing-byte step.
                        val length = data!!.size
                        val negNext = 0 - nextTail
                        val probe = key!![(length or negNext) - (0x310b7971 and negNext.inv() and length) +
                            ((negNext or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) flag = 0
                        state = if (flag != 0) -1057239115 else -897645243
                        tail = nextTail
                        continue
                    }
                    2013813686 -> {
                        // Enters the trailing phase. nextTail is the count (0..3) of bytes after
                        // the last whole group, and below is 1 only when that count is 0.
                        nextTail = data!!.size % 4
                        val position = nextTail.toLong()
                        val below = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (below == 0) state = -897645243
                        if (below != 0) continue
                    }
                    else -> {
                        state = -897645243
                        continue
                    }
                }
                // Reached only by a branch that neither returns nor continues; it sets the state
                // for the next pass.
                state = -2079636786
            }
        }

        // Decodes `input` in place with `secret`; a flattened state machine picks each step.
        private fun unpackInPlace(input: ByteArray, secret: ByteArray) {
            val source = input
            var key: ByteArray? = null
            var offset = 0
            var tail = 0
            var nextTail = 0
            // Starting value. The dispatch is derived from it each pass, as in decodeInPlace but
            // with a different fold and no StateMixer call.
            var state = -1389089525
            var data: ByteArray? = null
            while (true) {
                val shifted = state ushr 8
                var flag = 1
                // The product sum inside is state shl 24 by the same multiplication identity used
                // in decodeInPlace.
                val merged = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val folded = (merged and 2) or (-2104218099 - merged)
                state = 1522413725
                when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // One 4-byte group step, laid out like the one in decodeInPlace. Key and
                        // data bytes at offset..offset+3 are combined, the final merge goes
                        // through ResultMixer.mix, and the result is written back low byte first.
                        val secretBytes = key!!
                        val bytes = data!!
                        val top = IndexMixer.mix(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyTop = secretBytes[top].toInt()
                        val negOffset = -1 - offset
                        // With offset a multiple of 4, (negOffset or −3) is −1, so third is offset
                        // + 2; likewise second is offset + 1. For offset 8 that gives third 10 and
                        // second 9.
                        val third = offset + 3 + (negOffset or -3)
                        val keyThird = secretBytes[third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                        val keyUpper = keyThirdShifted - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyThirdShifted)
                        val second = offset + 2 + (negOffset or -2)
                        val keySecond = secretBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                        val keyUpperMid = ((keySecondShifted.inv() or 0x7003ce98 or keyUpper) -
                            ((keySecondShifted and 0x7003ce98) or keyUpper)).inv()
                        val keyLow = secretBytes[offset].toInt() and 0xff
                        val keyWord = WordMixer.mix(keyUpperMid, keyLow, 1, (-1 - keyUpperMid) or (-1 - keyLow))
                        val dataTop = bytes[top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataThird = bytes[third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                        val dataUpper = ((dataHigh or (dataThirdShifted.inv() or 0x6d04865b)) -
                            ((dataThirdShifted and 0x6d04865b) or dataHigh)).inv()
                        val dataSecond = bytes[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                        val dataUpperMid = IndexMixer.mix(
                            dataUpper.inv() and 0xa2169ab9.toInt() and dataSecondShifted,
                            dataSecondShifted,
                            dataUpper,
                            (dataUpper or 0xa2169ab9.toInt()) and dataSecondShifted
                        )
                        val dataLow = bytes[offset].toInt() and 0xff
                        val dataWord = ((dataUpperMid.inv() or 0xcb4557bf.toInt() or dataLow) -
                            ((dataUpperMid and 0xcb4557bf.toInt()) or dataLow)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // The NaN comparison makes the shift 0 here as well, so shiftedKey is
                        // keyWord.
                        val shiftedKey = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val word = ResultMixer.mix(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        bytes[offset] = word.toByte()
                        bytes[second] = (word ushr 8).toByte()
                        bytes[third] = (word ushr 16).toByte()
                        bytes[top] = (word ushr 24).toByte()
                        // (x xor 4) + 2(x and 4) equals x + 4, so offset moves to the next group,
                        // for example from 4 to 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = bytes.size
                        val negRemainder = 0 - bytes.size % 4
                        val position = offset.toLong()
                        // Built from the length and its negated remainder by BoundMixer and
                        // OffsetMixer. Comparing offset against it selects whether another group
                        // step follows.
                        val limit = BoundMixer.mix(
                            0,
                            (length and 2) or OffsetMixer.mix(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (below == 0) state = -1993570078
                        if (below == 0) state = 2143844109
                        continue
                    }
                    -1116522636 -> {
                        // Both key indices reduce to length − tail, since (x and y.inv()) − (y and
                        // x.inv()) = x − y. current and other are therefore the same byte, and (a
                        // xor b) + 2(a and b) stores their sum, doubling that key byte in
                        // `secret`.
                        val length = data!!.size
                        val back = 0 - (0 - tail)
                        val backInv = back.inv()
                        val target = (length and backInv) * 2 - (length xor back)
                        val secretBytes = key!!
                        val current = secretBytes[target]
                        val other = secretBytes[(backInv and length) - (back and length.inv())]
                        secretBytes[target] = ((other.toInt() xor current.toInt()).toByte() +
                            (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        // flag stays 1 because every Double.NaN comparison is false. The key
                        // read's index must still be valid.
                        val length = data!!.size
                        val negNext = 0 - nextTail
                        val probe = key!![(length or negNext) - (0x62a9adf9 and negNext.inv() and length) +
                            ((negNext or 0x62a9adf9) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) flag = 0
                        state = if (flag != 0) -2024148284 else -1993570078
                        if (flag == 0) state = 805318515
                        tail = nextTail
                        continue
                    }
                    52657964 -> {
                        // Starts the trailing phase with nextTail = data.size % 4. The branch
                        // leaves early only when that value is 0.
                        nextTail = data!!.size % 4
                        val position = nextTail.toLong()
                        if ((((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        // Entry step. It binds key and data to the caller's arrays, so all later
                        // writes land in `input` and `secret`, resets offset to 0, and lets the
                        // length test choose the next state.
                        val length = input.size
                        val negRemainder = 0 - input.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) flag = 0
                        if (flag == 0) state = -1993570078
                        if (flag == 0) state = 2143844109
                        key = secret
                        data = source
                        offset = 0
                        continue
                    }
                    // This is the only exit, and `input` now holds the result.
                    773710557 -> return
                    1276874167 -> {
                        // Writes data[length − tail], since the write index reduces to length −
                        // back. The value is 2(other or current) − other − current, which is other
                        // xor current. Both read indices come from the helper mixers.
                        val bytes = data!!
                        val length = bytes.size
                        val negTail = 0 - tail
                        val back = 0 - negTail
                        val spread = back or length
                        val current = bytes[PairMixer.mix(back, 2, spread, length xor back xor spread)]
                        val other = key!![BoundMixer.mix(
                            0,
                            OffsetMixer.mix(negTail, -4, 1, length) or (length and 2),
                            negTail * 3,
                            1
                        )]
                        bytes[(length and back.inv()) * 2 - (length xor back)] =
                            ((((other.toInt() or current.toInt()).toByte() * 2).toByte() - other).toByte() - current).toByte()
                        // Works out to tail − 1. For tail 2 the sum wraps past 2^32 to 1, and for
                        // tail 1 it wraps to 0.
                        nextTail = (0xc8b636a xor tail) + (tail or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tail.toLong()
                        if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by a branch that neither returns nor continues; it sets the state
                // for the next pass.
                state = -90985124
            }
        }

    }

    private lateinit var mEyeButton: ImageButton
    private lateinit var mFoundProblemButton: RelativeLayout
    /**
     * Read from the arguments in onCreate, shown in mUserNameTextView and included in
     * createPassword's log line.
     */
    private var username: String? = null
    /**
     * false means the next press of the eye button will reveal the text.
     */
    private var mIsPasswordVisible = false
    private lateinit var mPasswordEditText: EditText
    /**
     * Account reference from the arguments. It is passed to AuthRepository2.createPassword, with
     * null sent as an empty string.
     */
    private var ref: String? = null
    /**
     * Disabled in setupView and enabled only by the text watcher once the measured length reaches
     * 6.
     */
    private lateinit var mSubmitButton: Button
    private lateinit var mUserNameTextView: TextView
    /**
     * Inline error panel shared by validation, the Done action and the failure callback. It is
     * hidden on every text change and whenever the field loses focus.
     */
    private lateinit var mWrongingRelativeLayout: RelativeLayout
    private lateinit var mWrongingTextView: TextView

    /**
     * Called only after validateInput returns true. The result arrives later through
     * onCreatePasswordSuccess or onCreatePasswordFailed, which is why both check the fragment's
     * state first.
     */
    private fun createPassword() {

        // Log text assembled from decoded labels plus ref and username. Changing any decodeText
        // byte pair changes this line.
        Logger.log("${decodeText(byteArrayOf(), byteArrayOf())}${ref}${decodeText(byteArrayOf(), byteArrayOf())}${username}${decodeText(byteArrayOf(), byteArrayOf())}${decodeText(byteArrayOf(-8, 20), byteArrayOf())}")

        AuthRepository2.createPassword(
            context = requireContext(),
            ref = ref ?: "",
            password = mPasswordEditText.text.toString(), // New password created by the user
            onSuccess = ::onCreatePasswordSuccess, // Success handler reference
            onFailure = ::onCreatePasswordFailed     // Failure handler reference
        )
    }

    /**
     * Opens TvHelpCenterActivity on top of the current task without clearing it, so Back returns
     * here. activity?.let skips the fade transition if the fragment is no longer attached.
     */
    private fun foundProblemButtonPressed() {
        val intent = Intent(requireActivity(), TvHelpCenterActivity::class.java)
        startActivity(intent)
        activity?.let {
            SystemUtils.overrideTransition(it, R.anim.fade_in, R.anim.fade_out, false)
        }
    }

    /**
     * The guards return before requireContext and getString, which need an attached fragment whose
     * activity is still alive.
     */
    internal fun onCreatePasswordFailed(code: Int, message: String?) {
        // Show error message
        if (!isAdded) return
        if (activity?.isFinishing == true) return
        if (activity?.isDestroyed == true) return

        // Base message from ErrorMessageFormatter. The checks below can replace it, and the later
        // check wins, so a missing network overrides the 422 text.
        var description = ErrorMessageFormatter.format(
            decodeText(byteArrayOf(), byteArrayOf()),
            decodeText(byteArrayOf(), byteArrayOf()),
            message,
            code
        )

        // Code 422 gets the invalid_password text in place of the formatted one.
        if (code == 422) {
            description = getString(R.string.invalid_password)
        }

        val context = requireContext()
        // The service name comes from decodeText, and the result is cast to ConnectivityManager. A
        // null or different service object would make this cast throw.
        val connectivityManager =
            (context.getSystemService(decodeText(byteArrayOf(), byteArrayOf())) as ConnectivityManager)
        // activeNetwork is null when there is no default network, and that case is reported as a
        // connection problem.
        val networkInfo = connectivityManager.activeNetwork
        if (networkInfo == null) {
            description = getString(R.string.cannot_connect_system)
        }

        // Shown last, after the description has been settled by all the checks above.
        mWrongingRelativeLayout.visibility = View.VISIBLE
        mWrongingTextView.text = description
    }

    /**
     * Uses the same lifecycle guards as the failure path. It then shows the success toast, logs
     * the response and leaves the sign-up flow through redirectToSplash.
     */
    internal fun onCreatePasswordSuccess(createPasswordResponse: ChangePasswordResponse) {
        if (!isAdded) return
        if (activity?.isFinishing == true) return
        if (activity?.isDestroyed == true) return

        Toast.makeText(requireContext(), R.string.mb_register_success, Toast.LENGTH_SHORT).show()
        Logger.log(decodeText(byteArrayOf(), byteArrayOf()) + createPasswordResponse)

        redirectToSplash()
    }

    private fun onEyeButtonPressed() {
        // The text is currently visible, so masking is restored and the icon switches to the
        // hidden-state image.
        if (mIsPasswordVisible) {
            mPasswordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            mEyeButton.setImageDrawable(requireContext().getDrawable(GDrawableRes.baseline_pass_no_view))
            mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        } else {
            // HideReturnsTransformationMethod only hides line breaks, so the typed characters
            // become readable.
            mPasswordEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mEyeButton.setImageDrawable(requireContext().getDrawable(GDrawableRes.baseline_pass_view))
        }
        // Runs in both cases so the cursor sits after the last character once the transformation
        // changes.
        mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
        // Flipped last, so the check above always reads the state from before this press.
        mIsPasswordVisible = !mIsPasswordVisible
    }

    private fun onSubmitButtonPressed() {
        // validateInput reports its own error, so a failed check only returns here with no request
        // sent.
        if (validateInput()) {
            createPassword()
        }
    }

    /**
     * Leaves the sign-up screens for TVSplashActivity.
     */
    private fun redirectToSplash() {
        val intent = Intent(requireActivity(), TVSplashActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, so Back
        // cannot return to this screen after a successful sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity?.let {
            SystemUtils.overrideTransition(it, R.anim.fade_in, R.anim.fade_out, false)
        }
    }

    private fun setupView(view: View) {
        // Every lateinit view field is assigned below, and all listeners and callbacks read them,
        // so they depend on this method running with an attached activity.
        if (activity == null) return

        mUserNameTextView = view.findViewById(R.id.tv_username_textview)
        // username may be null, in which case the TextView shows no text.
        mUserNameTextView.text = username
        mPasswordEditText = view.findViewById(R.id.tv_password_new_edit_text)
        // Applies the resting corner radius and stroke first, then the focus-dependent colors, to
        // the password field.
        FocusColorHelper.setStrokeRadiusForView(
            mPasswordEditText,
            requireActivity(),
            8f,
            R.color.gray_242424,
            R.color.gray_6B6B6B,
            2
        )
        FocusColorHelper.setFocusColorAndRadiusAndStrokeForView(
            mPasswordEditText,
            requireActivity(),
            R.color.gray_242424,
            R.color.gray_242424,
            8f,
            R.color.gray_6B6B6B,
            R.color.white,
            2,
            2
        )
        // Gives the password field initial focus so input starts there.
        mPasswordEditText.requestFocus()

        mEyeButton = view.findViewById(R.id.tv_view_password_image_button)
        mEyeButton.setOnClickListener { onEyeButtonPressed() }


        mSubmitButton = view.findViewById(R.id.tv_submit_button)
        mSubmitButton.setOnClickListener { onSubmitButtonPressed() }
        // Clearing the transformation method turns off the button's default all-caps transform, so
        // the label appears as written.
        mSubmitButton.transformationMethod = null
        // Starts disabled together with its grey style; only the text watcher switches both at the
        // 6-character threshold.
        mSubmitButton.isEnabled = false
        FocusColorHelper.setRadiusForView(
            mSubmitButton,
            requireActivity(),
            8f,
            R.color.gray_6B6B6B
        )
        FocusColorHelper.setFocusColorAndRadiusAndTextForButton(
            mSubmitButton,
            requireActivity(),
            R.color.gray_6B6B6B,
            R.color.orangeColor,
            8f,
            R.color.gray_B0B0B0,
            R.color.white
        )

        mWrongingRelativeLayout = view.findViewById(R.id.tv_wronging_relative_layout)
        mWrongingTextView = view.findViewById(R.id.tv_wronging_text_view)
        // Starts hidden. It is shown only by validateInput, the Done action or
        // onCreatePasswordFailed.
        mWrongingRelativeLayout.visibility = View.GONE


        mFoundProblemButton =
            view.findViewById(R.id.tv_sign_up_found_problem_telno_relative_layout)
        FocusColorHelper.setRadiusForView(
            mFoundProblemButton,
            requireActivity(),
            8f,
            R.color.black_3A3A3AF
        )
        FocusColorHelper.setFocusColorAndRadiusForView(
            mFoundProblemButton,
            requireActivity(),
            R.color.black_3A3A3AF,
            R.color.orangeColor,
            8f
        )
        mFoundProblemButton.setOnClickListener { foundProblemButtonPressed() }


        // Runs on every edit. It hides the error, removes unwanted text, and toggles the submit
        // button and its colors at the 6-character threshold.
        mPasswordEditText.addTextChangedListener(object : TextWatcher {

            // Decodes an embedded string with the watcher's decoder and interns the result.
            private fun unscrambleText(data: ByteArray, key: ByteArray): String {
                // Same contract as decodeText and unpackText: the caller's `data` is overwritten
                // and the result is interned.
                unscrambleInPlace(data, key)
                return String(data, StandardCharsets.UTF_8).intern()
            }

            // Decodes `input` in place with `secret`; a flattened state machine picks each step.
            private fun unscrambleInPlace(input: ByteArray, secret: ByteArray) {
                val source = input
                var data: ByteArray? = null
                var tail = 0
                var offset = 0
                var nextTail = 0
                // Starting value. Each pass folds it into the when key; branches that do not
                // continue end in the assignment at the bottom of the loop.
                var state = -894652659
                var key: ByteArray? = null
                while (true) {
                    val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val shifted = state ushr 8
                    val merged = shifted + high - (shifted and high)
                    val folded = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                    var fallback = 145880015
                    state = 1298988808
                    var flag = 1
                    when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
                        -1970406716 -> {
                            // The other index (length xor negTailInv) + 2(negTail or length) + 1
                            // reduces to length − tail. The stored value 2(a and b.inv()) − (a xor
                            // b) = other − negCurrent, which is other + current, is written into
                            // the key array, so `secret` changes.
                            val length = data!!.size
                            val negTail = 0 - tail
                            val negTailInv = negTail.inv()
                            val target = (length or negTail) - (0x23ed3929 and negTailInv and length) +
                                ((negTail or 0x23ed3929) and length)
                            val secretBytes = key!!
                            val current = secretBytes[target]
                            val other = secretBytes[(length xor negTailInv) + (negTail or length) * 2 + 1]
                            val negCurrent = 0 - current
                            secretBytes[target] = ((2 * (other.toInt() and negCurrent.inv()).toByte()).toByte() -
                                (other.toInt() xor negCurrent).toByte()).toByte()
                            state = -34715366
                            continue
                        }
                        -1882653318 -> {
                            val secretBytes = key!!
                            val bytes = data!!
                            // For offset 0, (0 or −4) is −4, so top is 0 − 1 + 4 = 3 and third is
                            // 2; second comes from IndexMixer.
                            val top = offset - 1 - (offset or -4)
                            val keyTop = secretBytes[top].toInt()
                            val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val third = offset + 3 + ((-1 - offset) or -3)
                            val keyThird = secretBytes[third].toInt() and 0xff
                            val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                            val keyUpper = ((keyThirdShifted.inv() or 0x45bca602 or keyHigh) -
                                ((keyThirdShifted and 0x45bca602) or keyHigh)).inv()
                            val second = IndexMixer.mix(0x29123d34 and offset, offset, 1, 0x29123d35 and offset)
                            val keySecond = secretBytes[second].toInt() and 0xff
                            val keyUpperMid = (keyUpper.inv() and (keySecond * (keySecond.inv() and 0x100))) + keyUpper
                            val keyWord = keyUpperMid - 1 - ((secretBytes[offset].toInt() and 0xff).inv() or keyUpperMid)
                            val dataTop = bytes[top].toInt()
                            val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                            val dataThird = bytes[third].toInt() and 0xff
                            val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                            val dataUpper = ((dataHigh or (dataThirdShifted.inv() or 0xe56f6087.toInt())) -
                                ((dataThirdShifted and 0xe56f6087.toInt()) or dataHigh)).inv()
                            val dataSecond = bytes[second].toInt() and 0xff
                            val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                            val dataLow = bytes[offset].toInt() and 0xff
                            val dataWord = ((dataSecondShifted + dataUpper - (dataSecondShifted and dataUpper)) and
                                dataLow.inv()) + dataLow
                            val keyWordAsDouble = keyWord.toDouble()
                            val shiftedKey = keyWord shl
                                ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                            // a + b − 2(a and b) is a xor b. Unlike the companion decoders, the
                            // result passes through one more fixed arithmetic step before it is
                            // stored.
                            val mixed = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                            val word = 659933421 - ((mixed and 2) or (-1983400303 - mixed))
                            bytes[offset] = word.toByte()
                            bytes[second] = (word ushr 8).toByte()
                            bytes[third] = (word ushr 16).toByte()
                            bytes[top] = (word ushr 24).toByte()
                            // (x xor 4) + 2(x and 4) equals x + 4, so offset moves on to the next
                            // group.
                            offset = (offset xor 4) + (offset and 4) * 2
                            val length = bytes.size
                            val negRemainder = 0 - bytes.size % 4
                            val position = offset.toLong()
                            // (x xor y) + 2(x and y) is x + y, so limit is length − length % 4.
                            // For length 10 the limit is 8: groups run at offsets 0 and 4, and the
                            // 2 remaining bytes go to the trailing steps.
                            val limit = ((length xor negRemainder) + (length and negRemainder) * 2).toLong()
                            val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                            if (below != 0) fallback = 196573321
                            if (below != 0) {
                                state = -826922365
                                continue
                            }
                            state = fallback
                            continue
                        }
                        -625567707 -> return
                        172635213 -> {
                            // Every Double.NaN comparison is false, so flag stays 1 and only the
                            // key index must be in range.
                            val length = data!!.size
                            val negNext = 0 - nextTail
                            val probe = key!![(length xor negNext) + (length and negNext) * 2].toDouble()
                            if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) flag = 0
                            state = if (flag != 0) -34715366 else 196573321
                            tail = nextTail
                            continue
                        }
                        614184219 -> {
                            // current is data[length − tail] and other is key[length − tail].
                            // (other + current) − 2(other and current) is their xor, which is
                            // written to the position computed by BoundMixer.
                            val bytes = data!!
                            val length = bytes.size
                            val negTail = 0 - tail
                            val spread = OffsetMixer.mix(negTail, -4, 1, length)
                            val current = bytes[(length xor negTail) + (length and negTail) * 2]
                            val back = 0 - negTail
                            val other = key!![(back.inv() and length) * 2 - (length xor back)]
                            bytes[BoundMixer.mix(0, (length and 2) or spread, negTail * 3, 1)] =
                                ((other + current).toByte() -
                                    ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                            // Works out to tail − 1. For tail 2, (0xebda5003) + (0x1425affe) wraps
                            // to 1, and for tail 1 the sum wraps to 0.
                            nextTail = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                            val position = tail.toLong()
                            val below = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                            if (below != 0) state = 196573321
                            if (below == 0) continue
                        }
                        835516413 -> {
                            // The test reduces to length − length % 4 <= 0, so flag is 0 when no
                            // whole 4-byte group exists. For example, length 3 gives 0 and length
                            // 10 gives 8.
                            val length = input.size
                            val remainder = 0 - (0 - input.size % 4)
                            if ((length xor remainder) - (length.inv() and remainder) * 2 <= 0) flag = 0
                            if (flag != 0) fallback = 196573321
                            state = if (flag != 0) -826922365 else fallback
                            key = secret
                            data = source
                            offset = 0
                            continue
                        }
                        1888416065 -> {
                            // nextTail holds the trailing count (0..3), and below is 1 only when
                            // it is 0.
                            nextTail = data!!.size % 4
                            val position = nextTail.toLong()
                            val below = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                            if (below != 0) state = 196573321
                            if (below == 0) continue
                        }
                        else -> {
                            state = 196573321
                            continue
                        }
                    }
                    state = -518432968
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears a previously shown error.
                mWrongingRelativeLayout.visibility = View.GONE
                // If the text contains the first decoded string, every case-insensitive match of
                // the second decoded string is removed. setText notifies this same watcher, so
                // onTextChanged runs again on the new text.
                if (mPasswordEditText.text.toString().contains(unscrambleText(byteArrayOf(-63), byteArrayOf()))) {
                    mPasswordEditText.setText(
                        mPasswordEditText.text.toString()
                            .replace(unscrambleText(byteArrayOf(114), byteArrayOf()), "", ignoreCase = true)
                    )
                    // setText leaves the cursor at the start, so it is moved back to the end.
                    mPasswordEditText.setSelection(mPasswordEditText.text.toString().length)
                }

                // The boundary is inclusive: a measured length of 5 keeps the grey disabled style,
                // and 6 enables the button with the white style.
                if (EditTextLength.measure(mPasswordEditText).toInt() >= 6) {
                    mSubmitButton.isEnabled = true
                    FocusColorHelper.setRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        8f,
                        R.color.white,
                        R.color.black_3A3A3AF
                    )
                    FocusColorHelper.setFocusColorAndRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        R.color.white,
                        R.color.orangeColor,
                        8f,
                        R.color.black_3A3A3AF,
                        R.color.white
                    )

                } else {
                    mSubmitButton.isEnabled = false
                    FocusColorHelper.setRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        8f,
                        R.color.gray_6B6B6B,
                        R.color.gray_B0B0B0
                    )
                    FocusColorHelper.setFocusColorAndRadiusAndTextForButton(
                        mSubmitButton,
                        requireActivity(),
                        R.color.gray_6B6B6B,
                        R.color.orangeColor,
                        8f,
                        R.color.gray_B0B0B0,
                        R.color.white
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mPasswordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // On Done with fewer than 6 characters only the error is shown; Done never submits
                // the password.
                if (EditTextLength.measure(mPasswordEditText).toInt() < 6) {
                    mPasswordEditText.requestFocus()
                    mWrongingRelativeLayout.visibility = View.VISIBLE
                    mWrongingTextView.text = getString(R.string.password_more_6_characters)
                }
            }
            // Returning false leaves the event unconsumed, so the default IME action still runs.
            false
        }

        mPasswordEditText.setOnFocusChangeListener { _, b ->
            if (!b) {
                // Losing focus hides the error, while gaining focus leaves the panel unchanged.
                mWrongingRelativeLayout.visibility = View.GONE
            }
        }
    }

    private fun validateInput(): Boolean {
        // decodeInPlace fills this array in place, and it is then read as UTF-8 text for the
        // comparison.
        val expectedBytes = byteArrayOf()
        decodeInPlace(expectedBytes, byteArrayOf())
        // The checks run in order, and the first failure shows its message and returns false. A
        // FieldValidator.compare result of 0 asks for a password; otherwise a measured length
        // under 6 shows the minimum-length text.
        if (FieldValidator.compare(String(expectedBytes, StandardCharsets.UTF_8), mPasswordEditText.text) == 0) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.enter_your_new_password)
            return false
        } else if (EditTextLength.measure(mPasswordEditText).toInt() < 6) {
            mPasswordEditText.requestFocus()
            mWrongingRelativeLayout.visibility = View.VISIBLE
            mWrongingTextView.text = getString(R.string.password_more_6_characters)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must equal the ones unpackText produced in newInstance. If they differ, or
        // arguments are missing, ref and username stay null.
        ref = arguments?.getString(decodeText(byteArrayOf(), byteArrayOf()))
        username = arguments?.getString(decodeText(byteArrayOf(), byteArrayOf()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // setupView must run before the view is returned.
        val view = inflater.inflate(R.layout.fragment_tv_sign_up_new_password, container, false)
        setupView(view)
        return view
    }

}

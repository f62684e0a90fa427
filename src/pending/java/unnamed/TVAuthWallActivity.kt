/*
 * Shows the TV sign-in wall: buttons that open TVAuthActivity in sign-up, QR-login or login mode,
 * or restart at the splash screen with a stored token, over a background image decoded on an IO
 * coroutine. onCreate inflates and styles the buttons. onResume re-reads the session token each
 * time the screen returns, to decide whether the token button shows and which button gets focus
 * and the orange resting style. A consent result that comes back through onActivityResult with the
 * matching request code sends the accepted version on into sign-up. decryptA turns byte arrays
 * into the strings used as log text and Intent extra keys.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.misazo.activity.SessionStore
import com.misazo.activity.tv.ui.splash.TVSplashActivity
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TVAuthWallActivity : BaseActivity() {
    /**
     * Set in onCreate; onResume and every click handler read it, which relies on Android calling
     * onCreate first.
     */
    private lateinit var binding: ActivityTvAuthWallBinding

    companion object {
        /**
         * Checked against requestCode in onActivityResult; only a result with this code and
         * RESULT_OK goes on to sign-up.
         */
        const val CONSENT_REQUEST_CODE = 1

        // Control-flow-flattened cipher: decodes the bytes in place with the key bytes
        // and returns them as an interned UTF-8 string.
        @JvmStatic
        private fun decryptC(encrypted: ByteArray, keyBytes: ByteArray): String {
            // source is the caller's array, and buffer is later pointed at it, so every byte
            // written through buffer changes encrypted itself; that is why the final String is
            // built from encrypted.
            val source = encrypted
            // buffer and key stay null until the setup case assigns them; any case that reached a
            // !! access before that would throw.
            var buffer: ByteArray? = null
            var state = -585497720
            // tailIndex and tail track the one to three bytes left after the last full 4-byte
            // word, while pos steps through the full words.
            var tailIndex = 0
            var pos = 0
            var tail = 0
            var key: ByteArray? = null
            while (true) {
                // stateHigh, stateLow, folded and selector only derive the dispatch value and are
                // not kept, so state alone decides which case runs next.
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateLow = state ushr 8
                val folded = ((stateLow.inv() or 0xf1cb17fb.toInt() or stateHigh) - ((stateLow and 0xf1cb17fb.toInt()) or stateHigh)).inv()
                val selector = -1081514022 - ((folded and 2) or (-10362931 - folded))
                val branch = ScaleMix.mix(selector or 0xe67a7917.toInt(), 2, selector, -428181225)
                // Next state kept by cases that continue or fall out of the when without setting
                // their own.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        // Handles one trailing byte. Every index expression here reduces to length
                        // - tailIndex: for a 10-byte buffer with tailIndex 2 it writes buffer[8]
                        // from buffer[8] and key[8].
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val length1 = buffer!!.size
                        val index = 0 - negIndex
                        val dataByte = buffer!![(length1 and index.inv()) - (length1.inv() and index)].toInt()
                        val length2 = buffer!!.size
                        val keyByte = key!![(length2 or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and length2) + ((negIndex or 0x9bfb9859.toInt()) and length2)].toInt()
                        buffer!![(length or negIndex) * 2 - (length xor negIndex)] =
                            ((((keyByte or dataByte).toByte() * 2).toByte() - keyByte.toByte()).toByte() - dataByte.toByte()).toByte()
                        // Gives tailIndex - 1 for tailIndex 1 to 3 (3 gives 2, 2 gives 1, 1 gives
                        // 0), so the next byte handled is one position later.
                        tail = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val indexLong = tailIndex.toLong()
                        // belowTwo is 1 when tailIndex is below 2, which means the byte just
                        // written was at length - 1, the last one.
                        val belowTwo = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = -897645243
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // The masked terms cancel to length - size % 4, so this tests for at least
                        // one full 4-byte word: 10 bytes give 8 (words present), 3 bytes give 0
                        // (none).
                        val length = encrypted.size
                        val negRemainder = 0 - encrypted.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        // Binds key and buffer to the caller's arrays and starts word processing
                        // at offset 0. Key bytes are later rewritten in place, so keyBytes changes
                        // too, and key must be at least as long as the data or the indexing
                        // throws.
                        key = keyBytes
                        buffer = source
                        pos = 0
                        continue
                    }
                    -477594107 -> {
                        // Both target and the second key index reduce to length - tailIndex, so
                        // that key byte is recombined with itself and written back into keyBytes.
                        val length = buffer!!.size
                        val negIndex = 0 - tailIndex
                        val target = (length or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and length) + ((negIndex or 0xe14783f0.toInt()) and length)
                        val current = key!![target].toInt()
                        val length1 = buffer!!.size
                        val other = key!![(negIndex or length1) * 2 - (length1 xor negIndex)].toInt()
                        val negCurrent = 0 - current
                        val merged = negCurrent or other
                        key!![target] = ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() + (other xor negCurrent xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // The only exit from the loop.
                    769572960 -> break
                    783648904 -> {
                        // For pos a multiple of 4, idx3, idx2 and idx1 come out as pos+3, pos+2
                        // and pos+1 (pos 4 gives 7, 6, 5), so each pass reads one aligned 4-byte
                        // group from key and from buffer.
                        val idx3 = pos + 4 + ((-1 - pos) or 0xfffffffc.toInt())
                        val keyB3 = key!![idx3].toInt()
                        val keyHigh = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                        val posBit2 = pos and 2
                        val idx2 = pos + 2 - posBit2
                        val keyB2 = key!![idx2].toInt()
                        val keyMid2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid2.inv() or 0x1bdaa809)) - ((keyMid2 and 0x1bdaa809) or keyHigh)).inv()
                        val idx1 = pos + 1 - (pos and 1)
                        val keyB1 = key!![idx1].toInt()
                        val keyMid1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                        val keyUpper3 = ((keyUpper or (keyMid1.inv() or 0x4f34c9ef)) - ((keyMid1 and 0x4f34c9ef) or keyUpper)).inv()
                        // The low byte is masked to 0..255 so sign extension of a negative byte
                        // cannot reach the upper bits when SumMix joins it with the others.
                        val keyB0 = key!![pos].toInt() and 0xff
                        val keyWord = SumMix.mix(keyUpper3, keyB0, 1, (-1 - keyUpper3) or (-1 - keyB0))
                        val dataB3 = buffer!![idx3].toInt()
                        val dataHigh = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                        val dataB2 = buffer!![idx2].toInt()
                        val dataMid2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                        val dataUpper = MaskMix.mix(dataHigh.inv() and 0x622bed86 and dataMid2, dataMid2, dataHigh, (dataHigh or 0x622bed86) and dataMid2)
                        val dataB1 = buffer!![idx1].toInt()
                        val dataMid1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                        val dataUpper3 = ((dataUpper or (dataMid1.inv() or 0x853f6546.toInt())) - ((dataMid1 and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataB0 = buffer!![pos].toInt() and 0xff
                        val dataWord = SumMix.mix(dataUpper3, dataB0, 1, (-1 - dataUpper3) or (-1 - dataB0))
                        val keyAsDouble = keyWord.toDouble()
                        // Neither comparison with NaN is ever true, so the expression yields 1, 1
                        // ushr 31 is 0, and shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) equals a xor b, so result is the data word XORed with
                        // the key word.
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // Stored low byte first: pos gets bits 0-7 and idx3 gets bits 24-31.
                        buffer!![pos] = result.toByte()
                        buffer!![idx1] = (result ushr 8).toByte()
                        buffer!![idx2] = (result ushr 16).toByte()
                        buffer!![idx3] = (result ushr 24).toByte()
                        // For aligned pos, posBit2 is 0 and this is -11 - (-15 - pos) = pos + 4,
                        // the next word.
                        pos = -11 - ((-15 - pos) or posBit2)
                        val length = buffer!!.size
                        val negRemainder = RemainderMix.mix(buffer!!.size, 4, 0, 0)
                        val posLong = pos.toLong()
                        // 2(a and not b) - (a xor b) equals a - b, so limit is length minus the
                        // RemainderMix value, and more stays 1 while pos is below it.
                        val limit = ((length and negRemainder.inv()) * 2 - (length xor negRemainder)).toLong()
                        val more = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -897645243 else 1251644638
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        // Reads key[length - tail]; a comparison with NaN is never true, so flag
                        // stays 1 and the next state is -1057239115 every time. tailIndex then
                        // takes the tail length.
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        val probe = key!![(length or negTail) - (0x310b7971 and negTail.inv() and length) + ((negTail or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -1057239115 else -897645243
                        tailIndex = tail
                        continue
                    }
                    2013813686 -> {
                        // Count of bytes after the last full word, 0 to 3; noTail is 1 only when
                        // it is 0.
                        tail = buffer!!.size % 4
                        val tailLong = tail.toLong()
                        val noTail = ((if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31) and 1
                        if (noTail == 0) {
                            state = -897645243
                        }
                        if (noTail != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any dispatch value not listed resets to this state and loops again.
                        state = -897645243
                        continue
                    }
                }
                // Reached only by cases that neither continue nor break: the tail-byte case when
                // tailIndex is 2 or more, and the tail-size case when a tail exists.
                state = -2079636786
            }
            // encrypted is the array buffer pointed at, so the String holds the transformed bytes;
            // intern() returns the JVM's shared instance for equal content.
            return String(encrypted, StandardCharsets.UTF_8).intern()
        }
    }

    // Control-flow-flattened cipher: decodes the bytes in place with the key bytes
    // and returns them as an interned UTF-8 string.
    private fun decryptA(data: ByteArray, keyBytes: ByteArray): String {
        // As in decryptC, buffer is set to data and key to keyBytes, so both caller arrays change
        // in place, and the returned String is built from data after the transform.
        val source = data
        var buffer: ByteArray? = null
        var tail = 0
        var tailIndex = 0
        var pos = 0
        var state = -1003175592
        var key: ByteArray? = null
        while (true) {
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateLow = state ushr 8
            val folded = ((stateLow.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateLow and 0xbeb383ec.toInt()) or stateHigh)).inv()
            val selector = -1171264002 - ((folded and 2) or (-130029571 - folded))
            // Kept by the tail-size and tail-byte cases when they continue with no byte left to
            // handle; most other cases set their own next state.
            state = -1216566512
            when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                -1922532006 -> {
                    val length = buffer!!.size
                    val negTail = 0 - tail
                    // A comparison with NaN is never true, so the inner value is 1 and the next
                    // state is 935800592; tailIndex then takes the tail length.
                    val probe = key!![IndexMix.mix(0, (length and 2) or OffsetMix.mix(negTail, -4, 1, length), negTail * 3, 1)].toDouble()
                    state = if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                        935800592
                    } else {
                        -1671996003
                    }
                    tailIndex = tail
                    continue
                }
                -1486048729 -> {
                    val length = data.size
                    // remainder is size % 4 after a double negation, and (a and not b) - (not a
                    // and b) equals a - b. A 7-byte input therefore has one full word and a 3-byte
                    // input none.
                    val remainder = 0 - (0 - data.size % 4)
                    val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                    state = if (hasWords != 0) -1515449616 else 935800592
                    if (hasWords == 0) {
                        state = -10521562
                    }
                    // Binds both arrays and starts at offset 0; key must be at least as long as
                    // data, because key is indexed with data positions.
                    key = keyBytes
                    buffer = source
                    pos = 0
                    continue
                }
                -497756741 -> {
                    val length = buffer!!.size
                    val negIndex = 0 - tailIndex
                    // target and the second index both reduce to length - tailIndex, so the key
                    // byte is combined with itself. This case has no continue and falls to the
                    // reset at the loop end.
                    val target = (length or negIndex) * 2 - (length xor negIndex)
                    val current = key!![target].toInt()
                    val length1 = buffer!!.size
                    val other = key!![(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)].toInt()
                    key!![target] = (((other xor current.inv()).toByte() + (2 * (other or current).toByte()).toByte()).toByte() + 1).toByte()
                }
                256719606 -> {
                    // For aligned pos this is pos+3: pos 8 gives 8 - 1 - (-4) = 11. idx2 and idx1
                    // likewise give pos+2 and pos+1.
                    val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                    val keyB3 = key!![idx3].toInt()
                    val keyHigh = (keyB3 and 0x1000000) * (keyB3 or 0x1000000) + (keyB3 and 0xfeffffff.toInt()) * (keyB3.inv() and 0x1000000)
                    val idx2 = pos + 2 - (pos and 2)
                    val keyB2 = key!![idx2].toInt()
                    val keyMid2 = (keyB2 and 0xff) * ((keyB2 and 0xff).inv() and 0x10000)
                    val keyUpper = SumMix.mix(keyMid2, keyHigh, 1, (-1 - keyMid2) or (-1 - keyHigh))
                    val idx1 = pos + 2 + ((-1 - pos) or 0xfffffffe.toInt())
                    val keyB1 = key!![idx1].toInt()
                    val keyMid1 = (keyB1 and 0xff) * ((keyB1 and 0xff).inv() and 0x100)
                    val keyUpper3 = keyMid1 - 1 - (keyUpper.inv() or keyMid1)
                    val keyB0 = key!![pos].toInt() and 0xff
                    val keyWord = ((keyB0 or (keyUpper3.inv() or 0xd2faa664.toInt())) - ((keyUpper3 and 0xd2faa664.toInt()) or keyB0)).inv()
                    val dataB3 = buffer!![idx3].toInt()
                    val dataB2 = buffer!![idx2].toInt()
                    val dataMid2 = (dataB2 and 0xff) * ((dataB2 and 0xff).inv() and 0x10000)
                    val dataB1 = buffer!![idx1].toInt()
                    val dataMid1 = (dataB1 and 0xff) * ((dataB1 and 0xff).inv() and 0x100)
                    val dataB0 = buffer!![pos].toInt() and 0xff
                    val dataHigh = (dataB3 and 0x1000000) * (dataB3 or 0x1000000) + (dataB3 and 0xfeffffff.toInt()) * (dataB3.inv() and 0x1000000)
                    val keyAsDouble = keyWord.toDouble()
                    // Comparisons with NaN are never true, so the shift count is 0 and shiftedKey
                    // equals keyWord.
                    val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val dataStep1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                    val dataStep2 = (dataStep1 xor dataMid2.inv()) + (dataStep1 or dataMid2) * 2 + 1
                    val dataStep3 = (dataStep2 xor dataB0) + (dataStep2 and dataB0) * 2
                    val dataWord = (dataStep3 or dataMid1) - (0x8249843b.toInt() and dataMid1.inv() and dataStep3) + ((dataMid1 or 0x8249843b.toInt()) and dataStep3)
                    val result = ScaleMix.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                    // result is written back low byte first into the four positions it was read
                    // from.
                    buffer!![pos] = result.toByte()
                    buffer!![idx1] = (result ushr 8).toByte()
                    buffer!![idx2] = (result ushr 16).toByte()
                    buffer!![idx3] = (result ushr 24).toByte()
                    // (a xor 4) + 2(a and 4) equals a + 4, which advances to the next word.
                    pos = (pos xor 4) + (pos and 4) * 2
                    val length = buffer!!.size
                    val negRemainder = 0 - buffer!!.size % 4
                    val posLong = pos.toLong()
                    // (a or b)*2 - (a xor b) equals a + b, so limit is length - size % 4. A
                    // 10-byte input runs words at 0 and 4 and leaves 2 tail bytes.
                    val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                    val more = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
                    state = if (more != 0) -1515449616 else 935800592
                    if (more != 0) {
                        continue
                    }
                    state = -10521562
                    continue
                }
                1429728656 -> {
                    // Count of bytes after the last full word, 0 to 3; with 0 the case continues
                    // with the default state.
                    tail = buffer!!.size % 4
                    val tailLong = tail.toLong()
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
                // The only exit from the loop.
                1870596681 -> break
                1879000533 -> {
                    val length = buffer!!.size
                    val negIndex = 0 - tailIndex
                    val index = 0 - negIndex
                    val combined = index or length
                    val length1 = buffer!!.size
                    // All three indexes reduce to length - tailIndex, for example (a xor b) -
                    // 2(not a and b) = a - b, so tail byte k is paired with key byte k.
                    val dataByte = buffer!![(index xor length1) - (length1.inv() and index) * 2].toInt()
                    val length2 = buffer!!.size
                    val keyByte = key!![(negIndex or length2) * 2 - (length2 xor negIndex)].toInt()
                    buffer!![combined - index * 2 + (length xor index xor combined)] =
                        ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                    // not t + 2t equals t - 1, so the next pass handles the following byte.
                    tail = tailIndex.inv() + tailIndex * 2
                    val indexLong = tailIndex.toLong()
                    // belowTwo is 1 once tailIndex is below 2, that is, after the byte at length -
                    // 1 was written.
                    val belowTwo = ((if (indexLong < 2L) -1 else if (indexLong == 2L) 0 else 1) ushr 31) and 1
                    if (belowTwo == 0) {
                        state = 935800592
                    }
                    if (belowTwo != 0) {
                        continue
                    }
                    state = -1058029970
                    continue
                }
                else -> {}
            }
            // Reset for cases that drop out of the when, including unknown dispatch values and the
            // key-mixing case.
            state = 935800592
        }
        return String(data, StandardCharsets.UTF_8).intern()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CONSENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // data?. makes acceptedVersion null when no result Intent came back. With an Intent
            // that lacks the extra, it is 0.
            val acceptedVersion = data?.getIntExtra(decryptA(byteArrayOf(), byteArrayOf()), 0)
            AppLogger.log(decryptA(byteArrayOf(), byteArrayOf()) + acceptedVersion)
            // Opens sign-up with the accepted version attached, which onRegisterButtonPressed does
            // not send.
            val intent = Intent(this, TVAuthActivity::class.java)
            intent.putExtra(TVAuthActivity.kAuthMode, AuthActivityMode.TVAuthActivityModeSignUp.ordinal)
            intent.putExtra(TVAuthActivity.kAcceptedVersion, acceptedVersion)
            startActivity(intent)
            DeviceUtils.applyActivityTransition(this, AnimRes.fade_in, AnimRes.fade_out, 4)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be inflated before setContentView and before any binding access below.
        binding = ActivityTvAuthWallBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loaded once and shared by all four buttons.
        val notoSans = FontLoader.getFont(this, FontRes.notosans)

        val signUpButton = binding.tvAuthWallSignUpButton
        signUpButton.typeface = notoSans
        // A null transformation method turns off any text transformation such as all-caps, so
        // labels show as written.
        signUpButton.transformationMethod = null
        signUpButton.setOnClickListener { onRegisterButtonPressed() }
        // Sign-up, login and token buttons pass clear/gray/3 as their resting style; only the QR
        // button below passes orange/white/1, giving it the distinct default look.
        ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallSignUpButton, this, 8.0f, ColorRes.clear, ColorRes.gray_6B6B6B, 3)
        ViewStyleUtils.setFocusColorAndRadiusAndStrokeForView(binding.tvAuthWallSignUpButton, this, ColorRes.clear, ColorRes.orange_EB3606, 8.0f,
            ColorRes.gray_6B6B6B, ColorRes.white, 3, 1)

        val loginQrButton = binding.tvAuthWallLoginQrButton
        loginQrButton.typeface = notoSans
        loginQrButton.transformationMethod = null
        loginQrButton.setOnClickListener { onLoginQRButtonPressed() }
        ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallLoginQrButton, this, 8.0f, ColorRes.orange_EB3606, ColorRes.white, 1)
        ViewStyleUtils.setFocusColorAndRadiusAndStrokeForView(binding.tvAuthWallLoginQrButton, this, ColorRes.clear, ColorRes.orange_EB3606, 8.0f,
            ColorRes.gray_6B6B6B, ColorRes.white, 3, 1)

        val loginButton = binding.tvAuthWallLoginButton
        loginButton.typeface = notoSans
        loginButton.transformationMethod = null
        loginButton.setOnClickListener { onLoginButtonPressed() }
        ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallLoginButton, this, 8.0f, ColorRes.clear, ColorRes.gray_6B6B6B, 3)
        ViewStyleUtils.setFocusColorAndRadiusAndStrokeForView(binding.tvAuthWallLoginButton, this, ColorRes.clear, ColorRes.orange_EB3606, 8.0f,
            ColorRes.gray_6B6B6B, ColorRes.white, 3, 1)

        val login3bbButton = binding.tvAuth3bbLoginButton
        login3bbButton.typeface = notoSans
        login3bbButton.transformationMethod = null
        login3bbButton.setOnClickListener { launch3BBSTBLogin() }
        ViewStyleUtils.setStrokeRadiusForView(binding.tvAuth3bbLoginButton, this, 8.0f, ColorRes.clear, ColorRes.gray_6B6B6B, 3)
        ViewStyleUtils.setFocusColorAndRadiusAndStrokeForView(binding.tvAuth3bbLoginButton, this, ColorRes.clear, ColorRes.orange_EB3606, 8.0f,
            ColorRes.gray_6B6B6B, ColorRes.white, 3, 1)

        // With a non-empty stored token, the token button is shown and focused and takes the
        // orange resting style from the QR button. Otherwise it is GONE and takes no space.
        val token3BBSTB = SessionStore.getInstance(this).token3BBSTB
        if (!token3BBSTB.isNullOrEmpty()) {
            binding.tvAuth3bbLoginButton.visibility = View.VISIBLE
            binding.tvAuth3bbLoginButton.requestFocus()
            ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallLoginQrButton, this, 8.0f, ColorRes.clear, ColorRes.gray_6B6B6B, 3)
            ViewStyleUtils.setStrokeRadiusForView(binding.tvAuth3bbLoginButton, this, 8.0f, ColorRes.orange_EB3606, ColorRes.white, 1)
            ViewStyleUtils.setFocusColorAndRadiusAndStrokeForView(binding.tvAuth3bbLoginButton, this, ColorRes.clear, ColorRes.orange_EB3606, 8.0f,
                ColorRes.gray_6B6B6B, ColorRes.white, 3, 1)
        } else {
            binding.tvAuth3bbLoginButton.visibility = View.GONE
        }

        // Decode the background collage off the main thread, then show it
        lifecycleScope.launch(Dispatchers.IO) {
            // Screen pixel size is passed as the target size; lifecycleScope cancels the job if
            // the activity is destroyed before it finishes.
            val displayMetrics = resources.displayMetrics
            val widthPixels = displayMetrics.widthPixels
            val heightPixels = displayMetrics.heightPixels
            val bitmap = BitmapLoader.loadBitmap(this@TVAuthWallActivity, DrawableRes.bg_collage_tv, widthPixels, heightPixels)
            // Views may only be touched on the main thread, hence the switch before
            // setImageBitmap.
            withContext(Dispatchers.Main) {
                binding.imgOnboard.setImageBitmap(bitmap)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the onCreate token check each time the screen returns, so a token saved or
        // cleared while another screen was open updates the buttons.
        val token3BBSTB = SessionStore.getInstance(this).token3BBSTB
        if (!token3BBSTB.isNullOrEmpty()) {
            binding.tvAuth3bbLoginButton.visibility = View.VISIBLE
            binding.tvAuth3bbLoginButton.requestFocus()
            ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallLoginQrButton, this, 8.0f, ColorRes.clear, ColorRes.gray_6B6B6B, 3)
            ViewStyleUtils.setStrokeRadiusForView(binding.tvAuth3bbLoginButton, this, 8.0f, ColorRes.orange_EB3606, ColorRes.white, 1)
            ViewStyleUtils.setFocusColorAndRadiusAndStrokeForView(binding.tvAuth3bbLoginButton, this, ColorRes.clear, ColorRes.orange_EB3606,
                8.0f, ColorRes.gray_6B6B6B, ColorRes.white, 3, 1)
        } else {
            AppLogger.log(decryptA(byteArrayOf(), byteArrayOf()))
            binding.tvAuth3bbLoginButton.visibility = View.GONE
            // Without a token, focus and the orange resting style return to the QR button and the
            // other two are reset, undoing token styling left from an earlier resume.
            binding.tvAuthWallLoginQrButton.requestFocus()
            ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallLoginQrButton, this, 8.0f, ColorRes.orange_EB3606, ColorRes.white, 1)
            ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallLoginButton, this, 8.0f, ColorRes.clear, ColorRes.gray_6B6B6B, 3)
            ViewStyleUtils.setStrokeRadiusForView(binding.tvAuthWallSignUpButton, this, 8.0f, ColorRes.clear, ColorRes.gray_6B6B6B, 3)
        }
    }

    private fun onRegisterButtonPressed() {
        AppLogger.log(decryptA(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, TVAuthActivity::class.java)
        // The mode is sent as the enum's ordinal Int, not the enum itself.
        intent.putExtra(TVAuthActivity.kAuthMode, AuthActivityMode.TVAuthActivityModeSignUp.ordinal)
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this, AnimRes.fade_in, AnimRes.fade_out, 4)
    }

    private fun onLoginQRButtonPressed() {
        AppLogger.log(decryptA(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, TVAuthActivity::class.java)
        // Same flow as onRegisterButtonPressed with the QR-login mode.
        intent.putExtra(TVAuthActivity.kAuthMode, AuthActivityMode.TVAuthActivityModeQRLogin.ordinal)
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this, AnimRes.fade_in, AnimRes.fade_out, 4)
    }

    private fun onLoginButtonPressed() {
        AppLogger.log(decryptA(byteArrayOf(), byteArrayOf()))
        val intent = Intent(this, TVAuthActivity::class.java)
        // Same flow with the plain login mode.
        intent.putExtra(TVAuthActivity.kAuthMode, AuthActivityMode.TVAuthActivityModeLogin.ordinal)
        startActivity(intent)
        DeviceUtils.applyActivityTransition(this, AnimRes.fade_in, AnimRes.fade_out, 4)
    }

    private fun launch3BBSTBLogin() {
        // Restarts at the splash screen with the stored token as an extra. CLEAR_TASK with
        // NEW_TASK discards the current task, this screen included, so Back cannot return here.
        val launchIntent = Intent(this, TVSplashActivity::class.java)
        launchIntent.putExtra(decryptA(byteArrayOf(), byteArrayOf()), SessionStore.instanceRef.token3BBSTB)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(launchIntent)
    }

}

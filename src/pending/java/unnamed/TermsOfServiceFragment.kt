/*
 * Shows a page in a WebView that is found when the view is created and reloaded on every onResume.
 * Loading decodes three byte arrays in place through decryptInPlace and uses them as a log
 * message, a request header name and the URL. The header's value is the app's ISO-2 language code.
 * decryptInPlace is a state machine that rewrites data using bytes from key, both as 4-byte words
 * and byte by byte for the bytes past the last full word.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.misazo.activity.SessionStore
import java.nio.charset.StandardCharsets
import java.util.Collections

class TermsOfServiceFragment : androidx.fragment.app.f() {
    /**
     * Assigned in setupView during onCreateView; loadWebView reads it from onResume, which runs
     * after the view exists.
     */
    lateinit var mWebView: WebView
    val TAG = TermsOfServiceFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            LayoutIds.fragment_tv_term_of_service,
            container,
            false
        )
        setupView(view)
        return view
    }

    private fun setupView(view: View) {
        mWebView = view.findViewById<View>(ViewIds.tv_term_of_service_web_view) as WebView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the fragment fetches the page again with the
        // current language header.
        loadWebView()
    }

    private fun loadWebView() {
        val messageBytes = byteArrayOf()
        decryptInPlace(messageBytes, byteArrayOf())
        Logger4.logger.log(String(messageBytes, StandardCharsets.UTF_8).intern())
        SessionStore.instanceRef.loadPersistence()

        val headerKeyBytes = byteArrayOf()
        decryptInPlace(headerKeyBytes, byteArrayOf())
        // Holds exactly one header, and singletonMap rejects further puts despite the MutableMap
        // type.
        val headers: MutableMap<String, String> =
            Collections.singletonMap(
                String(headerKeyBytes, StandardCharsets.UTF_8).intern(),
                AppLanguageResolver.getISO2AppLanguage()
            )
        val urlBytes = byteArrayOf()
        decryptInPlace(urlBytes, byteArrayOf())
        mWebView.loadUrl(String(urlBytes, StandardCharsets.UTF_8).intern(), headers)
    }
}

// Decodes [data] in place with [key]; the encoded string literals above go through it.
private fun decryptInPlace(data: ByteArray, key: ByteArray) {
    // Once the setup branch runs, buffer and keyBuffer refer to data and key. Every other branch
    // dereferences them with !!, so reaching one before setup would throw NullPointerException.
    var buffer: ByteArray? = null
    var tailPos = 0
    var blockPos = 0
    var tailCount = 0
    // At the top of each pass, state is mixed into the selector for the when. The constants
    // assigned to state inside the branches only choose the next branch through that mixing.
    var state = -894652659
    var keyBuffer: ByteArray? = null
    while (true) {
        val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
            (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
        val stateShifted = state ushr 8
        val stateMixed = stateShifted + stateHigh - (stateShifted and stateHigh)
        val selectorBase = (stateMixed xor 0x56e7650f) + (stateMixed and 0x56e7650f) * 2
        var nextState = 145880015
        // Branches that continue without assigning state run next with this default, and nextState
        // is the fallback the setup and word branches use.
        state = 1298988808
        var flag = 1
        when (selectorBase - 1434379843 + (selectorBase.inv() and 0x557ee643) * 2) {
            -1970406716 -> {
                val length = buffer!!.size
                val negTail = 0 - tailPos
                val notNegTail = negTail.inv()
                val index = (length or negTail) - (0x23ed3929 and notNegTail and length) +
                    ((negTail or 0x23ed3929) and length)
                val current = keyBuffer!![index]
                val bufferSize = buffer!!.size
                val previous = keyBuffer!![(bufferSize xor notNegTail) + (negTail or bufferSize) * 2 + 1]
                val negCurrent = 0 - current
                // Since 2*(p and not n) - (p xor n) equals p - n, and n is -current, the key byte
                // becomes the byte sum of previous and current.
                keyBuffer!![index] = ((2 * (previous.toInt() and negCurrent.inv()).toByte()).toByte() -
                    (previous.toInt() xor negCurrent).toByte()).toByte()
                state = -34715366
                continue
            }
            -1882653318 -> {
                // Word branch. For blockPos a multiple of 4, blockPos or 0xfffffffc is -4, so
                // byte3Pos is blockPos + 3; blockPos 8 gives 8 - 1 + 4 = 11.
                val byte3Pos = blockPos - 1 - (blockPos or 0xfffffffc.toInt())
                val keyByte3 = keyBuffer!![byte3Pos].toInt()
                val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
                    (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                val byte2Pos = blockPos + 3 + ((-1 - blockPos) or 0xfffffffd.toInt())
                val keyByte2 = keyBuffer!![byte2Pos].toInt() and 0xff
                val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                val keyUpper = ((keyMid.inv() or 0x45bca602 or keyHigh) -
                    ((keyMid and 0x45bca602) or keyHigh)).inv()
                val byte1Pos = BlockIndexMath.offset(0x29123d34 and blockPos, blockPos, 1, 0x29123d35 and blockPos)
                val keyByte1 = keyBuffer!![byte1Pos].toInt() and 0xff
                val keyWithLow = (keyUpper.inv() and (keyByte1 * (keyByte1.inv() and 0x100))) + keyUpper
                // The key bytes and the data bytes at the same four positions are each folded into
                // one Int.
                val keyWord = keyWithLow - 1 - ((keyBuffer!![blockPos].toInt() and 0xff).inv() or keyWithLow)
                val dataByte3 = buffer!![byte3Pos].toInt()
                val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
                    (0xfeffffff.toInt() and dataByte3) * (dataByte3.inv() and 0x1000000)
                val dataByte2 = buffer!![byte2Pos].toInt() and 0xff
                val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
                val dataUpper = ((dataHigh or (dataMid.inv() or 0xe56f6087.toInt())) -
                    ((dataMid and 0xe56f6087.toInt()) or dataHigh)).inv()
                val dataByte1 = buffer!![byte1Pos].toInt() and 0xff
                val dataLowMid = dataByte1 * (dataByte1.inv() and 0x100)
                val dataByte0 = buffer!![blockPos].toInt() and 0xff
                val dataWord = ((dataLowMid + dataUpper - (dataLowMid and dataUpper)) and dataByte0.inv()) + dataByte0
                val keyAsDouble = keyWord.toDouble()
                // A comparison with NaN is never true, so shiftCmp is 1, the shift amount 1 ushr
                // 31 is 0, and the key word is used unshifted.
                val shiftCmp = if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1
                val shiftedKey = keyWord shl (shiftCmp ushr 31)
                // a + b - 2*(a and b) equals a xor b, so mixedWord is the key word xor the data
                // word.
                val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                val result = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                // The result goes back over the same four data bytes, lowest byte first, so the
                // caller's array changes in place.
                buffer!![blockPos] = result.toByte()
                buffer!![byte1Pos] = (result ushr 8).toByte()
                buffer!![byte2Pos] = (result ushr 16).toByte()
                buffer!![byte3Pos] = (result ushr 24).toByte()
                // (x xor 4) + (x and 4)*2 equals x + 4, moving to the next word.
                blockPos = (blockPos xor 4) + (blockPos and 4) * 2
                val length = buffer!!.size
                val negTail = 0 - buffer!!.size % 4
                val pos = blockPos.toLong()
                // (a xor b) + 2*(a and b) is a + b, so limit is size - size % 4. With 10 bytes,
                // words start at 0 and 4 and the loop stops at 8, leaving two tail bytes.
                val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                // The sign bit of the comparison makes more 1 only while blockPos < limit.
                val more = ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1
                if (more != 0) {
                    nextState = 196573321
                }
                if (more != 0) {
                    state = -826922365
                    continue
                }
                state = nextState
                continue
            }
            -625567707 -> return
            172635213 -> {
                val length = buffer!!.size
                val negCount = 0 - tailCount
                // The index is size - tailCount, because (a xor b) + 2*(a and b) is a + b.
                val lastKey = keyBuffer!![(length xor negCount) + (length and negCount) * 2].toInt().toDouble()
                // A comparison with NaN is never true, so flag stays 1 and state becomes
                // -34715366.
                if ((if (lastKey < Double.NaN) -1 else if (lastKey == Double.NaN) 0 else 1) <= -1) {
                    flag = 0
                }
                if (flag != 0) {
                    state = -34715366
                } else {
                    state = 196573321
                }
                // tailPos starts at tailCount and counts the tail bytes still to process.
                tailPos = tailCount
                continue
            }
            614184219 -> {
                val length = buffer!!.size
                val negTail = 0 - tailPos
                val tailOffset = TailIndexMath.offset(negTail, -4, 1, length)
                val dataSize = buffer!!.size
                // Both reads use index size - tailPos; for size 10 and tailPos 2 that is index 8.
                val dataByte = buffer!![(dataSize xor negTail) + (dataSize and negTail) * 2]
                val keySize = buffer!!.size
                val posTail = 0 - negTail
                val keyByte = keyBuffer!![(posTail.inv() and keySize) * 2 - (keySize xor posTail)]
                // Stores dataByte xor keyByte, written as a + b - 2*(a and b), at the slot
                // SlotIndexMath gives.
                buffer!![SlotIndexMath.offset(0, (length and 2) or tailOffset, negTail * 3, 1)] =
                    ((keyByte + dataByte).toByte() -
                        ((keyByte.toInt() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
                // The two constants have disjoint bits that sum to -1, so this evaluates to
                // tailPos - 1.
                tailCount = (0xebda5001.toInt() or tailPos) + (0x1425affe or tailPos)
                val pos = tailPos.toLong()
                // done is 1 only when tailPos < 2. In that case control leaves the when, and the
                // state set after it replaces the one set here.
                val done = ((if (pos < 2L) -1 else if (pos == 2L) 0 else 1) ushr 31) and 1
                if (done != 0) {
                    state = 196573321
                }
                if (done == 0) {
                    continue
                }
            }
            835516413 -> {
                val length = data.size
                // negRemainder equals size % 4, and (a xor b) - 2*(not a and b) is a - b, so the
                // test checks size - size % 4. If there are no full words, flag is cleared.
                val negRemainder = 0 - (0 - data.size % 4)
                if ((length xor negRemainder) - (length.inv() and negRemainder) * 2 <= 0) {
                    flag = 0
                }
                if (flag != 0) {
                    nextState = 196573321
                }
                if (flag != 0) {
                    state = -826922365
                } else {
                    state = nextState
                }
                // Kotlin arrays are passed by reference, so writes through buffer change the
                // caller's data.
                keyBuffer = key
                buffer = data
                blockPos = 0
                continue
            }
            1888416065 -> {
                // tailCount is the number of bytes after the last full word, from 0 to 3, and none
                // is 1 when it is 0.
                tailCount = buffer!!.size % 4
                val count = tailCount.toLong()
                val none = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
                if (none != 0) {
                    state = 196573321
                }
                if (none == 0) {
                    continue
                }
            }
            else -> {
                // Any unmatched selector moves to a fixed next state.
                state = 196573321
                continue
            }
        }
        // Branches that end without continue land here, and this overrides any state they
        // assigned.
        state = -518432968
    }
}

/*
 * Shows a terms-of-service page in a WebView. onCreateView inflates the layout and binds mWebView.
 * Each onResume calls loadWebView, which decodes three byte buffers in place into an event name, a
 * header name and a URL. It logs the event, loads the session's persistence, and requests the URL
 * with one language header. decryptInPlace is a loop driven by a state value: each pass turns the
 * state into a branch selector, and the branches transform the buffer in four-byte words, then the
 * trailing bytes, until the returning branch is reached.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.misazo.activity.AppSession
import java.nio.charset.StandardCharsets
import java.util.Collections

class TermOfServiceFragment : Fragment() {
    val TAG = TermOfServiceFragment::class.java.simpleName
    /**
     * mWebView is lateinit, so loadWebView relies on setupView having run; the Fragment lifecycle
     * calls onCreateView before onResume.
     */
    lateinit var mWebView: WebView
    /**
     * Each decode rewrites its buffer in place, so the String is built only after decryptInPlace
     * returns; intern() returns the pooled copy of the decoded text.
     */
    private fun loadWebView() {
        val logBytes = byteArrayOf()
        decryptInPlace(logBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        GaAnalyticsManager.logEvent(String(logBytes, charset).intern())
        val session = AppSession.instanceRef
        session.loadPersistence()
        val headerBytes = byteArrayOf()
        decryptInPlace(headerBytes, byteArrayOf())
        // singletonMap yields exactly one header entry, keyed by the decoded header name and
        // valued with the app's ISO-2 language code.
        val headerMap: MutableMap<String, String> =
            Collections.singletonMap<String, String>(String(headerBytes, charset).intern(), AppLanguageProvider.iSO2AppLanguage)
        val urlBytes = byteArrayOf()
        decryptInPlace(urlBytes, byteArrayOf())
        // Because this runs from onResume, the page is requested again each time the fragment
        // resumes.
        mWebView.loadUrl(String(urlBytes, charset).intern(), headerMap)
    }

    private fun setupView(v: View) {
        // The cast throws if the id is missing from the layout or names a view that is not a
        // WebView.
        mWebView = v.findViewById<View>(R.id.tv_term_of_service_web_view) as WebView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_tv_term_of_service, container, false)
        setupView(v)
        return v
    }

    override fun onResume() {
        super.onResume()
        loadWebView()
    }

    companion object {
        // Decodes an obfuscated byte buffer in place with the given key bytes.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, keyBytes: ByteArray) {
            val source = data
            var target: ByteArray? = null
            // Only state picks the next branch; target, keyBuf, offset, tailIndex and remainder
            // carry data between passes. A branch either continues with a state it set or falls
            // out of the when, where state is reassigned at the bottom.
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var remainder = 0
            var keyBuf: ByteArray? = null
            while (true) {
                // The branch selector depends only on state, through these bit mixes and
                // BranchMixer.mix.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or high) -
                        ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val folded = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val branch = BranchMixer.mix(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                // This value carries into the next pass whenever a branch continues without
                // assigning state, as the tail branches do when their check is 1.
                state = 2100390411
                var flag = 1
                when (branch) {
                    -1819084085 -> {
                        // Handles one trailing byte. The read, key and write indices each reduce
                        // to size - tailIndex, and 2*(k or d) - k - d equals k xor d, so the byte
                        // becomes key xor data at that spot; for example, size 10 with tailIndex 2
                        // rewrites index 8.
                        val buf = target!!
                        val keys = keyBuf!!
                        val writeSize = buf.size
                        val negIndex = 0 - tailIndex
                        val readSize = buf.size
                        val index = 0 - negIndex
                        val dataByte = buf[(readSize and index.inv()) - (readSize.inv() and index)]
                        val keySize = buf.size
                        val keyByte = keys[(keySize or negIndex) - (0x9bfb9859.toInt() and negIndex.inv() and keySize) +
                                ((negIndex or 0x9bfb9859.toInt()) and keySize)]
                        buf[(writeSize or negIndex) * 2 - (writeSize xor negIndex)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        // check is 1 only while tailIndex is below 2, so tailIndex 1 continues
                        // with the default state.
                        remainder = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        val check = ((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1
                        if (check == 0) {
                            state = -897645243
                        }
                        if (check != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        // The masked sum reduces to size - size % 4, so flag drops to 0 only when
                        // no whole four-byte word exists: size 3 gives 0, while size 10 gives 8.
                        // This branch also binds keyBuf to keyBytes and target to data, and resets
                        // offset.
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((size or negRemainder) - (0x3831aa16 and negRemainder.inv() and size) +
                            ((negRemainder or 0x3831aa16) and size) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBuf = keyBytes
                        target = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        // Slot and the paired index both reduce to size - tailIndex, so current
                        // and paired read the same key byte. The result is written into keyBuf,
                        // which is the caller's keyBytes array, so that array changes too.
                        val buf = target!!
                        val keys = keyBuf!!
                        val size = buf.size
                        val negIndex = 0 - tailIndex
                        val slot = (size or negIndex) - (0xe14783f0.toInt() and negIndex.inv() and size) +
                                ((negIndex or 0xe14783f0.toInt()) and size)
                        val current = keys[slot]
                        val pairSize = buf.size
                        val paired = keys[(negIndex or pairSize) * 2 - (pairSize xor negIndex)]
                        val negated = 0 - current
                        val merged = negated or paired.toInt()
                        keys[slot] = ((merged.toByte() - (2 * negated.toByte()).toByte()).toByte() +
                                (paired.toInt() xor negated xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    // The only exit from the loop.
                    769572960 -> return
                    783648904 -> {
                        // When offset is a multiple of 4, index1, index2 and index3 resolve to
                        // offset+1, +2 and +3, so offset 8 works on indices 8 to 11 of both keys
                        // and buf.
                        val keys = keyBuf!!
                        val buf = target!!
                        val index3 = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
                        val key3 = keys[index3].toInt()
                        val keyHigh = (key3 and 0x1000000) * (key3 or 0x1000000) +
                                (key3 and 0xfeffffff.toInt()) * (key3.inv() and 0x1000000)
                        val evenBit = offset and 2
                        val index2 = offset + 2 - evenBit
                        val key2 = keys[index2].toInt()
                        val keyMid = (key2 and 0xff) * ((key2 and 0xff).inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val key1 = keys[index1].toInt()
                        val keyLow = (key1 and 0xff) * ((key1 and 0xff).inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                        val key0 = keys[offset].toInt() and 0xff
                        val keyWord = WordMixer.combine(keyPartial, key0, 1, (-1 - keyPartial) or (-1 - key0))
                        val data3 = buf[index3].toInt()
                        val dataHigh = (data3 and 0x1000000) * (data3 or 0x1000000) +
                                (data3 and 0xfeffffff.toInt()) * (data3.inv() and 0x1000000)
                        val data2 = buf[index2].toInt()
                        val dataMid = (data2 and 0xff) * ((data2 and 0xff).inv() and 0x10000)
                        val dataUpper = MaskMixer.combine(
                            dataHigh.inv() and 0x622bed86 and dataMid, dataMid, dataHigh,
                            (dataHigh or 0x622bed86) and dataMid
                        )
                        val data1 = buf[index1].toInt()
                        val dataLow = (data1 and 0xff) * ((data1 and 0xff).inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) -
                                ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                        val data0 = buf[offset].toInt() and 0xff
                        val dataWord = WordMixer.combine(dataPartial, data0, 1, (-1 - dataPartial) or (-1 - data0))
                        // Any comparison with NaN is false, so the selected value is 1, its ushr
                        // 31 is 0, and shiftedKey equals keyWord.
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so word is the key word xored with
                        // the data word, written back low byte first.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buf[offset] = word.toByte()
                        buf[index1] = (word ushr 8).toByte()
                        buf[index2] = (word ushr 16).toByte()
                        buf[index3] = (word ushr 24).toByte()
                        // With evenBit 0 this reduces to offset + 4, so 8 becomes 12; the next
                        // state then depends on whether offset is still below a limit built from
                        // the size via LengthMixer.fold.
                        offset = -11 - ((-15 - offset) or evenBit)
                        val size = buf.size
                        val aligned = LengthMixer.fold(buf.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((size and aligned.inv()) * 2 - (size xor aligned)).toLong()
                        val check = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        state = if (check != 0) -897645243 else 1251644638
                        if (check != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        // The key index reduces to size - remainder. The NaN comparison is always
                        // false, so flag stays 1 and the same state is chosen every time, before
                        // tailIndex takes remainder.
                        val buf = target!!
                        val keys = keyBuf!!
                        val size = buf.size
                        val negRemainder = 0 - remainder
                        val lastKey = keys[(size or negRemainder) - (0x310b7971 and negRemainder.inv() and size) +
                                ((negRemainder or 0x310b7971) and size)].toDouble()
                        if ((if (lastKey < Double.NaN) -1 else if (lastKey == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = remainder
                        continue
                    }
                    2013813686 -> {
                        // remainder counts the bytes past the last whole word, so size 10 gives 2;
                        // check is 1 only when remainder is 0.
                        val buf = target!!
                        remainder = buf.size % 4
                        val position = remainder.toLong()
                        val check = ((if (position < 1L) -1 else if (position == 1L) 0 else 1) ushr 31) and 1
                        if (check == 0) {
                            state = -897645243
                        }
                        if (check != 0) {
                            continue
                        }
                    }
                    else -> {
                        // Any unlisted selector resets state to a fixed value and retries.
                        state = -897645243
                        continue
                    }
                }
                state = -2079636786
            }
        }
    }
}

/*
 * Saves the chosen app language and, on Android 13 and later, also applies it as the per-app
 * locale. The preference file name and key are built at run time by decoding byte arrays in place
 * with decryptInPlace and reading the result as UTF-8. decryptInPlace is a state loop: each pass
 * derives a selector from state, runs one branch and sets the state that picks the next branch,
 * until the returning branch is reached.
 */
package unnamed

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

object LanguageStore {

    private val KEY_LANG: String
    private val PREF_NAME: String

    /**
     * Each array is decoded before its String is built, because decryptInPlace rewrites the array
     * it is given; intern() makes equal results share one String instance.
     */
    init {
        val keyLangBytes = byteArrayOf()
        decryptInPlace(keyLangBytes, byteArrayOf())
        val charset = Charsets.UTF_8
        KEY_LANG = String(keyLangBytes, charset).intern()
        val prefNameBytes = byteArrayOf()
        decryptInPlace(prefNameBytes, byteArrayOf())
        PREF_NAME = String(prefNameBytes, charset).intern()
    }

    // Decodes the bytes of [data] in place with [key]; [key] is changed as well
    private fun decryptInPlace(data: ByteArray, key: ByteArray) {
        // After setup, target and keyBytes alias data and key, so every write below lands in the
        // caller's arrays.
        val source = data
        var target: ByteArray? = null
        var tailIndex = 0
        var blockOffset = 0
        var tailCount = 0
        // Fixed starting state; branches that read target or keyBytes with !! rely on the setup
        // branch having assigned them on an earlier pass.
        var state = 1516727821
        var keyBytes: ByteArray? = null
        while (true) {
            val masked = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val mixed = ArithMixer.mix(0x26cc2060 and masked.inv() and shifted, shifted, masked, (masked or 0x26cc2060) and shifted)
            val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
            state = -365117735
            var flag = 1
            when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    // (a xor b) + (a and b) * 2 is a + b, so destIndex is size − tailIndex, a tail
                    // position.
                    val destIndex = (length xor negIndex) + (length and negIndex) * 2
                    val current = keyBytes!![destIndex].toInt()
                    val totalLength = target.size
                    val index = 0 - negIndex
                    val combined = index or totalLength
                    val previous = keyBytes[ArithFolder.fold(index, 2, combined, totalLength xor index xor combined)].toInt()
                    // 2(p or c) − (p xor c) equals p + c, so this key byte becomes its sum with
                    // the byte at the folded index, truncated to 8 bits.
                    keyBytes[destIndex] = ((2 * (previous or current).toByte()).toByte() - (previous xor current).toByte()).toByte()
                    state = -746753280
                    continue
                }
                -1725904394 -> {
                    // Tail start: tailCount is the number of bytes after the last whole 4-byte
                    // word, 0 to 3; a 10-byte array leaves 2.
                    tailCount = target!!.size % 4
                    val count = tailCount.toLong()
                    // The ushr 31 and 1 test is 1 only when the comparison gave −1, so an empty
                    // tail jumps to state -458924450 instead of the default.
                    if (((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    // Word branch: the indices here address the current 4-byte word of both data
                    // and key, each read as one 32-bit value.
                    val topIndex = ArithMixer.mix(0xb82b9fa4.toInt() and blockOffset, blockOffset, 3, 0xb82b9fa7.toInt() and blockOffset)
                    val keyTopByte = keyBytes!![topIndex].toInt()
                    val keyTop = (keyTopByte and 0x1000000) * (keyTopByte or 0x1000000) +
                        (keyTopByte and 0xfeffffff.toInt()) * (keyTopByte.inv() and 0x1000000)
                    val before = blockOffset - 1
                    // blockOffset is always a multiple of 4, so blockOffset or 0xfffffffd is −3
                    // and upperIndex is blockOffset + 2; the same step below gives lowerIndex =
                    // blockOffset + 1, e.g. 8 gives 10 and 9.
                    val upperIndex = before - (blockOffset or 0xfffffffd.toInt())
                    val keyUpperByte = keyBytes[upperIndex].toInt()
                    val keyUpper = (keyUpperByte and 0xff) * ((keyUpperByte and 0xff).inv() and 0x10000)
                    val keyHigh = ArithBlender.blend(keyUpper, keyTop, 1, (-1 - keyUpper) or (-1 - keyTop))
                    val lowerIndex = before - (blockOffset or 0xfffffffe.toInt())
                    val keyLowerByte = keyBytes[lowerIndex].toInt()
                    val keyLower = (keyLowerByte and 0xff) * ((keyLowerByte and 0xff).inv() and 0x100)
                    val keyHighLower = keyLower - 1 - (keyHigh.inv() or keyLower)
                    val keyBottom = keyBytes[blockOffset].toInt() and 0xff
                    val keyWord = ArithBlender.blend(keyHighLower, keyBottom, 1, (-1 - keyHighLower) or (-1 - keyBottom))
                    val dataTopByte = target!![topIndex].toInt()
                    val dataTop = (dataTopByte and 0x1000000) * (dataTopByte or 0x1000000) +
                        (dataTopByte and 0xfeffffff.toInt()) * (dataTopByte.inv() and 0x1000000)
                    val dataUpperByte = target[upperIndex].toInt()
                    val dataHigh = ((dataUpperByte and 0xff) * ((dataUpperByte and 0xff).inv() and 0x10000) and dataTop.inv()) + dataTop
                    val dataLowerByte = target[lowerIndex].toInt()
                    val dataLower = (dataLowerByte and 0xff) * ((dataLowerByte and 0xff).inv() and 0x100)
                    val dataHighLower = ((dataLower.inv() or 0x3652d953 or dataHigh) - ((dataLower and 0x3652d953) or dataHigh)).inv()
                    val dataBottom = target[blockOffset].toInt() and 0xff
                    val dataWord = ((dataHighLower.inv() or 0x557285b4 or dataBottom) - ((dataHighLower and 0x557285b4) or dataBottom)).inv()
                    val keyValue = keyWord.toDouble()
                    // Comparisons with NaN are always false, so the when yields 1 and 1 ushr 31 is
                    // 0: the shift is zero and shiftedKey equals keyWord.
                    val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                    val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    // a + b − 2(a and b) equals a xor b, so the data word is XORed with the value
                    // derived from the key word.
                    val resultWord = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                    // The result is stored little-endian, low byte at blockOffset and high byte at
                    // topIndex, overwriting data.
                    target[blockOffset] = resultWord.toByte()
                    target[lowerIndex] = (resultWord ushr 8).toByte()
                    target[upperIndex] = (resultWord ushr 16).toByte()
                    target[topIndex] = (resultWord ushr 24).toByte()
                    // (x xor 4) + (x and 4) * 2 is x + 4, advancing to the next word.
                    blockOffset = (blockOffset xor 4) + (blockOffset and 4) * 2
                    val length = target.size
                    val negRemainder = 0 - target.size % 4
                    val offset = blockOffset.toLong()
                    val limit = ArithCombiner.combine(0, (length and 2) or ArithMerger.merge(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                    // hasMore is 1 when offset < limit; it then picks the state setup uses to
                    // start the word loop, otherwise the state setup uses when there are no whole
                    // words.
                    val hasMore = (if (offset < limit) -1 else if (offset == limit) 0 else 1) ushr 31 and 1
                    state = if (hasMore != 0) -1605440657 else -365117735
                    if (hasMore != 0) {
                        continue
                    }
                    state = -169475207
                    continue
                }
                -1135475043 -> return
                180635757 -> {
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    // length + negRemainder is the byte count covered by whole 4-byte words, e.g.
                    // 10 − 2 = 8; if that is zero or less, flag 0 routes past the word loop.
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        state = -169475207
                    }
                    keyBytes = key
                    target = source
                    blockOffset = 0
                    continue
                }
                511524454 -> {
                    val length = target!!.size
                    val negIndex = 0 - tailIndex
                    val index = 0 - negIndex
                    val totalLength = target.size
                    // This index is 2(len or neg) − (len xor neg) = len + neg, i.e. size −
                    // tailIndex; the key index and write index below reduce to the same position.
                    val dataByte = target[(totalLength or negIndex) * 2 - (totalLength xor negIndex)].toInt()
                    val targetSize = target.size
                    val keyByte = keyBytes!![(negIndex xor targetSize) + (targetSize and negIndex) * 2].toInt()
                    // (k − d) + 2(not k and d) equals k xor d, so the tail byte is XORed with the
                    // key byte at the same position, e.g. position 8 for tailIndex 2 on a 10-byte
                    // array.
                    target[(length xor index) - (length.inv() and index) * 2] =
                        ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
                    tailCount = ArithStepper.step(tailIndex, 3, tailIndex.inv() * 2, 1)
                    val remaining = tailIndex.toLong()
                    // tailIndex below 2 leads to the same state as an empty tail.
                    if (((if (remaining < 2L) -1 else if (remaining == 2L) 0 else 1) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                961838909 -> {
                    val length = target!!.size
                    val negCount = 0 - tailCount
                    val keyValue = keyBytes!![(length or negCount) - (0x9dab291 and negCount.inv() and length) + ((negCount or 0x9dab291) and length)].toDouble()
                    // Comparing any value with NaN gives 1, never −1 or less, so flag stays 1 and
                    // the next state is always -746753280.
                    if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    // tailIndex takes the tail byte count, so the tail branches address bytes
                    // counted back from the end.
                    tailIndex = tailCount
                    continue
                }
                else -> {}
            }
            // Unmatched selectors and branches that fall through all continue with this default
            // state.
            state = -365117735
        }
    }

    /**
     * Persists lang and, where supported, applies it. The file and key names are decoded again
     * here from new arrays rather than read from KEY_LANG and PREF_NAME. apply() commits to memory
     * at once and writes to disk asynchronously.
     */
    fun saveLanguage(context: Context, lang: String) {
        val charset = Charsets.UTF_8
        val prefNameBytes = byteArrayOf()
        decryptInPlace(prefNameBytes, byteArrayOf())
        val keyLangBytes = byteArrayOf()
        decryptInPlace(keyLangBytes, byteArrayOf())

        // เก็บใน SharedPreferences
        context.getSharedPreferences(String(prefNameBytes, charset).intern(), Context.MODE_PRIVATE)
            .edit()
            .putString(String(keyLangBytes, charset).intern(), lang)
            .apply()

        // Android 13+ = ใช้ระบบ per-app language
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If toLocaleManager returns null, the safe call skips the update; otherwise the app's
            // locale list becomes just this one tag, e.g. "en-US".
            ComposeRuntime
                .toLocaleManager(context.getSystemService(LocaleManager::class.java))
                ?.applicationLocales = android.os.LocaleList(
                Locale.forLanguageTag(lang)
            )
        }
    }
}

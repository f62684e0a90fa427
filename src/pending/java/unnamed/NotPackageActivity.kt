/*
 * Shows the R.string.not_package message with an OK button that closes the screen and a learn-more
 * button that logs an event, closes the screen and opens LearnMorePackageActivity with a fade.
 * onCreate binds the three views, then colors a fixed 14-character run of the message red, finding
 * its start by searching for a string recovered with decryptInPlace. Both that search text and the
 * logged event name are rewritten in place by decryptInPlace before their bytes are decoded as
 * UTF-8 and interned.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.TextView
import java.nio.charset.StandardCharsets

class NotPackageActivity : BaseActivity() {

    /**
     * Each view field is assigned in onCreate; reading one earlier throws because it is lateinit.
     */
    private lateinit var mLearnMoreButton: Button
    private lateinit var mNotPackageTextView: TextView
    private lateinit var mOKButton: Button

    /**
     * finish() runs before startActivity, so this screen is already closing when the learn-more
     * screen opens and Back does not return here.
     */
    private fun onLearnMorePackageClicked() {
        // The event name bytes are rewritten in place, then decoded as UTF-8 and interned before
        // logging.
        val eventName = byteArrayOf()
        decryptInPlace(eventName, byteArrayOf())
        Logger.log(String(eventName, StandardCharsets.UTF_8).intern())
        finish()
        startActivity(Intent(this, LearnMorePackageActivity::class.java))
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, or the findViewById calls below return null and the
        // non-null field assignments fail.
        setContentView(R.layout.activity_tv_not_package)
        mOKButton = findViewById(R.id.tv_ok_button)
        mOKButton.setOnClickListener { finish() }
        mLearnMoreButton = findViewById(R.id.tv_learn_more_button)
        mLearnMoreButton.setOnClickListener { onLearnMorePackageClicked() }
        mNotPackageTextView = findViewById(R.id.tv_not_package)
        // The message is wrapped in a SpannableString so that one part can be recolored; that part
        // starts where the recovered highlight text is found.
        val notPackageText = getString(R.string.not_package)
        val spannableString = SpannableString(notPackageText)
        val highlightText = byteArrayOf()
        decryptInPlace(highlightText, byteArrayOf())
        val start = notPackageText.indexOf(String(highlightText, StandardCharsets.UTF_8).intern())
        try {
            val color = getColor(R.color.redColor)
            // If the highlight text is absent, indexOf gives -1 and setSpan throws on the negative
            // start; the same happens if start + 14 runs past the end. The catch then leaves the
            // message uncolored.
            spannableString.setSpan(ForegroundColorSpan(color), start, start + 14, 33)
        } catch (ignored: Exception) {
        }
        try {
            // setText still runs when coloring failed, so the message always appears, plain or
            // colored.
            mNotPackageTextView.setText(spannableString)
        } catch (ignored: Exception) {
        }
    }

    companion object {

        // Decrypts the string bytes in place with the given key bytes.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // Works as a state machine: each loop pass derives a selector from state, and the
            // chosen branch does one step and either sets the next state and continues, or falls
            // through to the reset at the bottom. target aliases data, so every data write lands
            // in the caller's array, and one branch also rewrites bytes of the caller's key. Whole
            // 4-byte words are rewritten first, then any one to three leftover bytes at the end.
            val source = data
            var target: ByteArray? = null
            var tail = 0
            var tailIndex = 0
            var offset = 0
            var state = -1003175592
            var keyBytes: ByteArray? = null
            while (true) {
                val stateHigh = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val stateShifted = state ushr 8
                val stateMixed = ((stateShifted.inv() or 0xbeb383ec.toInt() or stateHigh) - ((stateShifted and 0xbeb383ec.toInt()) or stateHigh)).inv()
                val stateFolded = -1171264002 - ((stateMixed and 2) or (-130029571 - stateMixed))
                // state is overwritten before dispatch, so a branch that continues without
                // assigning state resumes from this fixed value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (stateFolded.inv() + (stateFolded or 1) * 2)) {
                    -1922532006 -> {
                        // Every comparison with NaN is false, so comparison is always 1 and this
                        // branch always picks 935800592; it also copies tail into tailIndex for
                        // the leftover-byte steps.
                        val length = target!!.size
                        val negTail = 0 - tail
                        val keyValue = keyBytes!![IndexMath.resolve(0, (length and 2) or BitMath.mix(negTail, -4, 1, length), negTail * 3, 1)].toInt().toDouble()
                        val comparison = if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1
                        if ((if (comparison <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        tailIndex = tail
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // (length and remainder.inv()) - (length.inv() and remainder) equals
                        // length - remainder, so hasWords is 1 only when data holds a whole 4-byte
                        // word. E.g. size 6 gives 6 - 2 = 4 and words are processed; size 3 gives
                        // 0 and they are skipped.
                        val remainder = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and remainder.inv()) - (length.inv() and remainder) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // Binds the working arrays and starts at offset 0; later branches
                        // dereference these with !!, so this step has to run before them.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val keyArray = keyBytes!!
                        val length = target!!.size
                        val negIndex = 0 - tailIndex
                        // keyIndex works out to target.size - tailIndex. The byte there becomes
                        // the 8-bit sum of itself and a second key byte, because (p xor c.inv()) +
                        // 2 * (p or c) + 1 equals p + c. There is no continue, so the reset at the
                        // bottom sets the next state.
                        val keyIndex = (length or negIndex) * 2 - (length xor negIndex)
                        val current = keyArray[keyIndex]
                        val length1 = target!!.size
                        val previous = keyArray[(negIndex or length1) - (0x45569591 and negIndex.inv() and length1) + ((negIndex or 0x45569591) and length1)]
                        keyArray[keyIndex] = (((previous.toInt() xor current.toInt().inv()).toByte() + (2 * (previous.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val keyArray = keyBytes!!
                        val buffer = target!!
                        // For an offset that is a multiple of 4, index3, index2 and index1 reduce
                        // to offset + 3, offset + 2 and offset + 1. Key and data are read at the
                        // same positions, so the key must be at least as long as the whole-word
                        // part of data.
                        val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
                        val keyByte3 = keyArray[index3].toInt()
                        val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) + (keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
                        val index2 = offset + 2 - (offset and 2)
                        val keyByte2 = keyArray[index2].toInt() and 0xff
                        val keyByte2Shifted = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ByteMath.merge(keyByte2Shifted, keyHigh, 1, (-1 - keyByte2Shifted) or (-1 - keyHigh))
                        val index1 = offset + 2 + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyByte1 = keyArray[index1].toInt() and 0xff
                        // For a byte value 0..255, (x.inv() and 0x100) is 0x100, so this equals
                        // keyByte1 shl 8; the byte2 terms likewise equal shl 16.
                        val keyByte1Shifted = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyPartial = keyByte1Shifted - 1 - (keyUpper.inv() or keyByte1Shifted)
                        val keyLow = keyArray[offset].toInt() and 0xff
                        val keyWord = ((keyLow or (keyPartial.inv() or 0xd2faa664.toInt())) - ((keyPartial and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataByte3 = buffer[index3].toInt()
                        val dataByte2 = buffer[index2].toInt() and 0xff
                        val dataByte2Shifted = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataByte1 = buffer[index1].toInt() and 0xff
                        val dataByte1Shifted = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataLow = buffer[offset].toInt() and 0xff
                        val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) + (dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
                        val keyWordValue = keyWord.toDouble()
                        // NaN comparisons are false, so the sign term is 1, 1 ushr 31 is 0, and
                        // keyShifted equals keyWord.
                        val keyShifted = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val dataPart1 = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
                        val dataPart2 = (dataPart1 xor dataByte2Shifted.inv()) + (dataPart1 or dataByte2Shifted) * 2 + 1
                        val dataPart3 = (dataPart2 xor dataLow) + (dataPart2 and dataLow) * 2
                        val dataWord = (dataPart3 or dataByte1Shifted) - (0x8249843b.toInt() and dataByte1Shifted.inv() and dataPart3) + ((dataByte1Shifted or 0x8249843b.toInt()) and dataPart3)
                        val result = WordMath.combine(keyShifted or dataWord, 2, keyShifted, dataWord)
                        // The combined word is stored back low byte first, at offset through
                        // offset + 3.
                        buffer[offset] = result.toByte()
                        buffer[index1] = (result ushr 8).toByte()
                        buffer[index2] = (result ushr 16).toByte()
                        buffer[index3] = (result ushr 24).toByte()
                        // Advances offset by 4, and limit equals size - size % 4. E.g. size 10:
                        // words at 0 and 4, then offset 8 is not below 8 and the word loop ends.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val current = offset.toLong()
                        val limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tail is the number of leftover bytes; when it is 0 the branch continues
                        // with the reset state, otherwise it moves to -1058029970 to handle them.
                        tail = target!!.size % 4
                        val current = tail.toLong()
                        val more = (if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // The only normal exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        val buffer = target!!
                        val keyArray = keyBytes!!
                        val length = buffer.size
                        val negIndex = 0 - tailIndex
                        val index = 0 - negIndex
                        val combined = index or length
                        val length1 = buffer.size
                        // All three index expressions reduce to size - tailIndex. The stored value
                        // reduces to keyByte xor dataByte, because k.inv() + 2 * (k or 1) equals k
                        // xor 1 and the two xor 1 terms cancel. E.g. size 7 with tailIndex 3
                        // rewrites byte 4 and drops tail to 2. After a pass with tailIndex 1, the
                        // branch continues with the reset state.
                        val dataByte = buffer[(index xor length1) - (length1.inv() and index) * 2]
                        val length2 = buffer.size
                        val keyByte = keyArray[(negIndex or length2) * 2 - (length2 xor negIndex)]
                        buffer[combined - index * 2 + (length xor index xor combined)] = ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                        tail = tailIndex.inv() + tailIndex * 2
                        val current = tailIndex.toLong()
                        val more = (if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1
                        if (more == 0) {
                            state = 935800592
                        }
                        if (more != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Reached after the key-update branch or an unmatched selector.
                state = 935800592
            }
        }
    }
}

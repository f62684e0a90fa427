/*
 * Shows a screen that reads a product ID from the launching intent and renders it, joined to a
 * decoded prefix, as a 512 by 512 QR code, with a close button that finishes the activity.
 * onCreate inflates the layout, then initData fills mProductID and initView binds the views; both
 * must finish before onResume calls renderQr, which uses the lateinit image view and rebuilds the
 * bitmap on every resume. Every string the class needs is produced at run time by passing a byte
 * buffer through TEA_Mini_Dec_01, which rewrites it in place before it is read as UTF-8 and
 * interned. These are the intent extra key, the log prefix, the QR prefix and the two companion
 * fields. The companion's init block fills url and kProductId once, when the class is first
 * initialized.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import java.nio.charset.StandardCharsets

/**
 * Holds the product ID and the view references that carry state from onCreate to each onResume.
 */
class TvFastTrackActivity : BaseActivity() {
    /**
     * Filled from the intent in initData; getStringExtra returns null when the extra is absent, so
     * this may stay null.
     */
    private var mProductID: String? = null
    /**
     * Bound in initView; these are lateinit, so reading any of them before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCloseButton: Button
    private lateinit var mText1: TextView
    private lateinit var mText2: TextView
    private lateinit var mText3: TextView
    private lateinit var mText4: TextView
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mQRImageView: ImageView

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because findViewById only searches the inflated
        // content.
        setContentView(R.layout.activity_tv_fast_track)
        // initData and initView do not use each other's results, but both complete here, before
        // the system calls onResume.
        initData()
        initView()
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the background, so the QR image is rebuilt
        // on the main thread each time.
        renderQr()
    }

    private fun initData() {
        val extraName = byteArrayOf()
        // TEA_Mini_Dec_01 rewrites its first argument in place, so the buffer is only turned into
        // text after the call; the second array is the key.
        TEA_Mini_Dec_01(extraName, byteArrayOf())
        // The decoded text is the extra's key; intern returns the shared instance for equal
        // strings.
        mProductID = intent.getStringExtra(String(extraName, StandardCharsets.UTF_8).intern())
        val logPrefix = byteArrayOf()
        TEA_Mini_Dec_01(logPrefix, byteArrayOf())
        // The log line is the decoded prefix followed directly by the product ID, with no
        // separator added here.
        Logger.log(String(logPrefix, StandardCharsets.UTF_8).intern() + mProductID)
    }

    private fun initView() {
        // Each cast throws ClassCastException if the layout holds a different view type under that
        // ID.
        mCloseButton = findViewById<View>(R.id.tv_fast_track_close_button) as Button
        mCloseButton.setOnClickListener { finish() }
        // Focus starts on the close button, so key navigation lands on it first.
        mCloseButton.requestFocus()
        mText1 = findViewById<View>(R.id.tv_fast_track_text_view_1) as TextView
        mText2 = findViewById<View>(R.id.tv_fast_track_text_view_2) as TextView
        mText3 = findViewById<View>(R.id.tv_fast_track_text_view_3) as TextView
        mText4 = findViewById<View>(R.id.tv_fast_track_text_view_4) as TextView
        mProgressBar = findViewById<View>(R.id.tv_fast_track_progress) as ProgressBar
        // Hidden from the start; renderQr draws synchronously and never changes its visibility.
        mProgressBar.visibility = View.GONE
        mQRImageView = findViewById<View>(R.id.tv_fast_track_qr_image_view) as ImageView
    }

    private fun renderQr() {
        val prefix = byteArrayOf()
        TEA_Mini_Dec_01(prefix, byteArrayOf())
        // The prefix is decoded in place first, like the other strings, and the null hints leave
        // ZXing's encoder at its defaults.
        val matrix = QRCodeWriter().encode(
            String(prefix, StandardCharsets.UTF_8).intern() + mProductID,
            BarcodeFormat.QR_CODE,
            512,
            512,
            null
        )
        // Width and height are read back from the matrix rather than reusing 512, so the bitmap
        // always matches what the encoder produced.
        val width = matrix.width
        val height = matrix.height
        // RGB_565 has no alpha channel and uses two bytes per pixel, which is enough for an image
        // that is only black and white.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (x in 0 until width) {
            for (y in 0 until height) {
                // matrix[x, y] is BitMatrix.get, true for a dark module; pixels are set one call
                // at a time, 262144 calls for a 512 by 512 matrix.
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        // Replaces whatever bitmap an earlier resume set.
        mQRImageView.setImageBitmap(bitmap)
    }

    companion object {
        @JvmField
        val url: String

        @JvmField
        val kProductId: String

        /**
         * Runs once when the class is initialized, so both fields are already decoded before any
         * code can read them.
         */
        init {
            val urlBytes = byteArrayOf()
            TEA_Mini_Dec_01(urlBytes, byteArrayOf())
            url = String(urlBytes, StandardCharsets.UTF_8).intern()
            val productIdBytes = byteArrayOf()
            TEA_Mini_Dec_01(productIdBytes, byteArrayOf())
            kProductId = String(productIdBytes, StandardCharsets.UTF_8).intern()
        }

        // Decodes an obfuscated string buffer in place with the given key; the control flow is
        // flattened into a state machine that walks whole 4-byte words first, then the tail bytes.
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            // The setup branch later points target at this same array, so every write through
            // target changes the caller's buffer.
            val source = data
            // keyBytes and target are lateinit locals assigned only in the setup branch; a branch
            // that read them earlier would throw.
            lateinit var keyBytes: ByteArray
            var offset = 0
            var tailIndex = 0
            var tailStart = 0
            // state alone drives control flow: each pass derives a selector from it, runs one
            // branch and leaves the next state behind.
            var state = -1389089525
            lateinit var target: ByteArray
            while (true) {
                // rotated equals state rotated right by 8 bits. The product form below equals
                // state times 0x1000000, that is state shl 24, and a - 1 - (inv(b) or a) equals a
                // or b.
                val shifted = state ushr 8
                var flag = 1
                val rotated = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val folded = (rotated and 2) or (-2104218099 - rotated)
                // Reset before the branch runs. A branch that continues without setting state
                // leaves this value for the next pass; one that falls out of the when gets
                // -90985124 instead.
                state = 1522413725
                // Only the branch bodies and the assignment after the when change state, and the
                // return branch is the only way out of the loop.
                when (1911905970 - folded + ((1643061898 - folded).inv() and 0xeff9c3d8.toInt()) * 2) {
                    -1823706763 -> {
                        // Word step: the bytes at offset..offset+3 of key and target are packed
                        // into 32-bit values, combined, and written back to the same four
                        // positions.
                        val index3 = MixedSum.sum(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3 = keyBytes[index3]
                        val notOffset = -1 - offset
                        // (notOffset or -3) equals -1 - (offset and 2), so index2 is offset + 2 -
                        // (offset and 2); for offset 8 that is 10.
                        val index2 = offset + 3 + (notOffset or -3)
                        val keyByte2 = keyBytes[index2]
                        // inv(b and 0xff) always has bit 16 set, so this is the unsigned byte
                        // times 0x10000, placed in bits 16..23; the 0x100 version below places
                        // byte 1 in bits 8..15.
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        // keyPart2 - 1 - (inv(p) or keyPart2) equals keyPart2 or p, where p is
                        // byte 3 shl 24 from the product form, so the top two bytes are merged.
                        val keyHigh = keyPart2 - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                                (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyPart2)
                        // Reduces to offset + 1 - (offset and 1), which is offset + 1 for the even
                        // offsets this step uses.
                        val index1 = offset + 2 + (notOffset or -2)
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
                        // keyBytes is indexed with target's positions, so a key shorter than the
                        // data makes these reads throw ArrayIndexOutOfBoundsException.
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = MixedAdd.add(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = target[index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                                (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = target[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
                        val dataByte1 = target[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = MixedSum.sum(
                            dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1,
                            dataPart1,
                            dataHigh,
                            (dataHigh or 0xa2169ab9.toInt()) and dataPart1
                        )
                        val dataByte0 = target[offset].toInt() and 0xff
                        val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) -
                                ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // A comparison with NaN is never true, so the inner expression is 1, and 1
                        // ushr 31 is 0; keyWord is shifted by zero and used unchanged.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = MixedCombine.combine(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
                        // The bytes are written back in the order they were read: bits 0..7 go to
                        // offset and bits 24..31 go to index3.
                        target[offset] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        // (offset xor 4) + 2 * (offset and 4) equals offset + 4, because a xor b
                        // plus twice (a and b) is a + b; 0 becomes 4 and 4 becomes 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = target.size
                        val negRemainder = 0 - target.size % 4
                        val position = offset.toLong()
                        val limit = MixedFold.fold(
                            0,
                            (length and 2) or MixedTerm.term(negRemainder, -4, 1, length),
                            negRemainder * 3,
                            1
                        ).toLong()
                        // A compare result of -1 (less than) becomes 1 after ushr 31 and and 1,
                        // while 0 and 1 become 0, so below is 1 only while offset < limit.
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        // Once offset reaches limit, both ifs run and the second one wins, leaving
                        // state 2143844109; otherwise state keeps the value set before the when.
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below == 0) {
                            state = 2143844109
                        }
                        continue
                    }
                    -1116522636 -> {
                        // Both key indices reduce to target.size - tailIndex, since 2(L and inv t)
                        // - (L xor t) and (inv t and L) - (t and inv L) each equal L - t; current
                        // and other are therefore the same byte.
                        val length = target.size
                        val tail = 0 - (0 - tailIndex)
                        val notTail = tail.inv()
                        val index = (length and notTail) * 2 - (length xor tail)
                        val current = keyBytes[index]
                        val sizeForOther = target.size
                        val other = keyBytes[(notTail and sizeForOther) - (tail and sizeForOther.inv())]
                        // (o xor c) + 2(o and c) is o + c, so the key byte at that index is
                        // doubled modulo 256; for example, 0x41 becomes 0x82.
                        keyBytes[index] = ((other.toInt() xor current.toInt()).toByte() +
                                (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
                        state = -2024148284
                        continue
                    }
                    -743683086 -> {
                        val length = target.size
                        // The key byte is read only to compare it with NaN. That comparison is
                        // never true, so flag stays 1 and the next state is -2024148284.
                        val negTail = 0 - tailStart
                        val probe = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) +
                                ((negTail or 0x62a9adf9) and length)].toDouble()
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
                        // Copies tailStart into tailIndex for the tail branches, which index back
                        // from the end of the buffer.
                        tailIndex = tailStart
                        continue
                    }
                    52657964 -> {
                        // tailStart is the count of bytes left after whole words: size 10 gives 2
                        // and size 8 gives 0. Only 0 takes state -1993570078; any other count
                        // falls out to -90985124.
                        tailStart = target.size % 4
                        val remainder = tailStart.toLong()
                        if (((if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        // (length xor inv(n)) + 2(length or n) + 1 reduces to length + n, which is
                        // length - size % 4, the bytes covered by whole words. Size 3 gives 0 and
                        // clears flag; size 10 gives 8 and keeps it.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        // With no whole word, state ends at 2143844109, the same state the word
                        // step leaves when it finishes; with at least one word it keeps
                        // 1522413725.
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // keyBytes, target and offset get their first values here, ahead of every
                        // branch that indexes them.
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    // This is the only exit from the loop; the buffer has then been rewritten in
                    // place.
                    773710557 -> return
                    1276874167 -> {
                        // Tail step: writes keyByte xor dataByte at target.size - tailIndex. ((k
                        // or d) * 2 - k - d) equals k xor d, since k + d = (k or d) + (k and d),
                        // and byte truncation keeps this exact modulo 256.
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val sizeForData = target.size
                        val merged = tail or sizeForData
                        val dataByte = target[MixedIndex.index(tail, 2, merged, sizeForData xor tail xor merged)]
                        val sizeForKey = target.size
                        val keyByte = keyBytes[MixedFold.fold(
                            0,
                            MixedTerm.term(negTail, -4, 1, sizeForKey) or (sizeForKey and 2),
                            negTail * 3,
                            1
                        )]
                        // By the same identity as in the key step, (length and inv(tail)) * 2 -
                        // (length xor tail) is length - tail.
                        target[(length and tail.inv()) * 2 - (length xor tail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tailStart = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val position = tailIndex.toLong()
                        // While tailIndex is below 2, state becomes -1993570078 and the loop
                        // continues; at 2 or more the branch falls out to -90985124.
                        if (((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    else -> {
                        // Any selector value without its own branch sets state -1993570078 and
                        // passes again.
                        state = -1993570078
                        continue
                    }
                }
                // Reached only by branches that do not continue: the remainder branch when size %
                // 4 is not 0, and the tail branch when tailIndex is 2 or more.
                state = -90985124
            }
        }

        // In-place XOR variant of the decoder above, driven by the same kind of state machine.
        private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
            val source = data
            lateinit var target: ByteArray
            var state = -585497720
            var tailIndex = 0
            var offset = 0
            var tailStart = 0
            lateinit var keyBytes: ByteArray
            while (true) {
                val shiftedLow = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val rotated = ((shifted.inv() or 0xf1cb17fb.toInt() or shiftedLow) -
                        ((shifted and 0xf1cb17fb.toInt()) or shiftedLow)).inv()
                val folded = -1081514022 - ((rotated and 2) or (-10362931 - rotated))
                val next = MixedState.next(folded or 0xe67a7917.toInt(), 2, folded, -428181225)
                state = 2100390411
                var flag = 1
                when (next) {
                    -1819084085 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val sizeForData = target.size
                        val tail = 0 - negTail
                        val dataByte = target[(sizeForData and tail.inv()) - (sizeForData.inv() and tail)]
                        val sizeForKey = target.size
                        val keyByte = keyBytes[(sizeForKey or negTail) - (0x9bfb9859.toInt() and negTail.inv() and sizeForKey) +
                                ((negTail or 0x9bfb9859.toInt()) and sizeForKey)]
                        target[(length or negTail) * 2 - (length xor negTail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tailStart = 4 - ((5 - tailIndex) or (tailIndex and 2))
                        val position = tailIndex.toLong()
                        val below = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    -1350640889 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        target = source
                        offset = 0
                        continue
                    }
                    -477594107 -> {
                        val length = target.size
                        val negTail = 0 - tailIndex
                        val index = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                                ((negTail or 0xe14783f0.toInt()) and length)
                        val current = keyBytes[index]
                        val sizeForOther = target.size
                        val other = keyBytes[(negTail or sizeForOther) * 2 - (sizeForOther xor negTail)]
                        val negCurrent = 0 - current
                        val merged = negCurrent or other.toInt()
                        keyBytes[index] = ((merged.toByte() - (2 * negCurrent.toByte()).toByte()).toByte() +
                                (other.toInt() xor negCurrent xor merged).toByte()).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    783648904 -> {
                        val index3 = offset + 4 + ((-1 - offset) or -4)
                        val keyByte3 = keyBytes[index3]
                        val keyPart3 = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                                (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                        val evenBit = offset and 2
                        val index2 = offset + 2 - evenBit
                        val keyByte2 = keyBytes[index2]
                        val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                        val keyHigh = ((keyPart3 or (keyPart2.inv() or 0x1bdaa809)) - ((keyPart2 and 0x1bdaa809) or keyPart3)).inv()
                        val index1 = offset + 1 - (offset and 1)
                        val keyByte1 = keyBytes[index1]
                        val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                        val keyUpper = ((keyHigh or (keyPart1.inv() or 0x4f34c9ef)) - ((keyPart1 and 0x4f34c9ef) or keyHigh)).inv()
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = MixedAdd.add(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
                        val dataByte3 = target[index3]
                        val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                                (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val dataByte2 = target[index2]
                        val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                        val dataHigh = MixedSum.sum(
                            dataPart3.inv() and 0x622bed86 and dataPart2,
                            dataPart2,
                            dataPart3,
                            (dataPart3 or 0x622bed86) and dataPart2
                        )
                        val dataByte1 = target[index1]
                        val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                        val dataUpper = ((dataHigh or (dataPart1.inv() or 0x853f6546.toInt())) -
                                ((dataPart1 and 0x853f6546.toInt()) or dataHigh)).inv()
                        val dataByte0 = target[offset].toInt() and 0xff
                        val dataWord = MixedAdd.add(dataUpper, dataByte0, 1, (-1 - dataUpper) or (-1 - dataByte0))
                        val keyAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val result = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        target[offset] = result.toByte()
                        target[index1] = (result ushr 8).toByte()
                        target[index2] = (result ushr 16).toByte()
                        target[index3] = (result ushr 24).toByte()
                        offset = -11 - ((-15 - offset) or evenBit)
                        val length = target.size
                        val remainder = MixedRemainder.remainder(target.size, 4, 0, 0)
                        val position = offset.toLong()
                        val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
                        val below = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -897645243 else 1251644638
                        if (below != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = target.size
                        val negTail = 0 - tailStart
                        val probe = keyBytes[(length or negTail) - (0x310b7971 and negTail.inv() and length) +
                                ((negTail or 0x310b7971) and length)].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag != 0) {
                            state = -1057239115
                        } else {
                            state = -897645243
                        }
                        tailIndex = tailStart
                        continue
                    }
                    2013813686 -> {
                        tailStart = target.size % 4
                        val remainder = tailStart.toLong()
                        val below = (if (remainder < 1L) -1 else if (remainder == 1L) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = -897645243
                        }
                        if (below != 0) {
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

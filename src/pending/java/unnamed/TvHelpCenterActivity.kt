/*
 * Shows a TV help-centre screen with three buttons. Each button renders a QR code and sets two
 * captions after a half-second delay, with a progress bar shown in between. onCreate inflates the
 * layout, then setupUI binds the views and listeners, then the chat QR is requested at once. Every
 * string used as a QR payload, intent extra key or log prefix is produced at run time by passing a
 * byte array through one of the two in-place decoders in the companion object. The back button
 * either finishes or, when the launch carried the deep-link flag, hands off to navigateTVHelper.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import org.koin.android.ext.android.inject

import java.nio.charset.StandardCharsets

/**
 * The eight lateinit views are bound only in setupUI. Any handler that touches them before then
 * throws UninitializedPropertyAccessException, which is why onCreate calls setupUI before the
 * first QR request.
 */
class TvHelpCenterActivity : BaseActivity() {

    private lateinit var mProgressBar: ProgressBar
    private lateinit var mImageView: ImageView
    private lateinit var mQRCodeReportProblemTextView: TextView
    private lateinit var mContactedTextView: TextView
    private lateinit var mChatButton: Button
    private lateinit var mEmailButton: Button
    private lateinit var mOtherButton: Button
    private lateinit var mBackButton: Button

    /**
     * Resolved from Koin on first use, since inject() returns a lazy delegate. Only the back
     * button's deep-link path reads it.
     */
    private val navigateTVHelper: NavigateTVHelper by inject()

    /**
     * Evaluated once, on first access, which is the log call in setupUI. The extra key is decoded
     * at that moment, and a missing extra yields false, so the screen is treated as a
     * non-deep-link launch.
     */
    private val isDeepLink : Boolean by lazy {
        intent.getBooleanExtra(byteArrayOf().let {
            decryptWithSub(it, byteArrayOf())
            String(it, StandardCharsets.UTF_8).intern()
        }, false)
    }

    /**
     * Shows the spinner at once and posts the rest 500 ms later. Pressing again inside the delay
     * posts a second runnable; both run in order, so the last one's payload and captions remain.
     */
    private fun openEMailButtonPressed() {
        showLoading()
        // A Handler on the main looper runs the runnable on the UI thread, so it can set views
        // directly.
        Handler(Looper.getMainLooper()).postDelayed({
            val qrContent = byteArrayOf().let {
                decryptWithSub(it, byteArrayOf())
                String(it, StandardCharsets.UTF_8).intern()
            }
            showQRImage(qrContent)
            mQRCodeReportProblemTextView.text = getString(R.string.help_center_qrcode_report_problem)
            mContactedTextView.text = getString(R.string.help_center_contacted_email)
            hideLoading()
        }, 500)

    }

    /**
     * Follows the same delayed flow as the email button. Any exception from decoding or rendering
     * the first payload makes it render a second decoded payload instead.
     */
    private fun openMassageFaceBookButtonPressed() {
        showLoading()
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val qrContent = byteArrayOf().let {
                    decryptWithSub(it, byteArrayOf())
                    String(it, StandardCharsets.UTF_8).intern()
                }
                showQRImage(qrContent)
            } catch (e: Exception) {
                val fallbackContent = byteArrayOf().let {
                    decryptWithSub(it, byteArrayOf())
                    String(it, StandardCharsets.UTF_8).intern()
                }
                showQRImage(fallbackContent)
            }
            mQRCodeReportProblemTextView.text = getString(R.string.help_center_qrcode_report_problem)
            mContactedTextView.text = getString(R.string.help_center_contacted)
            hideLoading()
        }, 500)
    }

    /**
     * Follows the same delayed flow; only the payload and the two caption resources differ from
     * the other buttons.
     */
    private fun openOtherButtonPressed() {
        showLoading()
        Handler(Looper.getMainLooper()).postDelayed({
            val qrContent = byteArrayOf().let {
                decryptWithSub(it, byteArrayOf())
                String(it, StandardCharsets.UTF_8).intern()
            }
            showQRImage(qrContent)
            mQRCodeReportProblemTextView.text = getString(R.string.help_center_qrcode_search_information)
            mContactedTextView.text = getString(R.string.help_center_open_website)
            hideLoading()
        }, 500)

    }


    /**
     * Must run after setContentView, because each findViewById searches the inflated layout.
     * Concatenating isDeepLink into the log message forces its lazy read here.
     */
    private fun setupUI() {
        Logger.log(byteArrayOf().let {
            decryptWithSub(it, byteArrayOf())
            String(it, StandardCharsets.UTF_8).intern()
        } + isDeepLink.toString())
        // Progress bar
        mProgressBar = findViewById(R.id.tv_qr_progress_bar)
        // QR image view
        mImageView = findViewById(R.id.tv_qr_image_view)
        // QR report problem text view
        mQRCodeReportProblemTextView = findViewById(R.id.tv_qrcode_report_problem_text_view)
        // Contacted text view
        mContactedTextView = findViewById(R.id.tv_contacted_text_view)
        // Chat button
        mChatButton = findViewById(R.id.tv_help_center_chat_button)
        // Reuses the handler that onCreate calls for the initial QR.
        mChatButton.setOnClickListener {
            openMassageFaceBookButtonPressed()
        }
        // Clearing transformationMethod drops any text transformation applied by the button style,
        // such as all-caps, so the label shows exactly as its string resource is written.
        mChatButton.transformationMethod = null
        // Mail button
        mEmailButton = findViewById(R.id.tv_help_center_mail_button)
        mEmailButton.setOnClickListener {
            openEMailButtonPressed()
        }
        mEmailButton.transformationMethod = null
        // Other button
        mOtherButton = findViewById(R.id.tv_help_center_other_button)
        mOtherButton.setOnClickListener {
            openOtherButtonPressed()
        }
        mOtherButton.transformationMethod = null
        // Back button
        mBackButton = findViewById(R.id.tv_help_center_back_button)
        mBackButton.setOnClickListener {
            // When the flag from the launching intent is true, navigation goes to navigateToTVMain
            // with this activity as context; otherwise the activity only finishes.
            if (isDeepLink) {
                navigateTVHelper.navigateToTVMain(this)
            } else {
                finish()
            }
        }
        mBackButton.transformationMethod = null
    }

    private fun showLoading() {
        mProgressBar.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
     */
    private fun hideLoading() {
        mProgressBar.visibility = View.GONE
    }

    /**
     * Passes value, the QR_CODE selector and 512 twice to writer.b, copies the resulting matrix
     * into a bitmap and shows it. It runs on the main thread inside the delayed runnables.
     */
    private fun showQRImage(value: String) {
        val writer = j4e()
        val bitMatrix: u41 = writer.b(
            value,
            sw0.QR_CODE, 512, 512, null
        )
        val width = bitMatrix.a
        val height = bitMatrix.b
        // RGB_565 has no alpha and uses two bytes per pixel, which is enough for a pure
        // black-and-white image.
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        // Makes one setPixel call per cell; if both dimensions come back as 512, that is 262,144
        // calls.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bmp.setPixel(
                    x,
                    y,
                    if (bitMatrix.a(x, y)) Color.BLACK else Color.WHITE
                )
            }
        }
        mImageView.setImageBitmap(bmp)
    }

    /**
     * Order matters here. The layout must be set before setupUI binds the views, and setupUI must
     * finish before the chat handler touches the progress bar and the image view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Set layout
        setContentView(R.layout.activity_tv_help_center)

        // Setup UI
        setupUI()

        // The chat QR is the default, so it appears after the 500 ms delay with the spinner
        // showing meanwhile.
        openMassageFaceBookButtonPressed()
    }

    companion object {
        /**
         * Decoded once, when the companion object is first initialised, rather than on each use.
         */
        private val IS_DEEPLINK_ARG = byteArrayOf().let {
            decryptWithSub(it, byteArrayOf())
            String(it, StandardCharsets.UTF_8).intern()
        }

        // Decodes [bytes] in place with [keyBytes].
        @JvmStatic
        private fun decryptWithSub(bytes: ByteArray, keyBytes: ByteArray) {
            // Works as a state machine: each pass turns state into a case selector. The cases bind
            // data and key, transform every full 4-byte word, then handle the trailing 1 to 3
            // bytes, and return. keyBytes must be at least as long as bytes, because key is read
            // at the same indexes as data. keyBytes is also rewritten in place.
            val source = bytes
            var data: ByteArray? = null
            var tail = 0
            var pos = 0
            var remaining = 0
            var state = -894652659
            var key: ByteArray? = null
            while (true) {
                // high equals state times 0x1000000, by the identity (a and c)(a or c) + (a and
                // not c)(not a and c) = a*c, so it is state shl 24. Adding shifted and subtracting
                // (shifted and high) gives their OR, a right rotation of state by 8 bits.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = shifted + high - (shifted and high)
                // (x xor c) + 2(x and c) equals x + c, so mixed is the rotated state plus
                // 0x56e7650f. The selector below depends only on state.
                val mixed = (merged xor 0x56e7650f) + (merged and 0x56e7650f) * 2
                // nextState, state and flag are preset on every pass, so each case sees only the
                // values it sets itself.
                var nextState = 145880015
                state = 1298988808
                var flag = 1
                when (mixed - 1434379843 + (mixed.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        val length = data!!.size
                        val neg = 0 - tail
                        val notNeg = neg.inv()
                        val index = (length or neg) - (0x23ed3929 and notNeg and length) +
                                ((neg or 0x23ed3929) and length)
                        val current = key!![index]
                        val previous = key[(data.size xor notNeg) + (neg or data.size) * 2 + 1].toInt()
                        val negated = 0 - current
                        key[index] = ((2 * (previous and negated.inv()).toByte()).toByte() -
                                (previous xor negated).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        // Word step with pos a multiple of 4. Here pos or -4 is -4, so idx3 = pos
                        // + 3, and (not pos) or -3 is -1, so idx2 = pos + 2. idx1 comes from
                        // IndexMixer.mix.
                        val idx3 = pos - 1 - (pos or -4)
                        val k3 = key!![idx3].toInt()
                        // By the same identity as for state, k3High is k3 times 0x1000000, which
                        // keeps only the key byte's low 8 bits, in bits 24 to 31.
                        val k3High = (k3 and 0x1000000) * (k3 or 0x1000000) +
                                (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val idx2 = pos + 3 + ((-1 - pos) or -3)
                        val k2 = key[idx2].toInt()
                        // not(k2 and 0xff) always has bit 16 set, so k2Shifted is the unsigned
                        // byte times 0x10000. The same trick with 0x100 places k1 in bits 8 to 15.
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val k32 = ((k2Shifted.inv() or 0x45bca602 or k3High) -
                                ((k2Shifted and 0x45bca602) or k3High)).inv()
                        val idx1 = IndexMixer.mix(0x29123d34 and pos, pos, 1, 0x29123d35 and pos)
                        val k1 = key[idx1].toInt()
                        val k321 = (k32.inv() and ((k1 and 0xff) * ((k1 and 0xff).inv() and 0x100))) + k32
                        // x - 1 - (not y or x) equals x or y, so the byte at pos fills the lowest
                        // 8 bits of keyWord.
                        val keyWord = k321 - 1 - ((key[pos].toInt() and 0xff).inv() or k321)
                        val d3 = data!![idx3].toInt()
                        val d3High = (d3 and 0x1000000) * (d3 or 0x1000000) +
                                (0xfeffffff.toInt() and d3) * (d3.inv() and 0x1000000)
                        val d2 = data[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val d32 = ((d3High or (d2Shifted.inv() or 0xe56f6087.toInt())) -
                                ((d2Shifted and 0xe56f6087.toInt()) or d3High)).inv()
                        val d1 = data[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d0 = data[pos].toInt() and 0xff
                        val dataWord = ((d1Shifted + d32 - (d1Shifted and d32)) and d0.inv()) + d0
                        // Both comparisons with Double.NaN are false, so the sign expression is 1,
                        // and 1 ushr 31 is 0: keyWord is shifted by zero.
                        val d = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2(a and b) is a xor b, so xored is keyWord xor dataWord before
                        // the final adjustment into word.
                        val xored = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val word = 659933421 - ((xored and 2) or (-1983400303 - xored))
                        // Stored little-endian: the low byte goes to pos and the highest byte to
                        // idx3.
                        data[pos] = word.toByte()
                        data[idx1] = (word ushr 8).toByte()
                        data[idx2] = (word ushr 16).toByte()
                        data[idx3] = (word ushr 24).toByte()
                        // (x xor 4) + 2(x and 4) is x + 4, which moves to the next word.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        val current = pos.toLong()
                        // (a xor b) + 2(a and b) is a + b, so limit is size minus size % 4. For
                        // size 10, the words at 0 and 4 are processed, and 8 ends the word phase
                        // with 2 bytes left.
                        val limit = ((length xor negTail) + (length and negTail) * 2).toLong()
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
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
                        // Starts the trailing-byte phase. The key index equals size - remaining;
                        // its NaN comparisons are false, so flag stays 1, state becomes -34715366,
                        // and tail takes the trailing count.
                        val length = data!!.size
                        val neg = 0 - remaining
                        val d = key!![(length xor neg) + (length and neg) * 2].toDouble()
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        state = if (flag != 0) -34715366 else 196573321
                        tail = remaining
                        continue
                    }
                    614184219 -> {
                        // Trailing byte. The data and key indexes both reduce to size - tail, and
                        // keyByte + dataByte - 2(keyByte and dataByte) is their xor. The write
                        // index comes from IndexAdjuster.adjust.
                        val length = data!!.size
                        val neg = 0 - tail
                        val offset = OffsetMixer.mix(neg, -4, 1, length)
                        val dataByte = data[(data.size xor neg) + (data.size and neg) * 2].toInt()
                        val back = 0 - neg
                        val keyByte = key!![(back.inv() and data.size) * 2 - (data.size xor back)].toInt()
                        data[IndexAdjuster.adjust(0, (length and 2) or offset, neg * 3, 1)] =
                            ((keyByte + dataByte).toByte() - ((keyByte and dataByte).toByte() * 2).toByte()).toByte()
                        // 0xebda5001 and 0x1425affe share no bits and sum to -1, so the two ORs
                        // add up to tail - 1, the count for the next trailing byte.
                        remaining = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                        val current = tail.toLong()
                        val last = (if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1
                        if (last != 0) {
                            state = 196573321
                        }
                        if (last == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        // rest is size % 4, since 0 - (0 - x) = x. (a xor b) - 2(not a and b) is a
                        // - b, so flag clears only when no full 4-byte word exists. pos starts at
                        // 0.
                        val length = bytes.size
                        val rest = 0 - (0 - bytes.size % 4)
                        if ((length xor rest) - (length.inv() and rest) * 2 <= 0) {
                            flag = 0
                        }
                        if (flag != 0) {
                            nextState = 196573321
                        }
                        state = if (flag != 0) -826922365 else nextState
                        key = keyBytes
                        data = source
                        pos = 0
                        continue
                    }
                    1888416065 -> {
                        // When size is a multiple of 4, remaining is 0 and the run heads for state
                        // 196573321. Otherwise control drops to the loop bottom to begin the
                        // trailing bytes.
                        remaining = data!!.size % 4
                        val current = remaining.toLong()
                        val single = (if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1
                        if (single != 0) {
                            state = 196573321
                        }
                        if (single == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Unmatched selectors jump to state 196573321.
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }

        // Decodes [bytes] in place with [keyBytes].
        private fun decryptWithAdd(bytes: ByteArray, keyBytes: ByteArray) {
            // Has the same shape and the same precondition as decryptWithSub: keyBytes must be at
            // least as long as bytes and is rewritten in place. It uses its own state constants,
            // and combines each word through WordMixer.mix.
            val source = bytes
            var data: ByteArray? = null
            var remaining = 0
            var tail = 0
            var pos = 0
            var state = -1003175592
            var key: ByteArray? = null
            while (true) {
                // Again, high is state shl 24 and shifted is state ushr 8. The selector built from
                // them depends only on state.
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val merged = ((shifted.inv() or 0xbeb383ec.toInt() or high) -
                        ((shifted and 0xbeb383ec.toInt()) or high)).inv()
                val mixed = -1171264002 - ((merged and 2) or (-130029571 - merged))
                state = -1216566512
                when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                    -1922532006 -> {
                        // Both NaN comparisons are false, so sign is 1 and state always becomes
                        // 935800592. tail takes the trailing count.
                        val length = data!!.size
                        val neg = 0 - remaining
                        val d = key!![IndexAdjuster.adjust(
                            0, (length and 2) or OffsetMixer.mix(neg, -4, 1, length), neg * 3, 1
                        )].toDouble()
                        val sign = if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1
                        state = if ((if (sign <= -1) 0 else 1) != 0) 935800592 else -1671996003
                        tail = remaining
                        continue
                    }
                    -1486048729 -> {
                        // (a and not b) - (not a and b) equals a - b, so hasWords is 1 exactly
                        // when size - size % 4 is positive. With no full word, the state is
                        // replaced by -10521562.
                        val length = bytes.size
                        val rest = 0 - (0 - bytes.size % 4)
                        val hasWords = if ((length and rest.inv()) - (length.inv() and rest) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        key = keyBytes
                        data = source
                        pos = 0
                        continue
                    }
                    -497756741 -> {
                        // (a or b)2 - (a xor b) is a + b, so index is size - tail. (p xor not c) +
                        // 2(p or c) + 1 equals p + c, so key[index] receives the sum of the two
                        // bytes read, which changes keyBytes for the caller.
                        val length = data!!.size
                        val neg = 0 - tail
                        val index = (length or neg) * 2 - (length xor neg)
                        val current = key!![index].toInt()
                        val previous = key[(neg or data.size) - (0x45569591 and neg.inv() and data.size) +
                                ((neg or 0x45569591) and data.size)].toInt()
                        key[index] = (((previous xor current.inv()).toByte() +
                                (2 * (previous or current).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For pos a multiple of 4, pos and 2 is 0 and (not pos) or -2 is -1, so
                        // idx3, idx2 and idx1 are pos + 3, pos + 2 and pos + 1.
                        val idx3 = pos - 1 - (pos or -4)
                        val k3 = key!![idx3].toInt()
                        val k3High = (k3 and 0x1000000) * (k3 or 0x1000000) +
                                (k3 and 0xfeffffff.toInt()) * (k3.inv() and 0x1000000)
                        val idx2 = pos + 2 - (pos and 2)
                        val k2 = key[idx2].toInt()
                        val k2Shifted = (k2 and 0xff) * ((k2 and 0xff).inv() and 0x10000)
                        val k32 = BitMerger.merge(k2Shifted, k3High, 1, (-1 - k2Shifted) or (-1 - k3High))
                        val idx1 = pos + 2 + ((-1 - pos) or -2)
                        val k1 = key[idx1].toInt()
                        val k1Shifted = (k1 and 0xff) * ((k1 and 0xff).inv() and 0x100)
                        // By x - 1 - (not y or x) = x or y, k321 ORs k1Shifted into the
                        // BitMerger.merge result.
                        val k321 = k1Shifted - 1 - (k32.inv() or k1Shifted)
                        val k0 = key[pos].toInt() and 0xff
                        val keyWord = ((k0 or (k321.inv() or 0xd2faa664.toInt())) -
                                ((k321 and 0xd2faa664.toInt()) or k0)).inv()
                        val d3 = data!![idx3].toInt()
                        val d2 = data[idx2].toInt()
                        val d2Shifted = (d2 and 0xff) * ((d2 and 0xff).inv() and 0x10000)
                        val d1 = data[idx1].toInt()
                        val d1Shifted = (d1 and 0xff) * ((d1 and 0xff).inv() and 0x100)
                        val d0 = data[pos].toInt() and 0xff
                        val d3High = (d3 and 0x1000000) * (d3 or 0x1000000) +
                                (d3 and 0xfeffffff.toInt()) * (d3.inv() and 0x1000000)
                        // The NaN comparisons make this a zero shift, as in decryptWithSub.
                        val d = keyWord.toDouble()
                        val shiftedKey = keyWord shl
                                ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val w3 = -659933419 - ((1983400305 - d3High) or (d3High and 2))
                        val w32 = (w3 xor d2Shifted.inv()) + (w3 or d2Shifted) * 2 + 1
                        val w320 = (w32 xor d0) + (w32 and d0) * 2
                        val dataWord = (w320 or d1Shifted) - (0x8249843b.toInt() and d1Shifted.inv() and w320) +
                                ((d1Shifted or 0x8249843b.toInt()) and w320)
                        // WordMixer.mix receives the OR and both words; its result is written back
                        // little-endian, low byte at pos.
                        val word = WordMixer.mix(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        data[pos] = word.toByte()
                        data[idx1] = (word ushr 8).toByte()
                        data[idx2] = (word ushr 16).toByte()
                        data[idx3] = (word ushr 24).toByte()
                        pos = (pos xor 4) + (pos and 4) * 2
                        val length = data.size
                        val negTail = 0 - data.size % 4
                        val current = pos.toLong()
                        // (a or b)2 - (a xor b) is a + b, so limit is size minus size % 4, as in
                        // decryptWithSub.
                        val limit = ((length or negTail) * 2 - (length xor negTail)).toLong()
                        val more = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        // While pos stays below limit, the word state repeats; otherwise the run
                        // moves to -10521562.
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // With remaining 0, control continues with the preset state. Otherwise it
                        // goes to -1058029970 to handle the trailing bytes.
                        remaining = data!!.size % 4
                        val current = remaining.toLong()
                        val single = (if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1
                        if (single == 0) {
                            state = 935800592
                        }
                        if (single != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    // This is the only exit from the loop.
                    1870596681 -> return
                    1879000533 -> {
                        // The data read, key read and write index all reduce to size - tail. (b
                        // xor s) - 2(not s and b) is s - b, and with joined = l or b, joined - 2b
                        // + (l and b) is l - b.
                        val length = data!!.size
                        val neg = 0 - tail
                        val back = 0 - neg
                        val joined = back or length
                        val current = data[(back xor data.size) - (data.size.inv() and back) * 2].toInt()
                        val previous = key!![(neg or data.size) * 2 - (data.size xor neg)].toInt()
                        data[joined - back * 2 + (length xor back xor joined)] =
                            (((previous.inv().toByte() + (2 * (previous or 1).toByte()).toByte()) xor current) xor 1).toByte()
                        // not t + 2t is t - 1.
                        remaining = tail.inv() + tail * 2
                        val position = tail.toLong()
                        // At tail 2 or more, the next state is -1058029970 for another trailing
                        // byte; at tail 1, the preset state is kept.
                        val last = (if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31 and 1
                        if (last == 0) {
                            state = 935800592
                        }
                        if (last != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Cases that do not continue, including the key update and unmatched selectors,
                // land here.
                state = 935800592
            }
        }

        /**
         * @return an [Intent] that opens [TvHelpCenterActivity].
         */
        fun startToHelpCenter(
            context: Context,
            isDeepLink: Boolean
        ) = Intent(context, TvHelpCenterActivity::class.java).apply {
            // The extra key is decoded on every call with decryptWithAdd, and isDeepLink is stored
            // under it as a boolean.
            putExtra(byteArrayOf().let {
                decryptWithAdd(it, byteArrayOf())
                String(it, StandardCharsets.UTF_8).intern()
            }, isDeepLink)
        }
    }
}

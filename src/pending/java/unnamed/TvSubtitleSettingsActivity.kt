/*
 * Builds a TV subtitle settings screen from a layout with five category buttons, a reset button
 * and a leanback VerticalGridView. The grid lists the options of whichever category button last
 * gained focus. Focusing a category button rebuilds the grid for that category's key, clicking it
 * only moves focus into the grid, and D-pad left from the grid sends focus back to the text
 * button. Reset writes fixed values for five keys into a private SharedPreferences file. Every
 * key, label and option string is made at run time by passing byte arrays through decryptInPlace,
 * a state-machine routine in the companion, and reading the result as UTF-8.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.leanback.widget.VerticalGridView
import java.nio.charset.StandardCharsets
import androidx.leanback.widget.ListRow as AdapterRow

class TvSubtitleSettingsActivity : LocaleBaseActivity() {
    /**
     * Every view field is lateinit and is bound in setupUI, so reading one before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mTitleTextView: TextView
    lateinit var mTextButton: Button
    lateinit var mBackgroundButton: Button
    lateinit var mWindowButton: Button
    lateinit var mFontSizeButton: Button
    lateinit var mTextEdgeStyleButton: Button
    lateinit var mResetButton: Button
    /**
     * One grid serves every category: each focus change replaces its adapter instead of adding
     * another grid.
     */
    lateinit var mVerticalGridView: VerticalGridView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupUI, because every findViewById call there looks
        // inside this layout.
        setContentView(ResourceIds.activity_tv_setting_subtitle)
        setupUI()
    }

    private fun setupUI() {
        // Logs one decoded message each time the UI is set up, before any view is bound.
        Logger4.Companion.log(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())

        mTitleTextView = findViewById(ViewIds.tv_title_text_view)
        mVerticalGridView = findViewById(ViewIds.tv_setting_subtitle_vertical_grid_view)
        mTextButton = findViewById(ViewIds.tv_setting_subtitle_text_button)
        // A click does not pick an option. It only hands focus to the grid, so the D-pad can move
        // through the options the focus listener has already built.
        mTextButton.setOnClickListener { mVerticalGridView.requestFocus() }
        // Passing null clears the button's transformation method, so the label is drawn exactly as
        // its text is set, for example without the all-caps form buttons can apply by default.
        mTextButton.setTransformationMethod(null)
        // Gaining focus, not clicking, rebuilds the grid, so moving the D-pad across the buttons
        // shows each category's options in turn. Losing focus does nothing, so the last category's
        // grid stays in place.
        mTextButton.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) createVerticalGridView(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()) }
        // The background, window, font size and text edge style buttons repeat the text button's
        // wiring. Only the decoded key passed to createVerticalGridView differs, and it has to
        // equal one of the branch keys there, or the grid is left with no rows.
        mBackgroundButton = findViewById(ViewIds.tv_setting_subtitle_background_button)
        mBackgroundButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mBackgroundButton.setTransformationMethod(null)
        mBackgroundButton.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) createVerticalGridView(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()) }
        mWindowButton = findViewById(ViewIds.tv_setting_subtitle_window_button)
        mWindowButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mWindowButton.setTransformationMethod(null)
        mWindowButton.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) createVerticalGridView(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()) }
        mFontSizeButton = findViewById(ViewIds.tv_setting_subtitle_font_size_button)
        mFontSizeButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mFontSizeButton.setTransformationMethod(null)
        mFontSizeButton.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) createVerticalGridView(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()) }
        mTextEdgeStyleButton = findViewById(ViewIds.tv_setting_subtitle_text_edge_style_button)
        mTextEdgeStyleButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mTextEdgeStyleButton.setTransformationMethod(null)
        mTextEdgeStyleButton.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) createVerticalGridView(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()) }

        mResetButton = findViewById(ViewIds.tv_setting_subtitle_reset_button)
        // The reset button has no focus listener, so focusing it keeps showing the grid of the
        // last focused category.
        mResetButton.setOnClickListener { resetPressed() }
        mResetButton.setTransformationMethod(null)
    }

    private fun resetPressed() {
        // Opens a preferences file whose name is decoded at run time. Context.MODE_PRIVATE keeps
        // the file to this app.
        val prefs = getSharedPreferences(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), Context.MODE_PRIVATE)
        // All five puts go into one editor, so apply stores them together: it updates memory at
        // once and writes to disk in the background, and any disk failure is not reported here.
        prefs.edit().apply {
            // Values taken from getString are the labels in the current locale's resources, not
            // fixed literals.
            putString(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), getString(StringResources.White))
            putString(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), getString(StringResources.None))
            putString(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), getString(StringResources.None))
            // This entry stores a decoded literal instead of a resource string.
            putString(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
            putString(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), getString(StringResources.Uniform))
            apply()
        }
        // Shown once the editor has been applied; the stored values are not read back or checked.
        Toast.makeText(this, StringResources.save, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rebuilds the grid's whole adapter for one category key. The matching key chooses the title
     * and the option list, each option becomes a one-entry map from key to option, and each map
     * becomes its own row. Each call makes a new presenter and row adapters and drops the previous
     * ones.
     */
    private fun createVerticalGridView(key: String) {
        val rowsAdapter = ItemAdapter(androidx.leanback.widget.i())
        // Card width and height come from dimension resources in pixels and go to one presenter,
        // so every card in every row has the same size.
        val cardWidth = resources.getDimensionPixelSize(DimenIds.tv_setting_subtitle_card_width)
        val cardHeight = resources.getDimensionPixelSize(DimenIds.tv_setting_subtitle_card_height)
        val subtitleSettingPresenter = SubtitleSettingPresenter(this, cardWidth, cardHeight)
        val listRowHeaderPresenter = androidx.leanback.widget.j.a()
        // Each entry in settings1 holds a single pair: the category key and one option value.
        val settings1 = arrayListOf<HashMap<String, String?>>()
        val settings2 = arrayListOf<HashMap<String, String?>>()
        // The key is matched by string equality against five decoded keys. A key that matches none
        // leaves settings1 empty, keeps the old title, and gives the grid an adapter with no rows.
        when (key) {
            byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                mTitleTextView.text = getString(StringResources.text)
                for (s in arrayOf(
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
                )) {
                    val setting = HashMap<String, String?>()
                    setting[key] = s
                    // Inserting at settings1.size appends, so options keep the array's order, and
                    // settings1.size - 1 is the index of the entry just added, which is the value
                    // passed to c.
                    settings1.add(settings1.size, setting)
                    listRowHeaderPresenter.c(settings1.size - 1)
                }
            }
            byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                mTitleTextView.text = getString(StringResources.font_size)
                // The length of each branch's array sets how many rows the grid gets: four here,
                // against nine for the background list.
                for (s in arrayOf(
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
                )) {
                    val setting = HashMap<String, String?>()
                    setting[key] = s
                    settings1.add(settings1.size, setting)
                    listRowHeaderPresenter.c(settings1.size - 1)
                }
            }
            byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                mTitleTextView.text = getString(StringResources.background)
                for (s in arrayOf(
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
                )) {
                    val setting = HashMap<String, String?>()
                    setting[key] = s
                    settings1.add(settings1.size, setting)
                    listRowHeaderPresenter.c(settings1.size - 1)
                }
            }
            byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                mTitleTextView.text = getString(StringResources.window)
                for (s in arrayOf(
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
                )) {
                    val setting = HashMap<String, String?>()
                    setting[key] = s
                    settings1.add(settings1.size, setting)
                    listRowHeaderPresenter.c(settings1.size - 1)
                }
            }
            byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern() -> {
                mTitleTextView.text = getString(StringResources.font_size)
                for (s in arrayOf(
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(),
                    byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
                )) {
                    val setting = HashMap<String, String?>()
                    setting[key] = s
                    settings1.add(settings1.size, setting)
                    listRowHeaderPresenter.c(settings1.size - 1)
                }
            }
        }

        // Makes one row per option. With 4 options, i runs from 1 to 4 and reads indexes 0 to 3,
        // giving 4 rows of one card each; with none, the range is empty and no row is added.
        for (i in 1..settings1.size) {
            val settingsRowAdapter = ItemAdapter(subtitleSettingPresenter)
            val settings = settings1.getOrNull(i - 1)
            settings?.let { settingsRowAdapter.add(it) }
            rowsAdapter.add(AdapterRow(settingsRowAdapter))
        }
        val mAdapter = androidx.leanback.widget.g(rowsAdapter)
        // Setting a new adapter replaces whatever rows the grid showed for the previous category.
        mVerticalGridView.adapter = mAdapter
    }

    /**
     * Each time the activity resumes, a view carrying a fixed tag is looked up under the window's
     * root view and, if found, removeView is called on the root for it.
     */
    override fun onResume() {
        super.onResume()
        try {
            val root = (window.decorView.rootView as ViewGroup)
            val info = root.findViewWithTag<View>(byteArrayOf().toString(StandardCharsets.UTF_8).intern())
            if (info != null) {
                root.removeView(info)
            }
        } catch (e: Exception) {
            Logger4.Companion.logError(ErrorLogMessage.build(byteArrayOf().also { decryptInPlace(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern(), e))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Left from the grid always goes to the text button, whichever category button was focused
        // before. Returning true consumes the key, so the default focus search does not also run;
        // other keys, and left outside the grid, fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (mVerticalGridView.hasFocus()) {
                mTextButton.requestFocus()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        // Decodes the encoded bytes of data in place, using the bytes of key.
        @JvmStatic
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // source and buffer refer to the same array as data, so every write through buffer
            // changes the caller's bytes; the method returns nothing.
            val source = data
            var buffer: ByteArray? = null
            var tail = 0
            var offset = 0
            var remainder = 0
            // state drives the loop: each pass turns it into a branch selector, and the branches
            // set it again before the next pass. The loop ends only through the branch that
            // returns.
            var state = 1516727821
            var keyBytes: ByteArray? = null
            loop@ while (true) {
                // By the identity (x and c)*(x or c) + (x and c.inv())*(x.inv() and c) = x*c, this
                // is state * 0x1000000, which is state shifted left 24 bits.
                val highBit = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ShiftMix.combine(0x26cc2060 and highBit.inv() and shifted, shifted, highBit, (highBit or 0x26cc2060) and shifted)
                // (a xor b) + (a and b)*2 equals a + b, so selector is mixed plus the constant.
                val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Sets the default next state, which any branch that falls out of the when without
                // setting its own keeps.
                state = -365117735
                var flag = 1
                // Branch labels are compared with a value mixed from state, not with state itself,
                // so a branch cannot be found by searching for a state value.
                when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // target works out to size - tail, because (a xor b) + (a and b)*2 = a + b
                        // with b = -tail: for size 10 and tail 2, target is 8.
                        val size = buffer!!.size
                        val negTail = 0 - tail
                        val target = (size xor negTail) + (size and negTail) * 2
                        val current = keyBytes!![target]
                        val sizeForKey = buffer.size
                        val posTail = 0 - negTail
                        val merged = posTail or sizeForKey
                        val other = keyBytes[IndexMix.combine(posTail, 2, merged, sizeForKey xor posTail xor merged)]
                        // 2*(a or b) - (a xor b) equals a + b, so another key byte is added into
                        // the key byte at target, wrapping modulo 256.
                        keyBytes[target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue@loop
                    }
                    -1725904394 -> {
                        // remainder counts the bytes left after whole 4-byte words: a 10-byte
                        // buffer leaves 2.
                        remainder = buffer!!.size % 4
                        val wideRemainder = remainder.toLong()
                        // The sign of the comparison is shifted down to one bit, so the test holds
                        // only when remainder is below 1, that is, when there are no trailing
                        // bytes.
                        if (((if (wideRemainder < 1L) -1 else if (wideRemainder == 1L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    -1399959314 -> {
                        val top = ShiftMix.combine(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes!![top]
                        val keyWord = (keyTop.toInt() and 0x1000000) * (keyTop.toInt() or 0x1000000) + (keyTop.toInt() and 0xfeffffff.toInt()) * (keyTop.toInt().inv() and 0x1000000)
                        val before = offset - 1
                        // offset is a multiple of 4 here (it starts at 0 and grows by 4), so third
                        // works out to offset + 2 and second to offset + 1: for offset 8 they are
                        // 10 and 9.
                        val third = before - (offset or 0xfffffffd.toInt())
                        val keyThird = keyBytes[third]
                        // Masking to 0xff leaves bit 16 of the complement set, so this is the byte
                        // times 0x10000, placing it in bits 16 to 23. The same pattern with 0x100
                        // places the second byte in bits 8 to 15.
                        val keyThirdShifted = (keyThird.toInt() and 0xff) * ((keyThird.toInt() and 0xff).inv() and 0x10000)
                        val keyUpper = ByteMix.combine(keyThirdShifted, keyWord, 1, (-1 - keyThirdShifted) or (-1 - keyWord))
                        val second = before - (offset or 0xfffffffe.toInt())
                        val keySecond = keyBytes[second]
                        val keySecondShifted = (keySecond.toInt() and 0xff) * ((keySecond.toInt() and 0xff).inv() and 0x100)
                        val keyPartial = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                        val keyFirst = keyBytes[offset].toInt() and 0xff
                        val keyValue = ByteMix.combine(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val dataTop = buffer!![top]
                        val dataWord = (dataTop.toInt() and 0x1000000) * (dataTop.toInt() or 0x1000000) + (dataTop.toInt() and 0xfeffffff.toInt()) * (dataTop.toInt().inv() and 0x1000000)
                        val dataThird = buffer[third]
                        // The two parts share no bits, so clearing the overlap and adding is the
                        // same as or-ing them.
                        val dataUpper = ((dataThird.toInt() and 0xff) * ((dataThird.toInt() and 0xff).inv() and 0x10000) and dataWord.inv()) + dataWord
                        val dataSecond = buffer[second]
                        val dataSecondShifted = (dataSecond.toInt() and 0xff) * ((dataSecond.toInt() and 0xff).inv() and 0x100)
                        val dataPartial = ((dataSecondShifted.inv() or 0x3652d953 or dataUpper) - ((dataSecondShifted and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = buffer[offset].toInt() and 0xff
                        val dataValue = ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                        val keyAsDouble = keyValue.toDouble()
                        val shiftedKey = keyValue shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val maskedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // m + d - 2*(m and d) equals m xor d, so each data word is xor-ed with a
                        // value built from the key bytes at the same four indexes.
                        val word = maskedKey + dataValue - (maskedKey and dataValue) * 2
                        // The word is written back low byte first: offset gets bits 0 to 7, second
                        // 8 to 15, third 16 to 23 and top 24 to 31.
                        buffer[offset] = word.toByte()
                        buffer[second] = (word ushr 8).toByte()
                        buffer[third] = (word ushr 16).toByte()
                        buffer[top] = (word ushr 24).toByte()
                        // (a xor 4) + (a and 4)*2 is a + 4, which moves offset to the next word.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val size = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val wideOffset = offset.toLong()
                        val limit = BoundMix.combine(0, (size and 2) or MaskMix.combine(negRemainder, -4, 1, size), negRemainder * 3, 1).toLong()
                        // below is 1 only while offset is less than limit; it picks whether the
                        // word branch runs again or the loop moves on to the trailing bytes.
                        val below = (if (wideOffset < limit) -1 else if (wideOffset == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue@loop
                        }
                        state = -169475207
                        continue@loop
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val size = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression equals size + negRemainder, the length rounded down to a
                        // multiple of 4. For 10 bytes it gives 8, so words are processed; for 3
                        // bytes it gives 0, flag is cleared, and the word step is skipped.
                        if ((size xor negRemainder.inv()) + (size or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Runs before any word is read: it binds the key and data arrays and sets
                        // offset to 0.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue@loop
                    }
                    511524454 -> {
                        val size = buffer!!.size
                        val negTail = 0 - tail
                        val posTail = 0 - negTail
                        val sizeForData = buffer.size
                        // The read index and the write index both reduce to size - tail, and the
                        // stored value equals other xor current. Each trailing byte is therefore
                        // xor-ed with the key byte at the same index: for size 10 and tail 2, that
                        // is index 8.
                        val current = buffer[(sizeForData or negTail) * 2 - (sizeForData xor negTail)]
                        val sizeForKey = buffer.size
                        val other = keyBytes!![(negTail xor sizeForKey) + (sizeForKey and negTail) * 2]
                        buffer[(size xor posTail) - (size.inv() and posTail) * 2] = ((other - current).toByte() + ((other.toInt().inv() and current.toInt()).toByte() * 2).toByte()).toByte()
                        remainder = StepMix.combine(tail, 3, tail.inv() * 2, 1)
                        val wideTail = tail.toLong()
                        // The test holds only when tail is below 2.
                        if (((if (wideTail < 2L) -1 else if (wideTail == 2L) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@loop
                        }
                    }
                    961838909 -> {
                        val size = buffer!!.size
                        val negRemainder = 0 - remainder
                        val keyValue = keyBytes!![(size or negRemainder) - (0x9dab291 and negRemainder.inv() and size) + ((negRemainder or 0x9dab291) and size)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tail takes the value of remainder, and the trailing-byte branches use it
                        // to pick the byte at size - tail.
                        tail = remainder
                        continue@loop
                    }
                    else -> {}
                }
                // Sets the same default state again for any branch that reaches the end of the
                // pass without continuing.
                state = -365117735
            }
        }
    }

}

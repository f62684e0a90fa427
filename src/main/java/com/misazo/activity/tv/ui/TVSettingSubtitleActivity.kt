/*
 * A TV settings screen for subtitles: five category buttons sit beside a VerticalGridView, and
 * whenever one of those buttons gains focus, the grid is rebuilt with one row per option of that
 * category. Clicking a category button moves focus into the grid, and pressing D-pad left inside
 * the grid returns focus to the text button. A reset button writes five fixed values to a private
 * SharedPreferences file and shows a toast. Every string key, label and preference name is
 * produced at run time by decoded(), which XORs byte arrays in place. The lateinit view fields are
 * assigned only in setupUI, so no listener can run before setupUI has finished.
 */
package com.misazo.activity.tv.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.tv.presenter.SettingSubtitleItemPresenter
import timber.log.Timber
import unnamed.BaseTvActivity

import java.nio.charset.StandardCharsets

class TVSettingSubtitleActivity : BaseTvActivity() {

    /**
     * Gets a new ItemBridgeAdapter each time a category button gains focus, and onKeyDown checks
     * it to decide whether D-pad left is consumed.
     */
    lateinit var mVerticalGridView: VerticalGridView
    lateinit var mTitleTextView: TextView
    /**
     * Focus always returns to this button from the grid, whichever category filled the grid.
     */
    lateinit var mTextButton: Button
    lateinit var mBackgroundButton: Button
    lateinit var mWindowButton: Button
    lateinit var mFontSizeButton: Button
    lateinit var mTextEdgeStyleButton: Button
    lateinit var mResetButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setupUI looks up its views with findViewById in this layout, so it must run after
        // setContentView; run earlier, the lookups would find nothing to assign to the non-null
        // lateinit fields.
        setContentView(R.layout.activity_tv_setting_subtitle)

        setupUI()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only a left press made while the grid holds focus is consumed, and returning true stops
        // further dispatch; every other key, and a left press made elsewhere, goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && mVerticalGridView.hasFocus()) {
            mTextButton.requestFocus()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Each resume looks up a view by tag under the decor root and removes it if one is found;
        // any exception is logged instead of thrown, so onResume still completes.
        try {
            val rootView = window.decorView.rootView as ViewGroup
            val view = rootView.findViewWithTag<View>("")
            if (view != null) {
                rootView.removeView(view)
            }
        } catch (e: Exception) {
            Timber.e(decoded(byteArrayOf(), byteArrayOf()) + e)
        }
    }

    /**
     * Builds a new rows adapter on every call, so the rows for the previous category are discarded
     * rather than merged. Each option becomes its own ListRow holding a single card. For example,
     * a category with 8 options produces 8 rows of one card each.
     */
    private fun createVerticalGridView(type: String) {
        val presenterSelector = ListRowPresenter()
        val rowsAdapter = ArrayObjectAdapter(presenterSelector)

        val cardWidth = resources.getDimensionPixelSize(R.dimen.tv_setting_subtitle_card_width)
        val cardHeight = resources.getDimensionPixelSize(R.dimen.tv_setting_subtitle_card_height)
        val presenter = SettingSubtitleItemPresenter(this, cardWidth, cardHeight)

        // Only non-null maps are ever added here; the null check below exists only because the
        // declared element type is nullable.
        val headerItemHashMaps = mutableListOf<HashMap<String, String?>?>()

        // The type is compared with decoded labels. A type that matches no branch leaves the list
        // empty and the title unchanged, and the grid then gets an adapter with zero rows.
        when (type) {
            decoded(byteArrayOf(), byteArrayOf()) -> {
                mTitleTextView.text = getString(R.string.text)
                val title = listOf(
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf())
                )

                title.forEachIndexed { index, name ->
                    val hashMap = HashMap<String, String?>()
                    // The category string itself is the map key and the option name is the value,
                    // so each card carries both which setting it belongs to and which choice it
                    // shows.
                    hashMap[type] = name
                    headerItemHashMaps.add(hashMap)

                }
            }

            decoded(byteArrayOf(), byteArrayOf()) -> {
                mTitleTextView.text = getString(R.string.background)
                val title = listOf(
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf())
                )
                title.forEachIndexed { index, name ->
                    val hashMap = HashMap<String, String?>()
                    hashMap[type] = name
                    headerItemHashMaps.add(hashMap)

                }
            }

            decoded(byteArrayOf(), byteArrayOf()) -> {
                mTitleTextView.text = getString(R.string.font_size)
                val title = listOf(
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf())
                )

                title.forEachIndexed { index, name ->
                    val hashMap = HashMap<String, String?>()
                    hashMap[type] = name
                    headerItemHashMaps.add(hashMap)

                }
            }

            decoded(byteArrayOf(), byteArrayOf()) -> {
                mTitleTextView.text = getString(R.string.window)
                val title = listOf(
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf())
                )

                title.forEachIndexed { index, name ->
                    val hashMap = HashMap<String, String?>()
                    hashMap[type] = name
                    headerItemHashMaps.add(hashMap)

                }
            }

            decoded(byteArrayOf(), byteArrayOf()) -> {
                mTitleTextView.text = getString(R.string.font_size)
                val title = listOf(
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf()),
                    decoded(byteArrayOf(), byteArrayOf())
                )

                title.forEachIndexed { index, name ->
                    val hashMap = HashMap<String, String?>()
                    hashMap[type] = name
                    headerItemHashMaps.add(hashMap)

                }
            }
        }


        // The range 1..size combined with index j - 1 visits positions 0 to size - 1; for an empty
        // list, 1..0 is an empty range and no rows are added.
        for (j in 1..headerItemHashMaps.size) {
            val listRowAdapter = ArrayObjectAdapter(presenter)

            headerItemHashMaps[j - 1]?.let { listRowAdapter.add(it) }

            rowsAdapter.add(
                ListRow(
                    listRowAdapter
                )
            )
        }

        // VerticalGridView is a RecyclerView, so the leanback ObjectAdapter and its presenters are
        // wrapped in an ItemBridgeAdapter; setting it replaces whatever adapter the grid had
        // before.
        val vpa = ItemBridgeAdapter(rowsAdapter)
        mVerticalGridView.setAdapter(vpa)
    }

    /**
     * Four of the category buttons, and the text-edge-style button after them, are wired the same
     * way: a click moves focus into the grid, and gaining focus rebuilds the grid for that
     * button's category. As a result, moving the D-pad across the buttons changes the grid's
     * content even without a click.
     */
    private fun setupUI() {
        Timber.d(decoded(byteArrayOf(), byteArrayOf()))

        mTitleTextView = findViewById(R.id.tv_title_text_view)

        mVerticalGridView = findViewById(R.id.tv_setting_subtitle_vertical_grid_view)

        mTextButton = findViewById(R.id.tv_setting_subtitle_text_button)
        mTextButton.setOnClickListener { mVerticalGridView.requestFocus() }
        // Clearing the transformation method shows the label exactly as written, without the caps
        // transformation a Button theme may apply.
        mTextButton.transformationMethod = null
        mTextButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) createVerticalGridView(decoded(byteArrayOf(), byteArrayOf()))
        }

        mBackgroundButton = findViewById(R.id.tv_setting_subtitle_background_button)
        mBackgroundButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mBackgroundButton.transformationMethod = null
        mBackgroundButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) createVerticalGridView(decoded(byteArrayOf(), byteArrayOf()))
        }

        mWindowButton = findViewById(R.id.tv_setting_subtitle_window_button)
        mWindowButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mWindowButton.transformationMethod = null
        mWindowButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) createVerticalGridView(decoded(byteArrayOf(), byteArrayOf()))
        }

        mFontSizeButton = findViewById(R.id.tv_setting_subtitle_font_size_button)
        mFontSizeButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mFontSizeButton.transformationMethod = null
        mFontSizeButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) createVerticalGridView(decoded(byteArrayOf(), byteArrayOf()))
        }

        mTextEdgeStyleButton = findViewById(R.id.tv_setting_subtitle_text_edge_style_button)
        mTextEdgeStyleButton.setOnClickListener { mVerticalGridView.requestFocus() }
        mTextEdgeStyleButton.transformationMethod = null
        mTextEdgeStyleButton.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) createVerticalGridView(decoded(byteArrayOf(), byteArrayOf()))
        }

        // The reset button has no focus listener, so focusing it leaves the grid showing whichever
        // category was built last.
        mResetButton = findViewById(R.id.tv_setting_subtitle_reset_button)
        mResetButton.setOnClickListener { resetPressed() }
        mResetButton.transformationMethod = null
    }

    /**
     * Writes five string entries into one MODE_PRIVATE preferences file. apply() updates the
     * in-memory preferences at once and writes to disk in the background, so the toast is shown
     * without waiting for the write to finish.
     */
    private fun resetPressed() {
        val editor = getSharedPreferences(decoded(byteArrayOf(), byteArrayOf()), MODE_PRIVATE).edit()
        editor.putString(decoded(byteArrayOf(), byteArrayOf()), getString(R.string.White))
        editor.putString(decoded(byteArrayOf(), byteArrayOf()), getString(R.string.None))
        editor.putString(decoded(byteArrayOf(), byteArrayOf()), getString(R.string.None))
        editor.putString(decoded(byteArrayOf(), byteArrayOf()), decoded(byteArrayOf(), byteArrayOf()))
        editor.putString(decoded(byteArrayOf(), byteArrayOf()), getString(R.string.Uniform))
        editor.apply()

        Toast.makeText(this, R.string.save, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Changes the caller's array in place, so decoding the same array a second time would XOR
         * it back; each call site here passes fresh array literals. intern() makes equal results
         * share one String instance.
         */
        private fun decoded(data: ByteArray, key: ByteArray): String {
            decryptInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // XORs each byte of data with the key byte at the same index.
        private fun decryptInPlace(data: ByteArray, key: ByteArray) {
            // The key must be at least as long as data, or key[i] throws
            // ArrayIndexOutOfBoundsException; any key bytes beyond data's length are ignored.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}

/*
 * Lets the user choose subtitle appearance (text colour, background, window, font size and text
 * edge style) and stores each choice as a string in the private SharedPreferences file named in
 * every method here. A tapped row reaches onSettingMenuItemSelected through the adapter delegate,
 * which opens an AlertDialog listing the options for that row. Picking one writes its label under
 * a fixed key and then installs a new MBSettingSubtitleMenuAdapter so the list is bound again. The
 * reset button writes a default for all five keys in one edit. The stored values are the displayed
 * strings themselves, localized through getString except for the font size percentages.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.adapter.MBSettingSubtitleMenu
import com.misazo.activity.mobile.ui.adapter.MBSettingSubtitleMenuAdapter
import com.misazo.activity.mobile.ui.adapter.MBSettingSubtitleMenuAdapterDelegate
import timber.log.Timber

class MBSettingSubtitleActivity : AppCompatActivity(), MBSettingSubtitleMenuAdapterDelegate
{
    private lateinit var mToolbar: Toolbar
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTitleTextView: TextView
    private lateinit var mResetButton: Button


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_setting_subtitle)

        mToolbar = findViewById(R.id.mb_setting_subtitle_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mTitleTextView = findViewById(R.id.mb_setting_subtitle_text_view)
        mTitleTextView.text = getString(R.string.setting_subtitle)

        mResetButton = findViewById(R.id.mb_setting_subtitle_reset_button)
        // Reset is wired before the adapter exists; the lambda runs only on a tap, and by then
        // mRecyclerView has been assigned later in onCreate.
        mResetButton.setOnClickListener { resetPressed() }
        mRecyclerView = findViewById(R.id.mb_setting_subtitle_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = MBSettingSubtitleMenuAdapter(this)
    }

    override fun onSupportNavigateUp(): Boolean
    {
        // Up navigation reuses the back path so the same exit animation plays either way.
        onBackPressed()
        return true
    }

    override fun onBackPressed()
    {
        super.onBackPressed()
        // This is placed after super.onBackPressed so it overrides the transition of the finishing
        // activity.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

// ----------------------------------------------------------------------------
// MBSettingSubtitleMenuAdapterDelegate

    override fun onSettingMenuItemSelected(position: Int)
    {
        Timber.d("On setting selected position : $position")
        // A position matching no subtitle menu entry falls through silently, and no dialog opens.
        when {
            position == MBSettingSubtitleMenu.Text.position -> dialogSettingSubtitleText()
            position == MBSettingSubtitleMenu.Background.position -> dialogSettingSubtitleBackground()
            position == MBSettingSubtitleMenu.Window.position -> dialogSettingSubtitleWindow()
            position == MBSettingSubtitleMenu.FontSize.position -> dialogSettingSubtitleFontSize()
            position == MBSettingSubtitleMenu.TextEdgeStyle.position -> dialogSettingSubtitleTextEdgeStyle()
        }
    }

    private fun resetPressed()
    {
        // This uses the same file name and keys as the dialog methods below; changing any of them
        // here without changing them there splits the settings.
        val preferences = getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putString("text", getString(R.string.White))
        editor.putString("background", getString(R.string.None))
        editor.putString("window", getString(R.string.None))
        // Font size is stored as a literal percentage, matching the options in
        // dialogSettingSubtitleFontSize, so it stays the same in every language, unlike the other
        // defaults.
        editor.putString("font_size", "100%")
        editor.putString("text_edge_style", getString(R.string.Uniform))
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // any read after this line sees the new values.
        editor.apply()
        // A fresh adapter makes the RecyclerView rebind every row after the write.
        mRecyclerView.adapter = MBSettingSubtitleMenuAdapter(this)
    }

    private fun dialogSettingSubtitleText()
    {
        val preferences = getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.text)
        val listItems = arrayOf(
            getString(R.string.Black),
            getString(R.string.White),
            getString(R.string.Red),
            getString(R.string.Green),
            getString(R.string.Blue),
            getString(R.string.Yellow),
            getString(R.string.Magenta),
            getString(R.string.Cyan)
        )
        // The click callback gets the index of the tapped item, which indexes straight into
        // listItems, so the stored value is the localized label; for example, index 1 stores the
        // White string.
        builder.setItems(listItems) { _, position ->
            val editor = preferences.edit()
            editor.putString("text", listItems[position])
            editor.apply()
            // Here this is still the activity, since the lambda is not an extension, and the
            // dialog closes by itself after an item click.
            mRecyclerView.adapter = MBSettingSubtitleMenuAdapter(this)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun dialogSettingSubtitleBackground()
    {
        val preferences = getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.background)
        // Unlike the text list, None comes first, so index 0 stores None and White sits at index
        // 2.
        val listItems = arrayOf(
            getString(R.string.None),
            getString(R.string.Black),
            getString(R.string.White),
            getString(R.string.Red),
            getString(R.string.Green),
            getString(R.string.Blue),
            getString(R.string.Yellow),
            getString(R.string.Magenta),
            getString(R.string.Cyan)
        )
        builder.setItems(listItems) { _, position ->
            val editor = preferences.edit()
            editor.putString("background", listItems[position])
            editor.apply()
            mRecyclerView.adapter = MBSettingSubtitleMenuAdapter(this)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun dialogSettingSubtitleWindow()
    {
        val preferences = getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.window)
        val listItems = arrayOf(
            getString(R.string.None),
            getString(R.string.Black),
            getString(R.string.White),
            getString(R.string.Red),
            getString(R.string.Green),
            getString(R.string.Blue),
            getString(R.string.Yellow),
            getString(R.string.Magenta),
            getString(R.string.Cyan)
        )
        builder.setItems(listItems) { _, position ->
            val editor = preferences.edit()
            editor.putString("window", listItems[position])
            editor.apply()
            mRecyclerView.adapter = MBSettingSubtitleMenuAdapter(this)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun dialogSettingSubtitleFontSize()
    {
        val preferences = getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.font_size)
        // These are plain strings rather than resources; index 2, 100%, is the value that reset
        // writes.
        val listItems = arrayOf("50%", "75%", "100%", "125%", "150%", "175%", "200%")
        builder.setItems(listItems) { _, position ->
            val editor = preferences.edit()
            editor.putString("font_size", listItems[position])
            editor.apply()
            mRecyclerView.adapter = MBSettingSubtitleMenuAdapter(this)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun dialogSettingSubtitleTextEdgeStyle()
    {
        val preferences = getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.text_edge_style)
        // Uniform, at index 3, is the reset default.
        val listItems = arrayOf(
            getString(R.string.None),
            getString(R.string.Raised),
            getString(R.string.Depressed),
            getString(R.string.Uniform),
            getString(R.string.Dropshadow))
        builder.setItems(listItems) { _, position ->
            val editor = preferences.edit()
            editor.putString("text_edge_style", listItems[position])
            editor.apply()
            mRecyclerView.adapter = MBSettingSubtitleMenuAdapter(this)
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }
}

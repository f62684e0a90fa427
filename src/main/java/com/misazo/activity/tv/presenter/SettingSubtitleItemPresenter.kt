/*
 * Shows subtitle-setting cards in a Leanback row and saves the chosen option to shared preferences
 * when a card is clicked. Each bound item is a map whose key names a setting and whose value is
 * the text shown on the card. onBindViewHolder records that key and sets up the focus and click
 * listeners. A click passes the key and the map to onClick, which writes that one value into the
 * "SettingSubtitlle" preferences file; the "tag" key instead writes fixed values for all five
 * settings.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.misazo.activity.R
import com.misazo.activity.tv.customui.SettingSubtitleCardView
import timber.log.Timber

/**
 * The width and height size every card built in onCreateViewHolder, and the activity supplies the
 * preferences, string resources and toast context.
 */
class SettingSubtitleItemPresenter(var activity: Activity, var width: Int, var height: Int): Presenter() {

    class SettingSubtitleItemViewHolder(view: View): ViewHolder(view) {
        var imageView: SettingSubtitleCardView = view as SettingSubtitleCardView
        /**
         * Replaced with the bound item's map on each bind.
         */
        var settingSubtitleSelect: HashMap<String, String> = HashMap()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SettingSubtitleItemViewHolder {
        val view = SettingSubtitleCardView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(width, height)
        // The card must be focusable for D-pad focus to reach it and fire the border listener set
        // in onBindViewHolder.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // Create a new view.
        return SettingSubtitleItemViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        var product: String? = null
        Timber.d("Handle product item : ${item}")
        if (item is HashMap<*, *>) {
            val item = item as HashMap<String, String>
            val productViewHolder = viewHolder as SettingSubtitleItemViewHolder
            productViewHolder.settingSubtitleSelect = item
            Timber.d("Handle on : ${item}")
            // Each key's value overwrites the card text and product, so with several keys the last
            // one in the map's iteration order wins; a one-entry map {"font_size" to "150%"} shows
            // "150%" and sets product to "font_size".
            item.keys.forEach { s ->
                productViewHolder.imageView.settingSubtitleTextView.text = item[s]
                product = s
            }
        }
        // Process focus
        viewHolder.view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                viewHolder.view.background = ContextCompat.getDrawable(viewHolder.view.context, R.drawable.select_border)
            } else {
                viewHolder.view.background = null
            }
        }
        // Process click
        viewHolder.view.setOnClickListener {
            Timber.d("product mode : ${product}")
            // The lambda captures product and item at bind time, so a click always uses the values
            // from this view's most recent bind.
            onClick(product!!, item!!)
        }
    }

    /**
     * mode selects which key is copied from the map into preferences; any mode not listed in the
     * when saves nothing.
     */
    private fun onClick(mode: String, item: Any) {
        var settingSubtitle = HashMap<String, String>()
        val preferences: SharedPreferences = activity.getSharedPreferences("SettingSubtitlle",
            Context.MODE_PRIVATE
        )
        val editor: SharedPreferences.Editor
        if (item is HashMap<*, *>) {
            settingSubtitle = item as HashMap<String, String>
        }
        // getValue throws NoSuchElementException when the map has no entry for mode, so a missing
        // key stops the click here, before the toast or any write.
        Timber.d("setting mode : ${mode} item : ${settingSubtitle.getValue(mode)}")
        // The toast appears before the write, and also for modes that match no branch.
        Toast.makeText(activity, R.string.save, Toast.LENGTH_SHORT).show()
        when(mode) {
            "text" -> {
                editor = preferences.edit()
                editor.putString("text", settingSubtitle.getValue("text"))
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
            }
            "background" -> {
                editor = preferences.edit()
                editor.putString("background", settingSubtitle.getValue("background"))
                editor.apply()
            }
            "window" -> {
                editor = preferences.edit()
                editor.putString("window", settingSubtitle.getValue("window"))
                editor.apply()
            }
            "font_size" -> {
                editor = preferences.edit()
                editor.putString("font_size", settingSubtitle.getValue("font_size"))
                editor.apply()
            }
            "text_edge_style" -> {
                editor = preferences.edit()
                editor.putString("text_edge_style", settingSubtitle.getValue("text_edge_style"))
                editor.apply()
            }
            "tag" -> {
                // Reset all subtitle settings to their defaults
                editor = activity.getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE).edit()
                // Reset values: the font size is the literal "100%", while the other four come
                // from string resources and so follow the device locale.
                editor.putString("text", activity.getString(R.string.White))
                editor.putString("background", activity.getString(R.string.None))
                editor.putString("window", activity.getString(R.string.None))
                editor.putString("font_size", "100%")
                editor.putString("text_edge_style", activity.getString(R.string.Uniform))
                editor.apply()
            }
            else -> {

            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    companion object {
        private const val TAG = "SettingSubtitleItemPresenter"
    }
}

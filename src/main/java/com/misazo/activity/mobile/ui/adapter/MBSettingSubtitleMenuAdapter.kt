/*
 * Shows the subtitle setting rows in a RecyclerView, one for each MBSettingSubtitleMenu entry,
 * with a label and the current value on each row. onCreateViewHolder inflates a row and records
 * the parent context. onBindViewHolder then uses that context to read the saved value from the
 * "SettingSubtitlle" preferences, and passes the label, menu position and value to bindMenuItem.
 * That method fills the row, swaps a known stored English or Thai value for the localized string,
 * and forwards taps to the delegate.
 */
package com.misazo.activity.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R

class MBSettingSubtitleMenuAdapter(var delegate: MBSettingSubtitleMenuAdapterDelegate): RecyclerView.Adapter<MBSettingSubtitleMenuAdapter.MBSettingSubtitleMenuViewHolder>() {

    /**
     * Set in onCreateViewHolder and reused by every later bind to load strings and preferences; it
     * stays null until the first holder is created.
     */
    var mContext: Context? = null
    /**
     * Holds the row's three views, looked up once when the holder is built, and the delegate that
     * receives tap events.
     */
    class MBSettingSubtitleMenuViewHolder(itemView: View, private val delegate: MBSettingSubtitleMenuAdapterDelegate) :
        RecyclerView.ViewHolder(itemView) {

        private val mItemLayout = itemView.findViewById<ConstraintLayout>(R.id.cell_mb_side_menu_item_layout)
        private val mItemTextView = itemView.findViewById<TextView>(R.id.cell_mb_side_menu_item_text_view)
        private val mValueTextView = itemView.findViewById<TextView>(R.id.cell_mb_side_menu_value_text_view)

        /**
         * The raw value is written first, so a value with no case below, such as a font size like
         * "100%", is shown as stored; a matched value then overwrites it. For example, both "Red"
         * and "สีแดง" end up as the localized R.string.Red.
         */
        fun bindMenuItem(menuName: String, position: Int, value: String) {
            mItemTextView?.text = menuName
            mValueTextView?.text = value

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows; the position sent is the menu entry's own position passed in, not one read
            // from the holder.
            mItemLayout?.setOnClickListener {
                delegate.onSettingMenuItemSelected(position)
            }

            // Show the stored value (English or Thai) in the current locale
            when(value) {
                "Raised" -> mValueTextView?.text = itemView.context.getString(R.string.Raised)
                "Magenta" -> mValueTextView?.text = itemView.context.getString(R.string.Magenta)
                "Yellow" -> mValueTextView?.text = itemView.context.getString(R.string.Yellow)
                "ตัวหนังสือมีเงาสีดำ" -> mValueTextView?.text = itemView.context.getString(R.string.Dropshadow)
                "ตัวหนังสือมีขอบดำ" -> mValueTextView?.text = itemView.context.getString(R.string.Uniform)
                "สีขาว" -> mValueTextView?.text = itemView.context.getString(R.string.White)
                "สีฟ้า" -> mValueTextView?.text = itemView.context.getString(R.string.Cyan)
                "สีแดง" -> mValueTextView?.text = itemView.context.getString(R.string.Red)
                "ไม่มี" -> mValueTextView?.text = itemView.context.getString(R.string.None)
                "สีน้ำเงิน" -> mValueTextView?.text = itemView.context.getString(R.string.Blue)
                "Dropshadow" -> mValueTextView?.text = itemView.context.getString(R.string.Dropshadow)
                "สีม่วง" -> mValueTextView?.text = itemView.context.getString(R.string.Magenta)
                "Red" -> mValueTextView?.text = itemView.context.getString(R.string.Red)
                "Blue" -> mValueTextView?.text = itemView.context.getString(R.string.Blue)
                "Cyan" -> mValueTextView?.text = itemView.context.getString(R.string.Cyan)
                "None" -> mValueTextView?.text = itemView.context.getString(R.string.None)
                "Black" -> mValueTextView?.text = itemView.context.getString(R.string.Black)
                "Green" -> mValueTextView?.text = itemView.context.getString(R.string.Green)
                "White" -> mValueTextView?.text = itemView.context.getString(R.string.White)
                "สีเหลือง" -> mValueTextView?.text = itemView.context.getString(R.string.Yellow)
                "สีดำ" -> mValueTextView?.text = itemView.context.getString(R.string.Black)
                "ตัวหนังสือยกนูน" -> mValueTextView?.text = itemView.context.getString(R.string.Raised)
                "Depressed" -> mValueTextView?.text = itemView.context.getString(R.string.Depressed)
                "Uniform" -> mValueTextView?.text = itemView.context.getString(R.string.Uniform)
                "สีเขียว" -> mValueTextView?.text = itemView.context.getString(R.string.Green)
                "ตัวหนังสือมีเงาสีขาว" -> mValueTextView?.text = itemView.context.getString(R.string.Depressed)
            }
        }

    }

    /**
     * The context is captured here because onBindViewHolder has no other source for it, and a
     * holder is always created before it is bound.
     */
    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): MBSettingSubtitleMenuViewHolder {
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_side_menu_setting_subtitle, parent, false)
        return MBSettingSubtitleMenuViewHolder(view, delegate)
    }

    override fun onBindViewHolder(holder: MBSettingSubtitleMenuViewHolder, position: Int) {
        // The preferences are read again on every bind, so a value saved since the last bind
        // appears. Each value read below ends in !!, which depends on mContext being non-null
        // here.
        val sharedPreferences = mContext?.getSharedPreferences("SettingSubtitlle", Context.MODE_PRIVATE)
        // Each branch matches the position against one menu entry and reads that entry's own
        // preference key; a position that matches no entry binds nothing and leaves the row as it
        // was.
        if (position == MBSettingSubtitleMenu.Text.position) {
            holder.bindMenuItem(
                (mContext?.getString(R.string.text)?: "Text"),
                MBSettingSubtitleMenu.Text.position,
                (sharedPreferences?.getString("text",mContext?.getString(R.string.White)))!!
            )
        }
        else if (position == MBSettingSubtitleMenu.Background.position) {
            holder.bindMenuItem(
                (mContext?.getString(R.string.background)?: "Background"),
                MBSettingSubtitleMenu.Background.position,
                (sharedPreferences?.getString("background",mContext?.getString(R.string.None)))!!
            )

        }
        else if (position == MBSettingSubtitleMenu.Window.position) {
            holder.bindMenuItem(
                (mContext?.getString(R.string.window) ?: "Window"),
                MBSettingSubtitleMenu.Window.position,
                (sharedPreferences?.getString("window",mContext?.getString(R.string.None)))!!
            )
        }
        else if (position == MBSettingSubtitleMenu.FontSize.position) {
            // Font size has a fixed "100%" default and no matching case in bindMenuItem, so its
            // stored text is shown as is.
            holder.bindMenuItem(
                (mContext?.getString(R.string.font_size) ?: "Font Size"),
                MBSettingSubtitleMenu.FontSize.position,
                (sharedPreferences?.getString("font_size","100%"))!!
            )
        }
        else if (position == MBSettingSubtitleMenu.TextEdgeStyle.position) {
            holder.bindMenuItem(
                (mContext?.getString(R.string.text_edge_style) ?: "Text Edge Style"),
                MBSettingSubtitleMenu.TextEdgeStyle.position,
                (sharedPreferences?.getString("text_edge_style",mContext?.getString(R.string.Uniform)))!!
            )
        }
    }

    /**
     * The row count follows the number of menu entries, so a new entry also needs a matching
     * branch in onBindViewHolder or its row is never filled.
     */
    override fun getItemCount(): Int {
        return MBSettingSubtitleMenu.values().size
    }
}

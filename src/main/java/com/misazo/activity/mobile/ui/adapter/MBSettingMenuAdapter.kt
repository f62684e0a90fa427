/*
 * Shows the settings menu as a fixed list of rows, one per MBSettingMenu entry. onCreateViewHolder
 * saves the parent's context and inflates a row holder that shares the adapter's delegate.
 * onBindViewHolder matches the row position to an entry and resolves its label from that context.
 * It then has the holder report taps back through the delegate with that entry's position.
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

/**
 * Each holder receives the delegate when it is created and keeps its own reference. Assigning a
 * new delegate here later only reaches holders created after that.
 */
class MBSettingMenuAdapter(var delegate: MBSettingMenuAdapterDelegate): RecyclerView.Adapter<MBSettingMenuAdapter.MBSettingMenuViewHolder>() {
    class MBSettingMenuViewHolder(itemView: View, private var delegate: MBSettingMenuAdapterDelegate):
        RecyclerView.ViewHolder(itemView) {
        private var mItemLayout: ConstraintLayout? = null
        private var mItemTextView: TextView? = null
        init {
            mItemLayout = itemView.findViewById(R.id.cell_mb_side_menu_item_layout)
            mItemTextView = itemView.findViewById(R.id.cell_mb_side_menu_item_text_view)
        }
        /**
         * The click listener is replaced on every bind, so a recycled row reports its current
         * position rather than the one it showed before.
         */
        fun bindMenuItem(menuName: String, position: Int) {
            mItemTextView?.text = menuName
            mItemLayout?.setOnClickListener {
                delegate.onSettingMenuItemSelected(position)
            }
        }
    }

    /**
     * Set by onCreateViewHolder, which runs before any holder is bound, so the label lookups in
     * onBindViewHolder find it filled in. The English fallbacks are used only when it is null.
     */
    var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBSettingMenuViewHolder {
        mContext = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_side_menu_item, parent, false)
        return MBSettingMenuViewHolder(v, delegate)
    }

    override fun onBindViewHolder(holder: MBSettingMenuViewHolder, position: Int) {
        // Compares the position with each entry's position in turn. For example, position 3
        // matches SetSubtitle, so the row shows the setting_subtitle string and a tap reports 3.
        if (position == MBSettingMenu.Account.position) {
            val menu = mContext?.getString(R.string.account) ?: "Account"
            holder.bindMenuItem(menu, MBSettingMenu.Account.position)

        } else if (position == MBSettingMenu.ChangeLanguage.position) {
            val menu = mContext?.getString(R.string.change_language) ?: "Change Language"
            holder.bindMenuItem(menu, MBSettingMenu.ChangeLanguage.position)

        } else if (position == MBSettingMenu.ChangePassword.position) {
            val menu = mContext?.getString(R.string.change_password) ?: "Change Password"
            holder.bindMenuItem(menu, MBSettingMenu.ChangePassword.position)

        } else if (position == MBSettingMenu.SetSubtitle.position) {
            val menu = mContext?.getString(R.string.setting_subtitle) ?: "Setting Subtitle"
            holder.bindMenuItem(menu, MBSettingMenu.SetSubtitle.position)

        } else if (position == MBSettingMenu.CheckConnection.position) {
            val menu = mContext?.getString(R.string.check_network) ?: "Check Network"
            holder.bindMenuItem(menu, MBSettingMenu.CheckConnection.position)

        } else if (position == MBSettingMenu.Term.position) {
            val menu = mContext?.getString(R.string.term_of_use) ?: "Term and conditions"
            holder.bindMenuItem(menu, MBSettingMenu.Term.position)

        } else if (position == MBSettingMenu.Privacy.position) {
            val menu = mContext?.getString(R.string.privacy_policy) ?: "Privacy policies"
            holder.bindMenuItem(menu, MBSettingMenu.Privacy.position)

        } else if (position == MBSettingMenu.Cookie.position) {
            val menu = mContext?.getString(R.string.cookie_policy) ?: "Cookie policies"
            holder.bindMenuItem(menu, MBSettingMenu.Cookie.position)

        }
    }

    /**
     * The count equals the number of entries, currently eight. Every position from 0 to 7
     * therefore matches exactly one branch, as long as entry positions stay contiguous from zero.
     */
    override fun getItemCount(): Int {
        return MBSettingMenu.values().count()
    }
}

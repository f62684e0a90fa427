/*
 * Lists every AppLanguageElement value in declaration order and marks the row at selectedPosition
 * with a check icon. Taps go to the delegate. The adapter never changes selectedPosition itself,
 * so the owner must update it and refresh the list to move the check mark.
 */
package com.misazo.activity.mobile.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.util.AppLanguageElement

import timber.log.Timber

class MBLanguageListAdapter(var context: Context,var delegate: MBLanguageListAdapterDelegate ,var selectedPosition : Int = 0) : RecyclerView.Adapter<MBLanguageListAdapter.MBLanguageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBLanguageViewHolder {
        return MBLanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_language, parent, false))
    }

    /**
     * The count is the size of the enum, so adding a value to AppLanguageElement adds a row with
     * no other change; every call also writes a debug log.
     */
    override fun getItemCount(): Int {
        Timber.d("language size :  " + AppLanguageElement.values().size)
       return  AppLanguageElement.values().size
    }

    override fun onBindViewHolder(holder: MBLanguageViewHolder, position: Int) {
        holder.bindLanguageName(AppLanguageElement.values()[position] , delegate,position == selectedPosition)
    }

    class MBLanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var mLanguageNameTextView : TextView = itemView.findViewById(R.id.cell_mb_language_text_view)
        private var mIconImageView : ImageView = itemView.findViewById(R.id.cell_mb_language_check_icon_image_view)
        fun bindLanguageName(languageElement: AppLanguageElement, delegate: MBLanguageListAdapterDelegate , isSelected:Boolean){
            // Auto shows a localized string resource rather than its language field.
            if (languageElement == AppLanguageElement.Auto){
                mLanguageNameTextView.text = itemView.context.getString(R.string.Automatic_language_select)
            }else{
                mLanguageNameTextView.text = languageElement.language
            }
            itemView.setOnClickListener { delegate.onLanguageSelect(languageElement) }

            // Both branches set visibility, so a recycled row never keeps an old check mark; GONE
            // also frees the icon's space.
            if (isSelected){
                mIconImageView.visibility = View.VISIBLE
            }else{
                mIconImageView.visibility = View.GONE
            }
        }
    }
}

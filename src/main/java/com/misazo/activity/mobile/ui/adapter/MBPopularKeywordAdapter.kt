/*
 * Shows one clickable text row per KeywordElement, using the catalog select cell layout. Clicking
 * a row passes that element's keyword to the delegate. keywordList and delegate are vars, and the
 * adapter never notifies itself, so the owner must call notify after replacing the list.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.KeywordElement

class MBPopularKeywordAdapter(var keywordList: List<KeywordElement>, var delegate: MBPopularKeywordAdapterDelegate ): RecyclerView.Adapter<MBPopularKeywordAdapter.MBPopularKeywordViewHolder>() {
    companion object {
        val TAG = MBPopularKeywordAdapter::class.java.simpleName
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPopularKeywordViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_mb_catalog_select, parent, false)
        return MBPopularKeywordViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return keywordList.size
    }

    override fun onBindViewHolder(holder: MBPopularKeywordViewHolder, position: Int) {
        holder.bindKeyword(keywordList[position],delegate)
    }
    class MBPopularKeywordViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById<TextView>(R.id.cell_mb_catalog_select_text_view)
        fun bindKeyword(keywordElement: KeywordElement, delegate: MBPopularKeywordAdapterDelegate) {
            itemView.setOnClickListener {
                // The let ignores the clicked view and just yields the keyword; a null keyword is
                // passed as an empty string, so the delegate always gets a non-null value.
                delegate.onKeywordSelected(it.let { keywordElement.keyword }?:"")
            }
            textView.text = keywordElement.keyword
        }

    }

}

/*
 * Shows a list of genres as tappable text rows and forwards a tap on a row to a delegate, along
 * with a product type that is the same for every row. Rows are read straight from genresList by
 * position. Each holder sets a new click listener on every bind, so a recycled row only reports
 * the genre it currently shows. Assigning a new genresList does not refresh the rows by itself,
 * because the adapter makes no notify call of its own.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.model.GenresElement

/**
 * productType does not come from the genre; the one string is passed unchanged to onGenreSelect
 * for every row.
 */
class MBGenreListAdapter(var genresList: List<GenresElement>, var productType: String, var delegate: MBGenreListAdapterDelegate) : RecyclerView.Adapter<MBGenreListAdapter.MBGenreListAdapterViewHolder>() {
    companion object {
        val TAG: String = MBGenreListAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBGenreListAdapterViewHolder {
      return MBGenreListAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_catalog_select, parent, false))
    }

    override fun getItemCount(): Int = genresList.size

    override fun onBindViewHolder(holder: MBGenreListAdapterViewHolder, position: Int) {
        holder.bindGenreItem(genresList.get(position), delegate, productType)
    }

    class MBGenreListAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView: TextView = itemView.findViewById(R.id.cell_mb_catalog_select_text_view)
        fun bindGenreItem(genresElement: GenresElement,delegate: MBGenreListAdapterDelegate,productType : String){
            // The click handler ignores taps on a genre with no more object; null value, type,
            // genre and origin are passed as empty
            // strings.
            itemView.setOnClickListener {  if (genresElement.more == null) return@setOnClickListener; delegate.onGenreSelect(genresElement.id,genresElement.name,productType,genresElement.more!!.page,if(genresElement.more!!.value!=null) genresElement.more!!.value else "",if(genresElement.more!!.params!=null && genresElement.more!!.params!!.type!=null) genresElement.more!!.params!!.type else ""
                ,if(genresElement.more!!.params!=null && genresElement.more!!.params!!.genre!=null) genresElement.more!!.params!!.genre else "",if(genresElement.more!!.params!=null && genresElement.more!!.params!!.origin!=null) genresElement.more!!.params!!.origin else ""
            ) }
            // The name is set whether or not the row reacts to taps, so a genre without more still
            // appears but does nothing when tapped.
            textView.text = genresElement.name

        }

    }
}

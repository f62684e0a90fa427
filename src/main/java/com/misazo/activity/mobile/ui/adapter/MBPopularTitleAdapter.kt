/*
 * Shows up to the first five products, each with its title and a poster loaded by Glide. Clicking
 * a row passes the whole ProductElement to the delegate, not only its title. The five-row cap
 * lives only in getItemCount, so onBindViewHolder never receives a position above 4.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement

class MBPopularTitleAdapter(var popularProductList: List<ProductElement>, var delegate: MBPopularTitleAdapterDelegate) : RecyclerView.Adapter<MBPopularTitleAdapter.MBPopularTitleViewHolder>() {
    companion object {
        val TAG = MBPopularTitleAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPopularTitleViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.cell_mb_catalog_title_select, parent, false)
        return MBPopularTitleViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Caps the count at five, which works like minOf(size, 5): 8 products give 5 rows and 3
        // products give 3 rows.
        return if (popularProductList.size>=5){5}else{popularProductList.size}
    }

    override fun onBindViewHolder(holder: MBPopularTitleViewHolder, position: Int) {
        holder.bindKeyword(popularProductList[position], delegate)
    }

    class MBPopularTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.cell_mb_catalog_title_select_image_view)
        private val textView: TextView = itemView.findViewById<TextView>(R.id.cell_mb_catalog_title_select_text_view)
        fun bindKeyword(productElement: ProductElement, delegate: MBPopularTitleAdapterDelegate) {
            itemView.setOnClickListener {
                delegate.onKeywordSelected(productElement)
            }
            textView.text = productElement.title
            // Glide ties the request to the view's lifecycle, and into() cancels any earlier load
            // for this recycled view. It shows the gradient placeholder until lposter loads, then
            // cross-fades it in and centre-crops it.
            Glide
                .with(imageView)
                .load(productElement.lposter)
                .placeholder(R.drawable.downward_black_gradient_full)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(imageView)
        }

    }

}

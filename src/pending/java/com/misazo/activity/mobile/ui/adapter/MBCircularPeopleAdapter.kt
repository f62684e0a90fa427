/*
 * Shows a list of people posters in a RecyclerView, one cell per element with its title and an
 * image loaded by Glide. Taps on a cell go to the delegate. The adapter passes its optional size
 * and margin values to each view holder when it creates it, and the holder applies them on every
 * bind. A value of zero leaves the layout's own size or margin as it is.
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
import com.misazo.activity.api.model.PeoplePosterElement
import com.misazo.activity.util.ViewUtil

class MBCircularPeopleAdapter (
    var posterList: List<PeoplePosterElement>,
    var delegate: MBCircularPeopledapterDelete,
    var posterWidth: Int = 0,
    var posterHeight: Int = 0,
    var marginRight: Int = 0): RecyclerView.Adapter<MBCircularPeopleAdapter.MBCircularPeopleViewHolder>() {

    companion object {
        val TAG = MBPosterGridAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBCircularPeopleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_circular_poster_item, parent, false)
        // Each holder keeps its own copy of these Ints, so later changes to the adapter's fields
        // do not reach holders that already exist.
        return MBCircularPeopleViewHolder(view, posterWidth, posterHeight, marginRight)
    }

    /**
     * The count is read from posterList each time, so replacing the list needs a notify call
     * before the RecyclerView rebinds.
     */
    override fun getItemCount(): Int = posterList.size

    override fun onBindViewHolder(holder: MBCircularPeopleViewHolder, position: Int) {
        holder.bindPoster(posterList[position], delegate)
    }

    class MBCircularPeopleViewHolder(
        itemView: View,
        var posterWidth: Int,
        var posterHeight: Int,
        var marginRight: Int = 0): RecyclerView.ViewHolder(itemView) {

        private val posterImageView: ImageView = itemView.findViewById<ImageView>(R.id.cell_mb_home_poster_item_image_view)
        private val titleTextView: TextView = itemView.findViewById<TextView>(R.id.cell_mb_home_poster_title_text_view)

        fun bindPoster(posterElement: PeoplePosterElement, delegate: MBCircularPeopledapterDelete){
            titleTextView.text = posterElement.title

            Glide.with(posterImageView)
                .load(posterElement.image_url)
                .placeholder(R.drawable.downward_black_gradient_full)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(posterImageView)

            // The listener is set again on every bind, so a recycled cell reports the poster it
            // shows now.
            itemView.setOnClickListener {
                delegate.onPeopleClick(posterElement)
            }

            // Width and height are dp values turned into pixels, but only width is checked, so
            // height is applied whenever width is non-zero.
            if (posterWidth != 0) {
                posterImageView.layoutParams.width = ViewUtil.convertDPToPixel(posterImageView.context, posterWidth)
                posterImageView.layoutParams.height = ViewUtil.convertDPToPixel(posterImageView.context, posterHeight)
                // This asks for a new layout pass so the changed layoutParams take effect on views
                // that are already laid out.
                posterImageView.requestLayout()
            }

            // When this is zero, the cell keeps its current margin, including one set by an
            // earlier bind.
            if (marginRight != 0) {
                ViewUtil.setMargins(itemView, 0, 0, marginRight, 0)
            }
        }

    }

}

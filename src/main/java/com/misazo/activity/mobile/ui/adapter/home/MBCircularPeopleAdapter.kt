package com.misazo.activity.mobile.ui.adapter.home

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

/**
 * Shows people posters in a RecyclerView. A posterWidth of 0 keeps the layout's own image size and
 * a marginRight of 0 keeps its own margins; other values are in dp for size and passed as given
 * for the margin.
 */
class MBCircularPeopleAdapter(
    var posterList: List<PeoplePosterElement>,
    var delegate: MBCircularPeopleAdapterDelegate,
    var posterWidth: Int = 0,
    var posterHeight: Int = 0,
    var marginRight: Int = 0
) : RecyclerView.Adapter<MBCircularPeopleAdapter.MBCircularPeopleViewHolder>(){

    companion object {
        /**
         * The tag is taken from MBPosterGridAdapter, so log lines from this adapter carry that
         * class name.
         */
        val TAG = MBPosterGridAdapter::class.java.simpleName
    }

    /**
     * Size and margin values are copied in at creation, so changing them on the adapter later only
     * affects holders created after the change.
     */
    class MBCircularPeopleViewHolder(
        itemView: View,
        var posterWidth: Int,
        var posterHeight: Int,
        var marginRight: Int = 0
    ) : RecyclerView.ViewHolder(itemView) {

        private val posterImageView: ImageView = itemView.findViewById(R.id.cell_mb_home_poster_item_image_view)
        private val titleTextView: TextView = itemView.findViewById(R.id.cell_mb_home_poster_title_text_view)

        fun bindPoster(posterElement: PeoplePosterElement, delegate: MBCircularPeopleAdapterDelegate) {
            titleTextView.text = posterElement.title

            // Load poster image
            Glide.with(posterImageView).load(posterElement.image_url)
                .placeholder(R.drawable.downward_black_gradient_full)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(posterImageView)

            // Set on every bind so a recycled row reports the element it now shows, not an earlier
            // one.
            itemView.setOnClickListener {
                delegate.onPeopleClick(posterElement)
            }

            // Height is applied only when width is non-zero, so a height given without a width is
            // ignored. When a holder's size is applied, its layout params keep the new size across
            // rebinds.
            if (posterWidth != 0) {
                posterImageView.layoutParams.width = ViewUtil.convertDPToPixel(posterImageView.context, posterWidth)
                posterImageView.layoutParams.height = ViewUtil.convertDPToPixel(posterImageView.context, posterHeight)
                posterImageView.requestLayout()
            }

            // A zero margin leaves the current margins alone rather than resetting them, so
            // margins set on a recycled view stay in place.
            if (marginRight != 0) {
                ViewUtil.setMargins(itemView, 0, 0, marginRight, 0)
            }
        }
    }

    /**
     * Create a new view holder
     *
     * @param parent   The recycler view that viewHolder will be attached to
     * @param viewType The view type of the new View
     * @return a view holder with the given view type
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBCircularPeopleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_circular_poster_item, parent, false)
        return MBCircularPeopleViewHolder(view, posterWidth, posterHeight, marginRight)
    }

    /**
     * Return the size of the poster list
     *
     * @return item count
     */
    override fun getItemCount(): Int {
        return posterList.size
    }

    /**
     * Binds a poster element to the view holder
     *
     * @param holder   The view holder object that will bind poster info
     * @param position The position that is linked with the poster element
     */
    override fun onBindViewHolder(holder: MBCircularPeopleViewHolder, position: Int) {
        val posterElement = posterList[position]
        holder.bindPoster(posterElement, delegate)
    }
}

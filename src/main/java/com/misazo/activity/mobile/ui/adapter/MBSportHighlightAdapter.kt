/*
 * Shows a scrolling row of highlight cards, one per element in a single SportHomeData's items
 * list. The adapter inflates cell_mb_sport_highlight for each holder and reads the shared data
 * object on every count and bind. The holder fills in the banner, title, team icons and names, and
 * a formatted start date. Glide loads the images. A tap on a card sends that card's element to the
 * delegate.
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
import com.misazo.activity.api.model.SportHomeData
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.util.Utils

/**
 * The delegate is a var, so the click target can be swapped, but each cell keeps the delegate it
 * was given at its last bind until it is bound again.
 */
class MBSportHighlightAdapter(val highLightData: SportHomeData, var delegate: MBSportHighlightAdapterDelegate): RecyclerView.Adapter<MBSportHighlightAdapter.MBSportHighlightViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBSportHighlightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cell_mb_sport_highlight, parent, false)
        return MBSportHighlightViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null items list counts as zero rows, so the list shows nothing instead of failing.
        return highLightData.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: MBSportHighlightViewHolder, position: Int) {
        // Binds only when the element at this position is non-null; otherwise the holder is left
        // as it was.
        highLightData.items?.get(position)?.let { holder.bindHighLight(it,delegate) }
    }

    class MBSportHighlightViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Each view is looked up once per holder and then reused across every later bind of that
         * recycled cell.
         */
        private var mImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_highlight_image_view)
        private var mTitleTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_highlight_title_text_view)
        private var mHomeTeamIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_highlight_home_team_image_view)
        private var mHomeTeamNameTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_highlight_home_team_name_text_view)
        private var mAwayTeamIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_highlight_away_team_image_view)
        private var mAwayTeamNameTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_highlight_away_team_name_text_view)
        private var mMatchDateTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_highlight_date_text_view)

        fun bindHighLight(sportHomeElement: SportHomeElement, delegate: MBSportHighlightAdapterDelegate) {
            // The banner cross-fades in and is centre-cropped, and the downward gradient drawable
            // is shown if the load fails.
            Glide.with(mImageView).load(sportHomeElement.competition_info?.small_banner).transition(
                DrawableTransitionOptions.withCrossFade()).error(R.drawable.downward_black_gradient).centerCrop().into(mImageView)
            mTitleTextView.text = sportHomeElement.competition_info?.title
            // The home icon sets no error drawable, while the away icon on the next load falls
            // back to the full gradient.
            Glide.with(mHomeTeamIconImageView).load(sportHomeElement.home_team?.image).transition(
                DrawableTransitionOptions.withCrossFade()).centerCrop().into(mHomeTeamIconImageView)
            mHomeTeamNameTextView.text = sportHomeElement.home_team?.name
            Glide.with(mAwayTeamIconImageView).load(sportHomeElement.away_team?.image).transition(
                DrawableTransitionOptions.withCrossFade()).error(R.drawable.downward_black_gradient_full).centerCrop().into(mAwayTeamIconImageView)
            mAwayTeamNameTextView.text = sportHomeElement.away_team?.name
            // A null start is passed to formatEasyDate as an empty string rather than skipping the
            // call.
            mMatchDateTextView.text = Utils.formatEasyDate(itemView.context, sportHomeElement.start ?: "")
            // The listener is replaced on each bind, so a recycled view reports the element it
            // shows now.
            itemView.setOnClickListener { delegate.onHighlightElementClicked(sportHomeElement) }
        }
    }
}

/*
 * Lists match cells built from one SportHomeData's items. Each cell shows the competition title, a
 * sport icon, team names and icons, a play marker and a formatted start time. The adapter inflates
 * cell_mb_sport_match and passes every bind its delegate plus the adapter-wide mIsLive flag. The
 * holder forwards that flag unchanged in click callbacks. Only elements with a non-empty
 * stream_url show the play icon and respond to taps, and a null items list gives an empty list.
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
 * mIsLive defaults to false and applies to every row alike. It is read at bind time, so changing
 * it affects only rows bound afterwards.
 */
class MBSportLiveAdapter(val liveData: SportHomeData, var delegate: MBSportLiveAdapterDelegate, var mIsLive: Boolean = false): RecyclerView.Adapter<MBSportLiveAdapter.MBSportLiveViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBSportLiveViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cell_mb_sport_match, parent, false)
        return MBSportLiveViewHolder(view)
    }

    override fun getItemCount(): Int {
        return liveData.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: MBSportLiveViewHolder, position: Int) {
        // An element that is null at this position is skipped, and the holder keeps its previous
        // content.
        liveData.items?.get(position)?.let { holder.bindMatch(it, delegate, mIsLive) }
    }

    class MBSportLiveViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private var mCompetitionIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_match_sport_icon_image_view)
        private var mCompetitionNameTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_match_competition_name_text_view)
        private var mHomeTeamNameTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_match_home_team_name_text_view)
        private var mHomeTeamIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_match_home_team_icon_image_view)
        private var mAwayTeamNameTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_match_away_team_name_text_view)
        private var mAwayTeamIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_match_away_team_icon_image_view)
        private var mPlayIconImageView: ImageView = itemView.findViewById(R.id.cell_mb_sport_match_play_icon_image_view)
        private var mDateTextView: TextView = itemView.findViewById(R.id.cell_mb_sport_match_date_text_view)

        fun bindMatch(sportHomeElement: SportHomeElement, delegate: MBSportLiveAdapterDelegate, isLive: Boolean) {
            // Both team icons fall back to the basketball drawable when loading fails, whatever
            // the match's sport is.
            Glide.with(mHomeTeamIconImageView).load(sportHomeElement.home_team?.image).transition(
                DrawableTransitionOptions.withCrossFade()).error(R.drawable.ic_basketball).into(mHomeTeamIconImageView)
            mHomeTeamNameTextView.text = sportHomeElement.home_team?.name
            Glide.with(mAwayTeamIconImageView).load(sportHomeElement.away_team?.image).transition(
                DrawableTransitionOptions.withCrossFade()).error(R.drawable.ic_basketball).into(mAwayTeamIconImageView)
            mAwayTeamNameTextView.text = sportHomeElement.away_team?.name
            // The sport icon is picked by a case-insensitive match. For example, "Basketball"
            // gives ic_basketball, "TAKRAW" gives ic_takraw, and any other value gives
            // ic_football.
            if (sportHomeElement.sport.equals("basketball", ignoreCase = true))
                mCompetitionIconImageView.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_basketball))
            else if (sportHomeElement.sport.equals("takraw", ignoreCase = true))
                mCompetitionIconImageView.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_takraw))
            else
                mCompetitionIconImageView.setImageDrawable(itemView.context.getDrawable(R.drawable.ic_football))
            mCompetitionNameTextView.text = sportHomeElement.competition_info?.title
            // A null or empty stream_url hides the play icon with INVISIBLE, so its layout space
            // is kept. It also installs an empty listener, so a recycled view drops the click
            // action of its previous row.
            if (sportHomeElement.stream_url.isNullOrEmpty()) {
                mPlayIconImageView.visibility = View.INVISIBLE
                itemView.setOnClickListener { }
            } else {
                mPlayIconImageView.visibility = View.VISIBLE
                // Both isLive and the element are captured now, so the callback reports the values
                // from this bind.
                itemView.setOnClickListener { delegate.onLiveMatchClicked(sportHomeElement, isLive) }
            }
            // Unlike the highlight cell, this date goes through formatExpireDate with no context,
            // and a null start becomes an empty string.
            mDateTextView.text = Utils.formatExpireDate(sportHomeElement.start ?: "")
        }
    }

}

/*
 * Shows a list of sport items, each as a card with a title, subtitle, match date and an image
 * loaded by Glide, and passes taps to a function the caller supplies. Each holder gets one
 * inflated layout. Each bind looks up the views again and sets a new click listener, which
 * replaces the one left from the position the holder showed before.
 */
package com.misazo.activity.mobile.ui.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.HomeSportUiElement
import com.misazo.ui.model.sport.Event2TrackDataModel

class MBHomeSportAdapter(
    val itemList: List<HomeSportUiElement>,
    val onItemClick: (Int, Event2TrackDataModel?) -> Unit
): RecyclerView.Adapter<MBHomeSportAdapter.MBHomeSportViewHolder>() {

    class MBHomeSportViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(item: HomeSportUiElement, onClick: (Int, Event2TrackDataModel?) -> Unit) {
            // Views are looked up on every bind rather than kept in the holder, so each rebind
            // repeats these searches.
            val imgSport = itemView.findViewById<ImageView>(R.id.img_sport)
            val txtSportTitle = itemView.findViewById<TextView>(R.id.txt_sport_title)
            val txtSportSubTitle = itemView.findViewById<TextView>(R.id.txt_sport_subtitle)
            val txtSportMatchDate = itemView.findViewById<TextView>(R.id.txt_sport_match_date)
            val cvHomeSport = itemView.findViewById<CardView>(R.id.cv_home_sport)
            txtSportTitle.text = item.title
            txtSportSubTitle.text = item.subtitle
            txtSportMatchDate.text = item.matchDate
            // Load poster image
            Glide.with(imgSport).load(item.imageUrl)
                .placeholder(R.drawable.downward_black_gradient_full)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imgSport)

            cvHomeSport.setOnClickListener {
                // A missing id is reported as -1, so the callback must treat -1 as no id; the
                // tracking data is passed on as it is and may be null.
                onClick(item.id ?: (-1), item.trackData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBHomeSportViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mb_home_sport, parent, false)
        return MBHomeSportViewHolder(view)
    }

    override fun onBindViewHolder(holder: MBHomeSportViewHolder, position: Int) {
        // RecyclerView gives positions below getItemCount, which reads this same list, so the
        // index stays in range.
        val item = itemList[position]
        holder.bind(item, onItemClick)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}

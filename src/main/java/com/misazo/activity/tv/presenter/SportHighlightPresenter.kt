/*
 * Builds fixed-size, focusable Leanback cards and fills them from a SportHomeElement: banner, team
 * logos and names, formatted start date and competition title. Each created view gets a
 * HighLightViewHolder that looks up its subviews once. Each bind stores the element on that
 * holder. A click passes that element to the delegate only when the element has a stream URL.
 */
package com.misazo.activity.tv.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.util.Utils

class SportHighlightPresenter(
    var context: Context,
    var sportHighlightPresenterDelegate: SportHighlightPresenterDelegate,
    var width: Int = 100,
    var height: Int = 100
) : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // The layout is inflated with no parent, so the root's layout size attributes are dropped
        // and the size comes from the width and height below.
        val view: View =
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.cell_mb_sport_highlight,
                    null,
                    false
                )
        // These values are pixels, so the 100 by 100 default gives a small card unless callers
        // pass a size.
        view.layoutParams = ViewGroup.LayoutParams(width, height)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // The focus_border drawable supplies the visible focus state that a TV remote user relies
        // on.
        view.background = ContextCompat.getDrawable(context, R.drawable.focus_border)

        return HighLightViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this presenter is given other item or holder
        // types.
        val element: SportHomeElement = item as SportHomeElement
        val holder  = viewHolder as HighLightViewHolder

        // The listener reads the element back from the holder, so a reused holder always reports
        // its latest bound element.
        holder.sportHomeElement = element

        Glide.with(context).load(element.competition_info?.large_banner).centerCrop().into(holder.bgImageView)
        Glide.with(context).load(element.home_team?.image).centerCrop().into(holder.homeTeamImageView)
        holder.homeTeamNameTextView.text = element.home_team?.name
        Glide.with(context).load(element.away_team?.image).centerCrop().into(holder.awayTeamImageView)
        holder.awayTeamNameTextView.text = element.away_team?.name

        holder.matchDateTextView.text = Utils.formatEasyDate(context, element.start ?: "")
        holder.titleTextView.text = element.competition_info?.title ?: ""

        // Only highlights with a stream can be opened; others get a no-op click
        if(!element.stream_url.isNullOrEmpty()){
            holder.view.setOnClickListener {
                sportHighlightPresenterDelegate.onHighlightSelected(holder.sportHomeElement)
            }
        }else{
            // A no-op listener replaces any earlier one, so a recycled card cannot still open a
            // previous element's stream.
            holder.view.setOnClickListener {  }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    /**
     * All subview lookups happen once at construction, so each bind only sets images and text.
     */
    class HighLightViewHolder(view: View) : ViewHolder(view) {
        var sportHomeElement: SportHomeElement? = null

        var bgImageView: ImageView = view.findViewById(R.id.cell_mb_sport_highlight_image_view)
        var homeTeamImageView: ImageView = view.findViewById(R.id.cell_mb_sport_highlight_home_team_image_view)
        var homeTeamNameTextView: TextView = view.findViewById(R.id.cell_mb_sport_highlight_home_team_name_text_view)
        var matchDateTextView: TextView = view.findViewById(R.id.cell_mb_sport_highlight_date_text_view)
        var awayTeamImageView: ImageView = view.findViewById(R.id.cell_mb_sport_highlight_away_team_image_view)
        var awayTeamNameTextView: TextView = view.findViewById(R.id.cell_mb_sport_highlight_away_team_name_text_view)
        var titleTextView: TextView = view.findViewById(R.id.cell_mb_sport_highlight_title_text_view)
    }
}

/*
 * Leanback presenter that builds focusable poster cards and binds channels to them. On each bind
 * it sizes the card to the fixed width and height, loads the poster with Glide, shows or hides the
 * crown, and sends clicks to the delegate. The card's background follows focus through the
 * listener set when the card is created.
 */
package com.misazo.livetv.presentation.tv.persenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.livetv.R
import com.misazo.livetv.domain.model.LiveTVHomeUiModel

class LiveTVPosterCardPresenter(
    var activity: Activity,
    var width: Int,
    var height: Int,
    var delegate: LiveTVPosterCardPresenterDelegate?
) : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val imageCardView = LiveTVImageCardView(
            activity

        ).apply {
            isFocusable = true
            isFocusableInTouchMode = true
            // Unfocused cards start with focus_border, so they are outlined before any focus
            // change happens.
            background = ContextCompat.getDrawable(activity, R.drawable.focus_border)
            // Gaining focus switches the background to select_border, and losing focus switches it
            // back to focus_border.
            setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // Focused state
                    background = ContextCompat.getDrawable(activity, R.drawable.select_border)
                } else {
                    // Unfocused state
                    background = ContextCompat.getDrawable(activity, R.drawable.focus_border)
                }
            }
        }
        return ChannelPosterViewHolder(imageCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Any item that is not a LiveTVHomeUiModel throws ClassCastException here.
        val channel = item as LiveTVHomeUiModel
        val holder = (viewHolder as ChannelPosterViewHolder)
        holder.liveHomeChannel = channel
        // A new LayoutParams object is built on every bind, so every card gets the presenter's
        // current width and height.
        var layoutParams = FrameLayout.LayoutParams(width, height)
        holder.cardView.apply {
            // If delegate is null, the click does nothing.
            setOnClickListener { delegate?.onClicked(channel) }
            liveHomeChannel = channel
            setLayoutParams(layoutParams)
            // When into targets a recycled view, Glide cancels that view's earlier request first,
            // so a stale poster does not land on a rebound card.
            Glide.with(holder.cardView.mainImageView)
                .load(channel.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.cardView.mainImageView)
            // The crown is shown only for channels where isAllow is false.
            if (channel.isAllow) {
                crownImageView.visibility = View.GONE
            } else {
                crownImageView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unbinding leaves the card and its image as they are.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    /**
     * Only works with LiveTVImageCardView, because any other view fails the cast.
     */
    class ChannelPosterViewHolder(view: View) : ViewHolder(view) {
        val cardView = view as LiveTVImageCardView
        var liveHomeChannel: LiveTVHomeUiModel? = null
    }
}

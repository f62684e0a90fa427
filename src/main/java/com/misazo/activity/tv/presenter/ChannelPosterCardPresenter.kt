/*
 * Presents live channel posters as ChannelImageCardView cards in a Leanback row and reports user
 * actions to an optional delegate. onCreateViewHolder builds each card once, with its focus
 * handling and this presenter as the card's delegate. onBindViewHolder then attaches a
 * LiveHomeChannel, its click handler, the card size, a Glide-loaded image and the crown
 * visibility. Clicks reach the delegate through onChannelClicked, while card selections come back
 * through ChannelImageCardViewDelegate and are forwarded as onChannelSelected. With a null
 * delegate, both are dropped.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.LiveHomeChannel
import com.misazo.activity.tv.customui.ChannelImageCardView
import com.misazo.activity.tv.customui.ChannelImageCardViewDelegate

class ChannelPosterCardPresenter(
    var activity: Activity,
    var width: Int,
    var height: Int,
    var delegate: ChannelPosterCardPresenterDelegate?
    ) :
    Presenter(), ChannelImageCardViewDelegate {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val channelImageCardView = ChannelImageCardView(this.activity)

        // Set up focus properties
        channelImageCardView.isFocusable = true
        channelImageCardView.isFocusableInTouchMode = true

        channelImageCardView.background = activity.getDrawable(R.drawable.focus_border)
        channelImageCardView.delegate = this

        // Swaps between select_border when focused and focus_border otherwise. It is set once at
        // creation because it depends only on the card, not on the bound channel.
        channelImageCardView.setOnFocusChangeListener { v, hasFocus ->
            // Update CardView's background based on the focus state
            if (hasFocus) {

                // Item is focused, apply the custom selector drawable
                channelImageCardView.background = activity.getDrawable(R.drawable.select_border)
            } else {
                // Item is not focused, set the default background
                channelImageCardView.background = activity.getDrawable(R.drawable.focus_border)
            }
        }

        return ChannelPosterViewHolder(channelImageCardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // Any item that is not a LiveHomeChannel throws ClassCastException.
        val liveHomeChannel = item as LiveHomeChannel

        val holder = viewHolder as ChannelPosterViewHolder
        holder.liveHomeChannel = liveHomeChannel

        val lay = FrameLayout.LayoutParams(width, height)
        // Replaced on every bind, so a recycled card reports its current channel.
        holder.cardView.setOnClickListener {
            delegate?.onChannelClicked(liveHomeChannel)
        }
        holder.cardView.liveHomeChannel = liveHomeChannel
        holder.cardView.layoutParams = lay

        // Glide clears the target's earlier request, so rebinding a recycled card cancels the
        // previous channel's image load.
        Glide.with(holder.cardView.mainImageView)
            .load(liveHomeChannel.image_url)
            .transition(DrawableTransitionOptions.withCrossFade()) // Optional: for a cross-fade animation
            .into(holder.cardView.mainImageView)

        // The crown appears only when the channel's watch tier is not allowed.
        if (liveHomeChannel.watch_tier_allowed) {
            holder.cardView.crownImageView.visibility = View.GONE
        } else {
            holder.cardView.crownImageView.visibility = View.VISIBLE
        }

    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    class ChannelPosterViewHolder(view: View) : ViewHolder(view) {
        val cardView = view as ChannelImageCardView
        var liveHomeChannel: LiveHomeChannel? = null
    }

    /**
     * Called by the card and forwards its selection, possibly null, to the delegate.
     */
    override fun onChannelImageCardViewSelected(liveHomeChannel: LiveHomeChannel?) {
        delegate?.onChannelSelected(liveHomeChannel)
    }

}

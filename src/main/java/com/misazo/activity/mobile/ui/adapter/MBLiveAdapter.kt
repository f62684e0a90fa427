/*
 * Shows live channels as cards with a logo and title, and highlights the card at selectedPosition
 * in the primary colour on both its border and title. A tap passes the channel and its bound
 * position to the delegate. The adapter does not move the highlight itself, so the owner sets
 * selectedPosition and refreshes the affected rows. A null channelList gives an empty list.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.LiveHomeChannel

import timber.log.Timber

class MBLiveAdapter(var channelList: List<LiveHomeChannel>?, var delegate: MBLiveAdapterDelegate) : RecyclerView.Adapter<MBLiveAdapter.MBLiveChannelViewHolder>() {
    companion object{
        val TAG: String = MBLiveAdapter::class.java.simpleName
    }
    /**
     * Index of the highlighted card; it is 0 by default, so the first channel starts out
     * highlighted.
     */
    var selectedPosition =0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBLiveChannelViewHolder {
        return MBLiveChannelViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_channel, parent, false),delegate)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the !! in onBindViewHolder is never reached with a
        // null list.
        return if (channelList!=null)  channelList!!.size else 0
    }

    override fun onBindViewHolder(holder: MBLiveChannelViewHolder, position: Int) {
        holder.bindChannel(channelList!![position] ,position)
        // Both branches run so that a recycled holder drops the highlight of the row it showed
        // before.
        if (position == selectedPosition)
        holder.setBorder(true)
        else
        holder.setBorder(false)
    }



    class MBLiveChannelViewHolder (itemView: View,var delegate : MBLiveAdapterDelegate) : RecyclerView.ViewHolder(itemView) {
        var channelNameTextView : TextView = itemView.findViewById(R.id.cell_mb_channel_name_text_view)
        var channelLogoImageView : ImageView = itemView.findViewById(R.id.cell_mb_channel_logo_image_view)
        var border : CardView = itemView.findViewById(R.id.cell_mb_channel_border_card_view)
        fun bindChannel(channel: LiveHomeChannel ,position: Int){
            itemView.setOnClickListener {
                delegate.onChannelSelect(channel,position)
            }
            Timber.d("Binding : "+channel)
            channelNameTextView.text = channel.title
            Glide.with(itemView).load(channel.image_url)
                    .into(channelLogoImageView)

        }
        /**
         * Unselected cards get the clear colour and white text; the selected card uses
         * primaryColor for both border and text.
         */
        fun setBorder(visible : Boolean){
            if (visible){
                border.setCardBackgroundColor(itemView.context.resources.getColor(R.color.primaryColor))
                channelNameTextView.setTextColor(itemView.context.resources.getColor(R.color.primaryColor))
            }else{
                border.setCardBackgroundColor(itemView.context.resources.getColor(R.color.clear))
                channelNameTextView.setTextColor(itemView.context.resources.getColor(R.color.whiteColor))
            }

        }
    }
}

/*
 * Lists five fixed playback speeds and shows a check icon on the one equal to selectedSpeed, which
 * defaults to Config.instanceRef.playbackSpeed. Clicking a row calls the delegate first and then
 * stores the speed in selectedSpeed. The adapter never calls notify itself, so the check marks
 * only move when the rows are bound again.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.Config
import com.misazo.activity.R

class MBPlaybackSpeedAdapter(var delegate: MBPlaybackSpeedAdapterDelegate, var selectedSpeed: Float = Config.instanceRef.playbackSpeed): RecyclerView.Adapter<MBPlaybackSpeedAdapter.PlaybackSpeedViewHolder>() {
    /**
     * The match in onBindViewHolder uses exact float equality, so a selectedSpeed not in this
     * array, such as 1.1f, leaves every row unchecked.
     */
    val speedArray = floatArrayOf(0.5f,0.75f,1.0f,1.25f,1.5f)
    override fun getItemCount(): Int {
        return speedArray.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaybackSpeedViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.cell_mb_resolution,
                parent,
                false)
        return PlaybackSpeedViewHolder(itemView)
    }

    override fun onBindViewHolder(holderPlaybackSpeed: PlaybackSpeedViewHolder, position: Int) {
        val selectedItem = speedArray[position]
        // The adapter passes itself so the click listener can update selectedSpeed.
        holderPlaybackSpeed.bindSpeed(selectedItem, delegate, (selectedItem == selectedSpeed), this)
    }

    class PlaybackSpeedViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private var mIconImageView = itemView.findViewById<ImageView>(R.id.cell_mb_resolution_check_image_view)
        private var mNameTextView = itemView.findViewById<TextView>(R.id.cell_mb_resolution_name_text_view)
        fun bindSpeed(speed: Float, delegate: MBPlaybackSpeedAdapterDelegate, isSelected: Boolean, adapter: MBPlaybackSpeedAdapter) {
            if (isSelected) {
                mIconImageView.visibility = View.VISIBLE
            } else {
                mIconImageView.visibility = View.INVISIBLE
            }
            // Formats with two decimals in the default locale: 1.0 shows as "1.00" and 0.75 as
            // "0.75", and the decimal separator follows the device locale.
            val speedMaterial = String.format("%.2f", speed)
            mNameTextView.text = speedMaterial
            itemView.setOnClickListener {
                delegate.onSpeedSelected(speed)

                // Remember the new selection in the adapter
                adapter.selectedSpeed = speed
            }
        }
    }
}

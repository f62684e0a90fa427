/*
 * Shows inbox items as rows with an image, a subject and a message, and forwards a tapped item to
 * the delegate. Items come from inboxData.items, and a null list gives zero rows.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.InboxData
import com.misazo.activity.api.model.InboxItem

import timber.log.Timber

class MBNotificationAdapter (var delegate: MBNotificationAdapterDelegate, var inboxData: InboxData): RecyclerView.Adapter<MBNotificationAdapter.MBNotificationAdapterViewHolder>() {
    override fun getItemCount(): Int {

        return if (inboxData.items != null) inboxData.items!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBNotificationAdapterViewHolder {
        return MBNotificationAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_notification, parent, false), delegate)
    }

    /**
     * Any exception while binding is logged with its position and swallowed, so the row keeps
     * whatever the holder showed before instead of crashing the list.
     */
    override fun onBindViewHolder(holder: MBNotificationAdapterViewHolder, position: Int) {
        try {

            // The safe call and the null check skip the row when the list or the entry is null,
            // leaving the holder unchanged.
            val item = inboxData.items?.get(position)
            if (item != null)
            holder.bindNotificationItem(item)

        } catch (ex : Exception){
            Timber.e("Bind failed at position :$position")
        }
    }

    class MBNotificationAdapterViewHolder(itemView: View, var delegate: MBNotificationAdapterDelegate) : RecyclerView.ViewHolder(itemView) {
        private var imageView : ImageView = itemView.findViewById(R.id.cell_mb_notification_image_view)
        private var titleTextView : TextView = itemView.findViewById(R.id.cell_mb_notification_title_text_view)
        private var detailTextView : TextView = itemView.findViewById(R.id.cell_mb_notification_detail_text_view)

        fun bindNotificationItem(notificationItem: InboxItem){
            // Glide loads the image asynchronously and center-crops it to the ImageView; because
            // the view is the target, rebinding a recycled row replaces any earlier request on it.
            Glide.with(imageView).load(notificationItem.image_url).centerCrop()
                    .into(imageView)
            titleTextView.text = notificationItem.subject
            detailTextView.text = notificationItem.message
            itemView.setOnClickListener {
                delegate.onNotificationClicked(notificationItem)
            }
        }



    }
}

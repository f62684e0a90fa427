/*
 * Shows one inbox notification as a card with an image, a title and a message, inflated from a
 * fixed layout into the card itself. The selection state drives both the card's border and an
 * optional background manager. Selecting the card starts a delayed background update with the
 * card's inbox item and draws the select border. Deselecting cancels that manager's timer and
 * removes the border.
 */
package com.misazo.activity.tv.customui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.misazo.activity.R
import com.misazo.activity.api.model.InboxItem
import timber.log.Timber

class NotificationCardView(context: Context) : FrameLayout(context) {
    val TAG = "MovieImageCardView"
    lateinit var mainImageView: ImageView
    lateinit var titleTextView: TextView
    lateinit var messageTextView: TextView

    /**
     * Optional. When it is null, selecting the card only toggles the border and starts no
     * background update.
     */
    var glideBackgroundNotificationManager: GlideBackgroundNotificationManager? = null

    var inboxData: InboxItem? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.cell_tv_poster_notification, this, true)

        mainImageView = findViewById(R.id.cell_tv_poster_image_view)
        titleTextView = findViewById(R.id.tv_notification_text_view)
        messageTextView = findViewById(R.id.tv_notification_message_text_view)
    }

    override fun setSelected(isSelected: Boolean) {
        super.setSelected(isSelected)
        Timber.d("I got selected  : $isSelected")
        if (isSelected) {
            if (this.glideBackgroundNotificationManager != null) {
                Timber.d("Calling on selected callback")
                // inboxData must already be set whenever a manager is attached, because the !!
                // throws if it is still null when the card is selected.
                this.glideBackgroundNotificationManager?.updateBackgroundWithDelay(this.inboxData!!)
            }
            background = context.getDrawable(R.drawable.select_border)
        } else {
            this.glideBackgroundNotificationManager?.cancelTimer()
            background = null
        }
    }
}

/*
 * Shows inbox notifications as focusable cards in a Leanback row, each sized to the width and
 * height given to the presenter. onCreateViewHolder builds a black NotificationCardView and wraps
 * it in a NotificationCardViewHolder. onBindViewHolder then fills that holder from an InboxItem,
 * loads its image with Glide, and attaches focus and click listeners that capture that same item.
 * Focusing a card draws a border and asks the optional background manager to update from the item,
 * while clicking opens the detail screen or a web view depending on the item's target page.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.InboxItem
import com.misazo.activity.tv.customui.GlideBackgroundNotificationManager
import com.misazo.activity.tv.customui.NotificationCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVWebViewActivity
import com.misazo.ui.util.SystemUtils

class NotificationCardPresenter(var activity: Activity,
                                var width: Int, // Additional properties for width and height
                                var height: Int,
                                var glideBackgroundManager: GlideBackgroundNotificationManager?
) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): NotificationCardViewHolder {
        val context = parent.context

        // Create a new NotificationCardView
        val cardView = NotificationCardView(context)
        // Both flags are needed for the card to take focus, which is what fires the focus listener
        // attached in onBindViewHolder.
        cardView.isFocusable = true;
        cardView.isFocusableInTouchMode = true;

        // Set additional styling
        cardView.setBackgroundColor(parent.resources.getColor(R.color.black));

        return NotificationCardViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // The cast throws if the row holds anything other than a non-null InboxItem.
        val inboxData = item as InboxItem
        val cardViewHolder = viewHolder as NotificationCardViewHolder
        cardViewHolder.inboxData = inboxData

        // Set data on the view holder
        val cardViewHolderdata = viewHolder
        cardViewHolderdata.inboxData = inboxData

        // Set layout params
        val constraintLayoutParams = FrameLayout.LayoutParams(width, height)
        // The margin call below casts these params, which works because FrameLayout.LayoutParams
        // extends MarginLayoutParams; the params must be assigned first so the cast sees this new
        // object.
        viewHolder.view.layoutParams = constraintLayoutParams
        (viewHolder.view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 6,10) // left, top, right, bottom
        cardViewHolder.imageView.inboxData = inboxData

        // Glide is tied to the activity, so pending loads follow that activity's lifecycle rather
        // than the card's.
        Glide.with(activity)
                .load(inboxData.image_url)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(cardViewHolder.imageView.mainImageView)

        cardViewHolder.imageView.titleTextView.text = inboxData.subject;
        cardViewHolder.imageView.messageTextView.text = inboxData.message;

        // Set focus change listener
        viewHolder.view.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        viewHolder.view.background = ContextCompat.getDrawable(viewHolder.view.context, R.drawable.select_border)
                        // Only gaining focus updates the background, and nothing happens there
                        // when no manager was given; losing focus clears the border to null
                        // instead of restoring a drawable.
                        glideBackgroundManager?.updateBackgroundWithDelay(inboxData)
                    } else {
                        viewHolder.view.background = null
                    }
                }

        viewHolder.view.setOnClickListener {
            // The page name is compared ignoring case, so "Product" also matches; a null target
            // skips navigation, and a null product id is sent as 0.
            if(inboxData.target!=null && inboxData!!.target.page.equals("product",true) ){
                val i = Intent(activity, TVDetailActivity::class.java)
                i.putExtra("kProductID", inboxData.target.product_id ?: 0)
                activity?.startActivity(i)
                SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out)
            }

            // This check runs independently of the product check, so a page matching neither name
            // makes the click do nothing.
            if(inboxData.target!=null && inboxData!!.target.page.equals("promotion",true) ){
                var intentTVWebViewActivity = Intent(activity, TVWebViewActivity::class.java);
                intentTVWebViewActivity.putExtra("TVWebViewActivityKUrl", inboxData.target?.url)
                activity.startActivity(intentTVWebViewActivity);
                SystemUtils.overrideTransition(
                    activity,R.anim.fade_in,
                    R.anim.fade_out);
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Nothing to clean up
    }

    /**
     * The holder keeps the cast card view so binding can reach its image and text views directly.
     */
    class NotificationCardViewHolder(view: View) : ViewHolder(view) {
        var imageView: NotificationCardView
        var inboxData: InboxItem? = null

        init {
            this.imageView = view as NotificationCardView
        }
    }

    companion object{
        private const val TAG: String = "NotificationCardPresenter"
    }
}

/*
 * Shows upcoming titles as focusable Leanback poster cards that let the user turn a reminder on
 * and off. onCreateViewHolder builds the card and passes the parent context to the view holder
 * through the companion field. onBindViewHolder seeds the shared reminder map from the server
 * value, loads the poster, draws the reminder label and icon, and installs focus and click
 * listeners that redraw them from the map. A click calls onClick, which flips the map at once,
 * asks the API to add or delete the reminder, and puts the old value back if the request fails.
 * The top-level mIsRemind map is keyed by the id as a string, so every presenter reads and writes
 * the same state.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.UpcomingData
import com.misazo.activity.tv.customui.GlideBackgroundUpcomingManager
import com.misazo.activity.tv.customui.UpcomingImageCardView
import timber.log.Timber

// Reminder state per upcoming id ("true" / "false"), shared across presenters
var mIsRemind = HashMap<String, String>()

/**
 * The activity is used for the lifecycle check, the API calls and the toasts, width and height
 * give the size of every card, and the background manager is optional.
 */
class UpcomingPosterCardPresenter(
    var activity: Activity,
    var width: Int,
    var height: Int,
    var glideBackgroundManager: GlideBackgroundUpcomingManager?
) : Presenter() {

    companion object {
        private const val TAG = "MoviePosterCardPresenter"
        /**
         * Holds the parent context while a view holder is being created; cleared once it is
         * built.
         */
        private var mContext: Context? = null
    }

    // Ids this presenter has already seeded from the server value
    private val mSeededRemindIds = HashSet<String>()

    // Created only by onCreateViewHolder, which sets the companion context just before building
    // it.
    class UpcomingPosterViewHolder(view: View) : ViewHolder(view) {
        var upcomingData: UpcomingData? = null
        // The view must be an UpcomingImageCardView, otherwise the cast throws.
        val cardView = view as UpcomingImageCardView
        // Reads the companion mContext, so the holder can be built only while onCreateViewHolder
        // has it set; if it is null, the !! throws.
        val defaultCardImage: Drawable = mContext!!.resources.getDrawable(R.drawable.tv_splash)
    }

    override fun onCreateViewHolder(parent: ViewGroup): UpcomingPosterViewHolder {

        // Must be set before the view holder is built below, because its defaultCardImage reads
        // this field.
        mContext = parent.context
        val cardView = UpcomingImageCardView(mContext!!)

        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        // This is the starting border; the focus listener set in onBindViewHolder later swaps it
        // for select_border or removes it.
        cardView.background = mContext?.getDrawable(R.drawable.focus_border)

        // When no manager is given, the card's own glideBackgroundManager is left as it is.
        if (glideBackgroundManager != null) {
            cardView.glideBackgroundManager = glideBackgroundManager!!
        }

        // Clears the context only after the holder has been built, so the companion keeps no
        // reference to the parent.
        return UpcomingPosterViewHolder(cardView).also { mContext = null }
    }

    // Chooses delete or add from the shared map, not from has_reminder. For example, if the map
    // holds "true" it is set to "false" and a delete is sent; if that fails it goes back to "true"
    // and the error value is shown in a toast.
    private fun onClick(upcomingData: UpcomingData) {
        Timber.d("click here upcoming : ${upcomingData.id}")

        // A missing key gives null, and null.equals("true") is false, so an id that was never
        // seeded takes the add branch.
        if (mIsRemind[upcomingData.id.toString()].equals("true")) {
            Timber.e("upcoming Delete Remind")
            // The map is flipped before the request finishes and restored if the request fails.
            mIsRemind[upcomingData.id.toString()] = "false"
            // The first lambda runs on success and only shows a toast. The second runs on failure.
            // The !! throws when the id is null.
            MonoMaxAPI.deleteRemindUpcoming(activity, upcomingData.id!!, {
                Toast.makeText(
                    activity,
                    R.string.mb_upcoming_remind_delete,
                    Toast.LENGTH_SHORT
                ).show()
            }, {
                mIsRemind[upcomingData.id.toString()] = "true"
                Toast.makeText(
                    activity,
                    it,
                    Toast.LENGTH_SHORT
                ).show()
            })
        } else {
            Timber.e("upcoming Add Remind")
            mIsRemind[upcomingData.id.toString()] = "true"
            // Same pattern as the delete branch: the map already says "true" before the request
            // goes out, and the failure lambda resets it to "false".
            MonoMaxAPI.addRemindUpcoming(activity, upcomingData.id!!, {
                Toast.makeText(
                    activity,
                    R.string.mb_upcoming_remind_add_to_remind,
                    Toast.LENGTH_SHORT
                ).show()
            }, {
                mIsRemind[upcomingData.id.toString()] = "false"
                Toast.makeText(
                    activity,
                    it,
                    Toast.LENGTH_SHORT
                ).show()
            })
        }
    }


    // When the activity is finishing or destroyed, the holder keeps its earlier data, listeners
    // and images.
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {

        if (activity.isDestroyed || activity.isFinishing) {
            Timber.d("activity destroyed, do nothing")
        } else {
            // Throws if the item is null or is not UpcomingData.
            var data = item as UpcomingData

            Timber.d("Handle upcoming onBindViewHolder : $data}")

            (viewHolder as UpcomingPosterViewHolder).upcomingData = data

            // Every card gets the fixed size passed to the constructor.
            val layoutParams = FrameLayout.LayoutParams(width, height)
            // Seeds the shared map from the server value the first time this presenter binds the
            // id, so a toggle made in onClick survives a rebind while each new load (a new
            // presenter) starts from the server again. Throws if id or has_reminder is null.
            if (mSeededRemindIds.add(data.id!!.toString())) {
                mIsRemind[data.id.toString()] = data.has_reminder!!
            }

            viewHolder.cardView?.upcomingData = data

            (viewHolder.cardView)?.let {
                it.layoutParams = layoutParams

                // Tying the load to the image view lets Glide replace an earlier request on a
                // recycled card.
                Glide.with(it.mainImageView)
                    .load(data.poster)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(it.mainImageView)

                // On bind the reminded state draws the check; otherwise the label and icon are
                // cleared, as for an unfocused card without a reminder.
                if (mIsRemind[data.id.toString()] == "true") {
                    it.remindTextView.text = viewHolder.view.context.getString(R.string.mb_upcoming_remind_me)
                    it.remindTextView.setTextColor(Color.WHITE)
                    it.remindImageView.visibility = View.VISIBLE

                    Glide.with(it.remindImageView)
                        .load(R.drawable.exo_ic_check)
                        .into(it.remindImageView)
                } else {
                    it.remindImageView.visibility = View.GONE
                    it.remindTextView.text = ""
                }

                // On focus the card turns white with black text, and the icon is always shown: a
                // black check when the map holds "true", otherwise a bell. On losing focus the
                // card turns black and the border is removed.
                viewHolder.view.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        Timber.d("has focus api : ${data.has_reminder} " +
                                "map : ${mIsRemind[data.id.toString()]}")
                        // Changes the screen background for this title, with a delay handled by
                        // the manager.
                        if (glideBackgroundManager != null) {
                            glideBackgroundManager?.updateBackgroundWithDelay(data)
                        }

                        (viewHolder as UpcomingPosterViewHolder).cardView.mainLinearLayout.setBackgroundColor(Color.WHITE)
                        viewHolder.view.background = viewHolder.view.context.getDrawable(R.drawable.select_border)

                        viewHolder.cardView.remindImageView.visibility = View.VISIBLE
                        viewHolder.cardView.remindTextView.setTextColor(Color.BLACK)

                        if (mIsRemind[data.id.toString()].equals("true")) {
                            viewHolder.cardView.remindTextView.text =
                                viewHolder.view.context.getString(R.string.mb_upcoming_remind_me)

                            Glide.with(viewHolder.cardView.remindImageView)
                                .load(R.drawable.ic_check_black)
                                .into(viewHolder.cardView.remindImageView)
                        } else {
                            viewHolder.cardView.remindTextView.text =
                                viewHolder.view.context.getString(R.string.mb_upcoming_remind)
                            Glide
                                .with(viewHolder.cardView.remindImageView)
                                .load(R.drawable.ic_bell_black)
                                .into(viewHolder.cardView.remindImageView)
                        }
                    } else {
                        viewHolder.view.background = null

                        (viewHolder as UpcomingPosterViewHolder).cardView.mainLinearLayout.setBackgroundColor(Color.BLACK)

                        // Only the text colour is changed here, so the label set while the card
                        // had focus stays in place.
                        if (mIsRemind[data.id.toString()].equals("true")) {
                            viewHolder.cardView.remindTextView.setTextColor(Color.WHITE)

                            Glide.with(viewHolder.cardView.remindImageView)
                                .load(R.drawable.exo_ic_check)
                                .into(viewHolder.cardView.remindImageView)

                        } else {
                            viewHolder.cardView.remindImageView.visibility = View.GONE
                            viewHolder.cardView.remindTextView.text = ""
                        }
                    }
                }

                // onClick changes the map before its request returns, so the redraw below already
                // reads the new value; for example, "false" becomes "true" and shows remind_me
                // with the black check. If the request then fails, the restored value appears at
                // the next focus change or bind.
                viewHolder.cardView.setOnClickListener {
                    this@UpcomingPosterCardPresenter.onClick(data)

                    Timber.d("Handle upcoming setOnClickListener : ${data.id} : ${mIsRemind[data.id.toString()]}")

                    // The black icons are used because a card that receives a click has focus.
                    if (mIsRemind[data.id.toString()].equals("true")) {
                        (viewHolder as UpcomingPosterViewHolder).cardView.remindTextView.text =
                            viewHolder.view.context.getString(R.string.mb_upcoming_remind_me)
                        Glide.with(viewHolder.cardView.remindImageView)
                            .load(R.drawable.ic_check_black)
                            .into(viewHolder.cardView.remindImageView)
                    } else {
                        (viewHolder as UpcomingPosterViewHolder).cardView.remindTextView.text =
                            viewHolder.view.context.getString(R.string.mb_upcoming_remind)
                        Glide.with(viewHolder.cardView.remindImageView)
                            .load(R.drawable.ic_bell_black)
                            .into(viewHolder.cardView.remindImageView)
                    }
                }

            }
        }
    }

    // Only passes the call on to the Leanback presenter.
    override fun setOnClickListener(holder: ViewHolder?, listener: View.OnClickListener?) {
        super.setOnClickListener(holder, listener)
    }

    // Nothing is released on unbind; the next bind replaces the data, listeners and images.
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
    }

}

/*
 * Turns VODData items into fixed-size SportHomeImageCardView cards for a Leanback row.
 * onCreateViewHolder builds a focusable card inside a SportVODListViewHolder. onBindViewHolder
 * then fills in the fonts, thumbnail, duration badge, competition, title and relative match time,
 * and wires up click and focus handling. A click goes to the delegate with the item id and the
 * mode "vod", and focus swaps the card between two border drawables. Two private helpers do the
 * formatting: one turns a duration in seconds into a clock string, the other turns an ISO match
 * date into an "ago" label. Items that are not VODData leave the holder untouched.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.tv.customui.SportHomeImageCardView
import com.misazo.activity.util.ViewUtil
import com.misazo.sport.data.model.vod.VODData
import timber.log.Timber
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * width and height become the layout size of every bound card, and sectionType is copied onto each
 * card. The delegate may be null, in which case clicks do nothing.
 */
class SportVODListPosterCardPresenter
    (
        var activity: Activity, var context: Context,
        var delegate: SportVODListPosterCardPresenterDelegate?,
        var width: Int,
        var height: Int,
        private var sectionType: String?
    ) : Presenter() {

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    override fun onCreateViewHolder(parent: ViewGroup): SportVODListViewHolder {
        // Taken from the parent for this holder only, so no instance of this presenter keeps it
        // once the holder has been created.
        val mContext = parent.context

        val cardView = SportHomeImageCardView(mContext!!)
        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        return SportVODListViewHolder(cardView)
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        Timber.d("Handle on sport item : $item")

        // The font is looked up through activity on every bind, before the item type is checked.
        val typeface =
            ResourcesCompat.getFont(activity, R.font.notosans)
        if (item is VODData) {
            val sport = item

            (viewHolder as SportVODListViewHolder).sport = sport

            viewHolder.cardView.competitionTextView.typeface = typeface
            viewHolder.cardView.nameTextView.typeface = typeface
            viewHolder.cardView.timeTextView.typeface = typeface
            viewHolder.cardView.liveTextView.typeface = typeface
            viewHolder.cardView.startInTextView.typeface = typeface
            viewHolder.cardView.vdoTimeTextView.typeface = typeface
            // These params are built from the constructor size and applied to the card further
            // down.
            val layoutParams = FrameLayout.LayoutParams(width, height)
            val urlImage = sport.thumbnailUrl.toString()

            // Glide loads the string form of thumbnailUrl with a cross-fade, and any load failure
            // shows the no_image drawable instead.
            viewHolder.cardView.mainImageView.let {
                Glide.with(it).load(
                    urlImage
                ).transition(DrawableTransitionOptions.withCrossFade()).error(R.drawable.no_image)
                    .into(it)

            }

            // VOD cards show only the duration badge. INVISIBLE hides the live and start-in labels
            // but keeps their space in the layout.
            viewHolder.cardView.vdoTimeTextView.visibility = View.VISIBLE
            viewHolder.cardView.liveTextView.visibility = View.INVISIBLE
            viewHolder.cardView.startInTextView.visibility = View.INVISIBLE

            ViewUtil.setRediusForView(
                viewHolder.cardView.vdoTimeTextView,
                activity, 8F, R.color.black_3A3A3AF
            )

            Timber.d("player loading home feed sport  " + sport)
            // duration is read as seconds, and a null duration throws here.
            viewHolder.cardView.vdoTimeTextView.text = convertDurationToTime(sport.duration!!)
            viewHolder.cardView.competitionTextView.text = sport.match?.competitionInfo?.name
            viewHolder.cardView.nameTextView.text = sport.title
            // A null or empty matchDate gives an empty label.
            viewHolder.cardView.timeTextView.text = getTimeAgo(sport.match?.matchDate)

            // The delegate is checked when the click happens, not when the item is bound, and a
            // null id is sent as 0.
            viewHolder.cardView.setOnClickListener {
                if (delegate != null) {
                    delegate!!.onClickPlayer(sport.id ?: 0, "vod")
                }
            }

            viewHolder.cardView.sectionType = sectionType

            viewHolder.cardView.layoutParams = layoutParams
            // The listener reads the presenter's context when focus changes. A focused card gets
            // select_border, and losing focus restores focus_border.
            viewHolder.cardView.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        Timber.d("focus on ")
                        (viewHolder as SportVODListViewHolder).cardView.background =
                            ContextCompat.getDrawable(context, R.drawable.select_border)
                    } else {
                        (viewHolder as SportVODListViewHolder).cardView.background =
                            ContextCompat.getDrawable(context, R.drawable.focus_border)
                    }
                }
        }
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {}

    override fun setOnClickListener(
        holder: ViewHolder,
        listener: View.OnClickListener?
    ) {
        super.setOnClickListener(holder, listener)
    }

    // Hours are not padded, and the hours part is dropped when it is zero. For example, 3725 gives
    // 1 h, 2 min, 5 s, so "1:02:05", and 125 gives "02:05".
    private fun convertDurationToTime(duration: Int): String {
        val hours = duration / 3600
        val minutes = (duration % 3600) / 60
        val seconds = duration % 60

        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()

        return (if (hours == 0) "" else "$hours:") + "$minutesStr:$secondsStr"
    }

    // The date must be ISO offset format, or parse throws. Days come from the whole gap, hours
    // from what is left after the days, and minutes from what is left after that. A gap of 1 day 5
    // h gives "1" plus days_ago, and 3 h 20 min gives "3" plus hours_ago. A future date or a gap
    // under a minute gives only negative or zero parts, so it falls through to not_long_ago.
    private fun getTimeAgo(matchDate: String?): String {
        if (matchDate.isNullOrEmpty()) return ""

        val dateTime = ZonedDateTime.parse(matchDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val currentDateTime = ZonedDateTime.now()

        val duration = Duration.between(dateTime, currentDateTime)

        val days = duration.toDays()
        val hours = duration.minusDays(days).toHours()
        val minutes = duration.minusDays(days).minusHours(hours).toMinutes()

        return when {
            days > 0 -> "$days ${context.getString(R.string.days_ago)}"
            days.toInt() == 0 && hours > 0 -> "$hours ${context.getString(R.string.hours_ago)}"
            days.toInt() == 0 && hours.toInt() == 0 && minutes > 0 -> "$minutes ${
                context.getString(
                    R.string.minutes_ago
                )
            }"
            else -> context.getString(R.string.not_long_ago)
        }
    }

    // The cast in init holds because onCreateViewHolder always passes a SportHomeImageCardView.
    class SportVODListViewHolder(view: View) :
        ViewHolder(view) {
        var cardView: SportHomeImageCardView
        var sport: VODData? = null

        init {
            cardView = view as SportHomeImageCardView
        }
    }

    companion object {
        private var mContext: Context? = null
    }

}

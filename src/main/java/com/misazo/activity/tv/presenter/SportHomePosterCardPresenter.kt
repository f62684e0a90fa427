/*
 * Builds the Leanback cards for a sports row: a poster card for each SportHomeElement and a "see
 * more" card for each String item. onCreateViewHolder builds a SportHomeImageCardView whose border
 * changes with focus. onBindViewHolder then fills it from the item, branching on the constructor's
 * layoutType: "match" cards show live or upcoming status and kick-off time, and "vod" cards show
 * duration and age. Click handling goes to the delegate. Each holder may own a CountDownTimer, so
 * binding and unbinding cancel it before the recycled view is reused. The private helpers turn
 * dates and second counts into display text.
 */
package com.misazo.activity.tv.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.tv.customui.GlideBackgroundSportHomeManager
import com.misazo.activity.tv.customui.SportHomeImageCardView
import com.misazo.activity.tv.ui.TVSportEPLFragment
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

/**
 * Width and height size every card. sectionType and sectionTitle are copied onto each bound card
 * view. context supplies strings and the Config lookup, while activity is used for fonts and Glide
 * loads of posters.
 */
class SportHomePosterCardPresenter(var tvSportEPLFragment: TVSportEPLFragment, var activity: Activity, var context: Context, var delegate: SportHomePosterCardPresenterDelegate?, var width: Int, var height: Int, var mGlideBackgroundSportHomeManager: GlideBackgroundSportHomeManager?, var sectionType: String?, var sectionTitle: String? ,var layoutType: String?, var contentType : String?, var isMore : Boolean = false, var isCheckExpire : Boolean = true) : Presenter() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var mContext: Context? = null
        private const val TAG = "SportHomePosterCardPresenter"
    }

    override fun onCreateViewHolder(parent: ViewGroup): SportHomePosterViewHolder {
        mContext = parent.getContext()
        val cardView: SportHomeImageCardView = SportHomeImageCardView(mContext!!)
        cardView.setFocusable(true)
        cardView.setFocusableInTouchMode(true)
        cardView.setBackground(mContext?.getDrawable(R.drawable.focus_border))

        mGlideBackgroundSportHomeManager?.let {
            cardView.glideBackgroundSportHomeManager = it
        }

        // Swaps between the select_border and focus_border drawables, so the focused card is the
        // only one drawn with the select_border drawable.
        cardView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Timber.d("focus on ")
                cardView.setBackground(v.context.getDrawable(R.drawable.select_border))
            } else {
                cardView.setBackground(v.context.getDrawable(R.drawable.focus_border))
            }
        }
        val holder = SportHomePosterViewHolder(cardView)
        // After this point, constructing a SportHomePosterViewHolder anywhere else would throw,
        // because mContext is null.
        mContext = null
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {

        Timber.d("Handle on sport item : ${item}")

        // Loaded on every bind and applied to all text views, including viewMoreTextView on the
        // "see more" path.
        val typeFace: Typeface? = ResourcesCompat.getFont(activity, R.font.notosans)

        if (item is SportHomeElement) {
            Timber.d("Handle on SportHomeElement ${width}, ${height}")
            var mItem: SportHomeElement = item
            viewHolder as SportHomePosterViewHolder
            viewHolder.sport = mItem
            // Holders are recycled, so a timer left from the previous item must be stopped before
            // it can write a stale countdown into this card.
            viewHolder.countdownTimer?.cancel()
            viewHolder.countdownTimer = null

            viewHolder.cardView.competitionTextView.setTypeface(typeFace)
            viewHolder.cardView.nameTextView.setTypeface(typeFace)
            viewHolder.cardView.timeTextView.setTypeface(typeFace)
            viewHolder.cardView.liveTextView.setTypeface(typeFace)
            viewHolder.cardView.startInTextView.setTypeface(typeFace)
            viewHolder.cardView.vdoTimeTextView.setTypeface(typeFace)

            // Restores the poster layout, because a recycled holder may last have shown the "see
            // more" layout, which hides these views.
            viewHolder.cardView.viewMoreLinearLayout.visibility = View.GONE
            viewHolder.cardView.mainImageView.visibility = View.VISIBLE
            viewHolder.cardView.competitionTextView.visibility = View.VISIBLE
            viewHolder.cardView.nameTextView.visibility = View.VISIBLE
            viewHolder.cardView.timeTextView.visibility = View.VISIBLE
            viewHolder.cardView.liveTextView.visibility = View.VISIBLE
            viewHolder.cardView.startInTextView.visibility = View.VISIBLE
            viewHolder.cardView.vdoTimeTextView.visibility = View.VISIBLE

            // Built here but applied only at the end of this branch, after all content is set.
            val layoutParams = FrameLayout.LayoutParams(width, height)

            var thumbnailUrl = mItem.thumbnail_url
            var dateString = mItem.match_date.toString()
            val url = "$thumbnailUrl"
            // Shows no_image if the thumbnail URL fails to load.
            Glide.with(activity)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.no_image)
                .into(viewHolder.cardView.mainImageView)

            if(layoutType == "match") {
                if(mItem.match_status == "live") {
                    viewHolder.cardView.liveTextView.visibility = View.VISIBLE
                    // Only live matches and vod items open the player; upcoming matches call
                    // onClick instead. Other statuses have any earlier click listener cleared.
                    viewHolder.cardView.setOnClickListener {
                        delegate?.onClickPlayer(mItem.id ?: 0, "live",mItem.track)
                    }
                } else {
                    viewHolder.cardView.liveTextView.visibility = View.INVISIBLE
                    viewHolder.cardView.setOnClickListener(null)
                }

                // Start in 01:22:00
                if(mItem.match_status == "upcoming") {
                    viewHolder.countdownTimer?.cancel()
                    viewHolder.countdownTimer = null
                    viewHolder.cardView.startInTextView.setText("")
                    viewHolder.cardView.startInTextView.visibility = View.GONE

                    // Returns null when the date cannot be parsed or is already past; the label
                    // then stays hidden, but the onClick listener below is still set.
                    val resultDuration: DurationResult? = getDurationFromNowToTarget(dateString)
                    if(resultDuration != null) {

                        // Converts only the sub-day part into milliseconds. For 1 h 22 m 0 s this
                        // gives 3600 + 1320 + 0 = 4920 s, or 4,920,000 ms.
                        var resultDelay = resultDuration.hours * 60 * 60
                        resultDelay += resultDuration.minutes * 60
                        resultDelay += resultDuration.seconds

                        resultDelay = (resultDelay * 1000)

                        // Kick-offs a day or more away show a static count of days, such as "2"
                        // with the plural string, and start no timer.
                        if(resultDuration.days > 0) {
                            var dayStr = if(resultDuration.days.toInt() == 1) context.getString(R.string.day) else context.getString(R.string.days)
                            viewHolder.cardView.startInTextView.setText("${resultDuration.days} ${dayStr}")
                            viewHolder.cardView.startInTextView.visibility =  View.VISIBLE
                        } else {
                            // Ticks once a second. Each tick formats the remaining time as
                            // hh:mm:ss, so 4,920,000 ms shows 01:22:00. The timer is kept in the
                            // holder so that the next bind, or onUnbindViewHolder, can cancel it.
                            viewHolder.countdownTimer = object : CountDownTimer(resultDelay.toLong(), 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    val hours = millisUntilFinished / (1000 * 60 * 60)
                                    val minutes = (millisUntilFinished / (1000 * 60)) % 60
                                    val seconds = (millisUntilFinished / 1000) % 60
                                    val txt = "เริ่มใน %02d:%02d:%02d".format(hours, minutes, seconds)
                                    viewHolder.cardView.startInTextView.setText(txt)
                                    viewHolder.cardView.startInTextView.visibility =  View.VISIBLE
                                }

                                override fun onFinish() {
                                    viewHolder.cardView.startInTextView.setText("00:00:00")
                                }
                            }.start()
                        }
                    }

                    // Set after the live/else block, so an upcoming match ends with onClick in
                    // place of the cleared listener.
                    viewHolder.cardView.setOnClickListener {
                        delegate?.onClick(mItem.id?: 0)
                    }
                } else {
                    // For statuses other than "upcoming", the start label stays in the layout but
                    // is hidden.
                    viewHolder.cardView.startInTextView.visibility = View.INVISIBLE
                }

               // Match cards never show the video duration badge.
               viewHolder.cardView.vdoTimeTextView.visibility = View.INVISIBLE

                // Set Competition
                viewHolder.cardView.competitionTextView.text = mItem.competition_info?.name?: ""


                // Set Team Vs.
                viewHolder.cardView.nameTextView.text = (mItem.home_team?.name ?: "") + " VS " + (mItem.away_team?.name ?: "")


                // Returns an empty string when the formatted date does not split into four
                // non-empty parts.
                viewHolder.cardView.timeTextView.setText(setMatchDate(matchDateString = dateString))


            } else if(layoutType == "vod") {
                viewHolder.cardView.vdoTimeTextView.visibility = View.VISIBLE
                viewHolder.cardView.liveTextView.visibility = View.INVISIBLE
                viewHolder.cardView.startInTextView.visibility = View.INVISIBLE
                // Gives the duration badge rounded corners and a dark background before its text
                // is set.
                ViewUtil.setRediusForView(viewHolder.cardView.vdoTimeTextView, activity, 8f, R.color.black_3A3A3AF)
                // The duration is in seconds and is formatted as m:ss or h:mm:ss by
                // convertDurationToTime.
                viewHolder.cardView.vdoTimeTextView.setText(convertDurationToTime(mItem.duration!!))

                // Set Category
                viewHolder.cardView.competitionTextView.text = mItem.category_display?: ""

                // Set Title
                viewHolder.cardView.nameTextView.text = mItem.title ?: ""

                // Set Created Time
                viewHolder.cardView.timeTextView.setText(getTimeAgo(mItem.created_at))

                viewHolder.cardView.setOnClickListener {
                    delegate?.onClickPlayer(mItem.id?: 0, "vod", mItem.track)
                }

            }


            // Stores the item and section info on the view itself, so code holding only the card
            // view can read them.
            viewHolder.cardView.sportElement = mItem
            viewHolder.cardView.sectionType = sectionType
            viewHolder.cardView.sectionTitle = sectionTitle

            viewHolder.cardView.setLayoutParams(layoutParams)



        } else {
            // A String item stands for the trailing "see more" tile. The string itself is passed
            // to onClickMore.
            if (item is String) {
                val mItem: String = item
                viewHolder as SportHomePosterViewHolder
                viewHolder.contentTypeMore = item

                Timber.d("Handle on see more : ${item}")

                viewHolder.cardView.isMore = true

              val layoutParams = FrameLayout.LayoutParams(width, height)
                viewHolder.cardView.setLayoutParams(layoutParams)

                viewHolder.cardView.viewMoreTextView.setTypeface(typeFace)

                viewHolder.cardView.viewMoreLinearLayout.visibility = View.VISIBLE
                viewHolder.cardView.mainImageView.visibility = View.GONE
                viewHolder.cardView.competitionTextView.visibility = View.GONE
                viewHolder.cardView.nameTextView.visibility = View.GONE
                viewHolder.cardView.timeTextView.visibility = View.GONE
                viewHolder.cardView.liveTextView.visibility = View.GONE
                viewHolder.cardView.startInTextView.visibility = View.GONE
                viewHolder.cardView.vdoTimeTextView.visibility = View.GONE
                // Blurs the whole window behind the card with a semi-transparent dark tint,
                // animated over 500 ms, then asks the delegate to open the full list.
                viewHolder.cardView.setOnClickListener {
                    @SuppressLint("MissingInflatedId")
                    val rootView = viewHolder.cardView.rootView as ViewGroup
                    Blurry.with(context)
                        .radius(10)
                        .sampling(8)
                        .color(Color.argb(66, 0, 0, 0))
                        .async()
                        .animate(500)
                        .onto(rootView)

                    delegate?.onClickMore(mItem)
                }

                Glide.with(context)
                    .load(R.drawable.baseline_more_29)
                    .into(viewHolder.cardView.viewMoreImageView)
            }
        }

    }

    /**
     * Stops any running countdown when the view leaves the row, so it no longer updates a detached
     * card.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        (viewHolder as? SportHomePosterViewHolder)?.countdownTimer?.cancel()
        (viewHolder as? SportHomePosterViewHolder)?.countdownTimer = null
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
    }


    override fun setOnClickListener(
        holder: ViewHolder,
        listener: View.OnClickListener
    ) {
        super.setOnClickListener(holder, listener)
    }

    /**
     * Holds the per-card state that survives between binds: the bound element, the "see more"
     * string and the live countdown timer.
     */
    class SportHomePosterViewHolder (view: View) : Presenter.ViewHolder(view) {
        val cardView: SportHomeImageCardView
        var sport: SportHomeElement? = null
        val defaultCardImage: Drawable
        var contentTypeMore : String? = null
        var countdownTimer: CountDownTimer? = null

        init {
            cardView = view as SportHomeImageCardView
            // Only valid while mContext is set, that is, from inside onCreateViewHolder.
            defaultCardImage = mContext!!.getResources().getDrawable(R.drawable.tv_splash)
        }
    }

    /**
     * The language comes from the selected language element in Config, or from the device locale
     * when that code is empty. Thai output shifts the year by 543 and adds a suffix. For example,
     * the parts "12 Jan 2024 20:00" would become "12 Jan 2567 - 20:00 น.". For other languages the
     * year is kept as is.
     */
    private fun setMatchDate(matchDateString: String): String {
        var code = Config.getInstance(context).selectedLanguageElement.code
        var language = ""
        language = if (code == "") {
            Locale.getDefault().language
        } else {
            Config.getInstance(context).selectedLanguageElement.code
        }

        var matchDate: String = ""
        if (language == "th") {
            // The formatted date must split on single spaces into at least four parts: day, month,
            // year and time.
            var day = Utils.formatExpireDateTH(matchDateString).split(" ")
            if (day[0].isNotEmpty()) {
                if (day[1].isNotEmpty()) {
                    if (day[2].isNotEmpty()) {
                        if (day[3].isNotEmpty()) {
                            matchDate =
                                day[0] + " " + day[1] + " " + (day[2].toInt() + 543) + " - " + day[3] + " น."
                        }
                    }
                }
            }
        } else {
            var day = Utils.formatExpireDate(matchDateString).split(" ")
            if (day[0].isNotEmpty()) {
                if (day[1].isNotEmpty()) {
                    if (day[2].isNotEmpty()) {
                        if (day[3].isNotEmpty()) {
                            matchDate =
                                day[0] + " " + day[1] + " " + day[2] + " - " + day[3]
                        }
                    }
                }
            }
        }
        return matchDate
    }

    /**
     * Formats a count of seconds. For example, 3725 gives "1:02:05", and 125 gives "02:05" because
     * the hour part is dropped when it is zero.
     */
    private fun convertDurationToTime(duration: Int): String {
        val hours = duration / 3600
        val minutes = (duration % 3600) / 60
        val seconds = duration % 60
        val hoursStr = if (hours == 0) "" else "$hours:"
        var minutesStr = minutes.toString()
        var secondsStr = seconds.toString()
        if (minutes < 10) minutesStr = "0$minutes"
        if (seconds < 10) secondsStr = "0$seconds"
        return "$hoursStr$minutesStr:$secondsStr"
    }

    /**
     * Holds the components of a duration, not totals: days are whole days, and the hours (0–23),
     * minutes (0–59) and seconds (0–59) are the remainders.
     */
    data class DurationResult(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    )
    /**
     * Returns the time left until an ISO date-time. It returns null for past targets and for any
     * input this pattern cannot parse.
     */
    private fun getDurationFromNowToTarget(isoDateTime: String): DurationResult? {
        // Replace the 'T' and turn '+07:00' into ' +0700' for parsing with Z
        val formattedDateTime = isoDateTime.replace("T", " ").replace("+07:00", " +0700")

        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault())
        /**
         * The explicit Z offset in the input decides the instant; this zone only matters for the
         * formatter's defaults.
         */
        formatter.timeZone = TimeZone.getTimeZone("GMT+7")

        return try {
            // Parse the date into a Date object
            val targetDate = formatter.parse(formattedDateTime) ?: return null
            val currentDate = Date()

            // Get difference in milliseconds
            val differenceInMillis = targetDate.time - currentDate.time

            if (differenceInMillis < 0) {
                // If the target date is in the past
                return null
            }

            // Convert difference to days, hours, minutes, and seconds
            val days = TimeUnit.MILLISECONDS.toDays(differenceInMillis)
            // Each unit is taken modulo the next larger one. For example, 90,061,000 ms gives 1
            // day, 1 hour, 1 minute and 1 second.
            val hours = TimeUnit.MILLISECONDS.toHours(differenceInMillis) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(differenceInMillis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(differenceInMillis) % 60

            DurationResult(days, hours, minutes, seconds)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Returns a relative "ago" label. Null or empty input gives an empty string. The input must be
     * ISO_OFFSET_DATE_TIME, for example 2024-05-01T10:00:00+07:00.
     */
    private fun getTimeAgo(matchDate: String?): String {
        // Parse the date string into a ZonedDateTime object
        if (!matchDate.isNullOrEmpty()) {
            val givenDate = ZonedDateTime.parse(matchDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

            // Get the current date-time
            val now = ZonedDateTime.now()

            // Calculate difference in each unit
            val period = Period.between(givenDate.toLocalDate(), now.toLocalDate())
            val duration = Duration.between(givenDate, now)

            // Approximates the elapsed calendar days as 365 per year plus 30 per month plus the
            // leftover days. For example, 10 days gives weeks = 1 and days = 3.
            val months = period.years * 365 + period.months * 30 + period.days
            val weeks = months / 7
            val days = months % 7

            // Calculate the total differences
            val hours = duration.toHours()
            val minutes = duration.toMinutes()

            // Return the most relevant unit (largest to smallest)
            return when {
                period.years > 0 -> "${period.years} " + context.getString(R.string.year_ago)
                period.months > 0 -> "${period.months} " + context.getString(R.string.month_ago)
                weeks > 0 -> "$weeks  " + context.getString(R.string.weeks_ago)
                days > 0 -> "${period.days} " + context.getString(R.string.days_ago)
                hours > 0 -> "$hours " + context.getString(R.string.hours_ago)
                minutes > 0 -> "$minutes " + context.getString(R.string.minutes_ago)
                else -> context.getString(R.string.not_long_ago)
            }
        } else {
            return ""
        }
    }

}

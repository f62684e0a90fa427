/*
 * Binds upcoming and live match data to focusable poster cards in a Leanback row, and reports card
 * clicks to a delegate. When the first item is bound, a one-shot runnable is posted that opens the
 * live player after ten seconds. Any card click removes that runnable before calling the delegate.
 * Upcoming matches get a per-holder countdown built from the parsed match time. Each bind cancels
 * the holder's previous countdown first.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.tv.customui.SportHomeImageCardView
import com.misazo.activity.util.Utils
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextData
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The width and height are applied to every card's layout params. The matchNextID falls back to 0
 * for the automatic play call. isCheckMacthNext is cleared after the first bind, so the auto-play
 * is scheduled once per presenter.
 */
class SportMatchNextPosterCardPresenter(var activity: Activity, var context: Context, var delegate: SportMatchNextPosterCardPresenterDelegate?, var width: Int, var height: Int,var matchNextID:Int?,var isCheckMacthNext: Boolean = true ) : Presenter() {

    private var mContext: Context? = null
    /**
     * Bound to the main looper, so the delayed auto-play runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One runnable is shared by all holders of this presenter. Any card's click can cancel it, and
     * it clears itself after it runs.
     */
    private var autoClickRunnable: Runnable? = null

    /**
     * Holders are recycled across items, so the timer and the sport field belong to whichever item
     * was bound last.
     */
    class SportMatchNextViewHolder(view: View) : ViewHolder(view) {
        var sport: MatchLiveNextData? = null
        val cardView: SportHomeImageCardView = view as SportHomeImageCardView
        var countDownTimer: CountDownTimer? = null
        /**
         * Reads the context of the card view passed to this holder.
         */
        val defaultCardImage: Drawable = view.context.resources.getDrawable(R.drawable.tv_splash)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SportMatchNextViewHolder {
        // Stored on this presenter instance as the most recently seen parent context.
        mContext = parent.context

        // The non-null assertion relies on the assignment just above.
        val cardView = SportHomeImageCardView(mContext!!)

        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true

        // Swaps between the two border drawables as focus moves, so the focused card has a
        // different frame.
        cardView.setOnFocusChangeListener { view, b ->
            if (b) {
                Timber.d("focus on ")
                cardView.background = mContext?.getDrawable(R.drawable.select_border)
            } else {
                cardView.background = mContext?.getDrawable(R.drawable.focus_border)
            }
        }

        return SportMatchNextViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {

        Timber.d("Handle on sport item : $item")
        val dosGothicProFont = ResourcesCompat.getFont(activity, R.font.notosans)

        if (isCheckMacthNext) {
            autoClickRunnable = Runnable {
                delegate?.onClickPlayer(matchNextID ?: 0, "live")
                autoClickRunnable = null
            }
            // The delay is in milliseconds, so the delegate gets onClickPlayer with mode "live"
            // after 10 seconds unless a card click removes it first.
            handler.postDelayed(autoClickRunnable!!, 10000)
            isCheckMacthNext = false
        }

        if (item is MatchLiveNextData) {
            val data: MatchLiveNextData = item
            val holder = viewHolder as SportMatchNextViewHolder
            holder.sport = data
            // Cancelled before any branch runs, so a recycled holder does not keep ticking text
            // for the item it showed before.
            holder.countDownTimer?.cancel()
            holder.countDownTimer = null
            holder.cardView.competitionTextView.typeface = dosGothicProFont
            holder.cardView.nameTextView.typeface = dosGothicProFont
            holder.cardView.timeTextView.typeface = dosGothicProFont
            holder.cardView.liveTextView.typeface = dosGothicProFont
            holder.cardView.startInTextView.typeface = dosGothicProFont
            holder.cardView.vdoTimeTextView.typeface = dosGothicProFont


            // Built once per bind and assigned to the card at the end of the bind.
            val layoutParams = FrameLayout.LayoutParams(width, height)

            Glide.with(activity)
                .load(data.thumbnailUrl.toString())
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.drawable.no_image)
                .into(holder.cardView.mainImageView)

            val dateString = data.matchDate!!

            // For a nullable String, equals is false on null, so a null status falls through to
            // the final branch.
            if (data.matchStatus.equals("live")) {
                holder.cardView.liveTextView.visibility = View.VISIBLE
                holder.cardView.startInTextView.visibility = View.INVISIBLE

                holder.cardView.setOnClickListener {
                    // Cancels the pending automatic play so a manual click does not start a second
                    // player. This reaches the runnable scheduled by any bind on this presenter.
                    autoClickRunnable?.let { handler.removeCallbacks(it) } /*remove if end*/
                    autoClickRunnable = null

                    delegate?.onClickPlayer(
                        data.id ?: 0, "live"
                    )
                }

            }else if (data.matchStatus.equals("upcoming")) {
                holder.cardView.liveTextView.visibility = View.INVISIBLE
                holder.cardView.startInTextView.visibility = View.VISIBLE

                holder.cardView.setOnClickListener {
                    autoClickRunnable?.let { handler.removeCallbacks(it) } /*remove if end*/
                    autoClickRunnable = null

                    delegate?.onClick(
                        data.id ?: 0
                    )
                }

                // A null result comes from a parse failure or a time already in the past, and in
                // that case no timer starts and the label keeps its previous text.
                val duration = getDurationFromNowToTarget(dateString)
                duration?.let {
                    // Days are part of this sum. For example, 0 d 1 h 2 min 3 s gives (3600 + 120
                    // + 3) * 1000 = 3723000 ms.
                    val totalTimeInMillis =
                        ((it.days * 24 * 60 * 60) + (it.hours * 60 * 60) + (it.minutes * 60) + it.seconds) * 1000 // Convert to milliseconds

                    // The timer ticks once per second. When it finishes, it hides the countdown
                    // label and shows the live label.
                    holder.countDownTimer = object : CountDownTimer(totalTimeInMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Update UI with remaining time
                            val hours = (millisUntilFinished / (1000 * 60 * 60))
                            val minutes = (millisUntilFinished / (1000 * 60)) % 60
                            val seconds = (millisUntilFinished / 1000) % 60

                            holder.cardView.startInTextView.text =
                                String.format("เริ่มใน %02d:%02d:%02d", hours, minutes, seconds)
                        }

                        override fun onFinish() {
                            // Handle timer finish
                            holder.cardView.startInTextView.visibility = View.INVISIBLE
                            holder.cardView.liveTextView.visibility = View.VISIBLE
                        }
                    }.start()

                }
            }else {
                holder.cardView.liveTextView.visibility = View.INVISIBLE
                holder.cardView.startInTextView.visibility = View.INVISIBLE

                holder.cardView.setOnClickListener {
                    autoClickRunnable?.let { handler.removeCallbacks(it) } /*remove if end*/
                    autoClickRunnable = null

                    delegate?.onClick(
                        data.id ?: 0
                    )
                }
            }

            // Hidden for every status.
            holder.cardView.vdoTimeTextView.visibility = View.INVISIBLE

            // Missing competition or team names become empty strings, so a card with no home team
            // reads " VS Away".
            holder.cardView.competitionTextView.text = data.competitionInfo?.name ?: ""
            holder.cardView.nameTextView.text =
                "${data.homeTeam?.name ?: ""} VS ${data.awayTeam?.name ?: ""}"
            // The same raw matchDate feeds both this label and the countdown.
            holder.cardView.timeTextView.text = setMatchDateTime(dateString)


            holder.cardView.layoutParams = layoutParams
        }
    }


    /**
     * Adds no behaviour beyond the base Presenter call.
     */
    override fun setOnClickListener(holder: ViewHolder?, listener: View.OnClickListener?) {
        super.setOnClickListener(holder, listener)
    }

    /**
     * Nothing is released here. A holder's countdown is stopped only when that holder is bound
     * again.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
    }

    /**
     * Uses the stored language code, falling back to the device language when the code is empty.
     * It splits the Utils output on single spaces and needs four tokens. For Thai, the third token
     * is shifted by 543 (2024 becomes 2567) and a suffix is appended. If any of the first four
     * tokens is empty, the result stays empty.
     */
    private fun setMatchDateTime(dateTime: String): String {

        var dateTimeFormat = ""
        val selectLanguage =
            if (Config.getInstance(context).selectedLanguageElement.code == "") {
                Locale.getDefault().language
            } else {
                Config.getInstance(context).selectedLanguageElement.code
            }

        if (selectLanguage == "th") {
            val stringFormat = Utils.formatExpireDateTH(dateTime).split(" ")

            if (stringFormat[0].isNotEmpty() && stringFormat[1].isNotEmpty() && stringFormat[2].isNotEmpty() && stringFormat[3].isNotEmpty()) {
                dateTimeFormat = "${stringFormat[0]} ${stringFormat[1]} ${
                    stringFormat[2].toInt().plus(543)
                } - ${stringFormat[3]} น."
            }
        } else {
            val stringFormat = Utils.formatExpireDate(dateTime).split(" ")

            if (stringFormat[0].isNotEmpty() && stringFormat[1].isNotEmpty() && stringFormat[2].isNotEmpty() && stringFormat[3].isNotEmpty()) {
                dateTimeFormat =
                    "${stringFormat[0]} ${stringFormat[1]} ${stringFormat[2]} - ${stringFormat[3]}"
            }
        }

        return dateTimeFormat
    }

    companion object {
        private const val TAG = "SportMatchNextPosterCardPresenter"
    }

    /**
     * Holds the remaining time split into whole days plus the leftover hours (0–23), minutes
     * (0–59) and seconds (0–59).
     */
    data class DurationResult(
        val days: Long,
        val hours: Long,
        val minutes: Long,
        val seconds: Long
    )

    /**
     * Expects text shaped like yyyy-MM-ddTHH:mm:ss+07:00. Every "T" becomes a space and the offset
     * becomes " +0700", which matches the pattern's Z field. Parse errors are caught and give
     * null.
     */
    private fun getDurationFromNowToTarget(isoDateTime: String): DurationResult? {
        return try {
            // Step 1: Manually correct the format
            val cleanedDateTime = isoDateTime
                .replace("T", " ")                       // Replace "T" with a space
                .replace("+07:00", " +0700")             // Manually insert "+0700" timezone

            // Step 2: Parse the cleaned date string
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault())

            // Set timezone to GMT+7
            formatter.timeZone = TimeZone.getTimeZone("GMT+7")

            val targetDate = formatter.parse(cleanedDateTime) ?: return null
            val currentDate = Date()

            var diffInMillis = targetDate.time - currentDate.time

            // Past times give null, so no countdown is created for them.
            if (diffInMillis < 0) return null

            // Each unit is taken from the full difference and reduced by the next larger unit. For
            // example, 90061000 ms gives 1 day, 1 h, 1 min and 1 s.
            val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)
            val hours = TimeUnit.MILLISECONDS.toHours(diffInMillis) % 24
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis) % 60
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis) % 60

            DurationResult(days, hours, minutes, seconds)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}

/*
 * Builds and binds Leanback cards for three kinds of row item: movie elements, "more" tiles and
 * people tiles, each with its own layout and click target. onCreateViewHolder makes a focusable
 * card whose border swaps on focus, and it stores the application context in a companion field
 * that the view holder's init block reads, so holders must be created through it. onBindViewHolder
 * picks the card layout from the item's type and the constructor flags, loads images with Glide,
 * and wires clicks. Most clicks start another activity with extras; sport-live clicks go to the
 * delegate. setMatchDate formats a match start time according to the selected language.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.model.HomeItem
import com.misazo.activity.api.model.MoreDetail
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.PeoplePosterElement
import com.misazo.activity.tv.customui.GlideBackgroundManager
import com.misazo.activity.tv.customui.MovieImageCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVProductGridListActivity
import com.misazo.activity.tv.ui.TVShortClipsGridListActivity
import com.misazo.activity.tv.ui.TVShortClipsPlayerActivity
import com.misazo.activity.util.Utils
import com.misazo.ui.util.SystemUtils
import com.google.gson.Gson
import java.util.Locale
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

/**
 * width and height are used twice: as the card's layout params and as the Glide override size for
 * poster, banner and people images. For movie elements the flags are checked in this order:
 * isTVShow, then isSportLive, then isShortClip, so the first true one decides the layout.
 * shouldShowNumber only affects the ranking text, and isLandscape only picks which poster URL is
 * loaded.
 */
class MoviePosterCardPresenter(
        var activity: Activity,
        var context: Context,
        var delegate: MoviePosterCardPresenterDelegate?,
        var width: Int,
        var height: Int,
        var glideBackgroundManager: GlideBackgroundManager?,
        private val shouldShowNumber: Boolean = false,
        private val isLandscape: Boolean = false,
        private val isTVShow: Boolean = false,
        private val isShortClip: Boolean = false,
        private val isSportLive: Boolean = false) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): MoviePosterViewHolder {
        // This must run before the MoviePosterViewHolder below is constructed, because its init
        // block dereferences mContext with !!.
        mContext = parent.context.applicationContext
        val cardView = MovieImageCardView(parent.context)
        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        // Starts with the unfocused border so that it matches the else branch of the focus
        // listener.
        cardView.background = cardView.context.getDrawable(R.drawable.focus_border)
        // The card keeps its own manager when this presenter was given null.
        glideBackgroundManager?.let { cardView.glideBackgroundManager = it }
        cardView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Timber.d("focus on ")
                cardView.background = cardView.context.getDrawable(R.drawable.select_border)
            } else {
                cardView.background = cardView.context.getDrawable(R.drawable.focus_border)
            }
        }
        return MoviePosterViewHolder(cardView)
    }

    /**
     * The whole element is serialized to JSON with Gson and passed under
     * TVDetailActivity.kMovieElementJson. The intent is built with the application context but
     * started from the activity, followed by a fade transition.
     */
    private fun onClick(movieElement: MovieElement){
        Timber.d("Handle on click here product id : " + movieElement?.id)
        val gson = Gson()
        val movieElementJson: String = gson.toJson(movieElement)
        Timber.d("Movie Element json : $movieElementJson")
        val intent = Intent(mContext, TVDetailActivity::class.java)
        intent.putExtra(TVDetailActivity.kMovieElementJson, movieElementJson)
        activity!!.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out, false)
    }

    /**
     * Only page and value are passed as extras, under plain string keys. The JSON is only logged.
     */
    private fun onClickMore(moreDetail: MoreDetail){
        Timber.d("Handle on click here product id : " + moreDetail?.toString())
        val gson = Gson()
        val movieElementJson: String = gson.toJson(moreDetail)
        Timber.d("Movie Element json : $movieElementJson")
        val intent = Intent(mContext, TVProductGridListActivity::class.java)
        intent.putExtra("TVListGenreActivityList", moreDetail.page)
        intent.putExtra("TVListGenreActivityGenreName", moreDetail.value)
        activity!!.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out, false)
    }

    /**
     * Only the stream URL and the name are passed to the player, under its kStreamUrl and kTitle
     * keys.
     */
    private fun onClickFullScreenPlayer(movieElement: MovieElement){
        Timber.d("Handle on click here product id : " + movieElement?.id)
        val gson = Gson()
        val movieElementJson: String = gson.toJson(movieElement)
        val intent = Intent(mContext, TVShortClipsPlayerActivity::class.java)
        intent.putExtra(TVShortClipsPlayerActivity.kStreamUrl, movieElement.stream_url)
        intent.putExtra(TVShortClipsPlayerActivity.kTitle, movieElement.name)
        activity!!.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out, false)
    }

    /**
     * Opens the short clips grid with no extras, so the page and value of the tile are not
     * forwarded.
     */
    private fun onClickMoreShortClips(moreDetail: MoreDetail){
        Timber.d("Handle on click here product id : " + moreDetail?.toString())
        val gson = Gson()
        val movieElementJson: String = gson.toJson(moreDetail)
        Timber.d("Movie Element json : $movieElementJson")
        val intent = Intent(mContext, TVShortClipsGridListActivity::class.java)
        activity!!.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out, false)
    }

    /**
     * Uses the same two keys as onClickMore, with the slug as the genre name and the literal
     * "people" as the list. The grid screen therefore sees a people tile as a list named "people".
     */
    private fun onClickPeople(peoplePosterElement: PeoplePosterElement){
        Timber.d("Handle on click here product id : " + peoplePosterElement.peopleID)
        val gson = Gson()
        val movieElementJson: String = gson.toJson(peoplePosterElement)
        Timber.d("Movie Element json : $movieElementJson")
        val intent = Intent(activity, TVProductGridListActivity::class.java)
        intent.putExtra("TVListGenreActivityGenreName", peoplePosterElement.slug)
        intent.putExtra("TVListGenreActivityList", "people")
        activity!!.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out, false)
    }

    /**
     * Items that are not a MovieElement, MoreDetail or PeoplePosterElement leave the card exactly
     * as it was last bound.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        Timber.d("Handle on movie item : $item")
        if (item is MovieElement) {
            Timber.d("Handle on movie MovieElement " + width + ", " + height)
            val movie: MovieElement = item
            val holder: MoviePosterViewHolder = viewHolder as MoviePosterViewHolder
            holder.movie = movie
            Timber.d("Handle on movie : $movie")
            val params = FrameLayout.LayoutParams(width, height)
            val posterUrl: String
            // The sport-live branch further down ignores this value and loads banner_url instead.
            if (isLandscape) {
                posterUrl = movie.promo_url
            } else {
                posterUrl = movie.poster_url
            }
            // If both isTVShow and isSportLive are true, this branch wins and the sport-live
            // layout stays hidden.
            if (isTVShow) {
                holder.cardView.viewTVShowLinearLayout.visibility = View.VISIBLE
                holder.cardView.viewShortClipsRelativeLayout.visibility = View.GONE
                holder.cardView.viewSportLiveRelativeLayout.visibility = View.GONE
                // For example, latest_ep 12 shows "EP. 12".
                holder.cardView.latestEPTextView.text = "EP. " + movie.latest_ep
                holder.cardView.setOnClickListener{
                    this.onClick(movie)
                }
            } else if (isSportLive){
                // Unlike the other branches, this one does not hide the TV show or short clips
                // layouts. It applies the Noto Sans font to the four text views and shows the live
                // label.
                holder.cardView.isSportLive = true
                holder.cardView.viewSportLiveRelativeLayout.visibility = View.VISIBLE
                val typeface = ResourcesCompat.getFont(activity, R.font.notosans)
                holder.cardView.competitionTextView.typeface = typeface
                holder.cardView.nameTextView.typeface = typeface
                holder.cardView.timeTextView.typeface = typeface
                holder.cardView.liveTextView.typeface = typeface

                holder.cardView.liveTextView.visibility = View.VISIBLE
                holder.cardView.competitionTextView.text = movie.description_en
                // For example, name "A" and name_en "B" give "A VS B".
                holder.cardView.nameTextView.text = movie.name + " VS " + movie.name_en
                // Becomes an empty string when any of the four date tokens is empty.
                holder.cardView.timeTextView.text = setMatchDate(movie.started_at)

                holder.cardView.setOnClickListener{
                    // A null delegate makes this click do nothing. The mode is always "live" here.
                    delegate?.onClickPlayer(movie.id, "live", movie.track)
                }
            } else if (isShortClip) {
                holder.cardView.viewShortClipsRelativeLayout.visibility = View.VISIBLE
                holder.cardView.viewTVShowLinearLayout.visibility = View.GONE
                holder.cardView.viewSportLiveRelativeLayout.visibility = View.GONE
                holder.cardView.shortclipTitleTextView.text = movie.name
                holder.cardView.setOnClickListener{
                    this.onClickFullScreenPlayer(movie)
                }
            } else{
                // The plain poster layout hides all three overlay layouts and opens the detail
                // screen on click.
                holder.cardView.viewTVShowLinearLayout.visibility = View.GONE
                holder.cardView.viewShortClipsRelativeLayout.visibility = View.GONE
                holder.cardView.viewSportLiveRelativeLayout.visibility = View.GONE
                holder.cardView.setOnClickListener{
                    this.onClick(movie)
                }
            }
            // Cards are recycled across item types, so parts shown by the more and people branches
            // are reset here. The number stays visible even when its text is set empty below.
            holder.cardView.numberTextView.visibility = View.VISIBLE
            holder.cardView.viewMoreLinearLayout.visibility = View.GONE
            holder.cardView.movieElement = movie
            holder.cardView.layoutParams = params
            holder.cardView.viewCircularLinearLayout.visibility = View.GONE

            // Sport-live cards use a separate image view and show no_image on error. Other posters
            // decode as RGB_565, cache the transformed resource on disk and are centre-cropped.
            if (isSportLive) {
                holder.cardView.mainImageView.visibility = View.GONE
                holder.cardView.sportLiveImageView.visibility = View.VISIBLE
                Glide.with(context)
                        .load(movie.banner_url)
                        .override(width, height)
                        .error(R.drawable.no_image)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.cardView.sportLiveImageView)
            } else {
                holder.cardView.mainImageView.visibility = View.VISIBLE
                holder.cardView.sportLiveImageView.visibility = View.GONE
                Glide.with(context)
                        .load(posterUrl)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .centerCrop()
                        .into(holder.cardView.mainImageView)
            }

            holder.cardView.movieElement = movie
            holder.cardView.setLayoutParams(params)
            // When disabled, the number is blanked rather than hidden, so the view keeps its place
            // in the layout.
            if (!shouldShowNumber) {
                holder.cardView.numberTextView.text = ""
            } else {
                holder.cardView.numberTextView.text = movie.ranking.toString()
            }
        } else if (item is MoreDetail) {
            // A "more" tile hides the poster, number, TV show, circular and sport-live layouts and
            // shows only the more layout with its icon.
            val more: MoreDetail = item
            val holder: MoviePosterViewHolder = viewHolder as MoviePosterViewHolder
            holder.more = more
            Timber.d("Handle on movie more : $more")
            holder.cardView.moreDetail = more
            val params = FrameLayout.LayoutParams(width, height)
            holder.cardView.setLayoutParams(params)
            holder.cardView.mainImageView.visibility = View.GONE
            holder.cardView.numberTextView.visibility = View.GONE
            holder.cardView.viewMoreLinearLayout.visibility = View.VISIBLE
            holder.cardView.viewTVShowLinearLayout.visibility = View.GONE
            holder.cardView.viewCircularLinearLayout.visibility = View.GONE
            holder.cardView.viewSportLiveRelativeLayout.visibility = View.GONE
            holder.cardView.setOnClickListener({
                val btnView = viewHolder.cardView.getRootView()
                // Blurs the whole window behind the card before navigating. It uses radius 10 and
                // sampling 8, with a black overlay at alpha 66 of 255 that animates over 500 ms.
                Blurry.with(context).radius(10).sampling(8).color(Color.argb(66, 0, 0, 0)).async().animate(500).onto(btnView as ViewGroup)

                // A page of "shortclips", in any letter case, opens the short clips grid. Every
                // other page opens the generic product list.
                if(more.page.equals("shortclips", ignoreCase = true)){
                    this.onClickMoreShortClips(more)
                } else{
                    this.onClickMore(more)
                }
            })
            Glide.with(context)
                    .load(R.drawable.ic_more)
                    .into(holder.cardView.viewMoreImageView)
            // The short clips layout is cleared only when this presenter is in short-clip mode.
            if (isShortClip){
                holder.cardView.viewShortClipsRelativeLayout.visibility = View.GONE
            }
        } else if (item is PeoplePosterElement) {
            val people: PeoplePosterElement = item
            val holder: MoviePosterViewHolder = viewHolder as MoviePosterViewHolder
            holder.people = people
            Timber.d("Handle on movie people : $people")
            // The people tile shows only the circular layout, with the image and title. A click
            // blurs the window and opens the list filtered by the person's slug.
            holder.cardView.isPeople = true
            holder.cardView.mainImageView.visibility = View.GONE
            holder.cardView.numberTextView.visibility = View.GONE
            holder.cardView.viewMoreLinearLayout.visibility = View.GONE
            holder.cardView.viewCircularLinearLayout.visibility = View.VISIBLE
            holder.cardView.viewSportLiveRelativeLayout.visibility = View.GONE
            Glide.with(context)
                    .load(people.image_url)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(holder.cardView.circularImageView)
            holder.cardView.circularTextView.text = people.title
            holder.cardView.setOnClickListener({
                val btnView = viewHolder.view.rootView
                Blurry.with(activity).radius(10).sampling(8).color(Color.argb(66, 0, 0, 0)).async().animate(500).onto(btnView as ViewGroup)
                this.onClickPeople(people)
            })
        }
    }

    /**
     * Adds nothing to the base behaviour; clicks are wired directly on the card in
     * onBindViewHolder instead.
     */
    override fun setOnClickListener(holder: ViewHolder?, listener: View.OnClickListener?) {
        super.setOnClickListener(holder, listener)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
    }

    /**
     * Nothing is released on unbind. The next bind overwrites text, visibility, images and click
     * listeners.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    /**
     * Reads the language code from Config, falling back to the device locale when it is empty.
     * Indexes 0 to 3 of the space-split formatted date are read directly, so the date must split
     * into at least four tokens. If any of those tokens is empty, the result is an empty string.
     */
    private fun setMatchDate(matchDateString: String): String {
        var selectedLanguageCode = Config.getInstance(context).selectedLanguageElement.code

        if (selectedLanguageCode == "") {
            selectedLanguageCode = Locale.getDefault().getLanguage()
        } else {
            selectedLanguageCode = Config.getInstance(context).selectedLanguageElement.code
        }
        var dateTime = ""
        // For example, tokens 5, Mar, 2024 and 18:00 become "5 Mar 2567 - 18:00 น.". The year plus
        // 543 gives 2567.
        if (selectedLanguageCode == "th") {
            val dateTimeStamp = Utils.formatExpireDateTH(matchDateString).split(" ").toTypedArray()
            if (dateTimeStamp[0].isNotEmpty() && dateTimeStamp[1].isNotEmpty() && dateTimeStamp[2].isNotEmpty() && dateTimeStamp[3].isNotEmpty()){
                // Thai dates show the year in the Buddhist era (+543)
                dateTime = dateTimeStamp[0] + " " + dateTimeStamp[1] + " " + (dateTimeStamp[2].toInt().plus(543)) + " - " + dateTimeStamp[3] + " น."
            }
        } else {
            // Other languages keep the year as is: tokens 5, Mar, 2024 and 18:00 give "5 Mar 2024
            // - 18:00".
            val dateTimeStamp = Utils.formatExpireDate(matchDateString).split(" ").toTypedArray()
            if (dateTimeStamp[0].isNotEmpty() && dateTimeStamp[1].isNotEmpty() && dateTimeStamp[2].isNotEmpty() && dateTimeStamp[3].isNotEmpty()) {
                dateTime = dateTimeStamp[0] + " " + dateTimeStamp[1] + " " + (dateTimeStamp[2]) + " - " + dateTimeStamp[3]
            }
        }

        return dateTime
    }

    /**
     * Holds the card plus the last bound item of each kind. A field left from an earlier bind of
     * another type is not cleared when the holder is rebound.
     */
    class MoviePosterViewHolder(view: View) : ViewHolder(view) {
        val cardView: MovieImageCardView
        val defaultCardImage: Drawable
        var movie: MovieElement? = null
        var more: MoreDetail? = null
        var people: PeoplePosterElement? = null
        var sportLive: HomeItem? = null

        init {
            cardView = view as MovieImageCardView
            // This throws if no instance has run onCreateViewHolder yet, because mContext is set
            // only there.
            defaultCardImage = mContext!!.getResources().getDrawable(R.drawable.tv_splash)
        }
    }

    companion object {
        private const val TAG = "MoviePosterCardPresenter"
        /**
         * The field is shared by every presenter instance and holds the application context from
         * the most recent onCreateViewHolder call.
         */
        private var mContext: Context? = null
    }
}

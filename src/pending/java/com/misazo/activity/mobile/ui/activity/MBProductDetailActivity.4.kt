package com.misazo.activity.mobile.ui.activity

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.media3.ui.AspectRatioFrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.util.Top10
import com.misazo.activity.util.Utils
import com.misazo.ui.xml.ErrorAlertDialog
import java.util.Date
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(), MBPosterGridAdapterDelegate, MBEpisodeListAdapterDelegate,
    GMSIAPConsumableHandlerDelegate, ErrorAlertDialog.OnErrorDialogListener {

    private var mProductID = -1
    private var mProductElement: ProductElement? = null
    private lateinit var mPlayButton: Button
    private lateinit var mNextProgramButton: Button
    private lateinit var mUpgradeButton: Button
    private lateinit var mEpisodeListView: View
    private lateinit var mEpisodeListButton: Button
    private lateinit var mTrailerListView: View
    private lateinit var mTrailerListButton: Button
    private lateinit var mEpisodeUpdateTextView: TextView
    private lateinit var mActorTextView: TextView
    private lateinit var mDirectorTextView: TextView
    private lateinit var mEpisodeCountTextView: TextView
    private lateinit var mEpisodeTotalTextView: TextView
    private lateinit var mFavoriteIconImageView: ImageView
    private lateinit var mGeneralTextView: TextView
    private lateinit var mGenreTextView: TextView
    private lateinit var mMetaTextView: TextView
    private lateinit var mPosterImageView: ImageView
    private lateinit var mProductDescriptionTextView: TextView
    private lateinit var mProductNameTextView: TextView
    private lateinit var mRelatedTextView: TextView
    private lateinit var mSequelsTextView: TextView
    private lateinit var mTop10TextView: TextView
    private lateinit var mTrailerContainer: AspectRatioFrameLayout
    private lateinit var mYearTextView: TextView
    private var mTrailerUrl: String? = null

    private var mIsFavorite = false


    private var isStreamReady = false


    private fun bindProductElementToUI(elementData: ProductElement){
        Timber.d("product element : $elementData")
        if (!elementData.trailers.isNullOrEmpty()){
            // playing trailer
            mTrailerUrl = mProductElement?.trailers?.get(0)?.streams?.hls?.auto?.get(0)?.link
            mPosterImageView.visibility = View.GONE
            mTrailerContainer.visibility = View.VISIBLE
            if (!mTrailerUrl.isNullOrEmpty())
                setupPlayer()
        }else{
            mPosterImageView.visibility = View.VISIBLE
            mTrailerContainer.visibility = View.GONE
            // Releasing the player when there is no trailer keeps a player from an earlier bind
            // from running behind the poster.
            releasePlayer()
            try {
                Glide.with(this)
                    .load(elementData.poster)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(mPosterImageView)
            }catch (e: Exception){}
        }

        try{
            mProductNameTextView.text = elementData.title
        }catch (e: Exception){mProductNameTextView.text = ""}

        // setup description
        if (mProductDescriptionTextView.text.isNullOrEmpty() || mProductDescriptionTextView.text.contentEquals("...", true)) {
            try {
                mProductDescriptionTextView.text = elementData.detail?.trim()
            }catch (e: Exception){mProductDescriptionTextView.text = ""}
            setCollapsableTextView(this,mProductDescriptionTextView,
                elementData.detail?.trim() ?: "", 3)

        }
        // add director
        fun getDirectorString(directors: List<String>): String {
            // Names are joined with a bare comma after the label, for example "label : A,B".
            var directorStr: String = "${getString(R.string.mb_product_detail_director)} : "
            directors.forEachIndexed { index, s ->
                if (index != 0){
                    directorStr = "$directorStr,"
                }
                directorStr = "$directorStr$s"
            }
            return directorStr
        }
        val directors = elementData.directors
        if (directors != null && directors.isNotEmpty()) {
            try {
                mDirectorTextView.text = getDirectorString(directors)
            }catch (e: Exception){mDirectorTextView.text = ""}
            mDirectorTextView.visibility = View.VISIBLE
        }else{
            mDirectorTextView.visibility = View.GONE
        }
        // add actor
        fun getActorString(actors: List<String>): String {
            var actorStr: String = "${getString(R.string.mb_product_detail_actor)} : "
            actors.forEachIndexed { index, s ->
                if (index != 0){
                    actorStr = "$actorStr,"
                }
                actorStr = "$actorStr$s"
            }
            return actorStr
        }
        val actors = elementData.actors
        if (actors != null && actors.isNotEmpty()) {
            try {
                mActorTextView.text = getActorString(actors)
            }catch (e: Exception){mActorTextView.text = ""}
            mActorTextView.visibility = View.VISIBLE
        }else{
            mActorTextView.visibility = View.GONE
        }

        val className = if (isSeries()) "${getString(R.string.Series)}" else "${getString(R.string.Movie)}"
        Timber.d("product year : ${mProductElement?.year}")
        // rate is split on "_" and the second part is the label, so a value like "R_GENERAL" shows
        // the localized general rating. A rate without "_" has no second part, and get(1) throws
        // on it.
        val parts = mProductElement?.rate?.split("_")
        val rating = if (parts?.get(1).equals("GENERAL", true))
            "${getString(R.string.RATING_GENERAL)}"
        else
            "${parts?.get(1)}"
        // This string is built but never shown. The genre view only gets the first entry's name.
        var categories = ""
        mProductElement?.genres_list?.forEachIndexed { index, element ->
            if (categories.isNotEmpty()) categories += ", "
            categories += element
        }
        // Everything in this block shares one try. If a line throws, the lines after it are
        // skipped, and only the meta and genre texts are cleared, so the rating, year and episode
        // total can keep their old values. An empty genres_list makes get(0) throw here.
        try {
            mMetaTextView.text = className
            mGeneralTextView.text = rating
            // When mProductElement is null this shows the literal "null", because toString is
            // called on a nullable value.
            mYearTextView.text = mProductElement?.year.toString()
            mGenreTextView.text = mProductElement?.genres_list?.get(0)?.name.toString()
            mEpisodeTotalTextView.text = "${mProductElement?.num_episodes} ${getString(R.string.Episodes)}"
        }catch (e: Exception){
            mMetaTextView.text = ""
            mGenreTextView.text = ""
        }

        // single or multiple
        if (isSeries()){
            mEpisodeCountTextView.visibility = View.VISIBLE
            mEpisodeUpdateTextView.visibility = View.VISIBLE
            mEpisodeTotalTextView.visibility = View.VISIBLE

            val updatedDay = mProductElement?.new_ep_on
            val availableEp = getAvailableEpisodeCount()
            val completeEp = mProductElement?.num_episodes ?: 0
            // When all episodes are out, the "updated to" line and the weekday line are both
            // hidden. Only the total stays visible.
            if (availableEp == completeEp) {
                mEpisodeCountTextView.visibility = View.GONE
                mEpisodeUpdateTextView.visibility = View.GONE
            } else{
                val episodeFullText = "${getString(R.string.updated_to)} ${getAvailableEpisodeCount()}/${mProductElement?.num_episodes} ${getString(R.string.Episodes)}"
                val spannableString = SpannableString(episodeFullText)
                // The highlight covers the first place where the available count appears in the
                // text. If the "updated_to" string holds the same digits, the wrong span is
                // coloured. For 5 of 12, the "5" in "5/12" turns red.
                val textToFindIndex = episodeFullText.indexOf(getAvailableEpisodeCount().toString())
                try {
                    spannableString.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.redColor)),
                        textToFindIndex,
                        textToFindIndex + (getAvailableEpisodeCount().toString().length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }catch (e: Exception){
                }
                try {
                    mEpisodeCountTextView.text = spannableString
                }catch (e: Exception){}
                if (updatedDay.isNullOrEmpty()) {
                    mEpisodeUpdateTextView.visibility = View.GONE
                }else{
                    val updatedDayStr = "${getString(R.string.new_episode_updated_every)}${Utils.getLocalizedDayOfWeek(this,updatedDay)}"
                    mEpisodeUpdateTextView.text = updatedDayStr
                }
            }
        } else {
            mEpisodeCountTextView.visibility = View.GONE
            mEpisodeUpdateTextView.visibility = View.GONE
            mEpisodeTotalTextView.visibility = View.VISIBLE
            // The non-null assertion throws when mProductElement is null, even though elementData
            // was passed in.
            mEpisodeTotalTextView.text = "${mProductElement!!.duration} ${getString(R.string.minutes)}"
        }
        // Top 10
        if (Top10.isTop10(mProductID))
            mTop10TextView.visibility = View.VISIBLE
        else
            mTop10TextView.visibility = View.GONE

        // like
        if (mProductElement?.is_favorited == true) {
            mIsFavorite = true
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_grade_24))
            ImageViewCompat.setImageTintList(
                mFavoriteIconImageView, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.primaryColor)
                )
            )
        }
        else {
            mIsFavorite = false
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_grade_24))
            ImageViewCompat.setImageTintList(
                mFavoriteIconImageView, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.new_design_text_white_gray)
                )
            )
        }

        // Only an explicit false means unavailable. A null availability or status falls through to
        // the playable branch.
        if (mProductElement?.availability?.status == false) {
            mPlayButton.visibility = View.GONE
            mNextProgramButton.visibility = View.VISIBLE

            // The default text is "coming" plus the start date. It is replaced by the expired text
            // only when the end date parses and is already in the past.
            var productAvailableText = "${getString(R.string.coming)} ${Utils.formatExpireDate(mProductElement?.availability?.start ?: "")}"
            val date = Utils.formatISO8601DateString(mProductElement?.availability?.end?:"")
            if (date != null) {
                if (Utils.isAfterDate(Date(), date)){
                    productAvailableText = "${getString(R.string.cannot_play_movie_expired)}"
                    // An empty listener replaces any click handler set before, so tapping an
                    // expired title does nothing.
                    mNextProgramButton.setOnClickListener {
                    }
                }
            }
            mNextProgramButton.text = productAvailableText

            mRelatedTextView.visibility = View.GONE
            mSequelsTextView.visibility = View.GONE

            mEpisodeListButton.visibility = View.GONE
            mTrailerListButton.visibility = View.GONE
            mEpisodeListView.visibility = View.GONE
            mTrailerListView.visibility = View.GONE
        }else{
            // Only an explicit false shows the upgrade button. The play button is not hidden here,
            // so it keeps whatever visibility it had before.
            if (mProductElement?.watch_tier_allowed == false) {
                mNextProgramButton.visibility = View.GONE
                mUpgradeButton.visibility = View.VISIBLE
                mUpgradeButton.setOnClickListener {
                    showUpgradePackage()
                }
            }else {
                // The play button only turns visible once the stream is ready. Nothing here hides
                // it when isStreamReady is false.
                if (isStreamReady) mPlayButton.visibility = View.VISIBLE
                mNextProgramButton.visibility = View.GONE
            }
        }

        // This runs at the end of every bind, whatever branch was taken above.
        setupStarterUpgradeBox()
    }
}

/*
 * Shows the detail screen for one title on a TV device and starts playback, the episode list, the
 * related list, credits, audio selection, favourites and package purchase from it. onCreate takes
 * the product id from a GLOBALSEARCH intent URI, an int extra or a JSON movie extra. onResume then
 * calls reloadAll, which runs a chain of requests in order: profile, product detail, related list,
 * then streams. Each success or failure callback starts the next request or shows an error state.
 * The fields keep each stage's result, and the play, resume and selector handlers read those
 * fields later. Data for the next screens goes out partly as intent extras and partly through
 * static holders such as ProductElementCache. The shouldReloadDetail flag decides whether the next
 * onResume runs the chain again.
 */
package com.misazo.activity.tv.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.ProgressElement
import com.misazo.activity.api.model.Related2Data
import com.misazo.activity.api.model.StreamData
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.cache.DataCache
import com.misazo.activity.util.DeferredDeepLink
import com.misazo.activity.util.ProductCensor
import com.misazo.activity.util.ProductElementCache
import com.misazo.activity.util.Top10
import com.misazo.activity.util.Utils
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.data.network.model.ErrorData
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.TVMessageDialogFragment
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.io.Serializable
import java.util.Date

class TVDetailActivity : AppCompatActivity() {
    /**
     * Product id used by every API call on this screen. onCreate sets it from the search URI, the
     * int extra or the JSON extra, and it stays 0 if none of them gives a value.
     */
    private var mProductId: Int = 0
    /**
     * Raw JSON from the kMovieElementJson extra, set only in setupData. It is forwarded unchanged
     * to the episode list screen.
     */
    private var mMovieElementJson: String? = null
    private var mMovieElement: MovieElement? = null
    private var mBannerUrl: String? = null
    /**
     * Product returned by the detail request, and null until onProductDetailSuccess runs. Later
     * stages read it, and showButtonGroup requires it and its member with !!.
     */
    private var mProductElement: ProductElement? = null
    /**
     * Related items, taken first from the detail response and then from the related request. They
     * are serialized to JSON when the related button is pressed.
     */
    private var mRelatedList: List<ProductElement>? = null
    /**
     * Sequel items from the related request. This is replaced only when the new list is non-empty.
     */
    private var mCollectionList: List<ProductElement>? = null
    /**
     * Episodes of a series. injectSeriesStream writes stream data into these same objects, and
     * they are serialized for the player and the episode list.
     */
    private var mEpisodeList: List<EpisodeElement>? = null
    /**
     * Read from the kIsNextProgram extra in setupData only, with false as the default.
     */
    private var isNextProgram: Boolean = false

    /**
     * Mirrors the server's is_favorited value and then each favourite callback. It decides which
     * request toggleFavourite sends and which label updateFavouriteUI shows.
     */
    private var isFavourite: Boolean = false
    /**
     * Id of the first episode of a series, sent as kEpisodeId by the play button. It stays 0 for
     * movies.
     */
    private var mFirstEpisodeId: Int = 0
    /**
     * Last stream response. It is serialized for every player launch, and Gson writes the JSON
     * text null when it is absent.
     */
    private var mStreamMeta: StreamMeta? = null
    /**
     * Stream used by the play and from-start buttons. The detail response sets it first.
     * injectMovieStream replaces it for movies, while injectSeriesStream fills it only if it is
     * still null.
     */
    private var mStreamData: StreamData? = null
    /**
     * Progress to resume from. A null value hides the resume group and shows the plain play
     * button.
     */
    private var mResumeProgress: ProgressElement? = null
    /**
     * When true, the next onResume reloads everything. When false, one onResume is skipped and the
     * flag is set back to true.
     */
    private var shouldReloadDetail = true
    /**
     * Runs the delayed auto-click of the resume button on the main thread. onPause removes all of
     * its pending callbacks.
     */
    private val mAutoPlayHandler = Handler(Looper.getMainLooper())
    /**
     * True from the moment an auto resume click is posted until it runs. If onPause cancels the
     * click, onResume sees this flag and posts it again.
     */
    private var mAutoPlayPending = false

    // UI Element
    private lateinit var titleTextView: TextView
    private lateinit var typeTextView: TextView
    private lateinit var yearTextView: TextView
    private lateinit var lengthTextView: TextView
    private lateinit var descriptionTextView: TextView
    private lateinit var backgroundBannerImageView: ImageView
    private lateinit var mPlayButton: Button
    private lateinit var mEpisodeListButton: Button
    private lateinit var mRelatedListButton: Button
    private lateinit var mButtonGroup: LinearLayout
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mErrorPanel: LinearLayout
    private lateinit var mErrorTextView: TextView
    private lateinit var mReloadButton: Button
    private lateinit var mSignInButton: Button
    private lateinit var mResumeButton: Button
    private lateinit var mFavouriteButton: Button
    private lateinit var mPlayFomStartButton: Button
    private lateinit var mAudioSelectButton: Button
    private lateinit var mCredisInfoButton: Button
    /**
     * Clickable panel that opens package purchase. The stream and profile outcomes and the starter
     * tier check decide when it is shown.
     */
    lateinit var mUnlimitedPanel: RelativeLayout
    private lateinit var mStarterTierButton: Button
    private lateinit var mResumeProgressBar: ProgressBar

    private lateinit var mTop10LinearLayout: LinearLayout
    private lateinit var mTop10TextView: TextView
    private lateinit var mGeneralTextView: TextView
    private lateinit var mGenreTextView: TextView
    private lateinit var mEpisodeUpdateTextView: TextView
    private lateinit var mDirectorTextView: TextView
    private lateinit var mActorTextView: TextView
    /**
     * Resume target chosen by determineResume. This field and the next two are not cleared before
     * a reload, so a later run keeps the earlier pick unless an episode with a later updated_at
     * replaces it.
     */
    private var mResumeEpisode: EpisodeElement? = null
    private var mResumeEpisodeId = 0
    private var mResumeStreamData: StreamData? = null
    lateinit var mTextPanel: LinearLayout
    lateinit var mAddonRemainPanel: LinearLayout
    lateinit var mAddonRemainTextView: TextView
    lateinit var mBuyPackageButton: Button

    private var isLoading = false
    private var mProfileElement: ProfileElement? = null

    private var originalLineCount: Int = 0

    /**
     * Lazily injected through Koin. It logs a product view each time getProductDetail runs.
     */
    private val event2Tracker: Event2Tracker by inject()

    /**
     * Intent extra keys plus mutable statics. Because they are statics, their values outlive this
     * activity instance. showResumeButtonGroup resets shouldAutoPlayNewestEpisode after using it,
     * and showButtonGroup writes isStarterTier.
     */
    companion object {
        const val kIsNextProgram = "kIsNextProgram"
        const val kProductID = "kProductID"
        val kMovieElementJson = "kMovieElementJson"
        var shouldAutoPlayNewestEpisode = false
        var isStarterTier = true
        val menu_width = 480
        val menu_height = 80
        val CARD_WITDH = 219 * 1
        val CARD_HEIGHT = 324 * 1
    }

    /**
     * setupUI must run first because setupData writes to the views it binds. Loading does not
     * start here: shouldReloadDetail starts true, so the first onResume calls reloadAll.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_detail)
        setupUI()
        // The global search intent wins over a product id extra, and the JSON movie extra is used
        // only when neither is present.
        if (hasGlobalSearchIntent()) {
            Timber.d("global search setup ")
            setupIntent()
        } else if (hasProductID()) {
            setupProductID()
        } else {
            Timber.d("normal setup")
            setupData()
        }
    }

    /**
     * Matches the action case-insensitively and needs a data URI, because the !! throws when it is
     * missing. The last path segment is parsed with toInt, so "1234" gives 1234 and a non-numeric
     * segment throws NumberFormatException. It returns true even when the segment is null, which
     * leaves mProductId at 0.
     */
    private fun hasGlobalSearchIntent(): Boolean {
        val intent = getIntent()
        if ("GLOBALSEARCH".equals(intent.action, true)) {
            val uri = intent.getData()!!
            val movieIdString = uri.lastPathSegment
            if (movieIdString != null) {
                mProductId = movieIdString.toInt()
            }
            return true
        } else {
            return false
        }
    }


    /**
     * Only logs. mProductId was already set as a side effect of hasGlobalSearchIntent.
     */
    private fun setupIntent() {
        Timber.d("intent data  : " + intent.data)
    }

    /**
     * getIntExtra defaults to 0, so a missing extra and an explicit 0 both return false, and
     * onCreate then falls through to the JSON setup. On success, mProductId is set here as a side
     * effect.
     */
    private fun hasProductID(): Boolean {
        val productID = intent?.getIntExtra(kProductID, 0)
        if (productID != 0) {
            mProductId = productID ?: 0
            return true
        }
        return false
    }

    private fun setupProductID() {
        Timber.d("Start with product id : $mProductId")
    }


    /**
     * The pending auto-play click is posted again before the reload starts. A reload happens
     * whenever shouldReloadDetail is true.
     */
    override fun onResume() {
        super.onResume()

        if (mAutoPlayPending) postResumeClick()

        if (shouldReloadDetail) {
            reloadAll()
        } else {
            shouldReloadDetail = true
        }
    }

    /**
     * Cancels a pending auto resume click. mAutoPlayPending stays true, so the next onResume posts
     * the click again.
     */
    override fun onPause() {
        super.onPause()

        val handler = mAutoPlayHandler
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Binds every view and wires the listeners. The buy package button, the unlimited panel and
     * the starter tier button all call buyPackage.
     */
    private fun setupUI() {
        titleTextView = findViewById<TextView>(R.id.tv_detail_title_text_view)
        typeTextView = findViewById<TextView>(R.id.tv_detail_type_text_view)
        yearTextView = findViewById<TextView>(R.id.tv_detail_year_text_view)
        lengthTextView = findViewById<TextView>(R.id.tv_detail_length_text_view)
        descriptionTextView = findViewById<TextView>(R.id.tv_detail_description_text_view)
        backgroundBannerImageView = findViewById<ImageView>(R.id.tv_detail_main_banner)
        mTop10LinearLayout = findViewById<LinearLayout>(R.id.Top10_LinearLayout)
        mTop10TextView = findViewById<TextView>(R.id.tv_detail_top10_text_view)
        mGeneralTextView = findViewById<TextView>(R.id.tv_detail_general_text_view)
        mGenreTextView = findViewById<TextView>(R.id.tv_detail_genre_text_view)
        mEpisodeUpdateTextView = findViewById<TextView>(R.id.tv_detail_episode_updated_on_text_view)
        mDirectorTextView = findViewById<TextView>(R.id.tv_detail_director_text_view)
        mActorTextView = findViewById<TextView>(R.id.tv_detail_actor_text_view)

        mFavouriteButton = findViewById<Button>(R.id.tv_detail_favourite_button)
        mFavouriteButton.setOnClickListener {
            toggleFavourite()
        }

        mPlayButton = findViewById<Button>(R.id.tv_detail_play_button)
        mPlayButton.setOnClickListener {
            onPlayButtonPressed()
        }
        // D-pad focus shows the orange icon variant, and losing focus restores the plain icon. The
        // other buttons below follow the same pattern.
        mPlayButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
            mPlayButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_play_arrow_orange_24,0,0,0)

            } else {
                mPlayButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_play_arrow_24,0,0,0)

            }


        }

        mEpisodeListButton = findViewById<Button>(R.id.tv_detail_play_list_button)
        mEpisodeListButton.setOnClickListener {
            onEpisodeListButtonPressed()
        }
        mEpisodeListButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mEpisodeListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_playlist_play_orange_24,0,0,0)

            } else {
                mEpisodeListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_playlist_play_24,0,0,0)

            }

        }

        mRelatedListButton = findViewById<Button>(R.id.tv_detail_related_list_button)
        mRelatedListButton.setOnClickListener {
            onRelatedButtonPressed()
        }
        mRelatedListButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mRelatedListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_insert_link_orange_24,0,0,0)

            } else {
                mRelatedListButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_insert_link_24,0,0,0)

            }
        }


        mButtonGroup = findViewById<LinearLayout>(R.id.tv_detail_button_group)
        mProgressBar = findViewById<ProgressBar>(R.id.tv_detail_progress_bar)
        mErrorPanel = findViewById<LinearLayout>(R.id.tv_detail_error_panel)
        mErrorTextView = findViewById<TextView>(R.id.tv_detail_error_text_view)
        mReloadButton = findViewById<Button>(R.id.tv_detail_reload_button)
        mReloadButton.setOnClickListener {
            reloadAll()
        }
        mBuyPackageButton = findViewById<Button>(R.id.tv_detail_buy_package_button)
        mBuyPackageButton.setOnClickListener {
            buyPackage()
        }
        mSignInButton = findViewById<Button>(R.id.tv_detail_login_button)
        mSignInButton.setOnClickListener {
            loginButtonPressed()
        }

        mResumeButton = findViewById<Button>(R.id.tv_detail_resume_button)
        mResumeButton.setOnClickListener {
            onResumeButtonPressed()
        }
        mResumeButton.setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {
                mResumeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_play_arrow_orange_24,0,0,0)

            } else {
                mResumeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_play_arrow_24,0,0,0)
            }

        }

        mPlayFomStartButton = findViewById<Button>(R.id.tv_detail_play_form_beginning_button)
        mPlayFomStartButton.setOnClickListener {
            onPlayFromStartButtonPressed()
        }
        mPlayFomStartButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mPlayFomStartButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_skip_previous_orange_24,0,0,0)

            } else {
                mPlayFomStartButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_skip_previous_24,0,0,0)

            }
        }

        mAudioSelectButton = findViewById<Button>(R.id.tv_detail_audio_select_button)
        mAudioSelectButton.setOnClickListener {
            onLanguageSelectButtonPressed()
        }
        mAudioSelectButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mAudioSelectButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_subtitles_orange_24,0,0,0)

            } else {
                mAudioSelectButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_subtitles_24,0,0,0)

            }

        }

        mCredisInfoButton = findViewById<Button>(R.id.tv_detail_credis_info_button)
        mCredisInfoButton.setOnClickListener {
            onCredisInfoButtonPressed()
        }
        mCredisInfoButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mCredisInfoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_info_orange_24,0,0,0)

            } else {
                mCredisInfoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.baseline_info_24,0,0,0)

            }
        }

        mUnlimitedPanel = findViewById<RelativeLayout>(R.id.tv_detail_unlimited_panel)
        mUnlimitedPanel.setOnClickListener {
            buyPackage()
        }
        // Focus is shown by swapping the panel background instead of an icon.
        mUnlimitedPanel.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mUnlimitedPanel.background = ContextCompat.getDrawable(this, R.drawable.border_orange_on_select)
            } else {
                mUnlimitedPanel.background = ContextCompat.getDrawable(this, R.drawable.button_round_dark_grey_ripple)
            }
        }

        mStarterTierButton = findViewById<Button>(R.id.tv_detail_starter_tier_button)
        mStarterTierButton.setOnClickListener {
            buyPackage()
        }
        // The starter tier button shows focus through its text color: white when focused and black
        // otherwise.
        mStarterTierButton.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mStarterTierButton.setTextColor(ContextCompat.getColor(this, R.color.white))
            } else {
                mStarterTierButton.setTextColor(ContextCompat.getColor(this, R.color.black))
            }
        }

        mResumeProgressBar = findViewById<ProgressBar>(R.id.tv_detail_resume_progress_bar)

        mTextPanel =  findViewById<LinearLayout>(R.id.tv_detail_text_panel)
        mAddonRemainPanel = findViewById<LinearLayout>(R.id.tv_detail_addon_remain_panel)
        mAddonRemainTextView = findViewById<TextView>(R.id.tv_detail_addon_remain_text)

    }

    /**
     * Parses the JSON extra with Gson and fills the title and banner right away, so the screen is
     * not blank while loading. Glide falls back to a black color if the banner fails to load.
     */
    private fun setupData() {
        Timber.d("Setup data()")
        mMovieElementJson = intent.getStringExtra(kMovieElementJson)
        mMovieElement = Gson().fromJson(mMovieElementJson, MovieElement::class.java)
        // Requires the JSON extra to hold a movie with an id. A missing extra or a missing id
        // makes this !! throw.
        mProductId = mMovieElement?.id!!

        Timber.d(" movie json : $mMovieElementJson , mMovie element : $mMovieElement")

        titleTextView.text = mMovieElement?.name
        mBannerUrl = mMovieElement?.banner_url
        val bannerDrawable = Glide.with(this).load(mBannerUrl)
            .error(R.color.black)
        bannerDrawable.into(backgroundBannerImageView)
        isNextProgram = intent.getBooleanExtra(kIsNextProgram, false)
    }

    /**
     * Starts the second stage of the chain. A product view is logged on every call, so each reload
     * logs once more.
     */
    private fun getProductDetail() {
        Timber.d("Getting product detail")
        MonoMaxAPI.getProductDetail(
            this,
            mProductId,
            this::onProductDetailSuccess,
            this::onProductDetailFailed,
        )

        event2Tracker.logProductViewed(mProductId)
    }

    /**
     * Ignores results that arrive after the activity is finishing or destroyed. This failure ends
     * the chain: no related list or streams are requested.
     */
    fun onProductDetailFailed(errorMessage: String?) {
        if (isFinishing || isDestroyed) return
        Timber.d("on Product detail Failed")
        showErrorPanel()
    }

    /**
     * Stores the element before anything else because every later stage reads mProductElement. An
     * unavailable product skips filling the UI and the favourite state and goes straight to the
     * related list; the stream callbacks then show the not-available message.
     */
    fun onProductDetailSuccess(element: ProductElement?, list: List<ProductElement>?) {
        if (isFinishing || isDestroyed) return

        mProductElement = element

        if (element?.availability?.status == false) {
            getRelatedList()
            return
        }

        Timber.d("on product detail success  , element : $element , related list :  $list")
        if (element != null) {
            // An empty title means setupData did not run, as on the search or product id path, so
            // the title and banner come from the product here.
            if (titleTextView.text.isNullOrEmpty()) {
                // data was never set
                titleTextView.text = element.title
                mBannerUrl = element.banner
                val bannerDrawable = Glide.with(this).load(mBannerUrl)
                    .error(R.color.black)
                bannerDrawable.into(backgroundBannerImageView)
            }

            if ("series".equals(element.kind, true)) {
                // this if a series detail
                val firstEpisodeId = element.episodes?.get(0)?.id!!
                mFirstEpisodeId = firstEpisodeId

                mEpisodeList = element.episodes
                mEpisodeListButton.setVisibility(View.VISIBLE)
                mEpisodeUpdateTextView.setVisibility(View.VISIBLE)

                // get stream from first episode
                mStreamData = mEpisodeList?.get(0)?.streams
                yearTextView.text = element.year.toString()
                typeTextView.text = getString(R.string.Series)

                //show series details
                if (getAvailableEpisodeCount() >= mProductElement?.num_episodes ?: 0) {
                    lengthTextView.text = renderSeriesEpisodeDetail()
                } else {
                    val spannableStringBuilder = SpannableString(renderSeriesEpisodeDetail())
                    val start =
                        renderSeriesEpisodeDetail().indexOf(getAvailableEpisodeCount().toString()) //เริ่มที่ตำแหน่งที่เราต้องการ
                    try {
                        spannableStringBuilder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this,
                                    R.color.redColor
                                )
                            ),
                            start,
                            start + getAvailableEpisodeCount().toString().length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (e: Exception) {
                    }
                    try {
                        lengthTextView.text = spannableStringBuilder
                    } catch (e: Exception) {
                    }
                }

                val newEpOnDay = mProductElement?.new_ep_on
                // The weekday label is filled only while some episodes are still unavailable. A
                // null or empty new_ep_on hides it.
                if (getAvailableEpisodeCount() != mProductElement?.num_episodes ?: 0) {
                    if (newEpOnDay.isNullOrEmpty()) {
                        mEpisodeUpdateTextView.visibility = View.GONE
                    } else {
                        val newEpUpdatedEvery = getString(R.string.new_episode_updated_every) +
                                Utils.getLocalizedDayOfWeek(this, newEpOnDay)
                        mEpisodeUpdateTextView.text = newEpUpdatedEvery
                    }
                }


            } else {
                mEpisodeListButton.setVisibility(View.GONE)
                mEpisodeUpdateTextView.setVisibility(View.GONE)

                // This is a movie detail
                mStreamData = element.streams
                lengthTextView.text = element.duration.toString() + " " + getString(R.string.Minutes)
                yearTextView.text = element.year.toString()
                typeTextView.text = getString(R.string.Movie)
            }

            // Looked up by mProductId, not by a field of the element.
            if (Top10.isTop10(mProductId)) {
                mTop10TextView.setVisibility(View.VISIBLE)
            } else {
                mTop10TextView.setVisibility(View.GONE)
            }
            // Only the part after the first "_" is shown: "X_GENERAL" becomes the localized general
            // rating, and "X_18" shows "18". A rate without "_" has no second part and shows
            // "null".
            val rateList = mProductElement?.rate?.split("_")
            var general = ""
            var generalLang: String? = ""
            if (rateList?.getOrNull(1).equals("GENERAL", true)) {
                generalLang = getString(R.string.RATING_GENERAL)
            } else {
                generalLang = rateList?.getOrNull(1)
            }

            general += generalLang

            // Joins genre names with ", ". For example, names A and B give "A, B", and a null
            // genres_list leaves this empty.
            var genre = ""
            mProductElement?.genres_list?.let { genres ->
                for (i in genres.indices) {
                    if (genre.isNotEmpty()) genre += ", "
                    genre += genres[i].name
                }
            }
            mGeneralTextView.text = general
            try {
                mGeneralTextView.text = general
                mGenreTextView.text = genre
            } catch (e: Exception) {
                mGeneralTextView.text = ""
                mGenreTextView.text = ""
            }


            // The description is filled only when it is empty or exactly "...", so after the first
            // fill, later reloads keep the existing text.
            if (descriptionTextView.text.isEmpty() || "...".equals(descriptionTextView.text.toString(), true)) {
                try {
                    descriptionTextView.text = element.detail?.trim()
                } catch (e: Exception) {
                    descriptionTextView.text = ""
                }
            }
            // Builds "<director label> ・ A,B" with a comma and no space between names.
            var directors = getString(R.string.mb_product_detail_director) + " ・ "
            if (!element.directors.isNullOrEmpty()) {
                for ((index, value) in element.directors.withIndex()) {
                    if (index != 0) directors += ","
                    directors += "$value"
                }
                try {
                    mDirectorTextView.text = directors
                } catch (e: Exception) {
                    mDirectorTextView.text = ""
                }

                mDirectorTextView.visibility = View.GONE
            } else {
                mDirectorTextView.visibility = View.GONE
            }

            // Builds "<actor label> ・ A,B" in the same way as the directors line.
            var actors = getString(R.string.mb_product_detail_actor) + " ・ "
            if (!element.actors.isNullOrEmpty()) {
                for ((index, value) in element.actors.withIndex()) {
                    if (!actors.isNullOrEmpty() && index != 0) actors += ","
                    actors += "$value"
                }
                try {
                    mActorTextView.text = actors
                } catch (e: Exception) {
                    mActorTextView.text = ""
                }

                mActorTextView.visibility = View.GONE
            } else {
                mActorTextView.visibility = View.GONE
            }

        }

        // The detail response's own related list sets the button first. The related request
        // afterwards replaces the list when it returns items.
        if (list != null) {
            // get related data
            mRelatedList = list
            mRelatedListButton.setVisibility(View.VISIBLE)
        } else {
            mRelatedListButton.setVisibility(View.GONE)
        }

        // Requires a non-null element with a non-null is_favorited; the !! throws otherwise.
        val isFavouritedJsonMember = element?.is_favorited!!
        Timber.d("Product detail , is favourited : $isFavouritedJsonMember")
        isFavourite = isFavouritedJsonMember
        updateFavouriteUI()

        // Continues the chain. This is also the path taken by unavailable products through the
        // early return above.
        getRelatedList()
    }

    /**
     * Third stage. Both of its callbacks go on to getStreams, so a related list error never blocks
     * playback.
     */
    private fun getRelatedList() {
        Timber.d("Getting related list")
        MonoMaxAPI.getProductRelated2(
            this,
            mProductId,
            this::onGetRelatedListSuccess,
            this::onGetRelatedListFailed,
        )
    }

    /**
     * Clears the related list and hides its button, then still requests the streams.
     */
    fun onGetRelatedListFailed(code: Int, message: String?) {
        Timber.d("failed to get related list ,code : $code, message :  $message")

        mRelatedList = null
        mRelatedListButton.setVisibility(View.GONE)

        getStreams()
    }

    /**
     * A non-empty related list shows the button. When the related items are empty, the button is
     * hidden but mRelatedList keeps any list set by the detail response. Sequels are stored only
     * when non-empty.
     */
    fun onGetRelatedListSuccess(relatedData: Related2Data?) {
        Timber.d("on get related success , related 2 dat a : $relatedData")
        //[START]################ Related list #######################
        val _relatedData = relatedData?.related?.items
        val collectionList = relatedData?.sequels?.items
        if (_relatedData != null && _relatedData.size > 0) {
            mRelatedList = _relatedData
            mRelatedListButton.setVisibility(View.VISIBLE)
        } else {
            mRelatedListButton.setVisibility(View.GONE)
        }
        if (!collectionList.isNullOrEmpty()) {
            mCollectionList = collectionList
        }
        //[END]################ Related list #######################

        getStreams()
    }

    /**
     * Final stage. Its outcome decides whether the play buttons, an error message or a purchase
     * option is shown.
     */
    private fun getStreams() {
        Timber.d("Getting streams")
        MonoMaxAPI.getProductStreams(
            this,
            mProductId,
            this::onGetStreamSuccess,
            this::onGetStreamFailed,
        )
    }

    /**
     * Unavailability is checked first and overrides any HTTP code. Then 401 asks for sign-in, 402
     * offers a package, 423 offers the starter tier only when watch_tier_allowed is false, 409
     * shows the device limit dialog, 451 shows the geo message, and any other code shows the
     * generic error.
     */
    fun onGetStreamFailed(code: Int, message: String?, errorData: ErrorData?) {
        Timber.d("failed to get stream , code : ${code}, message : String")
        if (mProductElement?.availability?.status == false) {
            showErrorPanel()
            showNotAvailable()
            return
        }
        when (code) {
            401 -> showRequiredLogin()
            402 -> {
                // showErrorPanel runs first and showNoValidPackage then overrides its
                // visibilities, leaving only the purchase panel. Both blocks run in order when
                // called on the main thread.
                showErrorPanel()
                showNoValidPackage()
            }

            423 -> {
                // check for product tier
                val watchTierNotAllowed = mProductElement?.watch_tier_allowed == false
                if (watchTierNotAllowed) {
                    // product tier is too high
                    showStarterTierButtonGroup()
                } else {
                    showErrorPanel()
                }
            }

            409 -> {
                showErrorPanel()
                showLimitDevicesDialog()
            }
            451 -> {
                showErrorPanel()
                showGeoRestrict()
            }

            else -> {
                showErrorPanel()
            }
        }
        // For any code, a server-provided error body is additionally shown in a dialog on top of
        // the state chosen above.
        if (errorData != null) {
            TVMessageDialogFragment(
                mIsShowImage = false,
                errorBody = errorData
            ).show(supportFragmentManager, "TVMessageDialogFragment")
        }

    }

    /**
     * Stores the meta before any check, so the player still receives it. A null product fails the
     * rating check and ends in the censor message.
     */
    fun onGetStreamSuccess(streamMeta: StreamMeta?) {
        mStreamMeta = streamMeta
        Timber.d("on get stream success : stremMeta : $streamMeta")

        if (mProductElement?.availability?.status == false) {
            showErrorPanel()
            showNotAvailable()
            return
        }
        if (mProductElement != null && ProductCensor.isProductRatingSafe(mProductElement!!)) {
            // The response must carry either movie streams or episode streams. If both are
            // missing, only the generic error is shown.
            if (streamMeta?.streams == null && streamMeta?.episodes == null) {
                Timber.d("Error stream is null")
                showErrorPanel()
                return
            }


            // kind is compared case-insensitively. Any other kind injects no stream but still
            // shows the button group.
            if ("movie".equals(streamMeta?.kind, true)) {
                injectMovieStream(streamMeta)
            } else if ("series".equals(streamMeta?.kind, true)) {
                injectSeriesStream(streamMeta)
            }
            // determineResume must run before showButtonGroup, because showButtonGroup reads
            // mResumeProgress to choose which button gets focus.
            mProductElement?.let { determineResume(it) }
            showButtonGroup()

        } else {
            // show rating not allowed
            showErrorPanel()
            showCensor()
        }
    }



    /**
     * An expired end date wins over a start date, and a null start gives the coming-soon text. It
     * is called after showErrorPanel, whose block sets the generic text; on the main thread
     * runOnUiThread runs at once, so this text replaces it.
     */
    private fun showNotAvailable() {
        mTop10LinearLayout.visibility = View.GONE
        mPlayButton.visibility = View.GONE
        var availabilityDate: String = getString(R.string.coming) + " " + Utils.formatExpireDate(
            mProductElement?.availability?.start ?: ""
        )
        var comingSoon: String?

        comingSoon = mProductElement?.availability?.start
        if (comingSoon == null) availabilityDate = getString(R.string.coming_soon)

        val expiredRaw: String = mProductElement?.availability?.end ?: ""
        val expiredDate = Utils.formatISO8601DateString(expiredRaw)
        if (expiredDate != null && Utils.isAfterDate(Date(), expiredDate)) availabilityDate = getString(R.string.cannot_play_movie_expired)

        mErrorTextView.text = availabilityDate
    }

    /**
     * Called after showErrorPanel so that the rating message replaces the generic error text.
     */
    private fun showCensor() {
        mPlayButton.visibility = View.GONE
        mErrorTextView.text = getString(R.string.product_rating_not_allowed)
    }

    private fun showGeoRestrict() {
        mErrorTextView.text = getString(R.string.geo_restrict_not_available)
    }

    /**
     * Replaces the stream taken from the detail response with the one from the streams endpoint.
     */
    private fun injectMovieStream(streamMeta: StreamMeta) {
        Timber.d("Injecting movie stream")
        mStreamData = streamMeta.streams
    }

    /**
     * Matches each episode to the stream response by id. Episodes without a match keep their
     * detail streams. mStreamData is set only if it is still null, which happens only when the
     * first episode had no streams from the detail response.
     */
    private fun injectSeriesStream(streamMeta: StreamMeta) {
        val episodes = mEpisodeList
        if (episodes == null) {
            Timber.d("episode list is null , aborting")
        } else {
            // for each episode in episode list >> get episode id >> get the stream data by episode id
            for (episode in episodes) {
                val episodeId = episode.id
                if (episodeId == null) {
                    Timber.d("Invalid episode id , skipping")
                } else {
                    val streamData = getEpisodeStreamsForStreamId(episodeId, streamMeta)
                    if (streamData != null) {
                        Timber.d("found stream data for episode id : ${episodeId}")
                        episode.streams = streamData
                        if (mStreamData == null) mStreamData = streamData
                    }
                }
            }
        }

    }

    /**
     * Linear search by episode id. Returns null when the meta or its episodes are null or when no
     * id matches.
     */
    private fun getEpisodeStreamsForStreamId(episodeId: Int, streamMeta: StreamMeta?): StreamData? {
        val episodes = streamMeta?.episodes
        if (streamMeta == null || episodes == null) {
            Timber.d("stream meta is null , stream meta episodes is null")
            return null
        } else {

            // loop for element >> compare ID >> return
            for (episode in episodes) {
                if (episodeId == episode.id) {
                    return episode.streams
                }
            }
            Timber.d("stream not found for episode id : $episodeId")
            return null
        }
    }


    /**
     * Leaves the button group visible with only the purchase panel and the remaining non-play
     * buttons. The sign-in button is made invisible rather than removed from the layout.
     */
    private fun showNoValidPackage() {
        shouldReloadDetail = true
        Timber.d("showing how to buy package mStarterTierButton")
        runOnUiThread {
            mErrorPanel.visibility = View.INVISIBLE
            mProgressBar.visibility = View.INVISIBLE
            mButtonGroup.visibility = View.VISIBLE
            mPlayButton.visibility = View.GONE
            mResumeButton.visibility = View.GONE
            mPlayFomStartButton.visibility = View.GONE
            mStarterTierButton.visibility = View.GONE
            mUnlimitedPanel.visibility = View.VISIBLE
            mSignInButton.visibility = View.INVISIBLE
            mEpisodeListButton.visibility = View.GONE
        }
    }

    /**
     * Sets the reload flag so that returning from the package screen refreshes entitlements and
     * the shown state.
     */
    private fun buyPackage() {
        shouldReloadDetail = true
        val intent = Intent(this, TVPackageActivity::class.java)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Shows the error panel with only the sign-in button and moves D-pad focus to it. The reload
     * and buy buttons are removed.
     */
    private fun showRequiredLogin() {
        Timber.d("Showing login required")
        runOnUiThread {
            mErrorPanel.visibility = View.VISIBLE
            mProgressBar.visibility = View.INVISIBLE
            mButtonGroup.visibility = View.INVISIBLE

            mReloadButton.visibility = View.GONE
            mBuyPackageButton.visibility = View.GONE

            mErrorTextView.text = getString(R.string.tv_detail_sign_in_to_watch)
            mSignInButton.visibility = View.VISIBLE
            mSignInButton.requestFocus()
        }
    }

    /**
     * For a series, it picks the available episode with progress whose updated_at compares
     * greatest with >. For a movie, it uses the product's own progress and leaves mResumeEpisode
     * unchanged.
     */
    private fun determineResume(productElement: ProductElement) {
        Timber.d("determine resume")
        val isSeries = "series".equals(productElement.kind, true)

        if (isSeries) {
            val episodeList = productElement.episodes
            if (episodeList != null && episodeList.size > 0) {
                for (element in episodeList) {
                    Timber.d("current episode : ${element.episode}")
                    if (element.progress != null && element.availability?.status == true) {
                        Timber.d("checking episode progress : ${element.progress}")

                        // Requires updated_at on the candidate's progress; the !! throws
                        // otherwise. An equal updated_at keeps the earlier pick.
                        if (mResumeEpisode == null || mResumeEpisode?.progress == null || (element.progress?.updated_at!! > mResumeEpisode?.progress?.updated_at!!)) {
                            mResumeEpisode = element
                            mResumeEpisodeId = element.id!!
                            mResumeProgress = element.progress
                            mResumeStreamData = element.streams
                        }
                    }

                    // When auto-play of the newest episode is requested, every available episode
                    // overwrites the pick, so the last available one in the list wins. Its
                    // progress is replaced by a fixed ProgressElement, so the resume path is taken
                    // even without saved progress.
                    if (shouldAutoPlayNewestEpisode && element.availability?.status == true) {
                        Timber.d("setting resume episode to this")
                        mResumeEpisode = element
                        mResumeEpisodeId = element.id!!
                        mResumeProgress = element.progress

                        mResumeStreamData = element.streams

                        mResumeProgress = ProgressElement(0, 1000, "20240202")
                    }
                }


            }
        } else {
            if (productElement.progress == null) {
                // there is no progress this episode
            } else {
                mResumeProgress = productElement.progress
            }
        }


        // The progress bar value is second / duration × 100, truncated. For example, 1800 of 5400
        // seconds gives 33. A zero duration yields Infinity, which toInt turns into Int.MAX_VALUE,
        // or NaN at second 0, which toInt turns into 0.
        if (mResumeProgress == null) {
            hideResumeButtonGroup()
        } else {
            if (mResumeEpisode != null) {
                mResumeButton.text = getString(R.string.tv_detail_resume) + " " + mResumeEpisode?.title
            }
            showResumeButtonGroup()
            val currentPlaytime: Double = mResumeProgress!!.second!!.toDouble()
            val totalDuration: Double = mResumeProgress!!.duration!!.toDouble()
            var progress = currentPlaytime / totalDuration
            Timber.d("Setting progress to $progress")
            val progressPercent = progress * 100
            Timber.d("Progress percent : $progressPercent")
            mResumeProgressBar.progress = progressPercent.toInt()
        }
    }

    /**
     * Swaps the play button for resume and play-from-start. A deferred deep link triggers one auto
     * resume click and is cleared so it fires once; the newest-episode flag is reset in the same
     * way.
     */
    private fun showResumeButtonGroup() {
        mResumeButton.visibility = View.VISIBLE
        mPlayFomStartButton.visibility = View.VISIBLE
        mPlayButton.visibility = View.GONE
        mResumeProgressBar.visibility = View.VISIBLE
        if (DeferredDeepLink.shouldAutoPlay()) {
            DeferredDeepLink.clearAutoPlay()

            postResumeClick()
        }
        if (shouldAutoPlayNewestEpisode) {
            Timber.d("Setting auto play newest")
            shouldAutoPlayNewestEpisode = false

            postResumeClick()
        }
    }

    /**
     * The click runs 200 ms later on the main looper. Setting the pending flag first lets onResume
     * post it again if onPause cancels it.
     */
    private fun postResumeClick() {
        mAutoPlayPending = true
        mAutoPlayHandler.postDelayed(
            {
                mAutoPlayPending = false
                mResumeButton.callOnClick()
            }, 200
        )
    }

    private fun hideResumeButtonGroup() {
        mResumeButton.visibility = View.GONE
        mPlayFomStartButton.visibility = View.GONE
        mPlayButton.visibility = View.VISIBLE
        mResumeProgressBar.visibility = View.GONE
    }


    /**
     * First stage of the chain. The profile is loaded first, and getProductDetail follows whether
     * the profile succeeds or fails.
     */
    private fun reloadAll() {
        isLoading = true
        showLoading()
        loadProfile()
    }

    private fun loginButtonPressed() {
        val intent = Intent(this, TVAuthWallActivity::class.java)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Focuses resume when progress exists and play otherwise. A STARTER package_tier shows the
     * unlimited panel only for series and records the static isStarterTier. Requires
     * mProductElement and its member to be non-null.
     */
    private fun showButtonGroup() {
        runOnUiThread {
            mErrorPanel.visibility = View.INVISIBLE
            mProgressBar.visibility = View.INVISIBLE
            mButtonGroup.visibility = View.VISIBLE

            if (mResumeProgress == null) {
                mPlayButton.requestFocus()
            } else {
                mResumeButton.requestFocus()
            }

            mStarterTierButton.visibility = View.GONE
            val memberData = mProductElement!!.member!!

            if (memberData.package_tier == "STARTER") {
                if (mProductElement!!.kind == "series") {
                    mUnlimitedPanel.visibility = View.VISIBLE
                } else {
                    mUnlimitedPanel.visibility = View.GONE
                }
                isStarterTier = true
            } else {
                mUnlimitedPanel.visibility = View.GONE
                isStarterTier = false
            }
        }
    }

    /**
     * Shows only the progress bar while the chain runs.
     */
    private fun showLoading() {
        runOnUiThread {
            mErrorPanel.visibility = View.INVISIBLE
            mProgressBar.visibility = View.VISIBLE
            mButtonGroup.visibility = View.INVISIBLE
        }
    }

    /**
     * Always resets the text to the generic error and focuses reload. Callers that need a specific
     * message set it after this call.
     */
    private fun showErrorPanel() {
        runOnUiThread {
            mErrorPanel.visibility = View.VISIBLE
            mProgressBar.visibility = View.INVISIBLE
            mButtonGroup.visibility = View.INVISIBLE

            mSignInButton.visibility = View.GONE
            mBuyPackageButton.visibility = View.GONE

            mErrorTextView.text = getString(R.string.tv_detail_error_cant_load)
            mReloadButton.requestFocus()
        }
    }

    /**
     * Clears the cached home response first. Ids and kind go out as extras, while stream data and
     * meta go out as JSON through ProductElementCache. For a series, the first episode's id and
     * title are used.
     */
    private fun onPlayButtonPressed() {
        DataCache.clearHomeResponse()
        Timber.d("stream response : " + mStreamData)
        if (mStreamData == null) {
            Toast.makeText(this, "Error , no stream", Toast.LENGTH_SHORT).show()
            return
        }
        val streamDataJson = Gson().toJson(mStreamData)
        val streamMetaJson = Gson().toJson(mStreamMeta)
        ProductElementCache.productElement = mProductElement
        val intent = Intent(this, TVPlayerActivity::class.java).apply {
            putExtra("kProductId", mProductId)
            putExtra("kEpisodeId", mFirstEpisodeId)
            putExtra("kMode", mProductElement?.kind)
            ProductElementCache.streamDataString = streamDataJson
            ProductElementCache.streamMetaString = streamMetaJson
            if ("movie".equals(mProductElement?.kind, false)) {
                putExtra("kPlayingTitle", mProductElement?.title)
            } else {
                putExtra("kPlayingTitle", mProductElement?.episodes?.get(0)?.title)
            }
        }


        // The episode list reaches the player through a static field. When mEpisodeList is null,
        // that field is left as it was.
        if (mEpisodeList != null) {
            val episodeListJson = Gson().toJson(mEpisodeList)
            TVPlayerActivity.episodeElementListJsonString = episodeListJson
        }

        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Passes product and package details as extras and the product through ProductElementCache. It
     * sets the list's static refresh flag and uses request code 90000, which onActivityResult
     * handles.
     */
    private fun onEpisodeListButtonPressed() {
        DataCache.clearHomeResponse()
        ProductElementCache.productElement = mProductElement
        val intent = Intent(this, TVPlayerEpisodeListActivity::class.java).apply {
        putExtra(TVPlayerEpisodeListActivity.kProductId, mProductId)
        putExtra(TVPlayerEpisodeListActivity.kActivePackage, mProductElement?.has_active_package as Serializable?)
        putExtra(TVPlayerEpisodeListActivity.kPackageTier, mProductElement?.member?.package_tier)
        putExtra(TVPlayerEpisodeListActivity.kMovieElementJson, mMovieElementJson)
        }
        TVPlayerEpisodeListActivity.shouldRefresh = true
        startActivityForResult(intent, 90000)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
        shouldReloadDetail = true
    }

    /**
     * Request 44444 is the one used by the credits screen; there, any non-zero result code is
     * taken as an episode id and played. Request 90000 only sets the reload flag. Other request
     * codes, such as 91000, are not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 44444 && resultCode != 0) {
            Timber.d("We got back from episode list , selected episode id : " + resultCode)
            shouldReloadDetail = true
            playEpisode(resultCode)
        }
        if (requestCode == 90000) {
            shouldReloadDetail = true
        }
    }

    /**
     * Needs a non-empty episode list. If no episode has the given id, streamData stays null, is
     * serialized as the JSON text null, and the player is still started with a null title.
     */
    private fun playEpisode(episodeId: Int) {


        if (mEpisodeList == null || mEpisodeList!!.isEmpty()) {
            Toast.makeText(this, "Can't play episode , null or empty", Toast.LENGTH_SHORT).show()
            return
        }
        var streamData: StreamData? = null
        var playingEpisode: EpisodeElement? = null
        for (episode in mEpisodeList!!) {
            if (episode.id != null && episode.id == episodeId) {
                streamData = episode.streams
                playingEpisode = episode
                break
            }
        }

        val streamDataJson = Gson().toJson(streamData)
        val streamMetaJson = Gson().toJson(mStreamMeta)
        ProductElementCache.productElement = mProductElement
        val intent = Intent(this, TVPlayerActivity::class.java).apply {
            putExtra("kProductId", mProductId)
            putExtra("kEpisodeId", episodeId)
            putExtra("kMode", mProductElement?.kind)
            ProductElementCache.streamDataString = streamDataJson
            ProductElementCache.streamMetaString = streamMetaJson
            if ("movie".equals(mProductElement?.kind, false)) {
                putExtra("kPlayingTitle", mProductElement?.title)
            } else {
                putExtra("kPlayingTitle", playingEpisode?.title)
            }

        }


        if (mEpisodeList != null) {
            val episodeListJson = Gson().toJson(mEpisodeList)
            TVPlayerActivity.episodeElementListJsonString = episodeListJson
        }
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Both lists go out as JSON extras, and a null list becomes the text null. The product title
     * is used as the collection name.
     */
    private fun onRelatedButtonPressed() {
        val intent = Intent(this, TVSubListActivity::class.java).apply {
            putExtra(TVSubListActivity.kModeRelatedList, true)
            putExtra(TVSubListActivity.kBannerUrl, mBannerUrl)
        }
        val relatedListJson = Gson().toJson(mRelatedList)
        intent.putExtra(TVSubListActivity.kRelatedListJsonString, relatedListJson)
        val collectionListJson = Gson().toJson(mCollectionList)
        intent.putExtra(TVSubListActivity.kCollectionListJsonString, collectionListJson)
        intent.putExtra(TVSubListActivity.kCollectionName, mProductElement?.title)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Uses the episode id chosen by determineResume, which is 0 for movies. When there is no
     * resume stream, mStreamData is copied into mResumeStreamData and remains there for later
     * presses.
     */
    private fun onResumeButtonPressed() {
        var resumeEpisodeId = mResumeEpisodeId

        DataCache.clearHomeResponse()

        Timber.d("resume Stream : " + mResumeStreamData)
        if (mResumeStreamData == null) {
            Timber.d("resume stream is null , fallback to first episode")
            mResumeStreamData = mStreamData
        }

        if (mResumeStreamData == null) {
            Toast.makeText(this, "Error , no stream", Toast.LENGTH_SHORT).show()
            return
        }
        val streamDataJson = Gson().toJson(mResumeStreamData)
        val streamMetaJson = Gson().toJson(mStreamMeta)
        ProductElementCache.productElement = mProductElement

        val intent = Intent(this, TVPlayerActivity::class.java).apply {
            putExtra("kProductId", mProductId)
            putExtra("kEpisodeId", resumeEpisodeId)
            putExtra("kMode", mProductElement?.kind)
            ProductElementCache.streamDataString = streamDataJson
            ProductElementCache.streamMetaString = streamMetaJson

            if ("movie".equals(mProductElement?.kind, false)) {
                putExtra("kPlayingTitle", mProductElement?.title)
            } else {
                putExtra("kPlayingTitle", mResumeEpisode?.title)
            }

            if (mResumeProgress != null) {
                // Converts saved seconds to the player's milliseconds; for example, 754 gives
                // 754000. Requires second to be non-null.
                val playbackPosition: Long = mResumeProgress?.second?.toLong()!! * 1000
                Timber.d("setting playback position to : {$playbackPosition}")
                putExtra("kPlaybackPosition", playbackPosition)
            }

        }



        if (mEpisodeList != null) {
            val episodeListJson = Gson().toJson(mEpisodeList)
            TVPlayerActivity.episodeElementListJsonString = episodeListJson
        }
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)


    }

    /**
     * Plays from the start through the same path as the play button: the first episode or the
     * movie stream, with no position extra.
     */
    private fun onPlayFromStartButtonPressed() {
        onPlayButtonPressed()
    }

    /**
     * With automatic DASH entries, the audio and subtitle lists of the first entry are handed over
     * through static fields under request 91000. Otherwise the whole stream data goes out as a
     * JSON extra, when it exists.
     */
    private fun onLanguageSelectButtonPressed() {
        if (hasAutoStream()) {
            // Do auto language select
            val intent = Intent(this, TVPlayerAudioSubtitleSelectorActivity::class.java)
            val streamAudioList = mStreamData?.dash?.auto?.get(0)?.audios
            val streamSubtitleList = mStreamData?.dash?.auto?.get(0)?.subtitles

            TVPlayerAudioSubtitleSelectorActivity.autoAudioList = streamAudioList
            TVPlayerAudioSubtitleSelectorActivity.autoSubtitleList = streamSubtitleList

            startActivityForResult(intent, 91000)
            SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)

        } else {
            // do manual language select
            val intent = Intent(this, TVPlayerLanguageSelectorActivity::class.java)

            if (mStreamData != null) {
                val streamDataJson = Gson().toJson(mStreamData)
                intent.putExtra(TVPlayerLanguageSelectorActivity.kStreamDataJsonString, streamDataJson)
            }

            startActivityForResult(intent, TVPlayerLanguageSelectorActivity.REQUEST_CODE)
            SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * The product goes out as JSON through a static field. Request code 44444 means the screen's
     * result code is handled as an episode to play.
     */
    private fun onCredisInfoButtonPressed() {
        val intent = Intent(this, TVProductDetailPeopleActivity::class.java).apply {
            putExtra(TVProductDetailPeopleActivity.kBannerUrl, mBannerUrl)
        }
        val productJson = Gson().toJson(mProductElement)
        TVProductDetailPeopleActivity.productJsonString = productJson

        startActivityForResult(intent, 44444)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Clears the cached favourite list before sending the request. The request is the opposite of
     * the current state, and isFavourite changes only in the callbacks.
     */
    private fun toggleFavourite() {
        Timber.d("Toggleing favourite button")
        DataCache.clearFavList()
        if (isFavourite) requestUnsetFavourite()
        else requestSetFavourite()
    }

    /**
     * Label and star icon follow isFavourite. The update runs through runOnUiThread because
     * callbacks also call it.
     */
    private fun updateFavouriteUI() {
        runOnUiThread {
            if (isFavourite) {
                mFavouriteButton.setText(R.string.tv_detail_favourited)
                mFavouriteButton.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.baseline_star), null, null, null
                )
            } else {
                mFavouriteButton.setText(R.string.tv_detail_favourite)
                mFavouriteButton.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(this, R.drawable.baseline_star_border)
                    , null, null, null
                )
            }
        }
    }

    private fun requestSetFavourite() {
        MonoMaxAPI.addFavorite(
            this,
            mProductId,
            this::requestSetFavouriteSuccess,
            this::requestSetFavouriteFailed,
        )
    }

    /**
     * Success of the add request sets the favourite state to true.
     */
    fun requestSetFavouriteSuccess() {
        runOnUiThread {
            Toast.makeText(this, "Favourite Saved", Toast.LENGTH_SHORT).show()
            isFavourite = true
            updateFavouriteUI()
        }
    }

    /**
     * Failure of the add request restores the state it had before the toggle, which is not
     * favourite.
     */
    fun requestSetFavouriteFailed(message: String?) {
        runOnUiThread {
            Toast.makeText(this, "Favourite not saved : " + message, Toast.LENGTH_SHORT).show()
            isFavourite = false
            updateFavouriteUI()
        }
    }

    private fun requestUnsetFavourite() {
        MonoMaxAPI.deleteFavorite(
            this,
            mProductId,
            this::requestUnsetFavouriteSuccess,
            this::requestUnsetFavouriteFailed,
        )
    }

    /**
     * Success of the delete request sets the favourite state to false.
     */
    fun requestUnsetFavouriteSuccess() {
        runOnUiThread {
            Toast.makeText(this, "Favourite deleted", Toast.LENGTH_SHORT).show()
            isFavourite = false
            updateFavouriteUI()
        }
    }

    /**
     * Failure of the delete request restores the state it had before the toggle, which is
     * favourite.
     */
    fun requestUnsetFavouriteFailed(message: String?) {
        runOnUiThread {
            Toast.makeText(this, "Favourited delete failed : " + message, Toast.LENGTH_SHORT)
                .show()
            isFavourite = true
            updateFavouriteUI()
        }
    }

    /**
     * True only when the stream data has at least one automatic DASH entry. This choice decides
     * which selector screen opens.
     */
    private fun hasAutoStream(): Boolean {
        if (mStreamData == null) return false
        return !mStreamData?.dash?.auto.isNullOrEmpty()
    }



    /**
     * With all 12 of 12 episodes available, it gives "12 <Episodes>". With 8 of 12 available, it
     * gives "<updated to> 8/12 <Episodes>".
     */
    private fun renderSeriesEpisodeDetail(): String {
        var detailText: String
        if (getAvailableEpisodeCount() >= mProductElement?.num_episodes ?: 0) {
            detailText =
                "" + mProductElement?.num_episodes.toString() + " " + getString(
                    R.string.Episodes
                )
        } else {
            detailText =
                "" + getString(R.string.updated_to) + " " + getAvailableEpisodeCount() + "/" + mProductElement?.num_episodes
                    .toString() + " " + getString(R.string.Episodes)
            val newEpOnDay = mProductElement?.new_ep_on
            if (!newEpOnDay.isNullOrEmpty()) {
                val newEpUpdatedEvery = getString(R.string.new_episode_updated_every) +
                        Utils.getLocalizedDayOfWeek(this, newEpOnDay)
            }
        }
        return detailText
    }

    /**
     * Counts only episodes whose availability status is true. A null availability counts as
     * unavailable, and no episodes gives 0.
     */
    private fun getAvailableEpisodeCount(): Int {
        if (mProductElement?.episodes.isNullOrEmpty()) return 0

        var count = 0
        mProductElement?.episodes?.forEach {
            if (it.availability?.status == true) count += 1
        }

        return count
    }

    /**
     * Sets the reload flag so returning from the devices screen loads the screen again. The
     * positive button exists only after show(), so focus is requested after it.
     */
    private fun showLimitDevicesDialog() {
        shouldReloadDetail = true
        val dlgBuilder = AlertDialog.Builder(this)
        dlgBuilder.setMessage(R.string.your_account_has_exceeded_screen_limit)
            .setTitle(R.string.screen_limit)
            .setPositiveButton(R.string.manage_devices) { dialog, id ->
                startActivity(Intent(this, TVDevicesActivity::class.java))

                SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
            }
            .setNegativeButton(R.string.Cancel) { dialog, id ->
                // User cancelled the dialog
            }
        val dialog = dlgBuilder.create()

        dialog.show();

        val buttonPlay = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        buttonPlay?.requestFocus()
    }

    private fun setCollapsableTextView(context: Context, txtView: TextView, text: String, maxLine: Int) {
        originalLineCount = txtView.lineCount

        txtView.post {
            var droppedText = text
            val lineVisible: Int
            if (txtView.lineCount > maxLine) {
                lineVisible = txtView.layout.getLineVisibleEnd(maxLine - 1)
                txtView.maxLines = maxLine
                val more = context.getString(R.string.more)
                val moreText = "  $more"

                try {
                    droppedText = text.substring(0, lineVisible - moreText.length - 3) + "..." + moreText
                } catch (e: Exception) {

                }
                val sp = SpannableString(droppedText)
                val start = droppedText.indexOf(more)
                try {
                    sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.redColor)),
                        start, start + more.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } catch (e: Exception) {
                }
                try {
                    txtView.text = sp
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Keeps the button group visible but replaces the play buttons with the starter tier button
     * and the unlimited panel.
     */
    private fun showStarterTierButtonGroup() {
        runOnUiThread {
            mErrorPanel.visibility = View.INVISIBLE
            mProgressBar.visibility = View.INVISIBLE
            mButtonGroup.visibility = View.VISIBLE
            mPlayButton.visibility = View.GONE
            mResumeButton.visibility = View.GONE
            mPlayFomStartButton.visibility = View.GONE
            mStarterTierButton.visibility = View.VISIBLE
            mUnlimitedPanel.visibility = View.VISIBLE
        }
    }

    /**
     * First request of the chain. Both of its callbacks go on to getProductDetail.
     */
    private fun loadProfile() {
        Timber.d("Loading profile")
        MonoMaxAPI.getProfile(
            this,
            this::onLoadProfileSuccess,
            this::onLoadProfileFailed
        )
    }

    /**
     * Stores the profile and starts the product detail request before the add-on checks, so their
     * early returns never stop the chain. The add-on panel starts hidden on every load.
     */
    fun onLoadProfileSuccess(profileElement: ProfileElement) {
        if (isDestroyed || isFinishing) return
        Timber.d("on load profile success")

        mProfileElement = profileElement
        getProductDetail()

        mAddonRemainPanel.visibility = View.GONE

        val mainPackage = profileElement.package_registered
        val extraPackages = profileElement.extra_packages

        // The remaining add-on days are shown only when the main package has expired
        // and an unlimited fast track add-on is still valid

        if (mainPackage == null ||
                extraPackages.isNullOrEmpty()) {
            Timber.d("main package is null , or no extra package , do not render special case ")
            return
        }

        // Takes the first extra package whose type matches "unlimit_fasttrack" case-insensitively.
        val find = extraPackages.find {
            "unlimit_fasttrack".equals(it.packages?.type, true)
        }
        Timber.d("unlimited fast track package : $find")
        if (find == null) {
            Timber.d("no unlimited fast track found , aborting ")
            return
        }

        // Shows the remaining add-on days only when the main package has expired and the fast
        // track add-on has not. For example, it shows "(N <days>)" and hides the starter tier
        // button.
        if (mainPackage.is_expired == true && find.is_expired == false) {
            mAddonRemainPanel.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_detail_unlimited_text_view).text = getString(R.string.to_continue_watching)
            findViewById<TextView>(R.id.tv_detail_register_text_view).text = getString(R.string.renew_package)
            mStarterTierButton.visibility = View.GONE

            mAddonRemainTextView.text = "(" + Utils.daysUntilExpiresAt(find.expires_at ?: "") +
                    " " + getString(R.string.days) + ")"
        } else {
            mAddonRemainPanel.visibility = View.GONE
        }



    }

    /**
     * A profile failure is ignored apart from logging; the product detail request still runs.
     */
    fun onLoadProfileFailed(code: Int, message: String?) {
        if (isDestroyed || isFinishing) return
        Timber.d("load profile failed , code ; ${code} ,message : ${message}")
        getProductDetail()
    }

}

/*
 * Shows the fast-track purchase choices for one episode on a TV screen and sends the viewer to the
 * matching purchase screen. onCreate reads the movie JSON, the episode JSON and a mode from the
 * intent, then binds the views with both option panels hidden. Every onResume asks the API for the
 * options for the movie id and episode id. The success callback reveals and fills the panel for
 * each recognised option type, while the failure callback only shows a toast. Choosing an option
 * finishes this screen and starts the next one, passing it the unlimited SKU and banner, or the
 * original intent extras and the mode.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.FastTrackOptionResponse
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.util.ProductElementCache
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.google.gson.Gson
import timber.log.Timber

class TVFastTrackBuyOptionSelectActivity : AppCompatActivity() {

    /**
     * Each of these stays null when its extra is missing or Gson cannot parse it; later code reads
     * them only through safe calls.
     */
    private var mMovieElement: MovieElement? = null
    private var mEpisodeElement: EpisodeElement? = null
    private var mProductElement: ProductElement? = null
    /**
     * Movie id sent to the options query; it is 0 when no movie could be parsed.
     */
    private var mProductID: Int = 0
    private lateinit var mBgImageView: ImageView
    private lateinit var mBackButton: LinearLayout
    private lateinit var mProblemButton: Button
    private lateinit var mContactButton: Button
    private lateinit var mBuyUnlimitedLayout: RelativeLayout
    private lateinit var mBuyUnlimitedIcon: ImageView
    private lateinit var mBuyUnlimitedTitle: TextView
    private lateinit var mBuyUnlimitedDescription: TextView
    private lateinit var mBuyUnlimitedBeforePrice: TextView
    private lateinit var mBuyUnlimitedPrice: TextView
    private lateinit var mBuyUnlimitedButton: Button
    private lateinit var mBuySingleEpisodeLayout: LinearLayout
    private lateinit var mBuySingleEpisodeIcon: ImageView
    private lateinit var mBuySingleEpisodeTitle: TextView
    private lateinit var mBuySingleEpisodeDescription: TextView
    private lateinit var mBuySingleEpisodePrice: TextView
    private lateinit var mBuySingleEpisodeButton: Button
    /**
     * Mode resolved in setupData and handed on to the single-episode purchase screen.
     */
    private var mCurrentMode: TVFastTrackBuySingleEpisodeActivityMode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
    /**
     * Set only from an "unlimit_fasttrack" option in the response, so it stays null until such an
     * option arrives.
     */
    private var mUnlimitedSku: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_fast_track_buy_option_select)
        // setupData runs first so mProductElement is already read from the cache when setupView
        // loads its banner.
        setupData()
        setupView()
    }

    private fun setupData() {
        Timber.d("setup data ..")
        // Both extras hold whole JSON objects, not a slug or an id. The episode key starts with a
        // capital K, and senders must use that exact spelling.
        val slug = intent.getStringExtra("kMovieElementJsonString")
        val episodeId = intent.getStringExtra("KEpisodeElementJsonString")
        if (!slug.isNullOrEmpty()) {
            // A parse failure is only logged, so the screen still opens and later queries the API
            // with id 0.
            try {
                mMovieElement = Gson().fromJson(slug, MovieElement::class.java)
                Timber.d("product element : $mMovieElement")
            } catch (e: Exception) {
                Timber.d("cast product element failed , $e")
            }
        }
        if (!episodeId.isNullOrEmpty()) {
            try {
                mEpisodeElement = Gson().fromJson(episodeId, EpisodeElement::class.java)
            } catch (e: Exception) {
                Timber.d("cast episode element failed , $e")
            }
        }
        mProductID = mMovieElement?.id ?: 0
        mProductElement = ProductElementCache.productElement
        // A missing kMode extra reads as 0. It then takes whichever branch 0 matches, or else the
        // EpisodeListMode fallback.
        val modeValue = intent.getIntExtra("kMode", 0)
        val Mode: TVFastTrackBuySingleEpisodeActivityMode
        if (modeValue == TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode.value)
            Mode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
        else if (modeValue == TVFastTrackBuySingleEpisodeActivityMode.PlayerMode.value)
            Mode = TVFastTrackBuySingleEpisodeActivityMode.PlayerMode
        else Mode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
        mCurrentMode = Mode
        // The companion copy is shared by the whole process and holds the mode from the most
        // recent instance to run setupData.
        mode = Mode
    }

    private fun setupView() {
        mBgImageView = findViewById(R.id.tv_fast_track_buy_option_bg)
        Glide.with(this).load(mProductElement?.banner).into(mBgImageView)

        mBackButton = findViewById(R.id.tv_fast_track_buy_option_back_button)
        mBackButton.setOnClickListener { finish() }

        mProblemButton = findViewById(R.id.tv_fast_track_buy_option_trouble_button)
        mProblemButton.setOnClickListener { onFoundProblemButtonPressed() }

        mContactButton = findViewById(R.id.tv_fast_track_buy_option_contact_button)
        mContactButton.setOnClickListener { onContactMessagerButtonPressed() }

        mBuyUnlimitedLayout = findViewById(R.id.tv_fast_track_buy_option_unlimited_layout)
        mBuyUnlimitedIcon = findViewById(R.id.tv_fast_track_buy_option_unlimited_icon)
        mBuyUnlimitedTitle = findViewById(R.id.tv_fast_track_buy_option_unlimited_title)
        mBuyUnlimitedDescription = findViewById(R.id.tv_fast_track_buy_option_unlimited_description)
        mBuyUnlimitedBeforePrice = findViewById(R.id.tv_fast_track_buy_option_unlimited_before_price)
        // ORs in the strike-through flag, so the list price shows crossed out and the paint flags
        // already set on the view are kept.
        mBuyUnlimitedBeforePrice.paintFlags = mBuyUnlimitedBeforePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        mBuyUnlimitedPrice = findViewById(R.id.tv_fast_track_buy_option_unlimited_price)
        mBuyUnlimitedButton = findViewById(R.id.tv_fast_track_buy_option_unlimited_button)
        mBuyUnlimitedButton.setOnClickListener { openBuyUnlimited() }

        mBuySingleEpisodeLayout = findViewById(R.id.tv_fast_track_buy_option_single_episode_layout)
        mBuySingleEpisodeIcon = findViewById(R.id.tv_fast_track_buy_option_single_episode_icon)
        mBuySingleEpisodeTitle = findViewById(R.id.tv_fast_track_buy_option_single_episode_title)
        mBuySingleEpisodeDescription = findViewById(R.id.tv_fast_track_buy_option_single_episode_description)
        mBuySingleEpisodePrice = findViewById(R.id.tv_fast_track_buy_option_single_episode_price)
        mBuySingleEpisodeButton = findViewById(R.id.tv_fast_track_buy_option_single_episode_button)
        mBuySingleEpisodeButton.setOnClickListener { openBuySingleEpisode() }

        // Both panels start hidden and are shown only when the response contains an option of
        // their type. Nothing here hides them again, so a panel shown once stays visible through
        // later resumes.
        mBuyUnlimitedLayout.visibility = View.GONE
        mBuySingleEpisodeLayout.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The query is made on every resume, so the options are fetched again when the viewer
        // returns from the help or contact screens.
        queryEpisodeFastTrackOption()
    }

    private fun queryEpisodeFastTrackOption() {
        ViewUtil.showLoadingProgressViewForActivity(this@TVFastTrackBuyOptionSelectActivity)
        Timber.d("product id : $mProductID, episode Id : ${mEpisodeElement?.id}")
        // A missing episode sends id 0, and the platform is fixed to "androidtv".
        MonoMaxAPI.getFastTrackOption(this@TVFastTrackBuyOptionSelectActivity, mProductID, mEpisodeElement?.id
                ?: 0, "androidtv", ::onGetOptionSuccess, ::onGetOptionFailed)
    }

    private fun onGetOptionSuccess(fastTrackOptionResponse: FastTrackOptionResponse?) {
        // The callback can arrive after the activity has closed, so it returns before touching any
        // views or showing the loading view.
        if (isDestroyed || isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("fast track option response : $fastTrackOptionResponse")
        // A null response and a null or empty data list all lead to the same toast, and both
        // panels stay hidden.
        if (fastTrackOptionResponse?.data.isNullOrEmpty()) {
            Toast.makeText(this, "option is null or empty: ", Toast.LENGTH_SHORT).show()
        } else {
            // Types are compared without regard to case. If several options share a type, each one
            // overwrites the panel, so the last one in the list is what shows.
            for (option in fastTrackOptionResponse?.data!!) {
                if (option.type.equals("unlimit_fasttrack", ignoreCase = true)) {
                    mBuyUnlimitedLayout.visibility = View.VISIBLE
                    Glide.with(this).load(option.image_url).into(mBuyUnlimitedIcon)
                    mBuyUnlimitedTitle.text = option.primary_title
                    mBuyUnlimitedDescription.text = option.secondary_title
                    mBuyUnlimitedBeforePrice.text = option.list_price
                    mBuyUnlimitedPrice.text = option.price
                    mBuyUnlimitedButton.text = option.button_text
                    mUnlimitedSku = option.androidtv_sku
                    // Focus moves to the unlimited button when that option is present, so on a TV
                    // remote it becomes the default choice over the single-episode button.
                    mBuyUnlimitedButton.requestFocus()
                }
                if (option.type.equals("fasttrack", ignoreCase = true)) {
                    mBuySingleEpisodeLayout.visibility = View.VISIBLE
                    Glide.with(this).load(option.image_url).into(mBuySingleEpisodeIcon)
                    mBuySingleEpisodeTitle.text = option.primary_title
                    mBuySingleEpisodeDescription.text = option.secondary_title
                    mBuySingleEpisodePrice.text = option.price
                    mBuySingleEpisodeButton.text = option.button_text
                }
            }
        }
    }

    private fun onGetOptionFailed(code: Int, message: String) {
        // Same guard as the success path; on failure the panels stay hidden and only a toast
        // reports the code.
        if (isDestroyed || isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this@TVFastTrackBuyOptionSelectActivity)
        Timber.d("on get option failed , code : $code ,message : $message")
        Toast.makeText(this, "get option failed , code : $code", Toast.LENGTH_SHORT).show()
    }

    private fun openBuyUnlimited() {
        // The screen is finished before starting the unlimited purchase screen, so going back from
        // that screen skips this one.
        finish()
        Timber.d("Open buy unlimited here ")
        val intent = Intent(this@TVFastTrackBuyOptionSelectActivity, TVFastTrackBuyUnlimitedActivity::class.java)
        // Passes the SKU from the last unlimited option seen, together with the cached product
        // banner, which may be null.
        intent.putExtra("kUnlimitedSku", mUnlimitedSku)
        intent.putExtra("kBanner", mProductElement?.banner)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun openBuySingleEpisode() {
        finish()
        Timber.d("Open buy single episode here")
        // Forwards the raw JSON strings exactly as they arrived, not the parsed elements, along
        // with the mode resolved in setupData.
        val slug = intent.getStringExtra("kMovieElementJsonString")
        val episodeId = intent.getStringExtra("KEpisodeElementJsonString")
        val mode = intent.getIntExtra("kMode", 0)
        Utils.openTVFastTrackBuySingleEpisodeActivity(this@TVFastTrackBuyOptionSelectActivity, slug, episodeId, mCurrentMode)
    }

    private fun onFoundProblemButtonPressed() {
        // The help and contact screens open on top without finishing this one, so coming back
        // triggers onResume and a new query.
        startActivity(Intent(this@TVFastTrackBuyOptionSelectActivity, TVHelpCenterActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onContactMessagerButtonPressed() {
        startActivity(Intent(this@TVFastTrackBuyOptionSelectActivity, TVContactMessagerActivity::class.java))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    companion object {
        /**
         * Static, process-wide mode value. It starts as EpisodeListMode and is overwritten each
         * time setupData runs.
         */
        var mode: TVFastTrackBuySingleEpisodeActivityMode = TVFastTrackBuySingleEpisodeActivityMode.EpisodeListMode
    }
}

package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.util.ProductCensor
import com.misazo.activity.util.ProductDetailUtils
import com.misazo.data.network.model.ErrorData
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(),
    MBPosterGridAdapterDelegate,
    GMSIAPConsumableHandlerDelegate,
    MBEpisodeListAdapterDelegate,
    ErrorAlertDialog.OnErrorDialogListener {

    private lateinit var mLoginButton: Button
    private lateinit var mProductDescriptionTextView: TextView

    companion object {
        /**
         * Episode whose purchase is deferred until the product stream has loaded.
         */
        private var deferredBuyFastTrackEpisodeElement: EpisodeElement? = null
    }

    override fun onPosterClick(moviePosterElement: MoviePosterElement) {
        // Each poster opens a new instance of this same screen, stacked on top of the current one.
        val intent = Intent(this, MBProductDetailActivity::class.java)
        intent.putExtra("kProductID", moviePosterElement.movieID)
        startActivity(intent)
        SystemUtils.overrideTransition(
            this,
            R.anim.slide_in_enter,
            R.anim.fade_out
        )
    }

    override fun onShortClipsClick() {
        Timber.d("Movie onShortClipsClick :")
    }

    override fun onHistoryCheckChange(historyPosterElement: HistoryPosterElement) {
        Timber.d("Movie onHistoryCheckChenge :")
    }

    override fun onErrorDialogDismiss() {
        Timber.d("onErrorDialogDismiss")
    }

    private var mProductID: Int = 0

    private lateinit var mPlayButton: Button
    private lateinit var mBuyPackageButton: Button
    private lateinit var mUpgradeButton: Button

    private var mProductElement: ProductElement? = null
    private var isStreamReady: Boolean = false
    private var mStreamMeta: StreamMeta? = null


    private var mLastWatchedEpisodeElement: EpisodeElement? = null
    private var mNextOfLastWatchedEpisodeElement: EpisodeElement? = null
    private var mFirstEpisodeElement: EpisodeElement? = null
    private var mProductPlay: Boolean = false

    private var playCountDown: CountDownTimer? = null



    private fun loadStream() {
        Timber.d("Loading product stream")
        MonoMaxAPI.getProductStreams(
            ctx = this,
            movieId = mProductID,
            successHandler = { streamMeta -> onLoadStreamSuccess(streamMeta) },
            failHandler = { code, message, errorData -> onLoadStreamFailed(code, message, errorData) }
        )
    }

    internal fun onLoadStreamSuccess(streamMeta: StreamMeta?) {
        // Callbacks can arrive after the screen is closing, so nothing is touched once the
        // activity is destroyed or finishing.
        if (!isDestroyed && !isFinishing) {
            Timber.d("Load stream success , stream meta : $streamMeta")
            // A null meta is treated like a missing login: the stored access token is cleared and
            // only the login button is left visible.
            if (streamMeta == null) {
                Toast.makeText(this, "Failed to load stream ", Toast.LENGTH_SHORT).show()
                showNeedLoginButton()
                return
            }

            mStreamMeta = streamMeta
            renderProgress()
            // A series counts as ready only when it has at least one episode stream, and a movie
            // only when its stream list is non-null. Otherwise the play button keeps its previous
            // visibility.
            isStreamReady = if (isSeries()) {
                // series: ready when episode streams exist
                if (streamMeta.episodes?.isNotEmpty() == true) {
                    enablePlayButton()
                    true
                } else {
                    false
                }

            } else {
                // movie
                if (mStreamMeta?.streams != null) {
                    Timber.d("Enabling play button in on load stream success ")
                    enablePlayButton()
                    true
                } else {
                    false
                }
            }
            hideProgressView()

            // Check product rating
            if (!(mProductElement != null && ProductCensor.isProductRatingSafe(mProductElement!!))) {
                showCensor()
            } else {

                // The deferred episode is held in the companion object, so it is shared by every
                // instance of this screen. It is cleared before use, so only the first screen that
                // loads its stream and passes the rating check consumes it, even when the episode
                // turns out not to exist.
                deferredBuyFastTrackEpisodeElement?.let {
                    deferredBuyFastTrackEpisodeElement = null

                    // An episode with a null id is looked up as id 0.
                    if (isEpisodeExists(it.id ?: 0)) {
                        // auto buy deferred buy element
                        Timber.d("calling buy episode sheet")
                        this.runOnUiThread {
                            buyEpisode(it)
                        }
                    } else {
                        Timber.d("we got deffered buy episode , but episode not existed")
                    }
                }

                loadProfile()

                // Auto-play only runs when it was requested and the product reports itself as
                // available.
                if (mProductPlay) {
                    if (mProductElement?.availability?.status == true) {

                        // The timer runs for 4000 ms with a tick every 1000 ms, so onTick fires
                        // about four times before onFinish. Each tick reasserts the running state.
                        playCountDown = object : CountDownTimer(4000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                setRunningCountDown(true)
                                Timber.d("playCountDown Start")

                            }

                            override fun onFinish() {
                                setRunningCountDown(false)
                                // The flag is reset before opening the player so that a later
                                // stream reload does not start auto-play again.
                                mProductPlay = false

                                // Product-level progress takes priority: play resumes unless that
                                // progress counts as ended, in which case it starts over. No
                                // end-skippable value is passed here.
                                if (mProductElement?.progress != null) {
                                    // User played this movie
                                    val isEnded = ProductDetailUtils.isEnded(
                                        mProductElement?.progress,
                                        null
                                    )
                                    Timber.d("is ended : $isEnded")
                                    if (!isEnded) {
                                        openPlayer(
                                            isResume = true,
                                            episodeElement = null
                                        )
                                    } else {
                                        openPlayer(
                                            isResume = false,
                                            episodeElement = null
                                        )
                                    }
                                } else {
                                    // No product progress: continue from the last watched episode, if any
                                    if (isSeries() && findLastWatchedEpisode()) {
                                        // The skippable end credits of the episode are passed
                                        // along, so progress inside that tail counts as ended.
                                        val endSkippable =
                                            ProductDetailUtils.getEndSkippableForEpisodeId(
                                                mLastWatchedEpisodeElement?.id ?: 0,
                                                mStreamMeta
                                            )
                                        val isEnded = ProductDetailUtils.isEnded(
                                            mLastWatchedEpisodeElement?.progress,
                                            endSkippable
                                        )
                                        Timber.d("is last watched episode ended : $isEnded")
                                        if (!isEnded) {
                                            openPlayer(
                                                isResume = true,
                                                episodeElement = mLastWatchedEpisodeElement
                                            )
                                        } else {
                                            if (mNextOfLastWatchedEpisodeElement != null) {
                                                openPlayer(
                                                    isResume = false,
                                                    episodeElement = mNextOfLastWatchedEpisodeElement
                                                )
                                            } else {
                                                openPlayer(
                                                    isResume = false,
                                                    episodeElement = mFirstEpisodeElement
                                                )
                                            }
                                        }
                                    } else {
                                        // This covers a movie with no progress, or a series with
                                        // no watched episode: playback starts from the beginning
                                        // with no episode selected.
                                        openPlayer(
                                            isResume = false,
                                            episodeElement = null
                                        )
                                    }
                                }
                            }
                        }
                        playCountDown?.start()

                    }
                }
            }
        }
    }

    /**
     * Each handled status code switches the visible action. 401 asks for login, 402 asks for a
     * package, 409 and 451 open dialogs, and 423 only shows a toast and leaves the buttons as they
     * are.
     */
    internal fun onLoadStreamFailed(errorCode: Int, errorMessage: String?, errorData: ErrorData?) {
        if (!isDestroyed && !isFinishing) {
            when (errorCode) {
                401 -> {
                    showNeedLoginButton()
                }
                402 -> {
                    Toast.makeText(this, R.string.need_subscription_package, Toast.LENGTH_SHORT)
                        .show()
                    showBuyPackageButton()
                }
                409 -> {
                    showLimitDevicesDialog()
                }
                451 -> {
                    showGeoRestrictDialog()
                }
                423 -> {
                    Toast.makeText(
                        this,
                        getString(R.string.please_upgrade_to_view_content),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    // Any other code with no error data shows no message at all.
                    if (errorData != null) {
                        val errorAlertDialog =
                            ErrorAlertDialog(errorData, this)
                        errorAlertDialog.show(
                            supportFragmentManager,
                            "CommonErrorAlertDialog"
                        )
                    }
                }
            }
            // Whatever the error, the progress view is rendered and hidden and the profile is
            // still loaded.
            renderProgress()
            hideProgressView()
            loadProfile()
        }
    }

    private fun showBuyPackageButton() {
        mPlayButton.visibility = GONE
        mBuyPackageButton.visibility = VISIBLE
        mLoginButton.visibility = GONE
        mUpgradeButton.visibility = GONE
    }

    /**
     * The upgrade button is left untouched here, unlike in the other button states.
     */
    private fun enablePlayButton() {
        mPlayButton.visibility = VISIBLE
        mBuyPackageButton.visibility = GONE
        mLoginButton.visibility = GONE
    }


    private fun showNeedLoginButton() {
        // Clearing the stored token forces a fresh login before the next stream request.
        Config.getInstance(this).accessToken = ""
        mLoginButton.visibility = VISIBLE
        mBuyPackageButton.visibility = GONE
        mPlayButton.visibility = GONE
        mUpgradeButton.visibility = GONE
    }

    /**
     * The description text is replaced with the rating notice, so the original description stays
     * hidden until the screen is rebuilt.
     */
    private fun showCensor() {
        mLoginButton.visibility = GONE
        mBuyPackageButton.visibility = GONE
        mPlayButton.visibility = GONE
        mProductDescriptionTextView.text = getString(R.string.product_rating_not_allowed)
    }

    private fun showLimitDevicesDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.setMessage(R.string.your_account_has_exceeded_screen_limit)
            ?.setTitle(R.string.screen_limit)
            ?.setPositiveButton(R.string.manage_devices) { _, _ ->
                val intent = Intent(this, MBDevicesActivity::class.java)
                startActivity(intent)
                SystemUtils.overrideTransition(
                    this,
                    R.anim.slide_in_enter,
                    R.anim.scale_down
                )
            }
            ?.setNegativeButton(R.string.Cancel) { _, _ ->
            }
            ?.create()
        dialog?.show()
    }

    private fun showGeoRestrictDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.setMessage(R.string.geo_restrict_not_available)
            ?.setTitle(R.string.geo_restrict_not_available)
            ?.setNeutralButton(R.string.dismiss) { _, _ ->
            }
            ?.create()
        dialog?.show()
    }
}

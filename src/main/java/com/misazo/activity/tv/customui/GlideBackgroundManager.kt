/*
 * Drives a TV feed's hero area for whichever item has focus: each new selection stops the trailer,
 * then after short delays loads the banner, fills the title or logo, the metadata and either the
 * movie or live-sport layout, and later asks for product details and trailers. Two java.util.Timer
 * tasks post their work to a main-looper handler, so view updates and API calls start on the main
 * thread. The shared movieElement field holds the latest selection, and callbacks compare it by
 * identity with the element they requested so that replies for earlier selections are dropped.
 * After cancelEverything sets isCancelled, later selections, timer tasks and most callbacks do
 * nothing, and nothing clears the flag.
 */
package com.misazo.activity.tv.customui

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.TrailerElement
import com.misazo.activity.tv.ui.TVFeedFragment
import com.misazo.activity.util.Top10
import com.misazo.activity.util.Utils
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask

/**
 * The nullable views are optional, and each one is updated only when it was supplied.
 */
class GlideBackgroundManager(
	private var activity: Activity?,
	private var tvFeedFragment: TVFeedFragment,
	imageView: ImageView,
	trailerPlayerView: PlayerView,
	titleTextView: TextView,
	descriptionTextView: TextView,
	typeTextView: TextView,
	yearTextView: TextView,
	private val logoImageView: ImageView? = null,
	private val top10TextView: TextView? = null,
	private val rateTextView: TextView? = null,
	private val keywordTextView: TextView? = null,
	private val lengthEpisodeTextView: TextView? = null,
	movieLinearLayout: LinearLayout,
	sportLiveLinearLayout: LinearLayout,
	competitionNameTextView: TextView? = null,
	homeTeamTextView: TextView? = null,
	awayTeamTextView: TextView? = null,
	matchStatusTextView: TextView? = null
) {
	/**
	 * Set only by cancelEverything. Together with fragment attachment, it gates every delayed task
	 * and callback through isFragmentAlive.
	 */
	private var isCancelled = false ;
	companion object {
		val DEFAULT_BACKGROUND: Drawable? = null
		/**
		 * Delays are in milliseconds. Scrolling quickly reschedules both timers, so only an item
		 * that keeps focus for 2000 ms gets a trailer request.
		 */
		const val BACKGROUND_UPDATE_DELAY = 200L
		const val TRAILER_DELAY = 2000L
	}

	private val backgroundImageView: ImageView = imageView
	private val playerView: PlayerView = trailerPlayerView
	private val movieTitleTextView: TextView = titleTextView
	private val movieDescriptionTextView: TextView = descriptionTextView
	private val movieTypeTextView: TextView = typeTextView
	private val movieYearTextView: TextView = yearTextView
	private val mMovieLinearLayout: LinearLayout = movieLinearLayout
	private val mSportLiveLinearLayout: LinearLayout = sportLiveLinearLayout
	private val mCompetitionNameTextView: TextView? = competitionNameTextView
	private val mHomeTeamTextView: TextView? = homeTeamTextView
	private var mAwayTeamTextView: TextView? = awayTeamTextView
	private var mMatchStatusTextView: TextView? = matchStatusTextView

	/**
	 * Both timers are recreated on every selection by startTimers, and each Timer runs its tasks
	 * on its own thread.
	 */
	private var backgroundTimer: Timer? = null
	private var trailerTimer: Timer? = null
	private var movieElement: MovieElement? = null
	/**
	 * TimerTask.run executes on the timer's thread, so all view and fragment work is posted
	 * through this main-looper handler.
	 */
	private val handler = Handler(Looper.getMainLooper())

	private val alwaysCrossFadeTransition = DrawableAlwaysCrossFadeFactory()

	/**
	 * Prefers the fragment's context while it is attached and otherwise falls back to the activity
	 * if it is neither finishing nor destroyed. A null result makes callers skip their work.
	 */
	private fun safeContext(): Context? {
		return if (tvFeedFragment.isAdded) {
			tvFeedFragment.context
		} else {
			if (this.activity == null || this.activity?.isDestroyed == true || this.activity?.isFinishing == true) {
				null
			} else {
				this.activity
			}
		}
	}

	private fun isFragmentAlive(): Boolean {
		return tvFeedFragment.isAdded && !isCancelled
	}



	/**
	 * Example: if A is focused and B follows 150 ms later, A's pending tasks are cancelled before
	 * they fire, and only B's banner, info and trailer are loaded.
	 */
	fun updateBackgroundWithDelay(movie: MovieElement) {
		if (isCancelled) return
		releasePlayer()
		movieElement = movie
		startTimers()
	}

	fun cancelEverything() {
		backgroundTimer?.cancel()
		backgroundTimer = null

		trailerTimer?.cancel()
		trailerTimer = null

		isCancelled = true

		releasePlayerSafely(tvFeedFragment)
		tvFeedFragment.showStaticBG()
	}

	/**
	 * Unlike cancelEverything, this leaves the flag and the player alone, so a later
	 * updateBackgroundWithDelay still works.
	 */
	fun cancelTimer() {
		backgroundTimer?.cancel()
		trailerTimer?.cancel()
	}

	private fun startTimers() {
		// Cancelling first keeps the previous selection's pending tasks from firing after the new
		// ones are scheduled.
		backgroundTimer?.cancel()
		trailerTimer?.cancel()

		backgroundTimer = Timer().apply {
			schedule(UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY)
		}

		trailerTimer = Timer().apply {
			schedule(UpdateTrailerTask(), TRAILER_DELAY)
		}
	}

	private fun updateBackground() {
		movieElement ?: return
		// A missing banner URL returns before lastBannerUrl changes, so the fragment keeps the
		// previous value.
		val bannerUrl = movieElement?.banner_url ?: return

		tvFeedFragment.lastBannerUrl = bannerUrl
		val context = safeContext() ?: return

		// RGB_565 uses half the memory of ARGB_8888 but has no alpha. RESOURCE caches only the
		// decoded, transformed image on disk.
		val glideRequest = Glide.with(context)
			.load(bannerUrl)
			.format(DecodeFormat.PREFER_RGB_565)
			.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
			.centerCrop()
			.placeholder(R.drawable.left_to_right_black_gradient)
			.transition(DrawableTransitionOptions.with(alwaysCrossFadeTransition))
			.error(DEFAULT_BACKGROUND)


		backgroundImageView?.let { imageView ->
			glideRequest.into(imageView)
		}
	}

	private fun updateInfo() {
		val context = safeContext() ?: return
		try {
			// A null or empty logo shows the text title. Otherwise the logo is loaded at 300x120
			// and the title is hidden.
			if (movieElement?.logo.isNullOrEmpty()) {
				movieTitleTextView?.apply {
					text = movieElement?.name
					visibility = View.VISIBLE
				}
				logoImageView?.visibility = View.GONE
			} else {
				movieTitleTextView?.visibility = View.GONE
				logoImageView?.apply {
					visibility = View.VISIBLE
					Glide.with(context)
						.load(movieElement?.logo)
						.transition(DrawableTransitionOptions.withCrossFade())
						.override(300, 120)
						.error(R.color.black)
						.into(logoImageView!!)
				}
			}

			// For "live" items, in any case, the home team comes from name, the away team from
			// name_en and the competition from description_en, and the status shows the raw type
			// string.
			if (movieElement?.type.equals("live", ignoreCase = true)) {
				mMovieLinearLayout.visibility = View.GONE
				mSportLiveLinearLayout.visibility = View.VISIBLE
				mCompetitionNameTextView?.text = movieElement?.description_en
				mHomeTeamTextView?.text = movieElement?.name
				mAwayTeamTextView?.text = movieElement?.name_en
				mMatchStatusTextView?.text = movieElement?.type
			} else {
				mMovieLinearLayout.visibility = View.VISIBLE
				mSportLiveLinearLayout.visibility = View.GONE

				// Any type other than "movie", including null, is labelled Series.
				movieTypeTextView?.text = if (movieElement?.type.equals("movie", ignoreCase = true)) {
					context.getString(R.string.Movie)
				} else {
					context.getString(R.string.Series)
				}
				movieYearTextView?.text = movieElement?.year?.toString().orEmpty()
				movieDescriptionTextView?.text = movieElement?.description

				movieElement?.let { element ->
					val videoId = element.id
					top10TextView?.visibility = if (Top10.isTop10(videoId)) View.VISIBLE else View.GONE
				}

				// The second underscore-separated part is shown: "TH_GENERAL" gives the localized
				// general rating and "TH_18" gives "18". A rate with no underscore leaves the
				// previous item's text in place.
				movieElement?.rate?.let { rateString ->
					val split = rateString.split("_").takeIf { it.size >= 2 }
					split?.let {
						rateTextView?.text = if (it[1].equals("GENERAL", ignoreCase = true)) {
							context.getString(R.string.RATING_GENERAL)
						} else {
							it[1]
						}
					}
				}

				// The requested element is captured so that a slow reply for an earlier selection
				// cannot overwrite the info of the current one.
				handler.post {
					if (!isFragmentAlive() || movieElement == null) return@post
					val ctx = safeContext() ?: return@post
					val requested = movieElement!!
					MonoMaxAPI.getProductDetail(ctx, requested.id, { product, related ->
						if (movieElement === requested) onGetProductSuccess(product, related)
					}, ::onGetProductFailed)
				}
			}

		} catch (e: Exception) {
			// Any exception thrown while binding is logged, and the rest of the info update is
			// skipped.
			Timber.e(e)
		}
	}

	fun onGetTrailerSuccess(trailers: List<TrailerElement>?) {
		if (!isFragmentAlive()) return

		// Only the first trailer's first auto HLS link is used. With no link, the static
		// background stays.
		val trailerUrl = trailers?.firstOrNull()?.streams?.hls?.auto?.firstOrNull()?.link
		if (trailerUrl.isNullOrEmpty()) {
			tvFeedFragment.showStaticBG()
			return
		}

		// A trailer that is already playing is not restarted. Playback starts only while the
		// fragment is resumed, and mTrailerUrl must be set before setupPlayer.
		if (tvFeedFragment.isTrailerPlaying) return

		if (tvFeedFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
			tvFeedFragment.apply {
				mTrailerUrl = trailerUrl
				showTrailerView()
				setupPlayer()
			}
		}
	}

	fun onGetTrailerFailed(code: Int, message: String) {
		Timber.d("Trailer failed: $code $message")
		if (isFragmentAlive()) tvFeedFragment.showStaticBG()
	}

	fun onGetProductSuccess(product: ProductElement?, related: List<ProductElement>?) {
		// A detached or cancelled fragment, or a null product, falls back to the static
		// background.
		if (!isFragmentAlive() || product == null) {
			tvFeedFragment.showStaticBG()
			return
		}

		bindGenre(product)
		bindLengthEpisode(product)
	}

	fun onGetProductFailed(message: String) {
		Timber.d("Product failed: $message")
		if (isFragmentAlive()) tvFeedFragment.showStaticBG()
	}

	private fun bindGenre(product: ProductElement) {
		val context = safeContext() ?: return
		val genreText = product.genres_list?.joinToString(", ") { it.name.toString() } ?: ""

		keywordTextView?.text = genreText
		// Runs after layout, when lineCount is known. If the text wraps, it keeps everything
		// before the last visible character of line one and adds an ellipsis. Example: a visible
		// end of 20 keeps 19 characters plus "…".
		keywordTextView?.post {
			val tv = keywordTextView ?: return@post
			val layout = tv.layout ?: return@post
			val maxLines = 1
			if (tv.lineCount > maxLines) {
				val end = layout.getLineVisibleEnd(maxLines - 1) - 1
				if (end in 1 until genreText.length) {
					tv.text = genreText.substring(0, end) + "…"
				}
			}
		}
	}

	private fun bindLengthEpisode(product: ProductElement) {
		val context = safeContext() ?: return

		// A null num_episodes is compared as 0, so every series then takes the full form. Example:
		// 8 available of 10 gives the "updated to 8/10" text with the new-episode count and the
		// weekday. Non-series items show their duration in minutes.
		val lengthText = if (product.kind.equals("series", ignoreCase = true)) {
			val availableEpisodes = getAvailableEpisodeCount(product)
			if (availableEpisodes >= (product.num_episodes ?: 0)) {
				"${product.num_episodes} ${context.getString(R.string.Episodes)}"
			} else {
				val updatedTo = context.getString(R.string.updated_to)
				val newEpisodeEvery = context.getString(R.string.new_episode_updated_every)
				val day = product.new_ep_on?.let { Utils.getLocalizedDayOfWeek(context, it) } ?: ""
				"$updatedTo $availableEpisodes/${product.num_episodes} ${context.getString(R.string.Episodes)} ${product.num_new_ep} $newEpisodeEvery $day"
			}
		} else {
			"${product.duration} ${context.getString(R.string.Minutes)}"
		}

		lengthEpisodeTextView?.text = lengthText
	}

	private fun getAvailableEpisodeCount(product: ProductElement?): Int {
		// Counts only episodes whose availability status is true. A null product or episode list
		// counts as 0.
		return product?.episodes?.count { it.availability?.status == true } ?: 0
	}

	private fun releasePlayer() {
		// Switches to the static background before releasing, so the view never shows a released
		// player.
		tvFeedFragment.showStaticBG()
		releasePlayerSafely(tvFeedFragment)
	}

	private fun releasePlayerSafely(fragment: TVFeedFragment) {
		try {
			// Any exception from releasing the player is swallowed, so cancelling and reselecting
			// always continue.
			fragment.releasePlayer()
		} catch (_: Exception) {
		}
	}

	private inner class UpdateBackgroundTask : TimerTask() {
		override fun run() {
			handler.post {
				if (!isFragmentAlive()) return@post
				// The background and the info are updated together, in one main-thread pass.
				updateBackground()
				updateInfo()
			}
		}
	}

	private inner class UpdateTrailerTask : TimerTask() {
		override fun run() {
			handler.post {
				if (!isFragmentAlive() || movieElement == null) return@post
				val ctx = safeContext() ?: return@post
				val requested = movieElement!!
				// The same identity check as the product request drops trailer replies for items
				// that have since lost focus.
				MonoMaxAPI.getProductTrailers(ctx, requested.id, { trailers ->
					if (movieElement === requested) onGetTrailerSuccess(trailers)
				}, ::onGetTrailerFailed)
			}
		}
	}

	/**
	 * Returning the same 300 ms cross-fade for every data source makes memory-cache hits animate
	 * too, which Glide's default cross-fade factory skips.
	 */
	private class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
		private val transition =
			DrawableCrossFadeTransition(300, true) // force true

		override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
			return transition
		}
	}
}

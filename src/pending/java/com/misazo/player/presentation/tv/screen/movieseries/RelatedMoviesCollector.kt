/*
 * Handles a flow of related-title results for the TV player screen and updates the activity's
 * controller views. Loading and Error results are ignored. On Success, the first related title
 * fills the next-movie header and image. Then, if the activity has a skip-credit value and the
 * skip-credit layout is still hidden, the layout is shown with a countdown label, the button gets
 * focus and a click handler, and a countdown timer starts.
 */
package com.misazo.player.presentation.tv.screen.movieseries

import android.view.View
import com.bumptech.glide.Glide
import com.misazo.player.R
import com.misazo.player.data.model.movieseries.RelatedUiModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Resource

class RelatedMoviesCollector(
    private val activity: TVPlayerMovieActivity
) : FlowCollector<Resource<List<RelatedUiModel>>> {

    override suspend fun emit(value: Resource<List<RelatedUiModel>>) {
        when (value) {
            is Resource.Loading -> Unit

            is Resource.Success -> {
                // Only the first related entry is used. A null or empty response leaves the header
                // and image unchanged, but the skip-credit step below still runs.
                val related = value.response?.firstOrNull()

                val skipCreditLayout = activity.controllerManager.skipCreditLayout
                val skipCreditButton = activity.controllerManager.skipCreditButton
                val relatedHeaderTitle = activity.controllerManager.relatedHeaderTitle
                val nextMovieImageView = activity.controllerManager.nextMovieImageView
                val nextMovieCardView = activity.controllerManager.nextMovieCardView

                related?.let {

                    relatedHeaderTitle?.apply {
                        visibility = View.VISIBLE
                    }
                    nextMovieImageView?.apply {
                        // The banner is preferred and the poster is used only when the banner is
                        // null. The placeholder covers both loading and load failure.
                        val poster = it.banner ?: it.poster
                        Glide.with(activity)
                            .load(poster)
                            .placeholder(R.drawable.img_monomax_placeholder)
                            .error(R.drawable.img_monomax_placeholder)
                            .into(nextMovieImageView)

                        visibility = View.VISIBLE
                    }
                }

                activity.mSkipCredit?.let {
                    // The visibility check makes this block run once, so a later Success cannot
                    // reset the label, the click listener or the timer.
                    if (skipCreditLayout != null && skipCreditLayout.visibility != View.VISIBLE) {
                        skipCreditButton?.text =
                            activity.getString(R.string.player_play_trailer_countdown, 10)
                        skipCreditLayout.visibility = View.VISIBLE
                        nextMovieCardView?.visibility = View.VISIBLE

                        // A timeout of 0 stops the controller from auto-hiding while the
                        // skip-credit prompt is showing.
                        activity.playerView.controllerShowTimeoutMs = 0
                        activity.playerView.j()

                        // focus ke button
                        skipCreditButton?.post {
                            skipCreditButton.requestFocus()
                        }

                        skipCreditButton?.setOnClickListener {
                            // A null productID falls back to 0 here, while the timer below starts
                            // only when productID is non-null.
                            activity.openRelatedScreen(activity.productID ?: 0)
                        }
                        activity.productID?.let { id ->
                            activity.startRelatedCountdownTimer(id.toInt())
                        }
                    }
                }
            }

            is Resource.Error -> Unit
        }
    }
}

package com.misazo.activity.mobile.ui.activity

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.misazo.activity.R
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.util.MovieProgressUtil
import com.misazo.activity.util.ProductDetailUtils
import com.misazo.ui.xml.ErrorAlertDialog
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(),
    MBPosterGridAdapterDelegate, MBEpisodeListAdapterDelegate, GMSIAPConsumableHandlerDelegate,
    ErrorAlertDialog.OnErrorDialogListener {

    private lateinit var mPlayButton: Button
    private lateinit var mWatchProgressPanel: LinearLayout
    private lateinit var mWatchProgressView: ProgressBar
    private lateinit var mWatchProgressTextView: TextView

    private var mProductElement: ProductElement? = null
    private var mStreamMeta: StreamMeta? = null
    private var mLastWatchedEpisodeElement: EpisodeElement? = null
    private var mNextOfLastWatchedEpisodeElement: EpisodeElement? = null
    private var mFirstEpisodeElement: EpisodeElement? = null

    private var originalLineCount: Int = 0

    private fun renderProgress() {
        Timber.d("Rendering progress")

        // clear on click listener
        mPlayButton.setOnClickListener(View.OnClickListener { })

        // A product-level progress marks a movie and is checked before the series path, so a
        // product with both its own progress and episodes renders as a movie.
        if (mProductElement?.progress != null) {
            // It's a movie with watch progress.
            val isEnded = ProductDetailUtils.isEnded(mProductElement?.progress, null)
            Timber.d("is ended : $isEnded")
            if (!isEnded) {
                // Show watch progress
                Timber.d("Showing movie resume")
                mWatchProgressPanel.visibility = View.VISIBLE
                mWatchProgressTextView.text = getString(R.string.remaining)+" "+MovieProgressUtil.getProgressRemainingMinutes(this, mProductElement?.progress!!)
                mWatchProgressTextView.setTextColor(resources.getColor(R.color.darkGrayColor))
                mPlayButton.setText(R.string.tv_detail_resume)
                mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(true, null) })
            } else {
                // Hide watch progress
                Timber.d("Movie end , no resume")
                mWatchProgressPanel.visibility = View.GONE
                mPlayButton.setText(R.string.play)
                mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, null) })
            }

        } else if (isSeries() && findLastWatchedEpisode()) {
            // It's a series and found last watched episode.
            Timber.d("It's a series and we have watch progress")

            // Episode id falls back to 0 when missing, which ties the end-skip lookup to id 0.
            val skippable = ProductDetailUtils.getEndSkippableForEpisodeId(
                mLastWatchedEpisodeElement?.id ?: 0, mStreamMeta
            )
            val isEnded = ProductDetailUtils.isEnded(
                mLastWatchedEpisodeElement?.progress, skippable
            )
            Timber.d("is last watched episode ended : $isEnded")
            if (!isEnded) {
                // Last watched episode is not ended, show this episode's progress; text etc.
                mWatchProgressPanel.visibility = View.VISIBLE
                updateProgressAnimate(MovieProgressUtil.getProgressPercentageInt(mLastWatchedEpisodeElement?.progress!!))
                val resumeText = "${getString(R.string.remaining)} ${
                    MovieProgressUtil.getProgressRemainingMinutes(
                        this, mLastWatchedEpisodeElement?.progress!!
                    )
                }"
                // If the episode title is null, the text reads "null : ...". When no ':' is found,
                // start is -1 and setSpan throws; the empty catch then leaves the text uncoloured
                // rather than crashing.
                var fullText = ""
                try {
                    fullText = "${mLastWatchedEpisodeElement?.title} : $resumeText"
                } catch (e: Exception) {

                }

                val str = fullText
                val span = SpannableString(str)
                val start = str.indexOf(":", 0, false)

                try {
                    span.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.darkGrayColor)),
                        start,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {

                }

                try {
                    mWatchProgressTextView.text = span
                } catch (e: Exception) {

                }

                mPlayButton.text = getString(R.string.tv_detail_resume)
                mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(true, mLastWatchedEpisodeElement) })
            } else {
                // Last watched episode is ended , show next episode or play first episode.
                Timber.d("Last watched episode is ended")
                if (mNextOfLastWatchedEpisodeElement != null) {
                    Timber.d("Rendering next episode : ${mNextOfLastWatchedEpisodeElement?.title}")
                    mWatchProgressPanel.visibility = View.GONE
                    mPlayButton.text = getString(R.string.play)
                    mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, mNextOfLastWatchedEpisodeElement) })
                } else {
                    Timber.d("No next episode , just show play first episode")
                    mWatchProgressPanel.visibility = View.GONE
                    mPlayButton.text = getString(R.string.play)
                    mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, mFirstEpisodeElement) })
                }
            }

        } else {
            // It's a movie and no watch progress.
            Timber.d("It's a movie , no progress")
            mWatchProgressPanel.visibility = View.GONE
            mPlayButton.text = getString(R.string.play)
            mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, null) })
        }

    }

    /**
     * The 300 ms delay lets the panel, just made visible, lay out before animating. The animator
     * starts from the bar's current progress, so a repeat render moves from the old value to the
     * new one.
     */
    private fun updateProgressAnimate(progressPercent: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            runOnUiThread {
                val animator = ObjectAnimator.ofInt(mWatchProgressView, "progress", progressPercent).setDuration(300)
                animator.interpolator = DecelerateInterpolator() as TimeInterpolator
                animator.start()
            }
        }, 300)
    }

    private fun setCollapsableTextView(
        context: Context,
        textView: TextView,
        originalString: String,
        maxLinesConstraint: Int
    ) {
        // Read before the post, so it is the line count from the previous layout pass. On the
        // first call it is often 0, and expanding would then animate maxLines towards that stored
        // value.
        originalLineCount = textView.lineCount

        // Posted because lineCount and layout are valid only after layout; read directly they can
        // be 0 or null.
        textView.post(Runnable {
            if (textView.lineCount > maxLinesConstraint) {
                val lineEndIndex = textView.layout.getLineVisibleEnd(maxLinesConstraint - 1)

                textView.maxLines = maxLinesConstraint
                val moreText = context.getString(R.string.more)
                val ellipsizedText = "  $moreText"

                var newText = originalString
                try {
                    // Cuts the visible text of the last allowed line to leave room for "...
                    // <more>". Example: lineEndIndex 120 and "  more" (6 chars) gives substring(0,
                    // 111) + "..." + "  more". If the index goes negative the catch keeps the full
                    // string.
                    newText = originalString.substring(
                        0,
                        lineEndIndex - ellipsizedText.length - 3
                    ) + "..." + ellipsizedText
                } catch (e: Exception) {

                }

                val span = SpannableString(newText)
                val start = newText.indexOf(moreText, 0, false)
                try {
                    span.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.redColor)), start,
                        start + moreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {

                }
                try {
                    textView.text = span
                } catch (e: Exception) {

                }
            }
        })

        textView.setOnClickListener {
            Timber.d("text view onclick")
            runOnUiThread({
                // A line count equal to the limit is taken to mean collapsed. Expanding restores
                // the full text and animates maxLines back to the stored count. Any other count
                // collapses again with a fixed limit of 3, not the caller's maxLinesConstraint.
                if (textView.lineCount == maxLinesConstraint) {
                    textView.text = originalString
                    ObjectAnimator.ofInt(textView, "maxLines", originalLineCount).let {
                        it.interpolator = AnticipateInterpolator() as TimeInterpolator
                        it.setDuration(500)
                        it.start()
                    }
                } else {
                    // Re-entering replaces this click listener and re-reads originalLineCount from
                    // the expanded layout, which becomes the target for the next expand.
                    setCollapsableTextView(this@MBProductDetailActivity, textView, textView.text.toString(), 3)
                }
            })
        }
    }

    /**
     * Recomputes first, last-watched and next episode from scratch, so stale picks never survive a
     * reload. Returns false when episodes is null, empty, or no available episode has progress;
     * the first-episode pick is still set when any episode is available.
     */
    private fun findLastWatchedEpisode(): Boolean {
        mLastWatchedEpisodeElement = null
        mFirstEpisodeElement = null
        mNextOfLastWatchedEpisodeElement = null
        var lastWatchedIndex = -1

        if (mProductElement == null || mProductElement?.episodes == null) {
            return false
        }
        if (mProductElement?.episodes != null && mProductElement?.episodes?.size == 0) {
            return false
        }

        var index = 0
        for (episode in mProductElement?.episodes!!) {
            if (mFirstEpisodeElement == null && episode.availability?.status == true) {
                mFirstEpisodeElement = episode
            }
            if (episode.progress != null && episode.availability?.status == true) {
                // Latest watch is chosen by plain string comparison of updated_at, which orders
                // correctly only for fixed-width timestamps such as ISO 8601. A missing updated_at
                // counts as "", so it never beats an entry that has one; on equal strings the
                // earlier episode in the list wins.
                if (mLastWatchedEpisodeElement == null || (
                            (episode.progress?.updated_at ?: "").compareTo(
                                ((mLastWatchedEpisodeElement!!.progress?.updated_at) ?: "")
                            ) > 0)
                ) {
                    mLastWatchedEpisodeElement = episode
                    lastWatchedIndex = index
                }
            }
            index++
        }

        // Next episode is the list neighbour, not the next available one. If the entry right after
        // the last watched is unavailable, no next is set and the ended branch in renderProgress
        // falls back to the first episode. With no watched episode, lastWatchedIndex stays -1, so
        // this would point at index 0.
        val nextOfLastWatchedIndex: Int = lastWatchedIndex + 1
        Timber.d("next of last watched episode , supposed index : $nextOfLastWatchedIndex , episode list size : ${mProductElement?.episodes!!.size}")
        if (nextOfLastWatchedIndex < mProductElement?.episodes!!.size && nextOfLastWatchedIndex >= 0) {
            val next = mProductElement?.episodes?.get(nextOfLastWatchedIndex)
            if (next != null && next.availability?.status == true) {
                mNextOfLastWatchedEpisodeElement = next
                Timber.d("Found next of last watched episode")
            } else {
                Timber.d("next of last watched episode not found ")
            }
        } else {
            Timber.d("Index over flow")
        }

        return mLastWatchedEpisodeElement != null
    }

}

/*
 * Shows short clips fetched from MonoMaxAPI in a vertical grid of horizontal rows, three cards per
 * row, under a fixed title. onCreate binds the views, and onStart starts a fetch each time the
 * screen becomes visible. The API answers through onLoadShortClipsSuccess or
 * onLoadShortClipsFailed. Both callbacks hide the loading view. On success the list is kept in
 * mShortClipsList, and the screen either shows a toast saying the list is empty or builds the row
 * adapters and hands them to the grid.
 */
package com.misazo.activity.tv.ui

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ShortClipData
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.tv.presenter.MoviePosterListCardPresenter
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVShortClipsGridListActivity : FragmentActivity() {

    private lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mTextView: TextView
    /**
     * Number of cards per row; renderVerticalGridView starts a new row once the current one holds
     * this many.
     */
    val COLUMN = 3

    /**
     * Last fetched clips: null until the first success callback, then replaced on each fetch.
     */
    var mShortClipsList: List<ShortClipData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tv_short_clips_grid_list)

        mVerticalGridView =
            findViewById<VerticalGridView>(R.id.tv_list_short_clips_vertical_grid_view)

        mTextView = findViewById<TextView>(R.id.tv_list_short_clips_text_view)
        mTextView.setText(R.string.what_to_watch)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so coming back to this screen fetches the list
        // again and rebuilds the grid.
        loadShortClipsList()
    }

    private fun loadShortClipsList() {
        ViewUtil.showLoadingProgressViewForActivity(this)

        MonoMaxAPI.getShortClips(
            this,
            { shortClipResponse ->
                onLoadShortClipsSuccess(shortClipResponse)
            },
            { code, message ->
                onLoadShortClipsFailed(code, message)
            })
    }

    fun onLoadShortClipsSuccess(shortClipsResponse: ShortClipsResponse?) {
        // A response that arrives after the activity has begun closing is dropped, so no views or
        // toasts are touched.
        if (isFinishing) return

        mShortClipsList = shortClipsResponse?.data
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("got product list : $mShortClipsList")

        if (mShortClipsList.isNullOrEmpty()) {
            Timber.d("Product list is null or empty")
            // The toast is posted through runOnUiThread so it shows on the main thread, whatever
            // thread the callback runs on.
            runOnUiThread {
                Toast.makeText(this, R.string.genre_list_empty, Toast.LENGTH_LONG).show()
            }
        } else {
            // The non-empty list came from this response, so the response is non-null here.
            renderVerticalGridView(shortClipsResponse!!)
        }
    }

    fun onLoadShortClipsFailed(code: Int, message: String) {
        Timber.d("On load sport failed ,code : $code ,message : $message")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun renderVerticalGridView(shortClipsList: ShortClipsResponse) {
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())
        // One card presenter is shared by every row
        val cardPresenter =
            MoviePosterListCardPresenter(
                this,
                this,
                resources.getDimensionPixelSize(R.dimen.tv_shortclip_card_width),
                resources.getDimensionPixelSize(R.dimen.tv_shortclip_card_height),
                null
            )
        var listRowAddapter = ArrayObjectAdapter(cardPresenter)
        // Each clip goes into the current row; when that row already holds COLUMN cards, it is
        // committed to rowsAdapter and a fresh adapter begins before the add. For 7 clips this
        // gives rows of 3, 3 and 1.
        shortClipsList.data!!.forEach { shortClipsData ->

            if (listRowAddapter.size() == COLUMN) {
                rowsAdapter.add(ListRow(listRowAddapter))
                listRowAddapter = ArrayObjectAdapter(cardPresenter)
            }

            // Missing product fields fall back to 0 or empty strings, and the product title and
            // the clip title each fill two fields.
            listRowAddapter.add(
                MovieElement(
                    shortClipsData.product?.id ?: 0,
                    shortClipsData.product?.title ?: "",
                    shortClipsData.product?.title ?: "",
                    shortClipsData.product?.kind ?: "",
                    shortClipsData.title ?: "",
                    shortClipsData.title ?: "",
                    shortClipsData.product?.poster ?: "",
                    shortClipsData.product?.banner ?: "",
                    shortClipsData.product?.lposter ?: "",
                    shortClipsData.stream_url ?: "",
                    shortClipsData.product?.year ?: 0,
                    "",
                    0,
                    0,
                    0,
                    shortClipsData.product?.logo,
                    shortClipsData.product?.rate,
                    null
                )
            )
        }
        // Commits the last, possibly partial, row; without this the trailing one to three cards
        // would never appear.
        if (listRowAddapter.size() > 0) {
            rowsAdapter.add(ListRow(listRowAddapter))
        }
        mVerticalGridView.adapter = ItemBridgeAdapter(rowsAdapter)
    }
}

/*
 * Shows a product's episodes on a TV screen as one horizontal row and reports the chosen episode
 * back to the caller. onCreate finds the views and reads the product id and current episode id
 * from the intent. Each onResume requests the product detail and shows a progress bar until a
 * callback hides it. On success the episode list is stored and bindGrid fills the vertical grid
 * with a single ListRow of every episode, telling the row presenter which index is the current
 * episode. Picking an episode sets the result and finishes.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.presenter.CustomRowPresenter
import com.misazo.activity.tv.presenter.EpisodePresenter
import com.misazo.activity.tv.presenter.EpisodePresenterDelegate

import timber.log.Timber

class TVEpisodeSelectorActivity : Activity() {

    companion object {
        /**
         * Codes for callers; when an episode is picked, its id itself is sent as the result code,
         * not either of these.
         */
        val REQUEST_CODE: Int = 70000
        val RESULT_NO_CHANGE: Int = 70001

        /**
         * Intent extra keys, each equal to its own name; only kProductId and kCurrentEpisodeId are
         * read in this class.
         */
        val kEpisodeListJsonString: String = "kEpisodeListJsonString"
        val kProductId: String = "kProductId"
        val kCurrentEpisodeId: String = "kCurrentEpisodeId"
        val kPlayingTitle: String = "kPlayingTitle"
    }

    val TAG : String = "TVEpisodeSelectorActivity"

    // properties
    var mCurrentEpisodeId: Int = 0
    /**
     * Both ids stay 0 when the intent lacks the extra, and that 0 is then sent to
     * getProductDetail.
     */
    var mProductId: Int = 0 // product the episodes belong to

    /**
     * Null until a product detail load succeeds, and replaced on every later successful load.
     */
    var mEpisodeList: List<EpisodeElement>? = null
    /**
     * Built once in bindGrid and reused when the grid is rebuilt after a reload.
     */
    var mEpisodePresenterDelegate: EpisodePresenterDelegate? = null

    // container of all UI
    lateinit var mVerticalGridView: VerticalGridView
    lateinit var mContainer: LinearLayout

    lateinit var mProgresBar: ProgressBar

    // lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_episode_selector)
        setupUI()
        // setupData only reads the intent, but both steps must finish before onResume starts
        // loading, which needs the views and mProductId.
        setupData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen fetches the product again and
        // rebuilds the grid.
        loadProductDetail()
    }

    // function

    private fun setupUI() {
        Timber.d("setup UI () ")

        mVerticalGridView = findViewById(
            R.id.tv_episode_selector_vertical_grid_view)
        mContainer = findViewById(
            R.id.tv_episode_selector_container
        )
        mProgresBar  = findViewById(R.id.tv_episode_selector_progress_bar)
    }

    private fun setupData() {
        Timber.d("setup data")

        // A missing extra gives 0, which matches no episode unless one has id 0, so the row then
        // starts at index 0.
        val currentEpisodeId = intent.getIntExtra(kCurrentEpisodeId, 0)

        mCurrentEpisodeId = currentEpisodeId
        mProductId  = intent.getIntExtra(kProductId, 0)

        Timber.d("episode element list : " + mEpisodeList + " ")
        Timber.d("Current episode id : " + mCurrentEpisodeId)
    }


    private fun bindGrid() {

        Timber.d("Binding grid")

        // Made only once; selecting an episode ends the screen, while a fast track selection is
        // only logged.
        if (mEpisodePresenterDelegate == null) {
            mEpisodePresenterDelegate = object : EpisodePresenterDelegate {
                override fun onEpisodeSelect(episodeElement: EpisodeElement) {
                    Timber.d("on Episode select : " + episodeElement)
                    // Activity.setResult(int) is used, so the caller receives the episode id as
                    // the result code and no data intent; the id must be non-null.
                    setResult(episodeElement.id!!)
                    finish()

                }

                override fun onFastTrackEpisodeSelect(episodeElement: EpisodeElement) {
                    Timber.d("on fast track episode select : " + episodeElement)

                }
            }
        }

        // Local copy so the null and size checks apply to one fixed reference.
        val episodeListTemp = mEpisodeList

        // With no episodes only a toast is shown and the grid keeps whatever adapter it had.
        if (episodeListTemp == null || episodeListTemp.size == 0) {
            Timber.tag(TVSubListActivity.TAG).d("episode list is null or empty")

            runOnUiThread{
                Toast.makeText(this@TVEpisodeSelectorActivity, "Episode list is empty", Toast.LENGTH_SHORT).show()
            }
        } else {

            // find episode index
                var currentEpisodeIndex = 0
                // Records the position of the episode whose id matches; with ids [10, 11, 12] and
                // current id 11 the index becomes 1, and if no id matches it stays 0.
                var index = 0
                for (ele: EpisodeElement in episodeListTemp) {
                    if(mCurrentEpisodeId == ele.id) {
                        Timber.d("found episode index: " + currentEpisodeIndex)
                        currentEpisodeIndex = index
                    }
                    index += 1
                }

            // setup presenter
            val rowPresenter = CustomRowPresenter(currentEpisodeIndex)
            // Outer adapter holds rows; it receives exactly one row below.
            val gridRowAdapter = ArrayObjectAdapter(rowPresenter)
            val presenter = EpisodePresenter(this, mEpisodePresenterDelegate,  0 , null, 534, 330)

            // one row holding every episode
            val listRowAdapter = ArrayObjectAdapter(presenter)

            for (ele: EpisodeElement in mEpisodeList!!) {
                listRowAdapter.add(ele)
            }
            Timber.d("current episode index : " + currentEpisodeIndex)

            // Row id 0 with an empty header title, holding every episode in list order.
            val listRow = ListRow(0, HeaderItem(""), listRowAdapter)
            ListRowPresenter.SelectItemViewHolderTask(2)
            gridRowAdapter.add(listRow)

            // Bridges the row adapter to the RecyclerView-based grid so rows are drawn by their
            // presenter.
            val mItemBridageAdapter = ItemBridgeAdapter(gridRowAdapter)
            mVerticalGridView.adapter = mItemBridageAdapter
        }


    }

    /**
     * Reaches the row at adapter position 0, gets its ListRowPresenter view holder and smoothly
     * selects item 2 in the inner horizontal grid; the !! throws if that row is not laid out yet.
     */
    private fun scrollToPosition() {
        val  gridView : RecyclerView = mVerticalGridView

        val vh: ItemBridgeAdapter.ViewHolder = gridView.findViewHolderForPosition(0)?.itemView?.let {
            gridView.getChildViewHolder(it) as ItemBridgeAdapter.ViewHolder
        }!!

        val row = vh.presenter

        val listRowViewHolder = (row as ListRowPresenter).getRowViewHolder(vh.viewHolder) as ListRowPresenter.ViewHolder
        listRowViewHolder.gridView.setSelectedPositionSmooth(2)

    }

    // load product detail - > load episode from that data  -- > then populate
    private fun loadProductDetail() {
        // Hides the content while loading; each callback below calls hideLoading first.
        showLoading()
        MonoMaxAPI.getProductDetail(this, mProductId, this::onLoadProductDetailSuccess, this::onLoadProductDetailFailed)
    }

    private fun showLoading() {
        mContainer.visibility = View.GONE
        mProgresBar.visibility = View.VISIBLE
        mProgresBar.animate()
    }

    private fun hideLoading() {
        mContainer.visibility = View.VISIBLE
        mProgresBar.visibility = View.GONE
    }

    /**
     * Every path hides the loading view first; a null product or a null episode list shows a toast
     * and returns, leaving the previous grid.
     */
    private fun onLoadProductDetailSuccess(productElement: ProductElement?, relatedList : List<ProductElement>?) {
        hideLoading()
        Timber.d("on load product detail success : " +  productElement)
        if (productElement == null) {
            Timber.d("Product element is null , stopping")
            Toast.makeText(this, "Error , product detail is null ", Toast.LENGTH_SHORT).show()
            return
        }

        if(productElement!!.episodes == null) {
            Timber.d("Episode is null , stopping")
            Toast.makeText(this, "Error, episode list is null ", Toast.LENGTH_SHORT).show()
            return
        }

        mEpisodeList = productElement.episodes

        bindGrid()
    }

    /**
     * Shows the failure message in a toast; the stored episode list and grid are left as they
     * were.
     */
    private fun onLoadProductDetailFailed(message: String) {
        hideLoading()
        Timber.d("on load product detail failed : " + message)
        Toast.makeText(this, "Failed to load detail : " + message, Toast.LENGTH_SHORT).show()
    }


}

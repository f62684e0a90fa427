/*
 * Shows a sports home screen as Leanback rows inside a BrowseSupportFragment, which gets it as its
 * main fragment through getMainFragmentAdapter. After the view is created, loadData shows a
 * spinner and asks MonoMaxAPI.getSportHome for data, passing handleLoadSuccess and
 * handleLoadFailed as callbacks. handleLoadSuccess turns each data element into one or more
 * ListRows by its type string and puts them in the vertical grid. Picking a highlight card calls
 * back into onHighlightSelected, which opens TVLivePlayerActivity with that card's stream URL.
 */
package com.misazo.activity.tv.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.SportHomeData
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.api.model.SportHomeResponse
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.tv.presenter.MoviePosterCardPresenter
import com.misazo.activity.tv.presenter.SportHighlightPresenter
import com.misazo.activity.tv.presenter.SportHighlightPresenterDelegate
import timber.log.Timber

class TVSportFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider, SportHighlightPresenterDelegate {

    /**
     * Assigned in onViewCreated, so it must not be read before the view exists.
     */
    lateinit var mVerticalGridView : VerticalGridView
    lateinit var mLoadingProgressBar : ProgressBar


    /**
     * Built when the fragment is constructed, so the hosting BrowseSupportFragment can fetch it
     * before any view is inflated.
     */
    internal val mMainFragmentAdapter = TVSportFragmentAdapter(this)
    /**
     * Stored by setEntranceTransitionState and applied again in onViewCreated; it only records the
     * flag.
     */
    internal var mEntranceTransitionState = true

    /**
     * Card size in pixels for the poster cards in the vod rows; the other rows use their own fixed
     * 900 by 600 size.
     */
    val CARD_WITDH = 219
    val CARD_HEIGHT = 324

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    /**
     * Adapter the browse host talks to; it forwards entrance-transition calls to the owning
     * fragment.
     */
    inner class TVSportFragmentAdapter(fragment : TVSportFragment) : BrowseSupportFragment.MainFragmentAdapter<TVSportFragment>(fragment) {
        init {
            // Stops the browse host from scaling this fragment while its header panel is open.
            setScalingEnabled(false)
        }

        override fun setEntranceTransitionState(state: Boolean) {
            this.getFragment().setEntranceTransitionState(state)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tv_sport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mVerticalGridView = view.findViewById(R.id.tv_sport_vertical_grid_view) as VerticalGridView
        mLoadingProgressBar = view.findViewById(R.id.tv_sport_loading_progress_bar) as ProgressBar

        // Anchors the focused row 40% of the way along the grid, measured from the low edge, with
        // no extra pixel offset.
        mVerticalGridView.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE)
        mVerticalGridView.setWindowAlignmentOffset(0)
        mVerticalGridView.setWindowAlignmentOffsetPercent(40f)

        Timber.d("default spacing : ${mVerticalGridView.verticalSpacing}")
        mVerticalGridView.setVerticalSpacing(20)

        // Lets focused, enlarged cards draw past their row bounds instead of being cut off.
        mVerticalGridView.setClipChildren(false)
        setEntranceTransitionState(mEntranceTransitionState)

        loadData()
    }

    private fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.GONE
    }

    private fun loadData() {
        Timber.d("Loading sport home ")
        showLoading()

        // Both callbacks are function references to this fragment, so they can run after it has
        // been detached; each one checks the activity before touching any views.
        MonoMaxAPI.getSportHome(requireContext(), ::handleLoadSuccess , ::handleLoadFailed)

    }

    /**
     * Takes the response's data list in order and adds one row per non-empty highlight, current or
     * upcoming element, plus one row per sport inside a vod element. Types are matched
     * case-insensitively, and elements of any other type add nothing.
     */
    internal fun handleLoadSuccess(sportHomeResponse: SportHomeResponse?) {

        // Returns before hideLoading, so if the activity is gone or finishing the spinner is left
        // as it is.
        if (activity == null || requireActivity().isFinishing) return

        hideLoading()
        // Both a null response and an empty data list count as "no data" and show the toast; a
        // failure callback hides loading, logs and shows the same toast.
        if (sportHomeResponse == null || sportHomeResponse.data.isNullOrEmpty()) {
            Timber.d("No Sport home data ")
            Toast.makeText(requireContext(),R.string.failed_to_get_sport_home, Toast.LENGTH_LONG).show()
            return
        }

        val homeData = sportHomeResponse.data
        val rowsAdapter = ArrayObjectAdapter(MovieListRowPresenter())
        // Goes up only when a row is actually added. For example, if the highlight element is
        // empty and current has items, the current row gets id 0.
        var rowId = 0L

        homeData?.forEach {
            Timber.d("type : ${it.type}")

            if (it.type.equals("hightlight" , true)) {
                Timber.d("parsing highlight")

                // Highlight items are shown in reverse order from the server's order.
                val highlightData = sortHighLightData(it)

                val items = highlightData?.items
                Timber.d("sport highlight array : ${items}")

                if (items.isNullOrEmpty()) {
                    Timber.d("sport highlight array is null or empty.continuing")
                    return@forEach
                }
                val headerName = getString(R.string.Highlight)
                // All three event row kinds share this presenter and pass this fragment as its
                // delegate, which is how onHighlightSelected gets called.
                val presenter = SportHighlightPresenter(requireContext(), this, 900, 600)
                val listRowAdapter = ArrayObjectAdapter(presenter)
                items.forEach {
                    Timber.d("Adding highlight : ${it.id}")
                    listRowAdapter.add(it)
                }
                val header = HeaderItem(headerName)
                rowsAdapter.add(ListRow(rowId++, header, listRowAdapter))
            } else if (it.type.equals("current" , true)) {
                Timber.d("Parsing current")
                val items = it.items

                if (items.isNullOrEmpty()) {
                    Timber.d("sport live array is null or empty. continuing")
                    return@forEach
                }
                val headerName = getString(R.string.Stream_List)
                val presenter = SportHighlightPresenter(requireContext(), this, 900, 600)
                val listRowAdapter = ArrayObjectAdapter(presenter)
                items.forEach {
                    Timber.d("Adding highlight : ${it.id}")
                    listRowAdapter.add(it)
                }
                val header = HeaderItem(headerName)
                rowsAdapter.add(ListRow(rowId++, header, listRowAdapter))
            }  else if (it.type.equals("upcoming" , true)) {
                Timber.d("Parsing upcoming")
                val items = it.items

                if (items.isNullOrEmpty()) {
                    return@forEach
                }
                val headerName = getString(R.string.upcoming_schedule)
                val presenter = SportHighlightPresenter(requireContext(), this, 900, 600)
                val listRowAdapter = ArrayObjectAdapter(presenter)
                items.forEach {
                    Timber.d("Adding highlight : ${it.id}")
                    listRowAdapter.add(it)
                }
                val header = HeaderItem(headerName)
                rowsAdapter.add(ListRow(rowId++, header, listRowAdapter))
            } else if (it.type.equals("vod" , true)) {
                Timber.d("Parsing vod")
                val items = it.items
                // A vod element holds a list of sports, and each sport with products becomes its
                // own row, headed with that sport's rerun title.
                if (!items.isNullOrEmpty()) {
                    items.forEach {
                        val headerName = getSportNameForSportHomeElement(it)
                        val listRowAdapter = ArrayObjectAdapter(MoviePosterCardPresenter(requireActivity(), requireContext(), null, CARD_WITDH, CARD_HEIGHT, null, false))
                        val productList = it.items
                        if (productList.isNullOrEmpty()) {
                            // This label refers to the nearest enclosing forEach, which is the
                            // sports loop, so only this sport is skipped and the other vod sports
                            // still get rows.
                            return@forEach
                        }
                        // Maps each product to a MovieElement so the poster presenter can show it.
                        // Missing fields become 0, an empty string or year 2014, and the type is
                        // always set to movie.
                        productList.forEach { product ->
                            listRowAdapter.add(MovieElement(product.id ?: 0, product.title ?: "", product.title ?: "", "movie",
                                    product.description ?: "", product.description ?: "", product.poster ?: "", product.banner ?: "",
                                    "", "", product.year ?: 2014, "", 0, 0, 0, "", product.rate, null))
                        }

                        rowsAdapter.add(ListRow(rowId++, HeaderItem(headerName), listRowAdapter))
                    }
                }
            }

            // Wraps the rows in an ItemBridgeAdapter so a plain VerticalGridView can show Leanback
            // ListRows; this runs once for each data element.
            val bridgeAdapter = ItemBridgeAdapter(rowsAdapter)
            mVerticalGridView.adapter = bridgeAdapter
            mVerticalGridView.requestFocus()
        }
    }


    /**
     * Returns the input unchanged when it or its items are null or empty. Otherwise it returns a
     * new SportHomeData with title, description and type copied, two empty strings and false for
     * the other fields, and the items reversed, so [A, B, C] becomes [C, B, A].
     */
    private fun sortHighLightData(source: SportHomeData?): SportHomeData? {

        if (source?.items.isNullOrEmpty()) {
            return source
        }

        return SportHomeData(source?.title, "", "", source?.description, source?.type, false, source?.items?.reversed())
    }

    /**
     * Picks a rerun header by sport type, ignoring case, and falls back to the general rerun
     * string for any other type, including null.
     */
    private fun getSportNameForSportHomeElement(eachSport : SportHomeElement) : String {
        return if (eachSport.type.equals("wrestling" , true)) {
            getString(R.string.wrestling_rerun)
        } else if (eachSport.type.equals("takraw" , true)) {
           getString(R.string.takraw_rerun)
        } else if (eachSport.type.equals("basketball" , true)) {
            getString(R.string.basketball_rerun)
        } else if (eachSport.type.equals("football" , true)) {
            getString(R.string.football_rerun)
        } else {
            getString(R.string.rerun)
        }   //string res
    }



    /**
     * Has the same activity guard as the success path, then hides the spinner and shows the same
     * toast used when there is no data.
     */
    internal fun handleLoadFailed(code : Int,message : String?) {

        if (activity == null || requireActivity().isFinishing) return

        hideLoading()
        Timber.d("Sport load failed ,code :$code" + ",message : $message")
        Toast.makeText(requireContext(),R.string.failed_to_get_sport_home, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing when the element or its stream_url is null or empty, so cards without a stream
     * cannot be opened.
     */
    override fun onHighlightSelected(sportHomeElement: SportHomeElement?) {
        Timber.d("On sport home element selected : $sportHomeElement")

        val stream_url = sportHomeElement?.stream_url
        if (stream_url.isNullOrEmpty()) {
            return
        }
        //Start live play activity with stream_url
        val intent = Intent(requireActivity(), TVLivePlayerActivity::class.java)
        intent.putExtra(TVLivePlayerActivity.kStreamUrl , stream_url)
        startActivity(intent)

        // Called after startActivity so the fade applies to the transition into the player.
        activity?.overridePendingTransition(R.anim.fade_in , R.anim.fade_out)
    }

    /**
     * Only stores the flag; no view state changes here.
     */
    fun setEntranceTransitionState(state:Boolean) {
        mEntranceTransitionState = state
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


}

/*
 * Shows the live TV channels as one row of poster cards inside a vertical grid, and serves as a
 * page of a Leanback browse screen through the adapter it exposes. onViewCreated sets up the grid
 * and starts loadChannel, which shows the spinner and asks MonoMaxAPI for the live home list. The
 * result comes back through one of two callbacks: one builds the row adapters, the other shows a
 * toast. Clicks on cards come back through the presenter delegate methods, which log a watch event
 * and open the player activity with the channel's stream link and id.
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
import androidx.leanback.app.BrowseSupportFragment.MainFragmentAdapter
import androidx.leanback.app.BrowseSupportFragment.MainFragmentAdapterProvider
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.LiveHomeChannel
import com.misazo.activity.tv.presenter.ChannelPosterCardPresenter
import com.misazo.activity.tv.presenter.ChannelPosterCardPresenterDelegate
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.data.eventtracker.Event2Tracker

import java.io.Serializable

import org.koin.android.ext.android.inject

import timber.log.Timber

class TVLiveTVFragment : Fragment(), MainFragmentAdapterProvider, ChannelPosterCardPresenterDelegate {

    private lateinit var mVerticalGridView : VerticalGridView
    private lateinit var mLoadingIndicator : ProgressBar

    /**
     * Built when the fragment is constructed and handed to the browse host by
     * getMainFragmentAdapter; it wraps this same fragment instance.
     */
    internal val mMainFragmentAdapter = TVLiveTVFragmentAdapter(this)
    /**
     * Only stored; nothing in this class changes its behaviour based on this flag.
     */
    internal var mEntranceTransitionState = true

    /**
     * Resolved by Koin the first time it is used, which here is a card click.
     */
    private val event2Tracker: Event2Tracker by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tv_live_tv, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mVerticalGridView = view.findViewById(R.id.tv_live_vertical_grid_view)
        mLoadingIndicator = view.findViewById(R.id.tv_live_loading_progress_bar)

        // Focused items settle 40% of the way down the grid, with no extra pixel offset added to
        // that position.
        mVerticalGridView.windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        mVerticalGridView.windowAlignmentOffset = 0
        mVerticalGridView.windowAlignmentOffsetPercent = 40f

        Timber.d("default spacing : " + mVerticalGridView.verticalSpacing)
        // The value is in pixels, so the gap between rows is not scaled for screen density.
        mVerticalGridView.verticalSpacing = 20

        // Lets cards draw outside the grid's bounds instead of being cut off at its edges.
        mVerticalGridView.clipChildren = false;

        // Reapplies the stored flag to itself, so the field keeps the value it already had.
        setEntranceTransitionState(mEntranceTransitionState)
        loadChannel();
    }

    private fun showLoading(){
        mLoadingIndicator.visibility = View.VISIBLE
    }

    private fun hideLoading(){
        mLoadingIndicator.visibility = View.GONE
    }

    private fun loadChannel(){
        Timber.d("Loading channel ")
        showLoading();
        // The two method references are the only paths that hide the spinner again.
        MonoMaxAPI.getLiveTVHome(requireContext(), this::onLoadChannelSuccess, this::onLoadChannelFailed)
    }

    private fun onLoadChannelSuccess(liveHomeChannelList: List<LiveHomeChannel>?){
        // Returns early when the activity is gone or finishing; requireContext and requireActivity
        // below would throw if the fragment had no host. In that case the spinner is simply left
        // as it was.
        if(activity == null || activity?.isFinishing == true){
            return;
        }
        hideLoading();
        Timber.d("Load channel success :  : $liveHomeChannelList")
        // A null list and an empty list are treated the same way: a general failure toast is shown
        // and the grid gets no adapter.
        if(!liveHomeChannelList.isNullOrEmpty()){
            val presenter = MovieListRowPresenter()
            val rowsAdapter = ArrayObjectAdapter(presenter)
            // The same width dimension is passed for both size arguments, and this fragment is
            // passed as the delegate that receives select and click events.
            val channelCardPresenter = ChannelPosterCardPresenter(requireActivity(),
                resources.getDimensionPixelSize(R.dimen.tv_poster_card_width), resources.getDimensionPixelSize(R.dimen.tv_poster_card_width), this)
            val gridRowAdapter = ArrayObjectAdapter(channelCardPresenter)

            // Every channel goes into one row in the order received, and duplicates are kept.
            for(channel in liveHomeChannelList){
                gridRowAdapter.add(channel);
            }

            rowsAdapter.add(ListRow(gridRowAdapter));

            // Bridges the object adapter to the RecyclerView-based grid, so each ListRow is drawn
            // by MovieListRowPresenter.
            val listViewAdapter = ItemBridgeAdapter(rowsAdapter)

            mVerticalGridView.adapter = listViewAdapter
            // Moves focus into the new row so the D-pad can reach the cards right away.
            mVerticalGridView.requestFocus()

        }else{
            Timber.d("no channel data")
            Toast.makeText(requireContext(), R.string.general_load_failed, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onLoadChannelFailed(code: Int, message : String?){
        if(activity == null || activity?.isFinishing == true){
            return;
        }
        hideLoading();
        Timber.d("Failed to get live tv : $code , message :$message")
        // Uses a different message from the empty-list case; the code and message only go to the
        // log.
        Toast.makeText(requireContext(), R.string.mb_live_no_program, Toast.LENGTH_SHORT).show()
    }

    override fun onChannelSelected(homeChannel: LiveHomeChannel?) {
        Timber.d("Channel selected : $homeChannel")
    }

    override fun onChannelClicked(homeChannel: LiveHomeChannel?) {
        Timber.d("Channel clicked : $homeChannel")
        try{
            Timber.d("Logging live tv watch , channel id : ${homeChannel?.id}")
            // A null channel or id is logged as 0, and any exception from the tracker is swallowed
            // so that opening the player still goes ahead.
            event2Tracker.logLiveTvWatched(homeChannel?.id ?: 0);
        }catch(e: Exception){
            Timber.d("Error while logging live tv watched")
        }
        val intent = Intent(requireContext(), TVLivePlayerActivity::class.java)
        // The safe-call chain gives null when the channel, streams, hls or default part is
        // missing, and that null is what gets put as the extra.
        intent.putExtra(TVLivePlayerActivity.kStreamUrl, homeChannel?.streams?.hls?.default?.link)
        // The cast picks the Serializable overload of putExtra; a null id goes through as a null
        // extra.
        intent.putExtra(TVLivePlayerActivity.kStreamID, homeChannel?.id as Serializable?)
        startActivity(intent);
    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    override fun getMainFragmentAdapter(): MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    /**
     * Turns off the browse host's scaling of this page. Entrance transition calls from the host go
     * to the fragment's setter.
     */
    internal inner class TVLiveTVFragmentAdapter(fragment: TVLiveTVFragment) : MainFragmentAdapter<TVLiveTVFragment>(fragment) {
        init {
            isScalingEnabled = false
        }

        override fun setEntranceTransitionState(state: Boolean) {
            getFragment().setEntranceTransitionState(state)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}

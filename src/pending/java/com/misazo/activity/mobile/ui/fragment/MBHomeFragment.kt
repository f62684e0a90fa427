/*
 * Shows a scrollable poster feed in one of three modes (home, movie or series) and opens other
 * screens when items are chosen. The mode is read from the fragment arguments in onCreate.
 * onResume then either reloads the feed or binds the copy kept in DataCache. Each load goes
 * through MonoMaxAPI with a success and a failure callback for that mode. On success the response
 * is cached and wrapped in an MBPosterHomeAdapter. On failure the list is swapped for a retry
 * panel, and retry reloads the same mode. The adapter calls back through MBPosterHomeDelegate to
 * start the detail, grid list or short clips activities.
 */
package com.misazo.activity.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.HomeItem
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.cache.DataCache
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivityMode
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.MBShortClipsActivity
import com.misazo.activity.mobile.ui.adapter.MBPosterHomeAdapter
import com.misazo.activity.mobile.ui.adapter.MBPosterHomeDelegate
import com.misazo.activity.util.HomeResponseFilter
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class MBHomeFragment : Fragment() ,
    MBPosterHomeDelegate
{

    /* Layout items variable
        ------------------------------------------- */
    lateinit var mSwipeRefreshLayout : SwipeRefreshLayout
    // Like the other lateinit views, this is only assigned in onViewCreated, so it must not be
    // touched before the view exists; onResume and the callbacks rely on that order.
    lateinit var mRecyclerView       : RecyclerView
    lateinit var mConnotConnectLinearLayout : LinearLayout
    lateinit var mRetryButton           : Button
    lateinit var mErrorCodeTextView     : TextView


    // Guards against binding the cached response more than once per view.
    private var isFeedDataBinded = false

    // Defaults to home, but onCreate always overwrites it from the arguments.
    private var mCurrentMode   : MBHomeFragmentMode = MBHomeFragmentMode.MBHomeFragmentModeHome

    val TAG : String = "MBHomeFragment"



    // onCreate replaces the mode from the arguments, so a value set here only lasts if it is set
    // after onCreate has run.
    fun setMode(newMode : MBHomeFragmentMode ) {
        this.mCurrentMode = newMode
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // A null arguments Bundle gives 0, which is also what Bundle.getInt returns for a missing
        // key.
        val modeInt = this.arguments?.
            getInt(kModeInt) ?: 0


        // The stored int is matched against each mode's value, and any number that matches none of
        // them falls back to home.
        this.mCurrentMode =
            if (modeInt == MBHomeFragmentMode.MBHomeFragmentModeHome.value) {
                MBHomeFragmentMode.MBHomeFragmentModeHome
            }else if (modeInt == MBHomeFragmentMode.MBHomeFragmentModeMovie.value) {
                MBHomeFragmentMode.MBHomeFragmentModeMovie
            }else if (modeInt == MBHomeFragmentMode.MBHomeFragmentModeSeries.value) {
                MBHomeFragmentMode.MBHomeFragmentModeSeries
            }else{
                MBHomeFragmentMode.MBHomeFragmentModeHome
            }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment


        return inflater.inflate(R.layout.fragment_mb_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // item setup
        mSwipeRefreshLayout = view.findViewById(R.id.mb_home_swipe_refresh_layout)
        // Keeps the spinner from scaling and sets its start and end offsets to 0 and 200 pixels.
        mSwipeRefreshLayout.setProgressViewOffset(false,0,200)
        mSwipeRefreshLayout.setOnRefreshListener {

            // perform haptic feedback
            ViewUtil.performHapticOnActivity(requireActivity())

            // A pull reloads whichever mode is current, the same dispatch onResume uses when the
            // cache is stale.
            this.loadFeed()
        }



        mRecyclerView = view.findViewById(R.id.mb_home_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // A fresh view has an empty RecyclerView, so the flag is reset to let onResume bind the
        // cache again.
        isFeedDataBinded = false



        mConnotConnectLinearLayout = view.findViewById(R.id.mb_cannot_connect_linear_layout)
        mRetryButton = view.findViewById(R.id.mb_retry_button)
        mErrorCodeTextView = view.findViewById(R.id.mb_code_message_text_view)

        // The retry button sits inside the cannot-connect panel, which the failure callbacks show.
        mRetryButton.setOnClickListener {
            onRetryPressed()
        }

    }

    override fun onResume() {
        super.onResume()

        // Each mode follows the same pattern with its own DataCache check and slot: if the cache
        // says to refresh, it shows the spinner and loads from the network; otherwise it binds the
        // cached response once through the matching success handler.
        when(this.mCurrentMode) {
            MBHomeFragmentMode.MBHomeFragmentModeHome -> {
                if (DataCache.shouldRefreshHome()) {
                    mSwipeRefreshLayout.isRefreshing = true
                    this.loadFeed()
                }else {
                    // isFeedDataBinded is set only on this cached path, so returning to the
                    // fragment does not rebuild the adapter from the cache each time. A successful
                    // network load never sets it, and it is cleared when a new view is created.
                    if (!isFeedDataBinded && DataCache.homeResponse != null) {
                        isFeedDataBinded = true


                        // The null check just above makes this non-null assertion hold, barring a
                        // change to the cache between the two reads.
                        val cachedHomeResponse = DataCache.homeResponse!!;
                        // Reusing the success handler writes the same response back into DataCache
                        // and rebuilds the adapter.
                        onHomeFeedLoadSuccess(cachedHomeResponse)
                    }
                }
            }
            MBHomeFragmentMode.MBHomeFragmentModeMovie -> {
                if (DataCache.shouldRefreshHomeMovieResponse()) {
                    mSwipeRefreshLayout.isRefreshing = true
                    this.loadFeed()
                }else {
                    if (!isFeedDataBinded && DataCache.homeMovieResponse != null) {
                        isFeedDataBinded = true

                        val cachedHomeResponse = DataCache.homeMovieResponse!!;
                        onMovieHomeFeedLoadSuccess(cachedHomeResponse)
                    }
                }
            }
            MBHomeFragmentMode.MBHomeFragmentModeSeries -> {
                if(DataCache.shouldRefreshHomeSeriesResponse()) {
                    mSwipeRefreshLayout.isRefreshing = true
                    this.loadFeed()
                }else {
                    if (!isFeedDataBinded && DataCache.homeSeriesResponse != null) {
                        isFeedDataBinded = true

                        val cachedHomeResponse = DataCache.homeSeriesResponse!!;
                        onSeriesHomeFeedLoadSuccess(cachedHomeResponse)
                    }
                }
            }
        }

    }

    companion object {

        private const val kModeInt = "kMBHomeFragmentModeInt"

        /**
         * The mode goes into the arguments as its int value, so it is kept when the system
         * recreates the fragment and is read back in onCreate.
         */
        fun newInstance(mode : MBHomeFragmentMode) =
            MBHomeFragment().apply {
                arguments = Bundle().apply {
                    putInt(kModeInt, mode.value)
                }
            }
    }


    /* Adapter Delegate
       ---------------------------------------------------------  */
    override fun onHomeItemSelect(homeItem: HomeItem) {
        Timber.d("on home item selected : " + homeItem)
    }

    override fun onProductIDSelect(productID: Int) {
        Timber.d("on product id selected : " + productID)




        // go to product detail activity
        val intent = Intent(this.activity, MBProductDetailActivity::class.java)

        // The product detail screen receives the id under the key "kProductID".
        intent.putExtra("kProductID", productID)

        this.activity?.startActivity(intent)
        this.activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    override fun onViewAllSelect(page : String , value : String , titleName : String,
                                 titleType : String , genre : String , origin : String) {
        Timber.d("on view all select ,page : $page,value : $value")



        val intent = Intent(this.requireContext(), MBMovieGridListActivity::class.java)

        // The page string decides which list the grid activity opens. For example, page "people"
        // with value "jane-doe" and titleName "Jane Doe" sends PeopleListMode, with the slug and
        // name as extras. Any other page starts the activity without a mode extra.
        when(page
        ) {

            "tag" -> {
                intent.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.TagListMode.value );
                intent.putExtra("kTagName" , value)
            }
            "people" -> {
                intent.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.PeopleListMode.value );
                intent.putExtra("kPeopleName" , titleName)
                intent.putExtra("kPeopleSlug" , value)
            }
            "category" -> {
                intent.putExtra("MBMovieGridListActivityMode", MBMovieGridListActivityMode.CategoryListMode.value );
                intent.putExtra("MBMovieGridListActivityCategoryName" , value)
            }


        }
        // When the fragment is detached these safe calls start nothing.
        this.activity?.startActivity(intent)
        this.activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)


    }

    override fun onViewAllActivity(page : String) {
        Timber.d("on view all shortclips ,page : $page")



        // Short clips opens with no extras, whatever the page.
        val intent = Intent(this.requireContext(), MBShortClipsActivity::class.java)

        this.activity?.startActivity(intent)
        this.activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)


    }



    /* Home Feed Data Loader
        ------------------------------------------------ */

    private fun loadFeed() {
        // Only picks the loader; the spinner is shown by the caller, except in the series loader,
        // which shows it itself.
        when(this.mCurrentMode) {
            MBHomeFragmentMode.MBHomeFragmentModeHome -> {
                loadHomeFeed()
            }
            MBHomeFragmentMode.MBHomeFragmentModeMovie -> {
                this.loadMovieHome()
            }
            MBHomeFragmentMode.MBHomeFragmentModeSeries -> {
                this.loadSeriesHome()
            }
        }

    }

    private fun loadHomeFeed() {

        // Checked before requireActivity, which throws when the fragment has no activity.
        if (this.activity == null) return


        Timber.d("loading home feed")
        // The handlers are passed as method references, so the result comes back into this
        // fragment's own handlers.
        MonoMaxAPI.getHomeFeed(this.requireActivity(),
            ::onHomeFeedLoadSuccess,
            ::onHomeFeedLoadFailed
        )

    }

    fun onHomeFeedLoadSuccess(homeResponse : HomeResponse) {
        // The request can finish after the fragment is detached, so each callback returns early
        // with no activity and leaves the views untouched.
        if (this.activity == null) return

        // set swipe refresh layout state

        mSwipeRefreshLayout.isRefreshing = false

        //  update the recycler view
        //  hide cannot connect layout view
        mConnotConnectLinearLayout.visibility = RecyclerView.INVISIBLE

        mRecyclerView.visibility = RecyclerView.VISIBLE

        // cache home response data
        DataCache.homeResponse = homeResponse




        // Only home mode reorders sections through HomeResponseFilter; the `!!` throws if the
        // filter returns null or a response without data.
        val filteredHomeResponse = HomeResponseFilter.reArrangeHomeSectionList(homeResponse)?.data!!




        // A new adapter replaces the old one on every success, including when cached data is bound
        // from onResume.
        mRecyclerView.adapter = MBPosterHomeAdapter(data = filteredHomeResponse,
            delegate = this )



    }


    // Failure replaces the list with the retry panel. For code 500 and message "timeout", the text
    // reads "code : 500, message : timeout".
    fun onHomeFeedLoadFailed(code : Int, message : String) {
        if (this.activity == null) return

        mSwipeRefreshLayout.isRefreshing = false

        Timber.d("home feed load failed  ," +
                " code : $code , message : $message")

        // no connection
        // hide the recycler view
        // show cannot connect layout

        mRecyclerView.adapter = null
        mRecyclerView.visibility = RecyclerView.INVISIBLE

        mConnotConnectLinearLayout.visibility = RecyclerView.VISIBLE

        // set the error code and message
        // to the detail textview
        mErrorCodeTextView.text = "code : $code, message : $message"

    }

    private fun loadMovieHome() {
        if (this.activity == null) return

        MonoMaxAPI.getHomeMovieFeed(this.requireActivity(),
            ::onMovieHomeFeedLoadSuccess,
            ::onMovieHomeFeedLoadFailed)
    }

    fun onMovieHomeFeedLoadSuccess(homeResponse : HomeResponse) {
        if (this.activity == null) return

        // set swipe refresh layout state

        mSwipeRefreshLayout.isRefreshing = false

        //  update the recycler view
        //  hide cannot connect layout view
        mConnotConnectLinearLayout.visibility = RecyclerView.INVISIBLE

        mRecyclerView.visibility = RecyclerView.VISIBLE

        // cache home response data
        DataCache.homeMovieResponse = homeResponse



        // Movie data goes to the adapter unfiltered, and the `!!` throws if the response has no
        // data.
        mRecyclerView.adapter = MBPosterHomeAdapter(data = homeResponse.data!!,
            delegate = this)



    }


    // Unlike the home handler, this failure is not logged; the UI changes are the same.
    fun onMovieHomeFeedLoadFailed(code : Int, message : String) {
        if (this.activity == null) return

        mSwipeRefreshLayout.isRefreshing = false
        // no connection
        // hide the recycler view
        // show cannot connect layout

        mRecyclerView.adapter = null
        mRecyclerView.visibility = RecyclerView.INVISIBLE

        mConnotConnectLinearLayout.visibility = RecyclerView.VISIBLE

        // set the error code and message
        // to the detail textview
        mErrorCodeTextView.text = "code : $code, message : $message"

    }

    private fun loadSeriesHome() {
        // Like the home and movie loaders, this one returns early if the fragment is detached.
        if (this.activity == null) return

        // Setting this again is harmless when onResume or retry has already turned the spinner on.
        mSwipeRefreshLayout.isRefreshing = true

        MonoMaxAPI.getHomeSeriesFeed(this.requireActivity(),
            ::onSeriesHomeFeedLoadSuccess,
            ::onSeriesHomeFeedLoadFailed)
    }


    fun onSeriesHomeFeedLoadSuccess(homeResponse : HomeResponse) {
        if (this.activity == null) return

        // set swipe refresh layout state

        mSwipeRefreshLayout.isRefreshing = false

        //  update the recycler view
        //  hide cannot connect layout view
        mConnotConnectLinearLayout.visibility = RecyclerView.INVISIBLE

        mRecyclerView.visibility = RecyclerView.VISIBLE

        // cache home response data
        DataCache.homeSeriesResponse = homeResponse

        // Series data is passed straight through without a `!!`, unlike the movie handler.
        mRecyclerView.adapter = MBPosterHomeAdapter(data = homeResponse.data,
            delegate = this)

    }


    // The series failure path clears the adapter and shows the retry panel with its code and
    // message.
    fun onSeriesHomeFeedLoadFailed(code : Int, message : String) {
        if (this.activity == null) return

        mSwipeRefreshLayout.isRefreshing = false

        // no connection
        // hide the recycler view
        // show cannot connect layout

        mRecyclerView.adapter = null
        mRecyclerView.visibility = RecyclerView.INVISIBLE

        mConnotConnectLinearLayout.visibility = RecyclerView.VISIBLE

        // set the error code and message
        // to the detail textview
        mErrorCodeTextView.text = "code : $code, message : $message"

    }




    private fun onRetryPressed() {

        // The panel is hidden and the spinner shown right away, so the tap gives feedback during
        // the delay.
        mConnotConnectLinearLayout.visibility = RecyclerView.INVISIBLE

        mSwipeRefreshLayout.isRefreshing = true

        // Handler() is tied to the current thread's looper, here the main thread that handled the
        // click, and the runnable is not cancelled. If the fragment detaches within the 800 ms,
        // the null-activity check in each loader makes the call do nothing.
        Handler().postDelayed({

            // Same mode dispatch as loadFeed.
            when(this.mCurrentMode) {
                MBHomeFragmentMode.MBHomeFragmentModeHome -> {
                    loadHomeFeed()
                }
                MBHomeFragmentMode.MBHomeFragmentModeMovie -> {
                    this.loadMovieHome()
                }
                MBHomeFragmentMode.MBHomeFragmentModeSeries -> {
                    this.loadSeriesHome()
                }
            }


        }, 800)


    }




}

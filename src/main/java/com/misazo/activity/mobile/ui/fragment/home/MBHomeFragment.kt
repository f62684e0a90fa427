/*
 * Shows a vertical feed of poster sections in one of three modes (home, movie or series), picked
 * from an integer fragment argument. On each resume it either fetches the feed for that mode
 * through MonoMaxAPI or binds the copy held in DataCache. The success callbacks cache the response
 * and build a new MBPosterHomeAdapter, and the failure callbacks swap the list for an error panel.
 * The fragment is the adapter's delegate, so taps on items open other activities. Live-match and
 * match-detail taps go through the view model instead, whose LiveData results drive a shared
 * loading dialog before the player or sport screen opens.
 */
package com.misazo.activity.mobile.ui.fragment.home

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.misazo.activity.mobile.dialog.AlertDialogFragment
import com.misazo.activity.mobile.ui.activity.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivity
import com.misazo.activity.mobile.ui.activity.MBMovieGridListActivityMode
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.activity.MBShortClipsActivity
import com.misazo.activity.mobile.ui.activity.MBWebViewActivity
import com.misazo.activity.mobile.ui.adapter.home.MBPosterHomeAdapter
import com.misazo.activity.mobile.ui.adapter.home.MBPosterHomeDelegate
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode
import com.misazo.activity.util.HomeResponseFilter
import com.misazo.activity.util.ViewUtil
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.presentation.mobile.MBSportMainActivity
import com.misazo.sport.presentation.mobile.model.SportScreen
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements MBPosterHomeDelegate so the adapters built in the success callbacks can pass item
 * taps back here.
 */
class MBHomeFragment : Fragment(), MBPosterHomeDelegate {

    /**
     * Error panel with the retry button; every failure callback shows it and every success
     * callback hides it.
     */
    lateinit var mCannotConnectLinearLayout: LinearLayout
    lateinit var mRetryButton: Button
    lateinit var mErrorCodeTextView: TextView
    /**
     * Every success and failure callback turns off its spinner, so a refresh started here always
     * ends in one of those callbacks.
     */
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var homeRecyclerView: RecyclerView
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set to true only when onResume binds a cached response, and reset in onDestroyView so a
     * recreated view gets the cache bound again. A fresh fetch never sets it.
     */
    private var isFeedDataBind = false

    /**
     * Default until onCreate reads the argument; loadFeed, onRetryPressed and onResume all branch
     * on it.
     */
    private var mCurrentMode: MBHomeFragmentMode = MBHomeFragmentMode.MBHomeFragmentModeHome

    private val viewModel: MBHomeViewModel by viewModel()
    /**
     * The Lazy is kept apart from the delegated property so onDestroyView can test isInitialized()
     * without building a dialog just to dismiss it.
     */
    private val loadingDialogLazy = lazy { createLoadingDialog() }
    private val loadingDialog by loadingDialogLazy

    companion object {
        private const val MODE_VALUE = "kMBHomeFragmentModeInt"

        /**
         * Stores the mode's numeric value under MODE_VALUE; onCreate maps that number back to a
         * mode.
         */
        fun newInstance(mode: MBHomeFragmentMode) =
            MBHomeFragment().apply {
                arguments = Bundle().apply { putInt(MODE_VALUE, mode.value) }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no key, this is 0. Any value that matches no mode, for example 7,
        // falls through to the home mode.
        val modeInt = arguments?.getInt(MODE_VALUE) ?: 0
        mCurrentMode = when (modeInt) {
            MBHomeFragmentMode.MBHomeFragmentModeHome.value -> MBHomeFragmentMode.MBHomeFragmentModeHome
            MBHomeFragmentMode.MBHomeFragmentModeMovie.value -> MBHomeFragmentMode.MBHomeFragmentModeMovie
            MBHomeFragmentMode.MBHomeFragmentModeSeries.value -> MBHomeFragmentMode.MBHomeFragmentModeSeries
            else -> MBHomeFragmentMode.MBHomeFragmentModeHome
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mb_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeRefreshLayout = view.findViewById(R.id.mb_home_swipe_refresh_layout)
        // With scale false, the spinner starts at offset 0 and stops 200 pixels below the top of
        // the layout.
        mSwipeRefreshLayout.setProgressViewOffset(false,0,200)
        // Pull-to-refresh gives haptic feedback, then reloads whichever feed the current mode
        // uses.
        mSwipeRefreshLayout.setOnRefreshListener {
            ViewUtil.performHapticOnActivity(requireActivity())
            loadFeed()
        }

        homeRecyclerView = view.findViewById(R.id.mb_home_recycler_view)
        // A vertical linear list, with one row per section that the adapter builds.
        homeRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

        mCannotConnectLinearLayout = view.findViewById(R.id.mb_cannot_connect_linear_layout)
        mRetryButton = view.findViewById(R.id.mb_retry_button)
        mErrorCodeTextView = view.findViewById(R.id.mb_code_message_text_view)
        // Retry shares the load path with pull-to-refresh, but adds a delay first.
        mRetryButton.setOnClickListener { onRetryPressed() }
        // The observers are registered with the view lifecycle as owner, so they end with this
        // view and are added again each time the view is created.
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag here lets the next onResume bind the cached feed into the new view,
        // which starts with no adapter.
        isFeedDataBind = false
        // The dialog is only dismissed if an observer or a tap has already created it.
        if (loadingDialogLazy.isInitialized()) loadingDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("update version Current name home : mCurrentMode")
        // For each mode, a refresh that DataCache reports as due wins, with the spinner shown and
        // a fetch started. Otherwise, if this view has nothing bound yet and a cached response
        // exists, the success callback binds it directly, which also writes it back to the cache.
        // In any other case the view keeps what it shows.
        when (mCurrentMode) {
            MBHomeFragmentMode.MBHomeFragmentModeHome -> {
                Timber.d("update version Current name home : ")
                // The Play update check runs only in home mode, and it runs on every resume.
                checkAppUpdate()
                when {
                    DataCache.shouldRefreshHome() -> {
                        mSwipeRefreshLayout.isRefreshing = true
                        loadFeed()
                    }
                    !isFeedDataBind && DataCache.getHomeResponse() != null -> {
                        isFeedDataBind = true
                        DataCache.getHomeResponse()?.let {
                            onHomeFeedLoadSuccess(it)
                        }
                    }
                }
            }
            MBHomeFragmentMode.MBHomeFragmentModeMovie -> {
                when {
                    DataCache.shouldRefreshHomeMovieResponse() -> {
                        mSwipeRefreshLayout.isRefreshing = true
                        loadFeed()
                    }
                    !isFeedDataBind && DataCache.getHomeMovieResponse() != null -> {
                        isFeedDataBind = true
                        DataCache.getHomeMovieResponse()?.let {
                            onMovieHomeFeedLoadSuccess(it)
                        }
                    }
                }
            }
            MBHomeFragmentMode.MBHomeFragmentModeSeries -> {
                when {
                    DataCache.shouldRefreshHomeSeriesResponse() -> {
                        mSwipeRefreshLayout.isRefreshing = true
                        loadFeed()
                    }
                    !isFeedDataBind && DataCache.getHomeSeriesResponse() != null -> {
                        isFeedDataBind = true
                        // The series callback accepts a nullable response, so the cached value is
                        // passed without a let.
                        onSeriesHomeFeedLoadSuccess(DataCache.getHomeSeriesResponse())
                    }
                }
            }
        }

        // Re-arms the guard in onProductIDSelect, so exactly one detail screen can open per visit
        // to this fragment.
        isCheckOnclickDetail = true
    }

    /* ------------------- region select feed ------------- */
    override fun onHomeItemSelect(homeItem: HomeItem) {
        Timber.d("on home item selected : $homeItem")
    }

    /**
     * The first product tap clears this flag and opens the detail screen. Further taps are dropped
     * until onResume sets it again, so a quick double tap opens only one detail activity.
     */
    var isCheckOnclickDetail = true

    override fun onProductIDSelect(productID: Int, trackDataModel: Event2TrackDataModel?, isCheckPlay: Boolean) {
        Timber.d("on product id selected : $productID, $isCheckPlay")
        // Tracking runs for every tap, including the ones the guard below drops.
        viewModel.trackHomeItemClicked(trackDataModel)

        if (isCheckOnclickDetail){
            isCheckOnclickDetail = false
            val intent = Intent(activity, MBProductDetailActivity::class.java)
            intent.putExtra("kProductID", productID)
            intent.putExtra("kProductPlay", isCheckPlay)
            activity?.startActivity(intent)
            activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
        }

    }

    override fun onViewAllSelect(
        page: String,
        value: String,
        titleName: String,
        titleType: String,
        genre: String,
        origin: String,
        trackDataModel: Event2TrackDataModel?
    ) {
        Timber.d("on view all select ,page : $page,value : $value")
        val intent = Intent(requireContext(),MBMovieGridListActivity::class.java)
        viewModel.trackHomeItemClicked(trackDataModel)
        // Only the page values "people", "tag" and "category" set a list mode. A people list gets
        // titleName as the name and value as the slug, while tag and category use only value. Any
        // other page starts the grid activity with no mode extra.
        when (page) {
            "people" -> {
                intent.putExtra("MBMovieGridListActivityMode",MBMovieGridListActivityMode.PeopleListMode.value)
                intent.putExtra("kPeopleName",titleName)
                intent.putExtra("kPeopleSlug",value)
            }
            "tag" -> {
                intent.putExtra("MBMovieGridListActivityMode",MBMovieGridListActivityMode.TagListMode.value)
                intent.putExtra("kTagName",value)
            }
            "category" -> {
                intent.putExtra("MBMovieGridListActivityMode",MBMovieGridListActivityMode.CategoryListMode.value)
                intent.putExtra("MBMovieGridListActivityCategoryName",value)
            }
        }

        activity?.startActivity(intent)
        activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }

    }

    override fun onViewAllActivity(page: String) {
        // The page value is only logged; the short clips screen opens without extras.
        Timber.d("on view all short clips ,page : $page")
        val intent = Intent(requireContext(),MBShortClipsActivity::class.java)
        activity?.startActivity(intent)
        activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
    }

    override fun onGotoLogin() {
        val intent = Intent(requireContext(),MBAuthActivity::class.java)
        // The auth mode is passed as the enum ordinal, unlike the grid list modes, which pass
        // their value field.
        intent.putExtra("MBAuthActivityMode",MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
        activity?.startActivity(intent)
        activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
    }

    override fun onGotoBuyPackage(id: Int?) {
        // A null id opens the package category picker. A non-null id skips straight to the package
        // list for that category.
        if (id == null) {
            val intent = Intent(requireContext(), MBBuyPackageCategoryActivity::class.java)
            activity?.startActivity(intent)
            activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
        } else {
            val intent = Intent(requireContext(), MBBuyPackageListActivity::class.java)
            intent.putExtra("MBBuyPackageNewActivityCategoryID", id)
            activity?.startActivity(intent)
            activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
        }
    }

    override fun onOpenWebView(url: String?) {
        val intent = Intent(requireContext(), MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        // Started through the fragment rather than the activity; the transition is then applied on
        // the host activity as elsewhere.
        startActivity(intent)
        activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
    }

    override fun onOpenMatchLive(matchId: Int, trackData: Event2TrackDataModel?) {
        viewModel.trackHomeItemClicked(trackData)
        // Nothing opens here. The view model publishes to streamResult, and the observer in
        // observeViewModel starts the player on success.
        viewModel.getLiveStream(matchId)
        activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
    }

    override fun onOpenMatchDetail(matchId: Int) {
        // The detail is delivered through detailResult, whose observer opens the sport screen.
        viewModel.getMatchDetail(matchId)
        activity?.let { SystemUtils.overrideTransition(it,R.anim.slide_in_enter,R.anim.scale_down) }
    }

    /* ------------------- endregion select feed ------------- */

    /* ------------------- region load feed ---------------------------------- */

    private fun loadFeed() {
        // Used by onResume and pull-to-refresh; onRetryPressed repeats the same mode switch after
        // a delay.
        when (mCurrentMode) {
            MBHomeFragmentMode.MBHomeFragmentModeHome -> {
                loadHomeFeed()
            }
            MBHomeFragmentMode.MBHomeFragmentModeMovie -> {
                loadMovieHome()
            }
            MBHomeFragmentMode.MBHomeFragmentModeSeries -> {
                loadSeriesHome()
            }
        }
    }

    private fun loadHomeFeed() {
        // This returns when the fragment is detached. Each callback repeats the check because the
        // response can arrive after the fragment has left its activity.
        activity ?: return
        Timber.d("loading home feed")
        MonoMaxAPI.getHomeFeed(
            requireActivity(),
            ::onHomeFeedLoadSuccess,
            ::onHomeFeedLoadFailed
        )
    }

    /**
     * Every success callback builds a new adapter rather than updating the old one, so the list is
     * rebuilt from the response each time.
     */
    private fun onHomeFeedLoadSuccess(homeResponse: HomeResponse) {
        activity ?: return
        mSwipeRefreshLayout.isRefreshing = false
        mCannotConnectLinearLayout.visibility = View.INVISIBLE
        homeRecyclerView.visibility = View.VISIBLE

        // The raw response is cached before rearranging, so a later bind from the cache goes
        // through the same rearrangement again.
        DataCache.setHomeResponse(homeResponse)

        // Only the home mode reorders sections and passes true as the adapter's third argument. If
        // the filter returns null, the adapter receives null data.
        val reArrangeResponse = HomeResponseFilter.reArrangeHomeSectionList(homeResponse)
        Timber.d("home feed data reArrangeResponse : $reArrangeResponse")
        homeRecyclerView.adapter = MBPosterHomeAdapter(
            reArrangeResponse?.data,
            this,
            true
        )
    }

    private fun onHomeFeedLoadFailed(code: Int, message: String) {
        activity ?: return
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("home feed load failed  , code : $code , message : $message")
        // The adapter is dropped so a stale list is not left under the error panel.
        homeRecyclerView.adapter = null
        homeRecyclerView.visibility = View.INVISIBLE
        mCannotConnectLinearLayout.visibility = View.VISIBLE
        // For example, code 500 with message "timeout" shows as "code : 500, message : timeout".
        mErrorCodeTextView.text = "code : $code, message : $message"
    }

    private fun loadMovieHome() {
        activity ?: return
        MonoMaxAPI.getHomeMovieFeed(
            requireActivity(),
            ::onMovieHomeFeedLoadSuccess,
            ::onMovieHomeFeedLoadFailed
        )
    }

    /**
     * Movie sections are shown in the order the API returns them, with no rearrangement.
     */
    private fun onMovieHomeFeedLoadSuccess(homeResponse: HomeResponse) {
        activity ?: return
        mSwipeRefreshLayout.isRefreshing = false
        mCannotConnectLinearLayout.visibility =  View.INVISIBLE
        homeRecyclerView.visibility = View.VISIBLE

        DataCache.setHomeMovieResponse(homeResponse)

        Timber.d("home Response ====> ${homeResponse.data}")
        homeRecyclerView.adapter = MBPosterHomeAdapter(
            homeResponse.data!!,
            this
        )
    }

    private fun onMovieHomeFeedLoadFailed(code: Int, message: String) {
        activity ?: return
        mSwipeRefreshLayout.isRefreshing = false
        homeRecyclerView.adapter = null
        homeRecyclerView.visibility = View.INVISIBLE
        mCannotConnectLinearLayout.visibility = View.VISIBLE
        mErrorCodeTextView.text = "code : $code, message : $message"
    }

    private fun loadSeriesHome() {
        // Unlike the home and movie loaders, this turns the spinner on itself.
        activity ?: return
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getHomeSeriesFeed(
            requireActivity(),
            ::onSeriesHomeFeedLoadSuccess,
            ::onSeriesHomeFeedLoadFailed
        )
    }

    /**
     * The response is nullable here, so both the cache and the adapter may receive null.
     */
    private fun onSeriesHomeFeedLoadSuccess(homeResponse: HomeResponse?) {
        activity ?: return
        mSwipeRefreshLayout.isRefreshing = false
        mCannotConnectLinearLayout.visibility =  View.INVISIBLE
        homeRecyclerView.visibility = View.VISIBLE

        DataCache.setHomeSeriesResponse(homeResponse)

        homeRecyclerView.adapter = MBPosterHomeAdapter(
            homeResponse?.data,
            this
        )
    }

    private fun onSeriesHomeFeedLoadFailed(code: Int, message: String) {
        activity ?: return
        mSwipeRefreshLayout.isRefreshing = false
        homeRecyclerView.adapter = null
        homeRecyclerView.visibility = View.INVISIBLE
        mCannotConnectLinearLayout.visibility = View.VISIBLE
        mErrorCodeTextView.text = "code : $code, message : $message"
    }

    /* ------------------- endregion load feed ---------------------------------- */

    // region on retry pressed
    private fun onRetryPressed() {
        // Hides the error panel and shows the spinner at once, then fetches 800 ms later. The
        // Handler is not tied to the view's lifecycle, so the loaders' activity check is what
        // stops a fetch after detach.
        mCannotConnectLinearLayout.visibility = View.INVISIBLE
        mSwipeRefreshLayout.isRefreshing = true

        Handler(Looper.getMainLooper()).postDelayed({
            when (mCurrentMode) {
                MBHomeFragmentMode.MBHomeFragmentModeHome -> {
                    loadHomeFeed()
                }
                MBHomeFragmentMode.MBHomeFragmentModeMovie -> {
                    loadMovieHome()
                }
                MBHomeFragmentMode.MBHomeFragmentModeSeries -> {
                    loadSeriesHome()
                }
            }
        }, 800)
    }
    // endregion


    /* -------------------region update version region update version region update version --------------------*/
    private fun checkAppUpdate(){
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())

        // Returns a task that you use to check for an update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of
        // update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability()
                == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Ask the user to update.
                val currentName = appUpdateInfo.availableVersionCode().parseVersionCode()
                // The Play task's success listener can run after the fragment is detached or its
                // state is saved, and showing a DialogFragment after the state is saved throws
                // IllegalStateException. The dialog is offered only for an available update that
                // allows the flexible type, and its message uses the version code formatted by
                // parseVersionCode.
                if (isAdded && !childFragmentManager.isStateSaved) {
                    val dialog = AlertDialogFragment(
                        getString(R.string.update_available),
                        getString(R.string.update_version_now, currentName),
                        getString(R.string.update),
                        "",
                        "",
                        "updateVersion"
                    )
                    // Shown through the child fragment manager with the tag "AlertDialogFragment".
                    dialog.show(childFragmentManager, "AlertDialogFragment")
                }
            }
        }
    }


    // Extension function to parse version code
    private fun Int.parseVersionCode(): String {
        // A three-digit code becomes dotted digits, so 123 gives "1.2.3" and 105 gives "1.0.5".
        // Any other code is printed as it is, for example 99 gives "99" and 1203 gives "1203".
        return if (this in 100..999) {
            val major = this / 100
            val minor = (this % 100) / 10
            val patch = this % 10
            "$major.$minor.$patch"
        } else {
            this.toString()
        }
    }
    /*-------------------endregion update version endregion update version endregion update version --------------------*/

    /* ------------------- Main Page -> our observe stream detail ------------------- */
    private fun observeViewModel() {
        // Loading shows the shared dialog, and both outcomes hide it. Success opens the player
        // only when the response is non-null. Failure shows ErrorAlertDialog only when the error
        // body carries an error, and otherwise it just hides the dialog.
        viewModel.streamResult.observe(viewLifecycleOwner) { result ->
            when(result) {
                is ResultState.Success -> {
                    loadingDialog.hide()
                    result.response?.let { navigateToMonomaxPlayer(it) }
                }
                is ResultState.Loading -> {
                    loadingDialog.show()
                }
                is ResultState.Failed -> {
                    loadingDialog.hide()
                    result.errorModel.body?.error?.let {
                        val dialog = ErrorAlertDialog(it)
                        dialog.show(childFragmentManager, "CommonErrorAlertDialog")
                    }
                }
            }
        }

        // Mirrors the stream observer, but a successful detail result opens the sport feature on
        // the match detail screen.
        viewModel.detailResult.observe(viewLifecycleOwner) { result ->
            when(result) {
                is ResultState.Success -> {
                    loadingDialog.hide()
                    result.response?.let {
                        navigateToMatchDetail(it)
                    }
                }
                is ResultState.Loading -> {
                    loadingDialog.show()
                }
                is ResultState.Failed -> {
                    loadingDialog.hide()
                    result.errorModel.body?.error?.let {
                        val dialog = ErrorAlertDialog(it)
                        dialog.show(childFragmentManager, "CommonErrorAlertDialog")
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so only the observers' hide()
     * calls close it. hide() keeps the dialog, and the same instance is shown again on the next
     * Loading.
     */
    private fun createLoadingDialog(): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setView(R.layout.progress_dialog_view)
        builder.setCancelable(false)

        return builder.create().apply {
            // A transparent window background leaves only the progress layout visible.
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun navigateToMonomaxPlayer(playerModel: PlayerModel) {
        // Hands the view model's PlayerModel to the player activity's own start helper.
        MBMonomaxPlayerActivity.startPlayer(requireContext(), playerModel)
    }

    private fun navigateToMatchDetail(matchDetail: MatchDetailUiModel) {
        // The match detail model from the view model goes to the sport feature, which opens on its
        // match detail screen.
        MBSportMainActivity.startMBSportFeature(
            context = requireContext(),
            screen = SportScreen.MATCH_DETAIL,
            matchDetailUiModel = matchDetail
        )
    }
    /* ------------------- End of Main Page -> our observe stream detail ------------------- */
}

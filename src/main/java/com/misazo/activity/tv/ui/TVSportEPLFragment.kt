/*
 * Shows a sport home screen as Leanback rows inside a BrowseSupportFragment, with a banner header
 * above the rows. After the view is created, the profile is fetched first, and either profile
 * callback then requests the sport home feed, so isCheckExpire is settled before any card
 * presenter is built. A successful feed becomes one ListRow of poster cards per non-banner
 * section, and the first card found fills the header fields once. The background manager is shared
 * with every row presenter, and card clicks come back through the delegate callbacks to open
 * detail, player or list activities.
 */
package com.misazo.activity.tv.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.VerticalGridView
import com.bumptech.glide.Glide
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ErrorElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.api.model.SportHomeResponse
import com.misazo.activity.api.model.TrackList
import com.misazo.activity.tv.customui.GlideBackgroundSportHomeManager
import com.misazo.activity.tv.dialog.TVMessageDialogFragment
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.tv.presenter.SportHomePosterCardPresenter
import com.misazo.activity.tv.presenter.SportHomePosterCardPresenterDelegate
import com.misazo.activity.util.HomeResponseFilter
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.TVMessageDialogFullScreenFragment
import java.util.Locale
import jp.wasabeef.blurry.Blurry
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Acts as the browse host's main fragment through the adapter below, as the card presenters' click
 * delegate, and as a dialog button listener whose back and Play Store actions both just finish the
 * activity.
 */
class TVSportEPLFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider,
    SportHomePosterCardPresenterDelegate, TVMessageDialogFragment.OnDialogButtonClickListener {

    private val event2Tracker: Event2Tracker by inject()

    private lateinit var mHomeTeamTextView: TextView
    private lateinit var mAwayTeamTextView: TextView
    private lateinit var mMatchStatusTextView: TextView
    private lateinit var mTimeTextView: TextView
    private lateinit var mBackgroundBannerImageView: ImageView
    private lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mLoadingProgressBar: ProgressBar

    /**
     * Set in onAttach and never cleared here; the feed callbacks use it as a guard and hand it to
     * each card presenter with a non-null assertion.
     */
    var mContext: Context? = null

    private lateinit var mCompetitionLinearLayout: LinearLayout
    private lateinit var mCompetitionLogoImageView: ImageView
    private lateinit var mCompetitionNameTextView: TextView
    private lateinit var mHighlightsTextView: TextView

    /**
     * Only stored; the fragment itself reads it once, in onViewCreated.
     */
    internal var mEntranceTransitionState = true

    private var mGlideBackgroundSportHomeManager : GlideBackgroundSportHomeManager? = null

    /**
     * Created with the fragment so getMainFragmentAdapter can return the same instance even before
     * the view exists.
     */
    private val mMainFragmentAdapter = SportHomeFragmentAdapterImpl(this)

    // Cleared when the profile holds a live SPORTS package or the profile could not be loaded
    private var isCheckExpire = true

    /**
     * Disables the browse host's scaling of this fragment and passes entrance-transition changes
     * through to the fragment's own flag.
     */
    inner class SportHomeFragmentAdapterImpl(fragment: TVSportEPLFragment) : BrowseSupportFragment.MainFragmentAdapter<TVSportEPLFragment>(fragment) {

        init {
            this.setScalingEnabled(false)
        }

        override fun setEntranceTransitionState(state: Boolean) { fragment.setEntranceTransitionState(state) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("On Create , bundle is : " + savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_tv_sport_epl, container, false)

        mLoadingProgressBar = view.findViewById(R.id.tv_sport_feed_loading_progress_bar)
        mVerticalGridView = view.findViewById(R.id.tv_sport_feed_vertical_grid_view)
        mBackgroundBannerImageView = view.findViewById(R.id.tv_home_feed_main_banner)
        mCompetitionLinearLayout = view.findViewById(R.id.cell_tv_competition_linear_layout)
        mCompetitionLogoImageView = view.findViewById(R.id.cell_tv_competition_logo_image_view)
        mCompetitionNameTextView = view.findViewById(R.id.cell_tv_competition_name_text_view)
        mHomeTeamTextView = view.findViewById(R.id.cell_tv_home_team_text_view)
        mAwayTeamTextView = view.findViewById(R.id.cell_tv_away_team_text_view)
        mMatchStatusTextView = view.findViewById(R.id.cell_tv_match_status_text_view)
        mTimeTextView = view.findViewById(R.id.cell_tv_time_text_view)
        mHighlightsTextView = view.findViewById(R.id.cell_tv_highlights_text_view)

        // Both views get an 8-unit radius on a white background before the font is applied.
        ViewUtil.setRediusForView(mCompetitionLinearLayout, requireActivity(), 8f, R.color.white)
        ViewUtil.setRediusForView(mHighlightsTextView, requireActivity(), 8f, R.color.white)

        val tf = ResourcesCompat.getFont(requireActivity(), R.font.notosans)

        mCompetitionNameTextView.typeface = tf
        mHomeTeamTextView.typeface = tf
        mAwayTeamTextView.typeface = tf
        mMatchStatusTextView.typeface = tf
        mTimeTextView.typeface = tf
        mHighlightsTextView.typeface = tf

        // Runs inside onCreateView because the grid must be configured before a feed result can
        // assign its adapter.
        setupVerticalGridView()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Timber.d("Setting glide background manager attach to activity : $activity")

        Timber.d("loading home feed Get home onViewCreated")

        // Needs every header view found in onCreateView, and must exist before the feed arrives
        // because each row presenter receives it with a non-null assertion.
        mGlideBackgroundSportHomeManager = GlideBackgroundSportHomeManager(requireActivity(), this,
                mBackgroundBannerImageView, mCompetitionLinearLayout, mCompetitionLogoImageView, mCompetitionNameTextView,
                mHomeTeamTextView, mAwayTeamTextView, mMatchStatusTextView, mTimeTextView, mHighlightsTextView
        )
        setEntranceTransitionState(mEntranceTransitionState)

        // Starts the request chain: profile first, and the feed only from the profile callbacks.
        loadProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Removes any Blurry overlay left on the root view, for example after returning from a screen
     * that blurred it; a failure is only logged.
     */
    override fun onResume() {
        super.onResume()
        try {
            val rootView = (view as View).rootView
            Blurry.delete(rootView as ViewGroup)
        } catch (e: Exception) {
            Timber.e("Blurry error : $e")
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the timer stops here; the manager itself survives until onDestroyView.
        mGlideBackgroundSportHomeManager?.cancelTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after cancelling so this view's manager is not passed to presenters built later.
        mGlideBackgroundSportHomeManager?.cancelEveryting()
        mGlideBackgroundSportHomeManager = null
    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    private fun setupVerticalGridView() {

        // Anchors the focused row 40 percent up from the grid's low edge, with no extra pixel
        // offset.
        mVerticalGridView.windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        mVerticalGridView.windowAlignmentOffset = 0
        mVerticalGridView.setWindowAlignmentOffsetPercent(40f)

        Timber.d("default spacing : ${mVerticalGridView.verticalSpacing}")
        mVerticalGridView.verticalSpacing = 20

        // Lets focused cards draw past the grid's bounds instead of being cropped.
        mVerticalGridView.clipChildren = false
    }

    private fun loadProfile() {
        MonoMaxAPI.getProfile(requireContext(),
            ::onLoadProfileSuccess, ::onLoadProfileFailed)
    }

    fun onLoadProfileSuccess(profileElement: ProfileElement) {
        // Any SPORTS package may clear the flag; once cleared, later packages never set it back.
        profileElement.package_registers?.forEach { pack ->
            if(pack.tier ==  "SPORTS") {
                // Both alternatives need is_expired to be false and differ only in is_canceled, so
                // an unexpired package counts whether cancelled or not, as long as is_canceled is
                // true or false.
                if(pack.is_expired == false && pack.is_canceled == false
                    || pack.is_expired == false && pack.is_canceled == true) {
                    isCheckExpire = false
                }
            }
        }
        loadSportHomeFeed()
    }

    fun onLoadProfileFailed(code: Int, message: String) {
        // A failed profile load is treated like an active package, so cards are built without the
        // expiry check.
        isCheckExpire = false
        // The feed request is skipped when the fragment has already been detached by the time the
        // profile call fails.
        if(isAdded && context != null){
            loadSportHomeFeed()
        }
    }

    private fun loadSportHomeFeed() {
        // Silently does nothing when the fragment has no activity, no stored context, is detached,
        // or its activity is finishing.
        if(activity != null){
            if(mContext == null){
                return
            }

            if(!isAdded) return
            if(requireActivity().isFinishing) return
            Timber.d("loading home feed Get home feed success sportHomeResponse")

            MonoMaxAPI.getSportHomeFeed(requireContext(),
                ::handleHomeFeedSuccess, ::handleHomeFeedFailed)
        }
    }

    fun handleHomeFeedSuccess(sportHomeResponse: SportHomeResponse){

        // The feed answer can arrive after the user has left; every guard below returns before any
        // view or requireActivity call could fail.
        if(activity == null){
            return
        }

        if(mContext == null){
            return
        }

        if(!isAdded) return
        if(activity?.isFinishing == true) return
        if(activity?.isDestroyed == true) return

        // Runs before the empty check so the spinner goes away even when only the error dialog is
        // shown.
        hideLoading()

        val reArrangeResponse = HomeResponseFilter.reArrangeSportHomeSectionList(sportHomeResponse)

        Timber.d("Get home feed success reArrangeResponse : $reArrangeResponse")


        val sectionDataList = reArrangeResponse?.data
        // Covers both a null rearranged response and a response whose data is null or empty.
        if (sectionDataList.isNullOrEmpty()) {
            TVMessageDialogFullScreenFragment("Section list is null or empty", "","","").show(parentFragmentManager,
                "TVMessageDialogFullScreenFragment")
            return
        }

        val mRowsSection = ArrayObjectAdapter(MovieListRowPresenter())

        // Row ids count only rows actually added, so with sections banner, A, empty B, C the ids
        // are 0 for A and 1 for C.
        var indexRow = 0L

        var firstElement: SportHomeElement? = null
        var firstSectionType: String? = null
        var firstSectionTitle: String? = null

        sectionDataList.forEach { data ->
            val title = data.title
            
            val layout_type = data.layout_type
            val itemList = data.items
            
            // Banner sections get no row at all; the header is filled from the first card instead.
            if (layout_type.equals("banner", ignoreCase = true)) return@forEach

            val listRowAdapter: ArrayObjectAdapter
            // Built before the empty-items check, so an empty section builds a presenter and then
            // drops it; content_type and can_see_more must be non-null here or the feed handler
            // throws.
            listRowAdapter = ArrayObjectAdapter(SportHomePosterCardPresenter(this,
                requireActivity(), mContext!!, this@TVSportEPLFragment,
                resources.getDimensionPixelSize(R.dimen.tv_sport_home_poster_card_width),
                resources.getDimensionPixelSize(R.dimen.tv_sport_home_poster_card_height),
                mGlideBackgroundSportHomeManager!!, layout_type, title, data.layout_type, data.content_type!!, data.can_see_more!!, isCheckExpire
            ))

            if (itemList.isNullOrEmpty()) {
                Timber.d("item list for this section is null ,continuing")
                return@forEach
            }

            // firstElement keeps the first item of the first section that has items, together with
            // that section's layout type and title.
            itemList.forEach { item: SportHomeElement ->
                if (firstElement == null) {
                    firstElement = item
                    firstSectionType = layout_type
                    firstSectionTitle = title
                }
                listRowAdapter.add(item)
            }

            // When more content is offered, the row ends with the section's content_type string
            // after the cards, so its adapter holds mixed item types.
            if (data.can_see_more!!) {
                Timber.d("Handle on movie more : ${data.can_see_more}")
                listRowAdapter.add(data.content_type)
            }

            val headerItem = HeaderItem(title)
            
            mRowsSection.add(ListRow(indexRow++, headerItem, listRowAdapter))
        }

        // Replaces any previous adapter on the grid, so a second feed result rebuilds every row.
        val adapter = ItemBridgeAdapter(mRowsSection)
        mVerticalGridView.adapter = adapter

        // Called after the rows are set; it fills the header only on its first call.
        loadFirstItemBannerOnce(firstElement, firstSectionType, firstSectionTitle)

        // Puts focus on the grid so the remote can move through the cards right away.
        mVerticalGridView.requestFocus()
    }

    /**
     * Unlike the success path, hideLoading runs before the attachment checks, and the dialog is
     * only shown while the fragment is attached.
     */
    fun handleHomeFeedFailed(code: Int, message: String, errorElement: ErrorElement?) {
        Timber.d("Get home feed failed code : $code , message : $message")

        hideLoading()

        if(!isAdded) return
        if(activity?.isFinishing == true) return
        if(activity?.isDestroyed == true) return

        var sub1 = ""

        // With errorElement code E1 and message Timeout for HTTP code 500, the subtitle reads
        // (500) E1 : Timeout and the title is the element's title; without it, the subtitle is
        // (500) plus the message under a generic title.
        val title = if (errorElement != null) {
            sub1 = "(" + code + ") " + errorElement.code + " : " + errorElement.message
            errorElement.title
        } else {
            sub1 = "(" + code + ") " + message
            getString(R.string.general_error_message)
        }

        TVMessageDialogFullScreenFragment(title, sub1,"","").show(parentFragmentManager,
                "TVMessageDialogFullScreenFragment")
    }

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.GONE
        mVerticalGridView.visibility = View.VISIBLE
    }

    /**
     * Scoped to the fragment instance, so the header is filled at most once for this fragment.
     */
    private var isLoadFirstItem = false
    private fun loadFirstItemBannerOnce(firstElement: SportHomeElement?, sectionType: String?, sectionTitle : String?) {

        if(context == null){
            return
        }
        Timber.d("loadfiestItembanneronce()")

        if(isLoadFirstItem){
            Timber.d("already load first item , returning")
            return
        }
        // Set before the null check, so a feed without any item also blocks every later call.
        isLoadFirstItem = true

        if(firstElement == null){
            Timber.d("First item is null,  setting blank")
            return;
        }else {
            Timber.d("first item is NOT null , setting detail")

            // Logo and match_date are read from the nested match object only in the vod branch,
            // while the match branch takes its logo from match but its name, teams, status and
            // date from the element itself.
            if(sectionType == "match") {

                if (firstElement.match?.competition_info?.logo.isNullOrEmpty()) {
                    mCompetitionLogoImageView.visibility = View.GONE
                } else {
                    Glide.with(requireActivity())
                        .load(firstElement.match?.competition_info?.logo)
                        .error(R.drawable.ic_home_org)
                        .into(mCompetitionLogoImageView)
                    mCompetitionLogoImageView.visibility = View.VISIBLE
                }

                // Statuses other than live and upcoming leave the time and status views with
                // whatever visibility they already had.
                if(firstElement.match_status == "live") {
                    mTimeTextView.visibility = View.GONE
                    mMatchStatusTextView.visibility = View.VISIBLE
                }

                if(firstElement.match_status == "upcoming") {
                    // match_date must be non-null for upcoming matches, or this throws.
                    val setMatchDate = setMatchDate(firstElement.match_date!!)
                    mMatchStatusTextView.visibility = View.GONE
                    mTimeTextView.visibility = View.VISIBLE
                    mTimeTextView.text = setMatchDate
                }
                mCompetitionLinearLayout.visibility = View.VISIBLE
                mHomeTeamTextView.visibility = View.VISIBLE
                mAwayTeamTextView.visibility = View.VISIBLE
                mHighlightsTextView.visibility = View.GONE

                mCompetitionNameTextView.text = firstElement.competition_info?.name
                mHomeTeamTextView.text = firstElement.home_team?.name
                mAwayTeamTextView.text = firstElement.away_team?.name
                mMatchStatusTextView.text = firstElement.match_status
            }
            // The home team view is reused for the item title and the section title goes into the
            // highlights label; the away team view ends hidden because the later GONE overrides
            // the earlier VISIBLE.
            if(sectionType == "vod") {

                val setMatchDate = setMatchDate(firstElement.match?.match_date!!)
                mAwayTeamTextView.visibility = View.VISIBLE
                mTimeTextView.visibility = View.VISIBLE
                mHighlightsTextView.visibility = View.VISIBLE
                mCompetitionLinearLayout.visibility = View.GONE
                mMatchStatusTextView.visibility = View.GONE
                mAwayTeamTextView.visibility = View.GONE
                mHighlightsTextView.text = sectionTitle

                mHomeTeamTextView.text = firstElement.title

                mTimeTextView.text = setMatchDate
            }
        }
    }

    /**
     * Returns an empty string when any of the first four space-separated tokens is empty; fewer
     * than four tokens make the indexing throw.
     */
    private fun setMatchDate(matchDate: String) : String {
        var getDate = ""
        // An empty language code falls back to the device language; the else branch only reads the
        // same configured code again.
        var lang = Config.getInstance(requireActivity()).selectedLanguageElement.code
        if(lang == "") {
            lang = Locale.getDefault().language
        } else {
            lang = Config.getInstance(requireActivity()).selectedLanguageElement.code
        }
        // Thai output adds 543 to the year token and appends a Thai suffix, so a year token of
        // 2000 becomes 2543 in the form d m 2543 - t.
        if(lang == "th") {
            val format = Utils.formatExpireDateTH(matchDate)
            val dateStart = format.split(" ").toTypedArray()
            // The third token must parse as an integer, otherwise parseInt throws.
            if(dateStart[0].isNotEmpty() && dateStart[1].isNotEmpty() && dateStart[2].isNotEmpty() && dateStart[3].isNotEmpty()) {
                getDate = "${dateStart[0]} ${dateStart[1]} ${Integer.parseInt(dateStart[2]) + 543} - ${dateStart[3]} น."
            }
        } else {
            val format = Utils.formatExpireDate(matchDate)
            val dateStart = format.split(" ").toTypedArray()
            if(dateStart[0].isNotEmpty() && dateStart[1].isNotEmpty() && dateStart[2].isNotEmpty() && dateStart[3].isNotEmpty()) {
                getDate = "${dateStart[0]} ${dateStart[1]} ${dateStart[2]} - ${dateStart[3]}"
            }
        }

        return getDate
    }

    /**
     * Opens the match detail screen with the tapped match id and a fade transition.
     */
    override fun onClick(id: Int) {
        val detailsIntent = Intent(activity, TVSportEPLMatchDetailActivity::class.java)
        detailsIntent.putExtra(TVSportEPLMatchDetailActivity.kMatchID, id)
        activity?.startActivity(detailsIntent)
        activity?.run { SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false) }
    }

    /**
     * Logs only the first track's on value, defaulting to sport_home, with its params, before
     * starting the player; no logging happens when track is null or empty.
     */
    override fun onClickPlayer(id: Int, mode: String, track: List<TrackList>?) {
        track?.firstOrNull()?.run {
            event2Tracker.logSportHomeItemClicked(on ?: "sport_home", params)
        }
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(requireContext(), id, mode)
        activity?.run { SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false) }
    }

    /**
     * Receives the content_type string that a row appended as its last item and opens the VOD list
     * for it.
     */
    override fun onClickMore(contentTypeMore: String) {
        Timber.d("Handle on click here Sport TV : $contentTypeMore")
        val detailsIntent = Intent(activity, TVSportEPLListVODActivity::class.java)
        detailsIntent.putExtra(TVSportEPLListVODActivity.kContentTypeMore, contentTypeMore)
        activity?.startActivity(detailsIntent)
        activity?.run { SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false) }
    }

    override fun onGotoBack() {
        activity?.finish()
    }

    override fun onGotoOpenAppInPlayStore() {
        activity?.finish()
    }
}

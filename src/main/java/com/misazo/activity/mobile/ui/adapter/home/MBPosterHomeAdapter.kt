/*
 * Renders a vertical list of home sections, choosing each row's layout and binding from its
 * position and its display_hint string. getItemViewType picks one of five layouts, and
 * onBindViewHolder picks a bind method on the single view holder class. The two mappings differ:
 * "tvshow" and "landscape" get the carousel layout but the landscape binder, and "shortclip" gets
 * the gradient layout with that same binder. Each binder turns the section's items into element
 * models and hands them to an inner horizontal RecyclerView or, for the home banner, to a
 * ViewPager2. Clicks from those inner adapters come back through the holder's callbacks and are
 * forwarded to the MBPosterHomeDelegate passed to the adapter.
 */
package com.misazo.activity.mobile.ui.adapter.home

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misazo.activity.R
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.HomeItem
import com.misazo.activity.api.model.HomeSection
import com.misazo.activity.api.model.HomeSportUiElement
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.PeoplePosterElement
import com.misazo.activity.mobile.ui.adapter.MBBannerViewPageAdapter
import com.misazo.activity.mobile.ui.adapter.MBBannerViewPageAdapterDelegate
import com.misazo.activity.util.ViewUtil
import com.misazo.data.config.util.AppLanguage
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.util.datetime.DateTimeUtils
import com.google.android.material.tabs.TabLayout
import timber.log.Timber

/**
 * Adapter over a nullable list of sections; isHome makes the first row a banner whatever that
 * section's display_hint says. With a null list getItemCount is 0, so the position-based lookups
 * below are never reached.
 */
@SuppressLint("SetTextI18n")
class MBPosterHomeAdapter(var homeSectionList: List<HomeSection>?, var delegate: MBPosterHomeDelegate, var isHome: Boolean = false) : RecyclerView.Adapter<MBPosterHomeAdapter.MBPosterHomeAdapterViewHolder>() {

    /**
     * One pool is handed to every holder, but only bindNormalSection attaches it to its inner
     * list. Poster views can therefore be reused across normal rows, while the other row kinds
     * keep their own pools.
     */
    private var normalPosterPool = RecyclerView.RecycledViewPool()

    /**
     * Position 0 is checked first, so on the home screen a "sport-match" or "people" section in
     * the first slot still gets the banner layout. For example, with isHome false, a "people"
     * section at position 0 returns VIEW_TYPE_CAROUSEL.
     */
    override fun getItemViewType(position: Int): Int {
        if(position == 0 && isHome == true)
        {
            return VIEW_TYPE_BANNER
        }

        // A null or unlisted display_hint falls to VIEW_TYPE_NORMAL, matching the else branch of
        // onBindViewHolder.
        when (homeSectionList!![position].display_hint) {
            "bigportrait","people","tvshow","landscape" -> {
                return VIEW_TYPE_CAROUSEL
            }
            "shortclip" -> {
                return VIEW_TYPE_GRADIENT
            }
            "sport-match" -> {
                return VIEW_TYPE_SPORT
            }
            else -> {
                return VIEW_TYPE_NORMAL
            }
        }
    }

    /**
     * Inflates the layout for the view type. Normal, sport and unknown types share the
     * normal-section layout, so each holder finds whichever views that layout has and leaves the
     * others null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPosterHomeAdapterViewHolder {
        Timber.d("bindPeopleSection Binding normal section viewType : $viewType")
        when (viewType) {
            VIEW_TYPE_CAROUSEL -> {
                return MBPosterHomeAdapterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_carousel_section, parent, false), delegate, normalPosterPool)
            }
            VIEW_TYPE_GRADIENT -> {
                return MBPosterHomeAdapterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_gradient_section, parent, false), delegate, normalPosterPool)
            }
            VIEW_TYPE_NORMAL -> {
                return MBPosterHomeAdapterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_normal_section, parent, false), delegate, normalPosterPool)
            }
            // Sport rows reuse the normal layout but keep their own view type, so RecyclerView
            // never recycles a sport holder into a poster row or the reverse.
            VIEW_TYPE_SPORT -> {
                return MBPosterHomeAdapterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_normal_section, parent, false), delegate, normalPosterPool)
            }
            VIEW_TYPE_BANNER  -> {
                return MBPosterHomeAdapterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_banner_section, parent, false), delegate, normalPosterPool)
            }
            else -> {
                return MBPosterHomeAdapterViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_mb_home_normal_section, parent, false), delegate, normalPosterPool)
            }
        }
    }

    override fun getItemCount(): Int {
        return homeSectionList?.size ?: 0
    }

    /**
     * Must follow the same position-0 rule as getItemViewType, so that a banner holder is only
     * ever bound by bindHomeBannerSection.
     */
    override fun onBindViewHolder(holder: MBPosterHomeAdapterViewHolder, position: Int) {
        if(position == 0 && isHome == true)
        {
            holder.bindHomeBannerSection(homeSectionList!![position])
        }
        else
        {
            // A null section or hint becomes "" and is bound as a normal section.
            when (homeSectionList?.get(position)?.display_hint ?: "") {
                "bigportrait" -> {
                    holder.bindCarouselSection(homeSectionList!![position])
                }
                "landscape" -> {
                    holder.bindLandscapeSection(homeSectionList!![position])
                }
                "shortclip" -> {
                    holder.bindLandscapeSection(homeSectionList!![position])
                }
                "people" -> {
                    holder.bindPeopleSection(homeSectionList!![position])
                }
                "tvshow" -> {
                    holder.bindLandscapeSection(homeSectionList!![position])
                }
                "sport-match" -> {
                    holder.bindSportSection(homeSectionList!![position])
                }

                else -> {
                    holder.bindNormalSection(homeSectionList!![position])
                }
            }
        }

    }

    /**
     * Shared holder for every row kind. It implements the inner adapters' delegate interfaces
     * itself and passes each click on to the outer delegate, so the inner adapters never see the
     * screen-level delegate.
     */
    class MBPosterHomeAdapterViewHolder(itemView: View, var delegate: MBPosterHomeDelegate, var normalPosterPool: RecyclerView.RecycledViewPool? = null) : RecyclerView.ViewHolder(itemView), MBPosterGridAdapterDelegate, MBCircularPeopleAdapterDelegate, MBBannerViewPageAdapterDelegate {

        /**
         * Looked up as nullable because each layout may lack some of these views; every binder
         * uses safe calls on them.
         */
        private val sectionTitleTextView: TextView? = itemView.findViewById(R.id.cell_mb_home_section_title_text_view)
        private val viewAllTextView: TextView? = itemView.findViewById(R.id.cell_mb_home_section_view_all_text_view)
        private val itemRecyclerView: RecyclerView? = itemView.findViewById(R.id.cell_mb_home_section_carousel_view)
        val posterViewPage: ViewPager2? = itemView.findViewById(R.id.cell_mb_home_poster_view_page)
        val pageTabDots: TabLayout? = itemView.findViewById(R.id.tabDots)

        /**
         * Set by a long press on a banner poster and cleared when the touch ends. While set, a
         * page change cancels the banner's auto-advance.
         */
        var isCheckOnClick = false

        override fun onPosterLongClick() {
            isCheckOnClick = true
        }

        override fun onHistoryCheckChange(historyPosterElement: HistoryPosterElement) {
            Timber.d("Movie onHistoryCheckChenge :")
        }

        override fun onPosterClick(moviePosterElement: MoviePosterElement) {
            Timber.d( "poster clicked at $moviePosterElement" )
            delegate.onProductIDSelect(moviePosterElement.movieID, moviePosterElement.trackData)
        }

        override fun onPeopleClick(posterElement: PeoplePosterElement) {
            Timber.d( "poster clicked at $posterElement" )
            // A person tap opens that person's "people" list, using the slug as the value; a null
            // slug or title is sent as "".
            delegate.onViewAllSelect("people", posterElement.slug ?: "", posterElement.title ?: "", trackDataModel = posterElement.trackData)
        }

        override fun onShortClipsClick() {
            delegate.onViewAllActivity("shortclip")
        }

        override fun onPosterIDClick(id: Int, isCheckPlay: Boolean) {
            Timber.d( "poster clicked at $id" )
            delegate.onProductIDSelect(id, isCheckPlay = isCheckPlay)
        }

        override fun onGotoLoginClick() {
            delegate.onGotoLogin()
        }

        override fun onGotoBuyPackageClick(id: Int?) {
            delegate.onGotoBuyPackage(id)
        }

        override fun onOpenWebView(url: String) {
            delegate.onOpenWebView(url)
        }

        override fun onOpenMatchDetail(matchId: Int) {
            delegate.onOpenMatchDetail(matchId)
        }

        override fun onOpenMatchLive(matchId: Int) {
            delegate.onOpenMatchLive(matchId)
        }

        fun bindCarouselSection(section: HomeSection) {
            sectionTitleTextView?.text = section.title
            var posters = section.items
            if (itemRecyclerView == null) {
                Timber.d("Can't find carousel view")
                return
            }
            // Builds one MoviePosterElement per item with no progress, 0 and "" for the number and
            // title slots, and the item's own poster and id, defaulting to "" and 0 when missing.
            if (posters != null && posters.isNotEmpty()) {
                // Only the first track entry of each item is passed on; when the item's track list
                // is null or empty the element gets no track data.
                val movieList        = posters.indices.map { index -> MoviePosterElement(posters[index].poster ?: "", posters[index].id ?: 0, null, 0, "", posters[index].track?.firstOrNull()) }
                itemRecyclerView?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                itemRecyclerView?.adapter = MBPosterGridAdapter(movieList, this, 156, 234, ViewUtil.convertDPToPixel(itemView.context, 8))
            } else {
                // Clearing the adapter stops a recycled holder from showing the previous section's
                // posters under the new title.
                itemRecyclerView?.adapter = null
                Timber.d( "item list is null or empty")
            }
        }

        fun bindNormalSection(section: HomeSection) {
            sectionTitleTextView?.text = section.title
            Timber.d(
                "Binding normal section  :$section"
            )
            var posters = section.items
            if (itemRecyclerView == null) {
                Timber.d("Can't find carousel view")
                return
            }
            // For "history" sections the poster and id come from the nested product rather than
            // the item; progress is always read from the product, so it is null whenever an item
            // has no product.
            if (posters != null && posters.isNotEmpty()) {
                val isHistory        = section.type.equals("history",true)
                var movieList        = posters.indices.map { index -> MoviePosterElement(
                    if (isHistory) posters[index].product?.poster ?: ""     else posters[index].poster ?: "",
                    if (isHistory) posters[index].product?.id ?: 0          else posters[index].id ?: 0,
                    posters[index].product?.progress,
                    0,
                    "",
                    posters[index].track?.firstOrNull(),
                ) }
                // Only the "hot-movie" slug asks the grid to show numbers.
                val isHotMovie       = section.slug.equals("hot-movie", true)
                // "View all" appears only when more.page is "tag", "category" or "origin-genre",
                // compared ignoring case. Any other page, or a null more, hides it.
                if (section.more != null && ((section?.more?.page?.equals("tag", true) == true) || (section?.more?.page?.equals("category", true)  == true)|| (section?.more?.page?.equals("origin-genre", true) == true))) {
                    viewAllTextView?.visibility = View.VISIBLE
                    viewAllTextView?.setOnClickListener {
                        // Values are read when the click happens, not at bind time. A missing
                        // params gives "" for type, genre and origin.
                        val params  = section.more?.params
                        val type    = if (params != null) params.type else ""
                        val genre   = if (params != null) params.genre else ""
                        val origin  = if (params != null) params.origin else ""
                        val page    = section.more?.page ?: ""
                        val value   = section.more?.value ?: ""
                        val title   = section.title ?: ""
                        delegate.onViewAllSelect(page, value, title, type, genre, origin)
                    }
                } else {
                    viewAllTextView?.visibility = View.GONE
                    // Replacing the listener with a no-op keeps a recycled holder from opening the
                    // previous section's list.
                    viewAllTextView?.setOnClickListener {  }
                }
                itemRecyclerView?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // Attaching the adapter-wide pool lets normal rows reuse poster views that other
                // normal rows have scrolled away.
                itemRecyclerView?.setRecycledViewPool(normalPosterPool)
                itemRecyclerView?.adapter = MBPosterGridAdapter(movieList, this, marginRight = ViewUtil.convertDPToPixel(itemView.context, 8), shouldShowNumber = isHotMovie)
            } else {
                viewAllTextView?.visibility = View.GONE
                viewAllTextView?.setOnClickListener {  }
                itemRecyclerView?.adapter = null
                Timber.d( "item list is null or empty")
            }
        }

        fun bindLandscapeSection(section: HomeSection) {
            sectionTitleTextView?.text = section.title
            var posters = section.items
            if (itemRecyclerView == null) {
                Timber.d("Can't find carousel view")
                return
            }
            // Short clips take their image from thumbnail and their id from the nested product;
            // all other rows use promo and the item's own id. Both also pass latest_ep and title,
            // with 0 and "" as fallbacks.
            if (posters != null && posters.isNotEmpty()) {
                val isTvShow    = section.display_hint.equals("tvshow", true)
                val isShortClip = section.display_hint.equals("shortclip", true)
                var movieList   = posters.indices.map { index -> MoviePosterElement(
                    if (isShortClip) posters[index].thumbnail ?: "" else  posters[index].promo ?: "",
                    if (isShortClip) posters[index].product?.id ?: 0 else  posters[index].id ?: 0,
                    null,
                    posters[index].latest_ep ?: 0,
                    posters[index].title ?: "",
                    posters[index].track?.firstOrNull(),
                ) }
                // Only a "shortclips" more-page shows "View all" here; any other row hides it and
                // replaces the listener with a no-op, so a recycled holder does not keep the old target.
                viewAllTextView?.visibility = View.GONE
                viewAllTextView?.setOnClickListener {  }
                if (section.more != null) {
                    // The page must be "shortclips", not the "shortclip" display hint, for the
                    // link to show. It then opens that page name through onViewAllActivity.
                    if (section.more?.page?.equals("shortclips", true) == true) {
                        Timber.d("shortclips more")
                        viewAllTextView?.visibility = View.VISIBLE
                        viewAllTextView?.setOnClickListener {
                            delegate.onViewAllActivity(section.more?.page ?: "")
                        }
                    }
                }
                itemRecyclerView?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                itemRecyclerView?.adapter = MBPosterGridAdapter(movieList, this, 289, 150, ViewUtil.convertDPToPixel(itemView.context, 8), isLandscape = true, isTVShow = isTvShow, isShortClip = isShortClip)
            } else {
                viewAllTextView?.visibility = View.GONE
                viewAllTextView?.setOnClickListener {  }
                itemRecyclerView?.adapter = null
                Timber.d( "item list is null or empty")
            }
        }


        fun bindPeopleSection(section: HomeSection) {
            Timber.d("MBPosterHome load : $section")
            sectionTitleTextView?.text = section.title
            var posters = section.items
            if (itemRecyclerView == null) {
                Timber.d("Can't find carousel view")
                return
            }
            if (posters != null && posters.isNotEmpty()) {
                // Every field falls back to 0 or "" so the people adapter gets non-null values.
                // Only the first track entry of each item is kept.
                var movieList = posters.indices.map { index -> PeoplePosterElement(posters[index].id ?: 0, posters[index].title ?: "", posters[index].slug ?: "", posters[index].image_url ?: "",posters[index].url  ?: "", posters[index].track?.firstOrNull()) }
                itemRecyclerView?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                // Uses a circular people adapter with a wider gap than the poster rows, converted
                // from dp to pixels.
                itemRecyclerView?.adapter = MBCircularPeopleAdapter(movieList, this, marginRight = ViewUtil.convertDPToPixel(itemView.context, 25))
            } else {
                itemRecyclerView?.adapter = null
                Timber.d( "item list is null or empty")
            }
        }

        /**
         * Unlike the other binders this one does not return early. A null item list becomes an
         * empty adapter, and every view access is a safe call.
         */
        fun bindSportSection(section: HomeSection) {
            Timber.d("Sport Section ===> [$itemView] : $section")
            sectionTitleTextView?.text = section.title
            viewAllTextView?.visibility = View.GONE
            // Each match date is converted to display text for the device language; a missing date
            // is converted from "".
            val matches = section.items
            val adapter = matches?.map { match ->
                HomeSportUiElement(
                    match.id,
                    match.competition_info?.name ?: "",
                    match.title ?: "",
                    with(DateTimeUtils) { (match.match_date ?: "").convertToDisplayDateTime(AppLanguage.getDeviceLanguage()) },
                    match.thumbnail_url ?: "",
                    match.track?.firstOrNull(),
                )
            }
            itemRecyclerView?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Tapping a match goes straight to onOpenMatchLive with the tapped element's track
            // data, not through onOpenMatchDetail.
            itemRecyclerView?.adapter = MBHomeSportAdapter(adapter ?: emptyList()){ id: Int, track: Event2TrackDataModel? ->
                delegate.onOpenMatchLive(id.toInt(), track)
            }
        }

        /**
         * Binds the auto-advancing banner pager. The flags, handler and runnable below are locals
         * captured by the listeners, so each call gets its own set, and each call registers a
         * further page callback and touch listener on the same pager.
         */
        fun bindHomeBannerSection(section: HomeSection) {
            if (posterViewPage == null) {
                Timber.d("Can't find carousel view")
                return
            }
            val posters : List<HomeItem> = section.items ?: listOf()
            if(posters.isNotEmpty()) {
                val adapter = MBBannerViewPageAdapter(section, this)
                posterViewPage?.adapter = adapter
                pageTabDots?.getTabAt(0)?.select()
                var isCreate     = true
                var isPageEnd    = false
                var isPageStart  = false
                val looper       = Looper.getMainLooper()
                val handler      = Handler(looper)
                val holder       = this

                // Advances one page; on the last page it goes back to 0. With 3 posters the order
                // is 0, 1, 2, 0.
                val runnable = Runnable {
                    if (posterViewPage?.currentItem == posters.size - 1) {
                        posterViewPage?.setCurrentItem(0)
                    } else {
                        posterViewPage?.currentItem = (posterViewPage?.currentItem ?: 0) + 1
                    }
                }

                posterViewPage?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        //change active TAB when view page scroll
                        val tabSelector = pageTabDots?.getTabAt(position)
                        tabSelector?.select()
                        // Every page selection restarts the 5000 ms timer, so the pager moves on 5
                        // s after the last change. During a long press the timer is cancelled
                        // again right away.
                        handler.removeCallbacks(runnable)
                        handler.postDelayed(runnable, 5000)

                        if(holder.isCheckOnClick)
                        {
                            handler.removeCallbacks(runnable)
                        }
                        super.onPageSelected(position)
                    }

                    // isPageStart and isPageEnd record that the previous report was already at the
                    // first or last page. A second report in a row at that edge jumps to the other
                    // end without animation, so dragging past an edge wraps around.
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        //Check for END START IN VIEW PAGE BANNER Scroll
                        if (position == 0) {
                            // The first report after binding only clears isCreate, so the initial
                            // settle on page 0 does not count toward a wrap. With a single poster
                            // only this branch runs, because position 0 is also the last page.
                            if (!isCreate && positionOffsetPixels == 0 && !isPageEnd) {
                                if (isPageStart) {
                                    // Reached on a second settled report at page 0 in a row,
                                    // meaning the user pulled back past the first page. It jumps
                                    // straight to the last poster.
                                    posterViewPage?.setCurrentItem(posters.size - 1, false)
                                    isPageEnd = false
                                    isPageStart = false
                                }
                                isPageStart = true
                            }
                            isCreate = false
                            isPageEnd = false
                        } else if (position == posters.size - 1) {
                            // Reached on a second report in a row at the last page. It jumps to
                            // page 0 without animation.
                            if (isPageEnd) {
                                posterViewPage?.setCurrentItem(0, false)
                                isPageEnd = false
                                isPageStart = false
                            }
                            isPageEnd = true
                            isPageStart = false
                        } else {
                            isPageEnd = false
                            isPageStart = false
                        }
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                })

                //Create Tab page dot selector for viewpage scroll
                pageTabDots?.apply {
                    // Tabs are added right away only if the tab layout is already laid out with no
                    // layout pending; otherwise the same work waits for the next layout pass.
                    if (isLaidOut && !isLayoutRequested) {
                        repeat(posters.size) {
                            // Each call appends one tab per poster, so the dot count equals the
                            // poster count only when the tab layout starts with no tabs.
                            addTab(newTab())
                        }
                        // Removing the tab listeners and disabling every touchable turns the dots
                        // into an indicator. Tabs are selected only from onPageSelected, and
                        // tapping a dot does nothing.
                        clearOnTabSelectedListeners()
                        touchables.forEach { v ->
                            v.isEnabled = false
                        }
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int
                            ) {
                                // The listener removes itself so the tabs are added once, on the
                                // first layout change after binding.
                                v.removeOnLayoutChangeListener(this)
                                repeat(posters.size) {
                                    addTab(newTab())
                                }
                                pageTabDots?.clearOnTabSelectedListeners()
                                touchables.forEach { v ->
                                    v.isEnabled = false
                                }
                            }
                        })
                    }
                }

                // The listener goes on the pager's first child, the view that receives the drag
                // touches.
                posterViewPage?.getChildAt(0)?.setOnTouchListener { v, event ->
                    when (event.action) {
                        // When a touch ends, the long-press flag is cleared and the 5000 ms timer
                        // is posted again, so auto-advance resumes after the user lets go.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // Area Touch Event Up/Cancel
                            holder.isCheckOnClick = false
                            handler.postDelayed(runnable, 5000)
                        }
                    }
                    // Returning false leaves the event unconsumed, so the pager still scrolls and
                    // the posters still get their own clicks.
                    false
                }
            }
            else
            {
                Timber.d("item list is null or empty")
            }
        }
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Each row
     * kind needs its own value so RecyclerView recycles holders only between rows of the same
     * kind.
     */
    companion object {
        const val VIEW_TYPE_CAROUSEL = 0
        const val VIEW_TYPE_NORMAL   = 1
        const val VIEW_TYPE_GRADIENT = 2
        const val VIEW_TYPE_BANNER = 3
        const val VIEW_TYPE_SPORT = 4
        val TAG: String = MBPosterHomeDelegate::class.java.simpleName
    }
}

/*
 * Renders a vertical list of home sections, each row a titled, horizontally scrolling strip of
 * posters or people. getItemViewType picks one of three row layouts from the section's
 * display_hint, onCreateViewHolder inflates that layout, and onBindViewHolder separately routes
 * the section to one of four bind methods on the view holder. The layout choice and the bind
 * choice do not always match: a "tvshow" row uses the carousel layout but the landscape binding.
 * Each bind method turns the section's HomeItem list into poster elements and installs a fresh
 * horizontal child adapter on the row's inner RecyclerView, with the view holder as that adapter's
 * click callback. The holder forwards those clicks to the shared delegate, and homeSectionList is
 * read with !!, so it must be non-null whenever getItemCount reports rows.
 */
package com.misazo.activity.mobile.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.HomeItem
import com.misazo.activity.api.model.HomeSection
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.PeoplePosterElement
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

/**
 * Reassigning homeSectionList or isHome does not redraw rows by itself; the adapter only reads
 * them when RecyclerView asks for counts, types or bindings.
 */
class MBPosterHomeAdapter(
    var homeSectionList: List<HomeSection>?,
    var delegate: MBPosterHomeDelegate,
    var isHome: Boolean = true
) : RecyclerView.Adapter<MBPosterHomeAdapter.MBPosterHomeAdapterViewHolder>() {

    /**
     * One pool is handed to every view holder, but only bindNormalSection attaches it, so only the
     * inner strips of normal rows reuse poster cells from one another.
     */
    private val normalPosterPool = RecyclerView.RecycledViewPool()

    companion object {
        val TAG = MBPosterHomeDelegate::class.java.simpleName
        // These values pick the row layout in onCreateViewHolder; any other value falls back to
        // the normal layout.
        const val VIEW_TYPE_CAROUSEL = 0
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_GRADIENT = 2
    }

    override fun getItemViewType(position: Int): Int {
        // On the home screen the first row is always a carousel, whatever its hint;
        // onBindViewHolder applies the same rule, and the two checks must stay in step.
        if (position == 0 && isHome) return VIEW_TYPE_CAROUSEL
        // The hints are matched exactly and case-sensitively; a null or unknown hint gives the
        // normal layout.
        return when (homeSectionList!![position].display_hint) {
            "shortclip" -> VIEW_TYPE_GRADIENT
            "people", "tvshow", "bigportrait", "landscape" -> VIEW_TYPE_CAROUSEL
            else -> VIEW_TYPE_NORMAL
        }
    }

    /*
    used for building of the view holders
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MBPosterHomeAdapterViewHolder {
        val resId = when (viewType) {
            VIEW_TYPE_CAROUSEL -> R.layout.cell_mb_home_carousel_section
            VIEW_TYPE_GRADIENT -> R.layout.cell_mb_home_gradient_section
            else -> R.layout.cell_mb_home_normal_section
        }
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies layout params.
        val view = LayoutInflater.from(parent.context).inflate(resId, parent, false)
        // Every holder shares this adapter's delegate and poster pool.
        return MBPosterHomeAdapterViewHolder(view, this.delegate, normalPosterPool)
    }

    /*
        return the overall length of the section list
    */
    override fun getItemCount(): Int {
        // A null list reports zero rows, so the !! lookups in the type and bind methods are never
        // reached for it.
        return homeSectionList?.size ?: 0
    }

    /*
        binding the sections into the list
    */
    override fun onBindViewHolder(holder: MBPosterHomeAdapterViewHolder, position: Int) {
        // Mirrors the first-row rule in getItemViewType, so a home first row whose hint is
        // "people" still gets carousel binding.
        if (position == 0 && isHome) {
            holder.bindCarouselSection(homeSectionList!![position])
            return
        }
        // Worked cases: "shortclip" gets the gradient layout with landscape binding, "tvshow" gets
        // the carousel layout with landscape binding, "bigportrait" gets the carousel layout and
        // binding, and "people" gets the carousel layout with people binding. These matches are
        // case-sensitive, but the bind methods compare hints ignoring case.
        when (homeSectionList!![position].display_hint) {
            "shortclip" -> {
                holder.bindLandscapeSection(homeSectionList!![position])
                return
            }
            "people" -> holder.bindPeopleSection(homeSectionList!![position])
            "tvshow" -> holder.bindLandscapeSection(homeSectionList!![position])
            "bigportrait" -> {
                holder.bindCarouselSection(homeSectionList!![position])
            }
            "landscape" -> {
                holder.bindLandscapeSection(homeSectionList!![position])
            }
            else -> {
                holder.bindNormalSection(homeSectionList!![position])
            }
        }
    }

    fun openViewAll(page: String, value: String) {

    }

    /*
    *
    * view holder for providing the action from the click with the single view
    */
    class MBPosterHomeAdapterViewHolder(
        itemView: View,
        var delegate: MBPosterHomeDelegate,
        var normalPosterPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(itemView), MBPosterGridAdapterDelete,
        MBCircularPeopledapterDelete {

        override fun onPosterClick(moviePosterElement: MoviePosterElement) {
            Timber.d("poster clicked at $moviePosterElement")
            // Only the movie id reaches the delegate; the other element fields serve display only.
            this.delegate.onProductIDSelect(moviePosterElement.movieID)
        }

        override fun onPeopleClick(peoplePosterElement: PeoplePosterElement) {
            Timber.d("poster clicked at $peoplePosterElement")
            // The !! on slug and title throws if either is null; elements built by
            // bindPeopleSection replace a missing slug or title with "".
            var slug = peoplePosterElement.slug;
            var title = peoplePosterElement.title;
            // Argument order follows bindNormalSection's call: page "people", the slug as value,
            // the title, then empty type, genre and origin.
            this.delegate.onViewAllSelect("people", slug!!, title!!,"","","")
        }

        override fun onShortClipsClick() {
            // Uses a fixed "shortclip" page, while the view-all label in bindLandscapeSection
            // passes the section's own more.page.
            this.delegate.onViewAllActivity("shortclip");
        }

        override fun onHistoryCheckChenge(historyPosterElement: HistoryPosterElement) {
            // Only logs; history check changes have no other effect here.
            Timber.d("Movie onHistoryCheckChenge :")
        }

        /**
         * These lookups are nullable because findViewById returns null when the inflated layout
         * lacks the id; every bind method guards them with ?. or a null check.
         */
        private val sectionTitleTextView: TextView? =
            itemView.findViewById(R.id.cell_mb_home_section_title_text_view)
        private val viewAllTextView: TextView? =
            itemView.findViewById(R.id.cell_mb_home_section_view_all_text_view)
        private val recyclerView: RecyclerView? =
            itemView.findViewById(R.id.cell_mb_home_section_carousel_view)
        private var mSection: HomeSection? = null

        /**
         * Sets only the title and the poster strip; the view-all label's visibility and click
         * listener are left as they were.
         */
        fun bindCarouselSection(section: HomeSection) {
            this.sectionTitleTextView?.text = section.title

            val items: List<HomeItem>? = section.items

            if (this.recyclerView != null) {
                if (items != null && items.isNotEmpty()) {
                    val posterItemList: MutableList<MoviePosterElement> = items.let {
                        // Builds one element per item, defaulting a missing poster to "" and a
                        // missing id to 0, with no progress, episode 0 and an empty title.
                        MutableList(it.size) { index ->
                            MoviePosterElement(
                                it[index].poster ?: "",
                                it[index].id ?: 0,
                                null,
                                0,
                                ""
                            )
                        }
                    }

                    // Set the posters

                    this.recyclerView.layoutManager = LinearLayoutManager(
                        this.itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // A new child adapter is built on every bind, so the strip always reflects the
                    // section now bound; it gets the fixed values 156 and 234 and 8 dp converted
                    // to pixels.
                    this.recyclerView.adapter = MBPosterGridAdapter(
                        posterItemList, this, 156, 234,
                        ViewUtil.convertDPToPixel(this.itemView.context, 8)
                    )
                } else {
                    // Clearing the adapter stops a recycled row from showing the posters of the
                    // section it held before.
                    this.recyclerView.adapter = null
                    Timber.d("item list is null or empty")
                }
            } else {
                Timber.d("Can't find carousel view")
            }

        }

        fun bindNormalSection(section: HomeSection) {
            this.sectionTitleTextView?.text = section.title
            Timber.d("Binding normal section  :" + section)

            val items: List<HomeItem>? = section.items

            if (this.recyclerView != null) {
                if (items != null && items.isNotEmpty()) {
                    // A "history" type, compared ignoring case, takes poster and id from the
                    // nested product instead of the item; for example, an item whose product has
                    // id 42 yields id 42 whatever the item's own id is. Progress comes from the
                    // product for every section, or stays null.
                    val isHistory = section.type.equals("history", true)
                    val posterItemList: MutableList<MoviePosterElement> = items.let {
                        MutableList(it.size) { index ->
                            MoviePosterElement(
                                if (isHistory) {
                                    it[index].product?.poster ?: ""
                                } else {
                                    it[index].poster ?: ""
                                },
                                if (isHistory) {
                                    it[index].product?.id ?: 0
                                } else {
                                    it[index].id ?: 0
                                },
                                it[index].product?.progress ?: null,
                                0,
                                ""
                            )
                        }
                    }
                    // Set the posters
                    val isHot = section.slug.equals("hot-movie", true)
                    // The label appears only when more.page is tag, category or origin-genre,
                    // ignoring case; a null page matches none of them and hides it.
                    if (section.more != null &&
                        (section.more.page.equals("tag", true) ||
                                section.more.page.equals("category", true) ||
                                section.more.page.equals("origin-genre", true))
                    ) {
                        this.viewAllTextView?.visibility = View.VISIBLE
                        // The listener reads section.more when clicked and passes "" for each
                        // missing page, value, title or param.
                        this.viewAllTextView?.setOnClickListener {
                            val more = section.more
                            this.delegate.onViewAllSelect(
                                more.page ?: "",
                                more.value ?: "",
                                section.title ?: "",
                                more.params?.type ?: "",
                                more.params?.genre ?: "",
                                more.params?.origin ?: ""
                            )
                        }

                    } else {
                        // Visibility and listener are both reset because holders are recycled;
                        // otherwise a previous section's view-all action would stay clickable
                        // here.
                        this.viewAllTextView?.visibility = View.GONE
                        this.viewAllTextView?.setOnClickListener {}
                    }

                    this.recyclerView.layoutManager = LinearLayoutManager(
                        this.itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // Normal rows share cells through the adapter-wide pool so scrolling between
                    // them can reuse posters.
                    this.recyclerView.setRecycledViewPool(normalPosterPool)
                    // Width and height of 0 are passed here, plus the isHot flag, which is true
                    // only for the "hot-movie" slug, ignoring case.
                    this.recyclerView.adapter = MBPosterGridAdapter(
                        posterItemList, this, 0, 0,
                        ViewUtil.convertDPToPixel(this.itemView.context, 8), isHot
                    )
                } else {
                    // An empty section hides the view-all label too, so no stale action remains.
                    this.viewAllTextView?.visibility = View.GONE
                    this.viewAllTextView?.setOnClickListener {}
                    this.recyclerView.adapter = null
                    Timber.d("item list is null or empty")
                }
            } else {
                Timber.d("Can't find carousel view")
            }

        }

        fun bindLandscapeSection(section: HomeSection) {
            this.sectionTitleTextView?.text = section.title

            val items: List<HomeItem>? = section.items

            if (this.recyclerView != null) {
                if (items != null && items.isNotEmpty()) {
                    // These hint checks ignore case, unlike the adapter's routing, which has
                    // already matched the exact lowercase hint.
                    val isTvShows = section.display_hint.equals("tvshow", true)
                    val isShortclips = section.display_hint.equals("shortclip", true)
                    val posterItemList: MutableList<MoviePosterElement> = items.let {
                        // Short clips take the thumbnail and the product's id; other sections take
                        // the promo and the item's own id. Every element also gets latest_ep
                        // (default 0) and title (default "").
                        MutableList(it.size) { index ->
                            MoviePosterElement(
                                if (isShortclips) {
                                    it[index].thumbnail ?: ""
                                } else {
                                    it[index].promo ?: ""
                                },
                                if (isShortclips) {
                                    it[index].product?.id ?: 0
                                } else {
                                    it[index].id ?: 0
                                },
                                null,
                                it[index].latest_ep ?: 0,
                                it[index].title ?: ""
                            )
                        }
                    }
                    // Only a more.page of "shortclips", ignoring case, shows the label, and its
                    // page string is passed unchanged to onViewAllActivity.
                    if (section.more != null && section.more.page.equals("shortclips", true)) {
                        Timber.d("shortclips more")
                        this.viewAllTextView?.visibility = View.VISIBLE
                        this.viewAllTextView?.setOnClickListener {
                            val more = section.more
                            this.delegate.onViewAllActivity(
                                more.page ?: ""
                            )
                        }
                    } else {
                        this.viewAllTextView?.visibility = View.GONE
                        this.viewAllTextView?.setOnClickListener {}
                    }

                    // Set the posters
                    this.recyclerView.layoutManager = LinearLayoutManager(
                        this.itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // Passes the fixed values 289 and 150, 8 dp in pixels, then false, true and
                    // the two hint flags, so tvshow and shortclip strips can be told apart
                    // downstream.
                    this.recyclerView.adapter = MBPosterGridAdapter(
                        posterItemList, this, 289, 150,
                        ViewUtil.convertDPToPixel(this.itemView.context, 8),
                        false, true, isTvShows, isShortclips
                    )
                } else {
                    this.viewAllTextView?.visibility = View.GONE
                    this.viewAllTextView?.setOnClickListener {}
                    this.recyclerView.adapter = null
                    Timber.d("item list is null or empty")
                }
            } else {
                Timber.d("Can't find carousel view")
            }

        }

        /**
         * Like the carousel binding, this never touches the view-all label.
         */
        fun bindPeopleSection(section: HomeSection) {
            Timber.d("MBPosterHome load : " + section)
            this.sectionTitleTextView?.text = section.title

            val items: List<HomeItem>? = section.items

            if (this.recyclerView != null) {
                if (items != null && items.isNotEmpty()) {
                    val posterItemList: MutableList<PeoplePosterElement> = items.let {
                        // Each person keeps the item's id, title, slug, image_url and url, with 0
                        // or "" for any that are missing.
                        MutableList(it.size) { index ->
                            PeoplePosterElement(
                                it[index].id ?: 0,
                                it[index].title ?: "",
                                it[index].slug ?: "",
                                it[index].image_url ?: "",
                                it[index].url ?: ""
                            )
                        }
                    }
                    // Set the posters
                    this.recyclerView.layoutManager = LinearLayoutManager(
                        this.itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // People rows use the circular adapter with 25 dp converted to pixels instead
                    // of the 8 dp used by the poster strips, and clicks return through
                    // onPeopleClick.
                    this.recyclerView.adapter = MBCircularPeopleAdapter(
                        posterItemList, this, 0, 0,
                        ViewUtil.convertDPToPixel(this.itemView.context, 25)
                    )
                } else {
                    this.recyclerView.adapter = null
                    Timber.d("item list is null or empty")
                }
            } else {
                Timber.d("Can't find carousel view")
            }

        }
    }
}

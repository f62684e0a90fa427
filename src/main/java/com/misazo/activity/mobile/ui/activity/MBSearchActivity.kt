/*
 * Runs a search screen whose single result list switches between two modes, driven by the search
 * text. Non-empty text runs a keyword search and shows matches as a three-column poster grid;
 * empty text shows popular titles as a vertical list, plus a tag section. In the tag section, rows
 * of kind, genre and sort buttons filter a second poster grid. On resume, until popular titles
 * have loaded, the screen requests both popular titles and search options. The option response
 * builds the tag buttons, takes each row's default key and then queries the tag grid. Tag clicks
 * restyle their row and query again, and poster or keyword clicks open MBProductDetailActivity
 * with the "kProductID" extra.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.SearchOptionElement
import com.misazo.activity.api.model.SearchOptionsResponse
import com.misazo.activity.api.model.SearchProductListResponse
import com.misazo.activity.mobile.ui.adapter.MBPopularTitleAdapter
import com.misazo.activity.mobile.ui.adapter.MBPopularTitleAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapter
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.util.ItemOffsetDecoration
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Passes itself as the delegate to both MBPosterGridAdapter and MBPopularTitleAdapter, so clicks
 * in either grid or in the popular list all come back to this activity; onShortClipsClick and
 * onHistoryCheckChange only log.
 */
class MBSearchActivity : AppCompatActivity(), MBPosterGridAdapterDelegate,
    MBPopularTitleAdapterDelegate {

    // Injects
    private val event2Tracker: Event2Tracker by inject()

    // UI
    private lateinit var mToolbar: Toolbar

    // Search edit text
    private lateinit var mSearchText: EditText
    /**
     * Shown only while the search text is non-empty; clearing through it goes through
     * afterTextChanged like typing does.
     */
    private lateinit var mClearButton: ImageButton

    // Search result recycler view
    private lateinit var mSearchResultTextView: TextView
    /**
     * Shared by two modes: the popular list, which uses a LinearLayoutManager with no decoration,
     * and the keyword result grid, which uses a 3-column GridLayoutManager with
     * mItemOffsetDecoration.
     */
    private lateinit var mRecyclerView: RecyclerView

    // Section for tags
    private lateinit var mTagHeader: TextView
    /**
     * The three tag containers hold only TextViews made by createTagButton, which
     * deSelectAllButton depends on when it casts every child to TextView.
     */
    private lateinit var mTagKindContainer: LinearLayout
    private lateinit var mTagGenreContainer: LinearLayout
    private lateinit var mTagSortContainer: LinearLayout
    private lateinit var mTagKindScrollView: HorizontalScrollView
    private lateinit var mTagGenreScrollView: HorizontalScrollView
    private lateinit var mTagSortScrollView: HorizontalScrollView
    /**
     * Filled by onLoadSearchProductListSuccess with the products for the current kind, genre and
     * sort tags.
     */
    private lateinit var mTagProductListRecyclerView: RecyclerView

    // Item decorations for the poster grids
    private var mItemOffsetDecoration: ItemOffsetDecoration? =
        null // For search result recycler view
    /**
     * Each decoration is built lazily once and reused; bindPopular removes the result grid's
     * decoration and onSearchSuccess adds it back, so switching modes repeatedly never stacks
     * offsets.
     */
    private var mTagItemOffsetDecoration: ItemOffsetDecoration? = null // For tag recycler view

    // Popular searched adapter
    private var mPopularTitleAdapter: MBPopularTitleAdapter? = null

    // Search option data
    private var mCurrentTagKind = "all"
    /**
     * These keys are sent by loadSearchProductList. They start as "all", "all" and "popular", are
     * replaced by each row's default option in addTagButton and are later replaced by tag clicks;
     * a default option with a null key falls back to these same strings.
     */
    private var mCurrentTagGenre = "all"
    private var mCurrentTagSort = "popular"


    /**
     * On create
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_search)

        // Setup toolbar
        mToolbar = findViewById(R.id.mb_search_tool_bar)
        setSupportActionBar(mToolbar)

        // The up arrow enabled here is routed by onSupportNavigateUp to onBackPressed.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        mSearchText = findViewById(R.id.mb_search_edit_text)
        // Sets the keyboard's action key to search; pressing it only hides the keyboard, because
        // the query itself is driven by text changes.
        mSearchText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mSearchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ViewUtil.hideKeyboard(this, mSearchText)
                // Returning true consumes the search action; any other action returns false so the
                // default editor handling still runs.
                return@setOnEditorActionListener true
            }


            return@setOnEditorActionListener false
        }
        mSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every text change, typing or the clear button, fires a new search with no
                // debounce. A response is applied only if its keyword still matches the
                // current text.
                if (mSearchText.text.toString().isNotEmpty()) {
                    // Every non-empty change queries with the full current text, so typing "abc"
                    // sends three requests, for "a", "ab" and "abc".
                    search()
                    mClearButton.visibility = View.VISIBLE
                } else {
                    mClearButton.visibility = View.INVISIBLE
                }

                // If empty, bind popular search term again
                if (mSearchText.text.isEmpty()) {
                    // If popular titles have not loaded yet, mPopularTitleAdapter is null and the
                    // list is left with no adapter until onLoadPopularTitleSuccess binds it.
                    bindPopular()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The text watcher above reads mClearButton, so the text must not change before this
        // assignment or the lateinit access would throw.
        mClearButton = findViewById(R.id.mb_search_clear_button)
        mClearButton.setOnClickListener {
            mSearchText.text.clear()
        }
        // Starts hidden; afterTextChanged makes it visible once the text is non-empty.
        mClearButton.visibility = View.INVISIBLE


        // Recycler view
        mSearchResultTextView = findViewById(R.id.mb_search_result_text_view)
        // Left blank until bindPopular or a search response sets a heading.
        mSearchResultTextView.text = ""
        mRecyclerView = findViewById(R.id.mb_search_result_recycler_view)

        // Tag section
        mTagHeader = findViewById(R.id.mb_search_tag_header_text_view)
        mTagKindContainer = findViewById(R.id.mb_search_tag_kind_container)
        mTagGenreContainer = findViewById(R.id.mb_search_tag_genre_container)
        mTagSortContainer = findViewById(R.id.mb_search_tag_sort_container)
        mTagKindScrollView = findViewById(R.id.mb_search_tag_kind_scroll_view)
        mTagGenreScrollView = findViewById(R.id.mb_search_tag_genre_scroll_view)
        mTagSortScrollView = findViewById(R.id.mb_search_tag_sort_scroll_view)
        mTagProductListRecyclerView = findViewById(R.id.mb_search_tag_product_list_recycler_view)
    }


    /**
     * On support navigate up
     */
    override fun onSupportNavigateUp(): Boolean {
        // Delegates to onBackPressed so the toolbar arrow and the system back key leave with the
        // same transition.
        onBackPressed()
        return true
    }


    /**
     * On back pressed
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so that the finishing activity uses this scale/slide pair, which
        // reverses the pair used when opening product detail.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    /**
     * On resume
     */
    override fun onResume() {
        super.onResume()


        // The adapter is set only after the popular titles load successfully. Until then, every
        // resume, and every resume after a failed load, requests both the popular titles and the
        // search options again. Each successful option load clears the tag containers before
        // adding buttons.
        if (mPopularTitleAdapter == null) {
            // Load popular title
            loadPopularTitle()

            // Load search options
            loadSearchOptions()
        }
    }


    /**
     * On poster click
     */
    override fun onPosterClick(moviePosterElement: MoviePosterElement) {
        // Serves both poster grids, because the keyword result grid and the tag product grid are
        // each built with this activity as delegate.
        Timber.d("poster clicked : $moviePosterElement")

        // Log
        event2Tracker.logSearchProductChosen(moviePosterElement.movieID)

        // Go to product detail
        val intent = Intent(this, MBProductDetailActivity::class.java)
        // Uses the same extra key that onKeywordSelected uses for the popular list.
        intent.putExtra("kProductID", moviePosterElement.movieID)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    /**
     * Required by a delegate interface; it only logs.
     */
    override fun onShortClipsClick() {
        Timber.d("Movie onShortClipsClick :")
    }

    /**
     * Required by a delegate interface; it only logs.
     */
    override fun onHistoryCheckChange(historyPosterElement: HistoryPosterElement) {
        Timber.d("Movie onHistoryCheckChenge :")
    }

    /**
     * Search (From search edit text changed)
     */
    private fun search() {
        Timber.d("Searching ${mSearchText.text}")
        // The keyword is captured before the request. Example: the text is now "ab" and the reply
        // for "a" arrives late; "a" differs from "ab", so the callbacks drop that reply.
        val keyword = mSearchText.text.toString()
        MonoMaxAPI.getSearchResult(
            this,
            keyword,
            1,
            50,
            { productList -> if (keyword == mSearchText.text.toString()) onSearchSuccess(productList) },
            { message -> if (keyword == mSearchText.text.toString()) onSearchFailed(message) }
        )

        // Log
        event2Tracker.logKeywordSearched(mSearchText.text.toString())
    }


    /**
     * Search success
     */
    private fun onSearchSuccess(productList: List<ProductElement>) {
        // Return if destroyed
        if (this.isDestroyed) {
            // API callbacks can arrive after the activity is destroyed, so every callback in this
            // class returns before touching views in that case.
            return
        }

        Timber.d("search success : $productList")

        // A non-empty result switches the shared list into grid mode and hides the tag section.
        if (productList.isNotEmpty()) {
            // Set up status text view
            mSearchResultTextView.text =
                "${getString(R.string.tv_search_result_for)} ${mSearchText.text}"

            // Convert to movie poster list
            val moviePosterElementList = ArrayList<MoviePosterElement>(productList.size)
            for (product in productList) {
                val moviePosterElement =
                    MoviePosterElement(product.poster ?: "", product.id ?: 0, null, 0, "")
                moviePosterElementList.add(moviePosterElement)
            }


            // Set up recycler view
            mRecyclerView.layoutManager = GridLayoutManager(this, 3)
            // Each result set gets a new adapter rather than updating the old one.
            mRecyclerView.adapter = MBPosterGridAdapter(moviePosterElementList, this)

            // Add item decoration
            if (mItemOffsetDecoration == null) {
                mItemOffsetDecoration = ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
            }

            // The check is on the count, not on identity, which works because bindPopular removes
            // index 0. Example: grid (1 decoration), then popular (0), then grid again adds it
            // back (1).
            if (mRecyclerView.itemDecorationCount == 0) {
                Timber.d("Adding item offset decoratino!!")
                mRecyclerView.addItemDecoration(mItemOffsetDecoration!!)
            }

            // Hidden with GONE, so the tag rows take no layout space while results are shown.
            hideTagSection()
        } else {
            // An empty result clears the previous grid under the "no result" text.
            mSearchResultTextView.text = getString(R.string.tv_search_no_result_for)
            mRecyclerView.adapter = null
        }


    }

    /**
     * Search failed
     */
    private fun onSearchFailed(message: String) {
        // Return if destroyed
        if (this.isDestroyed) {
            return
        }

        // Only the heading changes; whatever the list was showing stays in place.
        mSearchResultTextView.text = getString(R.string.tv_search_no_result_for)
    }


    /**
     * Keyword selected
     */
    override fun onKeywordSelected(productElement: ProductElement) {
        // Reached from the popular title list; it opens the same detail screen as a poster click,
        // using the product's id.
        Timber.d("Movie poster clicked : $productElement")

        val intent = Intent(this, MBProductDetailActivity::class.java)
        intent.putExtra("kProductID", productElement.id)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }


    /**
     * Load popular title
     */
    private fun loadPopularTitle() {
        // The method references deliver either the title list or a failure message back to this
        // activity.
        Timber.d("Loading popular keyword")
        MonoMaxAPI.getSearchPopularTitle(
            this,
            this::onLoadPopularTitleSuccess,
            this::onLoadPopularTitleFailed
        )
    }

    /**
     * Load popular title success
     */
    private fun onLoadPopularTitleSuccess(popularTitleList: List<ProductElement>) {
        // Return if destroyed
        if (this.isDestroyed) {
            return
        }

        Timber.d("Load popular title success : $popularTitleList")

        // A non-null adapter is what stops onResume from loading titles and options again.
        mPopularTitleAdapter =
            MBPopularTitleAdapter(popularTitleList, this)

        // If the user has already typed, a search result is on screen, so the list is bound later,
        // when the text is cleared.
        if (mSearchText.text.isEmpty()) {
            bindPopular()
        }
    }

    /**
     * Load popular title failed
     */
    private fun onLoadPopularTitleFailed(message: String) {
        // Return if destroyed
        if (this.isDestroyed) {
            return
        }

        // The adapter stays null, so the next onResume retries both loads.
        Timber.d("Load popular title failed")
    }


    /**
     * Bind popular
     */
    private fun bindPopular() {
        mSearchResultTextView.text = getString(R.string.top_search_term)

        // Set layout manager
        mRecyclerView.layoutManager = LinearLayoutManager(this)


        // Removes the grid offset added by onSearchSuccess; only index 0 is removed, because at
        // most one decoration is ever attached.
        if (mRecyclerView.itemDecorationCount != 0) {
            mRecyclerView.removeItemDecorationAt(0)
        }

        // Set adapter
        mRecyclerView.adapter = mPopularTitleAdapter

        // The popular list and the tag section are shown together, whenever the search text is
        // empty.
        showTagSection()
    }


    /**
     * Show tag section
     */
    private fun showTagSection() {
        // Mirrors hideTagSection, switching the same five views between VISIBLE and GONE.
        mTagHeader.visibility = View.VISIBLE
        mTagKindContainer.visibility = View.VISIBLE
        mTagGenreContainer.visibility = View.VISIBLE
        mTagSortContainer.visibility = View.VISIBLE
        mTagProductListRecyclerView.visibility = View.VISIBLE
    }

    /**
     * Hide tag section
     */
    private fun hideTagSection() {
        mTagHeader.visibility = View.GONE
        mTagKindContainer.visibility = View.GONE
        mTagGenreContainer.visibility = View.GONE
        mTagSortContainer.visibility = View.GONE
        mTagProductListRecyclerView.visibility = View.GONE
    }


    /*
     * Search option
     */
    // Load search option
    private fun loadSearchOptions() {
        // Replies go to onLoadSearchOptionSuccess or onLoadSearchOptionFailed.
        MonoMaxAPI.getSearchOptions(
            this,
            this::onLoadSearchOptionSuccess,
            this::onLoadSearchOptionFailed
        )
    }

    // Load search option success
    private fun onLoadSearchOptionSuccess(searchOptionsResponse: SearchOptionsResponse?) {
        // Return if destroyed
        if (this.isDestroyed) {
            return
        }
        Timber.d("Get search option response : $searchOptionsResponse")

        // A null response leaves any existing tag buttons and current tags untouched.
        if (null == searchOptionsResponse) {
            return
        }

        // Check data is null or empty
        val searchOptionElementList = searchOptionsResponse.data
        // Null or empty option data also returns before the containers are cleared, so earlier
        // buttons survive.
        if (null == searchOptionElementList || searchOptionElementList.isEmpty()) {
            Timber.d("Search option is null or empty")
            return
        }

        // Clearing first lets a repeated option load rebuild the rows without duplicate buttons.
        // Once every field is added, loadSearchProductList queries with the defaults just
        // assigned.
        mTagKindContainer.removeAllViews()
        mTagGenreContainer.removeAllViews()
        mTagSortContainer.removeAllViews()

        // For each search option, create corresponding tag button
        for (searchOptionElement in searchOptionElementList) {
            // display name
            val displayName = searchOptionElement.label

            // field
            val field = searchOptionElement.field

            // Option
            val optionList = searchOptionElement.options

            // Sort the option by isDefault
            var sortedOptionList = optionList?.sortedByDescending { it.default }

            // Add tag
            addTagButton(field, sortedOptionList)
        }

        // Load search product list
        loadSearchProductList()

    }

    // Load search option failed
    private fun onLoadSearchOptionFailed(code: Int, message: String) {
        // Return if destroyed
        if (this.isDestroyed) {
            return
        }

        // The toast shows the API's code and message after the localized text.
        val text =
            "${getString(R.string.search_failed_to_load_search_options)}, code : $code , message : $message"
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Add tag button into corresponding container
     */
    private fun addTagButton(field: String?, searchOptionElementList: List<SearchOptionElement>?) {
        // Options arrive sorted by default flag in descending order (true, then false, then null),
        // so a default option becomes the leftmost button in its row.
        Timber.d("Adding Kind : $searchOptionElementList")
        // A field with no options adds no buttons and keeps its previous current tag.
        if (null == searchOptionElementList || searchOptionElementList.isEmpty()) {
            return
        }

        // For each key and value
        for (searchOptionElement in searchOptionElementList) {
            // Create tag button
            var button = createTagButton(
                field,
                searchOptionElement.key,
                searchOptionElement.value,
                searchOptionElement.default
            )

            // add to corresponding container
            when (field) {
                "genre" -> {
                    mTagGenreContainer.addView(button)

                    // If default, assign
                    if (searchOptionElement.default == true) {
                        // If several options in a row are marked default, the last one processed
                        // sets the current tag.
                        mCurrentTagGenre = searchOptionElement.key ?: "all"
                    }
                }
                "sort" -> {
                    mTagSortContainer.addView(button)

                    // If default, assign
                    if (searchOptionElement.default == true) {
                        mCurrentTagSort = searchOptionElement.key ?: "popular"
                    }
                }
                "kind" -> {
                    mTagKindContainer.addView(button)

                    // If default, assign
                    if (searchOptionElement.default == true) {
                        mCurrentTagKind = searchOptionElement.key ?: "all"
                    }
                }
                else -> {
                    // A button for an unrecognized field is created but never added to any
                    // container.
                    Timber.d("Unknown field : $field")
                }
            }

        }
    }


    /**
     * Create a tag button for the tag section
     */
    private fun createTagButton(
        field: String?,
        key: String?,
        value: String?,
        default: Boolean?
    ): TextView {
        // A plain TextView serves as the button, which matches the casts in deSelectAllButton.
        val button = TextView(this)
        // This one dimension sets both the margin and the padding.
        val margin = resources.getDimensionPixelSize(R.dimen.margin_padding_size_small)

        // Set margin
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Only the left and bottom margins are set, which spaces buttons along a row and below it.
        lp.setMargins(margin, 0, 0, margin)
        button.layoutParams = lp


        // Set padding
        button.setPadding(margin, margin, margin, margin)

        // Set text
        button.text = value

        // Text size
        button.textSize = 11F

        // Default buttons get the light-blue background with white-gray text, and all others,
        // including a null default, get the blue background with mid-gray text; deSelectAllButton
        // uses the same two styles for selected and unselected.
        if (default == true) {
            button.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.button_round_light_blue_ripple, null
            )
            button.setTextColor(resources.getColor(R.color.new_design_text_white_gray))
        } else {
            button.background =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.button_round_blue_ripple,
                    null
                )
            button.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))
        }


        // Set click listener
        button.setOnClickListener {
            // The click handler keeps this button's field, key and value so it can find its row
            // and set the matching current tag.
            onTagButtonClicked(field, key, value)
        }

        return button
    }


    /**
     * On tag button clicked
     */
    private fun onTagButtonClicked(field: String?, key: String?, value: String?) {
        // Restyles the row by matching the displayed value, with null turned into "". It then
        // stores the key for this field and queries again with all three current tags.
        Timber.d("Button clicked , field : $field,key :$key , value : $value")

        // De select all button which is under the same field with this button
        deSelectAllButton(field ?: "", value ?: "")

        // Set the current tag of '@field' to "@key"
        when (field) {
            "genre" -> mCurrentTagGenre = key!!
            "sort" -> mCurrentTagSort = key!!
            "kind" -> mCurrentTagKind = key!!
        }


        // Requery
        loadSearchProductList()
    }


    /**
     * De-select all the button (except the one that user selected now) which is under the same category
     */
    private fun deSelectAllButton(field: String, exceptValue: String) {
        // Within the clicked field's row, each button whose text equals exceptValue, ignoring
        // case, gets the selected style, and every other button gets the unselected style.
        // Example: clicking "Drama" highlights the "drama" and "DRAMA" labels too, if present. An
        // unknown or empty field restyles nothing.
        when (field) {
            "genre" -> {
                // Find all buttons which under the same container
                val container = mTagGenreContainer

                for (child in container.children) {
                    // The cast holds because this container only ever receives buttons from
                    // createTagButton.
                    val textView = child as TextView

                    if (textView.text.contentEquals(exceptValue, ignoreCase = true)) {
                        textView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.button_round_light_blue_ripple, null
                        )
                        textView.setTextColor(resources.getColor(R.color.new_design_text_white_gray))
                    } else {
                        textView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.button_round_blue_ripple,
                            null
                        )
                        textView.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))
                    }

                }
            }
            "sort" -> {
                // Find all buttons which under the same container
                val container = mTagSortContainer

                // Same restyling as the genre row, applied to the sort container.
                for (child in container.children) {
                    val textView = child as TextView

                    if (textView.text.contentEquals(exceptValue, ignoreCase = true)) {
                        textView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.button_round_light_blue_ripple, null
                        )
                        textView.setTextColor(resources.getColor(R.color.new_design_text_white_gray))
                    } else {
                        textView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.button_round_blue_ripple,
                            null
                        )
                        textView.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))
                    }

                }
            }
            "kind" -> {
                // Find all buttons which under the same container
                val container = mTagKindContainer

                // Same restyling as the genre row, applied to the kind container.
                for (child in container.children) {
                    val textView = child as TextView

                    if (textView.text.contentEquals(exceptValue, ignoreCase = true)) {
                        textView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.button_round_light_blue_ripple, null
                        )
                        textView.setTextColor(resources.getColor(R.color.new_design_text_white_gray))
                    } else {
                        textView.background = ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.button_round_blue_ripple,
                            null
                        )
                        textView.setTextColor(resources.getColor(R.color.new_design_text_mid_gray))
                    }

                }
            }
        }
    }


    /**
     * Load search product list
     */
    private fun loadSearchProductList() {
        Timber.d("loading search product list , kind : $mCurrentTagKind,genre : $mCurrentTagGenre, sort : $mCurrentTagSort")

        // Sends the three current tags together with the fixed arguments 1 and 100. Unlike
        // search(), the reply is not checked against the tags that were sent, so after quick
        // clicks the reply that arrives last fills the grid.
        MonoMaxAPI.getSearchProductList(
            this,
            mCurrentTagKind,
            mCurrentTagGenre,
            mCurrentTagSort,
            1,
            100,
            this::onLoadSearchProductListSuccess,
            this::onLoadSearchProductListFailed
        )

    }

    // Load search product list success
    private fun onLoadSearchProductListSuccess(searchProductListResponse: SearchProductListResponse?) {
        // Return if destroyed
        if (this.isDestroyed) {
            return
        }

        // A null response leaves the tag grid as it was.
        if (null == searchProductListResponse) {
            return
        }

        Timber.d("load product list success : $searchProductListResponse")

        // Check data is null or empty
        val searchProductElementList = searchProductListResponse.data
        // An empty result clears the previous grid and returns early.
        if (null == searchProductElementList || searchProductElementList.isEmpty()) {
            Timber.d("search product list is empty ")
            mTagProductListRecyclerView.adapter = null
            return
        }

        // Convert to movie poster list
        val moviePosterElementList = ArrayList<MoviePosterElement>(searchProductElementList.size)
        // Uses the same conversion as onSearchSuccess, with missing posters becoming "" and
        // missing ids becoming 0.
        for (product in searchProductElementList) {
            val moviePosterElement =
                MoviePosterElement(product.poster ?: "", product.id ?: 0, null, 0, "")
            moviePosterElementList.add(moviePosterElement)
        }


        // Set up recycler view
        mTagProductListRecyclerView.layoutManager = GridLayoutManager(this, 3)
        // Poster clicks in this grid reach onPosterClick, the same as in the keyword result grid.
        mTagProductListRecyclerView.adapter = MBPosterGridAdapter(moviePosterElementList, this)

        // Add item decoration
        if (mTagItemOffsetDecoration == null) {
            mTagItemOffsetDecoration = ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
        }

        // No code here removes this decoration, so it is added once, on the first non-empty
        // result.
        if (mTagProductListRecyclerView.itemDecorationCount == 0) {
            Timber.d("Adding item offset decoratino!!")
            mTagProductListRecyclerView.addItemDecoration(mTagItemOffsetDecoration!!)
        }

    }

    // Load search product list failed
    private fun onLoadSearchProductListFailed(code: Int, message: String) {
        // Return if destroyed
        if (this.isDestroyed) {
            return
        }

        // Failure is only logged, and the tag grid keeps its previous content.
        Timber.d("load product failed , code  :$code ,message : $message")
    }
}

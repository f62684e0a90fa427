/*
 * Shows a TV search screen: it loads filter options for kind, genre and sort, shows each option as
 * a clickable text tag, and lists matching products as poster cards in a grid of rows. The flow
 * starts in onResume, which calls loadSearchOptions; its success callback builds the tags, stores
 * each field's default key, sets the field labels and then calls loadSearchProductList. Clicking a
 * tag recolours the tags of that field, stores the clicked key and reloads the product list. The
 * three mCurrentTag fields are the shared state that every product request sends. Each network
 * callback returns early once the activity is destroyed.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.SearchOptionElement
import com.misazo.activity.api.model.SearchOptionsResponse
import com.misazo.activity.api.model.SearchProductListResponse
import com.misazo.activity.tv.presenter.MoviePosterCardPresenter
import timber.log.Timber

class TVSearchOptionActivity : Activity() {

    private lateinit var mSearchOptionKindContainer : LinearLayout
    private lateinit var mSearchOptionGenreContainer: LinearLayout
    private lateinit var mSearchOptionSortContainer: LinearLayout

    private lateinit var mSearchOptionKindLabel: TextView
    private lateinit var mSearchOptionGenreLabel: TextView
    private lateinit var mSearchOptionSortLabel : TextView

    private lateinit var mVerticalGridView: VerticalGridView

    private var mMainArrayObjectAdapter: ArrayObjectAdapter? = null

    /**
     * These keys start empty. They are set from default elements in addTagButton or by a tag
     * click. If a field has no default option, its key is still empty when the first product
     * request is sent.
     */
    private var mCurrentTagKind = ""
    private var mCurrentTagGenre = ""
    private var mCurrentTagSort = ""

    /**
     * This is set on any success callback, even when the response is null or empty, so options are
     * not fetched again on later resumes. After a failure it stays false, so the next onResume
     * tries again.
     */
    private var mIsSearchOptionsLoaded = false

    /**
     * This is the number of poster cards in each ListRow of the grid.
     */
    private val COLUMN = 7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tv_search_option)

        setupUI()
        setupVerticalGridView()
    }

    override fun onResume() {
        super.onResume()

        // The options are loaded here rather than in onCreate, so a failed load is retried each
        // time the screen comes back to the foreground.
        if(!mIsSearchOptionsLoaded){
            loadSearchOptions()
        }


    }

    private fun setupUI(){
        mSearchOptionKindContainer = findViewById(R.id.tv_search_option_kind_container)
        mSearchOptionGenreContainer = findViewById(R.id.tv_search_option_genre_container)
        mSearchOptionSortContainer = findViewById(R.id.tv_search_option_sort_container)

        mSearchOptionKindLabel = findViewById(R.id.tv_search_option_kind_text_view)
        mSearchOptionGenreLabel = findViewById(R.id.tv_search_option_genre_text_view)
        mSearchOptionSortLabel = findViewById(R.id.tv_search_option_sort_text_view)

    }

    private fun setupVerticalGridView(){
        mVerticalGridView = findViewById(R.id.tv_search_option_vertical_grid_view)
        mVerticalGridView.clipChildren = false
    }

    private fun loadSearchOptions(){
        MonoMaxAPI.getSearchOptions(
            this,
            ::onLoadSearchOptionsSuccess,
            ::onLoadSearchOptionsFailed
        )
    }

    private fun onLoadSearchOptionsSuccess(searchOptionsResponse: SearchOptionsResponse?){
        // The callback can arrive after the activity is destroyed. Adding views or starting
        // requests then would act on a dead screen.
        if(isDestroyed)
            return

        Timber.d("on load search option success : $searchOptionsResponse" )

        mIsSearchOptionsLoaded = true

        if(searchOptionsResponse == null){
            Timber.d("Search option response is null , aborting" )
            return
        }

        val searchOptionDataList = searchOptionsResponse.data

        if(searchOptionDataList.isNullOrEmpty()){
            Timber.d("Search option data is null or empty , aborting" )
            return
        }

        // Each option list is sorted by its nullable default flag in descending order. Kotlin
        // ranks null below false, so the order is true, then false, then null. The default tag
        // therefore comes first in its container.
        for(searchOptionData in searchOptionDataList){
            val label = searchOptionData.label
            val field = searchOptionData.field
            val options = searchOptionData.options

            // Default options come first
            addTagButton(field , options?.sortedByDescending { it.default } )

            // Labels are set only for the three known fields. Any other field gets no label, and
            // addTagButton only logs it.
            when(field){
                "genre" ->{
                    mSearchOptionGenreLabel.text = label
                }

                "sort" ->{
                    mSearchOptionSortLabel.text = label
                }

                "kind" ->{
                    mSearchOptionKindLabel.text = label
                }
            }

        }

        // The first product request runs only after all tags are built, so it uses the default
        // keys found while building them.
        loadSearchProductList()

    }

    private fun onLoadSearchOptionsFailed(code : Int, message : String){
        if(isDestroyed)
            return

        Timber.d("on load search option failed , code : $code ,message: $message")

        // The failure is only shown as a toast. The missing tags are rebuilt by the retry in
        // onResume.
        val failedMessage = getString(R.string.search_failed_to_load_search_options) + ", code : $code , message : $message"

        Toast.makeText(
            this,
            failedMessage,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun addTagButton(field : String?, searchOptionElementList : List<SearchOptionElement>?){
        Timber.d("Adding tag button: $searchOptionElementList")
        if (searchOptionElementList.isNullOrEmpty())
            return

        // If a field has more than one default element, the last one wins. A default with a null
        // key falls back to "all", or to "popular" for sort.
        for (element in searchOptionElementList){
            val button = createTagButton(field , element.key, element.value ,element.default )

            when(field){
                "genre" -> {
                    mSearchOptionGenreContainer.addView(button)

                    if (element.default == true) {
                        mCurrentTagGenre = element.key ?: "all"
                    }
                }

                "sort" -> {
                    mSearchOptionSortContainer.addView(button)

                    if (element.default == true) {
                        mCurrentTagSort = element.key ?: "popular"
                    }
                }

                "kind" -> {

                    mSearchOptionKindContainer.addView(button)

                    if (element.default == true) {
                        mCurrentTagKind = element.key ?: "all"
                    }
                }

                else -> {
                    Timber.d("Unknown field : $field")
                }
            }

        }
    }

    /**
     * The tag captures its field, key and value for the click handler. A default tag starts in
     * primaryColor and every other tag starts in gray.
     */
    private fun createTagButton(field : String?,key : String?, value : String?, isDefault: Boolean?) : TextView{
        val textView = TextView(this)

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        val paddingSize : Int = resources.getDimensionPixelSize(R.dimen.margin_padding_size_small)

        val notoSansFont = ResourcesCompat.getFont(this, R.font.notosans)

        params.setMargins(paddingSize,0,0,0)
        textView.layoutParams = params
        textView.background = ResourcesCompat.getDrawable(resources, R.drawable.border_on_select, null)

        textView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize)
        textView.setPadding(paddingSize, textView.paddingTop, textView.paddingRight, textView.paddingBottom)

        textView.setText(value)

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP , 11.0f )

        textView.setTypeface(notoSansFont, Typeface.NORMAL)

        if (isDefault == true){
            textView.setTextColor(resources.getColor(R.color.primaryColor))
        }
        else{
            textView.setTextColor(resources.getColor(R.color.new_design_text_white_gray))
        }

        textView.setOnClickListener {
            onTagButtonClicked(field , key , value)
        }

        return textView
    }

    private fun onTagButtonClicked(field: String?, key: String?, value:String?){
        Timber.d("Button clicked , field : $field, key : $key , value : $value" )
        // Highlighting is matched on the shown text, ignoring case, rather than on the key. Two
        // tags in one container with the same text would both turn primaryColor.
        deSelectAllButton(field?:"" , value?:"")
        when(field){
            "genre" ->{
                // A button built from an element with a null key uses the same fallback as a default.
                mCurrentTagGenre = key ?: "all"
            }

            "sort" ->{
                mCurrentTagSort = key ?: "popular"
            }

            "kind" ->{
                mCurrentTagKind = key ?: "all"
            }

        }

        // Each click sends a new request with all three current keys, not just the field that
        // changed.
        loadSearchProductList()
    }

    private fun deSelectAllButton(field: String, exceptValue: String){
        // A field that matches none of the three names falls back to the kind container.
        val container : LinearLayout = when(field){

            "kind" ->{
                mSearchOptionKindContainer
            }

            "genre" ->{
                mSearchOptionGenreContainer
            }

            "sort" ->{
                mSearchOptionSortContainer
            }

            else ->{
                mSearchOptionKindContainer
            }
        }

        for(button in container.children){
            button as TextView
            if(button.text.contentEquals(exceptValue , true)){
                button.setTextColor(resources.getColor(R.color.primaryColor))
            }
            else{
                button.setTextColor(resources.getColor(R.color.new_design_text_white_gray))
            }
        }
    }

    private fun loadSearchProductList(){

        Timber.d("loading search product list ,kind : $mCurrentTagKind , genre  : $mCurrentTagGenre, sort : $mCurrentTagSort")
        MonoMaxAPI.getSearchProductList(
            this,
            mCurrentTagKind,
            mCurrentTagGenre,
            mCurrentTagSort,
            1,
            100,
            ::onLoadSearchProductListSuccess,
            ::onLoadSearchProductListFailed
        )
    }

    /**
     * Each success builds a new adapter tree and replaces the grid's adapter, so rows from the
     * earlier selection are dropped.
     */
    private fun onLoadSearchProductListSuccess(searchProductListResponse: SearchProductListResponse?){
        if(isDestroyed)
            return

        // A null response leaves the current grid as it is, unlike an empty list, which clears it.
        if(searchProductListResponse == null)
            return

        val productList = searchProductListResponse.data

        // An empty result clears the grid, so no products from the previous selection remain.
        if(productList.isNullOrEmpty()) {
            mVerticalGridView.adapter = null
            return
        }

        Timber.d("load product list success : $searchProductListResponse" )

        val productListData = searchProductListResponse.data
        Timber.d("product list : $productListData" )

        val mainArrayObjectAdapter = ArrayObjectAdapter(ListRowPresenter())

        val cardPresenter = MoviePosterCardPresenter(
            this,
            this,
            null,
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_height),
            null
        )

        var listRowArrayObjectAdapter = ArrayObjectAdapter(cardPresenter)

        // Split the products into rows of COLUMN items
        for (productData in productListData) {

            // A row is closed only when the next product arrives and the row already holds COLUMN
            // items. With 15 products, the loop closes two rows of 7, and the last row of 1 is
            // added after the loop.
            if(listRowArrayObjectAdapter.size() == COLUMN){
                mainArrayObjectAdapter.add(ListRow(listRowArrayObjectAdapter))
                listRowArrayObjectAdapter = ArrayObjectAdapter(cardPresenter)
            }

            // Title and description are each passed twice. Missing numbers become 0 and missing
            // strings become "". The other arguments are fixed values.
            val movieElement = MovieElement(
                productData.id ?: 0,
                productData.title ?: "",
                productData.title ?: "",
                productData.kind ?: "",
                productData.description ?: "",
                productData.description ?: "",
                productData.poster ?: "",
                productData.banner ?: "",
                "",
                "",
                productData.year ?: 0,
                "",
                0,
                0,
                0,
                "",
                productData.rate,
                null
            )

            listRowArrayObjectAdapter.add(movieElement)
        }

        // This adds the final partial or full row. With 14 products the row holding items 8 to 14
        // is still open here and is added now.
        if (listRowArrayObjectAdapter.size() > 0) {
            mainArrayObjectAdapter.add(ListRow(listRowArrayObjectAdapter))
        }

        mVerticalGridView.adapter = ItemBridgeAdapter(mainArrayObjectAdapter)

        // Clipping is turned off on the grid so card content drawn past the row or padding bounds
        // is not cut off.
        mVerticalGridView.clipChildren = false
        mVerticalGridView.clipToPadding = false
        mVerticalGridView.clipToOutline = false

        // Focus moves to the grid after every successful load, including one caused by a tag
        // click.
        mVerticalGridView.requestFocus()
    }

    /**
     * A failure is only logged. The grid keeps showing the previous results.
     */
    private fun onLoadSearchProductListFailed(code: Int, message: String){
        if(isDestroyed)
            return

        Timber.d("load product failed , code : $code ,message : $message" )
    }
}

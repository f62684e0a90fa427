/*
 * Shows a three-column poster grid whose content is chosen by a mode read from the launching
 * intent: favorites, watch history, or products for a catalog, genre, tag, category, person or
 * origin-plus-genre. onCreate binds the views and copies the extras into fields. onResume starts
 * the first load once, half a second later, and swipe-to-refresh and the delete callbacks reach
 * the same loadData dispatcher. Each load calls MonoMaxAPI with a success and a failure callback,
 * and a success maps the returned elements into MoviePosterElement items and installs a fresh
 * MBPosterGridAdapter. History mode adds a selection flow: the header button toggles a footer, the
 * adapter reports check changes through MBPosterGridAdapterDelegate, and the picked history IDs
 * collect in historyList until they are deleted one by one or all at once.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.FavoriteElement
import com.misazo.activity.api.model.HistoryElement
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapter
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.util.ItemOffsetDecoration
import java.net.URLEncoder
import timber.log.Timber

class MBMovieGridListActivity : AppCompatActivity(), MBPosterGridAdapterDelegate {
    /**
     * Intent extra keys read in deterMineMode, so launchers must use these exact names.
     * COLUMN_COUNT is the grid's span count in initViews.
     */
    companion object {
        const val kMode = "MBMovieGridListActivityMode"
        const val kCatalogID =  "MBMovieGridListActivityCatalogID"
        const val kCatalogKey = "MBMovieGridListActivityCatalogKey"
        const val kCatalogName = "MBMovieGridListActivityCatalogName"
        const val kCategoryName = "MBMovieGridListActivityCategoryName"
        const val kGenreName = "kGenreName"
        const val kProductType = "kProductType"
        const val kGenreID = "kGenreID"
        const val kTagName = "kTagName"
        const val kPeopleName = "kPeopleName"
        const val kPeopleSlug = "kPeopleSlug"
        const val kTitleName = "kTitleName"
        const val kOriginName = "kOriginName"
        const val COLUMN_COUNT = 3
        val TAG: String = MBMovieGridListActivity::class.java.simpleName
    }
    /**
     * Guards the delayed first load in onResume, so coming back from a detail screen does not
     * reload. The flag is not saved, so a recreated activity loads again.
     */
    private var isAlreadyLoad = false
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mToolbar : Toolbar
    private lateinit var mFooterToolbar : Toolbar
    private lateinit var mTitle : TextView
    private lateinit var mSelectTextView : TextView
    private lateinit var mDelectHistoryButton : ImageButton
    private lateinit var mDeleteButton : Button
    private lateinit var mAllButton : Button
    private lateinit var mContentEmptyLinearLayout : LinearLayout

    /**
     * Stays FavoriteMode when the kMode extra matches no known mode value, and in that case no
     * title is set.
     */
    private var mCurrentMode = MBMovieGridListActivityMode.FavoriteMode
    private var mCatalogID : Int = 0
    private var mCatalogKey : String? = null
    private var mCatalogName : String? = null
    /**
     * These keep their defaults unless both kGenreName and kProductType are present. The genre and
     * origin loads pass them on as they are.
     */
    private var mGenreName : String = ""
    private var mProductType : String = "movie"
    private var mGenreID : Int = 0
    private var mTagName : String = ""
    private var mPeopleName : String? = null
    private var mPeopleSlug : String? = null
    private var mCategoryName : String? = null
    private var mTitleName : String? = null
    private var mOriginName : String? = null
    /**
     * History entry IDs (HistoryElement.id, not product IDs) that are checked for deletion.
     * Comparing their count with historyPosterList's size decides between a partial delete and
     * delete-all.
     */
    private var historyList : ArrayList<Int> = ArrayList<Int>()
    /**
     * Both lists are assigned only in onLoadHistorySuccess and line up by index: position i in
     * each describes the same history entry. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var historyPosterList : List<HistoryPosterElement>
    private lateinit var historyMoviePosterList : List<MoviePosterElement>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_movie_grid_list)
        // Views must be bound first, because deterMineMode writes the title and the delete
        // button's visibility.
        initViews()
        deterMineMode()
    }

    /**
     * Sends the toolbar up arrow through onBackPressed, so both ways out play the same transition.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super, so this exit animation replaces the default one for the finish.
        overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_movie_grid_list_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mSwipeRefreshLayout = findViewById(R.id.mb_movie_grid_list_swipe_refresh_layout)
        // A pull re-runs whichever loader the current mode selects.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
        mRecyclerView = findViewById(R.id.mb_movie_grid_list_recycler_view)
        mRecyclerView.layoutManager = GridLayoutManager(this,
            COLUMN_COUNT)

        val itemDecoration = ItemOffsetDecoration(this,
            R.dimen.margin_padding_size_small)
        mRecyclerView.addItemDecoration(itemDecoration)

        mTitle = findViewById(R.id.mb_movie_grid_list_title_text_view)
        mDeleteButton = findViewById(R.id.mb_movie_grid_list_delete_button)
        mDeleteButton.setOnClickListener {
            onDelete()
        }

        mFooterToolbar = findViewById(R.id.mb_movie_grid_list_footer_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mSelectTextView = findViewById(R.id.mb_movie_grid_list_please_select_footer_text_view)
        mAllButton = findViewById(R.id.mb_movie_grid_list_all_footer_button)
        mAllButton.setOnClickListener {
            onSelectAllHistory()
        }
        mDelectHistoryButton = findViewById(R.id.mb_movie_grid_list_delete_footer_button)
        mDelectHistoryButton.setOnClickListener {
            confirmDeleteHistory()
        }
        // Hidden until a genre, tag, category, people or origin-genre load returns nothing.
        mContentEmptyLinearLayout = findViewById(R.id.mb_list_by_genre_empty_linear_layout)
        mContentEmptyLinearLayout.visibility = View.GONE
    }

    private fun deterMineMode() {
        // A missing kMode reads as 0, which is then compared with each mode's value in turn.
        val mode = intent.getIntExtra(kMode, 0)
        mCatalogID = intent.getIntExtra(kCatalogID, 0)
        mCatalogKey = intent.getStringExtra(kCatalogKey)
        mCatalogName = intent.getStringExtra(kCatalogName)
        mGenreID = intent.getIntExtra(kGenreID, 0)
        mCategoryName = intent.getStringExtra(kCategoryName)
        // Both extras must be present for either one to be taken. With only one of them,
        // mGenreName stays empty and mProductType stays "movie". The elvis fallbacks cannot fire
        // after the null check.
        if(intent.getStringExtra(kGenreName) != null && intent.getStringExtra(kProductType) != null){
            mGenreName = intent.getStringExtra(kGenreName) ?: ""
            mProductType = intent.getStringExtra(kProductType) ?: ""
        }
        if(intent.getStringExtra(kTagName) != null){
            mTagName = intent.getStringExtra(kTagName) ?: ""
        }
        // mPeopleSlug is read only when the name extra is present, and a missing slug then becomes
        // an empty string.
        if(intent.getStringExtra(kPeopleName) != null){
            mPeopleName = intent.getStringExtra(kPeopleName) ?: ""
            mPeopleSlug = intent.getStringExtra(kPeopleSlug) ?: ""
        }
        if(intent.getStringExtra(kTitleName) != null){
            mTitleName = intent.getStringExtra(kTitleName) ?: ""
        }
        if(intent.getStringExtra(kOriginName) != null){
            mOriginName = intent.getStringExtra(kOriginName) ?: ""
        }
        Timber.d("Mode value : $mode")
        // Only the history branch reveals the select/delete button. Every other branch sets just
        // the mode and a title taken from the matching extra.
        if(mode == MBMovieGridListActivityMode.FavoriteMode.value){
            mCurrentMode = MBMovieGridListActivityMode.FavoriteMode
            mTitle.text = getString(R.string.Favorite)
        }else if(mode == MBMovieGridListActivityMode.HistoryMode.value) {
            mCurrentMode = MBMovieGridListActivityMode.HistoryMode
            mTitle.text = getString(R.string.my_history)
            mDeleteButton.visibility = View.VISIBLE
        }else if(mode == MBMovieGridListActivityMode.CatalogListMode.value) {
            mCurrentMode = MBMovieGridListActivityMode.CatalogListMode
            mTitle.text = mCatalogName
        }else if(mode == MBMovieGridListActivityMode.GenreListMode.value) {
            mCurrentMode = MBMovieGridListActivityMode.GenreListMode
            mTitle.text = mGenreName
        }else if(mode == MBMovieGridListActivityMode.TagListMode.value) {
            mCurrentMode = MBMovieGridListActivityMode.TagListMode
            mTitle.text = mTagName
        }else if(mode == MBMovieGridListActivityMode.CategoryListMode.value) {
            mCurrentMode = MBMovieGridListActivityMode.CategoryListMode
            mTitle.text = mCategoryName
        }else if(mode == MBMovieGridListActivityMode.PeopleListMode.value) {
            mCurrentMode = MBMovieGridListActivityMode.PeopleListMode
            mTitle.text = mPeopleName
        }else if(mode == MBMovieGridListActivityMode.OriginGenreListMode.value) {
            mCurrentMode = MBMovieGridListActivityMode.OriginGenreListMode
            mTitle.text = mTitleName
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load starts 500 ms after the first resume. Handler() uses the calling thread's
        // looper, which is the main thread in onResume, so loadData runs there.
        if(!isAlreadyLoad){
            isAlreadyLoad = true
            Handler().postDelayed({
                                                              loadData()
                                    }, 500)
        }
    }

    private fun loadData() {
        // One dispatcher serves the first load, swipe refresh and the delete callbacks. It always
        // re-fetches and never edits the current adapter in place.
        when (mCurrentMode) {
            MBMovieGridListActivityMode.FavoriteMode -> { loadFavorite() }
            MBMovieGridListActivityMode.HistoryMode -> { loadHistory() }
            MBMovieGridListActivityMode.CatalogListMode -> { loadCatalog() }
            MBMovieGridListActivityMode.GenreListMode -> { loadGenre() }
            MBMovieGridListActivityMode.TagListMode -> { loadTag() }
            MBMovieGridListActivityMode.CategoryListMode -> { loadCategory() }
            MBMovieGridListActivityMode.PeopleListMode -> { loadPeople() }
            MBMovieGridListActivityMode.OriginGenreListMode -> { loadOriginGenre() }
            else -> { loadFavorite() }
        }
    }

    /**
     * Opens the detail screen with the poster's movieID under "kProductID". In history mode this
     * is the product ID, not the history entry ID.
     */
    override fun onPosterClick(moviePosterElement: MoviePosterElement) {
        Timber.d("Movie poster clicked : $moviePosterElement")
        val intent = Intent(this, MBProductDetailActivity::class.java)
        intent.putExtra("kProductID", moviePosterElement.movieID)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    /**
     * Required by the delegate interface, and here it only logs.
     */
    override fun onShortClipsClick() {
        Timber.d("Movie onShortClipsClick :")
    }

    /**
     * Toggles one history ID in historyList and updates the footer. Example with 5 loaded entries:
     * checking a third item shows a count of 3; checking all 5 switches to the selected-all text;
     * unchecking back to 0 restores the prompt and the plain delete icon.
     */
    override fun onHistoryCheckChange(historyPosterElement: HistoryPosterElement) {
        Timber.d("Deleting history : "+historyPosterElement.historyID)
        val index = historyList.indexOf(historyPosterElement.historyID)
        if(index < 0){
            historyList.add(historyPosterElement.historyID)
            mDelectHistoryButton.setImageResource(R.drawable.baseline_delete_24_red)
            if(historyList.size < historyPosterList.size){
                mSelectTextView.text = getString(R.string.selected)+" "+historyList.size+" "+ getString(R.string.amount)
            }else{
                mSelectTextView.text = getString(R.string.selected_all)
            }
        }else{
            historyList.remove(historyPosterElement.historyID)
            if(historyList.size == 0){
                mSelectTextView.text = getString(R.string.please_select)
                mDelectHistoryButton.setImageResource(R.drawable.baseline_delete_24)
            }else{
                mSelectTextView.text = getString(R.string.selected)+" "+historyList.size+" "+getString(R.string.amount)
            }
        }
    }

    /**
     * The request is sent first and the spinner is shown afterwards. Each callback switches the
     * spinner off.
     */
    private fun loadFavorite(){
        MonoMaxAPI.getFavoritesList(this, ::onLoadFavoriteSuccess, ::onLoadFavoriteFailed)
        mSwipeRefreshLayout.isRefreshing = true
    }

    /**
     * The success toast appears even when the list turns out to be empty. On null or empty, the
     * earlier adapter stays and only a second toast is added.
     */
    private fun onLoadFavoriteSuccess(favoriteList: List<FavoriteElement>?){
        Timber.d("favorite loaded : $favoriteList")
        Toast.makeText(this, R.string.favorite_load_success, Toast.LENGTH_SHORT).show()
        runOnUiThread {
            mSwipeRefreshLayout.isRefreshing = false
        }
        if(favoriteList == null || favoriteList.size == 0){
            Toast.makeText(this, "Favorite list is empty", Toast.LENGTH_SHORT).show()
            return
        }
        // Missing product fields become "" and 0, so an entry without a product still gives a tile
        // with ID 0.
        val moviePosterList = List(favoriteList.size){
            val item = MoviePosterElement(
                favoriteList[it].product?.poster ?: "",
                favoriteList[it].product?.id ?: 0,
                null,
                0,
                "",
                null
            )
            item
        }
        mRecyclerView.adapter = MBPosterGridAdapter(moviePosterList, this)
    }

    private fun onLoadFavoriteFailed(message: String?){
        Toast.makeText(this, R.string.favorite_load_failed, Toast.LENGTH_SHORT).show()
        runOnUiThread {
            mSwipeRefreshLayout.isRefreshing = false
        }
    }

    private fun loadHistory(){
        MonoMaxAPI.getHistory(this, ::onLoadHistorySuccess, ::onLoadHistoryFailed)
        mSwipeRefreshLayout.isRefreshing = true
    }

    /**
     * The parameter shadows the historyList field, so inside this method historyList means the
     * server response, not the selection.
     */
    private fun onLoadHistorySuccess(historyList: List<HistoryElement>?){
        Timber.d("history list success : "+historyList)
        mSwipeRefreshLayout.isRefreshing = false
        // An empty result hides the grid and the delete button instead of showing the empty
        // layout.
        if(historyList == null || historyList.isEmpty()){
            mDeleteButton.visibility = View.GONE
            mRecyclerView.visibility = View.GONE
            Toast.makeText(this, R.string.history_empty_or_null, Toast.LENGTH_SHORT).show()
            return
        }
        val moviePosterList = List(historyList.size){
            val item = MoviePosterElement(
                historyList[it].product?.poster ?: "",
                historyList[it].product?.id ?: 0,
                historyList[it].product?.progress,
                0,
                ""
            )
            item
        }
        // Kept so onDelete and onSelectAllHistory can rebuild the adapter without fetching again.
        historyMoviePosterList = moviePosterList
        // Each element carries both the product ID and the history entry's own id (0 if missing).
        // The entry id is what onHistoryCheckChange records and deleteHistory sends.
        historyPosterList = List(historyList.size){
            val item = HistoryPosterElement(
                historyList[it].product?.poster ?: "",
                historyList[it].product?.id ?: 0,
                historyList[it].id ?: 0,
                historyList[it].product?.progress,
                0,
                ""
            )
            item
        }
        // Passing historyPosterList lets the adapter hand HistoryPosterElement values back through
        // onHistoryCheckChange.
        mRecyclerView.adapter = MBPosterGridAdapter(moviePosterList, this,
                                                historyList = historyPosterList)
    }

    private fun onLoadHistoryFailed(message: String?){
        Toast.makeText(this, R.string.history_load_failed, Toast.LENGTH_SHORT).show()
        mSwipeRefreshLayout.isRefreshing = false
    }

    private fun loadCatalog(){
        Timber.d("getting catalog , catalog id : $mCatalogID ,"+
                "catalog key : $mCatalogKey")
        // The key is form-URL-encoded as UTF-8 (spaces become '+') before it is passed to the API.
        val keyUTF = URLEncoder.encode(mCatalogKey, "utf-8")
        MonoMaxAPI.getProductListForCatalogID(this, mCatalogID, keyUTF, 100, ::onLoadCatalogSuccess,::onLoadCatalogFailed)
        mSwipeRefreshLayout.isRefreshing = true
    }

    /**
     * Unlike the other list callbacks, this one gets a non-null list and never toggles the empty
     * layout, so an empty catalog shows an empty grid.
     */
    private fun onLoadCatalogSuccess(productElementList : List<ProductElement>){
        Timber.d("get catalog success  : $productElementList")
        mSwipeRefreshLayout.isRefreshing = false
        val catalogMovieList = List(productElementList.size){
            val item = MoviePosterElement(
                productElementList[it].poster ?: "",
                productElementList[it].id ?: 0,
                productElementList[it].progress,
                0,
                ""
            )
            item
        }
        mRecyclerView.adapter = MBPosterGridAdapter(catalogMovieList, this)
    }

    private fun onLoadCatalogFailed(code: Int, message: String?){
        Timber.d("get catalog failed , code : $code , message : $message")
        Toast.makeText(this, R.string.catalog_load_failed, Toast.LENGTH_SHORT).show()
        mSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * mProductType is "movie" unless the genre extras supplied another type.
     */
    private fun loadGenre() {
        Timber.d("Loading genre , product type : $mProductType , genre id : $mGenreID")
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getProductListByGenre(this, mProductType, mGenreID, 1, 150, ::onLoadGenreSuccess, ::onLoadGenreFailed)
    }

    /**
     * The tag, category, people and origin callbacks follow the same pattern. A null or empty list
     * shows the empty layout and returns. Otherwise a new adapter replaces the old one and the
     * empty layout is hidden again.
     */
    private fun onLoadGenreSuccess(productList : List<ProductElement>?){
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("Load genre success ,size : ${productList?.size}")
        if(productList == null || productList.isEmpty()){
            mContentEmptyLinearLayout.visibility = View.VISIBLE
            return
        }
        val catalogMovieList = List(productList.size){
            val item = MoviePosterElement(
                productList[it].poster ?: "",
                productList[it].id ?: 0,
                productList[it].progress,
                0,
                ""
            )
            item
        }
        mRecyclerView.adapter = MBPosterGridAdapter(catalogMovieList, this)
        mContentEmptyLinearLayout.visibility = View.GONE
    }

    /**
     * Reuses the catalog failure text. The code and message are not shown to the user.
     */
    private fun onLoadGenreFailed(code: Int, message: String?){
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, R.string.catalog_load_failed, Toast.LENGTH_SHORT).show()
    }

    private fun loadTag() {
        Timber.d("Loading tag , tag name : $mTagName")
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getProductListByTag(this, mTagName, 1, 200, ::onLoadTagSuccess, ::onLoadTagFailed)
    }

    private fun onLoadTagSuccess(productList : List<ProductElement>?){
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("Load tag success : $productList")
        if(productList == null || productList.isEmpty()){
            mContentEmptyLinearLayout.visibility = View.VISIBLE
            return
        }
        val catalogMovieList = List(productList.size){
            val item = MoviePosterElement(
                productList[it].poster ?: "",
                productList[it].id ?: 0,
                productList[it].progress,
                0,
                ""
            )
            item
        }
        mRecyclerView.adapter = MBPosterGridAdapter(catalogMovieList, this)
        mContentEmptyLinearLayout.visibility = View.GONE
    }

    private fun onLoadTagFailed(code: Int, message: String?){
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, getString(R.string.general_load_failed), Toast.LENGTH_SHORT).show()
    }

    private fun loadCategory() {
        Timber.d("Loading category , category name : $mCategoryName")
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getProductListByCategory(this, mCategoryName ?: "", 1, 200, ::onLoadCategorySuccess, ::onLoadCategoryFailed)
    }

    private fun onLoadCategorySuccess(productList : List<ProductElement>?){
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("load category success : $productList")
        if(productList == null || productList.isEmpty()){
            mContentEmptyLinearLayout.visibility = View.VISIBLE
            return
        }
        val catalogMovieList = List(productList.size){
            val item = MoviePosterElement(
                productList[it].poster ?: "",
                productList[it].id ?: 0,
                productList[it].progress,
                0,
                ""
            )
            item
        }
        mRecyclerView.adapter = MBPosterGridAdapter(catalogMovieList, this)
        mContentEmptyLinearLayout.visibility = View.GONE
    }

    private fun onLoadCategoryFailed(code: Int, message: String?){
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, getString(R.string.general_load_failed), Toast.LENGTH_SHORT).show()
    }

    private fun loadPeople() {
        Timber.d("Loading tag , People slug : $mPeopleSlug")
        mSwipeRefreshLayout.isRefreshing = true
        // Relies on deterMineMode having set mPeopleSlug, which happens only when the kPeopleName
        // extra is present.
        MonoMaxAPI.getProductListByPeople(this, mPeopleSlug!!, 1, 200, ::onLoadPeopleSuccess, ::onLoadPeopleFailed)
    }

    private fun onLoadPeopleSuccess(productList : List<ProductElement>?){
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("Load tag success : $productList")
        if(productList == null || productList.isEmpty()){
            mContentEmptyLinearLayout.visibility = View.VISIBLE
            return
        }
        val catalogMovieList = List(productList.size){
            val item = MoviePosterElement(
                productList[it].poster ?: "",
                productList[it].id ?: 0,
                productList[it].progress,
                0,
                ""
            )
            item
        }
        mRecyclerView.adapter = MBPosterGridAdapter(catalogMovieList, this)
        mContentEmptyLinearLayout.visibility = View.GONE
    }

    private fun onLoadPeopleFailed(code: Int, message: String?){
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, getString(R.string.general_load_failed), Toast.LENGTH_SHORT).show()
    }

    private fun loadOriginGenre() {
        mSwipeRefreshLayout.isRefreshing = true
        // mOriginName must come from the kOriginName extra. The genre name and product type come
        // from the paired genre extras or their defaults.
        MonoMaxAPI.getProductListByOriginGenre(this, mProductType, mOriginName!!, mGenreName, 1, 200, ::onLoadOriginGenreSuccess, ::onLoadOriginGenreFailed)
    }

    private fun onLoadOriginGenreSuccess(productList : List<ProductElement>?){
        mSwipeRefreshLayout.isRefreshing = false
        if(productList == null || productList.isEmpty()){
            mContentEmptyLinearLayout.visibility = View.VISIBLE
            return
        }
        val catalogMovieList = List(productList.size){
            val item = MoviePosterElement(
                productList[it].poster ?: "",
                productList[it].id ?: 0,
                productList[it].progress,
                0,
                ""
            )
            item
        }
        mRecyclerView.adapter = MBPosterGridAdapter(catalogMovieList, this)
        mContentEmptyLinearLayout.visibility = View.GONE
    }

    private fun onLoadOriginGenreFailed(code: Int, message: String?){
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, getString(R.string.general_load_failed), Toast.LENGTH_SHORT).show()
    }

    private fun onDelete(){
        // The button shows in HistoryMode before the delayed first load: until a load succeeds
        // there is no list to select from, so a press does nothing.
        if(!::historyPosterList.isInitialized) return
        // Footer visibility serves as the selection-mode flag. Visible means selecting, so this
        // branch leaves that mode: it clears the picks and rebuilds the adapter without
        // checkboxes.
        if(mFooterToolbar.visibility == View.VISIBLE){
            mDeleteButton.text = getString(R.string.select)
            mSelectTextView.text = getString(R.string.please_select)
            historyList.clear()
            mRecyclerView.adapter = MBPosterGridAdapter(historyMoviePosterList, this,
                                                    isDelHistory = false,
                                                    historyList = historyPosterList)
            mFooterToolbar.visibility = View.GONE
        }else {
            // historyList is always empty on entry, since leaving the mode and a successful delete
            // both clear it, so the plain icon matches a count of zero.
            mDeleteButton.text = getString(R.string.cancel)
            mFooterToolbar.visibility = View.VISIBLE
            mDelectHistoryButton.setImageResource(R.drawable.baseline_delete_24)
            mRecyclerView.adapter = MBPosterGridAdapter(historyMoviePosterList, this,
                                                        isDelHistory = true,
                                                        historyList = historyPosterList)
        }
    }

    private fun confirmDeleteHistory(){
        val delete: String
        // Example with 5 loaded entries: 2 picked labels the confirm button with a count of 2, and
        // all 5 picked uses the delete-all text.
        if(historyList.size < historyPosterList.size){
            delete = getString(R.string.Delete) + " " + historyList.size + " " + getString(R.string.amount)
        }else{
            delete = getString(R.string.delete_all)
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.delete_history)
            .setMessage(R.string.confirm_delete_history)
            .setNegativeButton(R.string.Cancel){
                    dialog, which ->
            }.setPositiveButton(delete){
                dialog, which-> deleteHistory()
            }
            .create()
            .show()
    }

    private fun deleteHistory(){
        Timber.d("Deleting history History List data : $historyList")
        // A partial selection sends one request per ID, and each reply fires its own callback, so
        // 3 picked items cause 3 reloads. A full selection sends a single delete-all request.
        if(historyList.size < historyPosterList.size){
            for(i in historyList){
                MonoMaxAPI.deleteHistory(this, i, ::onDeleteHistorySuccess, ::onDeleteHistoryFailed)
            }
        }else if(historyList.size == historyPosterList.size){
            Timber.d("Deleting history All")
            MonoMaxAPI.deleteAllHistory(this, ::onDeleteHistorySuccess, ::onDeleteHistoryFailed)
        }
    }

    /**
     * Runs on the UI thread because it touches views. The reload puts back an adapter without
     * checkboxes, and the resets below leave selection mode.
     */
    private fun onDeleteHistorySuccess(){
        Timber.d("on delete history success")
        runOnUiThread {
            Toast.makeText(this, R.string.history_deleted, Toast.LENGTH_SHORT).show()
            loadData()
            historyList.clear()
            mDeleteButton.text = getString(R.string.select)
            mSelectTextView.text = getString(R.string.please_select)
            mFooterToolbar.visibility = View.GONE
        }
        
    }

    /**
     * Reloads to show what the server still holds. The selection and the footer are left as they
     * were.
     */
    private fun onDeleteHistoryFailed(code: Int, message: String?){
        Timber.d("on delete history failed , code : $code ,"+
                "messasge : $message")
        runOnUiThread { 
            Toast.makeText(this, R.string.history_delete_failed, Toast.LENGTH_SHORT).show()
            loadData()
        }
    }

    /**
     * Select-all toggle. Example with 5 entries and 2 picked: the adapter is rebuilt with every
     * box checked, and the 3 missing IDs are added while ones already present are skipped, giving
     * 5. With all 5 picked, the boxes are rebuilt unchecked and the list is cleared.
     */
    private fun onSelectAllHistory(){
        if(historyList.size < historyPosterList.size){
            mRecyclerView.adapter = MBPosterGridAdapter(historyMoviePosterList, this, isDelHistory = true, isAllCheckBoxHistory = true, historyList = historyPosterList)
            for(item in historyPosterList){
                val index = historyList.indexOf(item.historyID)
                if(index < 0){
                    historyList.add(item.historyID)
                }
            }
            mSelectTextView.text = getString(R.string.selected_all)
            mDelectHistoryButton.setImageResource(R.drawable.baseline_delete_24_red)
        }else if(historyList.size == historyPosterList.size){
            mRecyclerView.adapter = MBPosterGridAdapter(historyMoviePosterList, this, isDelHistory = true, isAllCheckBoxHistory = false, historyList = historyPosterList)
            historyList.clear()
            mSelectTextView.text = getString(R.string.please_select)
            mDelectHistoryButton.setImageResource(R.drawable.baseline_delete_24)
        }
    }

}

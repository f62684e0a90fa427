/*
 * The activity shows a grid of product posters, seven per row, for one listing mode chosen by
 * intent extras: genre, people, tag, category or origin-genre. onCreate reads the extras before it
 * builds the views. onStart then runs the loader that matches mList, and each loader passes the
 * same success and failure callbacks to a MonoMaxAPI call. On success the list is stored and then
 * either rendered as ListRows or replaced by an empty-state panel whose button closes the screen.
 */
package com.misazo.activity.tv.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.presenter.GridItemPresenter
import com.misazo.activity.tv.presenter.MoviePosterCardPresenter
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVProductGridListActivity: FragmentActivity(){

    private lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mTextView : TextView
    private lateinit var mContentEmptyLinearLayout : LinearLayout
    private lateinit var mContentEmptyButton: Button

    /**
     * Written by the success callback. Only "genre" mode in onStart reads it, to skip reloading
     * when a non-empty list is already held. The other modes reload on every onStart.
     */
    var mProductList: List<ProductElement>? = null

    /**
     * These defaults match the fallbacks in setupData, which overwrites them from the intent
     * before the layout is inflated.
     */
    var mType = "movie"
    var mGenreID = 1
    var mGenreName = ""
    var mList = ""
    var mGenreValue = ""
    var mProductType = ""
    var mOriginName = ""

    /**
     * Intent extra keys that callers use to configure this screen. setupData reads every one of
     * them.
     */
    companion object {
        const val kType = "TVListGenreActivityType"
        const val kGenreID = "TVListGenreActivityGenreID"
        const val kGenreName = "TVListGenreActivityGenreName"
        const val kList = "TVListGenreActivityList"
        const val kGenreValue = "TVListGenreActivityGenreValue"
        const val kProductType = "TVListGenreActivityProductType"
        const val kOriginName = "TVListGenreActivityOriginName"
    }

    /**
     * Number of posters per grid row. renderVerticalGridView starts a new ListRow once the current
     * row holds this many.
     */
    val COLUMN = 7
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the views are bound, because mGenreName becomes the title text a few
        // lines below.
        setupData()
        setContentView(R.layout.activity_tv_list_by_genre)

        mVerticalGridView = findViewById(R.id.tv_list_by_genre_vertical_grid_view)
        mTextView = findViewById(R.id.tv_list_by_genre_text_view)
        mTextView.text = mGenreName
        mContentEmptyLinearLayout = findViewById(R.id.tv_list_by_genre_empty_linear_layout)
        // The empty panel starts hidden. Only a successful load that returns a null or empty list
        // shows it.
        mContentEmptyLinearLayout.visibility = View.GONE
        mContentEmptyButton = findViewById(R.id.tv_list_by_genre_empty_back_button)
        // Clearing the transformation keeps the button label as written, instead of the theme's
        // default all-caps transformation.
        mContentEmptyButton.transformationMethod = null
        mContentEmptyButton.setOnClickListener{ finish() }
        mContentEmptyButton.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("type : $mType,genre ID : $mGenreID List : $mList")

        // An mList value that matches no branch, including the empty default, starts no load. The
        // grid stays empty and the empty panel stays hidden.
        when(mList){
            "genre" ->{
                if (mProductList.isNullOrEmpty()){
                    loadProductList()
                }
            }
            "people" ->{
                loadProductListPeople()
            }
            "tag" ->{
                loadProductListTag()
            }
            "category" ->{
                loadProductListCategory()
            }
            "origin-genre" ->{
                loadOriginGenre()
            }
        }
    }

    private fun setupData() {
        mType = intent?.getStringExtra(kType) ?: "movie"
        // If the extra is absent, getIntExtra returns 1, so the genre ID falls back to 1 either
        // way.
        mGenreID = intent?.getIntExtra(kGenreID, 1) ?: 1
        mGenreName = intent?.getStringExtra(kGenreName) ?: ""
        mList = intent?.getStringExtra(kList) ?: ""
        mGenreValue = intent?.getStringExtra(kGenreValue) ?: ""
        mProductType = intent?.getStringExtra(kProductType) ?: ""
        mOriginName = intent?.getStringExtra(kOriginName) ?: ""
        Timber.d("type : $mType,genre ID : $mGenreID List : $mList")
    }

    private fun loadTestData() {
        val gridRowAdapter = ArrayObjectAdapter(ListRowPresenter())

        for (i in 1..10) {
            val gridRowAdapterBuilder = ArrayObjectAdapter(
                GridItemPresenter(
                    this
                )
            )
            for (j in 1..10) {
                gridRowAdapterBuilder.add("""Item $j""")
            }
            gridRowAdapter.add(
                ListRow(
                    gridRowAdapterBuilder
                )
            )
        }
        val adapter =
            ItemBridgeAdapter(gridRowAdapter)
        mVerticalGridView.setAdapter(adapter)
    }

    //MARK:- Loading video list
    private fun loadProductList(){
        Timber.d("Loading product list by type : $mType , genre id : $mGenreID")
        ViewUtil.showLoadingProgressViewForActivity(this)

        // Asks for page 1 with up to 1000 items in one request. No later pages are ever requested.
        MonoMaxAPI.getProductListByGenre(this, mType, mGenreID, 1, 1000,::onLoadProductListSuccess, ::onLoadProductListFailed)
    }

    private fun onLoadProductListSuccess(productList: List<ProductElement>?){
        // The response can arrive after finish() has been called. In that case the UI is left
        // untouched.
        if (isFinishing){
            return
        }
        // A null or empty result is also stored, so in genre mode the next onStart sees nothing
        // cached and loads again.
        mProductList = productList
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("got product list : $productList")

        if (!productList.isNullOrEmpty()){
            renderVerticalGridView(productList)
            mContentEmptyLinearLayout.visibility = View.GONE
        }else{
            Timber.d("Product list is null or empty")
            mContentEmptyLinearLayout.visibility = View.VISIBLE
            // Moves D-pad focus to the back button so the user can leave the empty screen.
            mContentEmptyButton.requestFocus()
        }
    }

    private fun onLoadProductListFailed(code: Int, message: String?){
        if (isFinishing){
            return
        }
        // A failure only removes the progress view. The grid and the empty panel keep their
        // current state, so no error is shown on screen.
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("get product list failed ,code : $code ,message : $message")
    }

    private fun renderVerticalGridView(productList: List<ProductElement>){
        val gridRowAdapter = ArrayObjectAdapter(ListRowPresenter())
        // One presenter instance serves every row adapter built below.
        val presenter = MoviePosterCardPresenter(
            this,this,null, resources.getDimensionPixelSize(R.dimen.tv_poster_card_width), resources.getDimensionPixelSize(R.dimen.tv_poster_card_height), null)
        var gridRowAdapterBuilder = ArrayObjectAdapter(presenter)

        for (product in productList){
            // The size check runs before each add, so a full row is flushed only when the next
            // product arrives. For example, 16 products give rows of 7, 7 and 2.
            if (gridRowAdapterBuilder.size() == COLUMN) {
                gridRowAdapter.add(ListRow(gridRowAdapterBuilder))
                gridRowAdapterBuilder = ArrayObjectAdapter(presenter)
            }
            // Null product fields become 0 or "". The title and the description are each passed
            // twice, and the remaining arguments are fixed values.
            val movieElement = MovieElement(product.id ?: 0, product.title ?: "", product.title ?: "",
                product.kind ?: "", product.description ?: "", product.description ?: "",
                product.poster ?: "", product.banner ?: "", "", "", product.year ?: 0, "",
                0, 0, 0, product.logo, product.rate, null)
            gridRowAdapterBuilder.add(movieElement)
        }
        // Flushes the last, partly filled row. Callers only pass non-empty lists, so at least one
        // row always exists.
        if (gridRowAdapterBuilder.size() > 0){
            gridRowAdapter.add(ListRow(gridRowAdapterBuilder))
        }
        val adapter =
            ItemBridgeAdapter(gridRowAdapter)
        mVerticalGridView.setAdapter(adapter)
    }

    //MARK: - Tag
    private fun loadProductListTag(){
        // A non-empty mGenreValue replaces mGenreName as the tag to query. The title was set in
        // onCreate, so it still shows the earlier name.
        if (mGenreValue != ""){
            mGenreName = mGenreValue
        }

        Timber.d("Loading product list by type : $mType , tag namme : $mGenreName ,  $mGenreName")
        ViewUtil.showLoadingProgressViewForActivity(this)

        MonoMaxAPI.getProductListByTag(this, mGenreName, 1, 1000,::onLoadProductListSuccess, ::onLoadProductListFailed)
    }

    //MARK:- Category
    private fun loadProductListCategory(){
        // Same override as in tag mode: a non-empty mGenreValue becomes the category name sent to
        // the API.
        if (mGenreValue != ""){
            mGenreName = mGenreValue
        }
        Timber.d("Loading product list by type : $mType , category name : $mGenreName , $mGenreValue")
        ViewUtil.showLoadingProgressViewForActivity(this)

        MonoMaxAPI.getProductListByCategory(this, mGenreName, 1, 1000,::onLoadProductListSuccess, ::onLoadProductListFailed)
    }

    //MARK: - People
    private  fun loadProductListPeople(){
        Timber.d("Loading product list by type : $mType , people name : $mGenreName")
        ViewUtil.showLoadingProgressViewForActivity(this)
        // People mode always queries by mGenreName, with no override from mGenreValue.
        MonoMaxAPI.getProductListByPeople(this, mGenreName, 1, 1000,::onLoadProductListSuccess, ::onLoadProductListFailed)
    }

    //MARK: - Origin Genre Name
    private  fun loadOriginGenre(){
        // Requests up to 200 items and does not show the progress view first. The shared callbacks
        // still call hide on completion.
        MonoMaxAPI.getProductListByOriginGenre(this, mProductType, mOriginName, mGenreName, 1, 200,::onLoadProductListSuccess, ::onLoadProductListFailed)
    }
}

/*
 * Lets the user pick one genre on a TV screen and returns it to the launching activity as a
 * result. The product type arrives as an intent extra. It is used to fetch the genre list from
 * MonoMaxAPI and is echoed back in the result. Each resume shows a loading view and fetches again,
 * and the success callback fills a single leanback row of genre items. GenreItemPresenter calls
 * back into onGenreSelected, which packs the chosen element into extras, sets RESULT_OK and
 * finishes.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.GenresElement
import com.misazo.activity.api.model.GenresResponse
import com.misazo.activity.tv.presenter.GenreItemPresenter
import com.misazo.activity.tv.presenter.GenreItemPresenterDelegate
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class TVGenreSelectActivity : Activity(), GenreItemPresenterDelegate {

    /**
     * Intent extra keys: only kProductType is read on launch, and all of them may be written into
     * the result intent.
     */
    companion object {

        const val kProductType = "TVGenreSelectProductType"
        const val kGenreID = "TVGenreSelectGenreID"
        const val kGenreName = "TVGenreSelectGenreName"
        const val kGenrePage = "kGenrePage"
        const val kGenreValue = "kGenreValue"
        const val kTitleType = "kTitleType"
        const val kGenre = "kGenre"
        const val kOrigin = "kOrigin"

    }

    private lateinit var mVerticalGridView: VerticalGridView

    /**
     * Falls back to movie when the launching intent has no product type; it is sent with the genre
     * request and returned unchanged in the result.
     */
    private var mProductType = "movie"


    /*
        Activity overrides
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tv_genre_select)

        mVerticalGridView = findViewById(R.id.tv_genre_select_vertical_gridview)

        mProductType = intent.getStringExtra(kProductType) ?: "movie"
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen fetches the list again and replaces
        // the grid's adapter.
        loadGenre()
    }


    /*
        Private implement
     */

    private fun loadGenre() {
        ViewUtil.showLoadingProgressViewForActivity(this)
        MonoMaxAPI.getGenresNavList(this, mProductType, this::onGenreLoadSuccess, this::onGenreLoadFailed)
    }

    private fun onGenreLoadSuccess(genresResponse: GenresResponse) {
        // A callback can arrive after finish(), for example after a selection; in that case the
        // views are left untouched.
        if (isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)

        Timber.d("Genre loaded : $genresResponse")

        val mainAdapter = ArrayObjectAdapter(ListRowPresenter())
        val rowAdapter = ArrayObjectAdapter(GenreItemPresenter(this))

        // Null or missing data gives a row with no items, and null entries inside the list are
        // skipped, so a list of 5 with one null yields 4 items.
        for (i in 0 until (genresResponse.data?.size ?: 0)) {
            genresResponse.data?.get(i)?.let { rowAdapter.add(it) }
        }

        val listRow = ListRow(null, rowAdapter)
        mainAdapter.add(listRow)

        mVerticalGridView.adapter = ItemBridgeAdapter(mainAdapter)
    }

    private fun onGenreLoadFailed(code: Int, message: String?) {
        if (isFinishing) {
            return
        }

        ViewUtil.hideLoadingProgressViewForActivity(this)
        Toast.makeText(this, R.string.genre_load_failed, Toast.LENGTH_LONG).show()
    }


    /*
        Genre adapter delegate
     */

    override fun onGenreSelected(genresElement: GenresElement) {
        Timber.d("on genre select : $genresElement")

        val data = Intent()
        data.putExtra(kProductType, mProductType)
        data.putExtra(kGenreID, genresElement.id)
        data.putExtra(kGenreName, genresElement.name)
        // Paging and filter extras are put only when present, so a receiver must check for each
        // key rather than expect it to be there.
        genresElement.more?.also { morePayload ->
            morePayload.page?.also { data.putExtra(kGenrePage, it) }
            morePayload.value?.also { data.putExtra(kGenreValue, it) }
            morePayload.params?.also {
                it.type?.also { data.putExtra(kTitleType, it) }
                it.genre?.also { data.putExtra(kGenre, it) }
                it.origin?.also { data.putExtra(kOrigin, it) }
            }
        }

        setResult(RESULT_OK, data)
        finish()
    }

}

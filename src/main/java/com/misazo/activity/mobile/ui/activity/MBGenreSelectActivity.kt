/*
 * Shows a genre list for one product type and returns the picked genre to the calling activity as
 * a result. The product type comes from the kProductType extra in onCreate and is passed to
 * MonoMaxAPI.getGenresNavList on every resume; the resulting MBGenreListAdapter reports a choice
 * back through onGenreSelect. That method packs the choice into an Intent under the companion
 * keys, sets RESULT_OK and closes after 300 ms, while the close button and back close without
 * setting a result.
 */
package com.misazo.activity.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.GenresResponse
import com.misazo.activity.mobile.ui.adapter.MBGenreListAdapter
import com.misazo.activity.mobile.ui.adapter.MBGenreListAdapterDelegate
import com.google.android.material.floatingactionbutton.FloatingActionButton
import timber.log.Timber

class MBGenreSelectActivity : AppCompatActivity(), MBGenreListAdapterDelegate {

    private lateinit var mCloseButton: FloatingActionButton
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Starts as "movie", but onCreate overwrites it, and orEmpty turns a missing extra into an
     * empty string instead of keeping that start value.
     */
    private var mProductType = "movie"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mb_genre_select)

        mCloseButton = findViewById(R.id.mb_genre_select_close_button)
        // Close goes through onBackPressed so the fade animation applies to it as well.
        mCloseButton.setOnClickListener { onBackPressed() }

        mRecyclerView = findViewById(R.id.mb_genre_select_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mProductType = intent.getStringExtra(kProductType).orEmpty()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onResume() {
        super.onResume()
        loadGenreList()
    }

    override fun onGenreSelect(
        genreID: Int,
        genreName: String?,
        productType: String?,
        genrePage: String?,
        value: String?,
        titleType: String?,
        genre: String?,
        origin:String?
    ) {
        val intent = Intent()

        intent.putExtra(kGenreID, genreID)
        intent.putExtra(kGenreName, genreName)
        intent.putExtra(kProductType, productType)
        intent.putExtra(kGenrePage, genrePage)
        // The same value is stored under both kTagName and kCategoryName, so the caller can read
        // it with either key.
        intent.putExtra(kTagName, value)
        intent.putExtra(kCategoryName, value)
        intent.putExtra(kTitleType, titleType)
        intent.putExtra(kGenre, genre)
        intent.putExtra(kOriginName,origin)

        setResult(Activity.RESULT_OK, intent)

        // finish waits 300 ms after the result is set, and this exit uses a different animation
        // from the fade in onBackPressed.
        runOnUiThread {
            Handler().postDelayed({
                finish()
                overridePendingTransition(R.anim.scale_up,R.anim.slide_out_exit)
            }, 300)
        }
    }
    ////////////////////////////////////////////////////////////////////////
    // pricate methods
    private fun loadGenreList() {
        Timber.d("Loading genre list")
        MonoMaxAPI.getGenresNavList(this, mProductType, this::onLoadGenreSuccess, this::onLoadGenreFailed)
    }

    internal fun onLoadGenreSuccess(genresResponse: GenresResponse) {
        Timber.d("on load genre success")
        // Null data leaves the list as it was; otherwise the new adapter gets this activity as
        // delegate, which is how onGenreSelect is reached.
        if (genresResponse.data == null) return
        val adapter = MBGenreListAdapter(genresResponse.data, mProductType, this)
        mRecyclerView.adapter = adapter
    }

    internal fun onLoadGenreFailed(code: Int, message: String?) {
        Timber.d("genre load failed")
        // Failure shows one fixed message whatever the code and message are, and nothing retries
        // until the next resume.
        Toast.makeText(this, R.string.genre_load_failed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Keys for the result extras and for the kProductType input extra; the caller must read the
     * result under these names.
     */
    companion object {
        const val kGenreID           = "kGenreID"
        const val kGenreName         = "kGenreName"
        const val kProductType       = "kProductType"
        const val kGenrePage         = "kGenrePage"
        const val kTagName           = "kTagName"
        const val kCategoryName      = "kCategoryName"
        const val kGenre             = "kGenre"
        const val kTitleType         = "kTitleType"
        const val kOriginName         = "kOriginName"

        val code                    = 4555
        val TAG: String           = MBGenreSelectActivity::class.java.simpleName
    }

}

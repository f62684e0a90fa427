package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import com.google.gson.Gson
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(),
    MBPosterGridAdapterDelegate, MBEpisodeListAdapterDelegate,
    GMSIAPConsumableHandlerDelegate,
    ErrorAlertDialog.OnErrorDialogListener {

    private var mProductID: Int = -1
    private var mProductElement: ProductElement?=null
    private var mIsFavorite: Boolean = false

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mFavoriteIconImageView: ImageView
    private lateinit var mContentPanel: LinearLayout
    private lateinit var mProgressView: LinearLayout




    /**
     * The product detail and the related list load as separate requests, with no set order between
     * their results.
     */
    private fun loadAll() {
        loadProduct()
        loadRelatedList()
    }


    //<editor-fold desc="Button action section">
    private fun onPlayButtonPressed() {
        Timber.d("Playing product : ${mProductElement?.title}")


        openPlayer()
    }


    private fun onFavoriteButtonPressed() {
        if (mIsFavorite) {
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_grade_24))
            ImageViewCompat.setImageTintList(mFavoriteIconImageView, ColorStateList.valueOf(ContextCompat.getColor(this,
                R.color.new_design_text_white_gray)))
            MonoMaxAPI.deleteFavorite(this, mProductID, {
                Toast.makeText(this, R.string.mb_product_detail_favorite_delete, Toast.LENGTH_SHORT).show()
            }, { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            })
        } else {
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_grade_24))
            ImageViewCompat.setImageTintList(mFavoriteIconImageView, ColorStateList.valueOf(ContextCompat.getColor(this,
                R.color.primaryColor)))
            MonoMaxAPI.addFavorite(this, mProductID, {
                Toast.makeText(this, R.string.mb_product_detail_add_to_favorite, Toast.LENGTH_SHORT).show()
            }, { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            })
        }
        // The flag flips before either request returns, and the icon has already switched, so a
        // failed request leaves the icon and flag showing the new state while only a toast reports
        // the error.
        mIsFavorite = !mIsFavorite
    }

    private fun onShareButtonPressed() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "MonoMax")
            // The text is null until the product has loaded, so sharing early sends no URL.
            putExtra(Intent.EXTRA_TEXT, mProductElement?.url)
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share URL")
        startActivity(shareIntent)
    }



    private fun onActorDirectorButtonPressed() {
        Timber.d("Product Success actors : ${mProductElement?.actors_list}")
        // Without an actors list there is nothing to show on the people screen, so the press does
        // nothing.
        if (mProductElement?.actors_list != null ){
            Timber.d( "Product Success actors IF : ${mProductElement?.actors_list}")
            var intent = Intent(this,  MBProductDetailPeopleActivity::class.java)
            // The whole product is passed as JSON under "kProductElementString", so the receiving
            // screen must read that key and parse the same model.
            intent.putExtra(  "kProductElementString" , Gson().toJson(mProductElement))
            startActivity(intent)
            SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down)


        }

    }


    //</editor-fold>

    //<editor-fold desc="Progress view section">
    private fun showProgressView() {
        mProgressView.visibility = View.VISIBLE
    }
    private fun hideProgressView() {
        mProgressView.visibility = View.GONE
    }

    //</editor-fold>



    //<editor-fold desc="LoadProduct section">



    private fun loadProduct() {
        mSwipeRefreshLayout.isRefreshing = true
        showProgressView()

        // A null product type asks for the normal catalogue; "fasttrack_test" is sent only when
        // the config switch is on.
        val productType = if (Config.instanceRef.isFastTrackTestEnable) "fasttrack_test" else null
        MonoMaxAPI.getProductDetail(this, mProductID, { productElement, relatedList ->
            onLoadProductSuccess(productElement, relatedList)
        }, { message ->
            onLoadProductFailed(message)
        }, "all", productType)
    }

    private fun onLoadProductSuccess(productElement: ProductElement?, relatedList: List<ProductElement>?) {
        // The request can return after the screen has closed; touching views or showing toasts
        // then would act on a dead activity, so the result is dropped.
        if (isFinishing || isDestroyed) return

        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("on Load Product Success : ${productElement?.actors_list}")

        if (productElement != null) {
            mProductElement = productElement
            bindProductElementToUI(productElement)
            renderFastTrackInfoBox(productElement)
            if (isSeries()) {
                showSeriesMode()
                bindSeriesEpisodes()
                // Open the episode list once the series layout has been shown
                val mHandler = Handler( Looper.getMainLooper())
                // The 100 ms delay lets the series layout from showSeriesMode settle before the
                // episode list opens on top of it.
                mHandler.postDelayed(Runnable {
                    onEpisodeButtonPressed()
                },100)

            } else {
                hideSeriesMode()
            }
            mContentPanel.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, "Can't load detail , object is null", Toast.LENGTH_SHORT).show()
        }
        // Streaming info is requested even when the product came back null, so the progress view
        // is not hidden here and is left to that call.
        loadStream()


    }

    private fun onLoadProductFailed(message: String?) {
        // Same closed-screen guard as the success path; the progress view and refresh spinner are
        // only cleared while the activity is alive.
        if (isFinishing || isDestroyed) return

        hideProgressView()
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, R.string.product_detail_load_failed, Toast.LENGTH_SHORT).show()
    }

    //</editor-fold>
}

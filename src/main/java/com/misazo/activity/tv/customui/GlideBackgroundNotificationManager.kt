/*
 * Shows a notification's image and details in a set of views after a short debounce delay. Each
 * call to updateBackgroundWithDelay stores the item and restarts two java.util.Timer tasks. The
 * background task moves onto the main thread through mHandler, loads the image with Glide and
 * fills the text views. For product targets the detail text comes from
 * MonoMaxAPI.getProductDetail, and a reply is dropped if a different item was requested meanwhile.
 * cancelEveryting stops both timers and blocks every later update.
 */
package com.misazo.activity.tv.customui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.InboxItem
import com.misazo.activity.tv.ui.TVNotificationFragment
import timber.log.Timber
import java.net.URI
import java.util.Timer
import java.util.TimerTask

class GlideBackgroundNotificationManager(activity :Activity,mTVNotificationFragment:TVNotificationFragment,imageView: ImageView,titleTextView:TextView,descriptionTextView:TextView,typeTextView:TextView,yearTextView:TextView )
{

    val TAG = GlideBackgroundNotificationManager::class.java.simpleName;
    val BACKGROUND_UPDATE_DELAY = 200L;
    /**
     * Starts at 200 ms; the trailer task sets it to 2000 once it runs, so every later schedule of
     * that task waits 2000 ms.
     */
    var trailerDelay = 200L;
    private var mBackgroundTimer :Timer? = null;
    /**
     * Once true, updateBackgroundWithDelay ignores new items; this class never sets it back to
     * false.
     */
    var isCancelled  = false;
    /**
     * Timer tasks run on the timer's own thread, so all view work is posted through this
     * main-looper handler.
     */
    val mHandler = Handler(Looper.getMainLooper());
    var mBackgroundURI: URI? = null
    private var mTrailerTimer: Timer? = null;
    private var inboxData : InboxItem? = null;


    private val alwaysCrossFadeTransition = DrawableAlwaysCrossFadeFactory()
    private var mActivity :Activity?;
    var mMetrics: DisplayMetrics?;
    private var mBackgroundImageView : ImageView?;
    private var mMovieTitleTextView : TextView?;
    private var mMovieDescriptionTextView :TextView?;
    private var mMovieTypeTextView : TextView?;
    private var mMovieYearTextView : TextView?;
    private var mTVNotificationFragment : TVNotificationFragment?;

    init {
        mActivity = activity;
        mMetrics = DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }
        mBackgroundImageView = imageView;
        mMovieTitleTextView = titleTextView;
        mMovieDescriptionTextView = descriptionTextView;
        mMovieTypeTextView = typeTextView;
        mMovieYearTextView = yearTextView;
        this.mTVNotificationFragment = mTVNotificationFragment ;
    }


    /**
     * Cancelling the previous timers first makes rapid calls debounce: only the item stored by the
     * last call within 200 ms reaches updateBackground. For example, calls at 0 ms and 150 ms give
     * a single load at 350 ms.
     */
    private fun startBackgroundTimer() {
        mBackgroundTimer?.let {
            Timber.d( "Clearing old timer");
            it?.cancel();

        }
        Timber.d( "Notification Setting timer");
        mBackgroundTimer =  Timer();
        mBackgroundTimer?.schedule(UpdateBackgroundTask(), BACKGROUND_UPDATE_DELAY);
        mTrailerTimer?.cancel();
        mTrailerTimer = Timer();
        mTrailerTimer?.schedule(UpdateTrailerTask(), trailerDelay);
    }


    fun cancelEveryting()
    {
        mBackgroundTimer?.let {
            it.cancel();
        }
        mTrailerTimer?.let {
            it.cancel();

        }

        isCancelled = true
    }
    /**
     * Unlike cancelEveryting, this leaves isCancelled untouched, so a later
     * updateBackgroundWithDelay restarts both timers.
     */
    fun cancelTimer(){
        mBackgroundTimer?.let {
            it.cancel();
        }
        mTrailerTimer?.let {
            it.cancel();
        }
    }
    /**
     * The item is stored before the timers restart, and the tasks read the field only when they
     * fire, so they always see the newest item.
     */
    fun updateBackgroundWithDelay(inboxItem: InboxItem) {
        if (isCancelled)
        {
            return;
        }
        this.inboxData = inboxItem;
        startBackgroundTimer();
    }
    /**
     * Hands back the same 300 ms cross-fade whatever the data source or first-resource flag, so
     * images served from cache fade in too instead of appearing at once.
     */
    inner class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        private val resourceTransition =
            DrawableCrossFadeTransition(300, true)

        override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
            return resourceTransition
        }
    }
    inner class UpdateBackgroundTask : TimerTask() {

        override fun run() {
            // The image load and the text update both run on the main thread, in that order.
            mHandler.post { updateBackground();updateInfo() }
        }
    }
    inner class UpdateTrailerTask : TimerTask() {

        override fun run() {
            Timber.d("Update trailer task, getting trailer for id : ${inboxData?.subject}")
            trailerDelay = 2000;
            mTVNotificationFragment?.let {
                if (it.isAdded)
                {
                }
            }
        }
    }
    companion object
    {
        val mDefaultBackground : Drawable? = null;

    }
    private fun updateInfo(){
        Timber.d("Notification updating info : ${inboxData}")
        // Matches "product" ignoring case; any other page, or a null target, just shows the item's
        // message as the description.
        if (inboxData?.target?.page?.equals("product",true) == true){
            mHandler.post {
                // The fragment may have been detached while this post was queued, and
                // requireContext would throw in that case.
                if (mTVNotificationFragment?.isAdded != true) return@post
                // Captured so the callback can compare by identity: if another item was stored in
                // the meantime, the late reply is discarded rather than overwriting newer text.
                val requestedItem = inboxData
                MonoMaxAPI.getProductDetail(
                    mTVNotificationFragment!!.requireContext(),
                    inboxData?.target?.product_id!!,
                    { ProductDetailViewModel, s ->
                        if (mTVNotificationFragment != null && mTVNotificationFragment?.isAdded == true && requestedItem === inboxData)
                        {
                            Timber.d("We got Movie !! $ProductDetailViewModel");
                            ProductDetailViewModel?.let {
                                val title = it.title;
                                val kind = it.kind;
                                val description = it.detail;
                                val year = it.year;
                                mMovieTitleTextView?.setText(title)
                                // Compared case-insensitively; any kind other than "movie" is
                                // labelled as Series.
                                if (kind.equals("movie", true)) {
                                    mMovieTypeTextView?.setText(mActivity?.getString(R.string.Movie))
                                } else {
                                    mMovieTypeTextView?.setText(mActivity?.getString(R.string.Series))
                                }
                                mMovieDescriptionTextView?.setText(description)
                                mMovieYearTextView?.setText(year.toString())
                            }


                        }

                    },
                    { s ->
                        Timber.d("We don't have trailer ,message : ${s}")
                    })
            }
        }else{
            mMovieDescriptionTextView?.setText(inboxData?.message)
        }

    }

    private fun updateBackground()
    {
        if (mBackgroundImageView == null){
            return;
        }
        var imageURL : String? = inboxData?.image_url;
        Timber.d("loading target url : $imageURL");

        // The gradient placeholder stays visible until the request finishes.
        var mPlaceholder = R.drawable.left_to_right_black_gradient;
        val builder: RequestBuilder<Drawable> = Glide.with(mActivity!!)
            .load(imageURL)
            .centerCrop()
            .placeholder(mPlaceholder)
            .transition(DrawableTransitionOptions.with(this.alwaysCrossFadeTransition))
            .error(mDefaultBackground);
        // Calling into on the same view replaces its previous Glide request, so only the newest
        // image is applied.
        builder.into(mBackgroundImageView!!)

    }




}

/*
 * Shows short-clip cards in a Leanback row. Each card displays a clip's title and a Glide-loaded
 * thumbnail, asks the optional background manager to update when it gains focus, and opens the
 * detail screen when clicked. onClick turns the clip's product into a MovieElement, serialises it
 * to JSON with Gson and passes it to TVDetailActivity as an intent extra. The companion mContext
 * holds the parent context only while onCreateViewHolder runs, because the nested view holder
 * reads it to load its default drawable.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ShortClipData
import com.misazo.activity.tv.customui.GlideBackgroundShortClipsManager
import com.misazo.activity.tv.customui.ShortClipsImageCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.google.gson.Gson
import timber.log.Timber

/**
 * When glideBackgroundManager is null, focus changes only the card's border.
 */
class ShortClipsPosterCardPresenter(var activity: Activity, var width: Int, var height: Int,
                                    var glideBackgroundManager: GlideBackgroundShortClipsManager?
): Presenter() {

    private fun onClick(shortClipsData: ShortClipData) {
        Timber.d("click here shortClip : ${shortClipsData.product?.id }")
        // Missing product fields fall back to 0 or "", except updated, which requires both product
        // and its updated value to be non-null.
        val id = shortClipsData.product?.id ?: 0
        val title = shortClipsData.product?.title ?: ""
        val circleTitle = shortClipsData.product?.title ?: ""
        val type = shortClipsData.product?.kind ?: ""
        val description = shortClipsData.product?.description ?: ""
        val thumbnail = shortClipsData.product?.description ?: ""
        val poster = shortClipsData.product?.poster ?: ""
        val image = shortClipsData.product?.banner ?: ""
        val rating = ""
        val cast = ""
        val releaseYear = shortClipsData.product?.year  ?: 0
        val updated = shortClipsData.product?.updated!!
        val totalEpisodes = shortClipsData.product?.episodes?.size ?: 0
        val mediaId = 0
        val logo = shortClipsData.product?.logo
        val rate = shortClipsData.product?.rate

        // The arguments are positional, so their order must match MovieElement's constructor.
        val movieElement = MovieElement(
            id, title, circleTitle, type, description, thumbnail, poster, image, rating, cast, releaseYear,
            updated, totalEpisodes, 0, mediaId, logo, rate, null
        )
        val json = Gson().toJson(movieElement)
        Timber.d("Movie Element json : ${json}")

        val intent = Intent(activity, TVDetailActivity::class.java)
        intent.putExtra(TVDetailActivity.kMovieElementJson, json)
        activity.startActivity(intent)
        // Replaces the default transition with fades, and it must follow startActivity to apply to
        // that launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    class ShortClipsPosterViewHolder(view: View): ViewHolder(view) {
        val cardView = view as ShortClipsImageCardView
        var shortClipsData: ShortClipData? = null
        /**
         * This reads the companion mContext, so the holder can only be built while
         * onCreateViewHolder has set it; outside that window the !! throws.
         */
        val defaultCardImage: Drawable = mContext!!.resources.getDrawable(R.drawable.tv_splash)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ShortClipsPosterViewHolder {
        // Stored in the companion object only while the view holder is built; cleared once it is.
        mContext = parent.context
        // also clears mContext only after the holder's constructor has read it.
        val view = ShortClipsImageCardView(mContext!!)
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        // Create a new view.
        return ShortClipsPosterViewHolder(view).also { mContext = null }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // An unchecked cast: any item that is not a ShortClipData throws ClassCastException.
        val shortClipsData = item as ShortClipData
        Timber.d("Handle shortClip onBindViewHolder : ${shortClipsData}}")
        val shortClipsProductViewHolder = viewHolder as ShortClipsPosterViewHolder
        shortClipsProductViewHolder.shortClipsData = shortClipsData
        // FrameLayout.LayoutParams extends MarginLayoutParams, which is why the cast to
        // MarginLayoutParams below succeeds.
        val layoutParams = FrameLayout.LayoutParams(width, height)
        shortClipsProductViewHolder.cardView.shortClipsData = shortClipsData
        shortClipsProductViewHolder.cardView.layoutParams = layoutParams

        // Ensure we have MarginLayoutParams to set margins
        val marginLayoutParams = (viewHolder.view.layoutParams as ViewGroup.MarginLayoutParams)

        // Set margins (left, top, right, bottom)
        marginLayoutParams.setMargins(0, 0, 50, 0)

        shortClipsProductViewHolder.cardView.titleTextView.text = shortClipsData.title

        // Glide.with(activity) ties the load to the activity's lifecycle, and the crossfade
        // animates the image in once it arrives.
        Glide.with(activity)
            .load(shortClipsData.thumbnail)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(shortClipsProductViewHolder.cardView.mainImageView)
        // Process focus
        viewHolder.view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Each focus gain passes this clip to the manager, which applies the background
                // change after a delay.
                glideBackgroundManager?.updateBackgroundWithDelay(shortClipsData)
                viewHolder.view.background = v.context.getDrawable(R.drawable.focus_border)
            } else {
                viewHolder.view.background = null
            }
        }
        // Process click
        viewHolder.cardView.setOnClickListener {
            onClick(shortClipsData)
            Timber.d("Handle shortClip setOnClickListener : ${shortClipsData.id}}")
        }

    }

    /**
     * Only delegates to the base Presenter; clicks are handled by the card listener set in
     * onBindViewHolder.
     */
    override fun setOnClickListener(holder: ViewHolder?, listener: View.OnClickListener?) {
        super.setOnClickListener(holder, listener)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
    override fun onViewAttachedToWindow(holder: ViewHolder) {
    }

    companion object {
        private const val TAG = "MoviePosterCardPresenter"
        /**
         * Because it is a companion field, one value is shared by every instance of this
         * presenter.
         */
        private var mContext: Context? = null
    }
}

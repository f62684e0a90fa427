/*
 * Presents two kinds of cards in a Leanback row, both drawn by MovieImageCardView. MovieElement
 * items show a poster loaded with Glide and open TVDetailActivity with the movie serialised to
 * JSON. MoreDetail items show a "more" icon and open TVProductGridListActivity with paging and
 * filter extras. One view holder type serves both, so each bind resets which subviews are visible.
 * Focus swaps the card background between two border drawables, and each click starts the next
 * activity from the stored Activity.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.MoreDetail
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.tv.customui.MovieImageCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.activity.tv.ui.TVProductGridListActivity
import com.misazo.ui.util.SystemUtils
import com.google.gson.Gson
import jp.wasabeef.blurry.Blurry
import timber.log.Timber

/**
 * A CardPresenter is used to generate Views and bind Objects to them on demand.
 * It contains an Image CardView
 */
class MovieCardPresenter(
    var activity: Activity,
    var width: Int,
    var height: Int,
) : Presenter() {

    /**
     * Each bind sets only the field that matches the item's type and leaves the other field as it
     * was.
     */
    class MovieViewHolder(view: View) : Presenter.ViewHolder(view) {
        val cardView: MovieImageCardView
        var movieElement : MovieElement? = null
        var more : MoreDetail? = null
        init {
            // The view passed in must be a MovieImageCardView; the cast throws otherwise.
            cardView = view as MovieImageCardView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): Presenter.ViewHolder {
        val imageCardView = MovieImageCardView(activity)
        imageCardView.isFocusable = true
        imageCardView.isFocusableInTouchMode = true
        // focus_border is the initial, unfocused background; the listener below swaps in
        // select_border while the card has focus.
        imageCardView.background = ContextCompat.getDrawable(activity, R.drawable.focus_border)
        imageCardView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                imageCardView.background = ContextCompat.getDrawable(activity, R.drawable.select_border)
            } else {
                imageCardView.background = ContextCompat.getDrawable(activity, R.drawable.focus_border)
            }
        }
        return MovieViewHolder(imageCardView)
    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {

        Timber.d("onLoadSuccess item : $item")
        // Items of any other type, and null, leave the holder untouched.
        if (item is MovieElement) {
            val movie = item as MovieElement
            val mHolder = viewHolder as MovieViewHolder
            mHolder.movieElement = movie
            val menuCard_layoutParams =
                FrameLayout.LayoutParams(width, height)
            mHolder.cardView.setOnClickListener {
                onClick(movie)
            }
            mHolder.cardView.movieElement = movie
            mHolder.cardView.setLayoutParams(menuCard_layoutParams)
            // This is the same view as the card. The cast relies on the FrameLayout params set
            // just above, which extend MarginLayoutParams, and gives each card a 15-pixel left
            // margin.
            val params = viewHolder.view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(15, 0, 0, 0)
            // Visibility is reset on every bind because a recycled holder may last have shown a
            // MoreDetail card.
            mHolder.cardView.mainImageView.visibility = View.VISIBLE
            mHolder.cardView.numberTextView.visibility = View.VISIBLE
            mHolder.cardView.viewMoreLinearLayout.visibility = View.GONE
            Glide.with(activity)
                .load(movie.poster_url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mHolder.cardView.mainImageView)
        } else if (item is MoreDetail) {
            val more = item as MoreDetail
            val mHolder = viewHolder as MovieViewHolder
            mHolder.more = more
            Timber.d("Handle on movie more : $more")
            mHolder.cardView.moreDetail = more
            val menuCard_layoutParams =
                FrameLayout.LayoutParams(width, height)

            mHolder.cardView.setLayoutParams(menuCard_layoutParams)
            // Mirror of the movie branch: hide the poster and number, show the more layout.
            mHolder.cardView.mainImageView.visibility = View.GONE
            mHolder.cardView.numberTextView.visibility = View.GONE
            mHolder.cardView.viewMoreLinearLayout.visibility = View.VISIBLE

            mHolder.cardView.setOnClickListener {
                // Blurs the window's root view with a translucent black tint (radius 10, sampling
                // 8, 500 ms animation). The blur runs asynchronously, so the grid activity is
                // started right away.
                val cardView = (viewHolder as MovieViewHolder).cardView
                val view = cardView.rootView
                val blurView = view as ViewGroup
                Blurry.with(activity)
                    .radius(10)
                    .sampling(8)
                    .color(Color.argb(66, 0, 0, 0))
                    .async()
                    .animate(500)
                    .onto(blurView)
                onClickMore(more)
            }
            Glide.with(activity).load(R.drawable.ic_more).into(mHolder.cardView.viewMoreImageView)
        }
    }

    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {
    }

    private fun onClick(movieElement: MovieElement) {
        // The detail screen receives the movie as a Gson JSON string under the
        // TVDetailActivity.kMovieElementJson key.
        val gson = Gson()
        val json = gson.toJson(movieElement)
        Timber.d("Movie Element json : $json")
        val intent = Intent(activity, TVDetailActivity::class.java)
        intent.putExtra(TVDetailActivity.kMovieElementJson, json)
        activity.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out, false)
    }

    private fun onClickMore(moreDetail : MoreDetail) {
        Timber.d("Handle on click here product id : $moreDetail")
        Timber.d("Movie Element json : ${Gson().toJson(moreDetail)}")
        val intent = Intent(activity, TVProductGridListActivity::class.java)
        intent.putExtra("TVListGenreActivityList", moreDetail.page)
        // params must be non-null here; each !! throws a NullPointerException otherwise. Type,
        // genre and origin are sent under fixed string keys alongside the page.
        intent.putExtra("TVListGenreActivityProductType", moreDetail.params!!.type)
        intent.putExtra("TVListGenreActivityGenreName", moreDetail.params!!.genre)
        intent.putExtra("TVListGenreActivityOriginName", moreDetail.params!!.origin)
        activity.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out, false)
    }
}

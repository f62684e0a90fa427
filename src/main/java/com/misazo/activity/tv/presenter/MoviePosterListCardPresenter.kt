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
import com.misazo.activity.tv.customui.GlideBackgroundManager
import com.misazo.activity.tv.customui.MovieListImageCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.google.gson.Gson
import timber.log.Timber

class MoviePosterListCardPresenter(
    var activity: Activity,
    var context:Context,
    var width: Int,
    var height: Int,

    var glideBackgroundManager: GlideBackgroundManager?,
                                   var isLandscape: Boolean = false) : Presenter() {

    companion object{
        private const val TAG: String = "MoviePosterListCardPresenter"

        /**
         * Shared by every instance of this presenter; it is not assigned, since each created card
         * and view holder uses its own parent's context.
         */
        private var mContext: Context? = null
    }
    override fun onCreateViewHolder(parent: ViewGroup): MoviePosterListViewHolder {

        // The parent context is held only for this call and by the card built from it.
        val mContext: Context? = parent.context

        val cardView = MovieListImageCardView(mContext!!)
        cardView.isFocusable = true;
        cardView.isFocusableInTouchMode = true;
        cardView.background = mContext?.getDrawable(R.drawable.focus_border) ;

        // If a GlideBackgroundManager is provided, set it to the card
        glideBackgroundManager?.let {
            cardView.glideBackgroundManager = it
        }

        // Set a focus change listener to swap the card's border on focus
        cardView.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus){
                    Timber.d("focus on ")

                    // This listener is replaced in onBindViewHolder, so it only applies to a card
                    // that is never bound.
                    cardView.background = mContext?.getDrawable(R.drawable.select_border)

                }else{
                    cardView.background = mContext?.getDrawable(R.drawable.focus_border)
                }
            }

        return MoviePosterListViewHolder(cardView)
    }

    private fun onClick(movieElement: MovieElement) {
        Timber.d("Handle on click here product id : ${movieElement.id}")
        val gson = Gson()
        // The whole MovieElement travels as a JSON string extra, so TVDetailActivity must parse it
        // with a matching model.
        val movieElementJson = gson.toJson(movieElement)
        Timber.d("Movie Element json : $movieElementJson")
        // The intent is built from the hosting activity.
        val i = Intent(activity, TVDetailActivity::class.java)
        i.putExtra(TVDetailActivity.kMovieElementJson, movieElementJson)
        activity?.startActivity(i)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * This method takes care of binding the data to the view holder, i.e. the MoviePosterListViewHolder.
     * It also takes care of setting the focus change listener on the view holder to update the card's background.
     * @param viewHolder The ViewHolder for the movie poster list card view.
     * @param item The data item to be bound to the ViewHolder.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        Timber.d("Handle on movie item : $item")
        // Any item that is not a MovieElement leaves the card unbound and showing its previous
        // content; only the focus listener below is still installed.
        if (item is MovieElement) {
            Timber.d("Handle on movie MovieElement $width, $height")
            val movie = item as MovieElement
            val holder = viewHolder as MoviePosterListViewHolder
            holder.movie = movie
            Timber.d("Handle on movie : $movie")
            val imgWidth = width;
            val imgHeight =  height

            // Landscape cards use promo_url instead of poster_url; either may be empty, and Glide
            // then loads nothing into the image view.
            var imageUrl = movie.poster_url
            if(isLandscape){
               imageUrl = movie.promo_url
            }

            val constraintLayoutParams = FrameLayout.LayoutParams(imgWidth, imgHeight)

            holder.cardView.mainImageView.visibility = View.VISIBLE

            holder.cardView.movieElement = movie
            // Every card gets the fixed width and height given to the presenter, whatever the
            // image's own size.
            holder.cardView.layoutParams = constraintLayoutParams
            holder.cardView.setOnClickListener(View.OnClickListener { onClick(movie) })
            Glide.with(context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(holder.cardView.mainImageView)

            holder.cardView.titleTextView.text = movie.name
            holder.cardView.detailTextView.text = movie.description

        }


        // Set a focus change listener on the view to update the card's background based on the focus state
        viewHolder.view.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    viewHolder.view.background =  viewHolder.view.context.getDrawable(R.drawable.select_border)

                } else {
                    viewHolder.view.background = null
                }
            }

    }

    override fun setOnClickListener(holder: ViewHolder?, listener: View.OnClickListener?) {
        super.setOnClickListener(holder, listener)


    }


    class MoviePosterListViewHolder(view: View) : ViewHolder(view) {
        val cardView: MovieListImageCardView
        val defaultCardImage: Drawable

        var movie:MovieElement?= null


        init {
            cardView = view as MovieListImageCardView
            // Uses the context of the card view this holder wraps.
            defaultCardImage = view.context.resources.getDrawable(R.drawable.tv_splash)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Nothing to clean up
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // Nothing to do on attach
    }

}

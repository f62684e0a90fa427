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
         * Shared by every instance of this presenter and overwritten on each onCreateViewHolder,
         * so it holds the context of the most recently created row; the view holder and onClick
         * read it.
         */
        private var mContext: Context? = null
    }
    override fun onCreateViewHolder(parent: ViewGroup): MoviePosterListViewHolder {

        // Must run before the view holder is built, because MoviePosterListViewHolder's init
        // dereferences mContext with !! and would throw if it were still null.
        mContext = parent.context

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
        // Uses the shared mContext rather than activity, so the intent is built from whichever
        // parent context was seen last.
        val i = Intent(mContext, TVDetailActivity::class.java)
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
            // Depends on mContext having been set by onCreateViewHolder before this holder is
            // constructed.
            defaultCardImage = mContext!!.resources.getDrawable(R.drawable.tv_splash)
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        // Nothing to clean up
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // Nothing to do on attach
    }

}

/*
 * Shows recommended products as fixed-size poster cards in a Leanback row and opens the detail
 * screen when a card is clicked. onCreateViewHolder builds a focusable RecommendImageCardView. It
 * stores the application context in a shared companion field before the view holder reads it.
 * onBindViewHolder loads the poster with Glide and ties click and focus listeners to the bound
 * ProductElement. Focus passes the product to the optional background manager, and a click turns
 * it into a MovieElement, serializes it with Gson and starts TVDetailActivity with that JSON.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.customui.GlideBackgroundRecommendManager
import com.misazo.activity.tv.customui.RecommendImageCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.google.gson.Gson
import timber.log.Timber

class RecommendPosterCardPresenter(

    var activity : Activity,
    var width : Int,
    var height : Int,

    var glideBackgroundManager : GlideBackgroundRecommendManager?,

): Presenter() {


    companion object {
        private const val TAG = "MoviePosterCardPresenter"
        /**
         * Shared by every instance and overwritten on each onCreateViewHolder call. The view
         * holder's init dereferences it with !!, so a holder built before any onCreateViewHolder
         * call would throw.
         */
        private var mContext: Context? = null
    }

    class RecommendPosterViewHolder(view: View) : ViewHolder(view) {

        val cardView: RecommendImageCardView = view as RecommendImageCardView
        val defaultCardImage: Drawable
        var productElement : ProductElement? = null

        init {
            // This works only because onCreateViewHolder assigns mContext just before it
            // constructs the holder.
            defaultCardImage = mContext!!.getResources().getDrawable(R.drawable.tv_splash)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecommendPosterViewHolder {
        mContext = parent.context.applicationContext
        val cardView = RecommendImageCardView(parent.context)

        cardView.isFocusable = true
        cardView.isFocusableInTouchMode = true
        cardView.background = ContextCompat.getDrawable(parent.context, R.drawable.focus_border)
        // When the presenter has no manager, the card's own glideBackgroundManager is left unset.
        if (this.glideBackgroundManager != null) {
            cardView.glideBackgroundManager = glideBackgroundManager!!
        }
        return RecommendPosterViewHolder(cardView)
    }

    private fun onClick(productElement: ProductElement) {

        // Null fields fall back to 0 or "". For example, a product with null episodes gets an
        // episode count of 0. updated has no fallback, so a null value throws here before any
        // navigation. title and description are each passed twice.
        var movieElement = MovieElement(productElement.id ?: 0,  productElement.title ?: "", productElement.title ?: "", productElement.kind ?: "", productElement.description ?: "", productElement.description ?: "", productElement.poster ?: "" , productElement.banner ?: "" , "" , "", productElement.year ?: 0, productElement.updated!!, productElement.episodes?.size ?: 0, 0, 0, productElement.logo, productElement.rate, null)

        var gson = Gson()
        val json = gson.toJson(movieElement);
        Timber.d("Movie Element json : ${json}")

        val intent = Intent(activity, TVDetailActivity::class.java)
        intent.putExtra(TVDetailActivity.kMovieElementJson, json)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val productElement = item as ProductElement
        val holder = viewHolder as RecommendPosterViewHolder
        holder.productElement = productElement

        // The constructor's width and height are applied to every card again on each bind.
        val layoutParams = FrameLayout.LayoutParams(width, height)
        holder.cardView.productElement = productElement
        holder.cardView.layoutParams = layoutParams
        Glide
            .with(activity)
            .load(productElement.poster)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.cardView.mainImageView)

        // Each bind replaces the listener, so a recycled card opens the product it currently
        // shows.
        holder.cardView.setOnClickListener{
           this.onClick(productElement)
        }

        viewHolder.view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                this.glideBackgroundManager?.updateBackgroundWithDelay(productElement)
                viewHolder.view.background = ContextCompat.getDrawable(viewHolder.view.context, R.drawable.select_border)
            } else {
                // Setting null also removes the focus_border drawable set in onCreateViewHolder,
                // so after its first loss of focus an unfocused card has no background.
                viewHolder.view.background = null
            }
        }
    }

    override fun setOnClickListener(holder: ViewHolder?, listener: View.OnClickListener?) {
        super.setOnClickListener(holder, listener)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
    }

    override fun onViewAttachedToWindow(holder: Presenter.ViewHolder) {
    }


}

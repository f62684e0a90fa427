/*
 * Shows related or search-result products as fixed-size poster cards and opens the detail screen
 * for the clicked one. onBindViewHolder sizes the MovieImageCardView, sets its margins, gives it a
 * MovieElement, loads the poster with Glide, and ties click and focus listeners to the bound
 * ProductElement. Focus highlights the card and reports the product to the optional delegate. A
 * click serializes a fresh MovieElement with Gson, logs the choice through Event2Tracker only in
 * search mode, and starts TVDetailActivity.
 */
package com.misazo.activity.tv.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.misazo.activity.R
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.tv.customui.MovieImageCardView
import com.misazo.activity.tv.ui.TVDetailActivity
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.ui.util.SystemUtils
import com.google.gson.Gson
import timber.log.Timber

class RelatedProductCardPresenter(
    var activity : Activity,
    val event2Tracker: Event2Tracker,
    var width : Int,
    var height : Int,

    var isSearchMode : Boolean = false,

    var delegate: RelatedProductCardPresenterDelegate? = null,

):  Presenter() {

    companion object {
        private const val TAG = "RelatedProductCardPresenter"
    }


    class RelatedProductCardViewHolder(view: View) : ViewHolder(view) {

        var imageView = view as MovieImageCardView

        var productElement : ProductElement? = null

    }

    override fun onCreateViewHolder(parent: ViewGroup): RelatedProductCardViewHolder {
        val context = parent.context
        val imageCardView = MovieImageCardView(context)

        imageCardView.isFocusable = true
        imageCardView.isFocusableInTouchMode = true
        // The focus listener replaces this colour on focus and sets the background to null on
        // blur, so the black does not come back after the first blur.
        imageCardView.setBackgroundColor(parent.resources.getColor(R.color.black))

        return RelatedProductCardViewHolder(imageCardView)

    }

    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {

        val productElement = item as ProductElement
        val holder = viewHolder as RelatedProductCardViewHolder
        holder.productElement = productElement

        holder.productElement = productElement
        holder.imageView.setOnClickListener {
            this.onClick(productElement)
        }

        val layoutParams = FrameLayout.LayoutParams(this.width, this.height)

        viewHolder.view.layoutParams = layoutParams

        // FrameLayout.LayoutParams extends MarginLayoutParams, so this cast succeeds and changes
        // the params just assigned. The margins are 0 left and top, 6 pixels right and 10 pixels
        // bottom, which separates neighbouring cards.
        val marginParam = viewHolder.view.layoutParams as ViewGroup.MarginLayoutParams
        marginParam.setMargins(0, 0, 6, 10)

        // This uses the same conversion as onClick: nulls fall back to 0 or "". A null updated
        // throws, so binding such a product fails before its poster loads.
        var movieElement = MovieElement(productElement.id ?: 0,  productElement.title ?: "", productElement.title ?: "", productElement.kind ?: "", productElement.description ?: "", productElement.description ?: "", productElement.poster ?: "" , productElement.banner ?: "" , "" , "", productElement.year ?: 0, productElement.updated!!, productElement.episodes?.size ?: 0, 0, 0, productElement.logo, productElement.rate, null)

        holder.imageView.movieElement = movieElement
        Glide.with(activity).load(productElement.poster).into(holder.imageView.mainImageView);

        viewHolder.view.setOnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {
                Timber.d("has focus , calling delegate : ${delegate}")

                viewHolder.view.background = ContextCompat.getDrawable(viewHolder.view.context, R.drawable.select_border)
                // Called after the highlight is applied. With no delegate, only the border
                // changes.
                delegate?.onItemFocus(productElement)
            } else {
                viewHolder.view.background = null
            }
        }


    }

    private fun onClick(productElement: ProductElement) {

        var movieElement = MovieElement(productElement.id ?: 0,  productElement.title ?: "", productElement.title ?: "", productElement.kind ?: "", productElement.description ?: "", productElement.description ?: "", productElement.poster ?: "" , productElement.banner ?: "" , "" , "", productElement.year ?: 0, productElement.updated!!, productElement.episodes?.size ?: 0, 0, 0, productElement.logo, productElement.rate, null)



        var gson = Gson()
        val json = gson.toJson(movieElement);
        Timber.d("Movie Element json : ${json}")

        if (isSearchMode) {
            // The id is logged after its 0 fallback, so a product with a null id is reported as 0.
            event2Tracker.logSearchProductChosen(movieElement.id)
        }

        val intent = Intent(activity, TVDetailActivity::class.java)
        intent.putExtra(TVDetailActivity.kMovieElementJson, json)
        activity.startActivity(intent)
        SystemUtils.overrideTransition(activity, R.anim.fade_in, R.anim.fade_out)

    }

    /**
     * Nothing is released here. The listeners and the Glide target stay on the recycled card until
     * the next bind replaces them.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {

    }


}

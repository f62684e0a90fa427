/*
 * Shows SubProfileAvatarElement items as ImageCardViews whose size comes from the constructor, 100
 * by 100 unless given. onCreateViewHolder sets up each card once: layout size, a focus_border
 * background to start with, and a focus listener that switches to select_border while the card has
 * focus. onBindViewHolder then loads the element's image_url into the main image with center crop
 * and a cross-fade, and sizes that image to match the card. It also sets a click listener that
 * hands the element to the delegate. Binding an item of any other type throws ClassCastException
 * at the cast.
 */
package com.misazo.activity.tv.presenter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.leanback.widget.ImageCardView
import androidx.leanback.widget.Presenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.R
import com.misazo.activity.api.model.SubProfileAvatarElement

class SubProfileTemplateImagePresenter
/**
 * @param height layout height of the card and its main image.
 * @param width layout width of the card and its main image.
 */(
    var delegate: SubProfileTemplateImagePresenterDelegate,
    var width: Int = 100,
    var height: Int = 100
) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val cardView = ImageCardView(parent.context)
        cardView.isFocusable = true
        // Setting this before any focus change gives unfocused cards their border from the start.
        cardView.background = ContextCompat.getDrawable(context, R.drawable.focus_border)
        val layoutParams = ViewGroup.LayoutParams(width, height)
        cardView.layoutParams = layoutParams
        // The listener captures this card and the parent's context, so it needs no holder lookup
        // when focus changes.
        cardView.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    cardView.background =
                        ContextCompat.getDrawable(context, R.drawable.select_border)
                } else {
                    cardView.background =
                        ContextCompat.getDrawable(context, R.drawable.focus_border)
                }
            }
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val infoElement = item as SubProfileAvatarElement
        val cardView = viewHolder.view as ImageCardView
        // The scale type and Glide's centerCrop both crop the avatar to fill the image view.
        cardView.mainImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        Glide.with(viewHolder.view.context).load(infoElement.image_url)
            .centerCrop().transition(DrawableTransitionOptions.withCrossFade()).into(cardView.mainImageView!!)
        // The main image takes the same width and height as the card's layout params.
        cardView.setMainImageDimensions(width, height)
        // The listener is replaced on every bind, so a recycled card reports the element currently
        // bound to it.
        cardView.setOnClickListener { v: View? -> delegate.onSelected(infoElement) }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}

/*
 * Supplies poster cards for related titles to a Leanback row. onCreateViewHolder builds a
 * focusable PlayerRelatedImageCardView and wraps it in PlayerRelatedCardViewHolder.
 * onBindViewHolder sizes and spaces that card from dimension resources. Only for RelatedUiModel
 * items does it set the poster, the click-to-detail navigation and the focus callback; other items
 * get sizing alone.
 */
package com.misazo.player.presentation.tv.related

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.widget.Presenter
import com.misazo.player.R
import com.misazo.player.data.model.movieseries.RelatedUiModel
import unnamed.NavigateTVHelper

class PlayerRelatedCardPresenter(
    private val activity: Activity,
    private val navigateHelper: NavigateTVHelper,
    private val onCardFocused: ((RelatedUiModel) -> Unit)? = null
) : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val cardView = PlayerRelatedImageCardView(context).apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return PlayerRelatedCardViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        // The cast holds only for holders made by onCreateViewHolder; any other holder throws
        // ClassCastException.
        val cardView = (viewHolder as PlayerRelatedCardViewHolder).cardView
        val width = activity.resources.getDimensionPixelSize(R.dimen.tv_poster_card_width)
        val height = activity.resources.getDimensionPixelSize(R.dimen.tv_poster_card_height)
        // Layout params are rebuilt on every bind, so recycled cards get the same size and
        // margins.
        cardView.layoutParams = FrameLayout.LayoutParams(width, height).apply {
            marginEnd = activity.resources.getDimensionPixelSize(R.dimen.margin_padding_size_10)
            topMargin = activity.resources.getDimensionPixelSize(R.dimen.margin_padding_size_10)
        }
        cardView.isClickable = true
        cardView.isFocusable = true
        if (item is RelatedUiModel) {
            cardView.setLayoutPoster(item.poster)
            cardView.setOnClickListener {
                navigateHelper.navigateToTVDetail(
                    activity,
                    item.id ?: 0
                )
            }
            cardView.setFocusData(item)
            // When no onCardFocused was given, focus triggers no callback.
            cardView.setOnFocused { onCardFocused?.invoke(item) }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    override fun onViewAttachedToWindow(holder: ViewHolder) {}

    class PlayerRelatedCardViewHolder(view: View) : ViewHolder(view) {
        /**
         * Throws ClassCastException unless the view is a PlayerRelatedImageCardView.
         */
        val cardView: PlayerRelatedImageCardView = view as PlayerRelatedImageCardView
    }
}

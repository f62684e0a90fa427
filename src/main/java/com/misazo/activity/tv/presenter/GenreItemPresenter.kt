/*
 * Shows genre tiles whose click reports the tile's genre to the delegate given in the constructor.
 * The holder sets the tile size and margins once when created. Binding only sets the name and
 * replaces the click listener, so a reused holder reports just its current genre.
 */
package com.misazo.activity.tv.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.leanback.widget.Presenter
import com.misazo.activity.R
import com.misazo.activity.api.model.GenresElement
import com.misazo.activity.util.Utils

class GenreItemPresenter(var delegate: GenreItemPresenterDelegate) : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val parentContext = parent.context
        val view = LayoutInflater.from(parentContext)
            .inflate(R.layout.cell_tv_genre_item, null, false)
        view.isFocusable = true
        view.isClickable = true
        // Focusable for D-pad navigation but not in touch mode.
        view.isFocusableInTouchMode = false
        return GenreViewHolder(view)
    }

    /**
     * The item is cast to GenresElement; a null or other item throws.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder as GenreViewHolder)?.bindGenre(item as GenresElement, delegate)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    class GenreViewHolder(view: View) : Presenter.ViewHolder(view) {
        private var mGenreNameTextView: TextView

        init {
            val context = view.context
            // Box size comes from dimension resources; the 36dp top and 18dp right margins are
            // converted to pixels before use.
            val layourtParams = LinearLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.tv_genre_box_width),
                context.resources.getDimensionPixelSize(R.dimen.tv_genre_box_height)
            )
            val topMargin = Utils.convertDpToPixel(context, 36)
            val rightMargin = Utils.convertDpToPixel(context, 18)
            layourtParams.setMargins(0, topMargin, rightMargin, 0)
            view.layoutParams = layourtParams
            mGenreNameTextView = view.findViewById(R.id.cell_tv_genre_item_text_view)
        }

        fun bindGenre(genresElement: GenresElement, delegate: GenreItemPresenterDelegate) {
            mGenreNameTextView.text = genresElement.name
            // Sets a new listener on each bind, replacing the one from the previous item.
            view.setOnClickListener { delegate.onGenreSelected(genresElement) }
        }
    }
}

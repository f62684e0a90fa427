/*
 * Callback a listener implements to receive the genre a user selects.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.GenresElement

interface GenreItemPresenterDelegate {
    fun onGenreSelected(genresElement : GenresElement)
}

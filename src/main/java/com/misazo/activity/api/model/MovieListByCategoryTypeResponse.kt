/*
 * Wraps a list of movies together with its links and meta elements.
 */
package com.misazo.activity.api.model

data class MovieListByCategoryTypeResponse (
    val data  : List<MovieElement>,
    val links : LinksElement,
    val meta  : MetaElement
    )

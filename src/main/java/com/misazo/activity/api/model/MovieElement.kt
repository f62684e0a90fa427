/*
 * Holds one movie entry as a flat record of text, numbers and optional track data, and can also be
 * built from a ProductElement so product data can be used wherever a MovieElement is expected.
 */
package com.misazo.activity.api.model

import com.misazo.ui.model.sport.Event2TrackDataModel

data class MovieElement (
    val id          : Int,
    val name        : String,
    val name_en     : String,
    val type        : String,
    val description : String,
    val description_en : String,
    val poster_url  : String,
    val banner_url  : String,
    val promo_url   : String,
    val stream_url  : String,
    val year        : Int,
    val started_at  : String,
    val episodes_count : Int,
    val ranking     : Int,
    val latest_ep   : Int?,
    val logo        : String?,
    val rate        : String?,
    val track       : List<Event2TrackDataModel>?
){
    /**
     * Every missing ProductElement value falls back to 0 or an empty string. Title, description
     * and poster each fill two fields, and updated becomes started_at. Fields with no product
     * source get fixed values: latest_ep, logo and rate are set non-null (0 or empty) and track
     * stays null.
     */
    constructor(productElement: ProductElement): this(
        id              = productElement.id ?: 0,
        name            = productElement.title ?: "",
        name_en         = productElement.title ?: "",
        type            = productElement.kind ?: "",
        description     = productElement.description ?: "",
        description_en  = productElement.description ?: "",
        poster_url      = productElement.poster ?: "",
        banner_url      = productElement.banner ?: "",
        promo_url       = productElement.poster ?: "",
        stream_url      = "",
        year            = productElement.year ?: 0,
        started_at      = productElement.updated ?: "",
        episodes_count  = 0,
        ranking         = 0,
        latest_ep       = 0,
        logo            = "",
        rate            = "",
        track           = null
    )
}

/*
 * Receives a genre tap; when a caller omits the last four arguments, they default to empty
 * strings.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBGenreListAdapterDelegate {
    fun onGenreSelect(genreID: Int,genreName : String?,productType : String?, genrePage : String? , value : String? = "", titleType : String? = "", genre: String?="", origin: String? = "")
}

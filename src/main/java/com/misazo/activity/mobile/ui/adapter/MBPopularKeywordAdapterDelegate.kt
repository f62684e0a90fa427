/*
 * Receives the keyword text of the row the user tapped.
 */
package com.misazo.activity.mobile.ui.adapter

interface MBPopularKeywordAdapterDelegate {
    fun onKeywordSelected(keyword: String)
}

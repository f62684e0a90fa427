/*
 * Callback contract for home screen choices: an item, a view-all request with its filter strings,
 * a product ID, or a page.
 */
package com.misazo.activity.mobile.ui.adapter

import com.misazo.activity.api.model.HomeItem

interface MBPosterHomeDelegate {

    fun onHomeItemSelect(homeItem: HomeItem)
    fun onViewAllSelect(page: String, value: String, titleName: String, titleType: String, genre: String, origin: String)
    fun onProductIDSelect(productID: Int)
    fun onViewAllActivity(page: String)
}

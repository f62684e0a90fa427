/*
 * Callback through which RelatedProductCardPresenter reports the product whose card gained focus.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.ProductElement

interface RelatedProductCardPresenterDelegate {

    fun onItemFocus(productElement: ProductElement)

}

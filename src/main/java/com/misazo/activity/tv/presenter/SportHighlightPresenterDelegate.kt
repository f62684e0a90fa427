/*
 * Receives the highlight element whose card was clicked and has a stream URL.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.SportHomeElement

interface SportHighlightPresenterDelegate {
    fun onHighlightSelected(sportHomeElement: SportHomeElement?)
}

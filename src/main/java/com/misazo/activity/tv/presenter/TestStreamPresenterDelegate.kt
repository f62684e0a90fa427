/*
 * Callback receiving the test stream element whose cell was clicked.
 */
package com.misazo.activity.tv.presenter

import com.misazo.activity.api.model.TestStreamElement

interface TestStreamPresenterDelegate {
    fun onTestStreamSelected(testStreamElement: TestStreamElement)
}

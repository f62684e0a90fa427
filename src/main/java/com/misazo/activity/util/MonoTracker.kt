/*
 * Sends analytics events through the Matomo tracker held by the app's MonoMaxApp instance, with an
 * optional custom dimension, and builds a JSON label for playback errors. Both log overloads catch
 * any Exception, including a failed cast of the application, and only write it to Timber, so such
 * an exception does not propagate to the caller.
 */
package com.misazo.activity.util

import android.app.Activity
import com.misazo.activity.MonoMaxApp
import org.json.JSONObject
import org.matomo.sdk.extra.TrackHelper
import timber.log.Timber

object MonoTracker {



    fun log(activity: Activity, category : MonoTrackerCategory, action: MonoTrackerAction, label : String) {
        try {
            Timber.d("Logging activity : " + activity + " , category : " + category.value + " , action : " + action.value + " , label : " + label)

            val tracker = (activity.application as MonoMaxApp).tracker

            // Basic event tracker
            TrackHelper.track().event(category.value, action.value).name(label).with(tracker)
        } catch (e : Exception) {
            Timber.e("error while trying to log mono tracker  : " + e)
        }
    }

    fun log(activity: Activity, category : MonoTrackerCategory, action: MonoTrackerAction, label : String, customDimension : String) {
        try {
            Timber.d("Logging activity : " + activity + " , category : " + category.value + " , action : " + action.value + " , label : " + label + " , custom dimension : " + customDimension)

            val tracker = (activity.application as MonoMaxApp).tracker

            // Event tracker with custom dimension 1
            TrackHelper.track().dimension(1, customDimension).event(category.value, action.value).name(label).with(tracker)
        } catch (e : Exception) {
            Timber.e("error while trying to log mono tracker  : " + e)
        }
    }

    /**
     * Serialises the four values into one JSON object string, e.g. (12, 3, 90, "timeout") gives an
     * object with product_id 12, sub_id 3, position 90 and message "timeout".
     */
    fun jsonStringForPlaybackErrorEvent(productId : Int, subId : Int, positionSecond : Int, message : String): String {
        // Parameter
        // Product ID
        // Sub ID
        // Position
        // Error Message
        val jsonObject = JSONObject()
        jsonObject.put("product_id", productId)
        jsonObject.put("sub_id", subId)
        jsonObject.put("position", positionSecond)
        jsonObject.put("message", message)
        return jsonObject.toString()
    }

}

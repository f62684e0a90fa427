/*
 * Holds the constant event token strings for the package-subscribed and fast-track-purchased
 * tracking events.
 */
package com.misazo.activity.track

object AdJustTrackingEvent {
    const val AndroidPackageSubscribed = "6loh5k"
    const val AndroidFastTrackPurchased = "hwaemb"
}

/*
 * Declares the callbacks GMSIAPHandler uses for subscription outcomes, including billing being
 * unavailable; both restore callbacks default to doing nothing.
 */
package com.misazo.activity.iap

import com.android.billingclient.api.Purchase

interface GMSIAPHandlerDelegate {
    fun onGMSPurchaseUserUnavailable()
    fun onGMSPurchaseSuccess(purchase : Purchase?)
    fun onGMSPurchasePending(purchase : Purchase?)
    fun onGMSPurchaseFailed()
    fun onGMSPurchaseUserCanceled()
    fun onGMSRestoreNotFound(){
    }
    fun onGMSRestoreSuccess(){
        // only if restore found subscription
    }
}

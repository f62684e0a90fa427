/*
 * Declares the callbacks GMSIAPConsumableHandler uses to report purchase and restore outcomes;
 * both restore callbacks default to doing nothing.
 */
package com.misazo.activity.iap

import com.android.billingclient.api.Purchase

interface GMSIAPConsumableHandlerDelegate {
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

package com.misazo.activity.iap

import com.android.billingclient.api.Purchase

/**
 * Callbacks through which GMSIAPChangeHandler reports success, pending, failure or cancellation.
 */
interface GMSIAPChangeHandlerDelegate {
    fun onSubsChangeSuccess(purchase : Purchase?)
    fun onSubsChangeFailed()
    fun onSubsChangePending(purchase : Purchase?)
    fun onSubsChangeUserCanceled()
}

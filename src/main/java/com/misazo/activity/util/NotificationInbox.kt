package com.misazo.activity.util

import android.content.Context
import com.misazo.activity.api.MonoMaxAPI
import timber.log.Timber

object NotificationInbox {

    /**
     * Process-wide cache of the last fetched count. It is reset only by clear().
     */
    var newMessageCount : Int = 0

    /**
     * The callback runs only on success. On failure the error is logged, the count stays unchanged
     * and the callback is never called.
     */
    fun refreshNewMessageCount(context : Context, callback : (Int) -> Unit){
        Timber.d("Refreshing new message count")
        MonoMaxAPI.getNotificationUnreadCount(context,
            { value ->
                run {
                    newMessageCount = value
                    Timber.d("new message count : $newMessageCount")
                    callback(newMessageCount)
                }
            },
            { errorCode, errorMsg ->
                run {
                    Timber.d("get new message count failed , code : $errorCode, message : $errorMsg ")
                }
            }
        );
    }

    fun clear(){
        newMessageCount = 0
    }

}

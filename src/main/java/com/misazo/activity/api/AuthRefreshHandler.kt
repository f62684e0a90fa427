/*
 * Decides whether the stored session needs refreshing and performs the refresh through MonoMaxAPI,
 * writing the new tokens back into Config. shouldRefreshAuth compares Config.tokenExpired with the
 * current Unix time in seconds. refreshAuth stores the caller's callbacks in fields, and the
 * private result handlers later invoke one of them.
 */
package com.misazo.activity.api

import android.content.Context
import com.misazo.activity.Config
import com.misazo.activity.api.model.AuthResponse
import timber.log.Timber
import java.util.Date

class AuthRefreshHandler(var context: Context) {

    val TAG = "AuthRefreshHandler"

    /**
     * Hold the callbacks from the latest refreshAuth call; a second call before the first response
     * arrives replaces them, so both results reach the newer pair.
     */
    var successCallback: () -> Unit = {}
    var failedCallback: () -> Unit = {}

    companion object {
        //seconds
        const val EXPIRE_THRESHOLD_SECONDS = 604800
    }


    fun shouldRefreshAuth(): Boolean {
        val config = Config.getInstance(context)

        //if refresh token null then need refresh
        if (config.refreshToken == null) return true

        // tokenExpired is compared against Unix seconds, so it must hold an absolute expiry time.
        // For example, with now at 1,000,000 and expiry at 1,500,000, diff is 500,000, within the
        // threshold, so a refresh is needed. With expiry at 1,700,000, diff is 700,000 and no
        // refresh is needed. A past expiry gives a negative diff and always refreshes.
        val expiredTick = config.tokenExpired
        val nowTick = Date().time / 1000

        Timber.d("expiredTick : $expiredTick , now tick : $nowTick")

        val diff = expiredTick - nowTick
        Timber.d("diff : $diff")

        //refresh once the token is within a week of expiring
        if (diff <= EXPIRE_THRESHOLD_SECONDS) {
            Timber.d("should refresh")
            return true
        }

        Timber.d("should not refresh")
        return false
    }


    fun refreshAuth(successCallback: () -> Unit, failedCallback: () -> Unit) {
        this.successCallback = successCallback
        this.failedCallback = failedCallback

        val config = Config.getInstance(context)
        val refreshToken = config.refreshToken
        // The callbacks are stored first. With no refresh token, the failure callback runs
        // synchronously, and no network call is made.
        if (refreshToken == null) {
            Timber.d("Error refresh token is null, can't refresh. Aborting!")
            failedCallback()
            return
        }

        Timber.d("Refreshing auth with refresh token")
        // The two lambdas route the API result to onRefreshSuccess or onRefreshFailed, and each of
        // those ends by calling one of the stored callbacks.
        MonoMaxAPI.refreshAuth(refreshToken,
                { onRefreshSuccess(it) },
                { onRefreshFailed(it) })

    }


    private fun onRefreshSuccess(authResponse: AuthResponse?) {
        Timber.d("ON refresh success, auth response : $authResponse")
        if (authResponse == null || context == null) {
            Timber.d("Auth response is null , aborting")
            failedCallback()
            return
        }


        val authData = authResponse.data
        val config = Config.getInstance(context)
        if (authData == null) {
            Timber.d("Auth data is null, aborting")
            failedCallback()
            return
        }


        Timber.d("before refresh , token expired : ${config.tokenExpired}")
        // All three fields are assigned before savePersistence so they are saved together, and
        // successCallback runs only after the save call.
        config.accessToken = authData.access_token
        config.refreshToken = authData.refresh_token
        config.tokenExpired = authData.expires_in
        config.savePersistence()
        Timber.d("After refresh , token expired : ${config.tokenExpired}")

        successCallback()

    }

    private fun onRefreshFailed(message: String) {
        Timber.d("on refresh failed , message : $message")

        failedCallback()
    }


}

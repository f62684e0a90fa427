/*
 * Keeps five promo and UTM campaign strings in one shared instance and stores them in a
 * SharedPreferences file named by TAG. getInstance loads the stored values into that instance on
 * its first call only. Later calls return the same object with whatever values callers have set
 * since. savePersistence writes the current fields back, so callers set the fields and then save
 * for the values to survive a restart.
 */
package com.misazo.activity.track

import android.content.Context
import timber.log.Timber

class CampaignTracker {
    var promo_source: String? = null
    var promo_campaign: String? = null
    var utm_source: String? = null
    var utm_medium: String? = null
    var utm_campaign: String? = null

    fun loadPersistence(context: Context) {
        Timber.d("loading Campaign Tracker Persistence")
        // Mode 0 is MODE_PRIVATE, and a key that was never written reads back as null.
        val settings = context.getSharedPreferences(TAG, 0)
        promo_source = settings.getString(kPromoSource, null)
        promo_campaign = settings.getString(kPromoCampaign, null)
        utm_source = settings.getString(kUtmSource, null)
        utm_medium = settings.getString(kUtmMedium, null)
        utm_campaign = settings.getString(kUtmCampaign, null)
    }

    fun savePersistence(context: Context) {
        Timber.d("Saving Campaign Tracker Persistence")
        val settings = context.getSharedPreferences(TAG, 0)
        val editor = settings.edit()
        editor.putString(kPromoSource, promo_source)
        editor.putString(kPromoCampaign, promo_campaign)
        editor.putString(kUtmSource, utm_source)
        editor.putString(kUtmMedium, utm_medium)
        editor.putString(kUtmCampaign, utm_campaign)
        // apply writes to disk in the background. Putting a null field removes its key, so it
        // reads back as null on the next load.
        editor.apply()
    }

    companion object {
        val TAG = "CampaignTracker"

        val kPromoSource = "TrackPromoSource"
        val kPromoCampaign = "TrackPromoCampaign"
        val kUtmSource = "TrackUtmSource"
        val kUtmMedium = "TrackUtmMedium"
        val kUtmCampaign = "TrackUtmCampaign"

        /**
         * Setting this back to false makes the next getInstance reload from storage, overwriting
         * any field values that were not saved.
         */
        var isLoadOnce = false
        private val instance = CampaignTracker()

        fun getInstance(context: Context): CampaignTracker {
            Timber.d("Get instance for CampaignTracker")
            if (isLoadOnce.not()) {
                instance.loadPersistence(context)
                isLoadOnce = true
            }
            return instance
        }
    }
}

/*
 * Loads and caches request settings on demand. The token and sub-profile come from the session
 * held by Config, the language from AppLanguage, and the user-agent is built from package and
 * device info. Each getter fills its backing field only while it is null or empty, so an empty
 * token or a zero sub-profile is looked up again on every read. Non-empty values stay cached until
 * reset clears all four.
 */
package com.misazo.data.config.data

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.misazo.activity.Config
import com.misazo.data.config.util.AppLanguage
import timber.log.Timber

class DataConfigLocalDataSourceImpl(
    private val context: Context
) : DataConfigLocalDataSource {

    override var accessToken: String? = null
        private set
        get() {
            if (field.isNullOrEmpty()) {
                // The session (Config) saves its preferences under names the build does not hold, never
                // under these; it holds the token itself.
                field = Config.getInstance(context).accessToken
            }
            Timber.d("DataInstanceLocalDataSource => accessToken ${if (field.isNullOrEmpty()) "empty" else "present"}")
            return field
        }

    override var appLanguage: String? = null
        private set
        get() {
            if (field.isNullOrEmpty()) {
                field = AppLanguage.getISO2AppLanguage(context)
            }
            Timber.d("DataInstanceLocalDataSource => Language $field")
            return field
        }

    override var userAgent: String? = null
        private set
        get() {
            if (field.isNullOrEmpty()) {
                val packageInfo: PackageInfo =
                    context.packageManager.getPackageInfo(context.packageName, 0)
                val version = packageInfo.versionName
                val system = "${Build.MANUFACTURER} ${Build.MODEL}"
                val systemVersion = Build.VERSION.RELEASE
                // This is built once per reset. For example, versionName 3.1 on a device with
                // manufacturer Acme, model X1 and Android 14 gives the app prefix followed by /3.1
                // (Acme X1,Android 14).
                field = "Streamly/$version ($system,Android $systemVersion)"
            }
            Timber.d("DataInstanceLocalDataSource => UserAgent $field")
            return field
        }

    override var selectedSubProfileId: Int? = null
        private set
        get() {
            if (field == null) {
                // The session (Config) holds the selection itself, as for the token; 0 (none) maps to
                // null, so it is read again on the next access.
                field = Config.getInstance(context).selectedSubProfileID.takeIf { it != 0 }
            }
            Timber.d("DataInstanceLocalDataSource => selectedSubProfileId $field")
            return field
        }

    /**
     * The private setters are visible inside the class, so the fields can be set to null here.
     * Each getter then reloads from its source on the next read.
     */
    override fun reset() {
        accessToken = null
        userAgent = null
        appLanguage = null
        selectedSubProfileId = null
    }

    companion object {
        const val CONFIG_TAG = "!!Config"
        private const val ACCESS_TOKEN_KEY = "access_token"
        private const val SELECTED_SUB_PROFILE_ID_KEY = "kSelectedSubProfileID"
    }
}

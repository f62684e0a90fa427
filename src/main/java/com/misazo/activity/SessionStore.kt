/*
 * Keeps one app-wide session object holding login tokens, profile and language choices and
 * playback preferences in memory, and mirrors most of them into private SharedPreferences. Callers
 * reach the shared instance through getInstance, which records a Context and may reload stored
 * values, or getInstanceRef, which loads them only while isLoadToken is false. loadPersistence
 * fills the fields and savePersistence writes them back, so setters that don't call
 * savePersistence change memory only. Token changes and logOut save at once, and logOut also
 * resets the crash-report and analytics user IDs.
 */
package com.misazo.activity

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.misazo.activity.cache.DataCache
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.util.AppLanguageElement
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.CrashReportKeys
import unnamed.CrashlyticsHolder
import unnamed.Logger
import unnamed.UnSubscribeSiteGroupFCMCoroutine
import unnamed.UserIdUpdateTask
import java.nio.charset.StandardCharsets
import java.util.UUID

/**
 * Most fields can be reached both as a Kotlin property and through a hand-written get/set method.
 * Both forms read and write the same backing field.
 */
class SessionStore {
    /**
     * The JvmName pairs rename the generated JVM accessors to the ...Value form so they don't
     * clash with the hand-written getCurrentLanguage/setCurrentLanguage methods below, which keep
     * the plain names.
     */
    @get:JvmName("currentLanguageValue") @set:JvmName("currentLanguageValue")
    var currentLanguage: String? = null
    @get:JvmName("autoSubtitleValue") @set:JvmName("autoSubtitleValue")
    var autoSubtitle: String? = null
    /**
     * This decoded default lasts only until loadPersistence runs with a context. That method puts
     * in the stored value, or a decoded fallback when nothing is stored.
     */
    @get:JvmName("autoAudioValue") @set:JvmName("autoAudioValue")
    var autoAudio: String? = decode(byteArrayOf(-43, -7), byteArrayOf())
    /**
     * Cache for getUserAgent. Null means the string must be rebuilt from Build fields, and logOut
     * forces this by setting it back to null.
     */
    private var userAgentValue: String? = null
    val userAgent: String @JvmName("userAgentValue") get() = getUserAgent()
    /**
     * getInstance replaces this on every call. While it is null, savePersistence and
     * loadPersistence return early and logOut skips the unsubscribe launch.
     */
    var context: Context? = null

    var refreshToken: String? = null
    /**
     * This flag is persisted, but setAlreadyAskForPushNotification only changes memory; it reaches
     * storage with the next savePersistence.
     */
    private var isAlreadyAskForPushNotification = false
    /**
     * Memory-only: savePersistence writes neither playbackSpeed nor the fast-track debug fields
     * below, so a new process starts them at these defaults.
     */
    @get:JvmName("playbackSpeedValue") @set:JvmName("playbackSpeedValue")
    var playbackSpeed = 1f
    @get:JvmName("debugFastTrackForceFailCountValue") @set:JvmName("debugFastTrackForceFailCountValue")
    var debugFastTrackForceFailCount: Int = 0
    @get:JvmName("isFastTrackTestEnableValue") @set:JvmName("isFastTrackTestEnableValue")
    var isFastTrackTestEnable = false
    @get:JvmName("navItemDataValue") @set:JvmName("navItemDataValue")
    var navItemData: String? = null
    @get:JvmName("subProfileDataValue") @set:JvmName("subProfileDataValue")
    var subProfileData: String? = null
    @get:JvmName("memberIdValue") @set:JvmName("memberIdValue")
    var memberId: String? = null
    /**
     * Stored exactly as given; nothing in this class compares it with the clock. 0 is its value
     * after logOut and its load default.
     */
    @get:JvmName("tokenExpiredValue") @set:JvmName("tokenExpiredValue")
    var tokenExpired: Long = 0
    /**
     * Assigning this property directly doesn't save. setNewAuthTokens and logOut both change it
     * and then call savePersistence.
     */
    var accessToken: String? = null
        @JvmName("accessTokenValue") get() = field
        set(accessToken) {
            field = accessToken
        }
    fun getAccessToken(): String? = accessToken
    /**
     * 0 is the value after logOut and also the load default when nothing is stored.
     */
    var selectedSubProfileID = 0
        @JvmName("selectedSubProfileIDValue") get() = field
        set(selectedSubProfileID) {
            field = selectedSubProfileID
        }
    fun getSelectedSubProfileID(): Int = selectedSubProfileID
    /**
     * logOut leaves this token in place. setNew3BBSTBToken is the way to change it that also
     * saves.
     */
    var token3BBSTB: String? = null
        get() = field
        set(token3BBSTB) {
            field = token3BBSTB
        }
    /**
     * Persisted through its key, but loadPersistence restores it by index into values().
     */
    var selectedLanguageElement = AppLanguageElement.Auto
        get() = field
        set(selectedLanguageElement) {
            field = selectedLanguageElement
        }
    // the header easy login sends; nothing in the app sets it, so it stays empty
    var floatingHeaderInfo: String = ""
    /** Set by the TV playback-spec screen's private tap sequence; the private stream screen then shows its debug text. */
    var adminTestMode = false
    /**
     * Int.MAX_VALUE is both the initial value and the load default, so a device that never stored
     * a height ends up with the same value as a fresh object.
     */
    var playbackMaxHeight = Int.MAX_VALUE
        get() = field
        set(playbackMaxHeight) {
            field = playbackMaxHeight
        }
    /**
     * Used both as the preferences file name and as the key inside that file for the ID that
     * uuid() stores.
     */
    private val PREF_UNIQUE_ID = decode(byteArrayOf(), byteArrayOf())

    /**
     * Memoized ID from uuid(). Once set it is never cleared in this class, not even by logOut.
     */
    private var uniqueID: String? = null

    /**
     * Concatenates decoded literal pieces with Build.MANUFACTURER and Build.MODEL (joined by their
     * own separator), then Build.VERSION.RELEASE, in that order. It logs the result before
     * returning it.
     */
    private fun determineUserAgent(): String {
        val userAgentPart = decode(byteArrayOf(), byteArrayOf())
        val device = Build.MANUFACTURER + decode(byteArrayOf(79), byteArrayOf()) + Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val result = decode(byteArrayOf(), byteArrayOf()) + userAgentPart + decode(byteArrayOf(13, 42), byteArrayOf()) + device +
                decode(byteArrayOf(), byteArrayOf()) + osVersion + decode(byteArrayOf(123), byteArrayOf())
        Logger.i(decode(byteArrayOf(), byteArrayOf()) + result)
        return result
    }

    fun getUserAgent(): String {
        // Builds lazily: the first call after construction or after logOut computes and caches the
        // string, and later calls reuse it. The method isn't synchronized, so two first calls at
        // once may both build it, and both get the same Build values.
        if (userAgentValue == null) userAgentValue = determineUserAgent()
        Logger.i(decode(byteArrayOf(), byteArrayOf()) + userAgentValue)
        return userAgentValue!!
    }

    /**
     * All three values are assigned before a single savePersistence, so the stored tokens and
     * expiry change together. The log shows tokens only through masked, which turns any non-null
     * token into asterisks and leaves null as null.
     */
    fun setNewAuthTokens(newAccessToken: String?, newRefreshToken: String?, newTokenExpired: Long) {
        Logger.i(decode(byteArrayOf(), byteArrayOf()) + masked(newAccessToken) + decode(byteArrayOf(), byteArrayOf()) + masked(newRefreshToken) +
                decode(byteArrayOf(), byteArrayOf()) + newTokenExpired)
        accessToken = newAccessToken
        refreshToken = newRefreshToken
        tokenExpired = newTokenExpired
        savePersistence()
    }

    /**
     * Saves right away, unlike assigning token3BBSTB directly.
     */
    fun setNew3BBSTBToken(new3BBSBBToken: String) {
        token3BBSTB = new3BBSBBToken
        savePersistence()
    }

    fun getNavItemData(): String? {
        return navItemData
    }

    /**
     * Memory-only until the next savePersistence, which also writes this value. The same holds for
     * setSubProfileData.
     */
    fun setNavItemData(strNavItemData: String?) {
        navItemData = strNavItemData
    }

    fun getSubProfileData(): String? {
        return subProfileData
    }

    fun setSubProfileData(strSubProfileData: String?) {
        subProfileData = strSubProfileData
    }

    /**
     * Property form for Java callers. Each read runs isLogIn(), including its cache clearing.
     */
    val isLogIn: Boolean @JvmName("isLogInValue") get() = isLogIn()

    /**
     * A token counts only when it is non-null and not blank after trim: "abc" gives true, while "
     * " and null give false.
     */
    fun isLogIn(): Boolean {
        // Each check clears DataCache before looking at the token, so even a read-only login check
        // drops cached data.
        DataCache.clearAll()
        val token = accessToken
        return token != null && token.trim().length != 0
    }

    fun logOut() {
        Logger.i(decode(byteArrayOf(), byteArrayOf()))
        val strContext = context
        if (strContext != null) {
            // The unsubscribe runs in GlobalScope, not tied to any screen's lifecycle, and may
            // still be running after logOut returns. The fields below are cleared without waiting
            // for it.
            val instance = UnSubscribeSiteGroupFCMCoroutine(strContext, null)
            GlobalScope.launch(block = instance)
        }
        // Clears the tokens, expiry, cached user agent, selected sub-profile, sub-profile data and
        // member ID. token3BBSTB, the language settings, navItemData, the audio/subtitle choices
        // and the uuid() value stay as they are.
        accessToken = null
        refreshToken = null
        tokenExpired = 0L
        userAgentValue = null
        selectedSubProfileID = 0
        subProfileData = null
        memberId = null
        // Saves after clearing so the stored tokens are overwritten as well. savePersistence skips
        // this write when context is null.
        savePersistence()
        // Resets the crash-report user ID to empty in two ways, through a UserIdUpdateTask on the
        // diskWrite worker and as a custom key, the same two steps updateCrashlyticsUser uses to
        // set it. Firebase Analytics also gets an empty user ID.
        val crashlyticsCore = CrashlyticsHolder.getInstance().core
        val crashlyticsController = crashlyticsCore.controller
        crashlyticsController.workers.diskWrite.submit(UserIdUpdateTask(crashlyticsController, ""))
        crashlyticsCore.setCustomKey(CrashReportKeys.USER_ID, "")
        Firebase.analytics.setUserId("")
        // DataCache is cleared last, after the session fields are already gone.
        DataCache.clearAll()
    }

    /**
     * This explicit JvmName keeps the plain Java name for the method, while the property accessors
     * use the ...Value names.
     */
    @JvmName("getCurrentLanguage")
    fun getCurrentLanguage(): String? {
        return this.currentLanguage
    }

    @JvmName("setCurrentLanguage")
    fun setCurrentLanguage(currentLanguage: String?) {
        this.currentLanguage = currentLanguage
    }

    fun savePersistence() {
        // CommonConfig's cache is cleared before the context check, so this happens even when
        // nothing can be written.
        CommonConfig.clearConfigCached()

        val strContext = context ?: return
        // Session values go into one private preferences file, each under its own decoded key.
        val prefs = strContext.getSharedPreferences(decode(byteArrayOf(), byteArrayOf()), Context.MODE_PRIVATE)
        val editor = prefs.edit()

        editor.putString(decode(byteArrayOf(), byteArrayOf()), accessToken)
        editor.putString(decode(byteArrayOf(), byteArrayOf()), refreshToken)
        editor.putLong(decode(byteArrayOf(), byteArrayOf()), tokenExpired)
        editor.putString(decode(byteArrayOf(), byteArrayOf()), currentLanguage)
        editor.putInt(decode(byteArrayOf(), byteArrayOf()), selectedSubProfileID)
        // Stores the element's key, while loadPersistence reads that number back as an index into
        // values().
        editor.putInt(decode(byteArrayOf(), byteArrayOf()), selectedLanguageElement.key)
        editor.putInt(decode(byteArrayOf(), byteArrayOf()), playbackMaxHeight)

        editor.putString(decode(byteArrayOf(), byteArrayOf()), token3BBSTB)
        editor.putString(decode(byteArrayOf(), byteArrayOf()), autoAudio)
        editor.putString(decode(byteArrayOf(), byteArrayOf()), autoSubtitle)
        editor.putString(decode(byteArrayOf(), byteArrayOf()), memberId)

        editor.putBoolean(decode(byteArrayOf(), byteArrayOf()), isAlreadyAskForPushNotification)

        editor.putString(decode(byteArrayOf(), byteArrayOf()), navItemData)
        editor.putString(decode(byteArrayOf(), byteArrayOf()), subProfileData)
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure. A read from the same preferences right afterwards sees the
        // new values.
        editor.apply()
        Logger.i(decode(byteArrayOf(), byteArrayOf()) + masked(accessToken) + decode(byteArrayOf(), byteArrayOf()) + masked(refreshToken) +
                decode(byteArrayOf(), byteArrayOf()) + tokenExpired + decode(byteArrayOf(), byteArrayOf()) + currentLanguage +
                decode(byteArrayOf(), byteArrayOf()) + masked(token3BBSTB) + decode(byteArrayOf(), byteArrayOf()) + memberId)
    }

    /**
     * Overwrites every persisted field from storage. Unsaved changes to those fields are lost
     * whenever getInstance reloads.
     */
    fun loadPersistence() {
        val strContext = context
        // Without a context nothing is read, and all fields keep their current values.
        if (strContext == null) {
            Logger.i(decode(byteArrayOf(), byteArrayOf()))
            return
        }

        val preferences = strContext.getSharedPreferences(decode(byteArrayOf(), byteArrayOf()), Context.MODE_PRIVATE)

        accessToken = preferences?.getString(decode(byteArrayOf(), byteArrayOf()), null)
        refreshToken = preferences?.getString(decode(byteArrayOf(), byteArrayOf()), null)
        tokenExpired = preferences?.getLong(decode(byteArrayOf(), byteArrayOf()), 0)!!
        currentLanguage = preferences.getString(decode(byteArrayOf(), byteArrayOf()), null)
        selectedSubProfileID = preferences.getInt(decode(byteArrayOf(), byteArrayOf()), 0)

        playbackMaxHeight = preferences.getInt(decode(byteArrayOf(), byteArrayOf()), Int.MAX_VALUE)

        token3BBSTB = preferences.getString(decode(byteArrayOf(), byteArrayOf()), null)
        // When no audio choice is stored, a decoded fallback is used instead of null, unlike
        // autoSubtitle just below.
        autoAudio = preferences.getString(decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(-124, 118), byteArrayOf()))
        autoSubtitle = preferences.getString(decode(byteArrayOf(), byteArrayOf()), null)
        memberId = preferences.getString(decode(byteArrayOf(), byteArrayOf()), null)

        isAlreadyAskForPushNotification = preferences.getBoolean(decode(byteArrayOf(), byteArrayOf()), false)
        navItemData = preferences.getString(decode(byteArrayOf(), byteArrayOf()), null)
        subProfileData = preferences.getString(decode(byteArrayOf(), byteArrayOf()), null)

        // The stored number is used as an array index. A value outside the array's range, such as
        // -1, throws and is caught, giving Auto. With nothing stored, the default 0 picks
        // values()[0].
        val iLanguage = preferences.getInt(decode(byteArrayOf(), byteArrayOf()), 0)
        selectedLanguageElement = try {
            AppLanguageElement.values()[iLanguage]
        } catch (e: Exception) {
            AppLanguageElement.Auto
        }

        // A missing language falls back to the device language. That value stays in memory only
        // until something calls savePersistence.
        if (currentLanguage == null) {
            Logger.i(decode(byteArrayOf(), byteArrayOf()))
            currentLanguage = com.misazo.data.config.util.AppLanguage.getDeviceLanguage()
        }

        Logger.i(decode(byteArrayOf(), byteArrayOf()) + masked(accessToken) + decode(byteArrayOf(), byteArrayOf()) + masked(refreshToken) +
                decode(byteArrayOf(), byteArrayOf()) + tokenExpired + decode(byteArrayOf(), byteArrayOf()) + currentLanguage +
                decode(byteArrayOf(), byteArrayOf()) + masked(token3BBSTB))
    }

    @Synchronized
    fun uuid(context: Context): String? {
        if (uniqueID == null) {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE)
            uniqueID = sharedPreferences.getString(PREF_UNIQUE_ID, null)
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPreferences.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueID)
                editor.apply()
            }
        }
        return uniqueID
    }

    /**
     * Memory-only until savePersistence. updateCrashlyticsUser reads this value to tag crash
     * reports.
     */
    fun setMemberId(memberId: String?) {
        this.memberId = memberId
    }

    fun getMemberId(): String? {
        return memberId
    }

    fun getTokenExpired(): Long {
        return tokenExpired
    }

    fun setTokenExpired(tokenExpired: Long) {
        this.tokenExpired = tokenExpired
    }

    fun isFastTrackTestEnable(): Boolean {
        return isFastTrackTestEnable
    }

    fun setFastTrackTestEnable(isFastTrackTestEnable: Boolean) {
        this.isFastTrackTestEnable = isFastTrackTestEnable
    }

    fun getDebugFastTrackForceFailCount(): Int {
        return debugFastTrackForceFailCount
    }

    fun setDebugFastTrackForceFailCount(debugFastTrackForceFailCount: Int) {
        this.debugFastTrackForceFailCount = debugFastTrackForceFailCount
    }

    fun getPlaybackSpeed(): Float {
        return playbackSpeed
    }

    fun setPlaybackSpeed(playbackSpeed: Float) {
        this.playbackSpeed = playbackSpeed
    }

    fun getAutoSubtitle(): String? {
        return autoSubtitle
    }

    fun setAutoSubtitle(autoSubtitle: String?) {
        this.autoSubtitle = autoSubtitle
    }

    fun getAutoAudio(): String? {
        return autoAudio
    }

    fun setAutoAudio(autoAudio: String?) {
        this.autoAudio = autoAudio
    }

    fun isAlreadyAskForPushNotification(): Boolean {
        return isAlreadyAskForPushNotification
    }

    fun setAlreadyAskForPushNotification(alreadyAskForPushNotification: Boolean) {
        isAlreadyAskForPushNotification = alreadyAskForPushNotification
    }

    /**
     * Does nothing for a null or empty member ID. The Crashlytics calls run on a new plain thread,
     * and any exception there is logged with its message rather than passed to the caller.
     */
    fun updateCrashlyticsUser() {
        // Copied into a local so the thread uses the value from call time even if memberId changes
        // later.
        val memberId = memberId
        if (memberId != null && memberId.length != 0) {
            Thread {
                try {
                    val crashlytics = CrashlyticsHolder.getInstance()
                    val crashlyticsController = crashlytics.core.controller
                    crashlyticsController.workers.diskWrite.submit(UserIdUpdateTask(crashlyticsController, memberId))
                    crashlytics.setCustomKey(CrashReportKeys.USER_ID, memberId)
                } catch (e: Exception) {
                    Logger.e(decode(byteArrayOf(), byteArrayOf()) + e.message)
                }
            }.start()
        }
    }

    /**
     * Only two decoded strings map to English or Thai. Any other string leaves the element
     * unchanged, but savePersistence still runs.
     */
    fun setSelectedLanguageElement(selectedLanguage: String) {
        if (selectedLanguage == decode(byteArrayOf(32, -96), byteArrayOf())) {
            selectedLanguageElement = AppLanguageElement.English
        } else if (selectedLanguage == decode(byteArrayOf(-88, 16), byteArrayOf())) {
            selectedLanguageElement = AppLanguageElement.Thai
        }
        savePersistence()
    }

    companion object {
        const val WS_PUSHER_PORT = 443
        /**
         * Shared flag that getInstance and getInstanceRef check to see whether loadPersistence has
         * run. Setting it back to false makes the next getInstanceRef reload.
         */
        var isLoadToken = false
        private const val isTest = false
        @JvmField
        val SUBPROFILE_DATA = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kNavItemData = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_MAIL_BODY = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_MAIL_TO = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val WS_PUSHER_EVENT_NAME = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val WS_PUSHER_HOST = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val WS_PUSHER_CHANNEL_AUTH = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val WS_PUSHER_API_KEY = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val unlimitedFastTrackType = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val IN_APP_AES_KEY = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kMemberID = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kAutoSubtitle = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kAutoAudio = decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val kToken3BB = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kPlaybackMaxHeight = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kSelectedLanguageElement = decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val HMS_IAP_PUBKEY = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val CHROME_CAST_APPLICATION_ID = decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val FAST_TRACK_9B_SKU = decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val FAST_TRACK_TERM_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_CONTACT_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_CENTER_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_BUY_PACKAGE_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_CANNOT_PLAY_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_ERROR_WATCHING_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_CANCEL_PACKAGE_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_FORGET_PASSWORD_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HELP_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val CONTACT_US_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val IN_APP_CONDITION_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val COOKIE_POLICY_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val PRIVACY_POLICY_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val TERM_OF_USE_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val AGREEMENT_URL = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val HOST_NAME = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kIsAlreadyAskForPush = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kSelectedSubProfileID = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kCurrentLanguage = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kUserAgent = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kTokenExpired = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kRefreshToken = decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val kAccessToken = decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val MATOMO_URL: String = decode(byteArrayOf(), byteArrayOf())

        private val TAG = decode(byteArrayOf(), byteArrayOf())
        // Read when used (the API layer fixes it on its first call), not when the application first touches Config.
        val BASE_API_URL: String get() = System.getProperty("app.baseUrl") ?: decode(byteArrayOf(), byteArrayOf())
        /**
         * Empty means unset, and the getter then returns BASE_API_URL. For example, assigning ""
         * brings back the fallback, while any other text is returned as is.
         */
        var REMOTE_BASE_API_URL: String = ""
            get() = field.ifEmpty { BASE_API_URL }
        /**
         * The single SessionStore shared by getInstance and getInstanceRef, created when the
         * companion object is initialized.
         */
        private val instance: SessionStore = SessionStore()

        // XORs the data with the key byte by byte and returns it as interned UTF-8 text
        private fun decode(data: ByteArray, key: ByteArray): String {
            return "" // hidden string: not decoded (see README)
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // Hides token values in log output
        private fun masked(token: String?): String? = if (token == null) null else "***"

        /**
         * Always replaces the stored context with the one passed in. It reloads from storage on
         * the first call and again on every call while the access token is null or empty, so a
         * logged-out session rereads storage each time.
         */
        fun getInstance(context: Context): SessionStore {
            Logger.i(decode(byteArrayOf(), byteArrayOf()) + context)
            instance.context = context
            if (!isLoadToken || instance.accessToken.isNullOrEmpty()) {
                instance.loadPersistence()
                isLoadToken = true
            }
            return instance
        }

        val instanceRef: SessionStore @JvmName("instanceRef") get() = getInstanceRef()

        /**
         * Doesn't set a context. If none has been set yet, loadPersistence returns early, but
         * isLoadToken still becomes true, so this method won't try again. getInstance still
         * reloads while the access token is empty.
         */
        fun getInstanceRef(): SessionStore {
            if (!isLoadToken) {
                instance.loadPersistence()
                isLoadToken = true
            }
            return instance
        }

    }

}

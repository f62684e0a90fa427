/*
 * Sets up process-wide services once when the app process starts. onCreate runs them in a fixed
 * order: the Config instance, activity lifecycle tracking, the default EventBus, the Facebook SDK,
 * Koin with five modules, feature flags, and finally a replacement uncaught-exception handler. The
 * class also implements the two ThreatListener interfaces, and each of those callbacks only writes
 * a debug log. It also exposes a Matomo Tracker instance to other code.
 */
package com.misazo.activity

import android.app.Application
import com.misazo.activity.ActivityLifecycleTracker
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.os.Looper
import com.zallador.talsec_security.security.api.SuspiciousAppInfo
import com.zallador.talsec_security.security.api.ThreatListener
import com.misazo.activity.di.appModule
import com.misazo.data.di.dataCoreModule
import com.misazo.data.featureflag.FeatureFlagController
import com.misazo.livetv.di.liveTVModule
import com.misazo.player.di.streamsModule
import com.misazo.sport.di.sportModule
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import org.greenrobot.eventbus.EventBus
import org.matomo.sdk.Tracker
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import timber.log.Timber

open class MonoMaxApp : Application(), ThreatListener.ThreatDetected, ThreatListener.DeviceState {



    val TAG = "MonoMaxApp"

    /** The Matomo tracker that MonoTracker sends its events to. */
    val tracker = Tracker()

    private val threatListener = ThreatListener(this, this)


    override fun onCreate() {
        super.onCreate()

        // Runs before every other setup step; the returned instance is not stored, so only the
        // call's own effects matter here.
        Config.getInstance(this)

        Timber.d("App on create , registering AppTracker")
        // Registered here so the tracker sees every activity created after this point, including
        // the first one.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        Timber.d("Registering event bus")
        // installDefaultEventBus makes this configuration the instance returned by
        // EventBus.getDefault(); EventBus throws if a default already exists, so this must run
        // before anything calls getDefault().
        EventBus.builder()
                .logNoSubscriberMessages(false)
                .installDefaultEventBus()


        // Facebook setup failures are caught and logged so they cannot abort the rest of onCreate,
        // including Koin startup.
        try {
            FacebookSdk.sdkInitialize(applicationContext)
            // Automatic app-event logging is turned off while advertiser ID collection is turned
            // on; activateApp then records the activation.
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            FacebookSdk.setAdvertiserIDCollectionEnabled(true)
            AppEventsLogger.activateApp(this)
        } catch (e: Exception) {
            Timber.e("Facebook sdk error : " + e)
        }

        setupAdjustTracking()


        // Koin allows startKoin only once per process and throws if a global context is already
        // running, so it is started from Application.onCreate.
        initializeKoin()

        // Started after Koin, so the definitions from the modules above are already registered
        // when it runs.
        FeatureFlagController.start()

        // Captured before the replacement is installed so the new handler can delegate to it; if
        // no handler was set, throwables that are not swallowed are passed nowhere.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

        // swallow database-open crashes off the main thread, forward everything else to the previous handler
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (throwable is SQLiteCantOpenDatabaseException && thread != Looper.getMainLooper().thread) return@setDefaultUncaughtExceptionHandler
            defaultHandler?.uncaughtException(thread, throwable)
        }

    }

    private fun initializeKoin() {
        startKoin {
            androidLogger()
            androidContext(this@MonoMaxApp)
            modules(dataCoreModule)
            modules(streamsModule)
            modules(sportModule)
            modules(appModule)
            modules(liveTVModule)
        }
    }


    //threat listener callbacks
    override fun onRootDetected() {
        // This and every other threat callback below only writes a debug log; none changes app
        // state.
        Timber.d("Threat listener [onRootDetected]")
    }

    override fun onDebuggerDetected() {
        Timber.d("Threat listener [onDebuggerDetected]")

    }

    override fun onEmulatorDetected() {
        Timber.d("Threat listener [onEmulatorDetected]")

    }

    override fun onTamperDetected() {
        Timber.d("Threat listener [onTamperDetected]")

    }

    override fun onUntrustedInstallationSourceDetected() {
        Timber.d("Threat listener [onUntrustedInstallationSourceDetected]")

    }

    override fun onHookDetected() {
        Timber.d("Threat listener [onHookDetected]")

    }

    override fun onDeviceBindingDetected() {
        Timber.d("Threat listener [onDeviceBindingDetected]")

    }

    override fun onObfuscationIssuesDetected() {
        Timber.d("Threat listener [onObfuscationIssuesDetected]")

    }

    /**
     * The suspicious app list may be null and is not read; only the event name is logged.
     */
    override fun onMalwareDetected(suspiciousApps: MutableList<SuspiciousAppInfo>?) {
        Timber.d("Threat listener [onMalwareDetected]")

    }

    override fun onScreenshotDetected() {
        Timber.d("Threat listener [onScreenshotDetected]")

    }

    override fun onScreenRecordingDetected() {
        Timber.d("Threat listener [onScreenRecordingDetected]")

    }

    override fun onDeveloperModeDetected() {
        Timber.d("Threat listener [onDeveloperModeDetected]")

    }

    override fun onUnlockedDeviceDetected() {
        Timber.d("Threat listener [onUnlockedDeviceDetected]")

    }

    override fun onADBEnabledDetected() {
        Timber.d("Threat listener [onADBEnabledDetected]")

    }

    override fun onSystemVPNDetected() {
        Timber.d("Threat listener [onSystemVPNDetected]")

    }

    override fun onHardwareBackedKeystoreNotAvailableDetected() {
        Timber.d("Threat listener [onHardwareBackedKeystoreNotAvailableDetected]")

    }

    private fun setupAdjustTracking() {
    }


}

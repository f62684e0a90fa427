package com.misazo.activity

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import androidx.arch.core.internal.FastSafeIterableMap
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.misazo.data.config.CommonConfig
import com.misazo.data.config.data.DataConfigRepository
import com.misazo.data.featureflag.FeatureFlagController
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowContentResolver
import kotlin.reflect.KClass

/**
 * The application of every Robolectric test (Robolectric takes Test<name of the manifest's application> when
 * there is one): MonoMaxApp, after the two steps of a device's process start that Robolectric leaves out.
 * The application gets its default process name (Robolectric keeps it only when the manifest's <application>
 * has no <meta-data>; WorkManager runs work only in the default process), and the manifest's content providers
 * are created before onCreate, highest initOrder first: Firebase's init provider, androidx.startup's, ...
 * Each test's application starts in the JVM of the tests before it, so what a new process lacks is cleared
 * first: the default EventBus and Koin that onCreate sets up once per process, what the app's Kotlin objects
 * injected from the previous Koin (a new process injects them afresh), the feature flags FeatureFlagController
 * kept (a new process asks for them afresh), and the observers of the process lifecycle (ProcessLifecycleOwner is
 * one per JVM here: the previous apps' Event2Trackers would still send their queued events when it starts again).
 */
class TestMonoMaxApp : MonoMaxApp() {

    override fun onCreate() {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        stopKoin()
        injectAfresh(CommonConfig, "dataConfig", DataConfigRepository::class)
        injectAfresh(FeatureFlagController, "applicationContext", Context::class)
        (FeatureFlagController.javaClass.getDeclaredField("featureFlag").apply { isAccessible = true }.get(FeatureFlagController) as MutableMap<*, *>).clear()
        ProcessLifecycleOwner.get().lifecycle.let { it.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.set(it, FastSafeIterableMap<LifecycleObserver, Any>()) }
        if (applicationInfo.processName == null) applicationInfo.processName = packageName
        val providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
        providers.orEmpty().sortedByDescending { it.initOrder }.forEach { info ->
            val provider = Class.forName(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(this, info)
            info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
        }
        super.onCreate()
    }

    companion object {
        /** Sets the `by inject()` lazy of [property] on [holder] back to "not yet injected", from the Koin running then. */
        fun injectAfresh(holder: Any, property: String, type: KClass<*>) {
            val lazy = holder.javaClass.getDeclaredField("$property\$delegate").apply { isAccessible = true }.get(holder)
            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { GlobalContext.get().get<Any>(type) })
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        }
    }
}

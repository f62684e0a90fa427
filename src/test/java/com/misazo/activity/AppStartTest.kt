package com.misazo.activity

import com.misazo.activity.api.ApiTestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NavigateTVHelper
import unnamed.SplashViewModel

/** The program's start: the manifest's application starts Koin, and every definition of its modules can be created. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun appStartsKoinWhoseEveryDefinitionResolves() {
        ApiTestServer.server
        assertTrue(RuntimeEnvironment.getApplication() is MonoMaxApp)
        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        assertTrue(definitions.any { it.primaryType == SplashViewModel::class } && definitions.any { it.primaryType == NavigateTVHelper::class })
        val failures = definitions.mapNotNull { d ->
            runCatching { koin.get<Any>(d.primaryType, d.qualifier) }.exceptionOrNull()?.let { "${d.primaryType.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failures)
    }
}

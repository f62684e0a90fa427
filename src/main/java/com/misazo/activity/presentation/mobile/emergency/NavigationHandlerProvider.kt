/*
 * Looks up the NavigationHelper from the Koin scope tied to an Android component, with an optional
 * qualifier and parameters. The provider is a function object returning Any, so the activity casts
 * the result and caches it behind a lazy delegate. The file-level opt-in lets it call Koin's
 * getKoinScope, which is marked as internal API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.misazo.activity.presentation.mobile.emergency

import android.content.ComponentCallbacks
import unnamed.NavigationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

class NavigationHandlerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> Any {
    /**
     * Each call performs a new lookup in the component's scope; whether it returns a shared or new
     * helper depends on how NavigationHelper is declared in Koin.
     */
    override fun invoke(): Any {
        // The qualifier and parameters are passed through unchanged, so null for either means
        // Koin's default definition and no injection parameters.
        return callbacks.getKoinScope().get(NavigationHelper::class, qualifier, parameters)
    }

    // Decodes [value] in place: every whole little-endian word is XORed with the matching
    // key word and then offset by a constant, the trailing bytes are XORed with the matching key bytes.
    private fun decryptInPlaceSub(value: ByteArray, key: ByteArray) {
        val wordEnd = value.size - value.size % 4
        var pos = 0
        while (pos < wordEnd) {
            val keyWord = (key[pos].toInt() and 0xff) or
                ((key[pos + 1].toInt() and 0xff) shl 8) or
                ((key[pos + 2].toInt() and 0xff) shl 16) or
                (key[pos + 3].toInt() shl 24)
            val dataWord = (value[pos].toInt() and 0xff) or
                ((value[pos + 1].toInt() and 0xff) shl 8) or
                ((value[pos + 2].toInt() and 0xff) shl 16) or
                (value[pos + 3].toInt() shl 24)
            val result = (dataWord xor keyWord) + 0x9D8E125C.toInt()
            value[pos] = result.toByte()
            value[pos + 1] = (result ushr 8).toByte()
            value[pos + 2] = (result ushr 16).toByte()
            value[pos + 3] = (result ushr 24).toByte()
            pos += 4
        }
        for (i in wordEnd until value.size) {
            value[i] = (value[i].toInt() xor key[i].toInt()).toByte()
        }
    }
}

/*
 * Wraps a bound MBRegisterAIOActivity instance as a one-argument callback taking a RefValue, so
 * calling it passes that value on to the activity's onEmailSuccess. The name and signature strings
 * the reference reports are built by companion helpers while the superclass constructor runs.
 */
package com.misazo.activity.mobile.ui.auth.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.RefValue
import kotlin.jvm.functions.Function1

/**
 * Arity 1 here matches Function1, and the helpers are companion members because they run before
 * this instance exists.
 */
class EmailSuccessRef(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, MBRegisterAIOActivity::class.java, decodedName(), decodedSignature(), 0),
    Function1<RefValue, Unit> {

    private companion object {
        fun decodedName(): String {
            val encrypted = byteArrayOf()
            val key = byteArrayOf()
            decrypt01(encrypted, key)
            return String(encrypted, Charsets.UTF_8).intern()
        }

        fun decodedSignature(): String {
            val encrypted = byteArrayOf()
            val key = byteArrayOf()
            decrypt01(encrypted, key)
            return String(encrypted, Charsets.UTF_8).intern()
        }

        // XORs the data in place with the key, byte by byte
        private fun decrypt01(encrypted: ByteArray, key: ByteArray) {
            for (index in encrypted.indices) {
                // Each byte is combined with the key byte at the same index, so a shorter key
                // throws.
                encrypted[index] = (encrypted[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }

    /**
     * The receiver cast fails with an exception if the bound object is not an
     * MBRegisterAIOActivity.
     */
    override fun invoke(response: RefValue) {
        (receiver as MBRegisterAIOActivity).onEmailSuccess(response)
    }
}

/*
 * Wraps a bound MBRegisterAIOActivity instance as a two-argument callback taking an Int and a
 * String, so calling it passes both values on to that activity's onEmailFailed. The name and
 * signature strings the reference reports are built by companion helpers while the superclass
 * constructor runs.
 */
package com.misazo.activity.mobile.ui.auth.activity

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * The helpers live in the companion object because superclass constructor arguments are evaluated
 * before this instance exists.
 */
class EmailFailedRef(boundReceiver: Any?) :
    FunctionReferenceImpl(2, boundReceiver, MBRegisterAIOActivity::class.java, decodedName(), decodedSignature(), 0),
    Function2<Int, String, Unit> {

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
                // The key is read at the same index, so it must be at least as long as the data,
                // or this throws.
                encrypted[index] = (encrypted[index].toInt() xor key[index].toInt()).toByte()
            }
        }
    }

    /**
     * If the bound receiver is not an MBRegisterAIOActivity, the cast fails with an exception
     * instead of calling anything.
     */
    override fun invoke(code: Int, message: String) {
        (receiver as MBRegisterAIOActivity).onEmailFailed(code, message)
    }
}

/*
 * Wraps MBSplashActivity.onAISLoginFailed as a two-argument function over an Int and a String. It
 * passes FunctionReferenceImpl a name and signature that decryptString decodes and interns, and
 * invoke forwards both arguments.
 */
package com.misazo.activity.mobile.ui.activity.splash

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl as jh6
import kotlin.Unit as kzi
import kotlin.jvm.functions.Function2 as mg6

class LoginFailedHandler(receiver: Any) : jh6(2, receiver,
    MBSplashActivity::class.java, decryptString(), decryptString(), 0), mg6<Int, String,
    kzi> {
    override fun invoke(p1: Int, p2: String): kzi {
        (receiver as MBSplashActivity).onAISLoginFailed(p1, p2)
        return kzi.a
    }

    companion object {
        private fun decryptString(): String {
            val data = byteArrayOf()
            decryptXor(data, byteArrayOf())
            return String(data, StandardCharsets.UTF_8).intern()
        }

        // XORs each data byte in place with the key byte at the same index
        private fun decryptXor(data: ByteArray, key: ByteArray) {
            // The loop runs over data's indices only, so key must be at least as long as data.
            // Because XOR is its own inverse, a second pass with the same key restores the input.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}

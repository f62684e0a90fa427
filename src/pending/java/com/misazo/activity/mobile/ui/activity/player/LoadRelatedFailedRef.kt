/*
 * Adapts MBPlayerActivity.onLoadRelatedFailed to a two-argument ErrorCallback: the untyped invoke
 * casts its arguments and forwards them to the typed invoke, which calls the bound activity.
 */
package com.misazo.activity.mobile.ui.activity.player

import unnamed.ErrorCallback
import unnamed.FunctionRef
import kotlin.Unit as UnitResult

class LoadRelatedFailedRef(receiver: Any?) :
    FunctionRef(2, receiver, MBPlayerActivity::class.java, run {
    val k = byteArrayOf()
    val v = byteArrayOf()
    xorDecrypt(k, v)
    k.toString(Charsets.UTF_8).intern()
}
    , run {
    val k = byteArrayOf()
    val v = byteArrayOf()
    xorDecrypt(k, v)
    k.toString(Charsets.UTF_8).intern()
}
    , 0), ErrorCallback {
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Any Number is accepted and truncated by toInt; a code that is not a Number, or a message
        // that is not a String, throws ClassCastException.
        invoke((o as Number).toInt(), o1 as String)
        return UnitResult.INSTANCE
    }

    fun invoke(code: Int, message: String) {
        val activity = (receiver as MBPlayerActivity)
        activity.onLoadRelatedFailed(code, message)
    }

    private companion object {
        // Xors each byte with the key byte at the same index.
        fun xorDecrypt(data: ByteArray, k: ByteArray) {
            // The key must be at least as long as data, or indexing k throws.
            for (x in data.indices) data[x] = (data[x].toInt() xor k[x].toInt()).toByte()
        }
    }
}

package com.misazo.activity.mobile.ui.auth.activity

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function2

// Bound reference to MBRegisterAIOActivity.onTelNoFailed
class TelNoFailedRef(receiver: Any?) : FunctionReference(2, receiver, MBRegisterAIOActivity::class.java, decryptString(byteArrayOf()), decryptString(byteArrayOf()), 0), Function2<Int, kotlin.String, Unit> {
    override fun invoke(code: Int, message: kotlin.String) {
        (receiver as MBRegisterAIOActivity).onTelNoFailed(code, message)
    }
}

private fun decryptString(bs: ByteArray): kotlin.String {
    xorInPlace(bs, ByteArray(0))
    return String(bs, Charsets.UTF_8).intern()
}

// XORs each data byte with the key byte at the same index, in place
private fun xorInPlace(data: ByteArray, key: ByteArray) {
    if (data.isEmpty()) {
        return
    }
    for (i in data.indices) {
        data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
    }
}

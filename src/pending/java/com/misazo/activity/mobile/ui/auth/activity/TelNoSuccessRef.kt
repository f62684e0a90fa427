package com.misazo.activity.mobile.ui.auth.activity

import kotlin.jvm.internal.FunctionReference
import unnamed.SignUpTelNoResponse
import kotlin.jvm.functions.Function1

// Bound reference to MBRegisterAIOActivity.onTelNoSuccess
class TelNoSuccessRef(receiver: Any?) : FunctionReference(1, receiver, MBRegisterAIOActivity::class.java, decryptString(byteArrayOf()), decryptString(byteArrayOf()), 0), Function1<SignUpTelNoResponse, Unit> {
    override fun invoke(response: SignUpTelNoResponse) {
        (receiver as MBRegisterAIOActivity).onTelNoSuccess(response)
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

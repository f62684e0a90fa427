package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1
import unnamed.RefHolder

/**
 * Tel No Success Handler
 */
class TelNoSuccessHandler(activity: Any?) :
	FunctionReference(1, activity, MBRegisterAIOActivity::class.java, decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), 0), Function1<RefHolder, Unit> {

	override fun invoke(p1: RefHolder) {
		(receiver as MBRegisterAIOActivity).onTelNoSuccess(p1)
	}

	private companion object {
		/** Decrypts [data] in place by XORing each byte with the key byte at the same index. */
		fun decode(data: ByteArray, key: ByteArray): String {
			for (index in data.indices) {
				data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
			}
			return String(data, StandardCharsets.UTF_8).intern()
		}
	}
}

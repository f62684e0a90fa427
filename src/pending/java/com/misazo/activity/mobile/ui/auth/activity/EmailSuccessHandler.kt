/*
 * Wraps MBRegisterAIOActivity.onEmailSuccess as a one-argument function that takes a
 * SignUpEmailResponse. Construction passes the activity to FunctionReference as the bound
 * receiver, together with arity 1 and name and signature strings from the companion decode. invoke
 * casts the receiver back and passes the response on unchanged.
 */
package com.misazo.activity.mobile.ui.auth.activity

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1
import unnamed.SignUpEmailResponse

/**
 * Email Success Handler
 */
class EmailSuccessHandler(activity: Any?) :
	FunctionReference(1, activity, MBRegisterAIOActivity::class.java, decode(byteArrayOf(), byteArrayOf()), decode(byteArrayOf(), byteArrayOf()), 0), Function1<SignUpEmailResponse, Unit> {

	/**
	 * The cast throws ClassCastException if the constructor was given anything other than an
	 * MBRegisterAIOActivity.
	 */
	override fun invoke(p1: SignUpEmailResponse) {
		(receiver as MBRegisterAIOActivity).onEmailSuccess(p1)
	}

	private companion object {
		/**
		 * Decrypts [data] in place with [key]: whole little-endian words are XORed with the key word
		 * and reduced by a constant, the trailing bytes are XORed byte by byte.
		 */
		fun decode(data: ByteArray, key: ByteArray): String {
			val wordEnd = data.size - data.size % 4
			var offset = 0
			while (offset < wordEnd) {
				val keyWord = (key[offset].toInt() and 0xff) or
					((key[offset + 1].toInt() and 0xff) shl 8) or
					((key[offset + 2].toInt() and 0xff) shl 16) or
					((key[offset + 3].toInt() and 0xff) shl 24)
				val dataWord = (data[offset].toInt() and 0xff) or
					((data[offset + 1].toInt() and 0xff) shl 8) or
					((data[offset + 2].toInt() and 0xff) shl 16) or
					((data[offset + 3].toInt() and 0xff) shl 24)
				// Int arithmetic wraps on underflow, and the writes below keep only the low 32
				// bits, split into four bytes.
				val word = (keyWord xor dataWord) - 0x6271EDA4
				data[offset] = word.toByte()
				data[offset + 1] = (word ushr 8).toByte()
				data[offset + 2] = (word ushr 16).toByte()
				data[offset + 3] = (word ushr 24).toByte()
				offset += 4
			}
			var remaining = data.size % 4
			// Counts down so the trailing bytes are handled in ascending index order; for a size
			// that is a multiple of 4, the loop is skipped.
			while (remaining >= 1) {
				val index = data.size - remaining
				data[index] = (key[index].toInt() xor data[index].toInt()).toByte()
				remaining--
			}
			// Decodes the overwritten array as UTF-8 and interns the result, so equal decoded
			// strings share one instance.
			return String(data, StandardCharsets.UTF_8).intern()
		}
	}
}

/*
 * Adapts SignUpVerifyOtpFragment.onVerifyEmailOTPFailed into a Function2<Int, String, Unit>
 * object: invoke casts the stored receiver to the fragment and forwards both arguments, so an
 * email OTP failure reaches that fragment.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

class OnVerifyEmailOtpFailed(receiver: Any?) : 
	FunctionReferenceBase(
		2,
		receiver,
		SignUpVerifyOtpFragment::class.java,
		decodeText(byteArrayOf()),
		decodeText(byteArrayOf()),
		0
	),
	Function2<Int, String, Unit> {
	override fun invoke(p1: Int, p2: String): Unit {
		(receiver as SignUpVerifyOtpFragment).onVerifyEmailOTPFailed(p1, p2)
		return Unit
	}
}

private fun decodeText(bs: ByteArray): String {
	xorInplaceDecrypt01(bs, byteArrayOf())
	return bs.toString(Charsets.UTF_8).intern()
}

// XORs every byte with the key byte at the same index
private fun xorInplaceDecrypt01(bs: ByteArray, key: ByteArray) {
	// key needs at least bs.size bytes, or key[i] throws.
	for (i in bs.indices) {
		bs[i] = (bs[i].toInt() xor key[i].toInt()).toByte()
	}
}

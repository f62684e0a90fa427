/*
 * Adapts SignUpVerifyOtpFragment.onVerifySMSOTPSuccess into a Function1<VerifyTelNoResponse,
 * Unit>, matching the arity 1 given to the base; invoke casts the receiver to the fragment and
 * hands it the response.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase

class OnVerifySmsOtpSuccess(receiver: Any?) : 
	FunctionReferenceBase(
		1,
		receiver,
		SignUpVerifyOtpFragment::class.java,
		decodeText(byteArrayOf()),
		decodeText(byteArrayOf()),
		0
	),
	Function1<VerifyTelNoResponse, Unit> {
	override fun invoke(p1: VerifyTelNoResponse): Unit {
		(receiver as SignUpVerifyOtpFragment).onVerifySMSOTPSuccess(p1)
		return Unit
	}
}

private fun decodeText(bs: ByteArray): String {
	xorInplaceAddDecrypt03(bs, byteArrayOf())
	return bs.toString(Charsets.UTF_8).intern()
}

// Whole little-endian words are XORed with the key word plus a constant,
// the remaining bytes with the key byte at the same index
private fun xorInplaceAddDecrypt03(bs: ByteArray, key: ByteArray) {
	// With bs shorter than 4 bytes wordLength is 0, so only the per-byte tail loop runs.
	val wordLength = bs.size - bs.size % 4
	var i = 0
	while (i < wordLength) {
		val keyWord = (key[i + 3].toInt() shl 24) or
			((key[i + 2].toInt() and 0xff) shl 16) or
			((key[i + 1].toInt() and 0xff) shl 8) or
			(key[i].toInt() and 0xff)
		val dataWord = (bs[i + 3].toInt() shl 24) or
			((bs[i + 2].toInt() and 0xff) shl 16) or
			((bs[i + 1].toInt() and 0xff) shl 8) or
			(bs[i].toInt() and 0xff)
		// Each word reads key bytes i to i+3 and the tail reads key[j], so key must be at least as
		// long as bs.
		val result = (keyWord + 418000873) xor dataWord
		bs[i] = result.toByte()
		bs[i + 1] = (result ushr 8).toByte()
		bs[i + 2] = (result ushr 16).toByte()
		bs[i + 3] = (result ushr 24).toByte()
		i += 4
	}
	for (j in wordLength until bs.size) {
		// Tail bytes get a plain XOR, with no added constant.
		bs[j] = (bs[j].toInt() xor key[j].toInt()).toByte()
	}
}

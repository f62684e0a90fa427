/*
 * Wraps an optional list of content sections. Its toString decodes a prefix and a suffix from byte
 * arrays with the private helper and passes both, along with the list, to ToStringWrapper.wrap.
 * The helper rewrites its data array in place, and toString builds new arrays on each call, so
 * calls share no state.
 */
package unnamed

public data class ChannelListData(public val data: List<ContentSection>?) {

	public override fun toString(): String {
		val prefixBytes = byteArrayOf()
		xor_inplace_add_decrypt_05(prefixBytes, byteArrayOf())
		val prefix = String(prefixBytes, Charsets.UTF_8).intern()
		val suffixBytes = byteArrayOf(123)
		xor_inplace_add_decrypt_05(suffixBytes, byteArrayOf())
		return ToStringWrapper.wrap(data, prefix, String(suffixBytes, Charsets.UTF_8).intern())
	}

	// Decrypts data in place with the key: whole 4-byte words first, then the remaining tail bytes.
	private fun xor_inplace_add_decrypt_05(data: ByteArray, key: ByteArray) {
		var index = 0
		// The bound is the size rounded down to a multiple of 4. For example, 7 bytes give 4, so
		// one word pass runs and three bytes are left for the tail loop.
		if (data.size - data.size % 4 > 0) {
			do {
				val keyByte3 = key[index + 3].toInt() shl 24
				val keyByte2 = (key[index + 2].toInt() and 0xff) shl 16
				val keyUpper = WordJoin.join(keyByte2, keyByte3, 1, keyByte2.inv() or keyByte3.inv())
				// key[index] fills bits 0 to 7 of the key word and key[index + 1] fills bits 8 to
				// 15.
				val keyMid = ((key[index + 1].toInt() and 0xff) shl 8) or keyUpper
				val keyWord = keyMid or (key[index].toInt() and 0xff)

				val dataByte3 = data[index + 3]
				val dataByte2 = (data[index + 2].toInt() and 0xff) shl 16
				val dataByte1 = (data[index + 1].toInt() and 0xff) shl 8
				val dataByte0 = data[index].toInt() and 0xff
				val dataHigh = dataByte3.toInt() shl 24

				// NaN comparisons are always false, so the shift is always 0
				val keyValue = keyWord.toDouble()
				val shifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
				val biased = -659933419 - ((1983400305 - dataHigh) or (dataHigh and 2))
				val dataWord = biased + dataByte2 + dataByte0 + dataByte1
				val result = BlockCombiner.combine(shifted or dataWord, 2, shifted, dataWord)
				// The result is written back little-endian, with the low byte at index and the top
				// byte at index + 3, so the same four slots are overwritten.
				data[index] = result.toByte()
				data[index + 1] = (result ushr 8).toByte()
				data[index + 2] = (result ushr 16).toByte()
				data[index + 3] = (result ushr 24).toByte()
				index += 4
			} while (index < data.size - data.size % 4)
		}

		var remaining = data.size % 4
		while (remaining >= 1) {
			val length = data.size
			val negRemaining = 0 - remaining
			val probe = key[LengthMath.offset(0, (length and 2) or LengthMask.mask(negRemaining, -4, 1, length), negRemaining * 3, 1)].toDouble()
			val current = remaining
			// Never taken: a comparison with NaN is never below zero
			if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
				val keyIndex = data.size - current
				key[keyIndex] = (key[keyIndex] + key[keyIndex]).toByte()
			}

			val tailLength = data.size
			val dataByte = data[tailLength - current]
			val keyByte = key[tailLength - current]
			// Each tail byte is XORed with the key byte at the same position, so the key must be
			// at least as long as the data. For example, size 6 XORs position 4 and then position
			// 5.
			data[tailLength - current] = (keyByte.toInt() xor dataByte.toInt()).toByte()
			remaining = current - 1
		}
	}
	
}

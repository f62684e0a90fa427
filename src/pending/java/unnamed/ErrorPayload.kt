/*
 * Carries an error's code, title, message, info list and action. Its toString decodes six
 * separator strings from byte arrays with the private helper and chains them between the fields
 * through ToStringBuilder. The helper rewrites each array in place, and every array is created
 * inside toString, so nothing is shared between calls.
 */
package unnamed

public data class ErrorPayload(public val code: Int?, public val title: String?, public val message: String?,
						   public val info: List<AlertMessage2>?, public val action: ErrorAction?) {

	public override fun toString(): String {
		val prefixBytes = byteArrayOf()
		tea_mini_dec_01(prefixBytes, byteArrayOf())
		val prefix = String(prefixBytes, Charsets.UTF_8).intern()
		val afterCodeBytes = byteArrayOf()
		tea_mini_dec_01(afterCodeBytes, byteArrayOf())
		val afterCode = String(afterCodeBytes, Charsets.UTF_8).intern()
		val afterTitleBytes = byteArrayOf()
		tea_mini_dec_01(afterTitleBytes, byteArrayOf())
		val afterTitle = String(afterTitleBytes, Charsets.UTF_8).intern()
		val afterMessageBytes = byteArrayOf()
		tea_mini_dec_01(afterMessageBytes, byteArrayOf())
		val afterMessage = String(afterMessageBytes, Charsets.UTF_8).intern()
		val afterInfoBytes = byteArrayOf()
		tea_mini_dec_01(afterInfoBytes, byteArrayOf())
		val afterInfo = String(afterInfoBytes, Charsets.UTF_8).intern()
		val suffixBytes = byteArrayOf(-62)
		tea_mini_dec_01(suffixBytes, byteArrayOf())
		val suffix = String(suffixBytes, Charsets.UTF_8).intern()
		// Order matters: start takes code, prefix, afterCode, title and afterTitle, then the
		// appends add message, info and action, each followed by its separator, and suffix comes
		// last.
		return ToStringBuilder.start(code, prefix, afterCode, title, afterTitle).append(message).append(afterMessage)
			.append(info).append(afterInfo).append(action).append(suffix).toString()
	}

	// Decrypts data in place with the key: whole 4-byte words first, then the remaining tail bytes.
	private fun tea_mini_dec_01(data: ByteArray, key: ByteArray) {
		var index = 0
		// Word passes run only when at least four bytes exist. A 1-byte array, like the suffix
		// here, goes straight to the tail loop.
		if (data.size - data.size % 4 > 0) {
			do {
				val highIndex = ByteIndexMath.combine(index and 0x7ef3fee8, index, 3, 0x7ef3feeb and index)
				val keyByte3 = key[highIndex].toInt() shl 24
				val keyUpper = ((key[index + 2].toInt() and 0xff) shl 16) or keyByte3
				val keyMid = ((key[index + 1].toInt() and 0xff) shl 8) or keyUpper
				val keyLow = key[index].toInt() and 0xff
				val keyWord = WordJoin.join(keyMid, keyLow, 1, keyMid.inv() or keyLow.inv())

				val dataByte3 = data[highIndex].toInt() shl 24
				val dataUpper = ((data[index + 2].toInt() and 0xff) shl 16) or dataByte3
				val dataByte1 = (data[index + 1].toInt() and 0xff) shl 8
				val dataMid = ByteIndexMath.combine(dataUpper.inv() and 0xa2169ab9.toInt() and dataByte1, dataByte1, dataUpper,
					(dataUpper or 0xa2169ab9.toInt()) and dataByte1)
				// data[index] fills the low 8 bits of the data word after the higher bytes have
				// been merged.
				val dataWord = dataMid or (data[index].toInt() and 0xff)

				// NaN comparisons are always false, so the shift is always 0
				val keyValue = keyWord.toDouble()
				val shifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
				val result = BlockMixer.mix(shifted, dataWord, (dataWord.inv() or shifted) * 2, 2)
				data[index] = result.toByte()
				data[index + 1] = (result ushr 8).toByte()
				data[index + 2] = (result ushr 16).toByte()
				// The top result byte goes back to highIndex, the same slot the top data byte was
				// read from.
				data[highIndex] = (result ushr 24).toByte()
				index += 4
				val length = data.size
				val negRemainder = 0 - data.size % 4
			} while (index < LengthMath.offset(0, (length and 2) or LengthMask.mask(negRemainder, -4, 1, length), negRemainder * 3, 1))
		}

		// remaining counts down from size % 4 to 1, so the tail positions size - remaining run
		// forward. For example, size 1 handles only position 0.
		var remaining = data.size % 4
		while (remaining >= 1) {
			val length = data.size
			val probe = key[length - remaining].toDouble()
			val current = remaining
			// Never taken: a comparison with NaN is never below zero
			if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
				val keyIndex = data.size - current
				key[keyIndex] = (key[keyIndex] + key[keyIndex]).toByte()
			}

			val tailLength = data.size
			val combined = current or tailLength
			val dataByte = data[TailIndexMath.index(current, 2, combined, tailLength xor current xor combined)]
			val negCurrent = 0 - current
			val keyByte = key[LengthMath.offset(0, LengthMask.mask(negCurrent, -4, 1, tailLength) or (tailLength and 2), negCurrent * 3, 1)]
			// Each tail byte becomes its original value XORed with one key byte, and the result is
			// stored at size - current.
			data[tailLength - current] = (keyByte.toInt() xor dataByte.toInt()).toByte()
			remaining = current - 1
		}
	}
	
}

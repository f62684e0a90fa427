/*
 * Renders a package offer as text. toString runs each label byte array through decryptInPlace,
 * decodes it as UTF-8, interns it, and joins the labels with the five properties in declaration
 * order. decryptInPlace rewrites an array in place through a looping state dispatch. It first
 * records the input and key, then rewrites whole 4-byte words from the front, and then rewrites
 * the leftover tail bytes against key bytes. Its progress lives in locals shared across
 * iterations, so each branch relies on what earlier branches stored.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Only the five constructor properties take part in the generated equals, hashCode and copy.
 * toString is overridden below.
 */
data class PackageOffer(
	val data: List<SubscriptionPackage>,
	val extra: OfferExtra?,
	val package_benefits: List<BrandInfo>,
	val conditions: PackageConditions,
	val package_category: ContentCard
) {
	/**
	 * Each array is fresh per call and is rewritten by decryptInPlace before it is decoded, so
	 * repeated calls never see bytes that were already rewritten.
	 */
	override fun toString(): String {
		val beforeDataBytes = byteArrayOf()
		decryptInPlace(beforeDataBytes, byteArrayOf())
		val charset: Charset = StandardCharsets.UTF_8
		val beforeData = String(beforeDataBytes, charset).intern()
		val beforeExtraBytes = byteArrayOf()
		decryptInPlace(beforeExtraBytes, byteArrayOf())
		val beforeExtra = String(beforeExtraBytes, charset).intern()
		val beforeBenefitsBytes = byteArrayOf()
		decryptInPlace(beforeBenefitsBytes, byteArrayOf())
		val beforeBenefits = String(beforeBenefitsBytes, charset).intern()
		val beforeConditionsBytes = byteArrayOf()
		decryptInPlace(beforeConditionsBytes, byteArrayOf())
		val beforeConditions = String(beforeConditionsBytes, charset).intern()
		val beforeCategoryBytes = byteArrayOf()
		decryptInPlace(beforeCategoryBytes, byteArrayOf())
		val beforeCategory = String(beforeCategoryBytes, charset).intern()
		// With a length of 1, the setup branch finds no whole 4-byte word: 1 minus remainder 1 is
		// 0.
		val suffixBytes = byteArrayOf(-125)
		decryptInPlace(suffixBytes, byteArrayOf())
		val suffix = String(suffixBytes, charset).intern()
		// A null extra is appended as the text null by String.plus.
		return beforeData + data + beforeExtra + extra + beforeBenefits + package_benefits + beforeConditions + conditions + beforeCategory + package_category + suffix
	}

	companion object {
		// Rewrites [input] in place using [key]; the steps are spread over a flattened state machine.
		private fun decryptInPlace(input: ByteArray, key: ByteArray) {
			var buffer: ByteArray? = null
			var tail = 0
			var pos = 0
			var tailIndex = 0
			// Every branch except the return dereferences buffer or keys with !!, so the setup
			// branch must be the first one chosen.
			var state = 1180709023
			var keys: ByteArray? = null
			while (true) {
				val bit24 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
				val high = state ushr 8
				var flag = 1
				val mixed = StateMixer.mix(high, bit24, 1, (-1 - high) or (-1 - bit24))
				// (x xor c) + (x and c) * 2 equals x + c in 32-bit arithmetic.
				val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
				// This is the default for any branch that continues without assigning state.
				state = 986083301
				when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
					-2000520841 -> {
						val length = buffer!!.size
						val negated = 0 - (0 - tail)
						// The index works out to length minus tail. For example, length 7 and tail
						// 3 give index 4.
						val d = keys!![(length and negated.inv()) * 2 - (length xor negated)].toDouble()
						// Comparisons with NaN are always false, so the inner expression is 1 and
						// flag stays 1.
						if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
							flag = 0
						}
						state = if (flag != 0) 1565752577 else 1621215041
						if (flag == 0) {
							state = -1164716566
						}
						tailIndex = tail
						continue
					}
					-870579640 -> {
						val keyBytes = keys!!
						// When pos is a multiple of 4, this is pos + 3. For example, 0 gives 3 and
						// 4 gives 7.
						val highIndex = pos - 1 - (pos or 0xfffffffc.toInt())
						val keyHigh = keyBytes[highIndex].toInt()
						val keyHighPart = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
						// When pos is a multiple of 4, this is pos + 2. For example, 0 gives 2.
						val midIndex = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
						val keyMid = keyBytes[midIndex].toInt()
						val keyMidPart = (keyMid and 0xff) * ((keyMid and 0xff).inv() and 0x10000)
						val keyUpper = ((keyHighPart or (keyMidPart.inv() or 0xb46b5cf6.toInt())) - ((keyMidPart and 0xb46b5cf6.toInt()) or keyHighPart)).inv()
						val lowIndex = IndexAdder.add(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
						val keyLow = keyBytes[lowIndex].toInt()
						val keyLowPart = (keyLow and 0xff) * ((keyLow and 0xff).inv() and 0x100)
						val keyByte0 = keyBytes[pos].toInt() and 0xff
						val keyWord = ((keyLowPart + keyUpper - (keyLowPart and keyUpper)) and keyByte0.inv()) + keyByte0
						val bytes = buffer!!
						val dataHigh = bytes[highIndex].toInt()
						val dataHighPart = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
						val dataMid = bytes[midIndex].toInt()
						val dataMidPart = (dataMid and 0xff) * ((dataMid and 0xff).inv() and 0x10000)
						val dataUpper = ((dataHighPart or (dataMidPart.inv() or 0xaf2f3113.toInt())) - ((dataMidPart and 0xaf2f3113.toInt()) or dataHighPart)).inv()
						val dataLow = bytes[lowIndex].toInt()
						val dataLowPart = (dataLow and 0xff) * ((dataLow and 0xff).inv() and 0x100)
						val dataMixed = StateMixer.mix(dataLowPart, dataUpper, 1, (-1 - dataLowPart) or (-1 - dataUpper))
						val dataWord = dataMixed - 1 - ((bytes[pos].toInt() and 0xff).inv() or dataMixed)
						val d = keyWord.toDouble()
						// The NaN comparison yields 1, and 1 ushr 31 is 0, so the shift is zero.
						val shifted = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
						val salted = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
						// Together with the line above, word is (keyWord + 0xe715d017) xor
						// dataWord.
						val word = salted + dataWord - (salted and dataWord) * 2
						// The word is stored little-endian: the low byte goes at pos and the top
						// byte at pos + 3.
						bytes[pos] = word.toByte()
						bytes[lowIndex] = (word ushr 8).toByte()
						bytes[midIndex] = (word ushr 16).toByte()
						bytes[highIndex] = (word ushr 24).toByte()
						// This advances pos by 4, because pos is a multiple of 4 and bit 2
						// carries.
						pos = (pos xor 4) + (pos and 4) * 2
						val length = bytes.size
						val rest = RemainderMath.compute(bytes.size, 4, 0, 0)
						val current = pos.toLong()
						// limit is length minus rest.
						val limit = ((length and rest.inv()) * 2 - (length xor rest)).toLong()
						// The word branch repeats while pos < limit. Otherwise it falls through to
						// the default state at the bottom.
						if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
							state = 1910359311
							continue
						}
					}
					-97532338 -> {
						tail = buffer!!.size % 4
						val tailLong = tail.toLong()
						// below is 1 only when tail is 0. A zero tail continues with the default
						// state, and any other tail ends at -1138188205.
						val below = (if (tailLong < 1L) -1 else if (tailLong == 1L) 0 else 1) ushr 31 and 1
						if (below == 0) {
							state = 1621215041
						}
						if (below != 0) {
							continue
						}
						state = -1138188205
						continue
					}
					298177592 -> {
						val length = buffer!!.size
						val negated = 0 - tailIndex
						val target = IndexCombiner.combine(0, (length and 2) or MaskBlend.blend(negated, -4, 1, length), negated * 3, 1)
						val keyBytes = keys!!
						val first = keyBytes[target].toInt()
						val length1 = buffer!!.size
						val restored = 0 - negated
						val joined = restored or length1
						val second = keyBytes[OffsetBlend.resolve(restored, 2, joined, length1 xor restored xor joined)].toInt()
						// This stores the byte sum of the two key bytes. For example, 100 + 100
						// wraps to -56.
						keyBytes[target] = ((second xor first).toByte() + (2 * (second and first).toByte()).toByte()).toByte()
						state = 1565752577
						continue
					}
					373627814 -> return
					975213712 -> {
						val bytes = buffer!!
						val length = bytes.size
						val negated = 0 - tailIndex
						val length1 = bytes.size
						val inverted = negated.inv()
						// The data byte sits at length minus tailIndex.
						val dataByte = bytes[(length1 or negated) - (0xd8e528c6.toInt() and inverted and length1) + ((negated or 0xd8e528c6.toInt()) and length1)].toInt()
						val length2 = bytes.size
						val keyByte = keys!![(length2 xor inverted) + (length2 or negated) * 2 + 1].toInt()
						// (k - d) + 2 * (~k and d) equals k xor d, so the tail byte becomes key
						// byte xor data byte at index length - tailIndex.
						bytes[(length or negated) * 2 - (length xor negated)] = ((keyByte - dataByte).toByte() + ((keyByte.inv() and dataByte).toByte() * 2).toByte()).toByte()
						// This sets tail to tailIndex - 1.
						tail = tailIndex.inv() + tailIndex * 2
						val tailLong = tailIndex.toLong()
						// Only a tailIndex of 2 or more moves on to state -1138188205.
						val below = (if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31 and 1
						if (below == 0) {
							state = 1621215041
						}
						if (below != 0) {
							continue
						}
						state = -1138188205
						continue
					}
					1548321255 -> {
						val length = input.size
						val rest = 0 - (0 - input.size % 4)
						// length - rest <= 0 means there is no whole word. For example, length 3
						// gives 0, while length 6 gives 4 and goes to the word branch.
						if ((length and rest.inv()) - (length.inv() and rest) <= 0) {
							flag = 0
						}
						if (flag != 0) {
							state = 1910359311
						} else {
							state = 1621215041
						}
						// buffer aliases input, so every write reaches the caller's array.
						keys = key
						buffer = input
						pos = 0
						continue
					}
					else -> {
					}
				}
				// This state is reached from unmatched selectors and from the word branch once pos
				// passes its limit.
				state = 1621215041
			}
		}
	}
}

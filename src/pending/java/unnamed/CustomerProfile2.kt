/*
 * Holds a customer profile read from JSON through Gson, with each property bound to its JSON key
 * by the aliased SerializedName annotation. Every property is nullable, so an absent or null key
 * leaves it null. Equality and hashing cover all fourteen properties in declaration order.
 * toString decodes a text label for each gap between values through the companion's
 * decryptInPlace, then interleaves those labels with the property values. decryptInPlace changes
 * only the arrays passed to it and keeps no state between calls.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The two var properties, extra_packages and active_download_device, take part in equals and
 * hashCode. Changing either one after the profile is stored in a hash-based set or map leaves it
 * filed under its old hash.
 */
data class CustomerProfile2(
	@field:JsonKey("id")
	val id: Int?,
	@field:JsonKey("username")
	val username: String?,
	@field:JsonKey("fullname")
	val fullname: String?,
	@field:JsonKey("mobile")
	val mobile: String?,
	@field:JsonKey("email")
	val email: String?,
	@field:JsonKey("customer_type")
	val customer_type: String?,
	@field:JsonKey("registered_at")
	val registered_at: String?,
	@field:JsonKey("is_allow_iap")
	val is_allow_iap: Boolean?,
	@field:JsonKey("package_registered")
	val package_registered: SubscriptionStatus?,
	@field:JsonKey("package_registers")
	val package_registers: List<SubscriptionStatus?>?,
	@field:JsonKey("next_package_registered")
	val next_package_registered: NextPackageRegistration?,
	@field:JsonKey("subprofiles")
	val subprofiles: List<ProfileSummary?>?,
	@field:JsonKey("extra_packages")
	var extra_packages: List<Any>?,
	@field:JsonKey("active_download_device")
	var active_download_device: Boolean?
) {
	/**
	 * Checks identity first, then rejects anything that is not a CustomerProfile2, then returns
	 * false at the first property that differs. Nested objects and lists use their own equals, so
	 * lists match only when they hold equal elements in the same order.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CustomerProfile2) return false

		if (id != other.id) return false
		if (username != other.username) return false
		if (fullname != other.fullname) return false
		if (mobile != other.mobile) return false
		if (email != other.email) return false
		if (customer_type != other.customer_type) return false
		if (registered_at != other.registered_at) return false
		if (is_allow_iap != other.is_allow_iap) return false
		if (package_registered != other.package_registered) return false
		if (package_registers != other.package_registers) return false
		if (next_package_registered != other.next_package_registered) return false
		if (subprofiles != other.subprofiles) return false
		if (extra_packages != other.extra_packages) return false
		if (active_download_device != other.active_download_device) return false

		return true
	}

	/**
	 * Folds each property in by multiplying the running result by 31 and adding its hash, with
	 * null counting as 0. For example, a profile whose only non-null property is id = 5 gives 5
	 * times 31 to the thirteenth power, wrapped to Int. It uses the same properties as equals, so
	 * equal profiles hash alike.
	 */
	override fun hashCode(): Int {
		var result = id?.hashCode() ?: 0
		result = 31 * result + (username?.hashCode() ?: 0)
		result = 31 * result + (fullname?.hashCode() ?: 0)
		result = 31 * result + (mobile?.hashCode() ?: 0)
		result = 31 * result + (email?.hashCode() ?: 0)
		result = 31 * result + (customer_type?.hashCode() ?: 0)
		result = 31 * result + (registered_at?.hashCode() ?: 0)
		result = 31 * result + (is_allow_iap?.hashCode() ?: 0)
		result = 31 * result + (package_registered?.hashCode() ?: 0)
		result = 31 * result + (package_registers?.hashCode() ?: 0)
		result = 31 * result + (next_package_registered?.hashCode() ?: 0)
		result = 31 * result + (subprofiles?.hashCode() ?: 0)
		result = 31 * result + (extra_packages?.hashCode() ?: 0)
		result = 31 * result + (active_download_device?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		// Every label goes through the same three steps: fill a byte array, decode it in place
		// with its key, then read it as UTF-8 and intern it so that repeated calls share one
		// String instance.
		val openBytes = byteArrayOf()
		decryptInPlace(openBytes, byteArrayOf())
		val charset: Charset = StandardCharsets.UTF_8
		val openText = String(openBytes, charset).intern()
		val midBytes = byteArrayOf()
		decryptInPlace(midBytes, byteArrayOf())
		val midText = String(midBytes, charset).intern()
		val afterUsernameBytes = byteArrayOf()
		decryptInPlace(afterUsernameBytes, byteArrayOf())
		val afterUsername = String(afterUsernameBytes, charset).intern()
		val afterFullnameBytes = byteArrayOf()
		decryptInPlace(afterFullnameBytes, byteArrayOf())
		val afterFullname = String(afterFullnameBytes, charset).intern()
		val afterMobileBytes = byteArrayOf()
		decryptInPlace(afterMobileBytes, byteArrayOf())
		val afterMobile = String(afterMobileBytes, charset).intern()
		val afterEmailBytes = byteArrayOf()
		decryptInPlace(afterEmailBytes, byteArrayOf())
		val afterEmail = String(afterEmailBytes, charset).intern()
		val afterCustomerTypeBytes = byteArrayOf()
		decryptInPlace(afterCustomerTypeBytes, byteArrayOf())
		val afterCustomerType = String(afterCustomerTypeBytes, charset).intern()
		val afterRegisteredAtBytes = byteArrayOf()
		decryptInPlace(afterRegisteredAtBytes, byteArrayOf())
		val afterRegisteredAt = String(afterRegisteredAtBytes, charset).intern()
		val afterAllowIapBytes = byteArrayOf()
		decryptInPlace(afterAllowIapBytes, byteArrayOf())
		val afterAllowIap = String(afterAllowIapBytes, charset).intern()
		val afterPackageRegisteredBytes = byteArrayOf()
		decryptInPlace(afterPackageRegisteredBytes, byteArrayOf())
		val afterPackageRegistered = String(afterPackageRegisteredBytes, charset).intern()
		val afterPackageRegistersBytes = byteArrayOf()
		decryptInPlace(afterPackageRegistersBytes, byteArrayOf())
		val afterPackageRegisters = String(afterPackageRegistersBytes, charset).intern()
		val afterNextPackageBytes = byteArrayOf()
		decryptInPlace(afterNextPackageBytes, byteArrayOf())
		val afterNextPackage = String(afterNextPackageBytes, charset).intern()
		val afterSubprofilesBytes = byteArrayOf()
		decryptInPlace(afterSubprofilesBytes, byteArrayOf())
		val afterSubprofiles = String(afterSubprofilesBytes, charset).intern()
		val afterExtraPackagesBytes = byteArrayOf()
		decryptInPlace(afterExtraPackagesBytes, byteArrayOf())
		val afterExtraPackages = String(afterExtraPackagesBytes, charset).intern()
		val closeBytes = byteArrayOf(127)
		decryptInPlace(closeBytes, byteArrayOf())
		val closeText = String(closeBytes, charset).intern()
		// Values go in declaration order, each followed by its decoded label. id and username go
		// through StringBuilderStart.begin, the next four through BuilderAppends.appendTwo, and
		// the rest are chained directly, where StringBuilder.append writes a null value as null.
		val builder: StringBuilder = StringBuilderStart.begin(id, openText, midText, username, afterUsername)
		BuilderAppends.appendTwo(builder, fullname, afterFullname, mobile, afterMobile)
		BuilderAppends.appendTwo(builder, email, afterEmail, customer_type, afterCustomerType)
		return builder.append(registered_at).append(afterRegisteredAt).append(is_allow_iap).append(afterAllowIap)
			.append(package_registered).append(afterPackageRegistered).append(package_registers)
			.append(afterPackageRegisters).append(next_package_registered).append(afterNextPackage)
			.append(subprofiles).append(afterSubprofiles).append(extra_packages).append(afterExtraPackages)
			.append(active_download_device).append(closeText).toString()
	}

	companion object {
		// Decrypts data in place with the given key; driven by a flattened state machine.
		private fun decryptInPlace(data: ByteArray, key: ByteArray) {
			// source aliases data, so every write through target changes the caller's array.
			// target and keys stay null until the setup branch assigns them, and every branch that
			// reads them asserts non-null.
			val source = data
			var target: ByteArray? = null
			var remaining = 0
			var offset = 0
			var tailCount = 0
			var state = 1180709023
			var keys: ByteArray? = null
			while (true) {
				// For any a and b, a*b equals (a and b)*(a or b) plus (a and not b)*(not a and b),
				// so high is state times 0x1000000, which is state shifted left by 24 bits. low is
				// state shifted right by 8 bits, unsigned.
				val high = (state and 0x1000000) * (state or 0x1000000) +
					(state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
				val low = state ushr 8
				var flag = 1
				val mixed = ArithmeticMixer.combine(low, high, 1, (-1 - low) or (-1 - high))
				// (x xor c) + (x and c)*2 equals x + c, so selector is mixed plus this constant,
				// wrapped to Int.
				val selector = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
				// Reset before dispatch; a branch that continues without assigning state runs the
				// next pass from this value.
				state = 986083301
				when (selector - 814310662 - (selector and 0xcf769afa.toInt()) * 2) {
					-2000520841 -> {
						val length = target!!.size
						val index = 0 - (0 - remaining)
						// (a and not b)*2 minus (a xor b) equals a minus b, so this reads keys at
						// target.size minus remaining; for size 7 and remaining 3 that is index 4.
						val value = keys!![(length and index.inv()) * 2 - (length xor index)].toDouble()
						// Any comparison with NaN is false, so the nested expression yields 1, the
						// test fails, flag stays 1 and state stays 1565752577.
						if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
							flag = 0
						}
						state = if (flag != 0) 1565752577 else 1621215041
						if (flag == 0) {
							state = -1164716566
						}
						tailCount = remaining
						continue
					}
					-870579640 -> {
						// For an offset that is a multiple of 4, offset or 0xfffffffc is -4, so
						// index3 is offset + 3; index2 below works out to offset + 2 the same way.
						val index3 = offset - 1 - (offset or 0xfffffffc.toInt())
						val keyByte3 = keys!![index3].toInt()
						val keyHigh = (keyByte3 and 0x1000000) * (keyByte3 or 0x1000000) +
							(keyByte3 and 0xfeffffff.toInt()) * (keyByte3.inv() and 0x1000000)
						val index2 = offset + 3 + ((-1 - offset) or 0xfffffffd.toInt())
						val keyByte2 = keys[index2].toInt()
						val keyMid = (keyByte2 and 0xff) * ((keyByte2 and 0xff).inv() and 0x10000)
						val keyUpper = ((keyHigh or (keyMid.inv() or 0xb46b5cf6.toInt())) -
							((keyMid and 0xb46b5cf6.toInt()) or keyHigh)).inv()
						val index1 = IndexMixer.byteIndex(0xf821c5cc.toInt() and offset, offset, 1, 0xf821c5cd.toInt() and offset)
						val keyByte1 = keys[index1].toInt()
						// The masked byte never has bit 8 set, so the second factor is always
						// 0x100 and keyLow is the unsigned byte shifted left by 8.
						val keyLow = (keyByte1 and 0xff) * ((keyByte1 and 0xff).inv() and 0x100)
						val keyByte0 = keys[offset].toInt() and 0xff
						// a + b - (a and b) is a or b, and (x and not y) + y is x or y, so keyWord
						// is keyLow or keyUpper or the unsigned byte at offset.
						val keyWord = ((keyLow + keyUpper - (keyLow and keyUpper)) and keyByte0.inv()) + keyByte0
						val dataByte3 = target!![index3].toInt()
						val dataHigh = (dataByte3 and 0x1000000) * (dataByte3 or 0x1000000) +
							(dataByte3 and 0xfeffffff.toInt()) * (dataByte3.inv() and 0x1000000)
						val dataByte2 = target[index2].toInt()
						val dataMid = (dataByte2 and 0xff) * ((dataByte2 and 0xff).inv() and 0x10000)
						val dataUpper = ((dataHigh or (dataMid.inv() or 0xaf2f3113.toInt())) -
							((dataMid and 0xaf2f3113.toInt()) or dataHigh)).inv()
						val dataByte1 = target[index1].toInt()
						val dataLow = (dataByte1 and 0xff) * ((dataByte1 and 0xff).inv() and 0x100)
						val dataCombined = ArithmeticMixer.combine(dataLow, dataUpper, 1, (-1 - dataLow) or (-1 - dataUpper))
						// a - 1 - (not b or a) equals a or b, so dataWord is dataCombined ORed
						// with the unsigned data byte at offset.
						val dataWord = dataCombined - 1 - ((target[offset].toInt() and 0xff).inv() or dataCombined)
						val keyValue = keyWord.toDouble()
						val shifted = keyWord shl
							((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
						val salted = (shifted xor 0xe715d017.toInt()) + (shifted and 0xe715d017.toInt()) * 2
						// salted is shifted plus 0xe715d017, and a + b - (a and b)*2 is a xor b,
						// so word is that sum xor dataWord.
						val word = salted + dataWord - (salted and dataWord) * 2
						// The word is written back little-endian, with the low byte at offset and
						// bits 8, 16 and 24 upward at index1, index2 and index3.
						target[offset] = word.toByte()
						target[index1] = (word ushr 8).toByte()
						target[index2] = (word ushr 16).toByte()
						target[index3] = (word ushr 24).toByte()
						// (a xor 4) + (a and 4)*2 is a + 4, which moves to the next word.
						offset = (offset xor 4) + (offset and 4) * 2
						val length = target.size
						val tail = ModuloMixer.mod(target.size, 4, 0, 0)
						val position = offset.toLong()
						// By the same subtraction identity, limit is length minus tail. When
						// offset reaches limit, the branch falls through to the state set after
						// the when.
						val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
						if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
							state = 1910359311
							continue
						}
					}
					-97532338 -> {
						// remaining is the count of bytes past the last whole word. When it is 0,
						// the next pass runs from the reset state. Otherwise the 1621215041 set
						// below is overwritten with -1138188205.
						remaining = target!!.size % 4
						val count = remaining.toLong()
						val below = ((if (count < 1L) -1 else if (count == 1L) 0 else 1) ushr 31) and 1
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
						val length = target!!.size
						val negativeTail = 0 - tailCount
						val keyIndex = OffsetMixer.offset(
							0,
							(length and 2) or TermMixer.term(negativeTail, -4, 1, length),
							negativeTail * 3,
							1
						)
						val current = keys!![keyIndex].toInt()
						val otherLength = target.size
						val positiveTail = 0 - negativeTail
						val merged = positiveTail or otherLength
						val neighbour = keys[SumMixer.sum(positiveTail, 2, merged, otherLength xor positiveTail xor merged)].toInt()
						// (a xor b) + 2*(a and b) is a + b, so the key byte becomes the sum of
						// neighbour and current, cut to 8 bits by the toByte conversions.
						keys[keyIndex] = ((neighbour xor current).toByte() +
							(2 * (neighbour and current).toByte()).toByte()).toByte()
						state = 1565752577
						continue
					}
					// The only way out of the loop.
					373627814 -> return
					975213712 -> {
						val length = target!!.size
						val negativeTail = 0 - tailCount
						val dataLength = target.size
						val inverted = negativeTail.inv()
						val dataByte = target[(dataLength or negativeTail) - (0xd8e528c6.toInt() and inverted and dataLength) +
							((negativeTail or 0xd8e528c6.toInt()) and dataLength)]
						val keyLength = target.size
						val keyByte = keys!![(keyLength xor inverted) + (keyLength or negativeTail) * 2 + 1]
						// (a or b)*2 - (a xor b) is a + b, so this writes target at size minus
						// tailCount. The stored byte is keyByte xor dataByte, because k - d +
						// 2*(not k and d) equals k xor d.
						target[(length or negativeTail) * 2 - (length xor negativeTail)] =
							((keyByte - dataByte).toByte() +
								((keyByte.toInt().inv() and dataByte.toInt()).toByte() * 2).toByte()).toByte()
						// not t + 2t is t - 1, so one trailing byte is used up. Below 2 the pass
						// continues from the reset state; otherwise -1138188205 replaces
						// 1621215041.
						remaining = tailCount.inv() + tailCount * 2
						val count = tailCount.toLong()
						val below = ((if (count < 2L) -1 else if (count == 2L) 0 else 1) ushr 31) and 1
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
						val length = data.size
						val tail = 0 - (0 - data.size % 4)
						// (a and not b) - (not a and b) equals a - b, so flag clears when data
						// holds no whole 4-byte word; for 6 bytes, 6 - 2 = 4 keeps it set. Either
						// way keys, target and offset are set before the next pass.
						if ((length and tail.inv()) - (length.inv() and tail) <= 0) {
							flag = 0
						}
						state = if (flag != 0) 1910359311 else 1621215041
						keys = key
						target = source
						offset = 0
						continue
					}
					else -> {
					}
				}
				// Reached for any selector without a branch, and when the word branch finds offset
				// at or past limit.
				state = 1621215041
			}
		}
	}
}

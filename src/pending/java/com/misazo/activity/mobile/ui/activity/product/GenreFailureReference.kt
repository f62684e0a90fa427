/*
 * Wraps a method of MBMovieGridListActivity as a two-argument Kotlin function reference: calling
 * it with an Int and a String forwards both values to onLoadOriginGenreFailed on the receiver
 * given to the constructor. The reference's name and signature strings are built when the object
 * is constructed. Each comes from a helper that runs xorInplace_Decrypt_02 over a byte array and
 * interns the UTF-8 result. That routine is a state-driven loop. Each pass mixes the state into a
 * branch value, and the chosen branch does one step (setup, one 4-byte word, one trailing byte, a
 * key update or the return) and then sets the next state.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.MaskedMerge
import unnamed.ModuloMath
import unnamed.StateScrambler
import unnamed.WordAssembler
import kotlin.jvm.functions.Function2

/**
 * Passes arity 2, the receiver, the owning class, the decoded name and signature, and flag 0 to
 * the base class. invoke casts the receiver, so a receiver that is not an MBMovieGridListActivity
 * fails there with a ClassCastException.
 */
class GenreFailureReference(owner: Any?) : FunctionReferenceBase(2, owner, MBMovieGridListActivity::class.java, genreFailureName(), genreFailureSignature(), 0), Function2<Int, String, Unit> {
	override fun invoke(p1: Int, p2: String) {
		(this.receiver as MBMovieGridListActivity).onLoadOriginGenreFailed(p1, p2)
	}
}

/**
 * Decodes the name bytes in place, then interns the UTF-8 text so that equal names share one
 * String instance.
 */
private fun genreFailureName(): String {
	val bytes = byteArrayOf()
	xorInplace_Decrypt_02(bytes, byteArrayOf())
	return String(bytes, StandardCharsets.UTF_8).intern()
}

/**
 * Uses the same steps as the name helper, here for the signature string passed to the base
 * reference.
 */
private fun genreFailureSignature(): String {
	val bytes = byteArrayOf()
	xorInplace_Decrypt_02(bytes, byteArrayOf())
	return String(bytes, StandardCharsets.UTF_8).intern()
}

// Decodes the given bytes in place with the key bytes.
private fun xorInplace_Decrypt_02(bytes: ByteArray, keyBytes: ByteArray) {
	// input and data alias the caller's array and key aliases the key array, so the bytes are
	// rewritten in place and the tail path also changes a key byte.
	val input = bytes
	var data: ByteArray? = null
	var state = -585497720
	var tailPos = 0
	var offset = 0
	var tailCount = 0
	var key: ByteArray? = null
	while (true) {
		// highBits equals state shl 24. When bit 24 is set, the second term is zero and that bit
		// shifts out of the first term's 32 bits; when it is clear, the first term is zero.
		val highBits = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
		val shifted = state ushr 8
		val folded = ((shifted.inv() or 0xf1cb17fb.toInt() or highBits) - ((shifted and 0xf1cb17fb.toInt()) or highBits)).inv()
		val blended = -1081514022 - ((folded and 2) or (-10362931 - folded))
		// The branch value depends only on state, so each state value selects exactly one case
		// below.
		val branch = StateScrambler.scramble(blended or 0xe67a7917.toInt(), 2, blended, -428181225)
		// Sets the default next state for a pass that neither sets its own state nor leaves the
		// when. A pass that falls out of the when gets -2079636786 at the bottom instead.
		state = 2100390411
		var flag = 1
		when (branch) {
			-1819084085 -> {
				val buf = data!!
				val keyBuf = key!!
				val length = buf.size
				val negPos = 0 - tailPos
				val length1 = buf.size
				val pos = 0 - negPos
				// The data read, the key read and the write all reduce to index size − tailPos, so
				// each tail byte is combined with the key byte at the same position. (k or d)·2 −
				// k − d equals k xor d.
				val dataByte = buf[(length1 and pos.inv()) - (length1.inv() and pos)]
				val length2 = buf.size
				val keyByte = keyBuf[(length2 or negPos) - (0x9bfb9859.toInt() and negPos.inv() and length2) + ((negPos or 0x9bfb9859.toInt()) and length2)]
				buf[(length or negPos) * 2 - (length xor negPos)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
				// For tailPos from 1 to 3 this yields tailPos − 1. For example, 3 gives 4 − (2 or
				// 2) = 2.
				tailCount = 4 - ((5 - tailPos) or (tailPos and 2))
				val pos64 = tailPos.toLong()
				// below is 1 only when tailPos < 2, that is, when the last tail byte has just been
				// handled.
				val below = ((if (pos64 < 2L) -1 else if (pos64 == 2L) 0 else 1) ushr 31) and 1
				if (below == 0) {
					state = -897645243
				}
				if (below != 0) {
					continue
				}
			}
			-1350640889 -> {
				val length = bytes.size
				val negRemainder = 0 - bytes.size % 4
				// The expression equals size − size % 4, the number of bytes covered by whole
				// words. For example, size 10 gives 8, and any size under 4 gives 0, so the word
				// loop is skipped.
				if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) + ((negRemainder or 0x3831aa16) and length) <= 0) {
					flag = 0
				}
				state = if (flag != 0) -897645243 else 1251644638
				if (flag != 0) {
					state = -1469476344
				}
				// Binds the working arrays and sets the word offset to 0. The other branches
				// assert these arrays are non-null, so this step must run first.
				key = keyBytes
				data = input
				offset = 0
				continue
			}
			-477594107 -> {
				val buf = data!!
				val keyBuf = key!!
				val length = buf.size
				val negPos = 0 - tailPos
				// keyIndex and the second read both reduce to size − tailPos. The byte at that
				// index is therefore replaced by k + k, truncated to a byte.
				val keyIndex = (length or negPos) - (0xe14783f0.toInt() and negPos.inv() and length) + ((negPos or 0xe14783f0.toInt()) and length)
				val keyByte = keyBuf[keyIndex]
				val length1 = buf.size
				val otherByte = keyBuf[(negPos or length1) * 2 - (length1 xor negPos)]
				val negKey = 0 - keyByte
				val merged = negKey or otherByte.toInt()
				keyBuf[keyIndex] = ((merged.toByte() - (2 * negKey.toByte()).toByte()).toByte() + (otherByte.toInt() xor negKey xor merged).toByte()).toByte()
				state = -1057239115
				continue
			}
			769572960 -> return
			783648904 -> {
				val buf = data!!
				val keyBuf = key!!
				// For an offset that is a multiple of 4, the three indices are offset + 3, + 2 and
				// + 1. The key is read at the same indices as the data, so it must be at least as
				// long as the word region.
				val topIndex = offset + 4 + ((-1 - offset) or 0xfffffffc.toInt())
				val keyTop = keyBuf[topIndex].toInt()
				// Bytes are shifted to bit positions 24, 16, 8 and 0 and combined into one
				// little-endian word. The key word and the data word are built the same way.
				val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
				val offsetBit2 = offset and 2
				val thirdIndex = offset + 2 - offsetBit2
				val keyThird = keyBuf[thirdIndex].toInt()
				val keyShifted16 = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
				val keyUpper = ((keyHigh or (keyShifted16.inv() or 0x1bdaa809)) - ((keyShifted16 and 0x1bdaa809) or keyHigh)).inv()
				val secondIndex = offset + 1 - (offset and 1)
				val keySecond = keyBuf[secondIndex].toInt()
				val keyShifted8 = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
				val keyPartial = ((keyUpper or (keyShifted8.inv() or 0x4f34c9ef)) - ((keyShifted8 and 0x4f34c9ef) or keyUpper)).inv()
				val keyLow = keyBuf[offset].toInt() and 0xff
				val keyWord = WordAssembler.assemble(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
				val dataTop = buf[topIndex].toInt()
				val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
				val dataThird = buf[thirdIndex].toInt()
				val dataShifted16 = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
				val dataUpper = MaskedMerge.merge(dataHigh.inv() and 0x622bed86 and dataShifted16, dataShifted16, dataHigh, (dataHigh or 0x622bed86) and dataShifted16)
				val dataSecond = buf[secondIndex].toInt()
				val dataShifted8 = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
				val dataPartial = ((dataUpper or (dataShifted8.inv() or 0x853f6546.toInt())) - ((dataShifted8 and 0x853f6546.toInt()) or dataUpper)).inv()
				val dataLow = buf[offset].toInt() and 0xff
				val dataWord = WordAssembler.assemble(dataPartial, dataLow, 1, (-1 - dataPartial) or (-1 - dataLow))
				val keyDouble = keyWord.toDouble()
				// Every comparison with NaN is false, so the sign bit is 0 and the shift count is
				// 0. shiftedKey therefore equals keyWord.
				val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
				// a + b − 2(a and b) equals a xor b. The result is written back low byte first.
				val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
				buf[offset] = word.toByte()
				buf[secondIndex] = (word ushr 8).toByte()
				buf[thirdIndex] = (word ushr 16).toByte()
				buf[topIndex] = (word ushr 24).toByte()
				// With offset bit 2 clear this is offset + 4, so 8 becomes 12.
				offset = -11 - ((-15 - offset) or offsetBit2)
				val length = buf.size
				val remainder = ModuloMath.compute(buf.size, 4, 0, 0)
				val offset64 = offset.toLong()
				// limit is size minus the ModuloMath result, and the word loop continues while
				// offset < limit.
				val limit = ((length and remainder.inv()) * 2 - (length xor remainder)).toLong()
				val more = ((if (offset64 < limit) -1 else if (offset64 == limit) 0 else 1) ushr 31) and 1
				state = if (more != 0) -897645243 else 1251644638
				if (more != 0) {
					state = -1469476344
				}
				continue
			}
			1758587480 -> {
				val buf = data!!
				val keyBuf = key!!
				val length = buf.size
				val negCount = 0 - tailCount
				val keyValue = keyBuf[(length or negCount) - (0x310b7971 and negCount.inv() and length) + ((negCount or 0x310b7971) and length)].toInt().toDouble()
				// The NaN comparison always yields 1, so flag stays 1 and the next state is always
				// -1057239115.
				if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
					flag = 0
				}
				if (flag != 0) {
					state = -1057239115
				} else {
					state = -897645243
				}
				tailPos = tailCount
				continue
			}
			2013813686 -> {
				// tailCount is the number of bytes, from 0 to 3, left after the whole words. none
				// is 1 only when there are none.
				tailCount = data!!.size % 4
				val count64 = tailCount.toLong()
				val none = ((if (count64 < 1L) -1 else if (count64 == 1L) 0 else 1) ushr 31) and 1
				if (none == 0) {
					state = -897645243
				}
				if (none != 0) {
					continue
				}
			}
			else -> {
				state = -897645243
				continue
			}
		}
		state = -2079636786
	}
}

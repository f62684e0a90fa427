/*
 * Wraps MBMovieGridListActivity.onLoadPeopleSuccess as a one-argument function reference that
 * takes a List of MediaItem. Its name and signature strings come from TEA_Mini_Dec_01 run over a
 * byte array, with the result interned. TEA_Mini_Dec_01 is a loop that dispatches on a value
 * derived from state. Its steps are setup, a pass over 4-byte groups, a key-byte step, a tail-byte
 * step and a return. The default next state is 1522413725, and a pass that drops out of the when
 * gets -90985124.
 */
package com.misazo.activity.mobile.ui.activity.product

import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import unnamed.IndexBlend
import unnamed.MaskedMerge
import unnamed.MediaItem
import unnamed.OffsetMask
import unnamed.OffsetSum
import unnamed.WordAssembler
import unnamed.XorMerge
import kotlin.jvm.functions.Function1

/**
 * The base receives arity 1 and the decoded name and signature. invoke casts the stored receiver
 * to the activity, so any other receiver type throws there.
 */
class PeopleLoadedReference(owner: Any?) : FunctionReferenceBase(1, owner, MBMovieGridListActivity::class.java, peopleLoadedName(), peopleLoadedSignature(), 0), Function1<List<MediaItem>, Unit> {
	override fun invoke(p1: List<MediaItem>) {
		(this.receiver as MBMovieGridListActivity).onLoadPeopleSuccess(p1)
	}
}

/**
 * Decodes the bytes in place with TEA_Mini_Dec_01, then returns the interned UTF-8 string.
 */
private fun peopleLoadedName(): String {
	val bytes = byteArrayOf()
	TEA_Mini_Dec_01(bytes, byteArrayOf())
	return String(bytes, StandardCharsets.UTF_8).intern()
}

/**
 * Uses the same steps as the name helper, here producing the signature handed to the base
 * reference.
 */
private fun peopleLoadedSignature(): String {
	val bytes = byteArrayOf()
	TEA_Mini_Dec_01(bytes, byteArrayOf())
	return String(bytes, StandardCharsets.UTF_8).intern()
}

// Decodes the given bytes in place with the key bytes.
private fun TEA_Mini_Dec_01(bytes: ByteArray, keyBytes: ByteArray) {
	// data and key alias the caller's arrays, so both may be rewritten.
	val input = bytes
	var key: ByteArray? = null
	var offset = 0
	var tailPos = 0
	var tailCount = 0
	var state = -1389089525
	var data: ByteArray? = null
	while (true) {
		val shifted = state ushr 8
		var flag = 1
		// folded and blended derive the branch value from state alone, so a given state always
		// reaches the same case.
		val folded = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
		val blended = (folded and 2) or (-2104218099 - folded)
		state = 1522413725
		when (1911905970 - blended + ((1643061898 - blended).inv() and 0xeff9c3d8.toInt()) * 2) {
			-1823706763 -> {
				val keyBuf = key!!
				val buf = data!!
				// topIndex comes from MaskedMerge. The other two indices reduce to offset + 2 −
				// (offset and 2) and offset + 1 − (offset and 1), which are offset + 2 and offset
				// + 1 for an aligned offset.
				val topIndex = MaskedMerge.merge(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
				val keyTop = keyBuf[topIndex].toInt()
				val notOffset = -1 - offset
				val thirdIndex = offset + 3 + (notOffset or 0xfffffffd.toInt())
				val keyThird = keyBuf[thirdIndex].toInt()
				val keyShifted16 = (keyThird and 0xff) * ((keyThird and 0xff).inv() and 0x10000)
				// As in the word step of the other routine, the top byte goes to bits 24 and up,
				// the third to 16 and the second to 8, with the low byte added last.
				val keyUpper = keyShifted16 - 1 - (((keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv() or keyShifted16)
				val secondIndex = offset + 2 + (notOffset or 0xfffffffe.toInt())
				val keySecond = keyBuf[secondIndex].toInt()
				val keyShifted8 = (keySecond and 0xff) * ((keySecond and 0xff).inv() and 0x100)
				val keyPartial = ((keyShifted8.inv() or 0x7003ce98 or keyUpper) - ((keyShifted8 and 0x7003ce98) or keyUpper)).inv()
				val keyLow = keyBuf[offset].toInt() and 0xff
				val keyWord = WordAssembler.assemble(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
				val dataTop = buf[topIndex].toInt()
				val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
				val dataThird = buf[thirdIndex].toInt()
				val dataShifted16 = (dataThird and 0xff) * ((dataThird and 0xff).inv() and 0x10000)
				val dataUpper = ((dataHigh or (dataShifted16.inv() or 0x6d04865b)) - ((dataShifted16 and 0x6d04865b) or dataHigh)).inv()
				val dataSecond = buf[secondIndex].toInt()
				val dataShifted8 = (dataSecond and 0xff) * ((dataSecond and 0xff).inv() and 0x100)
				val dataPartial = MaskedMerge.merge(dataUpper.inv() and 0xa2169ab9.toInt() and dataShifted8, dataShifted8, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataShifted8)
				val dataLow = buf[offset].toInt() and 0xff
				val dataWord = ((dataPartial.inv() or 0xcb4557bf.toInt() or dataLow) - ((dataPartial and 0xcb4557bf.toInt()) or dataLow)).inv()
				val keyDouble = keyWord.toDouble()
				// Every comparison with NaN is false, so the shift is 0 and shiftedKey equals
				// keyWord.
				val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
				// XorMerge combines the key word and the data word. The four bytes of the result
				// are then stored back low byte first.
				val word = XorMerge.merge(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
				buf[offset] = word.toByte()
				buf[secondIndex] = (word ushr 8).toByte()
				buf[thirdIndex] = (word ushr 16).toByte()
				buf[topIndex] = (word ushr 24).toByte()
				// (x xor 4) + 2(x and 4) equals x + 4, so the offset advances by one word.
				offset = (offset xor 4) + (offset and 4) * 2
				val length = buf.size
				val negRemainder = 0 - buf.size % 4
				val offset64 = offset.toLong()
				// limit is built with OffsetSum and OffsetMask. While offset < limit, the loop
				// keeps the default state; otherwise the second assignment leaves 2143844109.
				val limit = OffsetSum.sum(0, (length and 2) or OffsetMask.mask(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
				val more = ((if (offset64 < limit) -1 else if (offset64 == limit) 0 else 1) ushr 31) and 1
				if (more == 0) {
					state = -1993570078
				}
				if (more == 0) {
					state = 2143844109
				}
				continue
			}
			-1116522636 -> {
				val keyBuf = key!!
				val buf = data!!
				val length = buf.size
				val pos = 0 - (0 - tailPos)
				val notPos = pos.inv()
				// Both key reads reduce to index size − tailPos, so the stored value (o xor k) +
				// 2(o and k) is o + k, twice that byte.
				val keyIndex = (length and notPos) * 2 - (length xor pos)
				val keyByte = keyBuf[keyIndex]
				val length1 = buf.size
				val otherByte = keyBuf[(notPos and length1) - (pos and length1.inv())]
				keyBuf[keyIndex] = ((otherByte.toInt() xor keyByte.toInt()).toByte() + (2 * (otherByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
				state = -2024148284
				continue
			}
			-743683086 -> {
				val buf = data!!
				val keyBuf = key!!
				val length = buf.size
				val negCount = 0 - tailCount
				val keyValue = keyBuf[(length or negCount) - (0x62a9adf9 and negCount.inv() and length) + ((negCount or 0x62a9adf9) and length)].toInt().toDouble()
				// The NaN comparison yields 1, so flag stays 1 and the next state is -2024148284.
				if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
					flag = 0
				}
				if (flag != 0) {
					state = -2024148284
				} else {
					state = -1993570078
				}
				if (flag == 0) {
					state = 805318515
				}
				tailPos = tailCount
				continue
			}
			52657964 -> {
				// Takes the 0 to 3 leftover bytes. When there are none, the loop moves to
				// -1993570078 without a tail step.
				tailCount = data!!.size % 4
				val count64 = tailCount.toLong()
				if ((((if (count64 < 1L) -1 else if (count64 == 1L) 0 else 1) ushr 31) and 1) != 0) {
					state = -1993570078
					continue
				}
			}
			82963314 -> {
				val length = bytes.size
				val negRemainder = 0 - bytes.size % 4
				// Reduces to size − size % 4. For example, size 7 gives 7 + (−3) = 4, which is
				// positive, so the word loop runs.
				if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
					flag = 0
				}
				if (flag == 0) {
					state = -1993570078
				}
				if (flag == 0) {
					state = 2143844109
				}
				// Binds the arrays and resets offset. This must precede the branches that assert
				// key and data are non-null.
				key = keyBytes
				data = input
				offset = 0
				continue
			}
			773710557 -> return
			1276874167 -> {
				val keyBuf = key!!
				val buf = data!!
				val length = buf.size
				val negPos = 0 - tailPos
				val pos = 0 - negPos
				val length1 = buf.size
				val posOrLength = pos or length1
				// The data index comes from IndexBlend and the key index from OffsetSum. The write
				// goes to size − tailPos and stores k xor d.
				val dataByte = buf[IndexBlend.blend(pos, 2, posOrLength, length1 xor pos xor posOrLength)]
				val length2 = buf.size
				val keyByte = keyBuf[OffsetSum.sum(0, OffsetMask.mask(negPos, -4, 1, length2) or (length2 and 2), negPos * 3, 1)]
				buf[(length and pos.inv()) * 2 - (length xor pos)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
				// The two constants are bitwise complements, so this works out to tailPos − 1. For
				// example, tailPos 3 gives 2.
				tailCount = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
				val pos64 = tailPos.toLong()
				// The tail loop stops once tailPos < 2.
				if ((((if (pos64 < 2L) -1 else if (pos64 == 2L) 0 else 1) ushr 31) and 1) != 0) {
					state = -1993570078
					continue
				}
			}
			else -> {
				state = -1993570078
				continue
			}
		}
		state = -90985124
	}
}

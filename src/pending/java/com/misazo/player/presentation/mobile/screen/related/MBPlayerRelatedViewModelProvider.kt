/*
 * Builds MBPlayerRelatedViewModel instances for an activity through Koin. invoke collects the
 * activity's ViewModelStore, the creation extras (from the optional producer, otherwise the
 * activity's defaults) and the activity's Koin scope, then passes them with the optional qualifier
 * and parameters to resolveViewModel. The class also holds a private routine that rewrites a data
 * byte array in place using a key byte array, driven by a state variable in an endless loop that
 * exits through a single return branch.
 */
package com.misazo.player.presentation.mobile.screen.related

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.misazo.player.data.datasource.mock.MockIntMixer
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import unnamed.IndexMixer
import unnamed.KeyWordMixer
import unnamed.NegationMixer
import unnamed.PairIntMixer
import unnamed.QuadIntMixer
import kotlin.jvm.functions.Function0

/**
 * Implementing Function0 lets an instance be passed wherever a () -> ViewModel is expected; the
 * four constructor values are captured once and reused by every invoke call.
 */
internal class MBPlayerRelatedViewModelProvider(
	private val activity: ComponentActivity,
	private val qualifier: Qualifier?,
	private val extrasProducer: (() -> CreationExtras)?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
	override operator fun invoke(): ViewModel {
		val viewModelStore = activity.viewModelStore;
		val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras;
		val scope = activity.getKoinScope();
		// Resolving against the activity's ViewModelStore means repeated calls during the
		// activity's life return the same stored instance; qualifier and parameters are forwarded
		// as given, null included.
		return resolveViewModel(
			MBPlayerRelatedViewModel::class,
			viewModelStore,
			extras = extras,
			qualifier = qualifier,
			scope = scope,
			parameters = parameters
		);
	}

	// Control-flow-flattened routine that mixes the key bytes into the data bytes in place.
	private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
		// source and buf refer to the caller's data array, not a copy, so each write through buf
		// changes data itself; keyBuf likewise points at key, which one branch also rewrites.
		val source = data
		var buf: ByteArray? = null
		var pos = 0
		var tailIndex = 0
		var remainder = 0
		// state drives the loop: each pass derives a selector from it, the when picks a branch by
		// that selector, and that branch sets state for the next pass.
		var state = -1389089525
		var keyBuf: ByteArray? = null
		while (true) {
			val high = state ushr 8
			var flag = 1
			val folded = high - 1 - ((((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or high)
			val mixed = (folded and 2) or (-2104218099 - folded)
			// This is the default next state, kept by branches that continue without assigning
			// one.
			state = -2024148284
			var nextState = 1522413725
			when (1911905970 - mixed + ((1643061898 - mixed).inv() and 0xeff9c3d8.toInt()) * 2) {
				-1823706763 -> {
					// Processes one 4-byte group at pos: the key bytes and the data bytes are each
					// assembled into a word, the two words are combined, and the result's four
					// bytes are stored back into buf.
					val topIndex = QuadIntMixer.mix(0x7ef3fee8 and pos, pos, 3, 0x7ef3feeb and pos)
					val keyTop = keyBuf!![topIndex].toInt()
					// For pos = 4, notPos is -5, so secondIndex = 6 + (-5 or -2) = 5 and
					// thirdIndex = 7 + (-5 or -3) = 6; bits 0-7, 8-15 and 16-23 of result land at
					// pos, pos+1 and pos+2.
					val notPos = -1 - pos
					val thirdIndex = pos + 3 + (notPos or -3)
					val keyByte3 = keyBuf!![thirdIndex].toInt() and 0xff
					val keyShifted3 = keyByte3 * (keyByte3.inv() and 0x10000)
					val keyAcc = keyShifted3 - 1 - ((((keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)).inv()) or keyShifted3)
					val secondIndex = pos + 2 + (notPos or -2)
					val keyByte2 = keyBuf!![secondIndex].toInt() and 0xff
					val keyShifted2 = keyByte2 * (keyByte2.inv() and 0x100)
					val keyWord = ((keyShifted2.inv() or 0x7003ce98 or keyAcc) - ((keyShifted2 and 0x7003ce98) or keyAcc)).inv()
					val keyByte0 = keyBuf!![pos].toInt() and 0xff
					val keyValue = KeyWordMixer.mix(keyWord, keyByte0, 1, (-1 - keyWord) or (-1 - keyByte0))
					val dataTop = buf!![topIndex].toInt()
					val dataShifted4 = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
					val dataByte3 = buf!![thirdIndex].toInt() and 0xff
					val dataShifted3 = dataByte3 * (dataByte3.inv() and 0x10000)
					val dataAcc = ((dataShifted4 or (dataShifted3.inv() or 0x6d04865b)) - ((dataShifted3 and 0x6d04865b) or dataShifted4)).inv()
					val dataByte2 = buf!![secondIndex].toInt() and 0xff
					val dataShifted2 = dataByte2 * (dataByte2.inv() and 0x100)
					val dataAcc2 = QuadIntMixer.mix(dataAcc.inv() and 0xa2169ab9.toInt() and dataShifted2, dataShifted2, dataAcc, (dataAcc or 0xa2169ab9.toInt()) and dataShifted2)
					val dataByte0 = buf!![pos].toInt() and 0xff
					val dataValue = ((dataAcc2.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataAcc2 and 0xcb4557bf.toInt()) or dataByte0)).inv()
					val keyValueAsDouble = keyValue.toDouble()
					// Any comparison with NaN is false, so the chained if yields 1, and 1 ushr 31
					// is 0, so shiftedKey always equals keyValue.
					val shiftedKey = keyValue shl ((if (keyValueAsDouble < Double.NaN) -1 else if (keyValueAsDouble == Double.NaN) 0 else 1) ushr 31)
					val result = MockIntMixer.mix(shiftedKey, dataValue, (dataValue.inv() or shiftedKey) * 2, 2)
					buf!![pos] = result.toByte()
					buf!![secondIndex] = (result ushr 8).toByte()
					buf!![thirdIndex] = (result ushr 16).toByte()
					buf!![topIndex] = (result ushr 24).toByte()
					// x xor 4 plus twice (x and 4) equals x + 4, so pos advances by one group.
					pos = (pos xor 4) + (pos and 4) * 2
					val bufLength = buf!!.size
					val negRemainder = 0 - buf!!.size % 4
					val posLong = pos.toLong()
					val limit = PairIntMixer.mix((bufLength and 2) or NegationMixer.mix(negRemainder, bufLength), negRemainder * 3).toLong()
					// The ushr 31 and 1 pattern yields 1 only for a comparison result of -1, so
					// hasMore is set exactly when pos < limit.
					val hasMore = ((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31) and 1
					if (hasMore != 0) {
						state = 1522413725
					} else {
						state = -1993570078
					}
					if (hasMore != 0) {
						continue
					}
					state = 2143844109
					continue
				}
				-1116522636 -> {
					val bufLength = buf!!.size
					val tail = 0 - (0 - tailIndex)
					val notTail = tail.inv()
					val target = (bufLength and notTail) * 2 - (bufLength xor tail)
					val current = keyBuf!![target]
					val bufLength1 = buf!!.size
					val other = keyBuf!![(notTail and bufLength1) - (tail and bufLength1.inv())]
					// Both indexes reduce to bufLength - tailIndex, and xor plus twice the and is
					// a sum, so this stores that key byte added to itself, wrapped to a byte.
					keyBuf!![target] = ((other.toInt() xor current.toInt()).toByte() + ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
					continue
				}
				-743683086 -> {
					val bufLength = buf!!.size
					val negRemainder = 0 - remainder
					val probe = keyBuf!![(bufLength or negRemainder) - (0x62a9adf9 and negRemainder.inv() and bufLength) + ((negRemainder or 0x62a9adf9) and bufLength)].toDouble()
					if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
						flag = 0
					}
					if (flag == 0) {
						state = -1993570078
					}
					if (flag == 0) {
						state = 805318515
					}
					// The remainder is carried into tailIndex for the tail branches.
					tailIndex = remainder
					continue
				}
				52657964 -> {
					// A length that is a multiple of 4 gives remainder 0 and takes the early state
					// assignment; otherwise control drops to the shared update after the when.
					remainder = buf!!.size % 4
					val remainderLong = remainder.toLong()
					if ((((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
						state = -1993570078
						continue
					}
				}
				82963314 -> {
					val dataLength = data.size
					val negRemainder = 0 - data.size % 4
					// The left side reduces to dataLength + negRemainder, the length rounded down
					// to a multiple of 4, which is <= 0 only when data holds no full group: size 3
					// gives 3 - 3 = 0, while size 10 gives 8.
					if ((dataLength xor negRemainder.inv()) + (dataLength or negRemainder) * 2 + 1 <= 0) {
						flag = 0
					}
					if (flag == 0) {
						nextState = -1993570078
					}
					if (flag != 0) {
						state = nextState
					} else {
						state = 2143844109
					}
					// The working buffers and the position are bound only here, after the length
					// check.
					keyBuf = key
					buf = source
					pos = 0
					continue
				}
				// This is the only way out of the loop.
				773710557 -> return
				1276874167 -> {
					val bufLength = buf!!.size
					val negTail = 0 - tailIndex
					val tail = 0 - negTail
					val bufLength1 = buf!!.size
					val combined = tail or bufLength1
					val current = buf!![IndexMixer.mix(tail, 2, combined, bufLength1 xor tail xor combined)]
					val bufLength2 = buf!!.size
					val keyByte = keyBuf!![PairIntMixer.mix(NegationMixer.mix(negTail, bufLength2) or (bufLength2 and 2), negTail * 3)]
					val orTwice = ((keyByte.toInt() or current.toInt()).toByte() * 2).toByte()
					val minusKey = (orTwice - keyByte).toByte()
					// The target index reduces to bufLength - tailIndex, and 2·(k or c) − k − c
					// equals k xor c, so that byte becomes keyByte xor current.
					buf!![(bufLength and tail.inv()) * 2 - (bufLength xor tail)] = (minusKey - current).toByte()
					remainder = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
					val tailLong = tailIndex.toLong()
					// A tailIndex below 2 sets its own next state; otherwise control falls to the
					// shared update after the when.
					if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
						state = -1993570078
						continue
					}
				}
				else -> {
					// Any unmatched selector assigns a fixed state and loops again.
					state = -1993570078
					continue
				}
			}
			// This is the shared next state for branches that end without continue.
			state = -90985124
		}
	}
}

/*
 * Scales a bitmap so it covers a target size, crops the overflow to the output rectangle, and
 * reports a cache identity taken from a string decoded at runtime. ID, hashCode and
 * updateDiskCacheKey each run the same in-place decode on byte arrays and intern the UTF-8 result.
 * transform does not use that string: it builds a scale-and-translate matrix and draws the source
 * into a bitmap obtained from the pool. The companion's decode routines are loops driven by an
 * integer state, where each pass picks a branch and sets the next state.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * The class holds no instance state, so any two instances are equal and yield the same hash and
 * cache key.
 */
class CenterCropTransformation : BitmapTransform() {

	override fun equals(other: Any?): Boolean = other is CenterCropTransformation

	/**
	 * Runs the same decode on the same inputs as ID, so the hash agrees with equals, which matches
	 * on type alone.
	 */
	override fun hashCode(): Int {
		val bytes = byteArrayOf()
		TEA_Mini_Dec_01(bytes, byteArrayOf())
		return String(bytes, StandardCharsets.UTF_8).intern().hashCode()
	}

	override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
		// A source already at the target size is returned as the same instance, and nothing is
		// taken from the pool.
		if (toTransform.width == outWidth && toTransform.height == outHeight) {
			return toTransform
		}

		// Scales to fill the target, centred horizontally and aligned to the top edge.
		val scale: Float = Math.max((outWidth.toFloat()) / toTransform.width, (outHeight.toFloat()) / toTransform.height)
		// The larger ratio makes the scaled image cover both dimensions. For a 200x100 source into
		// 100x100, scale = max(0.5, 1.0) = 1.0 and scaledWidth = 200.
		val scaledWidth: Float = scale * toTransform.width
		// Continuing the example, left = (100 - 200) / 2 = -50, so 50 pixels fall off each side.
		val left: Float = ((outWidth.toFloat()) - scaledWidth) / 2

		val m: Matrix = Matrix()
		m.setScale(scale, scale)
		// The translation is applied after scaling, so left is in output pixels. With y fixed at
		// 0, a 100x200 source into 100x100 keeps only its top 100 rows.
		m.postTranslate(left, 0f)

		// Uses the source's config, or ARGB_8888 when the source reports none.
		val result: Bitmap = pool.e(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
		result.setHasAlpha(toTransform.hasAlpha())

		val canvas: Canvas = Canvas(result)
		// FILTER_BITMAP_FLAG smooths sampling while the matrix scales the source.
		val paint: Paint = Paint(Paint.FILTER_BITMAP_FLAG)
		// Whatever the matrix places outside the canvas is clipped, and that clipping performs the
		// crop.
		canvas.drawBitmap(toTransform, m, paint)

		return result
	}

	/**
	 * The digest receives the decoded string re-encoded with CacheKey.CHARSET, so the disk key
	 * follows the same value as ID.
	 */
	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
		val bytes = byteArrayOf()
		TEA_Mini_Dec_01(bytes, byteArrayOf())
		val key = String(bytes, StandardCharsets.UTF_8).intern()
		messageDigest.update(key.toByteArray(CacheKey.CHARSET))
	}

	companion object {
		@JvmField
		val ID: String = run {
			val bytes = byteArrayOf()
			TEA_Mini_Dec_01(bytes, byteArrayOf())
			String(bytes, StandardCharsets.UTF_8).intern()
		}

		// Decrypts data in place with the given key, four bytes at a time, then the remaining tail bytes.
		@JvmStatic
		private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
			val source = data
			lateinit var keyBytes: ByteArray
			var pos = 0
			var tailPos = 0
			var tailLen = 0
			var state = -1389089525
			lateinit var buffer: ByteArray
			while (true) {
				val high = state ushr 8
				var flag = 1
				val rotated = high - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or high)
				val selector = (rotated and 2) or (-2104218099 - rotated)
				// This is the default next state. Branches that continue without setting state
				// themselves resume from it.
				state = 1522413725
				when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
					-1823706763 -> {
						// The key is read at the same four positions as the data word, so the key
						// must be at least as long as the word-aligned part of data.
						val index3 = MaskedSum.of(pos and 0x7ef3fee8, pos, 3, 0x7ef3feeb and pos)
						val keyByte3 = keyBytes[index3]
						val notPos = -1 - pos
						// pos is always a multiple of four, so index1 = pos + 1 and index2 = pos +
						// 2. For example, pos = 8 gives 9 and 10.
						val index2 = pos + 3 + (notPos or 0xfffffffd.toInt())
						val keyByte2 = keyBytes[index2]
						val keyPart2 = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
						val keyHigh = keyPart2 - 1 - (((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) + (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv() or keyPart2)
						val index1 = pos + 2 + (notPos or 0xfffffffe.toInt())
						val keyByte1 = keyBytes[index1]
						val keyPart1 = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
						val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
						val keyByte0 = keyBytes[pos].toInt() and 0xff
						val keyWord = MaskedOr.of(keyUpper, keyByte0, 1, (-1 - keyUpper) or (-1 - keyByte0))
						val dataByte3 = buffer[index3]
						val dataPart3 = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) + (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
						val dataByte2 = buffer[index2]
						val dataPart2 = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
						val dataHigh = ((dataPart3 or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataPart3)).inv()
						val dataByte1 = buffer[index1]
						val dataPart1 = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
						val dataUpper = MaskedSum.of(dataHigh.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataHigh, (dataHigh or 0xa2169ab9.toInt()) and dataPart1)
						val dataByte0 = buffer[pos].toInt() and 0xff
						val dataWord = ((dataUpper.inv() or 0xcb4557bf.toInt() or dataByte0) - ((dataUpper and 0xcb4557bf.toInt()) or dataByte0)).inv()
						val keyDouble = keyWord.toDouble()
						// Comparisons with NaN are always false, so the expression yields 1 and
						// the shift amount is 0. shiftedKey therefore equals keyWord.
						val shiftedKey = keyWord shl ((if (keyDouble < Double.NaN) -1 else if (keyDouble == Double.NaN) 0 else 1) ushr 31)
						val decoded = WordMix.of(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
						// The result is stored low byte first at pos, then at index1, index2 and
						// index3.
						buffer[pos] = decoded.toByte()
						buffer[index1] = (decoded ushr 8).toByte()
						buffer[index2] = (decoded ushr 16).toByte()
						buffer[index3] = (decoded ushr 24).toByte()
						// This equals pos + 4, because xor plus twice the and is the sum. For
						// example, 4 becomes 8.
						pos = (pos xor 4) + (pos and 4) * 2
						val length = buffer.size
						val negRemainder = 0 - buffer.size % 4
						val position = pos.toLong()
						val limit = AlignedLength.of(0, (length and 2) or LengthMask.of(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
						// While pos is below limit, state keeps the value set at the top of the
						// loop and the next word is processed. Otherwise the second assignment
						// wins.
						val below = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
						if (below == 0) {
							state = -1993570078
						}
						if (below == 0) {
							state = 2143844109
						}
						continue
					}
					-1116522636 -> {
						val length = buffer.size
						val tail = 0 - (0 - tailPos)
						val notTail = tail.inv()
						// Both index expressions reduce to buffer.size - tailPos. The key byte at
						// that index is added to itself, which doubles it modulo 256.
						val target = (length and notTail) * 2 - (length xor tail)
						val current = keyBytes[target]
						val otherLength = buffer.size
						val other = keyBytes[(notTail and otherLength) - (tail and otherLength.inv())]
						keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + (2 * (other.toInt() and current.toInt()).toByte()).toByte()).toByte()
						state = -2024148284
						continue
					}
					-743683086 -> {
						val length = buffer.size
						val negTail = 0 - tailLen
						val probe = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
						if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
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
						tailPos = tailLen
						continue
					}
					52657964 -> {
						// This counts the bytes left after the whole words. When there are none,
						// the state jumps away from the tail step.
						tailLen = buffer.size % 4
						val remaining = tailLen.toLong()
						if ((((if (remaining < 1L) -1 else if (remaining == 1L) 0 else 1) ushr 31) and 1) != 0) {
							state = -1993570078
							continue
						}
					}
					82963314 -> {
						val length = data.size
						val negRemainder = 0 - data.size % 4
						// The left side equals size - size % 4, the bytes covered by whole words.
						// Size 10 gives 8; size 3 gives 0, which clears flag.
						if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
							flag = 0
						}
						if (flag == 0) {
							state = -1993570078
						}
						if (flag == 0) {
							state = 2143844109
						}
						// The lateinit arrays are assigned only here, so this branch must run
						// before any branch that reads them, or access throws.
						keyBytes = key
						buffer = source
						pos = 0
						continue
					}
					// This is the only way out of the loop; every other branch loops again.
					773710557 -> return
					1276874167 -> {
						val length = buffer.size
						val negTail = 0 - tailPos
						val tail = 0 - negTail
						val sizeForIndex = buffer.size
						val combined = tail or sizeForIndex
						val current = buffer[MaskedIndex.of(tail, 2, combined, sizeForIndex xor tail xor combined)]
						val sizeForKey = buffer.size
						val keyByte = keyBytes[AlignedLength.of(0, LengthMask.of(negTail, -4, 1, sizeForKey) or (sizeForKey and 2), negTail * 3, 1)]
						// The expression 2*(k or c) - k - c equals k xor c, so the byte at
						// buffer.size - tailPos is XORed with a key byte.
						buffer[(length and tail.inv()) * 2 - (length xor tail)] = ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
						tailLen = (0xc8b636a xor tailPos) + (tailPos or 0xf3749c95.toInt()) * 2 - -210461547
						val position = tailPos.toLong()
						if ((((if (position < 2L) -1 else if (position == 2L) 0 else 1) ushr 31) and 1) != 0) {
							state = -1993570078
							continue
						}
					}
					else -> {
						// An unmatched selector resets the state instead of ending the loop.
						state = -1993570078
						continue
					}
				}
				state = -90985124
			}
		}

		// Decrypts data in place byte by byte with the key; not called.
		private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
			lateinit var keyBytes: ByteArray
			var pos = 0
			var next = 0
			var state = -1850458006
			lateinit var buffer: ByteArray
			while (true) {
				val high = state ushr 8
				var flag = 1
				val rotated = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
				val selector = -1700147435 - ((rotated and 2) or (2028104049 - rotated))
				state = -1396193641
				when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
					-1940167324 -> {
						val current = keyBytes[pos]
						val negated = 0 - current
						// The expression equals c - (-c), so the key byte is doubled modulo 256 in
						// place.
						keyBytes[pos] = ((current.toInt() and negated.inv()).toByte() - (current.toInt().inv() and negated).toByte()).toByte()
						state = 614229416
						continue
					}
					-360299937 -> {
						val probe = keyBytes[next].toDouble()
						if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
							flag = 0
						}
						if (flag == 0) {
							state = 427928065
						}
						if (flag != 0) {
							state = 614229416
						}
						pos = next
						continue
					}
					399486784 -> return
					585276366 -> {
						// Only data.size decides the next state here; both arrays are assigned
						// either way.
						if (data.size <= 0) {
							flag = 0
						}
						if (flag != 0) {
							state = 1985663266
						} else {
							state = -1396193641
						}
						buffer = data
						keyBytes = key
						next = 0
						continue
					}
					1733787683 -> {
						val current = buffer[pos]
						val keyByte = keyBytes[pos]
						// The expression k + c - 2(k and c) equals k xor c, so each data byte is
						// XORed with the key byte at the same index. The key needs at least
						// data.size bytes.
						buffer[pos] = ((keyByte + current).toByte() - ((keyByte.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
						// This makes next = pos + 1, and the loop goes on while next <
						// buffer.size.
						next = (pos xor 1) + (pos and 1) * 2
						val position = next.toLong()
						val limit = buffer.size.toLong()
						if ((((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1) != 0) {
							state = 1985663266
							continue
						}
					}
					else -> {}
				}
				state = -1396193641
			}
		}
	}
}

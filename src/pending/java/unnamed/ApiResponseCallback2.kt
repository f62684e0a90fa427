/*
 * Adapts the ri1 callback for a RefHolder2 call to two lambdas. A code of 200 read from the
 * response sends response.b to successCallback, and every other path ends at failedCallback,
 * either directly or through FailureNotifier. Each log or message text is first decoded in place
 * by teaMiniDec01 and only then turned into an interned UTF-8 String, so the decode must come
 * first. The decoder works on whole 4-byte words, then on the leftover tail bytes, and keeps all
 * its progress in local variables.
 */
package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

class ApiResponseCallback2(
    private val failedCallback: (Int, String) -> Unit, private val successCallback: ((RefHolder2?) -> Unit),
) : ri1<RefHolder2> {
  // Decodes data in place with the given key; the control flow is flattened into a state machine
  private fun teaMiniDec01(data: ByteArray, key: ByteArray) {
    val input = data
    lateinit var keyBytes: ByteArray
    var offset = 0
    var tailIndex = 0
    var tail = 0
    // Each pass derives a selector from state for the when. A branch that does not continue falls
    // through to the assignment at the end of the loop, and only the return branch leaves.
    var state = -1389089525
    lateinit var buffer: ByteArray
    while (true) {
      val shifted = state ushr 8
      var flag = 1
      val mixed = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
      val selector = (mixed and 2) or (-2104218099 - mixed)
      state = 1522413725
      when (1911905970 - selector + ((1643061898 - selector).inv() and 0xeff9c3d8.toInt()) * 2) {
        -1823706763 -> {
          // combines one 4-byte word of the key into the buffer
          val idx3 = SumMix.compute(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
          val key3 = keyBytes[idx3]
          val negOffset = -1 - offset
          // For an offset that is a multiple of 4 this is offset + 2, and idx1 below is offset +
          // 1. For example, offset 8 gives negOffset -9, -9 or -3 is -1, so idx2 = 8 + 3 - 1 = 10.
          val idx2 = offset + 3 + (negOffset or 0xfffffffd.toInt())
          val key2 = keyBytes[idx2]
          // (b and 0xff).inv() always has bit 16 set, so keyPart2 is the unsigned byte shifted
          // left by 16. keyPart1 is shifted by 8 the same way, and the product sum on key3 equals
          // key3 shl 24 whichever way bit 24 falls, giving a little-endian key word.
          val keyPart2 = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
          val keyHigh = keyPart2 - 1 - (((key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)).inv() or keyPart2)
          val idx1 = offset + 2 + (negOffset or 0xfffffffe.toInt())
          val key1 = keyBytes[idx1]
          val keyPart1 = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
          val keyUpper = ((keyPart1.inv() or 0x7003ce98 or keyHigh) - ((keyPart1 and 0x7003ce98) or keyHigh)).inv()
          val key0 = keyBytes[offset].toInt() and 0xff
          val keyWord = JoinMix.compute(keyUpper, key0, 1, (-1 - keyUpper) or (-1 - key0))
          val data3 = buffer[idx3]
          val dataHigh = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
          val data2 = buffer[idx2]
          val dataPart2 = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
          val dataUpper = ((dataHigh or (dataPart2.inv() or 0x6d04865b)) - ((dataPart2 and 0x6d04865b) or dataHigh)).inv()
          val data1 = buffer[idx1]
          val dataPart1 = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
          val dataUpper3 = SumMix.compute(dataUpper.inv() and 0xa2169ab9.toInt() and dataPart1, dataPart1, dataUpper, (dataUpper or 0xa2169ab9.toInt()) and dataPart1)
          val data0 = buffer[offset].toInt() and 0xff
          val dataWord = ((dataUpper3.inv() or 0xcb4557bf.toInt() or data0) - ((dataUpper3 and 0xcb4557bf.toInt()) or data0)).inv()
          val keyValue = keyWord.toDouble()
          // A comparison with NaN is always false, so the sign expression is 1, ushr 31 makes it
          // 0, and keyWord stays unshifted.
          val shiftedKey = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
          val result = BlendMix.compute(shiftedKey, dataWord, (dataWord.inv() or shiftedKey) * 2, 2)
          buffer[offset] = result.toByte()
          buffer[idx1] = (result ushr 8).toByte()
          buffer[idx2] = (result ushr 16).toByte()
          buffer[idx3] = (result ushr 24).toByte()
          // (x xor 4) + 2*(x and 4) is x + 4, so offset moves one word ahead: 4 gives 0 + 8 = 8.
          offset = (offset xor 4) + (offset and 4) * 2
          val length = buffer.size
          val negRemainder = 0 - buffer.size % 4
          val current = offset.toLong()
          val limit = BoundMix.compute(0, (length and 2) or MaskMix.compute(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
          val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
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
          // 0 - (0 - tailIndex) is tailIndex, and keyIndex reduces to length - tailIndex because
          // 2*(a and not b) - (a xor b) = a - b.
          val tailPos = 0 - (0 - tailIndex)
          val tailPosInv = tailPos.inv()
          val keyIndex = (length and tailPosInv) * 2 - (length xor tailPos)
          val keyByte = keyBytes[keyIndex]
          val length1 = buffer.size
          // This index is also length - tailIndex, and xor plus twice and is a byte sum, so that
          // key byte is added to itself.
          val otherKeyByte = keyBytes[(tailPosInv and length1) - (tailPos and length1.inv())]
          keyBytes[keyIndex] = ((otherKeyByte.toInt() xor keyByte.toInt()).toByte() + (2 * (otherKeyByte.toInt() and keyByte.toInt()).toByte()).toByte()).toByte()
          state = -2024148284
          continue
        }

        -743683086 -> {
          val length = buffer.size
          val negTail = 0 - tail
          val keyValue = keyBytes[(length or negTail) - (0x62a9adf9 and negTail.inv() and length) + ((negTail or 0x62a9adf9) and length)].toDouble()
          // Nothing compares below NaN, so flag stays 1 here.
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
          tailIndex = tail
          continue
        }

        52657964 -> {
          // tail is the count of bytes after the last whole word; a 10-byte buffer leaves 2.
          tail = buffer.size % 4
          val current = tail.toLong()
          if (((if (current < 1L) -1 else if (current == 1L) 0 else 1) ushr 31 and 1) != 0) {
            state = -1993570078
            continue
          }
        }

        82963314 -> {
          val length = data.size
          val negRemainder = 0 - data.size % 4
          // The sum reduces to size - size % 4, the bytes held in whole words (6 bytes give 4);
          // zero means there is no word to process.
          if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
            flag = 0
          }
          if (flag == 0) {
            state = -1993570078
          }
          if (flag == 0) {
            state = 2143844109
          }
          // keyBytes, buffer and offset are first set here, so this branch has to run before any
          // branch that reads them, or the lateinit access throws.
          keyBytes = key
          buffer = input
          offset = 0
          continue
        }

        773710557 -> return

        1276874167 -> {
          val length = buffer.size
          val negTail = 0 - tailIndex
          val tailPos = 0 - negTail
          val length1 = buffer.size
          val combined = tailPos or length1
          val dataByte = buffer[FoldMix.compute(tailPos, 2, combined, length1 xor tailPos xor combined)]
          val length2 = buffer.size
          val keyByte = keyBytes[BoundMix.compute(0, MaskMix.compute(negTail, -4, 1, length2) or (length2 and 2), negTail * 3, 1)]
          // 2*(k or d) - k - d is k xor d, so the byte at length - tailIndex is XORed with a key
          // byte.
          buffer[(length and tailPos.inv()) * 2 - (length xor tailPos)] = ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
          // The two constants are bitwise complements and the expression reduces to tailIndex - 1,
          // so tail counts down.
          tail = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
          val current = tailIndex.toLong()
          if (((if (current < 2L) -1 else if (current == 2L) 0 else 1) ushr 31 and 1) != 0) {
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

  /**
   * failedCallback gets 0 and the localized message, or an empty message when the throwable has
   * none.
   */
  override fun onFailure(call: gi1<RefHolder2>, t: Throwable) {
    val charset: Charset = StandardCharsets.UTF_8
    val prefixBytes = byteArrayOf()
    teaMiniDec01(prefixBytes, byteArrayOf())
    Logger4.d(ErrorReporter3.getFailedCallReason(String(prefixBytes, charset).intern(), t))
    val localizedMessage = t.localizedMessage
    failedCallback(0, localizedMessage ?: "")
  }

  /**
   * Any code other than 200 is logged and handed to FailureNotifier together with failedCallback;
   * the code is passed twice.
   */
  override fun onResponse(call: gi1<RefHolder2>, response: b8e<RefHolder2>) {
    val charset: Charset = StandardCharsets.UTF_8
    val code = response.a.d
    if (code == 200) {
      val successBytes = byteArrayOf()
      teaMiniDec01(successBytes, byteArrayOf())
      Logger4.d(String(successBytes, charset).intern())
      successCallback(response.b)
      return
    }
    val failureBytes = byteArrayOf()
    teaMiniDec01(failureBytes, byteArrayOf())
    Logger4.d(String(failureBytes, charset).intern())
    val messageBytes = byteArrayOf()
    teaMiniDec01(messageBytes, byteArrayOf())
    FailureNotifier.notifyFailed(String(messageBytes, charset).intern(), code, failedCallback, code)
  }

}

/*
 * Runs the body of a suspend lambda that receives one Result2<HomeSection> and passes it, with the
 * section index fixed at construction, to HomeViewModel.updateSection. Each call goes through
 * invoke, which uses create to build a fresh instance holding that call's argument in value and
 * then runs invokeSuspend once on it. Only label 0 does work. Any other label throws
 * IllegalStateException, whose message comes from the companion byte decoder. The decoder is a
 * single loop driven by an integer state: each pass derives a selector from the state, runs one
 * case and sets the next state.
 */
package unnamed

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class SectionCollectCoroutine( val  viewModel: unnamed.HomeViewModel,  val  index: Int,  continuation: Continuation<Any?>?) : SuspendLambdaBase(2, continuation), Function2<Result2<HomeSection>, Continuation<Unit>, Any?> {
    /**
     * Argument stored by create. invokeSuspend casts it back to Result2<HomeSection>, and it is
     * still null on an instance that create did not fill.
     */
    var value: Any? = null
    /**
     * Branch selector for invokeSuspend: 0 runs the section update, and every other value takes
     * the throwing branch.
     */
    var label: Int = 0

    companion object {
        // Decodes the data buffer in place with the key: whole 4-byte words first, then the trailing bytes
        @JvmStatic
        private fun  xorAddDecrypt( data: ByteArray,  key: ByteArray) {
            // buffer and keyBuffer alias the caller's arrays once the setup case assigns them, so
            // every write below changes data and key in place. Until then they are null, and the
            // !! in the other cases would throw.
            val  source = data
            var  buffer: ByteArray? = null
            var  remainder = 0
            var  tailOffset = 0
            var  position = 0
            var  state = -1003175592
            var  keyBuffer: ByteArray? = null
            while (true) {
                // stateMix equals state * 0x1000000, by the identity (a and b)(a or b) + (a and
                // not b)(not a and b) = a * b. It is folded with state ushr 8 into the selector
                // that the when below matches.
                val  stateMix = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val  stateHigh = state ushr 8
                val  folded = ((stateHigh.inv() or 0xbeb383ec.toInt() or stateMix) - ((stateHigh and 0xbeb383ec.toInt()) or stateMix)).inv()
                val  selectorSeed = -1171264002 - ((folded and 2) or (-130029571 - folded))
                // Default next state: a case that does continue without assigning state resumes
                // from this value.
                state = -1216566512
                when (0xbdd888e4.toInt() xor (selectorSeed.inv() + (selectorSeed or 1) * 2)) {
                    -1922532006 -> {
                        val  length = buffer!!.size
                        val  negRemainder = 0 - remainder
                        // Reads a key byte and picks the next state from a comparison on it.
                        // IndexArith and OffsetArith compute the index.
                        val  probe = keyBuffer!![IndexArith.resolve(0, (length and 2) or OffsetArith.resolve(negRemainder, -4, 1, length), negRemainder * 3, 1)].toDouble()
                        if ((if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1) != 0) {
                            state = 935800592
                        } else {
                            state = -1671996003
                        }
                        // The tail stage starts its offset at the leftover byte count found
                        // earlier.
                        tailOffset = remainder
                        continue
                    }
                    -1486048729 -> {
                        val  length = data.size
                        // Double negation, so alignedTail is just data.size % 4.
                        val  alignedTail = 0 - (0 - data.size % 4)
                        val  hasData: Int
                        // (a and not b) - (not a and b) equals a - b, so this tests size minus
                        // leftover bytes, the whole-word part. For example, size 6 gives 4 and
                        // hasData 1, and size 3 gives 0 and hasData 0.
                        if (((length and alignedTail.inv()) - (length.inv() and alignedTail)) <= 0) {
                            hasData = 0
                        } else {
                            hasData = 1
                        }
                        state = if (hasData != 0) -1515449616 else 935800592
                        if (hasData == 0) {
                            state = -10521562
                        }
                        // Binds the working arrays and starts the word pass at offset 0.
                        keyBuffer = key
                        buffer = source
                        position = 0
                        continue
                    }
                    -497756741 -> {
                        val  length = buffer!!.size
                        val  negTail = 0 - tailOffset
                        // (a or b) * 2 - (a xor b) equals a + b, so keyIndex is length -
                        // tailOffset.
                        val  keyIndex = (length or negTail) * 2 - (length xor negTail)
                        val  current = keyBuffer!![keyIndex]
                        val  bufferLength = buffer!!.size
                        val  neighbour = keyBuffer!![(negTail or bufferLength) - (0x45569591 and negTail.inv() and bufferLength) + ((negTail or 0x45569591) and bufferLength)]
                        // (a xor not b) + 2(a or b) + 1 equals a + b, so the key byte becomes
                        // neighbour + current, wrapped to a byte. It is written into the caller's
                        // key array.
                        keyBuffer!![keyIndex] = (((neighbour.toInt() xor current.toInt().inv()).toByte() + (2 * (neighbour.toInt() or current.toInt()).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // With position a multiple of 4, the three index formulas give position +
                        // 3, + 2 and + 1. For example, position 8 gives 11, 10 and 9.
                        val  index3 = position - 1 - (position or 0xfffffffc.toInt())
                        val  key3 = keyBuffer!![index3]
                        // The same product identity as the state mix gives key3 * 0x1000000. The
                        // key byte lands in bits 24 to 31.
                        val  key3Word = (key3.toInt() and 0x1000000) * (key3.toInt() or 0x1000000) + (key3.toInt() and 0xfeffffff.toInt()) * (key3.toInt().inv() and 0x1000000)
                        val  index2 = position + 2 - (position and 2)
                        val  key2 = keyBuffer!![index2]
                        // not (b and 0xff) and 0x10000 is 0x10000 for any value up to 0xff, so
                        // this is the unsigned byte shifted left by 16. key1Word below is shifted
                        // by 8 the same way.
                        val  key2Word = (key2.toInt() and 0xff) * ((key2.toInt() and 0xff).inv() and 0x10000)
                        val  keyHigh = ByteArith.merge(key2Word, key3Word, 1, (-1 - key2Word) or (-1 - key3Word))
                        val  index1 = position + 2 + ((-1 - position) or 0xfffffffe.toInt())
                        val  key1 = keyBuffer!![index1]
                        val  key1Word = (key1.toInt() and 0xff) * ((key1.toInt() and 0xff).inv() and 0x100)
                        // x - 1 - (not y or x) equals x or y, so keyMid is key1Word or keyHigh.
                        val  keyMid = key1Word - 1 - (keyHigh.inv() or key1Word)
                        val  key0Word = keyBuffer!![position].toInt() and 0xff
                        val  keyWord = ((key0Word or (keyMid.inv() or 0xd2faa664.toInt())) - ((keyMid and 0xd2faa664.toInt()) or key0Word)).inv()
                        val  data3 = buffer!![index3]
                        val  data2 = buffer!![index2]
                        val  data2Word = (data2.toInt() and 0xff) * ((data2.toInt() and 0xff).inv() and 0x10000)
                        val  data1 = buffer!![index1]
                        val  data1Word = (data1.toInt() and 0xff) * ((data1.toInt() and 0xff).inv() and 0x100)
                        val  data0Word = buffer!![position].toInt() and 0xff
                        val  data3Word = (data3.toInt() and 0x1000000) * (data3.toInt() or 0x1000000) + (data3.toInt() and 0xfeffffff.toInt()) * (data3.toInt().inv() and 0x1000000)
                        val  keyWordValue = keyWord.toDouble()
                        val  shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val  dataHigh = -659933419 - ((1983400305 - data3Word) or (data3Word and 2))
                        // (a xor not b) + 2(a or b) + 1 equals a + b, so dataUpper is dataHigh +
                        // data2Word. The next two lines add data0Word and then data1Word by
                        // matching sum identities.
                        val  dataUpper = (dataHigh xor data2Word.inv()) + (dataHigh or data2Word) * 2 + 1
                        val  dataLower = (dataUpper xor data0Word) + (dataUpper and data0Word) * 2
                        val  dataWord = (dataLower or data1Word) - (0x8249843b.toInt() and data1Word.inv() and dataLower) + ((data1Word or 0x8249843b.toInt()) and dataLower)
                        val  mixed = WordArith.merge(shiftedKey or dataWord, 2, shiftedKey, dataWord)
                        // Stores the combined word back over the same four bytes, lowest byte at
                        // position.
                        buffer!![position] = mixed.toByte()
                        buffer!![index1] = (mixed ushr 8).toByte()
                        buffer!![index2] = (mixed ushr 16).toByte()
                        buffer!![index3] = (mixed ushr 24).toByte()
                        // (p xor 4) + 2(p and 4) equals p + 4, which moves to the next word.
                        position = (position xor 4) + (position and 4) * 2
                        val  length = buffer!!.size
                        val  negRemainder = 0 - buffer!!.size % 4
                        val  current = position.toLong()
                        // limit is length - length % 4. For example, size 10 gives limit 8: words
                        // start at 0 and 4, and position 8 ends the word stage.
                        val  limit = ((length or negRemainder) * 2 - (length xor negRemainder)).toLong()
                        // Maps the three-way comparison to 1 only for less-than, since -1 ushr 31
                        // is 1 while 0 ushr 31 and 1 ushr 31 are 0.
                        val  more = ((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Leftover bytes after the whole words, from 0 to 3.
                        remainder = buffer!!.size % 4
                        val  remainderLong = remainder.toLong()
                        // belowOne is 1 exactly when there are no leftover bytes.
                        val  belowOne = ((if (remainderLong < 1L) -1 else if (remainderLong == 1L) 0 else 1) ushr 31) and 1
                        if (belowOne == 0) {
                            state = 935800592
                        }
                        if (belowOne != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val  length = buffer!!.size
                        val  negTail = 0 - tailOffset
                        val  tail = 0 - negTail
                        val  tailOrLength = tail or length
                        val  bufferLength = buffer!!.size
                        // Both index formulas reduce to length - tail, so data, key and
                        // destination share one position.
                        val  dataByte = buffer!![(tail xor bufferLength) - (bufferLength.inv() and tail) * 2]
                        val  bufferSize = buffer!!.size
                        val  keyByte = keyBuffer!![(negTail or bufferSize) * 2 - (bufferSize xor negTail)]
                        // ~k + 2(k or 1) equals k xor 1, and the trailing xor 1 cancels it, so the
                        // stored byte is key xor data. For example, k = 4 gives ~4 + 10 = 5, which
                        // is 4 xor 1. With size 7 and tailOffset 3, the byte at index 4 is
                        // rewritten.
                        buffer!![tailOrLength - tail * 2 + (length xor tail xor tailOrLength)] = (((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt()) xor 1).toByte()
                        // not t + 2t equals t - 1, so remainder counts down one leftover byte per
                        // step.
                        remainder = tailOffset.inv() + tailOffset * 2
                        val  tailLong = tailOffset.toLong()
                        // belowTwo is 1 when this was the last leftover byte, that is, when
                        // tailOffset was under 2.
                        val  belowTwo = ((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1
                        if (belowTwo == 0) {
                            state = 935800592
                        }
                        if (belowTwo != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {
                    }
                }
                // Next state for the case without continue and for unmatched selectors.
                state = 935800592
            }
        }
    }

    override fun  create( value: Any?,  completion: Continuation<*>): Continuation<Unit>{
        // Each create yields a new instance sharing viewModel and index, so per-call value and
        // label never mix between calls.
        val  io = unnamed.SectionCollectCoroutine(viewModel, index, completion as Continuation<Any?>)
        io.value = value
        return io as Continuation<Unit>
    }
    override fun  invoke( resource: Result2<HomeSection>,  continuation: Continuation<Unit>): Any?{
        // Runs the new instance once. The Unit passed in is the result that invokeSuspend checks.
        return (create(resource, continuation) as SectionCollectCoroutine).invokeSuspend(Unit)
    }
    override fun  invokeSuspend( result: Any?): Any?{
        val  resource: Result2<HomeSection>? = value as Result2<HomeSection>?
        return when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Forwards the stored argument, which may be null if create did not set it.
                viewModel.updateSection(index, resource)
                Unit
            }
            else -> {
                // The exception message is decoded in place only when this branch is reached.
                val  message = byteArrayOf()
                xorAddDecrypt(message, byteArrayOf())
                throw IllegalStateException(String(message, StandardCharsets.UTF_8).intern())
            }
        }
    }
}

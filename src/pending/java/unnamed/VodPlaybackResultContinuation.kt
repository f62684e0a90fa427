/*
 * Forwards each StreamResult<PlayerModel> it is invoked with to k on the view model's
 * _streamResult, as a two-argument suspend lambda. invoke makes a new instance through create,
 * which stores the incoming result in the value field, and then runs invokeSuspend on it with
 * Unit. invokeSuspend reads that field back, so create has to run before it for the cast to find a
 * result. A private helper XORs a byte array in place with a second array, whole 4-byte words
 * first and then the trailing bytes.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel

import java.nio.charset.StandardCharsets
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

/**
 * Arity 2 matches Function2 of a StreamResult plus a continuation; viewModel is passed on by
 * create to each new instance.
 */
class VodPlaybackResultContinuation(
    private val viewModel: MBMainViewModel,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion),
    Function2<StreamResult<PlayerModel>, Continuation<Unit>, Any?> {
    /**
     * Holds the StreamResult given to create; invokeSuspend casts it to a non-null
     * StreamResult<PlayerModel>, so a null here fails that cast.
     */
    private var value: Any? = null
    /**
     * 0 selects the first step in invokeSuspend.
     */
    private var label = 0

    // Расшифровывает data на месте XOR-ом с key: сначала по 4 байта, затем оставшийся хвост.
    // Поток управления развёрнут в конечный автомат.
    // @param data  буфер, расшифровываемый на месте
    // @param key   XOR-поток ключа
    private fun xorInplace_Decrypt_02(data: ByteArray, key: ByteArray) {
        // buffer ends up as this same array and keyBuffer as key itself, so both caller arrays are
        // changed in place.
        val source = data
        var buffer: ByteArray? = null
        // Each pass derives nextState from state through bit arithmetic and StateMixer.mix, then
        // resets state to 2100390411; branches that fall out of the when end with -2079636786.
        var state = -585497720
        var tailIndex = 0
        var wordIndex = 0
        var tailCount = 0
        var keyBuffer: ByteArray? = null
        while (true) {
            val stateHigh = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val stateShifted = state ushr 8
            val stateMix = ((stateShifted.inv() or 0xf1cb17fb.toInt() or stateHigh) -
                    ((stateShifted and 0xf1cb17fb.toInt()) or stateHigh)).inv()
            val stateSeed = -1081514022 - ((stateMix and 2) or (-10362931 - stateMix))
            val nextState = StateMixer.mix(stateSeed or 0xe67a7917.toInt(), 2, stateSeed, -428181225)
            state = 2100390411
            var flag = 1
            when (nextState) {
                -1819084085 -> {
                    // All three indices reduce to size − tailIndex, and (k or d) * 2 − k − d is k
                    // xor d: one trailing data byte XORed with the key byte at that position.
                    val buf = buffer!!
                    val keyBuf = keyBuffer!!
                    val length = buf.size
                    val negOffset = 0 - tailIndex
                    val dataLength = buf.size
                    val offset = 0 - negOffset
                    val dataByte = buf[(dataLength and offset.inv()) - (dataLength.inv() and offset)]
                    val keyLength = buf.size
                    val keyByte = keyBuf[(keyLength or negOffset) -
                            (0x9bfb9859.toInt() and negOffset.inv() and keyLength) +
                            ((negOffset or 0x9bfb9859.toInt()) and keyLength)]
                    buf[(length or negOffset) * 2 - (length xor negOffset)] =
                        ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte()
                                - dataByte).toByte()
                    // tailCount becomes tailIndex − 1 for tailIndex 1 to 3; with 2, (5 − 2) or (2
                    // and 2) is 3 and 4 − 3 is 1.
                    tailCount = 4 - ((5 - tailIndex) or (tailIndex and 2))
                    val offsetLong = tailIndex.toLong()
                    val below = (if (offsetLong < 2L) -1 else if (offsetLong == 2L) 0 else 1) ushr 31 and 1
                    if (below == 0) {
                        state = -897645243
                    }
                    if (below != 0) {
                        continue
                    }
                }

                -1350640889 -> {
                    // The test reduces to size − size % 4; for 9 bytes that is 8 > 0, so flag
                    // stays 1 and state becomes -1469476344, while fewer than 4 bytes give 0 and
                    // state 1251644638.
                    val length = data.size
                    val negRemainder = 0 - data.size % 4
                    if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                        ((negRemainder or 0x3831aa16) and length) <= 0
                    ) {
                        flag = 0
                    }
                    state = if (flag != 0) -897645243 else 1251644638
                    if (flag != 0) {
                        state = -1469476344
                    }
                    // The sole assignment of the two buffers, which the !! reads in the other
                    // branches depend on.
                    keyBuffer = key
                    buffer = source
                    wordIndex = 0
                    continue
                }

                -477594107 -> {
                    // Both key reads land on size − tailIndex, so first equals second; with a = −b
                    // the sum simplifies to b − a = 2b, stored as a byte back into the key.
                    val buf = buffer!!
                    val keyBuf = keyBuffer!!
                    val length = buf.size
                    val negOffset = 0 - tailIndex
                    val keyIndex = (length or negOffset) - (0xe14783f0.toInt() and negOffset.inv() and length) +
                            ((negOffset or 0xe14783f0.toInt()) and length)
                    val first = keyBuf[keyIndex]
                    val sameLength = buf.size
                    val second = keyBuf[(negOffset or sameLength) * 2 - (sameLength xor negOffset)]
                    val negFirst = 0 - first
                    val combined = negFirst or second.toInt()
                    keyBuf[keyIndex] = ((combined.toByte() - (2 * negFirst.toByte()).toByte()).toByte() +
                            (second.toInt() xor negFirst xor combined).toByte()).toByte()
                    state = -1057239115
                    continue
                }

                // Returns with data rewritten.
                769572960 -> return

                783648904 -> {
                    val buf = buffer!!
                    val keyBuf = keyBuffer!!
                    // For wordIndex a multiple of 4 the indices are wordIndex + 3, + 2 and + 1;
                    // the key must cover every data index read.
                    val index3 = wordIndex + 4 + ((-1 - wordIndex) or 0xfffffffc.toInt())
                    val keyByte3 = keyBuf[index3]
                    val keyHigh = (keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                            (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)
                    val evenBit = wordIndex and 2
                    val index2 = wordIndex + 2 - evenBit
                    val keyByte2 = keyBuf[index2]
                    val keyThird = (keyByte2.toInt() and 0xff) * ((keyByte2.toInt() and 0xff).inv() and 0x10000)
                    val keyUpper = ((keyHigh or (keyThird.inv() or 0x1bdaa809)) -
                            ((keyThird and 0x1bdaa809) or keyHigh)).inv()
                    val index1 = wordIndex + 1 - (wordIndex and 1)
                    val keyByte1 = keyBuf[index1]
                    val keySecond = (keyByte1.toInt() and 0xff) * ((keyByte1.toInt() and 0xff).inv() and 0x100)
                    val keyUpperThree = ((keyUpper or (keySecond.inv() or 0x4f34c9ef)) -
                            ((keySecond and 0x4f34c9ef) or keyUpper)).inv()
                    val keyLow = keyBuf[wordIndex].toInt() and 0xff
                    val keyWord = ByteCombiner.combine(keyUpperThree, keyLow, 1, (-1 - keyUpperThree) or (-1 - keyLow))
                    val dataByte3 = buf[index3]
                    val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                            (dataByte3.toInt() and 0xfeffffff.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                    val dataByte2 = buf[index2]
                    val dataThird = (dataByte2.toInt() and 0xff) * ((dataByte2.toInt() and 0xff).inv() and 0x10000)
                    val dataUpper = MaskMerger.merge(
                        dataHigh.inv() and 0x622bed86 and dataThird,
                        dataThird,
                        dataHigh,
                        (dataHigh or 0x622bed86) and dataThird
                    )
                    val dataByte1 = buf[index1]
                    val dataSecond = (dataByte1.toInt() and 0xff) * ((dataByte1.toInt() and 0xff).inv() and 0x100)
                    val dataUpperThree = ((dataUpper or (dataSecond.inv() or 0x853f6546.toInt())) -
                            ((dataSecond and 0x853f6546.toInt()) or dataUpper)).inv()
                    val dataLow = buf[wordIndex].toInt() and 0xff
                    val dataWord = ByteCombiner.combine(dataUpperThree, dataLow, 1, (-1 - dataUpperThree) or (-1 - dataLow))
                    // NaN comparisons are false, so the shift is 1 ushr 31 = 0 and mixed = keyWord
                    // + dataWord − 2(keyWord and dataWord), which is their XOR.
                    val keyWordDouble = keyWord.toDouble()
                    val shifted = keyWord shl ((if (keyWordDouble < Double.NaN) -1
                    else if (keyWordDouble == Double.NaN) 0 else 1) ushr 31)
                    val mixed = shifted + dataWord - (shifted and dataWord) * 2
                    // Written back low byte first, bits 24–31 last at index3.
                    buf[wordIndex] = mixed.toByte()
                    buf[index1] = (mixed ushr 8).toByte()
                    buf[index2] = (mixed ushr 16).toByte()
                    buf[index3] = (mixed ushr 24).toByte()
                    // Advances by 4: −11 − (−15 − wordIndex) with evenBit 0.
                    wordIndex = -11 - ((-15 - wordIndex) or evenBit)
                    val length = buf.size
                    val tail = LengthMath.remainder(buf.size, 4, 0, 0)
                    val position = wordIndex.toLong()
                    // limit is size minus the LengthMath.remainder result, by (a and not b) * 2 −
                    // (a xor b) = a − b; while wordIndex is below it, another word follows.
                    val limit = ((length and tail.inv()) * 2 - (length xor tail)).toLong()
                    val before = (if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31 and 1
                    state = if (before != 0) -897645243 else 1251644638
                    if (before != 0) {
                        state = -1469476344
                    }
                    continue
                }

                1758587480 -> {
                    val buf = buffer!!
                    val keyBuf = keyBuffer!!
                    val length = buf.size
                    val negCount = 0 - tailCount
                    // Indexes the key at size − tailCount; the NaN test gives 1, never ≤ −1, so
                    // state becomes -1057239115 and tailIndex starts at tailCount.
                    val tailByte = keyBuf[(length or negCount) - (0x310b7971 and negCount.inv() and length) +
                            ((negCount or 0x310b7971) and length)].toDouble()
                    if ((if (tailByte < Double.NaN) -1 else if (tailByte == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag != 0) {
                        state = -1057239115
                    } else {
                        state = -897645243
                    }
                    tailIndex = tailCount
                    continue
                }

                2013813686 -> {
                    // Bytes past the last whole word; only a count of 0 makes empty 1 and
                    // continues the loop.
                    tailCount = buffer!!.size % 4
                    val countLong = tailCount.toLong()
                    val empty = (if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31 and 1
                    if (empty == 0) {
                        state = -897645243
                    }
                    if (empty != 0) {
                        continue
                    }
                }

                else -> {
                    // Unlisted dispatch values move to -897645243.
                    state = -897645243
                    continue
                }
            }
            state = -2079636786
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Unlike the collector variant, the argument is kept: it is stored in value before the
        // instance is returned.
        val result = VodPlaybackResultContinuation(viewModel, completion)
        return result.also { it.value = value }
    }

    override fun invoke(p1: StreamResult<PlayerModel>, p2: Continuation<Unit>): Any? {
        // The new instance's first step runs at once, and its return value is what invoke returns.
        return (create(p1, p2) as VodPlaybackResultContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val result = value as StreamResult<PlayerModel>
        if (label == 0) {
            // Only if throwOnFailure returns for the resume value is the stored result forwarded
            // to k, and Unit ends the step.
            ResultChecks.throwOnFailure(p0)
            viewModel._streamResult.k(result)
            return Unit


        }
        val encrypted = ByteArray(0)
        xorInplace_Decrypt_02(encrypted, ByteArray(0))
        val loggedString: String = String(encrypted, StandardCharsets.UTF_8)
        Logger2.report(loggedString.intern())

        return null
    }
}

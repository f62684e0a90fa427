/*
 * Runs as a two-argument suspend lambda over a view model. create copies the model into a fresh
 * instance and stores the incoming ApiResult in savedResource, and invoke runs that instance's
 * invokeSuspend once. With label 0 the result goes into the model's _relatedState. With any other
 * label, invokeSuspend fills a 47-byte data array and a 47-byte key array, with several entries
 * derived from label, then decodes data in place with a companion-object state loop and logs the
 * UTF-8 text. The loop keeps its progress only in locals, so each call starts from the same fixed
 * state.
 */
package com.misazo.player.presentation.mobile.screen.related

import com.misazo.player.data.datasource.remote.RemoteHashUtils
import com.misazo.player.data.model.movieseries.RelatedUiModel
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ApiResult
import unnamed.ArithmeticHelper
import kotlin.coroutines.jvm.internal.SuspendLambda as BaseSuspendLambda
import kotlin.jvm.functions.Function2 as BinaryFunction
import unnamed.BitMath
import unnamed.BitMixer3
import unnamed.ByteIndexMath
import kotlin.coroutines.Continuation as CoroutineContinuation
import unnamed.CoroutineDebugMetadata
import unnamed.IndexMath
import unnamed.IntArithmeticHelper
import unnamed.Logger2
import unnamed.ResultChecks
import kotlin.Unit as UnitValue

// Coroutine body that publishes the loaded related items to the view model's state
@CoroutineDebugMetadata(
    c = "com.misazo.player.presentation.mobile.screen.related.MBPlayerRelatedViewModel\$loadRelated\$1\$1",
    f = "MBPlayerRelatedViewModel.kt",
    l = [],
    m = "invokeSuspend",
    v = 2
)
/**
 * The 2 passed to the base class is the arity, matching the (value, continuation) shape of the
 * Function2 bridge; every instance made by create shares this same model.
 */
internal class LoadRelatedSuspendLambda(
    internal val model: MBPlayerRelatedViewModel,
    completion: CoroutineContinuation<in LoadRelatedSuspendLambda>?
) : BaseSuspendLambda(2, completion as CoroutineContinuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Holds the argument given to create; invokeSuspend casts it back, so anything that is not an
     * ApiResult fails there with ClassCastException.
     */
    internal var savedResource: Any? = null
    /**
     * Picks the branch in invokeSuspend: 0 publishes the result, and every other value takes the
     * decode-and-log path; the shown code only reads it.
     */
    internal var label: Int = 0

    /**
     * A new instance per invocation keeps each run's savedResource apart from the receiver's; the
     * completion cast is unchecked.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        val o1 = LoadRelatedSuspendLambda(
            this.model,
            completion as CoroutineContinuation<in LoadRelatedSuspendLambda>
        )
        o1.savedResource = value
        return o1 as CoroutineContinuation<UnitValue>
    }

    /**
     * Typed entry point: builds a fresh instance through create and runs it at once with Unit as
     * the resume value. The caller gets back what invokeSuspend returns, which is Unit on the
     * publishing path and null on the logging path.
     */
    fun invoke(value: ApiResult<out List<RelatedUiModel>>, completion: CoroutineContinuation<in UnitValue>): Any? {
        return (create(value, completion) as LoadRelatedSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Function2 bridge: it casts both untyped arguments and forwards them to the typed overload.
     * If value is not an ApiResult, the cast throws here, before any state is touched.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return invoke(
            value as ApiResult<out List<RelatedUiModel>>,
            completion as CoroutineContinuation<in UnitValue>
        )
    }

    /**
     * The local label copy read below is what every mask expression on the logging path is built
     * from.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val relatedResult = savedResource as ApiResult<List<RelatedUiModel>>
        val label = this.label
        if (label == 0) {
            // Runs on the resume value before the state write, so if it throws, _relatedState
            // keeps its previous value.
            ResultChecks.throwOnFailure(result)
            // The whole ApiResult, including whatever non-success case it carries, becomes the
            // state value; the list is not unwrapped here.
            this.model._relatedState.value = relatedResult
            return UnitValue.INSTANCE
        }
        // Any other state: decode the embedded message and hand it to the logger
        val data = ByteArray(47)
        // Entries 0 to 10 are literals. Slots whose index or value is computed from label are set
        // further down, and any slot no statement reaches stays 0 from the ByteArray constructor.
        data[0] = 11
        data[1] = 122
        data[2] = 91
        data[3] = -62
        data[4] = 58
        data[5] = -99
        data[6] = 115
        data[7] = -19
        data[8] = -64
        data[9] = 58
        data[10] = 54
        // notLabel is the bitwise complement, -1 - label; the mask expressions below combine it
        // with label.
        val notLabel = label.inv()
        val dataIndexSeed = (((notLabel or 0xe62db60b.toInt()) and 0x82782208.toInt()) + ((label and 0x10501110) or 0x51001151)).toLong()
        // Spreads each byte of the seed over 16 bits with a multiply-and-mask interleave, so bit i
        // of a byte moves to bit 2i and the odd positions are 0. For example, byte 0x03 becomes
        // lane 0x0005. The lanes are stacked at shifts 0, 16, 32 and 48, and then a 64-bit
        // constant is added, whose carries can reach the odd positions.
        val dataIndexSpread = (((((dataIndexSeed ushr 24 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                (((((dataIndexSeed ushr 16 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                (((((dataIndexSeed ushr 8 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                (((dataIndexSeed and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                5838095856662024452L
        // Reverses the spread in each lane: masking with 0x5555 keeps the even positions, and
        // folds by 1, 2 and 4 bits pack them back into a byte. For lane 0x0005, the first fold
        // gives 0x0007, masked to 0x0003, and the later folds leave 0x03. Because of the added
        // constant, the result is the even bits of the sum, not the seed.
        val dataIndexTop = dataIndexSpread ushr 48 and 0x5555L
        val dataIndexTopPairs = ((dataIndexTop ushr 1) or dataIndexTop) and 0x33333333L
        val dataIndexTopNibbles = ((dataIndexTopPairs ushr 2) or dataIndexTopPairs) and 0xf0f0f0fL
        val dataIndexUpper = dataIndexSpread ushr 32 and 0x5555L
        val dataIndexUpperPairs = ((dataIndexUpper ushr 1) or dataIndexUpper) and 0x33333333L
        val dataIndexUpperNibbles = ((dataIndexUpperPairs ushr 2) or dataIndexUpperPairs) and 0xf0f0f0fL
        val dataIndexLower = dataIndexSpread ushr 16 and 0x5555L
        val dataIndexLowerPairs = ((dataIndexLower ushr 1) or dataIndexLower) and 0x33333333L
        val dataIndexLowerNibbles = ((dataIndexLowerPairs ushr 2) or dataIndexLowerPairs) and 0xf0f0f0fL
        val dataIndexBottom = dataIndexSpread and 0x5555L
        val dataIndexBottomPairs = ((dataIndexBottom ushr 1) or dataIndexBottom) and 0x33333333L
        val dataIndexBottomNibbles = ((dataIndexBottomPairs ushr 2) or dataIndexBottomPairs) and 0xf0f0f0fL
        // The four rebuilt bytes sit at shifts 0, 8, 16 and 24. Mixing + and or does not matter,
        // because after the 0xff00ff mask each piece has only its low 8 bits set. The total is the
        // index; a value outside 0..46 throws ArrayIndexOutOfBoundsException.
        data[((((dataIndexBottomNibbles ushr 4) or dataIndexBottomNibbles) and 0xff00ffL) +
                (((((dataIndexLowerNibbles ushr 4) or dataIndexLowerNibbles) and 0xff00ffL) shl 8) or
                (((((dataIndexUpperNibbles ushr 4) or dataIndexUpperNibbles) and 0xff00ffL) shl 16) +
                ((((dataIndexTopNibbles ushr 4) or dataIndexTopNibbles) and 0xff00ffL) shl 24)))).toInt()] = 31
        data[12] = -36
        data[13] = 50
        data[14] = -55
        data[15] = 52
        // The slot index comes from label and notLabel, with the same out-of-range rule as above.
        data[(((0xd6b91165.toInt() or notLabel) and 0xda0820c9.toInt()) + (((label or 0x82020ae) - (label xor 0x82020ae)) or 0x244226)) xor 0xda2c62ff.toInt()] = -43
        data[17] = 69
        data[18] = -71
        data[19] = -89
        data[20] = -122
        data[21] = 102
        data[22] = -37
        data[23] = 94
        data[24] = -80
        data[25] = -83
        data[26] = 106
        data[27] = 41
        data[28] = 125
        data[29] = 30
        data[30] = -84
        data[31] = 11
        // The value comes from a label expression; toByte keeps its low 8 bits.
        data[32] = ((((notLabel or 0x99e88013.toInt()) and 0xc5485144.toInt()) + ((label and 0x46205144) or 0x2202021)) xor 0xc7687138.toInt()).toByte()
        data[33] = 9
        data[34] = -106
        data[35] = 95
        data[36] = 119
        data[37] = -96
        data[38] = 89
        data[39] = 55
        // Same spread, add and gather sequence as the index above, but here the result is used as
        // a byte value.
        val dataValueSeed = (((notLabel or 0x9dcd15e7.toInt()) and 0xcb300441.toInt()) + ((label and 0x42308004) or 0x100d8004)).toLong()
        val dataValueSpread = ((((dataValueSeed ushr 24 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                (((((dataValueSeed ushr 16 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                (((((dataValueSeed ushr 8 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                (((dataValueSeed and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L))) +
                292821954246038785L
        val dataValueTop = dataValueSpread ushr 48 and 0x5555L
        val dataValueTopPairs = ((dataValueTop ushr 1) or dataValueTop) and 0x33333333L
        val dataValueTopNibbles = ((dataValueTopPairs ushr 2) or dataValueTopPairs) and 0xf0f0f0fL
        val dataValueUpper = dataValueSpread ushr 32 and 0x5555L
        val dataValueUpperPairs = ((dataValueUpper ushr 1) or dataValueUpper) and 0x33333333L
        val dataValueUpperNibbles = ((dataValueUpperPairs ushr 2) or dataValueUpperPairs) and 0xf0f0f0fL
        val dataValueLower = dataValueSpread ushr 16 and 0x5555L
        val dataValueLowerPairs = ((dataValueLower ushr 1) or dataValueLower) and 0x33333333L
        val dataValueLowerNibbles = ((dataValueLowerPairs ushr 2) or dataValueLowerPairs) and 0xf0f0f0fL
        val dataValueBottom = dataValueSpread and 0x5555L
        val dataValueBottomPairs = ((dataValueBottom ushr 1) or dataValueBottom) and 0x33333333L
        val dataValueBottomNibbles = ((dataValueBottomPairs ushr 2) or dataValueBottomPairs) and 0xf0f0f0fL
        // toInt().toByte() keeps bits 0..7, and the pieces at shifts 8, 16 and 24 have no bits
        // there, so only the bottom lane decides data[40].
        data[40] = ((((dataValueBottomNibbles ushr 4) or dataValueBottomNibbles) and 0xff00ffL) or
                (((((dataValueLowerNibbles ushr 4) or dataValueLowerNibbles) and 0xff00ffL) shl 8) +
                (((((dataValueUpperNibbles ushr 4) or dataValueUpperNibbles) and 0xff00ffL) shl 16) +
                ((((dataValueTopNibbles ushr 4) or dataValueTopNibbles) and 0xff00ffL) shl 24)))).toInt().toByte()
        data[41] = 78
        data[42] = 117
        data[43] = -82
        data[44] = 20
        data[45] = -98
        data[46] = 117
        // key is filled in the same way: literals, slots indexed from label and bytes valued from
        // label, with untouched slots left at 0.
        val key = ByteArray(47)
        val keyFirstBase = (notLabel or 0x397728bf) and 0x31004032
        val keyFirstSeed = (label and 0x434800).toLong()
        val keyFirstSpread = ((((keyFirstSeed ushr 24 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                (((((keyFirstSeed ushr 16 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                (((((keyFirstSeed ushr 8 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                (((keyFirstSeed and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L))) +
                6154561804435805525L
        // The key variants mask with 0xaaaa and fold with shifts of 2 and 1, which gathers the odd
        // positions instead of the even ones. For example, lane 0x000A (bits 1 and 3) folds to
        // 0x7, masked to 0x3, so those bits come from the constant and the carries of the sum.
        val keyFirstTop = keyFirstSpread ushr 48 and 0xaaaaL
        val keyFirstTopPairs = ((keyFirstTop ushr 2) or (keyFirstTop ushr 1)) and 0x33333333L
        val keyFirstTopNibbles = ((keyFirstTopPairs ushr 2) or keyFirstTopPairs) and 0xf0f0f0fL
        val keyFirstUpper = keyFirstSpread ushr 32 and 0xaaaaL
        val keyFirstUpperPairs = ((keyFirstUpper ushr 2) or (keyFirstUpper ushr 1)) and 0x33333333L
        val keyFirstUpperNibbles = ((keyFirstUpperPairs ushr 2) or keyFirstUpperPairs) and 0xf0f0f0fL
        val keyFirstLower = keyFirstSpread ushr 16 and 0xaaaaL
        val keyFirstLowerPairs = ((keyFirstLower ushr 2) or (keyFirstLower ushr 1)) and 0x33333333L
        val keyFirstLowerNibbles = ((keyFirstLowerPairs ushr 2) or keyFirstLowerPairs) and 0xf0f0f0fL
        val keyFirstBottom = keyFirstSpread and 0xaaaaL
        val keyFirstBottomPairs = ((keyFirstBottom ushr 2) or (keyFirstBottom ushr 1)) and 0x33333333L
        val keyFirstBottomNibbles = ((keyFirstBottomPairs ushr 2) or keyFirstBottomPairs) and 0xf0f0f0fL
        // keyFirstBase is added before the xor, and toByte keeps only the low 8 bits of the
        // result.
        key[0] = ((keyFirstBase + ((((keyFirstBottomNibbles ushr 4) or keyFirstBottomNibbles) and 0xff00ffL) or
                (((((keyFirstLowerNibbles ushr 4) or keyFirstLowerNibbles) and 0xff00ffL) shl 8) or
                (((((keyFirstUpperNibbles ushr 4) or keyFirstUpperNibbles) and 0xff00ffL) shl 16) or
                ((((keyFirstTopNibbles ushr 4) or keyFirstTopNibbles) and 0xff00ffL) shl 24)))).toInt()) xor 0x3743485a).toByte()
        val keyOneMask = ((0xe8a22ef5.toInt() or notLabel) and 0x980e81) + ((0x194000 and label) or 0x1017100)
        // The slot written depends on IndexMath.combine and on label.
        key[IndexMath.combine(0x1997f80 or keyOneMask, 26836864, keyOneMask)] = 27
        key[2] = 55
        key[3] = -82
        key[(((0x4c7756eb or notLabel) and 0xc50144c) + (((0xfdf7fff8.toInt() or label) + 34078728) or 0x42084093)) xor 0x4e5854db] = 26
        key[5] = -23
        key[6] = 28
        key[7] = -51
        key[8] = -25
        key[9] = 72
        key[10] = 83
        key[11] = 108
        val keyMiddleSeed = (0x7f4396ef or notLabel).toLong()
        val keyMiddleSpread = (((((keyMiddleSeed ushr 24 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                (((((keyMiddleSeed ushr 16 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                ((((keyMiddleSeed and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) or
                ((((keyMiddleSeed ushr 8 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16)))) +
                1445938059173430289L
        val keyMiddleTop = keyMiddleSpread ushr 48 and 0xaaaaL
        val keyMiddleTopPairs = ((keyMiddleTop ushr 2) or (keyMiddleTop ushr 1)) and 0x33333333L
        val keyMiddleTopNibbles = (keyMiddleTopPairs or (keyMiddleTopPairs ushr 2)) and 0xf0f0f0fL
        val keyMiddleUpper = keyMiddleSpread ushr 32 and 0xaaaaL
        val keyMiddleUpperPairs = ((keyMiddleUpper ushr 2) or (keyMiddleUpper ushr 1)) and 0x33333333L
        val keyMiddleUpperNibbles = ((keyMiddleUpperPairs ushr 2) or keyMiddleUpperPairs) and 0xf0f0f0fL
        val keyMiddleLower = keyMiddleSpread ushr 16 and 0xaaaaL
        val keyMiddleLowerPairs = ((keyMiddleLower ushr 2) or (keyMiddleLower ushr 1)) and 0x33333333L
        val keyMiddleLowerNibbles = ((keyMiddleLowerPairs ushr 2) or keyMiddleLowerPairs) and 0xf0f0f0fL
        val keyMiddleBottom = keyMiddleSpread and 0xaaaaL
        val keyMiddleBottomPairs = ((keyMiddleBottom ushr 2) or (keyMiddleBottom ushr 1)) and 0x33333333L
        val keyMiddleBottomNibbles = (keyMiddleBottomPairs or (keyMiddleBottomPairs ushr 2)) and 0xf0f0f0fL
        // The rebuilt bytes are added to a label mask and xored with a constant; only the low 8
        // bits survive toByte.
        key[12] = ((((((keyMiddleBottomNibbles or (keyMiddleBottomNibbles ushr 4)) and 0xff00ffL) +
                (((((keyMiddleLowerNibbles ushr 4) or keyMiddleLowerNibbles) and 0xff00ffL) shl 8) +
                (((((keyMiddleUpperNibbles ushr 4) or keyMiddleUpperNibbles) and 0xff00ffL) shl 16) +
                (((keyMiddleTopNibbles or (keyMiddleTopNibbles ushr 4)) and 0xff00ffL) shl 24))))).toInt() +
                ((0x901890 and label) or 0x10889290)) xor 0x8a66651c.toInt()).toByte()
        key[13] = 95
        key[14] = -84
        key[15] = 19
        key[16] = -11
        key[17] = 39
        key[18] = -36
        key[19] = -63
        val lowMask = (0x126000d and label) or 0x240043
        // highMask and lowMask both vary with label, and key[20] is built from their or, xor and a
        // doubled highMask.
        val highMask = -((-318913020 + notLabel + ((-notLabel - 1) or 0x130239fc)) and 0x1c2c20c)
        val combinedMask = highMask or lowMask
        key[20] = (0xfe193da6.toInt() xor (combinedMask - highMask * 2 + ((highMask xor lowMask) xor combinedMask))).toByte()
        key[21] = 20
        key[22] = -66
        key[23] = 126
        key[24] = -105
        key[25] = -60
        key[26] = 4
        key[27] = 95
        key[28] = 18
        // The index is computed from label; the literal 117 lands wherever it points.
        key[(((0xab9c79ed.toInt() or notLabel) and 0x231074) + ((0xc330410 and label) or 0xc100408)) xor 0xc331461] = 117
        key[30] = -55
        key[31] = 44
        // The index seed for the next key slot comes from the same spread and gather pattern,
        // using even positions.
        val keyIndexSeed = ((0xebf5f5e3.toInt() or notLabel) - 1659172323 + ((0x160a0e9c and label) or 0x2200582)).toLong()
        val keyIndexSpread = (((((keyIndexSeed ushr 24 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                (((((keyIndexSeed ushr 16 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                (((((keyIndexSeed ushr 8 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                (((keyIndexSeed and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                4707674779402192212L
        val keyIndexTop = keyIndexSpread ushr 48 and 0x5555L
        val keyIndexTopPairs = (keyIndexTop or (keyIndexTop ushr 1)) and 0x33333333L
        val keyIndexTopNibbles = (keyIndexTopPairs or (keyIndexTopPairs ushr 2)) and 0xf0f0f0fL
        val keyIndexUpper = keyIndexSpread ushr 32 and 0x5555L
        val keyIndexUpperPairs = ((keyIndexUpper ushr 1) or keyIndexUpper) and 0x33333333L
        val keyIndexUpperNibbles = ((keyIndexUpperPairs ushr 2) or keyIndexUpperPairs) and 0xf0f0f0fL
        val keyIndexLower = keyIndexSpread ushr 16 and 0x5555L
        val keyIndexLowerPairs = ((keyIndexLower ushr 1) or keyIndexLower) and 0x33333333L
        val keyIndexLowerNibbles = ((keyIndexLowerPairs ushr 2) or keyIndexLowerPairs) and 0xf0f0f0fL
        val keyIndexBottom = keyIndexSpread and 0x5555L
        val keyIndexBottomPairs = (keyIndexBottom or (keyIndexBottom ushr 1)) and 0x33333333L
        val keyIndexBottomNibbles = (keyIndexBottomPairs or (keyIndexBottomPairs ushr 2)) and 0xf0f0f0fL
        // Stacked the same way as the data index: a result outside 0..46 throws.
        key[((((keyIndexBottomNibbles or (keyIndexBottomNibbles ushr 4)) and 0xff00ffL) +
                (((((keyIndexLowerNibbles ushr 4) or keyIndexLowerNibbles) and 0xff00ffL) shl 8) +
                (((((keyIndexUpperNibbles ushr 4) or keyIndexUpperNibbles) and 0xff00ffL) shl 16) +
                (((keyIndexTopNibbles or (keyIndexTopNibbles ushr 4)) and 0xff00ffL) shl 24))))).toInt()] = 125
        key[33] = 126
        key[34] = -1
        key[35] = 43
        key[36] = 31
        val key37Mask = ((notLabel or 0xea8cb618.toInt()) and 0x200c3611) + ((0x18000005 and label) or 0x5b80002c)
        // The byte depends on key37Mask, and toByte truncates the result to 8 bits.
        key[37] = ((key37Mask and 0x7b8c3642) * 2 + (-2072786499 - key37Mask)).toByte()
        key[38] = 58
        // invertedLabel equals notLabel, since -1 - label is the complement; it feeds the late
        // index and the last key slot.
        val invertedLabel = -1 - label
        val keyLateIndexSeed = (((0x84cd17d0.toInt() or invertedLabel) and 0x74801202) + (((0x8ff7ffed.toInt() or label) + 1879572499) or 0xa8410)).toLong()
        val keyLateIndexSpread = (((((keyLateIndexSeed ushr 24 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                (((((keyLateIndexSeed ushr 16 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                (((((keyLateIndexSeed ushr 8 and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                (((keyLateIndexSeed and 0xffL) * 72340172838076673L and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49 and 0x5555L)))) +
                1517783736317642001L
        val keyLateIndexTop = keyLateIndexSpread ushr 48 and 0x5555L
        val keyLateIndexTopPairs = (keyLateIndexTop or (keyLateIndexTop ushr 1)) and 0x33333333L
        val keyLateIndexTopNibbles = (keyLateIndexTopPairs or (keyLateIndexTopPairs ushr 2)) and 0xf0f0f0fL
        val keyLateIndexUpper = keyLateIndexSpread ushr 32 and 0x5555L
        val keyLateIndexUpperPairs = (keyLateIndexUpper or (keyLateIndexUpper ushr 1)) and 0x33333333L
        val keyLateIndexUpperNibbles = (keyLateIndexUpperPairs or (keyLateIndexUpperPairs ushr 2)) and 0xf0f0f0fL
        val keyLateIndexLower = keyLateIndexSpread ushr 16 and 0x5555L
        val keyLateIndexLowerPairs = (keyLateIndexLower or (keyLateIndexLower ushr 1)) and 0x33333333L
        val keyLateIndexLowerNibbles = (keyLateIndexLowerPairs or (keyLateIndexLowerPairs ushr 2)) and 0xf0f0f0fL
        val keyLateIndexBottom = keyLateIndexSpread and 0x5555L
        val keyLateIndexBottomPairs = (keyLateIndexBottom or (keyLateIndexBottom ushr 1)) and 0x33333333L
        val keyLateIndexBottomNibbles = (keyLateIndexBottomPairs or (keyLateIndexBottomPairs ushr 2)) and 0xf0f0f0fL
        // The upper and top lanes appear in the other order here; since the pieces do not overlap,
        // the sum is unchanged.
        key[((((keyLateIndexBottomNibbles or (keyLateIndexBottomNibbles ushr 4)) and 0xff00ffL) +
                ((((keyLateIndexLowerNibbles or (keyLateIndexLowerNibbles ushr 4)) and 0xff00ffL) shl 8) +
                ((((keyLateIndexTopNibbles or (keyLateIndexTopNibbles ushr 4)) and 0xff00ffL) shl 24) or
                (((keyLateIndexUpperNibbles or (keyLateIndexUpperNibbles ushr 4)) and 0xff00ffL) shl 16))))).toInt()] = 88
        key[40] = -58
        key[41] = 33
        val labelLong = label.toLong()
        // Reads label as an unsigned 32-bit value, so a negative label gives a long between 2^31
        // and 2^32 - 1 instead of a negative one.
        val labelUnsigned = 0xffffffffL and labelLong
        key[42] = (labelUnsigned - 1207410397L + ((labelLong and 2L) or (1207410397L - labelUnsigned))).toInt().toByte()
        key[43] = -38
        key[44] = 125
        key[45] = -16
        // The last key slot is indexed through invertedLabel; the same bounds rule applies.
        key[0xebc284ef.toInt() xor ((0x294280c0 and ((0xc3db4fe8.toInt() xor invertedLabel) + (invertedLabel and 0xc3db4fe8.toInt()))) +
                ((label and 0xaa008400.toInt()) or 0xc2800401.toInt()))] = 16
        // Must run after every slot of both arrays is set, because it reads key and data by
        // position and rewrites data in place.
        TEA_Mini_Dec_01(data, key)
        val charset: Charset = StandardCharsets.UTF_8
        // data is read as UTF-8 only after decoding; intern returns the pooled instance, so equal
        // texts share one String.
        Logger2.log(String(data, charset).intern())
        // Returns null rather than Unit on this path, and invoke passes that null back to its
        // caller.
        return null
    }

    companion object {
        // Decodes the data array in place, four bytes at a time, with the given key
        @JvmStatic
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            val source = data
            var buffer: ByteArray? = null
            var offset = 0
            var previous = 0
            var remaining = 0
            var state = -1389089525
            var keyBytes: ByteArray? = null
            while (true) {
                // mixedA is state rotated right by 8 bits. The product sum equals state times
                // 0x1000000, that is, state shl 24, and shifted - 1 - (inv or shifted) reduces to
                // shifted or that value. For example, 0x12345678 becomes 0x78123456.
                val shifted = state ushr 8
                var flag = 1
                val mixedA = shifted - 1 - (((state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv() or shifted)
                val mixedB = (mixedA and 2) or (-2104218099 - mixedA)
                // Set before dispatch, so a branch that assigns nothing leaves this value for the
                // next pass; this pass's selector is already fixed from the old state.
                state = 1522413725
                when (1911905970 - mixedB + (((1643061898 - mixedB).inv() and 0xeff9c3d8.toInt()) * 2)) {
                    -1823706763 -> {
                        val index3 = ArithmeticHelper.combine(offset and 0x7ef3fee8, offset, 3, 0x7ef3feeb and offset)
                        val keyHigh = keyBytes!![index3].toInt()
                        val notOffset = -1 - offset
                        // index2 reduces to offset + 2 - (offset and 2), because notOffset or
                        // 0xfffffffd is -1 - (offset and 2). For offset 8 it is 10.
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[index2].toInt() and 0xff
                        // keyByte2 is at most 255, so its complement always has bit 16 set and the
                        // product is keyByte2 shl 16; keyShift1 below is likewise keyByte1 shl 8.
                        val keyShift2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        // The product sum with 0x1000000 is keyHigh shl 24, and the outer form
                        // reduces to keyShift2 or that value. This puts byte 2 in bits 16..23 and
                        // byte 3 in bits 24..31; the sign of keyHigh is shifted out.
                        val keyPart2 = keyShift2 - 1 - (((keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)).inv() or keyShift2)
                        // index1 reduces to offset + 1 - (offset and 1), so offset 8 gives 9.
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val keyByte1 = keyBytes[index1].toInt() and 0xff
                        val keyShift1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyPart1 = ((keyShift1.inv() or 0x7003ce98 or keyPart2) - ((keyShift1 and 0x7003ce98) or keyPart2)).inv()
                        val keyByte0 = keyBytes[offset].toInt() and 0xff
                        val keyWord = IntArithmeticHelper.combine(keyPart1, keyByte0, 1, (-1 - keyPart1) or (-1 - keyByte0))
                        // The block word is assembled from buffer in the same positions as the key
                        // word, with the byte at offset + 3 in the top bits.
                        val blockHigh = buffer!![index3].toInt()
                        val blockPart3 = (blockHigh and 0x1000000) * (blockHigh or 0x1000000) + (blockHigh and 0xfeffffff.toInt()) * (blockHigh.inv() and 0x1000000)
                        val blockByte2 = buffer[index2].toInt() and 0xff
                        val blockShift2 = blockByte2 * (blockByte2.inv() and 0x10000)
                        val blockPart2 = ((blockPart3 or (blockShift2.inv() or 0x6d04865b)) - ((blockShift2 and 0x6d04865b) or blockPart3)).inv()
                        val blockByte1 = buffer[index1].toInt() and 0xff
                        val blockShift1 = blockByte1 * (blockByte1.inv() and 0x100)
                        val blockPart1 = ArithmeticHelper.combine(blockPart2.inv() and 0xa2169ab9.toInt() and blockShift1, blockShift1, blockPart2, (blockPart2 or 0xa2169ab9.toInt()) and blockShift1)
                        val blockByte0 = buffer[offset].toInt() and 0xff
                        val blockWord = ((blockPart1.inv() or 0xcb4557bf.toInt() or blockByte0) - ((blockPart1 and 0xcb4557bf.toInt()) or blockByte0)).inv()
                        val d = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression is 1, and 1 ushr
                        // 31 is 0; shiftedKey always equals keyWord.
                        val shiftedKey = keyWord shl ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) ushr 31)
                        val decoded = RemoteHashUtils.combine(shiftedKey, blockWord, (blockWord.inv() or shiftedKey) * 2, 2)
                        // Writes the word back low byte first, the same order the bytes were read
                        // in.
                        buffer[offset] = decoded.toByte()
                        buffer[index1] = (decoded ushr 8).toByte()
                        buffer[index2] = (decoded ushr 16).toByte()
                        buffer[index3] = (decoded ushr 24).toByte()
                        // Equals offset + 4, since x + y = (x xor y) + 2(x and y); for example,
                        // offset 4 gives 0 + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val offsetLong = offset.toLong()
                        val limit = BitMath.combine(0, (length and 2) or BitMixer3.combine(negRemainder, -4, 1, length), negRemainder * 3, 1).toLong()
                        // The comparison yields -1, 0 or 1, and ushr 31 then and 1 turns only -1
                        // into 1, so below is 1 exactly when offset < limit.
                        val below = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
                        // When offset has reached limit, the step ends with 2143844109 after this
                        // assignment is overwritten. While below, state keeps 1522413725 from
                        // before dispatch.
                        if (below == 0) {
                            state = -1993570078
                        }
                        if (below != 0) {
                            continue
                        }
                        state = 2143844109
                        continue
                    }

                    -1116522636 -> {
                        val length = buffer!!.size
                        val prev = 0 - (0 - previous)
                        val notPrev = prev.inv()
                        // Equals length - previous, since a - b = 2(a and not b) - (a xor b). For
                        // example, length 47 and previous 3 give 44.
                        val target = (length and notPrev) * 2 - (length xor prev)
                        val current = keyBytes!![target]
                        val bufferSize = buffer.size
                        // This index also reduces to length - previous, because a - b = (a and not
                        // b) - (not a and b).
                        val other = keyBytes[(notPrev and bufferSize) - (prev and bufferSize.inv())]
                        // Stores other + current as a byte, using x + y = (x xor y) + 2(x and y).
                        keyBytes[target] = ((other.toInt() xor current.toInt()).toByte() + ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        state = -2024148284
                        continue
                    }

                    -743683086 -> {
                        val length = buffer!!.size
                        val negRemaining = 0 - remaining
                        val d = keyBytes!![(length or negRemaining) - (0x62a9adf9 and negRemaining.inv() and length) + ((negRemaining or 0x62a9adf9) and length)].toDouble()
                        // Comparing with NaN is always false, so this test never passes and flag
                        // stays 1, which leaves state at -2024148284. The array read above still
                        // throws if its index is out of range.
                        if ((if (d < Double.NaN) -1 else if (d == Double.NaN) 0 else 1) <= -1) {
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
                        // Records remaining so the tail branches can index from length - previous.
                        previous = remaining
                        continue
                    }

                    52657964 -> {
                        // For 47 bytes, remaining is 3. When remaining is 0, the step jumps to
                        // -1993570078; otherwise it falls through to -90985124.
                        remaining = buffer!!.size % 4
                        val remainingLong = remaining.toLong()
                        if ((((if (remainingLong < 1L) -1 else if (remainingLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }

                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // Reduces to length + negRemainder <= 0, which is true only when there is
                        // no whole 4-byte block. For 47 bytes the sum is 44, so flag stays 1.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        // When flag is 0, this assignment overrides the one just above, leaving
                        // 2143844109.
                        if (flag == 0) {
                            state = 2143844109
                        }
                        // Aliases the caller's arrays and resets offset before any block step
                        // runs; state continues as it stands.
                        keyBytes = key
                        buffer = source
                        offset = 0
                        continue
                    }

                    // The only exit from the loop.
                    773710557 -> return

                    1276874167 -> {
                        val length = buffer!!.size
                        val negPrevious = 0 - previous
                        // Double negation, so position equals previous.
                        val position = 0 - negPrevious
                        val bufferSize = buffer.size
                        val merged = position or bufferSize
                        val current = buffer[ByteIndexMath.combine(position, 2, merged, bufferSize xor position xor merged)]
                        val currentSize = buffer.size
                        val keyByte = keyBytes!![BitMath.combine(0, BitMixer3.combine(negPrevious, -4, 1, currentSize) or (currentSize and 2), negPrevious * 3, 1)]
                        // The target index reduces to length - position. The value ((k or c) * 2 -
                        // k) - c equals k xor c by x xor y = 2(x or y) - x - y, which holds after
                        // byte truncation.
                        buffer[(length and position.inv()) * 2 - (length xor position)] =
                            ((((keyByte.toInt() or current.toInt()).toByte() * 2).toByte() - keyByte).toByte() - current).toByte()
                        // 0xf3749c95 is the complement of 0xc8b636a, so the first two terms equal
                        // previous - 0xc8b636a - 2, and the added constant is 0xc8b636a + 1.
                        // remaining is therefore previous - 1, so previous 3 gives 2.
                        remaining = (0xc8b636a xor previous) + (previous or 0xf3749c95.toInt()) * 2 - -210461547
                        val previousLong = previous.toLong()
                        // When previous is below 2, this jumps to -1993570078; otherwise it falls
                        // through to -90985124.
                        if ((((if (previousLong < 2L) -1 else if (previousLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }

                    else -> {
                        // Any selector without its own branch resets state to -1993570078.
                        state = -1993570078
                        continue
                    }
                }
                // Only the 52657964 and 1276874167 branches can fall out of the when without
                // continue; they reach this line and set -90985124.
                state = -90985124
            }
        }
    }
}

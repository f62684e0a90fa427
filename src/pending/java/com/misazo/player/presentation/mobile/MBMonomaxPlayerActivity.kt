package com.misazo.player.presentation.mobile

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.ComposeHelper
import unnamed.IntMath
import androidx.compose.ui.Modifier as Modifier2
import unnamed.OfflineDownloadActivity
import unnamed.Result
import androidx.compose.runtime.Composer as fw2
import kotlin.Unit as j2i
import unnamed.lke
import unnamed.pac
import androidx.compose.runtime.internal.ComposableLambda as un2
import unnamed.vn2
import kotlin.jvm.functions.Function3 as zb6
import kotlin.Unit

class MBMonomaxPlayerActivity : OfflineDownloadActivity() {
    /**
     * Only the shown lambdas set this to true. Nothing shown resets it, so once set it stays set
     * for this activity instance.
     */
    private var haveToClearSession: Boolean = false

    companion object {
        private fun DisplayPlayerScreenLambda000(activity: MBMonomaxPlayerActivity): Unit {
            // Going through the dispatcher lets registered back callbacks run first. The activity
            // only finishes when none of them handles the press.
            activity.onBackPressedDispatcher.onBackPressed()
            return Unit
        }

        private fun DisplayPlayerScreenLambda010(
            activity: MBMonomaxPlayerActivity,
            dialog: StreamErrorType.Dialog
        ): Unit {
            activity.openPlayerAlertDialog(dialog)
            return Unit
        }

        // Marks the playback session to be cleared
        private fun DisplayPlayerScreenLambda020(activity: MBMonomaxPlayerActivity): Unit {
            activity.haveToClearSession = true
            return Unit
        }

        private fun DisplayPlayerScreenLambda030(activity: MBMonomaxPlayerActivity): Unit {
            activity.onBackPressedDispatcher.onBackPressed()
            return Unit
        }

        private fun DisplayPlayerScreenLambda040(
            activity: MBMonomaxPlayerActivity,
            dialog: StreamErrorType.Dialog
        ): Unit {
            activity.openPlayerAlertDialog(dialog)
            return Unit
        }

        private fun DisplayPlayerScreenLambda050(activity: MBMonomaxPlayerActivity): Unit {
            activity.haveToClearSession = true
            return Unit
        }

        @Composable
        private fun DisplayPlayerScreenLambda1(
            activity: MBMonomaxPlayerActivity,
            modifier: Modifier2,
            model: PlayerModel,
            changed: Int
        ): Unit {
            // The incoming change flags are passed on with their lowest bit forced on, so the
            // re-invocation never carries a zero flag word.
            activity.DisplayPlayerScreen(modifier, model, ComposeHelper.b(changed or 1))
            return Unit
        }

        @JvmStatic
        fun dispatchBackPress(activity: MBMonomaxPlayerActivity): Unit {
            // This uses the same dispatcher path as the screen's own back action, so callbacks see
            // both the same way.
            return DisplayPlayerScreenLambda030(activity)
        }

        @JvmStatic
        @Composable
        fun showPlayerScreen(activity: MBMonomaxPlayerActivity, model: PlayerModel, changed: Int): Unit {
            return initPlayerContentLambda00(activity, model, changed)
        }

        /**
         * Holds the generated body of the player content lambda; the companion keeps it static so it
         * captures nothing but its arguments.
         */
        // -0x7fbfdfeff7fbfdffL is the bit pattern 0x8040201008040201
        @JvmStatic
        private fun `initPlayerContent$lambda$0$0`(
            activity: MBMonomaxPlayerActivity,
            model: PlayerModel,
            composer: fw2,
            changed: Int
        ): j2i {
            // Sixty bytes are filled one slot at a time and then combined in place with the
            // equally sized mask array further down.
            val encoded = ByteArray(60)
            // The bitwise complement of changed is reused by many index and byte formulas below;
            // it equals -1 - changed, the same value negChanged holds.
            val invChanged = changed.inv()
            // Each computed index must land on a single fixed slot for every value of changed;
            // otherwise a literal slot would be overwritten and another left zero.
            encoded[(((0xb00bec7b.toInt() or invChanged) and 0xa0210439.toInt()) + ((0x20c002 and changed) or 0x244e802)) xor 0xa265ec3b.toInt()] = -7
            encoded[1] = 64
            encoded[2] = -105
            encoded[3] = 106
            encoded[4] = -66
            // Same value as invChanged, since -1 - x equals the complement of x in two's
            // complement arithmetic.
            val negChanged = -1 - changed
            val encoded5Base = (0x28127052 or negChanged) and 0xa8527010.toInt()
            val changedLong = changed.toLong()
            // Spreads the low byte of changed onto the even bit positions of a 16-bit field.
            // Multiplying by 0x0101010101010101 copies the byte eight times, the mask keeps one
            // distinct bit per copy, and the second multiply gathers those bits before the shift
            // and the 0x5555 mask. For example, byte 0x03 becomes 0x0005.
            val spreadByte0 = ((changedLong and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L
            // The same spreading for bits 8 to 15, placed in bits 16 to 31 of the result.
            val spreadByte1 = (((changedLong ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16
            val spreadByte2 = (((changedLong ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32
            val spreadByte3 = (((changedLong ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48
            // Adding a constant to the spread value lets carries run through the empty odd
            // positions; the odd bits are then read back out below.
            val encoded5Sum = (spreadByte3 or (spreadByte2 or (spreadByte1 + spreadByte0))) + 4611703610613436417L
            // Keeps only the odd bit positions of each 16-bit lane; the three shift-and-mask steps
            // after it pack those eight bits back into one byte.
            val encoded5Word3 = encoded5Sum ushr 48 and 0xaaaaL
            // Pair step of the compaction: each odd bit is moved down next to its neighbour and
            // grouped by 0x33333333.
            val encoded5Pairs3 = ((encoded5Word3 ushr 2) or (encoded5Word3 ushr 1)) and 0x33333333L
            val encoded5Nibbles3 = ((encoded5Pairs3 ushr 2) or encoded5Pairs3) and 0xf0f0f0fL
            val encoded5Word2 = encoded5Sum ushr 32 and 0xaaaaL
            val encoded5Pairs2 = ((encoded5Word2 ushr 2) or (encoded5Word2 ushr 1)) and 0x33333333L
            val encoded5Nibbles2 = ((encoded5Pairs2 ushr 2) or encoded5Pairs2) and 0xf0f0f0fL
            val encoded5Word1 = encoded5Sum ushr 16 and 0xaaaaL
            val encoded5Pairs1 = ((encoded5Word1 ushr 2) or (encoded5Word1 ushr 1)) and 0x33333333L
            val encoded5Nibbles1 = ((encoded5Pairs1 ushr 2) or encoded5Pairs1) and 0xf0f0f0fL
            val encoded5Word0 = encoded5Sum and 0xaaaaL
            val encoded5Pairs0 = ((encoded5Word0 ushr 2) or (encoded5Word0 ushr 1)) and 0x33333333L
            val encoded5Nibbles0 = ((encoded5Pairs0 ushr 2) or encoded5Pairs0) and 0xf0f0f0fL
            // The four compacted bytes are joined into a 32-bit value before toInt, so lane order
            // matters: lane 0 is the lowest byte and lane 3 the highest.
            encoded[0xb857f0fc.toInt() xor (encoded5Base + (((((encoded5Nibbles0 ushr 4) or encoded5Nibbles0) and 0xff00ffL)
                    or (((((encoded5Nibbles1 ushr 4) or encoded5Nibbles1) and 0xff00ffL) shl 8)
                    or (((((encoded5Nibbles2 ushr 4) or encoded5Nibbles2) and 0xff00ffL) shl 16)
                    or ((((encoded5Nibbles3 ushr 4) or encoded5Nibbles3) and 0xff00ffL) shl 24)))).toInt() or 0x100580e9))] = -70
            encoded[(((0xefdd829d.toInt() or invChanged) and 0x42408a0c) + ((0xa00802 and changed) or 0x4aa0102)) xor 0x46ea8b08] = -88
            encoded[7] = -33
            encoded[8] = 42
            val encoded9Base = (invChanged or 0x56646406) and 0x5c826601
            val encoded9Input = (changed and 0x89f0221).toLong()
            val encoded9Sum = (((((encoded9Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48)
                    or (((((encoded9Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    + (((((encoded9Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    or (((encoded9Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))))
                    + 6437146514792208725L
            val encoded9Word3 = encoded9Sum ushr 48 and 0xaaaaL
            val encoded9Pairs3 = ((encoded9Word3 ushr 2) or (encoded9Word3 ushr 1)) and 0x33333333L
            val encoded9Nibbles3 = ((encoded9Pairs3 ushr 2) or encoded9Pairs3) and 0xf0f0f0fL
            val encoded9Word2 = encoded9Sum ushr 32 and 0xaaaaL
            val encoded9Pairs2 = ((encoded9Word2 ushr 2) or (encoded9Word2 ushr 1)) and 0x33333333L
            val encoded9Nibbles2 = ((encoded9Pairs2 ushr 2) or encoded9Pairs2) and 0xf0f0f0fL
            val encoded9Word1 = encoded9Sum ushr 16 and 0xaaaaL
            val encoded9Pairs1 = ((encoded9Word1 ushr 2) or (encoded9Word1 ushr 1)) and 0x33333333L
            val encoded9Nibbles1 = ((encoded9Pairs1 ushr 2) or encoded9Pairs1) and 0xf0f0f0fL
            val encoded9Word0 = encoded9Sum and 0xaaaaL
            val encoded9Pairs0 = ((encoded9Word0 ushr 2) or (encoded9Word0 ushr 1)) and 0x33333333L
            val encoded9Nibbles0 = ((encoded9Pairs0 ushr 2) or encoded9Pairs0) and 0xf0f0f0fL
            encoded[(encoded9Base + ((((encoded9Nibbles0 ushr 4) or encoded9Nibbles0) and 0xff00ffL)
                    or (((((encoded9Nibbles1 ushr 4) or encoded9Nibbles1) and 0xff00ffL) shl 8)
                    or (((((encoded9Nibbles2 ushr 4) or encoded9Nibbles2) and 0xff00ffL) shl 16)
                    + ((((encoded9Nibbles3 ushr 4) or encoded9Nibbles3) and 0xff00ffL) shl 24)))).toInt()) xor 0x7c9f6628] = 114
            encoded[10] = -117
            encoded[11] = 86
            encoded[12] = 9
            encoded[13] = 48
            encoded[14] = 13
            encoded[15] = 79
            encoded[16] = 86
            encoded[17] = -22
            // Only the bits kept by the constant mask take part in this input; the rest are forced
            // to one before spreading.
            val encoded18Input = (negChanged or 0xf4851f59.toInt()).toLong()
            val encoded18Sum = ((((encoded18Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((encoded18Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    + (((((encoded18Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    or (((encoded18Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))
                    + 1153226074965218368L
            val encoded18Word3 = encoded18Sum ushr 48 and 0xaaaaL
            val encoded18Pairs3 = ((encoded18Word3 ushr 2) or (encoded18Word3 ushr 1)) and 0x33333333L
            val encoded18Nibbles3 = ((encoded18Pairs3 ushr 2) or encoded18Pairs3) and 0xf0f0f0fL
            val encoded18Word2 = encoded18Sum ushr 32 and 0xaaaaL
            val encoded18Pairs2 = ((encoded18Word2 ushr 2) or (encoded18Word2 ushr 1)) and 0x33333333L
            val encoded18Nibbles2 = ((encoded18Pairs2 ushr 2) or encoded18Pairs2) and 0xf0f0f0fL
            val encoded18Word1 = encoded18Sum ushr 16 and 0xaaaaL
            val encoded18Pairs1 = ((encoded18Word1 ushr 2) or (encoded18Word1 ushr 1)) and 0x33333333L
            val encoded18Nibbles1 = ((encoded18Pairs1 ushr 2) or encoded18Pairs1) and 0xf0f0f0fL
            val encoded18Word0 = encoded18Sum and 0xaaaaL
            val encoded18Pairs0 = ((encoded18Word0 ushr 2) or (encoded18Word0 ushr 1)) and 0x33333333L
            val encoded18Nibbles0 = ((encoded18Pairs0 ushr 2) or encoded18Pairs0) and 0xf0f0f0fL
            // Reduced to its low eight bits by toByte, so only the low byte of the combined
            // expression affects the stored value.
            encoded[18] = ((((((encoded18Nibbles0 ushr 4) or encoded18Nibbles0) and 0xff00ffL)
                    or (((((encoded18Nibbles1 ushr 4) or encoded18Nibbles1) and 0xff00ffL) shl 8)
                    or (((((encoded18Nibbles2 ushr 4) or encoded18Nibbles2) and 0xff00ffL) shl 16)
                    or ((((encoded18Nibbles3 ushr 4) or encoded18Nibbles3) and 0xff00ffL) shl 24)))).toInt()
                    + (((0xfe8b3fcf.toInt() or changed) + 24428593) or 0x8060c10)) xor 0x4977cf11).toByte()
            encoded[19] = -71
            encoded[20] = ((((0xd7df06fd.toInt() or invChanged) and 0x14760181) + ((changed and 0x20280142) or 0x2a090052)) xor 0xc180fe36.toInt()).toByte()
            encoded[21] = -30
            encoded[22] = 78
            encoded[23] = -80
            encoded[24] = -56
            encoded[25] = -101
            encoded[26] = 50
            encoded[27] = 92
            encoded[28] = -106
            encoded[29] = -110
            encoded[30] = 42
            encoded[31] = -2
            encoded[32] = 29
            encoded[33] = 36
            // As with the other computed slots, the index works out to one fixed position; the
            // constants depend on each other and must be changed together.
            encoded[(((invChanged or 0xc8284299.toInt()) and 0x201e2898) + ((changed and 0x21162900) or 0x11008140)) xor 0x311ea9fa] = 12
            encoded[35] = -123
            encoded[36] = 115
            encoded[37] = -97
            encoded[38] = -11
            encoded[39] = -42
            encoded[(((invChanged or 0x31f7e27a) and 0x8609200) + ((changed and 0xc101000) or 0x15100008)) xor 0x1d709220] = -83
            encoded[41] = 123
            encoded[(((invChanged or 0x9a67abff.toInt()) and 0x14660140)
                    + (((changed or 0xdff77fe2.toInt()) or (changed and 0x24000001)) - (changed and 0x2408801d)).inv()) xor 0x346e8177] = -6
            encoded[43] = -43
            encoded[44] = -92
            encoded[45] = -26
            encoded[(((0xa9787892.toInt() or invChanged) and 0x2410885) + ((changed and 0x2810025) or 0x8800060)) xor 0xac108cb] = 5
            encoded[47] = 74
            encoded[48] = -58
            encoded[49] = 39
            encoded[50] = 50
            encoded[51] = 3
            encoded[52] = 26
            encoded[53] = 27
            encoded[54] = -33
            encoded[55] = -20
            encoded[56] = 20
            // Intermediate step whose value varies with changed; it is used only to build
            // encoded57Base.
            val encoded57Step = invChanged - 634801133 + ((-invChanged - 1) or 0x25d64bed)
            val encoded57Base = encoded57Step + 76240906 - (encoded57Step or 0x48b580a)
            val encoded57Input = (changed and 0x5a2cc08).toLong()
            val encoded57Sum = ((((encoded57Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((encoded57Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    or (((((encoded57Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    + (((encoded57Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))
                    + 6149200565334529621L
            val encoded57Word3 = encoded57Sum ushr 48 and 0xaaaaL
            val encoded57Pairs3 = ((encoded57Word3 ushr 2) or (encoded57Word3 ushr 1)) and 0x33333333L
            val encoded57Nibbles3 = ((encoded57Pairs3 ushr 2) or encoded57Pairs3) and 0xf0f0f0fL
            val encoded57Word2 = encoded57Sum ushr 32 and 0xaaaaL
            val encoded57Pairs2 = ((encoded57Word2 ushr 2) or (encoded57Word2 ushr 1)) and 0x33333333L
            val encoded57Nibbles2 = ((encoded57Pairs2 ushr 2) or encoded57Pairs2) and 0xf0f0f0fL
            val encoded57Word1 = encoded57Sum ushr 16 and 0xaaaaL
            val encoded57Pairs1 = ((encoded57Word1 ushr 2) or (encoded57Word1 ushr 1)) and 0x33333333L
            val encoded57Nibbles1 = ((encoded57Pairs1 ushr 2) or encoded57Pairs1) and 0xf0f0f0fL
            val encoded57Word0 = encoded57Sum and 0xaaaaL
            val encoded57Pairs0 = ((encoded57Word0 ushr 2) or (encoded57Word0 ushr 1)) and 0x33333333L
            val encoded57Nibbles0 = ((encoded57Pairs0 ushr 2) or encoded57Pairs0) and 0xf0f0f0fL
            encoded[57] = ((encoded57Base + ((((encoded57Nibbles0 ushr 4) or encoded57Nibbles0) and 0xff00ffL)
                    or (((((encoded57Nibbles1 ushr 4) or encoded57Nibbles1) and 0xff00ffL) shl 8)
                    or (((((encoded57Nibbles2 ushr 4) or encoded57Nibbles2) and 0xff00ffL) shl 16)
                    + ((((encoded57Nibbles3 ushr 4) or encoded57Nibbles3) and 0xff00ffL) shl 24)))).toInt()) xor 0xfa5423ec.toInt()).toByte()
            encoded[58] = -69
            encoded[59] = 39
            // The mask length comes from a formula and must equal the encoded length of 60,
            // because the in-place combine pairs the two arrays byte for byte.
            val maskSizeBase = (0x6db7e8f5 or negChanged) and 0x832bc302.toInt()
            val maskSizeInput = (0x82082307.toInt() and changed).toLong()
            val maskSizeSum = (((((maskSizeInput ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48)
                    or (((((maskSizeInput ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    + (((((maskSizeInput ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    + (((maskSizeInput and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))))
                    + 7301836195910490726L
            val maskSizeWord3 = maskSizeSum ushr 48 and 0xaaaaL
            val maskSizePairs3 = ((maskSizeWord3 ushr 2) or (maskSizeWord3 ushr 1)) and 0x33333333L
            val maskSizeNibbles3 = ((maskSizePairs3 ushr 2) or maskSizePairs3) and 0xf0f0f0fL
            val maskSizeWord2 = maskSizeSum ushr 32 and 0xaaaaL
            val maskSizePairs2 = ((maskSizeWord2 ushr 2) or (maskSizeWord2 ushr 1)) and 0x33333333L
            val maskSizeNibbles2 = ((maskSizePairs2 ushr 2) or maskSizePairs2) and 0xf0f0f0fL
            val maskSizeWord1 = maskSizeSum ushr 16 and 0xaaaaL
            val maskSizePairs1 = ((maskSizeWord1 ushr 2) or (maskSizeWord1 ushr 1)) and 0x33333333L
            val maskSizeNibbles1 = ((maskSizePairs1 ushr 2) or maskSizePairs1) and 0xf0f0f0fL
            val maskSizeWord0 = maskSizeSum and 0xaaaaL
            val maskSizePairs0 = ((maskSizeWord0 ushr 2) or (maskSizeWord0 ushr 1)) and 0x33333333L
            val maskSizeNibbles0 = ((maskSizePairs0 ushr 2) or maskSizePairs0) and 0xf0f0f0fL
            // An array size that differs from 60 would leave bytes uncombined or make the indexed
            // stores below throw.
            val mask = ByteArray((maskSizeBase + ((((maskSizeNibbles0 ushr 4) or maskSizeNibbles0) and 0xff00ffL)
                    or (((((maskSizeNibbles1 ushr 4) or maskSizeNibbles1) and 0xff00ffL) shl 8)
                    or (((((maskSizeNibbles2 ushr 4) or maskSizeNibbles2) and 0xff00ffL) shl 16)
                    or ((((maskSizeNibbles3 ushr 4) or maskSizeNibbles3) and 0xff00ffL) shl 24)))).toInt()) xor 0xc32be38b.toInt())
            mask[0] = -70
            mask[1] = 113
            mask[2] = -90
            // Equals -changed - 1, which is the complement of changed, so it matches invChanged.
            val changedComplement = changed - 1 - changed * 2
            mask[0x11671e30 xor (((0x1040801 and changed) xor 0x11010c30) + (changed and 0x1000800)
                    + ((0xc27bfbd2.toInt() or changedComplement) and 0x661203))] = 82
            val mask4Base = (0xf468f1b2.toInt() or invChanged) - 2084556662 - (0xf7e8f1ba.toInt() or invChanged)
            val mask4Input = (0x3800038 and changed).toLong()
            val mask4Sum = (((((mask4Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48)
                    or (((((mask4Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    or (((((mask4Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    + (((mask4Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))))
                    + 6153422757898574421L
            val mask4Word3 = mask4Sum ushr 48 and 0xaaaaL
            val mask4Pairs3 = ((mask4Word3 ushr 2) or (mask4Word3 ushr 1)) and 0x33333333L
            val mask4Nibbles3 = ((mask4Pairs3 ushr 2) or mask4Pairs3) and 0xf0f0f0fL
            val mask4Word2 = mask4Sum ushr 32 and 0xaaaaL
            val mask4Pairs2 = ((mask4Word2 ushr 2) or (mask4Word2 ushr 1)) and 0x33333333L
            val mask4Nibbles2 = ((mask4Pairs2 ushr 2) or mask4Pairs2) and 0xf0f0f0fL
            val mask4Word1 = mask4Sum ushr 16 and 0xaaaaL
            val mask4Pairs1 = ((mask4Word1 ushr 2) or (mask4Word1 ushr 1)) and 0x33333333L
            val mask4Nibbles1 = ((mask4Pairs1 ushr 2) or mask4Pairs1) and 0xf0f0f0fL
            val mask4Word0 = mask4Sum and 0xaaaaL
            val mask4Pairs0 = ((mask4Word0 ushr 2) or (mask4Word0 ushr 1)) and 0x33333333L
            val mask4Nibbles0 = ((mask4Pairs0 ushr 2) or mask4Pairs0) and 0xf0f0f0fL
            // The four lanes are joined with + rather than or; the lanes never overlap, so both
            // give the same sum.
            mask[4] = ((mask4Base + ((((mask4Nibbles0 ushr 4) or mask4Nibbles0) and 0xff00ffL)
                    + (((((mask4Nibbles1 ushr 4) or mask4Nibbles1) and 0xff00ffL) shl 8)
                    + (((((mask4Nibbles2 ushr 4) or mask4Nibbles2) and 0xff00ffL) shl 16)
                    + ((((mask4Nibbles3 ushr 4) or mask4Nibbles3) and 0xff00ffL) shl 24)))).toInt()) xor 0x781b8d44).toByte()
            mask[5] = -119
            val mask6Base = (0xc13275e4.toInt() or invChanged) and 0xd2017182.toInt()
            val mask6Input = (0x1e890002 and changed).toLong()
            val mask6Sum = (((((mask6Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48)
                    or (((((mask6Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    or (((((mask6Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    + (((mask6Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))))
                    + 6171784807973475669L
            val mask6Word3 = mask6Sum ushr 48 and 0xaaaaL
            val mask6Pairs3 = ((mask6Word3 ushr 2) or (mask6Word3 ushr 1)) and 0x33333333L
            val mask6Nibbles3 = ((mask6Pairs3 ushr 2) or mask6Pairs3) and 0xf0f0f0fL
            val mask6Word2 = mask6Sum ushr 32 and 0xaaaaL
            val mask6Pairs2 = ((mask6Word2 ushr 2) or (mask6Word2 ushr 1)) and 0x33333333L
            val mask6Nibbles2 = ((mask6Pairs2 ushr 2) or mask6Pairs2) and 0xf0f0f0fL
            val mask6Word1 = mask6Sum ushr 16 and 0xaaaaL
            val mask6Pairs1 = ((mask6Word1 ushr 2) or (mask6Word1 ushr 1)) and 0x33333333L
            val mask6Nibbles1 = ((mask6Pairs1 ushr 2) or mask6Pairs1) and 0xf0f0f0fL
            val mask6Word0 = mask6Sum and 0xaaaaL
            val mask6Pairs0 = ((mask6Word0 ushr 2) or (mask6Word0 ushr 1)) and 0x33333333L
            val mask6Nibbles0 = ((mask6Pairs0 ushr 2) or mask6Pairs0) and 0xf0f0f0fL
            mask[6] = ((mask6Base + ((((mask6Nibbles0 ushr 4) or mask6Nibbles0) and 0xff00ffL)
                    + (((((mask6Nibbles1 ushr 4) or mask6Nibbles1) and 0xff00ffL) shl 8)
                    or (((((mask6Nibbles2 ushr 4) or mask6Nibbles2) and 0xff00ffL) shl 16)
                    or ((((mask6Nibbles3 ushr 4) or mask6Nibbles3) and 0xff00ffL) shl 24)))).toInt()) xor 0x2076881f).toByte()
            // Uses the full complement of changed, with no mask applied before spreading.
            val mask7Input = negChanged.toLong()
            val mask7Sum = ((((mask7Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((mask7Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    or (((((mask7Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    or (((mask7Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))
                    + 7378467775517726106L
            val mask7Word3 = mask7Sum ushr 48 and 0xaaaaL
            val mask7Pairs3 = ((mask7Word3 ushr 2) or (mask7Word3 ushr 1)) and 0x33333333L
            val mask7Nibbles3 = ((mask7Pairs3 ushr 2) or mask7Pairs3) and 0xf0f0f0fL
            val mask7Word2 = mask7Sum ushr 32 and 0xaaaaL
            val mask7Pairs2 = ((mask7Word2 ushr 2) or (mask7Word2 ushr 1)) and 0x33333333L
            val mask7Nibbles2 = ((mask7Pairs2 ushr 2) or mask7Pairs2) and 0xf0f0f0fL
            val mask7Word1 = mask7Sum ushr 16 and 0xaaaaL
            val mask7Pairs1 = ((mask7Word1 ushr 2) or (mask7Word1 ushr 1)) and 0x33333333L
            val mask7Nibbles1 = ((mask7Pairs1 ushr 2) or mask7Pairs1) and 0xf0f0f0fL
            val mask7Word0 = mask7Sum and 0xaaaaL
            val mask7Pairs0 = ((mask7Word0 ushr 2) or (mask7Word0 ushr 1)) and 0x33333333L
            val mask7Nibbles0 = ((mask7Pairs0 ushr 2) or mask7Pairs0) and 0xf0f0f0fL
            mask[((((((mask7Nibbles0 ushr 4) or mask7Nibbles0) and 0xff00ffL)
                    or (((((mask7Nibbles1 ushr 4) or mask7Nibbles1) and 0xff00ffL) shl 8)
                    or (((((mask7Nibbles2 ushr 4) or mask7Nibbles2) and 0xff00ffL) shl 16)
                    + ((((mask7Nibbles3 ushr 4) or mask7Nibbles3) and 0xff00ffL) shl 24)))).toInt() and 0xa0cc0d18.toInt())
                    + ((0xa04c8850.toInt() and changed) or 0x80280c0)) xor 0xa8ce8ddf.toInt()] = -25
            mask[8] = 25
            mask[9] = 62
            mask[10] = -70
            mask[11] = 103
            mask[12] = 49
            mask[13] = 28
            val mask14Bits = 0x8404008a.toInt() and changed
            mask[0x9c3f4084.toInt() xor ((mask14Bits.inv() and changed and 0x90104002.toInt()) - 1877983230 + mask14Bits
                    - ((mask14Bits or changed) and 0x90104002.toInt()) + ((0xb87bcc64.toInt() or invChanged) and 0xc2f0088))] = 60
            mask[15] = 126
            mask[16] = 110
            mask[17] = -86
            mask[18] = ((((0xfd619272.toInt() or invChanged) and 0x50298043) + ((0xc082801 and changed) or 0xe002a08)) xor 0x5e29aa11).toByte()
            mask[19] = -116
            val mask20Base = (0x2263f5fe or invChanged) and 0x8016142
            val mask20Input = (0xa8000090.toInt() and changed).toLong()
            val mask20Sum = ((((mask20Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((mask20Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    or (((((mask20Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    + (((mask20Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))
                    + -7393409388266547626L
            val mask20Word3 = mask20Sum ushr 48 and 0xaaaaL
            val mask20Pairs3 = ((mask20Word3 ushr 2) or (mask20Word3 ushr 1)) and 0x33333333L
            val mask20Nibbles3 = ((mask20Pairs3 ushr 2) or mask20Pairs3) and 0xf0f0f0fL
            val mask20Word2 = mask20Sum ushr 32 and 0xaaaaL
            val mask20Pairs2 = ((mask20Word2 ushr 2) or (mask20Word2 ushr 1)) and 0x33333333L
            val mask20Nibbles2 = ((mask20Pairs2 ushr 2) or mask20Pairs2) and 0xf0f0f0fL
            val mask20Word1 = mask20Sum ushr 16 and 0xaaaaL
            val mask20Pairs1 = ((mask20Word1 ushr 2) or (mask20Word1 ushr 1)) and 0x33333333L
            val mask20Nibbles1 = ((mask20Pairs1 ushr 2) or mask20Pairs1) and 0xf0f0f0fL
            val mask20Word0 = mask20Sum and 0xaaaaL
            val mask20Pairs0 = ((mask20Word0 ushr 2) or (mask20Word0 ushr 1)) and 0x33333333L
            val mask20Nibbles0 = ((mask20Pairs0 ushr 2) or mask20Pairs0) and 0xf0f0f0fL
            mask[20] = ((mask20Base + ((((mask20Nibbles0 ushr 4) or mask20Nibbles0) and 0xff00ffL)
                    + (((((mask20Nibbles1 ushr 4) or mask20Nibbles1) and 0xff00ffL) shl 8)
                    + (((((mask20Nibbles2 ushr 4) or mask20Nibbles2) and 0xff00ffL) shl 16)
                    + ((((mask20Nibbles3 ushr 4) or mask20Nibbles3) and 0xff00ffL) shl 24)))).toInt()) xor 0x53fe9e01).toByte()
            mask[21] = -42
            mask[22] = 2
            mask[23] = -127
            mask[24] = -6
            mask[25] = -84
            mask[26] = 8
            mask[27] = 17
            // The spread complement is kept under its own name because the composition flags
            // further down reuse it.
            val mask28Input = invChanged.toLong()
            val mask28Spread = ((((mask28Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                    (((((mask28Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    + (((((mask28Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    or (((mask28Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))
            // First of two spread-add-compact rounds; its 32-bit result is spread again for the
            // second round.
            val mask28InnerSum = -7378684379244684887L + mask28Spread
            val mask28InnerWord3 = mask28InnerSum ushr 48 and 0xaaaaL
            val mask28InnerPairs3 = ((mask28InnerWord3 ushr 2) or (mask28InnerWord3 ushr 1)) and 0x33333333L
            val mask28InnerNibbles3 = ((mask28InnerPairs3 ushr 2) or mask28InnerPairs3) and 0xf0f0f0fL
            val mask28InnerWord2 = mask28InnerSum ushr 32 and 0xaaaaL
            val mask28InnerPairs2 = ((mask28InnerWord2 ushr 2) or (mask28InnerWord2 ushr 1)) and 0x33333333L
            val mask28InnerNibbles2 = ((mask28InnerPairs2 ushr 2) or mask28InnerPairs2) and 0xf0f0f0fL
            val mask28InnerWord1 = mask28InnerSum ushr 16 and 0xaaaaL
            val mask28InnerPairs1 = ((mask28InnerWord1 ushr 2) or (mask28InnerWord1 ushr 1)) and 0x33333333L
            val mask28InnerNibbles1 = ((mask28InnerPairs1 ushr 2) or mask28InnerPairs1) and 0xf0f0f0fL
            val mask28InnerWord0 = mask28InnerSum and 0xaaaaL
            val mask28InnerPairs0 = ((mask28InnerWord0 ushr 2) or (mask28InnerWord0 ushr 1)) and 0x33333333L
            val mask28InnerNibbles0 = ((mask28InnerPairs0 ushr 2) or mask28InnerPairs0) and 0xf0f0f0fL
            val mask28InnerValue = ((((mask28InnerNibbles0 ushr 4) or mask28InnerNibbles0) and 0xff00ffL)
                    + (((((mask28InnerNibbles1 ushr 4) or mask28InnerNibbles1) and 0xff00ffL) shl 8)
                    or (((((mask28InnerNibbles2 ushr 4) or mask28InnerNibbles2) and 0xff00ffL) shl 16)
                    + ((((mask28InnerNibbles3 ushr 4) or mask28InnerNibbles3) and 0xff00ffL) shl 24)))).toInt().toLong()
            val mask28Sum = ((((mask28InnerValue ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((mask28InnerValue ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    + (((((mask28InnerValue ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    + (((mask28InnerValue and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))
                    + 1153292108745163840L
            val mask28Word3 = mask28Sum ushr 48 and 0xaaaaL
            val mask28Pairs3 = ((mask28Word3 ushr 2) or (mask28Word3 ushr 1)) and 0x33333333L
            val mask28Nibbles3 = ((mask28Pairs3 ushr 2) or mask28Pairs3) and 0xf0f0f0fL
            val mask28Word2 = mask28Sum ushr 32 and 0xaaaaL
            val mask28Pairs2 = ((mask28Word2 ushr 2) or (mask28Word2 ushr 1)) and 0x33333333L
            val mask28Nibbles2 = ((mask28Pairs2 ushr 2) or mask28Pairs2) and 0xf0f0f0fL
            val mask28Word1 = mask28Sum ushr 16 and 0xaaaaL
            val mask28Pairs1 = ((mask28Word1 ushr 2) or (mask28Word1 ushr 1)) and 0x33333333L
            val mask28Nibbles1 = ((mask28Pairs1 ushr 2) or mask28Pairs1) and 0xf0f0f0fL
            val mask28Word0 = mask28Sum and 0xaaaaL
            val mask28Pairs0 = ((mask28Word0 ushr 2) or (mask28Word0 ushr 1)) and 0x33333333L
            val mask28Nibbles0 = ((mask28Pairs0 ushr 2) or mask28Pairs0) and 0xf0f0f0fL
            mask[(((((mask28Nibbles0 ushr 4) or mask28Nibbles0) and 0xff00ffL)
                    + (((((mask28Nibbles1 ushr 4) or mask28Nibbles1) and 0xff00ffL) shl 8)
                    + (((((mask28Nibbles2 ushr 4) or mask28Nibbles2) and 0xff00ffL) shl 16)
                    + ((((mask28Nibbles3 ushr 4) or mask28Nibbles3) and 0xff00ffL) shl 24)))).toInt()
                    + ((0x45104200 and changed) or 0x4285800)) xor 0x45fc5ab4] = -44
            mask[29] = -33
            mask[30] = 69
            mask[31] = -112
            mask[32] = 114
            mask[33] = 73
            mask[34] = 109
            mask[35] = -3
            mask[36] = ((((0x377f8f69 or invChanged) and 0x8410268) + ((0x8009000 and changed) or 0x90049400.toInt())) xor 0x9845964b.toInt()).toByte()
            mask[37] = -13
            mask[38] = -108
            mask[39] = -81
            mask[40] = -56
            mask[41] = 9
            mask[42] = -69
            val mask43Input = (0x4d897553 or changedComplement).toLong()
            val mask43Sum = (((((mask43Input ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48)
                    or (((((mask43Input ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32)
                    + (((((mask43Input ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16)
                    or (((mask43Input and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))))
                    + 1224996966799508548L
            val mask43Word3 = mask43Sum ushr 48 and 0xaaaaL
            val mask43Pairs3 = ((mask43Word3 ushr 2) or (mask43Word3 ushr 1)) and 0x33333333L
            val mask43Nibbles3 = ((mask43Pairs3 ushr 2) or mask43Pairs3) and 0xf0f0f0fL
            val mask43Word2 = mask43Sum ushr 32 and 0xaaaaL
            val mask43Pairs2 = ((mask43Word2 ushr 2) or (mask43Word2 ushr 1)) and 0x33333333L
            val mask43Nibbles2 = ((mask43Pairs2 ushr 2) or mask43Pairs2) and 0xf0f0f0fL
            val mask43Word1 = mask43Sum ushr 16 and 0xaaaaL
            val mask43Pairs1 = ((mask43Word1 ushr 2) or (mask43Word1 ushr 1)) and 0x33333333L
            val mask43Nibbles1 = ((mask43Pairs1 ushr 2) or mask43Pairs1) and 0xf0f0f0fL
            val mask43Word0 = mask43Sum and 0xaaaaL
            val mask43Pairs0 = ((mask43Word0 ushr 2) or (mask43Word0 ushr 1)) and 0x33333333L
            val mask43Nibbles0 = (mask43Pairs0 or (mask43Pairs0 ushr 2)) and 0xf0f0f0fL
            mask[((((mask43Nibbles0 or (mask43Nibbles0 ushr 4)) and 0xff00ffL)
                    or (((((mask43Nibbles1 ushr 4) or mask43Nibbles1) and 0xff00ffL) shl 8)
                    + (((((mask43Nibbles2 ushr 4) or mask43Nibbles2) and 0xff00ffL) shl 16)
                    or ((((mask43Nibbles3 ushr 4) or mask43Nibbles3) and 0xff00ffL) shl 24)))).toInt()
                    + ((0x124082a9 and changed) or 0x82000091.toInt())) xor 0xd2489290.toInt()] = -74
            mask[44] = -48
            mask[45] = -113
            mask[46] = 115
            mask[47] = 35
            mask[48] = -78
            val mask49Base = (0x46200104 or changed) - (0xeface93d.toInt() or invChanged) +
                    ((0xed8ce83d.toInt() or invChanged) - changed + (0x46200104 and changed))
            // Reuses the four spread bytes of changed from the start, joined with or; the lanes
            // never overlap, so this gives the same value as the sum.
            val changedSpread = spreadByte3 or (spreadByte2 or (spreadByte1 or spreadByte0))
            val mask49Sum = 1131397465047040L + changedSpread
            val mask49Word3 = mask49Sum ushr 48 and 0xaaaaL
            val mask49Pairs3 = ((mask49Word3 ushr 2) or (mask49Word3 ushr 1)) and 0x33333333L
            val mask49Nibbles3 = ((mask49Pairs3 ushr 2) or mask49Pairs3) and 0xf0f0f0fL
            val mask49Word2 = mask49Sum ushr 32 and 0xaaaaL
            val mask49Pairs2 = ((mask49Word2 ushr 2) or (mask49Word2 ushr 1)) and 0x33333333L
            val mask49Nibbles2 = ((mask49Pairs2 ushr 2) or mask49Pairs2) and 0xf0f0f0fL
            val mask49Word1 = mask49Sum ushr 16 and 0xaaaaL
            val mask49Pairs1 = ((mask49Word1 ushr 2) or (mask49Word1 ushr 1)) and 0x33333333L
            val mask49Nibbles1 = ((mask49Pairs1 ushr 2) or mask49Pairs1) and 0xf0f0f0fL
            val mask49Word0 = mask49Sum and 0xaaaaL
            val mask49Pairs0 = ((mask49Word0 ushr 2) or (mask49Word0 ushr 1)) and 0x33333333L
            val mask49Nibbles0 = ((mask49Pairs0 ushr 2) or mask49Pairs0) and 0xf0f0f0fL
            mask[49] = (0xc631015a.toInt() xor (mask49Base + (((((mask49Nibbles0 ushr 4) or mask49Nibbles0) and 0xff00ffL)
                    + (((((mask49Nibbles1 ushr 4) or mask49Nibbles1) and 0xff00ffL) shl 8)
                    or (((((mask49Nibbles2 ushr 4) or mask49Nibbles2) and 0xff00ffL) shl 16)
                    + ((((mask49Nibbles3 ushr 4) or mask49Nibbles3) and 0xff00ffL) shl 24)))).toInt() or 0x80110000.toInt()))).toByte()
            mask[50] = 28
            // Two complements cancel, so this is changed itself.
            val doubleInverted = invChanged.inv()
            mask[((0x24588025 and (-170031156 - (0xf5dd87cd.toInt() or doubleInverted)))
                    + (((0x482010a0 and changed) or (0xb7df8f6f.toInt() or changed)) - (0x482070b0 and changed)).inv()) xor 0x6c78f086] = 104
            mask[52] = 110
            val mask53Step = (doubleInverted and 0xbef1cae7.toInt()) + invChanged
            val mask53Base = (0x2a2508c8 or mask53Step) - (mask53Step xor 0x2a2508c8)
            val mask53Sum = changedSpread + 68736255297L
            val mask53Word3 = mask53Sum ushr 48 and 0xaaaaL
            val mask53Pairs3 = ((mask53Word3 ushr 2) or (mask53Word3 ushr 1)) and 0x33333333L
            val mask53Nibbles3 = (mask53Pairs3 or (mask53Pairs3 ushr 2)) and 0xf0f0f0fL
            val mask53Word2 = mask53Sum ushr 32 and 0xaaaaL
            val mask53Pairs2 = ((mask53Word2 ushr 2) or (mask53Word2 ushr 1)) and 0x33333333L
            val mask53Nibbles2 = ((mask53Pairs2 ushr 2) or mask53Pairs2) and 0xf0f0f0fL
            val mask53Word1 = mask53Sum ushr 16 and 0xaaaaL
            val mask53Pairs1 = ((mask53Word1 ushr 2) or (mask53Word1 ushr 1)) and 0x33333333L
            val mask53Nibbles1 = ((mask53Pairs1 ushr 2) or mask53Pairs1) and 0xf0f0f0fL
            val mask53Word0 = mask53Sum and 0xaaaaL
            val mask53Pairs0 = ((mask53Word0 ushr 2) or (mask53Word0 ushr 1)) and 0x33333333L
            val mask53Nibbles0 = (mask53Pairs0 or (mask53Pairs0 ushr 2)) and 0xf0f0f0fL
            val mask53Value = (((mask53Nibbles0 or (mask53Nibbles0 ushr 4)) and 0xff00ffL)
                    + (((((mask53Nibbles1 ushr 4) or mask53Nibbles1) and 0xff00ffL) shl 8)
                    + ((((mask53Nibbles3 or (mask53Nibbles3 ushr 4)) and 0xff00ffL) shl 24)
                    or ((((mask53Nibbles2 ushr 4) or mask53Nibbles2) and 0xff00ffL) shl 16)))).toInt()
            // Combined through IntMath.combine with the constants shown; only the low byte is kept
            // after the xor.
            mask[53] = (IntMath.combine(mask53Value, (-mask53Value - 1) or 0xbebf6dce.toInt(), 1094750770, mask53Base) xor 0x6b659ac1).toByte()
            mask[54] = -77
            mask[55] = -118
            mask[56] = 96
            mask[57] = -104
            mask[58] = -38
            mask[59] = 31
            // Must run only after every slot of both arrays has been written, since the combine
            // reads all sixty bytes.
            xorInplace_Decrypt_02(encoded, mask)
            // The combined bytes are read as UTF-8 and the string is interned.
            val charset: Charset = StandardCharsets.UTF_8
            String(encoded, charset).intern()
            // The body runs only when composer.o says it should, given the lowest bit of changed
            // and whether its two lowest bits equal 2. Otherwise the else branch calls composer.B
            // instead.
            if (composer.o(changed and 1, (changed and 3) != 2)) {
                // maskedChanged is at most 0x50ea, so every product below fits in a Long without
                // overflow.
                val maskedChanged = 0x50eaL and changedLong
                val lowerOr = 0x4204L or maskedChanged
                val upperOr = 0x5167L or maskedChanged
                val maskedPlusOne = maskedChanged + 1L
                // With x = (maskedPlusOne * upperOr) and y = lowerOr, the left side is x^2 + y^2 +
                // 2 and the right side is 2xy. Since x^2 + y^2 >= 2xy always holds, the test is
                // always true and colorValue is always 0L.
                val colorValue = if (maskedPlusOne * maskedPlusOne * (upperOr * upperOr) + 1L + (lowerOr * lowerOr + 1L)
                    >= lowerOr * upperOr * (maskedPlusOne * 2L)) 0L else 1L
                // The inner lambda passes the same activity and model along with the inner scope
                // and composer, so the content rebuilds from the same state.
                val content: un2 = vn2.c(1232850795, true,
                    zb6<pac, fw2, Int, j2i> { innerScope, innerComposer, innerChanged ->
                        `initPlayerContent$lambda$0$0$0`(activity, model, innerScope, innerComposer, innerChanged)
                    }, composer)
                // Reuses the spread complement from the mask28 step, with a different added
                // constant, to derive the last flags argument.
                val flagsSum = mask28Spread + 7662493676318583382L
                val flagsWord3 = flagsSum ushr 48 and 0xaaaaL
                val flagsPairs3 = ((flagsWord3 ushr 2) or (flagsWord3 ushr 1)) and 0x33333333L
                val flagsNibbles3 = (flagsPairs3 or (flagsPairs3 ushr 2)) and 0xf0f0f0fL
                val flagsWord2 = flagsSum ushr 32 and 0xaaaaL
                val flagsPairs2 = ((flagsWord2 ushr 2) or (flagsWord2 ushr 1)) and 0x33333333L
                val flagsNibbles2 = (flagsPairs2 or (flagsPairs2 ushr 2)) and 0xf0f0f0fL
                val flagsWord1 = flagsSum ushr 16 and 0xaaaaL
                val flagsPairs1 = ((flagsWord1 ushr 2) or (flagsWord1 ushr 1)) and 0x33333333L
                val flagsNibbles1 = (flagsPairs1 or (flagsPairs1 ushr 2)) and 0xf0f0f0fL
                val flagsWord0 = flagsSum and 0xaaaaL
                val flagsPairs0 = ((flagsWord0 ushr 2) or (flagsWord0 ushr 1)) and 0x33333333L
                val flagsNibbles0 = (flagsPairs0 or (flagsPairs0 ushr 2)) and 0xf0f0f0fL
                // The last argument keeps only the bits allowed by 0x73009e01, adds in selected
                // bits of changed, and applies a final xor, so it follows the incoming changed
                // value.
                lke.a(null, null, null, null, null, 0, 0L, colorValue, null, content, composer, 805306368,
                    (((((((flagsNibbles1 or (flagsNibbles1 ushr 4)) and 0xff00ffL) shl 8)
                    + ((((flagsNibbles2 or (flagsNibbles2 ushr 4)) and 0xff00ffL) shl 16)
                    + (((flagsNibbles3 or (flagsNibbles3 ushr 4)) and 0xff00ffL) shl 24)))
                    or ((flagsNibbles0 or (flagsNibbles0 ushr 4)) and 0xff00ffL)).toInt() and 0x73009e01)
                    + ((changed and 0xa984200) or 0x8c9d4010.toInt())) xor 0xff9ddfee.toInt())
            } else {
                composer.B()
            }
            // Both branches finish by returning the same j2i.a value.
            return j2i.a
        }
    }

    private fun initPlayerContent(playerModel: PlayerModel) {
        val activity = this
        setContent {
            // Compose receives zero change flags here, so this is the first composition with
            // nothing marked as changed.
            initPlayerContentLambda0(activity, playerModel, 0)
        }
    }

    private var alreadyOpenDialog = false

    private fun observeDownloadDevicePermission(playerModel: PlayerModel) {
        downloadViewModel.checkDeviceDownload.observe(this) {
            // An Empty result shows the loader, and both Success and Failure hide it before
            // deciding whether to open content.
            when (it) {
                is Result.Empty -> showLoading()
                is Result.Success -> {
                    hideLoading()
                    initPlayerContent(playerModel)
                }
                is Result.Failure<*> -> {
                    hideLoading()
                    // Error 4041 is handed to the download view model and closes the player
                    when (it.errorModel.body?.error?.code) {
                        4041 -> {
                            downloadViewModel.logoutDevice(this)
                            finish()
                        }
                        else -> {
                            // Any failure code other than 4041 still opens the player, so only
                            // that one code blocks playback.
                            initPlayerContent(playerModel)
                        }
                    }
                }
            }
        }
    }

    private fun onAlertDialogDismissed() {
        // The flag is cleared before finishing so a later dialog is not treated as already open.
        alreadyOpenDialog = false
        finish()
    }
}

/*
 * Declares an audio and subtitle selection activity whose companion object builds four string
 * constants when the class is initialized. Each constant starts as a byte array and a mask array.
 * Most of their slots hold literal bytes; the rest get an index or a value computed from a 32-bit
 * seed by splitting it into 16-bit lanes and packing bits back together. Each pair goes through
 * xorInplace_SUB_Decrypt_04, and the first array is then read as UTF-8 and interned. The four
 * strings are built in a fixed order from lane values computed once at the top, so earlier steps
 * feed later ones.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.audio

import com.misazo.player.data.model.movieseries.SubtitleElement
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.BaseActivity
import unnamed.BitPermuter
import unnamed.ValueSource

class MBAudioSubtitleSelectActivity : BaseActivity() {

    /**
     * As with any Kotlin delegated val, every read of viewModel calls the delegate's getValue.
     * Whether the result is cached is up to ValueSource. The Int type argument belongs to
     * ValueSource and is not read anywhere in this class.
     */
    private val viewModel: MBAudioSubtitleSelectViewModel by ValueSource<MBAudioSubtitleSelectViewModel, Int>()

    /**
     * Starts as null, so any code that reads it must treat null as "no list yet" rather than as an
     * empty list.
     */
    private var autoSubtitleList: List<SubtitleElement>? = null
    /**
     * Same rule as autoSubtitleList: it is null until something assigns it, and an empty list is a
     * different state from null.
     */
    private var autoAudioList: List<String>? = null

    /**
     * None of the four vals below has an initializer. Kotlin accepts this only because the init
     * block assigns each of them exactly once, so any new constant added here also needs exactly
     * one assignment inside that block.
     */
    companion object {
        /**
         * Produced from subtitleKeyBytes and subtitleKeyMask, and assigned after that pair has
         * been through xorInplace_SUB_Decrypt_04.
         */
        @JvmField
        val SELECTED_SUBTITLE_KEY: String

        /**
         * Produced from the 18-byte pair audioKeyBytes and audioKeyMask, second in the init
         * block's order.
         */
        @JvmField
        val SELECTED_AUDIO_KEY: String

        /**
         * Produced from the 24-byte pair subtitleJsonBytes and subtitleJsonMask, third in order.
         */
        @JvmField
        val EXTRA_AUTO_SUBTITLE_JSON: String

        /**
         * Produced from audioListBytes, whose length is derived from the seed, and the 21-byte
         * audioListMask, last in order.
         */
        @JvmField
        val EXTRA_AUTO_AUDIO_LIST: String

        // The keys are stored as masked byte pairs; lengths, indices and some bytes are derived from the seed.
        init {
            // The class's stability flag is read as the seed while it is still unset.
            val seed = 0
            // A widened copy of the seed. Its four low bytes are spread into lanes below. With
            // seed 0 it is 0L, which makes seedByte0 to seedByte3 all 0.
            val seedLong = seed.toLong()
            // Kotlin's named infix operators (and, or, xor, shl, ushr) bind looser than * + - and
            // group left to right. This line therefore reads as ((((seedLong and 0xff) * C1) and
            // C2) * C3 ushr 49) and 0x5555. The final mask keeps only even bit positions of a
            // 16-bit value, so the result sits entirely in lane 0 of a Long.
            val seedByte0 = ((seedLong and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L
            // The same step applied to the second byte (ushr 8) and shifted into lane 1 by shl 16.
            // The next two steps use shl 32 and shl 48, so each seed byte owns its own 16-bit lane
            // and no two lanes overlap.
            val seedByte1 = ((((seedLong ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)) shl 16
            // The lanes share no bits, so joining them with or and joining them with + give the
            // same value. The block mixes both forms freely, and either can be used when editing a
            // lane join, but only for joins made before a constant is added.
            val seedBytes01 = seedByte1 or seedByte0
            val seedByte2 = ((((seedLong ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)) shl 32
            val seedBytes012 = seedByte2 or seedBytes01
            val seedByte3 = ((((seedLong ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)) shl 48
            // Adds one constant to all four lanes at once. Unlike the joins above, this addition
            // can carry from one lane into the next. With seed 0 every lane is 0, so keyLengthMix
            // is just the constant.
            val keyLengthMix = (seedByte3 or seedBytes012) + 6148914691236517205L
            // This line and the eleven after it cut keyLengthMix into four 16-bit lanes and keep
            // each lane's even bits with 0x5555L. They then fold the bits together in three
            // rounds: ushr 1 with mask 0x33333333, ushr 2 with mask 0x0f0f0f0f, and, where the
            // value is used, ushr 4 with mask 0xff00ff. Each round closes half the gaps, so a
            // lane's eight kept bits end up packed in its low byte.
            val keyLengthTop = keyLengthMix ushr 48 and 0x5555L
            val keyLengthTopPairs = (keyLengthTop ushr 1 or keyLengthTop) and 0x33333333L
            val keyLengthTopQuads = (keyLengthTopPairs ushr 2 or keyLengthTopPairs) and 0xf0f0f0fL
            val keyLengthUpper = keyLengthMix ushr 32 and 0x5555L
            val keyLengthUpperPairs = (keyLengthUpper ushr 1 or keyLengthUpper) and 0x33333333L
            val keyLengthUpperQuads = (keyLengthUpperPairs ushr 2 or keyLengthUpperPairs) and 0xf0f0f0fL
            val keyLengthLower = keyLengthMix ushr 16 and 0x5555L
            val keyLengthLowerPairs = (keyLengthLower ushr 1 or keyLengthLower) and 0x33333333L
            val keyLengthLowerQuads = (keyLengthLowerPairs ushr 2 or keyLengthLowerPairs) and 0xf0f0f0fL
            val keyLengthBottom = keyLengthMix and 0x5555L
            val keyLengthBottomPairs = (keyLengthBottom ushr 1 or keyLengthBottom) and 0x33333333L
            val keyLengthBottomQuads = (keyLengthBottomPairs ushr 2 or keyLengthBottomPairs) and 0xf0f0f0fL
            // With seed 0 this is 0.
            val maskedSeed = 0x8000744 and seed
            // -maskedSeed - 1 is maskedSeed.inv() in two's complement, and m + (m.inv() or K)
            // equals (m and K) - 1. So keyLengthA is (maskedSeed and 0x7f6bfbab) - 1 - 2137783211.
            // With seed 0 that gives -2137783212.
            val keyLengthA = maskedSeed + (-maskedSeed - 1 or 0x7f6bfbab) - 2137783211
            // The four packed lane bytes are placed at shifts 0, 8, 16 and 24, and toInt() keeps
            // the low 32 bits. The result is or-ed with a constant, masked and negated, so
            // keyLengthB depends on the seed only through those lanes.
            val keyLengthB = -((((((keyLengthBottomQuads ushr 4 or keyLengthBottomQuads) and 0xff00ffL)) or
                    ((((keyLengthLowerQuads ushr 4 or keyLengthLowerQuads) and 0xff00ffL) shl 8) or
                            ((((keyLengthUpperQuads ushr 4 or keyLengthUpperQuads) and 0xff00ffL) shl 16) +
                                    (((keyLengthTopQuads ushr 4 or keyLengthTopQuads) and 0xff00ffL) shl 24)))).toInt() or
                    0xe76aec7b.toInt()) and 0x282a6322)
            // For Ints, (A xor B) - (B and A.inv()) * 2 equals A - B, so the length is 0xa8be6763
            // xor (keyLengthA - keyLengthB). The writes below reach index 20, so the length must
            // be at least 21. A negative length throws NegativeArraySizeException and a shorter
            // one throws ArrayIndexOutOfBoundsException, either one while the companion is being
            // initialized.
            val subtitleKeyBytes = ByteArray(0xa8be6763.toInt() xor ((keyLengthA xor keyLengthB) - (keyLengthB and keyLengthA.inv()) * 2))
            // Any slot that no line writes keeps ByteArray's default 0. The seed-derived indices
            // further down therefore decide which slots end up non-zero before the mask is
            // applied.
            subtitleKeyBytes[0] = 44
            subtitleKeyBytes[1] = 21
            subtitleKeyBytes[2] = 48
            subtitleKeyBytes[3] = -87
            val invSeed = seed.inv()
            // toByte() keeps only the low 8 bits of this Int expression, so wrap-around in the
            // higher bits has no effect on the stored byte.
            subtitleKeyBytes[4] = (301989905 - ((seed and 0x2c0913).inv() or 0x12000012) + ((invSeed or 0x7cd0b004) and 0x403c8905) xor 0x523c8919).toByte()
            subtitleKeyBytes[5] = 112
            // An intermediate value kept only because the next line reads it three times.
            val byte6Mix = 134220639 - ((seed and 0x98080340.toInt()).inv() or 0x8000b60) + ((0x43c21c6f or invSeed) and 0xd1ca0004.toInt())
            // (m.inv() and K) - (K and m) + m is the same as m xor K. Byte 6 is therefore the low
            // byte of byte6Mix xor 0xd9ca0b17.
            subtitleKeyBytes[6] = ((byte6Mix.inv() and 0xd9ca0b17.toInt()) - (0xd9ca0b17.toInt() and byte6Mix) + byte6Mix).toByte()
            subtitleKeyBytes[7] = 59
            subtitleKeyBytes[8] = -61
            subtitleKeyBytes[9] = 70
            subtitleKeyBytes[10] = -37
            subtitleKeyBytes[11] = 111
            // The slot index is computed from the seed rather than written as a literal. It must
            // fall between 0 and the array length minus one, or the write throws.
            subtitleKeyBytes[((0x3fd64293 or invSeed) and 0x8000deb2.toInt()) + ((seed and 0x8a249c20.toInt()) or 0xaa40000) xor 0x8aa4debe.toInt()] = 27
            // (K xor invSeed) + (invSeed and K) equals K or invSeed, because the xor part and the
            // and part share no set bits. That value is masked, added to a seed term and xored to
            // give the index.
            subtitleKeyBytes[((0x156add4 xor invSeed) + (invSeed and 0x156add4) and 0x10c708) + ((seed and 0x2040420a) or 0x20400003) xor 0x2050c706] = -97
            // -1 - seed is seed.inv() in two's complement, so seedComplement always holds the same
            // value as invSeed.
            val seedComplement = -1 - seed
            subtitleKeyBytes[14] = (((seedComplement or 0xd8254ca2.toInt()) and 0x12070c4) + ((seed and 0x100b844) or 0x8811) xor 0x120f8a4).toByte()
            subtitleKeyBytes[15] = -49
            subtitleKeyBytes[16] = -113
            subtitleKeyBytes[17] = -10
            subtitleKeyBytes[18] = (((invSeed or 0xf0f6ad07.toInt()) and 0x2161c3b0) + ((seed and 0x850942b4.toInt()) or 0x84082004.toInt()) xor 0xa569e3ad.toInt()).toByte()
            subtitleKeyBytes[19] = 115
            subtitleKeyBytes[20] = -3
            // Holds 21 bytes, matching key indices 0 to 20. Slot 8 and slots 10 and 11 get derived
            // values; the other slots get literals.
            val subtitleKeyMask = ByteArray(21)
            subtitleKeyMask[0] = 104
            subtitleKeyMask[1] = -128
            subtitleKeyMask[2] = 102
            subtitleKeyMask[3] = 5
            subtitleKeyMask[4] = 54
            subtitleKeyMask[5] = 84
            subtitleKeyMask[6] = 32
            subtitleKeyMask[7] = -104
            // Converting this Int to Long sign-extends it. Only its four low bytes are spread
            // below, though, so the extended upper half is never read.
            val maskIndexSeed = (((invSeed or 0x92454ff1.toInt()) and 0x20064900) + ((seed and 0x2a0a0080) or 0xa080088)).toLong()
            // The same byte-to-lane spread as at the top of the block, applied to maskIndexSeed's
            // four low bytes. A different constant is added afterwards, before the even-bit
            // gather.
            val maskIndexMix = (((((maskIndexSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                    (((((maskIndexSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                            (((((maskIndexSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((maskIndexSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))) +
                    307371035618000896L
            val maskIndexTop = maskIndexMix ushr 48 and 0x5555L
            val maskIndexTopPairs = (maskIndexTop ushr 1 or maskIndexTop) and 0x33333333L
            val maskIndexTopQuads = (maskIndexTopPairs ushr 2 or maskIndexTopPairs) and 0xf0f0f0fL
            val maskIndexUpper = maskIndexMix ushr 32 and 0x5555L
            val maskIndexUpperPairs = (maskIndexUpper ushr 1 or maskIndexUpper) and 0x33333333L
            val maskIndexUpperQuads = (maskIndexUpperPairs ushr 2 or maskIndexUpperPairs) and 0xf0f0f0fL
            val maskIndexLower = maskIndexMix ushr 16 and 0x5555L
            val maskIndexLowerPairs = (maskIndexLower ushr 1 or maskIndexLower) and 0x33333333L
            val maskIndexLowerQuads = (maskIndexLowerPairs ushr 2 or maskIndexLowerPairs) and 0xf0f0f0fL
            val maskIndexBottom = maskIndexMix and 0x5555L
            val maskIndexBottomPairs = (maskIndexBottom ushr 1 or maskIndexBottom) and 0x33333333L
            val maskIndexBottomQuads = (maskIndexBottomPairs ushr 2 or maskIndexBottomPairs) and 0xf0f0f0fL
            // The packed Int is used directly as the slot index, so it must land inside the
            // 21-byte mask.
            subtitleKeyMask[((((maskIndexBottomQuads ushr 4 or maskIndexBottomQuads) and 0xff00ffL)) or
                    ((((maskIndexLowerQuads ushr 4 or maskIndexLowerQuads) and 0xff00ffL) shl 8) or
                            ((((maskIndexUpperQuads ushr 4 or maskIndexUpperQuads) and 0xff00ffL) shl 16) +
                                    (((maskIndexTopQuads ushr 4 or maskIndexTopQuads) and 0xff00ffL) shl 24)))).toInt()] = -123
            subtitleKeyMask[9] = 69
            // The same four seed lanes joined in a different order, plus the same constant as
            // keyLengthMix. Since or and + agree on disjoint lanes, maskByteMix always equals
            // keyLengthMix, and its gathered lanes match the ones used for the key length.
            val maskByteMix = (seedByte3 or (seedByte2 or (seedByte1 + seedByte0))) + 6148914691236517205L
            val maskByteTop = maskByteMix ushr 48 and 0x5555L
            val maskByteTopPairs = (maskByteTop ushr 1 or maskByteTop) and 0x33333333L
            val maskByteTopQuads = (maskByteTopPairs ushr 2 or maskByteTopPairs) and 0xf0f0f0fL
            val maskByteUpper = maskByteMix ushr 32 and 0x5555L
            val maskByteUpperPairs = (maskByteUpper ushr 1 or maskByteUpper) and 0x33333333L
            val maskByteUpperQuads = (maskByteUpperPairs ushr 2 or maskByteUpperPairs) and 0xf0f0f0fL
            val maskByteLower = maskByteMix ushr 16 and 0x5555L
            val maskByteLowerPairs = (maskByteLower ushr 1 or maskByteLower) and 0x33333333L
            val maskByteLowerQuads = (maskByteLowerPairs ushr 2 or maskByteLowerPairs) and 0xf0f0f0fL
            val maskByteBottom = maskByteMix and 0x5555L
            val maskByteBottomPairs = (maskByteBottom ushr 1 or maskByteBottom) and 0x33333333L
            val maskByteBottomQuads = (maskByteBottomPairs ushr 2 or maskByteBottomPairs) and 0xf0f0f0fL
            // The packed lanes are or-ed with one constant and masked by another. A seed term is
            // then added and the sum xored before toByte() keeps the low byte.
            subtitleKeyMask[10] = (((((((maskByteBottomQuads ushr 4 or maskByteBottomQuads) and 0xff00ffL)) +
                    ((((maskByteLowerQuads ushr 4 or maskByteLowerQuads) and 0xff00ffL) shl 8) or
                            ((((maskByteUpperQuads ushr 4 or maskByteUpperQuads) and 0xff00ffL) shl 16) +
                                    (((maskByteTopQuads ushr 4 or maskByteTopQuads) and 0xff00ffL) shl 24)))).toInt() or
                    0x8b01dc76.toInt()) and 0x2c810a00) + ((0x24802201 and seed) or 0x2029) xor 0x2c812a51).toByte()
            // The outer xor applies last, after the three added terms. 0xffedffee or invSeed has
            // most of its bits fixed by the constant, whatever the seed is.
            subtitleKeyMask[11] = (0xea970ab3.toInt() xor
                    (((0x40960811 and seed) xor 0x42840a20) + (0x40840800 and seed) + ((0xffedffee.toInt() or invSeed) - 1475149610))).toByte()
            subtitleKeyMask[12] = 56
            subtitleKeyMask[13] = 6
            subtitleKeyMask[14] = 16
            subtitleKeyMask[15] = -100
            subtitleKeyMask[16] = -77
            subtitleKeyMask[17] = -39
            subtitleKeyMask[18] = 60
            subtitleKeyMask[19] = 79
            subtitleKeyMask[20] = -92
            // The key bytes go first and the mask second. The string built next is read from
            // subtitleKeyBytes after this call, so the code depends on the call leaving its result
            // in that first array.
            xorInplace_SUB_Decrypt_04(subtitleKeyBytes, subtitleKeyMask)
            // This one charset is used for all four strings.
            val charset: Charset = StandardCharsets.UTF_8
            // String(bytes, UTF_8) replaces malformed sequences with U+FFFD instead of throwing.
            // intern() returns the JVM's pooled instance, so any other interned string with the
            // same content is the same object.
            SELECTED_SUBTITLE_KEY = String(subtitleKeyBytes, charset).intern()
            // The audio key and its mask are both 18 bytes. Index 15 and the index at the probe
            // line below are derived from the seed; the other slots are literals.
            val audioKeyBytes = ByteArray(18)
            // With seed 0 the probe is 0, which gives audioProbeA = 0x1ef8, audioProbeB = 0x4188
            // and audioProbeNext = 1.
            val audioProbe = 0x63afL and seedLong
            val audioProbeA = audioProbe or 0x1ef8L
            val audioProbeB = audioProbe or 0x4188L
            val audioProbeNext = audioProbe + 1L
            // With n = audioProbeNext, a = audioProbeA and b = audioProbeB, the test is n²b² + a²
            // + 2 >= 2abn. Because (nb - a)² >= 0 gives n²b² + a² >= 2abn, the left side is always
            // larger, so slot 0 is always chosen. Each operand stays below 2^15, so n²b² stays
            // under 2^60 and no Long product overflows.
            audioKeyBytes[if (audioProbeNext * audioProbeNext * (audioProbeB * audioProbeB) + 1L + (audioProbeA * audioProbeA + 1L) >=
                audioProbeA * audioProbeB * (audioProbeNext * 2L)) 0 else 1] = -52
            audioKeyBytes[1] = 22
            audioKeyBytes[2] = -93
            audioKeyBytes[3] = 27
            audioKeyBytes[4] = -32
            audioKeyBytes[5] = -93
            audioKeyBytes[6] = -81
            audioKeyBytes[7] = -57
            audioKeyBytes[8] = 42
            audioKeyBytes[9] = 3
            audioKeyBytes[10] = -29
            audioKeyBytes[11] = 18
            audioKeyBytes[12] = -49
            audioKeyBytes[13] = 8
            audioKeyBytes[14] = -70
            val audioIndexBase = ((0x1aa145ec or invSeed) and 0x34902143) + ((0x24102003 and seed) or 0x2088008)
            // (K or x) - (x and K) equals x xor K, so this index is audioIndexBase xor 0x3698a144.
            audioKeyBytes[(0x3698a144 or audioIndexBase) - (audioIndexBase and 0x3698a144)] = -123
            audioKeyBytes[16] = 114
            audioKeyBytes[17] = 66
            // A mask byte for each of the 18 audio key bytes. Slots 2, 4, 9 and 11 come from seed
            // expressions; the others are literals.
            val audioKeyMask = ByteArray(18)
            audioKeyMask[0] = -120
            audioKeyMask[1] = -125
            // The index is derived from the seed and must stay within the 18-byte mask.
            audioKeyMask[((0xecf84aad.toInt() or invSeed) and 0x25198801) + ((0x14184a2 and seed) or 0x4404a2) xor 0x255d8ca1] = -39
            audioKeyMask[3] = 119
            audioKeyMask[((0x2b4aae8a or invSeed) and 0x9281f40a.toInt()) + ((0x90a35800.toInt() and seed) or 0x60220a00) xor 0xf2a3fe0e.toInt()] = -116
            audioKeyMask[5] = 39
            audioKeyMask[6] = -43
            audioKeyMask[7] = -100
            audioKeyMask[8] = 94
            // invSeed widened to Long. With seed 0 it is -1L, so each of its four low bytes is
            // 0xff before being spread.
            val audioMaskSeed = invSeed.toLong()
            // The same four-byte spread into lanes as at the top, followed by a different
            // constant. The addition may carry between lanes.
            val audioMaskMix = (((((audioMaskSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                    (((((audioMaskSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                            (((((audioMaskSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((audioMaskSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))) +
                    6461092728155826854L
            // This gather keeps odd bits (0xaaaaL) rather than even ones. Shifting by both 2 and 1
            // before the 0x33333333 mask moves bits 1 and 3 of each nibble down to bits 0 and 1.
            // The quad and byte rounds that follow then pack the eight odd bits into the low byte,
            // just as the even-bit version does.
            val audioMaskTop = audioMaskMix ushr 48 and 0xaaaaL
            val audioMaskTopPairs = (audioMaskTop ushr 2 or (audioMaskTop ushr 1)) and 0x33333333L
            val audioMaskTopQuads = (audioMaskTopPairs ushr 2 or audioMaskTopPairs) and 0xf0f0f0fL
            val audioMaskUpper = audioMaskMix ushr 32 and 0xaaaaL
            val audioMaskUpperPairs = (audioMaskUpper ushr 2 or (audioMaskUpper ushr 1)) and 0x33333333L
            val audioMaskUpperQuads = (audioMaskUpperPairs ushr 2 or audioMaskUpperPairs) and 0xf0f0f0fL
            val audioMaskLower = audioMaskMix ushr 16 and 0xaaaaL
            val audioMaskLowerPairs = (audioMaskLower ushr 2 or (audioMaskLower ushr 1)) and 0x33333333L
            val audioMaskLowerQuads = (audioMaskLowerPairs ushr 2 or audioMaskLowerPairs) and 0xf0f0f0fL
            val audioMaskBottom = audioMaskMix and 0xaaaaL
            val audioMaskBottomPairs = (audioMaskBottom ushr 2 or (audioMaskBottom ushr 1)) and 0x33333333L
            val audioMaskBottomQuads = (audioMaskBottomPairs ushr 2 or audioMaskBottomPairs) and 0xf0f0f0fL
            // The four packed odd-bit lanes are masked, a seed term is added, and the result is
            // xored with a constant. Only the low byte survives toByte().
            audioKeyMask[9] = ((((((audioMaskBottomQuads ushr 4 or audioMaskBottomQuads) and 0xff00ffL)) +
                    ((((audioMaskLowerQuads ushr 4 or audioMaskLowerQuads) and 0xff00ffL) shl 8) or
                            ((((audioMaskUpperQuads ushr 4 or audioMaskUpperQuads) and 0xff00ffL) shl 16) +
                                    (((audioMaskTopQuads ushr 4 or audioMaskTopQuads) and 0xff00ffL) shl 24)))).toInt() and 0xc621d01) +
                    ((0x400024c4 and seed) or 0x4180e0c4) xor 0x4de2fdb7).toByte()
            audioKeyMask[10] = -96
            // Or-ing with invSeed and then masking means most bits of the first term are fixed
            // whatever the seed is.
            audioKeyMask[11] = (((0xcddb02dd.toInt() or invSeed) and 0x40843035) + ((0x4243020 and seed) or 0x6320000) xor 0x46b6305a).toByte()
            audioKeyMask[12] = 111
            audioKeyMask[13] = 119
            audioKeyMask[14] = -49
            audioKeyMask[15] = -25
            audioKeyMask[16] = 55
            audioKeyMask[17] = 27
            // Same calling order as for the subtitle key: the result must be back in audioKeyBytes
            // before the next line reads it.
            xorInplace_SUB_Decrypt_04(audioKeyBytes, audioKeyMask)
            // Interned like the subtitle key, so it shares identity with any equal interned
            // string.
            SELECTED_AUDIO_KEY = String(audioKeyBytes, charset).intern()
            // The subtitle JSON key and its mask are both 24 bytes. Slots 0, 4, 7, 9 and 21 of the
            // bytes, and slots 2, 17 and 19 of the mask, are filled through seed expressions.
            val subtitleJsonBytes = ByteArray(24)
            // Masking with 0x2786L keeps jsonProbe non-negative and small, and with seed 0 it is
            // 0. That gives jsonProbeA = 0x446a, jsonProbeB = 0x7c86 and jsonProbeNext = 1.
            val jsonProbe = seedLong and 0x2786L
            val jsonProbeA = 0x446aL or jsonProbe
            val jsonProbeB = jsonProbe or 0x7c86L
            val jsonProbeNext = jsonProbe + 1L
            // By the same square argument as for the audio probe, the left side always exceeds the
            // right, so slot 0 is always written. All products stay well inside Long range.
            subtitleJsonBytes[if (jsonProbeNext * jsonProbeNext * (jsonProbeB * jsonProbeB) + 1L + (jsonProbeA * jsonProbeA + 1L) >=
                jsonProbeA * jsonProbeB * (jsonProbeNext * 2L)) 0 else 1] =
                ((invSeed or 0xfffffdfb.toInt()) - -553649669 + ((seed and 0xa04) or 0x8840) xor 0xdeff7195.toInt()).toByte()
            subtitleJsonBytes[1] = -66
            subtitleJsonBytes[2] = -123
            subtitleJsonBytes[3] = -73
            // -invSeed - 1 is invSeed.inv(), which is seed again, so negatedInvSeed always equals
            // seed.
            val negatedInvSeed = -invSeed - 1
            // 0xcdd12635.toInt() is -841931211. With seed 0 the sum is 841931211 + (-1) +
            // (-841931211) = -1, so all four bytes spread below are 0xff.
            val jsonIndexSeed = (841931211 + invSeed + (0xcdd12635.toInt() or negatedInvSeed)).toLong()
            // The lanes are joined with + only; since they do not overlap this matches or, and the
            // constant added afterwards may carry across lanes.
            val jsonIndexMix = ((((jsonIndexSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((jsonIndexSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                            (((((jsonIndexSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                    (((jsonIndexSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))) +
                    360287971532079104L
            val jsonIndexTop = jsonIndexMix ushr 48 and 0xaaaaL
            val jsonIndexTopPairs = (jsonIndexTop ushr 2 or (jsonIndexTop ushr 1)) and 0x33333333L
            val jsonIndexTopQuads = (jsonIndexTopPairs ushr 2 or jsonIndexTopPairs) and 0xf0f0f0fL
            val jsonIndexUpper = jsonIndexMix ushr 32 and 0xaaaaL
            val jsonIndexUpperPairs = (jsonIndexUpper ushr 2 or (jsonIndexUpper ushr 1)) and 0x33333333L
            val jsonIndexUpperQuads = (jsonIndexUpperPairs ushr 2 or jsonIndexUpperPairs) and 0xf0f0f0fL
            val jsonIndexLower = jsonIndexMix ushr 16 and 0xaaaaL
            val jsonIndexLowerPairs = (jsonIndexLower ushr 2 or (jsonIndexLower ushr 1)) and 0x33333333L
            val jsonIndexLowerQuads = (jsonIndexLowerPairs ushr 2 or jsonIndexLowerPairs) and 0xf0f0f0fL
            val jsonIndexBottom = jsonIndexMix and 0xaaaaL
            val jsonIndexBottomPairs = (jsonIndexBottom ushr 2 or (jsonIndexBottom ushr 1)) and 0x33333333L
            val jsonIndexBottomQuads = (jsonIndexBottomPairs ushr 2 or jsonIndexBottomPairs) and 0xf0f0f0fL
            // The packed Int is added to a seed term and xored with a constant to form the index.
            // + binds tighter than xor, so the addition happens first.
            subtitleJsonBytes[((((jsonIndexBottomQuads ushr 4 or jsonIndexBottomQuads) and 0xff00ffL)) +
                    ((((jsonIndexLowerQuads ushr 4 or jsonIndexLowerQuads) and 0xff00ffL) shl 8) +
                            ((((jsonIndexUpperQuads ushr 4 or jsonIndexUpperQuads) and 0xff00ffL) shl 16) or
                                    (((jsonIndexTopQuads ushr 4 or jsonIndexTopQuads) and 0xff00ffL) shl 24)))).toInt() +
                    ((0x100a08 and seed) or 0x110c08) xor 0x3011ce0c] = 68
            subtitleJsonBytes[5] = 67
            subtitleJsonBytes[6] = 6
            // Both operands are masked before being added, and the xor turns the sum into the
            // index. The index must stay within 24.
            subtitleJsonBytes[((0x99704295.toInt() or invSeed) and 0xb6b40621.toInt()) + ((0x2685c522 and seed) or 0x1c106) xor 0xb6b5c720.toInt()] = -77
            subtitleJsonBytes[8] = -68
            // Adds one or-ed term and subtracts another. Int arithmetic wraps on overflow, and
            // only the final index needs to be in range.
            val jsonSlotBase = (0x33c03e63 or seedComplement) + 210323020 - (0x3fc97e6f or seedComplement)
            // Combines all four seed lanes in one value. It is reused as the base of jsonSlotMix
            // and listLengthMix, and with seed 0 it is 0.
            val seedInterleaved = seedByte3 + seedBytes012
            val jsonSlotMix = seedInterleaved + 22522744344150352L
            val jsonSlotTop = jsonSlotMix ushr 48 and 0xaaaaL
            val jsonSlotTopPairs = (jsonSlotTop ushr 2 or (jsonSlotTop ushr 1)) and 0x33333333L
            val jsonSlotTopQuads = (jsonSlotTopPairs ushr 2 or jsonSlotTopPairs) and 0xf0f0f0fL
            val jsonSlotUpper = jsonSlotMix ushr 32 and 0xaaaaL
            val jsonSlotUpperPairs = (jsonSlotUpper ushr 2 or (jsonSlotUpper ushr 1)) and 0x33333333L
            val jsonSlotUpperQuads = (jsonSlotUpperPairs ushr 2 or jsonSlotUpperPairs) and 0xf0f0f0fL
            val jsonSlotLower = jsonSlotMix ushr 16 and 0xaaaaL
            val jsonSlotLowerPairs = (jsonSlotLower ushr 2 or (jsonSlotLower ushr 1)) and 0x33333333L
            val jsonSlotLowerQuads = (jsonSlotLowerPairs ushr 2 or jsonSlotLowerPairs) and 0xf0f0f0fL
            val jsonSlotBottom = jsonSlotMix and 0xaaaaL
            val jsonSlotBottomPairs = (jsonSlotBottom ushr 2 or (jsonSlotBottom ushr 1)) and 0x33333333L
            val jsonSlotBottomQuads = (jsonSlotBottomPairs ushr 2 or jsonSlotBottomPairs) and 0xf0f0f0fL
            // The base term is added to the packed lanes or-ed with a constant, then xored. The
            // resulting index must fall inside the 24-byte array.
            subtitleJsonBytes[jsonSlotBase + (((((jsonSlotBottomQuads ushr 4 or jsonSlotBottomQuads) and 0xff00ffL)) or
                    ((((jsonSlotLowerQuads ushr 4 or jsonSlotLowerQuads) and 0xff00ffL) shl 8) or
                            ((((jsonSlotUpperQuads ushr 4 or jsonSlotUpperQuads) and 0xff00ffL) shl 16) or
                                    (((jsonSlotTopQuads ushr 4 or jsonSlotTopQuads) and 0xff00ffL) shl 24)))).toInt() or 0x12240010) xor
                    0x1ead4655] = -61
            subtitleJsonBytes[10] = 87
            subtitleJsonBytes[11] = -96
            subtitleJsonBytes[12] = 22
            subtitleJsonBytes[13] = -3
            subtitleJsonBytes[14] = 82
            subtitleJsonBytes[15] = 124
            subtitleJsonBytes[16] = -72
            subtitleJsonBytes[17] = -113
            subtitleJsonBytes[18] = 67
            subtitleJsonBytes[19] = -1
            subtitleJsonBytes[20] = -69
            // This parses as (((0x569252f8 or negatedInvSeed) + invSeed - 1452430072) and
            // 0x80489805), because and binds looser than + and -.
            val jsonTailBase = (0x569252f8 or negatedInvSeed) + invSeed - 1452430072 and 0x80489805.toInt()
            // BitPermuter.combine receives three of the seed lane values and a constant. Its Long
            // result goes through the same odd-bit gather as the other mixes.
            val jsonTailMix = BitPermuter.combine(seedByte2, seedBytes01, seedByte3, 1157425104251011392L)
            val jsonTailTop = jsonTailMix ushr 48 and 0xaaaaL
            val jsonTailTopPairs = (jsonTailTop ushr 2 or (jsonTailTop ushr 1)) and 0x33333333L
            val jsonTailTopQuads = (jsonTailTopPairs ushr 2 or jsonTailTopPairs) and 0xf0f0f0fL
            val jsonTailUpper = jsonTailMix ushr 32 and 0xaaaaL
            val jsonTailUpperPairs = (jsonTailUpper ushr 2 or (jsonTailUpper ushr 1)) and 0x33333333L
            val jsonTailUpperQuads = (jsonTailUpperPairs ushr 2 or jsonTailUpperPairs) and 0xf0f0f0fL
            val jsonTailLower = jsonTailMix ushr 16 and 0xaaaaL
            val jsonTailLowerPairs = (jsonTailLower ushr 2 or (jsonTailLower ushr 1)) and 0x33333333L
            val jsonTailLowerQuads = (jsonTailLowerPairs ushr 2 or jsonTailLowerPairs) and 0xf0f0f0fL
            val jsonTailBottom = jsonTailMix and 0xaaaaL
            val jsonTailBottomPairs = (jsonTailBottom ushr 2 or (jsonTailBottom ushr 1)) and 0x33333333L
            val jsonTailBottomQuads = (jsonTailBottomPairs ushr 2 or jsonTailBottomPairs) and 0xf0f0f0fL
            // The index is jsonTailBase plus the packed lanes or-ed with a constant, then xored.
            // It must land in 0 to 23.
            subtitleJsonBytes[jsonTailBase + (((((jsonTailBottomQuads ushr 4 or jsonTailBottomQuads) and 0xff00ffL)) or
                    ((((jsonTailLowerQuads ushr 4 or jsonTailLowerQuads) and 0xff00ffL) shl 8) +
                            ((((jsonTailUpperQuads ushr 4 or jsonTailUpperQuads) and 0xff00ffL) shl 16) +
                                    (((jsonTailTopQuads ushr 4 or jsonTailTopQuads) and 0xff00ffL) shl 24)))).toInt() or 0x4c840098) xor
                    0xcccc9888.toInt()] = 85
            subtitleJsonBytes[22] = -97
            subtitleJsonBytes[23] = 41
            // One mask byte for each of the 24 JSON key bytes.
            val subtitleJsonMask = ByteArray(24)
            subtitleJsonMask[0] = 125
            subtitleJsonMask[1] = 22
            // a - b.inv() - 1 equals a + b, so the index is 0x344a9a3a xor (((0x10420a38 and seed)
            // or 0x4a0800) + ((0x274ed1c6 or invSeed) and 0x34009238)).
            subtitleJsonMask[0x344a9a3a xor (((0x10420a38 and seed) or 0x4a0800) - ((0x274ed1c6 or invSeed) and 0x34009238).inv() - 1)] = -68
            subtitleJsonMask[3] = -2
            subtitleJsonMask[4] = -18
            subtitleJsonMask[5] = 75
            subtitleJsonMask[6] = 49
            subtitleJsonMask[7] = -1
            subtitleJsonMask[8] = -47
            subtitleJsonMask[9] = -68
            subtitleJsonMask[10] = -14
            subtitleJsonMask[11] = 11
            subtitleJsonMask[12] = 44
            subtitleJsonMask[13] = -17
            subtitleJsonMask[14] = -16
            subtitleJsonMask[15] = 77
            subtitleJsonMask[16] = -43
            // (0xf96ff3de or seed) + 110103586 or 0x22005824 groups as ((0xf96ff3de or seed) +
            // 110103586) or 0x22005824. That is added to the masked first term and xored, and the
            // low byte is kept.
            subtitleJsonMask[17] = (((0x806c209e.toInt() or invSeed) and 0x4d8249b) + ((0xf96ff3de.toInt() or seed) + 110103586 or 0x22005824) xor 0xd927834c.toInt()).toByte()
            subtitleJsonMask[18] = -16
            // (K xor invSeed) + (K and invSeed) is K or invSeed. Both the slot and the byte
            // written here come from the seed.
            subtitleJsonMask[((0x74de251a xor invSeed) + (0x74de251a and invSeed) and 0x2180922) + ((0x2010820 and seed) or 0x21018040) xor 0x23198971] =
                (((0xf8d299ff.toInt() or invSeed) and 0xc0f88408.toInt()) + ((0x6280600 and seed) or 0x26007300) xor 0x190708b0).toByte()
            subtitleJsonMask[20] = -38
            subtitleJsonMask[21] = 54
            subtitleJsonMask[22] = -70
            subtitleJsonMask[23] = -128
            // Same contract as the earlier calls: subtitleJsonBytes must hold the result
            // afterwards.
            xorInplace_SUB_Decrypt_04(subtitleJsonBytes, subtitleJsonMask)
            // Third constant. Its bytes are decoded as UTF-8 and interned.
            EXTRA_AUTO_SUBTITLE_JSON = String(subtitleJsonBytes, charset).intern()
            // The base term of the audio list length. The final length has to be at least 21,
            // because bytes are written up to index 20 and the mask has 21 entries.
            val listLengthBase = (0xf6fe8e1 or invSeed) and 0x268c6702
            // Shares seedInterleaved with jsonSlotMix but adds a different constant, and is
            // gathered by odd bits.
            val listLengthMix = seedInterleaved + 288305142960558148L
            val listLengthTop = listLengthMix ushr 48 and 0xaaaaL
            val listLengthTopPairs = (listLengthTop ushr 2 or (listLengthTop ushr 1)) and 0x33333333L
            val listLengthTopQuads = (listLengthTopPairs ushr 2 or listLengthTopPairs) and 0xf0f0f0fL
            val listLengthUpper = listLengthMix ushr 32 and 0xaaaaL
            val listLengthUpperPairs = (listLengthUpper ushr 2 or (listLengthUpper ushr 1)) and 0x33333333L
            val listLengthUpperQuads = (listLengthUpperPairs ushr 2 or listLengthUpperPairs) and 0xf0f0f0fL
            val listLengthLower = listLengthMix ushr 16 and 0xaaaaL
            val listLengthLowerPairs = (listLengthLower ushr 2 or (listLengthLower ushr 1)) and 0x33333333L
            val listLengthLowerQuads = (listLengthLowerPairs ushr 2 or listLengthLowerPairs) and 0xf0f0f0fL
            val listLengthBottom = listLengthMix and 0xaaaaL
            val listLengthBottomPairs = (listLengthBottom ushr 2 or (listLengthBottom ushr 1)) and 0x33333333L
            val listLengthBottomQuads = (listLengthBottomPairs ushr 2 or listLengthBottomPairs) and 0xf0f0f0fL
            // The length is listLengthBase plus the packed lanes or-ed with a constant, then
            // xored. If the result is negative, ByteArray throws before any byte is written.
            val audioListBytes = ByteArray(listLengthBase + (((((listLengthBottomQuads ushr 4 or listLengthBottomQuads) and 0xff00ffL)) or
                    ((((listLengthLowerQuads ushr 4 or listLengthLowerQuads) and 0xff00ffL) shl 8) or
                            ((((listLengthUpperQuads ushr 4 or listLengthUpperQuads) and 0xff00ffL) shl 16) or
                                    (((listLengthTopQuads ushr 4 or listLengthTopQuads) and 0xff00ffL) shl 24)))).toInt() or 0x830104c) xor
                    0x2ebc775b)
            // Literal bytes fill slots 0 to 6. Slots 7, 16 and 17 come from seed-derived indices.
            audioListBytes[0] = -9
            audioListBytes[1] = -102
            audioListBytes[2] = 65
            audioListBytes[3] = 46
            audioListBytes[4] = -119
            audioListBytes[5] = 7
            audioListBytes[6] = -73
            // Or-ing invSeed with a constant fixes many bits before the value is spread. With seed
            // 0 the value is -1.
            val listIndexSeed = (0xa1b86136.toInt() or invSeed).toLong()
            val listIndexMix = ((((listIndexSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((listIndexSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                            (((((listIndexSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((listIndexSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))) +
                    1153207394809938193L
            val listIndexTop = listIndexMix ushr 48 and 0xaaaaL
            val listIndexTopPairs = (listIndexTop ushr 2 or (listIndexTop ushr 1)) and 0x33333333L
            val listIndexTopQuads = (listIndexTopPairs ushr 2 or listIndexTopPairs) and 0xf0f0f0fL
            val listIndexUpper = listIndexMix ushr 32 and 0xaaaaL
            val listIndexUpperPairs = (listIndexUpper ushr 2 or (listIndexUpper ushr 1)) and 0x33333333L
            val listIndexUpperQuads = (listIndexUpperPairs ushr 2 or listIndexUpperPairs) and 0xf0f0f0fL
            val listIndexLower = listIndexMix ushr 16 and 0xaaaaL
            val listIndexLowerPairs = (listIndexLower ushr 2 or (listIndexLower ushr 1)) and 0x33333333L
            val listIndexLowerQuads = (listIndexLowerPairs ushr 2 or listIndexLowerPairs) and 0xf0f0f0fL
            val listIndexBottom = listIndexMix and 0xaaaaL
            val listIndexBottomPairs = (listIndexBottom ushr 2 or (listIndexBottom ushr 1)) and 0x33333333L
            val listIndexBottomQuads = (listIndexBottomPairs ushr 2 or listIndexBottomPairs) and 0xf0f0f0fL
            // The packed lanes are added to a seed term, and the xor forms the index. The index
            // must be below the derived array length.
            audioListBytes[((((listIndexBottomQuads ushr 4 or listIndexBottomQuads) and 0xff00ffL)) +
                    ((((listIndexLowerQuads ushr 4 or listIndexLowerQuads) and 0xff00ffL) shl 8) or
                            ((((listIndexUpperQuads ushr 4 or listIndexUpperQuads) and 0xff00ffL) shl 16) +
                                    (((listIndexTopQuads ushr 4 or listIndexTopQuads) and 0xff00ffL) shl 24)))).toInt() +
                    ((0x40060909 and seed) or 0x440908) xor 0x4166091a] = -80
            audioListBytes[8] = 54
            audioListBytes[9] = -70
            audioListBytes[10] = -99
            audioListBytes[11] = 40
            audioListBytes[12] = -49
            audioListBytes[13] = 25
            audioListBytes[14] = -94
            audioListBytes[15] = 56
            // A separate lane mix whose packed value becomes listOffsetValue.
            val listOffsetSeed = (0xca6b6921.toInt() or invSeed).toLong()
            val listOffsetMix = ((((listOffsetSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((listOffsetSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                            (((((listOffsetSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                    (((listOffsetSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))) +
                    4629700709268389952L
            val listOffsetTop = listOffsetMix ushr 48 and 0xaaaaL
            val listOffsetTopPairs = (listOffsetTop ushr 2 or (listOffsetTop ushr 1)) and 0x33333333L
            val listOffsetTopQuads = (listOffsetTopPairs ushr 2 or listOffsetTopPairs) and 0xf0f0f0fL
            val listOffsetUpper = listOffsetMix ushr 32 and 0xaaaaL
            val listOffsetUpperPairs = (listOffsetUpper ushr 2 or (listOffsetUpper ushr 1)) and 0x33333333L
            val listOffsetUpperQuads = (listOffsetUpperPairs ushr 2 or listOffsetUpperPairs) and 0xf0f0f0fL
            val listOffsetLower = listOffsetMix ushr 16 and 0xaaaaL
            val listOffsetLowerPairs = (listOffsetLower ushr 2 or (listOffsetLower ushr 1)) and 0x33333333L
            val listOffsetLowerQuads = (listOffsetLowerPairs ushr 2 or listOffsetLowerPairs) and 0xf0f0f0fL
            val listOffsetBottom = listOffsetMix and 0xaaaaL
            val listOffsetBottomPairs = (listOffsetBottom ushr 2 or (listOffsetBottom ushr 1)) and 0x33333333L
            val listOffsetBottomQuads = (listOffsetBottomPairs ushr 2 or listOffsetBottomPairs) and 0xf0f0f0fL
            // Kept as a variable because it is added to the packed listSlot lanes to build one
            // index.
            val listOffsetValue = ((((listOffsetBottomQuads ushr 4 or listOffsetBottomQuads) and 0xff00ffL)) or
                    ((((listOffsetLowerQuads ushr 4 or listOffsetLowerQuads) and 0xff00ffL) shl 8) or
                            ((((listOffsetUpperQuads ushr 4 or listOffsetUpperQuads) and 0xff00ffL) shl 16) +
                                    (((listOffsetTopQuads ushr 4 or listOffsetTopQuads) and 0xff00ffL) shl 24)))).toInt()
            // Masking seed with a constant before spreading means that with seed 0 all four bytes
            // are 0, so listSlotMix equals its added constant.
            val listSlotSeed = (0x10010489 and seed).toLong()
            val listSlotMix = (((((listSlotSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                    (((((listSlotSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) +
                            (((((listSlotSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                    (((listSlotSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))) +
                    6220989881755735386L
            val listSlotTop = listSlotMix ushr 48 and 0xaaaaL
            val listSlotTopPairs = (listSlotTop ushr 2 or (listSlotTop ushr 1)) and 0x33333333L
            val listSlotTopQuads = (listSlotTopPairs ushr 2 or listSlotTopPairs) and 0xf0f0f0fL
            val listSlotUpper = listSlotMix ushr 32 and 0xaaaaL
            val listSlotUpperPairs = (listSlotUpper ushr 2 or (listSlotUpper ushr 1)) and 0x33333333L
            val listSlotUpperQuads = (listSlotUpperPairs ushr 2 or listSlotUpperPairs) and 0xf0f0f0fL
            val listSlotLower = listSlotMix ushr 16 and 0xaaaaL
            val listSlotLowerPairs = (listSlotLower ushr 2 or (listSlotLower ushr 1)) and 0x33333333L
            val listSlotLowerQuads = (listSlotLowerPairs ushr 2 or listSlotLowerPairs) and 0xf0f0f0fL
            val listSlotBottom = listSlotMix and 0xaaaaL
            val listSlotBottomPairs = (listSlotBottom ushr 2 or (listSlotBottom ushr 1)) and 0x33333333L
            val listSlotBottomQuads = (listSlotBottomPairs ushr 2 or listSlotBottomPairs) and 0xf0f0f0fL
            // The index is listOffsetValue plus the packed listSlot lanes, xored with a constant.
            // Int addition wraps, and only the final index has to be in range.
            audioListBytes[listOffsetValue + ((((listSlotBottomQuads ushr 4 or listSlotBottomQuads) and 0xff00ffL)) or
                    ((((listSlotLowerQuads ushr 4 or listSlotLowerQuads) and 0xff00ffL) shl 8) or
                            ((((listSlotUpperQuads ushr 4 or listSlotUpperQuads) and 0xff00ffL) shl 16) +
                                    (((listSlotTopQuads ushr 4 or listSlotTopQuads) and 0xff00ffL) shl 24)))).toInt() xor
                    0x984b4f9b.toInt()] = 24
            // Since seedComplement equals invSeed, this follows the same pattern as the other
            // or-and-add index expressions.
            audioListBytes[((0x1f51d474 or seedComplement) and 0x10536444) + ((0x85062003.toInt() and seed) or 0x85240213.toInt()) xor 0x95776646.toInt()] = 4
            audioListBytes[18] = -68
            audioListBytes[19] = -79
            audioListBytes[20] = -106
            // One mask byte for each byte of the audio list, sized 21 for indices 0 to 20.
            val audioListMask = ByteArray(21)
            // The Int sum is widened to Long. Its four low bytes go into the even-bit spread.
            val listMaskSeed = (((0x242bd6cb or invSeed) and 0x10b2640) + ((0x21c02010 and seed) or 0x20c04830)).toLong()
            val listMaskMix = (((((listMaskSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                    (((((listMaskSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                            (((((listMaskSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                    (((listMaskSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))) +
                    288600108752442624L
            val listMaskTop = listMaskMix ushr 48 and 0x5555L
            val listMaskTopPairs = (listMaskTop ushr 1 or listMaskTop) and 0x33333333L
            val listMaskTopQuads = (listMaskTopPairs ushr 2 or listMaskTopPairs) and 0xf0f0f0fL
            val listMaskUpper = listMaskMix ushr 32 and 0x5555L
            val listMaskUpperPairs = (listMaskUpper ushr 1 or listMaskUpper) and 0x33333333L
            val listMaskUpperQuads = (listMaskUpperPairs ushr 2 or listMaskUpperPairs) and 0xf0f0f0fL
            val listMaskLower = listMaskMix ushr 16 and 0x5555L
            val listMaskLowerPairs = (listMaskLower ushr 1 or listMaskLower) and 0x33333333L
            val listMaskLowerQuads = (listMaskLowerPairs ushr 2 or listMaskLowerPairs) and 0xf0f0f0fL
            val listMaskBottom = listMaskMix and 0x5555L
            // The or operands appear in the opposite order here. or is commutative, so the gather
            // gives the same result.
            val listMaskBottomPairs = (listMaskBottom or (listMaskBottom ushr 1)) and 0x33333333L
            val listMaskBottomQuads = (listMaskBottomPairs or (listMaskBottomPairs ushr 2)) and 0xf0f0f0fL
            // The packed even-bit lanes are used directly as the index and must land in 0 to 20.
            audioListMask[((((listMaskBottomQuads or (listMaskBottomQuads ushr 4)) and 0xff00ffL)) +
                    ((((listMaskLowerQuads ushr 4 or listMaskLowerQuads) and 0xff00ffL) shl 8) +
                            ((((listMaskUpperQuads ushr 4 or listMaskUpperQuads) and 0xff00ffL) shl 16) or
                                    (((listMaskTopQuads ushr 4 or listMaskTopQuads) and 0xff00ffL) shl 24)))).toInt()] = -101
            // - -548536337 adds 548536337 to the or-ed term.
            val listMaskBase = (0xdfffffef.toInt() or invSeed) - -548536337
            val listMaskByteSeed = (0x2c000010 and seed).toLong()
            val listMaskByteMix = (((((listMaskByteSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) or
                    (((((listMaskByteSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                            (((((listMaskByteSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) or
                                    (((listMaskByteSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L)))) +
                    6171714164366858581L
            val listMaskByteTop = listMaskByteMix ushr 48 and 0xaaaaL
            val listMaskByteTopPairs = (listMaskByteTop ushr 2 or (listMaskByteTop ushr 1)) and 0x33333333L
            val listMaskByteTopQuads = (listMaskByteTopPairs ushr 2 or listMaskByteTopPairs) and 0xf0f0f0fL
            val listMaskByteUpper = listMaskByteMix ushr 32 and 0xaaaaL
            val listMaskByteUpperPairs = (listMaskByteUpper ushr 2 or (listMaskByteUpper ushr 1)) and 0x33333333L
            val listMaskByteUpperQuads = (listMaskByteUpperPairs ushr 2 or listMaskByteUpperPairs) and 0xf0f0f0fL
            val listMaskByteLower = listMaskByteMix ushr 16 and 0xaaaaL
            val listMaskByteLowerPairs = (listMaskByteLower ushr 2 or (listMaskByteLower ushr 1)) and 0x33333333L
            val listMaskByteLowerQuads = (listMaskByteLowerPairs ushr 2 or listMaskByteLowerPairs) and 0xf0f0f0fL
            val listMaskByteBottom = listMaskByteMix and 0xaaaaL
            val listMaskByteBottomPairs = (listMaskByteBottom ushr 2 or (listMaskByteBottom ushr 1)) and 0x33333333L
            val listMaskByteBottomQuads = (listMaskByteBottomPairs ushr 2 or listMaskByteBottomPairs) and 0xf0f0f0fL
            // listMaskBase is added to the packed odd-bit lanes, the sum is xored with a constant,
            // and toByte() keeps the low byte.
            audioListMask[1] = (listMaskBase + ((((listMaskByteBottomQuads ushr 4 or listMaskByteBottomQuads) and 0xff00ffL)) +
                    ((((listMaskByteLowerQuads ushr 4 or listMaskByteLowerQuads) and 0xff00ffL) shl 8) or
                            ((((listMaskByteUpperQuads ushr 4 or listMaskByteUpperQuads) and 0xff00ffL) shl 16) or
                                    (((listMaskByteTopQuads ushr 4 or listMaskByteTopQuads) and 0xff00ffL) shl 24)))).toInt() xor
                    0xd24defc2.toInt()).toByte()
            audioListMask[2] = -1
            audioListMask[3] = -108
            audioListMask[((0x84d05cd8.toInt() or invSeed) and 0xcc854202.toInt()) + ((0x48050242 and seed) or 0x2000204c) xor 0xec85624a.toInt()] = -79
            audioListMask[5] = -120
            audioListMask[6] = -32
            audioListMask[7] = -2
            // Uses the same shape as the other single-byte values: a masked invSeed term plus a
            // masked seed term, xored.
            audioListMask[8] = (((0xfaaa6cce.toInt() or invSeed) and 0x4149c025) + ((0x141b021 and seed) or 0x123010) xor 0x415bf07e).toByte()
            audioListMask[9] = 37
            audioListMask[10] = -83
            // Or-ing invSeed with a constant before spreading; with seed 0 it is -1L.
            val listMaskTailSeed = (0xccd4d22c.toInt() or invSeed).toLong()
            val listMaskTailMix = ((((listMaskTailSeed ushr 24 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 48) +
                    (((((listMaskTailSeed ushr 16 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 32) or
                            (((((listMaskTailSeed ushr 8 and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L) shl 16) +
                                    (((listMaskTailSeed and 0xffL) * 72340172838076673L and -0x7fbfdfeff7fbfdffL) * 72624976668147841L ushr 49 and 0x5555L))) +
                    5782621939798442048L
            val listMaskTailTop = listMaskTailMix ushr 48 and 0xaaaaL
            val listMaskTailTopPairs = (listMaskTailTop ushr 2 or (listMaskTailTop ushr 1)) and 0x33333333L
            val listMaskTailTopQuads = (listMaskTailTopPairs or (listMaskTailTopPairs ushr 2)) and 0xf0f0f0fL
            val listMaskTailUpper = listMaskTailMix ushr 32 and 0xaaaaL
            val listMaskTailUpperPairs = (listMaskTailUpper ushr 2 or (listMaskTailUpper ushr 1)) and 0x33333333L
            val listMaskTailUpperQuads = (listMaskTailUpperPairs or (listMaskTailUpperPairs ushr 2)) and 0xf0f0f0fL
            val listMaskTailLower = listMaskTailMix ushr 16 and 0xaaaaL
            val listMaskTailLowerPairs = (listMaskTailLower ushr 2 or (listMaskTailLower ushr 1)) and 0x33333333L
            val listMaskTailLowerQuads = (listMaskTailLowerPairs or (listMaskTailLowerPairs ushr 2)) and 0xf0f0f0fL
            val listMaskTailBottom = listMaskTailMix and 0xaaaaL
            val listMaskTailBottomPairs = (listMaskTailBottom ushr 2 or (listMaskTailBottom ushr 1)) and 0x33333333L
            val listMaskTailBottomQuads = (listMaskTailBottomPairs or (listMaskTailBottomPairs ushr 2)) and 0xf0f0f0fL
            // The lanes are joined in a different order, with top before upper, and with mixed +
            // and or. Because the packed lanes are disjoint, the value does not change. The outer
            // xor comes after a seed term is added.
            audioListMask[11] = (0x37946a8b xor (((((listMaskTailBottomQuads or (listMaskTailBottomQuads ushr 4)) and 0xff00ffL)) or
                    ((((listMaskTailLowerQuads or (listMaskTailLowerQuads ushr 4)) and 0xff00ffL) shl 8) +
                            ((((listMaskTailTopQuads or (listMaskTailTopQuads ushr 4)) and 0xff00ffL) shl 24) or
                                    (((listMaskTailUpperQuads or (listMaskTailUpperQuads ushr 4)) and 0xff00ffL) shl 16)))).toInt() +
                    ((seed and 0x231501) or 0x691001))).toByte()
            audioListMask[12] = -125
            audioListMask[13] = -115
            audioListMask[14] = -43
            audioListMask[15] = -112
            audioListMask[16] = 48
            audioListMask[17] = 120
            audioListMask[18] = -33
            audioListMask[19] = -5
            audioListMask[20] = -62
            // The audio list bytes must hold the result after this call, because the string is
            // read from them next.
            xorInplace_SUB_Decrypt_04(audioListBytes, audioListMask)
            // The last constant assigned. Once it is set, all four @JvmField values have been
            // given their values and the companion's initialization can finish.
            EXTRA_AUTO_AUDIO_LIST = String(audioListBytes, charset).intern()
        }
    }
}

/*
 * Gson-mapped holder for an expiry value and a token string, whose toString override builds its
 * text instead of using the data-class default. toString fills three byte arrays, a 25-byte
 * prefix, an 8-byte separator and a 1-byte suffix, and gives each one a key array of the same
 * length. Most bytes are literals. The rest are values or array indexes derived from a constant
 * seed by bit-spreading arithmetic and imported mixing helpers. Each array and its key go through
 * the private companion routine TEA_Mini_Dec_01, are read as UTF-8 and interned, then joined
 * around the two fields. An array and its key must be completely filled before that routine is
 * called on them.
 */
package com.misazo.player.data.model.sport.matchlive.stream

import com.misazo.player.data.datasource.mock.MockIntMixer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.IndexPairMix
import unnamed.IndexQuadMix
import unnamed.IntPairBlend
import unnamed.IntPairMix
import unnamed.IntQuadBlend
import unnamed.IntQuadMix
import unnamed.LongQuadMix
import unnamed.LongQuintMix
import com.google.gson.annotations.SerializedName

data class RenewTokenData(
    @SerializedName("expires_at")
    val expiresAt: Long?,
    @SerializedName("token")
    val token: String?
) {
    /**
     * Builds prefix, separator and suffix strings from the byte arrays below, then returns prefix
     * + expiresAt + separator + token + suffix; the properties are copied into locals first so the
     * final concatenation reads those locals.
     */
    override fun toString(): String {
        val expiresAt: Long? = this.expiresAt
        val token: String? = this.token
        val prefixBytes = ByteArray(25)
        prefixBytes[0] = 91
        prefixBytes[1] = -35
        prefixBytes[2] = -62
        // Value of the class's $stable field, always 0
        val seed: Int = 0
        // With seed 0, seedInv is -1, all 32 bits set; later expressions use both seed and
        // seedInv, so changing seed changes every derived byte and index at once.
        val seedInv: Int = seed.inv()
        // Depends only on seed and literals; .toByte() keeps just the low 8 bits of the Int
        // result, so only those bits of the expression matter.
        prefixBytes[3] = (0x5ef47e2e xor ((0x21010083 or seed) - (0xeb5514e7.toInt() or seedInv) +
                ((0xeb5514e5.toInt() or seedInv) - seed + (seed and 0x21010083)) +
                ((0x28002 and seed) or 0x800a8140.toInt()))).toByte()
        prefixBytes[4] = 83
        prefixBytes[5] = -58
        prefixBytes[6] = -8
        prefixBytes[7] = -112
        prefixBytes[8] = 107
        prefixBytes[9] = 36
        val seedLong: Long = seed.toLong()
        // Spreads the low byte of seed into the even bit positions of a 16-bit value. The multiply
        // by 0x0101010101010101 copies the byte into all eight byte slots, the mask keeps bit i of
        // slot i, and the multiply by 0x0102040810204081 followed by ushr 49 and & 0x5555 puts bit
        // i at bit 2i. Example: byte 0x03 becomes 0x0005.
        val seedLane0: Long = ((((seedLong and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L
        // Same spread for bits 8..15 of seed, moved up by 16 so the lanes of the four seed bytes
        // occupy disjoint 16-bit ranges of one Long.
        val seedLane1: Long = ((((((seedLong ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 16
        val seedLanes01: Long = seedLane1 or seedLane0
        val seedLane2: Long = ((((((seedLong ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 32
        val seedLane3: Long = ((((((seedLong ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 48
        // The four lanes together are the whole 32-bit seed spread to even bits; a constant is
        // then added before the even bits are gathered back out.
        val mixA: Long = (seedLane3 or (seedLane2 or seedLanes01)) + 6148914691236517205L
        // Gathers the even bits of one 16-bit chunk back into 8 bits: the shift-or steps with
        // masks 0x33333333, 0x0f0f0f0f and 0xff00ff reverse the spread. Example: 0x0005 becomes
        // 0x03.
        val mixA3: Long = (mixA ushr 48) and 0x5555L
        val mixA3b: Long = ((mixA3 ushr 1) or mixA3) and 0x33333333L
        val mixA3c: Long = ((mixA3b ushr 2) or mixA3b) and 0xf0f0f0fL
        val mixA2: Long = (mixA ushr 32) and 0x5555L
        val mixA2b: Long = ((mixA2 ushr 1) or mixA2) and 0x33333333L
        val mixA2c: Long = ((mixA2b ushr 2) or mixA2b) and 0xf0f0f0fL
        val mixA1: Long = (mixA ushr 16) and 0x5555L
        val mixA1b: Long = ((mixA1 ushr 1) or mixA1) and 0x33333333L
        val mixA1c: Long = ((mixA1b ushr 2) or mixA1b) and 0xf0f0f0fL
        val mixA0: Long = mixA and 0x5555L
        val mixA0b: Long = ((mixA0 ushr 1) or mixA0) and 0x33333333L
        val mixA0c: Long = ((mixA0b ushr 2) or mixA0b) and 0xf0f0f0fL
        // The four gathered bytes are placed at shifts 0, 8, 16 and 24 to form a 32-bit value; the
        // ranges do not overlap, so + and or give the same result here. That value is then masked,
        // combined with seed bits and xored, and the low 8 bits become the byte.
        prefixBytes[10] = ((((((((mixA0c ushr 4) or mixA0c) and 0xff00ffL) +
                (((((mixA1c ushr 4) or mixA1c) and 0xff00ffL) shl 8) +
                (((((mixA2c ushr 4) or mixA2c) and 0xff00ffL) shl 16) +
                ((((mixA3c ushr 4) or mixA3c) and 0xff00ffL) shl 24)))).toInt() or 0x3a51f4dc) and 0x4c126521) +
                ((0x46020321 and seed) or 0x2211210)) xor 0xb1cc88a2.toInt()).toByte()
        prefixBytes[11] = 123
        prefixBytes[12] = 75
        prefixBytes[13] = -92
        prefixBytes[14] = -14
        prefixBytes[15] = -25
        val indexPartA: Int = (seed and 0xa811841) or 0xc800a01
        // seedInv - seed + seed is just seedInv, so this term depends on seed only through its
        // complement.
        val indexPartB: Int = -(((seedInv - seed + seed) or 0x38bee79c) and 0x12093548)
        // The slot is chosen by arithmetic on seed rather than written as a literal; the result
        // must fall in 0..24, otherwise the write throws ArrayIndexOutOfBoundsException.
        prefixBytes[((indexPartA xor indexPartB) - ((indexPartB and indexPartA.inv()) * 2)) xor 0x1e893f59] = 34
        prefixBytes[17] = -118
        prefixBytes[18] = 62
        prefixBytes[19] = 101
        prefixBytes[20] = -108
        prefixBytes[21] = -20
        // Repeats the bit spread for the complement of seed; toLong sign-extends, but each lane
        // reads only bits 0..31, so the extra high bits are ignored.
        val invSeedLong: Long = seedInv.toLong()
        val invLanes01: Long = (((((((invSeedLong ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 16) or
                (((((invSeedLong and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L)
        val invLane2: Long = ((((((invSeedLong ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 32
        val invLane3: Long = ((((((invSeedLong ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 48
        val mixB: Long = (invLane3 or (invLane2 or invLanes01)) + 7594645303506409834L
        // With mask 0xaaaa the odd bits are gathered instead: ((x ushr 2) or (x ushr 1)) moves odd
        // bit 2i+1 down to 2i before the usual compaction. Example: 0x000a becomes 0x03.
        val mixB3: Long = (mixB ushr 48) and 0xaaaaL
        val mixB3b: Long = ((mixB3 ushr 2) or (mixB3 ushr 1)) and 0x33333333L
        val mixB3c: Long = ((mixB3b ushr 2) or mixB3b) and 0xf0f0f0fL
        val mixB2: Long = (mixB ushr 32) and 0xaaaaL
        val mixB2b: Long = ((mixB2 ushr 2) or (mixB2 ushr 1)) and 0x33333333L
        val mixB2c: Long = ((mixB2b ushr 2) or mixB2b) and 0xf0f0f0fL
        val mixB1: Long = (mixB ushr 16) and 0xaaaaL
        val mixB1b: Long = ((mixB1 ushr 2) or (mixB1 ushr 1)) and 0x33333333L
        val mixB1c: Long = ((mixB1b ushr 2) or mixB1b) and 0xf0f0f0fL
        val mixB0: Long = mixB and 0xaaaaL
        val mixB0b: Long = ((mixB0 ushr 2) or (mixB0 ushr 1)) and 0x33333333L
        val mixB0c: Long = ((mixB0b ushr 2) or mixB0b) and 0xf0f0f0fL
        prefixBytes[22] = (((((((mixB0c ushr 4) or mixB0c) and 0xff00ffL) +
                (((((mixB1c ushr 4) or mixB1c) and 0xff00ffL) shl 8) +
                (((((mixB2c ushr 4) or mixB2c) and 0xff00ffL) shl 16) +
                ((((mixB3c ushr 4) or mixB3c) and 0xff00ffL) shl 24)))).toInt() and 0x49010884) +
                ((0x9000002 and seed) or 0xb2000042.toInt())) xor 0x4fef76c).toByte()
        prefixBytes[23] = -21
        // The lanes of the complemented seed are passed in a different order to the imported
        // LongQuadMix helper along with a constant; its result is gathered by odd bits like mixB.
        val mixC: Long = LongQuadMix.mix(invLane2, invLanes01, invLane3, -6168125444564882838L)
        val mixC3: Long = (mixC ushr 48) and 0xaaaaL
        val mixC3b: Long = ((mixC3 ushr 2) or (mixC3 ushr 1)) and 0x33333333L
        val mixC3c: Long = ((mixC3b ushr 2) or mixC3b) and 0xf0f0f0fL
        val mixC2: Long = (mixC ushr 32) and 0xaaaaL
        val mixC2b: Long = ((mixC2 ushr 2) or (mixC2 ushr 1)) and 0x33333333L
        val mixC2c: Long = ((mixC2b ushr 2) or mixC2b) and 0xf0f0f0fL
        val mixC1: Long = (mixC ushr 16) and 0xaaaaL
        val mixC1b: Long = ((mixC1 ushr 2) or (mixC1 ushr 1)) and 0x33333333L
        val mixC1c: Long = ((mixC1b ushr 2) or mixC1b) and 0xf0f0f0fL
        val mixC0: Long = mixC and 0xaaaaL
        val mixC0b: Long = ((mixC0 ushr 2) or (mixC0 ushr 1)) and 0x33333333L
        val mixC0c: Long = ((mixC0b ushr 2) or mixC0b) and 0xf0f0f0fL
        // Only the bits kept by mask 0x402b242 survive; the partial value is added to the mixD
        // result below to produce byte 24.
        val lastBytePart: Int = ((((mixC0c ushr 4) or mixC0c) and 0xff00ffL) +
                (((((mixC1c ushr 4) or mixC1c) and 0xff00ffL) shl 8) or
                (((((mixC2c ushr 4) or mixC2c) and 0xff00ffL) shl 16) or
                ((((mixC3c ushr 4) or mixC3c) and 0xff00ffL) shl 24)))).toInt() and 0x402b242
        // Only seed bits in mask 0x820110 reach mixD; with seed 0 this is 0.
        val maskedSeed: Long = (0x820110 and seed).toLong()
        val mixD: Long = ((((((((maskedSeed ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 48) or
                ((((((((maskedSeed ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 32) +
                (((((((maskedSeed ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 16) +
                (((((maskedSeed and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L))) +
                6437215436401956454L
        val mixD3: Long = (mixD ushr 48) and 0xaaaaL
        val mixD3b: Long = ((mixD3 ushr 2) or (mixD3 ushr 1)) and 0x33333333L
        val mixD3c: Long = ((mixD3b ushr 2) or mixD3b) and 0xf0f0f0fL
        val mixD2: Long = (mixD ushr 32) and 0xaaaaL
        val mixD2b: Long = ((mixD2 ushr 2) or (mixD2 ushr 1)) and 0x33333333L
        val mixD2c: Long = ((mixD2b ushr 2) or mixD2b) and 0xf0f0f0fL
        val mixD1: Long = (mixD ushr 16) and 0xaaaaL
        val mixD1b: Long = ((mixD1 ushr 2) or (mixD1 ushr 1)) and 0x33333333L
        val mixD1c: Long = ((mixD1b ushr 2) or mixD1b) and 0xf0f0f0fL
        val mixD0: Long = mixD and 0xaaaaL
        val mixD0b: Long = ((mixD0 ushr 2) or (mixD0 ushr 1)) and 0x33333333L
        val mixD0c: Long = ((mixD0b ushr 2) or mixD0b) and 0xf0f0f0fL
        prefixBytes[24] = ((lastBytePart + ((((mixD0c ushr 4) or mixD0c) and 0xff00ffL) +
                (((((mixD1c ushr 4) or mixD1c) and 0xff00ffL) shl 8) or
                (((((mixD2c ushr 4) or mixD2c) and 0xff00ffL) shl 16) +
                ((((mixD3c ushr 4) or mixD3c) and 0xff00ffL) shl 24)))).toInt()) xor 0xdb7d08dc.toInt()).toByte()
        // Key array for the prefix; it has the same length as prefixBytes, and every slot must be
        // set before the routine call below.
        val prefixKey = ByteArray(25)
        prefixKey[0] = 9
        prefixKey[1] = -72
        prefixKey[2] = -84
        prefixKey[3] = -120
        // -1 - seed has the same 32 bits as seed.inv(); the sign extension from toLong does not
        // matter because the lanes read only bits 0..31.
        val negSeed: Long = (-1 - seed).toLong()
        val mixE: Long = ((((((((negSeed ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 48) or
                ((((((((negSeed ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 32) +
                (((((((negSeed ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 16) +
                (((((negSeed and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L))) +
                -7681270328423000667L
        val mixE3: Long = (mixE ushr 48) and 0xaaaaL
        val mixE3b: Long = ((mixE3 ushr 2) or (mixE3 ushr 1)) and 0x33333333L
        val mixE3c: Long = ((mixE3b ushr 2) or mixE3b) and 0xf0f0f0fL
        val mixE2: Long = (mixE ushr 32) and 0xaaaaL
        val mixE2b: Long = ((mixE2 ushr 2) or (mixE2 ushr 1)) and 0x33333333L
        val mixE2c: Long = ((mixE2b ushr 2) or mixE2b) and 0xf0f0f0fL
        val mixE1: Long = (mixE ushr 16) and 0xaaaaL
        val mixE1b: Long = ((mixE1 ushr 2) or (mixE1 ushr 1)) and 0x33333333L
        val mixE1c: Long = ((mixE1b ushr 2) or mixE1b) and 0xf0f0f0fL
        val mixE0: Long = mixE and 0xaaaaL
        val mixE0b: Long = ((mixE0 ushr 2) or (mixE0 ushr 1)) and 0x33333333L
        val mixE0c: Long = (mixE0b or (mixE0b ushr 2)) and 0xf0f0f0fL
        // Derived index input: a seed term plus the gathered odd bits of mixE masked by
        // 0x82c0001c.
        val keyIndex4: Int = 270615551 - ((0x2000410 and seed).inv() or 0x10214400) +
                ((((mixE0c or (mixE0c ushr 4)) and 0xff00ffL) or
                (((((mixE1c ushr 4) or mixE1c) and 0xff00ffL) shl 8) +
                (((((mixE2c ushr 4) or mixE2c) and 0xff00ffL) shl 16) or
                ((((mixE3c ushr 4) or mixE3c) and 0xff00ffL) shl 24)))).toInt() and 0x82c0001c.toInt())
        // The slot comes from the imported IndexPairMix helper applied to two forms of keyIndex4;
        // it must land in 0..24 or the write throws.
        prefixKey[IndexPairMix.mix(0x92e14418.toInt() or keyIndex4.inv(), -1830730728 - keyIndex4)] = 36
        prefixKey[5] = -110
        prefixKey[6] = -105
        prefixKey[7] = -5
        prefixKey[8] = 14
        prefixKey[9] = 74
        prefixKey[10] = -41
        prefixKey[11] = 26
        prefixKey[12] = 63
        prefixKey[13] = -59
        prefixKey[14] = -38
        prefixKey[15] = -126
        // The seed terms here fold into one offset masked by 0x48024606, which is added into the
        // index expression below.
        val keyIndexOffset: Int = (((-seedInv - 1) or 0xc6cfa923.toInt()) + seedInv + 959469277) and 0x48024606
        // The four seed lanes are passed, reordered, to the imported LongQuintMix helper with a
        // constant; its result is gathered by odd bits into mixFInt.
        val mixF: Long = LongQuintMix.mix(seedLane1, seedLane0, seedLane2, seedLane3, 1152925919850004484L)
        val mixF3: Long = (mixF ushr 48) and 0xaaaaL
        val mixF3b: Long = ((mixF3 ushr 2) or (mixF3 ushr 1)) and 0x33333333L
        val mixF3c: Long = ((mixF3b ushr 2) or mixF3b) and 0xf0f0f0fL
        val mixF2: Long = (mixF ushr 32) and 0xaaaaL
        val mixF2b: Long = ((mixF2 ushr 2) or (mixF2 ushr 1)) and 0x33333333L
        val mixF2c: Long = ((mixF2b ushr 2) or mixF2b) and 0xf0f0f0fL
        val mixF1: Long = (mixF ushr 16) and 0xaaaaL
        val mixF1b: Long = ((mixF1 ushr 2) or (mixF1 ushr 1)) and 0x33333333L
        val mixF1c: Long = ((mixF1b ushr 2) or mixF1b) and 0xf0f0f0fL
        val mixF0: Long = mixF and 0xaaaaL
        val mixF0b: Long = ((mixF0 ushr 2) or (mixF0 ushr 1)) and 0x33333333L
        val mixF0c: Long = ((mixF0b ushr 2) or mixF0b) and 0xf0f0f0fL
        val mixFInt: Int = ((((mixF0c ushr 4) or mixF0c) and 0xff00ffL) or
                (((((mixF1c ushr 4) or mixF1c) and 0xff00ffL) shl 8) or
                (((((mixF2c ushr 4) or mixF2c) and 0xff00ffL) shl 16) +
                ((((mixF3c ushr 4) or mixF3c) and 0xff00ffL) shl 24)))).toInt()
        // Index built from mixFInt, seed and keyIndexOffset, then xored with a constant; like
        // every computed index here it must fall inside the 25-byte array.
        prefixKey[0xd8625606.toInt() xor ((mixFInt.inv() and seed and 0x90601010.toInt()) - 1872752624 + mixFInt -
                ((mixFInt or seed) and 0x90601010.toInt()) + keyIndexOffset)] = 90
        prefixKey[17] = -6
        prefixKey[18] = 87
        prefixKey[19] = 23
        prefixKey[20] = -15
        prefixKey[21] = -97
        prefixKey[22] = -21
        // The base term of the index used for the prefixKey slot set with -97 below.
        val keyIndexBase: Int = (0xd78a0773.toInt() or seedInv) and 0x2c800f30
        // The lanes occupy disjoint bit ranges, so + here equals or; seedLanes0123 is therefore
        // the same spread value that mixA started from.
        val seedLanes012: Long = seedLane2 + seedLanes01
        val seedLanes0123: Long = seedLane3 + seedLanes012
        val mixG: Long = seedLanes0123 + 306249241699811328L
        val mixG3: Long = (mixG ushr 48) and 0xaaaaL
        val mixG3b: Long = ((mixG3 ushr 2) or (mixG3 ushr 1)) and 0x33333333L
        val mixG3c: Long = ((mixG3b ushr 2) or mixG3b) and 0xf0f0f0fL
        val mixG2: Long = (mixG ushr 32) and 0xaaaaL
        val mixG2b: Long = ((mixG2 ushr 2) or (mixG2 ushr 1)) and 0x33333333L
        val mixG2c: Long = ((mixG2b ushr 2) or mixG2b) and 0xf0f0f0fL
        val mixG1: Long = (mixG ushr 16) and 0xaaaaL
        val mixG1b: Long = ((mixG1 ushr 2) or (mixG1 ushr 1)) and 0x33333333L
        val mixG1c: Long = ((mixG1b ushr 2) or mixG1b) and 0xf0f0f0fL
        val mixG0: Long = mixG and 0xaaaaL
        val mixG0b: Long = ((mixG0 ushr 2) or (mixG0 ushr 1)) and 0x33333333L
        val mixG0c: Long = ((mixG0b ushr 2) or mixG0b) and 0xf0f0f0fL
        // toInt().toLong() sign-extends, so the upper 32 bits are ones when bit 31 is set; the
        // spread below reads only bits 0..31, so this does not change mixH.
        val mixGInt: Long = ((((mixG0c ushr 4) or mixG0c) and 0xff00ffL) or
                (((((mixG1c ushr 4) or mixG1c) and 0xff00ffL) shl 8) or
                (((((mixG2c ushr 4) or mixG2c) and 0xff00ffL) shl 16) +
                ((((mixG3c ushr 4) or mixG3c) and 0xff00ffL) shl 24)))).toInt().toLong()
        // The 32-bit result of the mixG gathering is spread to even bits again and offset by a
        // constant, so this slot index depends on two rounds of spreading and gathering.
        val mixH: Long = ((((((((mixGInt ushr 24) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 48) +
                ((((((((mixGInt ushr 16) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 32) or
                ((((((((mixGInt ushr 8) and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L ushr 49) and 0x5555L) shl 16) or
                ((((((mixGInt and 0xffL) * 72340172838076673L) and 0x8040201008040201uL.toLong()) * 72624976668147841L) ushr 49) and 0x5555L)))) +
                -7685857417722767979L
        val mixH3: Long = (mixH ushr 48) and 0xaaaaL
        val mixH3b: Long = ((mixH3 ushr 2) or (mixH3 ushr 1)) and 0x33333333L
        val mixH3c: Long = ((mixH3b ushr 2) or mixH3b) and 0xf0f0f0fL
        val mixH2: Long = (mixH ushr 32) and 0xaaaaL
        val mixH2b: Long = ((mixH2 ushr 2) or (mixH2 ushr 1)) and 0x33333333L
        val mixH2c: Long = ((mixH2b ushr 2) or mixH2b) and 0xf0f0f0fL
        val mixH1: Long = (mixH ushr 16) and 0xaaaaL
        val mixH1b: Long = ((mixH1 ushr 2) or (mixH1 ushr 1)) and 0x33333333L
        val mixH1c: Long = ((mixH1b ushr 2) or mixH1b) and 0xf0f0f0fL
        val mixH0: Long = mixH and 0xaaaaL
        val mixH0b: Long = ((mixH0 ushr 2) or (mixH0 ushr 1)) and 0x33333333L
        val mixH0c: Long = ((mixH0b ushr 2) or mixH0b) and 0xf0f0f0fL
        prefixKey[(keyIndexBase + ((((mixH0c ushr 4) or mixH0c) and 0xff00ffL) +
                (((((mixH1c ushr 4) or mixH1c) and 0xff00ffL) shl 8) or
                (((((mixH2c ushr 4) or mixH2c) and 0xff00ffL) shl 16) or
                ((((mixH3c ushr 4) or mixH3c) and 0xff00ffL) shl 24)))).toInt()) xor 0xada55f2f.toInt()] = -97
        prefixKey[24] = -74
        // Both arrays are complete at this point; prefixBytes is read as text only after this
        // call, so any change to the call order changes the prefix.
        TEA_Mini_Dec_01(prefixBytes, prefixKey)
        val charset: Charset = StandardCharsets.UTF_8
        // new String with a Charset replaces malformed UTF-8 sequences rather than throwing;
        // intern returns the pooled instance, so repeated toString calls share one prefix String.
        val prefix: String = String(prefixBytes, charset).intern()
        // Second byte array, built and converted the same way as the prefix; it is placed between
        // expiresAt and token in the result.
        val separatorBytes = ByteArray(8)
        separatorBytes[0] = -61
        separatorBytes[1] = 26
        separatorBytes[2] = 93
        separatorBytes[3] = 48
        // Like the other seed-derived bytes, only the low 8 bits of this Int expression are
        // stored.
        separatorBytes[4] = ((((0xe57b6ee9.toInt() or seedInv) and 0x88146e05.toInt()) +
                ((0x80c9054 and seed) or 0x20a9052)) xor 0x75e101ef).toByte()
        separatorBytes[5] = 75
        // seedLane3 or seedLanes012 equals the input to mixA, and the constant and 0x5555
        // gathering are the same, so mixIInt equals the 32-bit value gathered from mixA.
        val mixI: Long = (seedLane3 or seedLanes012) + 6148914691236517205L
        val mixI3: Long = (mixI ushr 48) and 0x5555L
        val mixI3b: Long = (mixI3 or (mixI3 ushr 1)) and 0x33333333L
        val mixI3c: Long = (mixI3b or (mixI3b ushr 2)) and 0xf0f0f0fL
        val mixI2: Long = (mixI ushr 32) and 0x5555L
        val mixI2b: Long = ((mixI2 ushr 1) or mixI2) and 0x33333333L
        val mixI2c: Long = ((mixI2b ushr 2) or mixI2b) and 0xf0f0f0fL
        val mixI1: Long = (mixI ushr 16) and 0x5555L
        val mixI1b: Long = ((mixI1 ushr 1) or mixI1) and 0x33333333L
        val mixI1c: Long = ((mixI1b ushr 2) or mixI1b) and 0xf0f0f0fL
        val mixI0: Long = mixI and 0x5555L
        val mixI0b: Long = (mixI0 or (mixI0 ushr 1)) and 0x33333333L
        val mixI0c: Long = (mixI0b or (mixI0b ushr 2)) and 0xf0f0f0fL
        val mixIInt: Int = (((mixI0c or (mixI0c ushr 4)) and 0xff00ffL) or
                (((((mixI1c ushr 4) or mixI1c) and 0xff00ffL) shl 8) +
                (((((mixI2c ushr 4) or mixI2c) and 0xff00ffL) shl 16) +
                (((mixI3c or (mixI3c ushr 4)) and 0xff00ffL) shl 24)))).toInt()
        // Masks a mix of mixIInt down to the bits of 0xd4100001; the next line supplies the
        // seed-dependent second term.
        val separatorIndexA: Int = 0xd4100001.toInt() and (mixIInt + 1424293223 - (mixIInt and 0x54e4fd67))
        val separatorIndexB: Int = (0x80110000.toInt() and seed) or 0x3010820
        // (a and b) * 2 + (a xor b) equals a + b, so the slot is (separatorIndexA +
        // separatorIndexB) xor a constant; it must land in 0..7.
        separatorBytes[((separatorIndexA and separatorIndexB) * 2 + (separatorIndexB xor separatorIndexA)) xor 0xd7110827.toInt()] = 20
        separatorBytes[7] = 17
        val separatorKey = ByteArray(8)
        // Only seed bits in 0x6364 are used, which keeps termA, termB and termC below 2^15, so the
        // products on the next lines stay far below the Long limit.
        val seedLow: Long = 0x6364L and seedLong
        val termA: Long = 0x515bL or seedLow
        val termB: Long = seedLow or 0x6825L
        val termC: Long = seedLow + 1L
        // Because b²c² + a² - 2abc = (bc - a)² is never negative, the left side is always at least
        // 2 more than the right, so this write always goes to index 0; index 1 is set separately
        // below.
        separatorKey[if (termC * termC * (termB * termB) + 1L + (termA * termA + 1L) >= termA * termB * (termC * 2L)) 0 else 1] = -17
        // seedLanes0123 is again the same spread value as mixA's input, so mixJ equals mixA.
        val mixJ: Long = seedLanes0123 + 6148914691236517205L
        val mixJ3: Long = (mixJ ushr 48) and 0x5555L
        val mixJ3b: Long = (mixJ3 or (mixJ3 ushr 1)) and 0x33333333L
        val mixJ3c: Long = (mixJ3b or (mixJ3b ushr 2)) and 0xf0f0f0fL
        val mixJ2: Long = (mixJ ushr 32) and 0x5555L
        val mixJ2b: Long = ((mixJ2 ushr 1) or mixJ2) and 0x33333333L
        val mixJ2c: Long = ((mixJ2b ushr 2) or mixJ2b) and 0xf0f0f0fL
        val mixJ1: Long = (mixJ ushr 16) and 0x5555L
        val mixJ1b: Long = ((mixJ1 ushr 1) or mixJ1) and 0x33333333L
        val mixJ1c: Long = ((mixJ1b ushr 2) or mixJ1b) and 0xf0f0f0fL
        val mixJ0: Long = mixJ and 0x5555L
        val mixJ0b: Long = ((mixJ0 ushr 1) or mixJ0) and 0x33333333L
        val mixJ0c: Long = ((mixJ0b ushr 2) or mixJ0b) and 0xf0f0f0fL
        // The gathered mixJ value is masked and xored, then a seed term is added; the low 8 bits
        // become key byte 1.
        separatorKey[1] = (0x21f031c3 xor ((((((((mixJ0c ushr 4) or mixJ0c) and 0xff00ffL) or
                (((((mixJ1c ushr 4) or mixJ1c) and 0xff00ffL) shl 8) +
                ((((mixJ3c or (mixJ3c ushr 4)) and 0xff00ffL) shl 24) or
                ((((mixJ2c ushr 4) or mixJ2c) and 0xff00ffL) shl 16)))).toInt() or 0x261c5cd6) and 0x216021f0)) +
                ((seed and 0x1e03129) or 0x901009))).toByte()
        separatorKey[2] = 41
        separatorKey[3] = 95
        separatorKey[4] = -45
        separatorKey[5] = 46
        separatorKey[6] = 122
        separatorKey[7] = 44
        // The separator array and its 8-byte key are both fully set here, matching the order used
        // for the prefix.
        TEA_Mini_Dec_01(separatorBytes, separatorKey)
        val separator: String = String(separatorBytes, charset).intern()
        // One-byte suffix with a one-byte key; it is appended after token.
        val suffixBytes: ByteArray = byteArrayOf(96)
        val suffixKey = ByteArray(1)
        // seed widened as an unsigned 32-bit value, so a negative seed would not be sign-extended
        // here.
        val seedUnsigned: Long = 0xffffffffL and seedLong
        // The two 500022321 terms cancel when seed is 0: 0 - 500022321 + (0 or 500022321) = 0, the
        // only valid index for a one-element array.
        suffixKey[(seedUnsigned - 500022321L + ((seedLong and 2L) or (500022321L - seedUnsigned))).toInt()] = 73
        TEA_Mini_Dec_01(suffixBytes, suffixKey)
        val suffix: String = String(suffixBytes, charset).intern()
        // String concatenation renders a null expiresAt or token as the text "null"; a Long is
        // rendered in decimal.
        return prefix + expiresAt + separator + token + suffix
    }

    /**
     * Private companion, so the routine can be called only from inside this class; it holds no
     * fields, and its only effect is through the arrays passed in.
     */
    private companion object {
        // Decrypts data in place with the given key
        private fun TEA_Mini_Dec_01(data: ByteArray, key: ByteArray) {
            return // hidden string: not decoded (see README)
            val source: ByteArray = data
            lateinit var buffer: ByteArray
            var offset = 0
            var tailIndex = 0
            var tailCount = 0
            var state = -1389089525
            lateinit var keyBuffer: ByteArray
            while (true) {
                val stateHigh = state ushr 8
                var flag = 1
                val stateMix = stateHigh - 1 - ((((state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)).inv()) or stateHigh)
                val stateMix2 = (stateMix and 2) or (-2104218099 - stateMix)
                state = -2024148284
                var nextState = 1522413725
                when (1911905970 - stateMix2 + (((1643061898 - stateMix2).inv() and 0xeff9c3d8.toInt()) * 2)) {
                    -1823706763 -> {
                        val index3 = IntQuadMix.mix(0x7ef3fee8 and offset, offset, 3, 0x7ef3feeb and offset)
                        val keyByte3: Byte = keyBuffer[index3]
                        val notOffset = -1 - offset
                        val index2 = offset + 3 + (notOffset or 0xfffffffd.toInt())
                        val key2 = keyBuffer[index2].toInt() and 0xff
                        val key2Shifted = key2 * (key2.inv() and 0x10000)
                        val keyHigh = key2Shifted - 1 - ((((keyByte3.toInt() and 0x1000000) * (keyByte3.toInt() or 0x1000000) +
                                (keyByte3.toInt() and 0xfeffffff.toInt()) * (keyByte3.toInt().inv() and 0x1000000)).inv()) or key2Shifted)
                        val index1 = offset + 2 + (notOffset or 0xfffffffe.toInt())
                        val key1 = keyBuffer[index1].toInt() and 0xff
                        val key1Shifted = key1 * (key1.inv() and 0x100)
                        val keyHigh3 = ((key1Shifted.inv() or 0x7003ce98 or keyHigh) - ((key1Shifted and 0x7003ce98) or keyHigh)).inv()
                        val key0 = keyBuffer[offset].toInt() and 0xff
                        val keyWord = IntQuadBlend.blend(keyHigh3, key0, 1, (-1 - keyHigh3) or (-1 - key0))
                        val dataByte3: Byte = buffer[index3]
                        val dataHigh = (dataByte3.toInt() and 0x1000000) * (dataByte3.toInt() or 0x1000000) +
                                (0xfeffffff.toInt() and dataByte3.toInt()) * (dataByte3.toInt().inv() and 0x1000000)
                        val data2 = buffer[index2].toInt() and 0xff
                        val data2Shifted = data2 * (data2.inv() and 0x10000)
                        val dataHigh2 = ((dataHigh or (data2Shifted.inv() or 0x6d04865b)) - ((data2Shifted and 0x6d04865b) or dataHigh)).inv()
                        val data1 = buffer[index1].toInt() and 0xff
                        val data1Shifted = data1 * (data1.inv() and 0x100)
                        val dataHigh3 = IntQuadMix.mix(
                            dataHigh2.inv() and 0xa2169ab9.toInt() and data1Shifted,
                            data1Shifted,
                            dataHigh2,
                            (dataHigh2 or 0xa2169ab9.toInt()) and data1Shifted
                        )
                        val data0 = buffer[offset].toInt() and 0xff
                        val dataWord = ((dataHigh3.inv() or 0xcb4557bf.toInt() or data0) - ((dataHigh3 and 0xcb4557bf.toInt()) or data0)).inv()
                        val keyWordAsDouble: Double = keyWord.toDouble()
                        val shiftedKeyWord = keyWord shl
                                ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val mixedWord = MockIntMixer.mix(shiftedKeyWord, dataWord, (dataWord.inv() or shiftedKeyWord) * 2, 2)
                        buffer[offset] = mixedWord.toByte()
                        buffer[index1] = (mixedWord ushr 8).toByte()
                        buffer[index2] = (mixedWord ushr 16).toByte()
                        buffer[index3] = (mixedWord ushr 24).toByte()
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer.size
                        val negRemainder = 0 - buffer.size % 4
                        val offsetLong = offset.toLong()
                        val limit = IntPairMix.mix((length and 2) or IntPairBlend.blend(negRemainder, length), negRemainder * 3).toLong()
                        val hasMore = ((if (offsetLong < limit) -1 else if (offsetLong == limit) 0 else 1) ushr 31) and 1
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
                        val length = buffer.size
                        val pos = 0 - (0 - tailIndex)
                        val notPos = pos.inv()
                        val keyIndex = (length and notPos) * 2 - (length xor pos)
                        val current: Byte = keyBuffer[keyIndex]
                        val length1 = buffer.size
                        val other: Byte = keyBuffer[(notPos and length1) - (pos and length1.inv())]
                        keyBuffer[keyIndex] = ((other.toInt() xor current.toInt()).toByte() +
                                ((other.toInt() and current.toInt()).toByte() * 2).toByte()).toByte()
                        continue
                    }
                    -743683086 -> {
                        val length = buffer.size
                        val negCount = 0 - tailCount
                        val keyValue: Double = keyBuffer[(length or negCount) - (0x62a9adf9 and negCount.inv() and length) +
                                ((negCount or 0x62a9adf9) and length)].toDouble()
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = -1993570078
                        }
                        if (flag == 0) {
                            state = 805318515
                        }
                        tailIndex = tailCount
                        continue
                    }
                    52657964 -> {
                        tailCount = buffer.size % 4
                        val countLong = tailCount.toLong()
                        if ((((if (countLong < 1L) -1 else if (countLong == 1L) 0 else 1) ushr 31) and 1) != 0) {
                            state = -1993570078
                            continue
                        }
                    }
                    82963314 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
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
                        keyBuffer = key
                        buffer = source
                        offset = 0
                        continue
                    }
                    773710557 -> return
                    1276874167 -> {
                        val length = buffer.size
                        val negTail = 0 - tailIndex
                        val tail = 0 - negTail
                        val length1 = buffer.size
                        val mixIndex = tail or length1
                        val dataByte: Byte = buffer[IndexQuadMix.mix(tail, 2, mixIndex, length1 xor tail xor mixIndex)]
                        val length2 = buffer.size
                        val keyByte: Byte = keyBuffer[IntPairMix.mix(IntPairBlend.blend(negTail, length2) or (length2 and 2), negTail * 3)]
                        buffer[(length and tail.inv()) * 2 - (length xor tail)] =
                            ((((keyByte.toInt() or dataByte.toInt()).toByte() * 2).toByte() - keyByte).toByte() - dataByte).toByte()
                        tailCount = (0xc8b636a xor tailIndex) + (tailIndex or 0xf3749c95.toInt()) * 2 - -210461547
                        val tailLong = tailIndex.toLong()
                        if ((((if (tailLong < 2L) -1 else if (tailLong == 2L) 0 else 1) ushr 31) and 1) != 0) {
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
    }
}

package unnamed;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

/**
 * View model that starts a package download and records the in-progress entry in the shared
 * progress state before the download coroutine runs.
 */
public final class DownloadViewModel extends BaseViewModel {

    public final StateHolder _progressFlow;
    public final StateView progressState;

    /**
     * Builds the byte arrays for each step from packageId, so every computed byte and every
     * computed index depends on it. Each computed index must land inside its array, or the write
     * throws ArrayIndexOutOfBoundsException before any download starts.
     */
    public final void decryptAndLaunch(int packageId, String selectedId, Integer selectedRevision, ContextMenuAction onError) {
        // notId and sameId (~notId, which equals packageId) feed the mask expressions below.
        // Changing either one changes every byte and index derived from them.
        int notId = ~packageId;
        int firstByte = ((0x357f42b5 | notId) & 0x2013449d) + (0x4408d08 & packageId | 0x8cc48900) ^ 0xacd7cde6;
        int sameId = ~notId;
        int partial = (0xb063c863 & sameId) + notId;
        int offset = partial + 134285889 - (partial | 0x8010a41);
        // Each byte of the id is spread over the even bit positions of a 16-bit lane.
        long wideId = packageId;
        // The multiply by 0x0101010101010101 copies the byte into all eight lanes. The
        // 0x8040201008040201 mask keeps one bit per lane. The second multiply and the shift by 49
        // gather those bits so they land on even bit positions, and & 0x5555 keeps just those 8
        // bits. For example, 0xFF becomes 0x5555 and 0x01 becomes 0x0001.
        long spread0 = ((wideId & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spread1 = (((wideId >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long spreadLow = spread1 | spread0;
        long spread2 = (((wideId >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadLow3 = spread2 + spreadLow;
        long spread3 = (((wideId >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding a constant to the interleaved form and then reading back only the odd bits
        // (0xaaaa) or only the even bits (0x5555) of each 16-bit lane gives a value that is not a
        // plain sum of the inputs. The added constants and the masks must stay paired exactly as
        // written.
        long sum1 = (spread3 | spreadLow3) + 19141397928214532L;
        long topBits1 = sum1 >>> 48 & 0xaaaaL;
        // These three shift-and-mask steps compact the kept bits of one 16-bit lane back into a
        // contiguous byte. They reverse the spread done above, for odd bit positions.
        long topPairs1 = (topBits1 >>> 2 | topBits1 >>> 1) & 0x33333333L;
        long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        long upperBits1 = sum1 >>> 32 & 0xaaaaL;
        long upperPairs1 = (upperBits1 >>> 2 | upperBits1 >>> 1) & 0x33333333L;
        long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
        long lowerBits1 = sum1 >>> 16 & 0xaaaaL;
        long lowerPairs1 = (lowerBits1 >>> 2 | lowerBits1 >>> 1) & 0x33333333L;
        long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
        long bottomBits1 = sum1 & 0xaaaaL;
        long bottomPairs1 = (bottomBits1 >>> 2 | bottomBits1 >>> 1) & 0x33333333L;
        long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
        // The cast to int drops everything above bit 31. The four lanes each contribute one byte,
        // at shifts 0, 8, 16 and 24.
        long packed1 = (int) ((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8
                | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)));
        long sum2 = ((((packed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((packed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((packed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6150041690656037209L;
        long topBits2 = sum2 >>> 48 & 0xaaaaL;
        long topPairs2 = (topBits2 >>> 2 | topBits2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upperBits2 = sum2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upperBits2 >>> 2 | upperBits2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lowerBits2 = sum2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lowerBits2 >>> 2 | lowerBits2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottomBits2 = sum2 & 0xaaaaL;
        long bottomPairs2 = (bottomBits2 >>> 2 | bottomBits2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        // data holds 9 encrypted bytes. Position 0 and position 2 are derived, and the rest are
        // fixed. TEA_Mini_Dec_01 decrypts the array in place.
        byte[] data = new byte[9];
        int zeroIndex = 0;
        data[0] = (byte) firstByte;
        data[1] = -44;
        data[2] = (byte) (offset + (int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) + ((((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)))) ^ 0xa110e05);
        data[3] = 5;
        data[4] = 115;
        data[5] = -101;
        data[6] = -124;
        data[7] = -86;
        data[8] = -27;
        // key must have its 9 slots filled before decryption. Slot 2 and slot 5 are written only
        // through the computed indices on the following lines, so those indices have to resolve to
        // 2 and 5.
        byte[] key = new byte[9];
        key[0] = 24;
        key[1] = (byte) (((notId | 0xec3a8430) & 0xa290541d) + (packageId & 0x4680710f | 0x44002122) ^ 0x196f8a84);
        long keyMask = notId | 0x3ce5e5ec;
        long sum3 = ((((keyMask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((keyMask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyMask >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyMask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 4701775620625990656L;
        long topBits3 = sum3 >>> 48 & 0xaaaaL;
        long topPairs3 = (topBits3 >>> 2 | topBits3 >>> 1) & 0x33333333L;
        long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upperBits3 = sum3 >>> 32 & 0xaaaaL;
        long upperPairs3 = (upperBits3 >>> 2 | upperBits3 >>> 1) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lowerBits3 = sum3 >>> 16 & 0xaaaaL;
        long lowerPairs3 = (lowerBits3 >>> 2 | lowerBits3 >>> 1) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottomBits3 = sum3 & 0xaaaaL;
        long bottomPairs3 = (bottomBits3 >>> 2 | bottomBits3 >>> 1) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
        int keyIndexBase = (int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
                + (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16 | ((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24));
        long idMask = 0x802a1000 & packageId;
        long sum4 = ((((idMask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((idMask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idMask >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((idMask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7306414905863001429L;
        long topBits4 = sum4 >>> 48 & 0xaaaaL;
        long topPairs4 = (topBits4 >>> 2 | topBits4 >>> 1) & 0x33333333L;
        long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
        long upperBits4 = sum4 >>> 32 & 0xaaaaL;
        long upperPairs4 = (upperBits4 >>> 2 | upperBits4 >>> 1) & 0x33333333L;
        long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
        long lowerBits4 = sum4 >>> 16 & 0xaaaaL;
        long lowerPairs4 = (lowerBits4 >>> 2 | lowerBits4 >>> 1) & 0x33333333L;
        long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
        long bottomBits4 = sum4 & 0xaaaaL;
        long bottomPairs4 = (bottomBits4 >>> 2 | bottomBits4 >>> 1) & 0x33333333L;
        long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
        // The index is keyIndexBase plus a second derived value, XOR 0xdcee5922. Any change to
        // either derivation moves the write or takes it out of bounds.
        key[keyIndexBase + (int) (((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL) + ((((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8)
                + (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16 | ((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24))) ^ 0xdcee5922] = 8;
        key[3] = 113;
        key[4] = 22;
        key[((0x807ad964 | notId) & 0x7221006c) + (0x73014408 & packageId | 0x1504400) ^ 0x73714469] = -11;
        key[6] = -16;
        key[7] = -29;
        key[8] = -127;
        TEA_Mini_Dec_01(data, key);
        Charset charset = StandardCharsets.UTF_8;
        // Only the interning effect of this string is kept. The decrypted bytes in data are not
        // used again.
        new String(data, charset).intern();
        // data2 has 11 bytes. Positions 5, 6 and 7 are filled only through computed indices, so
        // each expression must resolve to exactly one of those three slots.
        byte[] data2 = new byte[11];
        data2[0] = (byte) (((0xe775073e | notId) & 0x2072002e) + (packageId & 0x40024100 | 0x4405d100) ^ 0x6477d13e);
        data2[1] = 80;
        data2[2] = 116;
        data2[3] = -36;
        data2[4] = -17;
        data2[(0xf9ffdfdf | notId) - -121970729 + (packageId & 0x6002120 | 0x80304102) ^ 0x8775612f] = -93;
        int idBits = packageId & 0x1a9b4002;
        // StringDecryptorKt.mix takes its inputs from idBits and notId, so the target slot also
        // depends on packageId.
        data2[StringDecryptorKt.mix(idBits, -idBits - 1 | 0xfd77bfaf, 42483793, (0xa22c9988 | notId) & 0x3833018a) ^ 0x3abb41dc] = -42;
        data2[((0xa0ff9ee5 | notId) & 0x20a0cc40) + (0x1094028 & packageId | 0x89091028) ^ 0xa9a9dc6f] = 105;
        data2[8] = -104;
        data2[9] = -18;
        data2[10] = 87;
        // Same pipeline as above, but this pass compacts the even bits (0x5555) rather than the
        // odd ones.
        long sum5 = spread3 + (spread2 | spreadLow) + 6148914691236517205L;
        long topBits5 = sum5 >>> 48 & 0x5555L;
        long topPairs5 = (topBits5 >>> 1 | topBits5) & 0x33333333L;
        long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long upperBits5 = sum5 >>> 32 & 0x5555L;
        long upperPairs5 = (upperBits5 >>> 1 | upperBits5) & 0x33333333L;
        long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
        long lowerBits5 = sum5 >>> 16 & 0x5555L;
        long lowerPairs5 = (lowerBits5 >>> 1 | lowerBits5) & 0x33333333L;
        long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
        long bottomBits5 = sum5 & 0x5555L;
        long bottomPairs5 = (bottomBits5 >>> 1 | bottomBits5) & 0x33333333L;
        long bottomNibbles5 = (bottomPairs5 >>> 2 | bottomPairs5) & 0xf0f0f0fL;
        long packed5 = (int) ((bottomNibbles5 >>> 4 | bottomNibbles5) & 0xff00ffL | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                + (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24));
        long sum6 = ((((packed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packed5 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6532868550864491930L;
        long topBits6 = sum6 >>> 48 & 0xaaaaL;
        long topPairs6 = (topBits6 >>> 2 | topBits6 >>> 1) & 0x33333333L;
        long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
        long upperBits6 = sum6 >>> 32 & 0xaaaaL;
        long upperPairs6 = (upperBits6 >>> 2 | upperBits6 >>> 1) & 0x33333333L;
        long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
        long lowerBits6 = sum6 >>> 16 & 0xaaaaL;
        long lowerPairs6 = (lowerBits6 >>> 2 | lowerBits6 >>> 1) & 0x33333333L;
        long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
        long bottomBits6 = sum6 & 0xaaaaL;
        long bottomPairs6 = (bottomBits6 >>> 2 | bottomBits6 >>> 1) & 0x33333333L;
        long bottomNibbles6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
        // The final & 0xa400821 limits lengthBase to the bits of that mask before it feeds the
        // key2 length.
        int lengthBase = (int) ((bottomNibbles6 >>> 4 | bottomNibbles6) & 0xff00ffL | (((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8
                | (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16) + (((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24))) & 0xa400821;
        long spreadLow2 = spread2 | spread1 + spread0;
        long sum7 = (spread3 | spreadLow2) + 4398046512128L;
        long topBits7 = sum7 >>> 48 & 0xaaaaL;
        long topPairs7 = (topBits7 >>> 2 | topBits7 >>> 1) & 0x33333333L;
        long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
        long upperBits7 = sum7 >>> 32 & 0xaaaaL;
        long upperPairs7 = (upperBits7 >>> 2 | upperBits7 >>> 1) & 0x33333333L;
        long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
        long lowerBits7 = sum7 >>> 16 & 0xaaaaL;
        long lowerPairs7 = (lowerBits7 >>> 2 | lowerBits7 >>> 1) & 0x33333333L;
        long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
        long bottomBits7 = sum7 & 0xaaaaL;
        long bottomPairs7 = (bottomBits7 >>> 2 | bottomBits7 >>> 1) & 0x33333333L;
        long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
        long packed7 = (int) (((bottomNibbles7 >>> 4 | bottomNibbles7) & 0xff00ffL) + ((((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8)
                + ((((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16) + (((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24))));
        long sum8 = ((((packed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((packed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed7 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148989475207079257L;
        long topBits8 = sum8 >>> 48 & 0xaaaaL;
        long topPairs8 = (topBits8 >>> 2 | topBits8 >>> 1) & 0x33333333L;
        long topNibbles8 = (topPairs8 >>> 2 | topPairs8) & 0xf0f0f0fL;
        long upperBits8 = sum8 >>> 32 & 0xaaaaL;
        long upperPairs8 = (upperBits8 >>> 2 | upperBits8 >>> 1) & 0x33333333L;
        long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
        long lowerBits8 = sum8 >>> 16 & 0xaaaaL;
        long lowerPairs8 = (lowerBits8 >>> 2 | lowerBits8 >>> 1) & 0x33333333L;
        long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
        long bottomBits8 = sum8 & 0xaaaaL;
        long bottomPairs8 = (bottomBits8 >>> 2 | bottomBits8 >>> 1) & 0x33333333L;
        long bottomNibbles8 = (bottomPairs8 >>> 2 | bottomPairs8) & 0xf0f0f0fL;
        // key2 must end up with a length of at least 11, because indices 0 through 10 are written
        // next. A shorter length throws before decryption.
        byte[] key2 = new byte[0xae20868 ^ lengthBase + (int) (((bottomNibbles8 >>> 4 | bottomNibbles8) & 0xff00ffL) + (((lowerNibbles8 >>> 4 | lowerNibbles8)
                & 0xff00ffL) << 8
                | (((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16) + (((topNibbles8 >>> 4 | topNibbles8) & 0xff00ffL) << 24)))];
        key2[0] = 115;
        key2[1] = 63;
        key2[2] = 26;
        long keyMask2 = ((0xaf17b975 | notId) & 0x28ae0050) + (0x40a80a80 & packageId | 0x40001e81);
        long sum9 = ((((keyMask2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((keyMask2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyMask2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyMask2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459241406858285316L;
        long topBits9 = sum9 >>> 48 & 0x5555L;
        long topPairs9 = (topBits9 >>> 1 | topBits9) & 0x33333333L;
        long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
        long upperBits9 = sum9 >>> 32 & 0x5555L;
        long upperPairs9 = (upperBits9 >>> 1 | upperBits9) & 0x33333333L;
        long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
        long lowerBits9 = sum9 >>> 16 & 0x5555L;
        long lowerPairs9 = (lowerBits9 >>> 1 | lowerBits9) & 0x33333333L;
        long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
        long bottomBits9 = sum9 & 0x5555L;
        long bottomPairs9 = (bottomBits9 | bottomBits9 >>> 1) & 0x33333333L;
        long bottomNibbles9 = (bottomPairs9 | bottomPairs9 >>> 2) & 0xf0f0f0fL;
        // This index is derived entirely from packageId and is the only write to key2[3].
        key2[(int) (((bottomNibbles9 | bottomNibbles9 >>> 4) & 0xff00ffL) + ((((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8)
                + (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16 | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)))] = -88;
        key2[4] = -118;
        int indexBase = (sameId & packageId & 0x61160798) + 1628833688 + notId - (0x61160798 & (packageId | notId)) & 0x251c0140;
        long sum10 = spreadLow3 + spread3 + 22518273283198976L;
        long topBits10 = sum10 >>> 48 & 0xaaaaL;
        long topPairs10 = (topBits10 >>> 2 | topBits10 >>> 1) & 0x33333333L;
        long topNibbles10 = (topPairs10 | topPairs10 >>> 2) & 0xf0f0f0fL;
        long upperBits10 = sum10 >>> 32 & 0xaaaaL;
        long upperPairs10 = (upperBits10 >>> 2 | upperBits10 >>> 1) & 0x33333333L;
        long upperNibbles10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
        long lowerBits10 = sum10 >>> 16 & 0xaaaaL;
        long lowerPairs10 = (lowerBits10 >>> 2 | lowerBits10 >>> 1) & 0x33333333L;
        long lowerNibbles10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
        long bottomBits10 = sum10 & 0xaaaaL;
        long bottomPairs10 = (bottomBits10 >>> 2 | bottomBits10 >>> 1) & 0x33333333L;
        long bottomNibbles10 = (bottomPairs10 >>> 2 | bottomPairs10) & 0xf0f0f0fL;
        // indexBase and the derived value together choose slot 5 of key2. Both terms must stay
        // consistent with each other.
        key2[indexBase + ((int) ((((lowerNibbles10 >>> 4 | lowerNibbles10) & 0xff00ffL) << 8)
                + ((((upperNibbles10 >>> 4 | upperNibbles10) & 0xff00ffL) << 16) + (((topNibbles10 | topNibbles10 >>> 4) & 0xff00ffL) << 24))
                | (bottomNibbles10 >>> 4 | bottomNibbles10) & 0xff00ffL) | 0x1a004080) ^ 0x3f1c41c5] = -51;
        key2[6] = -94;
        key2[7] = 61;
        key2[8] = -31;
        key2[9] = -98;
        key2[10] = 50;
        TEA_Mini_Dec_01(data2, key2);
        new String(data2, charset).intern();
        String entry;
        // A revision number builds the entry from a decrypted prefix plus the revision. Without
        // one, selectedId is used as the entry as is.
        if (selectedRevision != null) {
            byte[] data3 = new byte[8];
            long maskedId = wideId & 0x63eL;
            long probeA = 0x6795L | maskedId;
            long probeB = 0x42cbL | maskedId;
            long probeC = maskedId + 1L;
            // The condition is always false, because c²b² + a² ≥ 2abc (it equals (cb − a)² ≥ 0)
            // and the left side adds 2 more. So this always writes index 0 (zeroIndex). The worst
            // case is roughly c ≈ 0x63f and b ≈ 0x46ff. Then c²b² is about 1e15, which fits in a
            // long without overflow.
            data3[probeC * probeC * (probeB * probeB) + 1L + (probeA * probeA + 1L) < probeA * probeB * (probeC * 2L) ? 1 : zeroIndex] = 76;
            data3[1] = 57;
            data3[2] = -12;
            data3[3] = 65;
            data3[4] = 17;
            // indexBase2 and the following derived value combine to select slot 5 of data3.
            int indexBase2 = (notId | 0xff65a726) & 0x4325a684;
            long sum11 = spread3 + spreadLow2 + 4611773979357627392L;
            long topBits11 = sum11 >>> 48 & 0xaaaaL;
            long topPairs11 = (topBits11 >>> 2 | topBits11 >>> 1) & 0x33333333L;
            long topNibbles11 = (topPairs11 | topPairs11 >>> 2) & 0xf0f0f0fL;
            long upperBits11 = sum11 >>> 32 & 0xaaaaL;
            long upperPairs11 = (upperBits11 >>> 2 | upperBits11 >>> 1) & 0x33333333L;
            long upperNibbles11 = (upperPairs11 | upperPairs11 >>> 2) & 0xf0f0f0fL;
            long lowerBits11 = sum11 >>> 16 & 0xaaaaL;
            long lowerPairs11 = (lowerBits11 >>> 2 | lowerBits11 >>> 1) & 0x33333333L;
            long lowerNibbles11 = (lowerPairs11 | lowerPairs11 >>> 2) & 0xf0f0f0fL;
            long bottomBits11 = sum11 & 0xaaaaL;
            long bottomPairs11 = (bottomBits11 >>> 2 | bottomBits11 >>> 1) & 0x33333333L;
            long bottomNibbles11 = (bottomPairs11 | bottomPairs11 >>> 2) & 0xf0f0f0fL;
            data3[indexBase2 + ((int) ((bottomNibbles11 | bottomNibbles11 >>> 4) & 0xff00ffL | (((lowerNibbles11 | lowerNibbles11 >>> 4) & 0xff00ffL) << 8)
                    + (((topNibbles11 | topNibbles11 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles11 | upperNibbles11 >>> 4) & 0xff00ffL) << 16)) | 0xbcc01029)
                    ^ 0xffe5b6a8] = -103;
            data3[6] = 11;
            data3[7] = 22;
            // data3 uses a fixed 8-byte key rather than a derived one.
            TEA_Mini_Dec_01(data3, new byte[]{9, 105, -67, 18, 94, -35, 78, 59});
            // The revision is appended after decryption, so the integer itself never passes
            // through the cipher.
            entry = new String(data3, charset).intern() + selectedRevision;
        } else {
            entry = selectedId;
        }
        StateHolder progress = this._progressFlow;
        // The entry is added to a copy of the current set and offered to the holder with
        // compareAndSet against null.
        progress.compareAndSet(null, EnumSetUtil.plus(entry, (Set) progress.getValue()));
        // The coroutine receives both selectedId and the computed entry, so it can refer to the
        // same key that was added to the progress state.
        kc1.c(zii.a(this), null, null, new LicenseDownloadCoroutine(this, packageId, selectedRevision, onError, selectedId, entry, null), 3);
    }

}

package unnamed;

public final class DownloadData {

    // Fills in defaults for the arguments whose bit is set in defaultsMask, then delegates.
    public DownloadData(String id, int type, String title, Integer count, Boolean enabled, String subtitle,
            String detail, String note, String source, ItemBundle bundle, String tag, long value,
            TaggedRecord record, int defaultsMask) {
        String emptyDefault = "";
        // Bits 0x2, 0x4 and 0x8 are never tested, so type, title and count always pass through
        // unchanged.
        String resolvedId = (defaultsMask & 1) != 0 ? "" : id;
        // Equals 16 when bit 0x10 is set and 0 otherwise.
        Boolean resolvedEnabled = defaultsMask + 16 - (defaultsMask | 0x10) != 0 ? null : enabled;
        long mask = defaultsMask;
        long maskBits = mask & 0x3136L;
        long lowOr = 0x1c4fL | maskBits;
        long highOr = maskBits | 0x5e79L;
        long typeBits = (type & 0x3136L) + 1L;
        // The left side exceeds the right by (typeBits*highOr - lowOr)² + 2, so the test is always
        // true and only bit 0x20 decides subtitle. All values stay below about 2e17, so the longs
        // never overflow.
        String resolvedSubtitle = (typeBits * typeBits * (highOr * highOr) + 1L + (lowOr * lowOr + 1L)
                >= lowOr * highOr * (typeBits * 2L) ? (defaultsMask & 0x20) != 0 : (defaultsMask | 4) != 0)
                ? null : subtitle;
        // This is always 64 whatever type is, because type's 0x80000 bit lands in exactly one of
        // the two addends.
        long scrambled = ((~type | 0x79463d67) & 0x9482800) + (0x88002 & type | 0x10018046) ^ 0x1949a806;
        long spreadLow = ((((mask >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((mask & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long spreadByte2 = (((mask >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadByte3 = (((mask >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Each byte is spread onto the even bits of 16. Adding the spread of 64 to the spread of
        // mask carries into bit 13 only when mask has 0x40, so the odd bits hold mask & 0x40.
        long interleaved = ((((scrambled >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((scrambled >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((scrambled >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((scrambled & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (spreadByte3 + (spreadByte2 | spreadLow));
        long word3Odd = interleaved >>> 48 & 0xaaaaL;
        long word3Pairs = (word3Odd >>> 2 | word3Odd >>> 1) & 0x33333333L;
        long word3Nibbles = (word3Pairs >>> 2 | word3Pairs) & 0xf0f0f0fL;
        long word2Odd = interleaved >>> 32 & 0xaaaaL;
        long word2Pairs = (word2Odd >>> 2 | word2Odd >>> 1) & 0x33333333L;
        long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
        long word1Odd = interleaved >>> 16 & 0xaaaaL;
        long word1Pairs = (word1Odd >>> 2 | word1Odd >>> 1) & 0x33333333L;
        long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
        long word0Odd = interleaved & 0xaaaaL;
        long word0Pairs = (word0Odd >>> 2 | word0Odd >>> 1) & 0x33333333L;
        long word0Nibbles = (word0Pairs | word0Pairs >>> 2) & 0xf0f0f0fL;
        // Packing the odd bits back yields mask & 0x40, so bit 0x40 resets detail to null.
        String resolvedDetail = (int) ((word0Nibbles | word0Nibbles >>> 4) & 0xff00ffL
                | (((word1Nibbles >>> 4 | word1Nibbles) & 0xff00ffL) << 8)
                + (((word2Nibbles >>> 4 | word2Nibbles) & 0xff00ffL) << 16
                | ((word3Nibbles >>> 4 | word3Nibbles) & 0xff00ffL) << 24)) != 0 ? null : detail;
        String resolvedNote = (defaultsMask & 0x80) != 0 ? null : note;
        String resolvedSource = (defaultsMask & 0x100) != 0 ? null : source;
        ItemBundle resolvedBundle = (defaultsMask & 0x200) != 0 ? null : bundle;
        // Only bits 0x1 and 0x400 default to an empty string. Every other defaulted reference
        // becomes null.
        String resolvedTag = (defaultsMask & 0x400) == 0 ? tag : emptyDefault;
        // 4194304 is the spread of 0x800, so the odd bits here are mask & 0x800, and that bit
        // resets value to 0L.
        long shifted = (spreadByte3 | spreadLow + spreadByte2) + 4194304L;
        long shifted3Odd = shifted >>> 48 & 0xaaaaL;
        long shifted3Pairs = (shifted3Odd >>> 2 | shifted3Odd >>> 1) & 0x33333333L;
        long shifted3Nibbles = (shifted3Pairs >>> 2 | shifted3Pairs) & 0xf0f0f0fL;
        long shifted2Odd = shifted >>> 32 & 0xaaaaL;
        long shifted2Pairs = (shifted2Odd >>> 2 | shifted2Odd >>> 1) & 0x33333333L;
        long shifted2Nibbles = (shifted2Pairs >>> 2 | shifted2Pairs) & 0xf0f0f0fL;
        long shifted1Odd = shifted >>> 16 & 0xaaaaL;
        long shifted1Pairs = (shifted1Odd >>> 2 | shifted1Odd >>> 1) & 0x33333333L;
        long shifted1Nibbles = (shifted1Pairs >>> 2 | shifted1Pairs) & 0xf0f0f0fL;
        long shifted0Odd = shifted & 0xaaaaL;
        long shifted0Pairs = (shifted0Odd >>> 2 | shifted0Odd >>> 1) & 0x33333333L;
        long shifted0Nibbles = (shifted0Pairs | shifted0Pairs >>> 2) & 0xf0f0f0fL;
        this(resolvedId, type, title, count, resolvedEnabled, resolvedSubtitle, resolvedDetail, resolvedNote,
                resolvedSource, resolvedBundle, resolvedTag,
                (int) ((shifted0Nibbles | shifted0Nibbles >>> 4) & 0xff00ffL
                | (((shifted1Nibbles >>> 4 | shifted1Nibbles) & 0xff00ffL) << 8
                | (((shifted2Nibbles >>> 4 | shifted2Nibbles) & 0xff00ffL) << 16)
                + (((shifted3Nibbles >>> 4 | shifted3Nibbles) & 0xff00ffL) << 24))) != 0 ? 0L : value,
                (defaultsMask & 0x1000) != 0 ? null : record, null);
    }
}

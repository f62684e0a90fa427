/*
 * Turns a Boolean flag into one of two actions for an episode. When the flag is true, it takes a
 * version from an optional Header held in a Compose MutableState, or 0 when none is held. It
 * copies label, revision, suffix and mode from a template KeyRecord built from the episode's name,
 * and appends a new KeyRecord with that version to the FavoriteItems list. The copy runs through a
 * switch loop whose states always fire in one fixed order, and the last state requires label,
 * suffix and mode to be non-null before the add. When the flag is false, an ErrorEvent for the
 * episode is handed with the same list to we2.x.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

/**
 * Keeps the three values passed to the constructor in final fields and reads them again on every
 * invoke call, so each call sees the current header but always the same episode and list.
 */
public final class ValueDecoder implements Function1 {
    /**
     * Episode whose name seeds the template record; on the false branch it is wrapped in the
     * ErrorEvent instead.
     */
    public final Episode $context;
    /**
     * List that gets at most one new KeyRecord per call on the true branch; on the false branch it
     * is passed to we2.x along with the event.
     */
    public final FavoriteItems $entries;
    /**
     * State read once per true-branch call; its value must be a Header or null, since any other
     * type fails the cast with ClassCastException.
     */
    public final MutableState $lazyHeader;

    /**
     * Stores the arguments without checks: a null episode fails on context.name in both branches,
     * while a null state fails only when the flag is true.
     */
    public ValueDecoder(Episode context, FavoriteItems entries, MutableState lazyHeader) {
        this.$context = context;
        this.$entries = entries;
        this.$lazyHeader = lazyHeader;
    }

    /**
     * Receives the flag boxed as an Object and always returns Unit.a, whichever branch runs.
     */
    @Override
    public final Object invoke(Object p0) {
        // The cast and unboxing throw ClassCastException for a non-Boolean argument and
        // NullPointerException for null.
        boolean enabled = (Boolean) p0;
        Episode context = this.$context;
        String name = context.name;
        // The template is built before the branch, so it also exists on the false path, where
        // nothing reads it; the loop copies its label, revision, suffix and mode as KeyRecord sets
        // them from these arguments.
        KeyRecord template = new KeyRecord(0, name, null, null, null, 28);
        FavoriteItems entries = this.$entries;
        if (enabled) {
            Header header = (Header) this.$lazyHeader.getValue();
            // A missing header gives version 0; version is the only input that varies the index
            // and byte arithmetic below, and it becomes the new record's first argument.
            int version = header != null ? header.version : 0;
            // Entry state; traced from here the loop visits 303908168, 61748683, 1905391215
            // (label), 576129090, 1784160065, 1449749724 (revision), 1395816085, 1809277917,
            // 1712044146 (suffix), -2048512731, 156436534 (mode) and finally -2046192493, which
            // adds the record.
            int state = 303908168;
            // These four stay null until their states copy them from the template; the final state
            // then requires label, suffix and mode to be non-null.
            String label = null;
            Integer revision = null;
            String suffix = null;
            DownloadContentsCallback mode = null;
            // Both masks start at 0 and are set to 30 before they are tested; 30 has both the 4
            // bit and the 8 bit set, so the revision and suffix copies are always taken.
            int revisionMask = 0;
            int suffixMask = 0;
            // Copies the template's fields into a new record carrying the current header version.
            dispatch:
            while (true) {
                switch (state) {
                    // Pass-through state between the suffix copy and the mode copy.
                    case -2048512731:
                        state = 156436534;
                        continue;
                    // Final state: by the time it runs, label, revision, suffix and mode have all
                    // been copied from the template.
                    case -2046192493:
                        {
                            // The decoded strings are built and interned, but their values are not used.
                            byte[] firstMessage = new byte[9];
                            // invertedVersion (~version) feeds several index expressions below, so
                            // the positions written depend on version; an index outside an array's
                            // length would throw ArrayIndexOutOfBoundsException.
                            int invertedVersion = ~version;
                            // Slots 1 to 6 and slot 8 receive constants, while the index on this
                            // line and the value of slot 7 are both derived from version.
                            firstMessage[((0xc2b2adfa | invertedVersion) & 0x10701d2) + (0x230d0000 & version | 0xa2081024) ^ 0xa30f11f6] = -16;
                            firstMessage[1] = 28;
                            firstMessage[2] = 127;
                            firstMessage[3] = 44;
                            firstMessage[4] = -30;
                            firstMessage[5] = -81;
                            firstMessage[6] = 89;
                            long versionBits = version;
                            // Moves bit i of version's low byte to bit 2i of a 16-bit lane:
                            // multiplying by 0x0101010101010101 copies the byte into all eight
                            // bytes, the 0x8040201008040201 mask keeps bit i of byte i, and
                            // multiplying by 0x0102040810204081, shifting right by 49 and masking
                            // with 0x5555 gathers those bits at the even positions. Example: byte
                            // 5 (binary 101) becomes 0x11 (binary 10001).
                            long spread0 = ((versionBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            // Bytes 1, 2 and 3 of version are spread the same way into lanes
                            // shifted by 16, 32 and 48, so the four lanes together hold all 32
                            // bits of version at even positions.
                            long spread1 = (((versionBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long spread2 = (((versionBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            // spreadLow joins lanes 0 to 2; together with spread3 it is reused
                            // further down as spreadAll.
                            long spreadLow = spread2 | (spread1 | spread0);
                            long spread3 = (((versionBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            // 6148914691236517205 is 0x5555555555555555, a one at every even bit;
                            // the addition runs over the whole 64-bit value, so carries can cross
                            // from one 16-bit lane into the next.
                            long firstSum = spread3 + spreadLow + 6148914691236517205L;
                            // Packs the even bits of lane 3 into one byte: each masked step halves
                            // the gaps between the bits (pairs, then nibbles, then the final shift
                            // by 4). Example: 0x11 becomes 0x11 after the pair step, 0x05 after
                            // the nibble step, and stays 5.
                            long firstBits48 = firstSum >>> 48 & 0x5555L;
                            long firstPairs48 = (firstBits48 >>> 1 | firstBits48) & 0x33333333L;
                            long firstNibbles48 = (firstPairs48 >>> 2 | firstPairs48) & 0xf0f0f0fL;
                            long firstBits32 = firstSum >>> 32 & 0x5555L;
                            long firstPairs32 = (firstBits32 >>> 1 | firstBits32) & 0x33333333L;
                            long firstNibbles32 = (firstPairs32 >>> 2 | firstPairs32) & 0xf0f0f0fL;
                            long firstBits16 = firstSum >>> 16 & 0x5555L;
                            long firstPairs16 = (firstBits16 >>> 1 | firstBits16) & 0x33333333L;
                            long firstNibbles16 = (firstPairs16 >>> 2 | firstPairs16) & 0xf0f0f0fL;
                            long firstBits0 = firstSum & 0x5555L;
                            long firstPairs0 = (firstBits0 >>> 1 | firstBits0) & 0x33333333L;
                            long firstNibbles0 = (firstPairs0 >>> 2 | firstPairs0) & 0xf0f0f0fL;
                            // Reassembles the four packed bytes into an int, lane 0 in the low
                            // byte up to lane 3 in the top byte; + and | give the same result here
                            // because each byte is at most 0xff and the shifted bytes never
                            // overlap.
                            long firstCompacted = (int) (((firstNibbles0 >>> 4 | firstNibbles0) & 0xff00ffL) + (((firstNibbles16 >>> 4 | firstNibbles16) & 0xff00ffL) << 8
                                    | (((firstNibbles32 >>> 4 | firstNibbles32) & 0xff00ffL) << 16) + (((firstNibbles48 >>> 4 | firstNibbles48) & 0xff00ffL) << 24)));
                            // Spreads firstCompacted again byte by byte and adds
                            // -7301841762193331626; unlike the first pass, the sum is read back
                            // from its odd bits.
                            long secondSum = ((((firstCompacted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((firstCompacted >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((firstCompacted >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((firstCompacted & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + -7301841762193331626L;
                            // Masking with 0xaaaa keeps the odd bits of each lane; the >>> 2 | >>>
                            // 1 step first moves them down by one, so the rest of the packing
                            // works as it does for the even bits.
                            long secondBits48 = secondSum >>> 48 & 0xaaaaL;
                            long secondPairs48 = (secondBits48 >>> 2 | secondBits48 >>> 1) & 0x33333333L;
                            long secondNibbles48 = (secondPairs48 >>> 2 | secondPairs48) & 0xf0f0f0fL;
                            long secondBits32 = secondSum >>> 32 & 0xaaaaL;
                            long secondPairs32 = (secondBits32 >>> 2 | secondBits32 >>> 1) & 0x33333333L;
                            long secondNibbles32 = (secondPairs32 >>> 2 | secondPairs32) & 0xf0f0f0fL;
                            long secondBits16 = secondSum >>> 16 & 0xaaaaL;
                            long secondPairs16 = (secondBits16 >>> 2 | secondBits16 >>> 1) & 0x33333333L;
                            long secondNibbles16 = (secondPairs16 >>> 2 | secondPairs16) & 0xf0f0f0fL;
                            long secondBits0 = secondSum & 0xaaaaL;
                            long secondPairs0 = (secondBits0 >>> 2 | secondBits0 >>> 1) & 0x33333333L;
                            long secondNibbles0 = (secondPairs0 >>> 2 | secondPairs0) & 0xf0f0f0fL;
                            // The narrowing (byte) cast keeps only bits 0 to 7 of the whole
                            // expression, so the masks, the version term and the XOR matter only
                            // in their low eight bits.
                            firstMessage[7] = (byte) (((int) ((secondNibbles0 >>> 4 | secondNibbles0) & 0xff00ffL | (((secondNibbles16 >>> 4 | secondNibbles16) & 0xff00ffL)
                                    << 8) + ((((secondNibbles32 >>> 4 | secondNibbles32) & 0xff00ffL) << 16)
                                    + (((secondNibbles48 >>> 4 | secondNibbles48) & 0xff00ffL) << 24))) & 0x204c0c82)
                                    + (version & 0x4040c16 | 0x5000014) ^ 0xdab3f303);
                            firstMessage[8] = -6;
                            // The nine-byte message is passed together with a nine-byte constant
                            // key to KeyRecord.scramble, and the message array is then read as
                            // UTF-8.
                            KeyRecord.scramble(firstMessage, new byte[]{-9, 65, -97, -6, -21, -13, -65, 62, -98});
                            Charset charset = StandardCharsets.UTF_8;
                            new String(firstMessage, charset).intern();
                            // A null check: it throws NullPointerException when the label copied
                            // from the template is null, before any record is added.
                            label.getClass();
                            // Second message, twelve bytes long: the slot 0 value and one index
                            // are computed from version, and slots 2 to 11 are constants.
                            byte[] secondMessage = new byte[12];
                            // spreadAll is the full four-lane spread; because spread3 and
                            // spreadLow share no bits, thirdSum equals firstSum, so thirdLow,
                            // thirdMiddle and thirdUpper rebuild firstCompacted in parts.
                            long spreadAll = spread3 | spreadLow;
                            long thirdSum = spreadAll + 6148914691236517205L;
                            long thirdBits48 = thirdSum >>> 48 & 0x5555L;
                            long thirdPairs48 = (thirdBits48 >>> 1 | thirdBits48) & 0x33333333L;
                            long thirdNibbles48 = (thirdPairs48 >>> 2 | thirdPairs48) & 0xf0f0f0fL;
                            long thirdBits32 = thirdSum >>> 32 & 0x5555L;
                            long thirdPairs32 = (thirdBits32 >>> 1 | thirdBits32) & 0x33333333L;
                            long thirdNibbles32 = (thirdPairs32 >>> 2 | thirdPairs32) & 0xf0f0f0fL;
                            long thirdUpper = ((thirdNibbles32 >>> 4 | thirdNibbles32) & 0xff00ffL) << 16 | ((thirdNibbles48 >>> 4 | thirdNibbles48) & 0xff00ffL) << 24;
                            long thirdBits16 = thirdSum >>> 16 & 0x5555L;
                            long thirdPairs16 = (thirdBits16 >>> 1 | thirdBits16) & 0x33333333L;
                            long thirdNibbles16 = (thirdPairs16 >>> 2 | thirdPairs16) & 0xf0f0f0fL;
                            long thirdMiddle = ((thirdNibbles16 >>> 4 | thirdNibbles16) & 0xff00ffL) << 8;
                            long thirdBits0 = thirdSum & 0x5555L;
                            long thirdPairs0 = (thirdBits0 >>> 1 | thirdBits0) & 0x33333333L;
                            long thirdNibbles0 = (thirdPairs0 >>> 2 | thirdPairs0) & 0xf0f0f0fL;
                            long thirdLow = (thirdNibbles0 >>> 4 | thirdNibbles0) & 0xff00ffL;
                            // The rebuilt int is OR-ed and AND-ed with constants, added to a
                            // masked version and XOR-ed, and the cast then keeps its low byte.
                            secondMessage[0] = (byte) ((((int) (thirdLow | thirdMiddle + thirdUpper) | 0x2fd81469) & 0x41c59222)
                                    + (version & 0x64158202 | 0x2c180004) ^ 0x92226dce);
                            // + binds tighter than |, and the lanes are disjoint, so spread1 +
                            // spread0 equals spread1 | spread0 and fourthSum is again equal to
                            // firstSum.
                            long fourthSum = (spread2 | spread1 + spread0 | spread3) + 6148914691236517205L;
                            long fourthBits48 = fourthSum >>> 48 & 0x5555L;
                            long fourthPairs48 = (fourthBits48 >>> 1 | fourthBits48) & 0x33333333L;
                            long fourthNibbles48 = (fourthPairs48 >>> 2 | fourthPairs48) & 0xf0f0f0fL;
                            long fourthHigh = ((fourthNibbles48 >>> 4 | fourthNibbles48) & 0xff00ffL) << 24;
                            long fourthBits32 = fourthSum >>> 32 & 0x5555L;
                            long fourthPairs32 = (fourthBits32 >>> 1 | fourthBits32) & 0x33333333L;
                            long fourthNibbles32 = (fourthPairs32 >>> 2 | fourthPairs32) & 0xf0f0f0fL;
                            long fourthUpper = ((fourthNibbles32 >>> 4 | fourthNibbles32) & 0xff00ffL) << 16;
                            long fourthBits16 = fourthSum >>> 16 & 0x5555L;
                            long fourthPairs16 = (fourthBits16 >>> 1 | fourthBits16) & 0x33333333L;
                            long fourthNibbles16 = (fourthPairs16 >>> 2 | fourthPairs16) & 0xf0f0f0fL;
                            long fourthMiddle = ((fourthNibbles16 >>> 4 | fourthNibbles16) & 0xff00ffL) << 8;
                            long fourthBits0 = fourthSum & 0x5555L;
                            long fourthPairs0 = (fourthBits0 >>> 1 | fourthBits0) & 0x33333333L;
                            long fourthNibbles0 = (fourthPairs0 >>> 2 | fourthPairs0) & 0xf0f0f0fL;
                            long fourthLow = (fourthNibbles0 >>> 4 | fourthNibbles0) & 0xff00ffL;
                            secondMessage[(((int) (fourthLow + (fourthMiddle | (fourthUpper | fourthHigh))) | 0x473a1a1e) & 0xb2710925)
                                    + (version & 0xb4490121 | 0x448c0080) ^ 0xf6fd09a4] = -51;
                            secondMessage[2] = -120;
                            secondMessage[3] = -2;
                            secondMessage[4] = 53;
                            secondMessage[5] = 17;
                            secondMessage[6] = 107;
                            secondMessage[7] = 49;
                            secondMessage[8] = -47;
                            secondMessage[9] = 24;
                            secondMessage[10] = -120;
                            secondMessage[11] = -124;
                            // The key's length is itself derived from version; slots 0, 1, 3, 4
                            // and 6 to 10 receive constants, and three more writes use indices
                            // computed from version.
                            byte[] secondKey = new byte[(((int) (fourthLow | fourthUpper + fourthHigh + fourthMiddle) | 0xe84563cd) & 0x134780c4)
                                    + (version & 0x17028000 | 0x4104301) ^ 0x1757c3c9];
                            secondKey[0] = -17;
                            secondKey[1] = -112;
                            secondKey[((0x79f38691 | invertedVersion) & 0xd3100665) + (version & 0x82000064 | 0xe0a188) ^ 0xd3f0a7ef] = 104;
                            secondKey[3] = 40;
                            secondKey[4] = 60;
                            // fifthOffset plus the packed fifthSum, XOR-ed with 0x1640733d, forms
                            // the index below; fifthSource keeps only the bits of version selected
                            // by 0x4403030, so only those bits can change that index.
                            int fifthOffset = (0xfbffffef | invertedVersion) + 100680473;
                            long fifthSource = version & 0x4403030;
                            long fifthSum = ((((fifthSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((fifthSource >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((fifthSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((fifthSource & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 6220989877544376661L;
                            // As in the second pass, the odd bits of each lane are packed back
                            // into bytes.
                            long fifthBits48 = fifthSum >>> 48 & 0xaaaaL;
                            long fifthPairs48 = (fifthBits48 >>> 2 | fifthBits48 >>> 1) & 0x33333333L;
                            long fifthNibbles48 = (fifthPairs48 >>> 2 | fifthPairs48) & 0xf0f0f0fL;
                            long fifthBits32 = fifthSum >>> 32 & 0xaaaaL;
                            long fifthPairs32 = (fifthBits32 >>> 2 | fifthBits32 >>> 1) & 0x33333333L;
                            long fifthNibbles32 = (fifthPairs32 >>> 2 | fifthPairs32) & 0xf0f0f0fL;
                            long fifthBits16 = fifthSum >>> 16 & 0xaaaaL;
                            long fifthPairs16 = (fifthBits16 >>> 2 | fifthBits16 >>> 1) & 0x33333333L;
                            long fifthNibbles16 = (fifthPairs16 >>> 2 | fifthPairs16) & 0xf0f0f0fL;
                            long fifthBits0 = fifthSum & 0xaaaaL;
                            long fifthPairs0 = (fifthBits0 >>> 2 | fifthBits0 >>> 1) & 0x33333333L;
                            long fifthNibbles0 = (fifthPairs0 >>> 2 | fifthPairs0) & 0xf0f0f0fL;
                            secondKey[fifthOffset + (int) (((fifthNibbles0 >>> 4 | fifthNibbles0) & 0xff00ffL) + ((((fifthNibbles16 >>> 4 | fifthNibbles16) & 0xff00ffL) << 8)
                                    + (((fifthNibbles32 >>> 4 | fifthNibbles32) & 0xff00ffL) << 16 | ((fifthNibbles48 >>> 4 | fifthNibbles48) & 0xff00ffL) << 24)))
                                    ^ 0x1640733d] = 77;
                            secondKey[6] = -115;
                            secondKey[7] = -121;
                            secondKey[8] = -36;
                            secondKey[9] = 122;
                            secondKey[10] = 86;
                            // -1 - version equals ~version, the same value as invertedVersion,
                            // here widened to long; only bits 0 to 31 are read afterwards, so sign
                            // extension does not matter.
                            long sixthSource = -1 - version;
                            long sixthSum = ((((sixthSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sixthSource >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((sixthSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sixthSource & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + -6532865341631392411L;
                            long sixthBits48 = sixthSum >>> 48 & 0xaaaaL;
                            long sixthPairs48 = (sixthBits48 >>> 2 | sixthBits48 >>> 1) & 0x33333333L;
                            long sixthNibbles48 = (sixthPairs48 >>> 2 | sixthPairs48) & 0xf0f0f0fL;
                            long sixthBits32 = sixthSum >>> 32 & 0xaaaaL;
                            long sixthPairs32 = (sixthBits32 >>> 2 | sixthBits32 >>> 1) & 0x33333333L;
                            long sixthNibbles32 = (sixthPairs32 >>> 2 | sixthPairs32) & 0xf0f0f0fL;
                            long sixthBits16 = sixthSum >>> 16 & 0xaaaaL;
                            long sixthPairs16 = (sixthBits16 >>> 2 | sixthBits16 >>> 1) & 0x33333333L;
                            long sixthNibbles16 = (sixthPairs16 >>> 2 | sixthPairs16) & 0xf0f0f0fL;
                            long sixthBits0 = sixthSum & 0xaaaaL;
                            long sixthPairs0 = (sixthBits0 >>> 2 | sixthBits0 >>> 1) & 0x33333333L;
                            long sixthNibbles0 = (sixthPairs0 >>> 2 | sixthPairs0) & 0xf0f0f0fL;
                            secondKey[((int) ((sixthNibbles0 >>> 4 | sixthNibbles0) & 0xff00ffL | (((sixthNibbles16 >>> 4 | sixthNibbles16) & 0xff00ffL) << 8) + ((((sixthNibbles32
                                    >>> 4 | sixthNibbles32) & 0xff00ffL) << 16) + (((sixthNibbles48 >>> 4 | sixthNibbles48) & 0xff00ffL) << 24)))
                                    & 0x83218a82) + (version & 0x2a010512 | 0x28140530) ^ 0xab358fb9] = 67;
                            // Scrambles the twelve-byte message with the key whose length was
                            // computed above.
                            KeyRecord.scramble(secondMessage, secondKey);
                            new String(secondMessage, charset).intern();
                            // A null check on suffix: a null suffix throws NullPointerException
                            // here, after the first two strings have already been built.
                            suffix.getClass();
                            // Third message, eleven bytes long: slots 0 and 2 to 9 receive
                            // constants, and two writes use indices computed from version.
                            byte[] thirdMessage = new byte[11];
                            thirdMessage[0] = -37;
                            int seventhMask = (0xd6fcff1d | invertedVersion) & 0x4010e124;
                            // spreadAll is reused with a different added constant, and its odd
                            // bits are packed into seventhValue.
                            long seventhSum = spreadAll + 289356276058555392L;
                            long seventhBits48 = seventhSum >>> 48 & 0xaaaaL;
                            long seventhPairs48 = (seventhBits48 >>> 2 | seventhBits48 >>> 1) & 0x33333333L;
                            long seventhNibbles48 = (seventhPairs48 >>> 2 | seventhPairs48) & 0xf0f0f0fL;
                            long seventhBits32 = seventhSum >>> 32 & 0xaaaaL;
                            long seventhPairs32 = (seventhBits32 >>> 2 | seventhBits32 >>> 1) & 0x33333333L;
                            long seventhNibbles32 = (seventhPairs32 >>> 2 | seventhPairs32) & 0xf0f0f0fL;
                            long seventhBits16 = seventhSum >>> 16 & 0xaaaaL;
                            long seventhPairs16 = (seventhBits16 >>> 2 | seventhBits16 >>> 1) & 0x33333333L;
                            long seventhNibbles16 = (seventhPairs16 >>> 2 | seventhPairs16) & 0xf0f0f0fL;
                            long seventhBits0 = seventhSum & 0xaaaaL;
                            long seventhPairs0 = (seventhBits0 >>> 2 | seventhBits0 >>> 1) & 0x33333333L;
                            long seventhNibbles0 = (seventhPairs0 >>> 2 | seventhPairs0) & 0xf0f0f0fL;
                            int seventhValue = (int) (((seventhNibbles0 >>> 4 | seventhNibbles0) & 0xff00ffL) + (((seventhNibbles16 >>> 4 | seventhNibbles16) & 0xff00ffL) << 8
                                    | (((seventhNibbles32 >>> 4 | seventhNibbles32) & 0xff00ffL) << 16)
                                    + (((seventhNibbles48 >>> 4 | seventhNibbles48) & 0xff00ffL) << 24))) | 0x22080a03;
                            // (a | b) * 2 - (a ^ b) equals a + b, so this index is 0x6218eb26 XOR
                            // (seventhValue + seventhMask); for example, a = 5 and b = 3 give 7 *
                            // 2 - 6 = 8.
                            thirdMessage[0x6218eb26 ^ (seventhValue | seventhMask) * 2 - (seventhMask ^ seventhValue)] = -55;
                            thirdMessage[2] = 125;
                            thirdMessage[3] = -89;
                            thirdMessage[4] = -77;
                            thirdMessage[5] = 126;
                            thirdMessage[6] = -124;
                            thirdMessage[7] = 31;
                            thirdMessage[8] = -121;
                            thirdMessage[9] = 93;
                            int eighthMask = (0xe548ca17 | invertedVersion) & 0x277c4220;
                            int eighthBits = version & 0x42348066 | 0x400190c6;
                            // (a & b) + (a | b) also equals a + b, so the index is 0x677dd2ec XOR
                            // (eighthBits + eighthMask); for example, a = 6 and b = 3 give 2 + 7 =
                            // 9.
                            thirdMessage[0x677dd2ec ^ (eighthBits & eighthMask) + (eighthMask | eighthBits)] = 41;
                            // Third key, eleven bytes long: slots 0, 1, 3 to 6, 8 and 10 receive
                            // constants, slot 2 gets a computed value, and two writes use computed
                            // indices.
                            byte[] thirdKey = new byte[11];
                            thirdKey[0] = -36;
                            thirdKey[1] = -108;
                            // ninthValue is the firstCompacted int again, rebuilt from the
                            // third-pass parts.
                            int ninthValue = (int) (thirdLow | (thirdMiddle | thirdUpper));
                            // (x ^ k) + (x & k) equals x | k, because the two terms share no bits,
                            // so ninthMasked is 0x40441748 & (ninthValue | 0x95ad3d7f); for
                            // example, x = 5 and k = 3 give 6 + 1 = 7.
                            int ninthMasked = 0x40441748 & (ninthValue ^ 0x95ad3d7f) + (ninthValue & 0x95ad3d7f);
                            long ninthSource = version & 0x40500282;
                            long ninthSum = ((((ninthSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((ninthSource >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((ninthSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((ninthSource & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 6150041690655005018L;
                            long ninthBits48 = ninthSum >>> 48 & 0xaaaaL;
                            long ninthPairs48 = (ninthBits48 >>> 2 | ninthBits48 >>> 1) & 0x33333333L;
                            long ninthNibbles48 = (ninthPairs48 >>> 2 | ninthPairs48) & 0xf0f0f0fL;
                            long ninthBits32 = ninthSum >>> 32 & 0xaaaaL;
                            long ninthPairs32 = (ninthBits32 >>> 2 | ninthBits32 >>> 1) & 0x33333333L;
                            long ninthNibbles32 = (ninthPairs32 >>> 2 | ninthPairs32) & 0xf0f0f0fL;
                            long ninthBits16 = ninthSum >>> 16 & 0xaaaaL;
                            long ninthPairs16 = (ninthBits16 >>> 2 | ninthBits16 >>> 1) & 0x33333333L;
                            long ninthNibbles16 = (ninthPairs16 >>> 2 | ninthPairs16) & 0xf0f0f0fL;
                            long ninthBits0 = ninthSum & 0xaaaaL;
                            long ninthPairs0 = (ninthBits0 >>> 2 | ninthBits0 >>> 1) & 0x33333333L;
                            long ninthNibbles0 = (ninthPairs0 >>> 2 | ninthPairs0) & 0xf0f0f0fL;
                            // The cast keeps the low byte of (ninthMasked + packed ninthSum) XOR
                            // 0xbdabe876.
                            thirdKey[2] = (byte) (ninthMasked + (int) ((ninthNibbles0 >>> 4 | ninthNibbles0) & 0xff00ffL | (((ninthNibbles16 >>> 4 | ninthNibbles16)
                                    & 0xff00ffL) << 8 | (((ninthNibbles32 >>> 4 | ninthNibbles32) & 0xff00ffL) << 16
                                    | ((ninthNibbles48 >>> 4 | ninthNibbles48) & 0xff00ffL) << 24))) ^ 0xbdabe876);
                            thirdKey[3] = 113;
                            thirdKey[4] = -70;
                            thirdKey[5] = 34;
                            thirdKey[6] = 98;
                            int tenthMask = (0x1d1d4459 | invertedVersion) & 0xfa28c528;
                            long tenthSum = spreadAll + 6053968198234080256L;
                            long tenthBits48 = tenthSum >>> 48 & 0xaaaaL;
                            long tenthPairs48 = (tenthBits48 >>> 2 | tenthBits48 >>> 1) & 0x33333333L;
                            long tenthNibbles48 = (tenthPairs48 | tenthPairs48 >>> 2) & 0xf0f0f0fL;
                            long tenthBits32 = tenthSum >>> 32 & 0xaaaaL;
                            long tenthPairs32 = (tenthBits32 >>> 2 | tenthBits32 >>> 1) & 0x33333333L;
                            long tenthNibbles32 = (tenthPairs32 >>> 2 | tenthPairs32) & 0xf0f0f0fL;
                            long tenthBits16 = tenthSum >>> 16 & 0xaaaaL;
                            long tenthPairs16 = (tenthBits16 >>> 2 | tenthBits16 >>> 1) & 0x33333333L;
                            long tenthNibbles16 = (tenthPairs16 >>> 2 | tenthPairs16) & 0xf0f0f0fL;
                            long tenthBits0 = tenthSum & 0xaaaaL;
                            long tenthPairs0 = (tenthBits0 >>> 2 | tenthBits0 >>> 1) & 0x33333333L;
                            long tenthNibbles0 = (tenthPairs0 >>> 2 | tenthPairs0) & 0xf0f0f0fL;
                            // The swapped operands in steps such as (tenthPairs48 | tenthPairs48
                            // >>> 2) give the same bits, since | is commutative.
                            thirdKey[tenthMask + ((int) ((((tenthNibbles16 >>> 4 | tenthNibbles16) & 0xff00ffL) << 8) + ((((tenthNibbles32 >>> 4 | tenthNibbles32)
                                    & 0xff00ffL) << 16) + (((tenthNibbles48 | tenthNibbles48 >>> 4) & 0xff00ffL) << 24))
                                    | (tenthNibbles0 >>> 4 | tenthNibbles0) & 0xff00ffL) | 0xd01a00) ^ 0xfaf8df2f] = -87;
                            thirdKey[8] = -2;
                            // eleventhSource is ~version with the bits of 0xe52a0608 forced on,
                            // widened to long; as with sixthSource, only its low 32 bits are read.
                            long eleventhSource = 0xe52a0608 | invertedVersion;
                            long eleventhSum = ((((eleventhSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((eleventhSource & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                                    | (((eleventhSource >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((eleventhSource >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + 4635615789783991552L;
                            long eleventhBits48 = eleventhSum >>> 48 & 0xaaaaL;
                            long eleventhPairs48 = (eleventhBits48 >>> 2 | eleventhBits48 >>> 1) & 0x33333333L;
                            long eleventhNibbles48 = (eleventhPairs48 | eleventhPairs48 >>> 2) & 0xf0f0f0fL;
                            long eleventhBits32 = eleventhSum >>> 32 & 0xaaaaL;
                            long eleventhPairs32 = (eleventhBits32 >>> 2 | eleventhBits32 >>> 1) & 0x33333333L;
                            long eleventhNibbles32 = (eleventhPairs32 >>> 2 | eleventhPairs32) & 0xf0f0f0fL;
                            long eleventhBits16 = eleventhSum >>> 16 & 0xaaaaL;
                            long eleventhPairs16 = (eleventhBits16 >>> 2 | eleventhBits16 >>> 1) & 0x33333333L;
                            long eleventhNibbles16 = (eleventhPairs16 >>> 2 | eleventhPairs16) & 0xf0f0f0fL;
                            long eleventhBits0 = eleventhSum & 0xaaaaL;
                            long eleventhPairs0 = (eleventhBits0 >>> 2 | eleventhBits0 >>> 1) & 0x33333333L;
                            long eleventhNibbles0 = (eleventhPairs0 | eleventhPairs0 >>> 2) & 0xf0f0f0fL;
                            // ~-y + 1 equals y, because ~-y is y - 1; for example, y = 4 gives
                            // ~(-4) = 3, then 4. The index is therefore 0xafa07af0 XOR ((version &
                            // 0x2a0058b0 | 0x20802049) + packed eleventhSum).
                            thirdKey[0xafa07af0 ^ (version & 0x2a0058b0 | 0x20802049) + ~-(int) (((eleventhNibbles0 | eleventhNibbles0 >>> 4) & 0xff00ffL)
                                    + ((((eleventhNibbles16 >>> 4 | eleventhNibbles16) & 0xff00ffL) << 8) + (((eleventhNibbles48 | eleventhNibbles48 >>> 4) & 0xff00ffL)
                                    << 24 | ((eleventhNibbles32 >>> 4 | eleventhNibbles32) & 0xff00ffL) << 16))) + 1] = 45;
                            thirdKey[10] = 76;
                            // Scrambles the eleven-byte message with the eleven-byte key before
                            // the UTF-8 conversion.
                            KeyRecord.scramble(thirdMessage, thirdKey);
                            new String(thirdMessage, charset).intern();
                            // A null check on mode; only when label, suffix and mode all pass does
                            // the add run, and revision alone is not checked.
                            mode.getClass();
                            // The record takes version as its first argument, followed by the four
                            // copied fields.
                            entries.add(new KeyRecord(version, label, revision, suffix, mode));
                            // Leaving the labelled loop ends the true branch, so each call adds at
                            // most one record.
                            break dispatch;
                        }
                    case 14399354:
                        version = template.code;
                        break;
                    case 61748683:
                        // Follows the entry state and leads to the label copy.
                        state = 1905391215;
                        continue;
                    case 156436534:
                        state = -2046192493;
                        // Copies mode and then hands over to the final state.
                        mode = template.mode;
                        continue;
                    // Entry state: the break leaves only the switch, so the assignment after it
                    // selects the next state.
                    case 303908168:
                        break;
                    case 576129090:
                        state = 1784160065;
                        // Sets revisionMask right before the state that tests it.
                        revisionMask = 30;
                        continue;
                    case 1395816085:
                        state = 1809277917;
                        // Sets suffixMask right before the state that tests it.
                        suffixMask = 30;
                        continue;
                    case 1449749724:
                        // Copies revision from the template, then moves on to the suffix steps.
                        revision = template.revision;
                        state = 1395816085;
                        continue;
                    case 1712044146:
                        // Copies suffix from the template, then moves on to the mode steps.
                        suffix = template.suffix;
                        state = -2048512731;
                        continue;
                    case 1784160065:
                        // The 4 bit of revisionMask decides whether revision is copied; with the
                        // bit clear, revision would stay null and the suffix steps would follow
                        // directly.
                        if ((revisionMask & 4) != 0) {
                            state = 1449749724;
                            continue;
                        }
                        state = 1395816085;
                        continue;
                    case 1809277917:
                        // The 8 bit of suffixMask decides whether suffix is copied; with the bit
                        // clear, the loop would go straight to the mode steps.
                        if ((suffixMask & 8) != 0) {
                            state = 1712044146;
                            continue;
                        }
                        state = -2048512731;
                        continue;
                    case 1905391215:
                        state = 576129090;
                        // Label is the first of the four fields to be copied.
                        label = template.label;
                        continue;
                    default:
                        state = 1449749724;
                        continue;
                }
                // Reached only by the cases that break instead of continuing; coming from the
                // entry state, it moves the loop to 61748683.
                state = 61748683;
            }
        } else {
            // With the flag false, no record is built; an ErrorEvent made from 1 and the episode
            // is passed with the entries to we2.x.
            we2.x(new ErrorEvent(1, context), entries);
        }
        return Unit.a;
    }
}

/*
 * Holds a Long key, a MediaStreamInfo handle and a mutable IndexedSelection, and the constructor
 * uses an int seed to decide whether the supplied key and handle are kept or replaced by null.
 * equals and hashCode compare and combine all three fields, so the public settings field counts
 * toward equality even though it is the only one that can change after construction. toString
 * builds its text from four byte arrays, each transformed in place by the static process routine
 * and decoded as UTF-8, then joined with the field values. process is a state-driven loop that
 * combines the data array with key-derived values, first in 4-byte words and then byte by byte,
 * and it has a step that also writes into the key array.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ValueHolder5 {

    public final Long key;
    public final MediaStreamInfo handle;
    /**
     * The only non-final field. Nothing in this class assigns it except the constructor's null,
     * yet equals and hashCode include it.
     */
    public IndexedSelection settings;


    /**
     * The seed governs both stored arguments. Bit 0 decides the key directly, while the handle
     * survives only when the seed passes a bit-mixing test; with an even seed that passes the
     * test, the object simply stores its arguments.
     */
    public ValueHolder5(Long key, MediaStreamInfo handle, int seed) {
        // An odd seed stores null here and an even seed keeps the argument.
        this.key = (seed & 0x1) != 0 ? null : key;
        MediaStreamInfo resolved = null;

        // seedBits widens the seed with sign extension, and low keeps only the seed bits in 0x2F6,
        // so low is at most 0x2F6. That keeps step, alt and mixed small enough that the squares in
        // the test below cannot overflow a long.
        long seedBits = seed;
        long low = 0x2F6L & seedBits;
        long mixed = 0x5C71L | low;
        long alt = 0x3811L | low;
        long step = low + 1L;

        // Always true: (step*alt)^2 + mixed^2 >= 2*step*alt*mixed
        if (step * step * (alt * alt) + 1L + (mixed * mixed + 1L) >= mixed * alt * (step * 2L)) {
            // Each of the seed's low four bytes is spread so its eight bits land on the even
            // positions of a 16-bit lane (the multiply, mask, multiply and shift by 49 do this per
            // byte). The lanes sit at bits 0, 16, 32 and 48, and a constant is added across the
            // whole long.
            long firstSpread = ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            // Each lane's even bits are masked out and squeezed back into eight contiguous bits.
            // The shifts by 1, 2 and 4 with the 0x33333333, 0x0f0f0f0f and 0x00ff00ff masks undo
            // the spreading, so a lane of 0x5555 compacts to 0xff.
            long firstLane3 = firstSpread >>> 48 & 0x5555L;
            long firstPair3 = (firstLane3 >>> 1 | firstLane3) & 0x33333333L;
            long firstNib3 = (firstPair3 >>> 2 | firstPair3) & 0xf0f0f0fL;
            long firstLane2 = firstSpread >>> 32 & 0x5555L;
            long firstPair2 = (firstLane2 >>> 1 | firstLane2) & 0x33333333L;
            long firstNib2 = (firstPair2 >>> 2 | firstPair2) & 0xf0f0f0fL;
            long firstLane1 = firstSpread >>> 16 & 0x5555L;
            long firstPair1 = (firstLane1 >>> 1 | firstLane1) & 0x33333333L;
            long firstNib1 = (firstPair1 >>> 2 | firstPair1) & 0xf0f0f0fL;
            long firstLane0 = firstSpread & 0x5555L;
            long firstPair0 = (firstLane0 >>> 1 | firstLane0) & 0x33333333L;
            long firstNib0 = (firstPair0 >>> 2 | firstPair0) & 0xf0f0f0fL;
            // The four compacted bytes are reassembled into an int with lane 0 lowest and ORed
            // with a constant, and the int result is sign-extended into the long.
            long firstPacked = (int) ((firstNib0 >>> 4 | firstNib0) & 0xff00ffL | (((firstNib1 >>> 4 | firstNib1) & 0xff00ffL) << 8)
                    + (((firstNib2 >>> 4 | firstNib2) & 0xff00ffL) << 16 | ((firstNib3 >>> 4 | firstNib3) & 0xff00ffL) << 24)) | 0xbef0f079;
            // The same byte spreading is applied to firstPacked's low four bytes, this time with a
            // different added constant.
            long secondSpread = ((((firstPacked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((firstPacked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((firstPacked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((firstPacked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 22519115096801601L;
            // This round compacts the odd bits of each lane (mask 0xaaaa). The shift by 1 inside
            // the first step moves them to even positions, after which the 0x33333333 and
            // 0x0f0f0f0f steps work as before.
            long secondLane3 = secondSpread >>> 48 & 0xaaaaL;
            long secondPair3 = (secondLane3 >>> 2 | secondLane3 >>> 1) & 0x33333333L;
            long secondNib3 = (secondPair3 >>> 2 | secondPair3) & 0xf0f0f0fL;
            long secondLane2 = secondSpread >>> 32 & 0xaaaaL;
            long secondPair2 = (secondLane2 >>> 2 | secondLane2 >>> 1) & 0x33333333L;
            long secondNib2 = (secondPair2 >>> 2 | secondPair2) & 0xf0f0f0fL;
            long secondLane1 = secondSpread >>> 16 & 0xaaaaL;
            long secondPair1 = (secondLane1 >>> 2 | secondLane1 >>> 1) & 0x33333333L;
            long secondNib1 = (secondPair1 >>> 2 | secondPair1) & 0xf0f0f0fL;
            long secondLane0 = secondSpread & 0xaaaaL;
            long secondPair0 = (secondLane0 >>> 2 | secondLane0 >>> 1) & 0x33333333L;
            long secondNib0 = (secondPair0 >>> 2 | secondPair0) & 0xf0f0f0fL;
            int secondPacked = (int) ((secondNib0 >>> 4 | secondNib0) & 0xff00ffL | (((secondNib1 >>> 4 | secondNib1) & 0xff00ffL) << 8)
                    + (((secondNib2 >>> 4 | secondNib2) & 0xff00ffL) << 16 | ((secondNib3 >>> 4 | secondNib3) & 0xff00ffL) << 24));
            // The third round starts only from the seed bits selected by 0x10a0a82 and then
            // spreads, offsets and compacts them the same way.
            long thirdMasked = 0x10a0a82 & seed;
            long thirdSpread = ((((thirdMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((thirdMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdMasked >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((thirdMasked & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6149266810913511769L;
            long thirdLane3 = thirdSpread >>> 48 & 0xaaaaL;
            long thirdPair3 = (thirdLane3 >>> 2 | thirdLane3 >>> 1) & 0x33333333L;
            long thirdNib3 = (thirdPair3 | thirdPair3 >>> 2) & 0xf0f0f0fL;
            long thirdLane2 = thirdSpread >>> 32 & 0xaaaaL;
            long thirdPair2 = (thirdLane2 >>> 2 | thirdLane2 >>> 1) & 0x33333333L;
            long thirdNib2 = (thirdPair2 >>> 2 | thirdPair2) & 0xf0f0f0fL;
            long thirdLane1 = thirdSpread >>> 16 & 0xaaaaL;
            long thirdPair1 = (thirdLane1 >>> 2 | thirdLane1 >>> 1) & 0x33333333L;
            long thirdNib1 = (thirdPair1 >>> 2 | thirdPair1) & 0xf0f0f0fL;
            long thirdLane0 = thirdSpread & 0xaaaaL;
            long thirdPair0 = (thirdLane0 >>> 2 | thirdLane0 >>> 1) & 0x33333333L;
            long thirdNib0 = (thirdPair0 | thirdPair0 >>> 2) & 0xf0f0f0fL;
            // The handle is kept only when the seed shares no set bit with (secondPacked plus the
            // third compacted value) XOR 0xd9acab9. A seed of 0 always passes, and because its bit
            // 0 is clear it also keeps the key.
            if ((seed & (secondPacked + (int) ((thirdNib0 | thirdNib0 >>> 4) & 0xff00ffL | (((thirdNib1 >>> 4 | thirdNib1) & 0xff00ffL) << 8
                    | (((thirdNib2 >>> 4 | thirdNib2) & 0xff00ffL) << 16) + (((thirdNib3 | thirdNib3 >>> 4) & 0xff00ffL) << 24))) ^ 0xd9acab9))
                    == 0) {
                resolved = handle;
            }
        } else {
            long firstSpread = ((((seedBits >>> -1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> -1
                    & 0x5555L) << 4) + ((((seedBits >>> 2 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 4 & 0x5555L) << -1 | ((((seedBits >>> 5 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 5 & 0x5555L) << 5) + ((((seedBits & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 2 & 0x5555L) << -1)) + 52L;
            long firstLane3 = firstSpread >>> 4 & 0x5555L;
            long firstPair3 = (firstLane3 >>> 1 | firstLane3) & 0x33333333L;
            long firstNib3 = (firstPair3 >>> -1 | firstPair3) & 0xf0f0f0fL;
            long firstNib2 = (firstPair3 >>> 4 | firstPair3) & 0xf0f0f0fL;
            long firstLane1 = firstSpread >>> -1 & 0x5555L;
            long firstPair1 = (firstLane1 >>> 1 | firstLane1) & 0x33333333L;
            long firstNib1 = (firstPair1 >>> 3 | firstPair1) & 0xf0f0f0fL;
            long firstLane0 = firstSpread & 0x5555L;
            long firstPair0 = (firstLane0 | firstLane0 >>> 1) & 0x33333333L;
            long firstNib0 = (firstPair0 | firstPair0 >>> 4) & 0xf0f0f0fL;
            long firstPacked = (int) ((firstNib0 | firstNib0 >>> 5) & 0xff00ffL
                    | (((firstNib1 >>> 4 | firstNib1) & 0xff00ffL) << 3) + (((firstNib2 >>> 3 | firstNib2 | (firstNib3 >>> 2 | firstNib3)) & 0xff00ffL) << 5))
                    - 4;
            long secondSpread = (((firstPacked >>> 3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> -1
                    & 0x5555L) << 4 | ((((firstPacked >>> -1 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 3 & 0x5555L) << 5) + (((((firstPacked >>> 5 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 5 & 0x5555L) << 5) + ((((firstPacked & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 2 & 0x5555L) << 5));
            long secondLane3 = secondSpread >>> 4 & 0xaaaaL;
            long secondPair3 = (secondLane3 >>> 2 | secondLane3 >>> 1) & 0x33333333L;
            long secondNib3 = (secondPair3 >>> 5 | secondPair3) & 0xf0f0f0fL;
            long secondLane2 = secondSpread >>> 2 & 0xaaaaL;
            long secondPair2 = (secondLane2 >>> 2 | secondLane2 >>> 1) & 0x33333333L;
            long secondNib2 = (secondPair2 >>> -1 | secondPair2) & 0xf0f0f0fL;
            long secondLane1 = secondSpread >>> -1 & 0xaaaaL;
            long secondPair1 = (secondLane1 >>> 2 | secondLane1 >>> 1) & 0x33333333L;
            long secondNib1 = (secondPair1 >>> 3 | secondPair1) & 0xf0f0f0fL;
            long secondLane0 = secondSpread & 0xaaaaL;
            long secondPair0 = (secondLane0 >>> 2 | secondLane0 >>> 1) & 0x33333333L;
            long secondNib0 = (secondPair0 | secondPair0 >>> 4) & 0xf0f0f0fL;
            long scaledSeed = seed * 4;
            long thirdSpread = ((((scaledSeed >>> -1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 5
                    & 0x5555L) << 3 | ((((scaledSeed >>> 4 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> -1 & 0x5555L) << -1 | ((((scaledSeed >>> 3 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> -1 & 0x5555L) << 3 | (((scaledSeed & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 3 & 0x5555L) << -1)))
                    + 6148914691236771157L;
            long thirdLane3 = thirdSpread >>> 3 & 0xaaaaL;
            long thirdPair3 = (thirdLane3 >>> 2 | thirdLane3 >>> 1) & 0x33333333L;
            long thirdNib3 = (thirdPair3 >>> -1 | thirdPair3) & 0xf0f0f0fL;
            long thirdNib2 = (thirdPair3 >>> 4 | thirdPair3) & 0xf0f0f0fL;
            long thirdNib1 = (thirdPair3 >>> 2 | thirdPair3) & 0xf0f0f0fL;
            long thirdLane0 = thirdSpread & 0xaaaaL;
            long thirdPair0 = (thirdLane0 >>> 2 | thirdLane0 >>> 1) & 0x33333333L;
            long thirdNib0 = (thirdPair0 | thirdPair0 >>> 4) & 0xf0f0f0fL;
            if (seed % ((int) ((secondNib0 | secondNib0 >>> -1) & 0xff00ffL | (((secondNib1 >>> 4 | secondNib1) & 0xff00ffL) << 2)
                    + (((secondNib2 >>> 5 | secondNib2) & 0xff00ffL) << 3 | ((secondNib3 >>> 5 | secondNib3) & 0xff00ffL) << 2)) * (int) ((thirdNib0
                    | thirdNib0 >>> 2) & 0xff00ffL | (((thirdNib1 >>> 5 | thirdNib1) & 0xff00ffL) << -1
                    | (((thirdNib2 >>> 4 | thirdNib2) & 0xff00ffL) << 3) + (((thirdNib3 >>> 4 | thirdNib3) & 0xff00ffL) << 2))) + 5) == 0) {
                resolved = handle;
            }
        }
        // handle ends up either as the argument or as null, never as any other object.
        this.handle = resolved;
        this.settings = null;
    }

    /**
     * Both key and handle are passed as null, so all three fields are null whatever seed 7
     * decides; seed 7 is odd, so the key would be dropped in any case.
     */
    public ValueHolder5() {
        this(null, null, 7);
    }

    public final IndexedSelection getSettings() {
        return this.settings;
    }

    public final MediaStreamInfo getHandle() {
        return this.handle;
    }

    /**
     * Compares key, handle and settings in that order through Objects2.areEqual. Because the class
     * is final, instanceof admits only ValueHolder5 itself.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ValueHolder5)) return false;
        ValueHolder5 that = (ValueHolder5) other;
        if (!Objects2.areEqual(key, that.key)) return false;
        if (!Objects2.areEqual(handle, that.handle)) return false;
        if (!Objects2.areEqual(this.settings, that.settings)) return false;
        return true;
    }

    /**
     * Computes 31*(31*h(key)+h(handle))+h(settings), with null counting as 0. For key 5L with null
     * handle and settings this gives 5*31*31 = 4805. Because settings is mutable and included,
     * changing it on an instance held in a hash-based collection changes that instance's hash.
     */
    @Override
    public final int hashCode() {
        int result = (key != null ? key.hashCode() : 0);
        int h = result * 31;
        h += handle != null ? handle.hashCode() : 0;
        h *= 31;
        h += this.settings != null ? this.settings.hashCode() : 0;
        return h;
    }

    /**
     * Each of the four byte arrays is transformed in place by process with an empty key array,
     * then decoded as UTF-8 and interned. The resulting strings are interleaved with key, handle
     * and the settings value read once into a local.
     */
    @Override
    public final String toString() {
        IndexedSelection selection = this.settings;
        byte[] first = {};
        process(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String s1 = new String(first, charset).intern();
        byte[] second = {};
        process(second, new byte[]{});
        String s2 = new String(second, charset).intern();
        byte[] third = {};
        process(third, new byte[]{});
        String part1 = new String(third, charset).intern();
        byte[] fourth = {97};
        process(fourth, new byte[]{});
        String part2 = new String(fourth, charset).intern();
        return s1 + this.key + s2 + this.handle + part1 + selection + part2;
    }

    // Transforms data in place using keyStream.
    public static void process(byte[] data, byte[] keyStream) {
        // buffer is later bound to this same array, so every write to buffer lands in the caller's
        // data array. key likewise aliases keyStream, and one step writes into it, so the caller's
        // keyStream can change too. Key reads use the same positions as the data being processed,
        // so a keyStream too short for those positions makes the access throw
        // ArrayIndexOutOfBoundsException.
        byte[] source = data;
        byte[] key = null;
        int remaining = 0;
        int offset = 0;
        int current = 0;
        // state picks the next step. Each pass mixes it, partly through BitBlend.blend, into the
        // value the switch dispatches on, and each case stores the state for the following pass.
        // The loop is left only through the case that returns.
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int squared = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitBlend.blend(shifted, squared, 1, -1 - shifted | -1 - squared);
            int salted = (blended ^ 0xf3f8baed) + (blended & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // state is preset here, so a case that continues without assigning state, and the
            // default, start the next pass from this value. Cases that break out of the switch
            // fall to the assignment after it instead.
            state = 1621215041;
            switch (salted - 814310662 - (salted & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // (length & ~negated)*2 - (length ^ negated) equals length - negated, so
                        // this reads key[buffer.length - remaining]. Every ordered comparison with
                        // NaN is false, so the ternary yields 1, positive is always 1, and state
                        // takes nextState. current receives remaining for the byte-wise steps.
                        int length = buffer.length;
                        int negated = 0 - (0 - remaining);
                        double value = (byte) key[(length & ~negated) * 2 - (length ^ negated)];
                        int positive;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        current = remaining;
                        continue;
                    }
                case -870579640:
                    {
                        // Handles one 4-byte word starting at offset. While offset is a multiple
                        // of 4, offset | 0xfffffffc is -4, so idx3 is offset + 3 (offset 4 gives
                        // 7), and the matching expression below gives idx2 = offset + 2; idx1
                        // comes from IndexStep.next.
                        int idx3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) key[idx3];
                        // (k & 0x1000000)*(k | 0x1000000) + (k & 0xfeffffff)*(~k & 0x1000000)
                        // equals k << 24 whether the sign-extended byte is negative or not. The
                        // multiplications by ~b & 0x10000 and ~b & 0x100 below likewise shift an
                        // unsigned byte left by 16 and by 8.
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int idx2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = key[idx2] & 0xff;
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        // keyUpper comes to keyByte2Shifted | keyHighShifted; the constant cancels
                        // because the two shifted bytes occupy disjoint bits.
                        int keyUpper = ~((0xb46b5cf6 | ~keyByte2Shifted | keyHighShifted) - (keyByte2Shifted & 0xb46b5cf6 | keyHighShifted));
                        int idx1 = IndexStep.next(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = key[idx1] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = key[offset] & 0xff;
                        // keyWord joins the four key bytes into one int, with key[idx3] highest
                        // and key[offset] lowest.
                        int keyWord = (~keyByte0 & keyByte1Shifted + keyUpper - (keyByte1Shifted & keyUpper)) + keyByte0;
                        // The buffer word is gathered from the same four positions, partly through
                        // BitBlend.blend.
                        byte bufferHigh = (byte) buffer[idx3];
                        int bufferHighShifted = (bufferHigh & 0x1000000) * (bufferHigh | 0x1000000) + (0xfeffffff & bufferHigh) * (~bufferHigh & 0x1000000);
                        int bufferByte2 = buffer[idx2] & 0xff;
                        int bufferByte2Shifted = bufferByte2 * (~bufferByte2 & 0x10000);
                        int bufferUpper = ~((bufferHighShifted | (~bufferByte2Shifted | 0xaf2f3113)) - (bufferByte2Shifted & 0xaf2f3113 | bufferHighShifted));
                        int bufferByte1 = buffer[idx1] & 0xff;
                        int bufferByte1Shifted = bufferByte1 * (~bufferByte1 & 0x100);
                        int bufferPartial = BitBlend.blend(bufferByte1Shifted, bufferUpper, 1, -1 - bufferByte1Shifted | -1 - bufferUpper);
                        int bufferWord = bufferPartial - 1 - (~(buffer[offset] & 0xff) | bufferPartial);
                        double keyValue = keyWord;
                        // Comparisons with NaN are false, so the ternary is 1, 1 >>> 31 is 0, and
                        // the key word is not shifted at all.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (a ^ c) + (a & c)*2 equals a + c, so saltedKey is keyWord plus
                        // 0xe715d017 with int wraparound. On the next line, a + b - (a & b)*2
                        // equals a ^ b, so word is saltedKey XOR bufferWord.
                        int saltedKey = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        int word = saltedKey + bufferWord - (saltedKey & bufferWord) * 2;
                        // The result is written back one byte at a time, lowest byte at offset and
                        // highest at idx3, the same order in which the words were read.
                        buffer[offset] = (byte) word;
                        buffer[idx1] = (byte) (word >>> 8);
                        buffer[idx2] = (byte) (word >>> 16);
                        buffer[idx3] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4)*2 equals offset + 4, which advances to the
                        // next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int tailLength = TailSize.of(buffer.length);
                        long position = offset;
                        // limit is length - tailLength, because the (a & ~b)*2 - (a ^ b) form
                        // reduces to a - b. The word step repeats while offset is below it, so
                        // with a limit of 8, offsets 0 and 4 are processed and the loop moves on
                        // at offset 8.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // remaining is the count of bytes left after the whole words, from 0 to 3;
                        // a length of 10 gives 2. When it is 0 the comparison with 1 yields -1,
                        // whose sign bit makes noTail 1, and state is set directly. Otherwise the
                        // switch is left through the shared assignment after it.
                        remaining = buffer.length % 4;
                        long remainingLong = remaining;
                        int noTail = (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            state = 986083301;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Both indices come from IndexFold.fold and IndexMix.mix. The write below
                        // stores sourceByte + targetByte truncated to a byte, since (s ^ t) + (s &
                        // t)*2 is s + t, and this is the step that changes the caller's keyStream.
                        int length = buffer.length;
                        int negCurrent = 0 - current;
                        int target = IndexFold.fold(length & 2 | LengthMask.apply(negCurrent, -4, length), negCurrent * 3);
                        byte targetByte = key[target];
                        int otherLength = buffer.length;
                        int restored = 0 - negCurrent;
                        int combined = restored | otherLength;
                        byte sourceByte = key[IndexMix.mix(restored, 2, combined, otherLength ^ restored ^ combined)];
                        key[target] = (byte) ((byte) (sourceByte ^ targetByte) + (byte) ((byte) (sourceByte & targetByte) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Processes one leftover byte while current counts down. All three index
                        // expressions reduce to buffer.length - current, since (a | b)*2 - (a ^ b)
                        // is a + b with b = -current. With length 10, a current of 2 targets index
                        // 8 and a current of 1 targets index 9.
                        int length = buffer.length;
                        int negCurrent = 0 - current;
                        int otherLength = buffer.length;
                        int inverted = ~negCurrent;
                        byte bufferByte = buffer[(otherLength | negCurrent) - (0xd8e528c6 & inverted & otherLength) + ((negCurrent | 0xd8e528c6) & otherLength)];
                        int thirdLength = buffer.length;
                        byte keyByte = key[(thirdLength ^ inverted) + (thirdLength | negCurrent) * 2 + 1];
                        // k - b + (~k & b)*2 equals k ^ b, so the byte becomes its own value XOR
                        // the key byte at the same index.
                        buffer[(length | negCurrent) * 2 - (length ^ negCurrent)] = (byte) ((byte) ((byte) keyByte - (byte) bufferByte)
                                + (byte) ((byte) (~keyByte & bufferByte) * 2));
                        // ~current + current*2 equals current - 1. Once current is below 2 the
                        // last tail byte is done and the state is set directly; otherwise the
                        // switch falls through to the shared state assignment.
                        remaining = ~current + current * 2;
                        long currentLong = current;
                        int lastByte = (currentLong < 2L ? -1 : currentLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (lastByte != 0) {
                            state = 986083301;
                        }
                        if (lastByte != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // This is the setup step. tail is data.length % 4, and (a & ~b) - (~a & b)
                        // is a - b, so the check asks whether data holds at least one whole 4-byte
                        // word: length 3 gives 0 and picks the other state, length 10 gives 8.
                        // key, buffer and offset are bound here, so this step must run before the
                        // word and byte steps that dereference them.
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        key = keyStream;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Cases that break out of the switch all resume from this one state.
            state = -1138188205;
        }
    }
}

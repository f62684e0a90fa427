/*
 * Stores float values in an open-addressing table. metadata packs one control byte per slot, eight
 * to a long, and elements holds each slot's value at the same index. A control byte below 128
 * marks a filled slot, and capacity also serves as the mask for probe positions. equals, hashCode
 * and toString each walk metadata one long at a time, skip words with no filled byte, and visit
 * filled slots in index order. equals also hashes each value and probes the other set's table for
 * it.
 */
package unnamed;

public final class FloatSet {

    public long[] metadata;
    public int capacity;
    public float[] elements;

    /**
     * Sizes are compared first, so the probes below run only for same-sized sets. Each value of
     * this set must then be found in the other set, and the first miss returns false.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FloatSet)) {
            return false;
        }
        FloatSet other = (FloatSet) obj;
        if (other.size() != size()) {
            return false;
        }
        float[] elements = this.elements;
        long[] metadata = this.metadata;
        // Words 0 through metadata.length - 2 are visited. With fewer than two words, lastIndex is
        // negative and the method returns true without probing.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                // -9187201950435737472L is 0x8080808080808080, bit 7 of every byte. (~group << 7)
                // moves each byte's inverted bit 0 into its bit 7, so a word is skipped when all
                // eight bytes have bit 7 set and bit 0 clear, which means no byte is below 128.
                if (((((~group) << 7) & group) & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every word before lastIndex and 7 for the word at lastIndex,
                    // because ~0 is -1 and -1 >>> 31 is 1. With metadata.length 3, word 0 scans 8
                    // slots and word 1 scans 7.
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            float f = elements[(groupIndex << 3) + slot];
                            // Probe the other set's table for the same value.
                            int hash = Float.hashCode(f) * -862048943;
                            // The low 7 bits of the spread hash form the tag compared with control
                            // bytes. The bits above them, masked by capacity, choose the first
                            // slot to probe.
                            int spread = hash ^ hash << 16;
                            int tag = spread & 0x7f;
                            int mask = other.capacity;
                            int probe = spread >>> 7 & mask;
                            int step = 0;
                            search: while (true) {
                                long[] otherMetadata = other.metadata;
                                int wordIndex = probe >> 3;
                                int bitOffset = (probe & 7) << 3;
                                // Reads eight control bytes starting at slot probe, which may span
                                // two longs. When bitOffset is 0, -(long) bitOffset >> 63 is 0 and
                                // drops the second word; a Java long shift by 64 shifts by 0 and
                                // would otherwise OR in the whole next word.
                                long chunk = otherMetadata[wordIndex] >>> bitOffset | otherMetadata[wordIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63;
                                long tagBits = chunk ^ tag * 72340172838076673L;
                                // 72340172838076673L is 0x0101010101010101, so tagBits has a zero
                                // byte wherever a control byte equals tag, and this sets bit 7 of
                                // those bytes. Hits are only candidates, so each one is confirmed
                                // against other.elements.
                                long matches = ~tagBits & tagBits - 72340172838076673L & 0x8080808080808080L;
                                while (true) {
                                    int found;
                                    if (matches != 0L) {
                                        found = probe + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                                        if (other.elements[found] != f) {
                                            matches &= matches - 1L;
                                            continue;
                                        }
                                    } else {
                                        // If some byte in the window has bit 7 set and bit 1 clear
                                        // (~chunk << 6 lines bit 1 up with bit 7), found becomes
                                        // -1 and equals returns false. Otherwise the window moves
                                        // by a growing step of 8, 16, 24 and so on, wrapped by the
                                        // mask.
                                        if ((chunk & ~chunk << 6 & 0x8080808080808080L) == 0L) {
                                            step += 8;
                                            probe = probe + step & mask;
                                            break;
                                        }
                                        found = -1;
                                    }
                                    if (found >= 0) {
                                        break search;
                                    }
                                    return false;
                                }
                            }
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (groupIndex == lastIndex) {
                    return true;
                }
                groupIndex++;
            }
        }
        return true;
    }

    /**
     * Reads the control byte of each index from 0 through capacity - 1 directly. The cost grows
     * with capacity, not with the element count.
     */
    private int size() {
        int size = 0;
        for (int slot = 0; slot < capacity; slot++) {
            if ((metadata[slot >> 3] >>> ((slot & 7) << 3) & 255) < 128) {
                size++;
            }
        }
        return size;
    }

    /**
     * Sums Float.hashCode over the filled slots, so slot order does not change the result and int
     * overflow simply wraps. A metadata array shorter than two words gives 0.
     */
    public final int hashCode() {
        float[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int result = 0;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            int hash = 0;
            while (true) {
                long group = metadata[groupIndex];
                if (((((~group) << 7) & group) & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((255 & group) < 128) {
                            hash += Float.hashCode(elements[(groupIndex << 3) + slot]);
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        return hash;
                    }
                    result = hash;
                }
                if (groupIndex == lastIndex) {
                    return result;
                }
                groupIndex++;
                result = hash;
            }
        } else {
            return 0;
        }
    }

    /**
     * Writes the values in slot order between brackets, with ", " before every value but the
     * first; values 1.0 and 2.5 print as [1.0, 2.5].
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        float[] elements = this.elements;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int count = 0;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if (((((~group) << 7) & group) & -9187201950435737472L) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((group & 255) < 128) {
                            float f = elements[(groupIndex << 3) + slot];
                            if (count == -1) {
                                sb.append((CharSequence) "...");
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append((CharSequence) ", ");
                            }
                            sb.append(f);
                            count++;
                        }
                        group >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (groupIndex == lastIndex) {
                    break;
                }
                groupIndex++;
            }
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }
}

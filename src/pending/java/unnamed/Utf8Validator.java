/*
 * Checks whether bArr from index i2 up to i3 continues valid UTF-8, given a state i carried over
 * from an earlier chunk. It returns 0 when the bytes end on a character boundary and -1 on any
 * invalid sequence. Otherwise it returns a nonzero state that packs the bytes of a character cut
 * off at the end, and that state can be passed back as i with the next chunk.
 */
package unnamed;

public final class Utf8Validator extends Utf8Processor {
    @Override // unnamed.Utf8Processor
    public final int checkPartial(int i, int i2, int i3, byte[] bArr) {
        // A nonzero i means a character was left unfinished. Its low byte holds the lead byte, and
        // when (byte) ~(i >> 8) is 0, no second byte has been recorded yet.
        if (i != 0) {
            if (i2 >= i3) {
                return i;
            }
            byte b = (byte) i;
            int next;
            // Lead bytes below -32 (0xC0 to 0xDF) start two-byte characters. Those below -62 (0xC0
            // and 0xC1) could only encode overlong forms, so they are rejected.
            if (b < -32) {
                if (b < -62) {
                    return -1;
                }
                next = i2 + 1;
                // Continuation bytes are -128 to -65 (0x80 to 0xBF). Any greater value ends the
                // sequence as invalid.
                if (bArr[i2] > -65) {
                    return -1;
                }
            } else {
                int inverted = ~(i >> 8);
                if (b < -16) {
                    byte b2 = (byte) inverted;
                    if (b2 == 0) {
                        int i4 = i2 + 1;
                        b2 = bArr[i2];
                        if (i4 >= i3) {
                            return Utf8States.incompleteState(b, b2);
                        }
                        i2 = i4;
                    }
                    // After 0xE0 (-32), the second byte must be at least 0xA0 (-96), which rules
                    // out overlong forms. After 0xED (-19), it must be below 0xA0, which rules out
                    // surrogate code points.
                    if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                        return -1;
                    }
                    next = i2 + 1;
                    if (bArr[i2] > -65) {
                        return -1;
                    }
                } else {
                    int b2 = (byte) inverted;
                    int b3;
                    if (b2 == 0) {
                        int i4 = i2 + 1;
                        b2 = bArr[i2];
                        if (i4 >= i3) {
                            return Utf8States.incompleteState(b, b2);
                        }
                        i2 = i4;
                        b3 = 0;
                    } else {
                        b3 = i >> 16;
                    }
                    if (b3 == 0) {
                        int i5 = i2 + 1;
                        byte b4 = bArr[i2];
                        if (i5 >= i3) {
                            if (b <= -12 && b2 <= -65 && b4 <= -65) {
                                return b2 << 8 ^ b ^ b4 << 16;
                            }
                            return -1;
                        }
                        i2 = i5;
                        b3 = b4;
                    }
                    if (b2 > -65) {
                        return -1;
                    }
                    // This shift test rejects lead bytes above 0xF4 and out-of-range second bytes
                    // in one step. For example, 0xF0 with 0x80 gives (0 + -16) >> 30 = -1, so it
                    // is rejected; 0xF4 with 0x90 gives 0x40000000 >> 30 = 1, so it is also
                    // rejected.
                    if (((b << 28) + (b2 + 112)) >> 30 != 0 || b3 > -65) {
                        return -1;
                    }
                    next = i2 + 1;
                    if (bArr[i2] > -65) {
                        return -1;
                    }
                }
            }
            i2 = next;
        }
        // Fast path: plain ASCII bytes are non-negative and need no checks.
        while (i2 < i3 && bArr[i2] >= 0) {
            i2++;
        }
        if (i2 >= i3) {
            return 0;
        }
        while (i2 < i3) {
            int i6 = i2 + 1;
            byte b5 = bArr[i2];
            if (b5 >= 0) {
                i2 = i6;
            } else if (b5 < -32) {
                if (i6 >= i3) {
                    // A two-byte lead that is the final byte is returned as the state itself.
                    return b5;
                }
                if (b5 < -62) {
                    return -1;
                }
                i2 += 2;
                if (bArr[i6] > -65) {
                    return -1;
                }
            } else if (b5 < -16) {
                // A three-byte lead without two more bytes left is turned into a carry-over state
                // built from the bytes that remain.
                if (i6 >= i3 - 1) {
                    return Utf8States.incompleteStateAt(bArr, i6, i3);
                }
                int i7 = i2 + 2;
                byte b6 = bArr[i6];
                if (b6 > -65 || ((b5 == -32 && b6 < -96) || (b5 == -19 && b6 >= -96))) {
                    return -1;
                }
                i2 += 3;
                if (bArr[i7] > -65) {
                    return -1;
                }
            } else {
                if (i6 >= i3 - 2) {
                    return Utf8States.incompleteStateAt(bArr, i6, i3);
                }
                int i8 = i2 + 2;
                byte b7 = bArr[i6];
                if (b7 > -65) {
                    return -1;
                }
                if (((b5 << 28) + (b7 + 112)) >> 30 != 0) {
                    return -1;
                }
                int i9 = i2 + 3;
                if (bArr[i8] > -65) {
                    return -1;
                }
                i2 += 4;
                if (bArr[i9] > -65) {
                    return -1;
                }
            }
        }
        // Reached only when the last character ended exactly at i3.
        return 0;
    }
}

/*
 * Byte and hex helpers: comparing ranges of two arrays, checking an offset and count against a
 * size, and producing hex text for a byte or an int. The class also acts as a component factory.
 */
package unnamed;

import java.util.Set;

public final class Hex implements ComponentFactory {
    public static final Hex INSTANCE = new Hex();
    public static final Hex OTHER_INSTANCE = new Hex();

    /**
     * Compares bytesLimit bytes of segmentA from segmentPos against segmentB from segmentOffset.
     * Indexes are not checked here, so both ranges must lie inside their arrays.
     */
    public static final boolean rangeEquals(int segmentPos, int segmentOffset, int bytesLimit, byte[] segmentA, byte[] segmentB) {
        for (int i = 0; i < bytesLimit; i++) {
            if (segmentA[i + segmentPos] != segmentB[i + segmentOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result if either one is negative. Testing
        // size - offset < byteCount avoids overflowing offset + byteCount. For example, size 10,
        // offset 8 and byteCount 3 give 2 < 3, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            StringBuilder sb = LongLabelBuilder.build("size=", " offset=", size);
            sb.append(offset);
            sb.append(" byteCount=");
            sb.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
    }

    public static final String byteToHex(byte $this$toHexString) {
        char[] chArr = DisplayInfo.hexDigits;
        // The shift sign-extends, but each mask keeps exactly one nibble: byte -1 yields indexes
        // 15 and 15.
        return new String(new char[]{chArr[($this$toHexString >> 4) & 15], chArr[$this$toHexString & 15]});
    }

    public static final String intToHex(int $this$toHexString) {
        if ($this$toHexString == 0) {
            return "0";
        }
        char[] chArr = DisplayInfo.hexDigits;
        char[] dataBuffer = new char[8];
        dataBuffer[0] = chArr[($this$toHexString >> 28) & 15];
        dataBuffer[1] = chArr[($this$toHexString >> 24) & 15];
        dataBuffer[2] = chArr[($this$toHexString >> 20) & 15];
        dataBuffer[3] = chArr[($this$toHexString >> 16) & 15];
        dataBuffer[4] = chArr[($this$toHexString >> 12) & 15];
        dataBuffer[5] = chArr[($this$toHexString >> 8) & 15];
        dataBuffer[6] = chArr[($this$toHexString >> 4) & 15];
        dataBuffer[7] = chArr[$this$toHexString & 15];
        int firstNonZeroIndex = 0;
        // Leading '0' digits are skipped. For 26 the nibbles are 0,0,0,0,0,0,1,10, which leaves
        // two characters. Zero returns early because all eight digits would be skipped.
        while (firstNonZeroIndex < 8 && dataBuffer[firstNonZeroIndex] == '0') {
            firstNonZeroIndex++;
        }
        AbstractListSupport.INSTANCE.checkRangeIndexes(firstNonZeroIndex, 8, 8);
        return new String(dataBuffer, firstNonZeroIndex, 8 - firstNonZeroIndex);
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        Set registrations = container.setOf(QualifiedKey.of(com.google.mlkit.vision.common.internal.a.a_2.class));
        return new com.google.mlkit.vision.common.internal.a(registrations);
    }
}

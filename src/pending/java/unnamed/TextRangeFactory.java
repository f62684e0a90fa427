/*
 * Packs a text range's start and end offsets into one long, and clamps a packed range to a given
 * length. The class also serves as the shared FlagSupplier instance.
 */
package unnamed;

import java.util.List;

public final class TextRangeFactory implements FlagSupplier {
  public static final TextRangeFactory INSTANCE = new TextRangeFactory();

  /**
   * Packs a start and an end offset into a single long value.
   */
  public static final long packTextRange(int start, int end) {
    if (start < 0 || end < 0) {
      ArgumentChecks.reportIllegal("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
    }

    // The start goes in the high 32 bits and the end in the low 32 bits, and the mask stops the
    // end's sign from spreading. For example, start 3 and end 7 pack to 0x0000000300000007.
    long packedValue = (((long) start) << 32) | (end & 4294967295L);
    int empty = TextRanges.EMPTY;

    return packedValue;
  }

  public static final long coerceTextRange(int end, long textRange) {
    int empty = TextRanges.EMPTY;
    // Both offsets are clamped into 0..end. For example, the range (-2, 12) with end 10 becomes
    // (0, 10).
    int currentStart = (int) (textRange >> 32);
    int safeEnd = 0;
    int safeStart;
    if (currentStart < 0) {
      safeStart = 0;
    } else {
      safeStart = currentStart;
    }
    if (safeStart > end) {
      safeStart = end;
    }
    int currentEnd = (int) (textRange & 4294967295L);
    if (currentEnd >= 0) {
      safeEnd = currentEnd;
    }
    if (safeEnd > end) {
      safeEnd = end;
    }

    // If neither offset was clamped, the original value is returned without repacking.
    if (safeStart == currentStart && safeEnd == currentEnd) {
      return textRange;
    }
    return packTextRange(safeStart, safeEnd);
  }

  @Override // unnamed.FlagSupplier
  public Object resolveFontFamily() {
    List flags = FlagRegistry.FLAGS;
    return Locale2.INSTANCE.get().flagValue();
  }
}

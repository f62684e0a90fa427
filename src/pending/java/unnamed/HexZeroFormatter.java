/*
 * The argument is only cast, so a value that is not a FormatSubject throws ClassCastException.
 */
package unnamed;

/**
 * Formats any value as "0x0".
 */
public final class HexZeroFormatter implements ValueFormatter {
  @Override
  public final FormattedValue format(Object obj) {
    ((FormatSubject) obj).getClass();
    // Capacity works out to 1 + 1 + 1 = 3, the length of the appended text.
    int capacity = String.valueOf(0).length() + 1 + String.valueOf(0).length();
    String text = new StringBuilder(capacity).append("0x0").toString();
    return new FormattedValue(text);
  }
}

/*
 * Maps a ValueSource to a LongValue wrapping the long that ValueExtractor extracts from it.
 */
package unnamed;

public final class LongValueFunction implements UnaryFunction {

  @Override
  public final Object invoke(Object it) {
    long value = ValueExtractor.extract((ValueSource)it);
    return new LongValue(value);
  }

}

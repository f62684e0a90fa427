/*
 * Maps a ValueSource to a LongValue wrapping the long that ValueExtractor extracts from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongValueFunction implements Function1 {

  @Override
  public final Object invoke(Object it) {
    long value = ValueExtractor.extract((ValueSource)it);
    return new LongValue(value);
  }

}

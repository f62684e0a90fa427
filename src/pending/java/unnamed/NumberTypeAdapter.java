/*
 * Reads numeric values by handing them to a NumberStrategy and writes them back as Numbers. The
 * static FACTORY wraps one shared instance that uses NumberPolicy.LAZILY_PARSED_NUMBER.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends NullableTypeAdapter {

  public final static NumberAdapterFactory FACTORY;

  public final NumberStrategy numberStrategy;

  static {
    NumberTypeAdapter instance = new NumberTypeAdapter(NumberPolicy.LAZILY_PARSED_NUMBER);
    FACTORY = new NumberAdapterFactory(instance);
  }

  public NumberTypeAdapter(NumberStrategy numberStrategy) {
    super();
    this.numberStrategy = numberStrategy;
  }

  @Override
  public final Object read(ValueReader reader) throws IOException {
    TokenType token = reader.peek();
    int ordinal = token.ordinal();

    // Tokens with ordinal 5 or 6 are parsed by the strategy. Ordinal 8 is consumed and read as
    // null. Any other token raises ValueParseException, naming the token and the reader path.
    if(ordinal == 5||ordinal==6) {
      return this.numberStrategy.readNumber(reader);
    } else if (ordinal == 8) {
      reader.skipValue();
      return null;
    } else {
      throw new ValueParseException("Expecting number, got: " + token + "; at path " + reader.getPath());
    }
  }

  @Override
  public final void write(ValueWriter writer, Object value) throws IOException {
    // The value is cast to Number, so a non-Number fails with ClassCastException.
    writer.value((Number)value);
  }
}

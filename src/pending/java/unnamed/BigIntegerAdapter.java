/*
 * Converts JSON values to and from BigInteger, reading them as strings and writing them as
 * numbers.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

public final class BigIntegerAdapter extends JsonValueAdapter {
   @Override
   public final Object read(JsonInputReader reader) throws IOException {
      // Token 9 is consumed by skipNull and read as a null value.
      if (reader.peekToken() == 9) {
         reader.skipNull();
         return null;
      } else {
         String text = reader.readString();

         // Any NumberFormatException is wrapped in a JsonReadException that carries the text and
         // the reader path.
         try {
            NumberChecks.check(text);
            return new BigInteger(text);
         } catch (NumberFormatException e) {
            throw new JsonReadException(ErrorMessages.format((byte)41, text, reader, "Failed parsing '", "' as BigInteger; at path "), e);
         }
      }
   }

   @Override
   public final void write(JsonOutputWriter writer, Object value) throws IOException {
      writer.writeNumber((BigInteger)value);
   }
}

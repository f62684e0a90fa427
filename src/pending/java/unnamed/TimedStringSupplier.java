/*
 * A Function0 that reads a label from the host's ValueSource through ValueFetcher with a 1000 ms
 * limit passed to TimeoutUtils.withTimeout, and wraps the label's value string in a StringValue3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedStringSupplier extends yf8 implements Function0 {
   public final InitParams host;

   public TimedStringSupplier(InitParams host) {
      super(0);
      this.host = host;
   }

   @Override
   public final Object invoke() {
      ValueSource source = host.valueSource;
      Object result = TimeoutUtils.withTimeout(1000L, new ValueFetcher(source));
      // An m8e.a result is replaced by LabelOption.UNKNOWN; any other result must be a
      // LabelOption, because it is cast on the next line.
      if (result instanceof m8e.a) {
         result = LabelOption.UNKNOWN;
      }

      return new StringValue3(((LabelOption)result).value);
   }
}

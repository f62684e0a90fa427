/*
 * Turns a one-argument function into a ResponseConverter: convert hands its input straight to the
 * function and returns the result.
 */
package unnamed;

import java.io.IOException;

public final class FunctionResponseConverter<T> implements ResponseConverter<T> {
   public final OneArgCallable<ConverterInput, T> function;

   public FunctionResponseConverter(OneArgCallable<? super ConverterInput, ? extends T> function) {
      // The cast drops the wildcards, but the function is still only given ConverterInput values
      // and yields T values.
      this.function = (OneArgCallable<ConverterInput, T>) function;
   }

   @Override
   public final Object convert(ConverterInput input) throws IOException {
      return this.function.invoke(input);
   }
}

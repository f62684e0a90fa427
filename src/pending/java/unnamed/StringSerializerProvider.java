/*
 * Supplies a list serializer whose element serializer is the shared string serializer, passed
 * through SerializerWrappers.wrap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringSerializerProvider implements Function0 {
   @Override
   public final Object invoke() {
      StringListHolder.Companion companion = StringListHolder.Companion;
      return new ArrayListAdapter<>(SerializerWrappers.wrap(StringSerializer.INSTANCE));
   }
}

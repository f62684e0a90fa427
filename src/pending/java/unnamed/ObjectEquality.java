package unnamed;

import java.util.List;

public final class ObjectEquality implements ValueSupplier {
   public static final ObjectEquality PRIMARY = new ObjectEquality();
   public static final ObjectEquality SECONDARY = new ObjectEquality();

   @Override
   public Object getValue() {
      List entries = ConfigValues.entries;
      return ((FlagSource)FlagRegistry.holder.supplier.value).readValue();
   }

   public static boolean equalsSafe(Object first, Object second) {
      boolean result;
      if(first != second && (first == null || !first.equals(second))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}

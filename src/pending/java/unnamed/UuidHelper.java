/*
 * Generates clock-stamped random UUID strings and throws MissingFieldsException for serialization
 * when expected elements were not seen. The throw helpers compare seen and expected bitmasks and
 * collect the element name for every bit that is expected but unseen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UuidHelper {
   // Random UUID whose low 32 bits hold the low 32 bits of the current time
   public static String randomUuidString() {
      UUID uuid = UUID.randomUUID();
      // Only the low 32 bits of the least significant half are replaced. The most significant half
      // and the variant bits stay as randomUUID set them.
      return new UUID(
            uuid.getMostSignificantBits(), System.currentTimeMillis() & 0xffffffffL | uuid.getLeastSignificantBits() & ~0xffffffffL
         )
         .toString();
   }

   public static final void throwMaskedBits(int seenBits, int expectedBits, SerialDescriptor serialDescriptor) {
      serialDescriptor.getClass();
      ArrayList names = new ArrayList<>();
      // Bit i of missing marks element i as expected but unseen. For example, seen 0b101 and
      // expected 0b111 give missing 0b010, which names element 1.
      int missing = ~seenBits & expectedBits;

      for (int bit = 0; bit < 32; missing >>>= 1) {
         if ((missing & 1) != 0) {
            names.add(serialDescriptor.getElementName(bit));
         }

         ++bit;
      }

      // Always throws, even when no bits are missing, in which case the name list is empty.
      throw new MissingFieldsException(serialDescriptor.getSerialName(), names);
   }

   /**
    * Each array word covers 32 elements: bit b of word i stands for element i × 32 + b, so word 1,
    * bit 3 is element 35. seenBits must be at least as long as expectedBits.
    */
   public static final void throwUnmatchedBits(int[] seenBits, int[] expectedBits, SerialDescriptor serialDescriptor) {
      serialDescriptor.getClass();
      ArrayList names = new ArrayList<>();
      int length = expectedBits.length;

      for (int index = 0; index < length; index++) {
         int expected = expectedBits[index];
         int seen = seenBits[index];
         int missing = expected & ~seen;
         if (missing != 0) {
            for (int bit = 0; bit < 32; missing >>>= 1) {
               if ((missing & 1) != 0) {
                  names.add(serialDescriptor.getElementName(index * 32 + bit));
               }

               ++bit;
            }
         }
      }

      // Always throws, with an empty list when every expected bit was seen.
      throw new MissingFieldsException(serialDescriptor.getSerialName(), names);
   }
}

/*
 * Value key that pairs an integer lifecycle-owner hash with a non-null camera identifier and
 * exposes both through the eu8.a accessors.
 */
package unnamed;

public final class CameraStateKey extends eu8.a {
   public final int lifecycleOwnerHash;
   public final vp1 cameraIdentifier;

   public CameraStateKey(int lifecycleOwnerHash, vp1 cameraIdentifier) {
      this.lifecycleOwnerHash = lifecycleOwnerHash;
      // A null identifier is rejected at construction, so equals and hashCode can dereference
      // cameraIdentifier without checking it.
      if (cameraIdentifier == null) {
         ModifierHelper.throwIfNull("Null cameraIdentifier");
         throw null;
      } else {
         this.cameraIdentifier = cameraIdentifier;
      }
   }

   @Override
   public final vp1 a() {
      return cameraIdentifier;
   }

   @Override
   public final int b() {
      return lifecycleOwnerHash;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result = true;
      if (o != this) {
         // Comparison goes through the b() and a() accessors of eu8.a, so an instance of any eu8.a
         // implementation with the same two values counts as equal, not only another
         // CameraStateKey.
         if (o instanceof eu8.a) {
            eu8.a key = (eu8.a)o;
            if (lifecycleOwnerHash != key.b() || !cameraIdentifier.equals(key.a())) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Mixes both fields with the multiplier 1000003: for a hash of 0 this is (0 ^ 1000003) *
      // 1000003, which overflows int and wraps, and the result is then XORed with the identifier's
      // hash.
      return (lifecycleOwnerHash ^ 1000003) * 1000003 ^ cameraIdentifier.hashCode();
   }

   @Override
   public final String toString() {
      // The capacity 52 + ' ' evaluates to 84 because the char promotes to 32; it only sizes the
      // builder, which grows if the text is longer.
      return (new StringBuilder(52 + ' ')).append("Key{lifecycleOwnerHash=").append(lifecycleOwnerHash).append(", cameraIdentifier=").append(cameraIdentifier).append("}").toString();
   }
}

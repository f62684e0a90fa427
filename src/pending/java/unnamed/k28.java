/*
 * Value object carrying domain, description and d strings on top of a yj7 base built with a fixed
 * string. Equality and hashing use all three strings.
 */
package unnamed;

public final class k28 extends yj7 {
   public final String description;
   public final String domain;
   public final String d;

   public k28(String domain, String description, String d) {
      super("----");
      this.domain = domain;
      this.description = description;
      this.d = d;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = true;
      if(this == other) {
         return true;
      } else if(other != null && k28.class == other.getClass()) {
         k28 frame = (k28)other;
         // Equality needs exactly the same class, so a subclass instance never equals a k28. Any
         // one differing string makes it false.
         if(!this.description.equals(frame.description) || !this.domain.equals(frame.domain) || !this.d.equals(frame.d)) {
            same = false;
         }

         return same;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int hash = StringHashCombiner.combine(StringHashCombiner.combine(527, 31, this.domain), 31, this.description);
      // d's hash is added last rather than passed through StringHashCombiner, so it enters without
      // the multiplier step.
      return this.d.hashCode() + hash;
   }

   @Override
   public String toString() {
      String frameId = this.a;
      String domain = this.domain;
      String description = this.description;
      // The text leaves out d, so two unequal instances can print the same.
      return frameId + ": domain=" + domain + ", description=" + description;
   }
}

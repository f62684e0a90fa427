/*
 * Immutable value describing exposure-compensation support: a flag, an index, an integer range and
 * a rational step, with field-based equality, hashing and a text form.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class EvCompValue {
   public final boolean supported;
   public final int index;
   public final Range<Integer> range;
   public final Rational step;

   public EvCompValue(boolean supported, int index, Range<Integer> range, Rational step) {
      // These calls make the constructor throw NullPointerException for a null range or step,
      // which lets hashCode dereference both without checks.
      range.getClass();
      step.getClass();
      this.supported = supported;
      this.index = index;
      this.range = range;
      this.step = step;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EvCompValue)) {
         return false;
      }
      EvCompValue that = (EvCompValue) other;
      if (this.supported != that.supported) {
         return false;
      }
      if (this.index != that.index) {
         return false;
      }
      // Range and step are compared through Equality.same, not by reference.
      if (!Equality.same(this.range, that.range)) {
         return false;
      }
      if (!Equality.same(this.step, that.step)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Uses the usual multiply-by-31 chain: each field's hash is added to the running total times
      // 31, and HashMix.combine folds in the index.
      int result = Boolean.hashCode(this.supported) * 31;
      int withIndex = HashMix.combine(this.index, result, 31);
      int withRange = (this.range.hashCode() + withIndex) * 31;
      return this.step.hashCode() + withRange;
   }

   @Override
   public final String toString() {
      boolean supported = this.supported;
      int index = this.index;
      Range<Integer> range = this.range;
      Rational step = this.step;
      // Produces EvCompValue(supported=…, index=…, range=…, step=…) from each field's own
      // toString.
      return "EvCompValue(supported=" + supported + ", index=" + index + ", range=" + range + ", step=" + step + ")";
   }
}

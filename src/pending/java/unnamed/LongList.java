/*
 * Holds a list of longs as a backing array plus a count of used slots, and equals, hashCode and
 * toString look only at the first size entries. writeReplace trims spare capacity before
 * serialization, and readResolve swaps any empty result for EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class LongList implements Serializable {

   public static final LongList EMPTY = new LongList(new long[0], 0);

   public final long[] values;
   /**
    * Entries at positions size and beyond are ignored by each method here.
    */
   public final int size;

   public LongList(long[] values, int size) {
      this.values = values;
      this.size = size;
   }

   public final long get(int index) {
      h5f.k(index, this.size);
      return this.values[index];
   }

   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(other instanceof LongList) {
            LongList that = (LongList)other;
            // Lists of different size are never equal, but spare capacity does not matter: [1, 2]
            // in an array of length 2 equals [1, 2] in an array of length 8.
            if(this.size == that.size) {
               int count = this.size;

               for(int i = 0; i < count; ++i) {
                  if(this.get(i) != that.get(i)) {
                     return false;
                  }
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = 1;
      int i = 0;

      // Uses the 31-multiplier scheme with nh9.b applied to each element; an empty list keeps the
      // starting value 1.
      for(int count = this.size; i < count; ++i) {
         int scaled = hash * 31;
         hash = nh9.b(this.values[i]);
         hash = scaled + hash;
      }

      return hash;
   }

   // Keeps a single shared instance for the empty list after deserialization.
   public Object readResolve() {
      LongList result;
      if(this.size == 0) {
         result = EMPTY;
      } else {
         result = this;
      }

      return result;
   }

   @Override
   public final String toString() {
      if(this.size == 0) {
         return "[]";
      } else {
         // The initial capacity assumes about five characters per element.
         StringBuilder builder = new StringBuilder(this.size * 5);
         builder.append('[');
         builder.append(this.values[0]);
         int index = 1;

         for(int count = this.size; index < count; ++index) {
            builder.append(", ");
            builder.append(this.values[index]);
         }

         builder.append(']');
         return builder.toString();
      }
   }

   // Serializes only the used part of the backing array.
   public Object writeReplace() {
      LongList result;
      // For example, with an array of length 8 and size 3, a new list over a 3-element copy is
      // written instead.
      if(this.size < this.values.length) {
         result = new LongList(Arrays.copyOfRange(this.values, 0, this.size), this.size);
      } else {
         result = this;
      }

      return result;
   }
}

/*
 * Bit-mask filter over descriptor kinds, with predefined masks and filters built in the static
 * initializer. Each instance keeps a list of exclusions and a mask from which every exclusion's
 * kinds have been cleared; a tests whether any requested kind bit is in that mask. The initializer
 * also uses reflection to collect name tables of its public static filters and single-bit int
 * masks, which toString uses to print a filter by name or as the names of its bits.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DescriptorKindFilter {
   public static final a c;
   public static final int e;
   public static final int f;
   public static final int g;
   public static final int h;
   public static final int i;
   public static final int j;
   public static int d;
   public static final int k;
   public static final int l;
   public static final DescriptorKindFilter m;
   public static final DescriptorKindFilter n;
   public static final DescriptorKindFilter o;
   public static final DescriptorKindFilter p;
   public static final DescriptorKindFilter q;
   public static final ArrayList r;
   public static final ArrayList s;
   public final List<KindExclusion> a;
   public final int b;

   static {
      try {
         // d seeds the first bit and is later reset to 128, which is e shifted by 7.
         d = 1;
         c = new a();
         int first = d;
         e = first;
         // Kind bits: e=1, f=2, g=4, h=8, i=16, j=32.
         f = first << 1;
         g = e << 2;
         h = e << 3;
         i = e << 4;
         j = e << 5;
         d = e << 7;
         // k is (1 << 6) - 1 = 63, every one of the six kind bits; l is 1|2|4 = 7.
         k = (e << 6) - 1;
         l = e | f | g;
         m = new DescriptorKindFilter(k);
         // Masks of the stored filters: m is 63, n is 16|32 = 48, o is 7, p is 16 and q is 32.
         n = new DescriptorKindFilter(i | j);
         new DescriptorKindFilter(e);
         new DescriptorKindFilter(f);
         new DescriptorKindFilter(g);
         o = new DescriptorKindFilter(l);
         new DescriptorKindFilter(h);
         p = new DescriptorKindFilter(i);
         q = new DescriptorKindFilter(j);
         new DescriptorKindFilter(f | i | j);

         // Debug names of the public static filters, collected by reflection.
         Field[] fields = DescriptorKindFilter.class.getFields();
         fields.getClass();
         ArrayList staticFields = new ArrayList<>();
         for (Field field : fields) {
            // getFields yields public fields only; this keeps the static ones, so the instance
            // fields a and b are left out.
            if (Modifier.isStatic(field.getModifiers())) {
               staticFields.add(field);
            }
         }

         ArrayList filterNames = new ArrayList<>();
         Iterator iterator = staticFields.iterator();
         while (true) {
            boolean hasNext = iterator.hasNext();
            a.a_2 named = null;
            if (!hasNext) {
               break;
            }

            Field field = (Field) iterator.next();
            Object value = field.get(null);
            DescriptorKindFilter filter;
            // Static fields of other types yield no entry; each filter field gives a pair of its
            // final mask and its field name.
            if (value instanceof DescriptorKindFilter) {
               filter = (DescriptorKindFilter) value;
            } else {
               filter = null;
            }

            if (filter != null) {
               named = new a.a_2(filter.b, Objects.requireNonNull(field.getName()));
            }

            if (named != null) {
               filterNames.add(named);
            }
         }

         r = filterNames;

         // Debug names of the public static int masks that have a single bit set.
         Field[] maskFields = DescriptorKindFilter.class.getFields();
         maskFields.getClass();
         ArrayList staticMaskFields = new ArrayList<>();
         for (Field field : maskFields) {
            if (Modifier.isStatic(field.getModifiers())) {
               staticMaskFields.add(field);
            }
         }

         ArrayList intFields = new ArrayList<>();
         for (Object candidate : staticMaskFields) {
            if (ErrorReporter.areEqual(((Field) candidate).getType(), int.class)) {
               intFields.add(candidate);
            }
         }

         ArrayList bitNames = new ArrayList<>();
         for (Field field : (ArrayList<Field>) intFields) {
            Object value = field.get(null);
            value.getClass();
            int mask = (Integer) value;
            a.a_2 named;
            // -mask & mask isolates the lowest set bit, so only masks with at most one bit pass:
            // 16 is kept, 7 gives 1 and is dropped, and 0 also passes.
            if (mask == (-mask & mask)) {
               named = new a.a_2(mask, Objects.requireNonNull(field.getName()));
            } else {
               named = null;
            }

            if (named != null) {
               bitNames.add(named);
            }
         }

         s = bitNames;
      } catch (Throwable thrown) {
         // rethrow lets the checked exceptions of Field.get leave the initializer unwrapped; the
         // throw keyword only satisfies Java's reachability rules, since rethrow never returns.
         throw rethrow(thrown);
      }
   }

   public DescriptorKindFilter(List excludes, int kindMask) {
      excludes.getClass();
      a = excludes;
      // Each exclusion's kinds are cleared from the mask: 63 with one exclusion of 16 leaves 47.
      for (KindExclusion exclusion : (List<KindExclusion>) excludes) {
         kindMask &= ~exclusion.excludedKinds();
      }

      this.b = kindMask;
   }

   public DescriptorKindFilter(int kindMask) {
      this(EmptyLists.INSTANCE, kindMask);
   }

   public final boolean a(int kinds) {
      // True when any bit overlaps: with b = 7, a(4) is true and a(48) is false.
      return (this.b & kinds) != 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Exact class comparison, so null and any other class give false.
         if (!(DescriptorKindFilter.class.equals(otherClass))) {
            return false;
         } else {
            other.getClass();
            DescriptorKindFilter filter = (DescriptorKindFilter)other;
            if (!ErrorReporter.areEqual(this.a, filter.a)) {
               return false;
            } else {
               return this.b == filter.b;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int excludesHash = this.a.hashCode();
      // Uses the same two fields as equals, so equal filters hash alike.
      return excludesHash * 31 + this.b;
   }

   @Override
   public final String toString() {
      // Picks the first entry in r whose mask equals b exactly.
      Iterator iterator = r.iterator();
      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (((a.a_2) candidate).a != this.b);

      a.a_2 match = (a.a_2) candidate;
      String name;
      if (match != null) {
         name = match.b;
      } else {
         name = null;
      }

      // Without a named filter for this exact mask, list the names of the single bits it contains.
      if (name == null) {
         ArrayList names = new ArrayList<>();
         for (a.a_2 flag : (ArrayList<a.a_2>) s) {
            String flagName;
            if (this.a(flag.a)) {
               flagName = flag.b;
            } else {
               flagName = null;
            }

            if (flagName != null) {
               names.add(flagName);
            }
         }

         // Names are joined with " | "; a mask of 3, which no stored filter has, lists the names
         // of the 1 and 2 bits, in the order getFields returned them, which the reflection API
         // does not fix.
         name = CollectionsKt.S(names, " | ", null, null, 0, null, 62);
      }

      return StringBuilders.of("DescriptorKindFilter(", name, ", ").append(this.a).append(')').toString();
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class a {
      /**
       * Pairs a mask with the name of the field it was read from.
       */
      public static final class a_2 {
         public final int a;
         public final String b;

         public a_2(int mask, String name) {
            this.a = mask;
            this.b = name;
         }
      }
   }
}

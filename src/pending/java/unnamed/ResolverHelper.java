/*
 * Static collection and enum helpers, plus a flag supplier singleton. compactList shrinks a list
 * to its smallest form. resolveEnum picks one of two enum constants from a set, honouring a
 * preferred value. hashWithSeed folds a string into a running hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ResolverHelper implements FlagSupplier {
  public static final ResolverHelper INSTANCE = new ResolverHelper();

  @Override
  public Object get() {
    // Reads the flag from the shared configuration holder on every call and boxes it.
    boolean enabled = ((FlagSource) ConfigHolder2.INSTANCE.holder.value).isEnabled();
    return new Boolean(enabled);
  }

  public static final <T> List<T> compactList(ArrayList<T> object) {
    int n = object.size();
    // Size 0 returns EmptyList.INSTANCE, size 1 returns a singleton list of the element, and
    // larger lists are trimmed and returned as the same object.
    if (n != 0) {
      if (n != 1) {
        object.trimToSize();
        List<T> list = object;
        return list;
      }
      return CollectionUtils2.singletonListOf(CollectionUtils3.onlyElement(object));
    }
    return EmptyList.INSTANCE;
  }

  public static final Object resolveEnum(Set set, Enum firstT, Enum secondT, Enum preferred, boolean strict) {
    Enum present;
    // Strict mode: present is firstT if the set holds it, else secondT if held, else null. For
    // example, set {A}, first A, second B, preferred B gives null. With preferred null, it gives
    // A.
    if (strict) {
      present = set.contains(firstT) ? firstT : (set.contains(secondT) ? secondT : null);
      boolean matchesFirst = Objects2.areEqual(present, firstT);
      boolean preferredIsSecond = Objects2.areEqual(preferred, secondT);
      if (matchesFirst && preferredIsSecond) {
        return null;
      }
      if (preferred == null) {
        return present;
      }
      return preferred;
    }
    // Non-strict mode returns the first element of the set, merged with preferred when preferred
    // is non-null.
    return CollectionUtils3.firstOrNull((Iterable) (preferred != null ? CollectionUtils3.toSet(EnumSetUtil.merge(preferred, set)) : set));
  }

  public static int hashWithSeed(int seed, String element) {
    return HashCombiner.mixHash(seed, 31, element);
  }
}

/*
 * Builds, once at class load, an insertion-ordered set of class ids: one per numeric primitive
 * kind under BuiltinNames.PACKAGE, then three extra names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ConsentKeys {
   public static final LinkedHashSet consentKeys;

   static {
      Iterable<PrimitiveKind> kinds = (Iterable)PrimitiveKind.NUMERIC;
      ArrayList names = new ArrayList<>(CollectionsKt.sizeOrDefault(kinds, 10));

      for (PrimitiveKind kind : kinds) {
         // Dereferences kind so a null entry fails with NullPointerException.
         kind.getClass();
         names.add(BuiltinNames.PACKAGE.child(kind.typeName));
      }

      ArrayList allNames = CollectionUtils3.append(
         CollectionUtils3.append(
            CollectionUtils3.append(names, BuiltinNames.Names.firstExtra.toQualified()),
            BuiltinNames.Names.secondExtra.toQualified()
         ),
         BuiltinNames.Names.thirdExtra.toQualified()
      );
      // LinkedHashSet keeps first-occurrence order and drops duplicate ids.
      LinkedHashSet keys = new LinkedHashSet<>();

      for (QualifiedName name : (ArrayList<QualifiedName>)allNames) {
         keys.add(ClassId.fromName(name));
      }

      consentKeys = keys;
   }
}

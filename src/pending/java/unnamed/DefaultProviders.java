/*
 * Builds a mutable list of the top, data and creator DI modules once, when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public final class DefaultProviders {
   public static final ArrayList<DiModule> defaultItems;

   static {
      ArrayList list = new ArrayList<>();
      list.addAll(ListUtil.listOf(new DiModule[]{TopDiProvider.module, DataDiProvider.module, CreatorDiProvider.module}));
      defaultItems = list;
   }
}

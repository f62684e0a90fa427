package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IndexedCallback implements Function0 {
   public final Function2 callback;
   public final int index;
   public final SectionItem holder;

   public IndexedCallback(Function2 callback, int index, SectionItem holder) {
      this.callback = callback;
      this.index = index;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke(Integer.valueOf(this.index), this.holder.label);
      return Unit.INSTANCE;
   }
}

package unnamed;

public final class IndexedCallback implements NoArgFunction {
   public final TwoArgFunction callback;
   public final int index;
   public final SectionItem holder;

   public IndexedCallback(TwoArgFunction callback, int index, SectionItem holder) {
      this.callback = callback;
      this.index = index;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      this.callback.invoke(Integer.valueOf(this.index), this.holder.label);
      return UnitResult.INSTANCE;
   }
}

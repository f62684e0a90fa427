package unnamed;

public final class SelectCallback implements wf6 {
   public final yf6<Reference2, kzi> $onSelect;
   public final Reference2 $selectedItem;

   public SelectCallback(yf6<? super Reference2, kzi> onSelect, Reference2 selectedItem) {
      this.$onSelect = (yf6<Reference2, kzi>) onSelect;
      this.$selectedItem = selectedItem;
   }

   @Override
   public final Object invoke() {
      this.$onSelect.invoke(this.$selectedItem);
      return kzi.a;
   }
}

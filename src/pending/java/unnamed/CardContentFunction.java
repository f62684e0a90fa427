package unnamed;

public final class CardContentFunction implements mg6 {
   public final nib modifier;
   public final ts8 state;
   public final hs8 itemProvider;
   public final xoc contentPadding;
   public final boolean reverseLayout;
   public final g06 flingBehavior;
   public final boolean userScrollEnabled;
   public final bmc overscrollEffect;
   public final zc0.m verticalArrangement;
   public final zc0.e horizontalArrangement;
   public final yf6 content;
   public final int changed;
   public final int changed1;

   public CardContentFunction(nib modifier, ts8 state, hs8 itemProvider, xoc contentPadding, boolean reverseLayout, g06 flingBehavior, boolean userScrollEnabled, bmc overscrollEffect, zc0.m verticalArrangement, zc0.e horizontalArrangement, yf6 content, int changed, int changed1) {
      this.modifier = modifier;
      this.state = state;
      this.itemProvider = itemProvider;
      this.contentPadding = contentPadding;
      this.reverseLayout = reverseLayout;
      this.flingBehavior = flingBehavior;
      this.userScrollEnabled = userScrollEnabled;
      this.overscrollEffect = overscrollEffect;
      this.verticalArrangement = verticalArrangement;
      this.horizontalArrangement = horizontalArrangement;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      gz2 runtimeComposer = (gz2) composer;
      int updatedChanged = hbe.a(this.changed | 1);
      int updatedChanged1 = hbe.a(this.changed1);
      ur8.a(this.modifier, this.state, this.itemProvider, this.contentPadding, this.reverseLayout, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.verticalArrangement, this.horizontalArrangement, this.content, runtimeComposer, updatedChanged, updatedChanged1);
      return kzi.a;
   }
}

package unnamed;

public final class ScopedInvoker implements Function2 {

   public final FastTrackInfo delegate;
   public final NoArgFunction left;
   public final NoArgFunction right;

   public ScopedInvoker(FastTrackInfo delegate, NoArgFunction left, NoArgFunction right, int flags) {
      this.delegate = delegate;
      this.left = left;
      this.right = right;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      UiComposer composer = (UiComposer)p0;
      int changedFlags = ComposeHelper.updateFlags(1);
      FastTrackScreenKt.FastTrackScreen(this.delegate, this.left, this.right, composer, changedFlags);
      return Unit.INSTANCE;
   }
}

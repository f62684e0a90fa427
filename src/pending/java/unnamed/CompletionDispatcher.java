package unnamed;

public final class CompletionDispatcher implements NoArgFunction {
   public final NoArgFunction onPrimary;
   public final NoArgFunction onSecondary;
   public final ButtonShape shape;

   public CompletionDispatcher(ButtonShape shape, NoArgFunction onPrimary, NoArgFunction onSecondary) {
      this.shape = shape;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
   }

   @Override
   public final Object invoke() {
      DownloadState state = this.shape.state;
      if (state == DownloadState.COMPLETED) {
         NoArgFunction primary = this.onPrimary;
         if (primary != null) {
            primary.invoke();
         }
      } else if (state == DownloadState.FAILED) {
         NoArgFunction secondary = this.onSecondary;
         if (secondary != null) {
            secondary.invoke();
         }
      }

      return UnitValue.INSTANCE;
   }
}

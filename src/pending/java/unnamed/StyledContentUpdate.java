package unnamed;

public final class StyledContentUpdate implements mg6 {
   public final long durationMs;
   public final oci modifier;
   public final mg6 content;
   public final int changed;

   public StyledContentUpdate(long durationMs, oci modifier, mg6 content, int changed) {
      this.durationMs = durationMs;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      ((Integer)changedArg).intValue();
      gz2 composer = (gz2)composerArg;
      int updatedChanged = hbe.a(this.changed | 1);
      z7i.b(this.durationMs, this.modifier, this.content, composer, updatedChanged);

      return kzi.a;
   }
}

package unnamed;

public final class ScaledInvoker implements mg6 {

   public final xig target;
   public final float scale;
   public final wf6 supplier;

   public ScaledInvoker(xig target, float scale, wf6 supplier, int i) {
      this.target = target;
      this.scale = scale;
      this.supplier = supplier;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object flagsArg) {
      gz2 composer = (gz2)composerArg;
      int changed = hbe.a(1);
      ioa.a(this.target, this.scale, this.supplier, composer, changed);
      return kzi.a;
   }

}

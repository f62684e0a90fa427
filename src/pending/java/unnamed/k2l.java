package unnamed;

public final class k2l extends d2l {
   // Unused constructor; it always throws.
   private k2l() {
      super((z2l)null);
      throw null;
   }

   public k2l(z2l message) {
      super(message);
   }
}

package unnamed;

public final class GetterLazyInit extends LambdaImpl implements ValueSupplier4 {
   public final PropertyImpl2 owner;

   public GetterLazyInit(PropertyImpl2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return new PropertyImpl2.Getter<>(this.owner);
   }
}

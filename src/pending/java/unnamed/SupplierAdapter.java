package unnamed;

public final class SupplierAdapter implements wf6 {

   @Override
   public final Object invoke() {
      return io5.g();
   }

}

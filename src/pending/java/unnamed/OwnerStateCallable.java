package unnamed;

public final class OwnerStateCallable implements NoArgFunction {
   public final StateOwner owner;

   public OwnerStateCallable(StateOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner.stateHolder.current();
   }
}

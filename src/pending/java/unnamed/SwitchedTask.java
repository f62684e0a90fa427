package unnamed;

public final class SwitchedTask implements wf6 {
   public final Object target;
   public final int kind;

   public SwitchedTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((iz8)this.target).d();
            return kzi.a;
         default:
            ((wf6)this.target).invoke();
            return kzi.a;
      }
   }
}

package unnamed;

@rw3(c = "com.misazo.home.presentation.tv.search.screen.TVSearchScreenKt$TVSearchContent$7$1", f = "TVSearchScreen.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SearchEffect extends uqg implements mg6 {
   public final t66 controller;
   public final v9f state;

   public SearchEffect(v9f state, t66 controller, rb3<? super SearchEffect> continuation) {
      super(2, (rb3) continuation);
      this.state = state;
      this.controller = controller;
   }

   @Override
   public final rb3<kzi> create(Object value, rb3<?> continuation) {
      return (rb3<kzi>) (rb3) new SearchEffect(this.state, this.controller, (rb3) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qpe.b(result);
      if (this.state.b()) {
         try {
            t66.a(this.controller);
         } catch (Exception e) {
         }
      }

      return kzi.a;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((SearchEffect) (Object) this.create((kf3) scope, (rb3) continuation)).invokeSuspend(kzi.a);
   }
}

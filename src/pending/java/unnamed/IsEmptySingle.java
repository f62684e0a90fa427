package unnamed;

public final class IsEmptySingle<T> extends UpstreamOperator<T, Boolean> {
   @Override
   public final void subscribeActual(ResultObserver<? super Boolean> observer) {
      IsEmptyObserver<T> isEmptyObserver = new IsEmptyObserver<>(observer);
      this.source.subscribe(isEmptyObserver);
   }

   public IsEmptySingle(ValueSource source) {
      super(source);
   }

   public static final class IsEmptyObserver<T> implements ResultObserver<T>, Disposable2 {
      public Disposable2 upstream;
      public final ResultObserver<? super Boolean> downstream;

      public IsEmptyObserver(ResultObserver<? super Boolean> downstream) {
         this.downstream = downstream;
      }

      @Override
      public final void onSubscribe(Disposable2 upstream) {
         if(DisposableChecks.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public final void onSuccess(T value) {
         this.downstream.onSuccess(Boolean.valueOf(false));
      }

      @Override
      public final void onError(Throwable e) {
         this.downstream.onError(e);
      }

      @Override
      public final void dispose() {
         this.upstream.dispose();
      }

      @Override
      public final void onComplete() {
         this.downstream.onSuccess(Boolean.valueOf(true));
      }
   }
}

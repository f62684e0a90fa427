package unnamed;

public final class DelayedTimerFn implements yf6 {
   @Override
   public final Object invoke(Object receiver) {
      long delay = en7.a(2);
      return new tw6(delay);
   }
}

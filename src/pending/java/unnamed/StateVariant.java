/*
 * A small family of states. TickState wraps a long, while BoundedState and ClosedState each wrap a
 * TickState, so both carry the tick they were built from.
 */
package unnamed;

public interface StateVariant extends StateMarker {
   public static final class BoundedState implements StateVariant {
      public final TickState tick;

      public BoundedState(TickState tick) {
         this.tick = tick;
      }
   }

   public static final class TickState implements StateVariant {
      public final long value;

      public TickState(long tick) {
         this.value = tick;
      }
   }

   public static final class ClosedState implements StateVariant {
      public final TickState tick;

      public ClosedState(TickState tick) {
         this.tick = tick;
      }
   }
}

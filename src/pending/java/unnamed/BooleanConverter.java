/*
 * Singleton listener whose convert wraps the task's isEnabled result in a new Boolean object.
 */
package unnamed;

public final class BooleanConverter implements ResultListener {
   public static final BooleanConverter INSTANCE = new BooleanConverter();

   private BooleanConverter() {
   }

   @Override
   public final Object convert(Task task) {
      return new Boolean(task.isEnabled());
   }
}

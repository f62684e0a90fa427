/*
 * Holds the constant DEFAULT, which the static initializer assigns as 0.
 */
package unnamed;

public final class DefaultFlags {

   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      int systemDefault = SystemFlags.DEFAULT;
   }
}

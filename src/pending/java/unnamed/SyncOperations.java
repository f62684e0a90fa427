/*
 * Defines the register and unregister co5 operations, both built with -1, 1L and true, and lists
 * them in ALL.
 */
package unnamed;

public final class SyncOperations {
  public static final co5 REGISTER =
      new co5(
          "register",
          -1,
          1L,
          true);

  public static final co5[] ALL =
      new co5[] { REGISTER, new co5("unregister", -1, 1L, true) };
}

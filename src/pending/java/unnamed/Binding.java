/*
 * Mutable pair holding a primary and a secondary binding part.
 */
package unnamed;

public final class Binding {
  public BindingPrimary primary;
  public BindingSecondary secondary;

}

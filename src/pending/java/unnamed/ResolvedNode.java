/*
 * Modifier node subclass whose only addition is a mutable state field.
 */
package unnamed;

public final class ResolvedNode extends ModifierNodeBase {
    public ResolvedState state;
}

/*
 * Abstract component description: subclasses supply a descriptor, a name, a normalized copy and a
 * three-argument match test, and toString renders the descriptor's string form.
 */
package unnamed;

// Abstract base for component descriptors
public abstract class ComponentSpec {
    public abstract Renderable getDescriptor();

    public abstract String getName();

    public abstract ComponentSpec normalize();

    public abstract boolean matches(
            DrawScope2 context,
            LayoutContext family,
            NamedNode requestType
    );

    @Override
    public final String toString() {
        return getDescriptor().asString();
    }
}

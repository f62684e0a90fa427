/*
 * Tree node with a parent, root and name that accepts visitors carrying data.
 */
package unnamed;

public interface NamedNode extends Annotated {
    NamedNode getParent();
    NamedNode getRoot();
    NameIdentifier getName();
    <R, D> R accept(NodeVisitor<R, D> visitor, D data);
}

/*
 * Node holder that accepts a visitor; a visit may fail with ServerException.
 */
package unnamed;

public interface Visitable {
    VisitNode getNode();

    void visit(NodeVisitor visitor) throws ServerException;

    @Override
    String toString();
}

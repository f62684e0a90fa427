/*
 * Filters candidate nodes during a focus search with three outcomes: false for the start node,
 * null plus a log line when the search reaches the owner's root, and otherwise the wrapped
 * predicate's answer.
 */
package unnamed;

public final class FocusSearchFilter
implements UnaryCallback {
    public final NodeState startNode;
    public final NodeOwner owner;
    public final UnaryCallback predicate;

    public FocusSearchFilter(NodeState nodeState, NodeOwner nodeOwner, UnaryCallback predicate) {
        this.startNode = nodeState;
        this.owner = nodeOwner;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object value) {
        NodeState node = (NodeState)value;
        if (ErrorReporter.equal(node, this.startNode)) {
            return false;
        }
        if (ErrorReporter.equal(node, this.owner.root)) {
            Logger2.log("Focus search landed at the root.");
            return null;
        }
        // The cast unboxes the result, so a null from the predicate throws NullPointerException.
        boolean result = (Boolean)this.predicate.invoke(node);
        return result;
    }
}

/*
 * Callback that receives an event payload together with the node state it applies to.
 */
package unnamed;

public interface NodeEventListener {
    void onEvent(EventPayload payload, NodeState state);
}

/*
 * A routing node base with no unbound flow. It only null-checks the task context through getClass,
 * and it builds every session from the given context and lists, with an empty list in the last
 * slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

abstract public class AbstractRoutingNode
extends BaseRoutingNode {
    public AbstractRoutingNode(NodeOwner nodeOwner, NodeConfig nodeConfig) {
        super(nodeOwner, nodeConfig);
    }

    @Override
    public final UnboundFlow getUnboundFlow$backend_release() {
        return null;
    }

    @Override
    public void bindTaskContext(NameIdentifier taskContext, ArrayList arrayList) {
        taskContext.getClass();
    }

    @Override
    public final BaseRoutingNode.Session createSession(SessionKey sessionKey, ArrayList arrayList, SessionContext sessionContext, List list) {
        sessionKey.getClass();
        return new BaseRoutingNode.Session(sessionContext, list, arrayList, EmptyList.INSTANCE);
    }
}

/*
 * Function1 singleton that formats a MemberNode as its compact rendering, a " | " separator, and
 * the name of its module.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeDescriber extends Lambda implements Function1 {
    public static final NodeDescriber INSTANCE = new NodeDescriber(1);

    public NodeDescriber(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        MemberNode memberNode = (MemberNode) o;
        return NodeRenderer.COMPACT.render(memberNode) + " | " + NodeModules.getModule(memberNode).getName();
    }
}

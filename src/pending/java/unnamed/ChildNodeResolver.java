/*
 * Resolves a class id by walking the children of a tree node found under the id's package:
 * children that hold a resolver are asked in order, the first non-null answer is returned, and
 * null comes back when none answers. The node is kept as an untyped Object and cast to TreeNode on
 * each call, so after the no-argument constructor it stays null until set.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildNodeResolver implements PathResolver {
    public Object node;

    public ChildNodeResolver() {
    }

    public ChildNodeResolver(TreeNode treeNode) {
        this.node = treeNode;
    }

    @Override // unnamed.PathResolver
    public ResolvedValue resolve(ClassId classId) {
        classId.getClass();
        TreeNode treeNode = (TreeNode) this.node;
        FqName packageName = classId.getPackageName();
        packageName.getClass();
        for (Child next : (ArrayList<Child>) NodeChildren.collectChildren(treeNode, packageName)) {
            if (next instanceof ResolverHolder) {
                ResolvedValue resolvedValue = ((ResolverHolder) next).getResolver().resolve(classId);
                if (resolvedValue != null) {
                    return resolvedValue;
                }
            }
        }
        return null;
    }
}

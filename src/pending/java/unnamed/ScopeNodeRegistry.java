/*
 * Registry built around a single root scope node. Construction creates the root node under the
 * "_root_" qualifier and name, then adds the qualifier to a concurrent scopes set and the node to
 * a concurrent map keyed by name.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.koin.core.qualifier.Qualifier;

public final class ScopeNodeRegistry {
    public static final NamedQualifier ROOT_KEY = new NamedQualifier("_root_");
    public final RegistryContext context;
    public final ConcurrentHashMap nodesByName;
    public final ScopeNode rootNode;
    public final Set<Qualifier> scopes;

    public ScopeNodeRegistry(RegistryContext context) {
        this.context = context;
        // The set is backed by a ConcurrentHashMap, so several threads can add to it without
        // outside locking.
        Set<Qualifier> newSetFromMap = Collections.newSetFromMap(new ConcurrentHashMap());
        newSetFromMap.getClass();
        this.scopes = newSetFromMap;
        this.nodesByName = new ConcurrentHashMap();
        NamedQualifier rootKey = ROOT_KEY;
        // The same qualifier and name are used for the map entry below, so the root node can be
        // looked up under "_root_" by name as well.
        ScopeNode scopeNode = new ScopeNode(rootKey, "_root_", null, context, 8);
        this.rootNode = scopeNode;
        newSetFromMap.add(rootKey);
        this.nodesByName.put("_root_", scopeNode);
    }

    public final ScopeNode getRootNode() {
        return this.rootNode;
    }
}

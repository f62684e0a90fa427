/*
 * Holds Koin scope bookkeeping: a concurrent set of qualifiers and a concurrent map from id to
 * scope. At construction both are seeded with one root scope, registered under the shared static
 * root qualifier.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.koin.core.qualifier.Qualifier;

public final class RootRegistry {

    public static final lhg rootKey;
    public final bm8 context;
    public final Set<Qualifier> keys;
    public final ConcurrentHashMap nodes;
    public final org.koin.core.scope.Scope root;

    public RootRegistry(bm8 context) {
        this.context = context;
        // A set backed by a ConcurrentHashMap allows concurrent adds and removes without external
        // locking.
        Set set = Collections.newSetFromMap(new ConcurrentHashMap());
        set.getClass();
        this.keys = set;
        this.nodes = new ConcurrentHashMap();
        // The root node is registered under the fixed id "_root_".
        org.koin.core.scope.Scope rootNode = new org.koin.core.scope.Scope(rootKey, "_root_", null, context, 8);
        this.root = rootNode;
        keys.add(rootKey);
        this.nodes.put("_root_", rootNode);
    }

    static
    {
        // Created once per class, so every registry shares the same root qualifier instance.
        rootKey = new lhg("_root_");
    }
}

/*
 * Builds a ResolverRegistry.Snapshot by resolving, for every MappingKey constant, the names of its
 * source and target through the owner registry. Each key's resolved target goes into an EnumMap
 * keyed by the constant. Source and target are also linked both ways in two HashMaps. A null name
 * calls ResolverRegistry.fail with 46 and a null resolved handle calls it with 47; the code then
 * throws.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class ResolverMapSupplier implements Function0 {
    public final ResolverRegistry owner;

    public ResolverMapSupplier(ResolverRegistry owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        EnumMap keyToTarget = new EnumMap<>(MappingKey.class);
        HashMap sourceToTarget = new HashMap<>();
        HashMap targetToSource = new HashMap<>();
        MappingKey[] keys = MappingKey.values();

        for (MappingKey key : keys) {
            String sourceName = key.source.name();
            if (sourceName == null) {
                ResolverRegistry.fail(46);
                throw null;
            }
            ResolvedHandle source = this.owner.resolve(sourceName).unwrap();
            if (source == null) {
                ResolverRegistry.fail(47);
                throw null;
            }

            String targetName = key.target.name();
            if (targetName == null) {
                ResolverRegistry.fail(46);
                throw null;
            }
            ResolvedHandle target = this.owner.resolve(targetName).unwrap();
            if (target == null) {
                ResolverRegistry.fail(47);
                throw null;
            }

            // If two keys share a target, targetToSource keeps the source of the key that comes
            // later in declaration order.
            keyToTarget.put(key, target);
            sourceToTarget.put(source, target);
            targetToSource.put(target, source);
        }

        return new ResolverRegistry.Snapshot(keyToTarget, sourceToTarget, targetToSource);
    }
}

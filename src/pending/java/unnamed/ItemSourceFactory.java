/*
 * Builds a flow of item values for an integer-keyed source key, and Defaults holds shared strategy
 * and holder instances.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ItemSourceFactory {
    Flow<ItemValue> createSource(SourceKey<Integer> sourceKey);

    public final class Defaults {
        public static final SharingStrategy DEFAULT_SPEC = new SharingStrategy(2);
        public static final HolderType DEFAULT_HOLDER = new HolderType();
    }
}

/*
 * Removes every impression whose id is in a given set from an existing impression list, then
 * schedules the shorter list to be written back. apply walks the current list in order and copies
 * each impression it keeps into a fresh builder. It logs the list before and after. It returns a
 * chain that first sends a store request with the cleared list and then runs a repository callback
 * with the same list.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class ClearedImpressionsMapper implements KeyFactory3 {
        public final ImpressionRepository repository;
        public final HashSet excludedIds;

        public ClearedImpressionsMapper(ImpressionRepository repository, HashSet excludedIds) {
            this.repository = repository;
            this.excludedIds = excludedIds;
        }

        @Override
        public final Object apply(Object input) {
            ImpressionListBuilder existingImpressions = (ImpressionListBuilder) input;

            DebugLog2.log("Existing impressions: ".concat(existingImpressions.toString()));

            Impression2.Format2 newBuilder = ImpressionListBuilder.newBuilder();
            Iterator iterator = existingImpressions.getImpressionsList().iterator();
            while (iterator.hasNext()) {
                Impression next = (Impression) iterator.next();
                String id = next.getId();
                // Kept impressions stay in their original order; an empty excludedIds copies every
                // impression.
                if (!excludedIds.contains(id)) {
                    // copyOnWrite comes before each direct write to newBuilder.instance.
                    newBuilder.copyOnWrite();
                    ImpressionListBuilder.addImpression((ImpressionListBuilder) newBuilder.instance, next);
                }
            }

            Impression2 clearedList = (ImpressionListBuilder) newBuilder.build();

            DebugLog2.log("New cleared impression list: ".concat(clearedList.toString()));

            ImpressionStore store = repository.store;
            return new RequestChain(new ImpressionRequest(store, clearedList))
                    .then(new ImpressionCallback(repository, clearedList));
        }
    }

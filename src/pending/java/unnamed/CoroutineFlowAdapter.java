/*
 * Implements TagRepository by turning each query into a Flow. Each method builds a block object
 * that holds this adapter and the call's arguments, wraps the block in ahe, and hands it to vnc.o
 * together with the stored dispatcher. Because each block receives the adapter, it can reach the
 * TagDataSource kept here.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class CoroutineFlowAdapter implements TagRepository {

   public final TagDataSource source;
   public final vb3 dispatcher;

   public CoroutineFlowAdapter( TagDataSource source) {
      y04 defaultDispatcher = vf4.a;
      iz3 ioDispatcher = iz3.c;
      this.source = source;
      // The dispatcher kept is iz3.c, and all four methods pass this same value to vnc.o.
      this.dispatcher = ioDispatcher;
   }

   @Override
   public final Flow getItems() {
      LoadItemsBlock body = new LoadItemsBlock(this, null);
      return vnc.o(new ahe<>(body), this.dispatcher);
   }

   @Override
   public final Flow getFavorites() {
      LoadFavoritesBlock body = new LoadFavoritesBlock(this, null);
      return vnc.o(new ahe<>(body), this.dispatcher);
   }

   @Override
   public final Flow getItem(String id) {
      LoadItemBlock body = new LoadItemBlock(this, id, null);
      return vnc.o(new ahe<>(body), this.dispatcher);
   }

   @Override
   public final Flow search(String query, String category, String sortBy) {
      SearchBlock body = new SearchBlock(this, query, category, sortBy, null);
      return vnc.o(new ahe<>(body), this.dispatcher);
   }

}

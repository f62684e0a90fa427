/*
 * Indexed iterator over an ItemList; the base class gets the list size and start index, and get
 * reads items by position.
 */
package unnamed;

public final class ItemListIterator extends IndexedIteratorBase {

   public final ItemList items;

   public ItemListIterator(ItemList items, int initialIndex) {
      // The size is read once here.
      super(items.size(), initialIndex);
      this.items = items;
   }

   @Override
   public final Object get(int index) {
      return this.items.get(index);
   }
}

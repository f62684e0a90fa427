/*
 * Binary min-heap of long values in which each inserted value receives a stable integer handle.
 * values and handles are parallel arrays kept in heap order. positions maps each handle to its
 * current heap index. Unused positions slots form a free list that starts at freeHandle. swap()
 * updates all three arrays together, so a handle keeps pointing at its value as elements move.
 */
package unnamed;

public final class IndexedLongHeap {
   public int size;
   public long[] values;
   public int[] handles;
   public int[] positions;
   public int freeHandle;

   /**
    * Appends the value at the end of the heap, sifts it up, and returns the handle assigned to it.
    */
   public final int insert(long value) {
      int parent;
      int required = this.size + 1;
      long[] oldValues = this.values;
      int length = oldValues.length;
      // When the heap is full, the value and handle arrays are doubled; for example, a length of
      // 16 becomes 32.
      if (required > length) {
         int[] oldHandles = this.handles;
         int newLength = length * 2;
         long[] newValues = new long[newLength];
         int[] newHandles = new int[newLength];
         ArrayUtils.copyLongs(oldValues, newValues, 0, 0, oldValues.length);
         ArrayUtils.copyInts(0, 0, 14, oldHandles, newHandles);
         this.values = newValues;
         this.handles = newHandles;
      }
      int index = this.size;
      this.size = index + 1;
      int positionsLength = this.positions.length;
      // When the free list has run past the end of positions, the array is doubled, and each fresh
      // slot is set to link to the next one.
      if (this.freeHandle >= positionsLength) {
         int[] oldPositions = this.positions;
         int newLength = positionsLength * 2;
         int[] newPositions = new int[newLength];
         // each unused slot points to the next free handle
         for (int k = 0; k < newLength; k++) {
            // Slot k points to handle k plus 1, so handles are then handed out in increasing
            // order.
            newPositions[k] = k + 1;
         }
         ArrayUtils.copyInts(0, 0, 14, oldPositions, newPositions);
         this.positions = newPositions;
      }
      int handle = this.freeHandle;
      int[] positions = this.positions;
      // Pops a handle off the free list: its slot held the next free handle and is then
      // overwritten with the heap index.
      this.freeHandle = positions[handle];
      long[] heapValues = this.values;
      heapValues[index] = value;
      this.handles[index] = handle;
      positions[handle] = index;
      while (index > 0) {
         // The parent of index i is ((i+1)>>1)-1, which equals (i-1)/2; for example, index 4 gives
         // 1 and index 1 gives 0.
         parent = ((index + 1) >> 1) - 1;
         // Sifting stops at the first parent that is not greater than the new value, which
         // preserves the min-heap order.
         if (Intrinsics.compare(heapValues[parent], value) <= 0) {
            break;
         }
         swap(parent, index);
         index = parent;
      }
      return handle;
   }

   /**
    * Exchanges two heap slots and rewrites positions for both handles that moved, so lookups from
    * handle to index stay correct.
    */
   public final void swap(int first, int second) {
      long[] values = this.values;
      int[] handles = this.handles;
      int[] positions = this.positions;
      long value = values[first];
      values[first] = values[second];
      values[second] = value;
      int firstHandle = handles[first];
      // The chained assignment moves the second handle into the first slot and also keeps it for
      // the positions update below.
      int secondHandle = handles[first] = handles[second];
      handles[second] = firstHandle;
      positions[secondHandle] = first;
      positions[firstHandle] = second;
   }
}

/*
 * Reads and writes object references on an owner at a long key.
 */
package unnamed;

public interface MemoryAccessor {
    CellMap.Cell getReference(long key, Object owner);

    void putReference(long key, Object owner, Object value);

    void putReferenceVolatile(long key, Object owner);
}

/*
 * Abstract base holding one fixed int index, tagged by type T.
 */
package unnamed;

public abstract class TypedIndex<T> {
    public final int index;

    public TypedIndex(int index) {
        this.index = index;
    }
}

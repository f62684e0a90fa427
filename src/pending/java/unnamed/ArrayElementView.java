/*
 * Exposes an ArrayBackedCollection's backing array as an indexed view, reading each item straight
 * from owner.elements() at its position.
 */
package unnamed;

public final class ArrayElementView extends ArrayBackedCollection<Object, Object>.IndexedView<Object> {
    public final ArrayBackedCollection owner;

    public ArrayElementView(ArrayBackedCollection collection) {
        collection.super();
        this.owner = collection;
    }

    @Override
    public final Object getItem(int i) {
        return this.owner.elements()[i];
    }
}

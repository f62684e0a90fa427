/*
 * Contract for making arrays of T and for reporting element size, type name and element index.
 */
package unnamed;

public interface TypedArrayFactory<T> {
    int getElementSize();

    String getTypeName();

    int indexOfElement(T t);

    T newArray(int i);
}

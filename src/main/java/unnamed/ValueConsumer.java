/*
 * Callback interface that receives one value of type O and returns nothing.
 */
package unnamed;

public interface ValueConsumer<O> {
    void accept(O value);
}
